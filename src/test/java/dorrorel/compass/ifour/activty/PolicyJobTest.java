/*
 * Opens PrivacyActivity for each document type and checks which URL its WebView loads: the server
 * page under ApiConfig.baseUrl, or the bundled asset page. The open helper also checks the top bar
 * title, which for type 0 is the privacy title and for any other type the agreement title, and
 * returns the WebView's shadow for the URL checks.
 */
package dorrorel.compass.ifour.activty;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import dorrorel.compass.ifour.R;
import dorrorel.compass.ifour.Waits;
import dorrorel.compass.ifour.entity.ApiConfig;
import standin.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class PolicyJobTest {

    private static ShadowWebView open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class).putExtra("type", type);
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.webView));
        // The URL is chosen only after an answer arrives, so the helper waits until the WebView
        // has loaded something.
        Waits.until(() -> web.getLastLoadedUrl() != null);
        String title = type == 0 ? "隐私政策" : "用户协议";
        assertEquals(title, ((QMUITopBarLayout) activity.findViewById(R.id.topbar)).getTopBar().getTitle().toString());
        return web;
    }

    @Test
    public void code200LoadsTheServerPageAndHandsItTheNames() throws Exception {
        Waits.servers();
        ShadowWebView web = open(1);
        assertEquals(ApiConfig.baseUrl + "user_agreement.html", web.getLastLoadedUrl());
        // Robolectric's shadow WebView does not fire onPageFinished itself, so the hook is called
        // by hand; the activity then evaluates textModify with the app name.
        web.getWebViewClient().onPageFinished(null, web.getLastLoadedUrl());
        assertEquals("textModify('指南针')", web.getLastEvaluatedJavascript());
        assertEquals(ApiConfig.baseUrl + "privacy_policy.html", open(0).getLastLoadedUrl());
    }

    @Test
    public void otherCodesLoadTheBundledPage() throws Exception {
        // An answer without code 200 falls back to the bundled asset even though the list names a
        // server page.
        Waits.configServer("{}", "[{\"privUid\":\"dorrorel.compass.ifour\",\"channelId\":\"8\",\"pageUrl\":\"privacy_policy.html\"}]");
        assertEquals("file:///android_asset/privacy_policy.html", open(0).getLastLoadedUrl());
    }

    @Test
    public void anErrorLoadsTheBundledPageUnlessAnAnswerIsCached() throws Exception {
        // The first open leaves an answer for type 1 behind; after the server stops, type 1 still
        // loads the server page from that cached answer, while type 0, never fetched before, falls
        // back to the bundled page.
        ConfigServer server = Waits.configServer("{}", "[{\"privUid\":\"dorrorel.compass.ifour.UserRule\",\"channelId\":\"9\",\"pageUrl\":\"user_agreement.html\"}]");
        open(1);
        server.stop();
        assertEquals(ApiConfig.baseUrl + "user_agreement.html", open(1).getLastLoadedUrl());
        assertEquals("file:///android_asset/privacy_policy.html", open(0).getLastLoadedUrl());
    }
}
