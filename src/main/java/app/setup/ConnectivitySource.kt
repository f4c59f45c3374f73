/*
 * Declares one method whose Boolean stream reports the connection state.
 */
package app.setup

import l5.r_2

/** Tells whether the device is online at the moment of subscription. */
interface ConnectivitySource {

    fun observeConnected(): r_2<Boolean>
}
