/*
 * Checks one group of separation rows against its verse. It splits the verse text at marker
 * characters from a string-array resource and writes to the fragment's result view each row that
 * lacks a start or end time. It also writes each verse whose part count differs from its row
 * count. It then asks the fragment to check the group at index + 1, which continues the one-by-one
 * pass over all groups.
 */
package app.test.separation;

import android.util.Log;
import android.widget.TextView;

import com.soltelor.app.data.database.tabels.ArQuranModel;
import com.soltelor.app.data.database.tabels.SeparationModel;
import com.soltelor.app.ui.test.testSeparation.TestSeparationFragment;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;

import app.ui.binding.TestResultBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class VerseFoundCallback implements Function1 {
    /**
     * Rows of one verse group; the list's size is the expected number of text parts.
     */
    public final List separations;
    public final TestSeparationFragment fragment;
    /**
     * Position of this group in allSeparations; the follow-up check uses index + 1.
     */
    public final int index;
    public final ArrayList allSeparations;

    public VerseFoundCallback(List list, TestSeparationFragment testSeparationFragment, int i, ArrayList arrayList) {
        this.separations = list;
        this.fragment = testSeparationFragment;
        this.index = i;
        this.allSeparations = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        ArQuranModel arQuranModel = (ArQuranModel) obj;
        List list = this.separations;
        if (arQuranModel == null) {
            Log.e("test_sep", "findVerse: " + list.get(0) + " ");
        }
        Log.i("test_sep", "Finded:Aya: " + arQuranModel.getAyaInSura() + "  sura:" + arQuranModel.getSuraId());
        TestSeparationFragment testSeparationFragment = this.fragment;
        String[] array = testSeparationFragment.requireContext().getResources().getStringArray(R.array.split_verse_char_index);
        Intrinsics.checkNotNullExpressionValue(array, "getStringArray(...)");
        // The verse text, the marker list and the expected part count go to splitByMarkers; the
        // length of the returned array is what gets compared with the row count below.
        String[] splitByMarkers = AppUtilsKt.splitByMarkers(arQuranModel.getText(), array, list.size(), -1);
        int ayaInSura = arQuranModel.getAyaInSura();
        int suraId = arQuranModel.getSuraId();
        Iterator it = list.iterator();
        // Each row is checked on its own, so a row lacking both times adds two lines to the result
        // view.
        while (it.hasNext()) {
            SeparationModel separationModel = (SeparationModel) it.next();
            if (separationModel.getEndTimeInMilliSec() == null) {
                TestResultBinding testResultBinding2 = testSeparationFragment.binding;
                Intrinsics.checkNotNull(testResultBinding2);
                testResultBinding2.tvResult.append("\n EndTime Error " + separationModel);
            }
            if (separationModel.getStartTimeInMilliSec() == null) {
                TestResultBinding testResultBinding3 = testSeparationFragment.binding;
                Intrinsics.checkNotNull(testResultBinding3);
                testResultBinding3.tvResult.append("\n StartTime Error " + separationModel);
            }
        }
        // On a mismatch the view gets a header with sura, aya and both counts, e.g. 3 text parts
        // against 4 rows shows "(AI Size:((3))) (Execel Size:((4)))", then each text part on its
        // own line, then a blank line.
        if (splitByMarkers.length != list.size()) {
            Log.e("test_sep", "checkDifferences:  mainTextList.size: " + splitByMarkers.length + "  currentSepReported:" + list.size());
            TestResultBinding testResultBinding4 = testSeparationFragment.binding;
            Intrinsics.checkNotNull(testResultBinding4);
            TextView textView = testResultBinding4.tvResult;
            TestResultBinding testResultBinding5 = testSeparationFragment.binding;
            Intrinsics.checkNotNull(testResultBinding5);
            // Setting the old text plus the new part has the same effect as appending it.
            textView.setText(testResultBinding5.tvResult.getText() + " \n sura: " + suraId + " aya: " + ayaInSura + "  (AI Size:((" + splitByMarkers.length + "))) (Execel Size:((" + list.size() + ")))");
            for (String part : splitByMarkers) {
                TestResultBinding testResultBinding6 = testSeparationFragment.binding;
                Intrinsics.checkNotNull(testResultBinding6);
                testResultBinding6.tvResult.append("\n " + part);
            }
            TestResultBinding testResultBinding7 = testSeparationFragment.binding;
            Intrinsics.checkNotNull(testResultBinding7);
            testResultBinding7.tvResult.append("\n ");
        }
        if (splitByMarkers.length != list.size()) {
            Log.i("test_sep", "checkDifferences:  mainTextList.size: " + splitByMarkers.length + "  currentSepReported:" + list.size());
        }
        // The next group is requested whether or not this group produced any errors.
        testSeparationFragment.checkDifferences(this.index + 1, this.allSeparations);
        return Unit.INSTANCE;
    }
}
