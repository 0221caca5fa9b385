package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.soltelor.app.data.models.TopUserInfoModel
import com.soltelor.realse.app.R

/**
 * The top users of a course on the home ranking cards: each user's avatar and count; on the last
 * row a "more" mark when the course has more users than are shown.
 */
class TopUsersAdapter(
    val context: Context,
    val users: List<TopUserInfoModel>,
    val usersCount: Int?,
) : RecyclerView.Adapter<TopUsersAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val avatar: ImageView = view.findViewById(R.id.avatar_item_user_profile)
        val rate: TextView = view.findViewById(R.id.item_top_user_rate)
        val more: ImageView = view.findViewById(R.id.user_more)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_home_top_users, parent, false))

    override fun getItemCount(): Int = users.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val user = users[position]
        user.position = position + 1
        // A placeholder user (empty id) shows neither a count nor an avatar.
        holder.rate.text = if (user.user_id.isEmpty()) "" else user.count.toString()
        val path = user.avatar?.path
        if (path.isNullOrEmpty()) {
            Glide.with(context).clear(holder.avatar)
            holder.avatar.setImageDrawable(null)
        } else {
            Glide.with(context).load(path).into(holder.avatar)
        }
        holder.more.visibility =
            if (position == users.size - 1 && (usersCount ?: 0) > users.size) View.VISIBLE else View.GONE
    }
}
