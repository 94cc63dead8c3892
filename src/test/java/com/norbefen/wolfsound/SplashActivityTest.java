/*
 * Checks that the splash screen shows its progress bar and ignores back, then finishes on its own
 * and starts MainActivity.
 */
package com.norbefen.wolfsound;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void showsProgressKeepsBackThenOpensMainActivity() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.pb).getVisibility());
        // Back must not finish the splash before its own timing does.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());

        // Polls real time for up to 100 steps of 100 ms, about 10 seconds, and stops as soon as
        // the splash is finishing; if it never finishes, the assert below fails.
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            Thread.sleep(100);
        }
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
