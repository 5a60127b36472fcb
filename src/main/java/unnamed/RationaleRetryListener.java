/*
 * A dialog button handler that requests MainActivity's shared permission list again with request
 * code 101. The answer returns through the same onRequestPermissionsResult path as the first
 * request.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.elmenia.indianflagphotoeditor.photoeditor.photoframe.MainActivity;

/**
 * Yes on the rationale dialog: asks for the permissions again.
 */
public class RationaleRetryListener implements DialogInterface.OnClickListener {

    public MainActivity activity;

    public RationaleRetryListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // AlertDialog buttons dismiss the dialog themselves after this handler runs.
        ActivityCompat.requestPermissions(activity, MainActivity.permissions, 101);
    }
}
