/*
 * A dialog button handler that opens the system's details screen for this app. From there the user
 * can grant a permission that the app itself can no longer ask for.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.elmenia.indianflagphotoeditor.photoeditor.photoframe.MainActivity;

/**
 * Go to settings: opens this app's details page, where the permission can still be granted.
 */
public class SettingsOpenListener implements DialogInterface.OnClickListener {

    public MainActivity activity;

    public SettingsOpenListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The "package:" Uri carries this app's own package name, which selects the details page
        // that opens.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
