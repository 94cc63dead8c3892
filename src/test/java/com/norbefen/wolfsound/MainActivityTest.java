/*
 * Robolectric tests for the sound grid: each cell shows its name and a loaded image, an image id
 * that cannot load falls back to the error drawable, and a tap opens the player with that cell's
 * sound. The field initializers build a fresh activity for each test.
 */
package com.norbefen.wolfsound;

import static org.junit.Assert.*;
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
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final GridView grid = main.findViewById(R.id.grid);

    /**
     * Image loading happens asynchronously, so this polls while the view still shows the loading
     * drawable.
     */
    private static Drawable loaded(View cell) throws InterruptedException {
        ImageView image = cell.findViewById(R.id.image);
        // It tries at most 50 times, each time sleeping 50 ms of real time and then advancing the
        // main looper by 300 ms. After that it returns whatever drawable is set, so a cell that
        // never loads fails the caller's assert rather than hanging.
        for (int i = 0; i < 50 && shadowOf(image.getDrawable()).getCreatedFromResId() == R.drawable.loading; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
        return image.getDrawable();
    }

    @Test
    public void showsOneCellPerSoundWithNameAndImage() throws Exception {
        assertEquals(main.names.length, grid.getCount());
        for (int i = 0; i < grid.getCount(); i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            assertEquals(main.names[i], cell.<TextView>findViewById(R.id.text).getText().toString());
            // A 300 pixel bitmap height shows that the real image replaced the loading drawable.
            assertEquals(300, ((BitmapDrawable) loaded(cell)).getBitmap().getHeight());
        }
    }

    @Test
    public void imageThatCannotLoadShowsErrorDrawable() throws Exception {
        // ORing 0xffff into the error id gives a different id that this test expects to fail to
        // load.
        View cell = new SoundGridAdapter(main, new String[] {"Bad"}, new int[] {R.drawable.error | 0xffff},
                main.soundId, main).getView(0, null, grid);
        assertEquals(R.drawable.error, shadowOf(loaded(cell)).getCreatedFromResId());
    }

    @Test
    public void tapOpensPlayerWithThatCellsSound() {
        // Clicks position 1, so the second sound id must land in the static field.
        grid.performItemClick(null, 1, 0);
        assertEquals(PlayerActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(main.soundId[1], PlayerActivity.play);
    }
}
