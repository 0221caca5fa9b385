package com.soltelor.app.ui.sysaro

import com.soltelor.app.data.enums.SysaroType
import com.soltelor.app.data.enums.Gender
import com.soltelor.app.utils.NewResource
import com.soltelor.app.utils.encodeBase64
import common.failWithException
import app.core.misc.ResourceOnce
import misc.loadingResource

/**
 * Applies the given fields to the stored user, sends every field Base64-encoded, and saves the
 * user locally only after the request returns.
 */
internal suspend fun SysaroViewModel.editUserDataCoroutine(
    gender: Gender?,
    age: Int?,
    province: Int?,
    type: SysaroType?,
    city: Int?
){
    // Loading is published before any work, so observers see it even when the stored user is
    // missing.
    mutableUserData.value = ResourceOnce(NewResource.loadingResource())
    try {
        // A missing stored user throws here and is reported through failWithException like a
        // request error.
        val it = userRepository.getUserModel()!!
        gender?.let { g ->
            it.setGender(g)
        }
        age?.let { a ->
            it.setAge(a)
        }
        // Unlike gender and age, a null province is written through and clears the stored value.
        it.setProvince(province)
        val response = userRepository.changeUserData(
            body = it.toBaseRequestBody(),
            fullName = it.getFullName()?.encodeBase64(),
            gender = it.getGender()?.value?.encodeBase64(),
            age = it.getAge()?.toString()?.encodeBase64(),
            province = it.getProvince()?.toString()?.encodeBase64(),
            city = it.getCity()?.toString()?.encodeBase64(),
            courseId = "job".encodeBase64(),
            avatarId = it.avatar_id.toString().encodeBase64(),
            type = type?.value.toString().encodeBase64(),
            classNumber = "1".encodeBase64(),
            degree = city.toString().encodeBase64()
        )
        // Reached only if changeUserData did not throw.
        userRepository.saveUser(it)
        val finalValue = eventChannel.successResourceChecked(response)
        mutableUserData.value = finalValue
        }catch (e: Exception) {
            failWithException(eventChannel,e,mutableUserData)
        }
    }
