/*
 * Models a talk record as three independent parts held side by side: one DTalkBean, a list of
 * DTalkAnswerVosBean and a list of DTalkUserVosBean. The nested types are static, so a JSON mapper
 * can create them without an outer TalkDetailData instance. Nothing in the code links the parts,
 * so any matching of ids between them is left to callers.
 */
package cn.galravan.xinyu.model.entity.element.schoolhouse;

import java.util.List;

public class TalkDetailData {

    /**
     * With Gson's default field-name mapping this reads the key dTalk, so renaming the field
     * changes the expected key.
     */
    private DTalkBean dTalk;

    /**
     * Either list stays null when its key is missing from the input, and an empty JSON array gives
     * an empty list instead.
     */
    private List<DTalkAnswerVosBean> dTalkAnswerVos;

    private List<DTalkUserVosBean> dTalkUserVos;

    /**
     * The accessors use a capital D (getDTalk), but reflective mapping works on the field names,
     * not on these method names.
     */
    public DTalkBean getDTalk() {
        return dTalk;
    }

    public List<DTalkAnswerVosBean> getDTalkAnswerVos() {
        return dTalkAnswerVos;
    }

    public List<DTalkUserVosBean> getDTalkUserVos() {
        return dTalkUserVos;
    }

    public void setDTalk(DTalkBean dTalk) {
        this.dTalk = dTalk;
    }

    public void setDTalkAnswerVos(List<DTalkAnswerVosBean> dTalkAnswerVos) {
        this.dTalkAnswerVos = dTalkAnswerVos;
    }

    public void setDTalkUserVos(List<DTalkUserVosBean> dTalkUserVos) {
        this.dTalkUserVos = dTalkUserVos;
    }

    public static class DTalkBean {
        /**
         * createTime is a primitive long, so an absent value reads as 0 rather than null.
         */
        private long createTime;
        private String createUserId;
        private String id;
        private String topic;

        public long getCreateTime() {
            return createTime;
        }

        public String getCreateUserId() {
            return createUserId;
        }

        public String getId() {
            return id;
        }

        public String getTopic() {
            return topic;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCreateUserId(String createUserId) {
            this.createUserId = createUserId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }
    }

    /**
     * Each entry pairs one question text with one answer text, and each carries its own id.
     */
    public static class DTalkAnswerVosBean {
        private String answer;
        private String answerId;
        private String question;
        private String questionId;

        public String getAnswer() {
            return answer;
        }

        public String getAnswerId() {
            return answerId;
        }

        public String getQuestion() {
            return question;
        }

        public String getQuestionId() {
            return questionId;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setAnswerId(String answerId) {
            this.answerId = answerId;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }
    }

    /**
     * talkId and studentUnique are plain strings, and nothing here checks them against DTalkBean
     * or StudentInfo.
     */
    public static class DTalkUserVosBean {
        private String id;
        private String studentUnique;
        private String talkId;
        private String userName;

        public String getId() {
            return id;
        }

        public String getStudentUnique() {
            return studentUnique;
        }

        public String getTalkId() {
            return talkId;
        }

        public String getUserName() {
            return userName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setStudentUnique(String studentUnique) {
            this.studentUnique = studentUnique;
        }

        public void setTalkId(String talkId) {
            this.talkId = talkId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
