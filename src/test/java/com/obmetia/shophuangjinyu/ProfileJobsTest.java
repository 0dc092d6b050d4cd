/*
 * Covers the profile edit, the login and payment passwords, the settings screen, feedback and the
 * join application. Tests that change account data register a new phone through freshUser, so
 * seeded accounts stay as they were. Tests that only read or submit forms use seeded accounts.
 * startScreen opens screens by starting them from the top activity. Saved values are checked in
 * the "user" preferences and in the toasts.
 */
package com.obmetia.shophuangjinyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obmetia.shophuangjinyu.activity.ChangePsActivity;
import com.obmetia.shophuangjinyu.activity.FeedbackActivity;
import com.obmetia.shophuangjinyu.activity.JoinApplyActivity;
import com.obmetia.shophuangjinyu.activity.LoginActivity;
import com.obmetia.shophuangjinyu.activity.PayPsActivity;
import com.obmetia.shophuangjinyu.activity.PersonSettingActivity;
import com.obmetia.shophuangjinyu.activity.SettingActivity;
import com.obmetia.shophuangjinyu.activity.SinglePageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.core.base.util.SpUtils;

/** Profile, login and payment passwords, settings, feedback, apply to join. */
@RunWith(ShopTestRunner.class)
public class ProfileJobsTest {

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static String pref(String key) {
        return SpUtils.getString(RuntimeEnvironment.getApplication(), "user", key);
    }

    /** Registers a fresh phone through Login › Register and signs in with it: MainActivity shows. */
    private static AppHost freshUser(String phone, String password) {
        // The same steps as Login › Register: accept the guide, send the code, read it back from
        // the test server, and fill in both passwords. Then the new phone logs in.
        AppHost host = AppHost.launch().tap("text_sure").tap("click_tv")
                .type("name_et", phone).type("nickname_et", "Nick").tap("sendCode_tv");
        host.type("password_et", ShopTestRunner.server.lastCaptcha(phone))
                .type("firstPs_et", password).type("secondPs_et", password).tap("agree_img").tap("next_btn");
        assertTrue(host.top() instanceof LoginActivity);
        return host.type("name_et", phone).type("password_et", password).tap("agree_img").tap("login_btn");
    }

    private static AppHost startScreen(AppHost host, Class<? extends Activity> screen) {
        // The new screen is started from whatever activity is on top, and settle brings it up
        // before the test continues.
        host.top().startActivity(new Intent(host.top(), screen));
        return host.settle();
    }

    @Test
    public void profileSavesNicknameAndUploadedAvatar() throws Exception {
        AppHost host = freshUser("13900190001", "secret19").tap("me_rb").tap("one_img").tap("person_ll");
        assertTrue(host.top() instanceof PersonSettingActivity);
        // A nickname of a single space counts as empty and is refused with the hint.
        host.type("name_et", " ").tap("click_tv");
        assertEquals(string(R.string.person_nickname_hint), host.toast());

        host.tap("head_ll");
        // pick(1) supplies one image to the picker. Its upload gives the avatar URL checked below:
        // loopback host, any port, upload-<digits>.jpg.
        host.pick(1);
        host.type("name_et", "Newname").tap("click_tv");
        assertEquals(string(R.string.save_succ), host.toast());
        assertEquals("Newname", pref("nickname"));
        assertTrue(pref("avatar"), pref("avatar").matches("http://127\\.0\\.0\\.1:\\d+/files/upload-\\d+\\.jpg"));
        // Two backs return to Me, which must show the new nickname.
        host.back().back();
        assertEquals("Newname", host.text("nickname_tv"));
    }

    @Test
    public void changeLoginPasswordChecksInputAndTheOldPassword() {
        AppHost host = freshUser("13900190002", "secret19").tap("me_rb").tap("one_img").tap("changePs_ll");
        assertTrue(host.top() instanceof ChangePsActivity);
        // Empty fields are checked in order (original, new, repeat), then the match. The old
        // password is only checked by the server, after every local check passes.
        host.tap("commit_tv");
        assertEquals(string(R.string.changeps_original_hint), host.toast());
        host.type("original_et", "wrongpass").tap("commit_tv");
        assertEquals(string(R.string.changeps_new_hint), host.toast());
        host.type("new_et", "newpass19").tap("commit_tv");
        assertEquals(string(R.string.changeps_again_hint), host.toast());
        host.type("again_et", "newpass91").tap("commit_tv");
        assertEquals(string(R.string.hint_password_inconformity), host.toast());
        host.type("again_et", "newpass19").tap("commit_tv");
        assertEquals("The original password is wrong", host.toast());
        assertTrue(host.top() instanceof ChangePsActivity);

        host.type("original_et", "secret19").tap("commit_tv");
        assertEquals(string(R.string.save_succ), host.toast());
        assertTrue(host.top() instanceof SettingActivity);
        // The saved "password" preference is not the plain new password.
        assertNotEquals("newpass19", pref("password"));
    }

    @Test
    public void paymentPasswordRejectsWeakOnesAndSavesAGoodOne() {
        AppHost host = freshUser("13900190003", "secret19").tap("me_rb").tap("one_img").tap("changePayPs_ll");
        assertTrue(host.top() instanceof PayPsActivity);
        // An ascending run and a single repeated digit are both refused with payPs_rule_hint,
        // while 135790 is accepted.
        host.type("payPs_et", "234567").tap("click_tv");
        assertEquals(string(R.string.payPs_rule_hint), host.toast());
        host.type("payPs_et", "777777").tap("click_tv");
        assertEquals(string(R.string.payPs_rule_hint), host.toast());
        assertTrue(host.top() instanceof PayPsActivity);

        host.type("payPs_et", "135790").tap("click_tv");
        assertEquals(string(R.string.commit_success), host.toast());
        assertTrue(host.top() instanceof SettingActivity);
    }

    @Test
    public void settingsShowVersionClearCacheCheckUpdateAndOpenAgreements() throws Exception {
        AppHost host = AppHost.signIn("13800000001", "alice123").tap("me_rb").tap("one_img");
        Activity settings = host.top();
        // The version label must equal the versionName the PackageManager reports for the app.
        assertEquals(settings.getPackageManager().getPackageInfo(settings.getPackageName(), 0).versionName,
                host.text("version_tv"));

        host.tap("update_ll");
        assertEquals(string(R.string.update_no_hint), host.toast());

        // Clearing the cache asks first. After confirming, no dialog remains and the size reads
        // "0K".
        host.tap("clearCache_ll");
        assertTrue(host.dialog().isShowing());
        host.tap("dialog_confirm");
        assertNull(host.dialog());
        assertEquals("0K", host.text("cache_tv"));

        host.tap("serve_ll");
        assertTrue(host.top() instanceof SinglePageActivity);
        assertEquals(string(R.string.service_ag), host.text("toolbar_title"));
        host.back().tap("declare_ll");
        assertEquals(string(R.string.service_pri), host.text("toolbar_title"));
    }

    @Test
    public void feedbackSendsTextPhoneAndPhotos() throws Exception {
        AppHost host = startScreen(AppHost.signIn("13800000002", "bob12345"), FeedbackActivity.class);
        assertTrue(host.top() instanceof FeedbackActivity);
        host.tap("commit_tv");
        assertEquals("Please describe your problem", host.toast());

        // Picking two photos gives three grid items, one more than the photos picked.
        host.tap("image_iv");
        host.pick(2);
        RecyclerView grid = (RecyclerView) host.find("recyclerView");
        assertEquals(3, grid.getAdapter().getItemCount());
        host.type("content_et", "The app is great").type("phone_et", "13800000002").tap("commit_tv");
        assertEquals(string(R.string.save_succ), host.toast());
        // A successful send closes the feedback screen.
        assertFalse(host.top() instanceof FeedbackActivity);
    }

    @Test
    public void joinApplicationIsSubmitted() {
        AppHost host = startScreen(AppHost.signIn("13800000002", "bob12345"), JoinApplyActivity.class);
        assertTrue(host.top() instanceof JoinApplyActivity);
        assertEquals(string(R.string.joinApply_title), host.text("toolbar_title"));
        host.type("name_et", "Bob Driver").type("phone_et", "13800000002").type("plate_et", "A12345").tap("commit_tv");
        // After submitting, the form is removed and the success block shows the commit_success
        // status.
        assertTrue(host.findAll("input_sl").isEmpty());
        assertEquals(View.VISIBLE, host.find("commitSuccess_ll").getVisibility());
        assertEquals(string(R.string.commit_success), host.text("applyStatus_tv"));
    }
}
