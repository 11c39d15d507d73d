/*
 * Shows the signed-in Google account and lets the user sign in, sign out or start a Drive sync by
 * hand. Account state comes from GoogleSignInHelper or from the sign-in result and goes into
 * updateAccountUi, which fills the card and sets isSignedIn; the login button reads that flag to
 * choose between signing out and launching sign-in. A manual sync runs on the I/O scheduler and
 * reports its start, finish and completion to SyncViewModel, whose LiveData fields setupViews
 * observes to drive the screen. App.instance.driveService is shared state: a sync needs it set,
 * and signing out clears it.
 */
package com.zalnotec.notepad.supernotesplus.ui.sync;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnotec.notepad.supernotesplus.App;
import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.ui.help.HelpActivity;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.ji.adshelper.view.TemplateView;

import ads.AdIds;
import d5.NativeAdListener;
import d5.NativeAdLoadedListener;

import app.DriveHolder;
import app.DriveSyncTask;
import app.GoogleSignInHelper;

import app.actions.ObserverDispatcher;
import app.actions.TaggedHandler;
import app.actions.TaggedObserver;
import app.actions.UiEventHandler;

import h4.SyncHelper;

import k4.SyncCompletedAction;
import k4.SyncStartedConsumer;

import n4.SyncFinishedAction;

import o4.SyncViewModel;

import app.actions.ErrorLogger;

import util.ImageLoader;
import bus.SyncCounter;

import app.ui.common.BaseViewModelActivity;
import app.ui.common.EventCallback;
import app.ui.common.ForwardingCallback;
import app.ui.common.LoadingDialog;

import app.util.AndroidUtils;
import app.util.Schedulers;

import bus.EventBus;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.completable.CompletableFromAction;

public class SyncActivity extends BaseViewModelActivity<SyncViewModel> {

    /**
     * Request code passed with the sign-in intent; onActivityResult only handles a result carrying
     * this same value.
     */
    private static final int REQUEST_CODE_GET_DRIVE = 1212;
    public static final int ZERO;
    @BindView(R.id.imageAvatar)
    public AppCompatImageView imageAvatar;
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.tvEmail)
    public TextView tvEmail;
    @BindView(R.id.tvSyncStatus)
    public TextView tvSyncStatus;
    @BindView(R.id.buttonSyncNow)
    public CardView buttonSyncNow;
    @BindView(R.id.my_template)
    public TemplateView myTemplate;
    @BindView(R.id.adsGroup)
    public FrameLayout adsGroup;
    @BindView(R.id.cardStatus)
    public View status;

    @BindView(R.id.tvLogin)
    public TextView tvLogin;
    public LoadingDialog waitingDialog;

    public SyncHelper helper;

    /**
     * Set at the end of each updateAccountUi call; decides what the login button does on the next
     * click.
     */
    public boolean isSignedIn = false;

    static {
        ZERO = 0;
    }

    @Override
    public Class<SyncViewModel> getViewModelClass() {
        return SyncViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sync;
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        // Ads are only requested for non-premium users with a network connection; otherwise the ad
        // frame is hidden.
        if (!EventBus.isPremium() && AndroidUtils.isNetworkAvailable(this)) {
            if (!EventBus.isPremium()) {
                adsGroup.setVisibility(View.VISIBLE);
                // the native ad is requested; its listener hides the frame again when none loads
                AdLoader adLoader = new AdLoader.Builder(adsGroup.getContext(), AdIds.nativeId)
                        .forNativeAd(new NativeAdLoadedListener(adsGroup, myTemplate))
                        .withAdListener(new NativeAdListener(adsGroup, myTemplate)).build();
                adLoader.loadAd(new AdRequest.Builder().build());
            }
        } else {
            adsGroup.setVisibility(View.GONE);
        }
        // Each LiveData of the view model gets a handler built around this activity. Because the
        // activity is the lifecycle owner, updates are delivered only while it is started, and the
        // observers are removed when it is destroyed.
        viewModel.progressState.observe(this, new TaggedObserver(this));
        viewModel.pendingCount.observe(this, new UiEventHandler(this));
        viewModel.waiting.observe(this, new TaggedHandler(this));
        viewModel.syncDone.observe(this, new ObserverDispatcher(this));

        // init account info
        GoogleSignInAccount account = GoogleSignInHelper.getLastSignedInAccount();
        updateAccountUi(account);
    }

    public final void updateAccountUi(GoogleSignInAccount account) {
        // The status card is hidden on every account change, whether signing in or out.
        status.setVisibility(View.INVISIBLE);

        if (account != null) {
            tvName.setText(account.getDisplayName());
            tvEmail.setText(account.getEmail());
            ImageLoader.load(imageAvatar, account.getPhotoUrl());

            buttonSyncNow.setVisibility(View.VISIBLE);

            tvLogin.setText(getString(R.string.logout));

            // The pending count is seeded from SyncCounter only when an account is present; with
            // no account, the count keeps its previous value.
            viewModel.pendingCount.setValue(SyncCounter.getCount());
        } else {
            tvName.setText(getString(R.string.empty_sync_name));
            tvEmail.setText(getString(R.string.empty_sync_email));
            imageAvatar.setImageResource(R.drawable.ic_blank_account);

            buttonSyncNow.setVisibility(View.GONE);

            tvLogin.setText(getString(R.string.login));
        }
        isSignedIn = account != null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("Sync:", "run");
        // Results are ignored unless sign-in finished with RESULT_OK under REQUEST_CODE_GET_DRIVE,
        // so a cancelled sign-in changes nothing; the account task then reports to a success
        // callback or a failure callback, both bound to this activity.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_GET_DRIVE) {
            GoogleSignIn.getSignedInAccountFromIntent(data).addOnSuccessListener(new ForwardingCallback(this))
                    .addOnFailureListener(new EventCallback(this));
        }
    }


    @OnClick({R.id.buttonBack, R.id.buttonSyncNow, R.id.buttonQuestion, R.id.buttonLogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buttonBack:
                finish();
                break;
            case R.id.buttonQuestion:
                startActivity(new Intent(this, HelpActivity.class));
                break;
            case R.id.buttonSyncNow: {
                SyncViewModel syncViewModel = viewModel;
                DriveHolder driveService = App.instance.driveService;
                // The Drive service is only set while an account is connected; when it is null,
                // the click does nothing and shows the user nothing.
                if (driveService == null) {
                    break;
                }
                DriveSyncTask syncTask = new DriveSyncTask(driveService);
                // The sync action runs on the I/O scheduler and its callbacks come back on the
                // main scheduler, so the view model hooks below run on the main thread.
                Completable completable = new CompletableFromAction(syncTask).subscribeOn(Schedulers.ioScheduler).observeOn(Schedulers.mainScheduler);
                // doOnSubscribe fires as the sync starts, the completion action runs only on
                // success, ErrorLogger.FIRST runs on an error, and doAfterTerminate runs after
                // either outcome, so the finished hook runs even when the sync fails.
                Disposable disposable = completable
                        .doOnSubscribe(new SyncStartedConsumer(syncViewModel))
                        .doAfterTerminate(new SyncFinishedAction(syncViewModel))
                        .subscribe(new SyncCompletedAction(syncViewModel), ErrorLogger.FIRST);
                // The subscription is stored in the view model's disposables rather than in the
                // activity, so the view model holds it after the click handler returns.
                syncViewModel.disposables.add(disposable);
                break;
            }
            case R.id.buttonLogin:
                // Signing out resets the card to its empty state and clears the shared Drive
                // service, so a later sync click stops at the null check above.
                if (isSignedIn) {
                    GoogleSignInClient client = GoogleSignIn.getClient(App.instance,
                            GoogleSignInHelper.createSignInOptions());
                    client.signOut();
                    updateAccountUi(null);
                    App.instance.driveService = null;
                } else {
                    GoogleSignInOptions signInOptions = GoogleSignInHelper.createSignInOptions();
                    // Either branch launches the same sign-in intent under REQUEST_CODE_GET_DRIVE,
                    // and the result comes back through onActivityResult.
                    if ((Object) this instanceof Fragment) {
                        Fragment fragment = (Fragment) (Object) this;
                        GoogleSignInClient client = GoogleSignIn.getClient(App.instance,
                                signInOptions);
                        fragment.startActivityForResult(client.getSignInIntent(),
                                REQUEST_CODE_GET_DRIVE);
                    } else {
                        startActivityForResult(GoogleSignIn.getClient(App.instance,
                                        signInOptions).getSignInIntent(),
                                REQUEST_CODE_GET_DRIVE);
                    }
                }
                break;
            default:
                break;
        }
    }
}
