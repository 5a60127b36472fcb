/*
 * Robolectric tests that drive the screens end to end: the launcher entry screen and its delayed
 * move to the menu, the menu buttons with and without a network, the flag grid opening the editor,
 * the permission dialogs, and a full pick, capture and save cycle. They observe results through
 * shadows: the queue of started intents, toasts, dialogs and drawable resource ids. The helpers
 * turn each started intent into one comparable string.
 */
package com.elmenia.indianflagphotoeditor.photoeditor.photoframe;

import static android.app.Activity.*;
import static android.content.pm.PackageManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.*;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.*;
import android.os.Looper;
import android.provider.*;
import android.view.View;
import android.widget.*;

import com.elmenia.indianflagphotoeditor.photo.editor.frame.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

import java.io.File;
import java.time.Duration;

/**
 * NATIVE graphics mode makes Canvas drawing and Bitmap pixels real, which the save test needs when
 * it reads colours back from the PNG.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * VIEW ends in a space so that it matches next's "action data" string; GAME is the string
     * expected for the game link.
     */
    static final String VIEW = Intent.ACTION_VIEW + " ", GAME = VIEW + "http://1237.win.qureka.com";
    static final String STORE = "https://play.google.com/store/apps/details?id=com.example.flagphotoframe";

    /**
     * setup drives the activity through create, start, resume and visible; a null intent lets
     * Robolectric supply a default one.
     */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Explicit intents compare by class name and implicit ones as "action data", such as VIEW
        // followed by the store link. Each call takes one intent off the queue, so two calls in a
        // row check two launches in order.
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction() + " " + intent.getDataString();
    }

    static void assertAd(LinearLayout parentView) {
        // The ad must be the last child and a TextView reading "Ad", which is what the library
        // stub's NativeAd produces.
        assertEquals("Ad", ((TextView) parentView.getChildAt(parentView.getChildCount() - 1)).getText());
    }

    @Test
    public void launcherShowsEntryThenMenu() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The manifest's launcher entry must be Splash_h.
        assertEquals(Splash_h.class.getName(), launch.getComponent().getClassName());
        Splash_h entry = start(Splash_h.class, launch);
        assertEquals("Flag Photo Frame", entry.titleText.getText());
        assertAd(entry.parentView);
        // Clicking the info panel and then the game image launches the game link twice, hence the
        // two equal checks.
        entry.infoLayout.performClick();
        entry.gameImage.performClick();
        assertEquals(GAME, next(entry));
        assertEquals(GAME, next(entry));
        assertEquals(View.VISIBLE, entry.infoLayout.getVisibility());
        entry.cancelButton.performClick();
        assertEquals(View.GONE, entry.infoLayout.getVisibility());
        // Advancing the main looper by 4500 ms runs the entry screen's delayed switch to Splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500));
        assertEquals(Splash.class.getName(), next(entry));
        assertTrue(entry.isFinishing());

        // With "show" stored as true in the "Splash" preferences, a new entry screen starts with
        // its info panel hidden.
        app.getSharedPreferences("Splash", MODE_PRIVATE).edit().putBoolean("show", true).commit();
        var left = Robolectric.buildActivity(Splash_h.class).setup();
        assertEquals(View.GONE, left.get().infoLayout.getVisibility());
        // Destroying the screen before the delay passes means nothing is started afterwards.
        left.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500));
        assertNull(shadowOf(left.get()).getNextStartedActivity());
    }

    @Test
    public void menuButtons() {
        Splash menu = start(Splash.class, null);
        assertAd(menu.parentView);
        // The stub's load sets ready and only show clears it, so false means the interstitial was
        // already shown during startup.
        assertFalse(menu.interstitialAd.isReady());
        menu.startButton.performClick();
        assertEquals(MainActivity.class.getName(), next(menu));
        menu.myAlbumButton.performClick();
        assertEquals(flag_elmenia_MyAlbum_Gridview.class.getName(), next(menu));
        menu.shareButton.performClick();
        // Share goes through a chooser, so the actual send intent sits in its EXTRA_INTENT extra.
        Intent send = shadowOf(menu).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain " + STORE, send.getType() + " " + send.getStringExtra(Intent.EXTRA_TEXT));
        menu.reviewButton.performClick();
        assertEquals(VIEW + STORE, next(menu));
        menu.gameButton1.performClick();
        menu.gameButton2.performClick();
        assertEquals(GAME, next(menu));
        assertEquals(GAME, next(menu));

        // With no active network, both buttons show their own long toast instead of starting
        // anything.
        shadowOf(menu.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        menu.startButton.performClick();
        assertEquals("इंटरनेट चालु करिया", getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        menu.myAlbumButton.performClick();
        assertEquals("Please on your network connection...!", getTextOfLatestToast());
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void homeGridOpensEditorWithFlag() {
        MainActivity home = start(MainActivity.class, null);
        assertEquals(home.getString(R.string.red_bannerid_mpub), home.bannerView.getAdUnitId());
        // One child, which is the single label the stub's loadAd adds.
        assertEquals(1, home.bannerView.getChildCount());
        assertFalse(home.interstitialAd.isReady());
        ListAdapter cells = home.flagGrid.getAdapter();
        assertEquals(10, cells.getCount());
        for (int i = 0; i < 10; i++) {
            // Each cell's drawable must come from the matching entry of flagImages.
            assertEquals(home.flagImages[i], shadowOf(((ImageView) cells.getView(i, null, null)).getDrawable()).getCreatedFromResId());
        }
        // Position 3 counts from 0, so it is the fourth flag, which the next line expects to be
        // R.drawable.in4.
        home.flagGrid.performItemClick(null, 3, 0);
        // The intent that the grid started is replayed into a new editor, so the "image" extra is
        // exactly what the grid put in.
        flag_elmenia_Edit_Activity editor = start(flag_elmenia_Edit_Activity.class, shadowOf(home).getNextStartedActivity());
        assertEquals(R.drawable.in4, shadowOf(editor.flagImage.getDrawable()).getCreatedFromResId());

        // Back on the home grid sends an ACTION_CLOSE broadcast and finishes the activity.
        home.onBackPressed();
        assertEquals("ACTION_CLOSE", shadowOf(home.getApplication()).getBroadcastIntents().get(0).getAction());
        assertTrue(home.isFinishing());
    }

    /**
     * Denies the first permission while granting the other two, with the rationale flag set as
     * given, then clicks one dialog button. After idling, the dialog must be closed whichever
     * button was used.
     */
    static void deny(MainActivity home, boolean rationale, int button) {
        shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(MainActivity.permissions[0], rationale);
        home.onRequestPermissionsResult(101, MainActivity.permissions, new int[]{PERMISSION_DENIED, PERMISSION_GRANTED, PERMISSION_GRANTED});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void permissionFlow() {
        MainActivity home = start(MainActivity.class, null);
        ShadowActivity shadow = shadowOf(home);
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        assertEquals(101, asked.requestCode);
        assertArrayEquals(MainActivity.permissions, asked.requestedPermissions);
        // Empty result arrays and an all-granted result must both leave no dialog.
        home.onRequestPermissionsResult(101, new String[0], new int[0]);
        home.onRequestPermissionsResult(101, MainActivity.permissions, new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED, PERMISSION_GRANTED});
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // The negative button closes the dialog without a new request, so the last request is
        // still the original object.
        deny(home, true, AlertDialog.BUTTON_NEGATIVE);
        assertSame(asked, shadow.getLastRequestedPermission());
        // With the rationale allowed, the positive button requests the permissions again.
        deny(home, true, AlertDialog.BUTTON_POSITIVE);
        assertNotSame(asked, shadow.getLastRequestedPermission());
        // Without a rationale, the positive button opens this app's settings page instead.
        deny(home, false, AlertDialog.BUTTON_POSITIVE);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS + " package:" + home.getPackageName(), next(home));
    }

    @Test
    public void editorSavesFramedPhotoIntoAlbum() {
        // The album starts empty, so the count checked after saving is that single file.
        assertEquals(0, start(flag_elmenia_MyAlbum_Gridview.class, null).albumGrid.getCount());
        flag_elmenia_Edit_Activity editor = start(flag_elmenia_Edit_Activity.class, new Intent().putExtra("image", R.drawable.in3));
        ShadowActivity shadow = shadowOf(editor);
        editor.findViewById(R.id.flag_gallery).performClick();
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        // An android.resource Uri pointing at in1 stands in for a gallery pick, so setImageURI
        // loads that drawable and the shadow records its id.
        shadow.receiveResult(pick, RESULT_OK, new Intent().setData(Uri.parse("android.resource://" + editor.getPackageName() + "/" + R.drawable.in1)));
        assertEquals(R.drawable.in1, shadowOf(editor.photoImage.getDrawable()).getCreatedFromResId());

        editor.findViewById(R.id.flag_camera).performClick();
        Intent capture = shadow.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // A 9x9 all-red thumbnail makes the saved photo area easy to test by colour.
        Bitmap shot = Bitmap.createBitmap(9, 9, Bitmap.Config.ARGB_8888);
        shot.eraseColor(Color.RED);
        shadow.receiveResult(capture, RESULT_OK, new Intent().putExtra("data", shot));
        // A cancelled result and an OK result with null data must both leave the red thumbnail in
        // place, which the assertSame checks.
        shadow.receiveResult(pick, RESULT_CANCELED, null);
        shadow.receiveResult(capture, RESULT_OK, null);
        assertSame(shot, ((BitmapDrawable) editor.photoImage.getDrawable()).getBitmap());

        editor.findViewById(R.id.flag_save).performClick();
        assertTrue(getTextOfLatestToast().startsWith("Saved to"));
        File[] saved = flag_elmenia_Edit_Activity.albumFolder(editor).listFiles();
        Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
        // Pixel (2,2) lies in the flag border outside the inset photo, so it must have the flag's
        // colour; the centre pixel must be the red photo.
        assertEquals(Color.rgb(0, 0, 128), picture.getPixel(2, 2));
        assertEquals(Color.RED, picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2));
        // A newly created album screen counts the saved file.
        assertEquals(1, start(flag_elmenia_MyAlbum_Gridview.class, null).albumGrid.getCount());
    }
}
