package cn.galravan.xinyu.api;

import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.base.NZ_DataPattern;
import cn.galravan.xinyu.model.entity.base.NZ_DataPattern2;
import cn.galravan.xinyu.model.entity.element.NZ_CardInfo;
import cn.galravan.xinyu.model.entity.element.NZ_Record;
import cn.galravan.xinyu.model.entity.element.NZ_User;
import cn.galravan.xinyu.model.entity.element.PayVerifyResult;
import cn.galravan.xinyu.model.entity.element2list.NZ_RecordData;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface NzApi {

    /**
     * fetch user info
     *
     * @return user data
     */
    @POST
    @FormUrlEncoded
    io.reactivex.Observable<NZ_DataPattern<NZ_User>> fetchUser(@Url String url,
                                                @FieldMap Map<String, String> params);


    /**
     * fetch common data when is text
     *
     * @return common data for string
     */
    @POST
    @FormUrlEncoded
    io.reactivex.Observable<NZ_DataPattern2<String>> fetchText(@Url String url,
                                                @FieldMap Map<String, String> params);

    /**
     * fetch common data when post value
     *
     * @return common data for string
     */
    @POST
    @FormUrlEncoded
    io.reactivex.Observable<NZ_DataPattern2<String>> fetchValue(@Url String url,
                                                 @FieldMap Map<String, String> params);


    /**
     * fetch common data with list
     *
     * @return common data for list
     */
    @POST
    @FormUrlEncoded
    io.reactivex.Observable<NZ_RecordData<NZ_Record>> fetchRecords(@Url String url,
                                                    @FieldMap Map<String, String> params);

    /**
     * verify payment
     */
    @GET
    io.reactivex.Observable<DataPattern<PayVerifyResult>> verifyPayment(@Url String url,
                                                         @QueryMap Map<String, String> params);

    /**
     * submit some form
     */
    @POST
    @FormUrlEncoded
    io.reactivex.Observable<DataPattern> submitForm(@Url String url,
                                     @FieldMap Map<String, String> params);


    /**
     * identify the sno
     *
     * @param sno sno
     * @return data
     */
    @GET(value = "slxy/api/user/identifySno")
    io.reactivex.Observable<DataPattern> identifySno(@Query(value = "sno") String sno);


    /**
     * fetch card info
     *
     * @return card info
     */
    @POST
    @FormUrlEncoded
    io.reactivex.Observable<NZ_DataPattern2<NZ_CardInfo>> fetchCardInfo(@Url String url,
                                                         @FieldMap Map<String, String> params);

}
