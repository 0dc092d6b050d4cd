/*
 * Drives the shopping cart, order confirmation, order payment and the single-product pay page end
 * to end through AppHost under ShopTestRunner, checking view texts, toasts and the activity on
 * top. Each test signs in, or opens an activity by its intent, and then chains taps and typing.
 * Each AppHost step returns the host, so steps read in order, and a toast() check reads the toast
 * the step before it showed. Hint texts are looked up in the app's resources by string(), while
 * goods names and prices are the data each account's cart and orders hold.
 */
package com.obmetia.shophuangjinyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.obmetia.shophuangjinyu.activity.OrderComfirmActivity;
import com.obmetia.shophuangjinyu.activity.OrderDetailActivity;
import com.obmetia.shophuangjinyu.activity.PayOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** The two carts, placing an order, paying an order, the single-product pay page. */
@RunWith(ShopTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CartJobsTest {

    /**
     * Resolves a resource through the running application, so an expected hint is whatever text
     * the resources hold for that id.
     */
    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void cartListsChangesDeletesTotalsAndChecksOut() {
        // On the first cart tab this account holds only the member item, so index 0 is that row.
        AppHost host = AppHost.signIn("13800000013", "erin1234").tap("buyCart_rb");
        assertEquals(List.of("Member Package"), host.texts("cart_goods_title_tv"));
        // Raising the member item's quantity is refused with a hint and the count does not change.
        host.tap("add_goods_numberAdd_iv", 0);
        assertEquals(string(R.string.vip_buy_hint), host.toast());
        // The other goods, newest first, on the second page.
        host.tap("tv_tab_title", 1);
        assertEquals(List.of("Member Package", "Crisp Pears", "Sweet Corn", "Fresh Blueberries"), host.texts("cart_goods_title_tv"));
        // Index counts views with that id across the screen: raising row 1 takes Crisp Pears from
        // 1 to 2, and lowering row 2 leaves Sweet Corn at 1, so a count does not drop below one.
        host.tap("add_goods_numberAdd_iv", 1).tap("add_goods_numberReduce_iv", 2);
        assertEquals(List.of("1", "2", "1", "1"), host.texts("add_goods_numberShow_tv"));
        // Index 1 picks the second checkout button on screen; with no row ticked, checkout gives a
        // hint instead of opening a page.
        host.tap("takeOrder_tv", 1);
        assertEquals(string(R.string.buycart_checkout_hint), host.toast());
        // Swipe delete of one row, then the delete button with the checked row.
        host.tap("tv_delete", 1).tap("dialog_confirm");
        assertEquals(string(R.string.delete_success), host.toast());
        // After the swipe delete removed Crisp Pears, checkbox 1 is Sweet Corn; click_tv switches
        // the list to edit mode so cart_delete_tv can remove the ticked rows.
        host.tap("cart_goods_cb", 1).tap("click_tv").tap("cart_delete_tv").tap("dialog_confirm");
        assertEquals(List.of("Member Package", "Fresh Blueberries"), host.texts("cart_goods_title_tv"));
        // Leaving edit mode and selecting all sums the two remaining rows to ¥25.00.
        host.tap("click_tv").tap("count_selectAll_cb", 1);
        assertEquals("¥25.00", host.text("totalMoney_tv"));
        host.tap("takeOrder_tv", 1);
        // The confirmation page carries over the same total the cart showed.
        assertTrue(host.top() instanceof OrderComfirmActivity);
        assertEquals("¥25.00", host.text("cart_count_price_tv"));
        // With no address the order can't be placed.
        host.tap("cart_count_buy_tv");
        assertEquals(string(R.string.addaddress_hintaddress), host.toast());
    }

    @Test
    public void placeOrderWithAnotherAddressAndANoteAndPayWithTheBalance() {
        // Selects every row of the second tab for this account and checks out with them.
        AppHost host = AppHost.signIn("13800000014", "finn1234").tap("buyCart_rb").tap("tv_tab_title", 1);
        host.tap("count_selectAll_cb", 1).tap("takeOrder_tv", 1);
        assertEquals(List.of("Potatoes", "Carrots"), host.texts("cart_goods_title_tv"));
        assertEquals("¥26.00", host.text("cart_count_price_tv"));
        // Opens the address list and picks its second entry, whose phone then replaces the default
        // on the order.
        host.tap("address_jump_ll").tap("address_text_tv", 1);
        assertEquals("13800000024", host.text("address_phone_tv"));
        // Placing the order moves to the payment page, which shows the amount without the currency
        // sign.
        host.type("order_remark_et", "Ring twice").tap("cart_count_buy_tv");
        assertEquals("26.00", host.text("price_tv"));
        host.tap("commit_tv");
        // Committing before a pay way is picked is refused with the pay-way hint.
        assertEquals(string(R.string.vip_payway_hint), host.toast());
        // Typing the full six-digit pay password submits the balance payment and opens the order's
        // detail.
        host.tap("balance_ll").tap("commit_tv").type("payPs_et", "246810");
        assertTrue(host.top() instanceof OrderDetailActivity);
        assertEquals(string(R.string.mine_order_waitSend), host.text("toolbar_title"));
        assertEquals("13800000024", host.text("address_phone_tv"));
        // The note typed as "Ring twice" comes back without its space.
        assertEquals("Ringtwice", host.text("remark_tv"));
    }

    @Test
    public void payFromTheOrderListAndTheOrderDetail() {
        // Opens the order list from the Me tab; index 0 of button1_tv is the button on the first
        // order row.
        AppHost host = AppHost.signIn("13800000015", "gwen1234").tap("me_rb").tap("intoOrder_tv");
        // No WeChat on this machine: the order stays unpaid.
        host.tap("button1_tv", 0).tap("wechatPay_ll").tap("commit_tv");
        assertEquals(List.of("To pay", "To pay", "To pay"), host.texts("status_tv"));
        // Two orders in turn with the balance, each one its own.
        host.tap("button1_tv", 0).tap("balance_ll").tap("commit_tv").type("payPs_et", "975310");
        assertEquals(string(R.string.pay_success), host.toast());
        host.tap("button1_tv", 0).tap("balance_ll").tap("commit_tv").type("payPs_et", "975310");
        // Both balance payments took effect, so the first two orders now wait for shipping and the
        // third is still unpaid.
        assertEquals(List.of("To ship", "To ship", "To pay"), host.texts("status_tv"));
        // The Alipay stand-in reports no payment; a wrong pay password is refused.
        host.tap("orderCode_tv", 2).tap("pay_tv").tap("aliPay_ll").tap("commit_tv");
        // The detail page stays on its awaiting-payment title after the unpaid attempt.
        assertEquals(string(R.string.mine_order_waitpay), host.text("toolbar_title"));
        host.tap("pay_tv").tap("balance_ll").tap("commit_tv").type("payPs_et", "111111");
        assertEquals("Wrong payment password", host.toast());
        host.tap("pay_tv").tap("balance_ll").tap("commit_tv").type("payPs_et", "975310");
        // The right password pays from the detail page and its title moves to awaiting shipment.
        assertEquals(string(R.string.mine_order_waitSend), host.text("toolbar_title"));
    }

    @Test
    public void payOrderPageCreatesTheOrderAndPaysWithTheBalance() {
        // Signs in first so the pay page, opened straight by its intent, runs for a signed-in
        // user.
        AppHost.signIn("13800000013", "erin1234");
        // The extras go in under the keys as they stand, pirce included; the price 8.00 shows
        // again as ¥8.00 in money_tv.
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), PayOrderActivity.class)
                .putExtra("id", 113).putExtra("type", 1).putExtra("title", "Carrots").putExtra("pirce", "8.00"));
        assertEquals("¥8.00", host.text("money_tv"));
        // The balance covers the price: no shortfall hint.
        assertTrue(host.findAll("balanceNotEnough_tv").isEmpty());
        // WeChat is the default choice; with no WeChat here nothing is paid and the page stays.
        host.tap("commit_tv");
        // Kept so its result code can still be read after the page has finished.
        Activity page = host.top();
        assertTrue(page instanceof PayOrderActivity);
        host.tap("balance_ll").tap("commit_tv").type("payPs_et", "135790");
        // A balance payment finishes the page, leaving no activity on top, with result code 3.
        assertNull(host.top());
        assertEquals(3, shadowOf(page).getResultCode());
    }
}
