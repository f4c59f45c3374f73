// Stands for the constructor of com.airbnb.mvrx.FragmentViewModelContext (minified name; the real class is final):
// n_2(...) builds the real class; the seven-argument form is the constructor's $default form (mask 8: the fragment is
// the owner, mask 16: the fragment's saved state registry).
package y0

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistry
import com.airbnb.mvrx.FragmentViewModelContext

fun n_2(activity: ComponentActivity, args: Any?, fragment: Fragment): FragmentViewModelContext =
    FragmentViewModelContext(activity, args, fragment)

fun n_2(
    activity: ComponentActivity,
    args: Any?,
    fragment: Fragment,
    owner: ViewModelStoreOwner?,
    savedStateRegistry: SavedStateRegistry?,
    mask: Int,
    @Suppress("UNUSED_PARAMETER") marker: Any?,
): FragmentViewModelContext = FragmentViewModelContext(
    activity,
    args,
    fragment,
    if (mask and 8 != 0) fragment else owner!!,
    if (mask and 16 != 0) fragment.savedStateRegistry else savedStateRegistry!!,
)
