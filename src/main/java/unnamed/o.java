package unnamed;

import android.app.Activity;

/**
 * Base screen of MainActivity.
 */
public class o extends Activity {
}
