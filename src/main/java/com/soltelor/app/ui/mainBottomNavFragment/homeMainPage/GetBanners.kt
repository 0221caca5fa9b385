/*
 * Loads home banners cache-first: it emits loading, then emits any banner list stored in Hawk as a
 * cached result, then fetches fresh banners. The fresh list is written back to Hawk and emitted as
 * success. Any exception is posted to bannersLiveData as a failure.
 */
package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage

import app.core.misc.ResourceOnce
import com.soltelor.app.data.enums.ConstantString
import com.soltelor.app.data.resposes.BannerResponse
import com.orhanobut.hawk.Hawk
import app.text.failWithException
import app.text.success
import app.text.cached
import app.text.loading
import com.soltelor.app.utils.NewResource
import com.soltelor.app.utils.encodeBase64

internal suspend fun HomeViewModel.getBanners() {
    bannersLiveData.value = ResourceOnce(NewResource.loading())

    try {

        val cacheKey = ConstantString.HOME_BANNER_MODEL.value
        if (Hawk.contains(cacheKey)) {

            @Suppress("UNCHECKED_CAST")
            val cachedBanners =
                Hawk.get<Any>(cacheKey) as List<BannerResponse.AllBanner>

            // The cached list is wrapped in a full BannerResponse so observers get the same shape
            // as a network result.
            BannerResponse(BannerResponse.Soltelor(all_banners = cachedBanners)).also {
                bannersLiveData.value = resourceFactory.cached(it)
            }
        }

        val result = bannerRepository.gatAllBanners(
            getUser()?.toBaseRequestBody()!!,
            encodeBase64("1")
        )

        // Only a non-null banner list overwrites the cache, so a response without banners keeps
        // the earlier cached list.
        result?.soltelor?.all_banners?.also { banners ->
            Hawk.put(cacheKey, banners)
        }

        bannersLiveData.value = resourceFactory.success(result)
    } catch (exp: Exception) {
        resourceFactory.failWithException(exp, bannersLiveData)
    }
}
