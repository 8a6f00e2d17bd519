/*
 * Runs the app by hand rather than checking it; it makes no assertions. It starts both servers,
 * saves portal 1's name, address and a MAC taken from the "mac" system property, and builds the
 * menu screen. It then sends each key from the "keys" property. When a key starts a screen named
 * by its intent, later keys go to that new screen. At the end it prints the visible texts of the
 * current window and draws it into a PNG. It has no base class, so none of the app's static state
 * is reset first.
 */
package com.meltavik.ssstalker.live;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltavik.ssstalker.live.activity.ServiceProgramActivity;
import com.meltavik.ssstalker.live.utils.PreUtils;
import com.meltavik.ssstalker.live.utils.PreUtilsType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import portal.PortalServer;
import update.UpdateServer;

/**
 * The README's start: the app in Robolectric with the portal and update stand-ins of stubs/ on
 * 127.0.0.1 (portal 1 and the MAC saved for it). Opens the portal menu, presses the keys of
 * -Dkeys (KeyEvent names without KEYCODE_, comma separated; a screen the app opens takes the next
 * keys), then prints the texts the window shows and saves it to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // start(0) for both servers, with their ports read back through port() below.
        PortalServer portal = PortalServer.start(0);
        UpdateServer update = UpdateServer.start(0, 1, 0);
        android.content.Context context = RuntimeEnvironment.getApplication();
        PreUtils.put(context, PreUtilsType.Update_ServerHost, "127.0.0.1:" + update.port());
        PreUtils.put(context, PreUtilsType.ServerName_Portal1, "Stand-in portal");
        PreUtils.put(context, PreUtilsType.StalkerPortal1, "http://127.0.0.1:" + portal.port() + "/stalker_portal/c/");
        PreUtils.put(context, PreUtilsType.TopFlash_Step0_ReadMac, System.getProperty("mac", "00:1A:79:00:00:01"));
        Activity screen = Robolectric.buildActivity(ServiceProgramActivity.class).setup().get();
        settle();
        // An empty property splits into one empty entry, which the trim check skips, along with
        // blank entries between commas.
        for (String key : System.getProperty("keys", "").split(",")) {
            if (!key.trim().isEmpty()) {
                // Only ACTION_DOWN is sent for each key; no up event follows. The name gets
                // "KEYCODE_" put in front before it is looked up.
                screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.keyCodeFromString("KEYCODE_" + key.trim())));
                settle();
                Intent next = shadowOf(screen).getNextStartedActivity();
                // An intent without a component, such as an install request, leaves the keys on
                // the current screen.
                if (next != null && next.getComponent() != null) {
                    // The started screen is built from its class name and the same intent. The
                    // previous screen is left as it is.
                    screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                    settle();
                }
            }
        }
        View window = screen.getWindow().getDecorView();
        System.out.println("== " + screen.getClass().getSimpleName());
        printTexts(window);
        // The bitmap takes the decor view's laid-out size, which follows the 960 by 540 dp
        // landscape qualifiers.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // A path relative to the working directory, so the target folder must exist. The stream is
        // closed even if compressing throws.
        try (FileOutputStream png = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("== window saved to target/screen.png");
        portal.stop();
        update.stop();
    }

    /**
     * 50 rounds of idling the main looper with a 40 ms sleep each, about two seconds for worker
     * threads to answer and post results.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(40);
        }
    }

    private static void printTexts(View view) {
        // A hidden view skips its whole subtree, so only texts the user could see are printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        // Depth first, in child order, so texts come out in layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
