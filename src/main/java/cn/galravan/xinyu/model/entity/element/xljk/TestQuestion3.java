package cn.galravan.xinyu.model.entity.element.xljk;

import java.util.List;

/**
 * A questionnaire with its questions, as the answering page loads it: the title (baseInfoVo) and the
 * questions (queVos), each with its answers (ansVos). _checkAns holds the answer id the student
 * picked; it is not sent by the server.
 */
public class TestQuestion3 {

    private BaseInfoVoBean baseInfoVo;
    /**
     * queVos is null if the JSON has no questions, and ansVos is null in the same way for each
     * question.
     */
    private List<QueVosBean> queVos;

    public BaseInfoVoBean getBaseInfoVo() {
        return baseInfoVo;
    }

    public List<QueVosBean> getQueVos() {
        return queVos;
    }

    public static class BaseInfoVoBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }

    public static class QueVosBean {
        private String title;
        private List<AnsVosBean> ansVos;
        /**
         * _checkAns stays null until set_checkAns records a pick, so a null value marks a question
         * with no answer chosen.
         */
        private String _checkAns;

        public String getTitle() {
            return title;
        }

        public List<AnsVosBean> getAnsVos() {
            return ansVos;
        }

        public String get_checkAns() {
            return _checkAns;
        }

        public void set_checkAns(String _checkAns) {
            this._checkAns = _checkAns;
        }
    }

    public static class AnsVosBean {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
