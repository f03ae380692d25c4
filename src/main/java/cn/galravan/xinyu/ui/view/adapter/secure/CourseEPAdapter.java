/*
 * Adapts a list of group titles and lessons to an expandable RecyclerView. The overrides supply
 * inflated group and child rows and wrap both in one LessonViewHolder type. Each bind arrives with
 * its list entry as an Object. Group entries are cast to String and shown as a title. Child
 * entries are cast to EduLesson and shown with a name and a status label whose text and colours
 * follow the lesson's status code. The casts happen in the bind callbacks, so an entry of another
 * type throws ClassCastException there.
 */
package cn.galravan.xinyu.ui.view.adapter.secure;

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

import java.util.List;

public class CourseEPAdapter extends BaseRecyclerViewAdapter {
    private LayoutInflater inflater;
    private List dataList;
    /**
     * Used by bindChildLesson to resolve colour resources through ContextCompat.
     */
    private Context context;

    /**
     * 创建ViewHolder
     */
    @Override
    public BaseViewHolder createRealViewHolder(Context context, View itemView, int viewType) {
        // Group and child rows both get a LessonViewHolder. findViewById returns null for any id
        // missing from a row's layout, so group binds touch only groupNameView, and child binds
        // touch only childNameView and statusView.
        return newViewHolder(context, itemView, viewType);
    }

    /**
     * 绑定子项Holder
     */
    @Override
    public void onBindChildpHolder(BaseViewHolder holder, int groupPosition, int childPosition, int viewType, Object data) {
        bindChildLesson((LessonViewHolder) holder, groupPosition, childPosition, viewType, (EduLesson) data);
    }

    /**
     * 绑定组项Holder
     */
    @Override
    public void onBindGroupHolder(BaseViewHolder holder, int groupPosition, int viewType, Object data) {
        bindGroupTitle((LessonViewHolder) holder, groupPosition, viewType, (String) data);
    }

    public CourseEPAdapter(Context context, List dataList) {
        super(context, dataList);
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public View getGroupView(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent still
        // supplies the layout params.
        return inflater.inflate(R.layout.secure_father_iv, parent, false);
    }

    @Override
    public View getChildView(ViewGroup parent) {
        return inflater.inflate(R.layout.secure_child_iv, parent, false);
    }

    public LessonViewHolder newViewHolder(Context context, View childView, int viewType) {
        return new LessonViewHolder(context, childView, viewType);
    }

    public void bindGroupTitle(LessonViewHolder holder, int groupPosition, int viewType, String groupTitle) {
        holder.groupNameView.setText(groupTitle);
    }

    public void bindChildLesson(LessonViewHolder holder, int groupPosition, int childPosition, int viewType, EduLesson data) {
        holder.childNameView.setText(data.getName());
        // A switch on a String calls equals on the status, so a null status throws
        // NullPointerException. A value other than "0", "1" or "2" matches no case and leaves
        // statusView as a previous bind left it, which on a recycled holder may be another
        // lesson's label and colours.
        switch (data.getStatus()) {
            // Each case sets the text, background and text colour together, so a recycled view
            // takes on all three parts of the new state.
            case "0": {// 初始状态
                holder.statusView.setBackgroundResource(R.drawable.btn_default);
                holder.statusView.setTextColor(ContextCompat.getColor(context, android.R.color.black));
                holder.statusView.setText("开始学习");
                break;
            }
            case "1": {// 已经开始
                holder.statusView.setText("继续学习");
                holder.statusView.setBackgroundResource(R.drawable.btn_red);
                holder.statusView.setTextColor(ContextCompat.getColor(context, android.R.color.white));
                break;
            }
            case "2": {// 已经完成
                holder.statusView.setText("已完成");
                holder.statusView.setTextColor(ContextCompat.getColor(context, R.color.black_opacity_38));
                // setBackgroundColor replaces the drawable that the other two cases set with a
                // plain white fill.
                holder.statusView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                break;
            }
        }
    }

    /**
     * One holder type serves both row kinds. The two overrides below report which container id
     * belongs to a group row and which to a child row.
     */
    static class LessonViewHolder extends BaseViewHolder {
        TextView groupNameView;
        TextView childNameView;
        ImageView indicatorView;
        TextView statusView;

        public LessonViewHolder(Context context, View itemView, int viewType) {
            super(context, itemView, viewType);
            groupNameView = (TextView) itemView.findViewById(R.id.tv_falter_name);
            childNameView = (TextView) itemView.findViewById(R.id.tv_child_name);
            indicatorView = (ImageView) itemView.findViewById(R.id.iv_indicator);
            statusView = (TextView) itemView.findViewById(R.id.tv_status);
        }

        @Override
        public int getGroupViewResId() {
            return R.id.group;
        }

        @Override
        public int getChildViewResId() {
            return R.id.child;
        }
    }
}
