/*
 * Tests SoundService with Robolectric's media player shadow. Starting from the play button plays
 * the sound named by PlayerActivity.play, and a second start ends the old player while the new one
 * plays. Stop followed by destroy ends playback. A ringing call pauses playback, and returning to
 * idle does not resume it.
 */
package com.norbefen.wolfsound;

import static android.telephony.TelephonyManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class SoundServiceTest {
    {
        // Runs before each test, since JUnit creates a new instance per test. Every data source
        // reports a 1000 ms duration with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        PlayerActivity.play = R.raw.bark;
    }

    @Test
    public void playStartsTheSoundReplayingKeepsOneAndStopStopsIt() {
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class).setup().get();
        activity.findViewById(R.id.play).performClick();
        ServiceController<SoundService> service = Robolectric.buildService(SoundService.class,
                shadowOf(activity).getNextStartedService()).create().startCommand(0, 1);
        MediaPlayer first = service.get().player;
        assertEquals(R.raw.bark, shadowOf(first).getSourceResId());

        service.startCommand(0, 2);
        MediaPlayer second = service.get().player;
        // The replaced player must reach END while the new one plays, so only one player is
        // active.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertTrue(second.isPlaying());

        activity.findViewById(R.id.stop).performClick();
        assertEquals(SoundService.class.getName(),
                shadowOf(activity).getNextStoppedService().getComponent().getClassName());
        // stopService is only recorded, so destroy is called directly to check that the player
        // ends.
        service.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(second).getState());
    }

    @Test
    public void callsPausePlaybackAndIdleDoesNotResume() {
        SoundService service = Robolectric.buildService(SoundService.class).create().get();
        ShadowTelephonyManager phone = shadowOf(service.getSystemService(TelephonyManager.class));
        phone.setCallState(CALL_STATE_RINGING, "5550100");
        // The null intent means the service must play without reading its start intent.
        service.onStart(null, 1);
        // A ringing call during playback pauses it, and the idle state that follows must leave it
        // paused.
        phone.setCallState(CALL_STATE_RINGING, "5550100");
        phone.setCallState(CALL_STATE_IDLE, "");
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(service.player).getState());
        service.onStart(null, 2);
        // After a restart, an off-hook call must also stop playback.
        phone.setCallState(CALL_STATE_OFFHOOK, "");
        assertFalse(service.player.isPlaying());
    }
}
