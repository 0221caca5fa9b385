/*
 * Returns the same held fragment each time and acts as the owner source for the store owner.
 */
package com.soltelor.app.ui.bottomsheet.courseSelection

import kotlin.jvm.internal.Lambda

class CourseSecondaryOwner(private val ownerProducer: CourseSelectionBottomSheetFragment) : Lambda<CourseSelectionBottomSheetFragment>(0),
    () -> CourseSelectionBottomSheetFragment {
    /**
     * Returns the constructor argument unchanged.
     */
    override fun invoke(): CourseSelectionBottomSheetFragment = ownerProducer
}
