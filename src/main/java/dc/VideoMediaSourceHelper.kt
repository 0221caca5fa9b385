package dc

import com.orhanobut.hawk.Hawk

/**
 * The key/value store (Hawk) as UserRepository reads it: whether a key is stored, and its value.
 */
open class VideoMediaSourceHelper {

    fun contains(key: String): Boolean = Hawk.contains(key)

    fun <T> load(key: String): T = Hawk.get(key)
}
