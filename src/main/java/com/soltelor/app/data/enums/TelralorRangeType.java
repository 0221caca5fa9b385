package com.soltelor.app.data.enums;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * How a telralor's daily range is counted: by ayas or pages, over the whole Quran or one sura.
 * The value is what the server takes and returns as range_type.
 */
@Keep
public enum TelralorRangeType {
    @SerializedName("quran_aya")
    QURAN_AYA("quran_aya"),
    @SerializedName("quran_page")
    QURAN_PAGE("quran_page"),
    @SerializedName("sura_aya")
    SURA_AYA("sura_aya"),
    @SerializedName("sura_page")
    SURA_PAGE("sura_page");

    private final String value;

    TelralorRangeType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
