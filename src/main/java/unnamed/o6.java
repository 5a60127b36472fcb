package unnamed;

import android.content.Context;
import android.os.Process;

/**
 * Permission state of this app.
 */
public class o6 {

    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
