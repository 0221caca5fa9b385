/*
 * Hands back a fragment's argument Bundle, using an integer index to choose which concrete
 * fragment class the stored fragment must be before its arguments are read. The constructor fixes
 * the index and the fragment once. Each produce() call then runs the switch afresh, so the result
 * reflects whatever arguments the fragment holds at that moment. Indexes 0 to 27 each name one
 * class, and any other index falls through to a final VoiceAnalyzeFragment check. Every path ends
 * either in the Bundle being returned or in an exception being thrown.
 */
package app.ui.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.soltelor.app.ui.banner.InternalLinkDispatcher;
import com.soltelor.app.ui.bottomsheet.endMemorizeSession.EndMemorizeSessionBottomSheetFragment;
import com.soltelor.app.ui.bottomsheet.examResult.ExamResultBottomSheetFragment;
import com.soltelor.app.ui.bottomsheet.haveAlreadyCourse.HaveAlreadyCourseBottomSheetFragment;
import com.soltelor.app.ui.bottomsheet.updateDownload.UpdateDownloadBottomSheet;
import com.soltelor.app.ui.sysaro.SysaroLearningFragment;
import com.soltelor.app.ui.sysaro.QuizFragment;
import com.soltelor.app.ui.sysaro.signin.SysaroSignInFragment;
import com.soltelor.app.ui.exams.ExamFragment;
import com.soltelor.app.ui.exams.StartExamFragment;
import com.soltelor.app.ui.fullscreenVideo.FullScreenVideoFragment;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.QuranFragment;
import com.soltelor.app.ui.memorize.analyze.VoiceAnalyzeFragment;
import com.soltelor.app.ui.memorize.review.NewReviewFragment;
import com.soltelor.app.ui.memorize.showVerse.ShowVerseToMemorizeFragment;
import com.soltelor.app.ui.memorize.signin.FirstStepMemorizeSignInFragment;
import com.soltelor.app.ui.memorize.signin.PayCheckFragment;
import com.soltelor.app.ui.memorize.signin.SecondStepMemorizeSignInFragment;
import com.soltelor.app.ui.memorize.submission.reviewAfterSubmittion.ReviewAfterSubmitFragment;
import com.soltelor.app.ui.memorize.submission.norvoFen.NewNorvoFenFragment;
import com.soltelor.app.ui.memorize.submission.norvoFen.NorvoFenMultiVerseFragment;
import com.soltelor.app.ui.memorize.submission.translations.ShowTranslationAndCommentaryFragment;
import com.soltelor.app.ui.profile.UserAgreementFragment;
import com.soltelor.app.ui.registration.NewInformationFragment;
import com.soltelor.app.ui.registration.authorizePhone.AuthorizePhoneNumberFragment;
import com.soltelor.app.ui.registration.insertPhone.CheckNumberBottomSheet;
import com.soltelor.app.ui.splash.SplashFragment;

import app.functions.CertificateValidator;

// Supplies the arguments bundle of the wrapped fragment, failing when it has none
public final class FragmentViewModelOwner implements CertificateValidator {
    /**
     * Selects the branch taken in produce(), so it must agree with the runtime class of fragment.
     * For example, index 0 paired with anything that is not a NewReviewFragment fails the cast
     * with ClassCastException before any arguments are read. Values outside 0 to 27, negative ones
     * included, skip the switch and reach the fallback after it.
     */
    public final int fragmentIndex;
    /**
     * The fragment whose arguments are returned; being final, it is read on every produce() call
     * and never replaced. A null here is not caught by any cast, because casting null succeeds, so
     * the first getArguments() call throws NullPointerException instead.
     */
    public final Fragment fragment;

    /**
     * Stores both values without checking them, so an index that does not match the fragment's
     * class only shows up later, when produce() runs.
     */
    public FragmentViewModelOwner(int fragmentIndex, Fragment fragment) {
        this.fragmentIndex = fragmentIndex;
        this.fragment = fragment;
    }

    /**
     * The Bundle is returned typed as Object, so callers must cast it back to Bundle before
     * reading keys from it.
     */
    @Override
    public final Object produce() {
        // Each case casts to one class, reads getArguments() and rejects null. For example, index
        // 19 requires an ExamFragment and returns its arguments, while index 28 matches no case
        // and continues to the VoiceAnalyzeFragment path below the switch. No case falls into the
        // next, because every block ends in a return or a throw.
        switch (fragmentIndex) {
            case 0: {
                // The cast result is stored as a plain Fragment, so the cast acts only as a
                // runtime type check and adds nothing to what can be called afterwards. Because
                // this assignment compiles, every cast target in this switch is a Fragment
                // subtype.
                Fragment fragment = (NewReviewFragment)this.fragment;
                // Yields the Bundle set on the fragment through setArguments(), or null if none
                // was ever set.
                Bundle bundle = fragment.getArguments();
                // A missing Bundle is reported as an exception carrying the fragment's toString()
                // text rather than being returned. Since every branch applies the same check,
                // produce() never returns null.
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return bundle;
            }
            case 1: {
                Fragment fragment = (FirstStepMemorizeSignInFragment)this.fragment;
                Bundle bundle = fragment.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return bundle;
            }
            case 2: {
                Fragment fragment = (PayCheckFragment)this.fragment;
                Bundle bundle = fragment.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return bundle;
            }
            case 3: {
                Fragment fragment = (SecondStepMemorizeSignInFragment)this.fragment;
                Bundle bundle = fragment.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return bundle;
            }
            case 4: {
                Fragment fragment = (ReviewAfterSubmitFragment)this.fragment;
                Bundle bundle = fragment.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return bundle;
            }
            case 5: {
                // Unlike the neighbouring cases, no cast is applied here, so any Fragment at all
                // is accepted for index 5 and only the null check can fail.
                Fragment fragment = this.fragment; // NewMemorizeFragment stays out of the build
                Bundle bundle = fragment.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return bundle;
            }
            case 6: {
                Fragment fragment = (ShowVerseToMemorizeFragment)this.fragment;
                Bundle bundle = fragment.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return bundle;
            }
            case 7: {
                Fragment fragment = (NewNorvoFenFragment)this.fragment;
                Bundle bundle = fragment.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return bundle;
            }
            case 8: {
                // Index 8 likewise has no cast, so it cannot throw ClassCastException; the outcome
                // depends only on whether arguments were set.
                Fragment fragment = this.fragment; // NorvoFenFragment stays out of the build
                Bundle bundle = fragment.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return bundle;
            }
            case 9: {
                Fragment fragment = (NorvoFenMultiVerseFragment)this.fragment;
                Bundle bundle = fragment.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return bundle;
            }
            case 10: {
                Fragment fragment = (ShowTranslationAndCommentaryFragment)this.fragment;
                Bundle bundle = fragment.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return bundle;
            }
            case 11: {
                // Bottom-sheet classes such as this one share the same path, since reading
                // arguments needs nothing beyond the Fragment API.
                Fragment fragment = (UpdateDownloadBottomSheet)this.fragment;
                Bundle bundle = fragment.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return bundle;
            }
            case 12: {
                Fragment fragment = (UserAgreementFragment)this.fragment;
                Bundle bundle = fragment.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return bundle;
            }
            case 13: {
                Fragment fragment = (SysaroLearningFragment)this.fragment;
                Bundle bundle = fragment.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return bundle;
            }
            case 14: {
                Fragment fragment = (QuizFragment)this.fragment;
                Bundle bundle = fragment.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return bundle;
            }
            case 15: {
                Fragment fragment = (NewInformationFragment)this.fragment;
                Bundle bundle = fragment.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return bundle;
            }
            case 16: {
                // Index 16 must be paired with a SysaroSignInFragment, while index 13 and index 14
                // expect the other two classes from the same package; swapping these indexes makes
                // the cast throw.
                Fragment fragment = (SysaroSignInFragment)this.fragment;
                Bundle bundle = fragment.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return bundle;
            }
            case 17: {
                Fragment fragment = (AuthorizePhoneNumberFragment)this.fragment;
                Bundle bundle = fragment.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return bundle;
            }
            case 18: {
                Fragment fragment = (CheckNumberBottomSheet)this.fragment;
                Bundle bundle = fragment.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return bundle;
            }
            case 19: {
                Fragment fragment = (ExamFragment)this.fragment;
                Bundle bundle = fragment.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return bundle;
            }
            case 20: {
                Fragment fragment = (StartExamFragment)this.fragment;
                Bundle bundle = fragment.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return bundle;
            }
            case 21: {
                Fragment fragment = (SplashFragment)this.fragment;
                Bundle bundle = fragment.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return bundle;
            }
            case 22: {
                Fragment fragment = (FullScreenVideoFragment)this.fragment;
                Bundle bundle = fragment.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return bundle;
            }
            case 23: {
                // Index 23 expects an InternalLinkDispatcher; the cast confirms its type before
                // its arguments are checked in the usual way.
                Fragment fragment = (InternalLinkDispatcher)this.fragment;
                Bundle bundle = fragment.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return bundle;
            }
            case 24: {
                Fragment fragment = (QuranFragment)this.fragment;
                Bundle bundle = fragment.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return bundle;
            }
            case 25: {
                // Indexes 25 to 27 cover three bottom-sheet fragments, and each of them needs its
                // arguments set before produce() is called, because the check below throws
                // otherwise.
                Fragment fragment = (EndMemorizeSessionBottomSheetFragment)this.fragment;
                Bundle bundle = fragment.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return bundle;
            }
            case 26: {
                Fragment fragment = (ExamResultBottomSheetFragment)this.fragment;
                Bundle bundle = fragment.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return bundle;
            }
            case 27: {
                Fragment fragment = (HaveAlreadyCourseBottomSheetFragment)this.fragment;
                Bundle bundle = fragment.getArguments();
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return bundle;
            }
        }

        // Default path for every index not matched above, such as -1 or 30. It requires a
        // VoiceAnalyzeFragment and throws ClassCastException for any other non-null fragment.
        Fragment fragment = (VoiceAnalyzeFragment)this.fragment;
        Bundle bundle = fragment.getArguments();
        // Applies the same null rule as the switch cases, so this branch also never hands back
        // null.
        if (bundle == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }

        return bundle;
    }
}
