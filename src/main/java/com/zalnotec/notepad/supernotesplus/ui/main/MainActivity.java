/*
 * Runs the app's main screen: a side drawer, a swappable section container and a search panel that
 * slides in from the right. Section buttons put a notes, reminder, archive or trash fragment into
 * the main container and record the choice in the view model's viewType. The view model's LiveData
 * streams drive the UI, and event bus posts update the background, the home widget and the sync
 * indicator. setupViews also handles one-shot preference flags left by other screens, shows ads to
 * non-premium users and reads a remote record from Firebase. onBackPressed uses that record to
 * choose among a promotion dialog, a rate prompt or simply finishing. setupViews registers with
 * the event bus and onDestroy unregisters.
 */
package com.zalnotec.notepad.supernotesplus.ui.main;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import callbacks.MainActionCloseListener;
import actions.ActionObserver;
import app.actions.ObserverDispatcher;
import app.actions.ContentFetchRunnable;
import app.actions.TaggedHandler;
import app.actions.TaggedObserver;
import app.actions.UiEventHandler;
import ads.InterstitialCallback;
import ads.InterstitialManager;
import banner.BannerAds;
import app.ui.common.BaseViewModelActivity;
import app.ui.common.EventCallback;
import billing.BillingManager;
import billing.InAppPurchaseHandler;
import bus.EventBusHelper;
import bus.SyncCounter;
import display.ViewMode;
import events.BackgroundChangeEvent;
import events.RefreshNotesEvent;
import events.SyncCountEvent;
import app.notes.action.ResultConsumer;
import app.ui.common.LoadingDialog;
import listeners.QueryWatcher;
import listeners.ShowKeyboardRunnable;
import listeners.StateObserver;
import livedata.EventLiveData;
import main.BackExitListener;
import main.ExitAppListener;
import main.MainViewModel;
import main.SearchLayoutRunnable;
import main.SyncDoneAction;
import app.model.BaseParcelable;
import app.model.Checklist;
import app.model.Note;
import bus.EventBus;
import app.DriveHolder;
import app.DriveSyncTask;
import app.GoogleSignInHelper;
import app.TextConsumer;
import app.WidgetUpdater;
import text.TextWatcherAdapter;
import app.util.AndroidUtils;
import app.util.Schedulers;
import app.util.FragmentUtils;
import app.util.PreferencesManager;

import com.android.billingclient.api.BillingClient;
import com.zalnotec.notepad.supernotesplus.App;
import com.zalnotec.notepad.supernotesplus.R;
import com.zalnotec.notepad.supernotesplus.data.entities.User;
import com.zalnotec.notepad.supernotesplus.ui.help.HelpActivity;
import com.zalnotec.notepad.supernotesplus.ui.main.archive.ArchiveFragment;
import com.zalnotec.notepad.supernotesplus.ui.main.notes.NoteFragment;
import com.zalnotec.notepad.supernotesplus.ui.main.reminder.ReminderFragment;
import com.zalnotec.notepad.supernotesplus.ui.main.search.SearchFragment;
import com.zalnotec.notepad.supernotesplus.ui.main.trash.TrashFragment;
import com.zalnotec.notepad.supernotesplus.ui.setting.SettingActivity;
import com.zalnotec.notepad.supernotesplus.ui.sync.SyncActivity;
import com.zalnotec.notepad.supernotesplus.ui.theme.ThemeActivity;
import com.zalnotec.notepad.supernotesplus.ui.view.ActionModeView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The viewModel and prefs fields used throughout are not declared here, so they come from
 * BaseViewModelActivity. It builds its view model from getViewModelClass and inflates the layout
 * from getLayoutId.
 */
public class MainActivity extends BaseViewModelActivity<MainViewModel> {

    /**
     * Recomputed on every back press from the "check_first1" flag in the "my_data" preferences. It
     * falls back to true when the read fails, and becomes false for good once the user taps the
     * rate button.
     */
    public boolean showRateDialog = true;
    /**
     * Static, so it can be checked without an instance. It is set true near the end of setupViews'
     * registration steps and false in onDestroy.
     */
    public static boolean isRunning;
    @BindView(R.id.mainBackground)
    public ImageView mainBackground;
    @BindView(R.id.actionMode)
    public ActionModeView actionModeView;
    @BindView(R.id.groupAction)
    public Group groupAction;
    @BindView(R.id.buttonSearch)
    public AppCompatImageView buttonSearch;
    @BindView(R.id.buttonView)
    public AppCompatImageView buttonView;
    @BindView(R.id.buttonDeleteAll)
    public View buttonDeleteAllTrash;
    @BindView(R.id.buttonSync)
    public AppCompatImageView buttonSync;
    @BindView(R.id.drawerLayout)
    public DrawerLayout drawerLayout;
    @BindView(R.id.editQuery)
    public EditText editQuery;
    @BindView(R.id.groupSearch)
    public View groupSearch;
    @BindView(R.id.frSearch)
    public FrameLayout frSearch;
    @BindView(R.id.syncStatus)
    public View syncStatus;
    @BindView(R.id.adsGroup)
    public FrameLayout adsGroup;
    @BindView(R.id.adsContainer)
    public FrameLayout adsContainer;
    /**
     * Filled by the Firebase single-value listener in setupViews. They stay null until that read
     * returns, and onBackPressed's promotion dialog shows whatever they hold at that moment.
     */
    public String userName, userDescription,userLink, userImage, userScreen;
    /**
     * Compared with 56 in onBackPressed. While it is null, because the remote read has not
     * returned or returned nothing, the promotion branch is skipped.
     */
    public Integer userNumber;
    public LoadingDialog syncDialog;

    /**
     * CLEAR_TASK only takes effect together with NEW_TASK, so this wipes the caller's task and
     * leaves this activity as its only entry. NEW_TASK also lets a non-activity context start it.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MainActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(starter);
    }

    @Override
    public Class<MainViewModel> getViewModelClass() {
        return MainViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Event bus subscribers run on the main thread and are only reached between register in
     * setupViews and unregister in onDestroy. Setting the LiveData hands the value to the
     * TaggedObserver attached in setupViews.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventChangeBackground(BackgroundChangeEvent event) {
        viewModel.background.setValue(event.getBackground());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventRefreshNotes(RefreshNotesEvent event) {
        WidgetUpdater.refreshHomeWidget();
    }

    /**
     * Uses the same rule as the last line of setupViews: a count of zero or less hides the
     * indicator and any positive count shows it, so the first state and later updates agree.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventUpdateCountSync(SyncCountEvent event) {
        syncStatus.setVisibility(event.count <= 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * prefThemeChange is a one-shot flag. When it is set, the toolbar colours resolved from the
     * current theme are copied into the widget preferences and the flag is cleared, so the copy
     * happens once per theme change. The widget is refreshed on every call.
     */
    @Override
    public void applyTheme() {
        super.applyTheme();
        if (prefs.getValue("prefThemeChange", Boolean.class, false)) {
            prefs.setValue("prefWidgetToolbarColor",
                    AndroidUtils.resolveThemeAttribute(this, R.attr.toolbar_background));
            prefs.setValue("prefWidgetTextColor",
                    AndroidUtils.resolveThemeAttribute(this, R.attr.toolbar_text_color));
            prefs.setValue("prefThemeChange", false);
        }
        WidgetUpdater.refreshHomeWidget();
    }

    /**
     * Only ever hides the ad area. A non-premium user keeps whatever visibility the banner setup
     * gave it.
     */
    @Override
    public void onListLoaded(List<String> list) {
        if (EventBus.isPremium()) adsGroup.setVisibility(View.GONE);
    }

    /**
     * Runs once per creation. Checks of savedInstanceState separate a real launch from a
     * recreation, so purchase refresh, launch counting, interstitials and the first fragment
     * happen only on a launch.
     */
    @Override
    public void setupViews(Bundle savedInstanceState) {
        if (null == savedInstanceState) {
            // Ask the billing client for the current in-app purchases
            BillingManager billingManager = BillingManager.INSTANCE;
            BillingClient billingClient = BillingManager.billingClient;
            // If the static billing client is null, the purchase query is skipped, but the debug
            // line below is still logged.
            if (billingClient != null) {
                billingClient.a("inapp", InAppPurchaseHandler.INSTANCE);
            }
            billingManager.logDebug("Refreshing purchases started.");
        }
        EventBusHelper.register(this);
        prefs = PreferencesManager.getInstance(this);
        // Only a launch counts, not a recreation from saved state such as a rotation.
        if (null == savedInstanceState) prefs.preferences.edit().putInt("openAppCount", prefs.getOpenAppCount() + 1).apply();
        // The count is read after the increment above. Launch counts 4, 6, 8 and so on try to show
        // an interstitial, while counts 1, 2, 3, 5 and 7 do not, and premium users never do.
        if (null == savedInstanceState && !EventBus.isPremium() && prefs.getOpenAppCount() >= 3 && prefs.getOpenAppCount() % 2 == 0) {
            Application application = App.instance;
            if (!EventBus.isPremium()) {
                // Interstitials are cached per application context
                Context applicationContext = application.getApplicationContext();
                // The cache is keyed by the hash code of the application context. A null result
                // means no ad is ready, and the launch continues without one.
                InterstitialAd interstitialAd = InterstitialManager.ads.get(applicationContext.hashCode());
                if (interstitialAd != null) {
                    interstitialAd.setFullScreenContentCallback(new InterstitialCallback(this));
                    FragmentActivity lifecycleActivity;
                    if ((Object) this instanceof Fragment) {
                        lifecycleActivity = ((Fragment) (Object) this).getActivity();
                    } else {
                        lifecycleActivity = this;
                    }
                    if (lifecycleActivity != null) {
                        interstitialAd.show(lifecycleActivity);
                    }
                }
            }
        }
        // The banner is requested whatever the premium state. onListLoaded hides the group later
        // for premium users.
        BannerAds.show(this, adsContainer, adsGroup);
        // Data apps
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        DatabaseReference myRef = database.getReference();

        // A single-value read fetches the child once and does not keep listening. Each child
        // overwrites the same fields, so after the loop they hold the values of the last child. On
        // cancellation the fields are left as they were.
        myRef.child("app55").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    User user = snapshot.getValue(User.class);

                    userName = user.getName();
                    userDescription = user.getDes();
                    userImage = user.getImage();
                    userScreen = user.getScreen();
                    userLink = user.getLink();
                    user.getPack();
                    userNumber = user.getNumber();
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
        isRunning = true;

        // Posted to the view's message queue, so it runs after the current setup pass.
        // toggleSearch treats a translationX of 0 as the open state.
        groupSearch.post(new SearchLayoutRunnable(this));
        editQuery.addTextChangedListener(new TextWatcherAdapter(new QueryWatcher(this)));
        actionModeView.setActionClose(new MainActionCloseListener(this));

        // Each observer is bound to this activity's lifecycle. Each one gets the activity itself
        // so it can act on the views and fragments here.
        viewModel.viewMode.observe(this, new EventCallback(this));
        viewModel.background.observe(this, new TaggedObserver(this));
        viewModel.openNoteEvent.observe(this, new UiEventHandler(this));
        viewModel.openChecklistEvent.observe(this, new TaggedHandler(this));
        viewModel.loading.observe(this, new ObserverDispatcher(this));
        viewModel.actionModeEvent.observe(this, new ActionObserver(this));
        viewModel.trashVisible.observe(this, new StateObserver(this));

        // The notes list is the initial content of the main container. A recreation from saved
        // state keeps the section it restored, which the view model's viewType still names.
        if (null == savedInstanceState) {
            NoteFragment noteFragment = new NoteFragment();
            FragmentUtils.addFragment(this, R.id.frReplace, noteFragment, false);
        }

        // A null preference is passed through as is when no background was ever chosen. The
        // observer attached above applies the value.
        viewModel.background.setValue(viewModel.prefs.getValue("prefBackground", String.class, null));
        // A one-shot request to start a new note. It fires the event with no payload and clears
        // the flag, so a later recreation does not open another note.
        if (viewModel.prefs.getValue("prefClickAddNote", Boolean.class, false)) {
            viewModel.addNoteEvent.setValue(null);
            viewModel.prefs.setValue("prefClickAddNote", false);
        }
        // A note or checklist picked elsewhere (e.g. a widget) is handed over as JSON
        String itemJson = viewModel.prefs.getValue("prefClickItemNote", String.class, null);
        String itemMode = viewModel.prefs.getValue("prefClickItemNoteMode", String.class, null);
        // Both keys must be present. They are cleared before parsing, so JSON that fails to parse
        // is not retried on the next start. A mode other than "note" or "checkList" is dropped
        // silently, and a null parse result fires no event.
        if (itemJson != null && itemMode != null) {
            viewModel.prefs.setValue("prefClickItemNote", null);
            viewModel.prefs.setValue("prefClickItemNoteMode", null);
            Gson gson = new Gson();
            BaseParcelable item;
            EventLiveData event;
            if (!itemMode.equals("note")) {
                if (itemMode.equals("checkList")) {
                    item = gson.fromJson(itemJson, Checklist.class);
                    if (item != null) {
                        event = viewModel.openChecklistEvent;
                        event.setValue(item);
                    }
                }
            } else {
                item = gson.fromJson(itemJson, Note.class);
                if (item != null) {
                    event = viewModel.openNoteEvent;
                    event.setValue(item);
                }
            }
        }
        // Sets the first state from the shared counter. Later changes arrive through
        // eventUpdateCountSync.
        syncStatus.setVisibility(SyncCounter.getCount() <= 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Toggles the search panel. Closing slides it right by its own width, clears the query, hides
     * the keyboard and empties the search container. Opening slides it back to 0 and adds a
     * SearchFragment. For example, a panel 1080 px wide animates to translationX 1080 when closed.
     */
    public final void toggleSearch() {
        if (groupSearch.getTranslationX() == 0) {
            groupSearch.animate().translationX(groupSearch.getWidth()).start();
            editQuery.setText("");
            Fragment fragment = FragmentUtils.getFirstFragment(this);
            if (fragment != null) {
                try {
                    FragmentManager manager = getSupportFragmentManager();
                    if (manager.getBackStackEntryCount() >= 0) {
                        // Walks the back stack from the newest entry down, looking for one named
                        // after the current first fragment's simple class name. The first match
                        // removes that fragment, pops once and stops. Any exception is printed,
                        // and closing goes on.
                        for (int i = manager.getBackStackEntryCount() - 1; i >= 0; --i) {
                            if (manager.getBackStackEntryAt(i).getName() != null
                                    && manager.getBackStackEntryAt(i).getName().equals(fragment.getClass().getSimpleName())) {
                                FragmentTransaction transaction = manager.beginTransaction();
                                transaction.remove(fragment);
                                transaction.commit();
                                manager.popBackStack();
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            AndroidUtils.hideKeyboard(this);
            frSearch.removeAllViews();
        } else {
            groupSearch.animate().translationX(0).start();
            SearchFragment fragment = new SearchFragment();
            // The search fragment is added with the flag set to true, while the section fragments
            // pass false.
            FragmentUtils.addFragment(this, R.id.frSearch, fragment, true);
            editQuery.postDelayed(new ShowKeyboardRunnable(this), 300);
        }
    }

    /**
     * Every listed button closes the drawer first, so drawer items and toolbar buttons share one
     * handler. buttonMenu opens the drawer again right after.
     */
    @OnClick({R.id.buttonTheme, R.id.buttonTrash, R.id.buttonArchive, R.id.buttonSetting,
            R.id.buttonMenu, R.id.buttonReminder, R.id.buttonNotes, R.id.buttonPrivacy,
            R.id.buttonSync, R.id.buttonView, R.id.buttonDeleteAll, R.id.buttonClose,
            R.id.buttonSearch, R.id.buttonHelp, R.id.buttonSyncAccount})
    public void onViewClicked(View view) {
        drawerLayout.closeDrawer(Gravity.START);
        switch (view.getId()) {
            case R.id.buttonTheme:
                startActivity(new Intent(this, ThemeActivity.class));
                break;
            case R.id.buttonTrash:
                // viewType takes 1 for reminders, 2 for archive, 3 for trash and 4 for notes, and
                // is set on every tap. A new fragment is added only when the current first
                // fragment is of another class, so tapping the section already shown adds no
                // second copy.
                viewModel.viewType = 3;
                Fragment trash = FragmentUtils.getFirstFragment(this);
                if (!(trash instanceof TrashFragment)) {
                    TrashFragment trashFragment = new TrashFragment();
                    FragmentUtils.addFragment(this, R.id.frReplace, trashFragment, false);
                }
                break;
            case R.id.buttonArchive:
                viewModel.viewType = 2;
                Fragment archive = FragmentUtils.getFirstFragment(this);
                if (!(archive instanceof ArchiveFragment)) {
                    ArchiveFragment archiveFragment = new ArchiveFragment();
                    FragmentUtils.addFragment(this, R.id.frReplace, archiveFragment, false);
                }
                break;
            case R.id.buttonReminder:
                viewModel.viewType = 1;
                Fragment reminder = FragmentUtils.getFirstFragment(this);
                if (!(reminder instanceof ReminderFragment)) {
                    ReminderFragment reminderFragment = new ReminderFragment();
                    FragmentUtils.addFragment(this, R.id.frReplace, reminderFragment, false);
                }
                break;
            case R.id.buttonNotes:
                viewModel.viewType = 4;
                Fragment note = FragmentUtils.getFirstFragment(this);
                if (!(note instanceof NoteFragment)) {
                    NoteFragment noteFragment = new NoteFragment();
                    FragmentUtils.addFragment(this, R.id.frReplace, noteFragment, false);
                }
                break;
            case R.id.buttonSetting:
                startActivity(new Intent(this, SettingActivity.class));
                break;
            case R.id.buttonMenu:
                // An open search panel is closed before the drawer opens, so the two never show
                // together.
                if (groupSearch.getTranslationX() == 0) {
                    toggleSearch();
                }
                drawerLayout.openDrawer(Gravity.START);
                break;
            case R.id.buttonPrivacy:
                Uri webpage = Uri.parse("https://privacy.example/policy");
                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                startActivity(intent);
                break;
            case R.id.buttonSync:
                // Without a signed-in account the user is sent to SyncActivity and no sync starts.
                // When the app holds no Drive service, the tap does nothing.
                if (GoogleSignInHelper.getLastSignedInAccount() == null) {
                    startActivity(new Intent(this, SyncActivity.class));
                    return;
                }
                MainViewModel syncViewModel = viewModel;
                DriveHolder driveHolder = App.instance.driveService;
                if (driveHolder == null) {
                    return;
                }
                // Run the Drive sync off the main thread and report its progress and result
                TextConsumer onSyncStart = new TextConsumer(syncViewModel);
                // The sync task runs on the IO scheduler and its callbacks on the main scheduler.
                // TextConsumer fires on subscribe, ContentFetchRunnable on completion and
                // ResultConsumer on error, and SyncDoneAction runs after either outcome.
                Disposable disposable = Completable.fromAction(new DriveSyncTask(driveHolder))
                        .subscribeOn(Schedulers.ioScheduler).observeOn(Schedulers.mainScheduler)
                        .doOnSubscribe(onSyncStart)
                        .doAfterTerminate(new SyncDoneAction(syncViewModel))
                        .subscribe(new ContentFetchRunnable(syncViewModel), new ResultConsumer(syncViewModel));
                // The subscription is kept in the view model's disposables rather than in the
                // activity.
                syncViewModel.disposables.add(disposable);
                break;
            case R.id.buttonSyncAccount:
                startActivity(new Intent(this, SyncActivity.class));
                break;
            case R.id.buttonView:
                // Switches between grid and list: only a current value of GRID gives LINEAR, and
                // null or LINEAR gives GRID. The mode is stored by ordinal, so reordering
                // ViewMode's constants would change what stored values mean.
                ViewMode mode = ViewMode.GRID;
                ViewMode currentMode = viewModel.viewMode.getValue();
                if (currentMode != null && currentMode == mode) {
                    mode = ViewMode.LINEAR;
                }
                viewModel.prefs.setValue("prefViewMode", mode.ordinal());
                viewModel.viewMode.setValue(mode);
                break;
            case R.id.buttonDeleteAll:
                // Fires the event with no payload. Whatever observes deleteAllEvent does the
                // deleting.
                viewModel.deleteAllEvent.setValue(null);
                break;
            case R.id.buttonClose:
            case R.id.buttonSearch:
                toggleSearch();
                break;
            case R.id.buttonHelp:
                startActivity(new Intent(this, HelpActivity.class));
                break;
        }
    }

    /**
     * Goes through the cases in a fixed order. An open action mode is closed first, then an open
     * search panel. Every other path ends in finish, a dialog whose buttons finish, or, when the
     * back stack has more than one entry, finish at once.
     */
    @Override
    public void onBackPressed() {
        if (actionModeView.getVisibility() == View.VISIBLE) {
            viewModel.actionModeEvent.setValue(null);
            actionModeView.setVisibility(View.GONE);
            return;
        }

        if (groupSearch.getTranslationX() == 0) {
            toggleSearch();
            return;
        }

        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            try {
                // A failure reading the flag counts as "not yet rated", so the prompt still
                // appears.
                SharedPreferences prefs_rate = getSharedPreferences("my_data", MODE_PRIVATE);
                showRateDialog = prefs_rate.getBoolean("check_first1", true);
            } catch (Exception e) {
                showRateDialog = true;
            }
            // When offline, the activity finishes straight away with no promotion or rate dialog.
            boolean connected = AndroidUtils.isNetworkAvailable(this);
            if (connected) {
                if (userNumber !=null && userNumber == 56) {
                    // userLink is used as a package name. getPackageInfo throws
                    // NameNotFoundException when no such package is installed, and installed then
                    // stays false.
                    String appPackage = userLink;
                    PackageManager manager = getPackageManager();
                    boolean installed = false;
                    try {
                        manager.getPackageInfo(appPackage, PackageManager.GET_ACTIVITIES);
                        installed = true;
                    } catch (PackageManager.NameNotFoundException e) {
                    }
                    if (!installed) {
                        // Non-premium users whose promoted package is missing get the custom exit
                        // dialog. Premium users fall through to the rate prompt or finish.
                        if (!EventBus.isPremium()) {
                            View view = LayoutInflater.from(this).inflate(R.layout.dialog_exit, null);
                            final Dialog dialog = new Dialog(this, R.style.CustomAlertDialog);
                            dialog.setContentView(view);
                            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                            lp.copyFrom(dialog.getWindow().getAttributes());
                            double width_d = 0.8;
                            // The dialog is 80% of the screen width; for example, 1080 px becomes
                            // 864 px.
                            lp.width = (int) (getResources().getDisplayMetrics().widthPixels * width_d);

                            dialog.getWindow().setAttributes(lp);
                            // Back dismisses the dialog and leaves the activity open, but a touch
                            // outside does not dismiss it.
                            dialog.setCancelable(true);
                            dialog.setCanceledOnTouchOutside(false);

                            ImageView adIcon = view.findViewById(R.id.ad_app_icon);
                            ImageView adImage = view.findViewById(R.id.ad_image);
                            TextView adHeading = view.findViewById(R.id.ad_headline);
                            TextView adDes = view.findViewById(R.id.ad_body);

                            Button btnyes = view.findViewById(R.id.btndown);
                            Button btnExit = view.findViewById(R.id.btnexit);

                            final Picasso instance = Picasso.get();
                            // Picasso loads the remote icon and screenshot addresses into the
                            // dialog without a callback, so a failed load just leaves the view
                            // empty.
                            instance.load(userImage).into(adIcon, null);

                            instance.load(userScreen).into(adImage, null);

                            adHeading.setText(userName);
                            adDes.setText(userDescription);

                            btnyes.setOnClickListener(new BackExitListener(this));

                            btnExit.setOnClickListener(new ExitAppListener(this, dialog));

                            dialog.show();
                        } else if (showRateDialog) {
                            // The positive button opens this app's store page and writes
                            // check_first1 = false with commit before finishing, so later back
                            // presses skip this prompt. The negative button finishes without
                            // writing, so the prompt returns next time. Cancelling with back only
                            // dismisses the prompt.
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                            alertDialogBuilder.setMessage(getResources().getString(R.string.ad_exit_rate_msg));
                            alertDialogBuilder.setPositiveButton(getResources().getString(R.string.ad_exit_rate_yes), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface arg0, int arg1) {
                                    AndroidUtils.openPlayStore(MainActivity.this, getPackageName());
                                    final SharedPreferences prefs_rate1 = getSharedPreferences("my_data", MODE_PRIVATE);
                                    SharedPreferences.Editor editor = prefs_rate1.edit();
                                    editor.putBoolean("check_first1", false);
                                    editor.commit();
                                    finish();
                                }
                            });

                            alertDialogBuilder.setNegativeButton(getResources().getString(R.string.ad_exit_rate_cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface arg0, int arg1) {
                                    finish();
                                }
                            });

                            alertDialogBuilder.setCancelable(true);
                            //show dialog
                            AlertDialog alertDialog = alertDialogBuilder.create();
                            alertDialog.show();
                        } else {
                            finish();
                        }
                    } else if (showRateDialog) {
                        // Same prompt as above, reached when the promoted package is already
                        // installed.
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                        alertDialogBuilder.setMessage(getResources().getString(R.string.ad_exit_rate_msg));
                        alertDialogBuilder.setPositiveButton(getResources().getString(R.string.ad_exit_rate_yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                AndroidUtils.openPlayStore(MainActivity.this, getPackageName());
                                SharedPreferences prefs_rate = getSharedPreferences("my_data", MODE_PRIVATE);
                                SharedPreferences.Editor editor = prefs_rate.edit();
                                editor.putBoolean("check_first1", false);
                                editor.commit();
                                finish();
                            }
                        });

                        alertDialogBuilder.setNegativeButton(getResources().getString(R.string.ad_exit_rate_cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                finish();
                            }
                        });

                        alertDialogBuilder.setCancelable(true);
                        //show dialog
                        AlertDialog alertDialog = alertDialogBuilder.create();
                        alertDialog.show();
                    } else {
                        finish();
                    }
                } else if (showRateDialog) {
                    // Same prompt, reached when the remote record is missing or its number is not
                    // 56.
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                    alertDialogBuilder.setMessage(getResources().getString(R.string.ad_exit_rate_msg));
                    alertDialogBuilder.setPositiveButton(getResources().getString(R.string.ad_exit_rate_yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            AndroidUtils.openPlayStore(MainActivity.this, getPackageName());
                            SharedPreferences prefs_rate = getSharedPreferences("my_data", MODE_PRIVATE);
                            SharedPreferences.Editor editor = prefs_rate.edit();
                            editor.putBoolean("check_first1", false);
                            editor.commit();
                            finish();
                        }
                    });

                    alertDialogBuilder.setNegativeButton(getResources().getString(R.string.ad_exit_rate_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            finish();
                        }
                    });
                    alertDialogBuilder.setCancelable(true);
                    //show dialog
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                } else {
                    finish();
                }
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in setupViews, so no bus events reach a destroyed activity.
        EventBusHelper.unregister(this);
        isRunning = false;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // prefCreateWidget is a one-shot flag. The posted RefreshNotesEvent comes back to this
        // activity's own eventRefreshNotes, which refreshes the home widget.
        if (viewModel.prefs.getValue("prefCreateWidget", Boolean.class, false)) {
            EventBusHelper.post(new RefreshNotesEvent());
            viewModel.prefs.setValue("prefCreateWidget", false);
        }
        // Fires on every resume, including the first one after creation, so observers reload the
        // data each time the screen comes back.
        viewModel.refreshData.setValue(null);
    }
}
