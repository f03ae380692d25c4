/*
 * Assembles a request body from three parts: the answers list, a Teacher object held under the key
 * dtalk, and a Student. Teacher and Student are built through constructors, while Answer is filled
 * only through setters.
 */
package cn.galravan.xinyu.model.entity.element.schoolhouse.wrap;

import java.util.List;

public class QuestionWrap {
    private List<Answer> answers;
    /**
     * Under default field-name mapping the key comes from the field name dtalk, not from the type
     * name Teacher.
     */
    private Teacher dtalk;
    private Student student;

    public List<Answer> getAnswers() {
        return answers;
    }

    public Teacher getDtalk() {
        return dtalk;
    }

    public Student getStudent() {
        return student;
    }

    public void setAnswers(List<Answer> answers) {
        this.answers = answers;
    }

    public void setDtalk(Teacher dtalk) {
        this.dtalk = dtalk;
    }

    public void setStudent(Student student) {
        this.student = student;
    }

    public static class Answer {
        private String answer;
        /**
         * talkQuestionId ties each answer to a question by id, and the class does not check that
         * the id exists.
         */
        private String talkQuestionId;

        public String getAnswer() {
            return answer;
        }

        public String getTalkQuestionId() {
            return talkQuestionId;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setTalkQuestionId(String talkQuestionId) {
            this.talkQuestionId = talkQuestionId;
        }
    }

    public static class Teacher {
        private String createUserId;
        private String topic;

        /**
         * Both arguments are Strings, so pass createUserId first and topic second, since a swap
         * still compiles.
         */
        public Teacher(String createUserId, String topic) {
            this.createUserId = createUserId;
            this.topic = topic;
        }

        public String getCreateUserId() {
            return createUserId;
        }

        public String getTopic() {
            return topic;
        }

        public void setCreateUserId(String createUserId) {
            this.createUserId = createUserId;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }
    }

    public static class Student {
        private String studentUnique;

        /**
         * The student is identified here only by the studentUnique value.
         */
        public Student(String studentUnique) {
            this.studentUnique = studentUnique;
        }

        public String getStudentUnique() {
            return studentUnique;
        }

        public void setStudentUnique(String studentUnique) {
            this.studentUnique = studentUnique;
        }
    }
}
