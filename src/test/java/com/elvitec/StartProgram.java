/*
 * Runs the app from its launcher activity against the stub server, prints each page it reaches and
 * saves the last screen as an image. start reads the port from server_base_url, starts StubServer
 * there and always stops it. run resolves the launcher activity through the package manager, then
 * alternates StartTest.show and StartTest.nextStarted until no page starts within nextStarted's
 * wait.
 */
package com.elvitec;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.elvitec.camera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.File;

import stubserver.Screens;
import stubserver.StubServer;

/**
 * Starts the program with its server (stubs/server): the manifest's launcher activity through the
 * real Application, then every page the app starts by itself, printing each one; the last screen
 * is saved as target/start.png (or -Dstart.png=path).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartProgram {

    @Test
    public void start() throws Exception {
        // The app's server (stubs/server), on the port of the app's server_base_url setting.
        int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_base_url)).getPort();
        // The finally block stops the server even when a page throws.
        StubServer server = StubServer.start(port);
        try {
            run();
        } finally {
            server.stop();
        }
    }

    private void run() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first activity in this package that answers MAIN with LAUNCHER is started; get(0)
        // fails when none does.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0).get(0);
        // setClassName keeps the action and category already on the launch intent.
        Intent next = launch.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        Activity current = null;
        // Ends once StartTest.nextStarted returns null after 15 s with no started page, and
        // current keeps the page reached last.
        while (next != null) {
            current = StartTest.show(next);
            System.out.println("Reached " + current.getClass().getName());
            next = StartTest.nextStarted();
        }
        // The start.png system property overrides the default output path.
        File png = new File(System.getProperty("start.png", "target/start.png"));
        Screens.draw(current.getWindow().getDecorView(), png);
        System.out.println("Last screen saved to " + png.getAbsolutePath());
    }
}
