package unnamed;

import android.app.Activity;

/**
 * Permission requests.
 */
public class i6 {

    public static int b;

    public static void e(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
