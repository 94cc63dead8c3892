/*
 * Plays one sound resource at a time in the background and pauses it while the phone rings or a
 * call is in progress. onCreate registers a call-state listener. Each onStart replaces the current
 * MediaPlayer with one built from PlayerActivity.play, and onDestroy stops and releases the player
 * and unregisters the listener. The player field is shared by the start path and the listener
 * callback.
 */
package com.norbefen.wolfsound;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

public class SoundService extends Service {
    MediaPlayer player;
    private static final String TAG = "SoundService";
    @Override
    public void onCreate() {

        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if(mgr != null) {
            // The listener gets call-state changes from here until onDestroy re-registers it with
            // LISTEN_NONE.
            mgr.listen(phoneStateListener,PhoneStateListener.LISTEN_CALL_STATE);
        }

        Log.d(TAG, "onCreate");
    }


    PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            // Ringing and off-hook are handled the same way. The idle state is not handled, so a
            // paused sound does not resume after the call ends.
            if (state == TelephonyManager.CALL_STATE_RINGING) {
                //Incoming call: Pause music
                if(player != null) {
                    setPlayerButton(true,false,true);
                    if(player.isPlaying()) {
                        player.pause();
                    }
                }
            } else if(state == TelephonyManager.CALL_STATE_OFFHOOK) {
                //A call is dialing, active or on hold
                if(player != null) {
                    setPlayerButton(true, false, true);
                    if (player.isPlaying()) {
                        player.pause();
                    }
                }
            }
            super.onCallStateChanged(state, incomingNumber);
        }
    };


    /**
     * This method does nothing here. The listener calls it with (true, false, true) before it
     * pauses.
     */
    protected void setPlayerButton(boolean b, boolean b1, boolean b2) {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;

    }
    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy");
        player.stop();
        player.release();
        ((TelephonyManager) getSystemService(TELEPHONY_SERVICE))
                .listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
    }

    @Override
    public void onStart(Intent intent, int startid) {


        // Stops and releases the previous player before creating a new one, so only the newest
        // sound plays.
        if (player != null) {
            player.stop();
            player.release();
        }
        // PlayerActivity.play is read at each start, so the sound played is whichever resource id
        // that field holds when the start request arrives.
        player = MediaPlayer.create(this, PlayerActivity.play);
        // With looping off, the sound plays once and then stops.
        player.setLooping(false);
        Log.d(TAG, "onStart");

        player.start();

    }
}
