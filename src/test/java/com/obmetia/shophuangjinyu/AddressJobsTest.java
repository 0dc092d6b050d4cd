/*
 * Robolectric tests that drive the app through AppHost by view id name. Each signs in a fixed
 * account, then works one of these: the delivery address list reached from the Me tab, its add and
 * edit form with the area picker, address picking for an order or a prize, or the city picker of
 * the Home tab. Expected messages are read from the app's string resources, so the tests follow
 * its texts rather than fixed wording.
 */
package com.obmetia.shophuangjinyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.obmetia.shophuangjinyu.activity.AddAddressActivity;
import com.obmetia.shophuangjinyu.activity.AddressActivity;
import com.obmetia.shophuangjinyu.activity.MainActivity;
import com.obmetia.shophuangjinyu.activity.PositionActivity;
import com.obmetia.shophuangjinyu.bean.AddressBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import app.core.base.util.SpUtils;
import app.core.shop.ui.dialog.ConfirmDialog;

/** Delivery addresses, and the city picker of the Home tab. */
@RunWith(ShopTestRunner.class)
public class AddressJobsTest {

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** On the add/edit screen: picks the first province, its first city and that city's first district. */
    private static AppHost pickArea(AppHost host) {
        // Going by the breadcrumb test below, each level picked adds one classify_tv entry ahead
        // of the list. Each level's first item therefore sits one place later: 1, then 2, then 3.
        return host.tap("position_tv").tap("classify_tv", 1).tap("classify_tv", 2).tap("classify_tv", 3);
    }

    private static AppHost add(AppHost host, String name, String phone, String detail) {
        // Fills the form opened from add_tv, picks the area, then commits; the area text joins the
        // three names with two spaces.
        pickArea(host.tap("add_tv").type("name_et", name).type("phone_et", phone).type("positionDetail_et", detail));
        assertEquals("Zhejiang  Hangzhou  Xihu", host.text("position_tv"));
        host.tap("commit_tv");
        assertEquals(string(R.string.addaddress_success), host.toast());
        return host;
    }

    @Test
    public void addEditSetDefaultAndDeleteAddresses() {
        // The seventh title_tv of the Me tab opens the address list.
        AppHost host = AppHost.signIn("13800000003", "carol123").tap("me_rb").tap("title_tv", 6);
        assertTrue(host.top() instanceof AddressActivity);
        add(host, "Carol Home", "13900000031", "No. 1 Lake Road");
        add(host, "Carol Office", "13900000032", "No. 2 Hill Road");
        assertTrue(host.top() instanceof AddressActivity);
        assertEquals(Arrays.asList("Carol Home", "Carol Office"), host.texts("address_name_tv"));
        // The first address saved is the default without defalt_cb being tapped.
        assertTrue(host.texts("address_text_tv").get(0).startsWith("[Default]"));

        // Edit the second: a new name, and it becomes the default.
        host.tap("address_ll", 1);
        assertTrue(host.top() instanceof AddAddressActivity);
        assertEquals("No. 2 Hill Road", host.text("positionDetail_et"));
        // Ticking defalt_cb moves the default from the first address to this one, as the next
        // check shows.
        host.type("name_et", "Carol Studio").tap("defalt_cb").tap("commit_tv");
        assertEquals(Arrays.asList("Carol Home", "Carol Studio"), host.texts("address_name_tv"));
        assertTrue(host.texts("address_text_tv").get(1).startsWith("[Default]"));

        // Delete the first from its edit screen, the other by a long press on the list.
        host.tap("address_ll", 0).tap("delete_tv").tap("dialog_confirm");
        assertEquals(string(R.string.hint_deleteSuccess), host.toast());
        assertEquals(Arrays.asList("Carol Studio"), host.texts("address_name_tv"));
        // A long press deletes straight from the list once confirmed, leaving it empty.
        host.longTap("address_ll", 0).tap("dialog_confirm");
        assertEquals(new ArrayList<String>(), host.texts("address_name_tv"));
    }

    @Test
    public void eachAddressCheckShowsItsMessage() {
        AppHost host = AppHost.signIn("13800000003", "carol123").tap("me_rb").tap("title_tv", 6).tap("add_tv");
        // Each commit stops at the first check that fails, in the order name, phone, area, detail,
        // so fixing one field brings up the next message.
        host.tap("commit_tv");
        assertEquals(string(R.string.addaddress_name_hint), host.toast());
        // Seven digits are rejected as a phone number.
        host.type("name_et", "Carol").type("phone_et", "1390000").tap("commit_tv");
        assertEquals(string(R.string.phonenumber), host.toast());
        host.type("phone_et", "13900000033").tap("commit_tv");
        assertEquals(string(R.string.addaddress_position_hintshow), host.toast());
        pickArea(host).tap("commit_tv");
        assertEquals(string(R.string.addaddress_positionDetail_hint), host.toast());
    }

    @Test
    public void anotherProvincePickedFromTheBreadcrumbReplacesTheFirst() {
        AppHost host = AppHost.signIn("13800000003", "carol123").tap("me_rb").tap("title_tv", 6).tap("add_tv");
        // Zhejiang, its breadcrumb entry, then Guangdong, its first city and that city's first district.
        host.tap("position_tv").tap("classify_tv", 1).tap("classify_tv", 0).tap("classify_tv", 3).tap("classify_tv", 2).tap("classify_tv", 3);
        // After Zhejiang, index 0 is its breadcrumb entry, which returns to the province list, so
        // the next pick replaces Zhejiang in the result.
        assertEquals("Guangdong  Guangzhou  Tianhe", host.text("position_tv"));
    }

    @Test
    public void pickingAnAddressForAnOrderOrAPrizeReturnsIt() {
        AppHost.signIn("13800000001", "alice123");
        for (int type : new int[] {2, 3}) {
            // Type 2 returns the tapped address at once; type 3 first asks for confirmation in a
            // ConfirmDialog.
            AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class).putExtra("type", type));
            AddressActivity list = (AddressActivity) host.top();
            host.tap("address_ll", 1);
            if (type == 3) {
                assertEquals(string(R.string.prizeAddress_hint), ((ConfirmDialog) host.dialog()).contentView.getText().toString());
                host.tap("dialog_confirm");
            }
            assertTrue(list.isFinishing());
            // The list finishes with its result intent carrying the picked AddressBean under
            // "bean"; row 1 is the address with id 202.
            AddressBean picked = (AddressBean) org.robolectric.Shadows.shadowOf(list).getResultIntent().getSerializableExtra("bean");
            assertEquals(202, picked.getId());
        }
    }

    @Test
    public void aPickedCityIsKeptAndShownOnHome() {
        AppHost host = AppHost.signIn("13800000002", "bob12345");
        // Before any pick, Home shows the positionList text.
        assertEquals(string(R.string.positionList), host.text("position_tv"));
        host.tap("position_ll");
        assertTrue(host.top() instanceof PositionActivity);
        host.type("search_et", "州");
        assertEquals(Arrays.asList("广州", "杭州"), host.texts("tv_user_item_name"));
        host.tap("tv_user_item_name", 1);
        assertTrue(host.top() instanceof MainActivity);
        assertEquals("杭州", host.text("position_tv"));
        // The pick is also stored, and is read back through SpUtils with "user" and "City".
        assertEquals("杭州", SpUtils.getString(RuntimeEnvironment.getApplication(), "user", "City"));
    }
}
