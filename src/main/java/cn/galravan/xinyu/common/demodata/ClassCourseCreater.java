/*
 * Produces fixed demo data for the syllabus ClassCourse type. crateTestData builds a new
 * ClassCourse with a set name and lecturer and prepares three ClassTime entries in a local list,
 * while getCourses returns a fresh empty list on each call.
 */
package cn.galravan.xinyu.common.demodata;

import cn.melvavio.support.syllabus.entity.ClassCourse;
import cn.melvavio.support.syllabus.entity.ClassTime;

import java.util.ArrayList;
import java.util.List;

public class ClassCourseCreater {

    public static ClassCourse crateTestData() {
        ClassCourse courses = new ClassCourse();
        courses.setName("舌尖上的中国");
        courses.setLecturer("混沌武士");
        ArrayList<ClassTime> classTimes = new ArrayList<>();


        // Each ClassTime takes only strings: weeks is a comma-separated list, here weeks 1 to 8,
        // and weekTime, startTime, endTime and site are stored as text, so no numeric range is
        // checked.
        ClassTime classTime_1 = new ClassTime();
        classTime_1.setWeeks("1,2,3,4,5,6,7,8");
        classTime_1.setWeekTime("1");
        classTime_1.setStartTime("1");
        classTime_1.setEndTime("2");
        classTime_1.setSite("4J302");
        classTimes.add(classTime_1);


        ClassTime classTime_2 = new ClassTime();
        classTime_2.setWeeks("1,2,3,4,5,6,7,8");
        classTime_2.setWeekTime("2");
        classTime_2.setStartTime("3");
        classTime_2.setEndTime("4");
        classTime_2.setSite("2J302");
        classTimes.add(classTime_2);

        ClassTime classTime_3 = new ClassTime();
        classTime_3.setWeeks("1,2,3,4,5,6,7,8");
        classTime_3.setWeekTime("3");
        classTime_3.setStartTime("7");
        classTime_3.setEndTime("8");
        classTime_3.setSite("万达广场A座108");
        classTimes.add(classTime_3);

        return courses;
    }

    private static List<ClassCourse> getCourses() {
        List<ClassCourse> data = new ArrayList<>();
        return data;
    }

}
