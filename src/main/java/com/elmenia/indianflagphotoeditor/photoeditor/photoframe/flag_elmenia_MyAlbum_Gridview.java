/*
 * Lists the PNG files in the editor's album folder and shows each one as a full-width,
 * fixed-height image cell in a grid. The folder is read once in onCreate, so files saved later
 * appear only when this screen is created again.
 */
package com.elmenia.indianflagphotoeditor.photoeditor.photoframe;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.elmenia.indianflagphotoeditor.photo.editor.frame.R;

import java.io.File;
import java.io.FilenameFilter;

/**
 * "My Album": one grid cell per PNG file of the album folder.
 */
public class flag_elmenia_MyAlbum_Gridview extends Activity {

    public GridView albumGrid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flag_elmenia_myalbum);

        File[] pictures = flag_elmenia_Edit_Activity.albumFolder(this).listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                // A case-sensitive suffix test that matches the ".png" names save writes; a file
                // ending ".PNG" would be left out.
                return name.endsWith(".png");
            }
        });
        // A missing folder lists as null: an empty grid.
        albumGrid = findViewById(R.id.flag_elmenia_album_grid);
        // Resource id 0 is harmless here because getView is overridden and never inflates a
        // layout; the ArrayAdapter only supplies the count and the File items.
        albumGrid.setAdapter(new ArrayAdapter<File>(this, 0, pictures == null ? new File[0] : pictures) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // convertView is not reused, so every call builds a new view and decodes its file
                // again from the Uri.
                ImageView imageView = new ImageView(getContext());
                // 300 px high, full column width.
                imageView.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
                imageView.setImageURI(Uri.fromFile(getItem(position)));
                return imageView;
            }
        });
    }
}
