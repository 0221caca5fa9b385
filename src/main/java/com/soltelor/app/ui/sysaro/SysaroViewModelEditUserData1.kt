/*
 * Edits the stored user's profile and syncs it with the server. It publishes a loading state on
 * mutableUserData, then loads the user model and changes gender, age and province. It sends every
 * field Base64-encoded, saves the model locally, and publishes the checked response. Any exception
 * is routed through failWithException to the same holder. launchEditUserData runs this in
 * viewModelScope.
 */
package com.soltelor.app.ui.sysaro

import com.soltelor.app.data.enums.SysaroType
import com.soltelor.app.data.enums.Gender
import com.soltelor.app.utils.NewResource
import com.soltelor.app.utils.encodeBase64
import app.text.failWithException
import app.text.successResourceChecked
import app.core.misc.ResourceOnce
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun SysaroViewModel.editUserDataCoroutine(
    gender: Gender?,
    age: Int?,
    province: Int?,
    type: SysaroType?,
    city: Int?
){
    mutableUserData.value = ResourceOnce<Any>(NewResource.loadingResource())
    try {
        // The !! throws when no user is stored, and that exception is reported by the catch below.
        val it = userRepository.getUserModel()!!
        gender?.let { g ->
            it.gender = g
        }
        age?.let { a ->
            it.age = a
        }
        // Province is assigned even when the argument is null, so a null clears it, unlike gender
        // and age.
        it.province = province
        // Kotlin's toString on a null value gives "null", so a null type or city sends the encoded
        // text "null" instead of omitting the field. The city argument only feeds
        // timePreReg_ghari, while the city field comes from the stored model.
        val response = userRepository.changeUserDataForServer(
            baseRequestBody = it.toBaseRequestBody(),
            fullName = it.fullName?.encodeBase64(),
            gender = it.gender?.value?.encodeBase64(),
            age = it.age?.toString()?.encodeBase64(),
            province = it.province?.toString()?.encodeBase64(),
            city = it.city?.toString()?.encodeBase64(),
            job = "job".encodeBase64(),
            avatarId = it.avatar_id.toString().encodeBase64(),
            ghariType = type?.value.toString().encodeBase64(),
            preRegGhari = "1".encodeBase64(),
            timePreReg_ghari = city.toString().encodeBase64()
        )
        // The model is saved once the server call returns without throwing, before
        // successResourceChecked inspects the response.
        userRepository.saveUser(it)
        val finalValue = eventChannel.successResourceChecked<Any>(response)
        mutableUserData.value = finalValue
        }catch (e: Exception) {
            failWithException(eventChannel,e,mutableUserData)
        }
    }

/** Starts [editUserDataCoroutine] in the view model's scope (the Java entry point launches it). */
fun SysaroViewModel.launchEditUserData(gender: Gender?, age: Int?, province: Int?, type: SysaroType?, city: Int?) =
    viewModelScope.launch { editUserDataCoroutine(gender, age, province, type, city) }
