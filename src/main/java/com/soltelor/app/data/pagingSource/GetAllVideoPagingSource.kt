package com.soltelor.app.data.pagingSource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import app.api.ApiService

import app.video.response.GetAllVideosCallback

import com.soltelor.app.data.api.RequestBodies.BaseRequestBody
import com.soltelor.app.data.database.tabels.VideoModel
import com.soltelor.app.data.resposes.GetAllVideosResponse
import com.soltelor.app.utils.encodeBase64
import com.soltelor.app.utils.encryptMap

import java.io.IOException

import retrofit2.HttpException

import com.google.gson.GsonBuilder


/**
 * Loads pages of videos of one type, keyed by page number as a string.
 */
class GetAllVideoPagingSource(
    val baseApi: ApiService,
    val requestBody: BaseRequestBody,
    val type: String
) : PagingSource<String, VideoModel>() {

    // A refresh starts again from the first page.
    override fun getRefreshKey(state: PagingState<String, VideoModel>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, VideoModel> {

        return try {
            // Paging sends a null key on the first load, so "1" stands in for it; keys are
            // strings, not ints.
            val currentPage = (params.key ?: "1") //read our first page number
            //if response is success we get our videos to display it
            val loadResult: LoadResult.Page<String, VideoModel>
            val map = HashMap<String, String>()

            //encrypt map to secure data for call to api
            map["secret_key"] = requestBody.secret_key
            map["device_id"] = requestBody.device_id
            map["mobile"] = requestBody.mobile
            map["token"] = requestBody.token

            // Page and type are Base64-encoded here, while the four credential fields are passed
            // exactly as they come from requestBody.
            map["page"] = currentPage.encodeBase64()
            map["type"] = type.encodeBase64()


            //call api for getting result
            val response = baseApi.uploadEncrypted(
                map.encryptMap(),
                "videos",
                "get_all_videos"
            )

            // loadResult is a val, so it must be assigned inside this let block before it is
            // returned below.
            response.let {

                //create our callback
                var gsonCallback = GetAllVideosCallback()
                //fetch result
                val result = GsonBuilder()
                    .create()
                    .fromJson<GetAllVideosResponse>(it.getData, gsonCallback.type)

                //get all videos that was fetched
                val resultAllVideos = result.soltelor.all_videos!!//fetching all videos
                // A null next or previous key tells Paging there is no page in that direction,
                // which stops loading there.
                val nextPage = result.getNextPageString(currentPage)//generating next page
                val prevPage = result.getPreviousPageString(currentPage)//generating previous page

                val videos = resultAllVideos

                loadResult = LoadResult.Page(
                    data = videos,
                    prevKey = prevPage,
                    nextKey = nextPage
                )
            }


            loadResult
        } catch (exception: IOException) {
            // Only IOException and HttpException become LoadResult.Error; any other exception,
            // such as from the !! operators, propagates out of load.
            return LoadResult.Error(exception)
        } catch (exception: HttpException) {
            return LoadResult.Error(exception)
        }
    }
}
