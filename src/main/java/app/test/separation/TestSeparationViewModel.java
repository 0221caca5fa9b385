/*
 * Reads the bundled separation JSON, groups its rows by verse, and starts the verse lookup that
 * checks one group against the verse text. getTestSeparationModel builds the ordered list of
 * groups. findVersesDiffPairs observes the repository's verse LiveData for one group and hands
 * each emitted verse to VerseFoundCallback, which then calls the fragment's checkDifferences with
 * the next index, so groups are checked one after another.
 */
package app.test.separation;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.soltelor.app.data.repositories.ExamRepository;
import com.soltelor.app.data.repositories.QuranLocalRepository;
import com.soltelor.app.data.repositories.UserRepository;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.soltelor.app.data.database.tabels.SeparationModel;
import com.soltelor.app.data.models.SeparationFileModel;
import com.soltelor.app.data.models.TestSepModel;
import com.soltelor.app.ui.test.testSeparation.TestSeparationFragment;
import com.soltelor.app.utils.AppUtilsKt;

import app.archive.FunctionObserverAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class TestSeparationViewModel extends ViewModel {
    public final QuranLocalRepository assetLocalFileRepository;

    public TestSeparationViewModel(Application application, UserRepository userRepository, QuranLocalRepository quranLocalRepository, ExamRepository examRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(quranLocalRepository, "assetLocalFileRepository");
        Intrinsics.checkNotNullParameter(examRepository, "examRepository");
        this.assetLocalFileRepository = quranLocalRepository;
        userRepository.getUserModel();
    }

    public final QuranLocalRepository getRepository() {
        return this.assetLocalFileRepository;
    }

    /**
     * The shipped separation rows (the asset the splash screen imports), grouped by verse in file
     * order; each group's id is its position.
     */
    public final ArrayList<TestSepModel> getTestSeparationModel() {
        // Gson parses the whole asset into a SeparationFileModel, which is iterated below as
        // SeparationModel rows.
        SeparationFileModel rows = new Gson().fromJson(AppUtilsKt.readAssetText(this.assetLocalFileRepository.getApplication(), "separation_file.json"), SeparationFileModel.class);
        // LinkedHashMap keeps keys in first-seen order, so groups follow file order even when a
        // verse's rows are not adjacent: rows 1:1, 1:2, 1:1 give group 1:1 (two rows) first, then
        // 1:2.
        LinkedHashMap<String, List<SeparationModel>> groups = new LinkedHashMap<>();
        for (SeparationModel row : rows) {
            // The key joins sura and aya ids with a colon, e.g. "2:255".
            groups.computeIfAbsent(row.getSura_id() + ":" + row.getAya_id_in_sura(), key -> new ArrayList<>()).add(row);
        }
        ArrayList<TestSepModel> result = new ArrayList<>();
        for (List<SeparationModel> group : groups.values()) {
            // The id is the list size before adding, so ids run 0, 1, 2, … matching each group's
            // index in the result.
            result.add(new TestSepModel(result.size(), group));
        }
        return result;
    }

    /** Looks up the verse of the group's first row and hands it to a VerseFoundCallback. */
    public final void findVersesDiffPairs(List<SeparationModel> list, TestSeparationFragment fragment, int index, ArrayList<TestSepModel> all) {
        // Only the first row picks the verse, so the list must be non-empty and its ids numeric,
        // or get/parseInt throw; getVerse takes the aya id first, then the sura id.
        LiveData verse = this.assetLocalFileRepository.getVerse(Integer.parseInt(list.get(0).getAya_id_in_sura()), Integer.parseInt(list.get(0).getSura_id()));
        // The observer is bound to the fragment's view lifecycle and runs the callback on each
        // emission of the verse LiveData.
        verse.observe(fragment.getViewLifecycleOwner(), new FunctionObserverAdapter(new VerseFoundCallback(list, fragment, index, all), 0));
    }
}
