/*
 * Displays one article from the app's assets in a web view, with banner ads. start packs the
 * model and its file path into the intent. initView reads them back, sets the title, reads the
 * asset text and hands it to loadArticle. loadArticle rewrites the HTML on a worker thread and
 * posts the result to the UI thread for the web view.
 */
package dorrorel.compass.ifour.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dorrorel.compass.ifour.R;
import dorrorel.compass.ifour.ad.AdBaseActivity;
import dorrorel.compass.ifour.entity.ArticleModel;
import dorrorel.compass.ifour.d.AssetReader;
import dorrorel.compass.ifour.view.ProgressWebView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleDetailActivity extends AdBaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    /**
     * Parsing and rewriting run on a new thread so large HTML does not block the UI. Both the
     * success and the failure path post dismissLoadingDialog back through topBar, so the loading
     * indicator shown here is dismissed either way.
     */
    private void loadArticle(final String html) {
        showLoadingDialog("加载中...");
        new Thread(){
            @Override
            public void run() {
                super.run();
                try {
                    Document doc = Jsoup.parse(html);
                    Elements elements = doc.getElementsByTag("img");
                    for (Element img : elements) {
                        // Inline styles are dropped and width set to 100% so images scale to the
                        // web view width instead of overflowing it.
                        img.removeAttr("style");
                        img.attr("width", "100%").attr("height", "auto");
                    }
                    Elements aTags = doc.getElementsByTag("a");
                    for (Element a : aTags) {
                        // Removing href leaves the link text in place but makes it unclickable
                        // inside the web view.
                        a.removeAttr("href");
                    }
                    Elements read = doc.getElementsByClass("reply-read");
                    if (read != null) {
                        read.remove();
                    }
                    final String content = doc.html();
                    // View.post runs the Runnable on the UI thread, where the web view and the
                    // loading calls have to be made.
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            webView.loadDataWithBaseURL(null,content,"text/html", "utf-8",null);
                        }
                    });

                }catch (Exception e) {
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            showErrorTip(topBar,"加载失败，请重试！");
                        }
                    });
                }
            }
        }.start();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }
    @Override
    protected void initView() {
        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The model extra is required: start is what supplies it, and started without it model is
        // null and model.title throws.
        ArticleModel model = (ArticleModel) getIntent().getSerializableExtra("model");
        topBar.setTitle(model.title);
        loadArticle(AssetReader.readAssetFile(getIntent().getStringExtra("filePath")));
        showBannerAd(bannerView, findViewById(R.id.bannerView2));
    }
    public static void start(Context context, ArticleModel model) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("model", model);
        intent.putExtra("filePath", model.filePath);
        context.startActivity(intent);
    }
}
