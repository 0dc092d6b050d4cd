/*
 * Drives the sign-in flows end to end under Robolectric: AppHost taps and types into views by id
 * name, settles the main looper, and reports the top activity and the last toast. The test server
 * in ShopTestRunner keeps the last SMS code it sent to each phone, and lastCaptcha reads it back
 * so the code screens can be filled in. Login is checked through the "token" entry of the "user"
 * preferences: it must be non-empty after a login and "" after a logout or account deletion. Each
 * test that registers uses its own phone number, so no two of them create the same account.
 */
package com.obmetia.shophuangjinyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.obmetia.shophuangjinyu.activity.CheckPhoneActivity;
import com.obmetia.shophuangjinyu.activity.LoginActivity;
import com.obmetia.shophuangjinyu.activity.MainActivity;
import com.obmetia.shophuangjinyu.activity.SetPasswordActivity;
import com.obmetia.shophuangjinyu.activity.SettingActivity;
import com.obmetia.shophuangjinyu.activity.SinglePageActivity;
import com.obmetia.shophuangjinyu.common.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.base.network.LoadingDialog;
import app.core.base.util.SpUtils;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Privacy guide, log in, register, reset password, log out, delete account. */
@RunWith(ShopTestRunner.class)
public class LoginJobsTest {

    /**
     * Reads the string resource through the Robolectric application, so each assertion compares
     * against the same text the app shows.
     */
    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * The tests expect "" here after a logout, so the empty string, not null, is the signed-out
     * value checked below.
     */
    private static String token() {
        return SpUtils.getString(RuntimeEnvironment.getApplication(), "user", "token");
    }

    /**
     * Single pages put their HTML into the WebView with id meetingDetail_ll through
     * loadDataWithBaseURL, and the shadow returns the data last passed. The tests can then search
     * the page text without rendering it.
     */
    private static String page(AppHost host) {
        return shadowOf((WebView) host.find("meetingDetail_ll")).getLastLoadDataWithBaseURL().data;
    }

    /** Registers phone/password through Login › Register, back on the login screen. */
    private static AppHost register(String phone, String password) {
        // The first tap accepts the privacy guide and the second opens registration. Sending the
        // code makes the test server record a code for this phone.
        AppHost host = AppHost.launch().tap("text_sure").tap("click_tv")
                .type("name_et", phone).type("nickname_et", "Nick").tap("sendCode_tv");
        // On this screen password_et takes the SMS code, and firstPs_et and secondPs_et take the
        // new password twice.
        host.type("password_et", ShopTestRunner.server.lastCaptcha(phone))
                .type("firstPs_et", password).type("secondPs_et", password).tap("agree_img").tap("next_btn");
        assertEquals(string(R.string.register_success), host.toast());
        assertTrue(host.top() instanceof LoginActivity);
        return host;
    }

    /**
     * Me's one_img opens SettingActivity, which logOutFromSettingsAndOnA202Reply checks.
     */
    private static AppHost settings(AppHost host) {
        return host.tap("me_rb").tap("one_img");
    }

    @Test
    public void privacyGuideOpensItsPagesAndCancelClosesTheApp() {
        AppHost host = AppHost.launch().tap("text_privacyPolicy");
        assertTrue(host.top() instanceof SinglePageActivity);
        assertEquals(string(R.string.service_pri), host.text("toolbar_title"));
        assertTrue(page(host).contains("Privacy Policy"));
        host.back().tap("text_userProtocol");
        assertTrue(page(host).contains("User Agreement"));
        // Cancel finishes the app, so no activity is left on top and top() returns null.
        host.back().tap("text_cancel");
        assertNull(host.top());
    }

    @Test
    public void passwordLoginOpensMainAndKeepsTheToken() {
        AppHost host = AppHost.signIn("13800000003", "carol123");
        assertTrue(host.top() instanceof MainActivity);
        assertFalse(token().isEmpty());
        // The kept token is sent: the settings pages open, the agreement page loads.
        settings(host).tap("serve_ll");
        assertTrue(page(host).contains("User Agreement"));
    }

    @Test
    public void passwordLoginChecksItsInput() {
        // A seven-digit number fails the phone check first. Each later step adds the missing
        // input, so each toast shows the next check in the order the screen runs them. The
        // server's wrong-password reply comes last.
        AppHost host = AppHost.launch().tap("text_sure").type("name_et", "1380000").tap("login_btn");
        assertEquals(string(R.string.phonenumber), host.toast());
        host.type("name_et", "13800000003").tap("login_btn");
        assertEquals(string(R.string.register_isAgree_hint), host.toast());
        host.tap("agree_img").tap("login_btn");
        assertEquals(string(R.string.code), host.toast());
        host.type("password_et", "wrong-one").tap("login_btn");
        assertEquals("Wrong password", host.toast());
        assertTrue(host.top() instanceof LoginActivity);
    }

    @Test
    public void codeLoginSendsTheCodeThenLogsIn() {
        // change_tv switches login to SMS-code mode, where sending the code checks the phone
        // before anything else.
        AppHost host = AppHost.launch().tap("text_sure").tap("change_tv").type("name_et", "1380").tap("sendCode_tv");
        assertEquals(string(R.string.phonenumber), host.toast());
        host.type("name_et", "13800000003").tap("sendCode_tv");
        assertEquals(string(R.string.register_success_hint), host.toast());
        // After a send, the button turns into a countdown whose text ends with the send_time_right
        // suffix.
        assertTrue(host.text("sendCode_tv").endsWith(string(R.string.send_time_right)));
        host.tap("agree_img").tap("login_btn");
        assertEquals(string(R.string.authcode), host.toast());
        host.type("password_et", ShopTestRunner.server.lastCaptcha("13800000003")).tap("login_btn");
        assertTrue(host.top() instanceof MainActivity);
        assertFalse(token().isEmpty());
    }

    @Test
    public void registerThenLogIn() {
        AppHost host = register("13900001101", "secret11");
        host.type("name_et", "13900001101").type("password_et", "secret11").tap("agree_img").tap("login_btn");
        assertTrue(host.top() instanceof MainActivity);
    }

    @Test
    public void registerChecksItsInputInOrder() {
        // Each tap fixes only the field the last toast named. The expected order is agreement,
        // nickname, phone, code, password, repeat, match, and then the server's code check.
        AppHost host = AppHost.launch().tap("text_sure").tap("click_tv").tap("next_btn");
        assertEquals(string(R.string.register_isAgree_hint), host.toast());
        host.tap("agree_img").tap("next_btn");
        assertEquals(string(R.string.nickname_hint), host.toast());
        host.type("nickname_et", "Nick").type("name_et", "139").tap("next_btn");
        assertEquals(string(R.string.phonenumber), host.toast());
        host.type("name_et", "13900001102").tap("next_btn");
        assertEquals(string(R.string.register_code_hint), host.toast());
        host.type("password_et", "000000").tap("next_btn");
        assertEquals(string(R.string.code), host.toast());
        host.type("firstPs_et", "secret12").tap("next_btn");
        assertEquals(string(R.string.codeAgain), host.toast());
        host.type("secondPs_et", "secret13").tap("next_btn");
        assertEquals(string(R.string.hint_password_inconformity), host.toast());
        host.type("secondPs_et", "secret12").tap("next_btn");
        assertEquals("Wrong verification code", host.toast());
        // A phone that is taken is refused before any code is checked.
        host.type("name_et", "13800000001").tap("next_btn");
        assertEquals("This phone number is already registered", host.toast());
        // The server refusal keeps the user on the register screen.
        assertTrue(host.top() instanceof CheckPhoneActivity);
        // The loading dialog those requests showed animates again when shown, with its title.
        LoadingDialog loading = ((BaseActivity<?, ?, ?>) host.top()).actionSheetDialog;
        loading.updateTitle("Please wait");
        loading.show();
        assertEquals("Please wait", ((TextView) loading.findViewById(R.id.title_tv)).getText().toString());
        assertTrue(((AnimationDrawable) ((ImageView) loading.findViewById(R.id.loading_iv)).getDrawable()).isRunning());
    }

    @Test
    public void signedRequestsCarryTheSignButNotTheKey() throws Exception {
        // The app is launched first, before MyApplication's Retrofit client is read.
        AppHost.launch();
        // A one-element array lets the lambda store the request it saw, since a lambda can only
        // capture effectively final locals.
        Request[] sent = new Request[1];
        // newBuilder keeps the client's interceptors. OkHttp runs network interceptors after
        // application interceptors, so the request captured here already carries every header they
        // added.
        OkHttpClient client = ((OkHttpClient) MyApplication.getRetrofit().callFactory()).newBuilder()
                .addNetworkInterceptor(chain -> chain.proceed(sent[0] = chain.request())).build();
        // try-with-resources closes the response body once the assertion has read it.
        try (Response response = client.newCall(new Request.Builder().url(MyApplication.getRetrofit().baseUrl() + "banner").build()).execute()) {
            assertTrue(response.body().string().contains("\"code\":\"200\""));
        }
        assertFalse(sent[0].header("sign").isEmpty());
        assertNull(sent[0].header("key"));
    }

    @Test
    public void forgottenPasswordIsResetBySmsCode() {
        // Forgot-password reuses the register screen without the nickname field, so no nickname_et
        // is found.
        AppHost host = register("13900001103", "secret11").tap("forget_tv");
        assertTrue(host.findAll("nickname_et").isEmpty());
        // With only the code "123" filled in, the screen asks for the new password first. The
        // wrong code is only rejected by the server once both passwords are given.
        host.type("name_et", "13900001103").tap("sendCode_tv").type("password_et", "123").tap("next_btn");
        assertEquals(string(R.string.code), host.toast());
        host.type("firstPs_et", "secret22").type("secondPs_et", "secret22").tap("next_btn");
        assertEquals("Wrong verification code", host.toast());
        host.type("password_et", ShopTestRunner.server.lastCaptcha("13900001103")).tap("next_btn");
        assertEquals(string(R.string.forget_success), host.toast());
        host.type("name_et", "13900001103").type("password_et", "secret22").tap("agree_img").tap("login_btn");
        assertTrue(host.top() instanceof MainActivity);
    }

    @Test
    public void logOutFromSettingsAndOnA202Reply() {
        AppHost host = settings(AppHost.signIn("13800000003", "carol123"));
        assertTrue(host.top() instanceof SettingActivity);
        host.tap("exit_tv").tap("dialog_confirm");
        assertTrue(host.top() instanceof LoginActivity);
        assertEquals("", token());
        // A token the server no longer knows: the first reply that needs it logs out.
        SpUtils.putString(RuntimeEnvironment.getApplication(), "user", "token", "stale");
        // The server's 202 reply to the stale token shows userError_hint, returns to the login
        // screen and clears the token back to "".
        host = AppHost.launch();
        assertEquals(string(R.string.userError_hint), host.toast());
        assertTrue(host.top() instanceof LoginActivity);
        assertEquals("", token());
    }

    @Test
    public void deleteAccountFromSettings() {
        AppHost host = register("13900001104", "secret11");
        host.type("name_et", "13900001104").type("password_et", "secret11").tap("agree_img").tap("login_btn");
        settings(host).tap("unRegister_ll").tap("dialog_confirm");
        assertTrue(host.top() instanceof LoginActivity);
        assertEquals("", token());
        host.type("name_et", "13900001104").type("password_et", "secret11").tap("agree_img").tap("login_btn");
        // After deletion the same credentials reach the server and get its not-registered message.
        assertEquals("This phone number is not registered", host.toast());
    }

    @Test
    public void setPasswordAfterSmsCodeRegistersAndResets() {
        String phone = "13900001105";
        // CheckPhone keeps the phone in the prefs and sends the code.
        AppHost.open(new Intent(RuntimeEnvironment.getApplication(), CheckPhoneActivity.class))
                .tap("text_sure").type("name_et", phone).tap("sendCode_tv");
        // SetPasswordActivity takes its mode from the "type" extra, compared with the register or
        // forgot string, and the code from "code". The phone comes from the preferences CheckPhone
        // wrote.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetPasswordActivity.class)
                .putExtra("type", string(R.string.register)).putExtra("code", ShopTestRunner.server.lastCaptcha(phone));
        AppHost host = AppHost.open(intent).tap("next_btn");
        assertEquals(string(R.string.code), host.toast());
        host.type("password_et", "secret11").tap("next_btn");
        assertEquals(string(R.string.codeAgain), host.toast());
        // password_et2 is the repeat field, so "secret12" against "secret11" gives the mismatch
        // toast.
        host.type("password_et2", "secret12").tap("next_btn");
        assertEquals(string(R.string.hint_password_inconformity), host.toast());
        host.type("password_et2", "secret11").tap("next_btn");
        // In register mode a valid pair signs the user straight in and stores a token.
        assertTrue(host.top() instanceof MainActivity);
        assertFalse(token().isEmpty());

        AppHost.open(new Intent(RuntimeEnvironment.getApplication(), CheckPhoneActivity.class)).type("name_et", phone).tap("sendCode_tv");
        // putExtra replaces the earlier type and code on the same intent, so this run resets the
        // password and ends on the login screen.
        host = AppHost.open(intent.putExtra("type", string(R.string.forgot)).putExtra("code", ShopTestRunner.server.lastCaptcha(phone)))
                .type("password_et", "secret33").type("password_et2", "secret33").tap("next_btn");
        assertEquals(string(R.string.reset_success), host.toast());
        assertTrue(host.top() instanceof LoginActivity);
        host.type("name_et", phone).type("password_et", "secret33").tap("agree_img").tap("login_btn");
        assertTrue(host.top() instanceof MainActivity);
    }
}
