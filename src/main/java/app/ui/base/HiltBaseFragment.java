/*
 * Gives a family of screen fragments one Hilt-aware base whose every override branches on the int
 * id a subclass passes to the constructor. The id picks the layout Fragment inflates and, on
 * attach, the entry-point type the fragment component is cast to and the class this object is cast
 * to. Attach wraps the host context and, through a lazily created, lock-guarded component manager,
 * builds the fragment's component. Both are kept in fields that all branches share and that are
 * never cleared. getContext, the layout inflater and the default view-model factory all go through
 * that wrapper or component, so they only give useful results once the fragment is attached.
 * onViewCreated forwards to a one-argument hook for subclasses.
 */
package app.ui.base;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import authorizephone.AuthorizePhoneEntryPoint;
import banner.InternalLinkEntryPoint;
import sysaro.SysaroEntryPoint;
import sysaro.SysaroLearningEntryPoint;
import sysaro.QuizEntryPoint;
import chantersignin.SysaroSignInEntryPoint;
import exams.ExamEntryPoint;
import exams.StartExamEntryPoint;
import home.HomeEntryPoint;
import intro.IntroEntryPoint;
import telralor.TelralorEntryPoint;
import telralor.DalrotoEntryPoint;
import telralor.QuranEntryPoint;
import memorizehome.HomeMemorizeEntryPoint;
import notification.NotificationEntryPoint;
import profile.ChatEntryPoint;
import profile.EditProfileEntryPoint;
import profile.FaqEntryPoint;
import registration.NewInformationEntryPoint;
import registration.RegisterEntryPoint;
import signin.PayCheckEntryPoint;
import signin.SecondStepSignInEntryPoint;
import signin.SignUpGeneralCoursesEntryPoint;
import signin.SignUpSpecialCoursesEntryPoint;
import norvofen.NewNorvoFenEntryPoint;
import norvofen.NorvoFenMultiVerseEntryPoint;
import splash.SplashEntryPoint;

import com.soltelor.app.ui.banner.InternalLinkDispatcher;
import com.soltelor.app.ui.sysaro.SysaroFragment;
import com.soltelor.app.ui.sysaro.SysaroLearningFragment;
import com.soltelor.app.ui.sysaro.QuizFragment;
import com.soltelor.app.ui.sysaro.signin.SysaroSignInFragment;
import com.soltelor.app.ui.exams.ExamFragment;
import com.soltelor.app.ui.exams.StartExamFragment;
import com.soltelor.app.ui.intro.IntroFragment;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeFragment;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.TelralorFragment;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.DalrotoFragment;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.QuranFragment;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.notification.NotificationFragment;
import com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.HomeMemorizeFragment;
import com.soltelor.app.ui.memorize.review.NewReviewFragment;
import com.soltelor.app.ui.memorize.showVerse.NewMemorizeEntryPoint;
import com.soltelor.app.ui.memorize.showVerse.ShowVerseToMemorizeEntryPoint;
import com.soltelor.app.ui.memorize.showVerse.ShowVerseToMemorizeFragment;
import com.soltelor.app.ui.memorize.signin.PayCheckFragment;
import com.soltelor.app.ui.memorize.signin.SecondStepMemorizeSignInFragment;
import com.soltelor.app.ui.memorize.signin.SignUpGeneralCourses;
import com.soltelor.app.ui.memorize.signin.SignUpSpecialCourses;
import com.soltelor.app.ui.memorize.submission.norvoFen.NewNorvoFenFragment;
import com.soltelor.app.ui.memorize.submission.norvoFen.NorvoFenMultiVerseFragment;
import com.soltelor.app.ui.profile.ChatFragment;
import com.soltelor.app.ui.profile.EditProfileFragment;
import com.soltelor.app.ui.profile.FaqFragment;
import com.soltelor.app.ui.registration.NewInformationFragment;
import com.soltelor.app.ui.registration.RegisterFragment;
import com.soltelor.app.ui.registration.authorizePhone.AuthorizePhoneNumberFragment;
import com.soltelor.app.ui.splash.SplashFragment;
import com.soltelor.realse.app.R;

/**
 * Shared Hilt base of the app's fragments.
 *
 * The fragment id passed by each subclass picks its layout and the component
 * type it is checked against on attach.
 */
public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager {

  /**
   * Context handed out by getContext. Whichever ensureComponentContextFor method runs first builds
   * it, and it is never reset, so it stays bound to the first host. onAttach(Activity) compares it
   * with a later activity for that reason.
   */
  public FragmentContextWrapper componentContext;

  /**
   * Lazily created holder of this fragment's Hilt component, shared by every componentFor helper
   * and by the default branch of generatedComponent. It is volatile so that the unlocked null
   * check in the double-checked pattern sees a fully built manager published by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Monitor for the double-checked creation of componentManager. It is final so that every thread
   * locks the same object.
   */
  public final Object componentLock = new Object();

  /**
   * Holds the result of the Hilt flag read from the host context at the moment componentContext is
   * built. getContext uses it: when true, the old wrapper is still returned after the fragment
   * loses its host; when false, getContext returns null then.
   */
  public boolean contextInitialized;

  /**
   * Set before the casts of the first attach, so a second attach, including the nested one reached
   * through super.onAttach(Context), skips them. If a cast throws, the flag is already true and
   * later attaches do not repeat the casts.
   */
  public boolean injected = false;
  /**
   * Selector for every switch in the class. It is final and set in the constructor, so one
   * instance always takes the same branch. Values 0 to 29 are listed in some switches; any other
   * value falls to each switch's default.
   */
  public final int fragmentId;

  /**
   * Subclasses pass their id here. The chosen layout goes to Fragment's layout constructor, which
   * androidx inflates in its default onCreateView, so subclasses need not override that method.
   */
  public HiltBaseFragment(int fragmentId) {
    // Java forbids reading instance state inside the super(...) argument, so the id goes through a
    // static helper before the field is assigned on the next line.
    super(layoutFor(fragmentId));
    this.fragmentId = fragmentId;
  }

  /**
   * Maps an id to a layout resource. Example: 7 gives fragment_new_sound_compare and 24 gives
   * fragment_not_found, while 0 and any unlisted value such as -1 or 30 give fragment_new_review.
   */
  private static int layoutFor(int fragmentId) {
    switch (fragmentId) {
      case 1:
        return R.layout.fragment_paycheck;
      case 2:
        return R.layout.fragment_memorize_sign_in_first_step;
      case 3:
        return R.layout.fragment_sign_in_general_courses;
      case 4:
        return R.layout.fragment_sign_in_special_courses;
      case 5:
        return R.layout.fragment_memorize_verse;
      case 6:
        return R.layout.fragment_show_verse_to_memorize;
      case 7:
        return R.layout.fragment_new_sound_compare;
      case 8:
        return R.layout.fragment_sound_compare_multi_verse;
      case 9:
        return R.layout.fragment_chat;
      case 10:
        return R.layout.fragment_edit_profile;
      case 11:
        return R.layout.fragment_faq;
      case 12:
        return R.layout.fragment_sysaro;
      case 13:
        return R.layout.fragment_sysaro_learning;
      case 14:
        return R.layout.fragment_quiz;
      case 15:
        return R.layout.fragment_new_information;
      case 16:
        return R.layout.fragment_new_insert_phone;
      case 17:
        return R.layout.fragment_sysaro_landing;
      case 18:
        return R.layout.fragment_register_authorize_phone_number;
      case 19:
        return R.layout.fragment_exam;
      case 20:
        return R.layout.fragment_start_exam;
      case 21:
        return R.layout.fragment_splash;
      case 22:
        return R.layout.fragment_intro;
      case 23:
        return R.layout.fragment_home;
      case 24:
        return R.layout.fragment_not_found;
      case 25:
        return R.layout.fragment_telralor;
      case 26:
        return R.layout.fragment_dalroto;
      case 27:
        return R.layout.fragment_quran;
      case 28:
        return R.layout.fragment_notification;
      case 29:
        return R.layout.fragment_memorize_home;
      // Id 0 shares the default branch, so it and every out-of-range id inflate the same layout.
      case 0:
      default:
        return R.layout.fragment_new_review;
    }
  }

  /**
   * Builds componentContext on first use for id 1, and is called from that id's onAttach and
   * getContext branches. The Hilt wrapper ties the host context to this fragment, so component
   * lookups made through it reach this fragment's component. It needs a host context, so it should
   * only run once the fragment is attached.
   */
  public void ensureComponentContextForPayCheck() {
    // The null check makes repeated calls from getContext cheap no-ops. All ensure methods write
    // this same field, so only the first one to run creates the wrapper.
    if (componentContext == null) {
      // The raw host context is read through super because this class's getContext returns the
      // wrapper and calls back into this method, which would recurse while the field is still
      // null.
      componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Assigned together with the wrapper, so contextInitialized is only meaningful once
      // componentContext is non-null.
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Lazily builds the shared wrapper for id 2. It does nothing once any ensure method has set
   * componentContext.
   */
  public void ensureComponentContextForSecondStepSignIn() {
    if (componentContext == null) {
      componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * For id 3, creates the wrapper only while componentContext is null, so repeated getContext
   * calls reuse it.
   */
  public void ensureComponentContextForSignUpGeneralCourses() {
    if (componentContext == null) {
      componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Wrapper creation for id 4, with the same steps as the others. The first call after attach does
   * the work.
   */
  public void ensureComponentContextForSignUpSpecialCourses() {
    if (componentContext == null) {
      componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Reached from the id-7 branches. It writes the same componentContext and contextInitialized
   * pair as every ensure method.
   */
  public void ensureComponentContextForNewNorvoFen() {
    if (componentContext == null) {
      componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Variant for id 8. The two fields are always assigned together here, and getContext relies on
   * that.
   */
  public void ensureComponentContextForNorvoFenMultiVerse() {
    if (componentContext == null) {
      componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * For id 9, builds the wrapper from the raw host context, which is read through super so that
   * getContext does not recurse.
   */
  public void ensureComponentContextForChat() {
    if (componentContext == null) {
      componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Id 10's wrapper. Because fragmentId is final, an instance only ever runs this one ensure
   * method.
   */
  public void ensureComponentContextForEditProfile() {
    if (componentContext == null) {
      componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Id 11's wrapper. Later calls return at once, since componentContext stays set for the
   * fragment's lifetime.
   */
  public void ensureComponentContextForFaq() {
    if (componentContext == null) {
      componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Id 15's wrapper, built on first attach for NewInformationFragment.
   */
  public void ensureComponentContextForNewInformation() {
    if (componentContext == null) {
      componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Id 16's wrapper, called from the onAttach and getContext branches for RegisterFragment.
   */
  public void ensureComponentContextForRegister() {
    if (componentContext == null) {
      componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Id 18's wrapper, created once, after which getContext can hand it out.
   */
  public void ensureComponentContextForAuthorizePhoneNumber() {
    if (componentContext == null) {
      componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Id 21's wrapper, created after super.onAttach has given the fragment a host.
   */
  public void ensureComponentContextForSplash() {
    if (componentContext == null) {
      componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Id 17's wrapper, reached from SysaroSignInFragment's branches.
   */
  public void ensureComponentContextForSysaroSignIn() {
    if (componentContext == null) {
      componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Id 19's wrapper. The cast to FragmentContextWrapper matches the field's declared type.
   */
  public void ensureComponentContextForExam() {
    if (componentContext == null) {
      componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Id 20's wrapper, reached from StartExamFragment's branches.
   */
  public void ensureComponentContextForStartExam() {
    if (componentContext == null) {
      componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Id 22's wrapper, reached from IntroFragment's branches.
   */
  public void ensureComponentContextForIntro() {
    if (componentContext == null) {
      componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Id 23's wrapper, reached from HomeFragment's branches.
   */
  public void ensureComponentContextForHome() {
    if (componentContext == null) {
      componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Id 25's wrapper, reached from TelralorFragment's branches.
   */
  public void ensureComponentContextForTelralor() {
    if (componentContext == null) {
      componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Id 26's wrapper, reached from DalrotoFragment's branches.
   */
  public void ensureComponentContextForDalroto() {
    if (componentContext == null) {
      componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Id 27's wrapper, reached from QuranFragment's branches.
   */
  public void ensureComponentContextForQuran() {
    if (componentContext == null) {
      componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Id 28's wrapper, reached from NotificationFragment's branches.
   */
  public void ensureComponentContextForNotification() {
    if (componentContext == null) {
      componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Used by the default branches, so id 29 and any id outside 0 to 28 build the wrapper here.
   */
  public void ensureComponentContextForHomeMemorize() {
    if (componentContext == null) {
      componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Called from id 0's branches, including the case 0 label that follows default in two of the
   * switches.
   */
  public void ensureComponentContextForNewReview() {
    if (componentContext == null) {
      componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Id 5's wrapper. It is created on attach like the others, even though that branch checks the
   * instance only as a plain Fragment.
   */
  public void ensureComponentContextForNewMemorize() {
    if (componentContext == null) {
      componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Id 6's wrapper, reached from ShowVerseToMemorizeFragment's branches.
   */
  public void ensureComponentContextForShowVerseToMemorize() {
    if (componentContext == null) {
      componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Id 24's wrapper, built for the InternalLinkDispatcher branches.
   */
  public void ensureComponentContextForInternalLink() {
    if (componentContext == null) {
      componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Id 12's wrapper, reached from SysaroFragment's branches.
   */
  public void ensureComponentContextForSysaro() {
    if (componentContext == null) {
      componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Id 13's wrapper, reached from SysaroLearningFragment's branches.
   */
  public void ensureComponentContextForSysaroLearning() {
    if (componentContext == null) {
      componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Id 14's wrapper, reached from QuizFragment's branches.
   */
  public void ensureComponentContextForQuiz() {
    if (componentContext == null) {
      componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Supplies the component for id 20 through generatedComponent. It creates the shared
   * FragmentComponentManager at most once per fragment and then asks it for the component. Every
   * other componentFor helper reads and writes the same field, so they all yield one component.
   */
  private Object componentForStartExam() {
    // The unlocked check keeps the common path free of locking once the manager exists. Because
    // the field is volatile, this read sees a complete object.
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checked again under the lock because another thread may have created the manager between
        // the first check and taking the lock. Without this check, two managers, and so two
        // components, could exist.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    // Hilt's manager builds the component from the host activity's component on the first call and
    // returns the same one afterwards, so this needs an attached fragment.
    return componentManager.generatedComponent();
  }

  /**
   * Component lookup for id 21, using the same double-checked creation of the shared manager.
   */
  private Object componentForSplash() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Component lookup for id 22. The steps are identical, and the manager is the same shared one.
   */
  private Object componentForIntro() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Component lookup for id 23. Once the manager exists it only delegates.
   */
  private Object componentForHome() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Component lookup for id 24, whose branches cast the result to InternalLinkEntryPoint.
   */
  private Object componentForInternalLink() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Component lookup for id 25, through the shared manager.
   */
  private Object componentForTelralor() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Component lookup for id 26, through the shared manager.
   */
  private Object componentForDalroto() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Component lookup for id 27, through the shared manager.
   */
  private Object componentForQuran() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Component lookup for id 28, through the shared manager.
   */
  private Object componentForNotification() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Component lookup for id 0, which generatedComponent lists explicitly rather than leaving it to
   * default.
   */
  private Object componentForNewReview() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Component lookup for id 1, reached first from the attach branches' entry-point casts.
   */
  private Object componentForPayCheck() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Component lookup for id 2, through the shared manager.
   */
  private Object componentForSecondStepSignIn() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Component lookup for id 3, through the shared manager.
   */
  private Object componentForSignUpGeneralCourses() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Component lookup for id 4, through the shared manager.
   */
  private Object componentForSignUpSpecialCourses() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Component lookup for id 5. Its result is cast to NewMemorizeEntryPoint on attach.
   */
  private Object componentForNewMemorize() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Component lookup for id 6, through the shared manager.
   */
  private Object componentForShowVerseToMemorize() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Component lookup for id 7, through the shared manager.
   */
  private Object componentForNewNorvoFen() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Component lookup for id 8, through the shared manager.
   */
  private Object componentForNorvoFenMultiVerse() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Component lookup for id 9, through the shared manager.
   */
  private Object componentForChat() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Component lookup for id 10, through the shared manager.
   */
  private Object componentForEditProfile() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Component lookup for id 11, through the shared manager.
   */
  private Object componentForFaq() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Component lookup for id 12, through the shared manager.
   */
  private Object componentForSysaro() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Component lookup for id 13, through the shared manager.
   */
  private Object componentForSysaroLearning() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Component lookup for id 14, through the shared manager.
   */
  private Object componentForQuiz() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Component lookup for id 15, through the shared manager.
   */
  private Object componentForNewInformation() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Component lookup for id 16, through the shared manager.
   */
  private Object componentForRegister() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Component lookup for id 17, through the shared manager.
   */
  private Object componentForSysaroSignIn() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Component lookup for id 18, through the shared manager.
   */
  private Object componentForAuthorizePhoneNumber() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Component lookup for id 19, the last of the helpers. Ids with no helper use the inline copy in
   * generatedComponent's default branch.
   */
  private Object componentForExam() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Attach method for the activity host.
   * Checks that the fragment is not re-attached to another activity, then
   * initializes the component context.
   *
   * @param activity activity
   */
  @Override
  public final void onAttach(Activity activity) {
    // Each branch does the same four steps for its id. It calls super, verifies that any earlier
    // wrapper belongs to this activity, builds the wrapper, and then, on the first attach only,
    // casts the component and this object to the id's expected types.
    switch (fragmentId) {
      // Id 0 expects a NewReviewEntryPoint component and a NewReviewFragment instance.
      case 0: {
        // Fragment throws SuperNotCalledException if this super call is skipped.
        super.onAttach(activity);
        // Captured before the ensure call so that the check sees the wrapper from a previous
        // attach, not one built now.
        FragmentContextWrapper wrapper = componentContext;
        // Example: on the first attach the wrapper is null and the check passes, and a second
        // attach to the same activity also passes. Attaching the same instance to a new activity
        // throws IllegalStateException, because the kept wrapper still points at the old activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Only reached if the check passed, so a wrapper is never built for a mismatched activity.
        ensureComponentContextForNewReview();
        // From here on injected is true, so a re-attach, or the nested call made from
        // onAttach(Context), skips the casts.
        if (!injected) {
          injected = true;
          // generatedComponent may create the component here for the first time. The cast throws
          // ClassCastException if the component does not implement the entry point.
          NewReviewEntryPoint injector = (NewReviewEntryPoint) generatedComponent();
          // This cast confirms that the subclass matches id 0.
          NewReviewFragment fragment = (NewReviewFragment) this;
        }
        break;
      }
      // Id 1 needs PayCheckEntryPoint on the component and a PayCheckFragment instance, or the
      // first attach throws ClassCastException.
      case 1: {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = componentContext;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContextForPayCheck();
        if (!injected) {
          injected = true;
          PayCheckEntryPoint injector = (PayCheckEntryPoint) generatedComponent();
          PayCheckFragment fragment = (PayCheckFragment) this;
        }
        break;
      }
      // Id 2 needs SecondStepSignInEntryPoint and a SecondStepMemorizeSignInFragment.
      case 2: {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = componentContext;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContextForSecondStepSignIn();
        if (!injected) {
          injected = true;
          SecondStepSignInEntryPoint injector = (SecondStepSignInEntryPoint) generatedComponent();
          SecondStepMemorizeSignInFragment fragment = (SecondStepMemorizeSignInFragment) this;
        }
        break;
      }
      // Id 3 needs SignUpGeneralCoursesEntryPoint and an instance of SignUpGeneralCourses.
      case 3: {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = componentContext;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContextForSignUpGeneralCourses();
        if (!injected) {
          injected = true;
          SignUpGeneralCoursesEntryPoint injector = (SignUpGeneralCoursesEntryPoint) generatedComponent();
          SignUpGeneralCourses courses = (SignUpGeneralCourses) this;
        }
        break;
      }
      // Id 4 needs SignUpSpecialCoursesEntryPoint and an instance of SignUpSpecialCourses.
      case 4: {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = componentContext;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContextForSignUpSpecialCourses();
        if (!injected) {
          injected = true;
          SignUpSpecialCoursesEntryPoint injector = (SignUpSpecialCoursesEntryPoint) generatedComponent();
          SignUpSpecialCourses courses = (SignUpSpecialCourses) this;
        }
        break;
      }
      // Id 5 checks only the component against NewMemorizeEntryPoint. Assigning this to a Fragment
      // variable cannot fail.
      case 5: {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = componentContext;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContextForNewMemorize();
        if (!injected) {
          injected = true;
          NewMemorizeEntryPoint injector = (NewMemorizeEntryPoint) generatedComponent();
          Fragment fragment = this; // NewMemorizeFragment, another version, stays out of the build
        }
        break;
      }
      // Id 6 needs ShowVerseToMemorizeEntryPoint and a ShowVerseToMemorizeFragment.
      case 6: {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = componentContext;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContextForShowVerseToMemorize();
        if (!injected) {
          injected = true;
          ShowVerseToMemorizeEntryPoint injector = (ShowVerseToMemorizeEntryPoint) generatedComponent();
          ShowVerseToMemorizeFragment fragment = (ShowVerseToMemorizeFragment) this;
        }
        break;
      }
      // Id 7 needs NewNorvoFenEntryPoint and a NewNorvoFenFragment.
      case 7: {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = componentContext;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContextForNewNorvoFen();
        if (!injected) {
          injected = true;
          NewNorvoFenEntryPoint injector = (NewNorvoFenEntryPoint) generatedComponent();
          NewNorvoFenFragment fragment = (NewNorvoFenFragment) this;
        }
        break;
      }
      // Id 8 needs NorvoFenMultiVerseEntryPoint and a NorvoFenMultiVerseFragment.
      case 8: {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = componentContext;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContextForNorvoFenMultiVerse();
        if (!injected) {
          injected = true;
          NorvoFenMultiVerseEntryPoint injector = (NorvoFenMultiVerseEntryPoint) generatedComponent();
          NorvoFenMultiVerseFragment fragment = (NorvoFenMultiVerseFragment) this;
        }
        break;
      }
      // Id 9 needs ChatEntryPoint and a ChatFragment.
      case 9: {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = componentContext;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContextForChat();
        if (!injected) {
          injected = true;
          ChatEntryPoint injector = (ChatEntryPoint) generatedComponent();
          ChatFragment fragment = (ChatFragment) this;
        }
        break;
      }
      // Id 10 needs EditProfileEntryPoint and an EditProfileFragment.
      case 10: {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = componentContext;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContextForEditProfile();
        if (!injected) {
          injected = true;
          EditProfileEntryPoint injector = (EditProfileEntryPoint) generatedComponent();
          EditProfileFragment fragment = (EditProfileFragment) this;
        }
        break;
      }
      // Id 11 needs FaqEntryPoint and a FaqFragment.
      case 11: {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = componentContext;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContextForFaq();
        if (!injected) {
          injected = true;
          FaqEntryPoint injector = (FaqEntryPoint) generatedComponent();
          FaqFragment fragment = (FaqFragment) this;
        }
        break;
      }
      // Id 12 needs SysaroEntryPoint and a SysaroFragment.
      case 12: {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = componentContext;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContextForSysaro();
        if (!injected) {
          injected = true;
          SysaroEntryPoint injector = (SysaroEntryPoint) generatedComponent();
          SysaroFragment fragment = (SysaroFragment) this;
        }
        break;
      }
      // Id 13 needs SysaroLearningEntryPoint and a SysaroLearningFragment.
      case 13: {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = componentContext;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContextForSysaroLearning();
        if (!injected) {
          injected = true;
          SysaroLearningEntryPoint injector = (SysaroLearningEntryPoint) generatedComponent();
          SysaroLearningFragment fragment = (SysaroLearningFragment) this;
        }
        break;
      }
      // Id 14 needs QuizEntryPoint and a QuizFragment.
      case 14: {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = componentContext;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContextForQuiz();
        if (!injected) {
          injected = true;
          QuizEntryPoint injector = (QuizEntryPoint) generatedComponent();
          QuizFragment fragment = (QuizFragment) this;
        }
        break;
      }
      // Id 15 needs NewInformationEntryPoint and a NewInformationFragment.
      case 15: {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = componentContext;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContextForNewInformation();
        if (!injected) {
          injected = true;
          NewInformationEntryPoint injector = (NewInformationEntryPoint) generatedComponent();
          NewInformationFragment fragment = (NewInformationFragment) this;
        }
        break;
      }
      // Id 16 needs RegisterEntryPoint and a RegisterFragment.
      case 16: {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = componentContext;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContextForRegister();
        if (!injected) {
          injected = true;
          RegisterEntryPoint injector = (RegisterEntryPoint) generatedComponent();
          RegisterFragment fragment = (RegisterFragment) this;
        }
        break;
      }
      // Id 17 needs SysaroSignInEntryPoint and a SysaroSignInFragment.
      case 17: {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = componentContext;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContextForSysaroSignIn();
        if (!injected) {
          injected = true;
          SysaroSignInEntryPoint injector = (SysaroSignInEntryPoint) generatedComponent();
          SysaroSignInFragment fragment = (SysaroSignInFragment) this;
        }
        break;
      }
      // Id 18 needs AuthorizePhoneEntryPoint and an AuthorizePhoneNumberFragment.
      case 18: {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = componentContext;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContextForAuthorizePhoneNumber();
        if (!injected) {
          injected = true;
          AuthorizePhoneEntryPoint injector = (AuthorizePhoneEntryPoint) generatedComponent();
          AuthorizePhoneNumberFragment fragment = (AuthorizePhoneNumberFragment) this;
        }
        break;
      }
      // Id 19 needs ExamEntryPoint and an ExamFragment.
      case 19: {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = componentContext;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContextForExam();
        if (!injected) {
          injected = true;
          ExamEntryPoint injector = (ExamEntryPoint) generatedComponent();
          ExamFragment fragment = (ExamFragment) this;
        }
        break;
      }
      // Id 20 needs StartExamEntryPoint and a StartExamFragment.
      case 20: {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = componentContext;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContextForStartExam();
        if (!injected) {
          injected = true;
          StartExamEntryPoint injector = (StartExamEntryPoint) generatedComponent();
          StartExamFragment fragment = (StartExamFragment) this;
        }
        break;
      }
      // Id 21 needs SplashEntryPoint and a SplashFragment.
      case 21: {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = componentContext;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContextForSplash();
        if (!injected) {
          injected = true;
          SplashEntryPoint injector = (SplashEntryPoint) generatedComponent();
          SplashFragment fragment = (SplashFragment) this;
        }
        break;
      }
      // Id 22 needs IntroEntryPoint and an IntroFragment.
      case 22: {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = componentContext;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContextForIntro();
        if (!injected) {
          injected = true;
          IntroEntryPoint injector = (IntroEntryPoint) generatedComponent();
          IntroFragment fragment = (IntroFragment) this;
        }
        break;
      }
      // Id 23 needs HomeEntryPoint and a HomeFragment.
      case 23: {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = componentContext;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContextForHome();
        if (!injected) {
          injected = true;
          HomeEntryPoint injector = (HomeEntryPoint) generatedComponent();
          HomeFragment fragment = (HomeFragment) this;
        }
        break;
      }
      // Id 24 needs InternalLinkEntryPoint and an InternalLinkDispatcher instance. Its layout is
      // fragment_not_found.
      case 24: {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = componentContext;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContextForInternalLink();
        if (!injected) {
          injected = true;
          InternalLinkEntryPoint injector = (InternalLinkEntryPoint) generatedComponent();
          InternalLinkDispatcher dispatcher = (InternalLinkDispatcher) this;
        }
        break;
      }
      // Id 25 needs TelralorEntryPoint and a TelralorFragment.
      case 25: {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = componentContext;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContextForTelralor();
        if (!injected) {
          injected = true;
          TelralorEntryPoint injector = (TelralorEntryPoint) generatedComponent();
          TelralorFragment fragment = (TelralorFragment) this;
        }
        break;
      }
      // Id 26 needs DalrotoEntryPoint and a DalrotoFragment.
      case 26: {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = componentContext;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContextForDalroto();
        if (!injected) {
          injected = true;
          DalrotoEntryPoint injector = (DalrotoEntryPoint) generatedComponent();
          DalrotoFragment fragment = (DalrotoFragment) this;
        }
        break;
      }
      // Id 27 needs QuranEntryPoint and a QuranFragment.
      case 27: {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = componentContext;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContextForQuran();
        if (!injected) {
          injected = true;
          QuranEntryPoint injector = (QuranEntryPoint) generatedComponent();
          QuranFragment fragment = (QuranFragment) this;
        }
        break;
      }
      // Id 28 needs NotificationEntryPoint and a NotificationFragment.
      case 28: {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = componentContext;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContextForNotification();
        if (!injected) {
          injected = true;
          NotificationEntryPoint injector = (NotificationEntryPoint) generatedComponent();
          NotificationFragment fragment = (NotificationFragment) this;
        }
        break;
      }
      // Id 29 and any value outside 0 to 28 land here and are checked as HomeMemorizeFragment with
      // HomeMemorizeEntryPoint. An instance of another class given such an id throws
      // ClassCastException on its first attach.
      default: {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = componentContext;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContextForHomeMemorize();
        if (!injected) {
          injected = true;
          HomeMemorizeEntryPoint injector = (HomeMemorizeEntryPoint) generatedComponent();
          HomeMemorizeFragment fragment = (HomeMemorizeFragment) this;
        }
        break;
      }
    }
  }

  /**
   * Attach method.
   * It initializes the component context; on first attach the component and
   * this fragment are only cast to their expected types, nothing is injected.
   *
   * @param context context
   */
  @Override
  public final void onAttach(Context context) {
    // When the host supplies an activity, androidx Fragment's onAttach(Context) calls
    // onAttach(Activity), so each super.onAttach(context) below first runs the final overload
    // above: the re-attach check, the wrapper and the casts. The branch's own steps then find
    // componentContext set and injected true, and do nothing. They only act when no activity is
    // available, and then no re-attach check is made.
    switch (fragmentId) {
      case 1: {
        // Must come first: Fragment requires the super call, and this call is what triggers the
        // Activity overload.
        super.onAttach(context);
        // Usually a no-op by now, because the Activity overload has already built the wrapper.
        ensureComponentContextForPayCheck();
        // Normally false by this point for the same reason, so the casts run once per instance.
        if (!injected) {
          injected = true;
          PayCheckEntryPoint injector = (PayCheckEntryPoint) generatedComponent();
          PayCheckFragment fragment = (PayCheckFragment) this;
        }
        break;
      }
      // Id 2: SecondStepSignInEntryPoint with SecondStepMemorizeSignInFragment.
      case 2: {
        super.onAttach(context);
        ensureComponentContextForSecondStepSignIn();
        if (!injected) {
          injected = true;
          SecondStepSignInEntryPoint injector = (SecondStepSignInEntryPoint) generatedComponent();
          SecondStepMemorizeSignInFragment fragment = (SecondStepMemorizeSignInFragment) this;
        }
        break;
      }
      // Id 3: SignUpGeneralCoursesEntryPoint with SignUpGeneralCourses.
      case 3: {
        super.onAttach(context);
        ensureComponentContextForSignUpGeneralCourses();
        if (!injected) {
          injected = true;
          SignUpGeneralCoursesEntryPoint injector = (SignUpGeneralCoursesEntryPoint) generatedComponent();
          SignUpGeneralCourses courses = (SignUpGeneralCourses) this;
        }
        break;
      }
      // Id 4: SignUpSpecialCoursesEntryPoint with SignUpSpecialCourses.
      case 4: {
        super.onAttach(context);
        ensureComponentContextForSignUpSpecialCourses();
        if (!injected) {
          injected = true;
          SignUpSpecialCoursesEntryPoint injector = (SignUpSpecialCoursesEntryPoint) generatedComponent();
          SignUpSpecialCourses courses = (SignUpSpecialCourses) this;
        }
        break;
      }
      // Id 5 type-checks only the component. The instance is held as a plain Fragment.
      case 5: {
        super.onAttach(context);
        ensureComponentContextForNewMemorize();
        if (!injected) {
          injected = true;
          NewMemorizeEntryPoint injector = (NewMemorizeEntryPoint) generatedComponent();
          Fragment fragment = this; // NewMemorizeFragment, another version, stays out of the build
        }
        break;
      }
      // Id 6: ShowVerseToMemorizeEntryPoint with ShowVerseToMemorizeFragment.
      case 6: {
        super.onAttach(context);
        ensureComponentContextForShowVerseToMemorize();
        if (!injected) {
          injected = true;
          ShowVerseToMemorizeEntryPoint injector = (ShowVerseToMemorizeEntryPoint) generatedComponent();
          ShowVerseToMemorizeFragment fragment = (ShowVerseToMemorizeFragment) this;
        }
        break;
      }
      // Id 7: NewNorvoFenEntryPoint with NewNorvoFenFragment.
      case 7: {
        super.onAttach(context);
        ensureComponentContextForNewNorvoFen();
        if (!injected) {
          injected = true;
          NewNorvoFenEntryPoint injector = (NewNorvoFenEntryPoint) generatedComponent();
          NewNorvoFenFragment fragment = (NewNorvoFenFragment) this;
        }
        break;
      }
      // Id 8: NorvoFenMultiVerseEntryPoint with NorvoFenMultiVerseFragment.
      case 8: {
        super.onAttach(context);
        ensureComponentContextForNorvoFenMultiVerse();
        if (!injected) {
          injected = true;
          NorvoFenMultiVerseEntryPoint injector = (NorvoFenMultiVerseEntryPoint) generatedComponent();
          NorvoFenMultiVerseFragment fragment = (NorvoFenMultiVerseFragment) this;
        }
        break;
      }
      // Id 9: ChatEntryPoint with ChatFragment.
      case 9: {
        super.onAttach(context);
        ensureComponentContextForChat();
        if (!injected) {
          injected = true;
          ChatEntryPoint injector = (ChatEntryPoint) generatedComponent();
          ChatFragment fragment = (ChatFragment) this;
        }
        break;
      }
      // Id 10: EditProfileEntryPoint with EditProfileFragment.
      case 10: {
        super.onAttach(context);
        ensureComponentContextForEditProfile();
        if (!injected) {
          injected = true;
          EditProfileEntryPoint injector = (EditProfileEntryPoint) generatedComponent();
          EditProfileFragment fragment = (EditProfileFragment) this;
        }
        break;
      }
      // Id 11: FaqEntryPoint with FaqFragment.
      case 11: {
        super.onAttach(context);
        ensureComponentContextForFaq();
        if (!injected) {
          injected = true;
          FaqEntryPoint injector = (FaqEntryPoint) generatedComponent();
          FaqFragment fragment = (FaqFragment) this;
        }
        break;
      }
      // Id 12: SysaroEntryPoint with SysaroFragment.
      case 12: {
        super.onAttach(context);
        ensureComponentContextForSysaro();
        if (!injected) {
          injected = true;
          SysaroEntryPoint injector = (SysaroEntryPoint) generatedComponent();
          SysaroFragment fragment = (SysaroFragment) this;
        }
        break;
      }
      // Id 13: SysaroLearningEntryPoint with SysaroLearningFragment.
      case 13: {
        super.onAttach(context);
        ensureComponentContextForSysaroLearning();
        if (!injected) {
          injected = true;
          SysaroLearningEntryPoint injector = (SysaroLearningEntryPoint) generatedComponent();
          SysaroLearningFragment fragment = (SysaroLearningFragment) this;
        }
        break;
      }
      // Id 14: QuizEntryPoint with QuizFragment.
      case 14: {
        super.onAttach(context);
        ensureComponentContextForQuiz();
        if (!injected) {
          injected = true;
          QuizEntryPoint injector = (QuizEntryPoint) generatedComponent();
          QuizFragment fragment = (QuizFragment) this;
        }
        break;
      }
      // Id 15: NewInformationEntryPoint with NewInformationFragment.
      case 15: {
        super.onAttach(context);
        ensureComponentContextForNewInformation();
        if (!injected) {
          injected = true;
          NewInformationEntryPoint injector = (NewInformationEntryPoint) generatedComponent();
          NewInformationFragment fragment = (NewInformationFragment) this;
        }
        break;
      }
      // Id 16: RegisterEntryPoint with RegisterFragment.
      case 16: {
        super.onAttach(context);
        ensureComponentContextForRegister();
        if (!injected) {
          injected = true;
          RegisterEntryPoint injector = (RegisterEntryPoint) generatedComponent();
          RegisterFragment fragment = (RegisterFragment) this;
        }
        break;
      }
      // Id 17: SysaroSignInEntryPoint with SysaroSignInFragment.
      case 17: {
        super.onAttach(context);
        ensureComponentContextForSysaroSignIn();
        if (!injected) {
          injected = true;
          SysaroSignInEntryPoint injector = (SysaroSignInEntryPoint) generatedComponent();
          SysaroSignInFragment fragment = (SysaroSignInFragment) this;
        }
        break;
      }
      // Id 18: AuthorizePhoneEntryPoint with AuthorizePhoneNumberFragment.
      case 18: {
        super.onAttach(context);
        ensureComponentContextForAuthorizePhoneNumber();
        if (!injected) {
          injected = true;
          AuthorizePhoneEntryPoint injector = (AuthorizePhoneEntryPoint) generatedComponent();
          AuthorizePhoneNumberFragment fragment = (AuthorizePhoneNumberFragment) this;
        }
        break;
      }
      // Id 19: ExamEntryPoint with ExamFragment.
      case 19: {
        super.onAttach(context);
        ensureComponentContextForExam();
        if (!injected) {
          injected = true;
          ExamEntryPoint injector = (ExamEntryPoint) generatedComponent();
          ExamFragment fragment = (ExamFragment) this;
        }
        break;
      }
      // Id 20: StartExamEntryPoint with StartExamFragment.
      case 20: {
        super.onAttach(context);
        ensureComponentContextForStartExam();
        if (!injected) {
          injected = true;
          StartExamEntryPoint injector = (StartExamEntryPoint) generatedComponent();
          StartExamFragment fragment = (StartExamFragment) this;
        }
        break;
      }
      // Id 21: SplashEntryPoint with SplashFragment.
      case 21: {
        super.onAttach(context);
        ensureComponentContextForSplash();
        if (!injected) {
          injected = true;
          SplashEntryPoint injector = (SplashEntryPoint) generatedComponent();
          SplashFragment fragment = (SplashFragment) this;
        }
        break;
      }
      // Id 22: IntroEntryPoint with IntroFragment.
      case 22: {
        super.onAttach(context);
        ensureComponentContextForIntro();
        if (!injected) {
          injected = true;
          IntroEntryPoint injector = (IntroEntryPoint) generatedComponent();
          IntroFragment fragment = (IntroFragment) this;
        }
        break;
      }
      // Id 23: HomeEntryPoint with HomeFragment.
      case 23: {
        super.onAttach(context);
        ensureComponentContextForHome();
        if (!injected) {
          injected = true;
          HomeEntryPoint injector = (HomeEntryPoint) generatedComponent();
          HomeFragment fragment = (HomeFragment) this;
        }
        break;
      }
      // Id 24: InternalLinkEntryPoint with InternalLinkDispatcher.
      case 24: {
        super.onAttach(context);
        ensureComponentContextForInternalLink();
        if (!injected) {
          injected = true;
          InternalLinkEntryPoint injector = (InternalLinkEntryPoint) generatedComponent();
          InternalLinkDispatcher dispatcher = (InternalLinkDispatcher) this;
        }
        break;
      }
      // Id 25: TelralorEntryPoint with TelralorFragment.
      case 25: {
        super.onAttach(context);
        ensureComponentContextForTelralor();
        if (!injected) {
          injected = true;
          TelralorEntryPoint injector = (TelralorEntryPoint) generatedComponent();
          TelralorFragment fragment = (TelralorFragment) this;
        }
        break;
      }
      // Id 26: DalrotoEntryPoint with DalrotoFragment.
      case 26: {
        super.onAttach(context);
        ensureComponentContextForDalroto();
        if (!injected) {
          injected = true;
          DalrotoEntryPoint injector = (DalrotoEntryPoint) generatedComponent();
          DalrotoFragment fragment = (DalrotoFragment) this;
        }
        break;
      }
      // Id 27: QuranEntryPoint with QuranFragment.
      case 27: {
        super.onAttach(context);
        ensureComponentContextForQuran();
        if (!injected) {
          injected = true;
          QuranEntryPoint injector = (QuranEntryPoint) generatedComponent();
          QuranFragment fragment = (QuranFragment) this;
        }
        break;
      }
      // Id 28: NotificationEntryPoint with NotificationFragment.
      case 28: {
        super.onAttach(context);
        ensureComponentContextForNotification();
        if (!injected) {
          injected = true;
          NotificationEntryPoint injector = (NotificationEntryPoint) generatedComponent();
          NotificationFragment fragment = (NotificationFragment) this;
        }
        break;
      }
      // Default is written before case 0 here, but Java matches labels by value, so id 0 still
      // reaches its own branch. Only 29 and unlisted ids land in default.
      default: {
        super.onAttach(context);
        ensureComponentContextForHomeMemorize();
        if (!injected) {
          injected = true;
          HomeMemorizeEntryPoint injector = (HomeMemorizeEntryPoint) generatedComponent();
          HomeMemorizeFragment fragment = (HomeMemorizeFragment) this;
        }
        break;
      }
      // Id 0 is checked as NewReviewFragment even though its label comes after default.
      case 0: {
        super.onAttach(context);
        ensureComponentContextForNewReview();
        if (!injected) {
          injected = true;
          NewReviewEntryPoint injector = (NewReviewEntryPoint) generatedComponent();
          NewReviewFragment fragment = (NewReviewFragment) this;
        }
        break;
      }
    }
  }

  /**
   * On get context.
   *
   * @return Returns the component context, or null while not attached
   */
  @Override
  public final Context getContext() {
    // Returns the wrapper rather than the raw host context, so callers that look up Hilt
    // components through the context reach this fragment's component. Every branch returns the
    // same shared field; the id only chooses which ensure method fills it.
    switch (fragmentId) {
      case 1: {
        // Before the first attach, the host context is null and contextInitialized is false, so
        // null comes back. While attached, the host context exists, ensure is a no-op and the
        // wrapper is returned. After detach, the result is null if contextInitialized is false and
        // the old wrapper if it is true. Because contextInitialized only turns true together with
        // componentContext, the ensure call below never runs with a null host context.
        if (super.getContext() == null && !contextInitialized) {
          return null;
        }
        ensureComponentContextForPayCheck();
        return componentContext;
      }
      // Id 2 goes through ensureComponentContextForSecondStepSignIn and returns the shared
      // wrapper.
      case 2: {
        if (super.getContext() == null && !contextInitialized) {
          return null;
        }
        ensureComponentContextForSecondStepSignIn();
        return componentContext;
      }
      // Id 3 goes through the SignUpGeneralCourses ensure method.
      case 3: {
        if (super.getContext() == null && !contextInitialized) {
          return null;
        }
        ensureComponentContextForSignUpGeneralCourses();
        return componentContext;
      }
      // Id 4 goes through the SignUpSpecialCourses ensure method.
      case 4: {
        if (super.getContext() == null && !contextInitialized) {
          return null;
        }
        ensureComponentContextForSignUpSpecialCourses();
        return componentContext;
      }
      // Id 5 goes through the NewMemorize ensure method.
      case 5: {
        if (super.getContext() == null && !contextInitialized) {
          return null;
        }
        ensureComponentContextForNewMemorize();
        return componentContext;
      }
      // Id 6 goes through the ShowVerseToMemorize ensure method.
      case 6: {
        if (super.getContext() == null && !contextInitialized) {
          return null;
        }
        ensureComponentContextForShowVerseToMemorize();
        return componentContext;
      }
      // Id 7 goes through the NewNorvoFen ensure method.
      case 7: {
        if (super.getContext() == null && !contextInitialized) {
          return null;
        }
        ensureComponentContextForNewNorvoFen();
        return componentContext;
      }
      // Id 8 goes through the NorvoFenMultiVerse ensure method.
      case 8: {
        if (super.getContext() == null && !contextInitialized) {
          return null;
        }
        ensureComponentContextForNorvoFenMultiVerse();
        return componentContext;
      }
      // Id 9 goes through the Chat ensure method.
      case 9: {
        if (super.getContext() == null && !contextInitialized) {
          return null;
        }
        ensureComponentContextForChat();
        return componentContext;
      }
      // Id 10 goes through the EditProfile ensure method.
      case 10: {
        if (super.getContext() == null && !contextInitialized) {
          return null;
        }
        ensureComponentContextForEditProfile();
        return componentContext;
      }
      // Id 11 goes through the Faq ensure method.
      case 11: {
        if (super.getContext() == null && !contextInitialized) {
          return null;
        }
        ensureComponentContextForFaq();
        return componentContext;
      }
      // Id 12 goes through the Sysaro ensure method.
      case 12: {
        if (super.getContext() == null && !contextInitialized) {
          return null;
        }
        ensureComponentContextForSysaro();
        return componentContext;
      }
      // Id 13 goes through the SysaroLearning ensure method.
      case 13: {
        if (super.getContext() == null && !contextInitialized) {
          return null;
        }
        ensureComponentContextForSysaroLearning();
        return componentContext;
      }
      // Id 14 goes through the Quiz ensure method.
      case 14: {
        if (super.getContext() == null && !contextInitialized) {
          return null;
        }
        ensureComponentContextForQuiz();
        return componentContext;
      }
      // Id 15 goes through the NewInformation ensure method.
      case 15: {
        if (super.getContext() == null && !contextInitialized) {
          return null;
        }
        ensureComponentContextForNewInformation();
        return componentContext;
      }
      // Id 16 goes through the Register ensure method.
      case 16: {
        if (super.getContext() == null && !contextInitialized) {
          return null;
        }
        ensureComponentContextForRegister();
        return componentContext;
      }
      // Id 17 goes through the SysaroSignIn ensure method.
      case 17: {
        if (super.getContext() == null && !contextInitialized) {
          return null;
        }
        ensureComponentContextForSysaroSignIn();
        return componentContext;
      }
      // Id 18 goes through the AuthorizePhoneNumber ensure method.
      case 18: {
        if (super.getContext() == null && !contextInitialized) {
          return null;
        }
        ensureComponentContextForAuthorizePhoneNumber();
        return componentContext;
      }
      // Id 19 goes through the Exam ensure method.
      case 19: {
        if (super.getContext() == null && !contextInitialized) {
          return null;
        }
        ensureComponentContextForExam();
        return componentContext;
      }
      // Id 20 goes through the StartExam ensure method.
      case 20: {
        if (super.getContext() == null && !contextInitialized) {
          return null;
        }
        ensureComponentContextForStartExam();
        return componentContext;
      }
      // Id 21 goes through the Splash ensure method.
      case 21: {
        if (super.getContext() == null && !contextInitialized) {
          return null;
        }
        ensureComponentContextForSplash();
        return componentContext;
      }
      // Id 22 goes through the Intro ensure method.
      case 22: {
        if (super.getContext() == null && !contextInitialized) {
          return null;
        }
        ensureComponentContextForIntro();
        return componentContext;
      }
      // Id 23 goes through the Home ensure method.
      case 23: {
        if (super.getContext() == null && !contextInitialized) {
          return null;
        }
        ensureComponentContextForHome();
        return componentContext;
      }
      // Id 24 goes through the InternalLink ensure method.
      case 24: {
        if (super.getContext() == null && !contextInitialized) {
          return null;
        }
        ensureComponentContextForInternalLink();
        return componentContext;
      }
      // Id 25 goes through the Telralor ensure method.
      case 25: {
        if (super.getContext() == null && !contextInitialized) {
          return null;
        }
        ensureComponentContextForTelralor();
        return componentContext;
      }
      // Id 26 goes through the Dalroto ensure method.
      case 26: {
        if (super.getContext() == null && !contextInitialized) {
          return null;
        }
        ensureComponentContextForDalroto();
        return componentContext;
      }
      // Id 27 goes through the Quran ensure method.
      case 27: {
        if (super.getContext() == null && !contextInitialized) {
          return null;
        }
        ensureComponentContextForQuran();
        return componentContext;
      }
      // Id 28 goes through the Notification ensure method.
      case 28: {
        if (super.getContext() == null && !contextInitialized) {
          return null;
        }
        ensureComponentContextForNotification();
        return componentContext;
      }
      // Catches 29 and unlisted ids. Its position before case 0 does not change which branch id 0
      // takes.
      default: {
        if (super.getContext() == null && !contextInitialized) {
          return null;
        }
        ensureComponentContextForHomeMemorize();
        return componentContext;
      }
      // Id 0 goes through the NewReview ensure method, even though this label sits after default.
      case 0: {
        if (super.getContext() == null && !contextInitialized) {
          return null;
        }
        ensureComponentContextForNewReview();
        return componentContext;
      }
    }
  }

  /**
   * Returns the default layout inflater cloned into a context wrapper bound to
   * this fragment.
   *
   * @param savedInstanceState savedInstanceState
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Every branch here does the same thing, so the id affects nothing but which label runs.
    switch (fragmentId) {
      case 1: {
        // This is the inflater Fragment would otherwise use. It is left as is, because
        // cloneInContext returns a new inflater.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The wrapper is built around the inflater's own context, not componentContext, and is a
        // new object on each call. Views inflated through the clone get a context from which Hilt
        // can reach this fragment, which views injected with fragment bindings need.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 2: {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 3: {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 4: {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 5: {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 6: {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 7: {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 8: {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 9: {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 10: {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 11: {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 12: {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 13: {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 14: {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 15: {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 16: {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 17: {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 18: {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 19: {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 20: {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 21: {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 22: {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 23: {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 24: {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 25: {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 26: {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 27: {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      case 28: {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      // Id 29 is listed here, although default would give the same result.
      case 29: {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
      // Id 0 and unlisted ids share this branch, as they do in layoutFor.
      case 0:
      default: {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
      }
    }
  }

  /**
   * Implements GeneratedComponentManager, through which Hilt finds this fragment's component, and
   * the onAttach branches call it for their entry-point casts. Each listed id delegates to its
   * componentFor helper. Every helper reads and fills the same componentManager, so the chosen
   * branch never changes which component is returned.
   */
  @Override
  public final Object generatedComponent() {
    switch (fragmentId) {
      case 1:
        return componentForPayCheck();
      case 2:
        return componentForSecondStepSignIn();
      case 3:
        return componentForSignUpGeneralCourses();
      case 4:
        return componentForSignUpSpecialCourses();
      case 5:
        return componentForNewMemorize();
      case 6:
        return componentForShowVerseToMemorize();
      case 7:
        return componentForNewNorvoFen();
      case 8:
        return componentForNorvoFenMultiVerse();
      case 9:
        return componentForChat();
      case 10:
        return componentForEditProfile();
      case 11:
        return componentForFaq();
      case 12:
        return componentForSysaro();
      case 13:
        return componentForSysaroLearning();
      case 14:
        return componentForQuiz();
      case 15:
        return componentForNewInformation();
      case 16:
        return componentForRegister();
      case 17:
        return componentForSysaroSignIn();
      case 18:
        return componentForAuthorizePhoneNumber();
      case 19:
        return componentForExam();
      case 20:
        return componentForStartExam();
      case 21:
        return componentForSplash();
      case 22:
        return componentForIntro();
      case 23:
        return componentForHome();
      case 24:
        return componentForInternalLink();
      case 25:
        return componentForTelralor();
      case 26:
        return componentForDalroto();
      case 27:
        return componentForQuran();
      case 28:
        return componentForNotification();
      // Id 0 is explicit here, so only 29 and unlisted ids reach default.
      case 0:
        return componentForNewReview();
      // Repeats the helpers' double-checked creation inline for ids that have no helper of their
      // own.
      default:
        if (componentManager == null) {
          synchronized (componentLock) {
            if (componentManager == null) {
              componentManager = new FragmentComponentManager(this);
            }
          }
        }
        // Fails if the fragment is not attached, because Hilt builds the component from the host
        // activity's component.
        return componentManager.generatedComponent();
    }
  }

  /**
   * This override is not final. A subclass that overrides it must call super for the one-argument
   * hook to keep firing; subclasses are meant to override the hook instead.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // Lets Fragment finish its own view setup before the subclass hook runs.
    super.onViewCreated(view, savedInstanceState);
    // Overload resolution picks the one-argument method below. Its default body is empty, so
    // subclasses that ignore it get nothing extra.
    onViewCreated(view);
  }

  /** The screens' hook once the layout given to the constructor is inflated. */
  public void onViewCreated(View view) {
  }

  /**
   * Default view model provider factory, wrapped for this fragment.
   *
   * @return Returns view model provider factory.
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Every branch is identical. Hilt's factory wraps Fragment's default factory, creates the view
    // models it knows about from the fragment's component and leaves the rest to the default, so
    // it needs an attached fragment.
    switch (fragmentId) {
      case 1:
        // Super's factory is passed as the delegate for view models that Hilt does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      case 2:
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      case 3:
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      case 4:
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      case 5:
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      case 6:
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      case 7:
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      case 8:
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      case 9:
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      case 10:
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      case 11:
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      case 12:
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      case 13:
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      case 14:
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      case 15:
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      case 16:
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      case 17:
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      case 18:
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      case 19:
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      case 20:
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      case 21:
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      case 22:
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      case 23:
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      case 24:
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      case 25:
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      case 26:
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      case 27:
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      case 28:
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
      // Ids 29 and 0 and any unlisted id share the last branch, with the same result as every
      // other.
      case 29:
      case 0:
      default:
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
  }

}
