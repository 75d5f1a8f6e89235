/*
 * Drives LauncherActivity under Robolectric against a local config answer. It checks how each
 * shape of answer sets the static ad state in AdConfig and AdBaseActivity, whether a splash view
 * is added, and when MainActivity is started. Each test builds the config JSON, hands it to launch
 * and then reads the static fields the launcher wrote. Those fields outlive a single test, so
 * resetAds puts them back before and after every test; without that, one case would carry its ad
 * settings into the next.
 */
package dorrorel.compass.ifour.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import dorrorel.compass.ifour.MainActivity;
import dorrorel.compass.ifour.R;
import dorrorel.compass.ifour.Waits;
import dorrorel.compass.ifour.ad.AdBaseActivity;
import dorrorel.compass.ifour.ad.AdConfig;
import dorrorel.compass.ifour.entity.ApiConfig;

@RunWith(RobolectricTestRunner.class)
public class LaunchJobTest {

    /**
     * Per-channel code ids spliced into a config's obj; the tests expect the "vivo" entry, v1, to
     * become the code id.
     */
    private static final String IDS = "\"huawei\":\"h1\",\"vivo\":\"v1\",\"xiaomi\":\"x1\",\"oppo\":\"o1\",\"three\":\"t1\"";

    /**
     * Runs both before and after each test, because the launcher writes these static fields and a
     * later test would otherwise start from whatever the last launch left.
     */
    @Before
    @After
    public void resetAds() {
        AdConfig.closeAd = false;
        AdConfig.adMode = 0;
        AdConfig.setVivoId(null);
        AdBaseActivity.adDelayMillis = 0;
    }

    /** Runs the launcher against a server answering this config for both keys, until it shows a splash or moves on. */
    private LauncherActivity launch(String config) throws Exception {
        Waits.configServer("{\"dorrorel.compass.ifour\":" + config + ",\"5410001\":" + config + "}", "[]");
        // Some tests launch twice, so activities queued by an earlier launch are cleared and
        // peekNextStartedActivity below only sees what this launcher starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ViewGroup splash = launcher.findViewById(R.id.splash_container);
        // Returns as soon as either outcome is visible: an activity was started, or the splash
        // container got a child view.
        Waits.until(() -> shadowOf(launcher).peekNextStartedActivity() != null || splash.getChildCount() > 0);
        return launcher;
    }

    private static void assertOpensMain(LauncherActivity launcher) {
        Waits.until(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        // The launcher must also finish itself once it has handed over to MainActivity.
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void openAdsShowTheSplashThenMain() throws Exception {
        // closeAd 0 with vacation 1 keeps ads on and gives adMode 1; adDelay "5" is expected as
        // 300000 ms, that is 5 × 60 × 1000.
        LauncherActivity launcher = launch("{\"code\":200,\"closeAd\":0,\"vacation\":1,\"obj\":{" + IDS + ",\"adDelay\":\"5\"}}");
        ViewGroup splash = launcher.findViewById(R.id.splash_container);
        assertEquals(1, splash.getChildCount());
        // While the splash shows, nothing has been started; MainActivity follows only when the
        // splash ends, and the container is then emptied.
        assertNull(shadowOf(launcher).peekNextStartedActivity());
        assertEquals("v1", AdConfig.getCodeId());
        assertEquals(1, AdConfig.adMode);
        assertEquals(300000, AdBaseActivity.adDelayMillis);
        assertOpensMain(launcher);
        assertEquals(0, splash.getChildCount());
    }

    @Test
    public void closedAdsGoStraightToMain() throws Exception {
        // closeAd 1 skips the splash entirely and never adds a child to the container.
        LauncherActivity launcher = launch("{\"code\":200,\"closeAd\":1,\"obj\":{" + IDS + "}}");
        assertTrue(AdConfig.closeAd);
        assertOpensMain(launcher);
        assertEquals(0, ((ViewGroup) launcher.findViewById(R.id.splash_container)).getChildCount());
    }

    @Test
    public void configWithObjOnlyClosesAdsAndResolvesAdMode() throws Exception {
        // Preset values show what this answer leaves alone: closeAd 0 does not reopen ads that are
        // already closed, vacation 2 resolves the obj's adMode "3" to 0, and the unparsable
        // adDelay "x" keeps the old 7.
        AdConfig.closeAd = true;
        AdBaseActivity.adDelayMillis = 7;
        launch("{\"code\":200,\"closeAd\":0,\"vacation\":2,\"obj\":{" + IDS + ",\"status\":\"0\",\"adMode\":\"3\",\"adDelay\":\"x\"}}");
        assertTrue(AdConfig.closeAd);
        assertEquals(0, AdConfig.adMode);
        assertEquals(7, AdBaseActivity.adDelayMillis);

        AdConfig.closeAd = false;
        // With vacation 1 the obj's adMode "2" is applied as given.
        launch("{\"code\":200,\"vacation\":1,\"obj\":{" + IDS + ",\"status\":\"0\",\"adMode\":\"2\"}}");
        assertEquals(2, AdConfig.adMode);
    }

    @Test
    public void withoutObjOrCode200CloseAdComesFromTheAnswer() throws Exception {
        // The vivo id is set first so the no-code-id rule shown in missingCodeIdClosesAds cannot
        // close ads on its own; without an obj, closeAd is then taken straight from the answer for
        // code 200 and for code 500 alike.
        AdConfig.setVivoId("v1");
        AdConfig.closeAd = true;
        launch("{\"code\":200,\"closeAd\":0}");
        assertFalse(AdConfig.closeAd);
        launch("{\"code\":500,\"closeAd\":1}");
        assertTrue(AdConfig.closeAd);
    }

    @Test
    public void appIdConfigClosesAdsOnlyForStatus0AndChannelVersion16() throws Exception {
        AdConfig.setVivoId("v1");
        // An obj holding only status and a channel version: status "0" with "1.5" leaves ads open
        // and adMode 0, while the same status with "1.6" closes them.
        launch("{\"code\":200,\"vacation\":2,\"obj\":{\"status\":\"0\",\"vivo\":\"1.5\"}}");
        assertFalse(AdConfig.closeAd);
        assertEquals(0, AdConfig.adMode);
        launch("{\"code\":200,\"obj\":{\"status\":\"0\",\"vivo\":\"1.6\"}}");
        assertTrue(AdConfig.closeAd);
    }

    @Test
    public void missingCodeIdClosesAds() throws Exception {
        // An obj without any channel id yields no code id, which closes ads and sends the launch
        // straight to MainActivity.
        assertOpensMain(launch("{\"code\":200,\"closeAd\":0,\"obj\":{\"appName\":\"a\"}}"));
        assertTrue(AdConfig.closeAd);
    }

    @Test
    public void failedRequestsAreTriedThreeTimesThenTheLaunchGoesOn() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        // Port 0 lets the system pick a free port; every request is counted and answered 500 with
        // no body, the -1 length.
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", exchange -> {
            requests.incrementAndGet();
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        // Points the launcher's base URL straight at the failing server instead of using
        // Waits.configServer.
        ApiConfig.baseUrl = "http://127.0.0.1:" + failing.getAddress().getPort() + "/m/";
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertOpensMain(launcher);
        // After exactly three failed requests the launcher stops retrying and still opens
        // MainActivity.
        assertEquals(3, requests.get());
        failing.stop(0);
    }
}
