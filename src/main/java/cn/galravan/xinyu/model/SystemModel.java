/*
 * Wraps CoreApi calls for app version, host and user key, university binding, verification code,
 * logout and news, each returned as an RxJava Observable from getService(). Most calls pass their
 * arguments straight on. The RMS and news calls also give the service a full URL string, and the
 * news calls add a fixed appId entry to their parameter map.
 */
package cn.galravan.xinyu.model;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.galravan.xinyu.api.CoreApi;
import cn.galravan.xinyu.common.base.BaseModel;
import cn.galravan.xinyu.common.provider.ParamsProvider;
import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.AppVersion;
import cn.galravan.xinyu.model.entity.element.PicCode;
import cn.galravan.xinyu.model.entity.element.RMSInfo;
import cn.galravan.xinyu.model.entity.element.Univs;
import cn.galravan.xinyu.model.entity.element.XJVerifyInfo;
import cn.galravan.xinyu.model.entity.element.topnews.TopNews;
import cn.galravan.xinyu.model.entity.element.topnews.TopNewsSubject;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SystemModel extends BaseModel<CoreApi,SystemModel> {


    public SystemModel(@NonNull Context context, @NonNull HttpClient httpClient, @Nullable ParamsProvider provider) {
        super(context, httpClient, provider);
    }

    @Override
    protected Class<CoreApi> getServiceClass() {
        return CoreApi.class;
    }


    public Observable<DataPattern<AppVersion>> getAppVersion(){
        return getService().getApkInfo();
    }

    public Observable<DataPattern<RMSInfo>> getRmsInfo() {
        // The full URL is passed as an argument instead of coming from the service's own path.
        return getService().getRMSInfo("http://app.service.example:8092/rms/api/host/getVimpelCom");
    }

    /**
     * Calls getUserKey and returns its string payload.
     */
    public Observable<DataPattern<String>> getHost() {
        return getService().getUserKey();
    }
    public Observable<DataPattern<List<Univs>>> getUnivs(String key){
        return getService().univsList(key);
    }

    public Observable<DataPattern<PicCode>> getPicCode() {
        return getService().getVerifyCode();
    }

    /**
     * Calls the logout endpoint; the reply carries no typed data.
     */
    public Observable<DataPattern> getRawInfo() {
        return getService().logout();
    }

    public Observable<DataPattern<XJVerifyInfo>> getVerifyInfo(String code){
        return getService().findStudent(code);
    }

    /**
     * Sends key and code to bindStudent in that order.
     */
    public Observable<DataPattern> postUnivData(String key,String code){
        return getService().bindStudent(key,code);
    }


    public Observable<DataPattern<List<TopNewsSubject>>> getTopNewsSubjects(String username) {
        Map<String, String> map = new HashMap<>();
        map.put("appId", "YOUR_APP_ID");
        // The username goes under "id"; String.valueOf turns a null username into the text "null"
        // rather than failing.
        map.put("id", String.valueOf(username));
        return getService().topNewsSubject("http://app.service.example/crawl/api/news/subjectListById", map);
    }

    public Observable<DataPattern<List<TopNews>>> getTopNews(String  subjectId,int page) {
        Map<String, String> map = new HashMap<>();
        map.put("subjectId", subjectId);
        // Ten news items per page: page 4 sends pageNum "4" and pageCnt "10".
        map.put("pageNum", page + "");
        map.put("pageCnt", 10 + "");
        map.put("appId", "YOUR_APP_ID");
        return getService().topNewsList("http://app.service.example/crawl/api/news/list", map);
    }

    /**
     * Returns the detail as a plain string inside the DataPattern.
     */
    public Observable<DataPattern<String>> getNewsDetail(String id){
        Map<String,String> map = new HashMap<>();
        map.put("id",id);
        map.put("appId","YOUR_APP_ID");
        return getService().getUrlText("http://app.service.example/crawl/api/news/detail",map);
    }

}
