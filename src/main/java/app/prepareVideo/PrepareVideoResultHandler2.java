/*
 * Handles one-shot network results on the video preparation screen, and the variant fixed at
 * construction picks the path. Variant 0 reads an exam response and stores on the fragment whether
 * auto-play should be on. Any other variant reads the all-videos response, builds the paging
 * adapter with header and footer load-state rows, starts a paged video stream in the view model
 * and observes it. The two paths share the fragment's autoPlayEnabled field, so the adapter gets
 * whatever value variant 0 has stored by the time the videos result arrives. Failure statuses show
 * a toast or dialog, or navigate away on an authentication error.
 */
package app.prepareVideo;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.FaqAdapter;

import app.ui.binding.VideoPlaybackBinding;

import kotlin.collections.CollectionsKt;

import androidx.navigation.fragment.NavHostFragment;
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

import kotlin.Unit;

import app.core.misc.ResourceOnce;


import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.ReviewQueryMapper;

import app.archive.FunctionObserverAdapter;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingLiveData;


import com.soltelor.app.data.pagingSource.GetAllVideoPagingSource;

import com.orhanobut.hawk.Hawk;

/**
 * Passed around as a Kotlin function value; the single invoke method switches on variant, so one
 * class serves both result streams.
 */
public final class PrepareVideoResultHandler2 implements Function1 {
    /**
     * 0 selects exam handling; every other value selects video list handling.
     */
    public final int variant;
    public final PrepareVideoFragment fragment;

    public PrepareVideoResultHandler2(PrepareVideoFragment arg, int v) {
        this.variant = v;
        this.fragment = arg;
    }

    @Override
    public final Object invoke(Object object0) {
        switch(this.variant) {
            case 0: {
                ResourceOnce resource = (ResourceOnce)object0;
                PrepareVideoFragment prepareVideoFragment = this.fragment;
                // A null from take() skips all handling, and Unit is returned either way.
                NewResource loading = (NewResource)resource.take();
                if(loading != null) {
                    // Statuses without a case, such as LOADING here, fall through with no action.
                    switch(loading.getStatusResource()) {
                        case SUCCESS: {
                            ExamResponse res = (ExamResponse)loading.getData();
                            // A null payload leaves autoPlayEnabled at whatever value it held
                            // before.
                            if(res != null) {
                                ExamResponse.Soltelor soltelor = res.getSoltelor();
                                List examList = soltelor == null ? null : soltelor.getExam();
                                boolean hasExam = false;
                                // Only the first exam is checked. Example: a first exam_answered
                                // of "false" or null gives hasExam true; "true" gives false; a
                                // null or empty list also gives false.
                                if(examList != null && !examList.isEmpty()) {
                                    String answered = ((ExamModel)examList.get(0)).getExam_answered();
                                    boolean examAnswered = Intrinsics.areEqual(answered, "true");
                                    if(!examAnswered) {
                                        hasExam = true;
                                    }
                                }
                                prepareVideoFragment.autoPlayEnabled = hasExam;
                            }
                            break;
                        }
                        case ERROR: {
                            CommonUtils.showErrorToast(loading, prepareVideoFragment.requireContext());
                            break;
                        }
                        case OFFLINE: {
                            AppUtilsKt.showNoInternetDialogDefault(prepareVideoFragment, null, 3);
                            break;
                        }
                        case SERVER_ERROR: {
                            AppUtilsKt.showServerErrorDialog(prepareVideoFragment, null);
                            break;
                        }
                        case AUTH_ERROR: {
                            CommonUtils.emitEmpty(NavHostFragment.findNavController(prepareVideoFragment));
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
                    // Unlike variant 0, this switch has no OFFLINE case, so that status is ignored
                    // here.
                    switch(res1.getStatusResource()) {
                        case SUCCESS: {
                            Context context = prepareVideoFragment3.requireContext();
                            PrepareVideoViewModel viewModel = prepareVideoFragment3.getViewModel();
                            LifecycleOwner viewLifecycleOwn = prepareVideoFragment3.getViewLifecycleOwner();
                            VideoPlaybackBinding videoPlaybackBinding = prepareVideoFragment3.binding;
                            // The binding must still be set, so this result has to arrive while
                            // the fragment's view exists; otherwise checkNotNull throws.
                            Intrinsics.checkNotNull(videoPlaybackBinding);
                            VideoPlayerRecyclerView videoList = videoPlaybackBinding.videoList;
                            Intrinsics.checkNotNullExpressionValue(videoList, "recyclerView");
                            GetAllVideosResponse response = (GetAllVideosResponse)res1.getData();
                            GetAllVideosResponse.Soltelor soltelor;
                            List<VideoModel> videoses;
                            ArrayList videoList2;
                            // The video list is copied into a fresh ArrayList; if the response,
                            // its soltelor part or the list itself is null, the adapter receives
                            // null instead.
                            if(response != null && (soltelor = response.getSoltelor()) != null
                                    && (videoses = soltelor.getAll_videos()) != null) {
                                videoList2 = new ArrayList<>();
                                CollectionsKt.toCollection(videoses, videoList2);
                            }
                            else {
                                videoList2 = null;
                            }
                            // Navigation arguments supply the previously viewed item index and a
                            // start offset in milliseconds for the adapter.
                            int realCurrentIndex = prepareVideoFragment3.getNavArgs().scrollPosition;
                            long currentPosition = prepareVideoFragment3.getNavArgs().stratMillisec;
                            UserModel currentUser = prepareVideoFragment3.getViewModel().getCurrentUser();
                            Intrinsics.checkNotNull(currentUser);
                            // Special-course users are flagged for the adapter; a null current
                            // user throws at the check above.
                            boolean isSpecialCourse = currentUser.getCourses_usersType() == TypeCourse.SPECIAL;
                            // Holds the value last written by the variant 0 handler.
                            boolean autoPlayEnabled = prepareVideoFragment3.autoPlayEnabled;
                            prepareVideoFragment3.getViewModel().localSource.getClass();
                            ConstantString firstVideoKey = ConstantString.FIRST_VIDEO;
                            String key1 = firstVideoKey.getValue();
                            Boolean isFirstVideo1 = (Boolean)Hawk.get(key1);
                            // A missing FIRST_VIDEO entry in Hawk counts as true.
                            boolean isFirstVideo = isFirstVideo1 != null ? isFirstVideo1.booleanValue() : true;
                            VideoPagingAdapter videoadapter = new VideoPagingAdapter(prepareVideoFragment3, context, viewModel, viewLifecycleOwn, videoList, videoList2, realCurrentIndex, currentPosition, isSpecialCourse, autoPlayEnabled, isFirstVideo);
                            prepareVideoFragment3.getViewModel().localSource.getClass();
                            String key = firstVideoKey.getValue();
                            // Written as false right after the adapter takes the flag, so any
                            // later build reads false and passes false.
                            Hawk.put(key, Boolean.FALSE);
                            StringBuilder logBuilder = new StringBuilder("getVisitedVideoFromServer: ");
                            prepareVideoFragment3.getViewModel().localSource.getClass();
                            String key2 = firstVideoKey.getValue();
                            Boolean isFirstVideo2 = (Boolean)Hawk.get(key2);
                            // Debug log of the flag as read back after the write.
                            Log.d("scc", logBuilder.append(isFirstVideo2 != null ? isFirstVideo2.booleanValue() : true).toString());
                            VideoPlaybackBinding videoPlaybackBinding1 = prepareVideoFragment3.binding;
                            Intrinsics.checkNotNull(videoPlaybackBinding1);
                            RecyclerView recyclerView = videoPlaybackBinding1.videoList;
                            // Item animations are switched off, and fixed size tells RecyclerView
                            // that adapter changes do not alter its own size.
                            recyclerView.setHasFixedSize(true);
                            recyclerView.setItemAnimator(null);
                            // The header and footer rows each get a retry action bound to the
                            // paging adapter, told apart by variants 0 and 1.
                            PagingInvalidateAction headerRetry = new PagingInvalidateAction(videoadapter, 0);
                            FaqAdapter headerAdapter = new FaqAdapter(headerRetry);
                            PagingInvalidateAction footerRetry = new PagingInvalidateAction(videoadapter, 1);
                            FaqAdapter footerAdapter = new FaqAdapter(footerRetry);
                            // FaqAdapter holds the load-state adapter's body, so the header and footer
                            // are joined the way PagingDataAdapter.withLoadStateHeaderAndFooter does.
                            videoadapter.addLoadStateListener(states -> {
                                headerAdapter.setLoadState(states.getPrepend());
                                footerAdapter.setLoadState(states.getAppend());
                                return Unit.INSTANCE;
                            });
                            // Header, video pages and footer appear in that order as one list.
                            recyclerView.setAdapter(new ConcatAdapter(headerAdapter, videoadapter, footerAdapter));
                            // -1 means there is no saved position. Positions in a ConcatAdapter
                            // count the header adapter's items first.
                            if(prepareVideoFragment3.getNavArgs().scrollPosition != -1) {
                                recyclerView.scrollToPosition(prepareVideoFragment3.getNavArgs().scrollPosition);
                            }
                            PrepareVideoViewModel viewModel2 = prepareVideoFragment3.getViewModel();
                            UserModel currentUser1 = viewModel2.getCurrentUser();
                            VideoRepository videoRepository = viewModel2.videoRepository;
                            Intrinsics.checkNotNull(currentUser1);
                            // The request body and course type string feed every page request; a
                            // null user or course type throws at its check.
                            RequestBodies.BaseRequestBody baseRequestBody = currentUser1.toBaseRequestBody();
                            TypeCourse type = currentUser1.getCourses_usersType();
                            Intrinsics.checkNotNull(type);
                            String course_type = type.getValue();
                            videoRepository.getClass();
                            Intrinsics.checkNotNullParameter(baseRequestBody, "baseRequestBody");
                            Intrinsics.checkNotNullParameter(course_type, "videoType");
                            // Each page holds 25 items.
                            PagingConfig config = new PagingConfig(25);
                            // The factory builds a new paging source whenever the pager needs one,
                            // for example after invalidation, and each reuses the same request
                            // body and course type.
                            Pager pager = new Pager(config, null, () -> new GetAllVideoPagingSource(videoRepository.getBaseApi(), baseRequestBody, course_type));
                            LiveData liveData = FlowLiveDataConversions.asLiveData(pager.getFlow());
                            ReviewQueryMapper function = new ReviewQueryMapper(15);
                            // The paged data passes through the mapping function on its way to the
                            // list.
                            LiveData mediator = Transformations.map(liveData, function);
                            // cachedIn keeps loaded pages in the view model scope, so observers
                            // that attach later get them without reloading.
                            viewModel2.videos = PagingLiveData.cachedIn(mediator, ViewModelKt.getViewModelScope(viewModel2));
                            LiveData videos = prepareVideoFragment3.getViewModel().videos;
                            // videos was assigned just above, so this only enforces the property
                            // contract; a null would raise an uninitialized-property error.
                            if(videos == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("videos");
                                throw null;
                            }
                            LifecycleOwner owner = prepareVideoFragment3.getViewLifecycleOwner();
                            // One observer takes each emission of paged data; a second instance,
                            // built with its arguments swapped, listens to the adapter's load
                            // states.
                            PrepareVideoLoadObserver loadObserver = new PrepareVideoLoadObserver(videoadapter, prepareVideoFragment3);
                            videos.observe(owner, new FunctionObserverAdapter(loadObserver, 4));
                            videoadapter.addLoadStateListener(new PrepareVideoLoadObserver(prepareVideoFragment3, videoadapter));
                            // The options menu is enabled only after the list has been set up
                            // successfully.
                            prepareVideoFragment3.setHasOptionsMenu(true);
                            break;
                        }
                        case ERROR: {
                            CommonUtils.showErrorToast(res1, prepareVideoFragment3.requireContext());
                            VideoPlaybackBinding binding = prepareVideoFragment3.binding;
                            Intrinsics.checkNotNull(binding);
                            // 0x4 is View.INVISIBLE, which hides the spinner but keeps its space.
                            // The network check that follows runs ReloadAction variant 1, which
                            // calls loadVisitedVideo again.
                            binding.progressBar.setVisibility(0x4);
                            AppUtilsKt.checkNetworkAndRun(prepareVideoFragment3.getParentFragmentManager(), prepareVideoFragment3.getViewModel().application, false, new ReloadAction(prepareVideoFragment3, 1));
                            break;
                        }
                        case SERVER_ERROR: {
                            AppUtilsKt.showServerErrorDialog(prepareVideoFragment3, null);
                            break;
                        }
                        case LOADING: {
                            VideoPlaybackBinding binding1 = prepareVideoFragment3.binding;
                            Intrinsics.checkNotNull(binding1);
                            // Visibility 0 is View.VISIBLE, so the spinner shows while the list
                            // loads.
                            binding1.progressBar.setVisibility(0);
                            break;
                        }
                        case AUTH_ERROR: {
                            CommonUtils.emitEmpty(NavHostFragment.findNavController(prepareVideoFragment3));
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
