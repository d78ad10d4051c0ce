/*
 * Shows one wallpaper's preview inside a horizontal scroll view, slowly pans it toward the entry's
 * frame point, and handles download, share and set-wallpaper actions. The current entry lives in a
 * ValueHolder that is seeded from the arguments and refreshed by PreviewDataSource; the info
 * button, the retry button and the initial load all read it. Each user action is paired with that
 * entry and stored in an action holder, and the entry's id starts a storage permission request.
 * Once permission is granted, the entry is downloaded and the file is routed by action to the
 * share, set-wallpaper or snackbar stream. AppConfig ad positions decide whether interstitials
 * come before or after these steps.
 */
package com.cynelix.wallpapers3d.preview;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.Snackbar;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.facebook.drawee.view.SimpleDraweeView;
import com.cynelix.core.models.AdPosition;
import com.cynelix.core.models.WallpaperEntry;
import com.cynelix.core.statics.AppConfig;
import com.obsavo.ads2.InterstitialController;
import com.daimajia.androidanimations.library.YoYo;
import com.obsavo.group.BindingGroup;
import com.obsavo.callback.Callbacks;
import com.obsavo.convert.Converter2;
import com.obsavo.convert.Converters;
import com.obsavo.fragment.BaseFragment;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.obsavo.conditions.AdPolicy;
import com.obsavo.conditions.CaseMap;
import com.obsavo.conditions.Conditions;
import com.obsavo.observe.Action;
import com.obsavo.observe.FilterConsumer;
import com.obsavo.observe.Observer;
import com.obsavo.observe.Observers;
import com.obsavo.permission.PermissionRequester;
import com.obsavo.value.ValueHolder;
import com.obsavo.value.ValueSupplier;
import com.obsavo.views.HostProvider;
import com.obsavo.targets.VisibilityBinder;

import hd.cynelix.tapety_3d_vectorial.R;

import java.io.File;
import java.util.Collections;
import java.util.List;

public class WallpaperPreviewFragment extends BaseFragment {

    /**
     * Each animator is created once per fragment and reconfigured on every animateScroll call;
     * resetAnimations cancels whichever one is running.
     */
    ScrollFadeAnimator leftAnimator = new ScrollFadeAnimator();
    ScrollRevealAnimator rightAnimator = new ScrollRevealAnimator();
    /**
     * Screen size in pixels, set by initScreenSize during onCreate; screenWidth is used for the
     * centring offset in animateScroll.
     */
    private int screenWidth;
    private int screenHeight;

    /**
     * Stores the whole entry as a parcelable under ARG_WALLPAPER_ID, not just an id; onInitialize
     * reads it back to seed the entry holder.
     */
    public static WallpaperPreviewFragment newInstance(WallpaperEntry wallpaperId) {
        WallpaperPreviewFragment fragment = new WallpaperPreviewFragment();
        Bundle args = new Bundle();
        args.putParcelable(WallpaperPreviewFragment.ARG_WALLPAPER_ID, wallpaperId);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Bundle key for the parcelable entry, written by newInstance and read in onInitialize.
     */
    private static final String ARG_WALLPAPER_ID = "WallpaperPreviewFragment.ARG_WALLPAPER_ID";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wallpaper_preview;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initScreenSize calls getActivity(), so the fragment must already be attached at this
        // point; the sizes are set before any later lifecycle step uses them.
        initScreenSize();
        super.onCreate(savedInstanceState);
    }

    /**
     * Wires every view and stream. loadStream is shared by the data source subscription, the retry
     * button and the initial load, so all three use the same image loading and the same visibility
     * handling.
     */
    @Override
    protected void onInitialize(BindingGroup group, Bundle state) {
        HostProvider<SimpleDraweeView> imageRoot = bindView(R.id.my_image_view);
        HostProvider<RelativeLayout> progressRoot = bindView(R.id.progressContainer);

        // Seeded from the arguments so the info button and the initial load have an entry before
        // the data source emits; later emissions overwrite it.
        final ValueHolder<WallpaperEntry> entryHolder = new ValueHolder<>(getArguments().getParcelable
                (ARG_WALLPAPER_ID));

        // The info button reads the holder at click time, so the dialog shows whichever entry is
        // current when it is clicked.
        group.bindClickWith(Observers.fromAction(Observers.bindSupplier(new
                InfoDialogAction(getContext(), getFragmentManager(), getComponents()), entryHolder))

                , bindView(R.id.btn_info));



        final HostProvider<HorizontalScrollView> scrollFactory = bindView(R.id.horizontal_scroll_view);

        // scrollAction starts the pan and resetAction stops it. Both go to the image load
        // listener, and the reset action is also installed as the scroll view's touch handler.
        Action scrollAction = createScrollAction(imageRoot, scrollFactory, entryHolder);
        Action resetAction = createResetAction(scrollFactory);
        group.bindWithProvider(ScrollTouchBinder.create(resetAction), scrollFactory);

        Observer<WallpaperEntry> loadStream = createLoadStream(imageRoot, progressRoot, scrollAction, resetAction);
        // Every loaded entry is stored in the holder and then shown
        Observer<WallpaperEntry> dataSourceBinder = Observers.composite(Observers.fromConsumer
                (entryHolder), loadStream);
        // Conditions.any() lets every entry the data source emits through.
        getComponent(PreviewDataSource.class).getEntries().subscribe(Conditions.any(), dataSourceBinder);

        // Retry reloads the entry that is currently in the holder, not a newly fetched one.
        group.bindClickWith(Observers.fromAction(Observers.bindSupplier(loadStream, entryHolder)), bindView(R.id.btnTryAgain));

        Observer<PreviewAction> previewActionObserver = createActionStream(entryHolder, progressRoot);
        Observer<PreviewAction> actionBinder = previewActionObserver;
        // Only DOWNLOAD, SHARE and SET_WALLPAPER reach the action stream; any other PreviewAction
        // value is filtered out here.
        getComponent(PreviewDataSource.class).getPreviewItems().subscribe(Conditions.anyOf(new PreviewAction[]{
                PreviewAction.DOWNLOAD, PreviewAction.SHARE, PreviewAction.SET_WALLPAPER}), actionBinder);

        // Adds a load of the held entry to the binding group as an action.
        group.addAction(Observers.bindSupplier(loadStream, entryHolder));

        group.bindClick(BackAction.create(this), bindView(R.id.btn_back));
    }

    /**
     * Replaces any existing touch listener on the scroll view with one that runs the given action.
     */
    static void setScrollTouchListener(Action action, HorizontalScrollView scrollView) {
        scrollView.setOnTouchListener(TouchListener.create(action));
    }

    // Any touch on the scroll view stops the running scroll animation
    static boolean onScrollTouch(Action action, View v, MotionEvent event) {

        boolean consumed = false;

        // The action runs on every call, whatever the event type, and the false result reports the
        // event as not consumed.
        action.run();

        return consumed;

    }

    /**
     * Passes to the activity's back handling; this needs the fragment to be attached.
     */
    final void goBack(){
        getActivity().onBackPressed();
    }

    /**
     * Pairs each incoming action with the current entry through EntryPairMapper and passes the
     * pair to the user-action stream.
     */
    private Observer<PreviewAction> createActionStream(ValueSupplier<WallpaperEntry> entrySupplier,
                                                HostProvider<RelativeLayout> rootView) {

        return Observers.transform(createUserActionStream(rootView, entrySupplier),
                new EntryPairMapper(this, entrySupplier));
    }

    private Observer<WallpaperEntry> createLoadStream(HostProvider<SimpleDraweeView> imageRoot,
                                                               HostProvider<RelativeLayout> progressContainer,
                                                                Action scrollAction,
                                               Action
            resetAction) {
        // Three visibility binders, one each for the error message, the retry button and the
        // progress container, which the load listener switches as loading proceeds.
        final VisibilityBinder<?> errorBinder = new VisibilityBinder(bindView(R.id.error_message));
        final VisibilityBinder<?> retryBinder = new VisibilityBinder(bindView(R.id.btnTryAgain));
        final VisibilityBinder<?> progressBinder = new VisibilityBinder(progressContainer);
        // The Fresco builder carries an ImageLoadListener that also holds the scroll and reset
        // actions; EntryCallback wraps the builder together with the image view.
        return EntryCallback.create(Fresco.newDraweeControllerBuilder().setControllerListener(new ImageLoadListener(this, resetAction,
                errorBinder, retryBinder, progressBinder, imageRoot, scrollAction)), imageRoot);

    }

    static void loadImage(PipelineDraweeControllerBuilder controller, HostProvider<SimpleDraweeView> imageRoot,
                           WallpaperEntry entry) {

        // Passing the current controller as the old one lets Fresco reuse it instead of building a
        // new controller for each load.
        controller.setOldController(imageRoot.get().getController());

        // The URL is AppConfig's preview URL for the entry's wallpaper id, so entry must be
        // non-null.
        Uri uri = Uri.parse(AppConfig.getInstance().getPreviewUrl(entry.getWallpaperId()));

        imageRoot.get().setController(controller.setUri(uri).build());
    }

    /**
     * Share path, in this order: ExistingFileFilter, then an ad gate using FileFilter,
     * then ShareAction. The interstitial inside ShareAction ignores its result.
     */
    private Observer<File> createShareStream(ValueSupplier<WallpaperEntry> entrySupplier) {
        InterstitialController shareAdController = new InterstitialController(getContext(), R.string.full_ad_unit_id, VoidConsumer.create());

        ShareAction shareAction = new ShareAction(getActivity(), getComponents().getResultDispatcher(), entrySupplier, shareAdController);

        Observer<File> shareTarget = createAdGatedStream(getContext(), FileFilter.create(), shareAction);

        // A file that ExistingFileFilter rejects stops here, so neither the ad nor the share runs
        // for it.
        Observer<File> emptySafeShareTarget = FilterConsumer.filter(new ExistingFileFilter(this))
                .then(shareTarget);

        return emptySafeShareTarget;

    }

    static void ignoreVoid(Void v) {
    }



    /**
     * Ignores the file; returns true only when the configured share ad position is BEFORE.
     */
    static boolean isShareAdBefore(File file){
        return AppConfig.getInstance()
                        .getSettings()
                        .getShareAdsPosition() == AdPosition.BEFORE;
    }



    /**
     * Returns a composite of two observers for each (action, entry) pair. One records the action
     * in actionHolder; the other maps the pair to its wallpaper id and starts the storage
     * permission request. The download step and the file dispatch later read actionHolder to
     * choose ad timing and the target stream.
     */
    private Observer<Pair<PreviewAction, WallpaperEntry>> createUserActionStream(HostProvider<RelativeLayout> rootView, ValueSupplier<WallpaperEntry> entrySupplier) {
        ValueHolder<PreviewAction> actionHolder = new ValueHolder<>();
        final Observer<PreviewAction> actionExtractor = Observers.fromConsumer(actionHolder);

        // SHARE and SET_WALLPAPER each get their own stream; every other action, DOWNLOAD
        // included, falls to the snackbar stream, which offers to open the file.
        CaseMap<PreviewAction, Observer<File>> actionConsumerMap = new CaseMap<>();

        Observer<File> shareTarget = createShareStream(entrySupplier);

        actionConsumerMap.when(Conditions.is(PreviewAction.SHARE))
                         .then(shareTarget);

        Observer<File> setWallpaperTarget = createSetWallpaperStream(entrySupplier);

        actionConsumerMap.when(Conditions.is(PreviewAction.SET_WALLPAPER))
                         .then(setWallpaperTarget);

        actionConsumerMap.otherwise(createSnackbarStream());

        // Built from the case map and actionHolder, so each downloaded file's target is chosen by
        // the stored action.
        Observer<File> dispatcher = FileResultConsumer.create(this, actionConsumerMap, actionHolder);



        // Callbacks.of joins dispatcher and downloadError into the result callback of the
        // download.
        Observer<Void> downloadError = DownloadErrorConsumer.create(this);

        // This step also receives actionHolder, the same holder the file dispatch reads.
        final Observer<WallpaperEntry> downloadAction = EntryLoadConsumer.create(this, actionHolder, new
                WallpaperDownloadAction(getActivity(), rootView, Callbacks.of(dispatcher, downloadError), actionHolder));

        // Whatever the permission grant delivers is replaced by the holder's current entry before
        // the download step receives it.
        Observer permissionGranted = Observers.map(downloadAction, Converters.supplying(entrySupplier));

        final Observer<List<String>> permissionDenied = PermissionDeniedConsumer.create(this);



        Converter2 permissionListMapper = PermissionListMapper.getInstance();

        // Each wallpaper id becomes the one-item WRITE_EXTERNAL_STORAGE list through
        // permissionListMapper. That list is requested through the app's permission registry, and
        // the outcome goes to permissionGranted or permissionDenied.
        Observer<Integer> permissionTarget =
                Observers.map(new PermissionRequester(getActivity(),
                                                           getComponents().getPermissionRegistry(),
                        Callbacks.of(permissionGranted, permissionDenied))
                        .buildRequester(), permissionListMapper);

        Observer<Pair<PreviewAction, WallpaperEntry>> typedActionExtractor = Observers.map(actionExtractor,
                ActionExtractor.getInstance());

        Observer<Pair<PreviewAction, WallpaperEntry>> typedWallpaperIdExtractor = Observers.map(permissionTarget,
                WallpaperIdExtractor.getInstance());


        return Observers.composite(typedActionExtractor, typedWallpaperIdExtractor);
    }

    /**
     * Picks the target from the stored action. For example, DOWNLOAD with download ads set to
     * AFTER runs an interstitial whose FileConsumer callback wraps the snackbar consumer and the
     * file, while SHARE goes straight to the share stream whatever the download ad setting is.
     * When the activity is gone in the ad case, the file is not passed on.
     */
    void dispatchDownload(CaseMap<PreviewAction, Observer<File>> actionMap,
                                  ValueHolder<PreviewAction> actionHolder, File file) {
        Observer<File> consumer = actionMap.convert(actionHolder.get());

        // A plain download may show the interstitial ad once the file is ready
        if (actionHolder.get() == PreviewAction.DOWNLOAD && AppConfig.getInstance()
                                                                  .getSettings()
                                                                  .getDownloadAdsPosition()
                == AdPosition.AFTER) {
            if(getActivity()!=null){
                InterstitialController controller = new InterstitialController(getContext(), R.string
                        .full_ad_unit_id, FileConsumer.create(consumer, file));
                controller.run();
            }
        }
        else {
            consumer.accept(file);
        }
    }

    /**
     * Hands the file to the consumer and ignores the Void, which suits a callback that carries no
     * value.
     */
    static void deliverFile(Observer<File> consumer, File file, Void v) {
        consumer.accept(file);
    }

    /**
     * Skips the toast when the fragment has no context, for example after it is detached.
     */
    void showConnectionError(Void v) {
        if (getContext() != null) {
            Toast.makeText(getContext(), R.string.connection_error_message, Toast.LENGTH_SHORT)
                 .show();
        }
    }

    /**
     * With DOWNLOAD and download ads set to BEFORE, the id reaches consumer only through the
     * interstitial's EntryConsumer callback; in every other case the entry's wallpaper id goes to
     * consumer at once.
     */
    void dispatchEntry(ValueHolder<PreviewAction> actionHolder,
                               Observer<Integer> consumer, WallpaperEntry entry) {
        if (actionHolder.get() == PreviewAction.DOWNLOAD && AppConfig.getInstance()
                .getSettings()
                .getDownloadAdsPosition() == AdPosition.BEFORE){
            InterstitialController controller = new InterstitialController(getContext(), R.string
                    .full_ad_unit_id, EntryConsumer.create(consumer, entry));
            controller.run();
        }

        else {
            consumer.accept(entry.getWallpaperId());
        }
    }

    /**
     * Forwards the entry's wallpaper id to consumer and ignores the Void result.
     */
    static void deliverEntryId(Observer<Integer> consumer, WallpaperEntry entry, Void v) {
        consumer.accept(entry.getWallpaperId());
    }

    /**
     * Ignores the denied list, builds a new PermissionSnackbarConsumer on each call, and passes it
     * null as the Void signal.
     */
    void onStoragePermissionDenied(List<String> perms) {
        Observer<Void> target = createPermissionStream();

        target.accept(null);
    }

    /**
     * The id is not used; the result is a one-element list holding the write-storage permission.
     */
    static List<String> getStoragePermissions(Integer id) {
        return Collections.singletonList(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    static PreviewAction getAction(Pair<PreviewAction, WallpaperEntry> pair) {
        return pair.first;
    }

    /**
     * pair.second must be non-null; the id is boxed as an Integer to match the permission observer
     * it feeds.
     */
    static Integer getWallpaperId(Pair<PreviewAction, WallpaperEntry> pair) {
        return pair.second.getWallpaperId();
    }

    /**
     * Works like the share stream but has no file-existence filter: AdStatePredicate decides
     * whether an ad comes before SetWallpaperLauncher, and the ad's callback is NoOpVoidConsumer.
     */
    private Observer<File> createSetWallpaperStream(ValueSupplier<WallpaperEntry> entrySupplier) {

        InterstitialController setWallpaperController = new InterstitialController(getContext(), R.string.full_ad_unit_id, NoOpVoidConsumer.getInstance());

        SetWallpaperLauncher setWallpaperLauncher = new SetWallpaperLauncher(getActivity(), getComponents().getResultDispatcher(), entrySupplier, setWallpaperController);

        return createAdGatedStream(getContext(), AdStatePredicate.getInstance(), setWallpaperLauncher);
    }

    static void onVoidDone(Void v) {

    }

    /**
     * Ignores the file; returns true only when the set-wallpaper ad position is BEFORE.
     */
    static boolean isSetWallpaperAdBefore(File file){
        return AppConfig.getInstance()
                        .getSettings()
                        .getSetWallpaperAdsPosition() == AdPosition.BEFORE;
    }

    /**
     * Target for downloads and any other unmatched action; shows the snackbar on the R.id.rl
     * layout.
     */
    private Observer<File> createSnackbarStream() {
        return DownloadSnackbarConsumer.create(this, bindView(R.id.rl));
    }

    /**
     * Returns early if the root view is gone and shows nothing unless the fragment is added; any
     * exception while building or showing the snackbar is logged to Crashlytics instead of being
     * thrown.
     */
    void showDownloadedSnackBar(HostProvider<RelativeLayout> rootView, File file) {
        if (rootView.get() == null) {
            return;
        }

        try {
            if (isAdded()) {

                Snackbar snackbar = Snackbar.make(rootView.get(),
                        R.string
                                .download_open_message,
                        Snackbar.LENGTH_LONG);
                // The snackbar action opens this same file through FileClickListener.
                snackbar.setAction(R.string
                        .download_open_action, FileClickListener.create(this, file));
                snackbar.show();
            }
        } catch (Exception e) {
            Crashlytics.logException(new Exception("OWN EXCEPTION showDownloadedSnackBar", e));
        }
    }

    void openFile(File file, View v) {
        Intent intent = new Intent();
        // Asks the system to view the file as an image through a file Uri.
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "image/*");
        startActivity(intent);
    }

    /**
     * Builds a new consumer on each call, bound to the same R.id.rl root as the download snackbar.
     */
    private Observer<Void> createPermissionStream() {
        return PermissionSnackbarConsumer.create(this, bindView(R.id.rl));
    }

    /**
     * Shows the snackbar only while the fragment is added, and its action opens the app settings;
     * any exception from building or showing it is logged to Crashlytics and swallowed.
     */
    void showPermissionRequiredSnackBar(HostProvider<RelativeLayout> rootView, Void v) {
        try {
            if (isAdded()) {
                Snackbar snackbar = Snackbar.make(rootView.get(),
                                                     R.string.permission_message,
                                                     Snackbar.LENGTH_LONG);
                snackbar.setAction(R.string
                        .open_action_app_setting, ClickListener.create(this));
                snackbar.show();
            }
        } catch (Exception e) {
            Crashlytics.logException(new Exception("OWN EXCEPTION showPermissionRequiredSnackBar",
                    e));
        }
    }

    void openAppSettings(View v) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Points at this app's system details page through a package: Uri built from the
        // activity's package name.
        intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
        startActivity(intent);
    }

    /**
     * Wraps postScroll and the given providers so the caller can run it later as a plain Action.
     */
    private Action createScrollAction(HostProvider<SimpleDraweeView> imageRoot,
                                             HostProvider<HorizontalScrollView> scrollRoot,
                                      ValueHolder<WallpaperEntry> entryHolder) {
        return ScrollPostAction.create(this, scrollRoot, imageRoot,
                entryHolder);
    }

    void postScroll(HostProvider<HorizontalScrollView> scrollRoot,
                           HostProvider<SimpleDraweeView> imageRoot,
                           ValueHolder<WallpaperEntry> entryHolder) {
        // Only posts a LoadTask to the scroll view's queue; the task runs later on the UI thread,
        // after this call returns.
        scrollRoot
                .get().post(LoadTask.create(this, imageRoot, entryHolder, scrollRoot));
    }

    // The entry's frame is a percentage of the image width; the animation centres that point on screen
    void animateScroll(HostProvider<SimpleDraweeView> imageRoot,
                               ValueHolder<WallpaperEntry> entryHolder,
                               HostProvider<HorizontalScrollView> scrollRoot) {

        // Needs a live image view and a held entry; the frame is read as a percentage of the image
        // width.
        SimpleDraweeView imageView = imageRoot.get();
        WallpaperEntry entry = entryHolder.get();
        double frame = entry.getFrame();

        // Example: image width 2000, frame 75, screen width 1080 gives 2000 * 0.75 = 1500, minus
        // 540 = 960, which puts the frame point mid-screen; frame 25 gives 500 - 540 = -40. The
        // double product is truncated to int before the subtraction.
        rightAnimator.setScrollOffset((int) (imageView.getWidth() * (frame / 100)) - screenWidth / 2);
        // leftAnimator gets the same offset, plus the screen width and the image width.
        leftAnimator.configure((int) (imageView.getWidth() * (frame / 100)) - screenWidth/2, screenWidth, imageView.getWidth());



        // A frame at or past 50 uses rightAnimator and a lower one uses leftAnimator; both play
        // for 5000 ms on the scroll view.
        if (frame >= 50) {
            YoYo.with(rightAnimator)
                    .duration(5000)
                    .playOn(scrollRoot.get());
        }
        else {
            YoYo.with(leftAnimator)
                    .duration(5000)
                    .playOn(scrollRoot.get());
        }
    }

    private Action createResetAction(HostProvider<HorizontalScrollView> scrollRoot) {
        return AnimationResetAction.create(this, scrollRoot);
    }

    /**
     * Cancels only the animators that report running, then clears any view animation; scrollRoot
     * must resolve to a live view.
     */
    void resetAnimations(HostProvider<HorizontalScrollView> scrollRoot) {
        if (rightAnimator.isRunning()) {
            rightAnimator.cancel();
        }
        if (leftAnimator.isRunning()) {
            leftAnimator.cancel();
        }
        scrollRoot.get().clearAnimation();
    }

    private void initScreenSize() {
        Point size = new Point();
        WindowManager w = getActivity().getWindowManager();
        // getSize is called only on Honeycomb and later; on older versions both sizes keep their
        // default of 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            w.getDefaultDisplay().getSize(size);
            screenWidth = size.x;
            screenHeight = size.y;
        }
    }

    /**
     * Typed wrapper that returns the raw-typed AdGatedConsumer as an Observer of T.
     */
    private static <T> Observer<T> createAdGatedStream(Context context, AdPolicy<T> predicate, Observer<T>
            consumer) {
        return AdGatedConsumer.create(predicate, context, consumer);
    }

    static void deliverWithAd(AdPolicy predicate,
                              Context context,
                              Observer target,
                              Object input) {

        // When the policy accepts the input and a context exists, an interstitial runs and
        // ResultConsumer is given target and input. When the policy accepts but the context is
        // null, the input is not delivered. When the policy rejects it, target receives the input
        // at once.
        if (predicate.test(input)) {
            if (context != null) {
                InterstitialController controller = new InterstitialController(context, R.string
                        .full_ad_unit_id, ResultConsumer.create(target, input));
                controller.run();
            }
        }
        else {
            target.accept(input);
        }
    }

    /**
     * Forwards data to target and ignores the Void result.
     */
    static void deliverObject(Observer target, Object data, Void v) {
        target.accept(data);
    }

}
