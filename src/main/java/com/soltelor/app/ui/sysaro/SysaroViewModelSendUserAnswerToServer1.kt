/*
 * Submits a user's answers for one exam. The answers are turned into a JSON array with Gson and
 * Base64-encoded as a single string, then sent with the encoded exam id. A loading state and then
 * the checked response are published on mutableSendAnswer, with exceptions routed through
 * failWithException. sendUserAnswerToServer supplies the stored user and its own launched
 * coroutine as the scope.
 */
package com.soltelor.app.ui.sysaro

import com.soltelor.app.data.database.tabels.UserModel
import com.soltelor.app.data.models.UserAnswerToServerModel
import com.soltelor.app.utils.NewResource
import com.soltelor.app.utils.encodeBase64
import app.text.failWithException
import app.text.successResourceChecked
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.core.misc.ResourceOnce

internal suspend fun SysaroViewModel.sendUserAnswerToServerCoroutine(
    answers: Array<UserAnswerToServerModel>,
    user: UserModel?,
    examId: String,
    scope: CoroutineScope
) {
    // When the given scope is already cancelled, this returns before publishing loading, so
    // mutableSendAnswer keeps its previous value.
    if (!scope.isActive) return
    mutableSendAnswer.value = ResourceOnce<Any>(NewResource.loadingResource())
    try {
        // JSON builder configured to also write null fields
        val builder = GsonBuilder()
        builder.serializeNulls()
        // The whole array becomes one JSON text, for example two answers give "[{...},{...}]".
        val ans = builder
            .create()
            .toJson(answers)
        val answerToBeSave = ans.encodeBase64()
        // The !! on user is inside the try, so a missing user is reported through
        // failWithException.
        val response = examRepository.saveExamAnswer(
            loginBody = user!!.toBaseRequestBody(),
            examId = examId.encodeBase64(),
            examAnswers = answerToBeSave
        )
        mutableSendAnswer.value = eventChannel.successResourceChecked<Any>(response)
    } catch (e: Exception) {
        failWithException(eventChannel, e, mutableSendAnswer)
    }
}

/** Starts [sendUserAnswerToServerCoroutine] for the stored user; the result arrives on mutableSendAnswer. */
fun SysaroViewModel.sendUserAnswerToServer(examId: String, answers: Array<UserAnswerToServerModel>) =
    viewModelScope.launch { sendUserAnswerToServerCoroutine(answers, getUser(), examId, this) }
