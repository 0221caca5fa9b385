package com.soltelor.app.ui.sysaro

import com.soltelor.app.data.database.tabels.UserModel
import com.soltelor.app.data.models.UserAnswerToServerModel
import com.soltelor.app.utils.NewResource
import com.soltelor.app.utils.encodeBase64
import common.failWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import app.core.misc.ResourceOnce
import misc.loadingResource

/**
 * Serializes the answers to JSON, Base64-encodes the whole string and posts it for examId.
 */
internal suspend fun SysaroViewModel.sendUserAnswerToServerCoroutine(
    answers: Array<UserAnswerToServerModel>,
    user: UserModel?,
    examId: String,
    scope: CoroutineScope
) {
    // Returns before publishing loading if the caller's scope is already cancelled, so no loading
    // state is left unanswered.
    if (!scope.isActive) return
    mutableSendAnswer.value = ResourceOnce(NewResource.loadingResource())
    try {
        // JSON builder configured to also write null fields
        val builder = tc.e_2()
        builder.j = true
        val ans = builder
            .a()
            .g(answers)
        val answerToBeSave = ans.encodeBase64()
        val response = examRepository.saveExamAnswer(
            body = user!!.toBaseRequestBody(),
            examId = examId.encodeBase64(),
            answers = answerToBeSave
        )
        mutableSendAnswer.value = eventChannel.successResourceChecked(response)
    } catch (e: Exception) {
        failWithException(eventChannel, e, mutableSendAnswer)
    }
}
