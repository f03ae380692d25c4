/*
 * Builds LiveLooksComment entities that combine a list of viewers with a reply count. The base
 * wrapper sets the look count to the list size and stores the list. Each topic-specific variant
 * calls it and then copies the reply number from a sale, lost or play topic.
 */
package cn.galravan.xinyu.ui.helper;

import cn.galravan.xinyu.model.entity.element.LiveLooksComment;
import cn.galravan.xinyu.model.entity.element.LookPerson;
import cn.galravan.xinyu.model.entity.element.LostTopic;
import cn.galravan.xinyu.model.entity.element.PlayTopic;
import cn.galravan.xinyu.model.entity.element.SaleTopic;

import java.util.List;

public class LifeHelper {
    /**
     * The viewer data comes from toWrapLiveLooks. Only the comment count comes from the topic, so
     * a null topic throws NullPointerException after the entity is built.
     */
    public static LiveLooksComment toWrapSaleLookAndComment(List<LookPerson> lookPersonList, SaleTopic saleTopic) {
        LiveLooksComment topicEntity = toWrapLiveLooks(lookPersonList);
        topicEntity.setComments(saleTopic.getReplyNum());
        return topicEntity;
    }

    public static LiveLooksComment toWrapLostLookAndComment(List<LookPerson> lookPersonList, LostTopic lostTopic) {
        LiveLooksComment topicEntity = toWrapLiveLooks(lookPersonList);
        topicEntity.setComments(lostTopic.getReplyNum());
        return topicEntity;
    }

    public static LiveLooksComment toWrapPlayLookAndComment(List<LookPerson> lookPersonList, PlayTopic playTopic) {
        LiveLooksComment topicEntity = toWrapLiveLooks(lookPersonList);
        topicEntity.setComments(playTopic.getReplyNum());
        return topicEntity;
    }

    /**
     * The look count equals the list size, so three viewers give 3. A null list throws
     * NullPointerException.
     */
    public static LiveLooksComment toWrapLiveLooks(List<LookPerson> lookPersonList) {
        LiveLooksComment entity = new LiveLooksComment();
        entity.setLooks(lookPersonList.size());
        entity.setLookPersons(lookPersonList);
        return entity;
    }
}
