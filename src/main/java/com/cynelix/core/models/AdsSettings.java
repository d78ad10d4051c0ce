package com.cynelix.core.models;

/**
 * Read-only view of ad placement, counts, flags and the exit and banner texts.
 */
public interface AdsSettings {
    AdPosition getListAdsPosition();

    AdPosition getPreviewAdsPosition();

    AdPosition getDownloadAdsPosition();

    int getPreviewAdsCount();

    boolean isShareAdsEnabled();

    boolean isSetAdsEnabled();

    String getBannerText();

    String getExitMessage();

    boolean isScrollingEnabled();
}
