/*
 * Lets the user tap any of eleven images to draw a random sign from SignModel.getData2(). onClick
 * stores the sign in currentSign and calls showAd. onAdClosed reads that field, shows the
 * flash image for two seconds, and then opens a ContentDialog with the sign's title.
 */
package dorrorel.compass.ifour.fragment;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.Random;

import dorrorel.compass.ifour.R;
import dorrorel.compass.ifour.ad.AdFragment;
import dorrorel.compass.ifour.entity.SignModel;
import dorrorel.compass.ifour.view.ContentDialog;

public class Tab3Frament extends AdFragment {


    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(R.id.bgv)
    ImageView bgv;

    @BindView(R.id.img1)
    ImageView img1;

    @BindView(R.id.img2)
    ImageView img2;

    @BindView(R.id.img3)
    ImageView img3;

    @BindView(R.id.img4)
    ImageView img4;

    @BindView(R.id.img5)
    ImageView img5;

    @BindView(R.id.img6)
    ImageView img6;

    @BindView(R.id.img7)
    ImageView img7;

    @BindView(R.id.img8)
    ImageView img8;

    @BindView(R.id.img9)
    ImageView img9;

    @BindView(R.id.img10)
    ImageView img10;

    @BindView(R.id.img11)
    ImageView img11;

    /**
     * Hand-off between onClick and onAdClosed; null means no draw is waiting to be shown.
     */
    private SignModel currentSign;

    @BindView(R.id.flash)
    ImageView flash;

    @OnClick
    public void onClick(View view){
        switch (view.getId()){

            case R.id.img2:
            case R.id.img3:
            case R.id.img4:
            case R.id.img5:
            case R.id.img6:
            case R.id.img7:
            case R.id.img8:
            case R.id.img9:
            case R.id.img10:
            case R.id.img11:
            case R.id.img1:
                // All eleven ids share this branch, so which image was tapped does not change the
                // result. nextInt(size) gives 0 to size-1, for example 0..19 for 20 signs; an
                // empty list would make nextInt throw.
                Random random = new Random();
                int order = random.nextInt(SignModel.getData2().size());
                currentSign = SignModel.getData2().get(order);
                showAd();
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("婚姻树");

        Glide.with(activity).load(R.mipmap.ic_dong).into(flash);

    }

    @Override
    protected void onAdClosed() {
        // Queued on the top bar's message queue, so the view changes run on the main thread in a
        // later message.
        topbar.post(new Runnable() {
            @Override
            public void run() {
                if (currentSign != null) {
                    Log.d("TAG","content:"+currentSign.title);
                    ContentDialog cd = new ContentDialog(getContext());
                    cd.setContent(currentSign.title);

                    flash.setVisibility(View.VISIBLE);
                    // The dialog waits until the flash has been visible for 2000 ms and has been
                    // hidden again.
                    topbar.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            flash.setVisibility(View.GONE);

                            cd.show();
                        }
                    },2000);
                }

                // Cleared even when nothing was pending, so a repeated call without a new tap
                // shows nothing.
                currentSign = null;
            }
        });
    }
}
