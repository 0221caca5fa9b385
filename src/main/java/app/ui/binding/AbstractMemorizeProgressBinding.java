/*
 * Abstract holder for a memorization-progress screen: header and content areas, a sign-in section,
 * loading placeholders, count labels, a user list inside a swipe-to-refresh container, an
 * empty-state image and three nested bindings. The constructor only copies each argument into a
 * final field. Concrete subclasses display the user's memorize info through bindMemorizeInfo. Two
 * mutable fields, pendingMemorizeInfo and memorizeInfo, can hold that model, and the constructor
 * sets neither.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.soltelor.app.data.models.UserMemorizeInfoModel;
import com.mackhartley.roundedprogressbar.RoundedProgressBar;

import androidx.databinding.DataBindingComponent;

public abstract class AbstractMemorizeProgressBinding extends BindingBase {

    public static final int sNoIncludes = 0;
    /**
     * The parameter named progressBar is the RoundedProgressBar and is stored as
     * roundedProgressBar; the plain ProgressBar arrives as progress. Many neighbouring parameters
     * share the TextView type, so a misordered call still compiles and wires the wrong fields;
     * keep the argument order exactly.
     */
    public AbstractMemorizeProgressBinding(DataBindingComponent bindingComponent, View root,LinearLayout headerLayout, LinearLayout contentLayout, ProgressItemBinding verseProgress,RoundedProgressBar  progressBar, LinearLayout signInLayout, ProgressBar progress, AbstractSignInBinding abstractSignIn, TextView verseSurahTitleText,ConstraintLayout memorizeHeaderPrimary, ImageView storeBar, LoaderImageView memorizeImageLoaderAnim, LoaderImageView memorySurahImageLoader, TextView progressMemorizeName, RecyclerView userContainer, AppCompatButton ayasMemorizeBtn, TextView juzsLabel, TextView hizbsName,TextView memorizeJuzs, TextView pagesName,SwipeRefreshLayout swipeContainer, TextView url, TextView juzs, BaseChartBinding progressBarLayoutBase2, TextView storeButton, TextView preLogin, ImageView emptyState) {
        // Passes 3 to the base; the value equals the number of nested binding fields here
        // (verseProgress, abstractSignIn, progressBarLayoutBase2), as 2 does in the dual-item
        // holder.
        super(3, root, bindingComponent);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.verseProgress = verseProgress;
        this.roundedProgressBar = progressBar;
        this.signInLayout = signInLayout;
        this.progress = progress;
        this.abstractSignIn = abstractSignIn;
        this.verseSurahTitleText = verseSurahTitleText;
        this.memorizeHeaderPrimary = memorizeHeaderPrimary;
        this.storeBar = storeBar;
        this.memorizeImageLoaderAnim = memorizeImageLoaderAnim;
        this.memorySurahImageLoader = memorySurahImageLoader;
        this.progressMemorizeName = progressMemorizeName;
        this.userContainer = userContainer;
        this.ayasMemorizeBtn = ayasMemorizeBtn;
        this.juzsLabel = juzsLabel;
        this.hizbsName = hizbsName;
        this.memorizeJuzs = memorizeJuzs;
        this.pagesName = pagesName;
        this.swipeContainer = swipeContainer;
        this.url = url;
        this.juzs = juzs;
        this.progressBarLayoutBase2 = progressBarLayoutBase2;
        this.storeButton = storeButton;
        this.preLogin = preLogin;
        this.emptyState = emptyState;
    }

    /**
     * Implementations receive the model to display. The abstract class does not store it itself,
     * so whether memorizeInfo or pendingMemorizeInfo gets written is up to the subclass.
     */
    public abstract void bindMemorizeInfo(UserMemorizeInfoModel userMemorizeInfoModel);

    public final LinearLayout headerLayout;
    public final LinearLayout contentLayout;
    /**
     * Nested binding for a progress item, kept as a binding object rather than a raw view.
     */
    public final ProgressItemBinding verseProgress;
    public final RoundedProgressBar roundedProgressBar;
    public final LinearLayout signInLayout;
    public final ProgressBar progress;
    public final AbstractSignInBinding abstractSignIn;
    public final TextView verseSurahTitleText;
    public final ConstraintLayout memorizeHeaderPrimary;
    public final ImageView storeBar;
    public final LoaderImageView memorizeImageLoaderAnim;
    public final LoaderImageView memorySurahImageLoader;
    public final TextView progressMemorizeName;
    public final RecyclerView userContainer;
    public final AppCompatButton ayasMemorizeBtn;
    public final TextView juzsLabel;
    public final TextView hizbsName;
    public final TextView memorizeJuzs;
    public final TextView pagesName;
    public final SwipeRefreshLayout swipeContainer;
    public final TextView url;
    public final TextView juzs;
    public final BaseChartBinding progressBarLayoutBase2;
    public final TextView storeButton;
    public final TextView preLogin;
    public final ImageView emptyState;
    /**
     * Both model fields are public, mutable and null until code outside the constructor assigns
     * them.
     */
    public UserMemorizeInfoModel pendingMemorizeInfo;
    public UserMemorizeInfoModel memorizeInfo;

}
