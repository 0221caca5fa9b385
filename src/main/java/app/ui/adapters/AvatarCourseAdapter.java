/*
 * Backs a RecyclerView that shows either avatar choices or sign-in course cards, fixed once by
 * which constructor runs and stored in mode. Every adapter callback switches on mode. Mode 0 casts
 * items to AvatarModel rows and source to the current UserModel, while mode 1 casts items to
 * CourseModel rows and source to the SignUpGeneralCourses sheet. Clicks go to ClickHandler kinds 0
 * and 2, which write selectedIndex back into this adapter and read source and payload1 from it.
 * payload1 holds the avatar listener in mode 0 and is read as a SuraAyasPagesModel page table in
 * mode 1.
 */
package app.ui.adapters;

import androidx.lifecycle.LifecycleOwner;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import app.ui.binding.BaseLoaderCardBinding;
import app.ui.binding.ImageItemBinding;

import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.models.AvatarModel;
import com.soltelor.app.data.models.CourseModel;
import com.soltelor.app.data.models.SuraAyasPages;
import com.soltelor.app.data.models.SuraAyasPagesModel;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.DalrotoViewModel;
import com.soltelor.app.ui.memorize.signin.SignUpGeneralCourses;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;

import app.observers.ResourceObserver;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.base.LambdaDispatcher;

import app.memorize.signin.CourseItemViewHolder;

/** Adapter for avatar choices (mode 0) or sign-in course cards (mode 1). */
public final class AvatarCourseAdapter extends RecyclerView.Adapter {
    /**
     * Rows of the list. Mode 1 code casts it to ArrayList, so any list assigned here in mode 1
     * must stay an ArrayList.
     */
    public List items;
    /**
     * The UserModel whose avatar is current in mode 0, which may be null, or the owning
     * SignUpGeneralCourses sheet in mode 1.
     */
    public final Object source;
    public final int mode;
    /**
     * Adapter position last clicked, written by ClickHandler. Mode 0 leaves the int default of 0,
     * while mode 1 starts at -1 so that no course counts as selected.
     */
    public int selectedIndex;
    public final Context context;
    /**
     * In mode 0 this is the AvatarSelectionListener that click kind 0 calls. In mode 1 it is read
     * during binding as a SuraAyasPagesModel, and while it is null, sura cards show a page count
     * of 1.
     */
    public Object payload1;

    public AvatarCourseAdapter(Context ctx,
                               List source,
                               UserModel list,
                               AvatarSelectionListener obj) {
        super();
        this.mode = 0;
        this.context = ctx;
        this.items = source;
        this.source = list;
        this.payload1 = obj;
    }

    public AvatarCourseAdapter(Context ctx,
                               ArrayList pointSources,
                               SignUpGeneralCourses sheet) {
        super();
        this.mode = 1;
        this.context = ctx;
        this.items = pointSources;
        this.source = sheet;
        this.selectedIndex = -1;
        // Observes the sura page data from the sheet's DalrotoViewModel, tied to the sheet's view
        // lifecycle owner. getViewLifecycleOwner throws if the sheet has no view, so this
        // constructor must run after the sheet's view exists.
        ResourceObserver observer = new ResourceObserver(1, this);
        LiveData suraPages = ((DalrotoViewModel) sheet.dalrotoViewModel.getValue()).loadSuraPages(200, 0);
        LifecycleOwner lifecycleOwner = sheet.getViewLifecycleOwner();
        LambdaDispatcher dispatcher = new LambdaDispatcher(observer, 2, sheet);
        suraPages.observe(lifecycleOwner, new ForwardingObserver(dispatcher, 2));
    }

    @Override
    public final int getItemCount() {
        // Both branches return the list size; mode 1 reads it through an ArrayList cast.
        switch (mode) {
            case 0:
                return items.size();
            default:
                return ((ArrayList) items).size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        int itemViewType;
        switch (mode) {
            // In mode 1 each position is its own view type, so position 4 returns 4. RecyclerView
            // then only reuses a course card holder for the same position.
            case 1: {
                itemViewType = position;
                break;
            }
            default: {
                itemViewType = super.getItemViewType(position);
                break;
            }
        }
        return itemViewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0: {
                AvatarViewHolder avatarHolder = (AvatarViewHolder) holder;
                AvatarModel avatarModel = (AvatarModel) this.items.get(position);
                // Keeps this holder out of the recycled pool, so it is never rebound for a
                // different avatar.
                avatarHolder.setIsRecyclable(false);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(avatarModel, "data");
                ImageItemBinding binding = avatarHolder.binding;
                AvatarCourseAdapter adapter = avatarHolder.adapter;
                UserModel user = (UserModel) adapter.source;
                // The check mark is shown when the user's avatar path equals this avatar's path.
                // Otherwise it is hidden if the user already has an avatar path or this row is not
                // selectedIndex, and shown if not. With a null user or null avatar path on a fresh
                // mode 0 adapter, position 0 matches the default selectedIndex of 0 and shows the
                // mark. The values 0 and 8 are VISIBLE and GONE.
                if (kotlin.jvm.internal.Intrinsics.areEqual(user != null ? user.getAvatar_path() : null, avatarModel.getPath())) {
                    binding.image.setVisibility(0);
                } else if (user != null && user.getAvatar_path() != null || avatarHolder.getAdapterPosition() != adapter.selectedIndex) {
                    binding.image.setVisibility(8);
                } else {
                    binding.image.setVisibility(0);
                }
                String path = avatarModel.getPath();
                // Rows without a path request no image and keep whatever the loader view already
                // shows.
                if (path != null) {
                    LoaderImageView loaderImageView = binding.loaderImage;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loaderImageView, "image");
                    AppUtilsKt.loadImage(loaderImageView, path);
                }
                // A kind 0 click records the position as selectedIndex and then calls the payload1
                // listener.
                avatarHolder.itemView.setOnClickListener(new ClickHandler(adapter, avatarHolder, avatarModel, 0));
                break;
            }
            default: {
                SuraAyasPages suraAyasPages = null;
                CourseItemViewHolder view = (CourseItemViewHolder) holder;
                Object row = ((ArrayList) this.items).get(position);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(row, "get(...)");
                CourseModel courseModel = (CourseModel) row;
                // Placeholder rows are left as inflated, keeping their loader state; only real
                // courses are filled in.
                if (!courseModel.isPlaceHolder()) {
                    BaseLoaderCardBinding bind = view.binding;
                    AvatarCourseAdapter referenceContext = view.adapter;
                    LoaderImageView image = bind.loaderImage;
                    TextView viewTop = bind.firstLineView;
                    TextView textBottom = bind.titleView;
                    TextView textPrice = bind.secondLineView;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(image, "loader");
                    // Once real data is bound, the loader image is hidden and the content layout
                    // is revealed.
                    AppUtilsKt.setInvisible(image, true);
                    ConstraintLayout container2 = bind.contentLayout;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(container2, "container");
                    AppUtilsKt.setInvisible(container2, false);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textPrice, "priceDiscount");
                    AppUtilsKt.setVisibleOrGone(textPrice, !courseModel.getHasDiscount());
                    bind.thirdLineView.setText(courseModel.getGetName());
                    // With a discount, the top line shows the discounted amount and the secondary
                    // line shows the price; without one, the two values swap places.
                    if (courseModel.getHasDiscount()) {
                        viewTop.setText(courseModel.getGetDiscount());
                        textPrice.setText(courseModel.getGetPrice());
                    } else {
                        viewTop.setText(courseModel.getGetPrice());
                        textPrice.setText(courseModel.getGetDiscount());
                    }
                    // Flag 16 is Paint.STRIKE_THRU_FLAG, so the secondary price line is drawn
                    // struck through. The OR keeps the existing paint flags.
                    textPrice.setPaintFlags(textPrice.getPaintFlags() | 16);
                    // type_id is used as a 1-based index into the page table, so type_id 3 reads
                    // entry 2 and a null type_id reads entry 0. The caption falls back to 1 page
                    // when the table or its list is missing.
                    if (courseModel.isSura()) {
                        SuraAyasPagesModel model2 = (SuraAyasPagesModel) referenceContext.payload1;
                        if (model2 != null) {
                            List<SuraAyasPages> list = model2.getList();
                            if (list != null) {
                                Integer type_id = courseModel.getType_id();
                                suraAyasPages = list.get((type_id != null ? type_id.intValue() : 1) - 1);
                            }
                        }
                        textBottom.setText(String.format("شامل %d صفحه",
                                Arrays.copyOf(new Object[]{Integer.valueOf(suraAyasPages != null ? suraAyasPages.getPages() : 1)}, 1)));
                    } else {
                        // Courses that are not suras get a fixed caption instead of a computed
                        // page count.
                        textBottom.setText("شامل 2 حزب، 23 سوره و 37 صفحه");
                    }
                    textBottom.setSelected(true);
                    // Refreshes the card's selection look on every bind. ClickHandler kind 2 calls
                    // the same method on the visible rows after a new choice.
                    view.applySelectedState();
                    bind.cardView.setOnClickListener(new ClickHandler(referenceContext, view, courseModel, 2));
                }
                break;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Holders receive the adapter's stored context, while inflation uses the parent's context.
        Context ctx = this.context;
        switch (mode) {
            case 0: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int initMarker = ImageItemBinding.DEFAULT_VALUE;
                DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
                // Inflated with attachToParent false because RecyclerView attaches item views
                // itself.
                ImageItemBinding binding = (ImageItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_select_avatar_row, parent, false, null);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new AvatarViewHolder(this, ctx, binding);
            }
            default: {
                LayoutInflater from = LayoutInflater.from(parent.getContext());
                int initMarker = BaseLoaderCardBinding.DEFAULT_VALUE;
                DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
                BaseLoaderCardBinding bind = (BaseLoaderCardBinding) DataBindingUtil.inflate(from, R.layout.item_sign_in_general_courses, parent, false, null);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bind, "inflate(...)");
                return new CourseItemViewHolder(this, ctx, bind);
            }
        }
    }
}
