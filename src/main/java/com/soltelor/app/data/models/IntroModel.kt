package com.soltelor.app.data.models

import android.view.Gravity
import androidx.annotation.Keep

/** One intro page: a title, a description, a header image (-1 = none) and the mockups laid over it. */
@Keep
data class IntroModel(
    val title: String,
    val desc: String,
    val image: Int,
    val mockups: List<Mockup>?
) {
    enum class GravityVertical(val gravity: Int) {
        TOP(Gravity.TOP), CENTER(Gravity.CENTER_VERTICAL), BOTTOM(Gravity.BOTTOM)
    }

    enum class GravityHorizontal(val gravity: Int) {
        LEFT(Gravity.LEFT), RIGHT(Gravity.RIGHT)
    }

    /** An image placed in the page's frame at the corner its two gravities name. */
    @Keep
    data class Mockup(val vertical: GravityVertical, val horizontal: GravityHorizontal, val res: Int) {
        fun getGravity(): Int = vertical.gravity or horizontal.gravity
    }
}
