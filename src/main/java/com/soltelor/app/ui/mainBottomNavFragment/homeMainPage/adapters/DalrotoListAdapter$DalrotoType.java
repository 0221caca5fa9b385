package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.adapters;

/**
 * What the Dalroto list shows: one row per sura, juz, hizb or page, or the rows a search found.
 * Adapters branch on the ordinal, so the order stays as it is.
 */
public enum DalrotoListAdapter$DalrotoType {
    SURA,
    JUZ,
    HIZB,
    PAGE,
    FILTER
}
