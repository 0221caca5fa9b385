/*
 * Turns one-shot resource events from the memorize home screen into updates of that fragment's
 * chart, lists, stats and stored user. Each instance is bound to one fragment and one kind. Every
 * call to invoke takes the wrapped resource from its ResourceOnce, does nothing more when take()
 * returns null, and otherwise branches on the status ordinal. The fragment is the shared state
 * throughout: its binding, adapters, selected range, cached chart response and view model user are
 * read and written here. The binding must already be set, and so must archiveAdapter for the
 * archive branch, or Kotlin's uninitialized-property exception is thrown.
 */
package app.memorize;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.chart.WholeNumberAxisFormatter;
import app.text.CommonUtils;
import app.ui.binding.HomeBaseBinding;
import app.ui.binding.LoaderItemBinding;
import app.ui.binding.ShimmerListItemBinding;
import app.core.misc.ResourceOnce;

import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.github.mikephil.charting.charts.LineChart;
import androidx.navigation.fragment.NavHostFragment;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.enums.RangeType;
import com.soltelor.app.data.models.ArchiveCoursesResponse;
import com.soltelor.app.data.models.CourseModel;
import com.soltelor.app.data.models.CoursesUsersArchiveModel;
import com.soltelor.app.data.models.MeshkatModel;
import com.soltelor.app.data.models.TopUserInfoModel;
import com.soltelor.app.data.resposes.GetUserProfileDataResponse;
import com.soltelor.app.data.resposes.ProgressRateChartResponse;
import com.soltelor.app.data.resposes.TopUsersRateResponse;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeViewModel;
import com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.HomeMemorizeFragment;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.app.utils.NewResource;
import com.soltelor.app.utils.StatusResource;
import com.soltelor.realse.app.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

/**
 * Observes the resource events of {@link HomeMemorizeFragment}; {@code kind} selects which event is handled.
 */
public final class MemorizeResourceObserver implements kotlin.jvm.functions.Function1 {
    /**
     * Chooses the branch invoke runs: 0 progress chart, 1 archive rows, 2 meshkat image, 3 server
     * user id, 4 course archive, 5 top users, and any other value the profile stats.
     */
    public final int kind;
    /**
     * Fragment that every branch updates; its binding, adapters and view model are reached through
     * this reference, so the observer must not outlive the fragment's view.
     */
    public final HomeMemorizeFragment fragment;

    /**
     * Takes the fragment first and the kind second; no check is made on kind, so an out-of-range
     * value silently selects the profile branch.
     */
    public MemorizeResourceObserver(HomeMemorizeFragment homeMemorizeFragment, int kind) {
        this.kind = kind;
        this.fragment = homeMemorizeFragment;
    }

    /**
     * Each branch ends by returning kotlin.Unit, so callers treating this as a Kotlin Function1
     * get a unit result whether or not the event was handled.
     */
    @Override
    public final Object invoke(Object obj) {
        // All branches share one pattern: unwrap with take(), skip when it is null, then switch on
        // getStatusResource().ordinal() with ordinal-numbered cases, so reordering the status enum
        // changes which case runs.
        switch (this.kind) {
            case 0:
                // The cast assumes the emitted object is a ResourceOnce wrapping a NewResource;
                // any other type throws ClassCastException here.
                NewResource newResource = (NewResource) ((ResourceOnce) obj).take();
                if (newResource != null) {
                    int iOrdinal = newResource.getStatusResource().ordinal();
                    HomeMemorizeFragment homeMemorizeFragment = this.fragment;
                    // Status ordinal 0 redraws the chart, 1 shows the top users list and an error
                    // toast, 2 opens the server error dialog, 3 turns on the chart loading state,
                    // 4 calls emitEmpty with the nav controller; other ordinals are ignored.
                    switch (iOrdinal) {
                        case 0:
                            ProgressRateChartResponse progressRateChartResponse = (ProgressRateChartResponse) newResource.getData();
                            ProgressRateChartResponse.Soltelor soltelorSoltelor = progressRateChartResponse != null ? progressRateChartResponse.getSoltelor() : null;
                            // With no payload the loading state is cleared and the archive view is
                            // shown, so the user sees the archive area instead of a spinner.
                            if (soltelorSoltelor == null) {
                                homeMemorizeFragment.setChartLoading(false);
                                HomeBaseBinding homeBaseBinding = homeMemorizeFragment.binding;
                                if (homeBaseBinding == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                View rootView = homeBaseBinding.archiveBinding.getRoot();
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
                                AppUtilsKt.setVisibleOrGone(rootView, true);
                            } else if (!soltelorSoltelor.equals(homeMemorizeFragment.response)) {
                                // Caching before drawing means the next equal response is ignored
                                // even if drawing below throws.
                                homeMemorizeFragment.response = soltelorSoltelor;
                                HomeBaseBinding homeBaseBinding2 = homeMemorizeFragment.binding;
                                if (homeBaseBinding2 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ShimmerListItemBinding shimmerListItemBinding = homeBaseBinding2.chartBinding;
                                Double progress_course = soltelorSoltelor.getProgress_course();
                                // The raw Double is shown as text, so 42.5 appears as "42.5" and a
                                // null progress appears as "null", while the progress bar
                                // truncates 42.5 to 42 and uses 0 for null.
                                shimmerListItemBinding.titlePlaceholder.setText(String.valueOf(progress_course));
                                shimmerListItemBinding.progress.setProgress(progress_course != null ? (int) progress_course.doubleValue() : 0);
                                shimmerListItemBinding.descriptionPlaceholder.setText(soltelorSoltelor.getDays_formatted());
                                Map<String, ProgressRateChartResponse.ChartData> chart_data = soltelorSoltelor.getChart_data();
                                // Without chart data the axis and chart setup is skipped, but the
                                // loading state is still cleared after this block.
                                if (chart_data != null) {
                                    // find the entry with the highest rates
                                    Iterator<Map.Entry<String, ProgressRateChartResponse.ChartData>> it = chart_data.entrySet().iterator();
                                    Map.Entry<String, ProgressRateChartResponse.ChartData> maxEntry = null;
                                    // An empty map leaves maxEntry null; a one-entry map returns
                                    // that entry without comparing; otherwise a strict comparison
                                    // keeps the first of tied entries, and null rates count as 0.
                                    if (it.hasNext()) {
                                        maxEntry = it.next();
                                        if (it.hasNext()) {
                                            Integer rates = maxEntry.getValue().getRates();
                                            int maxRates = rates != null ? rates.intValue() : 0;
                                            do {
                                                Map.Entry<String, ProgressRateChartResponse.ChartData> next = it.next();
                                                Integer rates2 = next.getValue().getRates();
                                                int nextRates = rates2 != null ? rates2.intValue() : 0;
                                                if (maxRates < nextRates) {
                                                    maxEntry = next;
                                                    maxRates = nextRates;
                                                }
                                            } while (it.hasNext());
                                        }
                                    }
                                    ProgressRateChartResponse.ChartData maxData;
                                    Integer maxEntryRates;
                                    int topRates;
                                    // Each step of the chain may be null, and any null yields
                                    // topRates 0.
                                    if (maxEntry != null
                                            && (maxData = maxEntry.getValue()) != null
                                            && (maxEntryRates = maxData.getRates()) != null) {
                                        topRates = maxEntryRates;
                                    } else {
                                        topRates = 0;
                                    }
                                    // The axis top is one and a half times the larger of the peak
                                    // rate and chartTextSize, so a flat or tiny data set still
                                    // gets a non-degenerate axis.
                                    float fMax = Math.max(topRates, homeMemorizeFragment.chartTextSize);
                                    // halfMax is also passed to setSpaceMax, giving the chart head
                                    // room above the tallest point.
                                    float halfMax = fMax / 2;
                                    float axisMax = halfMax + fMax;
                                    float step = axisMax / 5.0f;
                                    // round the label step down to its order of magnitude
                                    float granularity = step < 10.0f ? step : step < 100.0f ? ((int) (step / 10.0f)) * 10.0f : step < 1000.0f ? ((int) (step / 100.0f)) * 100.0f : step < 10000.0f ? ((int) (step / 1000.0f)) * 1000.0f : step < 100000.0f ? ((int) (step / 10000.0f)) * 10000.0f : step;
                                    HomeBaseBinding homeBaseBinding3 = homeMemorizeFragment.binding;
                                    if (homeBaseBinding3 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    com.github.mikephil.charting.components.YAxis axisLeft = homeBaseBinding3.archiveBinding.lineChart.getAxisLeft();
                                    HomeBaseBinding homeBaseBinding4 = homeMemorizeFragment.binding;
                                    if (homeBaseBinding4 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    com.github.mikephil.charting.components.YAxis axisRight = homeBaseBinding4.archiveBinding.lineChart.getAxisRight();
                                    // One formatter instance is attached only to the left axis;
                                    // the right axis is disabled below so it draws no labels.
                                    WholeNumberAxisFormatter wholeNumberAxisFormatter = new WholeNumberAxisFormatter(1);
                                    axisLeft.setSpaceMax(halfMax);
                                    axisRight.setEnabled(false);
                                    axisLeft.setDrawAxisLine(false);
                                    axisLeft.setValueFormatter(wholeNumberAxisFormatter);
                                    // Fixing the maximum stops the chart library from auto-scaling
                                    // the axis to the data, so the head room computed above is
                                    // what is drawn.
                                    axisLeft.setAxisMaximum(axisMax);
                                    axisLeft.setGranularity(granularity);
                                    axisLeft.setGranularityEnabled(true);
                                    Context context = homeMemorizeFragment.getContext();
                                    // When the fragment is detached getContext() is null and the
                                    // axis gets a null typeface, which leaves the library's
                                    // default font.
                                    axisLeft.setTypeface(context == null ? null : Typeface.createFromAsset(context.getResources().getAssets(), "iran_sans_regular.ttf"));
                                    axisLeft.setGridColor(Color.parseColor("#F1F1F1"));
                                    axisLeft.setDrawGridLines(true);
                                    HomeBaseBinding homeBaseBinding5 = homeMemorizeFragment.binding;
                                    if (homeBaseBinding5 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    LineChart lineChart = homeBaseBinding5.archiveBinding.lineChart;
                                    // The old data and highlights are dropped and the zoom is
                                    // reset before the axes are set up again, so values and scroll
                                    // from the previous range do not carry over.
                                    lineChart.clear();
                                    lineChart.notifyDataSetChanged();
                                    lineChart.resetTracking();
                                    lineChart.invalidate();
                                    lineChart.fitScreen();
                                    RangeType rangeType = homeMemorizeFragment.selectedRange;
                                    // The range is mapped through WhenMappings: week gives case 1,
                                    // month case 2, year case 3; a RangeType not in that table
                                    // maps to 0 and raises NoWhenBranchMatchedException.
                                    switch (WhenMappings.$SwitchMap$com$soltelor$app$data$enums$RangeType[rangeType.ordinal()]) {
                                        case 1:
                                            // configureXAxis must run before showProgressChart,
                                            // since the data is drawn against the axis it sets up;
                                            // the numbers passed are 6, 30 and 11 for week, month
                                            // and year.
                                            homeMemorizeFragment.configureXAxis(6.0f, homeMemorizeFragment.selectedRange);
                                            homeMemorizeFragment.showProgressChart(chart_data);
                                            HomeBaseBinding homeBaseBinding6 = homeMemorizeFragment.binding;
                                            if (homeBaseBinding6 == null) {
                                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // Only the week view limits the visible span, to seven
                                            // x values, so a longer week series scrolls rather
                                            // than squeezes.
                                            homeBaseBinding6.archiveBinding.lineChart.setVisibleXRangeMaximum(7.0f);
                                            break;
                                        case 2:
                                            homeMemorizeFragment.configureXAxis(30.0f, homeMemorizeFragment.selectedRange);
                                            homeMemorizeFragment.showProgressChart(chart_data);
                                            break;
                                        case 3:
                                            homeMemorizeFragment.configureXAxis(11.0f, homeMemorizeFragment.selectedRange);
                                            homeMemorizeFragment.showProgressChart(chart_data);
                                            break;
                                        default:
                                            throw new NoWhenBranchMatchedException();
                                    }
                                    HomeBaseBinding homeBaseBinding7 = homeMemorizeFragment.binding;
                                    if (homeBaseBinding7 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    LineChart lineChart2 = homeBaseBinding7.archiveBinding.lineChart;
                                    // Notifying again after showProgressChart makes the chart
                                    // recompute its bounds for the new data set before the x
                                    // animation starts.
                                    lineChart2.notifyDataSetChanged();
                                    lineChart2.animateX(homeMemorizeFragment.animationDuration);
                                    // today's index in a week starting on Saturday
                                    int dayIndex = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) % 7;
                                    // This assumes showProgressChart left chart data with at least
                                    // one LineDataSet; first() throws NoSuchElementException on an
                                    // empty list.
                                    java.util.List dataSets = lineChart2.getData().getDataSets();
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dataSets, "getDataSets(...)");
                                    com.github.mikephil.charting.data.LineDataSet lineDataSet = (com.github.mikephil.charting.data.LineDataSet) kotlin.collections.CollectionsKt.first(dataSets);
                                    // The entry at today's index is read before the checks, so the
                                    // data set needs at least dayIndex plus one entries.
                                    float highlightY = lineDataSet.getEntryForIndex(dayIndex).getY();
                                    // outside the week view, or when today has no value, highlight the highest entry
                                    if (highlightY <= 0.0f || homeMemorizeFragment.selectedRange != RangeType.WEEK) {
                                        int entryCount = lineDataSet.getEntryCount();
                                        // Only strictly greater values win, so with values 0, 5, 5
                                        // and a start of 0 the index moves to 1 and stays there;
                                        // if nothing beats the starting value the starting index
                                        // is kept.
                                        for (int entryIndex = 0; entryIndex < entryCount; entryIndex++) {
                                            float entryY = lineDataSet.getEntryForIndex(entryIndex).getY();
                                            if (entryY > highlightY) {
                                                dayIndex = entryIndex;
                                                highlightY = entryY;
                                            }
                                        }
                                    }
                                    // The chart scrolls to the chosen x index, so the highlighted
                                    // day or peak is within view after the animation.
                                    lineChart2.moveViewToX(dayIndex);
                                }
                                homeMemorizeFragment.setChartLoading(false);
                            }
                            break;
                        case 1:
                            // The error ordinal reveals the top users list together with the
                            // toast, as the other branches do.
                            HomeBaseBinding homeBaseBinding8 = homeMemorizeFragment.binding;
                            if (homeBaseBinding8 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            RecyclerView recyclerView = homeBaseBinding8.topUsersList;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "topUsers");
                            AppUtilsKt.setVisibleOrGone(recyclerView, true);
                            // requireContext throws IllegalStateException when the fragment is no
                            // longer attached, so this status must arrive while it is.
                            CommonUtils.showErrorToast(newResource, homeMemorizeFragment.requireContext());
                            break;
                        case 2:
                            AppUtilsKt.showServerErrorDialog(homeMemorizeFragment, null);
                            break;
                        case 3:
                            // Ordinal 3 only switches the chart loading state on; the success
                            // branch above is what clears it.
                            homeMemorizeFragment.setChartLoading(true);
                            break;
                        case 4:
                            // Ordinal 4 hands the fragment's nav controller to emitEmpty; the same
                            // call is repeated in every branch except the user id one.
                            CommonUtils.emitEmpty(NavHostFragment.findNavController(homeMemorizeFragment));
                            break;
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                NewResource newResource2 = (NewResource) ((ResourceOnce) obj).take();
                if (newResource2 != null) {
                    int iOrdinal2 = newResource2.getStatusResource().ordinal();
                    HomeMemorizeFragment homeMemorizeFragment2 = this.fragment;
                    // Here ordinal 0 fills the archive list, 3 is ignored, 4 calls emitEmpty, and
                    // every other ordinal clears the course archive.
                    switch (iOrdinal2) {
                        case 0:
                            ArchiveCoursesResponse archiveCoursesResponse = (ArchiveCoursesResponse) newResource2.getData();
                            ArchiveCoursesResponse.Soltelor soltelorSoltelor2 = archiveCoursesResponse != null ? archiveCoursesResponse.getSoltelor() : null;
                            Collection rows = soltelorSoltelor2 != null ? soltelorSoltelor2.getRows() : null;
                            // A null or empty rows collection is treated as no archive and shows
                            // the empty state instead of touching the adapter.
                            if (rows != null && !rows.isEmpty()) {
                                ArchiveAdapter archiveAdapter = homeMemorizeFragment2.archiveAdapter;
                                if (archiveAdapter == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("archiveAdapter");
                                    throw null;
                                }
                                // The rows are copied into a new ArrayList, so the adapter's list
                                // is independent of the response collection; notifyDataSetChanged
                                // then rebinds every row.
                                archiveAdapter.items = new ArrayList<>(rows);
                                archiveAdapter.notifyDataSetChanged();
                                // With archive rows present the search view is hidden; this is the
                                // reverse of the course archive branch, which shows search when
                                // nothing is found.
                                homeMemorizeFragment2.setSearchVisible(false);
                                break;
                            } else {
                                homeMemorizeFragment2.showEmptyState(true);
                                break;
                            }
                        case 3:
                            break;
                        case 4:
                            CommonUtils.emitEmpty(NavHostFragment.findNavController(homeMemorizeFragment2));
                            break;
                        default:
                            // Clearing the archive with null is used for errors and any unhandled
                            // ordinal, so a failed load removes any previously shown archive.
                            homeMemorizeFragment2.setCourseArchive(null);
                            break;
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                NewResource newResource3 = (NewResource) ((ResourceOnce) obj).take();
                if (newResource3 != null) {
                    int iOrdinal3 = newResource3.getStatusResource().ordinal();
                    HomeMemorizeFragment homeMemorizeFragment3 = this.fragment;
                    // Ordinal 0 stores the meshkat model, 1 shows the top users list and a toast,
                    // 2 the server error dialog, 4 calls emitEmpty; others are ignored.
                    switch (iOrdinal3) {
                        case 0:
                            HomeViewModel.SoltelorMeshkatResponse soltelorMeshkatResponse = (HomeViewModel.SoltelorMeshkatResponse) newResource3.getData();
                            HomeViewModel.MeshkatResponse soltelor = soltelorMeshkatResponse != null ? soltelorMeshkatResponse.getSoltelor() : null;
                            // A missing payload at any level gives a null meshkat, which is still
                            // written to the user, so an empty response clears the stored model.
                            MeshkatModel meshkat = soltelor != null ? soltelor.getMeshkat() : null;
                            UserModel userModel = homeMemorizeFragment3.getMemorizeViewModel().getUser();
                            // Without a stored user nothing is saved and the image is not
                            // reloaded.
                            if (userModel != null) {
                                userModel.setMeshkatModel(meshkat);
                                homeMemorizeFragment3.getMemorizeViewModel().saveUser(userModel);
                                HomeBaseBinding homeBaseBinding9 = homeMemorizeFragment3.binding;
                                if (homeBaseBinding9 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                LoaderImageView loaderImageView = homeBaseBinding9.chartBinding.imagePlaceholder;
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loaderImageView, "meshkat");
                                // loadImageOrAvatar receives the link or null, so the image view
                                // is refreshed even when the model was cleared.
                                AppUtilsKt.loadImageOrAvatar(loaderImageView, meshkat != null ? meshkat.getLink() : null);
                                break;
                            }
                            break;
                        case 1:
                            HomeBaseBinding homeBaseBinding10 = homeMemorizeFragment3.binding;
                            if (homeBaseBinding10 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            RecyclerView recyclerView2 = homeBaseBinding10.topUsersList;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView2, "topUsers");
                            AppUtilsKt.setVisibleOrGone(recyclerView2, true);
                            CommonUtils.showErrorToast(newResource3, homeMemorizeFragment3.requireContext());
                            break;
                        case 2:
                            AppUtilsKt.showServerErrorDialog(homeMemorizeFragment3, null);
                            break;
                        case 4:
                            CommonUtils.emitEmpty(NavHostFragment.findNavController(homeMemorizeFragment3));
                            break;
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                NewResource newResource4 = (NewResource) ((ResourceOnce) obj).take();
                if (newResource4 != null) {
                    StatusResource statusResource = newResource4.getStatusResource();
                    // Only SUCCESS, mapped to 1 through WhenMappings, is handled; every other
                    // status is dropped without feedback.
                    if (WhenMappings.$SwitchMap$com$soltelor$app$utils$StatusResource[statusResource.ordinal()] == 1) {
                        HomeMemorizeFragment homeMemorizeFragment4 = this.fragment;
                        UserModel userModel2 = homeMemorizeFragment4.getMemorizeViewModel().getUser();
                        if (userModel2 != null) {
                            // The payload is expected to be the user's server id as a String; a
                            // null id leaves the stored user unchanged.
                            String str = (String) newResource4.getData();
                            if (str != null) {
                                userModel2.setUserIdInServer(str);
                                // The id is persisted before the adapter is touched, so it is kept
                                // even when the top users list has not been created yet.
                                homeMemorizeFragment4.getMemorizeViewModel().saveUser(userModel2);
                                TopUsersAdapter topUsersAdapter = homeMemorizeFragment4.topUsersAdapter;
                                if (topUsersAdapter != null) {
                                    // The adapter keeps the id so that its rows can tell which
                                    // entry is the current user.
                                    topUsersAdapter.userId = str;
                                    // find the row of the current user
                                    Iterator usersIterator = topUsersAdapter.items.iterator();
                                    Object match = null;
                                    while (usersIterator.hasNext()) {
                                        Object candidate = usersIterator.next();
                                        TopUserInfoModel topUserInfoModel = (TopUserInfoModel) candidate;
                                        // areEqual treats two nulls as equal and tolerates null
                                        // list items, so items with no user id never match a
                                        // non-null id.
                                        if (kotlin.jvm.internal.Intrinsics.areEqual(topUserInfoModel != null ? topUserInfoModel.getUser_id() : null, str)) {
                                            match = candidate;
                                            break;
                                        }
                                    }
                                    TopUserInfoModel topUserInfoModel2 = (TopUserInfoModel) match;
                                    if (topUserInfoModel2 != null) {
                                        // indexOf relies on equals, so it returns the first item
                                        // equal to the matched one; the -1 check guards the notify
                                        // call.
                                        int iIndexOf = topUsersAdapter.items.indexOf(topUserInfoModel2);
                                        if (iIndexOf != -1) {
                                            // Only that single row is rebound, with a null
                                            // payload, rather than the whole list.
                                            topUsersAdapter.notifyItemRangeChanged(iIndexOf, 1, null);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                NewResource newResource5 = (NewResource) ((ResourceOnce) obj).take();
                if (newResource5 != null) {
                    int iOrdinal4 = newResource5.getStatusResource().ordinal();
                    HomeMemorizeFragment homeMemorizeFragment5 = this.fragment;
                    // Ordinal 0 picks the first course archive, 1 shows search and a toast, 2 the
                    // server error dialog, 4 calls emitEmpty; others are ignored.
                    switch (iOrdinal4) {
                        case 0:
                            ArchiveCoursesResponse archiveCoursesResponse2 = (ArchiveCoursesResponse) newResource5.getData();
                            ArchiveCoursesResponse.Soltelor soltelorSoltelor3 = archiveCoursesResponse2 != null ? archiveCoursesResponse2.getSoltelor() : null;
                            ArrayList<CoursesUsersArchiveModel> coursesUsersArchive = soltelorSoltelor3 != null ? soltelorSoltelor3.getCoursesUsersArchive() : null;
                            // Only the first CoursesUsersArchiveModel is inspected; later entries
                            // are not considered even when the first has no archives.
                            if (coursesUsersArchive != null && (!coursesUsersArchive.isEmpty())) {
                                CourseModel course = ((CoursesUsersArchiveModel) kotlin.collections.CollectionsKt.first(coursesUsersArchive)).getCourse();
                                Collection archives = course != null ? course.getArchives() : null;
                                if (archives != null && !archives.isEmpty()) {
                                    // A course with at least one archive is handed to the
                                    // fragment; a null course, null or empty archives, or an empty
                                    // list all fall back to showing search.
                                    homeMemorizeFragment5.setCourseArchive((CoursesUsersArchiveModel) kotlin.collections.CollectionsKt.first(coursesUsersArchive));
                                    break;
                                } else {
                                    homeMemorizeFragment5.setSearchVisible(true);
                                    break;
                                }
                            } else {
                                homeMemorizeFragment5.setSearchVisible(true);
                                break;
                            }
                        case 1:
                            // On an error the search view is shown before the toast, so the user
                            // still has a way forward.
                            homeMemorizeFragment5.setSearchVisible(true);
                            CommonUtils.showErrorToast(newResource5, homeMemorizeFragment5.requireContext());
                            break;
                        case 2:
                            AppUtilsKt.showServerErrorDialog(homeMemorizeFragment5, null);
                            break;
                        case 4:
                            CommonUtils.emitEmpty(NavHostFragment.findNavController(homeMemorizeFragment5));
                            break;
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                NewResource newResource6 = (NewResource) ((ResourceOnce) obj).take();
                if (newResource6 != null) {
                    int iOrdinal5 = newResource6.getStatusResource().ordinal();
                    HomeMemorizeFragment homeMemorizeFragment6 = this.fragment;
                    // Ordinal 0 fills the top users list, 1 shows the list and a toast, 2 the
                    // server error dialog, 3 and 6 are ignored, 4 calls emitEmpty, and every other
                    // ordinal also opens the server error dialog.
                    switch (iOrdinal5) {
                        case 0:
                            TopUsersRateResponse topUsersRateResponse = (TopUsersRateResponse) newResource6.getData();
                            TopUsersRateResponse.Soltelor soltelor2 = topUsersRateResponse != null ? topUsersRateResponse.getSoltelor() : null;
                            Collection users = soltelor2 != null ? soltelor2.getUsers() : null;
                            // A null or empty user list leaves the adapter untouched and only
                            // calls setVisibleOrGone with true on the list view.
                            if (users == null || !(!users.isEmpty())) {
                                HomeBaseBinding homeBaseBinding11 = homeMemorizeFragment6.binding;
                                if (homeBaseBinding11 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                RecyclerView recyclerView3 = homeBaseBinding11.topUsersList;
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView3, "topUsers");
                                AppUtilsKt.setVisibleOrGone(recyclerView3, true);
                                break;
                            } else {
                                UserModel userModel3 = homeMemorizeFragment6.getMemorizeViewModel().getUser();
                                // A missing stored user skips the whole update, including adapter
                                // creation.
                                if (userModel3 != null) {
                                    // The adapter is created once, on the first non-empty list,
                                    // with the stored server id, and attached to the RecyclerView;
                                    // later events reuse it.
                                    if (homeMemorizeFragment6.topUsersAdapter == null) {
                                        Context contextB0 = homeMemorizeFragment6.requireContext();
                                        String userIdInServer = userModel3.getUserIdInServer();
                                        TopUsersAdapter topUsersAdapter3 = new TopUsersAdapter(contextB0, userIdInServer, homeMemorizeFragment6);
                                        homeMemorizeFragment6.topUsersAdapter = topUsersAdapter3;
                                        HomeBaseBinding homeBaseBinding12 = homeMemorizeFragment6.binding;
                                        if (homeBaseBinding12 == null) {
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        homeBaseBinding12.topUsersList.setAdapter(topUsersAdapter3);
                                    }
                                    TopUsersAdapter topUsersAdapter4 = homeMemorizeFragment6.topUsersAdapter;
                                    if (topUsersAdapter4 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("topUsersAdapter");
                                        throw null;
                                    }
                                    // Like the archive list, the users are copied into a fresh
                                    // ArrayList before a full rebind, so the adapter's list is
                                    // independent of the response.
                                    topUsersAdapter4.items = new ArrayList<>(users);
                                    topUsersAdapter4.notifyDataSetChanged();
                                    break;
                                }
                            }
                            break;
                        case 1:
                            HomeBaseBinding homeBaseBinding13 = homeMemorizeFragment6.binding;
                            if (homeBaseBinding13 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            RecyclerView recyclerView4 = homeBaseBinding13.topUsersList;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView4, "topUsers");
                            AppUtilsKt.setVisibleOrGone(recyclerView4, true);
                            CommonUtils.showErrorToast(newResource6, homeMemorizeFragment6.requireContext());
                            break;
                        case 2:
                            AppUtilsKt.showServerErrorDialog(homeMemorizeFragment6, null);
                            break;
                        case 3:
                            break;
                        case 4:
                            CommonUtils.emitEmpty(NavHostFragment.findNavController(homeMemorizeFragment6));
                            break;
                        case 6:
                            break;
                        default:
                            AppUtilsKt.showServerErrorDialog(homeMemorizeFragment6, null);
                            break;
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                NewResource newResource7 = (NewResource) ((ResourceOnce) obj).take();
                if (newResource7 != null) {
                    int iOrdinal6 = newResource7.getStatusResource().ordinal();
                    HomeMemorizeFragment homeMemorizeFragment7 = this.fragment;
                    // Ordinal 0 merges profile stats into the stored user and redraws them, 1
                    // shows an error toast, 2 the server error dialog, 4 calls emitEmpty, 6 a
                    // toast built from R.string.can_not_load; others are ignored.
                    switch (iOrdinal6) {
                        case 0:
                            GetUserProfileDataResponse getUserProfileDataResponse = (GetUserProfileDataResponse) newResource7.getData();
                            GetUserProfileDataResponse.Soltelor soltelor3 = getUserProfileDataResponse != null ? getUserProfileDataResponse.getSoltelor() : null;
                            UserModel userModel4 = homeMemorizeFragment7.getMemorizeViewModel().getUser();
                            // Without a stored user the event changes nothing, not even the
                            // displayed stats.
                            if (userModel4 != null) {
                                // A null payload skips the merge but the stats views below are
                                // still refreshed from the stored values.
                                if (soltelor3 != null) {
                                    GetUserProfileDataResponse.User user = soltelor3.getUser();
                                    Integer preRegGhari;
                                    int preRegValue;
                                    // A missing user or value becomes -1, so only a value of
                                    // exactly 1 marks the user as pre-registered; 0, 2 and null
                                    // all give false.
                                    if (user != null && (preRegGhari = user.getPre_reg_ghari()) != null) {
                                        preRegValue = preRegGhari;
                                    } else {
                                        preRegValue = -1;
                                    }
                                    boolean preRegistered = true;
                                    if (preRegValue != 1) {
                                        preRegistered = false;
                                    }
                                    userModel4.setPreRegistered(preRegistered);
                                    GetUserProfileDataResponse.User user2 = soltelor3.getUser();
                                    // This type is written as given, so a null here clears the
                                    // stored type.
                                    userModel4.setSysaroType(user2 != null ? user2.getGh_type() : null);
                                    GetUserProfileDataResponse.User user3 = soltelor3.getUser();
                                    // -1 is stored whenever the time is missing.
                                    int sysaroTime = -1;
                                    if (user3 != null) {
                                        Integer time_pre_reg_ghari = user3.getTime_pre_reg_ghari();
                                        if (time_pre_reg_ghari != null) {
                                            sysaroTime = time_pre_reg_ghari;
                                        }
                                    }
                                    userModel4.setSysaroTime(sysaroTime);
                                    GetUserProfileDataResponse.Rate rate = soltelor3.getRate();
                                    Float rateCount;
                                    int userRateCount;
                                    // Unlike the fields above, each count falls back to the stored
                                    // value when missing; the rate count Float is truncated, so
                                    // 12.9 becomes 12.
                                    if (rate != null && (rateCount = rate.getCount()) != null) {
                                        userRateCount = (int) rateCount.floatValue();
                                    } else {
                                        userRateCount = userModel4.getUserRateCount();
                                    }
                                    userModel4.setUserRateCount(userRateCount);
                                    GetUserProfileDataResponse.Morored morored = soltelor3.getMorored();
                                    String mororedCount;
                                    int reviewedCount;
                                    if (morored != null && (mororedCount = morored.getCount()) != null) {
                                        // parseInt throws NumberFormatException for text that is
                                        // not a plain integer, such as "12.5" or an empty string,
                                        // which would abort this handler before the user is saved.
                                        reviewedCount = Integer.parseInt(mororedCount);
                                    } else {
                                        reviewedCount = userModel4.getUserReviewedCount();
                                    }
                                    userModel4.setUserReviewedCount(reviewedCount);
                                    GetUserProfileDataResponse.Hefzed hefzed = soltelor3.getHefzed();
                                    String hefzedCount;
                                    int memorizedCount;
                                    if (hefzed != null && (hefzedCount = hefzed.getCount()) != null) {
                                        memorizedCount = Integer.parseInt(hefzedCount);
                                    } else {
                                        memorizedCount = userModel4.getUserMemorizedCount();
                                    }
                                    userModel4.setUserMemorizedCount(memorizedCount);
                                    GetUserProfileDataResponse.PercentExam percent_exam = soltelor3.getPercent_exam();
                                    Float examCount;
                                    float percentExamCount;
                                    if (percent_exam != null && (examCount = percent_exam.getCount()) != null) {
                                        percentExamCount = examCount;
                                    } else {
                                        // The exam percentage stays a float in storage; only the
                                        // display below truncates it.
                                        percentExamCount = userModel4.getUserPercentExamCount();
                                    }
                                    userModel4.setUserPercentExamCount(percentExamCount);
                                    GetUserProfileDataResponse.Tadavom tadavom = soltelor3.getTadavom();
                                    Integer tadavomCount;
                                    int consequenceCount;
                                    if (tadavom != null && (tadavomCount = tadavom.getCount()) != null) {
                                        consequenceCount = tadavomCount;
                                    } else {
                                        consequenceCount = userModel4.getUserConsequenceCount();
                                    }
                                    userModel4.setUserConsequenceCount(consequenceCount);
                                    // The user is saved once after all fields are set, so a parse
                                    // failure above leaves the stored user unchanged.
                                    homeMemorizeFragment7.getMemorizeViewModel().saveUser(userModel4);
                                }
                                HomeBaseBinding homeBaseBinding14 = homeMemorizeFragment7.binding;
                                if (homeBaseBinding14 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ShimmerListItemBinding shimmerListItemBinding2 = homeBaseBinding14.chartBinding;
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shimmerListItemBinding2, "status");
                                // The displayed numbers are read back from the user model, so they
                                // show the merged values, or the old stored ones when the payload
                                // was missing.
                                shimmerListItemBinding2.footerPlaceholder.setText(AppUtilsKt.formatNumber(Integer.valueOf(userModel4.getUserRateCount())));
                                LoaderItemBinding loaderItemBinding = shimmerListItemBinding2.thirdPlaceholder;
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loaderItemBinding, "reviewed");
                                AppUtilsKt.setCountText(loaderItemBinding, userModel4.getUserReviewedCount());
                                LoaderItemBinding loaderItemBinding2 = shimmerListItemBinding2.firstPlaceholder;
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loaderItemBinding2, "memorize");
                                AppUtilsKt.setCountText(loaderItemBinding2, userModel4.getUserMemorizedCount());
                                LoaderItemBinding loaderItemBinding3 = shimmerListItemBinding2.secondPlaceholder;
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loaderItemBinding3, "exam");
                                // The percentage is truncated for display, so 87.6 is shown as 87.
                                AppUtilsKt.setCountText(loaderItemBinding3, (int) userModel4.getUserPercentExamCount());
                                LoaderItemBinding loaderItemBinding4 = shimmerListItemBinding2.fourthPlaceholder;
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loaderItemBinding4, "tadavom");
                                AppUtilsKt.setCountText(loaderItemBinding4, userModel4.getUserConsequenceCount());
                                MeshkatModel meshkatModel = userModel4.getMeshkatModel();
                                LoaderImageView loaderImageView2 = shimmerListItemBinding2.imagePlaceholder;
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loaderImageView2, "meshkat");
                                // The meshkat image is reloaded from the stored model, set earlier
                                // by the meshkat branch, not from this response.
                                AppUtilsKt.loadImageOrAvatar(loaderImageView2, meshkatModel != null ? meshkatModel.getLink() : null);
                                break;
                            }
                            break;
                        case 1:
                            CommonUtils.showErrorToast(newResource7, homeMemorizeFragment7.requireContext());
                            break;
                        case 2:
                            AppUtilsKt.showServerErrorDialog(homeMemorizeFragment7, null);
                            break;
                        case 4:
                            CommonUtils.emitEmpty(NavHostFragment.findNavController(homeMemorizeFragment7));
                            break;
                        case 6:
                            AppUtilsKt.showToast(homeMemorizeFragment7.requireContext(), homeMemorizeFragment7.getString(R.string.can_not_load));
                            break;
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Switch tables for the two enum switches above: week, month, year give cases 1 to 3, and only
     * SUCCESS gives case 1 for the status.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$soltelor$app$data$enums$RangeType;
        public static final int[] $SwitchMap$com$soltelor$app$utils$StatusResource;

        static {
            // Arrays are sized to the enum length, so constants that are not assigned map to 0,
            // which the range switch treats as no match and the status check treats as not
            // handled.
            int[] rangeMap = new int[RangeType.values().length];
            rangeMap[RangeType.WEEK.ordinal()] = 1;
            rangeMap[RangeType.MONTH.ordinal()] = 2;
            rangeMap[RangeType.YEAR.ordinal()] = 3;
            $SwitchMap$com$soltelor$app$data$enums$RangeType = rangeMap;
            int[] statusMap = new int[StatusResource.values().length];
            statusMap[StatusResource.SUCCESS.ordinal()] = 1;
            $SwitchMap$com$soltelor$app$utils$StatusResource = statusMap;
        }
    }
}
