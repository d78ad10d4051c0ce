/*
 * Shares a wallpaper file through the system chooser and reports the share. accept starts a
 * chooser for an image send intent, then sends a statistics event for the current entry's
 * wallpaper id. The constructor registers REQUEST_CODE with the dispatcher, so when the chooser
 * returns, resultCallback runs only if the share ad predicate passes.
 */
package com.cynelix.wallpapers3d.preview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.cynelix.core.loaders.statistics.ShareStatisticsLoader;
import com.cynelix.core.loaders.statistics.StatisticsEvent;
import com.cynelix.core.models.AdPosition;
import com.cynelix.core.models.WallpaperEntry;
import com.cynelix.core.statics.AppConfig;

import com.obsavo.activity.ContractResultCallback;
import com.obsavo.activity.ResultDispatcher;
import com.obsavo.convert.Converters;
import com.obsavo.observe.Action;
import com.obsavo.observe.Observer;
import com.obsavo.observe.Observers;
import com.obsavo.value.ValueSupplier;

import hd.cynelix.tapety_3d_vectorial.R;

import java.io.File;

public class ShareAction implements Observer<File> {
    private final Activity activity;
    private final ResultDispatcher dispatcher;
    private final ValueSupplier<WallpaperEntry> entrySupplier;
    /**
     * Links the dispatcher registration to the startActivityForResult call; both must use this
     * same value.
     */
    private final int REQUEST_CODE = 5434;

    public ShareAction(Activity activity, ResultDispatcher dispatcher,
                       ValueSupplier<WallpaperEntry> entrySupplier,
                       Action resultCallback) {
        this.activity = activity;
        this.dispatcher = dispatcher;
        this.entrySupplier = entrySupplier;

        // Runs the result callback when the share chooser returns and the predicate allows it
        Observer<Integer> ac = Observers.filter(ShareAdAfterPredicate.instance(), Observers.fromAction(
                resultCallback));
        // The same filtered observer fills both observer slots, so either path runs resultCallback
        // under the same predicate.
        dispatcher.register(REQUEST_CODE, new ContractResultCallback(ac, ac, Converters.constant(0)));
    }

    /**
     * Ignores resultCode and answers true only when the configured share ad position is AFTER.
     */
    static boolean isShareAdAfter(Integer resultCode) {
        return AppConfig.getInstance().getSettings().getShareAdsPosition() == AdPosition.AFTER;
    }

    @Override
    public void accept(File file) {
        Uri uri = Uri.fromFile(file);

        // The share text is the app name followed by the store listing link for this app's package
        // name.
        String wallpaperUrl = activity.getString(R.string.app_name) + " https://play.google.com/store/apps/details?id=" + activity.getApplicationInfo().packageName;
        Intent i = new Intent(android.content.Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_STREAM, uri);
        i.setType("image/png");

        i.putExtra(Intent.EXTRA_TEXT, wallpaperUrl);
        // Starting the chooser returns at once, so the statistics event below is sent whether or
        // not the user completes the share.
        activity.startActivityForResult(Intent.createChooser(i, "Share wallpaper..."), REQUEST_CODE);

        ShareCallback callback = new ShareCallback(this);
        ShareStatisticsLoader loader = new ShareStatisticsLoader(callback);
        // entrySupplier must return a non-null entry, else a NullPointerException is thrown after
        // the chooser has already started.
        StatisticsEvent event = new StatisticsEvent(entrySupplier.get().getWallpaperId());
        loader.accept(event);
    }

}
