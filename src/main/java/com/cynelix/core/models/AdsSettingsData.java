/*
 * Mutable implementation of AdsSettings: each setter stores its value unchanged and the matching
 * getter returns it. Nothing is checked or converted, so callers see exactly what was last set.
 * Until a setter runs, each field keeps the Java default for its type.
 */
package com.cynelix.core.models;

public class AdsSettingsData implements AdsSettings {
    /**
     * The three AdPosition fields stay null until set, not NONE, so code reading them must handle
     * null as well as the three constants.
     */
    private AdPosition downloadAdsPosition;
    private AdPosition shareAdsPosition;
    private AdPosition setWallpaperAdsPosition;
    /**
     * Starts at 0 and stores any int as given, including negative values.
     */
    private int previewAdsCount;
    /**
     * Both flags and scrollingEnabled start false, so an object built without setters has
     * previews, list ads and scrolling turned off.
     */
    private boolean previewAdsEnabled;
    private boolean listAdsEnabled;
    /**
     * Both URLs start null. MainActivity.onBackPressed treats a null or empty exit URL as having
     * no exit page.
     */
    private String exitUrl;
    private String enterUrl;
    private boolean scrollingEnabled;

    public void setScrollingEnabled(boolean scrollingEnabled) {
        this.scrollingEnabled = scrollingEnabled;
    }

    @Override
    public boolean isScrollingEnabled() {
        return this.scrollingEnabled;
    }

    @Override
    public AdPosition getDownloadAdsPosition() {
        return downloadAdsPosition;
    }

    @Override
    public AdPosition getShareAdsPosition() {
        return shareAdsPosition;
    }

    @Override
    public AdPosition getSetWallpaperAdsPosition() {
        return setWallpaperAdsPosition;
    }

    @Override
    public int getPreviewAdsCount() {
        return previewAdsCount;
    }

    @Override
    public boolean isListAdsEnabled() {
        return listAdsEnabled;
    }

    @Override
    public boolean isPreviewAdsEnabled() {
        return previewAdsEnabled;
    }

    @Override
    public String getEnterUrl() {
        return enterUrl;
    }

    @Override
    public String getExitUrl() {
        return exitUrl;
    }

    public void setEnterUrl(String enterUrl) {
        this.enterUrl = enterUrl;
    }

    public void setExitUrl(String exitUrl) {
        this.exitUrl = exitUrl;
    }

    public void setDownloadAdsPosition(AdPosition downloadAdsPosition) {
        this.downloadAdsPosition = downloadAdsPosition;
    }

    public void setListAdsEnabled(boolean listAdsEnabled) {
        this.listAdsEnabled = listAdsEnabled;
    }

    public void setPreviewAdsEnabled(boolean previewAdsEnabled) {
        this.previewAdsEnabled = previewAdsEnabled;
    }

    public void setPreviewAdsCount(int previewAdsCount) {
        this.previewAdsCount = previewAdsCount;
    }

    public void setSetWallpaperAdsPosition(AdPosition setWallpaperAdsPosition) {
        this.setWallpaperAdsPosition = setWallpaperAdsPosition;
    }

    public void setShareAdsPosition(AdPosition shareAdsPosition) {
        this.shareAdsPosition = shareAdsPosition;
    }
}
