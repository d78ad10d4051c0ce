/*
 * A background service that fetches the current notification from the server and shows it.
 * onHandleIntent sends a query with the device id, the local time and the language. On success,
 * NotificationCallback sets the next alarm and feeds the response into a pipeline built by
 * buildPipeline. The pipeline stores the next query time and keeps the response in a holder. It
 * then either downloads the response's picture and shows it as a big-picture notification, or
 * notifies without a picture. Each notification uses id 0, so it replaces the one shown before.
 */
package com.cynelix.wallpapers3d.helpers.notifications;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.cynelix.core.loaders.notifications.NotificationLoader;
import com.cynelix.core.loaders.notifications.NotificationQuery;
import com.cynelix.core.loaders.notifications.NotificationResponse;
import com.cynelix.core.statics.BaseAppContext;
import com.cynelix.wallpapers3d.MainActivity;
import com.obsavo.callback.Callback2;
import com.obsavo.convert.Converter2;
import com.obsavo.convert.Converters;
import com.obsavo.conditions.Conditions;
import com.obsavo.conditions.AdPolicy;
import com.obsavo.conditions.CaseMap;
import com.obsavo.download.FileDownloadTask;
import com.obsavo.download.WallpaperStorage;
import com.obsavo.value.ValueHolder;
import com.obsavo.observe.Observer;
import com.obsavo.observe.Observers;
import com.obsavo.observe.RoutingConsumer;

import hd.cynelix.tapety_3d_vectorial.R;

import java.io.File;
import java.util.Calendar;

public class NotificationAlarmService extends IntentService {

    private static String TAG = "NotificationService";

    public NotificationAlarmService() {
        super("NotificationAlarmService");
    }


    @Override
    protected void onHandleIntent(final Intent intent) {
        Log.d(TAG, "ServiceStarted");
        final ScheduleAlarmAction alarmAction = new ScheduleAlarmAction(this);
        final NotificationCallback callback = new NotificationCallback(this, alarmAction);
        final NotificationLoader loader = new NotificationLoader(callback);

        // The time field is local 24-hour "HH:mm"; NotificationScheduler.queryNextTime builds the
        // same query.
        final NotificationQuery query = new NotificationQuery(BaseAppContext.getDeviceUuid(), NotificationUtils.formatNow(), NotificationUtils.currentLanguage());
        loader.accept(query);
    }

    final Observer<NotificationResponse> buildPipeline(final Context context) {

        // The notifier receives only a bitmap and reads the response from this holder, so the
        // holder must have the response before the routed branch calls the notifier.
        final ValueHolder<NotificationResponse> responseHolder = new ValueHolder<>();

        final Observer<Calendar> saveNextTime = new SaveNextTimeAction(context);
        final Converter2<NotificationResponse, Calendar> calendarFunction = NotificationUtils.getCalendarFunction();

        final Observer<Bitmap> notifier = createNotifier(this, responseHolder);
        final Observer<NotificationResponse> iconConsumer = createIconConsumer(context, notifier::accept);
        // The default policy is paired with UrlFunction, so the condition looks at the response's
        // app-name string rather than at the whole response.
        final AdPolicy defaultUrlFilter = Conditions.mapped(Conditions.defaultPolicy(), UrlFunction.getInstance());

        // the response is routed by its url: either its picture is loaded first or it is shown without one
        final CaseMap<NotificationResponse, Observer<NotificationResponse>> chain = new CaseMap<>();
        chain.when(defaultUrlFilter).then(iconConsumer);
        // In this branch every response maps to a null bitmap, so its notification has no large
        // picture.
        chain.otherwise(Observers.map(notifier, Converters.constant(null)));

        return Observers.composite(
                Observers.map(saveNextTime, calendarFunction),
                Observers.fromConsumer(responseHolder),
                new RoutingConsumer(chain)
        );
    }

    private Observer<NotificationResponse> createIconConsumer(final Context context, final Callback2<Bitmap> iconCallback) {
        return response -> loadBitmap(iconCallback, context, response);
    }

    /**
     * A null or empty picture URL calls back with null at once. Otherwise the file is named by the
     * decimal picUrl.hashCode(), so the same URL always maps to the same file name.
     * FileDownloadTask reports its success flag to decodeBitmap.
     */
    private static void loadBitmap(final Callback2<Bitmap> bitmapCallback, final Context context, final NotificationResponse response) {
        final String picUrl = response.getPicture();

        if (TextUtils.isEmpty(picUrl)) {
            bitmapCallback.onResult(null);
        } else {
            final WallpaperStorage storage = new WallpaperStorage(context);
            final File file = storage.getNotificationFile(String.valueOf(picUrl.hashCode()));

            final Callback2<Boolean> downloadCallback = result -> decodeBitmap(bitmapCallback, file, result);

            final FileDownloadTask task = new FileDownloadTask(file, downloadCallback);
            task.execute(picUrl);
        }
    }

    /**
     * A failed download gives the consumer null, so the notification is still shown, just without
     * a picture. decodeFile is asked for ARGB_8888 pixels.
     */
    private static void decodeBitmap(final Callback2<Bitmap> consumer, final File picFile, final Boolean downloadSuccess) {
        Bitmap largeIcon = null;

        if (downloadSuccess) {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            largeIcon = BitmapFactory.decodeFile(picFile.getAbsolutePath(), options);
        }

        consumer.onResult(largeIcon);
    }

    private Observer<Bitmap> createNotifier(final Context context, final ValueHolder<NotificationResponse> responseHolder) {
        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        return bitmap -> showNotification(responseHolder, context, notificationManager, bitmap);
    }

    /**
     * Tapping the notification opens MainActivity by default. When an app name is present, it is
     * parsed as a URI and opened with ACTION_VIEW instead. When the response has no content, the
     * text falls back to the notification_text resource.
     */
    static void showNotification(final ValueHolder valueHolder, final Context context, final NotificationManager notificationManager, final Bitmap bitmap) {
        final NotificationResponse response = (NotificationResponse) valueHolder.get();

        Notification.Builder builder = new Notification.Builder(context);
        Intent intent = new Intent(context, MainActivity.class);

        if (response.getAppName() != null) {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(response.getAppName()));
        }

        builder.setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        builder.setSmallIcon(R.mipmap.ic_launcher);

        if (response.getContent() != null) {
            builder.setContentText(response.getContent());
        } else {
            builder.setContentText(context.getString(R.string.notification_text));
        }

        builder.setContentTitle(context.getString(R.string.app_name));
        builder.setAutoCancel(true);
        builder.setDefaults(Notification.DEFAULT_ALL);

        // BigPictureStyle and build() exist only from Jelly Bean onward; older releases use
        // getNotification() and get no picture.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && bitmap != null) {
            builder.setStyle(new Notification.BigPictureStyle().bigPicture(bitmap));
        }

        final int id = 0;
        notificationManager.notify(id, Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN ? builder.build() : builder.getNotification());
    }
}
