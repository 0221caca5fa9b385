package responses

import android.content.Context
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import com.soltelor.app.utils.NewResource
import com.soltelor.app.utils.showToast
import com.soltelor.realse.app.R

/** What a screen does with a failed answer from the server. */
object ResponseActions {

    /** Shows the server's message for a failed resource. */
    @JvmStatic
    fun showResourceError(resource: NewResource<*>, context: Context) {
        showToast(context, resource.errorModel.msg)
    }

    /** A rejected session sends the user back to registration. */
    @JvmStatic
    fun handleUnauthorized(navController: NavController) {
        navController.navigate(ActionOnlyNavDirections(R.id.to_register))
    }
}
