/*
 * Wraps TopicApi calls for topics, discussions, comments and activities, returning each as an
 * RxJava Observable from getService(). Paged methods fill a HashMap with a string pageNum and a
 * fixed pageCnt, plus the id where the endpoint needs one. The page size is eight for topics,
 * discussions and comments and three for activities.
 */
package cn.galravan.xinyu.model;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.galravan.xinyu.api.TopicApi;
import cn.galravan.xinyu.common.base.BaseModel;
import cn.galravan.xinyu.common.provider.ParamsProvider;
import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.model.entity.base.BaseEntity;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.base.EntityPattern2;
import cn.galravan.xinyu.model.entity.element.ActiveContent;
import cn.galravan.xinyu.model.entity.element.Comment;
import cn.galravan.xinyu.model.entity.element.DiscActivity;
import cn.galravan.xinyu.model.entity.element.Topic;
import cn.galravan.xinyu.model.entity.element2list.DiscussData;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommunityModel extends BaseModel<TopicApi,CommunityModel> {

    /**
     * Takes a raw HttpClient, with no Retrofit type argument, and hands it to BaseModel.
     */
    public CommunityModel(@NonNull Context context, @NonNull HttpClient httpClient, @Nullable ParamsProvider provider) {
        super(context, httpClient, provider);
    }

    @Override
    protected Class<TopicApi> getServiceClass() {
        return TopicApi.class;
    }

    public Observable<DataPattern<EntityPattern2<Topic>>> getTopicPage(int pageNum){
        Map<String,String> map = new HashMap<>();
        // Eight topics per page: page 1 sends pageNum "1" and pageCnt "8".
        map.put("pageCnt",8+"");
        map.put("pageNum",pageNum+"");
        return getService().topicList(map);
    }

    public Observable<DataPattern<Topic>>   getTopic(String id){
        return getService().topicInfo(id);
    }

    /**
     * The argument order is page and then id, the same as getCommentPage.
     */
    public Observable<DataPattern<EntityPattern2<DiscussData>>> getDiscussPage(int page,String id){
        Map<String,String> map = new HashMap<>();
        map.put("pageCnt",8+"");
        map.put("pageNum",page+"");
        map.put("id",id);
        return getService().discuList(map);
    }

    /**
     * agreeTopic takes the id as a bare argument, while removeById below wraps its id in a map.
     */
    public Observable<BaseEntity> submitById(String id){
        return  getService().agreeTopic(id);
    }

    /**
     * Sends the id in a one-entry map to agreeComment.
     */
    public Observable<BaseEntity> removeById(String id){
        Map<String,String> map = new HashMap<>();
        map.put("id",id);
        return  getService().agreeComment(map);
    }

    public Observable<DataPattern<EntityPattern2<Comment>>> getCommentPage(int page, String id){
        Map<String, String> map = new HashMap<>();
        map.put("pageCnt", 8 + "");
        map.put("pageNum", page + "");
        map.put("id", id);
        return getService().commentList(map);
    }

    public Observable<DataPattern<List<DiscActivity>>> getActivityPage(int page) {
        Map<String, String> map = new HashMap<>();
        // Activities come three per page, fewer than the eight used by the other paged calls here.
        map.put("pageCnt", 3 + "");
        map.put("pageNum", page + "");
        return getService().discActivityList(map);
    }

    /**
     * The id goes into a map under "id" rather than being passed as a plain argument.
     */
    public Observable<DataPattern<ActiveContent>> getActiveContent(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        return getService().activeDetail(map);
    }

}
