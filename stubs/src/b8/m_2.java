// Stands for okhttp3.internal.platform.Platform (OkHttp 4): the static field a is its Companion; g() is get().
package b8;

import javax.net.ssl.X509TrustManager;

import okhttp3.internal.platform.Platform;
import okhttp3.internal.tls.CertificateChainCleaner;

public final class m_2 {

    public static final Companion a = new Companion();

    private final Platform platform;

    private m_2(Platform platform) {
        this.platform = platform;
    }

    public CertificateChainCleaner c(X509TrustManager trustManager) {
        return platform.buildCertificateChainCleaner(trustManager);
    }

    /** Stands for Platform.Companion. */
    public static final class Companion {
        Companion() {
        }

        public m_2 g() {
            return new m_2(Platform.get());
        }
    }
}
