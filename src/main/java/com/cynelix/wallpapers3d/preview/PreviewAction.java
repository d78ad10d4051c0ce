/*
 * Three constants naming preview actions: download, share and set as wallpaper.
 */
package com.cynelix.wallpapers3d.preview;

public enum PreviewAction {
    DOWNLOAD,
    SHARE,
    SET_WALLPAPER
}
