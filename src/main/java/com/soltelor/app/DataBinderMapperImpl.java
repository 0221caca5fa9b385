/*
 * Turns a layout resource id plus an inflated root view into the matching ViewDataBinding for each
 * layout this module registers. A static SparseIntArray first converts the resource id into a
 * small local id. getDataBinder() then refuses a root without a tag and divides the local id into
 * groups of fifty: ids 1 to 50 and 51 to 100 go to two public static factories, and ids from 101
 * up are handled by nested switches inside getDataBinder() itself. Every case compares the root's
 * tag with one fixed "layout/<name>_0" string before it builds anything. The binding is then
 * either delegated to the binding class (a constructor or bindRoot()) or assembled in place from
 * mapBindings() slots, dirty flags and tags.
 */
package com.soltelor.app;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.soltelor.app.ui.components.JustifyText;
import com.soltelor.app.ui.components.MainConstraint;
import com.soltelor.app.ui.components.PrimaryButton;
import com.soltelor.app.ui.components.RoundedDashAvatar;
import com.soltelor.realse.app.R;
import com.lihang.ShadowLayout;
import com.mackhartley.roundedprogressbar.RoundedProgressBar;
import com.masoudss.lib.WaveformSeekBar;
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.AboutBinding;
import app.ui.binding.AgeSelectionBinding;
import app.ui.binding.ArchiveBinding2;
import app.ui.binding.AvatarListBinding;
import app.ui.binding.CardContainerBinding;
import app.ui.binding.ChangesDialogBinding;
import app.ui.binding.ChapterSubmitBinding;
import app.ui.binding.ContentPageBinding;
import app.ui.binding.CourseSelectionBinding;
import app.ui.binding.DeleteCardBinding;
import app.ui.binding.DialogBinding;
import app.ui.binding.DialogBinding2;
import app.ui.binding.DownloadLoadingBinding;
import app.ui.binding.DownloadProgressBinding;
import app.ui.binding.DownloadUpdateBinding;
import app.ui.binding.EditProfileBinding;
import app.ui.binding.EndResultBinding;
import app.ui.binding.EndSessionBottomSheetBinding;
import app.ui.binding.ErrorStateBinding;
import app.ui.binding.ExamQuestionBinding;
import app.ui.binding.HomeBinding;
import app.ui.binding.HomeBinding2;
import app.ui.binding.HomeFragmentBinding;
import app.ui.binding.JuzSelectionBinding;
import app.ui.binding.LocationFormBinding;
import app.ui.binding.MainActivityBinding;
import app.ui.binding.MemorizeHomeCompareBinding;
import app.ui.binding.MemorizeMainBinding;
import app.ui.binding.MemorizeSignInBinding2;
import app.ui.binding.NetworkButtonsBinding;
import app.ui.binding.NotifBadgeBinding;
import app.ui.binding.OnboardingBinding;
import app.ui.binding.PagerBinding;
import app.ui.binding.ProfileAvatarBinding;
import app.ui.binding.ProfileBottomSheetBinding;
import app.ui.binding.QuranSearchBinding;
import app.ui.binding.RecordItemBinding;
import app.ui.binding.RetryBinding;
import app.ui.binding.RetryBinding2;
import app.ui.binding.RetryBinding3;
import app.ui.binding.ShadowButtonBinding;
import app.ui.binding.SignInBinding;
import app.ui.binding.SpecialGeneralButtonsBinding;
import app.ui.binding.SysaroFragmentBinding;
import app.ui.binding.SysaroListBinding;
import app.ui.binding.TelralorBinding;
import app.ui.binding.TimePickerDialogBinding;
import app.ui.binding.ToolbarContentBinding;
import app.ui.binding.UpdateDialogBinding;
import app.ui.binding.UpdateProgressBinding;
import app.ui.binding.UserInfoDialogBinding;
import app.ui.binding.VideoCourseItemBinding;
import app.ui.binding.VideoPlayerBinding;
import app.ui.binding.VideoPlayerBinding3;
import app.ui.binding.ArchiveBinding;
import app.ui.binding.AyaTafsirBinding;
import app.ui.binding.BottomNavigationItemBinding;
import app.ui.binding.CountBadgeBinding;
import app.ui.binding.CourseCardBinding;
import app.ui.binding.DailyReadingBinding;
import app.ui.binding.DayItemBinding;
import app.ui.binding.DaysListBinding;
import app.ui.binding.FlexLayoutBinding;
import app.ui.binding.HeaderBinding;
import app.ui.binding.HomeTelralorItemBinding;
import app.ui.binding.HomeMovieItemBinding;
import app.ui.binding.HomeSignInBinding;
import app.ui.binding.HomeVideosBinding;
import app.ui.binding.ImageTextCardBinding;
import app.ui.binding.MemorizeVerseItemBinding;
import app.ui.binding.NotificationItemBinding;
import app.ui.binding.OtpInputBinding;
import app.ui.binding.SoundPlayerItemBinding;
import app.ui.binding.TranslateTextBinding;
import app.ui.binding.UserProfileItemBinding;

import util.BundleStringBuilder;
import app.ui.binding.*;

/**
 * Maps layout resource ids to binding objects for this module. Each layout gets a dense local id
 * from 1 to 165, and getDataBinder() routes on that id. Binding classes from other modules are reached through
 * the mappers listed in collectDependencies().
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids run from 1 with no gaps. getDataBinder() picks a group as (id - 1) / 50, so renumbering or
     * inserting an id can move a layout into a group whose switch has no case for it, and getDataBinder() then
     * returns null. Zero must stay unused, because the lookup returns 0 for a layout it does not
     * know.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;
    private static final int LAYOUT_ACTIVITYMAINNEWNOTIF = 2;
    private static final int LAYOUT_BESMLAYOUT = 3;
    private static final int LAYOUT_BOTTOMNAVIGATION = 4;
    private static final int LAYOUT_BOTTOMNAVIGATIONITEM = 5;
    private static final int LAYOUT_BOTTOMSHEETBASELAYOUT = 6;
    private static final int LAYOUT_BOTTOMSHEETCHECKNUMBER = 7;
    private static final int LAYOUT_BOTTOMSHEETDOWNLOADQURAN = 8;
    private static final int LAYOUT_BOTTOMSHEETDOWNLOADUPDATE = 9;
    private static final int LAYOUT_BOTTOMSHEETENDSESSION = 10;
    private static final int LAYOUT_BOTTOMSHEETENDSESSIONNEW = 11;
    private static final int LAYOUT_BOTTOMSHEETGOOGLEERROR = 12;
    private static final int LAYOUT_BOTTOMSHEETKHATMNEW = 13;
    private static final int LAYOUT_BOTTOMSHEETLASTCHANGES = 14;
    private static final int LAYOUT_BOTTOMSHEETNOINTERNET = 15;
    private static final int LAYOUT_BOTTOMSHEETPREREGISTERCHANTER = 16;
    private static final int LAYOUT_BOTTOMSHEETPROFILE = 17;
    private static final int LAYOUT_BOTTOMSHEETRECORD = 18;
    private static final int LAYOUT_BOTTOMSHEETSELECTAVATAR = 19;
    private static final int LAYOUT_BOTTOMSHEETSELECTAYA = 20;
    private static final int LAYOUT_BOTTOMSHEETSELECTCOURSE = 21;
    private static final int LAYOUT_BOTTOMSHEETSELECTSTARTINGJUZ = 22;
    private static final int LAYOUT_BOTTOMSHEETSERVERERROR = 23;
    private static final int LAYOUT_BOTTOMSHEETSIGNUPFROMPROFILE = 24;
    private static final int LAYOUT_BOTTOMSHEETSIGNEDUPERROR = 25;
    private static final int LAYOUT_BOTTOMSHEETTIMEPICKER = 26;
    private static final int LAYOUT_COURSELOADSTATEFOOTER = 27;
    private static final int LAYOUT_DIALOGBASELAYOUT = 28;
    private static final int LAYOUT_DIALOGCOMPAREUSERS = 29;
    private static final int LAYOUT_DIALOGDOWNLOADDATABASE = 30;
    private static final int LAYOUT_DIALOGDOWNLOADUPDATE = 31;
    private static final int LAYOUT_DIALOGLOCATION = 32;
    private static final int LAYOUT_DIALOGPREPAREVIDEO = 33;
    private static final int LAYOUT_DIALOGPREREGISTERCHANTER = 34;
    private static final int LAYOUT_DIALOGQUIZRESULT = 35;
    private static final int LAYOUT_FRAGMENTABOUT = 36;
    private static final int LAYOUT_FRAGMENTARCHIVE = 37;
    private static final int LAYOUT_FRAGMENTCHANTER = 38;
    private static final int LAYOUT_FRAGMENTCHANTERLANDING = 39;
    private static final int LAYOUT_FRAGMENTCHANTERLEARNING = 40;
    private static final int LAYOUT_FRAGMENTCHANTERMAINPAGE = 41;
    private static final int LAYOUT_FRAGMENTCHAT = 42;
    private static final int LAYOUT_FRAGMENTEDITPROFILE = 43;
    private static final int LAYOUT_FRAGMENTEXAM = 44;
    private static final int LAYOUT_FRAGMENTFAQ = 45;
    private static final int LAYOUT_FRAGMENTFULLSCREENVIDEO = 46;
    private static final int LAYOUT_FRAGMENTHOME = 47;
    private static final int LAYOUT_FRAGMENTHOMEPREV = 48;
    private static final int LAYOUT_FRAGMENTINTRO = 49;
    /**
     * Highest id of the first group: (50 - 1) / 50 = 0, so fragment_telralor is built by
     * createBindingFirstGroup(). Renumbering it to 51 would give (51 - 1) / 50 = 1 and route it to
     * createBindingSecondGroup(). There the case for 51 tests "layout/fragment_telralor_delete_0",
     * which would not match, so the call would throw IllegalArgumentException.
     */
    private static final int LAYOUT_FRAGMENTKHATM = 50;
    /**
     * Lowest id of the second group: (51 - 1) / 50 = 1. createBindingSecondGroup() begins its
     * switch with this constant. createBindingFirstGroup() has no case for it and would return
     * null if it were called with 51 directly.
     */
    private static final int LAYOUT_FRAGMENTKHATMDELETE = 51;
    private static final int LAYOUT_FRAGMENTMEMORIZEHOME = 52;
    private static final int LAYOUT_FRAGMENTMEMORIZEMAIN = 53;
    private static final int LAYOUT_FRAGMENTMEMORIZESIGNINFIRSTSTEP = 54;
    private static final int LAYOUT_FRAGMENTMEMORIZESIGNINSECONDSTEP = 55;
    private static final int LAYOUT_FRAGMENTMEMORIZEVERSE = 56;
    private static final int LAYOUT_FRAGMENTMOMORIZEPREPAREVIDEO = 57;
    private static final int LAYOUT_FRAGMENTNEWARCHIVE = 58;
    private static final int LAYOUT_FRAGMENTNEWINFORMATION = 59;
    private static final int LAYOUT_FRAGMENTNEWINSERTPHONE = 60;
    private static final int LAYOUT_FRAGMENTNEWPREPAREVIDEO = 61;
    private static final int LAYOUT_FRAGMENTNEWREVIEW = 62;
    private static final int LAYOUT_FRAGMENTNEWSOUNDCOMPARE = 63;
    private static final int LAYOUT_FRAGMENTNEWSUBMIT = 64;
    private static final int LAYOUT_FRAGMENTNOTFOUND = 65;
    private static final int LAYOUT_FRAGMENTNOTIFICATION = 66;
    private static final int LAYOUT_FRAGMENTONLINECHAT = 67;
    private static final int LAYOUT_FRAGMENTPAYCHECK = 68;
    private static final int LAYOUT_FRAGMENTPROFILE = 69;
    private static final int LAYOUT_FRAGMENTQERAAT = 70;
    private static final int LAYOUT_FRAGMENTQERAATRESULT = 71;
    private static final int LAYOUT_FRAGMENTQERAATSETTINGS = 72;
    private static final int LAYOUT_FRAGMENTQUIZ = 73;
    private static final int LAYOUT_FRAGMENTQURAN = 74;
    private static final int LAYOUT_FRAGMENTQURANITEM = 75;
    private static final int LAYOUT_FRAGMENTREADERSIGNINFIRSTSTEP = 76;
    private static final int LAYOUT_FRAGMENTREGISTERAUTHORIZEPHONENUMBER = 77;
    private static final int LAYOUT_FRAGMENTREGISTERINSERTINGPHONENUMBER = 78;
    private static final int LAYOUT_FRAGMENTREVIEW = 79;
    private static final int LAYOUT_FRAGMENTREVIEWAFTERSUBMITMEMORIZE = 80;
    private static final int LAYOUT_FRAGMENTSHOWTRANSLATION = 81;
    private static final int LAYOUT_FRAGMENTSHOWVERSETOMEMORIZE = 82;
    private static final int LAYOUT_FRAGMENTSIGNINGENERALCOURSES = 83;
    private static final int LAYOUT_FRAGMENTSIGNINSPECIALCOURSES = 84;
    private static final int LAYOUT_FRAGMENTSIGNUPPAY = 85;
    private static final int LAYOUT_FRAGMENTSOUNDCOMPARE = 86;
    private static final int LAYOUT_FRAGMENTSOUNDCOMPAREMULTIVERSE = 87;
    private static final int LAYOUT_FRAGMENTSPLASH = 88;
    private static final int LAYOUT_FRAGMENTSTARTEXAM = 89;
    private static final int LAYOUT_FRAGMENTSUPPORT = 90;
    private static final int LAYOUT_FRAGMENTTEST = 91;
    private static final int LAYOUT_FRAGMENTUSER = 92;
    private static final int LAYOUT_FRAGMENTUSERAGREEMENT = 93;
    private static final int LAYOUT_FRAGMENTVOICEANALYZE = 94;
    private static final int LAYOUT_ITEMARCHIVECOURSEROW = 95;
    private static final int LAYOUT_ITEMARCHIVEROW = 96;
    private static final int LAYOUT_ITEMBANNER = 97;
    private static final int LAYOUT_ITEMCHANTERLANDING = 98;
    private static final int LAYOUT_ITEMCHANTERLEARNINGQUIZ = 99;
    /**
     * (100 - 1) / 50 = 1, so 100 is the last id that createBindingSecondGroup() receives.
     * item_sysaro_learning_quiz_result is the final case of that switch; anything after it needs
     * group 2.
     */
    private static final int LAYOUT_ITEMCHANTERLEARNINGQUIZRESULT = 100;
    /**
     * (101 - 1) / 50 = 2. From here to 150 the bindings are built by the nested switch written
     * inside getDataBinder() and not by a separate static method. A layout moved into this range
     * therefore can't be reached through createBindingFirstGroup() or createBindingSecondGroup().
     */
    private static final int LAYOUT_ITEMCHANTERQUIZANSWER = 101;
    private static final int LAYOUT_ITEMCHANTERQUIZLAYOUT = 102;
    private static final int LAYOUT_ITEMCHANTERTABLAYOUT = 103;
    private static final int LAYOUT_ITEMCHANTERVIDEO = 104;
    private static final int LAYOUT_ITEMCHARTMARKERVIEW = 105;
    private static final int LAYOUT_ITEMCOMPARESOUNDMULTIVERSES = 106;
    private static final int LAYOUT_ITEMCOURSESELECTION = 107;
    private static final int LAYOUT_ITEMCOURSESELECTIONGHEST = 108;
    private static final int LAYOUT_ITEMDOWNLOADUPDATE = 109;
    private static final int LAYOUT_ITEMFAQ = 110;
    private static final int LAYOUT_ITEMHOMEDAILYREADINGCONTINUE = 111;
    private static final int LAYOUT_ITEMHOMEDAILYREADINGVERSE = 112;
    private static final int LAYOUT_ITEMHOMEDAYS = 113;
    private static final int LAYOUT_ITEMHOMEDAYSDAYS = 114;
    private static final int LAYOUT_ITEMHOMEMOVIE = 115;
    private static final int LAYOUT_ITEMHOMENOTICE = 116;
    private static final int LAYOUT_ITEMHOMETOPUSERS = 117;
    private static final int LAYOUT_ITEMINSERTPHONEOTP = 118;
    private static final int LAYOUT_ITEMINTRO = 119;
    private static final int LAYOUT_ITEMKHATMLIST = 120;
    private static final int LAYOUT_ITEMLAYOUTHOMEBANNER = 121;
    private static final int LAYOUT_ITEMLAYOUTHOMEHEADER = 122;
    private static final int LAYOUT_ITEMLAYOUTHOMEKHATM = 123;
    private static final int LAYOUT_ITEMLAYOUTHOMEKHATMITEM = 124;
    private static final int LAYOUT_ITEMLAYOUTHOMESIGNIN = 125;
    private static final int LAYOUT_ITEMLAYOUTHOMESIGNINBUTTON = 126;
    private static final int LAYOUT_ITEMLAYOUTHOMESIGNINCOURSE = 127;
    private static final int LAYOUT_ITEMLAYOUTHOMESIGNINUSERS = 128;
    private static final int LAYOUT_ITEMLAYOUTHOMEVIDEOS = 129;
    private static final int LAYOUT_ITEMLAYOUTHOMEVIDEOSCATEGORY = 130;
    private static final int LAYOUT_ITEMLAYOUTHOMEVIDEOSITEM = 131;
    private static final int LAYOUT_ITEMLAYOUTHOMEVIDEOSITEMCONTROLLER = 132;
    private static final int LAYOUT_ITEMMEMORIZECHARTHOLDER = 133;
    private static final int LAYOUT_ITEMMEMORIZEHOMEARCHIVE = 134;
    private static final int LAYOUT_ITEMMEMORIZEHOMEARCHIVEITEM = 135;
    private static final int LAYOUT_ITEMMEMORIZEHOMECHART = 136;
    private static final int LAYOUT_ITEMMEMORIZEHOMECHARTTAB = 137;
    private static final int LAYOUT_ITEMMEMORIZEHOMESTATUS = 138;
    private static final int LAYOUT_ITEMMEMORIZEHOMESTATUSCOMPARE = 139;
    private static final int LAYOUT_ITEMMEMORIZEHOMESTATUSITEM = 140;
    private static final int LAYOUT_ITEMMEMORIZEHOMETOPUSERS = 141;
    private static final int LAYOUT_ITEMNEWINSERTPHONEKEY = 142;
    private static final int LAYOUT_ITEMNEWSOUNDCOMPARE = 143;
    private static final int LAYOUT_ITEMNOTIFICATION = 144;
    private static final int LAYOUT_ITEMNOTIFICATIONMOROR = 145;
    private static final int LAYOUT_ITEMPREPAREVIDEOMEMORIZE = 146;
    private static final int LAYOUT_ITEMPRIMARYBUTTON = 147;
    private static final int LAYOUT_ITEMPROFILEOPTIONS = 148;
    private static final int LAYOUT_ITEMQERAATFILTERSURA = 149;
    /**
     * (150 - 1) / 50 = 2, the last id of the nested group-2 switch. item_dalroto_list is the final
     * case there.
     */
    private static final int LAYOUT_ITEMQERAATLIST = 150;
    /**
     * (151 - 1) / 50 = 3, the first id handled by the group-3 switch in getDataBinder().
     * item_dalroto_search is that switch's first case.
     */
    private static final int LAYOUT_ITEMQERAATSEARCH = 151;
    private static final int LAYOUT_ITEMQERAATTAB = 152;
    private static final int LAYOUT_ITEMQURANTAFSIRITEM = 153;
    private static final int LAYOUT_ITEMQURANTRANSLATEBUTTON = 154;
    private static final int LAYOUT_ITEMQURANTRANSLATEITEM = 155;
    private static final int LAYOUT_ITEMREVIEWPIECE = 156;
    private static final int LAYOUT_ITEMREVIEWPIECESELECTED = 157;
    private static final int LAYOUT_ITEMSELECTAVATARROW = 158;
    private static final int LAYOUT_ITEMSHOWVERSETOMEMORIZEMAINTEXT = 159;
    private static final int LAYOUT_ITEMSIGNINGENERALCOURSES = 160;
    private static final int LAYOUT_ROUNDSTORYITEM = 161;
    private static final int LAYOUT_ROUNDSTORYLAYOUT = 162;
    private static final int LAYOUT_TOOLBARLAYOUT = 163;
    private static final int LAYOUT_TOOLBARQURANLAYOUT = 164;
    /**
     * (165 - 1) / 50 = 3, so tooltip_layout stays in group 3 like every id from 151 through 200.
     */
    private static final int LAYOUT_TOOLTIPLAYOUT = 165;
    /**
     * card_square gets 166 and (166 - 1) / 50 = 3, so it needs no new outer case; the group-3
     * switch lists it last. Group 3 covers ids up to 200. The first id that would need another
     * outer case is 201, since (201 - 1) / 50 = 4 falls to the outer default and the method
     * returns null.
     */
    private static final int LAYOUT_CARDSQUARE = 166;
    /**
     * Keys are R.layout resource ids and values are the local ids declared above. The 165 passed
     * to the constructor is only an initial capacity: SparseIntArray grows on put, so the 166
     * entries written in the static block all fit. A second put for a key already present replaces
     * its value. The field is public, static and final, so the reference is fixed, but the
     * contents can still be changed by put() calls.
     */
    public static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(165);
    static {
        // Every layout handled by this mapper must be registered here. A layout missing from this
        // table gets 0 from the lookup, and getDataBinder() treats that as "not mine" without checking the
        // tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_new_notif, LAYOUT_ACTIVITYMAINNEWNOTIF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.besm_layout, LAYOUT_BESMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_navigation, LAYOUT_BOTTOMNAVIGATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_navigation_item, LAYOUT_BOTTOMNAVIGATIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_base_layout, LAYOUT_BOTTOMSHEETBASELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_check_number, LAYOUT_BOTTOMSHEETCHECKNUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_download_quran, LAYOUT_BOTTOMSHEETDOWNLOADQURAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_download_update, LAYOUT_BOTTOMSHEETDOWNLOADUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_end_session, LAYOUT_BOTTOMSHEETENDSESSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_end_session_new, LAYOUT_BOTTOMSHEETENDSESSIONNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_google_error, LAYOUT_BOTTOMSHEETGOOGLEERROR);
        // The constant named LAYOUT_BOTTOMSHEETKHATMNEW is paired with the telralor layout. Trace
        // it by its value 13, which selects the first-group case that checks
        // "layout/bottom_sheet_telralor_new_0" and returns a QuranSearchBinding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_telralor_new, LAYOUT_BOTTOMSHEETKHATMNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_last_changes, LAYOUT_BOTTOMSHEETLASTCHANGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_no_internet, LAYOUT_BOTTOMSHEETNOINTERNET);
        // bottom_sheet_pre_register_sysaro maps to 16, which createBindingFirstGroup() turns into
        // a SysaroFormBinding. fragment_reader_sign_in_first_step (76) builds the same class in
        // the second group, so both layouts depend on that one binding type and its constructor.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_pre_register_sysaro, LAYOUT_BOTTOMSHEETPREREGISTERCHANTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_profile, LAYOUT_BOTTOMSHEETPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_record, LAYOUT_BOTTOMSHEETRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_select_avatar, LAYOUT_BOTTOMSHEETSELECTAVATAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_select_aya, LAYOUT_BOTTOMSHEETSELECTAYA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_select_course, LAYOUT_BOTTOMSHEETSELECTCOURSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_select_starting_juz, LAYOUT_BOTTOMSHEETSELECTSTARTINGJUZ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_server_error, LAYOUT_BOTTOMSHEETSERVERERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_sign_up_from_profile, LAYOUT_BOTTOMSHEETSIGNUPFROMPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_signed_up_error, LAYOUT_BOTTOMSHEETSIGNEDUPERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_time_picker, LAYOUT_BOTTOMSHEETTIMEPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_load_state_footer, LAYOUT_COURSELOADSTATEFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_base_layout, LAYOUT_DIALOGBASELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_compare_users, LAYOUT_DIALOGCOMPAREUSERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_download_database, LAYOUT_DIALOGDOWNLOADDATABASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_download_update, LAYOUT_DIALOGDOWNLOADUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_location, LAYOUT_DIALOGLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_prepare_video, LAYOUT_DIALOGPREPAREVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_preregister_sysaro, LAYOUT_DIALOGPREREGISTERCHANTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_quiz_result, LAYOUT_DIALOGQUIZRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_archive, LAYOUT_FRAGMENTARCHIVE);
        // fragment_sysaro takes 38 under a constant named with CHANTER. (38 - 1) / 50 = 0 sends it
        // to the first group, which answers with a SysaroListBinding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sysaro, LAYOUT_FRAGMENTCHANTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sysaro_landing, LAYOUT_FRAGMENTCHANTERLANDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sysaro_learning, LAYOUT_FRAGMENTCHANTERLEARNING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sysaro_main_page, LAYOUT_FRAGMENTCHANTERMAINPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exam, LAYOUT_FRAGMENTEXAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fullscreen_video, LAYOUT_FRAGMENTFULLSCREENVIDEO);
        // Worked route: R.layout.fragment_home gives 47. Since 47 > 0 the tag is read, and (47 -
        // 1) / 50 = 0 picks createBindingFirstGroup(). Its case compares the tag with
        // "layout/fragment_home_0" and returns HomeBinding.bindRoot(view).
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_prev, LAYOUT_FRAGMENTHOMEPREV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro, LAYOUT_FRAGMENTINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_telralor, LAYOUT_FRAGMENTKHATM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_telralor_delete, LAYOUT_FRAGMENTKHATMDELETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_memorize_home, LAYOUT_FRAGMENTMEMORIZEHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_memorize_main, LAYOUT_FRAGMENTMEMORIZEMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_memorize_sign_in_first_step, LAYOUT_FRAGMENTMEMORIZESIGNINFIRSTSTEP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_memorize_sign_in_second_step, LAYOUT_FRAGMENTMEMORIZESIGNINSECONDSTEP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_memorize_verse, LAYOUT_FRAGMENTMEMORIZEVERSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_momorize_prepare_video, LAYOUT_FRAGMENTMOMORIZEPREPAREVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_archive, LAYOUT_FRAGMENTNEWARCHIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_information, LAYOUT_FRAGMENTNEWINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_insert_phone, LAYOUT_FRAGMENTNEWINSERTPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_prepare_video, LAYOUT_FRAGMENTNEWPREPAREVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_review, LAYOUT_FRAGMENTNEWREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_sound_compare, LAYOUT_FRAGMENTNEWSOUNDCOMPARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_submit, LAYOUT_FRAGMENTNEWSUBMIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_not_found, LAYOUT_FRAGMENTNOTFOUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_chat, LAYOUT_FRAGMENTONLINECHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paycheck, LAYOUT_FRAGMENTPAYCHECK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
        // fragment_dalroto maps to 70 under a constant named with QERAAT. (70 - 1) / 50 = 1, so
        // createBindingSecondGroup() handles it and returns a DalrotoSearchBinding after checking
        // "layout/fragment_dalroto_0".
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dalroto, LAYOUT_FRAGMENTQERAAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dalroto_result, LAYOUT_FRAGMENTQERAATRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dalroto_settings, LAYOUT_FRAGMENTQERAATSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz, LAYOUT_FRAGMENTQUIZ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quran, LAYOUT_FRAGMENTQURAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quran_item, LAYOUT_FRAGMENTQURANITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reader_sign_in_first_step, LAYOUT_FRAGMENTREADERSIGNINFIRSTSTEP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_authorize_phone_number, LAYOUT_FRAGMENTREGISTERAUTHORIZEPHONENUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_inserting_phone_number, LAYOUT_FRAGMENTREGISTERINSERTINGPHONENUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review, LAYOUT_FRAGMENTREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_after_submit_memorize, LAYOUT_FRAGMENTREVIEWAFTERSUBMITMEMORIZE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_translation, LAYOUT_FRAGMENTSHOWTRANSLATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_verse_to_memorize, LAYOUT_FRAGMENTSHOWVERSETOMEMORIZE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in_general_courses, LAYOUT_FRAGMENTSIGNINGENERALCOURSES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in_special_courses, LAYOUT_FRAGMENTSIGNINSPECIALCOURSES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_pay, LAYOUT_FRAGMENTSIGNUPPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sound_compare, LAYOUT_FRAGMENTSOUNDCOMPARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sound_compare_multi_verse, LAYOUT_FRAGMENTSOUNDCOMPAREMULTIVERSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_exam, LAYOUT_FRAGMENTSTARTEXAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test, LAYOUT_FRAGMENTTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_agreement, LAYOUT_FRAGMENTUSERAGREEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_analyze, LAYOUT_FRAGMENTVOICEANALYZE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_archive_course_row, LAYOUT_ITEMARCHIVECOURSEROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_archive_row, LAYOUT_ITEMARCHIVEROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sysaro_landing, LAYOUT_ITEMCHANTERLANDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sysaro_learning_quiz, LAYOUT_ITEMCHANTERLEARNINGQUIZ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sysaro_learning_quiz_result, LAYOUT_ITEMCHANTERLEARNINGQUIZRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sysaro_quiz_answer, LAYOUT_ITEMCHANTERQUIZANSWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sysaro_quiz_layout, LAYOUT_ITEMCHANTERQUIZLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sysaro_tab_layout, LAYOUT_ITEMCHANTERTABLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sysaro_video, LAYOUT_ITEMCHANTERVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chart_marker_view, LAYOUT_ITEMCHARTMARKERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_compare_sound_multi_verses, LAYOUT_ITEMCOMPARESOUNDMULTIVERSES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_selection, LAYOUT_ITEMCOURSESELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_selection_ghest, LAYOUT_ITEMCOURSESELECTIONGHEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download_update, LAYOUT_ITEMDOWNLOADUPDATE);
        // Worked route: item_faq gives 110, and (110 - 1) / 50 = 2. No static factory is involved:
        // the nested switch in getDataBinder() checks "layout/item_faq_0" and returns
        // ArrowCardBinding.bindRoot(view).
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq, LAYOUT_ITEMFAQ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_daily_reading_continue, LAYOUT_ITEMHOMEDAILYREADINGCONTINUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_daily_reading_verse, LAYOUT_ITEMHOMEDAILYREADINGVERSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_days, LAYOUT_ITEMHOMEDAYS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_days_days, LAYOUT_ITEMHOMEDAYSDAYS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_movie, LAYOUT_ITEMHOMEMOVIE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_notice, LAYOUT_ITEMHOMENOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_top_users, LAYOUT_ITEMHOMETOPUSERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insert_phone_otp, LAYOUT_ITEMINSERTPHONEOTP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intro, LAYOUT_ITEMINTRO);
        // item_telralor_list maps to 120 in group 2. It is one of the cases whose binding is
        // assembled field by field inside getDataBinder(), from eleven mapBindings() slots.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_telralor_list, LAYOUT_ITEMKHATMLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_home_banner, LAYOUT_ITEMLAYOUTHOMEBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_home_header, LAYOUT_ITEMLAYOUTHOMEHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_home_telralor, LAYOUT_ITEMLAYOUTHOMEKHATM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_home_telralor_item, LAYOUT_ITEMLAYOUTHOMEKHATMITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_home_sign_in, LAYOUT_ITEMLAYOUTHOMESIGNIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_home_sign_in_button, LAYOUT_ITEMLAYOUTHOMESIGNINBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_home_sign_in_course, LAYOUT_ITEMLAYOUTHOMESIGNINCOURSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_home_sign_in_users, LAYOUT_ITEMLAYOUTHOMESIGNINUSERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_home_videos, LAYOUT_ITEMLAYOUTHOMEVIDEOS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_home_videos_category, LAYOUT_ITEMLAYOUTHOMEVIDEOSCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_home_videos_item, LAYOUT_ITEMLAYOUTHOMEVIDEOSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_home_videos_item_controller, LAYOUT_ITEMLAYOUTHOMEVIDEOSITEMCONTROLLER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_memorize_chart_holder, LAYOUT_ITEMMEMORIZECHARTHOLDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_memorize_home_archive, LAYOUT_ITEMMEMORIZEHOMEARCHIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_memorize_home_archive_item, LAYOUT_ITEMMEMORIZEHOMEARCHIVEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_memorize_home_chart, LAYOUT_ITEMMEMORIZEHOMECHART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_memorize_home_chart_tab, LAYOUT_ITEMMEMORIZEHOMECHARTTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_memorize_home_status, LAYOUT_ITEMMEMORIZEHOMESTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_memorize_home_status_compare, LAYOUT_ITEMMEMORIZEHOMESTATUSCOMPARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_memorize_home_status_item, LAYOUT_ITEMMEMORIZEHOMESTATUSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_memorize_home_top_users, LAYOUT_ITEMMEMORIZEHOMETOPUSERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_insert_phone_key, LAYOUT_ITEMNEWINSERTPHONEKEY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_sound_compare, LAYOUT_ITEMNEWSOUNDCOMPARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_moror, LAYOUT_ITEMNOTIFICATIONMOROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prepare_video_memorize, LAYOUT_ITEMPREPAREVIDEOMEMORIZE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_primary_button, LAYOUT_ITEMPRIMARYBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_options, LAYOUT_ITEMPROFILEOPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dalroto_filter_sura, LAYOUT_ITEMQERAATFILTERSURA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dalroto_list, LAYOUT_ITEMQERAATLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dalroto_search, LAYOUT_ITEMQERAATSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dalroto_tab, LAYOUT_ITEMQERAATTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quran_tafsir_item, LAYOUT_ITEMQURANTAFSIRITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quran_translate_button, LAYOUT_ITEMQURANTRANSLATEBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quran_translate_item, LAYOUT_ITEMQURANTRANSLATEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review_piece, LAYOUT_ITEMREVIEWPIECE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review_piece_selected, LAYOUT_ITEMREVIEWPIECESELECTED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_avatar_row, LAYOUT_ITEMSELECTAVATARROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_show_verse_to_memorize_main_text, LAYOUT_ITEMSHOWVERSETOMEMORIZEMAINTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_in_general_courses, LAYOUT_ITEMSIGNINGENERALCOURSES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.round_story_item, LAYOUT_ROUNDSTORYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.round_story_layout, LAYOUT_ROUNDSTORYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout, LAYOUT_TOOLBARLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_quran_layout, LAYOUT_TOOLBARQURANLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tooltip_layout, LAYOUT_TOOLTIPLAYOUT);
        // card_square is registered last, with 166. Without this put the lookup would return 0 for
        // card_square, and the group-3 case written for it would never run even though it exists.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_square, LAYOUT_CARDSQUARE);
    }

    // Layouts 1..50
    public static ViewDataBinding createBindingFirstGroup(int localizedLayoutId, View view, Object tag) {
        // This method is public and static, so it can be called without going through
        // getDataBinder(). The null-tag check lives only in getDataBinder(), so a direct caller
        // passing a null tag gets IllegalArgumentException from the first equals() test instead of
        // the "view must have a tag" RuntimeException.
        switch (localizedLayoutId) {
            case LAYOUT_ACTIVITYMAIN: {
                // Calling equals() on the literal rather than on the tag means a null or
                // non-String tag yields false instead of a NullPointerException. Any tag other
                // than this exact string, including one from a different layout, throws rather
                // than producing a binding of the wrong shape.
                if (!"layout/activity_main_0".equals(tag)) {
                    // The message is built only on this failure path, so a matching tag costs one
                    // string comparison and no allocation. BundleStringBuilder.concat receives the
                    // tag as an Object, because nothing here proves it is a String.
                    String message = BundleStringBuilder.concat(tag, "The tag for activity_main is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // Every case in this switch uses one of two forms, a static bindRoot(view) or a
                // one-argument constructor. Any wiring the binding needs happens inside that
                // class; this method adds no dirty flags, tag clearing or invalidateAll() after
                // the call, unlike the inline cases in getDataBinder().
                return MainActivityBinding.bindRoot(view);
            }
            case LAYOUT_ACTIVITYMAINNEWNOTIF:
                if (!"layout/activity_main_new_notif_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for activity_main_new_notif is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // Binding class names here don't follow the layout names: activity_main_new_notif,
                // local id 2, yields NotifBadgeBinding. This switch, not the class name, is where
                // to find which binding a layout produces.
                return new NotifBadgeBinding(view);
            case LAYOUT_BESMLAYOUT:
                if (!"layout/besm_layout_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for besm_layout is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // besm_layout is local id 3, and (3 - 1) / 50 = 0. Its ShadowButtonBinding is
                // built from the root whose tag was just checked and is returned unchanged to
                // getDataBinder().
                return new ShadowButtonBinding(view);
            case LAYOUT_BOTTOMNAVIGATION:
                if (!"layout/bottom_navigation_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for bottom_navigation is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // bottom_navigation (4) returns BottomNavigationItemBinding, while
                // bottom_navigation_item (5) returns ProfileAvatarBinding.bindRoot(view). A class
                // name that resembles a layout name does not mean it belongs to that layout.
                return new BottomNavigationItemBinding(view);
            case LAYOUT_BOTTOMNAVIGATIONITEM: {
                if (!"layout/bottom_navigation_item_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for bottom_navigation_item is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return ProfileAvatarBinding.bindRoot(view);
            }
            case LAYOUT_BOTTOMSHEETBASELAYOUT: {
                if (!"layout/bottom_sheet_base_layout_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for bottom_sheet_base_layout is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return CardContainerBinding.bindRoot(view);
            }
            case LAYOUT_BOTTOMSHEETCHECKNUMBER:
                if (!"layout/bottom_sheet_check_number_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for bottom_sheet_check_number is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // bottom_sheet_check_number, local id 7, yields an UpdateDialogBinding.
                // bottom_sheet_download_update (9) and dialog_download_update (31) each produce a
                // different class, so update-related screens do not share a binding.
                return new UpdateDialogBinding(view);
            case LAYOUT_BOTTOMSHEETDOWNLOADQURAN:
                if (!"layout/bottom_sheet_download_quran_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for bottom_sheet_download_quran is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new DownloadLoadingBinding(view);
            case LAYOUT_BOTTOMSHEETDOWNLOADUPDATE:
                if (!"layout/bottom_sheet_download_update_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for bottom_sheet_download_update is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new DownloadUpdateBinding(view);
            case LAYOUT_BOTTOMSHEETENDSESSION:
                if (!"layout/bottom_sheet_end_session_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for bottom_sheet_end_session is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // bottom_sheet_end_session (10) builds EndSessionBottomSheetBinding through its
                // constructor. The "_new" variant (11) goes through DialogBinding2.bindRoot(view).
                // The two sheets share neither class nor creation path.
                return new EndSessionBottomSheetBinding(view);
            case LAYOUT_BOTTOMSHEETENDSESSIONNEW: {
                if (!"layout/bottom_sheet_end_session_new_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for bottom_sheet_end_session_new is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return DialogBinding2.bindRoot(view);
            }
            case LAYOUT_BOTTOMSHEETGOOGLEERROR:
                if (!"layout/bottom_sheet_google_error_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for bottom_sheet_google_error is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // bottom_sheet_google_error (12) gets RetryBinding3. bottom_sheet_server_error
                // (23) gets RetryBinding and bottom_sheet_signed_up_error (25) gets RetryBinding2,
                // so editing one of these three classes touches only its own layout.
                return new RetryBinding3(view);
            case LAYOUT_BOTTOMSHEETKHATMNEW:
                if (!"layout/bottom_sheet_telralor_new_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for bottom_sheet_telralor_new is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new QuranSearchBinding(view);
            case LAYOUT_BOTTOMSHEETLASTCHANGES:
                if (!"layout/bottom_sheet_last_changes_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for bottom_sheet_last_changes is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ChangesDialogBinding(view);
            case LAYOUT_BOTTOMSHEETNOINTERNET:
                if (!"layout/bottom_sheet_no_internet_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for bottom_sheet_no_internet is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new NetworkButtonsBinding(view);
            case LAYOUT_BOTTOMSHEETPREREGISTERCHANTER:
                if (!"layout/bottom_sheet_pre_register_sysaro_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for bottom_sheet_pre_register_sysaro is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // This SysaroFormBinding is built from the bottom-sheet root. The same class is
                // constructed again for fragment_reader_sign_in_first_step in the second group, so
                // a constructor change must suit both layouts' view trees.
                return new SysaroFormBinding(view);
            case LAYOUT_BOTTOMSHEETPROFILE:
                if (!"layout/bottom_sheet_profile_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for bottom_sheet_profile is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ProfileBottomSheetBinding(view);
            case LAYOUT_BOTTOMSHEETRECORD:
                if (!"layout/bottom_sheet_record_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for bottom_sheet_record is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new RecordItemBinding(view);
            case LAYOUT_BOTTOMSHEETSELECTAVATAR:
                if (!"layout/bottom_sheet_select_avatar_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for bottom_sheet_select_avatar is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // bottom_sheet_select_avatar (19) gets AvatarListBinding through its constructor.
                // Its row layout, item_select_avatar_row (158), is assembled inline as a
                // CheckedImageBinding in group 3.
                return new AvatarListBinding(view);
            case LAYOUT_BOTTOMSHEETSELECTAYA:
                if (!"layout/bottom_sheet_select_aya_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for bottom_sheet_select_aya is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new AgeSelectionBinding(view);
            case LAYOUT_BOTTOMSHEETSELECTCOURSE:
                if (!"layout/bottom_sheet_select_course_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for bottom_sheet_select_course is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new CourseSelectionBinding(view);
            case LAYOUT_BOTTOMSHEETSELECTSTARTINGJUZ: {
                if (!"layout/bottom_sheet_select_starting_juz_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for bottom_sheet_select_starting_juz is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // bottom_sheet_select_starting_juz is local id 22 and uses the static
                // bindRoot(view) form. That is the form used by every case from here through
                // dialog_quiz_result (35).
                return JuzSelectionBinding.bindRoot(view);
            }
            case LAYOUT_BOTTOMSHEETSERVERERROR: {
                if (!"layout/bottom_sheet_server_error_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for bottom_sheet_server_error is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return RetryBinding.bindRoot(view);
            }
            case LAYOUT_BOTTOMSHEETSIGNUPFROMPROFILE: {
                if (!"layout/bottom_sheet_sign_up_from_profile_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for bottom_sheet_sign_up_from_profile is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return SpecialGeneralButtonsBinding.bindRoot(view);
            }
            case LAYOUT_BOTTOMSHEETSIGNEDUPERROR: {
                if (!"layout/bottom_sheet_signed_up_error_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for bottom_sheet_signed_up_error is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return RetryBinding2.bindRoot(view);
            }
            case LAYOUT_BOTTOMSHEETTIMEPICKER: {
                if (!"layout/bottom_sheet_time_picker_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for bottom_sheet_time_picker is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return TimePickerDialogBinding.bindRoot(view);
            }
            case LAYOUT_COURSELOADSTATEFOOTER: {
                if (!"layout/course_load_state_footer_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for course_load_state_footer is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // course_load_state_footer, local id 27, is bound to ErrorStateBinding. A missing
                // put for this layout would make the footer fall through to the mappers from
                // collectDependencies(), not fail here.
                return ErrorStateBinding.bindRoot(view);
            }
            case LAYOUT_DIALOGBASELAYOUT: {
                if (!"layout/dialog_base_layout_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for dialog_base_layout is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // dialog_base_layout (28) uses DialogBinding, a class separate from the
                // DialogBinding2 built for bottom_sheet_end_session_new (11).
                return DialogBinding.bindRoot(view);
            }
            case LAYOUT_DIALOGCOMPAREUSERS: {
                if (!"layout/dialog_compare_users_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for dialog_compare_users is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // dialog_compare_users (29) builds MemorizeHomeCompareBinding.
                // item_memorize_home_status_compare (139) builds MemorizeHomeStatusBinding in
                // group 2, a different class despite the similar layout name.
                return MemorizeHomeCompareBinding.bindRoot(view);
            }
            case LAYOUT_DIALOGDOWNLOADDATABASE: {
                if (!"layout/dialog_download_database_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for dialog_download_database is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return DownloadProgressBinding.bindRoot(view);
            }
            case LAYOUT_DIALOGDOWNLOADUPDATE: {
                if (!"layout/dialog_download_update_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for dialog_download_update is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return UpdateProgressBinding.bindRoot(view);
            }
            case LAYOUT_DIALOGLOCATION: {
                if (!"layout/dialog_location_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for dialog_location is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return LocationFormBinding.bindRoot(view);
            }
            case LAYOUT_DIALOGPREPAREVIDEO: {
                if (!"layout/dialog_prepare_video_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for dialog_prepare_video is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return VideoCourseItemBinding.bindRoot(view);
            }
            case LAYOUT_DIALOGPREREGISTERCHANTER: {
                if (!"layout/dialog_preregister_sysaro_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for dialog_preregister_sysaro is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return UserInfoDialogBinding.bindRoot(view);
            }
            case LAYOUT_DIALOGQUIZRESULT: {
                if (!"layout/dialog_quiz_result_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for dialog_quiz_result is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // dialog_quiz_result (35) builds EndResultBinding.
                // item_sysaro_learning_quiz_result (100) builds ScoreCardBinding2 in the second
                // group.
                return EndResultBinding.bindRoot(view);
            }
            case LAYOUT_FRAGMENTABOUT: {
                if (!"layout/fragment_about_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_about is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return AboutBinding.bindRoot(view);
            }
            case LAYOUT_FRAGMENTARCHIVE: {
                if (!"layout/fragment_archive_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_archive is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // fragment_archive (37) builds ArchiveBinding2 through bindRoot(view). The class
                // ArchiveBinding, without the suffix, belongs to item_memorize_home_archive (134)
                // and is assembled inline from twelve slots.
                return ArchiveBinding2.bindRoot(view);
            }
            case LAYOUT_FRAGMENTCHANTER:
                if (!"layout/fragment_sysaro_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_sysaro is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // fragment_sysaro (38) is one of the few first-group cases after the dialog block
                // that uses a constructor instead of bindRoot(view). Its case has no braces, which
                // is harmless because the only local, message, lives inside the if block.
                return new SysaroListBinding(view);
            case LAYOUT_FRAGMENTCHANTERLANDING: {
                if (!"layout/fragment_sysaro_landing_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_sysaro_landing is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // fragment_sysaro_landing (39) builds PagerBinding, and the next two sysaro
                // fragments (40, 41) build VideoPlayerBinding3 and SysaroFragmentBinding, each
                // through bindRoot(view).
                return PagerBinding.bindRoot(view);
            }
            case LAYOUT_FRAGMENTCHANTERLEARNING: {
                if (!"layout/fragment_sysaro_learning_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_sysaro_learning is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // VideoPlayerBinding3 here is distinct from VideoPlayerBinding
                // (fragment_fullscreen_video, 46) and VideoPlayerBinding2
                // (item_layout_home_videos_item, 131). Each video layout has its own class.
                return VideoPlayerBinding3.bindRoot(view);
            }
            case LAYOUT_FRAGMENTCHANTERMAINPAGE: {
                if (!"layout/fragment_sysaro_main_page_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_sysaro_main_page is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return SysaroFragmentBinding.bindRoot(view);
            }
            case LAYOUT_FRAGMENTCHAT: {
                if (!"layout/fragment_chat_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_chat is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // fragment_chat, local id 42, is bound to ToolbarContentBinding.
                // fragment_online_chat (67) uses WebViewBinding2 instead.
                return ToolbarContentBinding.bindRoot(view);
            }
            case LAYOUT_FRAGMENTEDITPROFILE: {
                if (!"layout/fragment_edit_profile_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_edit_profile is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return EditProfileBinding.bindRoot(view);
            }
            case LAYOUT_FRAGMENTEXAM: {
                if (!"layout/fragment_exam_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_exam is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return ExamQuestionBinding.bindRoot(view);
            }
            case LAYOUT_FRAGMENTFAQ: {
                if (!"layout/fragment_faq_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_faq is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // fragment_faq (45) builds ContentPageBinding, while its list row item_faq (110)
                // builds ArrowCardBinding in group 2.
                return ContentPageBinding.bindRoot(view);
            }
            case LAYOUT_FRAGMENTFULLSCREENVIDEO: {
                if (!"layout/fragment_fullscreen_video_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_fullscreen_video is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return VideoPlayerBinding.bindRoot(view);
            }
            case LAYOUT_FRAGMENTHOME: {
                if (!"layout/fragment_home_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_home is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // fragment_home (47) uses HomeBinding, fragment_home_prev (48) uses
                // HomeFragmentBinding, and fragment_memorize_home (52) uses HomeBinding2. These
                // are three classes for three home layouts.
                return HomeBinding.bindRoot(view);
            }
            case LAYOUT_FRAGMENTHOMEPREV:
                if (!"layout/fragment_home_prev_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_home_prev is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new HomeFragmentBinding(view);
            case LAYOUT_FRAGMENTINTRO:
                if (!"layout/fragment_intro_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_intro is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // fragment_intro, local id 49, gets OnboardingBinding, while its page row
                // item_intro (119) gets MockupCardBinding in group 2.
                return new OnboardingBinding(view);
            case LAYOUT_FRAGMENTKHATM: {
                if (!"layout/fragment_telralor_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_telralor is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // fragment_telralor is the last case, because 50 is the highest id where (id - 1)
                // / 50 still equals 0.
                return TelralorBinding.bindRoot(view);
            }
            // An id outside 1 to 50 that reaches this switch returns null. getDataBinder() only sends ids from
            // that range here.
            default:
                return null;
        }
    }

    // Layouts 51..100
    public static ViewDataBinding createBindingSecondGroup(int localizedLayoutId, View view, Object tag) {
        // Handles local ids 51 to 100 for getDataBinder(). Like the first group it is public and
        // static and does no null-tag check of its own. The tag argument must be the root's tag,
        // because each case compares it against that layout's own string.
        switch (localizedLayoutId) {
            case LAYOUT_FRAGMENTKHATMDELETE:
                if (!"layout/fragment_telralor_delete_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_telralor_delete is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // fragment_telralor_delete is 51, the first id where (id - 1) / 50 = 1, and it
                // produces a DeleteCardBinding from the checked root.
                return new DeleteCardBinding(view);
            case LAYOUT_FRAGMENTMEMORIZEHOME:
                if (!"layout/fragment_memorize_home_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_memorize_home is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // fragment_memorize_home (52) builds HomeBinding2, not HomeBinding. The unsuffixed
                // class belongs to fragment_home (47) in the first group.
                return new HomeBinding2(view);
            case LAYOUT_FRAGMENTMEMORIZEMAIN:
                if (!"layout/fragment_memorize_main_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_memorize_main is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new MemorizeMainBinding(view);
            case LAYOUT_FRAGMENTMEMORIZESIGNINFIRSTSTEP:
                if (!"layout/fragment_memorize_sign_in_first_step_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_memorize_sign_in_first_step is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new SignInBinding(view);
            case LAYOUT_FRAGMENTMEMORIZESIGNINSECONDSTEP:
                if (!"layout/fragment_memorize_sign_in_second_step_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_memorize_sign_in_second_step is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new MemorizeSignInBinding2(view);
            case LAYOUT_FRAGMENTMEMORIZEVERSE: {
                if (!"layout/fragment_memorize_verse_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_memorize_verse is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // fragment_memorize_verse (56) builds QuranPlayerBinding. The module has several
                // Quran-named bindings, including QuranQuizBinding (62), QuranPageBinding (63),
                // QuranBinding (74), QuranFragmentBinding (75), QuranMemorizeBinding (94) and
                // QuranStatsBinding (164), each tied to one layout here.
                return QuranPlayerBinding.bindRoot(view);
            }
            case LAYOUT_FRAGMENTMOMORIZEPREPAREVIDEO:
                if (!"layout/fragment_momorize_prepare_video_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_momorize_prepare_video is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // fragment_momorize_prepare_video (57) produces ExamScreenBinding, while
                // fragment_exam (44) produces ExamQuestionBinding. The layout string checked above
                // keeps the spelling "momorize" from the resource name.
                return new ExamScreenBinding(view);
            case LAYOUT_FRAGMENTNEWARCHIVE:
                if (!"layout/fragment_new_archive_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_new_archive is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ArchiveListBinding(view);
            case LAYOUT_FRAGMENTNEWINFORMATION: {
                if (!"layout/fragment_new_information_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_new_information is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return ProfileFormBinding.bindRoot(view);
            }
            case LAYOUT_FRAGMENTNEWINSERTPHONE:
                if (!"layout/fragment_new_insert_phone_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_new_insert_phone is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // fragment_new_insert_phone (60) builds PhoneOtpBinding. The OTP row
                // item_insert_phone_otp (118) builds OtpInputBinding in group 2.
                return new PhoneOtpBinding(view);
            case LAYOUT_FRAGMENTNEWPREPAREVIDEO:
                if (!"layout/fragment_new_prepare_video_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_new_prepare_video is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new VideoListBinding(view);
            case LAYOUT_FRAGMENTNEWREVIEW: {
                if (!"layout/fragment_new_review_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_new_review is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return QuranQuizBinding.bindRoot(view);
            }
            case LAYOUT_FRAGMENTNEWSOUNDCOMPARE: {
                if (!"layout/fragment_new_sound_compare_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_new_sound_compare is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return QuranPageBinding.bindRoot(view);
            }
            case LAYOUT_FRAGMENTNEWSUBMIT:
                if (!"layout/fragment_new_submit_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_new_submit is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentNewSubmitBinding(view);
            case LAYOUT_FRAGMENTNOTFOUND: {
                if (!"layout/fragment_not_found_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_not_found is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // fragment_not_found (65) builds EmptyBinding, and fragment_support (90) builds
                // NotFoundBinding. Go by this switch rather than by class names when tracing
                // either screen.
                return EmptyBinding.bindRoot(view);
            }
            case LAYOUT_FRAGMENTNOTIFICATION:
                if (!"layout/fragment_notification_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_notification is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new NotificationBinding(view);
            case LAYOUT_FRAGMENTONLINECHAT: {
                if (!"layout/fragment_online_chat_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_online_chat is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // fragment_online_chat (67) uses WebViewBinding2, while fragment_user_agreement
                // (93) uses WebViewBinding. The two web screens have separate classes.
                return WebViewBinding2.bindRoot(view);
            }
            case LAYOUT_FRAGMENTPAYCHECK:
                if (!"layout/fragment_paycheck_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_paycheck is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new FragmentPaycheckBinding(view);
            case LAYOUT_FRAGMENTPROFILE:
                if (!"layout/fragment_profile_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_profile is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // fragment_profile (69) yields ProfileOptionsBinding. Its option row
                // item_profile_options (148) yields ShadowCardBinding, assembled inline in group
                // 2.
                return new ProfileOptionsBinding(view);
            case LAYOUT_FRAGMENTQERAAT:
                if (!"layout/fragment_dalroto_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_dalroto is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new DalrotoSearchBinding(view);
            case LAYOUT_FRAGMENTQERAATRESULT:
                if (!"layout/fragment_dalroto_result_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_dalroto_result is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new TextCardBinding(view);
            case LAYOUT_FRAGMENTQERAATSETTINGS:
                if (!"layout/fragment_dalroto_settings_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_dalroto_settings is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // fragment_dalroto_settings, local id 72, gives FontSettingsBinding. The three
                // dalroto fragments (70 to 72) each produce a different class.
                return new FontSettingsBinding(view);
            case LAYOUT_FRAGMENTQUIZ:
                if (!"layout/fragment_quiz_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_quiz is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new QuizQuestionBinding(view);
            case LAYOUT_FRAGMENTQURAN:
                if (!"layout/fragment_quran_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_quran is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new QuranBinding(view);
            case LAYOUT_FRAGMENTQURANITEM:
                if (!"layout/fragment_quran_item_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_quran_item is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new QuranFragmentBinding(view);
            case LAYOUT_FRAGMENTREADERSIGNINFIRSTSTEP:
                if (!"layout/fragment_reader_sign_in_first_step_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_reader_sign_in_first_step is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // Second use of SysaroFormBinding, here for fragment_reader_sign_in_first_step
                // (76). The first is bottom_sheet_pre_register_sysaro (16) in the other group, and
                // both construct it straight from their own root.
                return new SysaroFormBinding(view);
            case LAYOUT_FRAGMENTREGISTERAUTHORIZEPHONENUMBER:
                if (!"layout/fragment_register_authorize_phone_number_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag,
                            "The tag for fragment_register_authorize_phone_number is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // fragment_register_authorize_phone_number (77) and
                // fragment_register_inserting_phone_number (78) return
                // RegistrationAuthorizeBinding and RegistrationBinding respectively.
                return new RegistrationAuthorizeBinding(view);
            case LAYOUT_FRAGMENTREGISTERINSERTINGPHONENUMBER:
                if (!"layout/fragment_register_inserting_phone_number_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag,
                            "The tag for fragment_register_inserting_phone_number is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new RegistrationBinding(view);
            case LAYOUT_FRAGMENTREVIEW:
                if (!"layout/fragment_review_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_review is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ReviewProgressBinding(view);
            case LAYOUT_FRAGMENTREVIEWAFTERSUBMITMEMORIZE:
                if (!"layout/fragment_review_after_submit_memorize_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_review_after_submit_memorize is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new ReviewAfterSubmitBinding(view);
            case LAYOUT_FRAGMENTSHOWTRANSLATION:
                if (!"layout/fragment_show_translation_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_show_translation is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new VerseReviewBinding(view);
            case LAYOUT_FRAGMENTSHOWVERSETOMEMORIZE:
                if (!"layout/fragment_show_verse_to_memorize_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_show_verse_to_memorize is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return new VersePlayerBinding(view);
            case LAYOUT_FRAGMENTSIGNINGENERALCOURSES: {
                if (!"layout/fragment_sign_in_general_courses_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_sign_in_general_courses is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return ListScreenBinding.bindRoot(view);
            }
            case LAYOUT_FRAGMENTSIGNINSPECIALCOURSES: {
                if (!"layout/fragment_sign_in_special_courses_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_sign_in_special_courses is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return PurchaseBinding.bindRoot(view);
            }
            case LAYOUT_FRAGMENTSIGNUPPAY: {
                if (!"layout/fragment_sign_up_pay_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_sign_up_pay is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return PaymentBinding.bindRoot(view);
            }
            case LAYOUT_FRAGMENTSOUNDCOMPARE: {
                if (!"layout/fragment_sound_compare_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_sound_compare is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // fragment_sound_compare (86) builds NorvoFenBinding through bindRoot(view).
                // NorvoFenBinding2 belongs to item_compare_sound_multi_verses (106) and is built
                // by its constructor.
                return NorvoFenBinding.bindRoot(view);
            }
            case LAYOUT_FRAGMENTSOUNDCOMPAREMULTIVERSE: {
                if (!"layout/fragment_sound_compare_multi_verse_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_sound_compare_multi_verse is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return SoundListBinding.bindRoot(view);
            }
            case LAYOUT_FRAGMENTSPLASH: {
                if (!"layout/fragment_splash_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_splash is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // fragment_splash (88) builds HomeHeaderBinding, while item_layout_home_header
                // (122) builds HeaderBinding.
                return HomeHeaderBinding.bindRoot(view);
            }
            case LAYOUT_FRAGMENTSTARTEXAM: {
                if (!"layout/fragment_start_exam_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_start_exam is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // TextProgressBindingImpl is the only class here named with an Impl suffix. It is
                // still reached through bindRoot(view) like its neighbours.
                return TextProgressBindingImpl.bindRoot(view);
            }
            case LAYOUT_FRAGMENTSUPPORT: {
                if (!"layout/fragment_support_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_support is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return NotFoundBinding.bindRoot(view);
            }
            case LAYOUT_FRAGMENTTEST: {
                if (!"layout/fragment_test_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_test is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return StartTestBinding.bindRoot(view);
            }
            case LAYOUT_FRAGMENTUSER: {
                if (!"layout/fragment_user_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_user is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return ConfirmButtonBinding.bindRoot(view);
            }
            case LAYOUT_FRAGMENTUSERAGREEMENT: {
                if (!"layout/fragment_user_agreement_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_user_agreement is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return WebViewBinding.bindRoot(view);
            }
            case LAYOUT_FRAGMENTVOICEANALYZE: {
                if (!"layout/fragment_voice_analyze_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for fragment_voice_analyze is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return QuranMemorizeBinding.bindRoot(view);
            }
            case LAYOUT_ITEMARCHIVECOURSEROW: {
                if (!"layout/item_archive_course_row_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for item_archive_course_row is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // item_archive_course_row (95) uses ArchiveRowBinding2 and item_archive_row (96)
                // uses ArchiveRowBinding.
                return ArchiveRowBinding2.bindRoot(view);
            }
            case LAYOUT_ITEMARCHIVEROW: {
                if (!"layout/item_archive_row_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for item_archive_row is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return ArchiveRowBinding.bindRoot(view);
            }
            case LAYOUT_ITEMBANNER: {
                if (!"layout/item_banner_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for item_banner is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return BannerImageBinding.bindRoot(view);
            }
            case LAYOUT_ITEMCHANTERLANDING: {
                if (!"layout/item_sysaro_landing_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for item_sysaro_landing is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // item_sysaro_landing (98) produces ChapterSubmitBinding. Its fragment,
                // fragment_sysaro_landing (39), produces PagerBinding.
                return ChapterSubmitBinding.bindRoot(view);
            }
            case LAYOUT_ITEMCHANTERLEARNINGQUIZ: {
                if (!"layout/item_sysaro_learning_quiz_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for item_sysaro_learning_quiz is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                return QuizResultBinding.bindRoot(view);
            }
            case LAYOUT_ITEMCHANTERLEARNINGQUIZRESULT: {
                if (!"layout/item_sysaro_learning_quiz_result_0".equals(tag)) {
                    String message = BundleStringBuilder.concat(tag, "The tag for item_sysaro_learning_quiz_result is invalid. Received: ");
                    throw new IllegalArgumentException(message);
                }
                // The last case is 100, item_sysaro_learning_quiz_result, returning
                // ScoreCardBinding2. The unsuffixed ScoreCardBinding belongs to
                // item_memorize_home_status_item (140).
                return ScoreCardBinding2.bindRoot(view);
            }
            default:
                // Reached for any id outside 51 to 100, since the method is public.
                // getDataBinder() itself only passes ids whose (id - 1) / 50 is 1.
                return null;
        }
    }

    /**
     * Builds a new list with two new mapper instances on each call; nothing is cached between
     * calls. The first entry is the base-adapters mapper from androidx.databinding and the second
     * comes from a library package. The initial capacity of 2 matches the two adds exactly.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.github.islamkhsh.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves one root view. It returns null when layoutId isn't in the table or when a group
     * switch has no case for the local id. It throws RuntimeException for a registered layout
     * whose root has no tag, and IllegalArgumentException when the tag isn't that layout's string.
     * Inline cases can also throw ClassCastException if a mapped slot holds another view type.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A binary search over the 166 sorted keys. It returns 0 for a resource id this mapper did
        // not register.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // The test is > 0 rather than != 0. Every value put in the static block is between 1 and
        // 166, so for registered layouts both tests agree, and 0 alone means "not registered".
        if (localizedLayoutId > 0) {
            // The tag is read once and passed to every group, so each case compares the same
            // object. A null view throws NullPointerException here, before any group is chosen.
            final Object tag = view.getTag();
            // This check comes before grouping, so every registered layout fails the same way on a
            // tagless root. An unregistered layout never reaches it and gets null instead, even
            // without a tag.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Integer division maps runs of fifty ids to one case. For example, 47 gives 0, 51
            // gives 1, 110 gives 2 and 166 gives 3. Subtracting 1 first keeps 50, 100 and 150 in
            // the lower group: (50 - 1) / 50 = 0, whereas 50 / 50 would be 1.
            switch ((localizedLayoutId - 1) / 50) {
                case 0: {
                    // Group 0 covers local ids 1 to 50. The tag is passed on already known to be
                    // non-null.
                    return createBindingFirstGroup(localizedLayoutId, view, tag);
                }
                case 1: {
                    // Group 1 covers 51 to 100 in createBindingSecondGroup().
                    return createBindingSecondGroup(localizedLayoutId, view, tag);
                }
                case 2: {
                    // Group 2 covers 101 to 150 and is written inline. From item_telralor_list
                    // (120) on, several cases build the binding field by field instead of calling
                    // a constructor with just the root.
                    switch (localizedLayoutId) {
                        case LAYOUT_ITEMCHANTERQUIZANSWER:
                            if (!"layout/item_sysaro_quiz_answer_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag, "The tag for item_sysaro_quiz_answer is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            // item_sysaro_quiz_answer is 101, the first id where (id - 1) / 50 =
                            // 2. It returns VoiceAnswerBinding, while item_sysaro_quiz_layout
                            // (102) returns QuizAnswerBinding.
                            return new VoiceAnswerBinding(view);
                        case LAYOUT_ITEMCHANTERQUIZLAYOUT:
                            if (!"layout/item_sysaro_quiz_layout_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag, "The tag for item_sysaro_quiz_layout is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            return new QuizAnswerBinding(view);
                        case LAYOUT_ITEMCHANTERTABLAYOUT: {
                            if (!"layout/item_sysaro_tab_layout_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag, "The tag for item_sysaro_tab_layout is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            // item_sysaro_tab_layout (103) and item_sysaro_video (104) use
                            // bindRoot(view), so their set-up belongs to TabItemBinding and
                            // VideoCardBinding.
                            return TabItemBinding.bindRoot(view);
                        }
                        case LAYOUT_ITEMCHANTERVIDEO: {
                            if (!"layout/item_sysaro_video_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag, "The tag for item_sysaro_video is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            return VideoCardBinding.bindRoot(view);
                        }
                        case LAYOUT_ITEMCHARTMARKERVIEW:
                            if (!"layout/item_chart_marker_view_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag, "The tag for item_chart_marker_view is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            // item_chart_marker_view (105) builds ScoreMarkersBinding, and
                            // item_memorize_chart_holder (133) builds ProgressChartBinding. The
                            // two chart layouts have separate classes.
                            return new ScoreMarkersBinding(view);
                        case LAYOUT_ITEMCOMPARESOUNDMULTIVERSES:
                            if (!"layout/item_compare_sound_multi_verses_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag,
                                        "The tag for item_compare_sound_multi_verses is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            // item_compare_sound_multi_verses (106) gets NorvoFenBinding2. Its
                            // fragment, fragment_sound_compare_multi_verse (87), gets
                            // SoundListBinding.
                            return new NorvoFenBinding2(view);
                        case LAYOUT_ITEMCOURSESELECTION:
                            if (!"layout/item_course_selection_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag, "The tag for item_course_selection is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            // item_course_selection (107) builds CourseCardBinding through its
                            // constructor, while item_course_selection_ghest (108) builds
                            // PaymentQuestionBinding through bindRoot(view).
                            return new CourseCardBinding(view);
                        case LAYOUT_ITEMCOURSESELECTIONGHEST: {
                            if (!"layout/item_course_selection_ghest_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag,
                                        "The tag for item_course_selection_ghest is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            return PaymentQuestionBinding.bindRoot(view);
                        }
                        case LAYOUT_ITEMDOWNLOADUPDATE: {
                            if (!"layout/item_download_update_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag, "The tag for item_download_update is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            return UpdateCardBinding.bindRoot(view);
                        }
                        case LAYOUT_ITEMFAQ: {
                            if (!"layout/item_faq_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag, "The tag for item_faq is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            return ArrowCardBinding.bindRoot(view);
                        }
                        case LAYOUT_ITEMHOMEDAILYREADINGCONTINUE:
                            if (!"layout/item_home_daily_reading_continue_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag,
                                        "The tag for item_home_daily_reading_continue is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            // item_home_daily_reading_continue (111) and
                            // item_home_daily_reading_verse (112) build DailyReadingBinding and
                            // DailyReadingBinding2, two classes.
                            return new DailyReadingBinding(view);
                        case LAYOUT_ITEMHOMEDAILYREADINGVERSE:
                            if (!"layout/item_home_daily_reading_verse_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag, "The tag for item_home_daily_reading_verse is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            return new DailyReadingBinding2(view);
                        case LAYOUT_ITEMHOMEDAYS:
                            if (!"layout/item_home_days_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag, "The tag for item_home_days is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            // item_home_days (113) builds DaysListBinding, and its inner row
                            // item_home_days_days (114) builds DayItemBinding.
                            return new DaysListBinding(view);
                        case LAYOUT_ITEMHOMEDAYSDAYS:
                            if (!"layout/item_home_days_days_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag, "The tag for item_home_days_days is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            return new DayItemBinding(view);
                        case LAYOUT_ITEMHOMEMOVIE:
                            if (!"layout/item_home_movie_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag, "The tag for item_home_movie is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            return new HomeMovieItemBinding(view);
                        case LAYOUT_ITEMHOMENOTICE:
                            if (!"layout/item_home_notice_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag, "The tag for item_home_notice is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            return new TextButtonBinding(view);
                        case LAYOUT_ITEMHOMETOPUSERS:
                            if (!"layout/item_home_top_users_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag, "The tag for item_home_top_users is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            // item_home_top_users (117) gets UserProfileItemBinding. The similarly
                            // named item_memorize_home_top_users (141) is assembled inline as
                            // AvatarItemBinding3.
                            return new UserProfileItemBinding(view);
                        case LAYOUT_ITEMINSERTPHONEOTP:
                            if (!"layout/item_insert_phone_otp_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag, "The tag for item_insert_phone_otp is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            return new OtpInputBinding(view);
                        case LAYOUT_ITEMINTRO:
                            if (!"layout/item_intro_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag, "The tag for item_intro is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            // item_intro, local id 119, returns MockupCardBinding constructed from
                            // the checked root.
                            return new MockupCardBinding(view);
                        case LAYOUT_ITEMKHATMLIST: {
                            if (!"layout/item_telralor_list_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag, "The tag for item_telralor_list is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object viewsWithIds = SurahCardItemBinding.sViewsWithIds;
                            // The binding is assembled here rather than in its class.
                            // mapBindings() returns an array of views read by fixed slot index.
                            // The count 11 is one more than the highest slot read (10), and a slot
                            // past the array's end would throw ArrayIndexOutOfBoundsException.
                            // Each cast fails with ClassCastException if the layout puts another
                            // view type in that slot.
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 11, null, SurahCardItemBinding.sViewsWithIds);
                            ImageView view1 = (ImageView) boundViews[8];
                            TextView view2 = (TextView) boundViews[6];
                            CardView view3 = (CardView) boundViews[0];
                            ConstraintLayout layout = (ConstraintLayout) boundViews[1];
                            ImageView view4 = (ImageView) boundViews[9];
                            ImageView view5 = (ImageView) boundViews[2];
                            TextView view6 = (TextView) boundViews[3];
                            TextView view7 = (TextView) boundViews[5];
                            ProgressBar bar = (ProgressBar) boundViews[10];
                            TextView view8 = (TextView) boundViews[7];
                            TextView view9 = (TextView) boundViews[4];
                            // Only the views passed here reach the binding, and the argument
                            // order, not the slot order, decides which field each lands in. After
                            // the null and the root come slots 6, 0, 9, 3, 5 and 4.
                            SurahCardItemBinding binding = new SurahCardItemBinding(null, view, view2, view3, view4, view6, view7, view9);
                            // -1L sets all 64 bits of the long, so every flag the class tracks
                            // reads as dirty before the first rebind.
                            binding.mDirtyFlags = -1L;
                            // Clears the tag on the binding's container field. If that field is
                            // the root, the "layout/item_telralor_list_0" string is gone
                            // afterwards, and a later getDataBinder() on the same root would stop
                            // at the null-tag check.
                            binding.container.setTag(null);
                            // Attaches the binding to the root view before invalidateAll(). Some
                            // group-3 cases instead write it under R.id.dataBinding with
                            // view.setTag directly.
                            binding.setRootTag(view);
                            // Called last, after the flags, tags and root attachment are in place,
                            // so the rebind it requests sees a fully built binding.
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_ITEMLAYOUTHOMEBANNER:
                            if (!"layout/item_layout_home_banner_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag, "The tag for item_layout_home_banner is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            // item_layout_home_banner (121) builds BannerPagerBinding. The single
                            // banner row item_banner (97) builds BannerImageBinding in the second
                            // group.
                            return new BannerPagerBinding(view);
                        case LAYOUT_ITEMLAYOUTHOMEHEADER:
                            if (!"layout/item_layout_home_header_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag, "The tag for item_layout_home_header is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            return new HeaderBinding(view);
                        case LAYOUT_ITEMLAYOUTHOMEKHATM:
                            if (!"layout/item_layout_home_telralor_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag, "The tag for item_layout_home_telralor is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            return new HomeTelralorItemBinding(view);
                        case LAYOUT_ITEMLAYOUTHOMEKHATMITEM: {
                            if (!"layout/item_layout_home_telralor_item_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag,
                                        "The tag for item_layout_home_telralor_item is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object viewsWithIds = BookItemBinding.viewIdMap;
                            // Four slots, highest index 3. Slots 0, 3 and 2 are passed in that
                            // order, as the card and two text views.
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 4, null, BookItemBinding.viewIdMap);
                            ShadowLayout layout = (ShadowLayout) boundViews[1];
                            CardView view1 = (CardView) boundViews[0];
                            TextView view2 = (TextView) boundViews[3];
                            TextView view3 = (TextView) boundViews[2];
                            BookItemBinding binding = new BookItemBinding(null, view, view1, view2, view3);
                            // The field is dirtyFlags here, whereas other cases assign
                            // mDirtyFlags. Each binding class declares its own name, so the
                            // assignment must use the one its class has.
                            binding.dirtyFlags = -1L;
                            // Clears the tag on the card field, slot 0 of the mapped views, before
                            // the binding is attached to the root.
                            binding.card.setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_ITEMLAYOUTHOMESIGNIN:
                            if (!"layout/item_layout_home_sign_in_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag, "The tag for item_layout_home_sign_in is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            return new HomeSignInBinding(view);
                        case LAYOUT_ITEMLAYOUTHOMESIGNINBUTTON: {
                            if (!"layout/item_layout_home_sign_in_button_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag,
                                        "The tag for item_layout_home_sign_in_button is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object viewsWithIds = TopUsersBinding.viewIdMap;
                            // Four slots for item_layout_home_sign_in_button (126). The
                            // constructor gets slot 0 as the shadow layout, then slots 2, 1 and 3.
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 4, null, TopUsersBinding.viewIdMap);
                            ShadowLayout layout = (ShadowLayout) boundViews[0];
                            ImageView view1 = (ImageView) boundViews[2];
                            TextView view2 = (TextView) boundViews[1];
                            RecyclerView view3 = (RecyclerView) boundViews[3];
                            TopUsersBinding binding = new TopUsersBinding(null, view, layout, view1, view2, view3);
                            binding.dirtyFlags = -1L;
                            // The shadowLayout field is slot 0. Its tag is cleared before the root
                            // attachment, matching the other inline cases.
                            binding.shadowLayout.setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_ITEMLAYOUTHOMESIGNINCOURSE: {
                            if (!"layout/item_layout_home_sign_in_course_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag,
                                        "The tag for item_layout_home_sign_in_course is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object viewsWithIds = CourseProgressBinding.VIEW_IDS;
                            // Nine slots, highest index 8. All nine are passed, in the order 5, 1,
                            // 0, 4, 3, 8, 2, 7, 6, so reordering the constructor's parameters
                            // means re-deriving this sequence.
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 9, null, CourseProgressBinding.VIEW_IDS);
                            TextView view1 = (TextView) boundViews[5];
                            ImageView view2 = (ImageView) boundViews[1];
                            ShadowLayout layout = (ShadowLayout) boundViews[0];
                            LinearLayout layout1 = (LinearLayout) boundViews[4];
                            TextView view3 = (TextView) boundViews[3];
                            RoundedProgressBar bar = (RoundedProgressBar) boundViews[8];
                            TextView view4 = (TextView) boundViews[2];
                            TextView view5 = (TextView) boundViews[7];
                            LoaderTextView view6 = (LoaderTextView) boundViews[6];
                            CourseProgressBinding binding = new CourseProgressBinding(null, view, view1, view2, layout, layout1, view3, bar, view4, view5,
                                    view6);
                            binding.mDirtyFlags = -1L;
                            // shadowContainer is the ShadowLayout from slot 0, whose tag is
                            // cleared here.
                            binding.shadowContainer.setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_ITEMLAYOUTHOMESIGNINUSERS: {
                            if (!"layout/item_layout_home_sign_in_users_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag,
                                        "The tag for item_layout_home_sign_in_users is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object viewsWithIds = CountBadgeBinding.sViewIds;
                            // Three slots for item_layout_home_sign_in_users (128). The
                            // constructor takes slot 0, then slots 2 and 1.
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 3, null, CountBadgeBinding.sViewIds);
                            ShadowLayout layout = (ShadowLayout) boundViews[0];
                            TextView view1 = (TextView) boundViews[2];
                            ImageView view2 = (ImageView) boundViews[1];
                            CountBadgeBinding binding = new CountBadgeBinding(null, view, layout, view1, view2);
                            binding.mDirtyFlags = -1L;
                            binding.shadowLayout.setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_ITEMLAYOUTHOMEVIDEOS:
                            if (!"layout/item_layout_home_videos_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag, "The tag for item_layout_home_videos is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            return new HomeVideosBinding(view);
                        case LAYOUT_ITEMLAYOUTHOMEVIDEOSCATEGORY: {
                            if (!"layout/item_layout_home_videos_category_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag,
                                        "The tag for item_layout_home_videos_category is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object viewsWithIds = VideosCategoryBinding.sViewsWithIds;
                            // Three slots are mapped, but only slot 0, the ShadowLayout, is passed
                            // to the constructor after the root.
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 3, null, VideosCategoryBinding.sViewsWithIds);
                            ImageView view1 = (ImageView) boundViews[1];
                            ShadowLayout layout = (ShadowLayout) boundViews[0];
                            AppCompatTextView view2 = (AppCompatTextView) boundViews[2];
                            VideosCategoryBinding binding = new VideosCategoryBinding(null, view, layout);
                            // After the flags, the tag is cleared through rootLayout cast to
                            // ShadowLayout, so the cast depends on that field holding the slot-0
                            // view.
                            binding.mDirtyFlags = -1L;
                            ((ShadowLayout) binding.rootLayout).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_ITEMLAYOUTHOMEVIDEOSITEM:
                            if (!"layout/item_layout_home_videos_item_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag, "The tag for item_layout_home_videos_item is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            // item_layout_home_videos_item (131) and its controller (132) build
                            // VideoPlayerBinding2 and PlayerControllerBinding through their
                            // constructors.
                            return new VideoPlayerBinding2(view);
                        case LAYOUT_ITEMLAYOUTHOMEVIDEOSITEMCONTROLLER:
                            if (!"layout/item_layout_home_videos_item_controller_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag,
                                        "The tag for item_layout_home_videos_item_controller is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            return new PlayerControllerBinding(view);
                        case LAYOUT_ITEMMEMORIZECHARTHOLDER:
                            if (!"layout/item_memorize_chart_holder_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag, "The tag for item_memorize_chart_holder is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            return new ProgressChartBinding(view);
                        case LAYOUT_ITEMMEMORIZEHOMEARCHIVE: {
                            if (!"layout/item_memorize_home_archive_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag,
                                        "The tag for item_memorize_home_archive is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object viewsWithIds = ArchiveBinding.sViewsWithIds;
                            // Twelve slots, all passed. The constructor order is 7, 6, 8, 9, 4, 5,
                            // 10, 11, 3, 1, 0, 2, so slot 0 (the ConstraintLayout) is the twelfth
                            // view argument.
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 12, null, ArchiveBinding.sViewsWithIds);
                            RecyclerView view1 = (RecyclerView) boundViews[7];
                            ConstraintLayout layout = (ConstraintLayout) boundViews[0];
                            LinearLayout layout1 = (LinearLayout) boundViews[6];
                            LinearLayout layout2 = (LinearLayout) boundViews[8];
                            EditText text = (EditText) boundViews[4];
                            LinearLayout layout3 = (LinearLayout) boundViews[9];
                            TextView view2 = (TextView) boundViews[11];
                            TextView view3 = (TextView) boundViews[10];
                            ShadowLayout layout4 = (ShadowLayout) boundViews[3];
                            ImageView view4 = (ImageView) boundViews[5];
                            TextView view5 = (TextView) boundViews[2];
                            TextView view6 = (TextView) boundViews[1];
                            ArchiveBinding binding = new ArchiveBinding(null, view, view1, layout1, layout2, layout3, text, view4, view3,
                                    view2, layout4, view6, layout, view5);
                            binding.mDirtyFlags = -1L;
                            // rootLayout is the slot-0 ConstraintLayout; its tag is cleared before
                            // the binding is attached to the root.
                            binding.rootLayout.setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_ITEMMEMORIZEHOMEARCHIVEITEM: {
                            if (!"layout/item_memorize_home_archive_item_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag,
                                        "The tag for item_memorize_home_archive_item is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object viewsWithIds = LoadingCardBinding.sViewsWithIds;
                            // Nine slots, highest index 8. Slots 0, 8, 2, 5, 6, 4 and 3 are passed
                            // in that order, so the card from slot 0 is the first view after the
                            // root.
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 9, null, LoadingCardBinding.sViewsWithIds);
                            ImageView view1 = (ImageView) boundViews[7];
                            CardView view2 = (CardView) boundViews[0];
                            ConstraintLayout layout = (ConstraintLayout) boundViews[1];
                            TextView view3 = (TextView) boundViews[8];
                            ImageView view4 = (ImageView) boundViews[2];
                            TextView view5 = (TextView) boundViews[5];
                            ProgressBar bar = (ProgressBar) boundViews[6];
                            LoaderTextView view6 = (LoaderTextView) boundViews[4];
                            LoaderTextView view7 = (LoaderTextView) boundViews[3];
                            LoadingCardBinding binding = new LoadingCardBinding(null, view, view2, view3, view4, view5, bar, view6, view7);
                            binding.dirtyFlags = -1L;
                            // cardView holds the slot-0 card, whose tag is cleared here.
                            binding.cardView.setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_ITEMMEMORIZEHOMECHART:
                            if (!"layout/item_memorize_home_chart_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag, "The tag for item_memorize_home_chart is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            // item_memorize_home_chart (136) builds MemorizeHomeBinding2, and
                            // item_memorize_home_status (138) builds MemorizeHomeBinding.
                            return new MemorizeHomeBinding2(view);
                        case LAYOUT_ITEMMEMORIZEHOMECHARTTAB: {
                            if (!"layout/item_memorize_home_chart_tab_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag,
                                        "The tag for item_memorize_home_chart_tab is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object viewsWithIds = ShadowTitleBinding.VIEW_IDS;
                            // Two slots: slot 0 as the shadow layout and slot 1 as the title text,
                            // passed in that order.
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 2, null, ShadowTitleBinding.VIEW_IDS);
                            ShadowLayout layout = (ShadowLayout) boundViews[0];
                            TextView view1 = (TextView) boundViews[1];
                            ShadowTitleBinding binding = new ShadowTitleBinding(null, view, layout, view1);
                            binding.dirtyFlags = -1L;
                            binding.shadowLayout.setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_ITEMMEMORIZEHOMESTATUS:
                            if (!"layout/item_memorize_home_status_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag, "The tag for item_memorize_home_status is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            return new MemorizeHomeBinding(view);
                        case LAYOUT_ITEMMEMORIZEHOMESTATUSCOMPARE:
                            if (!"layout/item_memorize_home_status_compare_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag,
                                        "The tag for item_memorize_home_status_compare is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            return new MemorizeHomeStatusBinding(view);
                        case LAYOUT_ITEMMEMORIZEHOMESTATUSITEM:
                            if (!"layout/item_memorize_home_status_item_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag,
                                        "The tag for item_memorize_home_status_item is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            // item_memorize_home_status_item (140) builds ScoreCardBinding,
                            // distinct from ScoreCardBinding2 in the second group.
                            return new ScoreCardBinding(view);
                        case LAYOUT_ITEMMEMORIZEHOMETOPUSERS: {
                            if (!"layout/item_memorize_home_top_users_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag,
                                        "The tag for item_memorize_home_top_users is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object viewsWithIds = AvatarItemBinding3.VIEW_IDS;
                            // Nine slots. The constructor gets slots 4, 1, 2, 6, 5, 8 and 7.
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 9, null, AvatarItemBinding3.VIEW_IDS);
                            LoaderImageView view1 = (LoaderImageView) boundViews[4];
                            CardView view2 = (CardView) boundViews[3];
                            ConstraintLayout layout = (ConstraintLayout) boundViews[1];
                            RoundedDashAvatar avatar = (RoundedDashAvatar) boundViews[2];
                            AppCompatTextView view3 = (AppCompatTextView) boundViews[6];
                            CardView view4 = (CardView) boundViews[5];
                            AppCompatTextView view5 = (AppCompatTextView) boundViews[8];
                            CardView view6 = (CardView) boundViews[7];
                            AvatarItemBinding3 binding = new AvatarItemBinding3(null, view, view1, layout, avatar, view3, view4, view5, view6);
                            // Slot 0's tag is cleared next through a cast of the array entry, not
                            // a binding field. If that slot isn't a ConstraintLayout,
                            // ClassCastException comes after the binding is already constructed,
                            // and nothing is returned.
                            binding.mDirtyFlags = -1L;
                            ((ConstraintLayout) boundViews[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_ITEMNEWINSERTPHONEKEY: {
                            if (!"layout/item_new_insert_phone_key_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag, "The tag for item_new_insert_phone_key is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object viewsWithIds = ImageTextCardBinding.sViewIds;
                            // Four slots for item_new_insert_phone_key (142). The constructor
                            // takes slots 1, 0, 3 and 2.
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 4, null, ImageTextCardBinding.sViewIds);
                            ImageView view1 = (ImageView) boundViews[1];
                            CardView view2 = (CardView) boundViews[0];
                            ImageView view3 = (ImageView) boundViews[3];
                            TextView view4 = (TextView) boundViews[2];
                            ImageTextCardBinding binding = new ImageTextCardBinding(null, view, view1, view2, view3, view4);
                            binding.mDirtyFlags = -1L;
                            binding.cardView.setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_ITEMNEWSOUNDCOMPARE: {
                            if (!"layout/item_new_sound_compare_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag, "The tag for item_new_sound_compare is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object viewsWithIds = SoundPlayerItemBinding.sViewsWithIds;
                            // Thirteen slots, all passed, in the order 3, 7, 0, 1, 8, 4, 5, 11, 6,
                            // 2, 9, 10, 12. Slot 2 is the PlayerView and slot 12 the
                            // WaveformSeekBar.
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 13, null, SoundPlayerItemBinding.sViewsWithIds);
                            TextView view1 = (TextView) boundViews[3];
                            JustifyText text = (JustifyText) boundViews[7];
                            CardView view2 = (CardView) boundViews[0];
                            ConstraintLayout layout = (ConstraintLayout) boundViews[1];
                            TextView view3 = (TextView) boundViews[8];
                            CardView view4 = (CardView) boundViews[4];
                            ImageView view5 = (ImageView) boundViews[5];
                            ImageView view6 = (ImageView) boundViews[11];
                            ImageView view7 = (ImageView) boundViews[6];
                            PlayerView view8 = (PlayerView) boundViews[2];
                            ConstraintLayout layout1 = (ConstraintLayout) boundViews[9];
                            ImageView view9 = (ImageView) boundViews[10];
                            WaveformSeekBar bar = (WaveformSeekBar) boundViews[12];
                            SoundPlayerItemBinding binding = new SoundPlayerItemBinding(null, view, view1, text, view2, layout, view3, view4, view5, view6,
                                    view7, view8, layout1, view9, bar);
                            binding.dirtyFlags = -1L;
                            // topCard is the slot-0 CardView, whose tag is cleared here.
                            binding.topCard.setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_ITEMNOTIFICATION: {
                            if (!"layout/item_notification_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag, "The tag for item_notification is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object viewsWithIds = DateCardBinding.VIEW_IDS;
                            // Ten slots, highest index 9. The constructor takes slots 6, 2, 3, 1,
                            // 4, 9, 8 and 7, with the PrimaryButton from slot 6 first.
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 10, null, DateCardBinding.VIEW_IDS);
                            PrimaryButton button = (PrimaryButton) boundViews[6];
                            ShadowLayout layout = (ShadowLayout) boundViews[2];
                            ConstraintLayout layout1 = (ConstraintLayout) boundViews[3];
                            TextView view1 = (TextView) boundViews[1];
                            ShadowLayout layout2 = (ShadowLayout) boundViews[4];
                            TextView view2 = (TextView) boundViews[9];
                            TextView view3 = (TextView) boundViews[8];
                            TextView view4 = (TextView) boundViews[7];
                            ConstraintLayout layout3 = (ConstraintLayout) boundViews[5];
                            DateCardBinding binding = new DateCardBinding(null, view, button, layout, layout1, view1, layout2, view2, view3,
                                    view4);
                            // The slot-0 ConstraintLayout's tag is cleared next, through a cast of
                            // the array entry.
                            binding.dirtyFlags = -1L;
                            ((ConstraintLayout) boundViews[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_ITEMNOTIFICATIONMOROR: {
                            if (!"layout/item_notification_moror_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag, "The tag for item_notification_moror is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object viewsWithIds = NotificationItemBinding.sViewsWithIds;
                            // Six slots are mapped for item_notification_moror (145). The binding
                            // is built from (0, root, null), a different constructor shape from
                            // the field-by-field cases around it.
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 6, null, NotificationItemBinding.sViewsWithIds);
                            CardView view1 = (CardView) boundViews[1];
                            ImageView view2 = (ImageView) boundViews[2];
                            TextView view3 = (TextView) boundViews[4];
                            TextView view4 = (TextView) boundViews[3];
                            ProgressBar bar = (ProgressBar) boundViews[5];
                            NotificationItemBinding binding = new NotificationItemBinding(0, view, null);
                            // Next the slot-0 view, cast to FrameLayout, has its tag cleared.
                            binding.mDirtyFlags = -1L;
                            ((FrameLayout) boundViews[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_ITEMPREPAREVIDEOMEMORIZE: {
                            if (!"layout/item_prepare_video_memorize_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag,
                                        "The tag for item_prepare_video_memorize is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object viewsWithIds = VideoItemBinding.sViewsWithIds;
                            // Fourteen slots, highest index 13. The constructor gets slots 8, 7,
                            // 9, 3, 11, 10, 4, 12, 0, 5, 13, 1 and 6, so both AppCompatButtons (12
                            // and 13) and both ConstraintLayouts (0 and 1) reach it.
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 14, null, VideoItemBinding.sViewsWithIds);
                            ImageView view1 = (ImageView) boundViews[8];
                            ImageView view2 = (ImageView) boundViews[7];
                            CardView view3 = (CardView) boundViews[2];
                            ImageView view4 = (ImageView) boundViews[9];
                            PlayerView view5 = (PlayerView) boundViews[3];
                            TextView view6 = (TextView) boundViews[11];
                            TextView view7 = (TextView) boundViews[10];
                            ImageView view8 = (ImageView) boundViews[4];
                            AppCompatButton button = (AppCompatButton) boundViews[12];
                            ConstraintLayout layout = (ConstraintLayout) boundViews[0];
                            ImageView view9 = (ImageView) boundViews[5];
                            AppCompatButton button1 = (AppCompatButton) boundViews[13];
                            ConstraintLayout layout1 = (ConstraintLayout) boundViews[1];
                            ScaleRatingBar bar = (ScaleRatingBar) boundViews[6];
                            VideoItemBinding binding = new VideoItemBinding(null, view, view1, view2, view4, view5, view6, view7, view8, button,
                                    layout, view9, button1, layout1, bar);
                            binding.mDirtyFlags = -1L;
                            // primaryLayout's tag is cleared before the binding is attached to the
                            // root.
                            binding.primaryLayout.setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_ITEMPRIMARYBUTTON: {
                            if (!"layout/item_primary_button_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag, "The tag for item_primary_button is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object viewsWithIds = GradientProgressBinding.sViewsWithIds;
                            // Five slots for item_primary_button (147). The constructor takes
                            // slots 1, 0, 4 and 3.
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 5, null, GradientProgressBinding.sViewsWithIds);
                            ImageView view1 = (ImageView) boundViews[1];
                            ConstraintLayout layout = (ConstraintLayout) boundViews[0];
                            ProgressBar bar = (ProgressBar) boundViews[4];
                            ImageView view2 = (ImageView) boundViews[2];
                            AppCompatTextView view3 = (AppCompatTextView) boundViews[3];
                            GradientProgressBinding binding = new GradientProgressBinding(null, view, view1, layout, bar, view3);
                            binding.mDirtyFlags = -1L;
                            // container is cleared here, as in item_telralor_list, but on a
                            // GradientProgressBinding.
                            binding.container.setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_ITEMPROFILEOPTIONS: {
                            if (!"layout/item_profile_options_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag, "The tag for item_profile_options is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object viewsWithIds = ShadowCardBinding.sViewsWithIds;
                            // Ten slots. The constructor takes slots 9, 1, 0, 7, 4, 3, 8, 5 and 6,
                            // so the SwitchCompat from slot 8 comes after the two ImageViews from
                            // slots 4 and 3.
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 10, null, ShadowCardBinding.sViewsWithIds);
                            ImageView view1 = (ImageView) boundViews[9];
                            ImageView view2 = (ImageView) boundViews[1];
                            ShadowLayout layout = (ShadowLayout) boundViews[0];
                            TextView view3 = (TextView) boundViews[7];
                            ImageView view4 = (ImageView) boundViews[4];
                            ImageView view5 = (ImageView) boundViews[3];
                            ShadowLayout layout1 = (ShadowLayout) boundViews[2];
                            SwitchCompat compat = (SwitchCompat) boundViews[8];
                            TextView view6 = (TextView) boundViews[5];
                            TextView view7 = (TextView) boundViews[6];
                            ShadowCardBinding binding = new ShadowCardBinding(null, view, view1, view2, layout, view3, view4, view5, compat, view6,
                                    view7);
                            binding.dirtyFlags = -1L;
                            // shadowLayout is the slot-0 ShadowLayout, whose tag is cleared here.
                            binding.shadowLayout.setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_ITEMQERAATFILTERSURA: {
                            if (!"layout/item_dalroto_filter_sura_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag, "The tag for item_dalroto_filter_sura is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object viewsWithIds = BackCardBinding.VIEW_ID_MAP;
                            // BackCardBinding.VIEW_ID_MAP is shared by item_dalroto_filter_sura
                            // (149), item_dalroto_tab (152) and card_square (166). A change to
                            // that table affects all three layouts.
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 3, null, BackCardBinding.VIEW_ID_MAP);
                            CardView view1 = (CardView) boundViews[0];
                            ImageView view2 = (ImageView) boundViews[1];
                            TextView view3 = (TextView) boundViews[2];
                            // Slot 0 is passed as the card and slot 2 as the text, the same two
                            // slots the other BackCardBinding cases use.
                            BackCardBinding binding = new BackCardBinding(null, view, view1, view3);
                            binding.dirtyFlags = -1L;
                            binding.layoutContainer.setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_ITEMQERAATLIST: {
                            if (!"layout/item_dalroto_list_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag, "The tag for item_dalroto_list is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object viewsWithIds = SurahSummaryBinding.sViewsWithIds;
                            // Thirteen slots, highest index 12. The constructor gets slots 5, 0,
                            // 1, 11, 7, 6, 3, 8, 12 and 4, with the ProgressBar from slot 12
                            // second to last.
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 13, null, SurahSummaryBinding.sViewsWithIds);
                            ImageView view1 = (ImageView) boundViews[10];
                            TextView view2 = (TextView) boundViews[5];
                            CardView view3 = (CardView) boundViews[0];
                            ConstraintLayout layout = (ConstraintLayout) boundViews[1];
                            TextView view4 = (TextView) boundViews[11];
                            TextView view5 = (TextView) boundViews[7];
                            TextView view6 = (TextView) boundViews[6];
                            ImageView view7 = (ImageView) boundViews[2];
                            TextView view8 = (TextView) boundViews[3];
                            TextView view9 = (TextView) boundViews[8];
                            ProgressBar bar = (ProgressBar) boundViews[12];
                            TextView view10 = (TextView) boundViews[9];
                            TextView view11 = (TextView) boundViews[4];
                            SurahSummaryBinding binding = new SurahSummaryBinding(null, view, view2, view3, layout, view4, view5, view6, view8, view9,
                                    bar, view11);
                            binding.mDirtyFlags = -1L;
                            // card is the slot-0 CardView, whose tag is cleared here.
                            binding.card.setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        default:
                            // An id from 101 to 150 with no case falls out of this switch. The
                            // outer break then leads to the final return null, the same result as
                            // an unregistered layout.
                            break;
                    }
                    break;
                }
                case 3: {
                    // Group 3 covers 151 to 200; the highest id registered today is 166.
                    switch (localizedLayoutId) {
                        case LAYOUT_ITEMQERAATSEARCH: {
                            if (!"layout/item_dalroto_search_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag, "The tag for item_dalroto_search is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object viewsWithIds = CardTextViewBinding.viewIndexById;
                            // Two slots for item_dalroto_search (151): slot 0 as the card and slot
                            // 1 as the text.
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 2, null, CardTextViewBinding.viewIndexById);
                            CardView view1 = (CardView) boundViews[0];
                            AppCompatTextView view2 = (AppCompatTextView) boundViews[1];
                            CardTextViewBinding binding = new CardTextViewBinding(null, view, view1, view2);
                            binding.mDirtyFlags = -1L;
                            binding.cardView.setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_ITEMQERAATTAB: {
                            if (!"layout/item_dalroto_tab_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag, "The tag for item_dalroto_tab is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object viewsWithIds = BackCardBinding.VIEW_ID_MAP;
                            // Same id table and slots as item_dalroto_filter_sura: slot 0 is the
                            // card and slot 2 the text.
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 3, null, BackCardBinding.VIEW_ID_MAP);
                            ImageView view1 = (ImageView) boundViews[1];
                            CardView view2 = (CardView) boundViews[0];
                            TextView view3 = (TextView) boundViews[2];
                            BackCardBinding binding = new BackCardBinding(null, view, view2, view3);
                            binding.dirtyFlags = -1L;
                            binding.layoutContainer.setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_ITEMQURANTAFSIRITEM: {
                            if (!"layout/item_quran_tafsir_item_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag,
                                        "The tag for item_quran_tafsir_item is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object viewsWithIds = AyaTafsirBinding.viewIdMap;
                            // Three slots. Slots 1 and 2 become the title and the JustifyText, and
                            // the slot-0 LinearLayout's tag is cleared through a cast of the array
                            // entry.
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 3, null, AyaTafsirBinding.viewIdMap);
                            TextView view1 = (TextView) boundViews[1];
                            JustifyText text = (JustifyText) boundViews[2];
                            AyaTafsirBinding binding = new AyaTafsirBinding(null, view, view1, text);
                            binding.dirtyFlags = -1L;
                            ((LinearLayout) boundViews[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_ITEMQURANTRANSLATEBUTTON: {
                            if (!"layout/item_quran_translate_button_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag,
                                        "The tag for item_quran_translate_button is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            // The Quran screen holds this include as a BackTextBinding (back image, text, card).
                            Object viewsWithIds = BackTextCardBinding.sViewsWithIds;
                            // Three slots. BackTextCardBinding's constructor starts with the root
                            // and no leading null, then takes slot 1 (image), slot 2 (text), slot
                            // 0 (card) and a trailing null.
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 3, null, BackTextCardBinding.sViewsWithIds);
                            ImageView view1 = (ImageView) boundViews[1];
                            CardView view2 = (CardView) boundViews[0];
                            TextView view3 = (TextView) boundViews[2];
                            BackTextCardBinding binding = new BackTextCardBinding(view, view1, view3, view2, null);
                            binding.mDirtyFlags = -1L;
                            binding.card.setTag(null);
                            // The binding is attached by writing it under R.id.dataBinding
                            // directly rather than through setRootTag(view). The plain tag holding
                            // the layout string is a separate slot and is not touched by this
                            // call.
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_ITEMQURANTRANSLATEITEM: {
                            if (!"layout/item_quran_translate_item_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag,
                                        "The tag for item_quran_translate_item is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object viewsWithIds = TranslateTextBinding.sViewsWithIds;
                            // Four slots for item_quran_translate_item (155). The constructor
                            // takes slots 0, 2, 1 and 3, so the two JustifyText views come from
                            // slots 1 and 3.
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 4, null, TranslateTextBinding.sViewsWithIds);
                            CardView view1 = (CardView) boundViews[0];
                            TextView view2 = (TextView) boundViews[2];
                            JustifyText text = (JustifyText) boundViews[1];
                            JustifyText text1 = (JustifyText) boundViews[3];
                            TranslateTextBinding binding = new TranslateTextBinding(null, view, view1, view2, text, text1);
                            binding.mDirtyFlags = -1L;
                            binding.cardView.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_ITEMREVIEWPIECE: {
                            if (!"layout/item_review_piece_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag, "The tag for item_review_piece is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object viewsWithIds = BackTextCardBinding.sViewsWithIds;
                            // Same class and id table as the translate button, but here slot 2 is
                            // cast to ImageView and slot 1 to TextView. The constructor still
                            // takes image, text and card in that order.
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 3, null, BackTextCardBinding.sViewsWithIds);
                            CardView view1 = (CardView) boundViews[0];
                            ImageView view2 = (ImageView) boundViews[2];
                            TextView view3 = (TextView) boundViews[1];
                            BackTextCardBinding binding = new BackTextCardBinding(view, view2, view3, view1, null);
                            binding.mDirtyFlags = -1L;
                            binding.card.setTag(null);
                            // This case also clears the back image's tag, not only the card's.
                            binding.backImage.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_ITEMREVIEWPIECESELECTED: {
                            if (!"layout/item_review_piece_selected_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag,
                                        "The tag for item_review_piece_selected is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object viewsWithIds = GradientCardBinding2.sViewsWithIds;
                            // Three slots for item_review_piece_selected (157). The constructor
                            // takes slot 0 as the card and slot 1 as the text.
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 3, null, GradientCardBinding2.sViewsWithIds);
                            CardView view1 = (CardView) boundViews[0];
                            ImageView view2 = (ImageView) boundViews[2];
                            TextView view3 = (TextView) boundViews[1];
                            GradientCardBinding2 binding = new GradientCardBinding2(null, view, view1, view3);
                            binding.dirtyFlags = -1L;
                            binding.card.setTag(null);
                            // The ImageView from slot 2 is not part of the binding, so its tag is
                            // cleared through the local variable.
                            view2.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_ITEMSELECTAVATARROW: {
                            if (!"layout/item_select_avatar_row_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag,
                                        "The tag for item_select_avatar_row is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object viewsWithIds = CheckedImageBinding.sViewsWithIds;
                            // Three slots for item_select_avatar_row (158). The constructor takes
                            // slot 2 (ImageView) and then slot 1 (LoaderImageView), and slot 0 is
                            // cleared through a LinearLayout cast.
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 3, null, CheckedImageBinding.sViewsWithIds);
                            ImageView view1 = (ImageView) boundViews[2];
                            LoaderImageView view2 = (LoaderImageView) boundViews[1];
                            CheckedImageBinding binding = new CheckedImageBinding(null, view, view1, view2);
                            binding.mDirtyFlags = -1L;
                            ((LinearLayout) boundViews[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_ITEMSHOWVERSETOMEMORIZEMAINTEXT: {
                            if (!"layout/item_show_verse_to_memorize_main_text_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag,
                                        "The tag for item_show_verse_to_memorize_main_text is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object viewsWithIds = MemorizeVerseItemBinding.viewIdIndex;
                            // Six slots are mapped, and the binding is built from (0, root, null),
                            // as in item_notification_moror.
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 6, null, MemorizeVerseItemBinding.viewIdIndex);
                            AppCompatButton button = (AppCompatButton) boundViews[5];
                            AppCompatButton button1 = (AppCompatButton) boundViews[4];
                            ImageView view1 = (ImageView) boundViews[2];
                            ImageView view2 = (ImageView) boundViews[3];
                            TextView view3 = (TextView) boundViews[1];
                            MemorizeVerseItemBinding binding = new MemorizeVerseItemBinding(0, view, null);
                            // After the flags, slot 0 is cleared through a cast to RelativeLayout.
                            binding.dirtyFlags = -1L;
                            ((RelativeLayout) boundViews[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_ITEMSIGNINGENERALCOURSES: {
                            if (!"layout/item_sign_in_general_courses_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag,
                                        "The tag for item_sign_in_general_courses is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object viewsWithIds = ProductCardBinding.VIEWS_WITH_IDS;
                            // Nine slots. The constructor takes slots 1, 2, 6, 7, 8, 5, 4 and 3,
                            // and slot 0, cast to FrameLayout, only has its tag cleared.
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 9, null, ProductCardBinding.VIEWS_WITH_IDS);
                            CardView view1 = (CardView) boundViews[1];
                            ConstraintLayout layout = (ConstraintLayout) boundViews[2];
                            TextView view2 = (TextView) boundViews[6];
                            ImageView view3 = (ImageView) boundViews[7];
                            LoaderImageView view4 = (LoaderImageView) boundViews[8];
                            TextView view5 = (TextView) boundViews[5];
                            TextView view6 = (TextView) boundViews[4];
                            TextView view7 = (TextView) boundViews[3];
                            ProductCardBinding binding = new ProductCardBinding(null, view, view1, layout, view2, view3, view4, view5, view6, view7);
                            binding.mDirtyFlags = -1L;
                            ((FrameLayout) boundViews[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_ROUNDSTORYITEM: {
                            if (!"layout/round_story_item_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag, "The tag for round_story_item is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object viewsWithIds = StoryProgressItemBinding.sViewsWithIds;
                            // Two slots for round_story_item (161): slot 0 as the LinearLayout
                            // container and slot 1 as the ProgressBar.
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 2, null, StoryProgressItemBinding.sViewsWithIds);
                            LinearLayout layout = (LinearLayout) boundViews[0];
                            ProgressBar bar = (ProgressBar) boundViews[1];
                            StoryProgressItemBinding binding = new StoryProgressItemBinding(null, view, layout, bar);
                            binding.dirtyFlags = -1L;
                            binding.container.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_ROUNDSTORYLAYOUT: {
                            if (!"layout/round_story_layout_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag, "The tag for round_story_layout is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            // One slot and no id table are passed, and the single mapped view is
                            // used directly as the FlexboxLayout.
                            FlexboxLayout layout = (FlexboxLayout) ViewDataBinding.mapBindings(view, 1, null, null)[0];
                            FlexLayoutBinding binding = new FlexLayoutBinding(null, view, layout);
                            binding.dirtyFlags = -1L;
                            binding.flexLayout.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_TOOLBARLAYOUT: {
                            if (!"layout/toolbar_layout_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag, "The tag for toolbar_layout is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object viewsWithIds = TitleCardBinding.sViewsWithIds;
                            // Five slots for toolbar_layout (163). The constructor takes slots 3,
                            // 2, 1 and 0, with the ConstraintLayout from slot 0 last.
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 5, null, TitleCardBinding.sViewsWithIds);
                            ImageView view1 = (ImageView) boundViews[4];
                            CardView view2 = (CardView) boundViews[3];
                            TextView view3 = (TextView) boundViews[2];
                            TextView view4 = (TextView) boundViews[1];
                            ConstraintLayout layout = (ConstraintLayout) boundViews[0];
                            TitleCardBinding binding = new TitleCardBinding(null, view, view2, view3, view4, layout);
                            binding.mDirtyFlags = -1L;
                            binding.container.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_TOOLBARQURANLAYOUT: {
                            if (!"layout/toolbar_quran_layout_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag, "The tag for toolbar_quran_layout is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object viewsWithIds = QuranStatsBinding.sViewsWithIds;
                            // Eight slots for toolbar_quran_layout (164). The constructor takes
                            // slots 2, 6, 4, 3, 5, 1 and 0.
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 8, null, QuranStatsBinding.sViewsWithIds);
                            TextView view1 = (TextView) boundViews[2];
                            ImageView view2 = (ImageView) boundViews[7];
                            CardView view3 = (CardView) boundViews[6];
                            TextView view4 = (TextView) boundViews[4];
                            TextView view5 = (TextView) boundViews[3];
                            TextView view6 = (TextView) boundViews[5];
                            TextView view7 = (TextView) boundViews[1];
                            ConstraintLayout layout = (ConstraintLayout) boundViews[0];
                            QuranStatsBinding binding = new QuranStatsBinding(null, view, view1, view3, view4, view5, view6, view7, layout);
                            binding.mDirtyFlags = -1L;
                            binding.contentLayout.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_TOOLTIPLAYOUT: {
                            if (!"layout/tooltip_layout_0".equals(tag)) {
                                String message = BundleStringBuilder.concat(tag, "The tag for tooltip_layout is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object viewsWithIds = HandTextBinding.viewIndexById;
                            // Three slots for tooltip_layout (165). The constructor takes slots 1
                            // and 2, and slot 0 is cleared through a LinearLayout cast.
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 3, null, HandTextBinding.viewIndexById);
                            ImageView view1 = (ImageView) boundViews[1];
                            TextView view2 = (TextView) boundViews[2];
                            HandTextBinding binding = new HandTextBinding(null, view, view1, view2);
                            binding.mDirtyFlags = -1L;
                            ((LinearLayout) boundViews[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                        case LAYOUT_CARDSQUARE: {
                            if (!"layout/card_square_0".equals(tag)) {
                                // The message is built inline in the throw instead of through a
                                // local, with the same prefix-and-tag form as the other cases.
                                throw new IllegalArgumentException(BundleStringBuilder.concat(tag, "The tag for card_square is invalid. Received: "));
                            }
                            // The root card is the card itself; its text view holds the word.
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 3, null, BackCardBinding.VIEW_ID_MAP);
                            // Slot 0 is cast to CardView and slot 2 to TextView directly in the
                            // argument list, so a wrong slot type throws before the binding
                            // exists.
                            BackCardBinding binding = new BackCardBinding(null, view, (CardView) boundViews[0], (TextView) boundViews[2]);
                            binding.dirtyFlags = -1L;
                            // Clears the plain tag on the root itself, after the check above has
                            // read it. A later getDataBinder() on this same root would then throw
                            // "view must have a tag". The binding stored under R.id.dataBinding
                            // next is kept in a separate slot.
                            view.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        default:
                            break;
                    }
                    break;
                }
                // Outer groups 4 and up, meaning local ids of 201 or more, fall through to the
                // final return null.
                default:
                    break;
            }
        }
        // Also returned for unregistered layouts, so the caller can move on to the mappers from
        // collectDependencies().
        return null;
    }

    /**
     * Multi-root overload. An empty array skips every check, and a null array throws
     * NullPointerException at views.length. For a registered layout whose first view has no tag it
     * throws RuntimeException; in every other case it returns null without building a binding.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The length test comes first so that views[0] is read only when it exists. The lookup
        // comes next, so an unregistered layout never has its first view's tag read. A null first
        // element throws NullPointerException at getTag().
        if (views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Returned for every array that passes the check, so this mapper builds no binding from a
        // multi-root array.
        return null;
    }
}
