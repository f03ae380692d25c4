/*
 * Declares the Retrofit endpoints of the payment service: numeric and gesture password setup,
 * checking and recovery, bank card binding, and UnionPay bills and parameters. Every method
 * returns an RxJava Observable wrapping a DataPattern, and no request goes out until that
 * Observable is subscribed. All calls except the last two carry the same Domain-Name header and a
 * relative path. The last two take their whole address from the caller through @Url. The
 * form-encoded methods send their @Field values as an application/x-www-form-urlencoded body.
 */
package cn.galravan.xinyu.api;

import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.UnCard;
import cn.galravan.xinyu.model.entity.element.UnionBill;
import cn.galravan.xinyu.model.entity.element.UnionBillDetail;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

import java.util.List;
import java.util.Map;

public interface PayApi {
    /**
     * The Domain-Name header goes out as an ordinary request header, and every endpoint here that
     * sets it uses the same value. The path stays relative, so unless the host is rewritten from
     * that header, the request resolves against the Retrofit instance's base URL.
     */
    @Headers("Domain-Name: Domain_Pay_Pay")
    @POST("userPasswordController/updatePW")
    @FormUrlEncoded
    Observable<DataPattern> updatePassword(@Field("userid") String userId,
                                           @Field("password") String password);

    @Headers("Domain-Name: Domain_Pay_Pay")
    @POST("userPasswordController/createPW")
    @FormUrlEncoded
    Observable<DataPattern> createPassword(@Field("userid") String userId,
                                           @Field("password") String password);

    /**
     * The new and old passwords go out as separate fields, newpw and oldpw, so swapping the two
     * arguments swaps what the server receives as old and new.
     */
    @Headers("Domain-Name: Domain_Pay_Pay")
    @POST("userPasswordController/editPW")
    @FormUrlEncoded
    Observable<DataPattern> editPassword(@Field("userid") String userId,
                                         @Field("newpw") String newPassword,
                                         @Field("oldpw") String oldPassword);

    @Headers("Domain-Name: Domain_Pay_Pay")
    @POST("userPasswordController/checkPW")
    @FormUrlEncoded
    Observable<DataPattern> checkPassword(@Field("userid") String userId,
                                          @Field("password") String password);

    @Headers("Domain-Name: Domain_Pay_Pay")
    @POST("userPasswordController/verificationPW")
    @FormUrlEncoded
    Observable<DataPattern> verifyPassword(@Field("userid") String userId);


    @Headers("Domain-Name: Domain_Pay_Pay")
    @POST("userPasswordController/forgetSendPW")
    @FormUrlEncoded
    Observable<DataPattern> sendForgetPasswordCode(@Field("userid") String userId);

    /**
     * Posts the verification code and serial together with the user id; Retrofit drops a null
     * argument from the form rather than sending it empty.
     */
    @Headers("Domain-Name: Domain_Pay_Pay")
    @POST("userPasswordController/forgetCheckPW")
    @FormUrlEncoded
    Observable<DataPattern> checkForgetPassword(@Field("userid") String userId,
                                                @Field("verify") String verifyCode,
                                                @Field("serial") String serial);

    /**
     * The gesture-lock calls mirror the numeric password ones but post to patternLockController
     * paths, so the two kinds of password have separate create, edit and check endpoints.
     */
    @Headers("Domain-Name: Domain_Pay_Pay")
    @POST("patternLockController/createPW")
    @FormUrlEncoded
    Observable<DataPattern> createGesturePassword(@Field("userid") String userId,
                                                  @Field("password") String password);

    @Headers("Domain-Name: Domain_Pay_Pay")
    @POST("patternLockController/editPW")
    @FormUrlEncoded
    Observable<DataPattern> editGesturePassword(@Field("userid") String userId,
                                                @Field("newpw") String newPassword,
                                                @Field("oldpw") String oldPassword);

    @Headers("Domain-Name: Domain_Pay_Pay")
    @POST("patternLockController/checkPW")
    @FormUrlEncoded
    Observable<DataPattern> checkGesturePassword(@Field("userid") String userId,
                                                 @Field("password") String password);

    @Headers("Domain-Name: Domain_Pay_Pay")
    @POST("patternLockController/verificationPW")
    @FormUrlEncoded
    Observable<DataPattern> verifyGesturePassword(@Field("userid") String userId);


    @Headers("Domain-Name: Domain_Pay_Pay")
    @POST("patternLockController/forgetGesturePW")
    @FormUrlEncoded
    Observable<DataPattern> forgetGesturePassword(@Field("userid") String userId);

    @Headers("Domain-Name: Domain_Pay_Pay")
    @POST("bindBankCardController/bankList")
    @FormUrlEncoded
    Observable<DataPattern<List<UnCard>>> getBankCardList(
            @FieldMap Map<String, String> map
    );

    @Headers("Domain-Name: Domain_Pay_Pay")
    @POST("bindBankCardController/unInstallCard")
    @FormUrlEncoded
    Observable<DataPattern> unbindBankCard(@Field("userid") String userId,
                                           @Field("accNo") String bank);

    /**
     * A plain GET with no parameters; the key comes back as the string payload of DataPattern.
     */
    @Headers("Domain-Name: Domain_Pay_Pay")
    @GET("bindBankCardController/key")
    Observable<DataPattern<String>> getBankCardKey();

    @Headers("Domain-Name: Domain_Pay_Pay")
    @POST("bindBankCardController/unionPaySideOpen")
    @FormUrlEncoded
    Observable<DataPattern<String>> openUnionPay(
            @FieldMap Map<String, String> map
    );

    @Headers("Domain-Name: Domain_Pay_Pay")
    @POST("bindBankCardController/bankList")
    @FormUrlEncoded
    Observable<DataPattern<UnionBillDetail>> getUnionBillDetails(
            @FieldMap Map<String, String> map
    );

    @POST
    @FormUrlEncoded
    Observable<DataPattern<List<UnionBill>>> getUnionBills(@Url String url,
                                                           @FieldMap Map<String, String> map);

    @GET
    Observable<DataPattern<String>> fetchPayParameter(@Url String url);
}
