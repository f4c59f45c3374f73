/*
 * Checks CertificateCleaner with trust managers built from in-memory key stores. A self-signed
 * chain survives cleaning only when its own certificate is among the trusted roots; otherwise
 * cleanChain throws SSLPeerUnverifiedException. trusting() turns any number of certificates into
 * the platform's default X509TrustManager.
 */
package net.ralmero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.junit.Test;

public class CertificateCleanerTest {

    // A self-signed EC certificate for CN=localhost.
    private static final String SELF_SIGNED = "-----BEGIN CERTIFICATE-----\n"
            + "MIIBQDCB6KADAgECAgkAqSw135ePIE4wCgYIKoZIzj0EAwIwFDESMBAGA1UEAxMJ\n"
            + "bG9jYWxob3N0MCAXDTI2MTIxNjA0MDYyM1oYDzIxMjYxMTIyMDQwNjIzWjAUMRIw\n"
            + "EAYDVQQDEwlsb2NhbGhvc3QwWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAATAji2I\n"
            + "WJvhj8QJimpf5l8sMA/Obb1DBDg0/eQQXvMAw9AkW6XUFhSvE/lo9UoG4BGumW2G\n"
            + "K5ii5fKQKPr8tBtIoyEwHzAdBgNVHQ4EFgQUnl5Mu1W04Rg4SCemgu6z4LP8P+gw\n"
            + "CgYIKoZIzj0EAwIDRwAwRAIgR1NmeKbchfQrON0StWX4PK/Edl1AshDJkXSfgTml\n"
            + "RjcCIEJPqGYRyxH3b+WIUP+9qsfxPxpBdawx3h6ITAt+tYuN\n"
            + "-----END CERTIFICATE-----\n";

    /**
     * Loading with null initialises an empty key store of the default type. Each root is added
     * under the alias root0, root1 and so on, and the default TrustManagerFactory is initialised
     * from the store. With no roots, the resulting manager trusts nothing, which is the untrusted
     * case below.
     */
    private static X509TrustManager trusting(Certificate... roots) throws Exception {
        KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
        store.load(null, null);
        for (int i = 0; i < roots.length; i++) {
            store.setCertificateEntry("root" + i, roots[i]);
        }
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(store);
        return (X509TrustManager) factory.getTrustManagers()[0];
    }

    @Test
    public void selfSignedChainIsKeptOnlyWhenItsRootIsTrusted() throws Exception {
        Certificate cert = CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(SELF_SIGNED.getBytes(StandardCharsets.US_ASCII)));

        CertificateCleaner trusted = CertificateCleaner.Companion.forTrustManager(trusting(cert));
        // The single certificate is both leaf and root, so the cleaned chain equals the input.
        assertEquals(List.of(cert), trusted.cleanChain(List.of(cert), "localhost"));

        CertificateCleaner untrusted = CertificateCleaner.Companion.forTrustManager(trusting());
        assertThrows(SSLPeerUnverifiedException.class, () -> untrusted.cleanChain(List.of(cert), "localhost"));
    }
}
