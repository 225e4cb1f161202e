/*
 * Robolectric tests compare the app's manifest attributes and every generated resource ID with the
 * resources they resolve to, and check that layouts inflate with their expected child views.
 */
package com.VelraRa.Pigmentone;

import static org.junit.Assert.*;

import android.app.Application;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    Application app = RuntimeEnvironment.getApplication();

    @Test
    public void appLoads() {
        var info = app.getApplicationInfo();
        // The label is stored as a resource ID, so it is resolved to its text before being
        // compared with Program.
        assertEquals("Program", app.getString(info.labelRes));
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
        assertEquals(R.style.UnityThemeSelector, info.theme);
    }

    @Test
    public void everyIdResolves() throws Exception {
        // Each public field of each nested R class must name itself back, e.g. drawable field
        // app_icon resolves to package:drawable/app_icon.
        for (var type : R.class.getClasses())
            for (var field : type.getFields())
                assertEquals(app.getPackageName() + ":" + type.getSimpleName() + "/" + field.getName(),
                        app.getResources().getResourceName(field.getInt(null)));
    }

    @Test
    public void layoutsHoldTheirViews() {
        has(R.layout.unityads_button_audio_toggle, R.id.unityAdsMuteButtonSpeakerWaves, R.id.unityAdsMuteButtonSpeakerX);
        has(R.layout.unityads_button_pause, R.id.unityAdsPauseButton);
        // No IDs are passed, so this only checks that the layout inflates.
        has(R.layout.unityads_view_video_paused);
        has(R.layout.unityads_view_video_play, R.id.unityAdsVideoView, R.id.unityAdsVideoSkipText,
                R.id.unityAdsVideoBufferingText, R.id.unityAdsVideoCountDown, R.id.unityAdsVideoTimeLeftPrefix,
                R.id.unityAdsVideoTimeLeftText, R.id.unityAdsVideoTimeLeftSuffix, R.id.unityAdsAudioToggleView);
    }

    /**
     * Inflates without a parent and asserts each requested ID is found somewhere in the resulting
     * tree, root included.
     */
    void has(int layout, int... ids) {
        var root = View.inflate(app, layout, null);
        for (int id : ids)
            assertNotNull(root.findViewById(id));
    }
}
