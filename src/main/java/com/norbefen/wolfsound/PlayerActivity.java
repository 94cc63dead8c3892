package com.norbefen.wolfsound;

import android.app.Activity;

public class PlayerActivity extends Activity {
    public static int play;
}
