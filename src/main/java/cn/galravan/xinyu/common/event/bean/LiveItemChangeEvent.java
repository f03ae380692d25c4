/*
 * An immutable record of one live item's type, view count, comment count and list position, all
 * set in the constructor.
 */
package cn.galravan.xinyu.common.event.bean;

public class LiveItemChangeEvent {
    private String type;
    private int position;
    private int looksNumber;
    private int commentsNumber;

    /**
     * position is the last parameter even though it is the second field. A call like (type, 5, 2,
     * 0) gives looksNumber 5, commentsNumber 2 and position 0.
     */
    public LiveItemChangeEvent(String type, int looksNumber, int commentsNumber, int position) {
        this.type = type;
        this.position = position;
        this.looksNumber = looksNumber;
        this.commentsNumber = commentsNumber;
    }

    public String getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }

    public int getLooksNumber() {
        return looksNumber;
    }

    public int getCommentsNumber() {
        return commentsNumber;
    }
}
