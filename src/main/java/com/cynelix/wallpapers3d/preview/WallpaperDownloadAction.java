/*
 * Takes a wallpaper position and obtains the image file for the current preview action, either
 * reusing a file already on disk or downloading it. The held share action chooses both the source
 * URL and the file name suffix, so share, set-as and plain download copies are stored as separate
 * files. A file already present goes straight to onFileReady. Otherwise the progress layout is
 * made visible and a FileDownloadTask runs with a PreviewResultCallback for the target file.
 */
package com.cynelix.wallpapers3d.preview;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.cynelix.core.loaders.statistics.DownloadStatisticsLoader;
import com.cynelix.core.loaders.statistics.StatisticsEvent;
import com.cynelix.core.statics.AppConfig;
import com.obsavo.callback.ResultCallback;
import com.obsavo.conditions.CaseMap;
import com.obsavo.conditions.Conditions;
import com.obsavo.convert.Converter2;
import com.obsavo.views.HostProvider;
import com.obsavo.download.FileDownloadTask;
import com.obsavo.download.WallpaperStorage;
import com.obsavo.observe.Observer;
import com.obsavo.value.ValueHolder;

import java.io.File;

public class WallpaperDownloadAction implements Observer<Integer> {
    final Activity activity;
    final HostProvider<RelativeLayout> progress;
    final ResultCallback<File, Void> onFileReady;
    private final ValueHolder<PreviewAction> shareAction;

    public WallpaperDownloadAction(Activity activity, HostProvider<RelativeLayout> progress, ResultCallback<File, Void> onFileReady, ValueHolder<PreviewAction> shareAction) {
        this.activity = activity;
        this.progress = progress;
        this.onFileReady = onFileReady;
        this.shareAction = shareAction;
    }

    @Override
    public void accept(Integer position) {
        Converter2<PreviewAction, String> urlMap = buildUrlMap(position);
        String url = urlMap.convert(this.shareAction.get());
        Converter2<PreviewAction, String> suffixMap = buildSuffixMap();
        String suffix = suffixMap.convert(this.shareAction.get());
        // The storage file is keyed on position plus suffix: SHARE adds "_SHARE", SET_WALLPAPER
        // adds "_SETAS", and DOWNLOAD adds nothing.
        File targetFile = new WallpaperStorage(activity).getWallpaperFile(position, suffix);
        if (targetFile.exists()) {
            onFileReady.onSuccess(targetFile);
        } else {
            progress.get().setVisibility(View.VISIBLE);
            FileDownloadTask downloadTask = new FileDownloadTask(targetFile, new PreviewResultCallback(this, targetFile));
            downloadTask.execute(url);

            // A statistics event for the position is reported only when a download actually
            // starts, never when a stored file is reused.
            new DownloadStatisticsLoader(new NoOpCallback(this))
                    .accept(new StatisticsEvent(position));
        }
    }

    Observer<File> createFileLoader(Context context) {
        return new FileHandler(this, context);
    }

    private Converter2<PreviewAction, String> buildUrlMap(Integer position) {
        CaseMap<PreviewAction, String> map = new CaseMap<>();
        // All three URLs are fetched from AppConfig for this position on every call, whichever
        // action is current. The otherwise branch covers DOWNLOAD and any other action.
        map.when(Conditions.is(PreviewAction.SHARE)).then(AppConfig.getInstance().getShareUrl(position));
        map.when(Conditions.is(PreviewAction.SET_WALLPAPER)).then(AppConfig.getInstance().getSetWallpaperUrl(position));
        map.otherwise(AppConfig.getInstance().getDownloadUrl(position));

        return map;
    }

    private Converter2<PreviewAction, String> buildSuffixMap() {
        CaseMap<PreviewAction, String> map = new CaseMap<>();
        map.when(Conditions.is(PreviewAction.SHARE)).then("_SHARE");
        map.when(Conditions.is(PreviewAction.SET_WALLPAPER)).then("_SETAS");
        map.otherwise("");

        return map;
    }
}
