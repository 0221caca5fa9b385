package listeners

import com.soltelor.app.utils.OnProgressTitle

/**
 * Progress callback of SplashViewModel.checkSeparation: 100 when done, -1 on failure.
 */
fun interface FunctionWrapper {
    fun onProgress(progress: Int, title: OnProgressTitle)
}
