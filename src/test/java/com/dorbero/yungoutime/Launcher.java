/*
 * Starts the program at SplashActivity under Robolectric and follows the activity each screen
 * starts, for at most three steps. Each step advances three seconds of looper time so that delayed
 * starts run, and presses the guide's start button when a screen starts nothing by itself. The
 * last screen reached is waited on until its views hold more than 20 texts. Its on-screen texts
 * are then printed, and its decor view is drawn into a PNG in the directory named by the build.dir
 * property, or target. The stub server, next, waitFor and texts come from ShopTestBase.
 */
package com.dorbero.yungoutime;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.dorbero.yungoutime.activity.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the program as a phone would, with Robolectric as its host (run: mvn test -Dtest=Launcher):
 * the launcher activity, then each screen it opens until the home tab, whose texts are printed and
 * whose picture is saved to target/home.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher extends ShopTestBase {
    @Test
    public void start() throws Exception {
        android.app.Activity screen = Robolectric.setupActivity(SplashActivity.class);
        for (int i = 0; i < 3; i++) {
            // Three seconds of virtual time let a start that the screen posted with a delay run
            // before next reads the started intent.
            shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
            Intent intent = next(screen);
            if (intent == null) {
                View start = screen.findViewById(R.id.guide_btn_start);
                // When there is no start button, the loop ends early and the current screen is the
                // one that is printed and pictured.
                if (start == null) break;
                start.performClick();
                intent = next(screen);
            }
            System.out.println("opens " + intent.getComponent().getShortClassName());
            // The started intent is passed on so its extras reach the new screen; setup runs it
            // through create and resume, and visible attaches its window so the views get laid out
            // and can be drawn.
            screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(android.app.Activity.class), intent).setup().visible().get();
        }
        final View root = screen.getWindow().getDecorView();
        waitFor(() -> texts(root).size() > 20);
        // The second of real time lets work on other threads post its results to the main looper,
        // and the idle below runs them before the picture is taken.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(texts(root, true));
        // The bitmap takes the decor view's laid-out size, so the picture is the whole window.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File file = new File(System.getProperty("build.dir", "target"), "home.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + file.getAbsolutePath());
    }
}
