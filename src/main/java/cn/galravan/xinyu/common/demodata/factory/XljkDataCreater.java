/*
 * Builds fixed demo lists for the psychology module: six comments and six students, each made
 * fresh per call. Both lists use the same index-based name and ID pattern, so entry i of one list
 * matches entry i of the other.
 */
package cn.galravan.xinyu.common.demodata.factory;

import cn.galravan.xinyu.model.entity.element.xljk.Comment;
import cn.galravan.xinyu.model.entity.element.xljk.Student;

import java.util.ArrayList;

/**
 * 心理健康模块，专属的数据生成，包括对应的学生列表，评论列表
 */
public class XljkDataCreater {

    public static ArrayList<Comment> getComments(){
        ArrayList<Comment> comments = new ArrayList<>();

        // Always six entries. The index 0 to 5 is appended to the name, ID and time prefixes,
        // which makes each entry distinct.
        for (int i = 0; i < 6; i++) {
            Comment s = new Comment();
            s.setStudCompress("");
            s.setStudentName("测试学生"+i);
            s.setStudentUnique("12314124"+i);
            s.setTime("2019-5-1"+i);
            s.setComment("很好，我们的心里问题，老师都回答的很好~我们很开心~谢谢，明天有时间会去老师那里做一个完整心理评估~明天见哦~");

            comments.add(s);
        }
        return comments;
    }

    /**
     * Mirrors getComments: the same names and IDs are at the same positions, plus a class name
     * that also carries the index.
     */
    public static ArrayList<Student> getStudents() {
        ArrayList<Student> students = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            Student s = new Student();
            s.setClazz("现代化学"+i);
            s.setStudCompress("");
            s.setProfession("食品科学研究");
            s.setStudentName("测试学生"+i);
            s.setStudentUnique("12314124"+i);
            s.setTime("2019-5-1"+i);
            students.add(s);
        }
        return students;
    }
}
