package com.cynelix.core.models;

/**
 * Read-only view of ad placement, counts, flags and the enter and exit page URLs.
 */
public interface AdsSettings {
    AdPosition getDownloadAdsPosition();

    AdPosition getShareAdsPosition();

    AdPosition getSetWallpaperAdsPosition();

    int getPreviewAdsCount();

    boolean isListAdsEnabled();

    boolean isPreviewAdsEnabled();

    String getEnterUrl();

    String getExitUrl();

    boolean isScrollingEnabled();
}
