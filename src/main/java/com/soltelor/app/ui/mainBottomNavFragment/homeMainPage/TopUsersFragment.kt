/*
 * Reads the course type from the fragment's arguments, titles the page with that course's name and
 * fills the list once the home view model's top-users request answers. The adapter is built only
 * inside that request's callback, so the list stays empty until a response arrives.
 */
package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage

import adapters.TopUsersAdapter
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.HiltLayoutFragment
import com.soltelor.app.data.enums.TypeCourse
import com.soltelor.realse.app.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The top users of one course type, opened from its card on home: each user's avatar and count,
 * in the order the server ranks them.
 */
@AndroidEntryPoint
class TopUsersFragment : HiltLayoutFragment(R.layout.fragment_top_users) {

    /**
     * Scoped to this fragment, so it is a separate instance from the one home uses.
     */
    private val homeViewModel: HomeViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The "typeCourse" argument is required: requireArguments throws when no bundle is set,
        // and the cast to the non-null TypeCourse fails when the key is absent.
        val typeCourse = requireArguments().getSerializable("typeCourse") as TypeCourse
        // The when covers all four TypeCourse values, so it needs no else branch; a new value must
        // be added here too.
        val courseName = when (typeCourse) {
            TypeCourse.GENERAL -> R.string.home_general
            TypeCourse.SPECIAL -> R.string.home_special
            TypeCourse.RO_KHANI -> R.string.home_rokhani
            TypeCourse.RAVAN_KHANI -> R.string.home_ravankhani
        }
        // The course's name string is put into the title's format, for example the home_special
        // text for SPECIAL.
        view.findViewById<TextView>(R.id.top_users_title).text = getString(R.string.top_users_title, getString(courseName))
        // Back goes through the activity's own back handling; if the fragment is detached,
        // activity is null and the tap does nothing.
        view.findViewById<View>(R.id.top_users_back).setOnClickListener { activity?.onBackPressed() }
        val list = view.findViewById<RecyclerView>(R.id.top_users_list)
        // A null users list from the server becomes an empty adapter. users_count is passed
        // through unchanged.
        homeViewModel.getHomeTopUsers(typeCourse) { response ->
            list.adapter = TopUsersAdapter(list.context, response.soltelor.users.orEmpty(), response.soltelor.users_count)
        }
    }
}
