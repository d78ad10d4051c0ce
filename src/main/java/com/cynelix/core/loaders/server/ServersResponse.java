/*
 * Gson model of the server configuration reply. It holds enter and exit URLs, scrolling and ad
 * settings, a default server and a list of servers. The settings arrive as strings and are
 * converted on each getter call: yes/no fields are compared with "tak", ad positions go through
 * AdPosition.fromLabel, and the ad count is parsed as an integer. Each Server exposes its page and
 * image URLs through AddressConfig, and getUrls returns the default server.
 */
package com.cynelix.core.loaders.server;

import com.cynelix.core.models.AddressConfig;
import com.cynelix.core.models.AdPosition;
import com.cynelix.core.models.ExtendedSettings;
import com.google.gson.annotations.SerializedName;
import com.obsavo.api.NetworkBase;

import java.util.List;

public class ServersResponse extends NetworkBase implements ExtendedSettings {

    @SerializedName("adres_wyjdz")
    private String exitUrl;
    @SerializedName("adres_wejdz")
    private String enterUrl;
    @SerializedName("przewijanie_prawo_lewo")
    private String scrollLeftRight;
    /**
     * Public and also returned by getUrls. It is null if the key is missing.
     */
    @SerializedName("domyslny_server")
    public Server defaultServer;
    @SerializedName("servers")
    public List<Server> servers;
    @SerializedName("reklama_podglad")
    private String adPreview;
    @SerializedName("reklama_full_ilosc")
    private String fullAdCount;
    @SerializedName("reklama_full_pobierz")
    private String fullAdDownload;
    @SerializedName("reklama_full_ustaw")
    private String fullAdSet;
    @SerializedName("reklama_full_share")
    private String fullAdShare;
    @SerializedName("reklama_lista")
    private String adList;

    /**
     * One server entry. The getters map JSON image keys to AddressConfig roles: for example
     * img_duze becomes the preview URL, img_lista the thumbnail URL and lista the list URL.
     */
    public static class Server implements AddressConfig {

        @SerializedName("adres")
        private String address;
        @SerializedName("img_lista")
        public String listImage;
        @SerializedName("lista")
        public String listItem;
        @SerializedName("img_duze")
        public String fullImage;
        @SerializedName("img_pobierz")
        public String downloadImage;
        @SerializedName("img_info")
        public String infoImage;
        @SerializedName("img_share")
        public String shareImage;
        @SerializedName("img_ustaw_na_ekranie")
        public String setImage;
        /**
         * The JSON key is matched exactly as written. Both ping values are ints and default to 0
         * when absent.
         */
        @SerializedName("pring<")
        public int pingLimit;
        @SerializedName("ping+")
        public int pingPenalty;


        @Override
        public String getRootUrl() {
            return address;
        }

        @Override
        public String getPreviewUrl() {
            return fullImage;
        }

        @Override
        public String getDownloadUrl() {
            return this.downloadImage;
        }

        @Override
        public String getInfoUrl() {
            return this.infoImage;
        }

        @Override
        public String getListUrl() {
            return this.listItem;
        }

        @Override
        public String getThumbnailUrl() {
            return this.listImage;
        }

        public int getPingLimit() {
            return this.pingLimit;
        }

        public int getPingPenalty() {
            return this.pingPenalty;
        }

        @Override
        public String getSetWallpaperUrl() {
            return setImage;
        }

        @Override
        public String getShareUrl() {
            return shareImage;
        }
    }

    @Override
    public boolean isScrollingEnabled() {
        // Exact-case comparison, so "tak" enables scrolling but "Tak" does not. A missing key
        // leaves the field null and this throws NullPointerException.
        return this.scrollLeftRight.equals("tak");
    }

    @Override
    public AdPosition getDownloadAdsPosition() {
        // The label is converted again on every call and is not cached.
        return AdPosition.fromLabel(this.fullAdDownload);
    }

    @Override
    public AdPosition getShareAdsPosition() {
        return AdPosition.fromLabel(this.fullAdShare);
    }

    @Override
    public AdPosition getSetWallpaperAdsPosition() {
        return AdPosition.fromLabel(this.fullAdSet);
    }

    @Override
    public int getPreviewAdsCount() {
        // Parses a decimal string, so "3" gives 3. A null or non-numeric value such as "abc"
        // throws NumberFormatException.
        return Integer.parseInt(this.fullAdCount);
    }

    @Override
    public boolean isListAdsEnabled() {
        // Lowercases before comparing, so "TAK" and "tak" both enable list ads. A null field
        // throws NullPointerException.
        return this.adList.toLowerCase().equals("tak");
    }

    @Override
    public boolean isPreviewAdsEnabled() {
        return this.adPreview.toLowerCase().equals("tak");
    }

    public List<Server> getServers() {
        return this.servers;
    }

    @Override
    public AddressConfig getUrls() {
        // Returns the default server, not an entry picked from servers.
        return this.defaultServer;
    }

    @Override
    public String getEnterUrl() {
        return this.enterUrl;
    }

    @Override
    public String getExitUrl() {
        return this.exitUrl;
    }
}
