/*
 * Declares the Retrofit calls and server addresses for the school card (YKT), payment and
 * education services, each call returning an RxJava Observable that emits the parsed response.
 * Every method except getSchoolCardSno takes its full target at call time through @Url, so the
 * caller supplies an absolute address, typically one built from the constants here. Interface
 * constants are implicitly public static final and shared by every caller.
 */
package cn.galravan.xinyu.api;

import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.base.NZ_DataPattern;
import cn.galravan.xinyu.model.entity.base.NZ_DataPattern2;
import cn.galravan.xinyu.model.entity.element.NZ_CardInfo;
import cn.galravan.xinyu.model.entity.element.NZ_Record;
import cn.galravan.xinyu.model.entity.element.NZ_User;
import cn.galravan.xinyu.model.entity.element.PayVerifyResult;
import cn.galravan.xinyu.model.entity.element2list.NZ_RecordData;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface NZ_SchoolCardAPI {

    String SEED = "YOUR_SEED";
    String NZ_PAY_URL = "http://app.school.example:9099/ylrz/api/unpay/gettn";
    String NZ_PAY_VERIFY_URL = "http://app.school.example:9099/ylrz/api/unpay/confirm";
    String NX_PAY_CALLBACK_URL = "http://app.school.example:9099/ylrz/api/unpay/front/rcv";

    String NZ_END_POINT_EDU = "http://app.school.example:8020";
    String NZ_EDU_GET_USER_INFO = NZ_END_POINT_EDU + "/Interface/GetUserInfo";
    /**
     * Ends with the query key, so callers append the student number directly: NZ_END_POINT_EDU +
     * "?sno=" + sno.
     */
    String NZ_EDU_ATTENDANCE = NZ_END_POINT_EDU + "?sno=";

    String NZ_END_POINT_YKT = "http://app.school.example:8070";
    /**
     * The payment host is kept apart from the card host, so pay calls and card calls can target
     * different servers.
     */
    String NZ_END_POINT_PAY = "http://app.school.example:9099";
    String NZ_YKT_USER_INFO = NZ_END_POINT_YKT + "/Api/Card/GetCardInfo";
    String NZ_YKT_LOGIN = NZ_END_POINT_YKT + "/Api/Account/SignInAndGetUser";
    String NZ_YKT_RECORD_HISTORY = NZ_END_POINT_YKT + "/Api/Card/GetHistoryTrjn";
    String NZ_YKT_RECORD_CURRENT = NZ_END_POINT_YKT + "/Api/Card/GetCurrentTrjn";
    /**
     * The trailing slash lets a relative path be appended straight onto this base.
     */
    String NZ_SCHOLARSHIP = "http://203.0.113.77:9999/student/";

    String NZ_END_POINT_EDU2 = "http://203.0.113.77:9999";
    String TN_SEED = "YOUR_TN_SEED";



    /**
     * Form-encoded login whose fields come from the map; the response uses NZ_DataPattern, a
     * different wrapper from the NZ_DataPattern2 used for card info.
     */
    @POST
    @FormUrlEncoded
    Observable<NZ_DataPattern<NZ_User>> postSchoolCardLogin(
            @Url String url,
            @FieldMap Map<String, String> map);

    @POST
    @FormUrlEncoded
    Observable<NZ_DataPattern2<NZ_CardInfo>> getSchoolCardInfo(
            @Url String url,
            @FieldMap Map<String, String> map);

    /**
     * Records arrive in NZ_RecordData rather than either data pattern, so their list shape is
     * parsed separately.
     */
    @POST
    @FormUrlEncoded
    Observable<NZ_RecordData<NZ_Record>> getSchoolCardRecord(
            @Url String url,
            @FieldMap Map<String, String> map);

    /**
     * The raw DataPattern leaves the payload untyped, so callers can only rely on its wrapper
     * fields.
     */
    @POST
    @FormUrlEncoded
    Observable<DataPattern> postBindNZSchoolCard(
            @Url String url,
            @FieldMap Map<String, String> map);


    /**
     * The only method here with a relative path, so it resolves against the base address of
     * whichever Retrofit instance builds this interface.
     */
    @GET("user/identifySno")
    Observable<DataPattern> getSchoolCardSno(@Query("sno") String sno);


    /**
     * A GET, so the map entries are sent as query parameters rather than a form body.
     */
    @GET
    Observable<DataPattern<PayVerifyResult>> putRechargeVerify(
            @Url String url,
            @QueryMap Map<String, String> map
    );


    /**
     * Form-encoded POST to a caller-supplied address; Retrofit rejects null keys or values in a
     * FieldMap.
     */
    @POST
    @FormUrlEncoded
    Observable<DataPattern> putRechargeResultCallBack(@Url String url,
                                                      @FieldMap Map<String, String> map);
}
