/*
 * Robolectric test of WebViewActivity: it checks which server page the WebView loads and when the
 * session token is injected. It also checks that the page's loginOk callback runs the JavaScript
 * passed in the Intent, and which scheme the page URL uses under the server settings. The page
 * itself is fetched over real HTTP to confirm the functions it must define.
 */
package com.elvario.web;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.elvario.Harness;
import com.elvario.R;
import com.elvario.kullanici.Kullanici;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import server.ErpServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebViewTest {
    /**
     * JavaScript passed as the "function" extra; it is expected to be loaded only after loginOk.
     */
    private static final String TEDIYE = "CariTahsilatTediye(undefined,'Tediye','no',{'crno':100482,'crsube':0});";
    private ErpServer server;

    @Before
    public void setUp() {
        server = Harness.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * One activity for page load and token injection, then two fresh activities for the https
     * setting and for a missing server setting.
     */
    @Test
    public void sunucuSayfasiAcilirGiristenSonraFonksiyonCalisir() throws Exception {
        Harness.girisYap();
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(app, WebViewActivity.class).putExtra("function", TEDIYE);
        WebViewActivity w = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView wv = w.findViewById(R.id.webView);

        // the page comes from the server setting, and the stand-in serves it
        String sayfaUrl = "http://" + server.address() + "/m/index.php?android=true&autopage=42";
        // The URL is built from the server address set by Harness, with fixed query parameters.
        assertEquals(sayfaUrl, shadowOf(wv).getLastLoadedUrl());
        String sayfa;
        // The page is read over a real connection to check that it defines loginKontrol, calls
        // loginOk and defines the function being called.
        try (InputStream is = new URL(sayfaUrl).openStream()) {
            sayfa = new String(is.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(sayfa.contains("function loginKontrol(") && sayfa.contains("MainActivity.loginOk()")
                && sayfa.contains("function CariTahsilatTediye("));

        // a page from another host gets no token; the server's page gets loginKontrol
        shadowOf(wv).getWebViewClient().onPageFinished(wv, "http://example.org/");
        assertEquals(sayfaUrl, shadowOf(wv).getLastLoadedUrl());
        shadowOf(wv).getWebViewClient().onPageFinished(wv, sayfaUrl);
        assertEquals("javascript:loginKontrol('" + Kullanici.getToken() + "')", shadowOf(wv).getLastLoadedUrl());

        // the page's loginOk runs the given function
        w.loginOk();
        assertTrue(Harness.bekle(() -> ("javascript:" + TEDIYE).equals(shadowOf(wv).getLastLoadedUrl())));

        // with the HTTPS setting the page is asked over https
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("wtSunucuHttps", true).commit();
        WebViewActivity w2 = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("https://" + server.address() + "/m/index.php?android=true&autopage=42",
                shadowOf((WebView) w2.findViewById(R.id.webView)).getLastLoadedUrl());

        // without a server setting the default page, which gets the token, is asked over https
        PreferenceManager.getDefaultSharedPreferences(app).edit().remove("wtSunucuIp").commit();
        WebViewActivity w3 = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertTrue(shadowOf((WebView) w3.findViewById(R.id.webView)).getLastLoadedUrl().startsWith("https://"));
    }
}
