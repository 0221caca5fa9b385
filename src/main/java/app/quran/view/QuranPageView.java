/*
 * Shows one pager page of verses. onAyasLoaded stores a non-empty list of ArQuranModel ayas, then
 * getSounds requests audio for each aya and getPage joins their texts into pageText, installs the
 * translation and tafsir adapters and calls bindAyas. bindAyas locates a searched aya, colours the
 * header text through highlightAya and fills the header strings. Only when this page is the
 * pager's current item does bindAyas ask the host fragment to refresh its header and player. The
 * view models, lifecycle owner and host are dereferenced on that path without null checks, so
 * their setters must run before ayas arrive.
 */
package app.quran.view;

import lambdas.FunctionWrapper;
import lambdas.ScrollToAyaRunnable;
import lambdas.ShowVerseRunnable;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.soltelor.app.data.database.tabels.ArQuranModel;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.models.AyaSpanModel;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeViewModel;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.DalrotoViewModel;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.QuranFragment;
import com.soltelor.app.ui.memorize.showVerse.ShowVerseToMemorizeViewModel;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;

import app.dialog.HashMarkHighlightSpan;
import app.dialog.InlineViewSpan;

import app.core.misc.TextScrollRunnable;

import app.ui.binding.HomeContentBinding;
import app.ui.binding.VerseListBinding;

import app.dalroto.TafsirAdapter;
import app.dalroto.QuranTranslateAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;

import app.ui.adapters.ForwardingObserver;

public final class QuranPageView extends ManagedFrameLayout {
    /**
     * Null until onAyasLoaded receives a non-empty list; getPage, bindAyas and getGetCurrentAya
     * all assume it is set and non-empty.
     */
    public List<ArQuranModel> ayas;
    /**
     * One span per aya, indexed by ayaIndex like ayas; this class only reads it, so its entries
     * must be in place before highlightAya runs.
     */
    public final ArrayList<AyaSpanModel> ayaSpans;
    /**
     * Every entry here is coloured green in addition to the current aya.
     */
    public final ArrayList<AyaSpanModel> highlightSpans;
    /**
     * Index of the current aya in both ayas and ayaSpans; bindAyas moves it to the searched aya,
     * or to the aya after it.
     */
    public int ayaIndex;
    /**
     * Index of the searched aya itself, kept even when ayaIndex steps one further.
     */
    public int firstAyaIndex;
    /**
     * getSounds resets this to false for every requested aya; bindAyas only asks the host to play
     * when the current page's flag is true.
     */
    public boolean downloaded;
    public HomeViewModel homeViewModel;
    public DalrotoViewModel viewModel;
    public ShowVerseToMemorizeViewModel sviewModel;
    /**
     * Text given to the justified view, with aya numbers and markers; plainText is the separate
     * text that highlightAya spans over, and getPage clears it but does not fill it.
     */
    public String pageText;
    public String plainText;
    public VerseListBinding binding;
    public String headerTitle;
    public String headerAyasText;
    public String headerJuzsText;
    public String headerHizbsText;
    public String headerPagesText;
    public LifecycleOwner lifecycleOwner;
    public Function2 enablePlayIcon;
    public int ayaOffset;
    /**
     * True selects the darker header colour "#1D2024", false selects "#C5C5C5"; the adapters also
     * receive it.
     */
    public boolean day;
    /**
     * Both stay -1 until set, and bindAyas searches only when an aya matches this sura id and
     * in-sura number together.
     */
    public int ayaToFound;
    public int suraToFound;
    /**
     * bindAyas searches only when this flag and searchFromArgs are both true.
     */
    public boolean searchFromAya;
    /**
     * Once true, later bindAyas calls leave ayaIndex and firstAyaIndex as they are.
     */
    public boolean ayaFoundInList;
    /**
     * Pager index, -1 until set; compared with the pager's current item and shown plus one as the
     * page number.
     */
    public int position;
    public boolean showingTafsir;
    public boolean showingTranslate;
    /**
     * Text size in sp, 22 until applyUserSettings reads the user's value.
     */
    public int dalrotoSize;
    public boolean searchFromArgs;
    public QuranHost onQuran;
    /**
     * When true, bindAyas moves ayaIndex one past the searched aya unless that aya is the last on
     * the page.
     */
    public boolean nextAya;
    public boolean loading;
    public boolean allAyasReady;
    /** Whether stepping to another aya keeps playing its audio. */
    public boolean autoPlay = true;

    public QuranPageView(Context c) {
        super(c);
        // request the injector once, outside the layout editor
        if (!isInEditMode() && !injected) {
            injected = true;
            ((QuranPageViewInjector) generatedComponent()).getClass();
        }
        this.nextAya = true;
        this.pageText = "";
        this.headerTitle = "";
        this.headerAyasText = "";
        this.headerJuzsText = "";
        this.headerHizbsText = "";
        this.headerPagesText = "";
        this.ayaSpans = new ArrayList<>();
        this.highlightSpans = new ArrayList<>();
        this.plainText = "";
        this.ayaToFound = -1;
        this.suraToFound = -1;
        this.day = true;
        this.position = -1;
        this.dalrotoSize = 22;
        this.searchFromArgs = true;
        // allocated but never kept
        new HashMap<>();
        this.loading = true;
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        // Inflated with no parent and not attached, so the root can be added next with -1, -1,
        // which is MATCH_PARENT for both width and height.
        VerseListBinding inflated = (VerseListBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_quran_item, null, false, null);
        this.binding = inflated;
        this.addView(inflated.getRoot(), new FrameLayout.LayoutParams(-1, -1));
        VerseListBinding binding = this.binding;
        // Lets the header text scroll inside itself; the scroll runnables posted later move it to
        // the current aya.
        binding.headerText.setMovementMethod(new ScrollingMovementMethod());
        // day was just set to true, so construction always uses the day colour; applyUserSettings
        // picks the colour again from the user.
        binding.headerText.setTextColor(Color.parseColor(this.day ? "#1D2024" : "#C5C5C5"));
    }

    /** Receives the ayas of this page, then loads their sounds and the page text. */
    public static void onAyasLoaded(QuranPageView view, List list) {
        Log.d("sdvibusdv", "quran: " + view.position);
        if (list == null) {
            return;
        }
        // A page the imported database holds no verse of (it ships a few suras) stays empty: the pager builds the
        // pages beside the shown one too.
        if (list.isEmpty()) {
            return;
        }
        // Clearing ayaOffset here gives each new list a fresh start even if getSounds does not run
        // its loop.
        view.ayas = list;
        view.ayaOffset = 0;
        // getSounds runs first so downloaded and loading are already reset when getPage reaches
        // bindAyas.
        view.getSounds();
        view.getPage();
    }

    /** Colours the highlighted ayas and the current one; returns the start of the current aya. */
    public static int highlightAya(QuranPageView view) {
        int index = view.ayaIndex;
        ArrayList<AyaSpanModel> spans = view.ayaSpans;
        try {
            // Guards the get below: with 3 spans and ayaIndex 3 the method returns 0 and leaves
            // the header text as it was.
            if (index >= spans.size()) {
                return 0;
            }
            // Built fresh from plainText on every call, so colours from an earlier call are
            // dropped rather than stacked.
            SpannableString spannable = new SpannableString(view.plainText);
            for (AyaSpanModel model : view.highlightSpans) {
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge would not
                // take the colour.
                spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(view.getContext(), R.color.green)),
                        model.getStart(), model.getEnd(), 33);
            }
            AyaSpanModel currentSpan = spans.get(index);
            int start = currentSpan.getStart();
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(view.getContext(), R.color.green)),
                    start, currentSpan.getEnd(), 33);
            // Covers the whole text, while addSpanMarkers then places a span on each "###" marker.
            spannable.setSpan(new HashMarkHighlightSpan(), 0, view.plainText.length(), 33);
            view.addSpanMarkers(spannable);
            view.binding.headerText.setText(spannable);
            // Posted so the scroll runs after the new text has been laid out; the returned start
            // becomes the scroll target in bindAyas.
            view.binding.headerText.post(new ScrollToAyaRunnable(start, 2, view));
            return start;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public final HomeViewModel getHomeViewModel() {
        return this.homeViewModel;
    }

    public final void setHomeViewModel(HomeViewModel homeViewModel) {
        this.homeViewModel = homeViewModel;
    }

    public final DalrotoViewModel getViewModel() {
        return this.viewModel;
    }

    public final void setViewModel(DalrotoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final ShowVerseToMemorizeViewModel getSviewModel() {
        return this.sviewModel;
    }

    public final void setSviewModel(ShowVerseToMemorizeViewModel sviewModel) {
        this.sviewModel = sviewModel;
    }

    public final String getHeaderTitle() {
        return this.headerTitle;
    }

    public final void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public final String getHeaderAyasText() {
        return this.headerAyasText;
    }

    public final void setHeaderAyasText(String headerAyasText) {
        this.headerAyasText = headerAyasText;
    }

    public final String getHeaderJuzsText() {
        return this.headerJuzsText;
    }

    public final void setHeaderJuzsText(String headerJuzsText) {
        this.headerJuzsText = headerJuzsText;
    }

    public final String getHeaderHizbsText() {
        return this.headerHizbsText;
    }

    public final void setHeaderHizbsText(String headerHizbsText) {
        this.headerHizbsText = headerHizbsText;
    }

    public final String getHeaderPagesText() {
        return this.headerPagesText;
    }

    public final void setHeaderPagesText(String headerPagesText) {
        this.headerPagesText = headerPagesText;
    }

    public final void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    /**
     * For every aya this registers another observer on the shared download LiveData, tied to
     * lifecycleOwner, and issues a download request with the sura and aya numbers as strings plus
     * this page's position.
     */
    private final void getSounds() {
        Iterable<ArQuranModel> ayas = this.ayas;
        if (ayas != null) {
            for (ArQuranModel model : ayas) {
                // Reset inside the loop, so after any non-empty list these flags hold their reset
                // values until an observer changes them.
                this.ayaOffset = 0;
                this.downloaded = false;
                this.loading = true;
                int suraId = model.getSuraId();
                int ayaInSura = model.getAyaInSura();
                LiveData liveData = this.getSviewModel().downloadLiveDataView;
                LifecycleOwner owner = this.getLifecycleOwner();
                QuranResultObserver observer = new QuranResultObserver(this, 2);
                liveData.observe(owner, new ForwardingObserver(observer, 14));
                ShowVerseToMemorizeViewModel sviewModel = this.getSviewModel();
                Context context = this.getContext();
                // The sysaro falls back to 0 when there is no user (see getGetSysaro).
                sviewModel.downloadAudioOfVerseParhizgar(context, String.valueOf(suraId), String.valueOf(ayaInSura),
                        this.position, this.getGetSysaro(), new QuranResultObserver(this, 3));
            }
        }
    }

    /**
     * Both texts are cleared first, so calling this again rebuilds the page rather than appending
     * to the old text.
     */
    private final void getPage() {
        this.plainText = "";
        this.pageText = "";
        List<ArQuranModel> ayas = this.ayas;
        int index = 0;
        for (ArQuranModel model : ayas) {
            String text = model.getText();
            // The aya whose id is 1 has the escaped phrase swapped for a second, different escaped
            // form, so the two later replacements, which look for the first form, no longer match
            // it there.
            if (model.getId() == 1) {
                text = text.replace(
                        "\u0628\u0650\u0633\u0652\u0645\u0650 \u0671\u0644\u0644\u0651\u064e\u0647\u0650 \u0671\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0640\u0670\u0646\u0650 \u0671\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650",
                        "\u0628\u0640\u0650\u0633\u0652\u0645\u0650 \u0671\u0644\u0644\u0651\u064e\u0647\u0650 \u0671\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0640\u0670\u0646\u0650 \u0671\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650");
            }
            // The first aya of the page loses the phrase entirely, unless the id-1 swap above has
            // already changed it.
            if (index == 0) {
                text = text.replace(
                        "\u0628\u0650\u0633\u0652\u0645\u0650 \u0671\u0644\u0644\u0651\u064e\u0647\u0650 \u0671\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0640\u0670\u0646\u0650 \u0671\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650",
                        "");
            }
            // Each aya is followed by its in-sura number between the two escaped bracket
            // characters; aya 5 appends text, a space, bracket, "5", bracket and a trailing space.
            this.pageText = this.pageText + text + " \ufd3f" + model.getAyaInSura() + "\ufd3e ";
            index++;
        }
        // remaining basmalas become "###" markers on their own line
        this.pageText = this.pageText.replace(
                "\u0628\u0650\u0633\u0652\u0645\u0650 \u0671\u0644\u0644\u0651\u064e\u0647\u0650 \u0671\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0640\u0670\u0646\u0650 \u0671\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650",
                "\n###\n").trim();
        this.binding.justifiedText.setJustify(true);
        this.binding.justifiedText.setOnJustify(new FunctionWrapper(25, this));
        this.binding.justifiedText.setText(this.pageText);
        RecyclerView translateList = this.binding.footerList;
        Context context = this.getContext();
        // The adapters take dalrotoSize and day at creation; setAyaAdapters pushes later day
        // changes into them.
        translateList.setAdapter(new QuranTranslateAdapter(this.dalrotoSize, context, this.ayas, this.day));
        RecyclerView tafsirList = this.binding.verseList;
        Context tafsirContext = this.getContext();
        tafsirList.setAdapter(new TafsirAdapter(tafsirContext, this.ayas, this.day));
        // false because both adapters were just created and need no refresh.
        this.bindAyas(false);
    }

    /**
     * Tells the host to reset its audio state for this position, then requests every aya's sound
     * again; the cast throws ClassCastException if the host is any other QuranHost.
     */
    public final void reloadAya() {
        QuranHost host = this.getOnQuran();
        int position = this.position;
        ((QuranFragment) host).onAudioReady(position, -1, -1, "", false, true);
        this.getSounds();
    }

    private final int getGetSysaro() {
        UserModel user = this.getViewModel().repository.getUser();
        if (user != null) {
            return user.getSysaro();
        }
        return 0;
    }

    /**
     * With no user, the defaults are day mode and size 22, the same values the constructor sets.
     */
    public final void applyUserSettings(boolean justDay) {
        VerseListBinding binding = this.binding;
        UserModel user = this.getViewModel().repository.getUser();
        boolean dayDalroto;
        if (user != null) {
            dayDalroto = user.isDayDalroto();
        } else {
            dayDalroto = true;
        }

        this.day = dayDalroto;
        binding.headerText.setTextColor(Color.parseColor(dayDalroto ? "#1D2024" : "#C5C5C5"));
        int size;
        if (user != null) {
            size = user.getDalrotoSize();
        } else {
            size = 22;
        }

        this.dalrotoSize = size;
        // Unit 1 is TypedValue.COMPLEX_UNIT_SP, so both texts scale with the system font setting.
        this.binding.justifiedText.setTextSize(1, (float) size);
        this.binding.headerText.setTextSize(1, (float) this.dalrotoSize);
        // Setting the text again makes the justified view lay it out with the new size; bindAyas
        // passes false because getPage has just set it.
        if (justDay) {
            this.binding.justifiedText.setJustify(true);
            this.binding.justifiedText.setText(this.pageText);
        }
    }

    public final void bindAyas(boolean refreshAdapters) {
        List<ArQuranModel> ayas = this.ayas;
        // The header's juz and hizb come from the first aya only, and get(0) would throw on an
        // empty list, which onAyasLoaded keeps out.
        ArQuranModel first = ayas.get(0);
        int juz = first.getJuz();
        int hizb = first.getHizb();
        int firstAyaInSura = first.getAyaInSura();
        // The aya range uses the first and last in-sura numbers, so a page running from aya 280 of
        // one sura to aya 2 of the next shows 280 and 2.
        int lastAyaInSura = ayas.get(ayas.size() - 1).getAyaInSura();
        ArrayList<String> suraNames = new ArrayList<>();
        boolean search = this.searchFromAya && this.searchFromArgs;
        int index = 0;
        for (ArQuranModel model : ayas) {
            int next = index + 1;
            // Example with 7 ayas and nextAya on: a match at index 2 sets firstAyaIndex 2 and
            // ayaIndex 3; a match at index 6 gives next 7, above size minus one, so ayaIndex stays
            // 6.
            if (!this.ayaFoundInList && search && model.getSuraId() == this.suraToFound
                    && model.getAyaInSura() == this.ayaToFound) {
                this.ayaIndex = index;
                this.firstAyaIndex = index;
                if (this.nextAya) {
                    if (next <= this.ayas.size() - 1) {
                        ++this.ayaIndex;
                    }
                }

                this.ayaFoundInList = true;
            }

            // Keeps sura names in first-seen order without duplicates; they are joined with the
            // escaped separator for headerTitle.
            if (!suraNames.contains(model.getJustSuraName())) {
                suraNames.add(model.getJustSuraName());
            }

            index = next;
        }

        // The start offset returned here is the scroll target; getHeight returns 0 if the scroll
        // view has not been laid out yet.
        int start = highlightAya(this);
        TextView text = this.binding.headerText;
        int height = this.binding.scrollView.getHeight();
        QuranResultObserver callback = new QuranResultObserver(this, 1);
        text.post(new TextScrollRunnable(text, start, height, callback));
        this.setAyaAdapters(refreshAdapters);

        // Arrays.copyOf only copies the varargs array, so each format call gets the same arguments
        // it would get directly.
        this.headerTitle = String.format("\u0633\u0648\u0631\u0647 %s",
                Arrays.copyOf(new Object[]{String.join(" \u060c ", suraNames)}, 1));
        this.headerAyasText = String.format("\u0622\u06cc\u0647 %d \u062a\u0627 %d",
                Arrays.copyOf(new Object[]{firstAyaInSura, lastAyaInSura}, 2));
        this.headerJuzsText = String.format("\u062c\u0632 %d", Arrays.copyOf(new Object[]{juz}, 1));
        this.headerHizbsText = String.format("\u062d\u0632\u0628 %d", Arrays.copyOf(new Object[]{hizb}, 1));
        // position is zero-based, so position 0 is shown as page 1.
        this.headerPagesText = String.format("\u0635\u0641\u062d\u0647 %d",
                Arrays.copyOf(new Object[]{this.position + 1}, 1));

        // refresh the host's header and player only when this page is the one shown
        QuranFragment fragment = (QuranFragment) this.getOnQuran();
        HomeContentBinding fragmentBinding = fragment.binding;
        if (this.position == fragmentBinding.contentPager.getCurrentItem()) {
            fragment.updateHeaderTexts();
            QuranPageView currentPage = fragment.getCurrentPageView();
            // The host plays the current page's current aya only when that page's download flag is
            // set, passing the host's own isPlaying state.
            if (currentPage.downloaded) {
                ArQuranModel currentAya = currentPage.getGetCurrentAya();
                fragment.playAya(currentAya.getSuraId(), currentAya.getAyaInSura(), fragment.isPlaying);
            }
            fragment.updatePlayIcon();
        }

        // Reapplies the user's colour and size after binding, without resetting the justified
        // text.
        this.applyUserSettings(false);
        ProgressBar quranLoading = this.binding.progressBar;
        AppUtilsKt.setVisibleOrInvisible(quranLoading, true);
        ConstraintLayout quranContainer = this.binding.rootLayout;
        AppUtilsKt.setVisibleOrInvisible(quranContainer, false);
    }

    /**
     * With refreshAdapters true, the day flag is pushed into whichever adapters have the expected
     * types; a null or other adapter fails instanceof and is skipped.
     */
    private final void setAyaAdapters(boolean refreshAdapters) {
        VerseListBinding binding = this.binding;
        if (refreshAdapters) {
            RecyclerView.Adapter tafsirListAdapter = binding.verseList.getAdapter();
            QuranTranslateAdapter translateAdapter = null;
            TafsirAdapter tafsirAdapter;
            if (tafsirListAdapter instanceof TafsirAdapter) {
                tafsirAdapter = (TafsirAdapter) tafsirListAdapter;
            } else {
                tafsirAdapter = null;
            }

            if (tafsirAdapter != null) {
                tafsirAdapter.highlighted = this.day;
            }

            if (tafsirAdapter != null) {
                tafsirAdapter.notifyDataSetChanged();
            }

            RecyclerView.Adapter translateListAdapter = binding.footerList.getAdapter();
            if (translateListAdapter instanceof QuranTranslateAdapter) {
                translateAdapter = (QuranTranslateAdapter) translateListAdapter;
            }

            if (translateAdapter != null) {
                translateAdapter.darkMode = this.day;
            }

            if (translateAdapter != null) {
                translateAdapter.notifyDataSetChanged();
            }
        }

        // Moves the translation list to the current aya, then posts ShowVerseRunnable so it runs
        // once the list has laid out.
        binding.footerList.scrollToPosition(this.ayaIndex);
        RecyclerView translateList = binding.footerList;
        translateList.post(new ShowVerseRunnable(translateList, this, refreshAdapters));
    }

    /** Marks every "###" in the text with an inline view span. */
    public final void addSpanMarkers(SpannableString spannable) {
        // The matcher runs on a String snapshot, so each found offset refers to the text as it was
        // before any span was added.
        Matcher matcher = Pattern.compile("###").matcher(spannable.toString());
        while (matcher.find()) {
            int start = matcher.start();
            Context context = getContext();
            // The span covers the three marker characters, using the same SPAN_EXCLUSIVE_EXCLUSIVE
            // flag as highlightAya.
            spannable.setSpan(new InlineViewSpan(context), start, start + 3, 33);
            new Regex("###").replaceFirst(spannable, "#");
        }
    }

    public final int getAyaToFound() {
        return this.ayaToFound;
    }

    public final VerseListBinding getBinding() {
        return this.binding;
    }

    public final Function2 getEnablePlayIcon() {
        return this.enablePlayIcon;
    }

    public final ArQuranModel getGetCurrentAya() {
        // Throws if ayas is still null or ayaIndex is past the end of the list.
        return this.ayas.get(this.ayaIndex);
    }

    public final LifecycleOwner getLifecycleOwner() {
        return this.lifecycleOwner;
    }

    public final boolean getNextAya() {
        return this.nextAya;
    }

    public final QuranHost getOnQuran() {
        return this.onQuran;
    }

    public final int getPosition() {
        return this.position;
    }

    public final boolean getSearchFromArgs() {
        return this.searchFromArgs;
    }

    public final boolean getSearchFromAya() {
        return this.searchFromAya;
    }

    public final int getSuraToFound() {
        return this.suraToFound;
    }

    public final void setAyaToFound(int ayaToFound) {
        this.ayaToFound = ayaToFound;
    }

    public final void setBinding(VerseListBinding binding) {
        this.binding = binding;
    }

    public final void setDay(boolean day) {
        this.day = day;
    }

    public final void setEnablePlayIcon(Function2 enablePlayIcon) {
        this.enablePlayIcon = enablePlayIcon;
    }

    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public final void setLoading(boolean loading) {
        this.loading = loading;
    }

    public final void setNextAya(boolean nextAya) {
        this.nextAya = nextAya;
    }

    public final void setOnQuran(QuranHost onQuran) {
        this.onQuran = onQuran;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setSearchFromArgs(boolean searchFromArgs) {
        this.searchFromArgs = searchFromArgs;
    }

    public final void setSearchFromAya(boolean searchFromAya) {
        this.searchFromAya = searchFromAya;
    }

    public final void setShowingTafsir(boolean showingTafsir) {
        this.showingTafsir = showingTafsir;
    }

    public final void setShowingTranslate(boolean showingTranslate) {
        this.showingTranslate = showingTranslate;
    }

    public final void setSuraToFound(int suraToFound) {
        this.suraToFound = suraToFound;
    }

    public final void toggleTafsir() {
        // Translation is always turned off here, whichever way tafsir flips.
        this.showingTafsir = !this.showingTafsir;
        this.showingTranslate = false;
        if (this.showingTafsir) {
            // In each branch the tafsir list and the text scroll view get opposite flags, while
            // the translation list always gets true.
            RecyclerView tafsirList = this.binding.verseList;
            AppUtilsKt.setVisibleOrInvisible(tafsirList, false);
            RecyclerView translateList = this.binding.footerList;
            AppUtilsKt.setVisibleOrInvisible(translateList, true);
            ScrollView textScroll = this.binding.scrollView;
            AppUtilsKt.setVisibleOrInvisible(textScroll, true);
        } else {
            RecyclerView tafsirList = this.binding.verseList;
            AppUtilsKt.setVisibleOrInvisible(tafsirList, true);
            RecyclerView translateList = this.binding.footerList;
            AppUtilsKt.setVisibleOrInvisible(translateList, true);
            ScrollView textScroll = this.binding.scrollView;
            AppUtilsKt.setVisibleOrInvisible(textScroll, false);
        }

        QuranHost host = this.getOnQuran();
        boolean tafsirShown = this.showingTafsir;
        boolean translateShown = this.showingTranslate;
        // The host mirrors both flags so its tab buttons match, and this cast throws for any other
        // QuranHost.
        QuranFragment fragment = (QuranFragment) host;
        fragment.isTafsirShown = tafsirShown;
        fragment.isTranslateShown = translateShown;
        fragment.updateTabButtons();
    }

}
