package app.observers

import androidx.lifecycle.Observer
import app.core.misc.ResourceOnce
import com.soltelor.app.utils.NewResource
import com.soltelor.app.utils.StatusResource

/**
 * The blocks a screen gives `ResourceObserver { onLoading { } onError { } success { } }`: one per
 * state of the observed resource; a block not given does nothing.
 */
class ResourceObserverBuilder {
    var loadingBlock: () -> Unit = {}
    var errorBlock: () -> Unit = {}
    var successBlock: () -> Unit = {}

    fun onLoading(block: () -> Unit) {
        loadingBlock = block
    }

    fun onError(block: () -> Unit) {
        errorBlock = block
    }

    fun success(block: () -> Unit) {
        successBlock = block
    }
}

/**
 * A LiveData observer built from per-state blocks. It takes a NewResource, or a ResourceOnce whose
 * resource it takes (a resource already taken is skipped); loading runs the loading block, success
 * the success block and every other state the error block.
 */
fun ResourceObserver(build: ResourceObserverBuilder.() -> Unit): Observer<Any?> {
    val builder = ResourceObserverBuilder().apply(build)
    return Observer { value ->
        val resource = (if (value is ResourceOnce<*>) value.take() else value) as? NewResource<*>
            ?: return@Observer
        when (resource.statusResource) {
            StatusResource.LOADING -> builder.loadingBlock()
            StatusResource.SUCCESS -> builder.successBlock()
            else -> builder.errorBlock()
        }
    }
}
