/*
 * Reacts to one-shot network results for a NewPrepareVideo screen, and the mode picks which result
 * it handles. Mode 0 builds the video list adapter, mode 1 configures the end-exam box from the
 * exam history, and any other mode routes the user based on their last memorize action. Every mode
 * takes the payload out of a ResourceOnce, does nothing when take() yields null, and then branches
 * on the StatusResource ordinal, where 0 carries data. Modes 0 and 1 share a handshake on the
 * screen's isPaused and isReady flags, so whichever successful result arrives second calls
 * showContent(false).
 */
package app.prepareVideo;

import android.content.Context;

import com.google.android.gms.internal.measurement.e4_2;
import com.google.android.gms.internal.measurement.w3_2;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.database.tabels.VideoModel;
import com.soltelor.app.data.enums.ActionType;
import com.soltelor.app.data.enums.TypeCourse;
import com.soltelor.app.data.enums.UserState;
import com.soltelor.app.data.models.ExamModel;
import com.soltelor.app.data.models.VersePrimaryKeyModel;
import com.soltelor.app.data.resposes.ActionModelResponse;
import com.soltelor.app.data.resposes.ExamResponse;
import com.soltelor.app.data.resposes.GetAllVideosResponse;
import com.soltelor.app.ui.memorize.prepareVideo.NewPrepareVideo;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.app.utils.NewResource;
import com.soltelor.realse.app.R;
import com.lihang.ShadowLayout;

import java.util.List;

import app.text.CommonUtils;

import kh.Function1;

import lh.Intrinsics;

import app.core.misc.ResourceOnce;

import app.ui.binding.ExamContentBinding;

import wg.Unit;

public final class PrepareVideoResultHandler implements Function1 {
    public final int mode; // 0 = video list, 1 = end exam, other = last memorize action
    public final NewPrepareVideo video;

    public PrepareVideoResultHandler(NewPrepareVideo video, int mode) {
        this.mode = mode;
        this.video = video;
    }

    @Override
    public Object invoke(Object param) {
        // Every mode expects a ResourceOnce; any other argument fails with ClassCastException.
        ResourceOnce event = (ResourceOnce) param;
        switch (mode) {
            case 0: {
                NewResource res = (NewResource) event.take();
                if (res != null) {
                    // Branches compare raw ordinals rather than constants, so reordering
                    // StatusResource changes which branch runs. Ordinals without a branch, here 3
                    // and 5, are ignored.
                    int status = res.getStatusResource().ordinal();
                    if (status == 0) {
                        GetAllVideosResponse videosResponse = (GetAllVideosResponse) res.getData();
                        List<VideoModel> videos = null;
                        if (videosResponse != null) {
                            GetAllVideosResponse.Soltelor hi = videosResponse.getSoltelor();
                            if (hi != null) {
                                videos = hi.getAll_videos();
                            }
                        }
                        // A null response, null wrapper or null list leaves the screen untouched,
                        // including the isPaused flag, so content is never shown from this path.
                        if (videos != null) {
                            Context context = video.requireContext();
                            boolean endExamVisible = video.getArgs().endExamVisible;
                            UserModel user = video.user;
                            if (user == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("user");
                                // The throw after the call guarantees this branch never continues
                                // with a null user; the same pattern guards binding below.
                                throw null;
                            }
                            TypeCourse usersType = user.getCourses_usersType();
                            // A user with no course type is treated as GENERAL when the adapter is
                            // built.
                            TypeCourse course = usersType == null ? TypeCourse.GENERAL : usersType;
                            PrepareVideoAdapter adapter = new PrepareVideoAdapter(context, videos, course, video);
                            // The new adapter replaces any earlier one on the screen and is
                            // attached to the exam list before the button state is refreshed.
                            video.adapter = adapter;
                            ExamContentBinding binding = video.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.examList.setAdapter(adapter);
                            video.updateButtonState();
                            // This is the mode 1 handshake. It marks the list as ready and shows
                            // content only if the exam result has already set isReady; otherwise
                            // mode 1 shows it when that result arrives.
                            video.isPaused = true;
                            if (video.isReady) {
                                video.showContent(false);
                            }
                        }
                    } else if (status == 1) {
                        // Ordinals 1, 4 and 6 call showContent(false) before reporting, unlike
                        // ordinal 2, which only opens the server error dialog.
                        video.showContent(false);
                        CommonUtils.showErrorToast(res, video.requireContext());
                    } else if (status == 2) {
                        AppUtilsKt.showServerErrorDialog(video, null);
                    } else if (status == 4) {
                        video.showContent(false);
                        CommonUtils.emitEmpty(w3_2.m(video));
                    } else if (status == 6) {
                        video.showContent(false);
                        AppUtilsKt.showToast(video.requireContext(), video.getString(R.string.can_not_load));
                    }
                }
                return Unit.INSTANCE;
            }

            case 1: {
                NewResource res = (NewResource) event.take();
                if (res != null) {
                    int status = res.getStatusResource().ordinal();
                    if (status == 0) {
                        ExamResponse examResponse = (ExamResponse) res.getData();
                        if (examResponse != null) {
                            ExamResponse.Soltelor hi2 = examResponse.getSoltelor();
                            List<ExamModel> exams = hi2 != null ? hi2.getExam() : null;
                            // A null wrapper, null list or empty list counts as no previous exam
                            // and leaves the end-exam box as it was, but isReady is still set
                            // below.
                            boolean isEmpty = exams == null || exams.isEmpty();
                            video.hasPreviousExam = !isEmpty;
                            if (!isEmpty) {
                                ExamModel exam;
                                String examAnswered;
                                if (exams != null && (exam = (ExamModel) xg.j_2.Z(exams)) != null) {
                                    examAnswered = exam.getExam_answered();
                                } else {
                                    examAnswered = null;
                                }
                                // Boolean.parseBoolean yields true only for the text "true" in any
                                // letter case, so a missing or different answer value sets
                                // isFirstRun to false.
                                video.isFirstRun = Boolean.parseBoolean(examAnswered);
                                ExamContentBinding binding = video.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ShadowLayout endExamBox = binding.endExam;
                                Intrinsics.checkNotNullExpressionValue(endExamBox, "endExam");
                                // The box is shown only when the screen arguments ask for it, then
                                // disabled and dimmed to 0.7 alpha. Its click listener uses mode 1
                                // of PrepareVideoClickListener, which opens the end exam.
                                AppUtilsKt.setVisible(endExamBox, video.getArgs().endExamVisible);
                                ExamContentBinding binding1 = video.binding;
                                if (binding1 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding1.endExam.setEnabled(false);
                                ExamContentBinding binding2 = video.binding;
                                if (binding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding2.endExam.setAlpha(0.7F);
                                ExamContentBinding binding3 = video.binding;
                                if (binding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding3.endExam.setOnClickListener(new PrepareVideoClickListener(video, 1));
                            }
                            // isReady is set only when the exam response is non-null. If the video
                            // list arrived first, isPaused is already true and content is shown
                            // now.
                            video.isReady = true;
                            if (video.isPaused) {
                                video.showContent(false);
                            }
                        }
                    } else if (status == 1) {
                        // Unlike in mode 0, these status branches never call showContent.
                        CommonUtils.showErrorToast(res, video.requireContext());
                    } else if (status == 2) {
                        AppUtilsKt.showServerErrorDialog(video, null);
                    } else if (status == 4) {
                        CommonUtils.emitEmpty(w3_2.m(video));
                    } else if (status == 6) {
                        AppUtilsKt.showNoInternetDialogDefault(video, null, 3);
                    }
                }
                return Unit.INSTANCE;
            }

            default: {
                NewResource res = (NewResource) event.take();
                if (res != null) {
                    int status = res.getStatusResource().ordinal();
                    // Ordinal 3 is ignored; every other non-zero ordinal falls back to
                    // switchToSpecialMemorize.
                    if (status != 0) {
                        if (status != 3) {
                            video.switchToSpecialMemorize();
                        }
                    } else {
                        ActionModelResponse response = (ActionModelResponse) res.getData();
                        ActionModelResponse.LastActionToDoModel last = response != null ? response.getSoltelor() : null;
                        // A missing payload or a missing last action also falls back to
                        // switchToSpecialMemorize.
                        if (last == null) {
                            video.switchToSpecialMemorize();
                        } else {
                            ActionType act = last.getAction();
                            if (act == ActionType.MEMORIZE) {
                                String typeId = String.valueOf(last.getType_id());
                                String type = String.valueOf(last.getType());
                                // Only the exact type "start" moves the user into the memorize
                                // state that matches their course type, and saves it, before the
                                // verses are prepared.
                                if (type.equals("start")) {
                                    UserModel user = video.user;
                                    if (user == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("user");
                                        throw null;
                                    }
                                    user.setStateType(user.getCourses_usersType() == TypeCourse.SPECIAL
                                            ? UserState.REGISTERED_SPECIAL_MEMORIZE
                                            : UserState.REGISTERED_PUBLIC_MEMORIZE);
                                    video.getViewModel().saveUser(user);
                                }
                                UserModel user = video.user;
                                if (user == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("user");
                                    throw null;
                                }
                                // The verse keys come from the special or general table, depending
                                // on the course type, using typeId. The list is copied into an
                                // array, and the resulting PrepareToShowVerseAction is passed to
                                // w3_2.m(video).a.
                                PrepareToShowVerseAction prepareShow = e4_2.b(
                                        (VersePrimaryKeyModel[]) (user.getCourses_usersType() == TypeCourse.SPECIAL
                                                ? AppUtilsKt.getSpecialVerseKeys(typeId)
                                                : AppUtilsKt.getGeneralVerseKeys(typeId)).toArray(new VersePrimaryKeyModel[0]),
                                        123
                                );
                                w3_2.m(video).a(prepareShow);
                            } else {
                                // Any action other than MEMORIZE falls back to
                                // switchToSpecialMemorize.
                                video.switchToSpecialMemorize();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
