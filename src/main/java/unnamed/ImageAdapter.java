/*
 * Adapts an array of drawable resource ids to a grid, giving one full-width, 200 px high ImageView
 * per id, in array order, and using each id both as the item and as the item id.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

/**
 * One ImageView per drawable id, in the array's order.
 */
public class ImageAdapter extends BaseAdapter {

    public Context context;
    public int[] images;

    public ImageAdapter(Context context, int[] images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object getItem(int position) {
        return images[position];
    }

    @Override
    public long getItemId(int position) {
        // Two equal ids in the array give two rows with the same item id.
        return images[position];
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so each call creates a fresh view.
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200));
        imageView.setImageResource(images[position]);
        return imageView;
    }
}
