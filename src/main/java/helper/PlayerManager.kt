package helper

import android.content.Context
import app.core.misc.ApiClientManager
import com.google.android.exoplayer2.ExoPlayer

/**
 * The shared players of [ApiClientManager] under the names the verse screen calls them by.
 */
object PlayerManager {

    /** Releases the shared primary player; the next one is built anew. */
    fun reset(context: Context) {
        ApiClientManager.primaryClient?.release()
        ApiClientManager.primaryClient = null
    }

    /** A new primary player: a plain one when [plain], else one reading through the video cache. */
    fun newPlayer(context: Context, plain: Boolean): ExoPlayer = ApiClientManager.resetClient(context, plain)

    /** The player of slot [id], built on first use. */
    fun getPlayer(context: Context, id: Int): ExoPlayer = ApiClientManager.getClient(context, id)
}
