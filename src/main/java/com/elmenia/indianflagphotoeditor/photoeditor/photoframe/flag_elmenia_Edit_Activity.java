/*
 * Shows the flag drawable named by the launching intent's "image" extra with a user photo laid
 * over it, and saves the combined picture. onCreate wires three buttons: the gallery and camera
 * buttons hand off to other apps with request codes 1 and 2. onActivityResult matches those codes
 * and puts the returned Uri or thumbnail into photoImage. save renders whatever the frame view
 * shows at that moment, so the file holds the last accepted photo. albumFolder is static so that
 * the album grid reads the same folder that save writes.
 */
package com.elmenia.indianflagphotoeditor.photoeditor.photoframe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.elmenia.indianflagphotoeditor.photo.editor.frame.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Photo editor: the chosen flag fills the picture area and the user's photo lies on it, inset.
 */
public class flag_elmenia_Edit_Activity extends Activity {

    public ImageView flagImage, photoImage;

    /** Shared with the album. */
    public static File albumFolder(Context context) {
        // Only builds the path Pictures/<app_name string>; nothing here creates the folder, and
        // save does that itself before writing.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), context.getString(R.string.app_name));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flag_elmenia_edit);

        flagImage = findViewById(R.id.flag_image);
        photoImage = findViewById(R.id.flag_photo);
        // An intent without the "image" extra yields resource id 0.
        flagImage.setImageResource(getIntent().getIntExtra("image", 0));

        findViewById(R.id.flag_gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gallery results come back with a content Uri in data.getData().
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
            }
        });

        findViewById(R.id.flag_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no output Uri supplied, the camera app returns only a thumbnail bitmap in
                // the "data" extra.
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 2);
            }
        });

        findViewById(R.id.flag_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result leaves the picture as it was.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        Bitmap shot = data.getParcelableExtra("data");
        // Each branch checks its own payload, so a result that lacks it keeps the previous photo.
        if (requestCode == 1 && data.getData() != null) {
            photoImage.setImageURI(data.getData());
        } else if (requestCode == 2 && shot != null) {
            photoImage.setImageBitmap(shot);
        }
    }

    /** Writes the picture area, flag and photo, as a PNG into the album folder. */
    public void save() {
        View pictureFrame = findViewById(R.id.flag_frame);
        // Sized to the frame's laid-out size, so save needs layout done first; a zero width or
        // height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(pictureFrame.getWidth(), pictureFrame.getHeight(), Bitmap.Config.ARGB_8888);
        pictureFrame.draw(new Canvas(bitmap));
        File folder = albumFolder(this);
        // The mkdirs result is not checked; a folder that cannot be made shows up as an
        // IOException from the stream, which gives the "Not saved" toast.
        folder.mkdirs();
        // Two saves within the same millisecond get the same name, and the second overwrites the
        // first.
        File file = new File(folder, "flag_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so compress ignores the quality value of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            Toast.makeText(this, "Saved to " + file.getPath(), Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            Toast.makeText(this, "Not saved", Toast.LENGTH_LONG).show();
        }
    }
}
