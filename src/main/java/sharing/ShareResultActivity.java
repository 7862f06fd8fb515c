/*
 * Shows a shared image with a pager of share targets and a banner ad, and hands target clicks to a
 * presenter. The image path comes from the intent extra that createIntent sets; an empty path
 * closes the screen with a toast. A SharePresenter is built with this view to load the targets,
 * and onResults, the view callback for those targets, fills the pager and its page indicator. The
 * adapter gets this activity as its item listener, and onShareTargetClick and onAllAppsClick
 * forward to the presenter. The result panel appears after the first layout pass, and the ad
 * container stays hidden until an ad loads.
 */
package sharing;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import base.BaseActivity;

import com.camera.beauty.magix.dv.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.Glide;

import org.cyvolor.AdListener;
import org.cyvolor.AdRequest;
import org.cyvolor.AdSize;
import org.cyvolor.AdView;
import org.cyvolor.Analytics;
import org.cyvolor.ConfigKeys;
import org.cyvolor.ResultPagerAdapter;
import org.cyvolor.ShareContract;
import org.cyvolor.SharePresenter;
import org.cyvolor.ShareTarget;

import ui.widget.indicator.PageIndicatorView;

public class ShareResultActivity extends BaseActivity implements ResultPagerAdapter.OnItemListener, ShareContract.View {
    public static final String TAG = ShareResultActivity.class.getSimpleName();

    private RelativeLayout adContainer;
    private ShareContract.Presenter presenter;

    private ImageView shareImageView;
    private Button closeButton;
    private View resultContainer;
    private TextView titleView;
    private ImageButton backButton;

    private ResultPagerAdapter pagerAdapter;
    private PageIndicatorView pageIndicator;

    /**
     * Read from the intent in loadShareImage and handed to the presenter as the file to share. A
     * null or empty value ends the activity.
     */
    private String imagePath;

    /**
     * The extra key used here must match the one loadShareImage reads.
     */
    public static Intent createIntent(Activity activity, String path) {
        Intent intent = new Intent(activity, ShareResultActivity.class);
        intent.putExtra("share_image_file_path", path);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.bd);
        getSupportActionBar().setCustomView(R.layout.a3);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        titleView = (TextView)findViewById(R.id.em);
        backButton = (ImageButton)findViewById(R.id.el);
        titleView.setText(getString(R.string.d4));
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        titleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // bindViews runs first so that shareImageView exists when loadShareImage hands it to
        // Glide.
        bindViews();
        loadShareImage();
        new SharePresenter(this).loadShareTargets();
        // presenter is assigned only through setPresenter, so that call must have happened by this
        // point. imagePath may be null here, because finish does not stop the rest of onCreate
        // from running.
        presenter.setFilePath(imagePath);
        adContainer = (RelativeLayout) findViewById(R.id.h3);
        // Hidden until onAdLoaded fills it, so a failed request takes up no layout space.
        adContainer.setVisibility(View.GONE);
        loadBannerAd("result_page");

    }

    private void loadBannerAd(final String placementId) {
        final AdView adView = new AdView(ShareResultActivity.this);
        adView.setAdSize(AdSize.BANNER);

        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        adView.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdLoaded() {
                Analytics.logEvent(ConfigKeys.AD_EVENT_PREFIX + placementId + ConfigKeys.AD_EVENT_LOADED);
                // Clearing first keeps only one ad view in the container if this callback fires
                // more than once.
                adContainer.removeAllViews();
                adContainer.addView(adView);
                adContainer.setVisibility(View.VISIBLE);
                Analytics.logEvent(ConfigKeys.AD_EVENT_PREFIX + placementId + ConfigKeys.AD_EVENT_SHOWN);
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The failure event carries the placement, the ad unit, the raw code and its
                // readable name; for example, code 2 logs " ERROR_CODE_NETWORK_ERROR".
                Map<String, Object> map = new HashMap<>();
                map.put("placementid", placementId);
                map.put("adid", "ca-app-pub-0000000000000000/0000000000");
                map.put("errorCode", errorCode);
                map.put("errorMsg", getErrorName(errorCode));
                Analytics.logEventWithParams(ConfigKeys.AD_EVENT_PREFIX + placementId + ConfigKeys.AD_EVENT_FAILED, null, null, map);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                Analytics.logEvent(ConfigKeys.AD_EVENT_PREFIX + placementId + ConfigKeys.AD_EVENT_OPENED);
            }

        });
        adView.loadAd(new AdRequest.Builder()
                .build()
        );
        // Logged right after the request starts. The loaded, shown, failed and opened events come
        // later from the listener.
        Analytics.logEvent(ConfigKeys.AD_EVENT_PREFIX + placementId + ConfigKeys.AD_EVENT_REQUESTED);
    }

    /**
     * Maps codes 0 to 3 to names that start with a space. Any other code, negative ones included,
     * gives "unknown".
     */
    private static String getErrorName(int code) {
        String errorMessage = "unknown";
        if (code == 0) {
            errorMessage = " ERROR_CODE_INTERNAL_ERROR";
        } else if (code == 1) {
            errorMessage = " ERROR_CODE_INVALID_REQUEST";
        } else if (code == 2) {
            errorMessage = " ERROR_CODE_NETWORK_ERROR";
        } else if (code == 3) {
            errorMessage = " ERROR_CODE_NO_FILL";
        }

        return errorMessage;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // There is no return here, so after going back the method still returns the
                // superclass result.
                onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void loadShareImage() {
        Intent intent = getIntent();
        if (null != intent) {
            imagePath = intent.getStringExtra("share_image_file_path");
            if (!TextUtils.isEmpty(imagePath)) {
                Glide.with(this).load(imagePath).into(shareImageView);
            } else {
                // finish is called before the toast is shown. Using the application context lets
                // the toast outlive this activity.
                finish();
                Toast.makeText(getApplicationContext(), getString(R.string.bf), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void bindViews() {
        shareImageView = (ImageView) findViewById(R.id.h5);
        closeButton = (Button) findViewById(R.id.h8);
        resultContainer = findViewById(R.id.h4);
        // Removes itself on the first layout so the panel is shown only once.
        // removeOnGlobalLayoutListener exists only from API 16; older systems use the older method
        // name.
        resultContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= 16) {
                    resultContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    resultContainer.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                // Skipped when loadShareImage has already closed the screen because the path was
                // missing.
                if (!isFinishing()) {
                    showResultContainer();
                }
            }
        });
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        final FrameLayout main = (FrameLayout) findViewById(R.id.h2);
        // Consumes clicks so they do not reach the views underneath
        main.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        ViewPager viewPager = (ViewPager) findViewById(R.id.h6);
        pagerAdapter = new ResultPagerAdapter(getApplicationContext());
        viewPager.setAdapter(pagerAdapter);
        pageIndicator = (PageIndicatorView) findViewById(R.id.h7);
        pageIndicator.setViewPager(viewPager);
    }

    private void showResultContainer() {
        resultContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPresenter(ShareContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResults(List<ShareTarget> shareTargets) {
        // The adapter receives the results and the listener before the indicator reads its page
        // count. The indicator is made visible only for more than one page, and it is never hidden
        // here.
        pagerAdapter.setResults(shareTargets);
        pagerAdapter.setListener(this);
        if (pagerAdapter.hasMultiplePages()) {
            pageIndicator.setVisibility(View.VISIBLE);
        }
        pageIndicator.setCount(pagerAdapter.getPageCount());
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the exit animation with a fade on every finish, including the one for a missing
        // image path.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Releases the adapter while the activity is still intact, before the base class runs its
        // own teardown.
        pagerAdapter.release();
        super.onDestroy();
    }

    public void onShareTargetClick(ShareTarget result) {
        presenter.shareTo(result);
    }

    public void onAllAppsClick() {
        presenter.shareWithChooser();
    }
}
