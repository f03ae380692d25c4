/*
 * Wraps the message endpoints of MessageApi as RxJava Observables for callers to subscribe to.
 * getServiceClass names MessageApi as the service type for BaseModel, and each public method calls
 * getService() for it. Detail methods forward an id straight to the matching service call. List
 * methods build a fresh map of pageCnt, pageNum and time for each request, and nothing is kept
 * between calls.
 */
package cn.galravan.xinyu.model;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.galravan.xinyu.api.MessageApi;
import cn.galravan.xinyu.common.base.BaseModel;
import cn.galravan.xinyu.common.provider.ParamsProvider;
import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.base.EntityPattern2;
import cn.galravan.xinyu.model.entity.element.MsgAgree;
import cn.galravan.xinyu.model.entity.element.MsgComment;
import cn.galravan.xinyu.model.entity.element.MsgSystem;
import cn.galravan.xinyu.model.entity.element.Situation;
import cn.galravan.xinyu.model.entity.element2list.MsgLostData;
import cn.galravan.xinyu.model.entity.element2list.MsgSaleData;
import cn.galravan.xinyu.model.entity.element2list.PlayData;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageModel extends BaseModel<MessageApi, MessageModel> {

	/**
	 * The provider may be null; all three arguments go unchanged to BaseModel.
	 */
	public MessageModel(@NonNull Context context,
	                    @NonNull HttpClient client,
	                    @Nullable ParamsProvider provider) {
		super(context, client, provider);
	}

	@Override
	protected Class<MessageApi> getServiceClass() {
		return MessageApi.class;
	}

	/**
	 * Asks for 8 items per page. String.valueOf turns page 2 into "2". time is put as given, and
	 * so is null.
	 */
	public Observable<DataPattern<List<MsgAgree>>> getAgreeMessages(int pageNumber, String time) {
		Map<String, String> params = new HashMap<>();

		params.put("pageCnt", String.valueOf(8));
		params.put("pageNum", String.valueOf(pageNumber));
		params.put("time", time);

		return getService().listLikeMessages(params);
	}

	public Observable<DataPattern<List<MsgSystem>>> getSystemMessages() {
		return getService().listSystemMessages();
	}

	public Observable<DataPattern<Situation>> getSituation(String id) {
		return getService().getCampusMessageDetail(id);
	}

	/**
	 * Comment pages ask for 5 items per page; the keys and their conversions match
	 * getAgreeMessages.
	 */
	public Observable<DataPattern<List<MsgComment>>> getCommentList(int pageNumber, String time) {
		Map<String, String> params = new HashMap<>();

		params.put("pageCnt", String.valueOf(5));
		params.put("pageNum", String.valueOf(pageNumber));
		params.put("time", time);

		return getService().listMessageComments(params);
	}

	/**
	 * Pages through listSaleMessages at 5 per page. Items come wrapped in EntityPattern2 rather
	 * than a plain list.
	 */
	public Observable<DataPattern<EntityPattern2<MsgComment>>> getStarComments(int pageNumber,
	                                                                    String time) {
		Map<String, String> params = new HashMap<>();

		params.put("pageCnt", String.valueOf(5));
		params.put("pageNum", String.valueOf(pageNumber));
		params.put("time", time);

		return getService().listSaleMessages(params);
	}


	/**
	 * Pages through listLostMessages at 5 per page, with the same EntityPattern2 wrapper as
	 * getStarComments.
	 */
	public Observable<DataPattern<EntityPattern2<MsgComment>>> getTopComments(int pageNumber,
	                                                                   String time) {
		Map<String, String> params = new HashMap<>();

		params.put("pageCnt", String.valueOf(5));
		params.put("pageNum", String.valueOf(pageNumber));
		params.put("time", time);

		return getService().listLostMessages(params);
	}


	/**
	 * Pages through listRevelryMessages at 8 per page, the same size as getAgreeMessages.
	 */
	public Observable<DataPattern<EntityPattern2<MsgComment>>> getHotComments(int pageNumber,
	                                                                   String time) {
		Map<String, String> params = new HashMap<>();

		params.put("pageCnt", String.valueOf(8));
		params.put("pageNum", String.valueOf(pageNumber));
		params.put("time", time);

		return getService().listRevelryMessages(params);
	}


	/**
	 * Each of the three detail lookups passes its id unchanged to the service call of the same
	 * kind.
	 */
	public Observable<DataPattern<PlayData>> getPlayData(String id) {
		return getService().getRevelryMessageDetail(id);
	}


	public Observable<DataPattern<MsgSaleData>> getSaleData(String id) {
		return getService().getSaleMessageDetail(id);
	}

	public Observable<DataPattern<MsgLostData>> getLostData(String id) {
		return getService().getLostMessageDetail(id);
	}
}
