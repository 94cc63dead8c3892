package com.norbefen.wolfsound;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

public class MainActivity extends Activity {
    String[] names = {"Howl", "Growl", "Bark"};
    int[] imageId = {R.drawable.howl, R.drawable.growl, R.drawable.bark};
    int[] soundId = {R.raw.howl, R.raw.growl, R.raw.bark};

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        GridView grid = (GridView) findViewById(R.id.grid);
        grid.setAdapter(new SoundGridAdapter(this, names, imageId, soundId, this));
    }
}
