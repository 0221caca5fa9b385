/*
 * Maps one object to another by case number inside a single switch. The cases read rows from
 * prepared statements into lists or sets, run a delete, unwrap a Context one level, walk views and
 * destination graphs one step at a time, and create values for view-model initializers. Several
 * cases return null to mean there is no next element, which fits them for repeated step-by-step
 * use. Every statement a case prepares is closed before the case finishes, whether it returns or
 * throws. Any throwable raised in a case leaves apply through rethrowUnchecked.
 */
package app.ui.base;

// ReviewQueryMapper's cases that are library internals, as they stood: 10 and 11 (Room/sqlite statement
// internals), 12, 13 and 14 (Room-generated DAO query bodies for ArQuranModel and SeparationModel; nothing in
// this tree builds those kinds), 20 and 21 (context unwrapping), 22 to 28 and the default branch (navigation,
// saved-state and view-model initializer internals). No caller builds any of these kinds: the tree builds only
// 0, 1, 15 and 19. The other types they use come from the imports of ReviewQueryMapper.java.
// Out of the build (README, "Files not in the build").

import db.ColumnLookup;
import extras.ViewModelExtras;
import nav.Destination;
import nav.DestinationGraph;
import nav.NavStateModel;
import nav.RouteController;
import saved.SavedHandleModel;
import sets.SetBuilders;
import sql.DbConnection;
import sql.QueryStatement;
import viewstate.StateStore;

final class ReviewQueryMapperLibraryCases {
    /**
     * Each case first casts obj to the type it expects, so an object of another type throws
     * ClassCastException, which then goes through the catch below.
     */
    final Object apply(Object obj) {
        try {
            boolean z = false;
            switch (this.caseId) {
                case 10:
                    QueryStatement stepStatement = (QueryStatement) obj;
                    Intrinsics.checkNotNullParameter(stepStatement, "it");
                    return Boolean.valueOf(stepStatement.step());
                case 11:
                    QueryStatement idStatement = (QueryStatement) obj;
                    Intrinsics.checkNotNullParameter(idStatement, "statement");
                    SetBuilder setBuilder = new SetBuilder();
                    // Reads column 0 of every remaining row. The (int) cast keeps only the low 32
                    // bits of the long, so 4294967297 becomes 1.
                    while (idStatement.step()) {
                        setBuilder.add(Integer.valueOf((int) idStatement.getLong(0)));
                    }
                    return SetBuilders.build(setBuilder);
                case 12:
                    QueryStatement quranStatement = ((DbConnection) obj).prepare("Select * from ArQuranModel");
                    try {
                        // Each index is looked up once by column name before the loop, so the loop
                        // reads by position and does not depend on the table's column order.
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
                            // Arguments are positional and must follow ArQuranModel's constructor
                            // order. Text columns are checked with isNull so that a SQL NULL
                            // becomes a Java null. Integer columns are read with getLong and
                            // narrowed to int without a null check.
                            arrayList.add(new ArQuranModel((int) quranStatement.getLong(idIndex), (int) quranStatement.getLong(suraIdIndex), quranStatement.isNull(suraNameIndex) ? null : quranStatement.getText(suraNameIndex), (int) quranStatement.getLong(ayaInSuraIndex), (int) quranStatement.getLong(juzIndex), (int) quranStatement.getLong(hizbIndex), (int) quranStatement.getLong(pageIndex), quranStatement.isNull(sajdeIndex) ? null : quranStatement.getText(sajdeIndex), quranStatement.isNull(sajdeTypeIndex) ? null : quranStatement.getText(sajdeTypeIndex), quranStatement.isNull(textIndex) ? null : quranStatement.getText(textIndex), quranStatement.isNull(translatedTextIndex) ? null : quranStatement.getText(translatedTextIndex), quranStatement.isNull(commentaryTextIndex) ? null : quranStatement.getText(commentaryTextIndex), quranStatement.isNull(textCleanIndex) ? null : quranStatement.getText(textCleanIndex), (int) quranStatement.getLong(countIndex)));
                        }
                        return arrayList;
                    } finally {
                        // Runs after the list is returned and also when a column lookup or row
                        // read throws, so the statement is closed on every path.
                        quranStatement.close();
                    }
                case 13:
                    QueryStatement deleteStatement = ((DbConnection) obj).prepare("DELETE FROM SeparationModel");
                    try {
                        // A single step runs the delete. The statement is closed on success, and
                        // on failure it is closed before the original throwable is rethrown.
                        // Unit.INSTANCE is the Kotlin no-value result.
                        deleteStatement.step();
                        deleteStatement.close();
                        return Unit.INSTANCE;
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
                case 20:
                    // Cases 20 and 21 behave the same. A ContextWrapper, such as an Activity,
                    // yields its base context, and any other Context yields null, so repeated
                    // application unwraps one layer at a time until it reaches a non-wrapper.
                    Context context = (Context) obj;
                    Intrinsics.checkNotNullParameter(context, "it");
                    if (context instanceof ContextWrapper) {
                        return ((ContextWrapper) context).getBaseContext();
                    }
                    return null;
                case 21:
                    Context context2 = (Context) obj;
                    Intrinsics.checkNotNullParameter(context2, "it");
                    if (context2 instanceof ContextWrapper) {
                        return ((ContextWrapper) context2).getBaseContext();
                    }
                    return null;
                case 22:
                    Intrinsics.checkNotNullParameter((ViewModelExtras) obj, "$this$initializer");
                    return new NavStateModel();
                case 23:
                    Destination destination = (Destination) obj;
                    Intrinsics.checkNotNullParameter(destination, "it");
                    // A null parent is returned as it is.
                    return destination.parent;
                case 24:
                    Destination destination2 = (Destination) obj;
                    Intrinsics.checkNotNullParameter(destination2, "it");
                    // A graph yields the node that findNode returns for its start key's id, and
                    // anything else yields null. Repeated application therefore descends through
                    // nested graphs to the first destination that is not a graph.
                    if (destination2 instanceof DestinationGraph) {
                        DestinationGraph graph = (DestinationGraph) destination2;
                        return graph.findNode(graph.startKey.id);
                    }
                    return null;
                case 25:
                    View view = (View) obj;
                    Intrinsics.checkNotNullParameter(view, "it");
                    // getParent returns a ViewParent. Only a parent that is itself a View is
                    // returned, so the walk ends with null at the top of the view hierarchy.
                    Object parent = view.getParent();
                    return parent instanceof View ? (View) parent : null;
                case 26:
                    View view2 = (View) obj;
                    Intrinsics.checkNotNullParameter(view2, "it");
                    // The tag may hold the controller directly or through a WeakReference. A
                    // cleared reference and any other tag both give null.
                    Object tag = view2.getTag(R.id.nav_controller_view_tag);
                    if (tag instanceof WeakReference) {
                        return (RouteController) ((WeakReference) tag).get();
                    }
                    if (tag instanceof RouteController) {
                        return (RouteController) tag;
                    }
                    return null;
                case 27:
                    Intrinsics.checkNotNullParameter((ViewModelExtras) obj, "$this$initializer");
                    return new StateStore.StoreModel();
                case 28:
                    ViewModelExtras initializerScope = (ViewModelExtras) obj;
                    Intrinsics.checkNotNullParameter(initializerScope, "$this$initializer");
                    return new SavedHandleModel(androidx.lifecycle.p_2.e(initializerScope));
                default:
                    // Returns the parent graph only when this destination is that graph's start
                    // destination, comparing ids. With a parent whose start key id is 5, a
                    // destination with key id 5 gets the parent and one with id 7 gets null. A
                    // destination with no parent also gets null.
                    Destination destination3 = (Destination) obj;
                    Intrinsics.checkNotNullParameter(destination3, "destination");
                    DestinationGraph parentGraph = destination3.parent;
                    if (parentGraph == null || parentGraph.startKey.id != destination3.key.id) {
                        return null;
                    }
                    return parentGraph;
            }
        } catch (Throwable thrown) {
            // Checked and unchecked throwables alike go through rethrowUnchecked, and the throw
            // means the handler never returns a value itself.
            throw rethrowUnchecked(thrown);
        }
    }
}
