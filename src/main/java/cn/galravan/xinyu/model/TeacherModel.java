/*
 * Wraps TeacherAPI calls for teacher features: academies, classes and their members, student
 * search, and the approval workflow. Each method puts its arguments into the form the API method
 * takes, which is a query map, a multipart part or a plain id. It returns the API observable
 * unchanged, so subscribing and handling errors are left to the caller.
 */
package cn.galravan.xinyu.model;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.galravan.xinyu.api.TeacherAPI;
import cn.galravan.xinyu.common.base.BaseModel;
import cn.galravan.xinyu.common.provider.ParamsProvider;
import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.model.entity.base.BaseEntity;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.ReviewEntity;
import cn.galravan.xinyu.model.entity.element.SearchResult;
import cn.galravan.xinyu.model.entity.element.Student;
import cn.galravan.xinyu.model.entity.element.TeacherClazz;
import cn.galravan.xinyu.model.entity.element2list.AcademyData;
import cn.galravan.xinyu.model.entity.element2list.AnswerData;
import cn.galravan.xinyu.model.entity.element2list.ClazzData;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

public class TeacherModel extends BaseModel<TeacherAPI, TeacherModel> {
    public TeacherModel(@NonNull Context context,
                        @NonNull HttpClient<Retrofit> httpClientService,
                        @Nullable ParamsProvider paramsProvider) {
        super(context, httpClientService, paramsProvider);
    }

    @Override
    protected Class<TeacherAPI> getServiceClass() {
        return TeacherAPI.class;
    }

    public Observable<AcademyData> getAcademyList() {
        return getService().getAcademyList();
    }

    public Observable<ClazzData> getClazzList(String id) {
        return getService().getClazzList(id);
    }

    /**
     * Filters class members by class, grade and major, sent under the keys clazz, grade and major;
     * a null argument goes into the map as a null value.
     */
    public Observable<DataPattern<List<Student>>> getMyClassMembers(String clazz, String grade, String major) {
        Map<String, String> options = new HashMap<>();
        options.put("clazz", clazz);
        options.put("grade", grade);
        options.put("major", major);
        return getService().getMyClassMembers(options);
    }


    /**
     * Sends the JSON settings string as a multipart part named params, typed as application/json
     * with UTF-8.
     */
    public Observable<BaseEntity> postClazzSetting(String params) {
        Map<String, RequestBody> multipart = new HashMap<>();
        multipart.put("params", RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params));
        return getService().postClazzSetting(multipart);
    }

    public Observable<DataPattern<List<TeacherClazz>>> getClazzes() {
        return getService().getClazzes();
    }

    public Observable<DataPattern<List<SearchResult>>> getSearchStudent(String id) {
        return getService().getSearchStudent(id);
    }

    public Observable<DataPattern<List<SearchResult>>> getStudentForTeacher(String id) {
        return getService().getStudentForTeacher(id);
    }

    /**
     * Pages the approval list at a fixed eight items per page; pageIndex is sent as pageNum
     * without adjustment, and time is passed through as given.
     */
    public Observable<DataPattern<List<ReviewEntity>>> getMyApproveList(int pageIndex, String time) {
        Map<String, String> options = new HashMap<>();
        options.put("pageCnt", String.valueOf(8));
        options.put("pageNum", String.valueOf(pageIndex));
        options.put("time", time);
        return getService().getMyApproveList(options);
    }

    public Observable<DataPattern<AnswerData>> getApproveDetail(String id) {
        return getService().getApproveDetail(id);
    }

    /**
     * Approves request id with a summary note, both sent as a map under the keys id and summary.
     */
    public Observable<DataPattern> postApprovePass(String id, String summary) {
        Map<String, String> options = new HashMap<>();
        options.put("id", id);
        options.put("summary", summary);
        return getService().postApprovePass(options);
    }


    /**
     * Builds the same id and summary map as postApprovePass but sends it to the reject call.
     */
    public Observable<DataPattern> postApproveReject(String id, String summary) {
        Map<String, String> options = new HashMap<>();
        options.put("id", id);
        options.put("summary", summary);
        return getService().postApproveReject(options);
    }

}
