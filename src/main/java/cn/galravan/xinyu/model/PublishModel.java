/*
 * Assembles multipart request maps for publishing posts, messages to a user, activities,
 * second-hand items, notes and topic posts, then passes each map to one IndexService upload method
 * from getService(). Every method wraps its text fields as text/plain RequestBody parts, merges in
 * the parts that ImageUtils builds from the image paths, and returns the service's Observable
 * unsubscribed. Text parts are put first, so an image part with the same key would replace them.
 * Only publishContent looks at the network type; the other image methods always use
 * createMultiParts.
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

/**
 * Uses IndexService, named by getServiceClass, as the service type behind getService().
 */
public class PublishModel extends BaseModel<IndexService, PublishModel> {
	public PublishModel(@NonNull Context context,
						@NonNull HttpClient client,
						@Nullable ParamsProvider provider) {
		super(context, client, provider);
	}

	@Override
	protected Class<IndexService> getServiceClass() {
		return IndexService.class;
	}

	/**
	 * The builder is chosen when the method is called. Off WiFi, if getFilesSize(images) returns
	 * 7, the size test passes and createMultiParts is used; if it returns 3, the choice falls to
	 * createMultiParts2, as it does on any WiFi connection. The size is compared against 5 in
	 * whatever unit getFilesSize reports.
	 */
	public Observable<BaseEntity> publishContent(String content,
												 List<String> images) {
		Map<String, RequestBody> params = new HashMap<>();
		params.put("content", RequestBody.create(
				MediaType.parse("text/plain"), content
		));

		// On WiFi or for a small total size: use the second multipart builder
		Map<String, RequestBody> fileContent = (NetWorkUtils.getConnectedType(App.getInstance()
				.getApplicationContext()) == ConnectivityManager.TYPE_WIFI) ? ImageUtils.createMultiParts2(images) : (
				FileUtils.getFilesSize(images) > 5) ? ImageUtils.createMultiParts(images) : ImageUtils.createMultiParts2(images);
		params.putAll(fileContent);
		return getService().uploadCampusImage(params);
	}

	/**
	 * Only the first path in images is read, so an empty list throws IndexOutOfBoundsException
	 * before any request is made. An IOException from ImageUtils.getContent is returned as an
	 * error Observable rather than thrown, so subscribers receive it in onError.
	 */
	public Observable<BaseEntity> uploadImageContent(String content,
													 List<String> images) {
		Map<String, RequestBody> params = new HashMap<>();
		params.put("content", RequestBody.create(
				MediaType.parse("text/plain"), content
		));
		try {
			params.putAll(ImageUtils.getContent(images.get(0)));
		} catch (IOException e) {
			return Observable.error(e);
		}
		return getService().uploadCampusVideo(params);
	}

	public Observable<BaseEntity> sendToUser(String content, String linkMan, List<String> images) {
		Map<String, RequestBody> params = new HashMap<>();
		params.put("content", RequestBody.create(
				MediaType.parse("text/plain"), content
		));
		// The recipient goes in its own text part named toUser, beside the content.
		params.put("toUser", RequestBody.create(
				MediaType.parse("text/plain"), linkMan
		));
		params.putAll(ImageUtils.createMultiParts(images));

		return getService().uploadLoveSay(params);
	}

	/**
	 * The form field names differ from the parameter names: desc is sent as remark, joinLimit as
	 * genderLimit, contact as form and enrollTime as joinEndTime.
	 */
	public Observable<BaseEntity> publishActivity(String title, String desc, String time, String address,
												  String enrollTime, String expenseType, String expense, String joinLimit,
												  String contact, List<String> images) {
		Map<String, RequestBody> params = new HashMap<>();
		params.put("title", RequestBody.create(
				MediaType.parse("text/plain"), title
		));
		params.put("remark", RequestBody.create(
				MediaType.parse("text/plain"), desc
		));
		params.put("activityTime", RequestBody.create(
				MediaType.parse("text/plain"), time
		));
		params.put("activitySite", RequestBody.create(
				MediaType.parse("text/plain"), address
		));

		params.put("expenseType", RequestBody.create(
				MediaType.parse("text/plain"), expenseType
		));
		params.put("expense", RequestBody.create(
				MediaType.parse("text/plain"), expense
		));
		params.put("genderLimit", RequestBody.create(
				MediaType.parse("text/plain"), joinLimit
		));
		params.put("form", RequestBody.create(
				MediaType.parse("text/plain"), contact
		));
		params.put("joinEndTime", RequestBody.create(
				MediaType.parse("text/plain"), enrollTime
		));
		params.putAll(ImageUtils.createMultiParts(images));
		return getService().uploadRevelryImage(params);
	}

	/**
	 * The oldPrice and nowPrice values are sent as text, unparsed, under originalPrice and
	 * presentPrice.
	 */
	public Observable<BaseEntity> publishSecondHand(String title, String desc, String oldPrice, String nowPrice,
													List<String> images) {
		Map<String, RequestBody> params = new HashMap<>();
		params.put("title", RequestBody.create(
				MediaType.parse("text/plain"), title
		));
		params.put("remark", RequestBody.create(
				MediaType.parse("text/plain"), desc
		));
		params.put("originalPrice", RequestBody.create(
				MediaType.parse("text/plain"), oldPrice
		));
		params.put("presentPrice", RequestBody.create(
				MediaType.parse("text/plain"), nowPrice
		));

		params.putAll(ImageUtils.createMultiParts(images));

		return getService().uploadSaleImage(params);
	}

	/**
	 * Sends the same title and remark parts as publishSecondHand, without prices, to
	 * uploadLostImage.
	 */
	public Observable<BaseEntity> publishNote(String title, String desc,
											  List<String> images) {
		Map<String, RequestBody> params = new HashMap<>();
		params.put("title", RequestBody.create(
				MediaType.parse("text/plain"), title
		));
		params.put("remark", RequestBody.create(
				MediaType.parse("text/plain"), desc
		));

		params.putAll(ImageUtils.createMultiParts(images));

		return getService().uploadLostImage(params);
	}

	public Observable<BaseEntity> publishTopicPost(String topicId, String content,
												   List<String> images) {
		Map<String, RequestBody> params = new HashMap<>();
		params.put("content", RequestBody.create(
				MediaType.parse("text/plain"), content
		));
		// The topicId is sent as a text part like the content, so the topic is chosen by the form
		// data rather than by the endpoint.
		params.put("topicId", RequestBody.create(
				MediaType.parse("text/plain"), topicId
		));
		params.putAll(ImageUtils.createMultiParts(images));
		return getService().uploadTopicImage(params);
	}

}
