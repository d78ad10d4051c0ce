/*
 * Reads ad settings into an AdsSettingsData from the private ApplicationConfig preferences, the
 * same file the address loader uses. Missing keys fall back to defaults: scrolling, list ads and
 * preview ads are on, and the preview count is 30.
 */
package com.obsavo.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.cynelix.core.models.AdPosition;
import com.cynelix.core.models.AdsSettings;
import com.cynelix.core.models.AdsSettingsData;
import com.obsavo.convert.Converter2;

public class AdsConfigLoader implements Converter2<Context, AdsSettings> {
    @Override
    public AdsSettings convert(Context context) {
        final SharedPreferences preferences = context.getSharedPreferences("ApplicationConfig", Context.MODE_PRIVATE);
        return readAds(preferences);
    }

    /**
     * Keys pair with AdsConfigSaver, so rename keys in both classes together.
     */
    private AdsSettings readAds(SharedPreferences pref) {
        AdsSettingsData result = new AdsSettingsData();

        result.setScrollingEnabled(pref.getBoolean("IS_SCROLLING", true));
        result.setListAdsEnabled(pref.getBoolean("ADS_ON_LIST", true));
        result.setPreviewAdsEnabled(pref.getBoolean("ADS_ON_PREVIEW", true));
        // Ad positions are stored as labels and turned back into AdPosition values by fromLabel.
        // The defaults are labels in that same form.
        result.setDownloadAdsPosition(AdPosition.fromLabel(pref.getString("ADS_ON_DOWNLOAD", "po")));
        result.setSetWallpaperAdsPosition(AdPosition.fromLabel(pref.getString("ADS_ON_SET", "brak")));
        result.setShareAdsPosition(AdPosition.fromLabel(pref.getString("ADS_ON_SHARE", "brak")));
        result.setPreviewAdsCount(pref.getInt("ADS_PREVIEW_COUNT", 30));
        result.setEnterUrl(pref.getString("ENTER_ADDRESS", ""));
        result.setExitUrl(pref.getString("EXIT_ADDRESS", ""));

        return result;
    }
}
