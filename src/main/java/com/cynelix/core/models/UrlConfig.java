/*
 * Holds the address templates that AppConfig reads through the AddressConfig interface. Root and
 * list URLs are used as given. Where AppConfig holds an instance of this class, it fills
 * placeholders in the per-wallpaper templates: [ID] in all of them, and also [JEZYK] in the info
 * URL. Every field is written only through its own setter, with no checks, so a template missing
 * its placeholder is returned unchanged.
 */
package com.cynelix.core.models;

/**
 * Holds URL templates. Each field stays null until its setter runs. AppConfig calls replace on the
 * preview, download, info, thumbnail, set-wallpaper and share templates, so an unset one throws
 * NullPointerException there.
 */
public class UrlConfig implements AddressConfig {
    private String rootUrl;
    /**
     * Preview, download, thumbnail, set-wallpaper and share templates each need an [ID]
     * placeholder for AppConfig to put the wallpaper id into.
     */
    private String previewUrl;
    private String downloadUrl;
    /**
     * The info template can hold both [JEZYK] and [ID]. AppConfig.getInfoUrl replaces every
     * occurrence of each.
     */
    private String infoUrl;
    /**
     * Returned unchanged by AppConfig.getListUrl, with no substitution.
     */
    private String listUrl;
    private String thumbnailUrl;
    private String setWallpaperUrl;
    private String shareUrl;

    @Override
    public String getRootUrl() {
        return this.rootUrl;
    }

    @Override
    public String getPreviewUrl() {
        return this.previewUrl;
    }

    @Override
    public String getDownloadUrl() {
        return this.downloadUrl;
    }

    @Override
    public String getInfoUrl() {
        return this.infoUrl;
    }

    @Override
    public String getListUrl() {
        return this.listUrl;
    }

    public void setRootUrl(String rootUrl) {
        this.rootUrl = rootUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setInfoUrl(String infoUrl) {
        this.infoUrl = infoUrl;
    }

    public void setListUrl(String listUrl) {
        this.listUrl = listUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    @Override
    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setSetWallpaperUrl(String setWallpaperUrl) {
        this.setWallpaperUrl = setWallpaperUrl;
    }

    @Override
    public String getSetWallpaperUrl() {
        return this.setWallpaperUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    @Override
    public String getShareUrl() {
        return shareUrl;
    }
}
