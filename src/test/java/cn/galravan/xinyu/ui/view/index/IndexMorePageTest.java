/*
 * Opens the page that lists all home actions, handing it two Icon entries through its intent, with
 * no server rule. It checks that two rows show and that the texts include 所有应用 and both action
 * names.
 */
package cn.galravan.xinyu.ui.view.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.model.entity.element.Icon;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.ui.view.topic.qxj.AreaScreens;

/** All the home's actions on a page of their own. */
@RunWith(RobolectricTestRunner.class)
public class IndexMorePageTest {

    /**
     * Only the name and a mipmap resource id are set on the Icon.
     */
    private static Icon icon(String name, int res) {
        Icon icon = new Icon();
        icon.setName(name);
        icon.set_resId(res);
        return icon;
    }

    @Test
    public void theActionsHandedToItAreListed() {
        ArrayList<Icon> icons = new ArrayList<>(Arrays.asList(
                icon("意见反馈", R.mipmap.ic_action_yj), icon("修改密码", R.mipmap.ic_action_mod_pwd)));
        IndexMorePage page = Screens.open(IndexMorePage.class,
                AreaScreens.delivered(IndexMorePage.createIntent(App.getInstance(), icons)));
        // One row for each icon handed over.
        assertEquals(2, AreaScreens.rows(page.recyclerView));
        assertTrue(Screens.texts(page).containsAll(Arrays.asList("所有应用", "意见反馈", "修改密码")));
    }
}
