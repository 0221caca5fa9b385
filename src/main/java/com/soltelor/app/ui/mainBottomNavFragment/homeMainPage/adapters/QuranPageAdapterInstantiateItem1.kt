package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.adapters

import app.quran.view.QuranPageView
import kotlin.jvm.internal.FunctionReferenceImpl

internal class QuranPageAdapterInstantiateItem1(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Boolean, Int) -> Any? {
    /**
     * Stores both values on the receiver page view first; the receiver must be a QuranPageView or
     * every cast fails.
     */
    override fun invoke(p0: Boolean, p1: Int) {
        QuranPageView::day.set(this.receiver as QuranPageView, p0)
        QuranPageView::dalrotoSize.set(this.receiver as QuranPageView, p1)
          // The settings are applied before the ayas are rebound, so the rebind sees the new day
          // flag and dalroto size.
          QuranPageView::applyUserSettings.invoke(this.receiver as QuranPageView , true)
          QuranPageView::bindAyas.invoke(this.receiver as QuranPageView , true)
    }

}
