/*
 * Each suspend method here builds a fresh string map of request fields, encrypts it with
 * encryptMap, and sends it through ApiService.uploadEncrypted under the "videos" group with an
 * action name. It then parses the reply's getData into a typed response with CommonUtils.fromJson.
 * The order is fixed: add the token, add the call's fields, encrypt, upload, parse. No state is
 * shared between calls except baseApi, and no method catches errors, so upload or parse failures
 * reach the caller.
 */
package com.soltelor.app.data.repositories

import app.api.ApiService
import com.soltelor.app.data.api.RequestBodies.BaseRequestBody
import com.soltelor.app.data.resposes.BaseResponse
import com.soltelor.app.data.resposes.GetAllVideosResponse
import com.soltelor.app.data.resposes.GetVideoRateResponse
import com.soltelor.app.data.resposes.GetVideoResponse
import com.soltelor.app.utils.encryptMap
import app.text.CommonUtils
import app.video.response.GetAllVideosCallback
import types.GetVideoCallback
import types.GetVideoRateCallback
import types.GetVisitedVideosCallback
import types.SaveVideoRateCallback
import types.SaveVideoVisitCallback

/**
 * Stateless apart from baseApi, so one instance can serve concurrent coroutines, because each call
 * builds its own map.
 */
class VideoRepository(val baseApi: ApiService) {

    /**
     * Sends page and type as the caller gives them, with no check for blank or non-numeric values,
     * to the get_all_videos action.
     */
    suspend fun getAllVideos(params: BaseRequestBody, page:String,type:String): GetAllVideosResponse {
        val data =  HashMap<String, String>();
        // The token goes in first, and the same map is passed into the call, so that call sees the
        // map before page and type are added.
        data["token"] = CommonUtils.storeCredentialsAndGetToken(params, data,"secret_key", "device_id", "mobile");
        data["page"] = page
        data["type"] = type

        // Encryption takes the map as it is now, so a key added after this line would not be sent.
        val encryptedData = encryptMap(data);
        val uploadEncrypted =
            baseApi.uploadEncrypted(encryptedData,"videos","get_all_videos");

        // This one Type both builds the parser and tells fromJson the target class, so it has to
        // describe the declared return type.
        val responseType = GetAllVideosCallback().type
        return  CommonUtils.fromJson(
            responseType,
            CommonUtils.createJsonParser(responseType),
            uploadEncrypted.getData
        );
    }

    /**
     * Sends a single video id under "id" to get_one_video_with_id.
     */
    suspend fun getVideo(params: BaseRequestBody, videoId:String): GetVideoResponse {
        val data =  HashMap<String, String>();
        data["token"] = CommonUtils.storeCredentialsAndGetToken(params, data,"secret_key", "device_id", "mobile");
        data["id"] = videoId;

        val encryptedData = encryptMap(data);
        val uploadEncrypted =
            baseApi.uploadEncrypted(encryptedData,"videos","get_one_video_with_id");

        val responseType = GetVideoCallback().type
        return  CommonUtils.fromJson(
            responseType,
            CommonUtils.createJsonParser(responseType),
            uploadEncrypted.getData
        );
    }

    /**
     * Reuses the "id" key and reads the user's stored points for that video from
     * get_user_points_of_video.
     */
    suspend fun getVideoRate(params: BaseRequestBody, videoId:String): GetVideoRateResponse {
        val data =  HashMap<String, String>();
        data["token"] = CommonUtils.storeCredentialsAndGetToken(params, data,"secret_key", "device_id", "mobile");
        data["id"] = videoId;

        val encryptedData = encryptMap(data);
        val uploadEncrypted =
            baseApi.uploadEncrypted(encryptedData,"videos","get_user_points_of_video");

        val responseType = GetVideoRateCallback().type
        return  CommonUtils.fromJson(
            responseType,
            CommonUtils.createJsonParser(responseType),
            uploadEncrypted.getData
        );
    }

    /**
     * Adds visited to the same page and type fields that getAllVideos sends.
     */
    suspend fun getVisitedVideo(params: BaseRequestBody, page:String,type:String,visited:String): GetAllVideosResponse {
        val data =  HashMap<String, String>();
        data["token"] = CommonUtils.storeCredentialsAndGetToken(params, data,"secret_key", "device_id", "mobile");
        data["page"] = page
        data["type"] = type
        data["visited"] = visited

        // Same endpoint as getAllVideos, filtered by the "visited" parameter
        val encryptedData = encryptMap(data);
        val uploadEncrypted =
            baseApi.uploadEncrypted(encryptedData,"videos","get_all_videos");

        val responseType = GetVisitedVideosCallback().type
        return  CommonUtils.fromJson(
            responseType,
            CommonUtils.createJsonParser(responseType),
            uploadEncrypted.getData
        );
    }

    /**
     * The rating goes to the server under the key "points", not "rate", and the reply is read as a
     * plain BaseResponse.
     */
    suspend fun saveVideoRate(params: BaseRequestBody, videoId:String,rate:String): BaseResponse {
        val data =  HashMap<String, String>();
        data["token"] = CommonUtils.storeCredentialsAndGetToken(params, data,"secret_key", "device_id", "mobile");
        data["id"] = videoId
        data["points"] = rate

        val encryptedData = encryptMap(data);
        val uploadEncrypted =
            baseApi.uploadEncrypted(encryptedData,"videos","save_video_points");

        val responseType = SaveVideoRateCallback().type
        return  CommonUtils.fromJson(
            responseType,
            CommonUtils.createJsonParser(responseType),
            uploadEncrypted.getData
        );
    }

    /**
     * Sends only the token and id, and records a visit through save_video_visits.
     */
    suspend fun saveVideoVisit(params: BaseRequestBody, videoId:String): BaseResponse {
        val data =  HashMap<String, String>();
        data["token"] = CommonUtils.storeCredentialsAndGetToken(params, data,"secret_key", "device_id", "mobile");
        data["id"] = videoId


        val encryptedData = encryptMap(data);
        val uploadEncrypted =baseApi.uploadEncrypted(encryptedData,"videos",
            "save_video_visits");
        val responseType = SaveVideoVisitCallback().type
        return  CommonUtils.fromJson(
            responseType,
            CommonUtils.createJsonParser(responseType),
            uploadEncrypted.getData
        );
    }

}
