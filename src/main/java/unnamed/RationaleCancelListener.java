/*
 * Closes the permission rationale dialog without asking again; the activity argument is accepted
 * but not kept.
 */
package unnamed;

import android.content.DialogInterface;

import com.elmenia.indianflagphotoeditor.photoeditor.photoframe.MainActivity;

/**
 * No on the rationale dialog: closes it.
 */
public class RationaleCancelListener implements DialogInterface.OnClickListener {

    public RationaleCancelListener(MainActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
