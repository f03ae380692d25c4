/*
 * Immutable carrier of a comment count, an agree count and a type string, taken by the constructor
 * in that order and exposed only through getters.
 */
package cn.galravan.xinyu.common.event;

public class ValueChangeEven {
    private int commentNum;
    private int agreeNum;
    private String type;

    public ValueChangeEven(int commentNum, int agreeNum, String type) {
        this.commentNum = commentNum;
        this.agreeNum = agreeNum;
        this.type = type;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public int getAgreeNum() {
        return agreeNum;
    }

    public String getType() {
        return type;
    }
}
