/*
 * Sets up the Robolectric application before each test, with steps in a fixed order. It first
 * makes sure the shared wallpaper server is running and the proxy properties point at it. It then
 * clears the singletons the last test left behind and marks shared storage as mounted, all before
 * the app's own start-up code runs. Fresco is initialised last, with an image pipeline that needs
 * no native libraries.
 */
package com.cynelix.wallpapers3d;

import android.os.Environment;

import com.cynelix.core.loaders.wallpaperList.WallpaperListCache;
import com.cynelix.core.statics.AppConfig;
import com.cynelix.core.statics.BaseAppContext;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.soloader.SoLoader;

import org.robolectric.shadows.ShadowEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

import wallpaperserver.WallpaperServer;

/**
 * The host's part of starting the app under Robolectric (named in robolectric.properties): it
 * starts the stub wallpaper server once, points the JVM's HTTP proxy at it, so that the app's own
 * host names reach it, and gives Fresco the pipeline without native code that a device would not
 * need. The app's own BaseAppContext.onCreate runs unchanged in between.
 */
public class TestApp extends BaseAppContext {
    /**
     * Static and never cleared here, so every test in this JVM reuses the one server that the
     * first startServer call created.
     */
    static WallpaperServer server;

    @Override
    public void onCreate() {
        startServer();
        // Runs before super.onCreate so that nothing the app builds while starting can see the
        // previous test's singletons.
        freshProcess();
        // A device has its shared storage mounted; Robolectric starts with it removed.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SoLoader.setInTestMode();
        super.onCreate();
        // BUFFER_MEMORY makes the pipeline use ByteBuffer-backed memory chunks rather than native
        // ones; together with native code being disabled, Fresco loads no .so files on the JVM.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .experiment().setNativeCodeDisabled(true)
                .build());
    }

    /**
     * Each test starts the app as a new process would: the singletons (the app's settings and list
     * cache, the design library's snackbar queue) are created again.
     */
    static void freshProcess() {
        try {
            forget(AppConfig.class, "instance");
            // A fetch whose answer died with the last test's looper left its cache loading; the
            // task waiting on it would hold up every later AsyncTask of this JVM.
            Field loading = WallpaperListCache.class.getDeclaredField("loading");
            loading.setAccessible(true);
            ((AtomicBoolean) loading.get(WallpaperListCache.getInstance())).set(false);
            forget(WallpaperListCache.class, "instance");
            // The class is looked up by name; if the design library were absent,
            // ClassNotFoundException would end up as the IllegalStateException below.
            forget(Class.forName("android.support.design.widget.SnackbarManager"), "snackbarManager");
        } catch (ReflectiveOperationException e) {
            // A missing field or class stops the application's start, so every test then fails at
            // once rather than running with stale state.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Clears a static field by reflection; the null target in field.set works only for static
     * fields, and an instance field would throw NullPointerException.
     */
    private static void forget(Class<?> type, String singleton) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(singleton);
        field.setAccessible(true);
        field.set(null, null);
    }

    /**
     * The synchronized method and the null check start the server only once, even if two
     * application instances call this at the same time.
     */
    static synchronized void startServer() {
        if (server == null) {
            try {
                // Port 0 lets the system choose a free port; server.port() then reports the one it
                // chose.
                server = WallpaperServer.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            // Java's URL connections read these properties for http requests only; https.proxyHost
            // is never set, so https requests would bypass the server.
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(server.port()));
        }
    }
}
