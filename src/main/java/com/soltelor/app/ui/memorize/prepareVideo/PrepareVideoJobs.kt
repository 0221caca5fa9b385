@file:JvmName("PrepareVideoJobs")

package com.soltelor.app.ui.memorize.prepareVideo

import androidx.lifecycle.viewModelScope
import app.text.errorResource
import app.text.successResourceChecked
import com.soltelor.app.data.database.tabels.UserModel
import com.soltelor.app.data.enums.TypeCourse
import com.soltelor.app.utils.encodeBase64
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/*
 * The server calls of [PrepareVideoViewModel], each run in its viewModelScope so it is cancelled
 * when the view model is cleared. Results go to the view model's LiveData as one-shot resources.
 */

/** The exam of [examType] for the user's course; a missing user ends in the error resource. */
fun getExamFromServer(viewModel: PrepareVideoViewModel, user: UserModel?, examType: String): Job =
    viewModel.viewModelScope.launch {
        try {
            val exam = viewModel.examRepository.getExam(
                user!!.toBaseRequestBody(),
                user.courses_usersType?.value.encodeBase64(),
                examType.encodeBase64(),
                "-1".encodeBase64(),
                null,
                null
            )
            viewModel.mutableSaveState.postValue(viewModel.pendingAction.successResourceChecked(exam))
        } catch (e: Exception) {
            viewModel.mutableSaveState.postValue(viewModel.pendingAction.errorResource(e))
        }
    }

fun saveVideoRate(viewModel: PrepareVideoViewModel, videoId: String, rate: Float): Job =
    viewModel.viewModelScope.launch {
        try {
            val user = viewModel.currentUser ?: return@launch
            val response = viewModel.videoRepository.saveVideoRate(
                user.toBaseRequestBody(), videoId.encodeBase64(), rate.toString().encodeBase64()
            )
            viewModel.mutableRateSaved.postValue(viewModel.pendingAction.successResourceChecked(response))
        } catch (e: Exception) {
            viewModel.mutableRateSaved.postValue(viewModel.pendingAction.errorResource(e))
        }
    }

/** Fire and forget: a failed save is not retried. */
fun saveVideoVisit(viewModel: PrepareVideoViewModel, videoId: String): Job =
    viewModel.viewModelScope.launch {
        try {
            val user = viewModel.currentUser ?: return@launch
            viewModel.videoRepository.saveVideoVisit(user.toBaseRequestBody(), videoId.encodeBase64())
        } catch (e: Exception) {
        }
    }

/** A failed request leaves the rating as it was. */
fun getVideoRateInServer(viewModel: PrepareVideoViewModel, videoId: String): Job =
    viewModel.viewModelScope.launch {
        try {
            val user = viewModel.currentUser ?: return@launch
            viewModel.mutableExam.postValue(
                viewModel.videoRepository.getVideoRate(user.toBaseRequestBody(), videoId.encodeBase64())
            )
        } catch (e: Exception) {
        }
    }

/** The first page of the visited videos of [type]. */
fun getVideoVisitedByUser(viewModel: PrepareVideoViewModel, user: UserModel?, type: TypeCourse): Job =
    viewModel.viewModelScope.launch {
        try {
            val response = viewModel.videoRepository.getVisitedVideo(
                user!!.toBaseRequestBody(), "1".encodeBase64(), type.value.encodeBase64(), "true".encodeBase64()
            )
            viewModel.mutableVisit.postValue(viewModel.pendingAction.successResourceChecked(response))
        } catch (e: Exception) {
            viewModel.mutableVisit.postValue(viewModel.pendingAction.errorResource(e))
        }
    }
