package com.norbefen.wolfsound;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static Drawable loaded(View cell, int errorId) throws InterruptedException {
        ImageView image = (ImageView) cell.findViewById(R.id.image);
        for (int i = 0; i < 50; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Drawable d = image.getDrawable();
            if (d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap().getWidth() == 300
                    || shadowOf(d).getCreatedFromResId() == errorId) {
                return d;
            }
        }
        return image.getDrawable();
    }

    @Test
    public void showsOneCellPerSoundWithNameAndImage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = (GridView) main.findViewById(R.id.grid);
        assertEquals(main.names.length, grid.getCount());
        for (int i = 0; i < grid.getCount(); i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            assertEquals(main.names[i], ((TextView) cell.findViewById(R.id.text)).getText().toString());
            assertEquals(300, ((BitmapDrawable) loaded(cell, 0)).getBitmap().getHeight());
        }
    }

    @Test
    public void imageThatCannotLoadShowsErrorDrawable() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SoundGridAdapter adapter = new SoundGridAdapter(main, new String[] {"Bad"},
                new int[] {0x7f02ffff}, new int[] {R.raw.howl}, main);
        View cell = adapter.getView(0, null, null);
        assertEquals(R.drawable.error, shadowOf(loaded(cell, R.drawable.error)).getCreatedFromResId());
    }
}
