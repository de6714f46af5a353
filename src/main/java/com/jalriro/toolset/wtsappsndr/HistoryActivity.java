package com.jalriro.toolset.wtsappsndr;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.jalriro.toolset.wtsappsndr.Adapter.MsgsAdapter;
import com.jalriro.toolset.wtsappsndr.models.wpmsgs;

import java.util.List;

/**
 * Lists the newest 100 stored messages. Closing it requests an interstitial ad.
 */
public class HistoryActivity extends AppCompatActivity {
    /**
     * Static, and replaced each time this screen is created.
     */
    public static DBHandler db;
    RecyclerView rv_msgs;
    ImageView btn_close_history;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        db = new DBHandler(this);
        // Only the first page is loaded here. getLoadedMsgs returns the older pages.
        List<wpmsgs> msgs_list = db.getFirst100Msgs();
        rv_msgs = findViewById(R.id.rv_history_msgs);
        MsgsAdapter adapter = new MsgsAdapter(this, msgs_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_msgs.setLayoutManager(layoutManager);
        rv_msgs.setItemAnimator(new DefaultItemAnimator());
        rv_msgs.setAdapter(adapter);

        btn_close_history = findViewById(R.id.btn_close_history);
        // The ad load is asynchronous, so finish() does not wait for it. An ad that arrives once
        // this activity is finishing or destroyed is not shown.
        btn_close_history.setOnClickListener((View view)->{
            open_the_admob_interstial();
            finish();
        });
    }

    /**
     * Starts a new load with the configured interstitial unit on every call, and shows the ad as
     * soon as it loads while this activity is neither finishing nor destroyed.
     */
    public void open_the_admob_interstial(){
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this,GlobalVars.ad_mob_intertitial_id, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
// The mInterstitialAd reference will be null until
// an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        if (mInterstitialAd != null && !isFinishing() && !isDestroyed()) {
                            mInterstitialAd.show(HistoryActivity.this);
                        }
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
// Called when fullscreen content is dismissed.
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
// Called when fullscreen content failed to show.
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
// Called when fullscreen content is shown.
// Make sure to set your reference to null so you don't
// show it a second time.
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {

// Handle the error
                        Log.i("wts_admb_ad",loadAdError.getMessage());
                        // When loading fails, nothing is shown and only the error message is
                        // logged.
                        mInterstitialAd = null;
                    }
                });
    }
}
