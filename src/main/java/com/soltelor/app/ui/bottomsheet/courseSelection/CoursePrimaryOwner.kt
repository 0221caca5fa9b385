/*
 * Returns the same held fragment on every call and serves as the owner source for the store owner.
 */
package com.soltelor.app.ui.bottomsheet.courseSelection

import kotlin.jvm.internal.Lambda

class CoursePrimaryOwner(private val ownerProducer: CourseSelectionBottomSheetFragment) : Lambda<CourseSelectionBottomSheetFragment>(0),
    () -> CourseSelectionBottomSheetFragment {
    /**
     * Hands back the constructor argument unchanged.
     */
    override fun invoke(): CourseSelectionBottomSheetFragment = ownerProducer
}
