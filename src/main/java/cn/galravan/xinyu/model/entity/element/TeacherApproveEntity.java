/*
 * Supplies four fixed Chinese text options, labelled A to D, that a teacher can give in response
 * to a student's views.
 */
package cn.galravan.xinyu.model.entity.element;

public class TeacherApproveEntity {
    /**
     * Each option starts with a semicolon and then its letter label, so every getter returns the
     * text with that separator at the front.
     */
    private String AnswerA = ";A.你深入的思考、深邃的眼光让我感到骄傲和自豪" ;
    private String AnswerB =";B.你学习本课程态度端正，能结合课程内容进行思考，学习效果好" ;
    private String AnswerC = ";C.我不认同你的观点，但是我誓死捍卫你说话的权利" ;
    private String AnswerD =";D.我对你的观点非常感兴趣，若方便，请来我办公室，我们当面交流" ;

    public String getAnswerA() {
        return AnswerA;
    }

    public String getAnswerB() {
        return AnswerB;
    }

    public String getAnswerC() {
        return AnswerC;
    }

    public String getAnswerD() {
        return AnswerD;
    }
}
