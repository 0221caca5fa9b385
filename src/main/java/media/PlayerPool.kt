package media

import android.content.Context
import app.core.misc.ApiClientManager
import com.google.android.exoplayer2.ExoPlayer

/** The per-slot players of [ApiClientManager], built on first use and kept for the process. */
object PlayerPool {
    fun getPlayer(context: Context, id: Int): ExoPlayer = ApiClientManager.getClient(context, id)
}

/** The player of slot [key] for this context. */
fun Context.obtainPlayer(key: Int): ExoPlayer = PlayerPool.getPlayer(this, key)
