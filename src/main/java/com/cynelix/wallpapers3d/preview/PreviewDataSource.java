/*
 * Exposes two BehaviorSubjects, one carrying preview actions and one carrying wallpaper entries.
 */
package com.cynelix.wallpapers3d.preview;

import com.cynelix.core.models.WallpaperEntry;
import com.obsavo.subject.BehaviorSubject;

public interface PreviewDataSource {
   BehaviorSubject<PreviewAction> getPreviewItems();

   BehaviorSubject<WallpaperEntry> getEntries();
}
