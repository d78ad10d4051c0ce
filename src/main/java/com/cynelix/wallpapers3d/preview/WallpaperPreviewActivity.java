/*
 * Previews a list of wallpapers passed in the intent, with arrows to page through them and buttons
 * to download, share, set as wallpaper or toggle favorite. A page counter holds the current index.
 * PreviewPageLoader sets it from the selected wallpaper, arrow clicks move it with wrap-around,
 * and the entry supplier reads it. Each page step also publishes the current entry, refreshes the
 * favorite icon and advances an ad counter. Action buttons push a PreviewAction into a subject,
 * and both subjects are exposed through PreviewDataSource.
 */
package com.cynelix.wallpapers3d.preview;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.cynelix.core.models.AdsSettings;
import com.cynelix.core.models.WallpaperEntry;
import com.cynelix.core.statics.AppConfig;
import com.cynelix.wallpapers3d.CrashReportingActivity;
import com.obsavo.ads2.AdVisibilityAction;
import com.obsavo.ads2.InterstitialController;
import android.support.v7.app.ActionBar;
import com.obsavo.binding.BoundViewBinder;
import com.obsavo.binding.ViewBinderFactory;
import com.obsavo.group.BindingGroup;
import com.obsavo.conditions.AdPolicy;
import com.obsavo.conditions.CaseMap;
import com.obsavo.conditions.Condition;
import com.obsavo.conditions.Conditions;
import com.obsavo.convert.Converter2;
import com.obsavo.convert.Converters;
import com.obsavo.view.Observable;
import com.obsavo.view.Binder;
import com.obsavo.favourites.FavouritesHelper;
import com.obsavo.observe.Action;
import com.obsavo.observe.BroadcastConsumer;
import com.obsavo.observe.FilterConsumer;
import com.obsavo.observe.Observer;
import com.obsavo.observe.Observers;
import com.obsavo.observe.RoutingConsumer;
import com.obsavo.subject.BehaviorSubject;
import com.obsavo.value.ValueHolder;
import com.obsavo.value.ValueSupplier;
import com.obsavo.views.ViewBindings;

import hd.cynelix.tapety_3d_vectorial.R;

import java.util.ArrayList;
import java.util.List;

public class WallpaperPreviewActivity extends CrashReportingActivity implements PreviewDataSource
{
    /**
     * Fed by the pager built in buildPager with the entry the supplier yields; exposed through
     * getEntries.
     */
    private BehaviorSubject<WallpaperEntry> entries = new BehaviorSubject<>();
    /**
     * Receives DOWNLOAD, SHARE or SET_WALLPAPER when the matching button is tapped; exposed
     * through getPreviewItems.
     */
    private BehaviorSubject<PreviewAction> actions = new BehaviorSubject<>();

    @Override
    protected void onCreate(Bundle savedInstance)
    {
        setContentView(R.layout.activity_wallpaper_preview);
        super.onCreate(savedInstance);
        Toolbar toolbar = (Toolbar) findViewById(R.id.id_toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null)
        {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    @Override
    protected void onInitialize(BindingGroup bindings, Bundle savedState)
    {
        // Registered under a fixed key with 0 as its start value, unlike pageCounter below, which
        // is a plain holder that starts at 0.
        ValueHolder<Integer> adCounter = registerState("WallpaperPreviewActivity.PREVIEW_COUNTER", 0);

        bindings.bindWithProvider(new AdVisibilityAction(PreviewAdsEnabledPredicate.instance()), bindView(R.id.adView));

        // Index of the shown wallpaper, shared by PreviewPageLoader, the pager and the entry
        // supplier so that all of them agree on the current page.
        ValueHolder<Integer> pageCounter = new ValueHolder<>(0);

        ArrayList<WallpaperEntry> entryList = WallpaperIdsManipulator.getWallpaperEntries(getIntent());
        ValueSupplier<WallpaperEntry> entriesSupplier = entrySource(pageCounter, entryList);
        BehaviorSubject<Integer> favoriteEntriesSubject = new BehaviorSubject<>();

        PreviewPageLoader previewPageLoader = new PreviewPageLoader(this, pageCounter, entryList);
        bindings.add(previewPageLoader);

        Observable<Boolean> favoriteStateObservable = favoriteState();
        ValueSupplier<Boolean> favoritesSupplier = favoriteSource(entriesSupplier);
        // Ignores its input and instead pushes the current entry's favorite status into the
        // favorite button's image binder, so any trigger refreshes the icon.
        Observer favoriteStateObserver = Observers.map(Observers.fromObservable(favoriteStateObservable),
                Converters.supplying(favoritesSupplier));

        Action itemAction = buildAdAction(adCounter);
        // Handles a step of -1 or +1. The pager moves the counter and publishes the entry, the
        // favorite icon is refreshed, and the ad action runs.
        Observer<Integer> pageSelector = Observers.composite(buildPager(pageCounter, entryList, entriesSupplier),
                favoriteStateObserver,
                Observers.fromAction(itemAction));

        bindings.bindData(favoriteStateObservable, favoritesSupplier);
        // FavoriteToggler is given this subject, so whatever it publishes refreshes the icon
        // through the same observer.
        favoriteEntriesSubject.subscribe(favoriteStateObserver);
        Observer<View> controls = buildControls(pageSelector, entriesSupplier, favoriteEntriesSubject);

        bindings.bindClickWith(controls, bindView(R.id.btnNext));
        bindings.bindClickWith(controls, bindView(R.id.btnPrevious));
        bindings.bindClickWith(controls, bindView(R.id.btnDownload));
        bindings.bindClickWith(controls, bindView(R.id.btnShare));
        bindings.bindClickWith(controls, bindView(R.id.btnSetWallpaper));
        bindings.bindClickWith(controls, bindView(R.id.btnFavorite));

        AdPolicy arrowVisibility = ArrowVisibilityPredicate.instance();
        ViewBinderFactory<Boolean, View> nextArrowVisibility = ViewBindings.forVisibility(R.id.btnNext, arrowVisibility);
        ViewBinderFactory<Boolean, View> prevArrowVisibility = ViewBindings.forVisibility(R.id.btnPrevious, arrowVisibility);

        // Both arrows are bound to one Boolean source, so ArrowVisibilityPredicate shows or hides
        // them together.
        Observable<Boolean> displayArrows = new Binder<>(
                new BoundViewBinder<>(nextArrowVisibility, bindView(R.id.btnNext)),
                new BoundViewBinder<>(prevArrowVisibility, bindView(R.id.btnPrevious))
        );

        bindings.bindData(displayArrows, PreviewDefaultSupplier.instance());
    }

    /**
     * Arrows are shown exactly when the ad settings report scrolling as enabled.
     */
    static boolean areArrowsShown(AdsSettings settings)
    {
        return settings.isScrollingEnabled();
    }

    static AdsSettings getAdSettings()
    {
        return AppConfig.getInstance().getSettings();
    }

    /**
     * Each page step increments the counter and, if the counter value passes the filter, fires the
     * interstitial controller. With a preview ad count of 3, values 3, 6 and 9 pass while 1, 2 and
     * 4 do not. 0 is excluded explicitly, even though 0 % 3 == 0.
     */
    private Action buildAdAction(ValueHolder<Integer> counter)
    {
        // the interstitial is shown only when the counter passes the configured interval check
        Condition<Integer> condition = Conditions.not(Conditions.is(0)).and(AdIntervalPredicate.instance());

        Observer<Integer> adObserver = Observers.fromAction(
                new InterstitialController(this, R.string.full_ad_unit_id, AdClosedHandler.instance()));

        return Observers.composite(CounterIncrementer.of(counter),
                Observers.bindSupplier(FilterConsumer.filter(condition).then(adObserver), counter));
    }

    /**
     * True when value is a multiple of the configured count, for example 6 with a count of 3. A
     * configured count of 0 makes % throw ArithmeticException.
     */
    static boolean isEveryNth(Integer value)
    {
        return value % AppConfig.getInstance().getSettings().getPreviewAdsCount() == 0;
    }

    static void incrementCounter(ValueHolder<Integer> counter)
    {
        counter.set(counter.get() + 1);
    }

    /**
     * Notifications that the interstitial has closed are accepted and ignored.
     */
    static void onAdClosed(Void ignored)
    {
    }

    /**
     * Builds the one click observer for all controls. Each click starts the enter animation and is
     * also routed by the tapped view's id. Previous and next send -1 and +1 to the pager.
     * Download, share and set-wallpaper send their PreviewAction to the actions subject. Favorite
     * hands the current entry to FavoriteToggler, and any other id goes to ViewNoOpConsumer.
     */
    private Observer<View> buildControls(Observer<Integer> pager, ValueSupplier<WallpaperEntry> entriesSupplier, BehaviorSubject<Integer> favoriteEntriesSubject)
    {
        Observer<View> startAnimation = createEnterAnimation();

        FavoriteToggler favoriteToggler = new FavoriteToggler(this, favoriteEntriesSubject);

        // dispatches button clicks by view id
        CaseMap observerRouter = new CaseMap<>();
        observerRouter.when(Conditions.is(Integer.valueOf(R.id.btnPrevious)))
                .then(Observers.map(pager, Converters.constant(Integer.valueOf(-1))));
        observerRouter.when(Conditions.is(Integer.valueOf(R.id.btnNext)))
                .then(Observers.map(pager, Converters.constant(Integer.valueOf(1))));
        observerRouter.when(Conditions.is(Integer.valueOf(R.id.btnDownload)))
                .then(Observers.map(Observers.fromSubject(actions), Converters.constant(PreviewAction.DOWNLOAD)));
        observerRouter.when(Conditions.is(Integer.valueOf(R.id.btnShare)))
                .then(Observers.map(Observers.fromSubject(actions), Converters.constant(PreviewAction.SHARE)));
        observerRouter.when(Conditions.is(Integer.valueOf(R.id.btnSetWallpaper)))
                .then(Observers.map(Observers.fromSubject(actions), Converters.constant(PreviewAction.SET_WALLPAPER)));
        observerRouter.when(Conditions.is(Integer.valueOf(R.id.btnFavorite)))
                .then(Observers.map(favoriteToggler, Converters.supplying(entriesSupplier)));
        observerRouter.otherwise(ViewNoOpConsumer.instance());

        Converter2<View, Integer> viewChecker = ViewIdMapper.instance();
        Observer<View> observerSelector = Observers.map(new RoutingConsumer<>(observerRouter), viewChecker);

        return Observers.composite(startAnimation, observerSelector);
    }

    static void onViewVisible(View visibleView)
    {
    }

    private ValueSupplier<Boolean> favoriteSource(ValueSupplier<WallpaperEntry> entriesSupplier)
    {
        return FavouritesHelper.favouriteStatus(this, entriesSupplier);
    }

    /**
     * Maps a favorite flag to its drawable id; a null Boolean throws NullPointerException on
     * unboxing.
     */
    static Integer favoriteIcon(Boolean isFavorite)
    {
        return isFavorite ? R.drawable.ic_favorite_yes : R.drawable.ic_favorite_no;
    }

    private Observable<Boolean> favoriteState()
    {
        ViewBinderFactory<Boolean, View> favoriteBinder = ViewBindings.forImage(R.id.btnFavorite, FavoriteIconMapper.instance(), this);
        return new BoundViewBinder<>(favoriteBinder, bindView(R.id.btnFavorite));
    }

    /**
     * BroadcastConsumer passes each step to both observers. PreviewUpdateAction moves the counter
     * through the entries, and the second observer ignores the step and publishes the entry the
     * supplier yields to the entries subject.
     */
    private Observer<Integer> buildPager(ValueHolder<Integer> counter, List<WallpaperEntry> entries, ValueSupplier<WallpaperEntry> entriesSupplier)
    {
        Observer<Integer> pager = PreviewUpdateAction.of(counter, entries);
        Observer<Integer> entriesObserver = Observers.map(Observers.fromSubject(this.entries), Converters.supplying(entriesSupplier));

        return new BroadcastConsumer<>(pager, entriesObserver);
    }

    /**
     * With five entries: at 0, a step of -1 gives -1, which wraps to 4; at 4, a step of +1 gives
     * 5, which wraps to 0. The last check leaves the counter unchanged for an empty list, and for
     * steps that land further out, such as 4 + 2 = 6.
     */
    static void advancePosition(ValueHolder<Integer> counter, List<WallpaperEntry> list, Integer step)
    {
        // wraps around at both ends of the list
        Integer newPos = counter.get() + step;
        if(newPos < 0)
        {
            newPos = list.size() - 1;
        }

        if(newPos == list.size())
        {
            newPos = 0;
        }

        if(newPos >= 0 && newPos < list.size())
        {
            counter.set(newPos);
        }
    }

    private ValueSupplier<WallpaperEntry> entrySource(ValueHolder<Integer> positionHolder, List<WallpaperEntry> wallpaperEntries)
    {
        return PreviewSupplier.of(wallpaperEntries, positionHolder);
    }

    /**
     * Expects a valid index; -1 or a position past the end throws IndexOutOfBoundsException.
     */
    static WallpaperEntry currentEntry(List<WallpaperEntry> wallpaperEntries, ValueHolder<Integer> positionHolder)
    {
        return wallpaperEntries.get(positionHolder.get());
    }

    @Override
    public BehaviorSubject<WallpaperEntry> getEntries()
    {
        return entries;
    }

    @Override
    public BehaviorSubject<PreviewAction> getPreviewItems()
    {
        return actions;
    }

    /**
     * Loads the scale animation on each call. buildControls calls this once, so every control
     * shares that one Animation instance.
     */
    public Observer<View> createEnterAnimation()
    {
        Animation btnAnim = AnimationUtils.loadAnimation(this, R.anim.anim_scale);

        return new AnimationStarter(this, btnAnim);
    }
}
