/*
 * Reads the saved server URLs from the private ApplicationConfig preferences into a UrlConfig,
 * with a built-in default for each key that is absent. The key names match AddressConfigSaver.
 * Some pairs are not obvious: ADDRESS_ITEMS_LIST holds the list URL, ADDRESS_LIST the thumbnail
 * and ADDRESS_BIG the preview.
 */
package com.obsavo.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.cynelix.core.models.AddressConfig;
import com.cynelix.core.models.UrlConfig;
import com.obsavo.convert.Converter2;

public class AddressConfigLoader implements Converter2<Context, AddressConfig> {
    @Override
    public AddressConfig convert(Context context) {
        final SharedPreferences preferences = context.getSharedPreferences("ApplicationConfig", Context.MODE_PRIVATE);
        return readAddresses(preferences);
    }

    private AddressConfig readAddresses(SharedPreferences pref) {
        UrlConfig result = new UrlConfig();
        // The root default is a bare host with no scheme. The other defaults are full URLs with
        // bracketed placeholders.
        result.setRootUrl(pref.getString("ADDRESS", "cdn.host.example"));
        result.setListUrl(pref.getString("ADDRESS_ITEMS_LIST", "http://cdn.host.example/android/lista_tapety.html"));
        result.setThumbnailUrl(pref.getString("ADDRESS_LIST", "http://cdn.host.example/jpeg/lista/[ID].jpg"));
        result.setPreviewUrl(pref.getString("ADDRESS_BIG", "http://cdn.host.example/jpeg/1080p/[ID].jpg"));
        result.setShareUrl(pref.getString("ADDRESS_SHARE", "http://cdn.host.example/jpeg/1080p/[ID].jpg"));
        result.setSetWallpaperUrl(pref.getString("ADDRESS_SET", "http://cdn.host.example/jpeg/1080p/[ID].jpg"));
        result.setDownloadUrl(pref.getString("ADDRESS_DOWNLOAD", "http://cdn.host.example/jpeg/1200/[ID].jpg"));
        result.setInfoUrl(pref.getString("ADDRESS_INFO", "http://info.host.example/android/info.php?id=[ID]&jezyk=[JEZYK]"));

        return result;
    }
}
