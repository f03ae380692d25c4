/*
 * Builds canned QXJ_DataPattern responses for demo data: an empty detail wrapper, and two lists of
 * ten identical history and leave entries with fixed times, durations and status 2.
 */
package cn.galravan.xinyu.common.demodata.factory;

import cn.galravan.xinyu.model.entity.base.QXJ_DataPattern;
import cn.galravan.xinyu.model.entity.element.qxj.QJInfo;
import cn.galravan.xinyu.model.entity.element.qxj.QXJHistory;
import cn.galravan.xinyu.model.entity.element.qxj.QXJQJDetail;

import java.util.ArrayList;
import java.util.List;

public class QXJDateCreater {
	public static QXJ_DataPattern<QXJQJDetail> getQJDetailDate() {
		// The data is never set here, so callers get an empty wrapper.
		return new QXJ_DataPattern<>();
	}

	public static QXJ_DataPattern<List<QXJHistory>> getHistory() {
		QXJ_DataPattern<List<QXJHistory>> result = new QXJ_DataPattern<>();
		List<QXJHistory> list = new ArrayList<>();

		// Each pass creates a new object, so the list holds ten separate instances with equal
		// values.
		for (int i = 0; i < 10; i++) {

			QXJHistory qxjHistory = new QXJHistory();
			qxjHistory.setBeginTime("2018年8月6日 11：00");
			qxjHistory.setFinishTime("2018年8月6日 12：00");
			qxjHistory.setOverTimeCount("2小时");
			qxjHistory.setStatus(2);
			list.add(qxjHistory);
		}
		// The data is attached only after all ten entries have been added.
		result.setData(list);
		return result;
	}

	public static QXJ_DataPattern<List<QJInfo>> getQxjInfo() {
		QXJ_DataPattern<List<QJInfo>> result = new QXJ_DataPattern<>();
		List<QJInfo> list = new ArrayList<>();
		for (int i = 0; i < 10; i++) {
			QJInfo qjInfo = new QJInfo();

			qjInfo.setStart_time("2018年8月6日 11：00");
			qjInfo.setEnd_time("2018年8月6日 12：00");
			// The day count is passed as a double, here 2.0.
			qjInfo.setDay(2D);
			qjInfo.setStatus(2);
			qjInfo.setUser_name("阿卜杜·默罕默德");
			qjInfo.setReason("世界那么大，我想去看看~");
			list.add(qjInfo);
		}
		result.setData(list);
		return result;
	}

}
