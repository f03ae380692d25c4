/*
 * Shows a list header row whose text is the header name of a TestEntity. recyHeader is filled by
 * EduMainIV_ViewBinding and must be bound before bindData runs.
 */
package cn.galravan.xinyu.ui.view.adapter.education.itemview;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.realm.TestEntity;

public class EduMainIV extends BaseAdapterItemView4RL<TestEntity>
{
	Context itemContext;

	@BindView(R.id.tv_title)
	TextView recyHeader;

	public EduMainIV(Context context) {
		super(context);
		this.itemContext=context;

	}

	@Override
	public int getLayoutId() {
		return R.layout.common_header;
	}

	@Override
	public void bindData(TestEntity entity) {

		// A null entity throws here.
		recyHeader.setText(entity.getHeaderName());


	}
}
