package com.cynelix.core.models;

/**
 * Holds URL templates. Each field stays null until its setter runs. AppConfig calls replace on the
 * preview, download, localized, search, detail and full templates, so an unset one throws
 * NullPointerException there.
 */
public class UrlConfig implements AddressConfig {
    private String rootUrl;
    private String previewUrl;
    private String downloadUrl;
    private String localizedUrl;
    private String serverUrl;
    private String searchUrl;
    private String detailUrl;
    private String fullUrl;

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
    public String getLocalizedUrl() {
        return this.localizedUrl;
    }

    @Override
    public String getServerUrl() {
        return this.serverUrl;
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

    public void setLocalizedUrl(String localizedUrl) {
        this.localizedUrl = localizedUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public void setSearchUrl(String searchUrl) {
        this.searchUrl = searchUrl;
    }

    @Override
    public String getSearchUrl() {
        return searchUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    @Override
    public String getDetailUrl() {
        return this.detailUrl;
    }

    public void setFullUrl(String fullUrl) {
        this.fullUrl = fullUrl;
    }

    @Override
    public String getFullUrl() {
        return fullUrl;
    }
}
