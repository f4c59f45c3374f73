/*
 * Hides OkHttp's platform-specific certificate chain cleaner behind an abstract type. The
 * companion builds the platform cleaner for a trust manager and returns an anonymous subclass that
 * forwards the chain and host to it.
 */
package net.ralmero

import okhttp3.internal.platform.Platform
import java.security.cert.Certificate
import javax.net.ssl.X509TrustManager

abstract class CertificateCleaner {
    abstract fun cleanChain(chain: List<Certificate>, host: String): List<Certificate>

    companion object {
        /**
         * Returns an instance that cleans up certificate chains using [trustManager].
         */
        fun forTrustManager(trustManager: X509TrustManager): CertificateCleaner =
            Platform.get().buildCertificateChainCleaner(trustManager).let { cleaner ->
                object : CertificateCleaner() {
                    // Any exception from the platform cleaner reaches the caller unchanged.
                    override fun cleanChain(chain: List<Certificate>, host: String) = cleaner.clean(chain, host)
                }
            }
    }
}
