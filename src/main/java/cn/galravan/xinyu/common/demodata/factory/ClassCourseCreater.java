/*
 * Builds fixed demo syllabus data. crateTestData returns a new ClassCourse with a set name and
 * teacher and assembles three ClassTime slots. getCourses returns a new empty list.
 */
package cn.galravan.xinyu.common.demodata.factory;

import cn.melvavio.support.syllabus.entity.ClassCourse;
import cn.melvavio.support.syllabus.entity.ClassTime;

import java.util.ArrayList;
import java.util.List;

public class ClassCourseCreater {

	public static ClassCourse crateTestData() {
		ClassCourse course = new ClassCourse();
		course.setName("舌尖上的中国");
		course.setTeacher("混沌武士");

		List<ClassTime> times = new ArrayList<>();
		ClassTime classTime = new ClassTime();
		// Weeks are a comma-separated string, and day and sections are strings too. This slot
		// covers weeks 1 to 8, day 1, sections 1 to 2.
		classTime.setWeeks("1,2,3,4,5,6,7,8");
		classTime.setDay("1");
		classTime.setStartSection("1");
		classTime.setEndSection("2");
		classTime.setRoom("4J302");
		times.add(classTime);

		classTime = new ClassTime();
		classTime.setWeeks("1,2,3,4,5,6,7,8");
		classTime.setDay("2");
		classTime.setStartSection("3");
		classTime.setEndSection("4");
		classTime.setRoom("2J302");
		times.add(classTime);

		classTime = new ClassTime();
		classTime.setWeeks("1,2,3,4,5,6,7,8");
		classTime.setDay("3");
		classTime.setStartSection("7");
		classTime.setEndSection("8");
		classTime.setRoom("万达广场A座108");
		times.add(classTime);

		return course;
	}

	private static List<ClassCourse> getCourses() {
		List<ClassCourse> course = new ArrayList<>();

		return course;
	}
}
