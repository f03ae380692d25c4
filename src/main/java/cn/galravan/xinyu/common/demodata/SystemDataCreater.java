/*
 * Builds a DataPattern holding four sample MsgSystem entries as demo data, creating new objects on
 * every call.
 */
package cn.galravan.xinyu.common.demodata;

import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.MsgSystem;

import java.util.ArrayList;
import java.util.List;

public class SystemDataCreater {
    public static DataPattern<List<MsgSystem>> getList() {

        DataPattern<List<MsgSystem>>  result = new DataPattern<>();

        List<MsgSystem> msgSystems = new ArrayList<>();

        for (int i = 0; i < 4; i++) {
            MsgSystem msgSystem = new MsgSystem();
            // The loop index is concatenated onto both strings, so entries differ only in their
            // final digit; for example, i = 2 appends "2" to the text and to the time string.
            msgSystem.setText("你好，你的实名认证资料已经提交，后台会尽快给你审核通过，请耐心等待。" +
                    i);
            msgSystem.setInTime("2016-12-15 13:53:00" + i);
            msgSystems.add(msgSystem);
        }

        result.setData(msgSystems);
        return result;
    }
}
