/*
 * Assembles LiveLooksComment values: the shared builder sets the look count from the size of the
 * viewer list and stores that list, and each topic variant then copies the topic's reply count
 * into the comments field.
 */
package cn.galravan.xinyu.ui.helper;

import cn.galravan.xinyu.model.entity.element.LiveLooksComment;
import cn.galravan.xinyu.model.entity.element.LookPerson;
import cn.galravan.xinyu.model.entity.element.LostTopic;
import cn.galravan.xinyu.model.entity.element.PlayTopic;
import cn.galravan.xinyu.model.entity.element.SaleTopic;

import java.util.List;

public class LiveLooksCommentFactory {

    /**
     * The sale, lost and play variants differ only in which topic type supplies getReplyNum.
     */
    public static LiveLooksComment buildCommentFromSaleTopic(List<LookPerson> lookPersons, SaleTopic saleTopic) {
        LiveLooksComment liveLooksComment = buildLiveLooksComment(lookPersons);
        liveLooksComment.setComments(saleTopic.getReplyNum());
        return liveLooksComment;
    }

    public static LiveLooksComment buildCommentFromLostTopic(List<LookPerson> lookPersons, LostTopic lostTopic) {
        LiveLooksComment liveLooksComment = buildLiveLooksComment(lookPersons);
        liveLooksComment.setComments(lostTopic.getReplyNum());
        return liveLooksComment;
    }

    public static LiveLooksComment buildCommentFromPlayTopic(List<LookPerson> lookPersons, PlayTopic playTopic) {
        LiveLooksComment liveLooksComment = buildLiveLooksComment(lookPersons);
        liveLooksComment.setComments(playTopic.getReplyNum());
        return liveLooksComment;
    }

    /**
     * The look count always equals the list size at build time. A null list throws
     * NullPointerException at size(). The list reference itself is handed to setLookPersons.
     */
    public static LiveLooksComment buildLiveLooksComment(List<LookPerson> lookPersons) {
        LiveLooksComment liveLooksComment = new LiveLooksComment();
        liveLooksComment.setLooks(lookPersons.size());
        liveLooksComment.setLookPersons(lookPersons);
        return liveLooksComment;
    }
}
