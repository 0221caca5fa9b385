/*
 * Reacts to a one-shot resource and writes the compared user's figures into the compare dialog's
 * firstAvatar item. The resource is taken out of its ResourceOnce wrapper on arrival, and kind
 * decides how its data is read. Nothing is written unless the resource succeeded and the dialog
 * still has its binding.
 */
package memorize;

import app.core.misc.ResourceOnce;
import app.ui.binding.AvatarItemBinding;
import com.soltelor.app.data.models.MeshkatModel;
import com.soltelor.app.data.resposes.GetUserProfileDataResponse;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeViewModel;
import com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.CompareDialog;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.app.utils.NewResource;
import com.soltelor.app.utils.StatusResource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills the compared user's column of the compare dialog: kind 0 takes the meshkat answer and
 * shows its image, kind 1 takes the user's profile answer and shows rate, memorized, reviewed,
 * exam and tadavom counts the same way the dialog shows the signed-in user's own counts.
 */
public final class CompareResourceObserver implements Function1 {
    public final CompareDialog dialog;
    public final int kind;

    public CompareResourceObserver(CompareDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // The wrapped resource is taken out here; a null result is ignored, like a missing or
        // failed one.
        NewResource resource = (NewResource) ((ResourceOnce) obj).take();
        // Loading and failures leave the column as it is.
        if (resource == null || resource.getStatusResource() != StatusResource.SUCCESS || dialog.binding == null) {
            return Unit.INSTANCE;
        }
        AvatarItemBinding otherUser = dialog.binding.firstAvatar;
        // Any kind other than 0 is read as a profile answer.
        switch (this.kind) {
            case 0: {
                HomeViewModel.SoltelorMeshkatResponse response = (HomeViewModel.SoltelorMeshkatResponse) resource.getData();
                // Each missing level of the meshkat answer leads to a null link, which
                // loadImageOrAvatar receives as it is.
                HomeViewModel.MeshkatResponse meshkat = response != null ? response.getSoltelor() : null;
                MeshkatModel meshkatModel = meshkat != null ? meshkat.getMeshkat() : null;
                AppUtilsKt.loadImageOrAvatar(otherUser.loaderImage, meshkatModel != null ? meshkatModel.getLink() : null);
                return Unit.INSTANCE;
            }
            default: {
                GetUserProfileDataResponse response = (GetUserProfileDataResponse) resource.getData();
                GetUserProfileDataResponse.Soltelor detail = response != null ? response.getSoltelor() : null;
                // With no profile detail, every field of the item keeps what it showed before.
                if (detail == null) {
                    return Unit.INSTANCE;
                }
                // Missing counts show as 0, as for the signed-in user.
                int rate = detail.getRate() != null && detail.getRate().getCount() != null ? detail.getRate().getCount().intValue() : 0;
                // Only the rate goes through formatCompactNumber; the other counts use
                // setCountText.
                otherUser.loaderText.setText(AppUtilsKt.formatCompactNumber(Integer.valueOf(rate)));
                String reviewed = detail.getMorored() != null ? detail.getMorored().getCount() : null;
                // Reviewed and memorized counts arrive as strings, for example "12" gives 12, and
                // Integer.parseInt throws NumberFormatException on non-numeric text.
                AppUtilsKt.setCountText(otherUser.thirdInclude, reviewed != null ? Integer.parseInt(reviewed) : 0);
                String memorized = detail.getHefzed() != null ? detail.getHefzed().getCount() : null;
                AppUtilsKt.setCountText(otherUser.secondInclude, memorized != null ? Integer.parseInt(memorized) : 0);
                // The exam percent is a Float cut toward zero, for example 87.9 shows as 87.
                Float exam = detail.getPercent_exam() != null ? detail.getPercent_exam().getCount() : null;
                AppUtilsKt.setCountText(otherUser.firstInclude, exam != null ? exam.intValue() : 0);
                Integer tadavom = detail.getTadavom() != null ? detail.getTadavom().getCount() : null;
                // A null tadavom count shows as 0; otherwise the Integer is unboxed.
                AppUtilsKt.setCountText(otherUser.fourthInclude, tadavom != null ? tadavom : 0);
                return Unit.INSTANCE;
            }
        }
    }
}
