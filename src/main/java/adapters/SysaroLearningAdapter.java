/*
 * Shows each SysaroQuizModel as a card from one layout, and onBindViewHolder switches the card
 * between two states. A model that carries an allQuizResult shows the overall result panel with a
 * percentage. Any other model shows the single quiz, with title, description and score, plus the
 * user's own result when there is one. The click listeners get the adapter through the holder's
 * owner field.
 */
package adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;

import app.observers.ViewClickListener;
import app.ui.binding.InviteCardBinding;
import app.ui.clicks.DispatchingClickListener;

import com.soltelor.app.data.models.SysaroQuizModel;
import com.soltelor.app.ui.sysaro.SysaroLearningFragment;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Lists the sysaro learning quizzes. Each item is bound either as a finished summary or as a
 * single quiz card.
 */
public final class SysaroLearningAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * A raw list whose elements onBindViewHolder casts to SysaroQuizModel, so any other element
     * type fails at bind time.
     */
    public final ArrayList items;
    public final SysaroLearningFragment fragment;
    public final boolean showHeader = true;

    public SysaroLearningAdapter(Context context, ArrayList arrayList, SysaroLearningFragment sysaroLearningFragment) {
        this.context = context;
        this.items = arrayList;
        this.fragment = sysaroLearningFragment;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Position 0 gets view type 1 because showHeader is always true. onCreateViewHolder ignores the view type,
        // so every row uses the same layout.
        return (showHeader && position == 0) ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SysaroQuizViewHolder holder = (SysaroQuizViewHolder)viewHolder;
        SysaroQuizModel quizModel = (SysaroQuizModel)items.get(position);
        // The holder is kept from being reused for other positions, so the texts set only in some
        // states are not carried across to another quiz.
        holder.setIsRecyclable(false);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(quizModel, "data");
        InviteCardBinding inviteCardBinding = holder.binding;
        SysaroLearningAdapter sysaroLearningAdapter = holder.owner;
        SysaroQuizModel.AllQuizResult allQuizResult = quizModel.getAllQuizResult();
        ConstraintLayout constraintLayout = inviteCardBinding.discountContainer;
        TextView textView = inviteCardBinding.payGhestText;
        TextView textView2 = inviteCardBinding.payTypeText;
        TextView textView3 = inviteCardBinding.payNameText;
        TextView textView4 = inviteCardBinding.lastPriceText;
        View view = inviteCardBinding.paidContainer;
        AppCompatButton appCompatButton = inviteCardBinding.applyButton;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout, "endResultLayout");
        // endResultLayout and quizResult are shown in exactly opposite cases, so only one panel is
        // ever visible.
        AppUtilsKt.setVisibleOrGone(constraintLayout, allQuizResult == null);
        ConstraintLayout constraintLayout2 = inviteCardBinding.priceContainer;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout2, "quizResult");
        AppUtilsKt.setVisibleOrGone(constraintLayout2, allQuizResult != null);
        // The result state is transparent, and the quiz state gets a light gray background parsed
        // from the hex string.
        view.setBackgroundColor(allQuizResult != null ? Color.TRANSPARENT : Color.parseColor("#F1F1F1"));
        if (allQuizResult != null) {
            // Integer division truncates, so 7 correct of 9 gives 700 / 9 = 77 and the text "77%".
            // An allQuestions of zero throws ArithmeticException.
            int correct = (allQuizResult.getCorrect() * 100) / allQuizResult.getAllQuestions();
            textView4.setText(String.valueOf(allQuizResult.getCorrect()));
            textView3.setText(String.valueOf(allQuizResult.getNotCorrect()));
            textView2.setText(String.valueOf(allQuizResult.getAllQuestions()));
            textView.setText(String.valueOf(allQuizResult.getUserScore()));
            inviteCardBinding.discountCodeText.setText(correct + "%");
            AppUtilsKt.setVisibleOrGone(view, false);
            // In the result state the button always dispatches with the adapter and model, and its
            // label is a fixed string.
            appCompatButton.setOnClickListener(new DispatchingClickListener(sysaroLearningAdapter, quizModel));
            appCompatButton.setText("\u0627\u062f\u0627\u0645\u0647 \u0622\u0645\u0648\u0632\u0634");
        } else {
            // A disabled quiz is only dimmed to 35 percent alpha. Its button still receives a
            // click listener.
            inviteCardBinding.inviteCard.setAlpha(quizModel.getQuizEnabled() ? 1.0f : 0.35f);
            inviteCardBinding.discountText.setText(quizModel.getQuizTitle());
            inviteCardBinding.inviteCodeText.setText(quizModel.getQuizDesc());
            inviteCardBinding.priceText.setText(String.valueOf(quizModel.getQuizScore()));
            SysaroQuizModel.QuizResult userQuizResult = quizModel.getUserQuizResult();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatButton, "button");
            // The button appears only after the user has a result for this quiz, and paidContainer
            // appears only before that.
            AppUtilsKt.setVisibleOrGone(appCompatButton, userQuizResult != null);
            appCompatButton.setOnClickListener(new ViewClickListener(sysaroLearningAdapter, holder, quizModel));
            AppUtilsKt.setVisibleOrGone(view, userQuizResult == null);
            // Without a user result these four texts are left as inflated.
            if (userQuizResult != null) {
                textView4.setText(String.valueOf(userQuizResult.getQuizCorrect()));
                textView3.setText(String.valueOf(userQuizResult.getQuizNotCorrect()));
                textView2.setText(String.valueOf(userQuizResult.getQuizSize()));
                textView.setText(String.valueOf(userQuizResult.getQuizScore()));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int layoutVersion = InviteCardBinding.LAYOUT_VERSION;
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
        // The view type is ignored here, and the row is inflated with attachToRoot false for
        // RecyclerView to attach.
        InviteCardBinding inviteCardBinding = (InviteCardBinding) DataBindingUtil.inflate(from, R.layout.item_sysaro_learning_quiz, viewGroup, false, null);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inviteCardBinding, "inflate(...)");
        return new SysaroQuizViewHolder(this, context, inviteCardBinding);
    }
}
