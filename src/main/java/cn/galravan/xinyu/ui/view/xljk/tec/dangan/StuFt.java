package cn.galravan.xinyu.ui.view.xljk.tec.dangan;

import cn.galravan.xinyu.ui.view.zhcp.tec.StuListFt;

/**
 * A tab of the students' archive (StuMainPage): the student list filtered by college, major and
 * class, as StuListFt shows it.
 */
public class StuFt extends StuListFt {
}
