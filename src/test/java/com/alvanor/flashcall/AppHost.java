package com.alvanor.flashcall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.IBinder;
import android.os.Looper;
import android.os.ServiceManager;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import com.android.internal.telephony.ITelephony;
import com.alvanor.flashcall.stubs.ContentServer;
import com.github.rtoshiro.secure.SecureSharedPreferences;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The host's part of a run under Robolectric, shared by the tests and the start command: the
 * content-server stand-in, the providers a device starts before the app, media for MediaPlayer,
 * and a way to follow the app from one activity to the next.
 */
public final class AppHost {
    private AppHost() {
    }

    /** Call first in each test: Robolectric has already created Delegate from the manifest. */
    public static Application start() throws Exception {
        ContentServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(InitializationProvider.class, "com.alvanor.flashcall.androidx-startup");
        Robolectric.setupContentProvider(PicassoProvider.class, "com.alvanor.flashcall.com.squareup.picasso");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowServiceManager.addBinderService(Context.TELEPHONY_SERVICE, ITelephony.class,
                ReflectionHelpers.createDelegatingProxy(ITelephony.class, new Telephony()));
        return app;
    }

    /**
     * The platform's telephony service, which TelephonyManager.getITelephony() hands out: the
     * one Robolectric registers answers asBinder() with null, so that getter gives null.
     */
    public static final class Telephony {
        public IBinder asBinder() {
            return ServiceManager.getService(Context.TELEPHONY_SERVICE);
        }
    }

    /** Test code alone may make the user premium (it skips the ads where they are not tested). */
    public static void setPremium(boolean premium) {
        new SecureSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("is_premium", premium)
                .putLong("last_premium_update", System.currentTimeMillis())
                .apply();
    }

    /** Runs the main looper, with real time passing, until the condition holds or the time is up. */
    public static boolean waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        return false;
    }

    /** Waits for the app to start an activity and returns that intent, or null. */
    public static Intent nextStarted(long millis) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, millis);
        return next[0];
    }

    /** Starts the activity the app asked for, as the platform would. */
    public static <T extends Activity> ActivityController<T> launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup();
    }

    /**
     * Gives each TextureView on the screen its surface, as the platform's renderer does when it
     * first draws one (Robolectric draws none).
     */
    public static void showSurfaces(Activity activity) {
        showSurfaces(activity.getWindow().getDecorView());
    }

    private static void showSurfaces(View view) {
        if (view instanceof TextureView && ((TextureView) view).getSurfaceTexture() == null) {
            SurfaceTexture surface = new SurfaceTexture(0);
            ((TextureView) view).setSurfaceTexture(surface);
            ((TextureView) view).getSurfaceTextureListener().onSurfaceTextureAvailable(surface, view.getWidth(), view.getHeight());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                showSurfaces(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The texts of the visible TextViews on an activity's screen, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
