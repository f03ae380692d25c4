/*
 * Callback that PublishSchoolService invokes after content is published successfully.
 */
package cn.galravan.xinyu.common.service.publish;

public interface PublishCompleteListener {
    void OnPublishComplete();
}
