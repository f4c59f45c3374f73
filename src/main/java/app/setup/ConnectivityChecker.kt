/*
 * Reports network connectivity from the ConnectivityManager system service, which is fetched
 * lazily on first use.
 */
package app.setup

import android.content.Context
import android.net.ConnectivityManager
import l5.r_2

class ConnectivityChecker(private val context: Context) : ConnectivitySource {

    /**
     * No active network yields false, not null.
     */
    override fun observeConnected(): r_2<Boolean> = r_2.i { connectivityManager.activeNetworkInfo?.isConnectedOrConnecting == true }

    private val connectivityManager by lazy { context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager }

}
