/*
 * Builds request Observables for SkillService: a paged skill index, that index filtered by
 * classification id or by title, a paged title search, and single-skill lookups. Paged calls send
 * a String map with pageCnt fixed at 8, the requested pageNum and a time string. Single-item calls
 * pass their argument straight to the service. Nothing is cached or subscribed here.
 */
package cn.galravan.xinyu.model;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.galravan.xinyu.api.SkillService;
import cn.galravan.xinyu.common.base.BaseModel;
import cn.galravan.xinyu.common.provider.ParamsProvider;
import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.SkillVideoDetail;
import cn.galravan.xinyu.model.entity.element2list.SkillData;
import cn.galravan.xinyu.model.entity.element2list.SkillData4Search;
import cn.galravan.xinyu.model.entity.element2list.SkillSearchTitleData;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

public class SkillModel extends BaseModel<SkillService, SkillModel> {

    public SkillModel(@NonNull Context ctx,@NonNull HttpClient clientFactory,
                      @Nullable ParamsProvider paramsProvider) {
        super(ctx, clientFactory, paramsProvider);
    }

    @Override protected Class<SkillService> getServiceClass() {
        return SkillService.class;
    }

    /**
     * Example: pageNum 2 sends pageCnt "8", pageNum "2" and time unchanged; callers cannot change
     * the page size.
     */
    public Observable<DataPattern<SkillData>> fetchSkills(int pageNum, String time) {
        Map<String, String> map = new HashMap<>();
        map.put("pageCnt", String.valueOf(8));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("time", time);
        return getService().getSkillIndex(map);
    }

    /**
     * Same paging as fetchSkills, plus the key id, sent to filterSkillsByClassify.
     */
    public Observable<DataPattern<SkillData>> fetchSkillsById(String id, int pageNum, String time) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("pageCnt", String.valueOf(8));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("time", time);
        return getService().filterSkillsByClassify(map);
    }

    public Observable<DataPattern<SkillVideoDetail>> fetchVideoDetail(String skillId) {
        return getService().getSkillDetail(skillId);
    }

    /**
     * The title goes to getSkillFullDetail without paging, so the whole result comes back in one
     * response.
     */
    public Observable<DataPattern<SkillData4Search>> fetchSearchData(String title) {
        return getService().getSkillFullDetail(title);
    }

    /**
     * Builds the same map as fetchSkillsByTitle; only the endpoint, searchSkillTitles, and the
     * result type differ.
     */
    public Observable<DataPattern<SkillSearchTitleData>> searchSkillTitles(String title, int pageNum,
                                                                    String time) {
        Map<String, String> map = new HashMap<>();
        map.put("title", title);
        map.put("pageCnt", String.valueOf(8));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("time", time);
        return getService().searchSkillTitles(map);
    }

    /**
     * Sends title, pageCnt, pageNum and time to filterSkillsByTitle and returns SkillData, the
     * same type as the unfiltered index.
     */
    public Observable<DataPattern<SkillData>> fetchSkillsByTitle(String title, int pageNum, String time) {
        Map<String, String> map = new HashMap<>();
        map.put("title", title);
        map.put("pageCnt", String.valueOf(8));
        map.put("pageNum", String.valueOf(pageNum));
        map.put("time", time);
        return getService().filterSkillsByTitle(map);
    }

}
