/*
 * Describes one navigation action, whose id comes from getActionId, and carries four values: the
 * verse array, two archive flags and the archive row. getArguments writes fixed defaults plus
 * these four fields into a Bundle under fixed string keys. equals, hashCode and toString follow
 * the data-class pattern and fold the fixed defaults in as constants.
 */
package app.norvofen;

import android.os.Bundle;
import android.os.Parcelable;

import com.soltelor.app.data.models.ArchiveRowModel;
import com.soltelor.app.data.models.MemorizeVerseModel;
import com.soltelor.realse.app.R;

import java.io.Serializable;
import java.util.Arrays;

/**
  A class that carries information about an intended action.
 */
public final class ActionNorvoFenToTranslation implements androidx.navigation.NavDirections {
  public final MemorizeVerseModel[] verseModels;

  public final boolean isFromArchive;

  public final boolean isSpecialArchive;

  public final ArchiveRowModel archiveModel;

  public ActionNorvoFenToTranslation(MemorizeVerseModel[] verseModels, boolean isFromArchive,
      boolean isSpecialArchive, ArchiveRowModel archiveModel) {
    this.verseModels = verseModels;
    this.isFromArchive = isFromArchive;
    this.isSpecialArchive = isSpecialArchive;
    this.archiveModel = archiveModel;
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Arguments not held in fields get constant values: an empty main text, null translation and
    // commentary, -1 for every index, false for the exam flag and true for isMultiVerse.
    __result.putString("verseMainText", "");
    __result.putString("verse_translation", null);
    __result.putString("verse_commentory", null);
    __result.putInt("pageNumber", -1);
    __result.putInt("verseIdInSura", -1);
    __result.putInt("suraId", -1);
    __result.putInt("verseIndex", -1);
    __result.putBoolean("hasExamEndOfThisSession", false);
    __result.putBoolean("isMultiVerse", true);
    __result.putParcelableArray("verseModelList", (Parcelable[]) this.verseModels);
    __result.putBoolean("isFromArchive", this.isFromArchive);
    __result.putBoolean("isSpecialArchive", this.isSpecialArchive);
    // The branch tests the declared class, not the instance, so a null archiveModel still takes
    // one of these paths and is stored as null; if ArchiveRowModel were neither Parcelable nor
    // Serializable, the key would be left out.
    if (Parcelable.class.isAssignableFrom(ArchiveRowModel.class)) {
      __result.putParcelable("archiveModel", (Parcelable) this.archiveModel);
    } else if (Serializable.class.isAssignableFrom(ArchiveRowModel.class)) {
      __result.putSerializable("archiveModel", (Serializable) (Object) this.archiveModel);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_norvoFenMultiVerseFragment_to_showTranslationAndCommentaryFragment;
  }

  /**
   * Only the four fields are compared, since the rest are constant; Intrinsics.areEqual falls back
   * to the array's own equals, so verse arrays match only when they are the same instance or both
   * null.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (!(object instanceof ActionNorvoFenToTranslation)) {
        return false;
    }
    ActionNorvoFenToTranslation that = (ActionNorvoFenToTranslation) object;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(verseModels, that.verseModels)) {
        return false;
    }

    if (isFromArchive != that.isFromArchive) {
        return false;
    }

    if (isSpecialArchive != that.isSpecialArchive) {
        return false;
    }
    return kotlin.jvm.internal.Intrinsics.areEqual(archiveModel, that.archiveModel);
  }

  /**
   * 1231 stands for true and 1237 for false, as in Boolean.hashCode, so the fixed flags add
   * constant terms; the verse array is hashed by content through Arrays.hashCode, and null fields
   * contribute 0.
   */
  @Override
  public int hashCode() {
    // The leading terms come from the fixed argument values.
    int __result = ((((((((-1 * 31 - 1) * 31 - 1) * 31 - 1) * 31 + 1237) * 31 + 1231) * 31
        + (verseModels == null ? 0 : Arrays.hashCode(verseModels))) * 31 + (isFromArchive ? 1231 : 1237)) * 31
        + (isSpecialArchive ? 1231 : 1237)) * 31;
    return __result + (archiveModel != null ? archiveModel.hashCode() : 0);
  }

  /**
   * Fixed arguments appear as literal text, while the verse array is printed element by element
   * through Arrays.toString.
   */
  @Override
  public String toString() {
    return "ActionNorvoFenMultiVerseFragmentToShowTranslationAndCommentaryFragment(verseMainText=, verseTranslation=null, verseCommentory=null, pageNumber=-1, verseIdInSura=-1, suraId=-1, verseIndex=-1, hasExamEndOfThisSession=false, isMultiVerse=true, verseModelList="
            + Arrays.toString(verseModels)
        + ", "
        + "isFromArchive="
            + isFromArchive
        + ", "
        + "isSpecialArchive="
            + isSpecialArchive
        + ", "
        + "archiveModel="
            + archiveModel
        + ")";
  }
}
