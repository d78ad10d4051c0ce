/*
 * Main screen: it sets up the toolbar, a five-tab pager of wallpaper lists plus search, the
 * server-config view and notification scheduling. Title taps are tracked through two shared
 * holders. Back presses either behave normally or open an exit dialog. The exit dialog text comes
 * from the configured exit URL after [GID], [JEZYK] and [LICZ] are filled in. [LICZ] is an exit
 * counter kept in shared preferences and raised before each dialog.
 */
package com.cynelix.wallpapers3d;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cynelix.core.models.WallpaperTab;
import com.cynelix.core.statics.AppConfig;
import com.cynelix.core.statics.BaseAppContext;
import com.cynelix.wallpapers3d.helpers.notifications.NotificationScheduler;
import com.obsavo.adapter.TabPagerAdapter;
import com.obsavo.android.dialogs.modern.ModernDialog;
import com.obsavo.views.HostProvider;
import com.obsavo.callback.Callback2;
import android.support.v4.content.ContextCompat;
import com.obsavo.views.ViewBindings;
import com.obsavo.group.BindingGroup;
import com.obsavo.info.InfoDialog;
import com.obsavo.conditions.Conditions;
import com.obsavo.observe.Action;
import com.obsavo.serverselection.ServerLoadAction;
import com.obsavo.subject.BehaviorSubject;
import com.obsavo.value.ValueHolder;
import com.obsavo.binding.ViewBinderFactory;
import com.obsavo.binding.BoundViewBinder;

import hd.cynelix.tapety_3d_vectorial.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MainActivity extends CrashReportingActivity implements TitleHolder {
    /**
     * Exposed through TitleHolder so other components can publish or observe the current title.
     */
    private BehaviorSubject<String> titleSubject = new BehaviorSubject<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // onInitialize binds views by id from this layout, so it is set before super.onCreate
        // runs.
        setContentView(R.layout.activity_main);
        super.onCreate(savedInstanceState);
        setSupportActionBar((Toolbar) this.findViewById(R.id.id_toolbar));
        // getSupportActionBar can return null, so the icon setup is skipped then.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setIcon(R.mipmap.ic_launcher);
        }
        this.setTitle("");
        this.setupTitleClicks();
        // Initializes the ads SDK with the string resource R.string.ads_unit_id.
        com.google.android.gms.ads.MobileAds.initialize(this.getApplicationContext(), this.getString(R.string.ads_unit_id));
    }

    /**
     * Both listeners share the same flag and counter holders, so a long press and the following
     * taps act on one state.
     */
    private void setupTitleClicks() {
        TextView titleView = (TextView) this.findViewById(R.id.toolbar_title);
        ValueHolder<Boolean> isLongPressed = new ValueHolder<>(false);
        ValueHolder<Integer> clickCounter = new ValueHolder<>(0);
        titleView.setOnLongClickListener(MainLongClickListener.create(isLongPressed, clickCounter));
        titleView.setOnClickListener(new TitleClickListener(this, clickCounter, isLongPressed));
    }

    /**
     * Sets the flag and resets the counter to 0. Returning false leaves the long click unconsumed,
     * so Android still delivers the click when the finger lifts.
     */
    static boolean onTitleLongClick(ValueHolder<Boolean> isLongPressed,
                                    ValueHolder<Integer> value, View it) {
        isLongPressed.set(true);
        value.set(0);
        return false;
    }

    final ViewPager getPager() {
        // Looks up the pager each time it is called, with no cached reference.
        return (ViewPager) this.findViewById(R.id.pager);
    }

    @Override
    protected void onInitialize(BindingGroup group, Bundle savedInstanceState) {
        HostProvider<ViewPager> pagerHost = MainActivityDataSupplier.create(this);
        // The entries line up one to one with createFragments. The first three are text titles
        // from the WallpaperTab resources, and the favourite and search tabs get icons.
        ArrayList<Object> tabNames = new ArrayList<>();
        tabNames.add(this.getString(WallpaperTab.NEW.getResId()));
        tabNames.add(this.getString(WallpaperTab.BEST.getResId()));
        tabNames.add(this.getString(WallpaperTab.TOP_DOWNLOAD.getResId()));
        tabNames.add(ContextCompat.getDrawable(this, R.drawable.ic_favorite));
        tabNames.add(ContextCompat.getDrawable(this, R.drawable.ic_search));
        // The adapter is bound to the pager host before the tabs are bound to the same host.
        group.bindWithProvider(MainPagerCallback.create(
                new TabPagerAdapter(
                        this,
                        this.getSupportFragmentManager(),
                        this.createFragments(),
                        tabNames
                )
        ), pagerHost);
        HostProvider<TabLayout> tabsHost = this.bindView(R.id.id_tabs);
        group.bindWithProvider(TabLayoutBinder.create(pagerHost), tabsHost);
        HostProvider<View> serverConfigView = this.bindView(R.id.view_server_config);
        group.addIfEnabled(this.createServerConfigView(serverConfigView));
        group.addAction(new NotificationScheduler(MainActivity.this));
    }

    static void bindPagerAdapter(TabPagerAdapter adapter, ViewPager pager) {
        pager.setAdapter(adapter);
    }

    static void bindTabs(HostProvider<ViewPager> pagerHost, TabLayout tabsHolder) {
        // setupWithViewPager builds the tabs from the pager's adapter, so the adapter must be set
        // by then.
        tabsHolder.setupWithViewPager(pagerHost.get());
    }

    private Action createServerConfigView(HostProvider<View> host) {
        // The server-config view's visibility is driven by the Conditions.isTrue condition.
        ViewBinderFactory binderFactory = ViewBindings.forVisibility(R.id.view_server_config, Conditions.isTrue());
        BoundViewBinder settingsBinder = new BoundViewBinder<>(binderFactory, host);
        return new ServerLoadAction(
                this, settingsBinder, createRetryCallback()
        );
    }

    private List<Fragment> createFragments() {
        // The order must match tabNames: NEW, BEST, TOP_DOWNLOAD, FAVOURITE, then the search
        // fragment.
        List<Fragment> fragments = new ArrayList<>(3);
        fragments.add(WallpaperFragments.newInstance(WallpaperTab.NEW));
        fragments.add(WallpaperFragments.newInstance(WallpaperTab.BEST));
        fragments.add(WallpaperFragments.newInstance(WallpaperTab.TOP_DOWNLOAD));
        fragments.add(WallpaperFragments.newInstance(WallpaperTab.FAVOURITE));
        fragments.add(new SearchFragment());
        return fragments;
    }

    @Override
    public BehaviorSubject<String> getTitleHolder() {
        return this.titleSubject;
    }

    @Override
    public void onBackPressed() {
        // An empty or null exit URL keeps the default back behaviour.
        String exitUrl = AppConfig.getInstance().getSettings().getExitUrl();
        if (TextUtils.isEmpty(exitUrl)) {
            super.onBackPressed();
        } else {
            // The counter goes up before placeholders are filled, so the first exit shows [LICZ]
            // as 1.
            this.incrementExitCounter();
            showExitDialog(
                    fillPlaceholders(exitUrl),
                    ExitAction.create(this));
        }
    }

    final void superBackPressed() {
        super.onBackPressed();
    }

    void showExitDialog(String exitMessage, Action exitAction) {
        // The dialog is tagged "EXIT_DIALOG". Its positive button runs exitAction, which
        // ExitAction.create builds from this activity.
        ModernDialog.with(this, getDialogManager())
                .tag("EXIT_DIALOG")
                .content(ExitMessageProvider.create(exitMessage))
                .positiveButton(this.getString(R.string.exit))
                .onPositive(exitAction)
                .theme(R.style.DialogTheme)
                .show(getSupportFragmentManager());
    }

    /**
     * The Void parameter is not read. Only the content string reaches InfoDialog.
     */
    static ModernDialog createExitDialog(String content, Void param) {
        return InfoDialog.newInstance(content);
    }

    /**
     * Each replace swaps every occurrence. For example, "?g=[GID]&l=[JEZYK]&n=[LICZ]" becomes the
     * device UUID, the default language such as "en", and the saved counter such as "3".
     */
    String fillPlaceholders(String string) {
        String result = string.replace("[GID]", BaseAppContext.getDeviceUuid());
        result = result.replace("[JEZYK]", Locale.getDefault().getLanguage());
        result = result.replace("[LICZ]", this.getExitCounter());
        return result;
    }

    private String getExitCounter() {
        long counter = this
                .getSharedPreferences("EXIT_COUNTER", Context.MODE_PRIVATE)
                .getLong("COUNTER", 0);
        return String.valueOf(counter);
    }

    private void incrementExitCounter() {
        SharedPreferences config = this.getSharedPreferences("EXIT_COUNTER",
                Context.MODE_PRIVATE);
        long counter = config.getLong("COUNTER", 0) + 1;
        // apply writes to disk in the background, but it updates the in-memory preferences at
        // once, so the next getExitCounter already sees the new value.
        config.edit().putLong("COUNTER", counter).apply();
    }

    String buildWejdzUrl(String exitWejdzUrl) {
        // Appends with '&', so the filled template needs to contain a query string already.
        return this.fillPlaceholders(exitWejdzUrl) + "&typ=wejdz";
    }

    private Callback2<Void> createRetryCallback() {
        return new RetryCallback(this);
    }
}
