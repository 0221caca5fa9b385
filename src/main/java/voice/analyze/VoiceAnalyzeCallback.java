/*
 * Runs one of several reactions for a voice-analysis fragment, chosen by kind at construction.
 * Kinds 0 and 4 take a recognized text or an error text. Kind 5 takes a Boolean that starts or
 * stops the fragment's speech manager, and kind 3 a Boolean passed to the timer sheet. Kind 2
 * takes a last-action model that decides where to navigate. Kinds 1, 6, 7 and the default take a
 * one-shot resource event whose status drives loading, toasts, dialogs or navigation. Branches
 * that touch views need the fragment's binding already set, or they throw.
 */
package voice.analyze;

import android.content.Intent;
import android.speech.SpeechRecognizer;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import app.core.misc.ResourceOnce;
import directions.MemorizeNavDirections;
import app.navigation.actions.ActionArchive;
import app.navigation.actions.OpenExamAction;
import app.observers.TimerBottomSheet;
import app.text.CommonUtils;
import app.ui.binding.VerseCardBaseBinding;

import androidx.navigation.fragment.NavHostFragment;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.enums.ActionType;
import com.soltelor.app.data.enums.ExamType;
import com.soltelor.app.data.enums.TypeCourse;
import com.soltelor.app.data.models.VersePrimaryKeyModel;
import com.soltelor.app.data.resposes.ActionModelResponse;
import com.soltelor.app.ui.memorize.analyze.VoiceAnalyzeFragment;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.app.utils.NewResource;
import com.soltelor.app.utils.StatusResource;
import com.soltelor.realse.app.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VoiceAnalyzeCallback implements Function1 {
   // selects which of the fragment's callbacks this instance runs
   public final int kind;
   /**
    * The fragment whose binding, speech manager, timer sheet and flags each branch reads or
    * changes.
    */
   public final VoiceAnalyzeFragment fragment;

   public VoiceAnalyzeCallback(VoiceAnalyzeFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object o) {
      switch (this.kind) {
      case 0: {
         String text = (String) o;
         // A null text fails here, before any view is changed.
         Intrinsics.checkNotNullParameter(text, "it");
         VoiceAnalyzeFragment fragment = this.fragment;
         VerseCardBaseBinding binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ProgressBar bar = binding.progressBar;
         Intrinsics.checkNotNullExpressionValue(bar, "processing");
         // Passes true for the progress bar and false to setEnabledDimmed for the record icon.
         // Case 4 makes the same two calls on failure.
         AppUtilsKt.setVisibleOrGone(bar, true);
         VerseCardBaseBinding binding1 = fragment.binding;
         if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ImageView view = binding1.iconImage;
         Intrinsics.checkNotNullExpressionValue(view, "record");
         AppUtilsKt.setEnabledDimmed(view, false);
         // Splits on single spaces with no limit, so doubled spaces give empty entries and an
         // empty text gives a one-element list holding "". Example: "a  b" becomes [a, , b].
         fragment.spokenWords = StringsKt.split(text, new String[]{" "}, false, 0);
         // The flag is set before showCurrentItem so the redraw runs with the analysis already
         // marked done.
         fragment.analysisDone = true;
         fragment.showCurrentItem();
         break;
      }
      case 1: {
         NewResource resource = (NewResource) ((ResourceOnce) o).take();
         // When take() returns null, the branch returns without touching the UI.
         if (resource != null) {
            // Statuses map as follows. Loading shows loading, an error shows an error toast and
            // stops the refresh, a server error opens its dialog, an auth error calls emitEmpty,
            // and offline shows a load-failure toast and stops the refresh. Any other is ignored.
            StatusResource ordinal = resource.getStatusResource();
            VoiceAnalyzeFragment fragment = this.fragment;
            if (ordinal != StatusResource.LOADING) {
               if (ordinal != StatusResource.ERROR) {
                  if (ordinal != StatusResource.SERVER_ERROR) {
                     if (ordinal != StatusResource.AUTH_ERROR) {
                        if (ordinal == StatusResource.OFFLINE) {
                           AppUtilsKt.showToast(fragment.requireContext(), fragment.getString(R.string.can_not_load));
                           VerseCardBaseBinding binding = fragment.binding;
                           if (binding == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                           }
                           AppUtilsKt.setVisibleOrGone(binding.progressBar, true);
                        }
                     } else {
                        // An auth error hands the fragment's NavController to emitEmpty instead of
                        // showing anything here.
                        CommonUtils.emitEmpty(NavHostFragment.findNavController(fragment));
                     }
                  } else {
                     AppUtilsKt.showServerErrorDialog(fragment, null);
                  }
               } else {
                  CommonUtils.showErrorToast(resource, fragment.requireContext());
                  VerseCardBaseBinding binding = fragment.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  AppUtilsKt.setVisibleOrGone(binding.progressBar, true);
               }
            } else {
               // showLoading is called only for LOADING; no other status reaches it.
               fragment.showLoading();
            }
         }
         return Unit.INSTANCE;
      }
      case 2: {
         ActionModelResponse.LastActionToDoModel model = (ActionModelResponse.LastActionToDoModel) o;
         VoiceAnalyzeFragment fragment = this.fragment;
         // Nothing happens when no user is stored, not even the header update of the final branch.
         UserModel user = fragment.getViewModel().getUserRepository().getUserModel();
         if (user != null) {
            // For MEMORIZE, only SPECIAL course users take the verse-list route; all others
            // advance a stored index.
            boolean special = user.getCourses_usersType() == TypeCourse.SPECIAL;
            Integer relatedId = null;
            ActionType action;
            // A null model gives a null action, which falls to the final else and only refreshes
            // the header.
            if (model != null) {
               action = model.getAction();
            } else {
               action = null;
            }
            if (action == ActionType.MEMORIZE) {
               if (special) {
                  // The model's type_id is turned into text and parsed into verse keys, which are
                  // passed as an array to the verse screen.
                  ArrayList list = AppUtilsKt.parseAyasMap(String.valueOf(model.getType_id()));
                  NavHostFragment.findNavController(fragment)
                        .navigate(MemorizeNavDirections.openVerses((VersePrimaryKeyModel[]) list.toArray(new VersePrimaryKeyModel[0]), 123));
               } else {
                  Integer memorizeCurrentVerseIndex = user.getMemorizeCurrentVerseIndex();
                  // Throws if the stored index is null. Otherwise the user is saved with index + 1
                  // before navigation starts.
                  Intrinsics.checkNotNull(memorizeCurrentVerseIndex);
                  user.setMemorizeCurrentVerseIndex(memorizeCurrentVerseIndex.intValue() + 1);
                  fragment.getViewModel().getUserRepository().saveUser(user);
                  // This route passes no verse array, unlike the SPECIAL route.
                  NavHostFragment.findNavController(fragment).navigate(MemorizeNavDirections.openVerses(null, 127));
               }
            } else if (action == ActionType.ARCHIVE) {
               // ARCHIVE passes true to ActionArchive whatever the course type.
               NavHostFragment.findNavController(fragment).navigate(new ActionArchive(true));
            } else if (action == ActionType.EXAM) {
               String type = model.getType();
               if (Intrinsics.areEqual(type, "hizb")) {
                  // "hizb" passes related_id unchanged, and "juz" halves it with integer division
                  // (7 becomes 3). The two course exam types use type_id instead. String.valueOf
                  // turns a null id into "null", which parseInt rejects with
                  // NumberFormatException.
                  relatedId = Integer.parseInt(String.valueOf(model.getRelated_id()));
               } else if (Intrinsics.areEqual(type, "juz")) {
                  relatedId = Integer.parseInt(String.valueOf(model.getRelated_id())) / 2;
               } else if (Intrinsics.areEqual(type, ExamType.END_OF_COURSE.getValue())) {
                  relatedId = Integer.parseInt(String.valueOf(model.getType_id()));
               } else if (Intrinsics.areEqual(type, ExamType.PAGE_OF_COURSE.getValue())) {
                  relatedId = Integer.parseInt(String.valueOf(model.getType_id()));
               }
               // Any other type leaves relatedId null, and no navigation happens.
               if (relatedId != null) {
                  String examTypeValue = model.getType();
                  if (examTypeValue == null) {
                     examTypeValue = ExamType.PAGE_OF_COURSE.getValue();
                  }
                  String relatedIdText = relatedId.toString();
                  // Read before the type mapping, but used only when the result is PAGE_OF_COURSE.
                  int memorizePageOrHizbNumberToExam = user.getMemorizePageOrHizbNumberToExam();
                  // unknown values fall back to PAGE_OF_COURSE
                  ExamType examType = ExamType.VIDEOS;
                  // The type string is compared with the enum values in this order: VIDEOS,
                  // END_MOGHADEMATI_TRAINING, END_OF_COURSE, PAGE_OF_COURSE, HIZB_OF_COURSE. The
                  // first equal value is used.
                  if (!Intrinsics.areEqual(examTypeValue, examType.getValue())) {
                     examType = ExamType.END_MOGHADEMATI_TRAINING;
                     if (!Intrinsics.areEqual(examTypeValue, examType.getValue())) {
                        examType = ExamType.END_OF_COURSE;
                        if (!Intrinsics.areEqual(examTypeValue, examType.getValue())) {
                           examType = ExamType.PAGE_OF_COURSE;
                           if (!Intrinsics.areEqual(examTypeValue, examType.getValue())) {
                              ExamType hizbType = ExamType.HIZB_OF_COURSE;
                              if (Intrinsics.areEqual(examTypeValue, hizbType.getValue())) {
                                 examType = hizbType;
                              }
                           }
                        }
                     }
                  }
                  // Only PAGE_OF_COURSE forwards the user's page-or-hizb number; every other type
                  // passes 0. Example: a type equal to END_OF_COURSE's value with type_id 12 calls
                  // openExam(END_OF_COURSE, 12, 0, 52).
                  OpenExamAction examAction = examType != ExamType.PAGE_OF_COURSE
                        ? MemorizeNavDirections.openExam(examType, Integer.parseInt(relatedIdText), 0, 52)
                        : MemorizeNavDirections.openExam(examType, Integer.parseInt(relatedIdText), memorizePageOrHizbNumberToExam, 36);
                  NavHostFragment.findNavController(fragment).navigate(examAction);
               }
            } else {
               // Any other action, or none, only resets the header, and only while the fragment is
               // attached to an activity.
               FragmentActivity activity = fragment.getActivity();
               if (activity != null) {
                  AppUtilsKt.updateHeaderDefault(activity);
               }
            }
         }
         return Unit.INSTANCE;
      }
      case 3: {
         Boolean recording = (Boolean) o;
         // getClass() throws NullPointerException for a null argument, so null never reaches the
         // timer sheet.
         recording.getClass();
         TimerBottomSheet sheet = this.fragment.timerSheet;
         // Without a timer sheet, the value is dropped.
         if (sheet != null) {
            sheet.tickTask.invoke(recording);
         }
         return Unit.INSTANCE;
      }
      case 4: {
         // This is the failure counterpart of case 0. It makes the same progress-bar and
         // record-icon calls, but shows a fixed toast and leaves spokenWords and analysisDone
         // unchanged.
         Intrinsics.checkNotNullParameter((String) o, "it");
         VoiceAnalyzeFragment fragment = this.fragment;
         VerseCardBaseBinding binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ProgressBar bar = binding.progressBar;
         Intrinsics.checkNotNullExpressionValue(bar, "processing");
         AppUtilsKt.setVisibleOrGone(bar, true);
         VerseCardBaseBinding binding1 = fragment.binding;
         if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ImageView view = binding1.iconImage;
         Intrinsics.checkNotNullExpressionValue(view, "record");
         AppUtilsKt.setEnabledDimmed(view, false);
         AppUtilsKt.showToast(fragment.requireContext(),
               "\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u062a\u062d\u0644\u06cc\u0644");
         break;
      }
      case 5: {
         // Unboxing makes a null argument throw NullPointerException.
         boolean listening = (Boolean) o;
         VoiceAnalyzeFragment fragment = this.fragment;
         // false resets the progress bar and record icon, then stops recognition only if the
         // manager is listening. true starts recognition only if it is not listening. A repeat of
         // the same value therefore does nothing.
         if (!listening) {
            VerseCardBaseBinding binding = fragment.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            ProgressBar bar = binding.progressBar;
            Intrinsics.checkNotNullExpressionValue(bar, "processing");
            AppUtilsKt.setVisibleOrGone(bar, false);
            VerseCardBaseBinding binding1 = fragment.binding;
            if (binding1 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            ImageView view = binding1.iconImage;
            Intrinsics.checkNotNullExpressionValue(view, "record");
            AppUtilsKt.setEnabledDimmed(view, true);
            SpeechManager speechManager = fragment.speechManager;
            if (speechManager == null) {
               Intrinsics.throwUninitializedPropertyAccessException("speechManager");
               throw null;
            }
            if (speechManager.listening) {
               SpeechRecognizer recognizer = speechManager.recognizer;
               if (recognizer != null) {
                  recognizer.stopListening();
               }
               // The flag is cleared even when the manager has no recognizer.
               speechManager.listening = false;
            }
         } else {
            SpeechManager speechManager = fragment.speechManager;
            if (speechManager == null) {
               Intrinsics.throwUninitializedPropertyAccessException("speechManager");
               throw null;
            }
            if (!speechManager.listening) {
               SpeechRecognizer recognizer = speechManager.recognizer;
               if (recognizer != null) {
                  Intent intent = speechManager.intent;
                  // When a recognizer exists, its intent must already be set, or this throws.
                  if (intent == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("intent");
                     throw null;
                  }
                  recognizer.startListening(intent);
               }
               // Set even when there is no recognizer, so a later true does nothing until a false
               // arrives.
               speechManager.listening = true;
            }
         }
         return Unit.INSTANCE;
      }
      case 6: {
         // Status handling here matches case 1 and the default branch.
         NewResource resource = (NewResource) ((ResourceOnce) o).take();
         if (resource != null) {
            StatusResource ordinal = resource.getStatusResource();
            VoiceAnalyzeFragment fragment = this.fragment;
            if (ordinal != StatusResource.LOADING) {
               if (ordinal != StatusResource.ERROR) {
                  if (ordinal != StatusResource.SERVER_ERROR) {
                     if (ordinal != StatusResource.AUTH_ERROR) {
                        if (ordinal == StatusResource.OFFLINE) {
                           AppUtilsKt.showToast(fragment.requireContext(), fragment.getString(R.string.can_not_load));
                           VerseCardBaseBinding binding = fragment.binding;
                           if (binding == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                           }
                           AppUtilsKt.setVisibleOrGone(binding.progressBar, true);
                        }
                     } else {
                        CommonUtils.emitEmpty(NavHostFragment.findNavController(fragment));
                     }
                  } else {
                     AppUtilsKt.showServerErrorDialog(fragment, null);
                  }
               } else {
                  CommonUtils.showErrorToast(resource, fragment.requireContext());
                  VerseCardBaseBinding binding = fragment.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  AppUtilsKt.setVisibleOrGone(binding.progressBar, true);
               }
            } else {
               fragment.showLoading();
            }
         }
         return Unit.INSTANCE;
      }
      case 7: {
         // Unlike the other resource handlers, loading is ignored here. Only an error clears
         // isSubmitting; server, auth and offline errors leave it as it is.
         NewResource resource = (NewResource) ((ResourceOnce) o).take();
         if (resource != null) {
            StatusResource ordinal = resource.getStatusResource();
            VoiceAnalyzeFragment fragment = this.fragment;
            if (ordinal != StatusResource.ERROR) {
               if (ordinal != StatusResource.SERVER_ERROR) {
                  if (ordinal != StatusResource.AUTH_ERROR) {
                     if (ordinal == StatusResource.OFFLINE) {
                        AppUtilsKt.showToast(fragment.requireContext(), fragment.getString(R.string.can_not_load));
                        VerseCardBaseBinding binding = fragment.binding;
                        if (binding == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                           throw null;
                        }
                        AppUtilsKt.setVisibleOrGone(binding.progressBar, true);
                     }
                  } else {
                     CommonUtils.emitEmpty(NavHostFragment.findNavController(fragment));
                  }
               } else {
                  AppUtilsKt.showServerErrorDialog(fragment, null);
               }
            } else {
               CommonUtils.showErrorToast(resource, fragment.requireContext());
               VerseCardBaseBinding binding = fragment.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               AppUtilsKt.setVisibleOrGone(binding.progressBar, true);
               fragment.isSubmitting = false;
            }
         }
         return Unit.INSTANCE;
      }
      default: {
         // Reached by any kind above 7 and by negative kinds. Its handling matches cases 1 and 6.
         NewResource resource = (NewResource) ((ResourceOnce) o).take();
         if (resource != null) {
            StatusResource ordinal = resource.getStatusResource();
            VoiceAnalyzeFragment fragment = this.fragment;
            if (ordinal != StatusResource.LOADING) {
               if (ordinal != StatusResource.ERROR) {
                  if (ordinal != StatusResource.SERVER_ERROR) {
                     if (ordinal != StatusResource.AUTH_ERROR) {
                        if (ordinal == StatusResource.OFFLINE) {
                           AppUtilsKt.showToast(fragment.requireContext(), fragment.getString(R.string.can_not_load));
                           VerseCardBaseBinding binding = fragment.binding;
                           if (binding == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                           }
                           AppUtilsKt.setVisibleOrGone(binding.progressBar, true);
                        }
                     } else {
                        CommonUtils.emitEmpty(NavHostFragment.findNavController(fragment));
                     }
                  } else {
                     AppUtilsKt.showServerErrorDialog(fragment, null);
                  }
               } else {
                  CommonUtils.showErrorToast(resource, fragment.requireContext());
                  VerseCardBaseBinding binding = fragment.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  AppUtilsKt.setVisibleOrGone(binding.progressBar, true);
               }
            } else {
               fragment.showLoading();
            }
         }
         return Unit.INSTANCE;
      }
      }
      // Reached only by cases 0 and 4, which break out of the switch.
      return Unit.INSTANCE;
   }
}
