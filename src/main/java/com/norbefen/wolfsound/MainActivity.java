/*
 * Shows the sounds as a grid built from three parallel arrays, and on a tap stores the chosen
 * sound id in PlayerActivity's static field before opening that activity.
 */
package com.norbefen.wolfsound;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

public class MainActivity extends Activity {
    /**
     * Names, images and sounds are matched by index, so these three arrays must keep the same
     * length and order, because the adapter and the click handler both read them by grid position.
     */
    String[] names = {"Howl", "Growl", "Bark"};
    int[] imageId = {R.drawable.howl, R.drawable.growl, R.drawable.bark};
    int[] soundId = {R.raw.howl, R.raw.growl, R.raw.bark};

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        GridView grid = findViewById(R.id.grid);
        grid.setAdapter(new SoundGridAdapter(this, names, imageId, soundId, this));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Set before startActivity because the player screen gets its sound from this
                // shared static, not from the intent.
                PlayerActivity.play = soundId[position];
                startActivity(new Intent(MainActivity.this, PlayerActivity.class));
            }
        });
    }
}
