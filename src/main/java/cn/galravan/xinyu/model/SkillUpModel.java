/*
 * Fetches skill-course data from SkillUpAPI: a main paged list, lists filtered by a category id,
 * video details, and title search. Paged calls put pageCnt "8", pageNum and a time string into a
 * fresh map, adding an id or title when filtering. The two detail calls pass one id straight to
 * the service. Every request goes through getService(), which getServiceClass points at
 * SkillUpAPI.
 */
package cn.galravan.xinyu.model;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.galravan.xinyu.api.SkillUpAPI;
import cn.galravan.xinyu.common.base.BaseModel;
import cn.galravan.xinyu.common.provider.ParamsProvider;
import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.SkillVideoDetail;
import cn.galravan.xinyu.model.entity.element2list.SkillData;
import cn.galravan.xinyu.model.entity.element2list.SkillData4Search;
import cn.galravan.xinyu.model.entity.element2list.SkillSearchTitleData;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class SkillUpModel extends BaseModel<SkillUpAPI, SkillUpModel> {

    public SkillUpModel(@NonNull Context context,
                        @NonNull HttpClient httpClient,
                        @Nullable ParamsProvider paramsProvider) {
        super(context, httpClient, paramsProvider);
    }

    @Override
    protected Class<SkillUpAPI> getServiceClass() {
        return SkillUpAPI.class;
    }

    /**
     * The main list sends only paging keys. For example, pageNum 1 with time t sends pageCnt "8",
     * pageNum "1" and time t.
     */
    public Observable<DataPattern<SkillData>> getMainData(int pageNum, String time) {
        Map<String, String> params = new HashMap<>();

        params.put("pageCnt", String.valueOf(8));
        params.put("pageNum", String.valueOf(pageNum));
        params.put("time", time);


        return getService().getMainData(params);
    }

    /**
     * The organization argument is sent under the key "id", not "organization".
     */
    public Observable<DataPattern<SkillData>> getClassifyData(String organization, int pageNum, String time) {
        Map<String, String> params = new HashMap<>();

        params.put("id", organization);
        params.put("pageCnt", String.valueOf(8));
        params.put("pageNum", String.valueOf(pageNum));
        params.put("time", time);

        return getService().getClassifyData(params);
    }

    public Observable<DataPattern<SkillVideoDetail>> getVideoDetail(String id) {
        return getService().getVideoDetail(id);
    }

    /**
     * Takes a course id and returns the SkillData4Search form, while getVideoDetail returns
     * SkillVideoDetail.
     */
    public Observable<DataPattern<SkillData4Search>> getFullVideoDetail(String courseId) {
        return getService().getFullVideoDetail(courseId);
    }

    public Observable<DataPattern<SkillSearchTitleData>> getSearchTitle(String searchTitle, int pageNum, String time) {
        Map<String, String> params = new HashMap<>();

        params.put("title", searchTitle);
        params.put("pageCnt", String.valueOf(8));
        params.put("pageNum", String.valueOf(pageNum));
        params.put("time", time);

        return getService().getSearchTitleData(params);
    }

    /**
     * The id argument is sent under "title", the same key getSearchTitle uses. Both share the
     * paging keys, but this call returns SkillData like the main list, not SkillSearchTitleData.
     */
    public Observable<DataPattern<SkillData>> getSearchList(String id, int pageNum, String time) {
        Map<String, String> params = new HashMap<>();

        params.put("title", id);
        params.put("pageCnt", String.valueOf(8));
        params.put("pageNum", String.valueOf(pageNum));
        params.put("time", time);

        return getService().getSearchListData(params);
    }
}
