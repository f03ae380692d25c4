/*
 * Groups a PlayTopic with lists of LookPerson and Comment entries plus time and join strings,
 * using plain accessors with no checks. Every field is null until its setter runs, and the lists
 * are stored and returned by reference.
 */
package cn.galravan.xinyu.model.entity.element2list;

import cn.galravan.xinyu.model.entity.element.Comment;
import cn.galravan.xinyu.model.entity.element.LookPerson;
import cn.galravan.xinyu.model.entity.element.PlayTopic;

import java.util.List;

public class PlayData {
    /**
     * The field is named revelry but is reached only through getPlayTopic and setPlayTopic.
     */
    private PlayTopic revelry;
    private List<LookPerson> lookList;
    private List<Comment> replyList;
    private String time;
    /**
     * A raw string; no allowed values are checked, and it is null until setJoinStatu runs.
     */
    private String joinStatu;

    public PlayTopic getPlayTopic() {
        return revelry;
    }

    public void setPlayTopic(PlayTopic revelry) {
        this.revelry = revelry;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getJoinStatu() {
        return joinStatu;
    }

    public void setJoinStatu(String joinStatu) {
        this.joinStatu = joinStatu;
    }

    public List<LookPerson> getLookList() {
        return lookList;
    }

    public void setLookList(List<LookPerson> lookList) {
        this.lookList = lookList;
    }

    public List<Comment> getReplyList() {
        return replyList;
    }

    public void setReplyList(List<Comment> replyList) {
        this.replyList = replyList;
    }
}
