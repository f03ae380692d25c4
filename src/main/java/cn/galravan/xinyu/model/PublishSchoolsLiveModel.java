/*
 * Builds multipart uploads for campus posts: situations with images, a single video, confession
 * posts, events, sale and lost-item notices, and topic posts. Every method wraps each text field
 * as a text/plain RequestBody under the form key the service expects. It then merges in file parts
 * built by ImageUtils and hands the map to one IndexService upload method from getService(). Only
 * publishSituation picks its image-part builder at run time, from the connection type and file
 * size; all other image uploads always use createMultiParts. The network check reads the
 * application context from App, not the context given to the constructor.
 */
package cn.galravan.xinyu.model;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.galravan.xinyu.api.IndexService;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.common.base.BaseModel;
import cn.galravan.xinyu.common.provider.ParamsProvider;
import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.common.util.FileUtils;
import cn.galravan.xinyu.common.util.ImageUtils;
import cn.galravan.xinyu.common.util.NetWorkUtils;
import cn.galravan.xinyu.model.entity.base.BaseEntity;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PublishSchoolsLiveModel extends BaseModel<IndexService, PublishSchoolsLiveModel> {
    public PublishSchoolsLiveModel(@NonNull Context context, @NonNull HttpClient mHttpClient, @Nullable ParamsProvider paramsProvider) {
        super(context, mHttpClient, paramsProvider);
    }


    @Override
    protected Class<IndexService> getServiceClass() {
        return IndexService.class;
    }

    /**
     * The text part is added before the image parts, so if putAll brought in a part with the key
     * "content" it would replace the text.
     */
    public Observable<BaseEntity> publishSituation(String content, List<String> imgPaths) {
        Map<String, RequestBody> params = new HashMap<>();

        RequestBody body;
        body = RequestBody.create(MediaType.parse("text/plain"), content);
        params.put("content", body);
        // On WiFi createMultiParts2 is always used, whatever the file size.
        if (NetWorkUtils.getConnectedType(App.getInstance().getApplicationContext()) == ConnectivityManager.TYPE_WIFI) {
            params.putAll(ImageUtils.createMultiParts2(imgPaths));
        } else {
            // Off WiFi the choice rests on the value FileUtils.getFilesSize returns for the whole
            // list. Above 5.0 picks createMultiParts, while 5.0 or less falls to
            // createMultiParts2, the same builder WiFi uses. For example, a result of 6.2 on
            // mobile data goes through createMultiParts, and 4.0 through createMultiParts2.
            if (FileUtils.getFilesSize(imgPaths) > 5.0) {
                params.putAll(ImageUtils.createMultiParts(imgPaths));
            } else {
                params.putAll(ImageUtils.createMultiParts2(imgPaths));
            }
        }

        return getService().uploadCampusImage(params);
    }

    public Observable<BaseEntity> publishVideo(String content, List<String> videoPaths) {
        Map<String, RequestBody> params = new HashMap<>();

        RequestBody body;
        body = RequestBody.create(MediaType.parse("text/plain"), content);
        params.put("content", body);

        // If reading the video fails, the stack trace is printed and the error is emitted
        // instead of sending the request.
        try {
            // Only the first path is read and any later entries are ignored. An empty list throws
            // IndexOutOfBoundsException here, which is not caught, because the catch only takes
            // IOException.
            params.putAll(ImageUtils.getContent(videoPaths.get(0)));
        } catch (IOException e) {
            e.printStackTrace();
            return Observable.error(e);
        }

        return getService().uploadCampusVideo(params);
    }

    /**
     * toUser is sent as its own text part next to content. Images always go through
     * createMultiParts, with no network or size check.
     */
    public Observable<BaseEntity> publishTopic4SayLove(String content, String toUser, List<String> imgPaths) {
        Map<String, RequestBody> params = new HashMap<>();

        RequestBody body;
        body = RequestBody.create(MediaType.parse("text/plain"), content);
        params.put("content", body);
        body = RequestBody.create(MediaType.parse("text/plain"), toUser);
        params.put("toUser", body);

        params.putAll(ImageUtils.createMultiParts(imgPaths));

        return getService().uploadLoveSay(params);
    }

    /**
     * Parameter names and form keys differ: topic is sent as "title", activeTime as "activityTime"
     * and activeSite as "activitySite". joinEndTime is fifth in the argument list but added last.
     * Every argument is a String, so callers must match them by position; a swapped pair still
     * compiles.
     */
    public Observable<BaseEntity> putHigh(String topic, String remark, String activeTime,
                                          String activeSite, String joinEndTime, String expenseType,
                                          String expense, String genderLimit, String form,
                                          List<String> imgPaths) {
        Map<String, RequestBody> params = new HashMap<>();

        RequestBody body;
        body = RequestBody.create(MediaType.parse("text/plain"), topic);
        params.put("title", body);
        body = RequestBody.create(MediaType.parse("text/plain"), remark);
        params.put("remark", body);
        body = RequestBody.create(MediaType.parse("text/plain"), activeTime);
        params.put("activityTime", body);
        body = RequestBody.create(MediaType.parse("text/plain"), activeSite);
        params.put("activitySite", body);
        body = RequestBody.create(MediaType.parse("text/plain"), expenseType);
        params.put("expenseType", body);
        body = RequestBody.create(MediaType.parse("text/plain"), expense);
        params.put("expense", body);
        body = RequestBody.create(MediaType.parse("text/plain"), genderLimit);
        params.put("genderLimit", body);
        body = RequestBody.create(MediaType.parse("text/plain"), form);
        params.put("form", body);
        body = RequestBody.create(MediaType.parse("text/plain"), joinEndTime);
        params.put("joinEndTime", body);

        params.putAll(ImageUtils.createMultiParts(imgPaths));

        return getService().uploadRevelryImage(params);
    }

    /**
     * Both prices are sent as the strings given, with no parsing or format check here.
     */
    public Observable<BaseEntity> putSale(String title, String remark, String originalPrice,
                                          String presentPrice, List<String> imgPaths) {
        Map<String, RequestBody> params = new HashMap<>();

        RequestBody body;
        body = RequestBody.create(MediaType.parse("text/plain"), title);
        params.put("title", body);
        body = RequestBody.create(MediaType.parse("text/plain"), remark);
        params.put("remark", body);
        body = RequestBody.create(MediaType.parse("text/plain"), originalPrice);
        params.put("originalPrice", body);
        body = RequestBody.create(MediaType.parse("text/plain"), presentPrice);
        params.put("presentPrice", body);

        params.putAll(ImageUtils.createMultiParts(imgPaths));

        return getService().uploadSaleImage(params);
    }

    /**
     * Only title and remark are sent as text, followed by image parts from createMultiParts.
     */
    public Observable<BaseEntity> putLost(String title, String remark, List<String> imgPaths) {
        Map<String, RequestBody> params = new HashMap<>();

        RequestBody body;
        body = RequestBody.create(MediaType.parse("text/plain"), title);
        params.put("title", body);
        body = RequestBody.create(MediaType.parse("text/plain"), remark);
        params.put("remark", body);

        params.putAll(ImageUtils.createMultiParts(imgPaths));

        return getService().uploadLostImage(params);
    }

    /**
     * topicId is sent as a plain text part beside content. Images come from createMultiParts, and
     * the request goes to uploadTopicImage.
     */
    public Observable<BaseEntity> postTopic(String topicId, String content, List<String> imgPaths) {
        Map<String, RequestBody> params = new HashMap<>();

        RequestBody body;
        body = RequestBody.create(MediaType.parse("text/plain"), content);
        params.put("content", body);
        body = RequestBody.create(MediaType.parse("text/plain"), topicId);
        params.put("topicId", body);

        params.putAll(ImageUtils.createMultiParts(imgPaths));

        return getService().uploadTopicImage(params);
    }
}
