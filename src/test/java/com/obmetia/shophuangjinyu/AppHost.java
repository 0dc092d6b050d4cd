package com.obmetia.shophuangjinyu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.obmetia.shophuangjinyu.activity.SplashActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.core.base.util.ClickUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The host's part under Robolectric: starts the launcher activity, starts each activity the app
 * asks for (and hands results back), runs the main looper until the app is quiet, and lets a
 * caller tap and type by view id name and read what the screen shows.
 */
public class AppHost {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    /** Intents for other apps (dial, share, home), in the order the app sent them. */
    public final List<Intent> outsideIntents = new ArrayList<>();

    {
        // The app's statics outlive a test in the sandbox while the prefs and the clock start
        // afresh: forget the cached token and the last tap time.
        MyApplication.userToken = null;
        try {
            java.lang.reflect.Field lastClick = ClickUtils.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.setLong(null, -ClickUtils.DOUBLE_CLICK_INTERVAL);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the app as the launcher does. */
    public static AppHost launch() {
        AppHost host = new AppHost();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(host.app, SplashActivity.class);
        host.open(intent, -1);
        host.settle();
        return host;
    }

    /** Starts the app, accepts the privacy guide and logs in with phone and password: MainActivity shows. */
    public static AppHost signIn(String phone, String password) {
        AppHost host = launch();
        host.tap("text_sure").type("name_et", phone).type("password_et", password).tap("agree_img").tap("login_btn");
        return host;
    }

    /** Starts one screen by its intent, as another screen of the app would. */
    public static AppHost open(Intent intent) {
        AppHost host = new AppHost();
        host.open(intent, -1);
        host.settle();
        return host;
    }

    private void open(Intent intent, int requestCode) {
        Activity top = top();
        if (top != null) {
            current().pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(componentClass(intent), intent).setup();
        if (top != null) {
            current().stop();
        }
        stack.add(controller);
        requestCodes.add(requestCode);
    }

    @SuppressWarnings("unchecked")
    private Class<? extends Activity> componentClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper, the app's network replies and its timers until nothing happens. */
    public AppHost settle() {
        int quiet = 0;
        for (int i = 0; i < 400 && quiet < 15; i++) {
            // A request on its way keeps the app busy until its reply is handled, however long the
            // server takes; the clock stands still meanwhile.
            while (shadowOf(Looper.getMainLooper()).isIdle() && requestsRunning()) sleep(10);
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            busy |= followIntents();
            busy |= popFinished();
            if (busy) {
                quiet = 0;
            } else {
                quiet++;
                sleep(40);
            }
        }
        return this;
    }

    /** Whether a request of the app is still on its way (RxJava's io threads wait only when idle). */
    private static boolean requestsRunning() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().startsWith("RxCachedThreadScheduler") && t.getState() != Thread.State.WAITING
                    && t.getState() != Thread.State.TIMED_WAITING) return true;
        }
        return false;
    }

    private boolean followIntents() {
        boolean any = false;
        Activity top = top();
        ShadowActivity.IntentForResult next;
        // Each start is logged in both lists; one followed here is skipped in the second list.
        List<Intent> followed = new ArrayList<>();
        while (top != null && (next = shadowOf(top).getNextStartedActivityForResult()) != null) {
            any = true;
            followed.add(next.intent);
            follow(next.intent, next.requestCode);
            top = top();
        }
        Intent plain;
        while ((plain = shadowOf(app).getNextStartedActivity()) != null) {
            if (!followed.remove(plain)) {
                any |= follow(plain, -1);
            }
        }
        return any;
    }

    /** Opens a screen of the app; an intent for another app is only noted. True when a screen opened. */
    private boolean follow(Intent intent, int requestCode) {
        if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(app.getPackageName())) {
            open(intent, requestCode);
            return true;
        }
        outsideIntents.add(intent);
        return false;
    }

    private boolean popFinished() {
        boolean any = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                continue;
            }
            any = true;
            boolean wasTop = i == stack.size() - 1;
            ActivityController<? extends Activity> controller = stack.remove(i);
            int requestCode = requestCodes.remove(i);
            if (!activity.isDestroyed()) {
                controller.pause().stop().destroy();
            }
            if (wasTop && !stack.isEmpty()) {
                Activity below = top();
                if (requestCode != -1) {
                    ShadowActivity shadow = shadowOf(activity);
                    shadowOf(below).receiveResult(activity.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
                }
                current().start().resume();
            }
        }
        return any;
    }

    private ActivityController<? extends Activity> current() {
        return stack.get(stack.size() - 1);
    }

    /** The screen that shows, or null once the app has closed. */
    public Activity top() {
        return stack.isEmpty() ? null : current().get();
    }

    /** The dialog that shows on top, if any. */
    public Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog goes with its screen: one left open by a screen that has closed no longer shows.
        android.content.Context owner = dialog == null ? null : dialog.getContext();
        while (owner instanceof android.content.ContextWrapper && !(owner instanceof Activity)) {
            owner = ((android.content.ContextWrapper) owner).getBaseContext();
        }
        return dialog != null && dialog.isShowing() && (!(owner instanceof Activity) || owner == top()) ? dialog : null;
    }

    /** The latest toast's text, also of a toast with its own view (the app's toast_tv). */
    public String toast() {
        return latestToast();
    }

    static String latestToast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast.getView() != null) {
            Application app = RuntimeEnvironment.getApplication();
            View text = toast.getView().findViewById(app.getResources().getIdentifier("toast_tv", "id", app.getPackageName()));
            return text instanceof TextView ? ((TextView) text).getText().toString() : null;
        }
        return ShadowToast.getTextOfLatestToast();
    }

    private View root() {
        Dialog dialog = dialog();
        return dialog != null ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    /** The shown views with this id name, in the dialog on top or else the screen. */
    public List<View> findAll(String idName) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        List<View> found = new ArrayList<>();
        collect(root(), id, found);
        return found;
    }

    private void collect(View view, int id, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), id, found);
            }
        }
    }

    public View find(String idName) {
        List<View> found = findAll(idName);
        if (found.isEmpty()) {
            throw new AssertionError("no view " + idName + " on " + describe());
        }
        return found.get(0);
    }

    public String text(String idName) {
        return ((TextView) find(idName)).getText().toString();
    }

    /** The texts of the shown views with this id name, in order. */
    public List<String> texts(String idName) {
        List<String> texts = new ArrayList<>();
        for (View view : findAll(idName)) texts.add(((TextView) view).getText().toString());
        return texts;
    }

    public AppHost tap(String idName) {
        return tap(idName, 0);
    }

    public AppHost tap(String idName, int index) {
        return click(nth(idName, index));
    }

    private View nth(String idName, int index) {
        List<View> found = findAll(idName);
        if (found.size() <= index) {
            throw new AssertionError("no view " + idName + "#" + index + " on " + describe());
        }
        return found.get(index);
    }

    /** A touch on a view that takes no clicks goes to the nearest one around it (a list row). */
    private AppHost click(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        return settle();
    }

    /** A long press on the view (or the row around it that takes long presses). */
    public AppHost longTap(String idName, int index) {
        View view = nth(idName, index);
        while (!view.isLongClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performLongClick();
        return settle();
    }

    /** Taps the shown view (or the row around it) whose text is this, in the dialog on top or else the screen. */
    public AppHost tapText(String text) {
        View view = withText(root(), text);
        if (view == null) throw new AssertionError("no " + text + " on " + screen());
        return click(view);
    }

    private static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Pulls this refresh layout down (more: pulls its end up) as a finger does, until it lets go. */
    public AppHost pull(String idName, boolean more) {
        RefreshLayout layout = (RefreshLayout) find(idName);
        if (more) {
            layout.autoLoadMore();
        } else {
            layout.autoRefresh();
        }
        return settle();
    }

    /** Answers the open picture picker as PictureSelector does: compressed copies of real small JPEGs. */
    public AppHost pick(int count) throws java.io.IOException {
        Activity picker = top();
        if (!(picker instanceof PictureSelectorActivity)) throw new AssertionError("no picture picker on " + describe());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File file = File.createTempFile("picked", ".jpg");
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", file);
            LocalMedia media = new LocalMedia();
            media.setPath("content://media/external/images/media/" + (i + 1));
            media.setMimeType("image/jpeg");
            media.setCompressed(true);
            media.setCompressPath(file.getPath());
            media.setAndroidQToPath(file.getPath());
            picked.add(media);
        }
        picker.setResult(Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        picker.finish();
        return settle();
    }

    public AppHost type(String idName, String text) {
        ((EditText) find(idName)).setText(text);
        return settle();
    }

    /** Back, as the device's back key. */
    public AppHost back() {
        Dialog dialog = dialog();
        if (dialog != null) {
            dialog.onBackPressed();
        } else {
            // The key goes through the screen's onKeyDown first, as on a device.
            top().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
            top().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        }
        return settle();
    }

    private String describe() {
        Activity top = top();
        Dialog dialog = dialog();
        return (top == null ? "(closed)" : top.getClass().getSimpleName())
                + (dialog == null ? "" : " + " + dialog.getClass().getSimpleName());
    }

    /** The screen's name and the texts it shows, one "id: text" a line. */
    public String screen() {
        StringBuilder out = new StringBuilder("== " + describe() + "\n");
        if (top() != null) {
            dump(top().getWindow().getDecorView(), out);
            Dialog dialog = dialog();
            if (dialog != null) {
                out.append("-- dialog ").append(dialog.getClass().getSimpleName()).append('\n');
                dump(dialog.getWindow().getDecorView(), out);
            }
        }
        return out.toString();
    }

    private void dump(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text.length() > 0 || hint != null) {
                String name = view.getId() > 0 ? app.getResources().getResourceEntryName(view.getId()) : "-";
                out.append(name).append(": ").append(text.length() > 0 ? text : "[" + hint + "]").append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the screen (and the dialog on top) into a PNG file. */
    public void screenshot(File file) throws Exception {
        View decor = top().getWindow().getDecorView();
        int width = Math.max(decor.getWidth(), 1);
        int height = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        Dialog dialog = dialog();
        if (dialog != null) {
            View view = dialog.getWindow().getDecorView();
            canvas.translate((width - view.getWidth()) / 2f, (height - view.getHeight()) / 2f);
            view.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
