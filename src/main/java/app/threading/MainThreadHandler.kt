package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

/**
 * Provides a Handler on a given Looper whose messages are asynchronous, so they are not held back
 * by a synchronization barrier on that Looper.
 */
object MainThreadHandler {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Builds the main-thread dispatcher; any failure is swallowed and the result is discarded
        runCatching {
            // Passing false as the second argument is kept as written; the dispatcher built here
            // is not stored anywhere.
            kotlinx.coroutines.android.a_2(createHandler(Looper.getMainLooper()), false)
        }.getOrNull()
    }

    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        // 检查版本是否至少为 API 28
        if (Build.VERSION.SDK_INT >= 28) {
            // 通过反射获取 `Handler.createAsync` 方法
            val createAsyncMethod = Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            )
            // 调用该方法，返回异步 Handler
            return createAsyncMethod(null, looper) as Handler
        } else {
            // 通过反射获取带有 `Looper` 和 `Callback` 和 `Boolean` 参数的构造函数
            val constructor: Constructor<Handler> = try {
                // This three-argument constructor is not public API, so it is looked up
                // reflectively and may be absent on older releases.
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java, Boolean::class.java
                )
            } catch (e: NoSuchMethodException) {
                // 如果在较低 API 上没有该构造函数，返回普通的 Handler
                return Handler(looper)
            }
            // 调用构造函数创建 Handler，设置异步模式
            return constructor.newInstance(looper, null, true)
        }
    }

}
