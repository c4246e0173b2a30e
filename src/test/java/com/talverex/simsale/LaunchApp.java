/*
 * Runs the app once from system properties instead of asserting anything: it starts a StubServer,
 * points the app at it, launches, then replays the steps and prints the screen dump after each
 * one. The native graphics mode is what lets the final screenshot hold real drawing.
 */
package com.talverex.simsale;

import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import stubs.server.StubServer;

/**
 * The start command (see README): starts the server stand-in, launches the launcher activity, optionally with
 * -Dlink=... as the intent's data, performs -Dsteps=... and after each prints the screen; at the end writes
 * a PNG screenshot into -Dscreenshot.dir (default target/screenshots), unless the app has closed.
 * Not named *Test, so that `mvn test` leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class LaunchApp {
    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start();
        // Set before launch, so the app's requests go to this server.
        System.setProperty(StubServer.PROPERTY, server.baseUrl());
        AppDriver app = new AppDriver().launch(System.getProperty("link"));
        System.out.println(app.screen());
        String steps = System.getProperty("steps");
        if (steps != null) {
            // Steps are separated by ';', in the same form as FIRST_START_SHEETS, for example
            // "tap:확인;tap:닫기"; blank pieces, such as the one after a trailing ';', are skipped.
            for (String step : steps.split(";")) {
                if (step.trim().isEmpty()) continue;
                app.run(step);
                System.out.println(app.screen());
            }
        }
        if (!app.finished()) {
            // The file is named after the activity shown at the end, so a later run that ends on
            // the same activity overwrites it.
            File png = app.screenshot(new File(System.getProperty("screenshot.dir", "target/screenshots"),
                    app.activity().getClass().getSimpleName() + ".png"));
            System.out.println("screenshot: " + png.getAbsolutePath());
        }
        server.close();
    }
}
