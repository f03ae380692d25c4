/*
 * Immutable value object carrying one item's update: a topic type, its list position and four ints
 * (liked, voted, votedNumber, commentNumber). All values are fixed by the constructor because
 * there are no setters, and the constructor takes topicType first, ahead of position.
 */
package cn.galravan.xinyu.common.event;

public class ItemChangeEvent {
    private int position;
    private int liked;
    private int voted;
    private int votedNumber;
    private int commentNumber;
    private String topicType;

    public ItemChangeEvent(String topicType, int position, int liked, int voted, int votedNumber, int commentNumber) {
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
