/*
 * Loads the user's last-aya state for a course, sending the course type and id Base64-encoded. It
 * first emits any LastAyaInCourse stored in Hawk as a cached response, then requests fresh state,
 * caches the new value and emits success. Exceptions become a failure on hafezStateLiveData.
 */
package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage

import com.soltelor.app.data.enums.ConstantString
import com.soltelor.app.data.enums.TypeCourse
import com.soltelor.app.data.resposes.GetHafezStateResponse
import com.orhanobut.hawk.Hawk
import app.text.failWithException
import app.text.success
import app.text.cached
import com.soltelor.app.utils.encodeBase64

internal suspend fun HomeViewModel.getHafezStateInServer(
    course: TypeCourse,
    courseId: String
) {

    try {

        val cacheKey = ConstantString.HOME_HAFEZ_STATE_MODEL.value
        // Only the LastAyaInCourse part is cached, so a minimal response is rebuilt around it.
        if (Hawk.contains(cacheKey)) {
            (Hawk.get<Any>(cacheKey) as GetHafezStateResponse.LastAyaInCourse).also { lastAyaInCache ->
                GetHafezStateResponse(
                    soltelor = GetHafezStateResponse.Soltelor(
                        last_aya_in_course = lastAyaInCache
                    )
                ).also { res ->
                    hafezStateLiveData.value = resourceFactory.cached(res)
                }
            }
        }


        val result = courseRepository.getHafezStateInCourse(

            getUser()!!.toBaseRequestBody(),
            encodeBase64(course.value),
            encodeBase64(courseId)

        )

        // A null last_aya_in_course leaves the previous cached value in place.
        result.soltelor.last_aya_in_course?.also { newScores ->
            Hawk.put(cacheKey, newScores)
        }

        hafezStateLiveData.value = resourceFactory.success(result)
    } catch (exp: Exception) {
        resourceFactory.failWithException(exp, hafezStateLiveData)
    }

}
