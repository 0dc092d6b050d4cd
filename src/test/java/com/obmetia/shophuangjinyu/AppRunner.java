package com.obmetia.shophuangjinyu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as the launcher does, against the stand-in shop server, and performs the steps
 * given in the system property steps, separated by ";": tap:ID, tap:ID#N (the Nth view with that
 * id), tap-text:TEXT, long-tap:ID[#N], type:ID=TEXT, back, wait (lets longer timers run on),
 * refresh:ID and load-more:ID (pull the refresh layout with that id), pick:N (chooses N photos in the
 * open picture picker), open:NAME[?KEY=VALUE&...] (starts activity.NAME by its intent, with extras;
 * i:5 is an int). A value sms:PHONE stands for the code the server last sent to that phone. Prints
 * each screen with its texts and each toast the step showed, and saves a screenshot (property shot,
 * default target/screen.png).
 */
@RunWith(ShopTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = AppRunner.ToastLog.class)
public class AppRunner {

    /** Notes each toast's text as it is shown: a page shows its one Toast again with a new text. */
    @Implements(android.widget.Toast.class)
    public static class ToastLog extends ShadowToast {
        static final List<String> shown = new ArrayList<>();
        @Implementation
        @Override
        protected void show() {
            super.show();
            shown.add(AppHost.latestToast());
        }
    }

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
            int toastsBefore = ToastLog.shown.size();
            String arg = step.substring(step.indexOf(':') + 1);
            String[] target = arg.split("#");
            if (step.equals("back")) {
                host.back();
            } else if (step.equals("wait")) {
                host.settle();
            } else if (step.startsWith("tap:")) {
                host.tap(target[0], target.length > 1 ? Integer.parseInt(target[1]) : 0);
            } else if (step.startsWith("tap-text:")) {
                host.tapText(arg);
            } else if (step.startsWith("long-tap:")) {
                host.longTap(target[0], target.length > 1 ? Integer.parseInt(target[1]) : 0);
            } else if (step.startsWith("refresh:") || step.startsWith("load-more:")) {
                host.pull(arg, step.startsWith("load-more:"));
            } else if (step.startsWith("pick:")) {
                host.pick(Integer.parseInt(arg));
            } else if (step.startsWith("type:")) {
                int eq = arg.indexOf('=');
                host.type(arg.substring(0, eq), value(arg.substring(eq + 1)));
            } else if (step.startsWith("open:")) {
                // A screen that no other screen starts, by its intent from the one on top.
                String[] nameAndExtras = arg.split("\\?", 2);
                android.content.Intent intent = new android.content.Intent().setClassName(host.top(),
                        "com.obmetia.shophuangjinyu.activity." + nameAndExtras[0]);
                for (String extra : nameAndExtras.length > 1 ? nameAndExtras[1].split("&") : new String[0]) {
                    String key = extra.substring(0, extra.indexOf('='));
                    String value = value(extra.substring(extra.indexOf('=') + 1));
                    if (value.startsWith("i:")) {
                        intent.putExtra(key, Integer.parseInt(value.substring(2)));
                    } else {
                        intent.putExtra(key, value);
                    }
                }
                host.top().startActivity(intent);
                host.settle();
            } else {
                throw new IllegalArgumentException("unknown step " + step);
            }
            for (String toast : ToastLog.shown.subList(toastsBefore, ToastLog.shown.size())) {
                System.out.println("toast: " + toast);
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

    /** A step's value: sms:PHONE is the code the server last sent to that phone, as its SMS reads. */
    private static String value(String text) {
        return text.startsWith("sms:") ? ShopTestRunner.server.lastCaptcha(text.substring(4)) : text;
    }
}
