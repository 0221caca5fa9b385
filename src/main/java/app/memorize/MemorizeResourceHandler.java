/*
 * Handles the resource results observed by the memorize screen, one kind per instance: the branch
 * fixed at construction picks what invoke does with its ResourceOnce argument. Each branch takes
 * the wrapped NewResource, returns early on null, then switches on the status ordinal; in every
 * branch ordinal 2 opens a server error dialog and ordinal 4 calls emitEmpty on the nav
 * controller. Branch 0 animates the rate count and 1 updates course progress and the line chart.
 * Branches 2 and 3 load Meshkat images, 4 binds profile counts and requests rate data, and any
 * other value rebuilds the top-users list. Every branch writes into the fragment's fields and
 * binding.
 */
package app.memorize;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.misc.ResourceOnce;
import app.text.CommonUtils;
import app.ui.binding.AbstractMemorizeProgressBinding;
import app.ui.binding.BaseChartBinding;
import app.ui.binding.MemorizeMainBinding;
import app.ui.chart.WholeNumberAxisFormatter;
import app.ui.support.KeyComparator;
import adapters.AnswerAndUserAdapter;

import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.gms.internal.measurement.NavigationHelper;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.enums.ConstantString;
import com.soltelor.app.data.enums.Gender;
import com.soltelor.app.data.enums.RangeType;
import com.soltelor.app.data.models.AvatarModel;
import com.soltelor.app.data.models.CourseProgressModel;
import com.soltelor.app.data.models.MeshkatModel;
import com.soltelor.app.data.models.TopUserInfoModel;
import com.soltelor.app.data.models.UserMemorizeInfoModel;
import com.soltelor.app.data.resposes.GetUserProfileDataResponse;
import com.soltelor.app.data.resposes.ProgressRateChartResponse;
import com.soltelor.app.data.resposes.TopUsersRateResponse;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeViewModel;
import com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.MemorizeFragment;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.app.utils.NewResource;
import com.soltelor.realse.app.R;
import com.mackhartley.roundedprogressbar.RoundedProgressBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MemorizeResourceHandler implements Function1 {

    /**
     * Values 0 to 4 each pick their own branch; any other value picks the top-users branch.
     */
    public final int branch;

    public final MemorizeFragment fragment;

    public MemorizeResourceHandler(MemorizeFragment f, int branch) {
        this.branch = branch;
        this.fragment = f;
    }

    /**
     * Always returns Unit.INSTANCE; results reach the screen only through changes to the fragment
     * and its views.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (branch) {
            case 0: {
                MemorizeFragment fragment = this.fragment;
                // The argument must be a ResourceOnce holding a NewResource, or the casts throw
                // ClassCastException; a null from take() returns without touching the UI.
                NewResource newResource = (NewResource) ((ResourceOnce) obj).take();
                if (newResource == null) {
                    return Unit.INSTANCE;
                }
                // Dispatch uses the enum ordinal, so reordering the status enum changes which case
                // runs.
                switch (newResource.getStatusResource().ordinal()) {
                    case 0: {
                        Integer number = (Integer) newResource.getData();
                        // A missing count animates to 0 instead of failing; the text counts up
                        // over 1000 ms.
                        int intValue = number != null ? number.intValue() : 0;
                        AbstractMemorizeProgressBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        TextView textView = binding.memorizeMainRateText;
                        Intrinsics.checkNotNullExpressionValue(textView, "memorizeMainRateText");
                        AppUtilsKt.animateCountText(textView, intValue, 1000L);
                        break;
                    }
                    case 1:
                        CommonUtils.showErrorToast(newResource, fragment.requireContext());
                        break;
                    case 2:
                        AppUtilsKt.showServerErrorDialog(fragment, null);
                        break;
                    case 4:
                        CommonUtils.emitEmpty(NavigationHelper.findNavController(fragment));
                        break;
                    default:
                        break;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MemorizeFragment fragment2 = this.fragment;
                NewResource newResource = (NewResource) ((ResourceOnce) obj).take();
                if (newResource == null) {
                    return Unit.INSTANCE;
                }
                switch (newResource.getStatusResource().ordinal()) {
                    case 0: {
                        AbstractMemorizeProgressBinding mainBinding = fragment2.binding;
                        Intrinsics.checkNotNull(mainBinding);

                        // Success shows the chart and hides the empty view and progress bar;
                        // ordinal 3 below does the reverse for the chart and empty view.
                        BaseChartBinding statsBlock = mainBinding.statsBlock;
                        statsBlock.lineChart.setVisibility(View.VISIBLE);
                        statsBlock.emptyView.setVisibility(View.GONE);

                        mainBinding.progressBar.setVisibility(View.GONE);
                        mainBinding.footerLayout.setVisibility(View.VISIBLE);

                        ProgressRateChartResponse progressRate = (ProgressRateChartResponse) newResource.getData();
                        // The whole course progress block is skipped when the response or its
                        // Soltelor part is null; the chart block below reads the data again on its
                        // own.
                        ProgressRateChartResponse.Soltelor progressRateSoltelor = progressRate != null ? progressRate.getSoltelor() : null;
                        if (progressRateSoltelor != null) {
                            AbstractMemorizeProgressBinding progressBinding = fragment2.binding;
                            Intrinsics.checkNotNull(progressBinding);
                            TextView courseProgressValue = progressBinding.countText;

                            Double progressCourseObj = progressRateSoltelor.getProgress_course();
                            // A null progress counts as 0.0.
                            double progressCourseDouble = progressCourseObj != null ? progressCourseObj : 0.0;

                            // -1 means no progress has been stored yet
                            if (fragment2.getMemorizeViewModel().getCourseProgress().getProgress() == -1.0) {
                                // Seeding the stored progress with the current value makes the
                                // gain check below false on this same call, so no gain is shown
                                // until a later response reports more.
                                fragment2.getMemorizeViewModel().saveCourseProgress(new CourseProgressModel(0, progressCourseDouble, 1, null));
                            }

                            // While chartReady is false, countText is reset to 0.00% and the flag
                            // is set, so this happens once unless the fragment clears the flag.
                            // Later calls with no gain keep whatever gain text was last shown.
                            if (!fragment2.chartReady) {
                                courseProgressValue.setText(String.format("%.2f%%", Arrays.copyOf(new Object[]{Double.valueOf(0.0)}, 1)));
                                fragment2.chartReady = true;
                            }

                            // Show the gain since the last stored progress
                            if (progressCourseDouble > fragment2.getMemorizeViewModel().getCourseProgress().getProgress()) {
                                // Example: stored 12.50 and received 15.25 show 2.75% in countText
                                // and store 15.25, so the next response is compared against 15.25.
                                // String.format uses the default locale, so digits and the decimal
                                // separator follow the device.
                                String formatted = String.format("%.2f%%", Arrays.copyOf(new Object[]{Double.valueOf(progressCourseDouble - fragment2.getMemorizeViewModel().getCourseProgress().getProgress())}, 1));
                                courseProgressValue.setText(formatted);

                                fragment2.getMemorizeViewModel().saveCourseProgress(new CourseProgressModel(0, progressCourseDouble, 1, null));
                            }

                            // The total goes to ayaText in the same two-decimal format, e.g.
                            // 15.25%, and to the rounded bar with animation enabled.
                            String formattedProgress = String.format("%.2f%%", Arrays.copyOf(new Object[]{Double.valueOf(progressCourseDouble)}, 1));
                            progressBinding.ayaText.setText(formattedProgress);

                            RoundedProgressBar courseProgressBar = progressBinding.courseProgressBar;
                            courseProgressBar.setProgressPercentage(progressCourseDouble, true);

                            // juzText shows the course_remaining_formatted string with the
                            // server's days_formatted value filled in.
                            String formattedText = fragment2.getString(R.string.course_remaining_formatted, progressRateSoltelor.getDays_formatted());
                            progressBinding.juzText.setText(formattedText);
                        }

                        ProgressRateChartResponse chartResponse = (ProgressRateChartResponse) newResource.getData();
                        ProgressRateChartResponse.Soltelor chartSoltelor;
                        Map<String, ProgressRateChartResponse.ChartData> chartData;
                        if (chartResponse != null && (chartSoltelor = chartResponse.getSoltelor()) != null) {
                            chartData = chartSoltelor.getChart_data();
                        } else {
                            chartData = null;
                        }
                        // Snapshot of the fragment's selected range and axis floor; the first
                        // picks the x-axis setup and the second bounds the y axis.
                        RangeType rangeType = fragment2.rangeType;
                        float minYAxisMax = fragment2.minYAxisMax;
                        if (chartData != null) {
                            // Find the entry with the highest rate
                            Iterator<Map.Entry<String, ProgressRateChartResponse.ChartData>> fIterator = chartData.entrySet().iterator();
                            Map.Entry<String, ProgressRateChartResponse.ChartData> maxEntry;
                            // Null rates count as 0 and the comparison is strict, so on a tie the
                            // entry met first in the map's iteration order wins. Example: a=3,
                            // b=null, c=5, d=5 picks c. An empty map gives null, and a lone entry
                            // is taken without reading its rates.
                            if (!fIterator.hasNext()) {
                                maxEntry = null;
                            } else {
                                maxEntry = fIterator.next();
                                if (fIterator.hasNext()) {
                                    Integer firstRates = maxEntry.getValue().getRates();
                                    int maxProgressFromData = firstRates != null ? firstRates.intValue() : 0;
                                    do {
                                        Map.Entry<String, ProgressRateChartResponse.ChartData> nextEntry = fIterator.next();
                                        Integer currentRates = nextEntry.getValue().getRates();
                                        int currentProgress;
                                        if (currentRates != null) {
                                            currentProgress = currentRates;
                                        } else {
                                            currentProgress = 0;
                                        }
                                        if (maxProgressFromData < currentProgress) {
                                            maxEntry = nextEntry;
                                            maxProgressFromData = currentProgress;
                                        }
                                    } while (fIterator.hasNext());
                                }
                            }

                            ProgressRateChartResponse.ChartData maxChartData;
                            Integer maxRates;
                            float target;
                            // The top is the largest rate but never below minYAxisMax; a null
                            // entry or null rates fall back to that floor.
                            if (maxEntry != null
                                    && (maxChartData = maxEntry.getValue()) != null
                                    && (maxRates = maxChartData.getRates()) != null) {
                                target = maxRates.intValue();
                            } else {
                                target = minYAxisMax;
                            }
                            float maxYAxisValue = Math.max(target, minYAxisMax);

                            AbstractMemorizeProgressBinding leftBinding = fragment2.binding;
                            Intrinsics.checkNotNull(leftBinding);
                            YAxis hizbLeft = leftBinding.statsBlock.lineChart.getAxisLeft();

                            AbstractMemorizeProgressBinding rightBinding = fragment2.binding;
                            Intrinsics.checkNotNull(rightBinding);
                            YAxis hizbRight = rightBinding.statsBlock.lineChart.getAxisRight();

                            WholeNumberAxisFormatter formatter = new WholeNumberAxisFormatter(1);
                            // Half the top is added as head room. Example: a top of 8 gives a
                            // space of 4 and an axis maximum of 12, which keeps the highest point
                            // below the chart's upper edge.
                            float topSpace = maxYAxisValue / 2;
                            hizbLeft.setSpaceMax(topSpace);
                            hizbLeft.setValueFormatter(formatter);
                            hizbLeft.setAxisMaximum(maxYAxisValue + topSpace);
                            Typeface persianFont = fragment2.persianFont;
                            // persianFont must be set before any chart result arrives; if it is
                            // unset this throws after the left axis has already been partly
                            // configured.
                            if (persianFont == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("persianFont");
                                throw null;
                            }
                            hizbLeft.setTypeface(persianFont);
                            hizbLeft.setGranularityEnabled(false);
                            Intrinsics.checkNotNull(hizbRight);
                            hizbRight.setEnabled(false);

                            AbstractMemorizeProgressBinding chartBindingReset = fragment2.binding;
                            Intrinsics.checkNotNull(chartBindingReset);
                            LineChart chart = chartBindingReset.statsBlock.lineChart;

                            // Clearing, resetting touch tracking and calling fitScreen before new
                            // data drops the old entries and any zoom or pan left from an earlier
                            // range, so the new data starts unzoomed.
                            chart.clear();
                            chart.notifyDataSetChanged();
                            chart.resetTracking();
                            chart.invalidate();
                            chart.fitScreen();

                            // The range ordinal goes through a lookup table. Case 1 configures the
                            // x axis with 6 and shows at most 7 entries at once, case 2 uses 30
                            // and case 3 uses 11. An unmapped value throws
                            // NoWhenBranchMatchedException.
                            switch (MemorizeWhenMappings.$SwitchMap$com$soltelor$app$utils$StatusResource[rangeType.ordinal()]) {
                                case 1: {
                                    fragment2.configureXAxis(6.0F, rangeType);
                                    fragment2.setChartData(chartData);
                                    AbstractMemorizeProgressBinding weekBinding = fragment2.binding;
                                    Intrinsics.checkNotNull(weekBinding);
                                    weekBinding.statsBlock.lineChart.setVisibleXRangeMaximum(7.0F);
                                    break;
                                }
                                case 2:
                                    fragment2.configureXAxis(30.0F, rangeType);
                                    fragment2.setChartData(chartData);
                                    break;
                                case 3:
                                    fragment2.configureXAxis(11.0F, rangeType);
                                    fragment2.setChartData(chartData);
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }

                            AbstractMemorizeProgressBinding animateBinding = fragment2.binding;
                            Intrinsics.checkNotNull(animateBinding);
                            LineChart lineChart2 = animateBinding.statsBlock.lineChart;
                            // Notifying after setChartData lets the chart recompute its bounds
                            // before the x animation runs for chartAnimationDuration.
                            lineChart2.notifyDataSetChanged();
                            lineChart2.animateX(fragment2.chartAnimationDuration);

                            // Calendar field 7 is DAY_OF_WEEK, 1 for Sunday to 7 for Saturday, so
                            // % 7 maps Saturday to 0 and Sunday to 1; e.g. Tuesday (3) gives index
                            // 3. setChartData must leave data whose last set has an entry at that
                            // index, or the lookup fails.
                            int dayOfWeek = Calendar.getInstance().get(7) % 7;
                            List dataSets = ((ChartData) lineChart2.getData()).getDataSets();
                            Intrinsics.checkNotNullExpressionValue(dataSets, "getDataSets(...)");
                            LineDataSet dataSet = (LineDataSet) CollectionsKt.last(dataSets);
                            float maxDayValue = dataSet.getEntryForIndex(dayOfWeek).getY();

                            // Focus today in the weekly view when it has a value, otherwise the highest value
                            if (maxDayValue <= 0.0F || rangeType != RangeType.WEEK) {
                                // The scan compares against today's value, not zero, and moves
                                // only to a strictly larger value; with no larger entry the view
                                // stays on today's index, in any range. Example, weekly range,
                                // today at index 3 worth 0, values 0, 2, 5, 0: the scan ends on
                                // index 2.
                                int maxIndex = dataSet.getEntryCount();
                                for (int i = 0; i < maxIndex; i++) {
                                    float value = dataSet.getEntryForIndex(i).getY();
                                    if (value > maxDayValue) {
                                        dayOfWeek = i;
                                        maxDayValue = value;
                                    }
                                }
                            }

                            lineChart2.moveViewToX(dayOfWeek);
                        }

                        AbstractMemorizeProgressBinding refreshBinding = fragment2.binding;
                        Intrinsics.checkNotNull(refreshBinding);
                        // Runs after every success, with or without chart data, and ends the
                        // pull-to-refresh indicator.
                        refreshBinding.swipeRefresh.setRefreshing(false);

                        AbstractMemorizeProgressBinding loaderBinding = fragment2.binding;
                        Intrinsics.checkNotNull(loaderBinding);
                        BaseChartBinding chartBinding = loaderBinding.statsBlock;

                        LoaderImageView toLoaderImageView = chartBinding.loader;
                        Intrinsics.checkNotNullExpressionValue(toLoaderImageView, "loader");
                        // The loader and the container get opposite flags from the same visibility
                        // helper, so the two always change together.
                        AppUtilsKt.loadingVisibility(toLoaderImageView, true);

                        RelativeLayout fromContainerRelativeLayout = chartBinding.container;
                        Intrinsics.checkNotNullExpressionValue(fromContainerRelativeLayout, "container");
                        AppUtilsKt.loadingVisibility(fromContainerRelativeLayout, false);
                        break;
                    }
                    case 1: {
                        AbstractMemorizeProgressBinding errorBinding = fragment2.binding;
                        Intrinsics.checkNotNull(errorBinding);
                        // On error the chart's loading view is hidden before the toast, so it does
                        // not stay up after a failed load.
                        errorBinding.statsBlock.loadingView.setVisibility(View.GONE);

                        CommonUtils.showErrorToast(newResource, fragment2.requireContext());
                        break;
                    }
                    case 2:
                        AppUtilsKt.showServerErrorDialog(fragment2, null);
                        break;
                    case 3: {
                        AbstractMemorizeProgressBinding emptyBinding = fragment2.binding;
                        Intrinsics.checkNotNull(emptyBinding);
                        BaseChartBinding baseChartBinding = emptyBinding.statsBlock;
                        // INVISIBLE rather than GONE keeps the chart's space in the layout while
                        // the empty view is shown.
                        baseChartBinding.lineChart.setVisibility(View.INVISIBLE);
                        baseChartBinding.emptyView.setVisibility(View.VISIBLE);
                        break;
                    }
                    case 4:
                        CommonUtils.emitEmpty(NavigationHelper.findNavController(fragment2));
                        break;
                    case 6:
                        // Only this branch handles ordinal 6, by showing the default no-internet
                        // dialog.
                        AppUtilsKt.showNoInternetDialogDefault(fragment2, null, 3);
                        break;
                    default:
                        break;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                MemorizeFragment otherFragment = this.fragment;
                NewResource otherResource = (NewResource) ((ResourceOnce) obj).take();
                if (otherResource == null) {
                    return Unit.INSTANCE;
                }
                switch (otherResource.getStatusResource().ordinal()) {
                    case 0: {
                        // Each step of the response chain may be null. Any null leaves userMeshkat
                        // unchanged; a present link is loaded into it.
                        HomeViewModel.SoltelorMeshkatResponse otherResponse = (HomeViewModel.SoltelorMeshkatResponse) otherResource.getData();
                        if (otherResponse != null) {
                            HomeViewModel.MeshkatResponse otherSoltelor = otherResponse.getSoltelor();
                            if (otherSoltelor != null) {
                                MeshkatModel otherMeshkat = otherSoltelor.getMeshkat();
                                if (otherMeshkat != null) {
                                    String meshkatUrl = otherMeshkat.getLink();
                                    if (meshkatUrl != null) {
                                        // userMeshkat must be initialised before results arrive;
                                        // otherwise UninitializedPropertyAccessException is
                                        // thrown.
                                        LoaderImageView imageView = otherFragment.userMeshkat;
                                        if (imageView == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("userMeshkat");
                                            throw null;
                                        }
                                        AppUtilsKt.loadImageOrAvatar(imageView, meshkatUrl);
                                    }
                                }
                            }
                        }
                        break;
                    }
                    case 1: {
                        LoaderImageView imageView = otherFragment.userMeshkat;
                        if (imageView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("userMeshkat");
                            throw null;
                        }
                        // On error the view is loaded with null, which leaves the fallback image
                        // to loadImageOrAvatar.
                        AppUtilsKt.loadImageOrAvatar(imageView, null);
                        break;
                    }
                    case 2:
                        AppUtilsKt.showServerErrorDialog(otherFragment, null);
                        break;
                    case 4:
                        CommonUtils.emitEmpty(NavigationHelper.findNavController(otherFragment));
                        break;
                    default:
                        break;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Same flow as branch 2, except that the image goes into otherUserMeshkat, so each
                // view is driven by its own handler instance.
                MemorizeFragment fragment2 = this.fragment;
                NewResource newResource2 = (NewResource) ((ResourceOnce) obj).take();
                if (newResource2 == null) {
                    return Unit.INSTANCE;
                }
                switch (newResource2.getStatusResource().ordinal()) {
                    case 0: {
                        HomeViewModel.SoltelorMeshkatResponse response2 = (HomeViewModel.SoltelorMeshkatResponse) newResource2.getData();
                        if (response2 != null) {
                            HomeViewModel.MeshkatResponse otherSoltelor = response2.getSoltelor();
                            if (otherSoltelor != null) {
                                MeshkatModel meshkat = otherSoltelor.getMeshkat();
                                if (meshkat != null) {
                                    String meshkatUrl = meshkat.getLink();
                                    if (meshkatUrl != null) {
                                        LoaderImageView imageView2 = fragment2.otherUserMeshkat;
                                        if (imageView2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("otherUserMeshkat");
                                            throw null;
                                        }
                                        AppUtilsKt.loadImageOrAvatar(imageView2, meshkatUrl);
                                    }
                                }
                            }
                        }
                        break;
                    }
                    case 1: {
                        LoaderImageView imageView2 = fragment2.otherUserMeshkat;
                        if (imageView2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("otherUserMeshkat");
                            throw null;
                        }
                        AppUtilsKt.loadImageOrAvatar(imageView2, null);
                        break;
                    }
                    case 2:
                        AppUtilsKt.showServerErrorDialog(fragment2, null);
                        break;
                    case 4:
                        CommonUtils.emitEmpty(NavigationHelper.findNavController(fragment2));
                        break;
                    default:
                        break;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                MemorizeFragment memorizeFragment = this.fragment;
                NewResource newResource = (NewResource) ((ResourceOnce) obj).take();
                if (newResource == null) {
                    return Unit.INSTANCE;
                }
                switch (newResource.getStatusResource().ordinal()) {
                    case 0: {
                        // Nothing is bound unless both the response and its Soltelor part are
                        // present.
                        GetUserProfileDataResponse response = (GetUserProfileDataResponse) newResource.getData();
                        if (response != null) {
                            GetUserProfileDataResponse.Soltelor soltelor = response.getSoltelor();
                            if (soltelor != null) {
                                // The avatar is bound from the same resource before any count is
                                // read.
                                memorizeFragment.bindOtherUserAvatar(false, newResource);
                                GetUserProfileDataResponse.User user = soltelor.getUser();
                                Integer userId = null;
                                if (user != null) {
                                    userId = user.getId();
                                }
                                // The server user id is required: a missing user or id throws
                                // here, after the avatar is bound but before the rate request and
                                // the counts.
                                Intrinsics.checkNotNull(userId);
                                memorizeFragment.fetchRateData(userId);
                                AbstractMemorizeProgressBinding binding = memorizeFragment.binding;
                                Intrinsics.checkNotNull(binding);
                                int rateCount = 0;
                                GetUserProfileDataResponse.Rate rate = soltelor.getRate();
                                Float rateFloat = rate != null ? rate.getCount() : null;
                                if (rateFloat != null) {
                                    // Float counts are truncated toward zero, e.g. 3.9 becomes 3;
                                    // a missing count stays 0.
                                    rateCount = (int) rateFloat.floatValue();
                                }
                                int moroedCount = 0;
                                GetUserProfileDataResponse.Morored morored = soltelor.getMorored();
                                String moroedStr = morored != null ? morored.getCount() : null;
                                if (moroedStr != null) {
                                    // String counts go through Integer.parseInt: "12" gives 12,
                                    // while a non-numeric or out-of-range string throws
                                    // NumberFormatException. A missing count stays 0.
                                    moroedCount = Integer.parseInt(moroedStr);
                                }
                                int hefzedCount = 0;
                                GetUserProfileDataResponse.Hefzed hefzed = soltelor.getHefzed();
                                String hefzedStr = hefzed != null ? hefzed.getCount() : null;
                                if (hefzedStr != null) {
                                    hefzedCount = Integer.parseInt(hefzedStr);
                                }
                                int percentExamCount = 0;
                                GetUserProfileDataResponse.PercentExam percentExam = soltelor.getPercent_exam();
                                Float percentFloat = percentExam != null ? percentExam.getCount() : null;
                                if (percentFloat != null) {
                                    percentExamCount = (int) percentFloat.floatValue();
                                }
                                GetUserProfileDataResponse.Tadavom tadavom = soltelor.getTadavom();
                                Integer tadavomInt = tadavom != null ? tadavom.getCount() : null;
                                // A missing tadavom count becomes 0.
                                Integer tadavomCount = tadavomInt != null ? tadavomInt : 0;

                                UserMemorizeInfoModel memorizeInfo = new UserMemorizeInfoModel(rateCount, moroedCount, hefzedCount, percentExamCount, tadavomCount.intValue(), null, 32, null);
                                // The binding must be a MemorizeMainBinding or the cast throws.
                                // The new info is stored as pending, and the dirty bit is set
                                // under the binding's lock. notifyChange and requestRebind then
                                // schedule the rebind that displays it.
                                MemorizeMainBinding binding2 = (MemorizeMainBinding) binding;
                                binding2.pendingMemorizeInfo = memorizeInfo;

                                synchronized (binding2) {
                                    binding2.dirtyFlags |= 8L;
                                }
                                binding2.notifyChange();
                                binding2.requestRebind();
                            }
                        }
                        break;
                    }
                    // This branch has no case for ordinal 1, so an error status leaves the shown
                    // counts as they were.
                    case 2:
                        AppUtilsKt.showServerErrorDialog(memorizeFragment, null);
                        break;
                    case 4:
                        CommonUtils.emitEmpty(NavigationHelper.findNavController(memorizeFragment));
                        break;
                    default:
                        break;
                }
                return Unit.INSTANCE;
            }
            default: {
                MemorizeFragment memorizeFragment = this.fragment;
                NewResource newResource = (NewResource) ((ResourceOnce) obj).take();
                if (newResource == null) {
                    return Unit.INSTANCE;
                }
                switch (newResource.getStatusResource().ordinal()) {
                    case 0: {
                        TopUsersRateResponse response = (TopUsersRateResponse) newResource.getData();
                        if (response != null) {
                            TopUsersRateResponse.Soltelor soltelor = response.getSoltelor();
                            if (soltelor != null) {
                                List<TopUserInfoModel> users = soltelor.getUsers();
                                // A null or empty user list changes nothing, and the current
                                // adapter stays in place.
                                if (users != null && !users.isEmpty()) {
                                    // newItems is a sorted mutable copy; the source list keeps its
                                    // order and is the one searched below.
                                    List sorted = CollectionsKt.sortedWith(users, new KeyComparator(22));
                                    ArrayList newItems = new ArrayList<>();
                                    CollectionsKt.toCollection(sorted, newItems);
                                    UserModel userModel = memorizeFragment.getMemorizeViewModel().getCurrentUser();
                                    Intrinsics.checkNotNull(userModel);

                                    // Look for the current user among the top users
                                    Iterator<TopUserInfoModel> iterator = users.iterator();
                                    TopUserInfoModel next;
                                    // The search uses a null-safe equality on user_id. next ends
                                    // as the first match, or as null when the iterator runs out.
                                    do {
                                        if (!iterator.hasNext()) {
                                            next = null;
                                            break;
                                        }
                                        next = iterator.next();
                                    } while (!Intrinsics.areEqual(next.getUser_id(), userModel.getUserIdInServer()));

                                    // When the current user is missing from the top list, a marker
                                    // row keyed by KEY_TOP_USER_DOT with rate 0 is appended. A row
                                    // for the current user, built from the local model, follows
                                    // it.
                                    if (next == null) {
                                        String value = ConstantString.KEY_TOP_USER_DOT.getValue();
                                        newItems.add(new TopUserInfoModel(value, 0, null, null, null));
                                        UserModel currentUser = memorizeFragment.getMemorizeViewModel().getCurrentUser();
                                        if (currentUser != null) {
                                            String userIdInServer = currentUser.getUserIdInServer();
                                            // A null server id is shown as "0".
                                            String userId = userIdInServer == null ? "0" : userIdInServer;
                                            int rate = currentUser.getUserRateCount();
                                            String fullName = currentUser.getFullName();
                                            Gender gender = currentUser.getGender();
                                            String avatarId = currentUser.getAvatar_id();
                                            // A present avatar_id must be a decimal integer
                                            // string, or parsing throws NumberFormatException; a
                                            // null id gives a null avatar id.
                                            Integer avatarIdParsed = avatarId != null
                                                    ? Integer.valueOf(Integer.parseInt(avatarId)) : null;
                                            String avatarPath = currentUser.getAvatar_path();
                                            AvatarModel avatarModel = new AvatarModel(avatarIdParsed, avatarPath);
                                            newItems.add(new TopUserInfoModel(userId, rate, fullName, gender, avatarModel));
                                        }
                                    }

                                    // The current user is required again here; a null user throws
                                    // before the adapter comparison.
                                    UserModel user = memorizeFragment.getMemorizeViewModel().getCurrentUser();
                                    Intrinsics.checkNotNull(user);

                                    AnswerAndUserAdapter adapter = memorizeFragment.gradientHelper;
                                    // The adapter is replaced only when the new items differ
                                    // element by element from the current ones. An identical
                                    // result keeps the existing adapter and its list position, and
                                    // a null adapter always counts as different.
                                    if (!Intrinsics.areEqual(adapter != null ? (ArrayList) adapter.items : null, newItems)) {
                                        Context context = memorizeFragment.requireContext();
                                        String userId = user.getUserIdInServer();
                                        memorizeFragment.gradientHelper = new AnswerAndUserAdapter(context, newItems, userId, memorizeFragment);
                                        AbstractMemorizeProgressBinding binding = memorizeFragment.binding;
                                        Intrinsics.checkNotNull(binding);

                                        RecyclerView recycler = binding.recyclerList;
                                        recycler.setAdapter(memorizeFragment.gradientHelper);
                                        // The list is revealed with a layout animation only when
                                        // it was hidden, e.g. after the error case below set it to
                                        // GONE.
                                        if (recycler.getVisibility() != View.VISIBLE) {
                                            memorizeFragment.animateLayoutChange();
                                            AbstractMemorizeProgressBinding listBinding = memorizeFragment.binding;
                                            Intrinsics.checkNotNull(listBinding);
                                            listBinding.recyclerList.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    }
                    case 1: {
                        // Errors hide the whole list instead of leaving stale rows.
                        // animateLayoutChange is called before the visibility change, the same
                        // order used when the list is shown.
                        memorizeFragment.animateLayoutChange();
                        AbstractMemorizeProgressBinding binding = memorizeFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.recyclerList.setVisibility(View.GONE);
                        break;
                    }
                    case 2:
                        AppUtilsKt.showServerErrorDialog(memorizeFragment, null);
                        break;
                    case 4:
                        CommonUtils.emitEmpty(NavigationHelper.findNavController(memorizeFragment));
                        break;
                    default:
                        break;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
