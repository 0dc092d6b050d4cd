/*
 * Covers the money screens reached from Me: balance flows in three tabs, withdrawal with its fee,
 * transfer between two seeded accounts, the customer list and customer service. Amounts are parsed
 * into BigDecimal, and assertEquals uses BigDecimal.equals, which compares scale too. So "60.00"
 * only matches a shown "60.00", and subtracting 10 from a balance shown as 70.00 gives 60.00. The
 * withdraw and transfer tests change the sending account's balance, and switchUser logs out
 * through settings so the recipient's side can be read.
 */
package com.obmetia.shophuangjinyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.obmetia.shophuangjinyu.activity.BalanceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.math.BigDecimal;
import java.util.List;

/** Balance and flows, withdraw, transfer, my customers, customer service. */
@RunWith(ShopTestRunner.class)
public class MoneyJobsTest {

    /**
     * balance_tv must hold a bare number with no currency sign, or the BigDecimal constructor
     * throws NumberFormatException.
     */
    private static BigDecimal balance(AppHost host) {
        return new BigDecimal(host.text("balance_tv"));
    }

    /** Logs out from Me's settings and logs in as another user: the Me tab shows. */
    private static AppHost switchUser(AppHost host, String phone, String password) {
        // From Me, one_img opens settings, and confirming exit lands on the login screen where the
        // next user's credentials are typed.
        host.tap("one_img").tap("exit_tv").tap("dialog_confirm");
        return host.type("name_et", phone).type("password_et", password).tap("agree_img").tap("login_btn").tap("me_rb");
    }

    /**
     * The page argument picks the nth RecyclerView among all found with that id, one per balance
     * tab; 0 is income.
     */
    private static int rows(AppHost host, int page) {
        return ((RecyclerView) host.findAll("recyclerView").get(page)).getAdapter().getItemCount();
    }

    /** Me's balance row: balance and total, income paged by ten, withdrawals, transfers. */
    @Test
    public void balanceAndFlows() {
        AppHost host = AppHost.signIn("13800000001", "alice123").tap("me_rb");
        String balance = host.text("balance_tv");
        host.tap("balance_ll");
        assertEquals(balance, host.text("balance_tv"));
        assertTrue(host.text("totalMoney_tv").startsWith("\u00a5"));
        // Income loads ten rows per page, and pulling up loads the next page, so the count grows
        // past ten.
        assertEquals(10, rows(host, 0));
        host.pull("refreshLayout", true);
        assertTrue(rows(host, 0) > 10);

        host.tap("balance_tag2_tv");
        assertTrue(host.texts("title_tv").containsAll(List.of("Withdrawn", "Withdrawal failed")));
        host.tap("balance_tag3_tv");
        // The transfers tab names the other side by ID in each row.
        assertTrue(host.texts("cost_tv").containsAll(List.of("From ID: 2", "To ID: 3")));
    }

    /** The fee follows the amount, both checks, withdraw all, and the balance drops after. */
    @Test
    public void withdrawToAlipay() {
        AppHost host = AppHost.signIn("13800001701", "gina1234").tap("me_rb").tap("balance_ll");
        BigDecimal before = balance(host);
        host.tap("withdraw_tv").tap("commit_tv");
        assertEquals("Please enter an amount", host.toast());
        host.type("money_et", "20");
        // For 20 the fee is 1.00 and for 200 it is 2.00, so the fee is not one fixed share of the
        // amount.
        assertEquals("1.00\u5143", host.text("cost_tv"));
        host.tap("commit_tv");
        assertEquals("Please enter the account", host.toast());
        host.tap("withdrawAll_tv");
        // Withdraw-all copies the full balance into money_et, and with BigDecimal equals the scale
        // must match as well.
        assertEquals(before, new BigDecimal(host.text("money_et")));

        host.type("money_et", "200");
        assertEquals("2.00\u5143", host.text("cost_tv"));
        host.type("account_et", "gina@example.com").tap("commit_tv");
        assertEquals("Submitted", host.toast());
        assertTrue(host.top() instanceof BalanceActivity);
        // The balance drops by exactly the 200 requested. The fee shown is not taken from it here.
        assertEquals(before.subtract(new BigDecimal("200")), balance(host));
        host.tap("balance_tag2_tv");
        assertTrue(host.texts("title_tv").contains("Withdrawal pending"));
    }

    /** Both checks, the pay password, and the balances of sender and recipient. */
    @Test
    public void transferToAnotherUser() {
        AppHost host = AppHost.signIn("13800001701", "gina1234").tap("me_rb").tap("balance_ll");
        BigDecimal before = balance(host);
        // Transfer checks the recipient ID before the amount.
        host.tap("convert_tv").tap("commit_tv");
        assertEquals("Please enter the recipient ID", host.toast());
        host.type("convertId_et", "1702").tap("commit_tv");
        assertEquals("Please enter an amount", host.toast());
        // No tap follows the six-digit pay password, so entering it alone submits the transfer.
        host.type("money_et", "10").tap("commit_tv").type("payPs_et", "170117");
        assertEquals("Submitted", host.toast());
        assertEquals(before.subtract(BigDecimal.TEN), balance(host));

        // back() returns to Me before switching. The recipient's balance must read 60.00 with two
        // decimals.
        switchUser(host.back(), "13800001702", "hank1234").tap("balance_ll");
        assertEquals(new BigDecimal("60.00"), balance(host));
        host.tap("balance_tag3_tv");
        assertTrue(host.texts("cost_tv").contains("From ID: 1701"));
    }

    /** Me's customer row: the first group open, the second opened by a tap; none for a new user. */
    @Test
    public void myCustomers() {
        AppHost host = AppHost.signIn("13800000001", "alice123").tap("me_rb").tap("customer_ll");
        // Group 1 starts open and Group 2 collapsed. Tapping the row at index 3 expands it, adding
        // its member.
        assertEquals(List.of("Group 1", "Bob", "Carol", "Group 2"), host.texts("title_tv"));
        host.tap("title_tv", 3);
        assertEquals(List.of("Group 1", "Bob", "Carol", "Group 2", "Dave"), host.texts("title_tv"));
        assertTrue(host.findAll("nothing_rl").isEmpty());

        switchUser(host.back(), "13800001702", "hank1234").tap("customer_ll");
        // An account with no customers shows the empty view instead of groups.
        assertEquals("Nothing here yet", host.text("nothing_tv"));
    }

    /** Me's service shortcut: the phone and the WeChat QR from the user's info; call dials. */
    @Test
    public void customerService() {
        AppHost host = AppHost.signIn("13800000001", "alice123").tap("me_rb");
        host.tap("title_tv", host.texts("title_tv").indexOf("Customer service"));
        assertEquals("13900000000", host.text("phone_tv"));
        assertNotNull(((ImageView) host.find("QRCode_iv")).getDrawable());
        // Dialing is recorded in outsideIntents as ACTION_DIAL with a tel: URI of the service
        // phone, not placed.
        host.tap("call_ll");
        Intent dial = host.outsideIntents.get(host.outsideIntents.size() - 1);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000000", dial.getDataString());
    }
}
