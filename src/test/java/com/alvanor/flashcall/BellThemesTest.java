/*
 * Robolectric tests of the call-theme grid on GeneralActivity's first tab, run against the stub
 * content server. The first test checks that three themes appear with previews, and that tapping
 * one starts BellSetActivity carrying the whole BellTheme. The second walks the screen through its
 * states: loading while the server is silent, an error once the server is gone or answers with an
 * empty body, and a full load after retry. Views are found by id or by the find helpers, which
 * search the fragment container depth first.
 */
package com.alvanor.flashcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.alvanor.flashcall.content.BellTheme;
import com.alvanor.flashcall.stubs.ContentServer;
import com.alvanor.flashcall.ui.bell_set.BellSetActivity;
import com.alvanor.flashcall.ui.general.GeneralActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;

/** Call themes: BellFragment, GeneralActivity's first tab. */
@RunWith(RobolectricTestRunner.class)
public class BellThemesTest {

    /** The grid shows the served themes with their previews; a downloaded one keeps its file. */
    @Test
    public void gridShowsServedThemesWithPreviews() throws Exception {
        Application app = AppHost.start();
        AppHost.setPremium(true);
        // An empty file is created at the path the second theme downloads to, before launch, so
        // that theme is expected to come back with its file name already set.
        File video = new File(app.getFilesDir(), "caller/caller2.mp4");
        assertTrue(video.getParentFile().mkdirs() && video.createNewFile());

        GeneralActivity main = AppHost.launch(GeneralActivity.class, new Intent(app, GeneralActivity.class)).get();
        RecyclerView rv = main.findViewById(R.id.rv);
        // Both counts are awaited because the adapter can hold three items before the RecyclerView
        // has laid out three child views, and the preview check below reads those children.
        assertTrue("no themes", AppHost.waitFor(() -> rv.getAdapter().getItemCount() == 3 && rv.getChildCount() == 3, 30_000));
        assertTrue("previews not shown", AppHost.waitFor(() -> {
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (((ImageView) rv.getChildAt(i).findViewById(R.id.ivWallp)).getDrawable() == null) return false;
            }
            return true;
        }, 30_000));

        // Adapter position 1 is the second theme, the one whose video file was created above.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent preview = AppHost.nextStarted(5_000);
        assertEquals(BellSetActivity.class.getName(), preview.getComponent().getClassName());
        BellTheme theme = (BellTheme) preview.getSerializableExtra(BellSetActivity.EXTRA_LIVE_SCREEN);
        assertEquals(2, theme.getId());
        assertEquals("Ocean", theme.getTitle());
        assertEquals(85, theme.getDownloads());
        // The expected URL is built from the base that ContentServer publishes in its system
        // property, so it matches whatever base the server was started with.
        assertEquals(System.getProperty(ContentServer.PROPERTY) + "media/bell2.png", theme.getPreviewUrl());
        assertEquals("caller/caller2.mp4", theme.getFileName());
    }

    /** Loading while the server does not answer, the error once it is gone or answers with nothing, and retry once it is back. */
    @Test
    public void loadingThenErrorThenRetry() throws Exception {
        Application app = AppHost.start();
        AppHost.setPremium(true);
        GeneralActivity main;
        try (ServerSocket silent = AppHost.silentServer()) {
            main = AppHost.launch(GeneralActivity.class, new Intent(app, GeneralActivity.class)).get();
            // Waiting on a condition that is never true serves as a fixed 200 ms pause.
            AppHost.waitFor(() -> false, 200);
            assertEquals(View.VISIBLE, find(main, ProgressBar.class).getVisibility());
            // The check is on the Retry button's parent, so it covers the whole error block and
            // not only the button.
            assertEquals(View.GONE, ((View) find(main, Button.class, "Retry").getParent()).getVisibility());
        }
        RecyclerView rv = main.findViewById(R.id.rv);
        Button retry = find(main, Button.class, "Retry");
        // isShown holds only when the button and every ancestor are visible, so this waits for the
        // error block itself to appear.
        assertTrue("no error state", AppHost.waitFor(() -> retry.isShown(), 30_000));
        assertEquals(View.GONE, find(main, ProgressBar.class).getVisibility());
        assertEquals(0, rv.getAdapter().getItemCount());

        // a server that answers with an empty body: the same error state
        File empty = Files.createTempDirectory("content").toFile();
        assertTrue(new File(empty, "0.json").createNewFile());
        // This property points the server at the folder holding only an empty 0.json, which is
        // what makes it answer with an empty body.
        System.setProperty("flashcall.content", empty.getPath());
        try {
            ContentServer.start();
            retry.performClick();
            AppHost.waitFor(() -> false, 2_000);
            assertTrue("no error state", retry.isShown());
            assertEquals(0, rv.getAdapter().getItemCount());
        } finally {
            // Stopping and clearing in finally means the start below serves the regular content
            // again, and no property is left set for other tests.
            ContentServer.stop();
            System.clearProperty("flashcall.content");
        }

        ContentServer.start();
        retry.performClick();
        assertTrue("retry loaded nothing", AppHost.waitFor(() -> rv.getAdapter().getItemCount() == 3, 30_000));
        // A short pause lets the screen finish its state change before the progress bar and error
        // block are checked as hidden.
        AppHost.waitFor(() -> false, 100);
        assertEquals(View.GONE, find(main, ProgressBar.class).getVisibility());
        assertEquals(View.GONE, ((View) retry.getParent()).getVisibility());
    }

    private static <T extends View> T find(GeneralActivity main, Class<T> type, String... text) {
        // The search starts at the fragment container, so only views of the current screen can
        // match.
        return find(main.findViewById(R.id.container), type, text);
    }

    private static <T extends View> T find(View view, Class<T> type, String... text) {
        // With no text, any view of the type matches. With text, the view is read as a Button and
        // must show exactly text[0].
        if (type.isInstance(view) && (text.length == 0 || ((Button) view).getText().toString().equals(text[0]))) {
            return type.cast(view);
        }
        // The search is pre-order and depth first, so the first match in child order wins; null
        // comes back when the subtree holds none.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
