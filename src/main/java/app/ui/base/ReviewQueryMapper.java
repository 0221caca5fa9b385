package app.ui.base;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.soltelor.app.data.database.tabels.ArQuranModel;
import com.soltelor.app.data.database.tabels.SeparationModel;
import com.soltelor.app.data.database.tabels.VideoModel;
import com.soltelor.app.data.models.QuranSeparationModel;
import com.soltelor.app.data.models.VersePrimaryKeyModel;
import com.soltelor.app.data.resposes.CheckUserPaidCourseResponse;
import com.soltelor.realse.app.R;

import app.core.misc.ResourceOnce;
import app.ui.binding.CardTextBinding;

import callbacks.Callback;
import checks.NullChecks;
import common.Done;
import db.ColumnLookup;
import extras.ViewModelExtras;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.collections.builders.SetBuilder;

import nav.Destination;
import nav.DestinationGraph;
import nav.NavStateModel;
import nav.RouteController;

import paged.PageStream;
import saved.SavedHandleModel;
import sets.SetBuilders;
import sql.DbConnection;
import sql.QueryStatement;
import viewstate.StateStore;

/**
 * One mapper class for many small lambdas; caseId picks the conversion. Unknown ids fall to the
 * last branch, which treats the input as a Destination.
 */
public final class ReviewQueryMapper implements Callback {
    public final int caseId;

    @Override // callbacks.Callback
    public final Object apply(Object obj) {
        // Every throwable, checked or not, passes through unchanged via rethrowUnchecked.
        try {
            boolean z = false;
            switch (this.caseId) {
                case 0:
                    CardTextBinding cardTextBinding = (CardTextBinding) obj;
                    NullChecks.checkParam(cardTextBinding, "it");
                    return String.valueOf(cardTextBinding.textValue);
                case 1:
                    IndexedText indexedText = (IndexedText) obj;
                    NullChecks.checkParam(indexedText, "it");
                    return indexedText.text;
                case 2:
                    String str = (String) obj;
                    NullChecks.checkParam(str, "it");
                    return str;
                case 3:
                    VersePrimaryKeyModel versePrimaryKeyModel = (VersePrimaryKeyModel) obj;
                    NullChecks.checkParam(versePrimaryKeyModel, "it");
                    return versePrimaryKeyModel.getSuaraId();
                case 4:
                    String str2 = (String) obj;
                    NullChecks.checkParam(str2, "it");
                    return str2;
                case 5:
                    String str3 = (String) obj;
                    NullChecks.checkParam(str3, "it");
                    return str3;
                case 6:
                    String str4 = (String) obj;
                    NullChecks.checkParam(str4, "it");
                    return str4;
                case 7:
                    // Cases 2, 4, 5, 6 and 7 are identical: they check the String is not null and
                    // return it unchanged.
                    String str5 = (String) obj;
                    NullChecks.checkParam(str5, "it");
                    return str5;
                case 8:
                    QuranSeparationModel quranSeparationModel = (QuranSeparationModel) obj;
                    NullChecks.checkParam(quranSeparationModel, "it");
                    return quranSeparationModel.getSepText();
                case 9:
                    VersePrimaryKeyModel versePrimaryKeyModel2 = (VersePrimaryKeyModel) obj;
                    NullChecks.checkParam(versePrimaryKeyModel2, "it");
                    return versePrimaryKeyModel2.getAyaId();
                // Advances the statement once and reports whether a row was there.
                case 10:
                    QueryStatement stepStatement = (QueryStatement) obj;
                    NullChecks.checkParam(stepStatement, "it");
                    return Boolean.valueOf(stepStatement.step());
                case 11:
                    QueryStatement idStatement = (QueryStatement) obj;
                    NullChecks.checkParam(idStatement, "statement");
                    SetBuilder setBuilder = new SetBuilder();
                    // Reads column 0 of each row as an int; since the result is a set, duplicate
                    // ids collapse to one.
                    while (idStatement.step()) {
                        setBuilder.add(Integer.valueOf((int) idStatement.getLong(0)));
                    }
                    return SetBuilders.build(setBuilder);
                case 12:
                    QueryStatement quranStatement = ((DbConnection) obj).prepare("Select * from ArQuranModel");
                    try {
                        // indexOrThrow fails before any row is read if a named column is missing
                        // from the table.
                        int idIndex = ColumnLookup.indexOrThrow(quranStatement, "id");
                        int suraIdIndex = ColumnLookup.indexOrThrow(quranStatement, "suraId");
                        int suraNameIndex = ColumnLookup.indexOrThrow(quranStatement, "suraName");
                        int ayaInSuraIndex = ColumnLookup.indexOrThrow(quranStatement, "ayaInSura");
                        int juzIndex = ColumnLookup.indexOrThrow(quranStatement, "juz");
                        int hizbIndex = ColumnLookup.indexOrThrow(quranStatement, "hizb");
                        int pageIndex = ColumnLookup.indexOrThrow(quranStatement, "page");
                        int sajdeIndex = ColumnLookup.indexOrThrow(quranStatement, "sajde");
                        int sajdeTypeIndex = ColumnLookup.indexOrThrow(quranStatement, "sajdeType");
                        int textIndex = ColumnLookup.indexOrThrow(quranStatement, "text");
                        int translatedTextIndex = ColumnLookup.indexOrThrow(quranStatement, "translatedText");
                        int commentaryTextIndex = ColumnLookup.indexOrThrow(quranStatement, "commentaryText");
                        int textCleanIndex = ColumnLookup.indexOrThrow(quranStatement, "text_clean");
                        int countIndex = ColumnLookup.indexOrThrow(quranStatement, "count");
                        ArrayList arrayList = new ArrayList();
                        while (quranStatement.step()) {
                            // Text columns become null when SQL NULL; integer columns are read
                            // with getLong and narrowed to int.
                            arrayList.add(new ArQuranModel((int) quranStatement.getLong(idIndex), (int) quranStatement.getLong(suraIdIndex), quranStatement.isNull(suraNameIndex) ? null : quranStatement.getText(suraNameIndex), (int) quranStatement.getLong(ayaInSuraIndex), (int) quranStatement.getLong(juzIndex), (int) quranStatement.getLong(hizbIndex), (int) quranStatement.getLong(pageIndex), quranStatement.isNull(sajdeIndex) ? null : quranStatement.getText(sajdeIndex), quranStatement.isNull(sajdeTypeIndex) ? null : quranStatement.getText(sajdeTypeIndex), quranStatement.isNull(textIndex) ? null : quranStatement.getText(textIndex), quranStatement.isNull(translatedTextIndex) ? null : quranStatement.getText(translatedTextIndex), quranStatement.isNull(commentaryTextIndex) ? null : quranStatement.getText(commentaryTextIndex), quranStatement.isNull(textCleanIndex) ? null : quranStatement.getText(textCleanIndex), (int) quranStatement.getLong(countIndex)));
                        }
                        return arrayList;
                    } finally {
                        // The statement is closed on both success and failure.
                        quranStatement.close();
                    }
                case 13:
                    // A single step() runs the delete; the statement is closed on both the success
                    // path and the throw path.
                    QueryStatement deleteStatement = ((DbConnection) obj).prepare("DELETE FROM SeparationModel");
                    try {
                        deleteStatement.step();
                        deleteStatement.close();
                        return Done.INSTANCE;
                    } catch (Throwable th) {
                        deleteStatement.close();
                        throw th;
                    }
                case 14:
                    QueryStatement separationStatement = ((DbConnection) obj).prepare("Select * from SeparationModel");
                    try {
                        int sepSuraIdIndex = ColumnLookup.indexOrThrow(separationStatement, "sura_id");
                        int sepAyaIndex = ColumnLookup.indexOrThrow(separationStatement, "aya_id_in_sura");
                        int separationIdIndex = ColumnLookup.indexOrThrow(separationStatement, "separation_id");
                        int endTimeIndex = ColumnLookup.indexOrThrow(separationStatement, "end_time");
                        int startTimeIndex = ColumnLookup.indexOrThrow(separationStatement, "start_time");
                        int sysaroIdIndex = ColumnLookup.indexOrThrow(separationStatement, "sysaro_id");
                        ArrayList arrayList2 = new ArrayList();
                        while (separationStatement.step()) {
                            // Every column except sysaro_id is read as nullable text.
                            arrayList2.add(new SeparationModel(separationStatement.isNull(sepSuraIdIndex) ? null : separationStatement.getText(sepSuraIdIndex), separationStatement.isNull(sepAyaIndex) ? null : separationStatement.getText(sepAyaIndex), separationStatement.isNull(separationIdIndex) ? null : separationStatement.getText(separationIdIndex), separationStatement.isNull(endTimeIndex) ? null : separationStatement.getText(endTimeIndex), separationStatement.isNull(startTimeIndex) ? null : separationStatement.getText(startTimeIndex), (int) separationStatement.getLong(sysaroIdIndex)));
                        }
                        return arrayList2;
                    } finally {
                        separationStatement.close();
                    }
                case 15:
                    PageStream entry = (PageStream) obj;
                    NullChecks.checkParam(entry, "it");
                    // A VideoModel with id "-1" is passed together with the page stream as a
                    // placeholder entry.
                    return androidx.paging.l_2.c(entry, new VideoModel("-1", null, null, "-1", null, null, null, null, null, null, null, null, null, false, 0.0f, null, false, 131056, null));
                case 16:
                    CheckUserPaidCourseResponse.WhichGhestNotPaid whichGhestNotPaid = (CheckUserPaidCourseResponse.WhichGhestNotPaid) obj;
                    NullChecks.checkParam(whichGhestNotPaid, "it");
                    String num_ghest = whichGhestNotPaid.getNum_ghest();
                    // A non-numeric num_ghest throws NumberFormatException; null maps to "".
                    Integer valueOf = num_ghest != null ? Integer.valueOf(Integer.parseInt(num_ghest)) : null;
                    // Only values 1 to 6 get an ordinal word; anything else, including null, gives
                    // "".
                    return (valueOf != null && valueOf.intValue() == 1) ? "اول" : (valueOf != null && valueOf.intValue() == 2) ? "دوم" : (valueOf != null && valueOf.intValue() == 3) ? "سوم" : (valueOf != null && valueOf.intValue() == 4) ? "چهارم" : (valueOf != null && valueOf.intValue() == 5) ? "پنجم" : (valueOf != null && valueOf.intValue() == 6) ? "ششم" : "";
                case 17:
                    VersePrimaryKeyModel versePrimaryKeyModel3 = (VersePrimaryKeyModel) obj;
                    NullChecks.checkParam(versePrimaryKeyModel3, "it");
                    // Case 17 returns the aya id as a String, while case 9 returns it unconverted.
                    return String.valueOf(versePrimaryKeyModel3.getAyaId());
                case 18:
                    // Case 18 is a null test: true only when the input is null.
                    if (obj == null) {
                        z = true;
                    }
                    return Boolean.valueOf(z);
                case 19:
                    ResourceOnce resourceOnce = (ResourceOnce) obj;
                    // Consumes and discards the pending value so it cannot be handled later.
                    resourceOnce.consume();
                    return Done.INSTANCE;
                case 20:
                    Context context = (Context) obj;
                    NullChecks.checkParam(context, "it");
                    // Unwraps one wrapper level; a plain Context gives null, which ends a
                    // parent-walk chain. Cases 20 and 21 are the same.
                    if (context instanceof ContextWrapper) {
                        return ((ContextWrapper) context).getBaseContext();
                    }
                    return null;
                case 21:
                    Context context2 = (Context) obj;
                    NullChecks.checkParam(context2, "it");
                    if (context2 instanceof ContextWrapper) {
                        return ((ContextWrapper) context2).getBaseContext();
                    }
                    return null;
                case 22:
                    NullChecks.checkParam((ViewModelExtras) obj, "$this$initializer");
                    return new NavStateModel();
                case 23:
                    Destination destination = (Destination) obj;
                    NullChecks.checkParam(destination, "it");
                    return destination.parent;
                case 24:
                    Destination destination2 = (Destination) obj;
                    NullChecks.checkParam(destination2, "it");
                    if (destination2 instanceof DestinationGraph) {
                        DestinationGraph graph = (DestinationGraph) destination2;
                        // For a graph this yields its start node; a plain destination gives null.
                        return graph.findNode(graph.startKey.id);
                    }
                    return null;
                case 25:
                    View view = (View) obj;
                    NullChecks.checkParam(view, "it");
                    Object parent = view.getParent();
                    // Returns null when the parent is not a View, such as the view root.
                    return parent instanceof View ? (View) parent : null;
                case 26:
                    View view2 = (View) obj;
                    NullChecks.checkParam(view2, "it");
                    // The tag may hold the controller directly or as a WeakReference; a cleared
                    // reference gives null.
                    Object tag = view2.getTag(R.id.nav_controller_view_tag);
                    if (tag instanceof WeakReference) {
                        return (RouteController) ((WeakReference) tag).get();
                    }
                    if (tag instanceof RouteController) {
                        return (RouteController) tag;
                    }
                    return null;
                case 27:
                    NullChecks.checkParam((ViewModelExtras) obj, "$this$initializer");
                    return new StateStore.StoreModel();
                case 28:
                    ViewModelExtras initializerScope = (ViewModelExtras) obj;
                    NullChecks.checkParam(initializerScope, "$this$initializer");
                    return new SavedHandleModel(androidx.lifecycle.p_2.e(initializerScope));
                default:
                    Destination destination3 = (Destination) obj;
                    NullChecks.checkParam(destination3, "destination");
                    DestinationGraph parentGraph = destination3.parent;
                    // A destination maps to its parent graph only when it is that graph's start
                    // destination; otherwise null.
                    if (parentGraph == null || parentGraph.startKey.id != destination3.key.id) {
                        return null;
                    }
                    return parentGraph;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, including checked ones, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public ReviewQueryMapper(int i) {
        this.caseId = i;
    }
}
