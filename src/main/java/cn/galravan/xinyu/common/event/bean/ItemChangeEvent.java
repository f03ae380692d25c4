/*
 * An immutable snapshot of one list item's like state, vote state, vote count and comment count,
 * tagged with a topic type and the item's position. Every field is set once in the constructor and
 * is only read through getters.
 */
package cn.galravan.xinyu.common.event.bean;

public class ItemChangeEvent {

    private String topicType;
    private int position;
    private int liked;
    private int voted;
    private int votedNumber;
    private int commentNumber;

    /**
     * The five int arguments share one type, so swapping liked and voted, or votedNumber and
     * commentNumber, still compiles. Keep the order: position, liked, voted, votedNumber,
     * commentNumber.
     */
    public ItemChangeEvent(String topicType, int position, int liked, int voted, int votedNumber,
                           int commentNumber) {
        this.topicType = topicType;
        this.position = position;
        this.liked = liked;
        this.voted = voted;
        this.votedNumber = votedNumber;
        this.commentNumber = commentNumber;
    }

    public String getTopicType() {
        return topicType;
    }

    public int getPosition() {
        return position;
    }

    public int getLiked() {
        return liked;
    }

    public int getVoted() {
        return voted;
    }

    public int getVotedNumber() {
        return votedNumber;
    }

    public int getCommentNumber() {
        return commentNumber;
    }
}
