/*
 * Serves several click actions of a NewNorvoFenFragment from one listener class, picking the
 * action by the caseIndex fixed at construction. Indexes 0 and 1 each open one of the two panels
 * and close the other. Index 2 forwards the fragment's navigation arguments to the sound analysis
 * destination through ActionSoundToAnalyze. Every other index toggles the fragment's showHeader
 * state and rebuilds the footer views to match. All branches except navigation write the
 * fragment's fields directly and then call updatePanelVisibility.
 */
package app.norvofen;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import app.ui.binding.HomeListBinding;

import androidx.navigation.fragment.NavHostFragment;
import com.soltelor.app.data.database.tabels.ArQuranModel;
import com.soltelor.app.data.models.NorvoFenModel;
import com.soltelor.app.ui.memorize.submission.norvoFen.NewNorvoFenFragment;
import com.soltelor.app.utils.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class NewNorvoFenClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final NewNorvoFenFragment fragment;

    public NewNorvoFenClickListener(NewNorvoFenFragment newNorvoFenFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = newNorvoFenFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseIndex;
        NewNorvoFenFragment newNorvoFenFragment = this.fragment;
        switch (i) {
            case 0:
                // translateExpanded and tafsirExpanded are set as a pair, so at most one is true
                // when updatePanelVisibility redraws.
                newNorvoFenFragment.translateExpanded = true;
                newNorvoFenFragment.tafsirExpanded = false;
                newNorvoFenFragment.updatePanelVisibility();
                return;
            case 1:
                newNorvoFenFragment.translateExpanded = false;
                newNorvoFenFragment.tafsirExpanded = true;
                newNorvoFenFragment.updatePanelVisibility();
                return;
            case 2:
                NavController navController = NavHostFragment.findNavController(newNorvoFenFragment);
                // The four values are copied from getNorvoFenArgs unchanged. The
                // ActionSoundToAnalyze constructor takes the two arrays before the two flags,
                // which differs from the order in which they are read here.
                boolean isFromArchive = newNorvoFenFragment.getNorvoFenArgs().isFromArchive;
                NorvoFenModel[] norvoFenModelArr = newNorvoFenFragment.getNorvoFenArgs().verses;
                ArQuranModel[] arQuranModelArr = newNorvoFenFragment.getNorvoFenArgs().models;
                boolean z = newNorvoFenFragment.getNorvoFenArgs().isSpecial;
                navController.navigate(new ActionSoundToAnalyze(norvoFenModelArr, arQuranModelArr, isFromArchive, z));
                return;
            default:
                HomeListBinding homeListBinding = newNorvoFenFragment.binding;
                // binding must be set before this branch runs; otherwise the Kotlin runtime throws
                // UninitializedPropertyAccessException.
                if (homeListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                ConstraintLayout footerContainer = homeListBinding.footerContainer;
                AutoTransition autoTransition = new AutoTransition();
                autoTransition.setDuration(200);
                // The delayed transition starts before any view changes, so the 200 ms
                // AutoTransition animates the visibility and text changes made below inside
                // footerContainer.
                TransitionManager.beginDelayedTransition(footerContainer, autoTransition);
                // showHeader is flipped first, and every following line derives its state from the
                // new value.
                newNorvoFenFragment.showHeader = !newNorvoFenFragment.showHeader;
                HomeListBinding homeListBinding2 = newNorvoFenFragment.binding;
                if (homeListBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                ImageView imageView = homeListBinding2.iconView;
                Intrinsics.checkNotNullExpressionValue(imageView, "page");
                // The icon, subtitle and list are shown only while showHeader is false. The icon
                // goes through setVisibleOrInvisible and the other two through setVisibleOrGone.
                AppUtilsKt.setVisibleOrInvisible(imageView, !newNorvoFenFragment.showHeader);
                TextView descText = homeListBinding2.subtitleView;
                Intrinsics.checkNotNullExpressionValue(descText, "desc");
                AppUtilsKt.setVisibleOrGone(descText, !newNorvoFenFragment.showHeader);
                RecyclerView itemsList = homeListBinding2.itemsList;
                Intrinsics.checkNotNullExpressionValue(itemsList, "list");
                AppUtilsKt.setVisibleOrGone(itemsList, !newNorvoFenFragment.showHeader);
                // The button shows one fixed label while the header is hidden and the other while
                // it is shown.
                homeListBinding2.secondaryButton.setText(!newNorvoFenFragment.showHeader
                        ? "\u0628\u0631\u06af\u0634\u062a \u0628\u0647 \u0636\u0628\u0637 \u0635\u0648\u062a"
                        : "\u062a\u0631\u062c\u0645\u0647 \u0648 \u062a\u0641\u0633\u06cc\u0631");
                // Hiding the header reopens the translation panel, and showing it collapses both
                // panels. A tafsir panel that was open before the toggle ends up closed either
                // way.
                newNorvoFenFragment.translateExpanded = !newNorvoFenFragment.showHeader;
                newNorvoFenFragment.tafsirExpanded = false;
                newNorvoFenFragment.updatePanelVisibility();
                return;
        }
    }
}
