/*
 * Lets the user pick one reviewer from a list of QXJQJTeacher items passed in through newIntent,
 * then returns the chosen item to the caller. getIntentData reads the list, initView sets up the
 * toolbar and binds the list to the RecyclerView, and onItemClick tracks a single selected
 * position while setting each item's select flag. The toolbar's confirm text returns the chosen
 * item under "data" with RESULT_OK; REQUEST_CODE is available to callers that start this screen
 * for a result.
 */
package cn.galravan.xinyu.ui.view.qxj.teacher;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesID_1_0;
import cn.galravan.xinyu.core.helper.ToolbarHelper;
import cn.galravan.xinyu.model.entity.element.qxj.QXJQJTeacher;
import cn.galravan.xinyu.ui.adapter.qxj.itemview.QXJTeacherIV;

import java.util.ArrayList;

public class SelectNextPage extends BaseActivity implements ItemClickListener<QXJQJTeacher> {

    private static final String EXTRA_OBJECT = SelectNextPage.class.getSimpleName() + ".Object";
    public static final int REQUEST_CODE = 0x0106;

    @BindView(R.id.toolbar_fake)
    ConstraintLayout mFakeToolbar;
    @BindView(R.id.recycler_view)
    RecyclerView mRvContent;

    RecyclerMultiAdapter adapter;

    ArrayList<QXJQJTeacher> teachers;

    /**
     * Position of the selected item, or -1 while nothing is chosen; the confirm action checks it.
     */
    int selectedIndex = -1;

    @Override
    protected void getIntentData() {
        // initView reads teachers, so this list must be in place before initView runs.
        teachers = getIntent().getParcelableArrayListExtra(EXTRA_OBJECT);

    }

    @Override
    protected void initView() {
        ToolbarHelper.setTitle(mFakeToolbar, "选择审核人");
        ToolbarHelper.setBackListener(mFakeToolbar, null);
        ToolbarHelper.setRightText(mFakeToolbar, "确定", v -> {
            // With nothing selected, the screen stays open and only a toast is shown.
            if (selectedIndex == -1) {
                Toast.makeText(this, "请选择审核人", Toast.LENGTH_SHORT).show();
                return;
            }
            // The chosen teacher goes under the key "data" in the result intent.
            setResult(RESULT_OK, new Intent()
                    .putExtra("data", teachers.get(selectedIndex)));
            finish();
        }).setTextColor(getResources().getColorStateList(R.color.text_sel_qxj));
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.addItemDecoration(new SpacesID_1_0(this, 1f));
        // Maps each QXJQJTeacher to a QXJTeacherIV row and attaches the resulting adapter to
        // mRvContent.
        adapter = AdapterBuilder.from(teachers)
                .with(this)
                .bind(QXJQJTeacher.class, QXJTeacherIV.class)
                .into(mRvContent);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.qxj_state_list;
    }

    public static Intent newIntent(Context context,
                                   ArrayList<QXJQJTeacher> teachers) {
        Intent intent = new Intent(context, SelectNextPage.class);
        intent.putParcelableArrayListExtra(EXTRA_OBJECT, teachers);
        return intent;
    }


    @Override
    public void onItemClick(int viewType,
                            QXJQJTeacher data,
                            int position,
                            View itemView) {
        // Marks the tapped item first, then clears the previous one. For example, moving from
        // position 2 to 5 selects item 5, unselects item 2, refreshes both rows and stores 5.
        data.set_select(true);
        adapter.notifyItemChanged(position);
        // Skipped on the first tap, when no item has been selected yet.
        if (selectedIndex != -1) {
            ((QXJQJTeacher) adapter.getItems().get(selectedIndex)).set_select(false);
            adapter.notifyItemChanged(selectedIndex);
        }
        selectedIndex = position;
    }
}
