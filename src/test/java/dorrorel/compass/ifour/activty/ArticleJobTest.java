/*
 * Tests the article screen and its helpers. The first test opens ArticleDetailActivity from the
 * intent its start helper sends from a plain host activity. It waits for the page to load, then
 * checks the title, the rewritten HTML and the banner. The other tests check asset reading and
 * ProgressWebView's bar.
 */
package dorrorel.compass.ifour.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import dorrorel.compass.ifour.R;
import dorrorel.compass.ifour.Waits;
import dorrorel.compass.ifour.ad.AdConfig;
import dorrorel.compass.ifour.d.AssetReader;
import dorrorel.compass.ifour.entity.ArticleModel;
import dorrorel.compass.ifour.view.ProgressWebView;

@RunWith(RobolectricTestRunner.class)
public class ArticleJobTest {

    @Test
    public void showsTheRewrittenArticleAndABanner() {
        // Opening ads and setting the vivo id, which getCodeId returns for the vivo channel, lets
        // showBannerAd load a banner instead of hiding its wrap.
        AdConfig.closeAd = false;
        AdConfig.setVivoId("v1");
        ArticleModel model = ArticleModel.getData2().get(2);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ArticleDetailActivity.start(host, model);
        Intent intent = shadowOf(host).getNextStartedActivity();
        ArticleDetailActivity article = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
        ShadowWebView web = shadowOf((WebView) article.findViewById(R.id.webView));
        // The HTML arrives after background work, so the test waits until the shadow has recorded
        // a loadDataWithBaseURL call.
        Waits.until(() -> web.getLastLoadDataWithBaseURL() != null);
        String html = web.getLastLoadDataWithBaseURL().data;
        assertEquals(model.title, ((QMUITopBarLayout) article.findViewById(R.id.topbar)).getTopBar().getTitle().toString());
        assertTrue(html.contains(model.title));
        // Images are rewritten to full width with auto height. No inline styles, links or
        // reply-read markup remain in the loaded page.
        assertTrue(html.contains("width=\"100%\" height=\"auto\""));
        assertFalse(html.contains("style="));
        assertFalse(html.contains("href"));
        assertFalse(html.contains("reply-read"));
        // One child: the banner that onNativeExpressAdLoad put into the container.
        assertEquals(1, ((ViewGroup) article.findViewById(R.id.bannerView2)).getChildCount());
        // AdConfig's fields are static and last across tests in the same process, so the id is
        // cleared again.
        AdConfig.setVivoId(null);
    }

    @Test
    public void assetsAreReadAsOneLineAndAMissingOneIsEmpty() {
        // The asset comes back as one line that starts with the article's title heading.
        String text = AssetReader.readAssetFile("b2/t3.txt");
        assertTrue(text.startsWith("<h2>" + ArticleModel.getData2().get(2).title + "</h2><p>"));
        assertFalse(text.contains("\n"));
        // A missing asset gives an empty string rather than an exception.
        assertEquals("", AssetReader.readAssetFile("b2/none.txt"));
    }

    @Test
    public void theProgressBarFollowsLoading() {
        ProgressWebView web = new ProgressWebView(RuntimeEnvironment.getApplication(), null);
        // The bar is child 0, added by the constructor.
        View bar = web.getChildAt(0);
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        // The progress value is read by reflection from the bar's field named progress.
        assertEquals(40, (int) ReflectionHelpers.getField(bar, "progress"));
        assertEquals(View.VISIBLE, bar.getVisibility());
        // At 100 the bar is hidden.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, bar.getVisibility());
    }
}
