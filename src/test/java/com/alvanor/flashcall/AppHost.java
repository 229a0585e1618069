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

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import com.alvanor.flashcall.repository.Repository;
import com.android.internal.telephony.ITelephony;
import com.alvanor.flashcall.stubs.ContentServer;
import com.alvanor.flashcall.ui.bell.BellFragment;
import com.github.rtoshiro.secure.SecureSharedPreferences;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import io.reactivex.Single;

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
        freshProcessLifecycle();
        Robolectric.setupContentProvider(InitializationProvider.class, "com.alvanor.flashcall.androidx-startup");
        // Attaching moves the process lifecycle back to CREATED, which Delegate's observer takes for
        // a trip to the background; a cold start flags none (as Delegate.onCreate sets it).
        DelegateObserver.Companion.setIS_NEED_SHOW_INTER(false);
        Robolectric.setupContentProvider(PicassoProvider.class, "com.alvanor.flashcall.com.squareup.picasso");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowServiceManager.addBinderService(Context.TELEPHONY_SERVICE, ITelephony.class,
                ReflectionHelpers.createDelegatingProxy(ITelephony.class, new Telephony()));
        return app;
    }

    /**
     * A slow network: stops the content server and takes connections on its port without ever
     * answering them, until the returned socket is closed (ContentServer.start() serves again).
     */
    public static ServerSocket silentServer() throws IOException {
        int port = URI.create(System.getProperty(ContentServer.PROPERTY)).getPort();
        ContentServer.stop();
        ServerSocket silent = new ServerSocket();
        silent.setReuseAddress(true);
        silent.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        return silent;
    }

    /**
     * Each test is a new process on a device, but one JVM runs them all here: androidx.startup's
     * AppInitializer and ProcessLifecycleOwner are process singletons that would stay bound to the
     * first test's application. They are set back to a new process's state, so the startup provider
     * attaches ProcessLifecycleOwner to this application.
     */
    private static void freshProcessLifecycle() throws Exception {
        Method setDelegate = AppInitializer.class.getDeclaredMethod("setDelegate", AppInitializer.class);
        setDelegate.setAccessible(true);
        setDelegate.invoke(null, (Object) null);
        Object owner = ProcessLifecycleOwner.get();
        for (String name : new String[]{"startedCounter", "resumedCounter", "pauseSent", "stopSent"}) {
            Field f = ProcessLifecycleOwner.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(owner, f.getType() == int.class ? (Object) 0 : (Object) true);
        }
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

    /** The app's one Repository, as the component injects it into a screen. */
    public static Repository repository() {
        BellFragment screen = new BellFragment();
        ((Delegate) RuntimeEnvironment.getApplication()).getComponent().inject(screen);
        return screen.repository;
    }

    /** Runs the main looper until the app's Single succeeds and returns its value, or null on error or time-out. */
    @SuppressWarnings("unchecked")
    public static <T> T await(Single<T> single, long millis) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        single.subscribe(result::set, result::set);
        waitFor(() -> result.get() != null, millis);
        return result.get() instanceof Throwable ? null : (T) result.get();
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

    /** The TextView (or Button) under root that shows the text, or null. */
    public static TextView withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
