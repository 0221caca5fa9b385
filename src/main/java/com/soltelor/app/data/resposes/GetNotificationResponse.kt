/*
 * Gson decodes a notification list: root key "haqiqapp" holds a Soltelor whose "notifications"
 * array yields Notification entries, with read_state left mutable so setRead can mark one in
 * place.
 */
package com.soltelor.app.data.resposes

import androidx.annotation.Keep
import com.soltelor.app.data.enums.NotificationType
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class GetNotificationResponse(
    @b_2("haqiqapp")
    val soltelor: Soltelor?
) {


    @Keep
    data class Soltelor(
        @b_2("notifications")
        val notifications: List<Notification>?
    )


    @Keep
    data class Notification(
        @b_2("id")
        val id: String?,
        @b_2("title")
        val title: String?,

        @b_2("description")
        val description: String?,

        @b_2("type_link")
        val type_link: NotificationType?,

        @b_2("link")
        val link: String?,

        @b_2("button_label")
        val button_label: String?,

        @b_2("time_string")
        val time_string: String?,

        @b_2("time")
        val time: Long?,

        @b_2("read_state")
        var read_state: Int?
    ){
        fun isRead ():Boolean{
            // Only 1 counts as read; null, 0 or any other number reads as unread.
            return (read_state != null && read_state == 1)
        }

        fun setRead (read:Boolean){
            read_state = if(read) 1 else 0
        }

        /**
         * A null type_link is not WITHOUT_LINK, so hasLink is true when the type is missing.
         */
        val hasLink:Boolean get() = (type_link != NotificationType.WITHOUT_LINK)

        val isExternal:Boolean get() = (type_link == NotificationType.EXTERNAL)
    }

}
