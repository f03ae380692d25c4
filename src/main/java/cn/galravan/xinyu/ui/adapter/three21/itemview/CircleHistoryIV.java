/*
 * Shows one history record as a list row: school, date, teacher, student, type, target, theme,
 * rating text, content and a four-column grid of pictures. The constructor fixes the layout and
 * the grid, and takes the navigator from the hosting activity. bind() fills the text views and,
 * when the record has image URLs, builds a new adapter of ImageIV2 cells for the grid. A picture
 * click comes back from the cell as action 1005 and opens the photo viewer at that position with
 * the whole list.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.melvavio.support.tv.NeoSpannableTextView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.Navigator;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.model.entity.element.three21.Three21History;

import java.util.ArrayList;
import java.util.Arrays;

public class CircleHistoryIV extends BaseAdapterItemView4CL<Three21History> {

	@BindView(R.id.tvSchool)
	TextView tvSchool;

	@BindView(R.id.tv_create_time)
	TextView tvCreateTime;

	@BindView(R.id.tv_teacher)
	TextView tvTeacher;

	@BindView(R.id.tv_student)
	TextView tvStudent;

	@BindView(R.id.tv_type)
	TextView tvType;

	@BindView(R.id.tv_target)
	TextView tvTarget;

	@BindView(R.id.tv_theme)
	TextView tvTheme;

	@BindView(R.id.rv_pics)
	RecyclerView rvPics;

	@BindView(R.id.tv_content)
	NeoSpannableTextView tvContent;

	@BindView(R.id.tv_judement)
	TextView tvJudement;

	/**
	 * Taken from the hosting BaseActivity so that a picture click can open the photo viewer.
	 */
	Navigator navigator;

	public CircleHistoryIV(Context context) {
		super(context);
		// -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
		setLayoutParams(-1, -2);
		setBackgroundColor(ContextCompat.getColor(context, R.color.white));

		// The context must be a BaseActivity, or this cast throws ClassCastException.
		navigator = ((BaseActivity) context).navigator;
		// rvPics is used right after super(context), so the views must already be bound by then.
		// The layout manager and decoration are set once here, so repeated binds don't stack
		// decorations.
		rvPics.setLayoutManager(new GridLayoutManager(getContext(), 4));
		rvPics.addItemDecoration(new PicsItemDecoration(getContext(), 4, 8));
	}

	@Override
	public void bind(Three21History three21History) {
		tvSchool.setText(three21History.getUniversityName());
		// Keeps the text before the first space, so a value "X Y" shows as "X". A value with no
		// space is shown whole.
		tvCreateTime.setText(three21History.getActivityTime().split(" ")[0]);
		tvTeacher.setText(getContext().getString(R.string.three21_tec_fix, three21History.getTeacherName()));
		// An empty or null name is passed as "", so the formatted string shows nothing instead of
		// the word null.
		tvStudent.setText(getContext().getString(R.string.three21_stu_fix,
				TextUtils.isEmpty(three21History.getStudentName()) ? "" : three21History.getStudentName()));
		tvType.setText(getContext().getString(R.string.three21_type_fix, three21History.getActivityType()));
		// Same guard as for the student name: an empty or null target becomes "".
		tvTarget.setText(getContext().getString(R.string.three21_target_fix,
				!TextUtils.isEmpty(three21History.getActivityContentTarget())
						? three21History.getActivityContentTarget() : ""));
		tvTheme.setText(getContext().getString(R.string.three21_theme_fix, three21History.getActivityTheme()));

		tvJudement.setText(three21History.getActivityStarContent());
		tvContent.setText(three21History.getActivityContent());

		// The grid is hidden when the record has no images, so a reused row shows no pictures left
		// from an earlier record.
		if (TextUtils.isEmpty(three21History.getActivityImgUrl())) {
			rvPics.setVisibility(GONE);
		} else {
			rvPics.setVisibility(VISIBLE);
			// URLs are comma-separated, so "a,b,c" gives three cells. The array is wrapped in an
			// ArrayList, and that list is shared with the click handler below.
			String[] picArray = three21History.getActivityImgUrl().split(",");
			final ArrayList<String> pics = new ArrayList<>(Arrays.asList(picArray));

			// A new adapter is built on each bind, so the grid holds only this record's pictures.
			AdapterBuilder.from(pics)
					.setItemClickListener((id, data, position, view) -> {
						// 1005: a picture was clicked
						if (id == 1005) {
							navigator.navigateToPhotoView(getContext(), position, pics, (GridLayoutManager) rvPics.getLayoutManager());
						}
					})
					.register(String.class, ImageIV2.class)
					.into(rvPics);
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.three21_circle_history_iv;
	}

}
