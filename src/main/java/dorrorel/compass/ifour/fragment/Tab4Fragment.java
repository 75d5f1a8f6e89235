/*
 * Toggles a sign card between open and closed each time the open button leads through the ad step.
 * onOpenClicked draws a random SignModel.getData() entry into currentSign and calls showAd.
 * onAdClosed then either reveals the title texts and swaps the button image, or restores the
 * closed look, flipping opened each time.
 */
package dorrorel.compass.ifour.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.Random;

import dorrorel.compass.ifour.R;
import dorrorel.compass.ifour.ad.AdFragment;
import dorrorel.compass.ifour.entity.SignModel;

public class Tab4Fragment extends AdFragment {
    @BindView(R.id.open)
    QMUIAlphaImageButton open;

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(R.id.icon_mark)
    ImageView iconMark;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.title2)
    TextView title2;

    /**
     * True while the titles are visible; decides which branch onAdClosed takes.
     */
    private boolean opened = false;

    private SignModel currentSign;

    private void onOpenClicked(View view){

        Random random = new Random();

        // The index runs from 0 to size-1; an empty list makes nextInt throw.
        int order = random.nextInt(SignModel.getData().size());

        currentSign =  SignModel.getData().get(order);

        showAd();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("事业签");

        open.setOnClickListener(view -> {
            onOpenClicked(view);

        });
    }

    @Override
    protected void onAdClosed() {
        topbar.post(new Runnable() {
            @Override
            public void run() {
                if (currentSign != null){
                    if (!opened){
                        open.setBackgroundResource(R.mipmap.ic_shou2);
                        iconMark.setVisibility(View.GONE);
                        title.setVisibility(View.VISIBLE);
                        title2.setVisibility(View.VISIBLE);
                        title.setText(currentSign.title);
                        title2.setText(currentSign.title2);

                        opened = true;
                    }else{
                        open.setBackgroundResource(R.mipmap.ic_open);
                        iconMark.setVisibility(View.VISIBLE);
                        title.setVisibility(View.GONE);
                        title2.setVisibility(View.GONE);

                        opened = false;
                    }

                }
                // Cleared in both branches so the next change needs a new click.
                currentSign = null;
            }
        });
    }
}
