/*
 * Lazily created singleton that holds the current ads settings, the address configuration and the
 * list of pinged servers. The first getInstance call loads settings and addresses from storage
 * through the application Context. That Context is the static set in BaseAppContext.onCreate, so
 * the first call must come after onCreate has run. updateSettings swaps in new values and saves
 * them. The URL getters fill placeholders in templates read from the current address
 * configuration.
 */
package com.cynelix.core.statics;

import android.content.Context;

import com.cynelix.core.models.AddressConfig;
import com.cynelix.core.models.AdsSettings;
import com.cynelix.core.models.ExtendedSettings;
import com.cynelix.core.models.PingResult;
import com.obsavo.settings.AddressConfigLoader;
import com.obsavo.settings.AddressConfigSaver;
import com.obsavo.settings.AdsConfigLoader;
import com.obsavo.settings.AdsConfigSaver;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AppConfig {
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static AppConfig instance;
    private AdsSettings settings;
    private AddressConfig urls;
    /**
     * Starts as an empty list, so AdminActivity.showPings prints nothing until setServers is
     * called.
     */
    private List<PingResult> servers;

    public static AppConfig getInstance() {
        if (instance == null) instance = new AppConfig();
        return instance;
    }

    private AppConfig() {
        servers = new ArrayList<>();
        Context context = BaseAppContext.getContext();
        settings = new AdsConfigLoader().convert(context);
        urls = new AddressConfigLoader().convert(context);
    }

    /**
     * A null argument changes nothing. Otherwise the new object becomes the in-memory settings at
     * once, and both parts are then written out so the next AppConfig built from storage loads
     * them.
     */
    public void updateSettings(ExtendedSettings newSettings) {
        if (newSettings != null) {
            settings = newSettings;
            // setUrls ignores a null address set, so the previous URLs stay in use if newSettings
            // has none.
            setUrls(newSettings.getUrls());
            new AdsConfigSaver(BaseAppContext.getContext()).accept(newSettings);
            new AddressConfigSaver(BaseAppContext.getContext()).accept(newSettings.getUrls());
        }
    }

    public void setUrls(AddressConfig urls) {
        if (urls != null) this.urls = urls;
    }

    public void setServers(List<PingResult> servers) {
        // Stores the caller's list reference as is, so later changes the caller makes to that list
        // show up in getServers.
        this.servers = servers;
    }

    public List<PingResult> getServers() {
        return servers;
    }

    public String getBaseUrl() {
        // Fixed string, independent of the loaded address configuration.
        return "http://gallery.example/android/";
    }

    public String getListUrl() {
        return urls.getListUrl();
    }

    public String getRootUrl() {
        return urls.getRootUrl();
    }

    public AdsSettings getSettings() {
        return settings;
    }

    /**
     * String.replace swaps every occurrence. For example, a template ".../[JEZYK]/[ID]" with the
     * language "pl" and id 42 gives ".../pl/42".
     */
    public String getInfoUrl(int id) {
        // Uses the device's current default locale on each call, so the language can differ
        // between calls.
        String lang = Locale.getDefault().getLanguage();
        String url = urls.getInfoUrl()
                .replace("[JEZYK]", lang)
                .replace("[ID]", String.valueOf(id));
        return url;
    }

    public String getThumbnailUrl(int id) {
        // A template without [ID] comes back unchanged, and a null template throws
        // NullPointerException at replace.
        String url = urls.getThumbnailUrl().replace("[ID]", String.valueOf(id));
        return url;
    }

    public String getPreviewUrl(int id) {
        String url = urls.getPreviewUrl().replace("[ID]", String.valueOf(id));
        return url;
    }

    public String getDownloadUrl(int id) {
        String url = urls.getDownloadUrl().replace("[ID]", String.valueOf(id));
        return url;
    }

    public String getSetWallpaperUrl(int id) {
        String url = urls.getSetWallpaperUrl().replace("[ID]", String.valueOf(id));
        return url;
    }

    public String getShareUrl(int id) {
        // Same [ID] substitution as the other per-wallpaper getters.
        return urls.getShareUrl().replace("[ID]", String.valueOf(id));
    }
}
