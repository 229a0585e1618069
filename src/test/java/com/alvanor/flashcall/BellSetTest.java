/*
 * Robolectric tests of the call-theme preview: a theme's video downloads with progress, failure
 * and retry, and setting it as the default behind permission checks, through to the finish screen.
 * Each test starts the host, makes the user premium, opens the call-themes list, taps a theme and
 * launches the started preview itself, since Robolectric does not follow startActivity. A static
 * MediaPlayer listener records each player, so the last one's state and data source show what
 * plays. serveHalfway replaces the content server with one that holds each video halfway until a
 * latch is released.
 */
package com.alvanor.flashcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvanor.flashcall.content.BellTheme;
import com.alvanor.flashcall.stubs.ContentServer;
import com.alvanor.flashcall.ui.bell_set.BellSetActivity;
import com.alvanor.flashcall.ui.finish_set.FinishSetActivity;
import com.alvanor.flashcall.ui.general.GeneralActivity;
import com.alvanor.flashcall.ui.perm.PermActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class BellSetTest {

    /**
     * A theme not yet downloaded downloads with progress, then plays; back returns the theme; once
     * downloaded, it plays at once.
     */
    @Test
    public void previewDownloadsWithProgressThenPlays() throws Exception {
        Application app = AppHost.start();
        AppHost.setPremium(true);
        // Recording starts before the preview opens, so every player it makes lands in the list.
        List<ShadowMediaPlayer> players = recordPlayers();
        // Where the first theme's video is expected after download; plays compares against this
        // file's absolute path.
        File video = new File(app.getFilesDir(), "caller/caller1.mp4");
        GeneralActivity main = openCallThemes();

        // Holds back the second half of each video until counted down here or in the finally
        // block, so handler threads never stay blocked when an assertion fails first.
        CountDownLatch rest = new CountDownLatch(1);
        // Swapped in only after the list has loaded, so just the video download goes through the
        // half-serving server.
        HttpServer halfway = serveHalfway(rest);
        try {
            BellSetActivity preview = openTheme(main, 0);
            ProgressBar progress = find(preview.findViewById(android.R.id.content), ProgressBar.class);
            assertTrue("no progress", AppHost.waitFor(progress::isShown, 10_000));
            // Half the body has arrived against the full declared length, so the test expects 50.
            assertEquals(50, progress.getProgress());
            assertFalse(plays(players, video));
            rest.countDown();
            // The "Set" label serves as the sign that the download has finished.
            assertTrue("not downloaded", AppHost.waitFor(() -> AppHost.texts(preview).contains("Set"), 10_000));
            assertFalse(progress.isShown());
            assertTrue("not playing", AppHost.waitFor(() -> plays(players, video), 5_000));

            // Back finishes with RESULT_OK and returns the opened theme; position 0 is expected to
            // carry id 1.
            preview.onBackPressed();
            assertTrue(preview.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
            BellTheme back = (BellTheme) shadowOf(preview).getResultIntent().getSerializableExtra(BellSetActivity.EXTRA_LIVE_SCREEN);
            assertEquals(1, back.getId());
        } finally {
            // Counting down twice is harmless; the normal content server is restarted for the rest
            // of this test.
            rest.countDown();
            halfway.stop(0);
            ContentServer.start();
        }

        // Cleared so plays only sees players made by the second preview.
        players.clear();
        BellSetActivity again = openTheme(openCallThemes(), 0);
        assertTrue(AppHost.texts(again).contains("Set"));
        // No wait here: the file is already on disk, so playback must start while the activity
        // launches.
        assertTrue("not playing at once", plays(players, video));
    }

    /** A download that fails shows the error; tapping it tries again. */
    @Test
    public void failedDownloadShowsTheError() throws Exception {
        Application app = AppHost.start();
        AppHost.setPremium(true);
        GeneralActivity main = openCallThemes();
        // Stopped after the list loaded, so only the preview's download fails.
        ContentServer.stop();
        BellSetActivity preview = openTheme(main, 1);
        boolean error = AppHost.waitFor(() -> AppHost.texts(preview).contains(app.getString(R.string.bell_set_error)), 10_000);
        // Restarted before asserting, so the retry can succeed and the server is back whether or
        // not the assertion passes.
        ContentServer.start();
        assertTrue("no error", error);
        assertFalse(AppHost.texts(preview).contains("Set"));
        // Set after the failure, so only the retry's players count.
        List<ShadowMediaPlayer> players = recordPlayers();
        textView(preview, app.getString(R.string.bell_set_error)).performClick();
        assertTrue("not downloaded", AppHost.waitFor(() -> AppHost.texts(preview).contains("Set"), 10_000));
        // Position 1 is expected to download to caller2.mp4.
        assertTrue(plays(players, new File(app.getFilesDir(), "caller/caller2.mp4")));
    }

    /**
     * With permissions and notification access, "set" saves the default theme, shows it as current
     * and opens the finish screen (loading, then complete); without them, PermActivity opens.
     */
    @Test
    public void setCallThemeOpensTheFinishScreen() throws Exception {
        Application app = AppHost.start();
        AppHost.setPremium(true);
        BellSetActivity preview = openTheme(openCallThemes(), 2);
        assertTrue("not downloaded", AppHost.waitFor(() -> AppHost.texts(preview).contains("Set"), 10_000));
        // Waits until theme id 3 is in the database, not only downloaded.
        assertTrue("not stored", AppHost.waitFor(() -> storedThemes(app).contains(3), 5_000));

        // Without runtime permissions the tap opens PermActivity and saves nothing, so the
        // preference keeps its -1 fallback.
        textView(preview, "Set").performClick();
        Intent perm = AppHost.nextStarted(1_000);
        assertEquals(PermActivity.class.getName(), perm.getComponent().getClassName());
        assertEquals(-1, PreferenceManager.getDefaultSharedPreferences(app).getInt("_default_caller_theme", -1));

        shadowOf(app).grantPermissions(PermTest.RUNTIME);
        PermTest.grantNotificationAccess(app);
        textView(preview, "Set").performClick();
        // Read at once with no wait: the click itself is expected to have written the preference.
        assertEquals(3, PreferenceManager.getDefaultSharedPreferences(app).getInt("_default_caller_theme", -1));
        assertTrue("not current", AppHost.waitFor(() -> AppHost.texts(preview).contains("Current"), 2_000));
        Intent finish = AppHost.nextStarted(1_000);
        assertEquals(FinishSetActivity.class.getName(), finish.getComponent().getClassName());

        // The finish screen is launched from the started intent, since nothing launches it on its
        // own.
        FinishSetActivity done = AppHost.launch(FinishSetActivity.class, finish).get();
        assertTrue(showsImage(done, R.drawable.ic_phone));
        // A progress bar and no description at first, then the description appears within ten
        // seconds.
        assertTrue(find(done.findViewById(android.R.id.content), ProgressBar.class).isShown());
        String text = app.getString(R.string.finish_set_call_desc);
        assertFalse(AppHost.texts(done).contains(text));
        assertTrue("not complete", AppHost.waitFor(() -> AppHost.texts(done).contains(text), 10_000));
        assertTrue(showsImage(done, R.drawable.ic_phone));

        textView(preview, "Current").performClick();
        // Tapping "Current" must start nothing within 500 ms.
        assertNull("opened again", AppHost.nextStarted(500));
    }

    /**
     * Launches the main screen and waits up to 30 s for exactly three themes with the first row
     * bound, so callers can tap rows by position.
     */
    static GeneralActivity openCallThemes() throws Exception {
        GeneralActivity main = AppHost.launch(GeneralActivity.class, new Intent(Intent.ACTION_MAIN)).get();
        RecyclerView rv = main.findViewById(R.id.rv);
        assertTrue("no themes", AppHost.waitFor(() -> rv.getAdapter().getItemCount() == 3
                && rv.findViewHolderForAdapterPosition(0) != null, 30_000));
        return main;
    }

    /**
     * Taps a row, launches the activity the app started, and gives its TextureViews surfaces so
     * the video can be shown.
     */
    static BellSetActivity openTheme(GeneralActivity main, int position) throws Exception {
        RecyclerView rv = main.findViewById(R.id.rv);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent next = AppHost.nextStarted(5_000);
        assertNotNull("no preview", next);
        BellSetActivity preview = AppHost.launch(BellSetActivity.class, next).get();
        AppHost.showSurfaces(preview);
        return preview;
    }

    /** The ids of the themes stored in the app's database. */
    static List<Integer> storedThemes(Application app) {
        // Returns an empty list when the database file or its table does not exist yet.
        List<Integer> ids = new ArrayList<>();
        File file = app.getDatabasePath("database.db");
        if (file.exists()) {
            try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
                 Cursor cursor = db.rawQuery("SELECT id FROM BellTheme", null)) {
                while (cursor.moveToNext()) {
                    ids.add(cursor.getInt(0));
                }
            } catch (SQLiteException e) {
                // not created yet
            }
        }
        return ids;
    }

    /** Records every MediaPlayer the app makes. */
    static List<ShadowMediaPlayer> recordPlayers() {
        // The listener is static, so each call replaces the last one and only the newest list
        // records.
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        return players;
    }

    /** The last MediaPlayer made is playing this file. */
    static boolean plays(List<ShadowMediaPlayer> players, File file) {
        // Only the newest player counts: it must be STARTED with this file's path as its data
        // source.
        if (players.isEmpty()) {
            return false;
        }
        ShadowMediaPlayer last = players.get(players.size() - 1);
        return last.getState() == ShadowMediaPlayer.State.STARTED
                && DataSource.toDataSource(file.getAbsolutePath()).equals(last.getDataSource());
    }

    /**
     * Depth-first, the first shown TextView whose text equals the given text; otherwise fails with
     * the texts on screen, to help read the failure.
     */
    static TextView textView(Activity activity, String text) {
        for (View view : all(activity.findViewById(android.R.id.content), new ArrayList<>())) {
            if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
                return (TextView) view;
            }
        }
        throw new AssertionError("no " + text + " on " + AppHost.texts(activity));
    }

    /** A shown ImageView has this drawable resource. */
    static boolean showsImage(Activity activity, int drawable) {
        return imageView(activity, drawable) != null;
    }

    /**
     * Matches by the resource id the shadow records for the drawable, so a drawable not made from
     * a resource never matches.
     */
    static ImageView imageView(Activity activity, int drawable) {
        for (View view : all(activity.findViewById(android.R.id.content), new ArrayList<>())) {
            if (view instanceof ImageView && view.isShown() && ((ImageView) view).getDrawable() != null
                    && shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId() == drawable) {
                return (ImageView) view;
            }
        }
        return null;
    }

    /**
     * Pre-order walk that includes hidden views; callers filter by isShown where it matters.
     */
    private static List<View> all(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /**
     * The first view of the type in pre-order, or null.
     */
    static <T extends View> T find(View root, Class<T> type) {
        return all(root, new ArrayList<>()).stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null);
    }

    /** Takes the content server's place and sends half of each video, the rest once released. */
    private static HttpServer serveHalfway(CountDownLatch rest) throws Exception {
        // start() is called for its URL to learn the port, then stop() frees the port for this
        // server.
        int port = URI.create(ContentServer.start()).getPort();
        ContentServer.stop();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            // Paths resolve from the working directory under stubs/content; a missing file throws
            // in the handler and gets no response.
            byte[] body = Files.readAllBytes(Paths.get("stubs/content", exchange.getRequestURI().getPath()));
            // Only videos are split: a 1000-byte .mp4 sends 500 bytes and then waits; other files
            // go in full.
            int half = exchange.getRequestURI().getPath().endsWith(".mp4") ? body.length / 2 : body.length;
            // The full length is declared so the client can measure progress against it.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body, 0, half);
                // Flushed so the first half reaches the app before the handler blocks.
                out.flush();
                if (half < body.length) {
                    rest.await();
                }
                out.write(body, half, body.length - half);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        // A cached pool, so one blocked handler does not hold up other requests.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server;
    }
}
