/*
 * Opens the system chooser for setting a downloaded image as wallpaper and records a statistics
 * event for the current wallpaper. The constructor registers a result callback for request code
 * 5776; when the chooser returns, the dismiss action runs only if the set-wallpaper ad position is
 * AFTER. accept builds the ATTACH_DATA intent from the file and starts it with the same code, so
 * that registered callback handles its result.
 */
package com.cynelix.wallpapers3d.preview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.cynelix.core.loaders.statistics.SetWallpaperStatisticsLoader;
import com.cynelix.core.loaders.statistics.StatisticsEvent;
import com.cynelix.core.models.AdPosition;
import com.cynelix.core.models.WallpaperEntry;
import com.cynelix.core.statics.AppConfig;
import com.obsavo.activity.ContractResultCallback;
import com.obsavo.activity.ResultDispatcher;
import com.obsavo.callback.ResultCallback;
import com.obsavo.convert.Converters;
import com.obsavo.api.ApiError;
import com.obsavo.observe.Action;
import com.obsavo.observe.Observer;
import com.obsavo.observe.Observers;
import com.obsavo.value.ValueSupplier;

import java.io.File;

public class SetWallpaperLauncher implements Observer<File> {
   private final Activity activity;
   private final ValueSupplier<WallpaperEntry> wallpaperSource;
   /**
    * The statistics outcome is dropped, since ChooserCallback does nothing on success or error.
    */
   private ResultCallback<Void, ApiError> pendingCallback = new ChooserCallback(this);

   public SetWallpaperLauncher(Activity activity, ResultDispatcher resultDispatcher, ValueSupplier<WallpaperEntry> wallpaperSource, Action onDismiss) {
      this.activity = activity;
      this.wallpaperSource = wallpaperSource;
      Observer<?> voidObserver = Observers.filter(AfterSetFilter.create(), Observers.fromAction(onDismiss));
      // The same filtered observer fills both observer slots, and the constant converter always
      // supplies 0, which AfterSetFilter ignores anyway.
      resultDispatcher.register(5776, new ContractResultCallback(voidObserver, voidObserver, Converters.constant(Integer.valueOf(0))));
   }

   /**
    * The argument is ignored; only the app setting decides the answer.
    */
   static boolean isSetWallpaperAdAfter(Integer value) {
      return AppConfig.getInstance().getSettings().getSetWallpaperAdsPosition() == AdPosition.AFTER;
   }

   @Override
   public void accept(File file) {
      // Uri.fromFile yields a file-scheme URI and throws on a null file.
      Uri imageUri = Uri.fromFile(file);
      Intent setWallpaperIntent = new Intent("android.intent.action.ATTACH_DATA");
      setWallpaperIntent.addCategory("android.intent.category.DEFAULT");
      setWallpaperIntent.setDataAndType(imageUri, "image/jpeg");
      setWallpaperIntent.putExtra("mimeType", "image/jpeg");
      // This request code must match the one registered in the constructor, or the dismiss
      // callback never sees the result.
      activity.startActivityForResult(Intent.createChooser(setWallpaperIntent, "Set as:"), 5776);
      // The supplier is read at accept time, so the id reflects the entry current at that moment.
      StatisticsEvent event = new StatisticsEvent(Integer.valueOf(wallpaperSource.get().getWallpaperId()));
      new SetWallpaperStatisticsLoader(pendingCallback).accept(event);
   }
}
