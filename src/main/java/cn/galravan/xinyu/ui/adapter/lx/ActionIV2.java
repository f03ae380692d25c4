/*
 * Fills a second header row. Two text views show user properties read from UserDataProvider, and a
 * spinner lists the role names that RoleUtils builds from the action's roles. Two action blocks
 * report fixed action codes when tapped. The spinner index is kept in selectedRole across binds,
 * so a rebind can restore it. A new pick is sent as action 1011, with the chosen role's
 * educationId carried on a throwaway View's tag.
 */
package cn.galravan.xinyu.ui.adapter.lx;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.common.provider.UserDataProvider;
import cn.galravan.xinyu.model.entity.element.lx.Action2;
import cn.galravan.xinyu.ui.view.lx.helper.RoleUtils;

public class ActionIV2 extends BaseAdapterItemView4CL<Action2> {
	@BindView(R.id.tv_tec_name)
	TextView tvTecName;
	@BindView(R.id.tv_tec_from)
	TextView tvTecFrom;
	@BindView(R.id.spinner)
	AppCompatSpinner spinner;
	@BindView(R.id.tv_name_1)
	TextView tvName1;
	@BindView(R.id.tv_tip_1)
	TextView tvTip1;
	@BindView(R.id.cl_action_1)
	ConstraintLayout clAction1;
	@BindView(R.id.tv_name_2)
	TextView tvName2;
	@BindView(R.id.tv_tip_2)
	TextView tvTip2;
	@BindView(R.id.cl_action_2)
	ConstraintLayout clAction2;

	/**
	 * Resolved from the application component when the item view is created, so App.getInstance()
	 * must already return a set-up instance by then.
	 */
	UserDataProvider userDataProvider = App.getInstance().getAppComponent().userDataProvider();

	/**
	 * Index into action.getRoles() of the last role reported, or -1 before any. It is a field of
	 * the item view, so it outlives each bind and is checked against the new roles list on the
	 * next one.
	 */
	private int selectedRole = -1;

	public ActionIV2(Context context) {
		super(context);
	}


	@Override
	public int getLayoutId() {
		return R.layout.lx_main_header_layout_2;
	}


	@Override
	public void bind(Action2 action) {
		tvTecName.setText(userDataProvider.getUserPropertyLx("lx_name"));
		tvTecFrom.setText(userDataProvider.getUserPropertyLx("lx_label"));

		// A new ArrayAdapter is set on every bind, so the spinner's entries always come from the
		// current action's roles.
		spinner.setAdapter(new ArrayAdapter<>(getContext(), R.layout.lx_string_value,
				RoleUtils.getRoleNames(action.getRoles())));
		// The earlier pick is restored only if it still indexes into the current roles. For
		// example, selectedRole 3 with two roles is skipped and the spinner keeps its default
		// position.
		if (selectedRole >= 0 && selectedRole < action.getRoles().size()) {
			spinner.setSelection(selectedRole);
		}
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Re-selecting the recorded index sends nothing. Because selectedRole starts at
				// -1, the first position the spinner reports, such as 0, passes this check and is
				// sent.
				if (position == selectedRole) {
					return;
				}
				selectedRole = position;
				// 通过一个临时 View 的 tag 把所选角色的 educationId 传给监听者
				View v = new View(getContext());
				// The educationId is stored under the R.id.data key, so whoever handles action
				// 1011 must read the tag with that same key.
				v.setTag(R.id.data, action.getRoles().get(position).getEducationId());
				notifyItemAction(1011, v);
			}


			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		tvName1.setText(action.getAction1());
		tvName2.setText(action.getAction2());

		tvTip1.setText(action.getTip1());
		tvTip2.setText(action.getTip2());

		// Same codes as in ActionIV: 1018 for the first block and 1019 for the second.
		clAction1.setOnClickListener(v -> {
			notifyItemAction(1018);
		});

		clAction2.setOnClickListener(v -> {
			notifyItemAction(1019);
		});
	}
}
