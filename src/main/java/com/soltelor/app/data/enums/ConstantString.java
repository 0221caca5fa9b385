/*
 * Central table of strings: keys, base addresses, path parts, tag names and contact values, each
 * returned by getValue. Some constants are built at class load from constants declared above them,
 * so the derived addresses follow whatever their sources hold.
 */
package com.soltelor.app.data.enums;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import app.text.CommonUtils;

@Keep
public enum ConstantString {

    SK ("YOUR_SECRET_KEY"),
    USER_MODEL ("user_model"),
    IS_LOADED_DATA ("is_loaded_data"),
    PRODUCT_BASE_URL ("https://app.service.example/"),
    DEVELOP_BASE_URL ("https://app-dev.service.example/"),
    BASE_DOWNLOAD_URL ("https://dl.service.example/"),
    /**
     * Copies the production address, so every address built from BASE_URL below follows this one
     * choice; pointing it at DEVELOP_BASE_URL would move them all.
     */
    BASE_URL (PRODUCT_BASE_URL.getValue()),
    /**
     * Enum constants are created in declaration order, so a constant may only be built from
     * constants above it. Here BASE_URL's value is joined with the API path part by
     * CommonUtils.appendTwoStrings.
     */
    BASE_API_URL (CommonUtils.appendTwoStrings(new StringBuilder (), BASE_URL.value,
            "api_v2/")),
    BASE_HEADER_PRODUCT_URL (BASE_DOWNLOAD_URL.getValue ()),
    /**
     * Uses the same pattern on the download address with a dev suffix; BASE_HEADER_URL below
     * copies the product variant, not this one.
     */
    BASE_HEADER_DEVELOP_URL (
            CommonUtils.appendTwoStrings (new StringBuilder (), BASE_DOWNLOAD_URL.getValue (), "dev/")),
    BASE_HEADER_URL (BASE_HEADER_PRODUCT_URL.getValue ()),
    TICKET_URL (CommonUtils.appendTwoStrings(new StringBuilder (), BASE_URL.value,
            "ticket/start/")),
    /**
     * The three audio path parts differ only in their last folder. Like every path part and base
     * address here, each ends with a slash.
     */
    PARHIZGAR_AUDIO_SUB_URL ("quran_audio/tartil/parhizgar/"),
    MINSHAWI_AUDIO_SUB_URL ("quran_audio/tartil/minshawi/"),
    HASRI_AUDIO_SUB_URL ("quran_audio/tartil/hasri/"),
    AUDIO_FORMAT (".mp3"),
    KEY_TOP_USER_DOT ("top_user_three_dot_key"),
    ERROR_NO_INTERNET ("error_no_internet"),
    FULL_SCREEN_VIDEO_SOURCE_TAG_HOME ("full_screen_home"),
    FULL_SCREEN_VIDEO_SOURCE_TAG_PREPARE ("full_screen_prepare"),
    KEY_HOME_DES ("home_des_key"),
    MEMORIZE_DES_KEY ("memorize_des_key"),
    PAY_URL_CLASS_NAME ("pay/"),
    PAY_URL_SUBCLASS_NAME ("start_payment/"),
    KEY_START_POINT_JUZ_IN_SPECIAL_BOTTOM_SHEET_TAG("key_start_point_juz_in_special_bottom_sheet_tag"),
    KEY_ERROR_SIGN_OUT ("key_error_sign_out"),
    HOME_BANNER_MODEL("home_banner_model"),
    HOME_VIDEO_MODEL("home_video_model"),
    HOME_HAFEZ_STATE_MODEL("home_hafez_state_model"),
    HOME_HAFEZ_COUNT_MODEL("home_hafez_count_model"),
    HOME_LAST_ACTION_MODEL("home_last_action_model"),
    HOME_TOP_USERS_MODEL("home_top_users_model"),
    HOME_USER_MESHKAT_MODEL("home_user_meshkat_model"),
    HOME_QURAN_MODEL("home_model_quran"),
    HOME_NOTIFICATIONS_MODEL("home_model_notifications"),
    HOME_PROGRESS_MODEL("home_course_progress"),
    APP_MODEL("app_model"),
    OWQAT_MODEL("owqat"),
    HOME_CACHE_MODEL("home_cache"),
    QURAN_DATABASE_FILENAME("db.json"),

    /**
     * The FIRST_ keys are plain text tied to no other constant; changing one text changes whatever
     * key is matched against it.
     */
    FIRST_VIDEO ("first_video"),
    FIRST_MEMORIZE ("first_memorize"),
    FIRST_SUBMIT ("first_submit"),
    FIRST_VOICE ("first_voice"),
    FIRST_ROSHD_CHART ("first_chart"),
    FIRST_REVIEW ("first_review"),
    FIRST_EXAM ("first_exam"),

    WHATSAPP_API_ADDRESS ("https://api.whatsapp.com/send?phone="),
    TECHNICAL_SUPPORT ("+98 9120000000"),
    LEARNING_SUPPORT ("+98 9120000000"),
    DEFAULT_AVATAR_PATH ("https://dl.service.example/avatars/male/v1/0.png");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    ConstantString(String value) {
        this.value = value;
    }


    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public String getValue() {
        return value;
    }
}
