package com.alvanor.flashcall;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alvanor.flashcall.ui.general.GeneralActivity;
import com.alvanor.flashcall.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README): Robolectric creates the app from its manifest and launches the
 * launcher activity; this follows the app's own flow to the main screen, prints what it shows and
 * writes target/start.png. Run with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppHost.start();
        AppHost.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        System.out.println("SplashActivity shown; waiting for its ads (none fill here)...");
        Intent next = AppHost.nextStarted(120_000);
        System.out.println("Splash started: " + next);
        GeneralActivity main = AppHost.launch(GeneralActivity.class, next).get();
        AppHost.waitFor(() -> {
            RecyclerView rv = main.findViewById(R.id.rv);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0;
        }, 90_000);
        AppHost.waitFor(() -> false, 500);
        System.out.println("GeneralActivity shows: " + AppHost.texts(main));
        View root = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
