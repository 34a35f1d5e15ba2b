/*
 * Provides an X509TrustManager that hands every certificate check to the platform's default trust
 * manager, plus a setup method that narrows hostname verification for HttpsURLConnection.
 * platformTrustManager builds a TrustManagerFactory over the system trust store on each call and
 * uses its first X509TrustManager. allowAllSSL installs a process-wide verifier that accepts a
 * host only if it is on a fixed list and the platform's own verifier also accepts it. It then
 * creates the shared trust manager array once and calls Tools.tlsControl.
 */
package com.elvario.utils;

import android.content.Context;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class HttpsTrustManager implements X509TrustManager {


    private static TrustManager[] trustManagers;
    private static final X509Certificate[] _AcceptedIssuers = new X509Certificate[]{};
    /**
     * Captured once when the class loads, before allowAllSSL replaces the default, so the new
     * verifier can call the platform check without calling itself.
     */
    private static final HostnameVerifier platformVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

    @Override
    public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
        platformTrustManager().checkClientTrusted(x509Certificates, s);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
        platformTrustManager().checkServerTrusted(x509Certificates, s);
    }

    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trusted certificates.
            factory.init((KeyStore) null);
            for (TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (GeneralSecurityException e) {
            // Wrapping keeps the declared CertificateException, so callers see a failed check
            // rather than an unchecked error.
            throw new CertificateException(e);
        }
        // Reached when the factory offers no X509 manager, so the check fails.
        throw new CertificateException("No X509TrustManager available");
    }

    public boolean isClientTrusted(X509Certificate[] cert) {
        return true;
    }

    public boolean isServerTrusted(X509Certificate[] cert) {
        return true;
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        try {
            return platformTrustManager().getAcceptedIssuers();
        } catch (CertificateException e) {
            // Falls back to an empty issuer list instead of throwing, since this method cannot
            // declare CertificateException.
            return _AcceptedIssuers;
        }
    }

    // Only the listed hosts pass hostname verification for HttpsURLConnection
    public static void allowAllSSL(Context mContext) {
        HttpsURLConnection
                .setDefaultHostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        return (hostname.equalsIgnoreCase("www8.portal.example")
                                ||hostname.equalsIgnoreCase("portal.example")
                                ||hostname.equalsIgnoreCase("websocket.portal-tr.example")
                                ||hostname.equalsIgnoreCase("websocket.portal.example")
                                ||hostname.equalsIgnoreCase("www.portal-tr.example")
                                ||hostname.equalsIgnoreCase("portal-tr.example")
                                ||hostname.equalsIgnoreCase("www.portal.example"))
                                && platformVerifier.verify(hostname, session);
                    }
                });

        // Created only on the first call and kept for the life of the process.
        if (trustManagers == null) {
            trustManagers = new TrustManager[]{new HttpsTrustManager()};
        }
        Tools.tlsControl(mContext);


    }

}
