package com.cynelix.core.loaders.server;

import com.cynelix.core.models.AddressConfig;
import com.cynelix.core.models.AdPosition;
import com.cynelix.core.models.ExtendedSettings;
import com.obsavo.bx.c;

import java.util.List;

/**
 * Server configuration. Most flags arrive as strings and are converted on each getter call. A null
 * field makes its getter throw.
 */
public class ServersResponse extends com.obsavo.bi.a implements ExtendedSettings {

    @c(a = "adres_wyjdz")
    private String exitUrl;
    @c(a = "adres_wejdz")
    private String enterUrl;
    @c(a = "przewijanie_prawo_lewo")
    private String scrollLeftRight;
    @c(a = "domyslny_server")
    public Server defaultServer;
    @c(a = "servers")
    public List<Server> servers;
    @c(a = "reklama_podglad")
    private String adPreview;
    @c(a = "reklama_full_ilosc")
    private String fullAdCount;
    @c(a = "reklama_full_pobierz")
    private String fullAdDownload;
    @c(a = "reklama_full_ustaw")
    private String fullAdSet;
    @c(a = "reklama_full_share")
    private String fullAdShare;
    @c(a = "reklama_lista")
    private String adList;

    /**
     * One image server. The String fields hold the URLs or paths for each image use.
     */
    public static class Server implements AddressConfig {

        @c(a = "adres")
        private String address;
        @c(a = "img_lista")
        public String listImage;
        @c(a = "lista")
        public String listItem;
        @c(a = "img_duze")
        public String fullImage;
        @c(a = "img_pobierz")
        public String downloadImage;
        @c(a = "img_info")
        public String infoImage;
        @c(a = "img_share")
        public String shareImage;
        @c(a = "img_ustaw_na_ekranie")
        public String setImage;
        /**
         * The key contains "<" and is kept exactly as given. A missing value leaves 0.
         */
        @c(a = "pring<")
        public int pingFirst;
        @c(a = "ping+")
        public int pingSecond;


        @Override
        public String getAddress() {
            return address;
        }

        @Override
        public String getFullImage() {
            return fullImage;
        }

        @Override
        public String getDownloadImage() {
            return this.downloadImage;
        }

        @Override
        public String getInfoImage() {
            return this.infoImage;
        }

        @Override
        public String getListItem() {
            return this.listItem;
        }

        @Override
        public String getListImage() {
            return this.listImage;
        }

        public int getPingFirst() {
            return this.pingFirst;
        }

        public int getPingSecond() {
            return this.pingSecond;
        }

        @Override
        public String getSetImage() {
            return setImage;
        }

        @Override
        public String getShareImage() {
            return shareImage;
        }
    }

    @Override
    public boolean isScrollingEnabled() {
        // Case-sensitive: "tak" is true, while "TAK" or null give false or throw.
        return this.scrollLeftRight.equals("tak");
    }

    @Override
    public AdPosition getListAdsPosition() {
        return AdPosition.fromLabel(this.fullAdDownload);
    }

    @Override
    public AdPosition getPreviewAdsPosition() {
        return AdPosition.fromLabel(this.fullAdShare);
    }

    @Override
    public AdPosition getDownloadAdsPosition() {
        return AdPosition.fromLabel(this.fullAdSet);
    }

    /**
     * Throws NumberFormatException when the value is null or not a decimal integer, such as "3 ".
     */
    @Override
    public int getPreviewAdsCount() {
        return Integer.parseInt(this.fullAdCount);
    }

    /**
     * Lower-cased before comparing, so "TAK" and "Tak" both count as true.
     */
    @Override
    public boolean isShareAdsEnabled() {
        return this.adList.toLowerCase().equals("tak");
    }

    @Override
    public boolean isSetAdsEnabled() {
        return this.adPreview.toLowerCase().equals("tak");
    }

    /**
     * The list returned is the field itself, so changes to it alter this response.
     */
    public List<Server> getServers() {
        return this.servers;
    }

    @Override
    public AddressConfig getUrls() {
        return this.defaultServer;
    }

    @Override
    public String getBannerText() {
        return this.enterUrl;
    }

    @Override
    public String getExitMessage() {
        return this.exitUrl;
    }
}
