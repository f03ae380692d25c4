/*
 * Drives the app against a server rule loaded from life data: it logs in, opens the sale board,
 * taps its first post and waits on the detail page for the nested looks list to fill. The second
 * row of the detail list holds that nested list. The test passes once the single looker row in it
 * has an avatar drawable set.
 */
package cn.galravan.xinyu.ui.view.adapter.life.itemview;

import static cn.galravan.xinyu.ui.view.topic.index.CampusScreens.*;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.testing.ServerRule;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.ui.view.topic.life.CommonLivePage;
import cn.galravan.xinyu.ui.view.topic.life.SaleDetailPage;

/** The avatars of who looked at a post, under the post on its detail page. */
@RunWith(RobolectricTestRunner.class)
public class CommonLookPersonIVTest {

    @Rule
    public ServerRule server = new ServerRule("life.json");

    @Test
    public void aSalesLookerShowsWithAnAvatar() {
        Screens.login("20180001", "123456");
        CommonLivePage board = Screens.open(CommonLivePage.class, CommonLivePage.newIntent(App.getInstance(), "SALE", ""));
        RecyclerView list = board.findViewById(R.id.recycler_view);
        rows(list);
        tap(row(list, 0));
        SaleDetailPage detail = openNext(SaleDetailPage.class);
        RecyclerView content = detail.findViewById(R.id.recycler_view);
        rows(content);
        // The looks list fills after the detail loads, so the wait polls until its adapter exists,
        // holds exactly one item and that item's view is laid out; reading the row earlier can
        // return null.
        assertTrue(Screens.waitUntil(() -> {
            RecyclerView looks = row(content, 1).findViewById(R.id.rv_looks);
            return looks.getAdapter() != null && looks.getAdapter().getItemCount() == 1 && row(looks, 0) != null;
        }));
        ImageView avatar = row(row(content, 1).findViewById(R.id.rv_looks), 0).findViewById(R.id.civ_avatar);
        assertNotNull("the looker's avatar is empty", avatar.getDrawable());
    }
}
