/*
 * Runs a rewarded-ad session. In onCreate it reads the "scenery" extra, shows a loading dialog and
 * launches a coroutine task on the lifecycle scope that holds this activity. The popup methods
 * first log a display event, then build an alert. Each button gets a ButtonClickListener tagged
 * with its own byte code, so its handler can tell which button was pressed.
 */
package com.minebex.chargespot.feature.ads.activity;

import android.content.Context;
import android.os.Bundle;

import com.evdenia.app.R;

import unnamed.CoroutineLauncher;
import unnamed.ActivityLauncher;
import unnamed.ComposableLambda2;
import unnamed.ActionType;
import unnamed.AnalyticsTracker;
import unnamed.LambdaDispatch;
import unnamed.DialogButton;
import unnamed.DialogBuilder;
import unnamed.DialogType;
import unnamed.ButtonStyle;
import unnamed.AlertButton;
import unnamed.ButtonClickListener;
import unnamed.LifecycleScopes;
import unnamed.LocaleContextKt;
import unnamed.LoadingDialog;
import unnamed.ScreenName;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import unnamed.ScreenRoute;
import unnamed.CameraQuirkTask;
import unnamed.StatusBarKt;
import unnamed.CoroutineTask3;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.BaseActivity;
import unnamed.ResultCallback;
import unnamed.ResultContract;

public final class AdvertisementContextActivity extends BaseActivity
{
    public static final int DEFAULT_CODE = 0;
    /**
     * All three launchers use the same contract kind but different callback tags (0, 1, 2), so
     * each result is routed by the launcher that started it.
     */
    public final ActivityLauncher firstResultLauncher;
    public final ActivityLauncher secondResultLauncher;
    public final ActivityLauncher thirdResultLauncher;
    /**
     * The lazy wrapper delays building the dialog until loadAdvertisement first reads it, after
     * the activity has been created.
     */
    public final LazyValue loadingDialog;
    /**
     * Null when the launching intent has no "scenery" extra; it is set in onCreate before the load
     * starts.
     */
    public String scenery;

    public AdvertisementContextActivity()
    {
        // androidx requires registerForActivityResult to run before the activity is started, so
        // registration happens in the constructor.
        firstResultLauncher = registerForActivityResult(new ResultContract((byte) 2), new ResultCallback(this, (byte) 0));
        secondResultLauncher = registerForActivityResult(new ResultContract((byte) 2), new ResultCallback(this, (byte) 1));
        thirdResultLauncher = registerForActivityResult(new ResultContract((byte) 2), new ResultCallback(this, (byte) 2));
        loadingDialog = LazyFactory.lazy(new CameraQuirkTask(this, (byte) 1));
    }

    @Override
    public final void attachBaseContext(Context newBase)
    {
        super.attachBaseContext(LocaleContextKt.wrapLocale(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        StatusBarKt.applyStatusBar(getWindow(), false);
        // The value is read before loadAdvertisement, so the coroutine task already sees it.
        scenery = getIntent().getStringExtra("scenery");
        loadAdvertisement();
    }

    public final void loadAdvertisement()
    {
        ((LoadingDialog)loadingDialog.getValue()).show();
        // Each call shows the same dialog instance and launches a new task.
        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), null, null, new CoroutineTask3(this, null, (byte) 2), 3);
    }

    public final void showNoAdsPopup()
    {
        AnalyticsTracker.track(ScreenRoute.RewardAds, ActionType.Display, ScreenName.RewardAds, "no_ads_popup", null, 16);

        DialogBuilder dialog = new DialogBuilder(this, DialogType.Alert);
        DialogButton closeButton = new AlertButton(getString(R.string.close), ButtonStyle.Cancel, null, new ButtonClickListener(dialog, this, (byte) 0));
        dialog.buttons.add(closeButton);
        
        String title = getString(R.string.unable_to_play);
        // show takes the message first and the title second.
        dialog.show(getString(R.string.there_are_no_ads_available_at_the_moment_please_check_back_later), title);
    }

    public final void showPointNotGrantedPopup()
    {
        AnalyticsTracker.track(ScreenRoute.RewardAds, ActionType.Display, ScreenName.RewardAds, "point_not_granted_popup", null, 16);

        DialogBuilder dialog = new DialogBuilder(this, DialogType.Alert);
        // This popup supplies composed message content instead of text, which is why show is later
        // called with a null message and title.
        dialog.messageContent = new ComposableLambda2(174162337, true, new LambdaDispatch(this, (byte) 4));

        DialogButton closeButton = new AlertButton(getString(R.string.close), ButtonStyle.Cancel, null, new ButtonClickListener(dialog, this, (byte) 1));
        SnapshotStateList buttons = dialog.buttons;
        buttons.add(closeButton);

        // Buttons appear in the order added: close, then next ad; tags 1 and 2 keep their handlers
        // apart.
        DialogButton nextButton = new AlertButton(getString(R.string.next_ad), ButtonStyle.Default, null, new ButtonClickListener(dialog, this, (byte) 2));
        buttons.add(nextButton);
                
        dialog.show(null, null);
    }
}
