/*
 * Getter-only contract, so any object that can return the eight template strings can describe an
 * image server.
 */
package com.cynelix.core.models;

/**
 * The eight URL templates of one image server; [ID] and [JEZYK] are filled in by AppConfig.
 */
public interface AddressConfig {
    String getRootUrl();

    String getPreviewUrl();

    String getDownloadUrl();

    String getInfoUrl();

    String getListUrl();

    String getThumbnailUrl();

    String getSetWallpaperUrl();

    String getShareUrl();
}
