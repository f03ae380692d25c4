/*
 * Supplies demo history records: getCircleData returns a new list of ten Three21History objects
 * with identical fixed field values.
 */
package cn.galravan.xinyu.common.demodata.factory;

import cn.galravan.xinyu.model.entity.element.three21.Three21History;

import java.util.ArrayList;
import java.util.List;

public class Three21DataCreater {
	
	public static List<Three21History> getCircleData() {
		List<Three21History> circles = new ArrayList<>();
		for (int i = 0; i < 10; i++) {
			// A fresh instance per pass makes the ten elements separate objects, so changing one
			// through its setters leaves the others unchanged.
			Three21History three21History = new Three21History();
			three21History.setTeacherName("刘亦菲，青霞姐，婉儿妹");
			three21History.setStudentName("张小明");
			three21History.setActivityContent(
					"和同学一起去看电影，《我不是药神》，电影非常好看，根据真是故事改编，中国很少能出这样优秀的电影，所以带学生们出校门来放松一下，缓解期末紧张的心");
			three21History.setActivityType("交朋友");
			three21History.setActivityContentTarget("马老师");
			three21History.setActivityTheme("和同学一起去看电影");
			three21History.setUniversityId("示例大学");
			three21History.setActivityTime("2018-7-5");
			three21History.setActivityStarContent("老师非常温柔，我们被老师的细致和贴心所感动，谢谢老师，你永远是我们的好老师");
			circles.add(three21History);
		}
		return circles;
	}
}
