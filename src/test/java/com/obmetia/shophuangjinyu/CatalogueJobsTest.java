/*
 * Exercises the catalogue screens end to end under ShopTestRunner: home banners and notice ticker,
 * the shops tab with categories and paging, category pages, search, goods detail with its photo
 * counter and prices, the SKU dialog, adding to cart, collecting, guest prompts and the call to
 * the seller. Where view texts alone cannot show the state, tests read fields the fragments and
 * activities expose, such as the home adapter, banner, pageNo and isCollected. Helpers at the end
 * find a fragment on the top activity, open a goods detail by id, click the banner page that is
 * shown and find the ticker line that holds text.
 */
package com.obmetia.shophuangjinyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obmetia.shophuangjinyu.activity.GoodsDetailActivity;
import com.obmetia.shophuangjinyu.activity.LotteryActivity;
import com.obmetia.shophuangjinyu.activity.MainActivity;
import com.obmetia.shophuangjinyu.activity.NewsDetailActivity;
import com.obmetia.shophuangjinyu.activity.SearchActivity;
import com.obmetia.shophuangjinyu.activity.SecondClassifyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.balance.HomeFragment;
import app.balance.ShopsFragment;

/** Home, shops, categories, search, goods detail, SKU, add to cart, collect and call the seller. */
@RunWith(ShopTestRunner.class)
public class CatalogueJobsTest {

    @Test
    public void homeShowsBannersNoticeAndGoodsAndEachBannerOpensItsLink() {
        // Signs in so the home tab loads its recommended goods; only the first two titles are
        // checked.
        AppHost host = AppHost.signIn("13800000001", "alice123");
        assertEquals(List.of("Wild Flower Honey", "Green Tea Gift Box"), host.texts("recommended_title").subList(0, 2));
        HomeFragment home = fragment(host, HomeFragment.class);
        assertTrue(noticeLine(home).getText().toString().startsWith("Notice: "));
        // getRealCount counts the banners without the extra pages the looping banner adds, so both
        // counts are four.
        assertEquals(4, home.homeAdapter.getData().size());
        assertEquals(4, home.banner.getRealCount());
        // Pull to refresh reloads page 1; load more finds no second page and keeps the list.
        host.pull("refreshLayout", false).pull("refreshLayout", true);
        assertEquals(1, home.pageNo);
        assertEquals(4, home.homeAdapter.getData().size());

        // Each banner index leads to a different kind of link: a category page, a goods detail,
        // the lottery, and then the shops tab.
        tapBanner(host, home, 0);
        assertEquals(SecondClassifyActivity.class, host.top().getClass());
        host.back();
        tapBanner(host, home, 1);
        assertEquals(GoodsDetailActivity.class, host.top().getClass());
        assertEquals("Wild Flower Honey", host.text("goodsTitle_tv"));
        host.back();
        tapBanner(host, home, 2);
        assertEquals(LotteryActivity.class, host.top().getClass());
        host.back();
        tapBanner(host, home, 3);
        // The last banner opens no new page: MainActivity stays on top and switches to its shops
        // tab.
        assertEquals(MainActivity.class, host.top().getClass());
        assertTrue(fragment(host, ShopsFragment.class).isVisible());
    }

    @Test
    public void noticeTapOpensTheNotice() {
        AppHost host = AppHost.signIn("13800000001", "alice123");
        // The ticker shows one notice at a time, in turn.
        TextView line = noticeLine(fragment(host, HomeFragment.class));
        // Strips the prefix so the bare title can be matched against the detail page.
        String notice = line.getText().toString().substring("Notice: ".length());
        // Which notice is shown depends on where the ticker is in its turn, so any of the three
        // titles passes.
        assertTrue(notice, List.of("May Day delivery times", "New member prices", "Lottery is open").contains(notice));
        // Clicks the line directly, and settle lets the detail activity start before it is
        // checked.
        line.performClick();
        host.settle();
        assertEquals(NewsDetailActivity.class, host.top().getClass());
        assertEquals(notice, host.text("title_tv"));
        assertEquals("Notice", host.text("toolbar_title"));
    }

    @Test
    public void shopsTabShowsCategoriesAndGoodsAndLoadsMore() {
        AppHost host = AppHost.signIn("13800000001", "alice123").tap("shops_rb");
        ShopsFragment shops = fragment(host, ShopsFragment.class);
        // names() casts each adapter item to CategoryBean to read its name.
        assertEquals(List.of("Fruit", "Vegetables", "Pantry"), names(shops.categoryAdapter.getData()));
        assertEquals(10, shops.shopsAdapter.getData().size());
        // Tapping experience_tv leaves the list at the ten goods of the first page.
        host.tap("experience_tv");
        assertEquals(10, shops.shopsAdapter.getData().size());
        host.tap("title_tv", 3); // the header's tab, after the three categories' titles
        // Loading more appends a second page of two goods, from 10 rows to 12.
        host.pull("refreshLayout", true);
        assertEquals(12, shops.shopsAdapter.getData().size());
    }

    @Test
    public void categoryPageShowsATabPerChildWithItsGoods() {
        AppHost host = AppHost.signIn("13800000001", "alice123").tap("shops_rb");
        // tapText finds the category by its shown name; the page it opens shows the children as
        // tabs along with their goods.
        host.tapText("Fruit");
        assertEquals(SecondClassifyActivity.class, host.top().getClass());
        String shown = host.screen();
        assertTrue(shown, shown.contains("Apples & Oranges") && shown.contains("Berries"));
        assertTrue(shown, shown.contains("Organic Red Apples") && shown.contains("Navel Oranges"));
    }

    @Test
    public void searchFindsGoodsByKeywordAndAsksForOne() {
        AppHost host = AppHost.signIn("13800000001", "alice123").tap("search_rl");
        assertEquals(SearchActivity.class, host.top().getClass());
        host.tap("search_tv");
        assertEquals("Please enter a keyword", host.toast());
        // berr matches both titles that contain it, and Carrots is left out.
        host.type("input_et", "berr").tap("search_tv");
        String shown = host.screen();
        assertTrue(shown, shown.contains("Fresh Blueberries") && shown.contains("Dried Goji Berries"));
        assertTrue(shown, !shown.contains("Carrots"));
    }

    @Test
    public void goodsDetailShowsImagesNameStockAndPricesByGoodsType() {
        AppHost host = AppHost.signIn("13800000001", "alice123");
        // Index 1 opens the second recommended tile, the gift box.
        host.tap("recommended_title", 1);
        assertEquals("Green Tea Gift Box", host.text("goodsTitle_tv"));
        assertEquals("Stock: 30", host.text("stock_tv"));
        assertEquals("108.00", host.text("price_tv"));
        // An ordinary goods shows its price with the member price beside it; the member package
        // further down shows member and market prices instead.
        assertEquals("Member price: 88.00", host.text("price_left_tv"));
        // The counter reads the shown photo over the number of photos, here one of two.
        assertEquals("1/2", host.text("number_tv"));
        // The counter follows the photo shown as the looping banner turns, round to the first again.
        com.youth.banner.Banner banner = ((GoodsDetailActivity) host.top()).banner;
        // Stopping autoplay keeps the banner from turning between a step and its check.
        banner.stop();
        banner.setCurrentItem(banner.getCurrentItem() + 1);
        assertEquals("2/2", host.settle().text("number_tv"));
        // Advancing past the last of two photos wraps round to the first, so the counter returns
        // to 1/2.
        banner.setCurrentItem(banner.getCurrentItem() + 1);
        assertEquals("1/2", host.settle().text("number_tv"));
        host.back();
        // The member package shows the member price the user info gave, beside its market price.
        open(host, 110);
        assertEquals("199.00", host.text("price_tv"));
        assertEquals("Market price: 299.00", host.text("price_left_tv"));
    }

    @Test
    public void skuDialogAsksForEachGroupAndShowsTheChosenSkuPrice() {
        // Opens goods 102 and its SKU dialog; before any SKU is picked the price reads 32.00.
        AppHost host = open(AppHost.signIn("13800000002", "bob12345"), 102).tap("add_tv");
        assertEquals("32.00", host.text("add_goods_price_tv"));
        // Adding with nothing chosen names the first unchosen group, Weight, and then Grade once a
        // weight is picked.
        host.tap("add_goods_add_tv");
        assertEquals("Please select Weight", host.toast());
        host.tapText("5 kg");
        host.tap("add_goods_add_tv");
        assertEquals("Please select Grade", host.toast());
        host.tapText("Premium");
        // With both groups picked the dialog shows that SKU's own price and market price.
        assertEquals("58.00", host.text("add_goods_price_tv"));
        assertEquals("Market price: 69.00", host.text("price_left_tv"));
        // Up, up and down from 1 leaves the quantity at x2.
        host.tap("add_goods_numberAdd_iv").tap("add_goods_numberAdd_iv").tap("add_goods_numberReduce_iv");
        assertEquals("x2", host.text("add_goods_number_tv"));
        // Closes the dialog and leaves the detail page before the member package is opened.
        host.tap("add_goods_close_iv").back();
        open(host, 110).tap("add_tv").tap("add_goods_numberAdd_iv");
        // The member package's quantity is fixed, so raising it only shows a toast.
        assertEquals("The quantity of member goods cannot be changed", host.toast());
    }

    @Test
    public void addToCartFromTheSkuDialog() {
        AppHost host = open(AppHost.signIn("13800000003", "carol123"), 105).tap("add_tv");
        // Picks the one group this goods has, raises the quantity and adds it.
        host.tapText("1 kg");
        host.tap("add_goods_numberAdd_iv").tap("add_goods_add_tv");
        assertEquals("Added to cart", host.toast());
        // A successful add also closes the dialog.
        assertNull(host.dialog());
    }

    @Test
    public void collectAndUncollectGoods() {
        // Each tap toggles the collection: on, off, then on again before the page is left.
        AppHost host = open(AppHost.signIn("13800000004", "dave1234"), 107).tap("collect_ll");
        assertEquals("Added to favourites", host.toast());
        assertTrue(((GoodsDetailActivity) host.top()).isCollected);
        host.tap("collect_ll");
        assertTrue(!((GoodsDetailActivity) host.top()).isCollected);
        host.tap("collect_ll").back();
        // The server keeps the collection: the page opened again shows it collected.
        open(host, 107);
        assertTrue(((GoodsDetailActivity) host.top()).isCollected);
    }

    @Test
    public void goodsDetailActionsAskAGuestToLogIn() {
        // Opened with no one signed in; text_sure is tapped once before the page's own actions.
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class)
                .putExtra("id", 103)).tap("text_sure");
        assertEquals("Fresh Blueberries", host.text("goodsTitle_tv"));
        host.tap("collect_ll");
        assertEquals("Please log in first", host.toast());
        // Calling the seller as a guest shows a differently worded prompt, and no dial intent
        // leaves the app.
        host.tap("service_ll");
        assertEquals("Please log in", host.toast());
        host.tap("add_tv").tap("add_goods_add_tv");
        assertEquals("Please log in first", host.toast());
        assertTrue(host.outsideIntents.isEmpty());
    }

    @Test
    public void callTheSellerOpensTheDialler() {
        AppHost host = open(AppHost.signIn("13800000001", "alice123"), 103).tap("service_ll");
        // Starting the dialler is an intent to another app, so AppHost records it in
        // outsideIntents and it can be checked here.
        Intent dial = host.outsideIntents.get(0);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000000", dial.getDataString());
    }

    /** Opens the goods detail of this id, as a goods tile does. */
    private static AppHost open(AppHost host, int id) {
        // Starts from the top activity, so going back returns to it.
        host.top().startActivity(new Intent(host.top(), GoodsDetailActivity.class).putExtra("id", id));
        // settle lets the new activity and its loads finish before the host is returned.
        return host.settle();
    }

    private static void tapBanner(AppHost host, HomeFragment home, int index) {
        // Returns to the home tab first, as the previous banner may have left it.
        host.tap("home_rb");
        // Held still, as under a finger, so the page tapped is the page shown.
        home.banner.stop();
        // The looping banner puts a copy page before the first real one, so real index 0 is at
        // position 1; false moves there without animation.
        home.banner.setCurrentItem(index + 1, false);
        host.settle();
        // The first child of the ViewPager2 is its RecyclerView, whose holder at the current
        // position is the page shown.
        RecyclerView pages = (RecyclerView) home.banner.getViewPager2().getChildAt(0);
        pages.findViewHolderForAdapterPosition(home.banner.getCurrentItem()).itemView.performClick();
        host.settle();
    }

    private static <F extends Fragment> F fragment(AppHost host, Class<F> type) {
        // Returns the first fragment of that class in the top activity's support fragment manager,
        // or fails the test if there is none.
        for (Fragment f : ((FragmentActivity) host.top()).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The ticker's line that holds a notice (its other line may still be empty: see the report). */
    private static TextView noticeLine(HomeFragment home) {
        // Checks each child's textview in turn and returns the first with text.
        for (int i = 0; i < home.noticeSwitcher.getChildCount(); i++) {
            TextView line = home.noticeSwitcher.getChildAt(i).findViewById(R.id.textview);
            if (line.getText().length() > 0) return line;
        }
        throw new AssertionError("no notice in the ticker");
    }

    private static List<String> names(List<?> categories) {
        List<String> out = new ArrayList<>();
        for (Object c : categories) out.add(((com.obmetia.shophuangjinyu.bean.ClassifyBean.CategoryBean) c).getName());
        return out;
    }
}
