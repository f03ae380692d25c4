package cn.galravan.xinyu.ui.view.topic.dj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;

/** The party-building main page: the tiles the user's duties allow, the party news. */
@RunWith(RobolectricTestRunner.class)
public class DjMainTest {

    @Rule
    public ServerRule server = new ServerRule("dj.json");

    @Test
    public void theMainPageShowsTheTilesAndTheNews() {
        Screens.login("20180001", "123456");
        DjMainPage page = Screens.open(DjMainPage.class, DjMainPage.getStartIntent(App.getInstance()));
        assertTrue(Dj.showsText(page, "学习新党章"));
        System.out.println(Dj.texts(page));
    }
}
