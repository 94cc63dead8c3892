/*
 * Builds the grid cells for a list of sounds, where each position shows a name and an image taken
 * from parallel arrays at the same index. The grid takes its cell count from names, and getView
 * fills one cell per call, loading the image through Picasso with the given activity.
 */
package com.norbefen.wolfsound;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

public class SoundGridAdapter extends BaseAdapter {
    MediaPlayer player;
    private final String[] names;
    private final int[] imageId;
    private final int[] soundId;
    /**
     * The activity that Picasso loads with.
     */
    public Activity activity;

    public SoundGridAdapter(Context context, String[] names, int[] imageId, int[] soundId, Activity a) {
        mContext = context;

        this.imageId = imageId;
        this.names = names;
        this.soundId = soundId;
        activity = a;

    }
    private Context mContext;

    /**
     * The count comes from names alone, so imageId must hold at least names.length entries, or
     * getView will index past its end.
     */
    public int getCount() {
        return names.length;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View gridView;

        // Each call inflates a new cell and ignores convertView, which is why the ViewHolder lint
        // warning is suppressed above.
        gridView = inflater.inflate(R.layout.grid_item, null);

        TextView textView = gridView.findViewById(R.id.text);
        textView.setText(names[position]);
        ImageView imageView = gridView.findViewById(R.id.image);
        // Shows the loading drawable until the image resource is decoded, swaps in the error
        // drawable if loading fails, and scales the image to 300 by 300 pixels with no fade-in.
        Picasso.with(activity)
                .load(imageId[position])
                .placeholder(R.drawable.loading)
                .error(R.drawable.error)
                .noFade()
                .resize(300, 300)
                .into(imageView);



        return gridView;
    }
}
