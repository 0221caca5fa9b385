package app.memorize

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.soltelor.app.data.models.TopUserInfoModel
import com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.HomeMemorizeFragment
import com.soltelor.realse.app.R
import adapters.TopUsersAdapter.Holder

/**
 * The top users of the memorize tab: each user's avatar and count; the row of the signed-in user
 * ([userId], set again once the server id is known) is drawn selected.
 */
class TopUsersAdapter(
    val context: Context,
    @JvmField var userId: String?,
    val fragment: HomeMemorizeFragment
) : RecyclerView.Adapter<Holder>() {

    @JvmField
    var items: MutableList<TopUserInfoModel?> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_home_top_users, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val user = items[position] ?: return
        user.position = position + 1
        holder.rate.text = user.count.toString()
        val path = user.avatar?.path
        if (path.isNullOrEmpty()) {
            holder.avatar.setImageDrawable(null)
        } else {
            Glide.with(context).load(path).into(holder.avatar)
        }
        holder.itemView.isSelected = user.user_id == userId
    }
}
