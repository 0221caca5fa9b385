/*
 * Feeds one RecyclerView with one of three row kinds, chosen by which constructor runs: user
 * avatars with an Int? value, archived course rows owned by an ArchiveFragment, or video cards
 * owned by a SysaroFragment. Every override branches on kind, and items is cast back to that
 * kind's model type at each read. Each holder is built with this adapter, the context and its
 * inflated binding. The avatar kind adds an extra row after the list. For the other two kinds,
 * owner is the fragment handed to each row's ClickHandler.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.archive.ArchiveCourseViewHolder
import app.dalroto.SignInUsersViewHolder
import app.ui.adapters.ClickHandler
import app.ui.binding.AbstractCourseBinding
import app.ui.binding.ArchiveRowBinding2
import app.ui.binding.BaseCardBinding
import app.ui.binding.ShadowItemBinding
import com.soltelor.app.data.models.SysaroVideoModel
import com.soltelor.app.data.models.CoursesUsersArchiveModel
import com.soltelor.app.data.models.TopUserInfoModel
import com.soltelor.app.ui.sysaro.SysaroFragment
import com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.archive.ArchiveFragment
import com.soltelor.app.utils.dpToPxInt
import com.soltelor.app.utils.formatCompactNumber
import com.soltelor.app.utils.loadAvatarPath
import com.soltelor.app.utils.setVisibleOrGone
import com.soltelor.app.utils.setVisibleOrInvisible
import com.soltelor.realse.app.R
import androidx.recyclerview.widget.RecyclerView.ViewHolder as l1_2
import androidx.recyclerview.widget.RecyclerView.Adapter as o0_2
import androidx.recyclerview.widget.RecyclerView.LayoutParams as y0
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

@Suppress("UNCHECKED_CAST")
class HomeContentAdapter : o0_2<l1_2> {
    private val context: Context
    /**
     * Set only by the constructors: 1 for user info, 2 for archive courses and 0 for videos.
     */
    private val kind: Int
    @JvmField val items: List<*>
    /**
     * For kind 1 this is an Int? that gets formatted compactly into each row's title; for the
     * other kinds it is the owning fragment.
     */
    @JvmField val owner: Any?

    constructor(context: Context, items: MutableList<TopUserInfoModel?>, owner: Int?) {
        this.kind = 1
        this.context = context
        this.items = items
        this.owner = owner
    }

    constructor(ctx: Context, listOfItems: List<CoursesUsersArchiveModel>, homeFragment: ArchiveFragment) : super() {
        this.kind = 2
        this.context = ctx
        this.items = listOfItems
        this.owner = homeFragment
    }


    constructor(context: Context, items: ArrayList<SysaroVideoModel>, owner: SysaroFragment) : super() {
        this.kind = 0
        this.context = context
        this.items = items
        this.owner = owner
    }

    // Kind 1 uses the position as view type so the first item can get its own margin.
    override fun getItemViewType(position: Int): Int {
        return when (kind) {
            1 -> position
            else -> super.getItemViewType(position)
        }

    }

    override fun getItemCount(): Int {
        return when (kind) {
            // Kind 1 adds one trailing row past the list, so 5 users give 6 rows, and position 5
            // is bound without a model.
            1 -> items.size + 1
            2 -> items.size
            else -> (items as ArrayList<SysaroVideoModel>).size
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): l1_2 {
        return when (kind) {
            1 -> {
                val binding: ShadowItemBinding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_layout_home_sign_in_users,
                    parent, false, null
                ) as ShadowItemBinding
                val result: l1_2 = SignInUsersViewHolder(
                    this, context, binding
                )
                // In kind 1 the view type is the position, so only the first row has viewType 0
                // and gets margin start 0. Every other row, for example viewType 3, gets -10dp, so
                // it overlaps the row before it.
                var margin = 0
                if (viewType == 0) {
                    margin = 1
                }
                result.itemView.setLayoutParams(
                    ((result.itemView.getLayoutParams() as y0).also { marginLayoutParams ->
                        marginLayoutParams.setMarginStart(if (margin != 0) 0 else (-10).dpToPxInt())
                    })
                )
                result
            }

            2 -> {
                val binding: AbstractCourseBinding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_archive_course_row,
                    parent, false, null
                ) as AbstractCourseBinding
                ArchiveCourseViewHolder(this, context, binding)
            }

            else -> {
                val binding: BaseCardBinding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_sysaro_video,
                    parent, false, null
                ) as BaseCardBinding
                SysaroVideoViewHolder(this, context, binding)
            }
        }
    }

    override fun onBindViewHolder(holder: l1_2, position: Int) {
        when (kind) {
            1 -> {
                val cast = holder as SignInUsersViewHolder
                // This is true only for the trailing row at position items.size, where the icon,
                // shadow and title visibility flip relative to model rows.
                val visible = position >= items.size
                val binding = cast.binding
                val owner = cast.owner as HomeContentAdapter
                binding.iconView.setVisibleOrInvisible(visible)
                binding.shadowLayout.setShadowHidden(!visible)
                binding.titleText.setVisibleOrGone(!visible)
                // The cast works because each holder was given this adapter, so every kind-1 row
                // shows the same formatted value.
                binding.titleText.text = (owner.owner as Int?).formatCompactNumber()
                if (!visible) {
                    // The model is read by the holder's bindingAdapterPosition, and an avatar is
                    // loaded only for rows that have a model.
                    val model = owner.items[cast.bindingAdapterPosition] as TopUserInfoModel?
                    binding.iconView.loadAvatarPath(model?.avatar?.path)
                }
            }

            2 -> {
                val holder1 = holder as ArchiveCourseViewHolder
                val model1 = (items[position] as CoursesUsersArchiveModel).course
                holder1.setIsRecyclable(false)
                val binding = holder1.binding as ArchiveRowBinding2
                val owner = holder1.owner
                // Stores the course, marks it dirty and requests a rebind.
                binding.boundCourse = model1
                // The dirty bit is set under a lock on the binding, and executePendingBindings
                // then applies the new course immediately instead of on the next frame.
                synchronized(binding) {
                    binding.dirtyFlags = binding.dirtyFlags or 1L
                }
                binding.notifyChange()
                binding.executePendingBindings()
                // This passes code 10 with the owner before the holder, while the video branch
                // passes code 3 with the holder first.
                holder1.binding.itemContainer.setOnClickListener(ClickHandler(owner, holder1, model1, 10))
            }

            else -> {
                val holder1 = holder as SysaroVideoViewHolder
                val model2 = items[position] as SysaroVideoModel
                holder1.setIsRecyclable(false)
                val binding = holder1.binding
                val owner = holder1.owner
                // An unavailable video has its icon and card drawn at half opacity, yet it still
                // gets the click listener below.
                binding.iconView.alpha = if (holder1.isAvailable()) 1.0f else 0.5f
                binding.contentView.alpha = if (holder1.isAvailable()) 1.0f else 0.5f
                binding.titleText.text = model2.title
                binding.contentView.setOnClickListener(ClickHandler(holder1, owner, model2, 3))
            }
        }
    }
}

// The video card's whole card and its title, under the names this adapter reads.
private val BaseCardBinding.contentView get() = secondaryCard
private val BaseCardBinding.titleText get() = titleView
