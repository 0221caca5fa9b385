/*
 * Turns a bound reference into an (Int) -> Any? callback that makes its QuranPageView reload its
 * aya.
 */
package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.adapters

import app.quran.view.QuranPageView
import kotlin.jvm.internal.FunctionReferenceImpl

internal class QuranPageAdapterInstantiateItem2(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags) , (Int) -> Any? {
    override fun invoke(p0: Int) {
          // The Int argument is ignored. If the receiver is not a QuranPageView, the cast throws
          // ClassCastException.
          QuranPageView::reloadAya.invoke(this.receiver as QuranPageView )
    }

}
