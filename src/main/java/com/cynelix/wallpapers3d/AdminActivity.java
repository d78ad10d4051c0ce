/*
 * Shows the current ads settings, the device id, the server root and the ping list on an admin
 * screen. Each TextView gets a converting binding that turns supplied data into text for it. Eight
 * of them share one Binder fed by AdminDataSupplier, and the server view is fed by
 * AdminCountSupplier. The ping list is written once by an action that reads AppConfig's server
 * list.
 */
package com.cynelix.wallpapers3d;

import android.os.Bundle;
import android.widget.TextView;

import com.cynelix.core.models.AdsSettings;
import com.cynelix.core.models.PingResult;
import com.cynelix.core.statics.AppConfig;
import com.cynelix.core.statics.BaseAppContext;
import com.obsavo.view.Binder;
import com.obsavo.binding.ConvertingBinding;
import com.obsavo.view.Observable;
import com.obsavo.views.HostProvider;
import com.obsavo.convert.Converters;
import com.obsavo.group.BindingGroup;
import com.obsavo.observe.Action;

import hd.cynelix.tapety_3d_vectorial.R;

import java.util.List;

public class AdminActivity extends CrashReportingActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every id bound in onInitialize belongs to this layout, which is set before
        // super.onCreate runs.
        setContentView(R.layout.activity_admin);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitialize(BindingGroup group, Bundle savedInstanceState) {
        // Each binding pairs a text sink for one TextView with the converter that turns the
        // supplied value into that view's text.
        ConvertingBinding scrollingBinding =
                new ConvertingBinding<>(createTextBinding(bindView(R.id.tvScrolling)), new ItemIdMapper(this));
        ConvertingBinding adsOnListBinding =
                new ConvertingBinding<>(createTextBinding(bindView(R.id.tvAdsOnList)), new ItemIndexMapper(this));
        ConvertingBinding adsOnPreviewBinding =
                new ConvertingBinding<>(createTextBinding(bindView(R.id.tvAdsOnPreview)), new ItemCountMapper(this));
        ConvertingBinding adsOnDownloadBinding =
                new ConvertingBinding<>(createTextBinding(bindView(R.id.tvAdsOnDownload)), new ItemOwnerIdMapper(this));
        ConvertingBinding adsOnShareBinding =
                new ConvertingBinding<>(createTextBinding(bindView(R.id.tvAdsOnShare)), new ItemCategoryIdMapper(this));
        ConvertingBinding adsOnSetBinding =
                new ConvertingBinding<>(createTextBinding(bindView(R.id.tvAdsOnSet)), new ItemSourceIdMapper(this));
        ConvertingBinding adsOnPreviewCountBinding =
                new ConvertingBinding<>(createTextBinding(bindView(R.id.tvAdsOnPreviewCount)), new ItemTypeMapper(this));
        ConvertingBinding serverBinding =
                new ConvertingBinding<>(createTextBinding(bindView(R.id.tvServer)), Converters.identity());
        // DeviceIdFunction casts its input to AdsSettings, so the value AdminDataSupplier passes
        // to this Binder must be an AdsSettings.
        ConvertingBinding gidBinding =
                new ConvertingBinding<>(createTextBinding(bindView(R.id.tvGID)), DeviceIdFunction.getInstance());
        group.bindData(new Binder(
                        adsOnListBinding, adsOnPreviewBinding, adsOnDownloadBinding,
                        adsOnShareBinding, adsOnSetBinding, adsOnPreviewCountBinding,
                        scrollingBinding, gidBinding
                ),
                AdminDataSupplier.getInstance());
        // Identity conversion: whatever AdminCountSupplier supplies goes to the server view
        // unchanged.
        group.bindData(serverBinding, AdminCountSupplier.getInstance());
        group.addAction(createPingView());
    }

    static String getDeviceId(AdsSettings settings) {
        // The settings argument is not read. The result is always the stored device UUID.
        return BaseAppContext.getDeviceUuid();
    }

    static AdsSettings getSettings() {
        return AppConfig.getInstance().getSettings();
    }

    static String getRootUrl() {
        return AppConfig.getInstance().getRootUrl();
    }

    private Action createPingView() {
        return AdminDialogAction.create(bindView(R.id.tvPings));
    }

    static void showPings(HostProvider view) {
        // Starts empty in AppConfig, so the view shows an empty string until setServers has run.
        List<PingResult> pings = AppConfig.getInstance().getServers();
        StringBuilder sb = new StringBuilder();
        // Numbering starts at 1, matching the "%d)" prefix of each entry.
        int index = 1;
        for (PingResult result : pings) {
            double pingF = result.getPing();
            // ping+ is this result's ping plus the server's getPingPenalty. For example, 12.3 plus
            // 4 shows 16.30.
            double pingS = pingF + result.getServer().getPingPenalty();
            // %.2f follows the default locale, so the decimal separator may be a comma. %d
            // requires getPingLimit to return an integer type.
            sb.append(
                    String.format(
                            "%d) %s\n\t\tping: %.2f\n\t\tping+: %.2f\n\t\tping<: %d\n",
                            index, result.getServer().getRootUrl(), pingF, pingS,
                            result.getServer().getPingLimit()
                    )
            );
            // Adds a blank line after each entry's last line, which separates the entries.
            sb.append("\n");
            index += 1;
        }
        ((TextView) view.get()).setText(sb.toString());
    }

    /**
     * Wraps the TextView host in an Observable<String> that AdminStringConsumer builds, so
     * converted text can reach the view.
     */
    private static Observable<String> createTextBinding(HostProvider<TextView> view) {
        return AdminStringConsumer.create(view);
    }

    /**
     * Raw HostProvider again: the hosted view must be a TextView for the cast.
     */
    static void setTextView(HostProvider view, String text) {
        ((TextView) view.get()).setText(text);
    }
}
