/*
 * Offers play and stop buttons that start or stop SoundService with the same plain intent, while
 * the sound to play comes only from the static play field set by the caller.
 */
package com.norbefen.wolfsound;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class PlayerActivity extends Activity implements View.OnClickListener {
    public static int play;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);

        findViewById(R.id.play).setOnClickListener(this);
        findViewById(R.id.stop).setOnClickListener(this);
    }

    public void onClick(View v) {
        Intent service = new Intent(this, SoundService.class);
        if (v.getId() == R.id.play) {
            startService(service);
        } else {
            stopService(service);
        }
    }
}
