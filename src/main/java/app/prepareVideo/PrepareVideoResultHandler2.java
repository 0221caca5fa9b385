package app.prepareVideo;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.f1_2;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.m0_2;
import androidx.lifecycle.n0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.FaqAdapter;

import app.ui.binding.VideoPlaybackBinding;

import collections.CollectionsKt;

import com.google.android.gms.internal.measurement.w3_2;
import com.soltelor.app.data.api.RequestBodies;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.database.tabels.VideoModel;
import com.soltelor.app.data.enums.ConstantString;
import com.soltelor.app.data.enums.TypeCourse;
import com.soltelor.app.data.models.ExamModel;
import com.soltelor.app.data.repositories.VideoRepository;
import com.soltelor.app.data.resposes.ExamResponse;
import com.soltelor.app.data.resposes.GetAllVideosResponse;
import com.soltelor.app.ui.memorize.prepareVideo.PrepareVideoFragment;
import com.soltelor.app.ui.memorize.prepareVideo.PrepareVideoViewModel;
import com.soltelor.app.ui.memorize.prepareVideo.VideoPlayerRecyclerView;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.app.utils.NewResource;

import app.text.CommonUtils;

import core.Unit;

import app.core.misc.ResourceOnce;

import flow.DataFlow;

import fragment.ViewLifecycleOwner;

import functions.Callback;

import intrinsics.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.LambdaDispatcher;
import app.ui.base.ReviewQueryMapper;

import app.archive.FunctionObserverAdapter;

import pager.PageConfig;

import safemap.IterableMap;
import safemap.MapEntry;

import sources.VideoPagingSource;

import storage.AnalyticsTracker;

/**
 * One callback class serves two observers of the fragment; variant 0 handles the exam result and
 * any other value handles the video list result.
 */
public final class PrepareVideoResultHandler2 implements Callback {
    public final int variant;
    public final PrepareVideoFragment fragment;

    public PrepareVideoResultHandler2(PrepareVideoFragment arg, int v) {
        this.variant = v;
        this.fragment = arg;
    }

    @Override
    public final Object invoke(Object object0) {
        // Each branch takes the one-shot resource, so a result is handled once even if the
        // observer fires again after a configuration change.
        switch(this.variant) {
            case 0: {
                ResourceOnce resource = (ResourceOnce)object0;
                PrepareVideoFragment prepareVideoFragment = this.fragment;
                NewResource loading = (NewResource)resource.take();
                if(loading != null) {
                    // Switch on the status enum's ordinal; the ordinal numbers are tied to the
                    // enum's declaration order, so reordering that enum changes which branch runs.
                    switch(loading.getStatusResource().ordinal()) {
                        case 0: {
                            ExamResponse res = (ExamResponse)loading.getData();
                            if(res != null) {
                                ExamResponse.Soltelor soltelor = res.getSoltelor();
                                List examList = soltelor == null ? null : soltelor.getExam();
                                boolean hasExam = false;
                                // Auto play turns on only when an exam exists and its first entry
                                // is not answered; only the first exam is read, and a null or
                                // empty list leaves auto play off.
                                if(examList != null && !examList.isEmpty()) {
                                    String answered = ((ExamModel)examList.get(0)).getExam_answered();
                                    // Compare the answered flag as text, so only the exact string
                                    // "true" counts as answered; null or any other value counts as
                                    // not answered.
                                    boolean examAnswered = Intrinsics.areEqual(answered, "true");
                                    if(!examAnswered) {
                                        hasExam = true;
                                    }
                                }
                                // Store the flag on the fragment so the video adapter built later
                                // in the other branch can read it; a result that arrives after the
                                // adapter is built has no effect on it.
                                prepareVideoFragment.autoPlayEnabled = hasExam;
                            }
                            break;
                        }
                        case 1: {
                            CommonUtils.showErrorToast(loading, prepareVideoFragment.b0());
                            break;
                        }
                        case 6: {
                            AppUtilsKt.showNoInternetDialogDefault(prepareVideoFragment, null, 3);
                            break;
                        }
                        case 2: {
                            AppUtilsKt.showServerErrorDialog(prepareVideoFragment, null);
                            break;
                        }
                        case 4: {
                            CommonUtils.emitEmpty(w3_2.m(prepareVideoFragment));
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ResourceOnce resource1 = (ResourceOnce)object0;
                PrepareVideoFragment prepareVideoFragment3 = this.fragment;
                NewResource res1 = (NewResource)resource1.take();
                if(res1 != null) {
                    switch(res1.getStatusResource().ordinal()) {
                        // Success: build the paged video adapter, attach it to the list and start
                        // paging from the repository.
                        case 0: {
                            Context context = prepareVideoFragment3.b0();
                            PrepareVideoViewModel viewModel = prepareVideoFragment3.getViewModel();
                            ViewLifecycleOwner viewLifecycleOwn = prepareVideoFragment3.x();
                            VideoPlaybackBinding videoPlaybackBinding = prepareVideoFragment3.binding;
                            Intrinsics.checkNotNull(videoPlaybackBinding);
                            VideoPlayerRecyclerView videoList = videoPlaybackBinding.videoList;
                            Intrinsics.checkNotNullExpressionValue(videoList, "recyclerView");
                            GetAllVideosResponse response = (GetAllVideosResponse)res1.getData();
                            GetAllVideosResponse.Soltelor soltelor;
                            List<VideoModel> videoses;
                            ArrayList videoList2;
                            // A missing response, body or video list yields a null list, which is
                            // passed to the adapter as it is.
                            if(response != null && (soltelor = response.getSoltelor()) != null
                                    && (videoses = soltelor.getAll_videos()) != null) {
                                videoList2 = new ArrayList<>();
                                CollectionsKt.toCollection(videoses, videoList2);
                            }
                            else {
                                videoList2 = null;
                            }
                            // Both the starting index and the playback position come from the
                            // navigation arguments, so the list reopens where the caller left off.
                            int realCurrentIndex = ((PrepareVideoArgs)prepareVideoFragment3.navArgsLazy.getValue()).currentIndex;
                            long currentPosition = ((PrepareVideoArgs)prepareVideoFragment3.navArgsLazy.getValue()).currentPosition;
                            UserModel currentUser = prepareVideoFragment3.getViewModel().getCurrentUser();
                            Intrinsics.checkNotNull(currentUser);
                            // Only the special course type sets this flag; a null course type
                            // counts as not special.
                            boolean isSpecialCourse = currentUser.getCourses_usersType() == TypeCourse.SPECIAL;
                            boolean autoPlayEnabled = prepareVideoFragment3.autoPlayEnabled;
                            prepareVideoFragment3.getViewModel().localSource.getClass();
                            ConstantString firstVideoKey = ConstantString.FIRST_VIDEO;
                            String key1 = firstVideoKey.getValue();
                            Boolean isFirstVideo1 = (Boolean)AnalyticsTracker.INSTANCE.get(key1);
                            // If no value is stored under the key, the first-video flag defaults
                            // to true, so the first visit counts as the first video.
                            boolean isFirstVideo = isFirstVideo1 != null ? isFirstVideo1.booleanValue() : true;
                            // The first-video flag is read before the adapter is built, and false
                            // is stored right after; swapping these steps would make even the
                            // first visit see false.
                            PrepareVideoAdapterHolder videoadapter = new PrepareVideoAdapterHolder(prepareVideoFragment3, context, viewModel, viewLifecycleOwn, videoList, videoList2, realCurrentIndex, currentPosition, isSpecialCourse, autoPlayEnabled, isFirstVideo);
                            prepareVideoFragment3.getViewModel().localSource.getClass();
                            String key = firstVideoKey.getValue();
                            AnalyticsTracker.put(Boolean.FALSE, key);
                            // Reads the flag again after it is cleared, so the logged value shows
                            // the stored state after the write.
                            StringBuilder logBuilder = new StringBuilder("getVisitedVideoFromServer: ");
                            prepareVideoFragment3.getViewModel().localSource.getClass();
                            String key2 = firstVideoKey.getValue();
                            Boolean isFirstVideo2 = (Boolean)AnalyticsTracker.INSTANCE.get(key2);
                            Log.d("scc", logBuilder.append(isFirstVideo2 != null ? isFirstVideo2.booleanValue() : true).toString());
                            VideoPlaybackBinding videoPlaybackBinding1 = prepareVideoFragment3.binding;
                            Intrinsics.checkNotNull(videoPlaybackBinding1);
                            RecyclerView recyclerView = videoPlaybackBinding1.videoList;
                            // A fixed size and no item animator keep the list from re-measuring or
                            // animating items as pages load.
                            recyclerView.setHasFixedSize(true);
                            recyclerView.setItemAnimator(null);
                            PagingInvalidateAction headerRetry = new PagingInvalidateAction(videoadapter, 0);
                            FaqAdapter headerAdapter = new FaqAdapter(headerRetry);
                            PagingInvalidateAction footerRetry = new PagingInvalidateAction(videoadapter, 1);
                            // Header and footer load-state adapters share one adapter; their retry
                            // actions are built with variants 0 and 1 on the same video adapter.
                            recyclerView.setAdapter(videoadapter.withLoadStateHeaderAndFooter(headerAdapter, new FaqAdapter(footerRetry)));
                            // An index of -1 means no starting item, so the list does not scroll.
                            if(((PrepareVideoArgs)prepareVideoFragment3.navArgsLazy.getValue()).currentIndex != -1) {
                                recyclerView.h0(((PrepareVideoArgs)prepareVideoFragment3.navArgsLazy.getValue()).currentIndex);
                            }
                            PrepareVideoViewModel viewModel2 = prepareVideoFragment3.getViewModel();
                            UserModel currentUser1 = viewModel2.getCurrentUser();
                            VideoRepository videoRepository = viewModel2.videoRepository;
                            Intrinsics.checkNotNull(currentUser1);
                            RequestBodies.BaseRequestBody baseRequestBody = currentUser1.toBaseRequestBody();
                            TypeCourse type = currentUser1.getCourses_usersType();
                            Intrinsics.checkNotNull(type);
                            String course_type = type.getValue();
                            videoRepository.getClass();
                            Intrinsics.checkNotNullParameter(baseRequestBody, "baseRequestBody");
                            Intrinsics.checkNotNullParameter(course_type, "videoType");
                            // A page size of 25; every page request carries the current user's
                            // request body and course type.
                            PageConfig config = new PageConfig(25);
                            VideoPagingSource pagingSourceFactory = new VideoPagingSource(videoRepository, baseRequestBody, course_type);
                            androidx.lifecycle.h_2 liveData = androidx.lifecycle.p_2.b((DataFlow)new androidx.paging.i(config, pagingSourceFactory).a);
                            ReviewQueryMapper function = new ReviewQueryMapper(15);
                            // Build a mediator that maps the paged data and register the paged live data as its source
                            Object currentData = liveData.e;
                            // The source has no value yet when its data equals the not-set marker;
                            // only then is the mediator created empty.
                            Object notSet = k0_2.k;
                            n0_2 mediator;
                            if(currentData != notSet) {
                                Object data = liveData.e;
                                // If the source already has a value, the mediator starts with that
                                // value passed through the mapping function, so observers get data
                                // at once.
                                Object mapped = function.invoke(data == notSet ? null : data);
                                mediator = new n0_2(mapped);
                                mediator.l = new IterableMap();
                            }
                            else {
                                mediator = new n0_2();
                            }
                            LambdaDispatcher dispatcher = new LambdaDispatcher(mediator, 1, function);
                            f1_2 observer = new f1_2(dispatcher);
                            m0_2 source = new m0_2(liveData, observer);
                            IterableMap sources = mediator.l;
                            // Registers the paged live data as a mediator source once; when the
                            // key is new, the entry is added to the end of the linked map and the
                            // size goes up by one.
                            MapEntry existing = sources.get(liveData);
                            Object previous;
                            if(existing != null) {
                                previous = existing.value;
                            }
                            else {
                                MapEntry entry = new MapEntry(liveData, source);
                                ++sources.size;
                                MapEntry last = sources.end;
                                if(last == null) {
                                    sources.start = entry;
                                    sources.end = entry;
                                }
                                else {
                                    last.next = entry;
                                    entry.previous = last;
                                    sources.end = entry;
                                }
                                previous = null;
                            }
                            m0_2 value = (m0_2)previous;
                            // Adding the same source again with another observer is rejected,
                            // which keeps one observer per source.
                            if(value != null && value.b != observer) {
                                throw new IllegalArgumentException("This source was already added with the different observer");
                            }
                            // Start observing the source at once only for a new source while the
                            // mediator already has active observers; otherwise observing starts
                            // when it becomes active.
                            if(value == null && mediator.c > 0) {
                                liveData.e(source);
                            }
                            // The paged data is cached in the view model's scope, so it survives
                            // view recreation.
                            viewModel2.videos = androidx.paging.l_2.b(mediator, androidx.lifecycle.p_2.j(viewModel2));
                            k0_2 videos = prepareVideoFragment3.getViewModel().videos;
                            // Reading the property before it was set throws the
                            // uninitialized-property error instead of returning null.
                            if(videos == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("videos");
                                throw null;
                            }
                            ViewLifecycleOwner owner = prepareVideoFragment3.x();
                            PrepareVideoLoadObserver loadObserver = new PrepareVideoLoadObserver(videoadapter, prepareVideoFragment3);
                            // Observes with the view lifecycle owner, so updates stop when the
                            // view is destroyed.
                            videos.d(owner, new FunctionObserverAdapter(loadObserver, 4));
                            videoadapter.addLoadStateListener(new PrepareVideoLoadObserver(prepareVideoFragment3, videoadapter));
                            // Sets the flag only once, and refreshes the options menu only when
                            // the fragment is added and not hidden.
                            if(!prepareVideoFragment3.U) {
                                prepareVideoFragment3.U = true;
                                if(prepareVideoFragment3.A() && !prepareVideoFragment3.B()) {
                                    prepareVideoFragment3.L.H.invalidateOptionsMenu();
                                }
                            }
                            break;
                        }
                        case 1: {
                            CommonUtils.showErrorToast(res1, prepareVideoFragment3.b0());
                            VideoPlaybackBinding binding = prepareVideoFragment3.binding;
                            Intrinsics.checkNotNull(binding);
                            // 0x4 is View.INVISIBLE; the bar keeps its space in the layout.
                            binding.progressBar.setVisibility(0x4);
                            // Retry loading the visited videos once the network check allows it.
                            AppUtilsKt.checkNetworkAndRun(prepareVideoFragment3.s(), prepareVideoFragment3.getViewModel().application, false, new ReloadAction(prepareVideoFragment3, 1));
                            break;
                        }
                        case 2: {
                            AppUtilsKt.showServerErrorDialog(prepareVideoFragment3, null);
                            break;
                        }
                        case 3: {
                            VideoPlaybackBinding binding1 = prepareVideoFragment3.binding;
                            Intrinsics.checkNotNull(binding1);
                            // 0 is View.VISIBLE; the loading status shows the progress bar.
                            binding1.progressBar.setVisibility(0);
                            break;
                        }
                        case 4: {
                            CommonUtils.emitEmpty(w3_2.m(prepareVideoFragment3));
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
