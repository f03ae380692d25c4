/*
 * Drives a two-level expandable list of safety-education lessons, with String titles heading
 * groups of EduLesson children, all passed to the base adapter as RecyclerViewData. The base class
 * asks for row views and a holder, then binds each row through onBindGroupHolder or
 * onBindChildpHolder. One LessonViewHolder type serves both row kinds. Child rows show the lesson
 * name and a status label whose text, text colour and background are chosen from the lesson's
 * status code.
 */
package cn.galravan.xinyu.ui.adapter.secure;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.EduLesson;

import drawthink.expandablerecyclerview.adapter.BaseRecyclerViewAdapter;
import drawthink.expandablerecyclerview.holder.BaseViewHolder;

import drawthink.expandablerecyclerview.bean.RecyclerViewData;

import java.util.List;

/**
 * 安全教育课程的分组列表adapter
 */


public class LessonsAdapter extends BaseRecyclerViewAdapter<String, EduLesson, LessonsAdapter.LessonViewHolder> {
    private List lessons;
    /**
     * Built once from the constructor's context and reused for every row inflation.
     */
    private LayoutInflater inflater;
    /**
     * Kept for the ContextCompat colour lookups made while binding child rows.
     */
    private Context context;

    public LessonsAdapter(Context context, List<RecyclerViewData> groupItemList) {
        super(context, groupItemList);
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.lessons = groupItemList;
    }

    /** 分组行视图 */
    @Override
    public View getGroupView(ViewGroup parent) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // without adding it, so the RecyclerView can attach it itself.
        return inflater.inflate(R.layout.secure_father_iv, parent, false);
    }

    /** 子项行视图 */
    @Override
    public View getChildView(ViewGroup parent) {
        return inflater.inflate(R.layout.secure_child_iv, parent, false);
    }

    /** 创建ViewHolder */
    @Override
    public LessonViewHolder createRealViewHolder(Context context, View v, int type) {
        return new LessonViewHolder(context, v, type);
    }

    /** 绑定分组数据 */
    @Override
    public void onBindGroupHolder(LessonViewHolder holder, int groupPosition, int position, String group) {
        // Group rows use only groupName; the holder's child-row fields are not touched here.
        holder.groupName.setText(group);
    }

    /** 绑定子项数据 */
    @Override
    public void onBindChildpHolder(LessonViewHolder holder, int groupPosition, int childPosition, int viewType, EduLesson child) {
        holder.childName.setText(child.getName());// 显示子项的名字
        // The status is matched with String.equals, so only the exact strings "0", "1" and "2"
        // select a style. Each case sets the text, text colour and background together.
        switch (child.getStatus()) {
            case "0": // 显示未学习
                holder.statusText.setBackgroundResource(R.drawable.btn_default);
                holder.statusText.setTextColor(ContextCompat.getColor(context, android.R.color.black));
                holder.statusText.setText("开始学习");
                break;
            case "1": // 学习中
                holder.statusText.setText("继续学习");
                holder.statusText.setBackgroundResource(R.drawable.btn_red);
                holder.statusText.setTextColor(ContextCompat.getColor(context, android.R.color.white));
                break;
            case "2":// 已完成
                holder.statusText.setText("已完成");
                holder.statusText.setTextColor(ContextCompat.getColor(context, R.color.black_opacity_38));
                // The completed state swaps the button drawable for a flat white colour, so this
                // label no longer looks like a button.
                holder.statusText.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                break;
        }


    }

    /**
     * Serves both group and child rows and looks up all four views whatever the row type. A view
     * whose id is absent from the inflated layout stays null, so each bind method may touch only
     * the fields its row kind has.
     */
    static class LessonViewHolder extends BaseViewHolder {
        TextView groupName, childName;
        ImageView indicator;
        TextView statusText;

        public LessonViewHolder(Context context, View itemView, int viewType) {
            super(context, itemView, viewType);
            groupName = (TextView) itemView.findViewById(R.id.tv_falter_name);
            childName = (TextView) itemView.findViewById(R.id.tv_child_name);
            indicator = (ImageView) itemView.findViewById(R.id.iv_indicator);
            statusText = (TextView) itemView.findViewById(R.id.tv_status);
        }

        /** 分组行的id */
        @Override
        public int getGroupViewResId() {
            return R.id.group;
        }

        /** 子项行的id */
        @Override
        public int getChildViewResId() {
            return R.id.child;
        }
    }
}
