/*
 * Builds a DataPattern wrapping a list of four demo system messages.
 */
package cn.galravan.xinyu.common.demodata.factory;

import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.MsgSystem;

import java.util.ArrayList;
import java.util.List;

public class SystemDataCreater {
	public static DataPattern<List<MsgSystem>> getList() {
		DataPattern<List<MsgSystem>> listDataPattern = new DataPattern<>();

		List<MsgSystem> list = new ArrayList<>();

		for (int i = 0; i < 4; i++) {
			MsgSystem msgSystem = new MsgSystem();
			// The loop index is appended to both the text and the time string, so the entries
			// differ; the last entry's strings end in "3".
			msgSystem.setText("你好，你的实名认证资料已经提交，后台会尽快给你审核通过，请耐心等待。" + i);
			msgSystem.setInTime("2016-12-15 13:53:00" + i);
			list.add(msgSystem);
		}

		listDataPattern.setData(list);

		return listDataPattern;
	}
}
