package com.obmetia.shophuangjinyu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Starts the app as the launcher does, against the stand-in shop server, and performs the steps
 * given in the system property steps, separated by ";": tap:ID, tap:ID#N (the Nth view with that
 * id), type:ID=TEXT, back, wait (lets longer timers run on), open:NAME (starts activity.NAME by its
 * intent). Prints each screen with its texts and saves a screenshot (property shot, default
 * target/screen.png).
 */
@RunWith(ShopTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {

    @Test
    public void run() throws Exception {
        AppHost host = AppHost.launch();
        System.out.println(host.screen());
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            System.out.println(">> " + step);
            if (step.equals("back")) {
                host.back();
            } else if (step.equals("wait")) {
                host.settle();
            } else if (step.startsWith("tap:")) {
                String[] target = step.substring(4).split("#");
                host.tap(target[0], target.length > 1 ? Integer.parseInt(target[1]) : 0);
            } else if (step.startsWith("type:")) {
                int eq = step.indexOf('=');
                host.type(step.substring(5, eq), step.substring(eq + 1));
            } else if (step.startsWith("open:")) {
                // A screen that no other screen starts, by its intent from the one on top.
                host.top().startActivity(new android.content.Intent().setClassName(host.top(),
                        "com.obmetia.shophuangjinyu.activity." + step.substring(5)));
                host.settle();
            } else {
                throw new IllegalArgumentException("unknown step " + step);
            }
            if (host.toast() != null) {
                System.out.println("toast: " + host.toast());
            }
            for (android.content.Intent intent : host.outsideIntents) {
                System.out.println("intent to another app: " + intent);
            }
            host.outsideIntents.clear();
            if (host.top() == null) {
                System.out.println("== the app has closed");
                return;
            }
            System.out.println(host.screen());
        }
        File shot = new File(System.getProperty("shot", "target/screen.png"));
        host.screenshot(shot);
        System.out.println("screenshot: " + shot.getAbsolutePath());
    }
}
