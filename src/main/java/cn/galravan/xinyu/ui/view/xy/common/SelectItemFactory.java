package cn.galravan.xinyu.ui.view.xy.common;

import cn.galravan.xinyu.model.entity.element.xy.BaseValue;
import cn.galravan.xinyu.model.entity.element.xy.NationBean;
import cn.galravan.xinyu.model.entity.element.xy.OrganzationBean;
import cn.galravan.xinyu.model.entity.element.xy.PoliticalBean;
import cn.galravan.xinyu.model.entity.element.xy.RegionBean;
import cn.galravan.xinyu.widget.dialog.SelectThingDialog.ValueBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the lists the alumni server answers into the entries of a SelectThingDialog: the name
 * each shows and the id the form sends.
 */
public class SelectItemFactory {

    /** Dictionary entries (activity types, alumni types): their description and id. */
    public static ArrayList<ValueBean> createItems(List<BaseValue> values) {
        // Each entry takes its name and id from the same bean, in list order. An empty input gives
        // an empty list.
        ArrayList<ValueBean> items = new ArrayList<>();
        for (BaseValue value : values) {
            items.add(new ValueBean(value.getChildDesc(), value.getId()));
        }
        return items;
    }

    /** The alumni types (the verification form's, and the one an activity is joined as). */
    public static ArrayList<ValueBean> createXyTypeItems(List<BaseValue> values) {
        // Alumni types have the same dictionary shape, so they are built the same way.
        return createItems(values);
    }

    public static ArrayList<ValueBean> createSchoolItems(List<BaseValue> values) {
        // Schools also come as dictionary entries and are built the same way.
        return createItems(values);
    }

    /** Colleges, and the professions of a college. */
    public static ArrayList<ValueBean> createCollegeItems(List<OrganzationBean> organs) {
        ArrayList<ValueBean> items = new ArrayList<>();
        for (OrganzationBean organ : organs) {
            // A college's professions come as OrganzationBean too, so this serves both pickers.
            items.add(new ValueBean(organ.getOrganizationName(), organ.getOrganizationId()));
        }
        return items;
    }

    public static ArrayList<ValueBean> createNationItems(List<NationBean> nations) {
        ArrayList<ValueBean> items = new ArrayList<>();
        for (NationBean nation : nations) {
            items.add(new ValueBean(nation.getNatName(), nation.getNatId()));
        }
        return items;
    }

    public static ArrayList<ValueBean> createPoliticsItems(List<PoliticalBean> politics) {
        ArrayList<ValueBean> items = new ArrayList<>();
        for (PoliticalBean political : politics) {
            items.add(new ValueBean(political.getPolitName(), political.getPolitId()));
        }
        return items;
    }

    public static ArrayList<ValueBean> createRegionItems(List<RegionBean> regions) {
        ArrayList<ValueBean> items = new ArrayList<>();
        for (RegionBean region : regions) {
            // For a region, the form sends the region code as the entry's id.
            items.add(new ValueBean(region.getRegionName(), region.getRegionCode()));
        }
        return items;
    }
}
