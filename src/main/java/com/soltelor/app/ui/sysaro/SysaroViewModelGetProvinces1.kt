package com.soltelor.app.ui.sysaro

import com.soltelor.app.utils.encodeBase64
import common.failWithException

internal suspend fun SysaroViewModel.getProvincesCoroutine(){
    val it = userRepository.getUserModel()
    try {
        val response = userRepository.getCities(
            body = it!!.toBaseRequestBody(),
            parentId = "null".encodeBase64()
            )
        mutableProvinces.value = eventChannel.successResourceChecked(response)
    }catch (e: Exception) {
        failWithException(eventChannel,e,mutableProvinces)
    }
}
