/*
 * Robolectric tests that call Repository's download methods directly against the stub content
 * server. Each test first fetches themes or wallpapers, then downloads one with a callback that
 * records every progress value. The tests check where files land, byte for byte against the served
 * copies in stubs/content/media. They also check what is stored afterwards, and that a missing
 * file, a cancel, or a name leaving its folder ends with nothing written. The progress convention
 * they rely on is values above zero while running, 0 after a finished or cancelled download, and
 * -1 on failure.
 */
package com.alvanor.flashcall;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alvanor.flashcall.content.BellTheme;
import com.alvanor.flashcall.content.Wallp;
import com.alvanor.flashcall.repository.Repository;
import com.alvanor.flashcall.stubs.ContentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Downloads through Repository, as BellSetActivity and the wallpaper screens call it. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {

    /** A theme's video lands in files/caller/ with progress and is stored as the theme the call screen reads. */
    @Test
    public void themeVideoLandsInCallerAndIsStored() throws Exception {
        Application app = AppHost.start();
        Repository repository = AppHost.repository();
        BellTheme theme = AppHost.await(repository.getBellThemes("test"), 30_000).get(0);
        List<Integer> progress = new ArrayList<>();
        repository.download(theme, t -> progress.add(t.getProgress()));
        // The file name stays empty until the download completes, so it doubles as the completion
        // signal.
        assertTrue("not downloaded", AppHost.waitFor(() -> !theme.getFileName().isEmpty(), 30_000));

        assertEquals("caller/caller1.mp4", theme.getFileName());
        assertServed("caller1.mp4", new File(app.getFilesDir(), "caller/caller1.mp4"));
        // The first recorded value must be above zero and the last must be 0, meaning progress was
        // reported and then reset once the file was complete.
        assertTrue("no progress update: " + progress, progress.get(0) > 0);
        assertEquals(0, (int) progress.get(progress.size() - 1));
        repository.setDefaultThemeId(theme.getId());
        BellTheme[] stored = new BellTheme[1];
        // The stored theme shows up only after setDefaultThemeId has been handled, so getBellTheme
        // is polled with short awaits until it returns non-null. The one-element array lets the
        // lambda hand its result out.
        assertTrue("not stored", AppHost.waitFor(() -> {
            try {
                return (stored[0] = AppHost.await(repository.getBellTheme(""), 1_000)) != null;
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }, 10_000));
        assertEquals("Neon", stored[0].getTitle());
        assertEquals("caller/caller1.mp4", stored[0].getFileName());
    }

    /** A wallpaper lands in files/wallp/ with progress, stored with its time, and the gallery lists it. */
    @Test
    public void wallpaperLandsInWallpAndInTheGallery() throws Exception {
        Application app = AppHost.start();
        Repository repository = AppHost.repository();
        List<List<Wallp>> gallery = new ArrayList<>();
        // Every list the favourites source emits is recorded, so the last entry is the current
        // gallery.
        repository.getFavoriteWallpaperItems().subscribe(gallery::add);
        Wallp wallp = AppHost.await(repository.getWallps(2, "test"), 30_000).get(0);
        List<Integer> progress = new ArrayList<>();
        // Taken before the download starts, this gives a lower bound for the stored timestamp.
        long before = System.currentTimeMillis();
        repository.download(wallp, w -> progress.add(w.getProgress()));
        assertTrue("not downloaded", AppHost.waitFor(() -> !wallp.getFileName().isEmpty(), 30_000));

        // The stored name joins the wallpaper id 2001 with the served name w2_1.png under /wallp/.
        assertEquals("/wallp/2001w2_1.png", wallp.getFileName());
        assertServed("w2_1.png", new File(app.getFilesDir(), "wallp/2001w2_1.png"));
        assertTrue("no progress update: " + progress, progress.get(0) > 0);
        assertEquals(0, (int) progress.get(progress.size() - 1));
        assertTrue(wallp.getTimestamp() >= before);
        assertTrue("not in the gallery", AppHost.waitFor(() -> !gallery.isEmpty() && !gallery.get(gallery.size() - 1).isEmpty(), 10_000));
        Wallp shown = gallery.get(gallery.size() - 1).get(0);
        assertEquals(2001, shown.getId());
        assertEquals(wallp.getTimestamp(), shown.getTimestamp());
        assertEquals("/wallp/2001w2_1.png", shown.getFileName());
    }

    /** A file the server does not have ends in progress -1, for a theme and for a wallpaper. */
    @Test
    public void missingFileEndsInMinusOne() throws Exception {
        Application app = AppHost.start();
        Repository repository = AppHost.repository();
        BellTheme theme = AppHost.await(repository.getBellThemes("test"), 30_000).get(0);
        // Both items get URLs on the same server that point at files it does not serve.
        theme.setUrl(System.getProperty(ContentServer.PROPERTY) + "media/missing.mp4");
        Wallp wallp = AppHost.await(repository.getWallps(3, "test"), 30_000).get(0);
        wallp.setUrl(System.getProperty(ContentServer.PROPERTY) + "media/missing.png");
        repository.download(theme, t -> { });
        repository.download(wallp, w -> { });

        // Both downloads run at once, and the wait ends only when both have failed.
        assertTrue(AppHost.waitFor(() -> theme.getProgress() == -1 && wallp.getProgress() == -1, 30_000));
        assertEquals("", theme.getFileName());
        assertEquals("", wallp.getFileName());
        // No partial file may remain, so each folder must be absent or empty.
        assertNoFiles(new File(app.getFilesDir(), "caller"));
        assertNoFiles(new File(app.getFilesDir(), "wallp"));
    }

    /** stopAllDownload, the cancel button's call, stops a download still waiting for the server: nothing lands. */
    @Test
    public void cancelStopsTheDownload() throws Exception {
        Application app = AppHost.start();
        Repository repository = AppHost.repository();
        Wallp wallp = AppHost.await(repository.getWallps(1, "test"), 30_000).get(0);
        List<Integer> progress = new ArrayList<>();
        // With the silent server the download stays waiting for a response, so the cancel arrives
        // before any data does.
        try (ServerSocket silent = AppHost.silentServer()) {
            repository.download(wallp, w -> progress.add(w.getProgress()));
            AppHost.waitFor(() -> false, 300);
            repository.stopAllDownload();
            assertTrue("not cancelled", AppHost.waitFor(() -> !progress.isEmpty(), 5_000));
        }
        AppHost.waitFor(() -> false, 300);
        // The extra pause gives any late report time to arrive; the single value must be the 0
        // written by the cancel.
        assertEquals(List.of(0), progress);
        assertEquals("", wallp.getFileName());
        assertNoFiles(new File(app.getFilesDir(), "wallp"));
    }

    /** A file name that would leave its folder under filesDir is refused: -1, nothing written. */
    @Test
    public void nameLeavingItsFolderIsRefused() throws Exception {
        Application app = AppHost.start();
        Repository repository = AppHost.repository();
        BellTheme theme = AppHost.await(repository.getBellThemes("test"), 30_000).get(0);
        // A snapshot of filesDir's entries, compared after all three attempts.
        List<String> files = List.of(app.getFilesDir().list());
        // Each URL ends in a last segment of "..", "." or nothing, and none of these names a file
        // inside the folder.
        for (String url : new String[] {"media/..", "media/.", "media/"}) {
            theme.setUrl(System.getProperty(ContentServer.PROPERTY) + url);
            // Progress is reset because the previous round left the theme at -1.
            theme.setProgress(0);
            List<Integer> progress = new ArrayList<>();
            repository.download(theme, t -> progress.add(t.getProgress()));
            // The list is checked as soon as download returns, so the -1 must be reported
            // synchronously, before any request is made.
            assertEquals(url, List.of(-1), progress);
        }
        AppHost.waitFor(() -> false, 500);
        assertEquals(files, List.of(app.getFilesDir().list()));
    }

    private static void assertNoFiles(File dir) {
        // A folder that does not exist counts as holding no files.
        assertTrue(dir + " holds files", !dir.exists() || dir.list().length == 0);
    }

    private static void assertServed(String name, File file) throws Exception {
        // The expected bytes are read from stubs/content/media, relative to the working directory.
        assertArrayEquals(Files.readAllBytes(new File("stubs/content/media", name).toPath()), Files.readAllBytes(file.toPath()));
    }
}
