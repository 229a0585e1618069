/*
 * Robolectric test that PrivacyActivity shows the privacy-policy title and loads the policy page
 * bundled in the app's assets into its WebView.
 */
package com.alvanor.flashcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.alvanor.flashcall.ui.privacy.PrivacyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {

    @Test
    public void showsTitleAndLoadsThePolicyPage() throws Exception {
        Application app = AppHost.start();
        AppHost.setPremium(true);
        PrivacyActivity privacy = AppHost.launch(PrivacyActivity.class, new Intent(app, PrivacyActivity.class)).get();
        assertTrue(AppHost.texts(privacy).contains(app.getString(R.string.privacy_policy)));
        WebView web = privacy.findViewById(R.id.web);
        // The shadow WebView records the last URL given to loadUrl, and the android_asset path
        // points into the app's assets.
        assertEquals("file:///android_asset/privacy.htm", shadowOf(web).getLastLoadedUrl());
    }
}
