/*
 * Wraps the CommunityApi calls for sale, lost and revelry topics, jobs and replies. List methods
 * build a fresh string map with a fixed page size (4 for topic lists, 8 for comment lists) plus
 * page number, time and, for sale and lost lists only, a search term. The other methods pass ids
 * and text straight through. Several method names differ from the service call they make, so read
 * the call rather than the name when changing a caller.
 */
package cn.galravan.xinyu.model;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.galravan.xinyu.api.CommunityApi;
import cn.galravan.xinyu.common.base.BaseModel;
import cn.galravan.xinyu.common.provider.ParamsProvider;
import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.model.entity.base.BaseEntity;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.base.EntityPattern2;
import cn.galravan.xinyu.model.entity.element.Comment;
import cn.galravan.xinyu.model.entity.element.Job;
import cn.galravan.xinyu.model.entity.element.LookPerson;
import cn.galravan.xinyu.model.entity.element.LostTopic;
import cn.galravan.xinyu.model.entity.element.PlayTopic;
import cn.galravan.xinyu.model.entity.element.SaleTopic;
import cn.galravan.xinyu.model.entity.element.Work;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

public class TopicModel extends BaseModel<CommunityApi, TopicModel> {

	public TopicModel(@NonNull Context context, @NonNull HttpClient client, @Nullable ParamsProvider paramsProvider) {
		super (context, client, paramsProvider);
	}

	@Override
	protected Class<CommunityApi> getServiceClass() {
		return CommunityApi.class;
	}

	/**
	 * getSaleTopics(1, t, "bike") sends pageCnt "4", pageNum "1", time t and search "bike" to
	 * loadSaleTopics.
	 */
	public Observable<DataPattern<EntityPattern2<SaleTopic>>> getSaleTopics(int pageNum, String time, String search) {
		Map<String, String> map = new HashMap<>();
		map.put("pageCnt", String.valueOf(4));
		map.put("pageNum", String.valueOf(pageNum));
		map.put("time", time);
		map.put("search", search);
		return getService().loadSaleTopics(
				map
		);
	}

	/**
	 * getLookPerson, getLookPersonDetail and getLookPersonInfo each pass a single sale, lost or
	 * revelry id to the matching load*LookPersons call.
	 */
	public Observable<DataPattern<EntityPattern2<LookPerson>>> getLookPerson(String saleId) {
		return getService().loadSaleLookPersons(
				saleId
		);
	}

	/**
	 * Comment pages hold 8 entries and are keyed by saleId. getLostComments and getRevelryComments
	 * build the same map with lostId or revelryId instead.
	 */
	public Observable<DataPattern<EntityPattern2<Comment>>> getSaleComments(int pageNum, String saleId, String time) {
		Map<String, String> map = new HashMap<>();
		map.put("saleId", saleId);
		map.put("pageCnt", String.valueOf(8));
		map.put("pageNum", String.valueOf(pageNum));
		map.put("time", time);
		return getService().listSaleComments(
				map
		);
	}

	public Observable<DataPattern<EntityPattern2<LostTopic>>> getLostTopics(int pageNum, String time, String search) {
		Map<String, String> map = new HashMap<>();
		map.put("pageCnt", String.valueOf(4));
		map.put("pageNum", String.valueOf(pageNum));
		map.put("time", time);
		map.put("search", search);
		return getService().loadLostTopics(
				map
		);
	}

	public Observable<DataPattern<EntityPattern2<LookPerson>>> getLookPersonDetail(String lostId) {
		return getService().loadLostLookPersons(
				lostId
		);
	}

	public Observable<DataPattern<EntityPattern2<Comment>>> getLostComments(int pageNum, String lostId, String time) {
		Map<String, String> map = new HashMap<>();
		map.put("lostId", lostId);
		map.put("pageCnt", String.valueOf(8));
		map.put("pageNum", String.valueOf(pageNum));
		map.put("time", time);
		return getService().listLostComments(
				map
		);
	}

	public Observable<DataPattern<EntityPattern2<LookPerson>>> getLookPersonInfo(String revelryId) {
		return getService().loadRevelryLookPersons(
				revelryId
		);
	}

	/**
	 * Unlike the sale and lost lists, revelry topics take no search term.
	 */
	public Observable<DataPattern<EntityPattern2<PlayTopic>>> getPlayTopics(int pageNum, String time) {
		Map<String, String> map = new HashMap<>();
		map.put("pageCnt", String.valueOf(4));
		map.put("pageNum", String.valueOf(pageNum));
		map.put("time", time);
		return getService().loadRevelryTopics(
				map
		);
	}

	public Observable<DataPattern<EntityPattern2<Comment>>> getRevelryComments(String revelryId, int pageNum, String time) {
		Map<String, String> map = new HashMap<>();
		map.put("revelryId", revelryId);
		map.put("pageCnt", String.valueOf(8));
		map.put("pageNum", String.valueOf(pageNum));
		map.put("time", time);
		return getService().listRevelryComments(
				map
		);
	}

	/**
	 * A method named get* that calls joinRevelry with the id and returns a plain BaseEntity, so
	 * each call triggers that service action.
	 */
	public Observable<BaseEntity> getTopicDetail(String revelryId) {
		return getService().joinRevelry(
				revelryId
		);
	}

	/**
	 * Passes the page number and page size as ints rather than as string map values, with the size
	 * fixed at 8.
	 */
	public Observable<DataPattern<List<Job>>> getJobs(int pageNum, String time) {
		return getService().listJobs(
				pageNum,
				8,
				time
		);
	}

	public Observable<DataPattern<Work>> getWork(String id) {
		return getService().getJobDetail(
				id
		);
	}

	/**
	 * The three strings go to reportAcc in order: content, address, then the photo id.
	 */
	public Observable<BaseEntity> submitTopic(String content, String address, String mPhotoId) {
		return getService().reportAcc(
				content,
				address,
				mPhotoId
		);
	}

	/**
	 * likeTopic through deleteTopic all take a record id and a type, but each calls a different
	 * service method: replySale, commentSale, replyLost, commentLost, commentRevelry and
	 * replyRevelry, in that order.
	 */
	public Observable<BaseEntity> likeTopic(String recordId, String type) {
		return getService().replySale(
				recordId,
				type
		);
	}

	public Observable<BaseEntity> favoriteTopic(String recordId, String type) {
		return getService().commentSale(
				recordId,
				type
		);
	}

	public Observable<BaseEntity> followTopic(String recordId, String type) {
		return getService().replyLost(
				recordId,
				type
		);
	}

	public Observable<BaseEntity> reportTopic(String recordId, String type) {
		return getService().commentLost(
				recordId,
				type
		);
	}

	public Observable<BaseEntity> cancelTopic(String recordId, String type) {
		return getService().commentRevelry(
				recordId,
				type
		);
	}

	public Observable<BaseEntity> deleteTopic(String recordId, String type) {
		return getService().replyRevelry(
				recordId,
				type
		);
	}

	/**
	 * The comment id is sent under the key pid through replyTopic.
	 */
	public Observable<BaseEntity> replyToComment(String id, String content) {
		Map<String, String> map = new HashMap<>();
		map.put("pid", id);
		map.put("content", content);
		return getService().replyTopic(map);
	}

	/**
	 * Sends to commentTopic, using the key bid where replyToComment uses pid.
	 */
	public Observable<BaseEntity> replyToBid(String bid, String content) {
		Map<String, String> map = new HashMap<>();
		map.put("bid", bid);
		map.put("content", content);
		return getService().commentTopic(map);
	}

	/**
	 * Calls getJobDetailInfo with the id and returns a plain BaseEntity.
	 */
	public Observable<BaseEntity> deleteTopicById(String id) {
		return getService().getJobDetailInfo(
				id
		);
	}

}
