/*
 * Checks the health tab's article and video lists, reading and collecting them, playing a video,
 * and the collections page, all under ShopTestRunner. List rows are read straight from the page
 * fragments' adapters through page() and titles(), because the small screen lays out only part of
 * the tabs, and an article body comes from the WebView's last loaded data. Collect toggles are
 * checked through the detail activity's collected field. The last test collects again at its end
 * what it uncollected, so the collection it changed is put back.
 */
package com.obmetia.shophuangjinyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obmetia.shophuangjinyu.activity.CollectActivity;
import com.obmetia.shophuangjinyu.activity.GoodsDetailActivity;
import com.obmetia.shophuangjinyu.activity.NewsDetailActivity;
import com.obmetia.shophuangjinyu.activity.VideoShowActivity;
import com.obmetia.shophuangjinyu.common.base.ImageListShowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.balance.CollectHealthFragment;
import app.balance.HealthNewsFragment;
import app.balance.HealthTabFragment;
import app.balance.HealthVideoFragment;
import com.obmetia.shophuangjinyu.bean.FollowHealthBean;
import com.obmetia.shophuangjinyu.bean.HealthNewListBean;
import com.obmetia.shophuangjinyu.bean.HealthVideoListBean;

/** Health articles and videos, collecting them, and my collections. */
@RunWith(ShopTestRunner.class)
public class HealthJobsTest {

    /**
     * Looks up a resource text as the app shows it.
     */
    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The rows of page i of the Health tab (the small screen lays out only the first). */
    private static List<String> page(AppHost host, int i) {
        List<String> out = new ArrayList<>();
        // Finds the HealthTabFragment among the top activity's fragments and reads page i from its
        // fragments list; article pages give their names and video pages their titles.
        for (Fragment f : ((FragmentActivity) host.top()).getSupportFragmentManager().getFragments()) {
            if (!(f instanceof HealthTabFragment)) continue;
            Fragment p = ((HealthTabFragment) f).fragments.get(i);
            if (p instanceof HealthNewsFragment) for (HealthNewListBean.RegimenBean b : ((HealthNewsFragment) p).adapter.getData()) out.add(b.getName());
            else for (HealthVideoListBean.RegimenVideoBean b : ((HealthVideoFragment) p).adapter.getData()) out.add(b.getTitle());
        }
        return out;
    }

    private static List<String> titles(CollectHealthFragment health) {
        List<String> out = new ArrayList<>();
        for (FollowHealthBean.RegimenBean b : health.adapter.getData()) out.add(b.getTitle());
        return out;
    }

    private static String html(AppHost host) {
        // The article's HTML is loaded into the WebView as data, so the shadow's last
        // loadDataWithBaseURL call holds the body.
        return shadowOf((WebView) host.find("meetingDetail_ll")).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void healthTabListsArticlesAndVideosByTitleTagAndKeyword() {
        AppHost host = AppHost.signIn("13800000001", "alice123").tap("health_rb");
        // Two article tabs and one video tab.
        assertEquals(Arrays.asList("Diet", "Exercise", "Videos"), host.texts("tv_tab_title"));
        assertEquals(Arrays.asList("Five fruits a day", "Whole grains for breakfast", "Honey in warm water"), page(host, 0));
        host.tap("tv_tab_title", 1);
        assertEquals(Arrays.asList("Walk after dinner", "Stretching at your desk"), page(host, 1));
        host.tap("tv_tab_title", 2);
        assertEquals(Arrays.asList("A quick tomato soup", "Steamed corn three ways"), page(host, 2));
        // tag2 narrows the video page to one title; tag1 with the keyword corn then narrows it to
        // the corn video.
        host.tap("tag2");
        assertEquals(Arrays.asList("Ten-minute morning workout"), page(host, 2));
        host.tap("tag1").type("input_et", "corn").tap("search_tv");
        assertEquals(Arrays.asList("Steamed corn three ways"), page(host, 2));
        // The typed keyword stays in force when switching tabs, so the first tab shows only the
        // honey article.
        host.type("input_et", "honey").tap("tv_tab_title", 0);
        assertEquals(Arrays.asList("Honey in warm water"), page(host, 0));
    }

    @Test
    public void readAnArticleAndWatchAVideoAndCollectEither() {
        AppHost host = AppHost.signIn("13800000002", "bob12345").tap("health_rb").tapText("Five fruits a day");
        assertTrue(host.top() instanceof NewsDetailActivity);
        assertEquals("Five fruits a day", host.text("title_tv"));
        assertEquals("2024-04-20 08:00", host.text("time_tv"));
        assertTrue(html(host).contains("five colours"));
        host.tap("logo_iv");
        assertTrue(host.top() instanceof ImageListShowActivity);
        // The logo opens the image viewer with the article's picture as the first entry of its
        // imageList.
        assertTrue(host.top().getIntent().getStringArrayListExtra("imageList").get(0).endsWith("health-801.png"));
        host.back().tap("collect_ll");
        assertEquals(string(R.string.collect_success), host.toast());
        // collected follows the toggle, and the second tap clears it.
        assertTrue(((NewsDetailActivity) host.top()).collected);
        host.tap("collect_ll");
        assertFalse(((NewsDetailActivity) host.top()).collected);

        // From the video tab the same detail activity opens with type 3 and the title Videos.
        host = host.back().tap("tv_tab_title", 2).tapText("A quick tomato soup");
        NewsDetailActivity video = (NewsDetailActivity) host.top();
        assertEquals(3, video.type);
        assertEquals("Videos", host.text("title_tv"));
        assertEquals("2024-04-22 08:00", host.text("time_tv"));
        host.tap("collect_ll");
        assertEquals(string(R.string.collect_success), host.toast());
        assertTrue(video.collected);
        // Uncollects, goes back to the list and plays the video, whose url extra names the file.
        host.tap("collect_ll").back().tap("play_iv");
        assertTrue(host.top() instanceof VideoShowActivity);
        assertTrue(host.top().getIntent().getStringExtra("url").endsWith("video-901.mp4"));
    }

    @Test
    public void myCollectionsOpenTheirDetailsAndLoseWhatIsUncollected() {
        // Index 4 of title_tv is the collections entry on the Me tab.
        AppHost host = AppHost.signIn("13800000001", "alice123").tap("me_rb").tap("title_tv", 4);
        assertTrue(host.top() instanceof CollectActivity);
        assertEquals(Arrays.asList("Wild Flower Honey", "Organic Red Apples"), host.texts("recommended_title"));
        host.tapText("Organic Red Apples");
        assertTrue(host.top() instanceof GoodsDetailActivity);
        host.back().tap("tv_tab_title", 1);
        // The second tab's fragment is read from the activity's fragments list so its adapter can
        // be checked directly.
        CollectHealthFragment health = (CollectHealthFragment) ((CollectActivity) host.top()).fragments.get(1);
        assertEquals(Arrays.asList("A quick tomato soup", "Five fruits a day"), titles(health));
        // Scrolls so the second row is laid out and can be found by its text.
        health.binding.recyclerView.scrollToPosition(1);
        host.settle().tapText("Five fruits a day");
        assertEquals("Five fruits a day", host.text("title_tv"));
        // Uncollecting on the detail page and going back removes the row from the collections
        // list.
        host.tap("collect_ll").back();
        assertTrue(host.top() instanceof CollectActivity);
        assertEquals(Arrays.asList("A quick tomato soup"), titles(health));
        // Collect it again, as seeded.
        AppHost.open(new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class).putExtra("type", 2).putExtra("id", 801))
                .tap("collect_ll");
    }
}
