/*
 * Names HTTP client variants by string key: release and test builds of slxy, an mztj client, and a
 * third-party group for pay, leave, chat and 321 clients. The values are source-only constants,
 * inlined wherever they are used.
 */
package cn.galravan.xinyu.common.qualifier.httpclient;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ClientType {

    String SLXY_CLIENT = "slxy_release";
    String SLXY_TEST = "slxy_test";

    String MZTJ_CLIENT = "mztj_client";


    // ===================================== 三方 ======================================== //
    /**
     * 微信城客户端
     */
    String PAY_CLIENT = "pay_client";
    /**
     * 请休假客户端
     */
    String QXJ_CLIENT = "qxj_client";
    /**
     * 聊天客户端
     */
    String OPEN_CLIENT = "open_client";
    /**
     * 21世纪的客户端
     */
    String THREE21_CLIENT = "321_client";
}
