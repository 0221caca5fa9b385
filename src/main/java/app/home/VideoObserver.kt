/*
 * Turns the result of a video request into an action prompt on HomeFragment. A data result shows
 * the given prompt with the returned video and then hands the observer held in observerRef to
 * videoResult.i. Status 3 is ignored, and every other status calls showActionPrompt with no prompt
 * and no video.
 */
package app.home

import androidx.lifecycle.Observer
import app.core.misc.ResourceOnce
import com.soltelor.app.data.resposes.ActionModelResponse
import com.soltelor.app.data.resposes.GetVideoResponse
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeFragment
import com.soltelor.app.utils.NewResource
import kotlin.jvm.internal.Ref

class VideoObserver(
    val fragment: HomeFragment,
    val prompt: ActionModelResponse.LastActionToDoModel,
    val observerRef: Ref.ObjectRef<Observer<Any?>?>
) : Observer<Any?> {
    override fun onChanged(event: Any?) {
        // A null take() result returns without any effect.
        val resource = (event as ResourceOnce<*>).take() as NewResource? ?: return

        when (resource.statusResource.ordinal) {
            0 -> {
                val videoResponse = resource.data as GetVideoResponse?
                val video = videoResponse?.soltelor?.video
                HomeFragment.showActionPrompt(fragment, prompt, video, 8)

                observerRef.element?.let { observer ->
                    fragment.viewModel.videoResult.i(observer)
                }
            }

            3 -> Unit

            else -> {
                HomeFragment.showActionPrompt(fragment, null, null, 7)
            }
        }
    }
}
