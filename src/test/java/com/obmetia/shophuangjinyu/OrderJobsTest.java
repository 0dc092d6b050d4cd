/*
 * Tests the order list, detail, cancel, confirm receipt, buy again, refund and tracking for one
 * seeded account, one order per status. The helpers reach OrderAllActivity's shown tab through its
 * tabFragments and currentTab, flatten that list's visible TextViews into newline-joined text for
 * substring checks, and click a view inside the rows of one order. They only see rows the
 * RecyclerView has laid out as children, which is why @Config sets a tall w360dp-h2400dp screen.
 * Tests that change an order each use a different one.
 */
package com.obmetia.shophuangjinyu;

import static org.hamcrest.MatcherAssert.assertThat;
import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.CoreMatchers.not;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obmetia.shophuangjinyu.activity.LogisticsActivity;
import com.obmetia.shophuangjinyu.activity.OrderAllActivity;
import com.obmetia.shophuangjinyu.activity.OrderComfirmActivity;
import com.obmetia.shophuangjinyu.activity.OrderDetailActivity;
import com.obmetia.shophuangjinyu.activity.RefundActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Orders, order detail, cancel, confirm receipt, buy again, refund and logistics,
 * driven from the Me tab. They use Ivy (13800001451) and her seeded orders, which no other test
 * touches: cancel takes UNPAID, confirm TO_RECEIVE and refund DONE; the others only read.
 */
@RunWith(ShopTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class OrderJobsTest {
    /**
     * Matched with endsWith against orderCode_tv's text, which can carry text before the number.
     */
    private static final String UNPAID = "202405061000001451";
    private static final String TO_SHIP = "202405051000001452";
    private static final String TO_RECEIVE = "202405041000001453";
    private static final String IN_TRANSIT = "202405031000001454";
    private static final String DONE = "202405021000001455";
    private static final String CANCELLED = "202405011000001456";
    private static final String RETURNED = "202404301000001457";

    private static AppHost signIn() {
        return AppHost.signIn("13800001451", "ivy12345").tap("me_rb");
    }

    /** The order list of the tab that shows. */
    private static RecyclerView shownList(AppHost host) {
        // This cast needs OrderAllActivity on top; any other screen throws ClassCastException.
        OrderAllActivity screen = (OrderAllActivity) host.top();
        // The fragment's view must already exist, so the tab has to have been shown and settled.
        return screen.tabFragments.get(screen.currentTab).getView().findViewById(R.id.recyclerView);
    }

    /** The texts the tab that shows holds, one a line. */
    private static String shownTab(AppHost host) {
        StringBuilder out = new StringBuilder();
        texts(shownList(host), out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        // Hidden and gone views are skipped with their whole subtrees, so labels of hidden buttons
        // never appear. Visible texts of one row come out on adjacent lines, e.g. TO_SHIP + "\nTo
        // ship\nKiwi Fruit".
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Taps the shown view with this id among the rows of one order on the tab that shows. */
    private static AppHost tapInOrder(AppHost host, String orderNo, String idName) {
        RecyclerView list = shownList(host);
        int id = list.getResources().getIdentifier(idName, "id", list.getContext().getPackageName());
        // One order spans several children: its header row, goods rows and button row. Rows with
        // no visible code inherit the last order number seen above them.
        String order = "";
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView code = row.findViewById(R.id.orderCode_tv);
            if (code != null && code.isShown()) order = code.getText().toString();
            View target = row.findViewById(id);
            // The first shown match inside the wanted order is clicked, and settle lets the
            // resulting screen or dialog appear.
            if (order.endsWith(orderNo) && target != null && target.isShown()) {
                target.performClick();
                return host.settle();
            }
        }
        // The failure message includes the whole shown tab, so the rows actually present can be
        // read.
        throw new AssertionError("no " + idName + " for order " + orderNo + " in\n" + shownTab(host));
    }

    @Test
    public void ordersShowByStatusFromAllOrdersAndFromTheMeTab() {
        AppHost host = signIn().tap("intoOrder_tv");
        String all = shownTab(host);
        for (String orderNo : new String[]{UNPAID, TO_SHIP, TO_RECEIVE, IN_TRANSIT, DONE, CANCELLED, RETURNED}) {
            assertThat(all, containsString(orderNo));
        }
        // Tab 2 holds only orders waiting to ship, so the in-transit order is absent. Tab 6 holds
        // refunds.
        host.tap("tv_tab_title", 2);
        assertThat(shownTab(host), containsString(TO_SHIP + "\nTo ship\nKiwi Fruit"));
        assertThat(shownTab(host), not(containsString(IN_TRANSIT)));
        host.tap("tv_tab_title", 6);
        assertThat(shownTab(host), containsString(RETURNED + "\nRefund pending"));

        // Me's shortcut at index 2 opens the list on the to-receive tab, where in-transit orders
        // show and to-ship ones don't.
        host.back().tap("title_tv", 2);
        assertThat(shownTab(host), containsString(IN_TRANSIT + "\nTo receive\nKiwi Fruit"));
        assertThat(shownTab(host), not(containsString(TO_SHIP)));
    }

    @Test
    public void orderDetailAndTheAfterSaleDetailOfAReturnedOrder() {
        AppHost host = signIn().tap("intoOrder_tv").tap("tv_tab_title", 6);
        // The order code of a returned order opens its detail with the after-sale block. screen()
        // gives "id: text" lines.
        tapInOrder(host, RETURNED, "orderCode_tv");
        assertTrue(host.top() instanceof OrderDetailActivity);
        String afterSale = host.screen();
        assertThat(afterSale, containsString("title_tv: Refund pending"));
        assertThat(afterSale, containsString("reason_tv: The carrots were soft"));
        assertThat(afterSale, containsString("refundMoney_tv: ¥24.00"));
        assertThat(afterSale, containsString("cart_goods_title_tv: Carrots"));
        // Only the refunded goods are shown, not the order's other row.
        assertThat(afterSale, not(containsString("Kiwi Fruit")));

        host.back().tap("tv_tab_title", 2);
        // Tapping a goods row also opens the detail; for this order it shows both goods and the
        // total.
        tapInOrder(host, TO_SHIP, "cart_goods_rl");
        String detail = host.screen();
        assertThat(detail, containsString("toolbar_title: To ship"));
        assertThat(detail, containsString("address_name_tv: Ivy Chen"));
        assertThat(detail, containsString("cart_goods_title_tv: Kiwi Fruit"));
        assertThat(detail, containsString("cart_goods_title_tv: Carrots"));
        assertThat(detail, containsString("code_tv: " + TO_SHIP));
        assertThat(detail, containsString("total_tv: ¥45.00"));
    }

    @Test
    public void cancelAnUnpaidOrderFromTheList() {
        AppHost host = signIn().tap("title_tv", 0);
        // In the unpaid tab button2 cancels. The order stays in the tab with its status changed to
        // Cancelled.
        tapInOrder(host, UNPAID, "button2_tv");
        assertThat(host.screen(), containsString("Cancel this order?"));
        host.tap("dialog_confirm");
        assertEquals("Order cancelled", host.toast());
        assertThat(shownTab(host), containsString(UNPAID + "\nCancelled"));
    }

    @Test
    public void confirmReceiptFromTheList() {
        AppHost host = signIn().tap("title_tv", 2);
        // After confirming receipt the order leaves the to-receive tab while the in-transit order
        // stays.
        tapInOrder(host, TO_RECEIVE, "button1_tv").tap("dialog_confirm");
        assertEquals("Receipt confirmed", host.toast());
        assertThat(shownTab(host), not(containsString(TO_RECEIVE)));
        assertThat(shownTab(host), containsString(IN_TRANSIT));
    }

    @Test
    public void buyAgainFromTheListTakesEveryRowOfTheOrder() {
        AppHost host = signIn().tap("intoOrder_tv").tap("tv_tab_title", 5);
        // Buy again on a cancelled order opens the confirm screen with every goods row of that
        // order and their summed price.
        tapInOrder(host, CANCELLED, "button1_tv");
        assertTrue(host.top() instanceof OrderComfirmActivity);
        String confirm = host.screen();
        assertThat(confirm, containsString("cart_goods_title_tv: Potatoes"));
        assertThat(confirm, containsString("cart_goods_title_tv: Yellow Millet"));
        assertThat(confirm, containsString("cart_count_price_tv: ¥37.50"));
    }

    @Test
    public void refundNeedsAReasonAndARowAndSendsTheCheckedRows() {
        AppHost host = signIn().tap("title_tv", 3);
        // button2 on a done order opens refund. The reason is checked before any row is selected.
        tapInOrder(host, DONE, "button2_tv");
        assertTrue(host.top() instanceof RefundActivity);
        host.tap("commit_tv");
        assertEquals("Please enter a refund reason", host.toast());
        host.type("order_remark_et", "Too small").tap("commit_tv");
        assertEquals("Please select goods to refund", host.toast());
        // Only checked rows count: checking the second row sets the refund price to that row's
        // amount.
        host.tap("cart_goods_cb", 1);
        assertEquals("¥8.00", host.text("price_tv"));
        host.tap("commit_tv");
        assertEquals("Submitted", host.toast());
        assertTrue(host.top() instanceof OrderAllActivity);
        // After submitting, the screen returns to the list and the order is no longer in the done
        // tab.
        assertThat(shownTab(host), not(containsString(DONE)));
    }

    @Test
    public void trackAParcelFromTheList() {
        AppHost host = signIn().tap("title_tv", 2);
        tapInOrder(host, IN_TRANSIT, "button2_tv");
        assertTrue(host.top() instanceof LogisticsActivity);
        // The parcel has three tracking steps. The first one shown is the Beijing arrival, and the
        // pick-up appears further down.
        assertEquals(3, host.findAll("logistics_text_tv").size());
        assertEquals("Arrived at the Beijing sorting centre", host.text("logistics_text_tv"));
        assertThat(host.screen(), containsString("logistics_text_tv: Picked up by the courier"));
    }
}
