package app.memorize

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapters.ClickHandler
import app.ui.binding.AvatarHeaderBinding
import com.bumptech.glide.Glide
import com.soltelor.app.data.models.TopUserInfoModel
import com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.HomeMemorizeFragment
import com.soltelor.realse.app.R
import memorize.TopUserListener
import topusers.TopUserViewHolder

/**
 * The top users of the memorize tab: each user's avatar and count; the row of the signed-in user
 * ([userId], set again once the server id is known) is drawn selected and takes no taps, a tap on
 * another user's row opens the comparison with them (ClickHandler kind 9).
 */
class TopUsersAdapter(
    val context: Context,
    @JvmField var userId: String?,
    val fragment: HomeMemorizeFragment
) : RecyclerView.Adapter<TopUserViewHolder>() {

    @JvmField
    var items: MutableList<TopUserInfoModel?> = ArrayList()

    /** The memorize tab, which shows the comparison. */
    @JvmField
    val listener: TopUserListener = fragment

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopUserViewHolder {
        val binding = DataBindingUtil.inflate<AvatarHeaderBinding>(
            LayoutInflater.from(context), R.layout.item_home_top_users, parent, false, null
        )
        // The holder's adapter is the quiz's and top users' shared adapter; this list is not one.
        return TopUserViewHolder(null, context, binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: TopUserViewHolder, position: Int) {
        val user = items[position] ?: return
        user.position = position + 1
        holder.binding.nameText.text = user.count.toString()
        val path = user.avatar?.path
        if (path.isNullOrEmpty()) {
            holder.binding.avatarImage.setImageDrawable(null)
        } else {
            Glide.with(context).load(path).into(holder.binding.avatarImage)
        }
        holder.itemView.isSelected = user.user_id == userId
        holder.clickDisabled = user.user_id == userId
        holder.itemView.setOnClickListener(ClickHandler(holder, this, user, 9))
    }
}
