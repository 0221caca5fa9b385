/*
 * Wraps one ranking card's root and finds its icon, title and user list inside it. The search
 * stays within the card, so the several cards on the home screen can reuse the same ids.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltelor.realse.app.R;

/**
 * View binding of layout home_ranking_card: one course's ranking card on the home screen.
 */
public final class HomeRankingCardBinding {
    public final View root;
    public final View container;
    public final ImageView icon;
    public final TextView title;
    public final RecyclerView usersList;

    private HomeRankingCardBinding(View root) {
        this.root = root;
        // container and root are the same view under two names.
        this.container = root;
        this.icon = root.findViewById(R.id.icon);
        this.title = root.findViewById(R.id.title);
        this.usersList = root.findViewById(R.id.users_list);
    }

    public View getRoot() {
        return root;
    }

    public static HomeRankingCardBinding bind(View view) {
        return new HomeRankingCardBinding(view);
    }
}
