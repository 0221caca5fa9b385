/*
 * Feeds one RecyclerView with either quiz answer options or a top-users row, and the constructor
 * used fixes which one by setting kind to 0 or 1. The untyped fields items, data and listener hold
 * different objects for each kind, so getItemCount, onCreateViewHolder and onBindViewHolder all
 * switch on kind before casting them. Both holder types are built with this adapter, and the
 * top-user click listener is built from the holder's adapter field, so clicks lead back here.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import app.observers.ResourceObserver;
import app.observers.ViewClickListener;
import app.ui.binding.AvatarHeaderBinding;
import app.ui.binding.MediaLoaderBaseBinding;

import com.soltelor.app.data.enums.ConstantString;
import com.soltelor.app.data.models.AnswerModel;
import com.soltelor.app.data.models.AvatarModel;
import com.soltelor.app.data.models.TopUserInfoModel;
import com.soltelor.app.ui.sysaro.QuizFragment;
import com.soltelor.app.ui.memorize.submission.norvoFen.NorvoFenViewModel;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import callbacks.TopUserClickListener;
import topusers.TopUserViewHolder;

public final class AnswerAndUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * For kind 0 this is the NorvoFenViewModel, and for kind 1 it is the ArrayList of
     * TopUserInfoModel. Every cast of this field depends on that pairing with kind.
     */
    public final Object items;
    /**
     * For kind 0 this is the answer list, and for kind 1 it is the current user's id string. It is
     * not final because the kind 0 constructor swaps an empty list for placeholders.
     */
    public Object data;
    public final Object listener;
    /**
     * Any value other than 0 takes the top-user path in every switch.
     */
    public final int kind;

    public AnswerAndUserAdapter(Context context, ArrayList<TopUserInfoModel> arrayList, String str, TopUserClickListener topUserClickListener) {
        this.kind = 1;
        this.context = context;
        this.items = arrayList;
        this.data = str;
        this.listener = topUserClickListener;
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                // This list is never empty here, because the constructor replaces an empty list
                // with four placeholder answers.
                return ((List) this.data).size();
            // XOR with true negates isEmpty, so 7 users give a count of 7 and no users give 4.
            default:
                // Four placeholder rows while the top users list is empty
                return ((ArrayList) this.items).isEmpty() ^ true ? ((ArrayList) this.items).size() : 4;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.kind) {
            case 0:
                QuizOptionViewHolder quizOptionViewHolder = (QuizOptionViewHolder) holder;
                // A holder that is not recyclable is never reused for another position, so the
                // audio callback and click listeners bound here stay with this answer.
                quizOptionViewHolder.setIsRecyclable(false);
                AnswerModel answerModel = (AnswerModel) ((List) this.data).get(position);
                if (!answerModel.isNull()) {
                    quizOptionViewHolder.data = answerModel;
                    MediaLoaderBaseBinding mediaLoaderBaseBinding = quizOptionViewHolder.binding;
                    quizOptionViewHolder.updateAnswerUi();
                    // Voice answers download their audio through the view model held in the
                    // holder's quizState. A null audio link is sent as an empty string.
                    if (answerModel.isVoice()) {
                        NorvoFenViewModel norvoFenViewModel = (NorvoFenViewModel) quizOptionViewHolder.quizState.items;
                        Context context = quizOptionViewHolder.context;
                        AnswerModel currentAnswer = quizOptionViewHolder.data;
                        if (currentAnswer == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("data");
                            throw null;
                        }
                        String audio_link = currentAnswer.getAudio_link();
                        if (audio_link == null) {
                            audio_link = "";
                        }
                        norvoFenViewModel.downloadAudio(context, audio_link, new ResourceObserver(10, quizOptionViewHolder));
                    } else {
                        TextView textView = mediaLoaderBaseBinding.loaderText;
                        String answer_text = answerModel.getAnswer_text();
                        // Text answers show the trimmed answer_text, and a null text clears the
                        // label.
                        textView.setText(answer_text != null ? StringsKt.trim(answer_text).toString() : null);
                    }
                    // The three views get the same listener type, told apart only by the second
                    // argument.
                    mediaLoaderBaseBinding.coverImage.setOnClickListener(new QuizActionListener(quizOptionViewHolder, 0));
                    mediaLoaderBaseBinding.loaderText.setOnClickListener(new QuizActionListener(quizOptionViewHolder, 1));
                    mediaLoaderBaseBinding.menuIcon.setOnClickListener(new QuizActionListener(quizOptionViewHolder, 2));
                    return;
                }
                return;
            default:
                TopUserViewHolder topUserViewHolder = (TopUserViewHolder) holder;
                // When the list is empty, binding is skipped, so the placeholder rows keep their
                // inflated layout.
                if (!((ArrayList) this.items).isEmpty()) {
                    TopUserInfoModel topUserInfoModel = (TopUserInfoModel) ((ArrayList) this.items).get(position);
                    topUserViewHolder.setIsRecyclable(false);
                    String str = (String) this.data;
                    Context holderContext = topUserViewHolder.context;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(topUserInfoModel, "data");
                    AvatarHeaderBinding avatarHeaderBinding = topUserViewHolder.binding;
                    AnswerAndUserAdapter answerAndUserAdapter = topUserViewHolder.adapter;
                    // The value 4 is INVISIBLE and 0 is VISIBLE. A special user id shows the
                    // status image in place of the info row, and the hidden view still keeps its
                    // space.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(topUserInfoModel.getUser_id(), ConstantString.KEY_TOP_USER_DOT.getValue())) {
                        avatarHeaderBinding.infoRow.setVisibility(4);
                        avatarHeaderBinding.statusImage.setVisibility(0);
                    } else {
                        avatarHeaderBinding.statusImage.setVisibility(4);
                        avatarHeaderBinding.infoRow.setVisibility(0);
                    }
                    // areEqual is null-safe, so a null current id matches only a null user_id. The
                    // current user's own row gets its own background and has clicks disabled.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(str, topUserInfoModel.getUser_id())) {
                        avatarHeaderBinding.badgeImage.setBackground(holderContext.getDrawable(R.drawable.home_top_users_background_me));
                        topUserViewHolder.disableClicks();
                    } else {
                        avatarHeaderBinding.badgeImage.setBackground(holderContext.getDrawable(R.drawable.home_top_users_background_others));
                    }
                    CircleImageView circleImageView = avatarHeaderBinding.avatarImage;
                    View headerView = avatarHeaderBinding.headerContainer;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(circleImageView, "avatarItemUserProfile");
                    AvatarModel avatar = topUserInfoModel.getAvatar();
                    // A missing avatar passes a null path to loadAvatarPath.
                    AppUtilsKt.loadAvatarPath(circleImageView, avatar != null ? avatar.getPath() : null);
                    // The value 8 is GONE, so the badge card takes no space.
                    avatarHeaderBinding.badgeCard.setVisibility(8);
                    headerView.setVisibility(0);
                    headerView.setVisibility(0);
                    // nameText shows the user's count, not a name.
                    avatarHeaderBinding.nameText.setText(String.valueOf(topUserInfoModel.getCount()));
                    topUserViewHolder.itemView.setOnClickListener(new ViewClickListener(answerAndUserAdapter, 18, topUserInfoModel));
                    return;
                }
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Both branches inflate with attachToRoot false, so RecyclerView attaches the row itself.
        switch (this.kind) {
            case 0:
                Context context = this.context;
                LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
                int noId = MediaLoaderBaseBinding.NO_ID;
                DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
                MediaLoaderBaseBinding mediaLoaderBaseBinding = (MediaLoaderBaseBinding) DataBindingUtil.inflate(from, R.layout.item_sysaro_quiz_answer, viewGroup, false, null);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mediaLoaderBaseBinding, "inflate(...)");
                return new QuizOptionViewHolder(this, context, mediaLoaderBaseBinding);
            default:
                Context topUsersContext = this.context;
                LayoutInflater topUsersInflater = LayoutInflater.from(viewGroup.getContext());
                int defaultPadding = AvatarHeaderBinding.defaultPadding;
                DataBinderMapperImpl topUsersMapper = DataBindingUtil.sMapper;
                AvatarHeaderBinding avatarHeaderBinding = (AvatarHeaderBinding) DataBindingUtil.inflate(topUsersInflater, R.layout.item_home_top_users, viewGroup, false, null);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(avatarHeaderBinding, "inflate(...)");
                return new TopUserViewHolder(this, topUsersContext, avatarHeaderBinding);
        }
    }

    /**
     * The list must be non-null because isEmpty is called on it, and the view model is checked for
     * null explicitly.
     */
    public AnswerAndUserAdapter(Context context, NorvoFenViewModel norvoFenViewModel, List<AnswerModel> list, QuizFragment quizFragment) {
        this.kind = 0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(norvoFenViewModel, "viewModel");
        this.context = context;
        this.items = norvoFenViewModel;
        this.data = list;
        this.listener = quizFragment;
        if (list.isEmpty()) {
            // Four empty placeholder answers until real ones arrive
            ArrayList arrayList = new ArrayList();
            for (int index = 0; index < 4; index++) {
                // A new AnswerModel is made on each pass, so the four rows never share one
                // instance.
                arrayList.add(new AnswerModel(null, null, null, null, null, null, "0", null, null, null, null, null, null, false, true));
            }
            this.data = arrayList;
        }
    }
}
