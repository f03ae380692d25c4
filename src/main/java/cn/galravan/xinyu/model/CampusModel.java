/*
 * Builds request Observables for the campus endpoints of MyService. These cover academies and
 * classes, class members, the caller's teacher classes, keyword and name searches, and a review
 * list with its detail and pass or reject calls. getServiceClass names MyService to the BaseModel
 * superclass, whose getService() every method calls. Each method packs its arguments into a String
 * map or a request body where needed and returns the service's Observable. Nothing here subscribes
 * or keeps state between calls.
 */
package cn.galravan.xinyu.model;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.galravan.xinyu.api.MyService;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public class CampusModel extends BaseModel<MyService, CampusModel> {

    public CampusModel(@NonNull Context ctx, @NonNull HttpClient<retrofit2.Retrofit> clientFactory,
                       @Nullable ParamsProvider paramsProvider) {
        super(ctx, clientFactory, paramsProvider);
    }


    /**
     * The interface class handed to BaseModel; it must match the MyService type argument, since
     * every method uses getService() as a MyService.
     */
    @Override protected Class<MyService> getServiceClass() {
        return MyService.class;
    }

    public Observable<AcademyData> fetchAcademies() {
        return getService().getMajors();
    }

    public Observable<ClazzData> fetchClazz(String academyName) {
        return getService().getMajorClasses(academyName);
    }

    /**
     * Wraps the params string, sent as is and not checked here, as a request body with media type
     * application/json;charset=utf-8 under the single map key "params".
     */
    public Observable<BaseEntity> postParams(String params) {
        Map<String, RequestBody> map = new HashMap<>();
        map.put("params", RequestBody.create(okhttp3.MediaType.parse("application/json;charset=utf-8"), params));
        return getService().uploadMajorClasses(map);
    }

    public Observable<DataPattern<List<Student>>> fetchStudents(String className, String grade,
                                                         String major) {
        // The three arguments go out under the keys clazz, grade and major, so the key spelling is
        // what the endpoint sees, not the argument order; null values are put into the map
        // unchanged.
        Map<String, String> map = new HashMap<>();
        map.put("clazz", className);
        map.put("grade", grade);
        map.put("major", major);
        return getService().getMajorClassMembers(map);
    }

    public Observable<DataPattern<List<TeacherClazz>>> fetchTeacherClazzes() {
        return getService().getMyClasses();
    }

    public Observable<DataPattern<List<SearchResult>>> searchByKeyword(String keyWord) {
        return getService().searchAcademy(keyWord);
    }

    public Observable<DataPattern<List<SearchResult>>> searchByName(String keyWord) {
        return getService().searchClasses(keyWord);
    }

    public Observable<DataPattern<List<ReviewEntity>>> fetchReviews(int page, String time) {
        Map<String, String> map = new HashMap<>();
        // Pages are fixed at 8 items: page 3 sends pageCnt "8", pageNum "3" and the time string
        // unchanged.
        map.put("pageCnt", String.valueOf(8));
        map.put("pageNum", String.valueOf(page));
        map.put("time", time);
        return getService().getApproveList(map);
    }

    public Observable<DataPattern<AnswerData>> fetchAnswers(String id) {
        return getService().getApproveDetail(id);
    }

    /**
     * Sends the id and summary as a two-key map to passApprove; submitSummary builds the same map
     * but sends it to rejectApprove.
     */
    public Observable<DataPattern> updateSummary(String id, String summary) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("summary", summary);
        return getService().passApprove(map);
    }

    public Observable<DataPattern> submitSummary(String id, String summary) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("summary", summary);
        return getService().rejectApprove(map);
    }

    /**
     * Passes the id straight to passApproveList, as fetchEvaluation does with rejectApproveList;
     * the raw DataPattern gives callers no typed payload.
     */
    public Observable<DataPattern> fetchDetails(String id) {
        return getService().passApproveList(id);
    }

    public Observable<DataPattern> fetchEvaluation(String id) {
        return getService().rejectApproveList(id);
    }
}
