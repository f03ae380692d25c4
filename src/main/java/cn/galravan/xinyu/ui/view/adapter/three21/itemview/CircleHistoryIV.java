/*
 * Renders one Three21History entry as a white row with school, date, teacher, student, type,
 * target, theme, rating text, content and a four-column picture grid. The constructor takes the
 * activity's navigator and sets up the grid once. bindHistory fills the texts through format
 * resources. When URLs are present, it builds a new adapter of ImageIV2 cells, and action 1005
 * opens the photo viewer at the tapped position.
 */
package cn.galravan.xinyu.ui.view.adapter.three21.itemview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.melvavio.support.tv.NeoSpannableTextView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.Navigator;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.model.entity.element.three21.Three21History;

import java.util.ArrayList;
import java.util.Arrays;

public class CircleHistoryIV extends BaseAdapterItemView4CL {
    @BindView(R.id.tvSchool) TextView tvSchool;
    @BindView(R.id.tv_create_time) TextView tvCreateTime;
    @BindView(R.id.tv_teacher) TextView tvTeacher;
    @BindView(R.id.tv_student) TextView tvStudent;
    @BindView(R.id.tv_type) TextView tvType;
    @BindView(R.id.tv_target) TextView tvTarget;
    @BindView(R.id.tv_theme) TextView tvTheme;
    @BindView(R.id.tv_judement) TextView tvJudement;
    @BindView(R.id.tv_content) NeoSpannableTextView tvContent;
    @BindView(R.id.rv_pics) RecyclerView rvPics;
    Navigator navigator;
    public CircleHistoryIV(Context context) {
        super(context);
        setLayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        setBackgroundColor(ContextCompat.getColor(context,R.color.white));
        // Requires the context to be a BaseActivity; any other context fails this cast.
        navigator=((BaseActivity)context).navigator;
        // rvPics is used here, so the view fields must already be bound when super(context)
        // returns. The layout manager and decoration are added once rather than per bind, so
        // decorations do not pile up when the row is reused.
        rvPics.setLayoutManager(new GridLayoutManager(getContext(),4));
        rvPics.addItemDecoration(new PicsItemDecoration(getContext(),4,8));
    }

    @Override public int getLayoutId() {
        return R.layout.three21_circle_history_iv;
    }

    @Override public void bind(Object item) {
        bindHistory((Three21History) item);
    }

    public void bindHistory(Three21History item) {
        tvSchool.setText(item.getUniversityName());
        // Keeps only the part of the activity time before its first space; a time with no space is
        // shown whole.
        tvCreateTime.setText(item.getActivityTime().split(" ")[0]);
        tvTeacher.setText(getContext().getString(R.string.three21_tec_fix,item.getTeacherName()));
        // Student and content target fall back to an empty string, so a null never reaches the
        // format as "null"; teacher, type and theme are passed as they are.
        tvStudent.setText(getContext().getString(R.string.three21_stu_fix,TextUtils.isEmpty(item.getStudentName())?"":item.getStudentName()));
        tvType.setText(getContext().getString(R.string.three21_type_fix,item.getActivityType()));
        tvTarget.setText(getContext().getString(R.string.three21_target_fix,TextUtils.isEmpty(item.getActivityContentTarget())?"":item.getActivityContentTarget()));
        tvTheme.setText(getContext().getString(R.string.three21_theme_fix,item.getActivityTheme()));
        tvJudement.setText(item.getActivityStarContent());
        tvContent.setText(item.getActivityContent());
        if(TextUtils.isEmpty(item.getActivityImgUrl())){
            rvPics.setVisibility(GONE);
        }else {
            rvPics.setVisibility(VISIBLE);
            // Each comma-separated URL becomes one grid cell; for example, "a,b,c" fills three of
            // the four columns in the first row.
            String[] strings=item.getActivityImgUrl().split(",");
            ArrayList<String> list=new ArrayList<>(Arrays.asList(strings));
            // A new SmartAdapter is built on every bind, and action ids other than 1005 are
            // ignored.
            SmartAdapter.items(list).listener((actionId, data, position, view) -> {
                switch (actionId){
                    case 1005:
                        navigator.navigateToPhotoView(getContext(),position,list, ((GridLayoutManager)rvPics.getLayoutManager()));
                        break;
                }
            }).map(String.class, ImageIV2.class).into(rvPics);
        }
    }
}
