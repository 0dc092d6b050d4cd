/*
 * Tests the lottery reached from home's centre image, the prize list behind Me's "Prizes"
 * shortcut, and the recruit poster with its share sheet. Each test signs in a seeded account
 * through AppHost. The lottery test uses up that account's single draw, and the prize test claims
 * every unused prize of its account. outsideIntents collects the intents that leave the app, so
 * the share can be checked without another app.
 */
package com.obmetia.shophuangjinyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.obmetia.shophuangjinyu.activity.AddressActivity;
import com.obmetia.shophuangjinyu.activity.LogisticsActivity;
import com.obmetia.shophuangjinyu.activity.SinglePageActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

/** The lottery, my prizes, the recruit poster and its share. */
@RunWith(ShopTestRunner.class)
public class LotteryJobsTest {

    /** Home's centre image; one draw lands on a prize that is claimed, then no draws are left. */
    @Test
    public void lotteryDrawClaimAndRule() {
        AppHost host = AppHost.signIn("13800001701", "gina1234").tap("homeCenter_iv");
        assertEquals("Draws left: 1", host.text("count_tv"));
        List<String> awards = host.texts("title_tv");
        // The wheel lists eight prize titles, and the later assertion requires the winning prize
        // to be one of them.
        assertEquals(8, awards.size());

        host.tap("count_tv");
        // The draw animates over several frames. The loop settles until the result dialog appears,
        // and the limit of ten stops it from spinning if none does.
        for (int i = 0; i < 10 && host.dialog() == null; i++) host.settle();
        // The dialog reads "You won: " followed by a title, so stripping the prefix must leave one
        // of the eight.
        assertTrue(awards.contains(host.text("content_tv").replace("You won: ", "")));
        host.tap("button_tv");
        // A goods prize first asks for a delivery address, so the first address is picked and
        // confirmed. A cash prize goes straight to the toast.
        if (host.top() instanceof AddressActivity) host.tap("address_name_tv").tap("dialog_confirm");
        assertEquals("Redeemed", host.toast());
        // The count drops from 1 to 0, so the next tap only shows the no-draws toast.
        assertEquals("Draws left: 0", host.text("count_tv"));

        host.tap("count_tv");
        assertEquals("No draws left", host.toast());
        host.tap("click_tv");
        assertTrue(host.top() instanceof SinglePageActivity);
        assertEquals("Rules", host.text("toolbar_title"));
    }

    /** Me's prize shortcut: claim a cash prize and a goods prize (to an address), then track it. */
    @Test
    public void prizesClaimAndTrack() {
        AppHost host = AppHost.signIn("13800000001", "alice123").tap("me_rb");
        // The shortcut is found by its label rather than by a fixed index.
        host.tap("title_tv", host.texts("title_tv").indexOf("Prizes"));
        assertEquals(List.of("1.00 cash", "Wild Flower Honey 250 g"), host.texts("title_tv"));

        // The cash row is redeemed on confirm alone, leaving only the goods row.
        host.tap("use_tv").tap("dialog_confirm");
        assertEquals("Redeemed", host.toast());
        assertEquals(List.of("Wild Flower Honey 250 g"), host.texts("title_tv"));
        host.tap("use_tv").tap("dialog_confirm");
        assertTrue(host.top() instanceof AddressActivity);
        // The goods prize needs an address, so the second address (index 1) is chosen; confirming
        // empties the unused list.
        host.tap("address_name_tv", 1).tap("dialog_confirm");
        assertEquals(List.of(), host.texts("title_tv"));
        // Pulled up with nothing listed, the footer closes again.
        host.pull("refreshLayout", true);
        assertEquals(RefreshState.None, ((RefreshLayout) host.find("refreshLayout")).getState());

        // The second tab lists used prizes, including the two just claimed.
        host.tap("tv_tab_title", 1);
        List<String> used = host.texts("title_tv");
        assertTrue(used.containsAll(List.of("1.00 cash", "Wild Flower Honey 250 g", "Organic Red Apples 2.5 kg")));
        host.tap("title_tv", used.indexOf("Wild Flower Honey 250 g"));
        assertTrue(host.top() instanceof LogisticsActivity);
        // The tracking text includes part of the delivery address.
        assertTrue(host.text("logistics_text_tv").contains("Keji Road"));
    }

    /** Me's centre image: one poster page per entry with its QR code, shared to Moments. */
    @Test
    public void recruitPosterShared() {
        AppHost host = AppHost.signIn("13800000001", "alice123").tap("me_rb").tap("mineCenter_iv");
        // The pager holds one page per poster, and each page carries its own QR view, hence two of
        // each.
        assertEquals(2, ((ViewPager) host.find("vp")).getAdapter().getCount());
        assertEquals(2, host.findAll("QRCode_iv").size());
        for (View code : host.findAll("QRCode_iv")) assertNotNull(((ImageView) code).getDrawable());

        host.tap("one_img");
        assertEquals(List.of("WeChat", "Moments"), host.texts("title_tv"));
        // The second entry (index 1) shares. The resulting ACTION_SEND intent is the last one
        // recorded.
        host.tap("title_tv", 1);
        assertEquals("\u5206\u4eab\u6210\u529f", host.toast());
        Intent share = host.outsideIntents.get(host.outsideIntents.size() - 1);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("invite?uid=1"));
    }
}
