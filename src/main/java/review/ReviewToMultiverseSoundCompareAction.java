package review;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.soltelor.app.data.models.ArchiveRowModel;
import com.soltelor.app.data.models.MemorizeVerseModel;
import com.soltelor.realse.app.R;

/**
 * From the review after a multi-verse submit to recording those verses, with the keys
 * NorvoFenMultiVerseFragmentArgs reads.
 */
public final class ReviewToMultiverseSoundCompareAction implements NavDirections {
    public final MemorizeVerseModel[] versesModelList;
    public final boolean isFromArchive;
    public final boolean isSpecialArchive;
    public final ArchiveRowModel archiveModel;

    public ReviewToMultiverseSoundCompareAction(MemorizeVerseModel[] versesModelList, boolean isFromArchive,
                                                boolean isSpecialArchive, ArchiveRowModel archiveModel) {
        this.versesModelList = versesModelList;
        this.isFromArchive = isFromArchive;
        this.isSpecialArchive = isSpecialArchive;
        this.archiveModel = archiveModel;
    }

    @Override
    public int getActionId() {
        return R.id.action_reviewAfterSubmitFragment_to_norvoFenMultiVerseFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArray("versesModelList", versesModelList);
        bundle.putBoolean("isFromArchive", isFromArchive);
        bundle.putBoolean("isSpecialArchive", isSpecialArchive);
        bundle.putParcelable("archiveModel", archiveModel);
        return bundle;
    }
}
