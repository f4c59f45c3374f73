/*
 * Loads the imprint text from the static content repository into state, then records the installed
 * package's version name. If the package lookup fails, it falls back to the same N/A value the
 * state starts with.
 */
package app.legal

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import app.viewmodel.ClassViewModelFactory

class ImprintViewModel(
    state: ImprintState,
    staticContentRepository: StaticContentRepository,
    private val context: Context,
) : BaseMvRxViewModel<ImprintState>(state) {

    init {
        // Mavericks execute sets Loading first, then Success or Fail, and copies each into
        // imprint.
        staticContentRepository.imprint().execute {
            copy(imprint = it)
        }
        setState { copy(appVersion = readAppVersion()) }
    }

    private fun readAppVersion(): String =
        try {
            val pkgManager = context.packageManager
            val packageName = context.packageName
            // Android 13 and later take the PackageInfoFlags overload, while older releases use
            // the int-flags form.
            val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                pkgManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
            } else {
                pkgManager.getPackageInfo(packageName, 0)
            }
            packageInfo.versionName!!
        } catch (ex: PackageManager.NameNotFoundException) {
            "N/A"
        }

    companion object : MavericksViewModelFactory<ImprintViewModel, ImprintState> by ClassViewModelFactory(ImprintViewModel::class.java)
}
