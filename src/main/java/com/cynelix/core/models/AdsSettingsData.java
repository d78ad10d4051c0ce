package com.cynelix.core.models;

/**
 * Mutable settings holder. Until set, the positions are null, the preview count is 0, and the
 * flags are false.
 */
public class AdsSettingsData implements AdsSettings {
    private AdPosition listAdsPosition;
    private AdPosition previewAdsPosition;
    private AdPosition downloadAdsPosition;
    private int previewAdsCount;
    private boolean setAdsEnabled;
    private boolean shareAdsEnabled;
    private String exitMessage;
    private String bannerText;
    private boolean scrollingEnabled;

    public void setScrollingEnabled(boolean scrollingEnabled) {
        this.scrollingEnabled = scrollingEnabled;
    }

    @Override
    public boolean isScrollingEnabled() {
        return this.scrollingEnabled;
    }

    @Override
    public AdPosition getListAdsPosition() {
        return listAdsPosition;
    }

    @Override
    public AdPosition getPreviewAdsPosition() {
        return previewAdsPosition;
    }

    @Override
    public AdPosition getDownloadAdsPosition() {
        return downloadAdsPosition;
    }

    @Override
    public int getPreviewAdsCount() {
        return previewAdsCount;
    }

    @Override
    public boolean isShareAdsEnabled() {
        return shareAdsEnabled;
    }

    @Override
    public boolean isSetAdsEnabled() {
        return setAdsEnabled;
    }

    @Override
    public String getBannerText() {
        return bannerText;
    }

    @Override
    public String getExitMessage() {
        return exitMessage;
    }

    public void setBannerText(String bannerText) {
        this.bannerText = bannerText;
    }

    public void setExitMessage(String exitMessage) {
        this.exitMessage = exitMessage;
    }

    /**
     * Setter names differ from the getters. setAdsOnList backs getListAdsPosition, setAdsOnPreview
     * backs getPreviewAdsPosition, and setAdsOnDownload backs getDownloadAdsPosition.
     */
    public void setAdsOnList(AdPosition adsOnList) {
        listAdsPosition = adsOnList;
    }

    public void setShareAdsEnabled(boolean shareAdsEnabled) {
        this.shareAdsEnabled = shareAdsEnabled;
    }

    public void setSetAdsEnabled(boolean setAdsEnabled) {
        this.setAdsEnabled = setAdsEnabled;
    }

    public void setPreviewAdsCount(int previewAdsCount) {
        this.previewAdsCount = previewAdsCount;
    }

    public void setAdsOnDownload(AdPosition adsOnDownload) {
        downloadAdsPosition = adsOnDownload;
    }

    public void setAdsOnPreview(AdPosition adsOnPreview) {
        previewAdsPosition = adsOnPreview;
    }
}
