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
     * Keys pair with AdsConfigSaver but do not follow the setter names (ADS_ON_LIST feeds the
     * share flag), so rename keys in both classes together.
     */
    private AdsSettings readAds(SharedPreferences pref) {
        AdsSettingsData result = new AdsSettingsData();

        result.setScrollingEnabled(pref.getBoolean("IS_SCROLLING", true));
        result.setShareAdsEnabled(pref.getBoolean("ADS_ON_LIST", true));
        result.setSetAdsEnabled(pref.getBoolean("ADS_ON_PREVIEW", true));
        // Positions are stored as labels and rebuilt with fromLabel, so stored values must be
        // labels produced by getLabel.
        result.setAdsOnList(AdPosition.fromLabel(pref.getString("ADS_ON_DOWNLOAD", "po")));
        result.setAdsOnDownload(AdPosition.fromLabel(pref.getString("ADS_ON_SET", "brak")));
        result.setAdsOnPreview(AdPosition.fromLabel(pref.getString("ADS_ON_SHARE", "brak")));
        result.setPreviewAdsCount(pref.getInt("ADS_PREVIEW_COUNT", 30));
        result.setBannerText(pref.getString("ENTER_ADDRESS", ""));
        result.setExitMessage(pref.getString("EXIT_ADDRESS", ""));

        return result;
    }
}
