/*
 * Builds fixed demo data for the repair screens from constants only, with no network or storage
 * access. It produces a finished-job appraisal as a WorkInfo, one submitted repair request as an
 * OrderDetail, and a list of repair orders. The two static image URL arrays are the only shared
 * state. getOrderDetail joins the thumbnail array and getRepairOrders joins the full-size array
 * into comma-separated picture strings. Every call builds new objects.
 */
package cn.galravan.xinyu.common.demodata.factory;

import cn.galravan.xinyu.model.entity.element.schoolhouse.Order;
import cn.galravan.xinyu.model.entity.element.schoolhouse.OrderDetail;
import cn.galravan.xinyu.model.entity.element.schoolhouse.WorkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 后勤服务工单生成，包括报修完成评价，和返回的工人信息WorkInfo, 工单信息OrderDetail
 */
public class RepairDataCreater {


    /**
     * Thumbnail URLs, paired by position with imgOrgin. Only getOrderDetail reads them.
     */
    static String[] imgCompress = {
            "http://www.school.example/upload/files/suguan/one/storey2/thumbnail/2018212731.jpg",
            "http://www.school.example/upload/files/suguan/one/storey2/thumbnail/2018212732.jpg",
            "http://www.school.example/upload/files/suguan/one/storey2/thumbnail/2018212749.jpg",
            "http://www.school.example/upload/files/suguan/one/storey2/thumbnail/2018212788.jpg"
    };

    /**
     * Full-size URLs with the same file names as imgCompress. Only getRepairOrders reads them.
     */
    static String[] imgOrgin = {
            "http://www.school.example/upload/files/suguan/one/storey2/2018212731.jpg",
            "http://www.school.example/upload/files/suguan/one/storey2/2018212732.jpg",
            "http://www.school.example/upload/files/suguan/one/storey2/2018212749.jpg",
            "http://www.school.example/upload/files/suguan/one/storey2/2018212788.jpg"
    };

    /**
     * 报修完成测评
     */
    public static WorkInfo getAppraise() {
        WorkInfo w = new WorkInfo();
        w.setPeople("李师傅");
        w.setPhone("13800000001");
        w.setStar(4);
        w.setCompletion("师傅很用心，安装完再三检查，才离开");
        w.setOccupationName("水电工");
        return w;
    }

    /**
     * 报修上报信息
     */
    public static OrderDetail getOrderDetail() {
        OrderDetail o = new OrderDetail();
        o.setArea("1号楼");
        o.setOccupationName("水电工");
        o.setItem("水龙头");
        o.setMoney(25.0);
        o.setUrgentStr("紧急情况");
        o.setDetail("水龙头不停的流水，关闭不了，现在用绳子绑好的，尽快安排来维修，谢谢");
        o.setToPeople("欧式标准的水龙头，一般的用不了，请了解一下");
        o.setRepairPeople("陈小明");
        o.setRepairPhone("13800000002");
        o.setAddress("10号公寓楼，314宿舍");
        // Puts a comma before every URL, then drops the first character, so four URLs come out
        // joined by three commas with no leading separator.
        StringBuilder sb = new StringBuilder();
        for (String s : imgCompress) {
            sb.append(",").append(s);
        }
        // substring(1) needs imgCompress to be non-empty, because on an empty builder it throws
        // StringIndexOutOfBoundsException.
        o.setPicUrl(sb.substring(1));
        return o;
    }

    /**
     * 报修列表
     */
    public static List<Order> getRepairOrders() {
        List<Order> orders = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            Order o = new Order();
            // Appending the loop index keeps numbers unique in the list: the first order ends in 0
            // and the fourth in 3.
            o.setNumber("235353454" + i);
            o.setUrgentStr("紧急情况");
            o.setItem("水龙头");
            o.setOccupationName("水电工");
            o.setArea("学生公寓12");
            // The join is rebuilt for each order, so the four orders hold equal but separate
            // picture strings.
            StringBuilder sb = new StringBuilder();
            for (String s : imgOrgin) {
                sb.append(",").append(s);
            }
            o.setPicUrl(sb.substring(1));
            orders.add(o);
        }
        return orders;
    }
}
