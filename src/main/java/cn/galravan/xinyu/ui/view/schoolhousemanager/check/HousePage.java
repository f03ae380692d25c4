/*
 * Activity screen for inspecting one dorm, built from the DormSimple passed in its intent. Loading
 * is a chain of presenter requests whose results all come back to onInvalidateUI, keyed by method
 * number: 15 shows the summary counts and then requests 12, and 12 stores the check template and
 * then requests 11, the student list. Each student row gets its own copy of that template, with
 * selections pre-marked from the row's status and violation rules. Row actions in onChildClick
 * change those selections or the row's picture. Submit turns the rows into a CheckUploadWrap and
 * sends it as request 13, while the point buttons send request 19. Requests are configured by
 * setting fields on the shared presenter just before start is called.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.check;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.ui.helper.StateViewHelper;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.RepairPresenter;
import cn.galravan.xinyu.model.entity.base.ShDataPattern;
import cn.galravan.xinyu.model.entity.element.schoolhouse.CheckData;
import cn.galravan.xinyu.model.entity.element.schoolhouse.CheckQuery;
import cn.galravan.xinyu.model.entity.element.schoolhouse.DormSimple;
import cn.galravan.xinyu.model.entity.element.schoolhouse.HouseStuInfo;
import cn.galravan.xinyu.model.entity.element.schoolhouse.Pic;
import cn.galravan.xinyu.model.entity.element.schoolhouse.wrap.CheckUploadWrap;
import cn.galravan.xinyu.ui.adapter.schoolhouse.HousePersonInfoIV2;
import cn.galravan.xinyu.ui.view.schoolhousemanager.common.AreaFormatter;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(RepairPresenter.class)
public class HousePage extends BaseActivity<RepairPresenter>
        implements XCallBackPlus<ShDataPattern>, ItemClickListener<HouseStuInfo> {
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.nsv)
    NestedScrollView nestedScrollView;
    @BindView(R.id.recycler_view)
    RecyclerView mRv4Content;
    @BindView(R.id.btn_do_point)
    Button btnDoPoint;
    @BindView(R.id.btn_cancel)
    Button btnCancelPoint;
    @BindView(R.id.btn_do_repair)
    Button btnDoRepair;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.rg_wsqk)
    LinearLayout rgWsqk;
    @BindView(R.id.rb_1)
    CheckBox cb1;
    @BindView(R.id.rb_2)
    CheckBox cb2;
    @BindView(R.id.rb_3)
    CheckBox cb3;
    @BindView(R.id.rb_4)
    CheckBox cb4;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.iv_flag)
    ImageView ivFlag;
    @BindView(R.id.tv_yz)
    TextView tvYz;
    @BindView(R.id.tv_qj)
    TextView tvQj;
    @BindView(R.id.tv_lhpy)
    TextView tvLhpy;
    @BindView(R.id.tv_qt)
    TextView tvQt;
    @BindView(R.id.tv_zs)
    TextView tvZs;
    @BindView(R.id.tv_xx)
    TextView tvXx;
    @BindView(R.id.tv_jhs)
    TextView tvJhs;
    @BindView(R.id.tv_xxxs)
    TextView tvXxxs;
    @BindView(R.id.tv_wj)
    TextView tvWj;
    @BindView(R.id.tv_sx)
    TextView tvSx;
    RecyclerMultiAdapter adapter;
    /**
     * Template from request 12. It is never shown directly; it is only copied once per student
     * when request 11 returns.
     */
    CheckData checkData;
    DormSimple dormSimple;
    /**
     * Becomes true only after the student list has been set into the adapter, and it gates the
     * submit button.
     */
    boolean hasData;
    /**
     * Tag of the single checked neatness box, or empty when none is checked.
     */
    String checkType;
    /**
     * Set once a point update succeeds, so that leaving with back reports RESULT_OK.
     */
    boolean finished;
    /**
     * Value to display once request 19 succeeds; it is written by the point button that sent the
     * request.
     */
    String pendingPoint;
    /**
     * Shared by all four checkboxes. Checking a box routes through selectCheckType, which unchecks
     * every box before checking one. Unchecking fires the else branch here, so checkType is
     * cleared until selectCheckType assigns it again.
     */
    CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                // 取消旧的选择
                String tag = (String) buttonView.getTag();
                selectCheckType(tag);
            } else {
                checkType = "";
            }
        }
    };

    /**
     * Only "1" shows the flag and greys out the point button. Any other value, including null or
     * "0", takes the else branch.
     */
    private void updatePointView(String point) {
        if (TextUtils.equals(point, "1")) {
            ivFlag.setVisibility(View.VISIBLE);
            btnDoPoint.setBackgroundResource(R.drawable.bg_gray_corner_all_2);
            btnCancelPoint.setBackgroundResource(R.drawable.bg_yellow_corner);
        } else {
            ivFlag.setVisibility(View.GONE);
            btnDoPoint.setBackgroundResource(R.drawable.bg_yellow_corner);
            btnCancelPoint.setBackgroundResource(R.drawable.bg_gray_corner_all_2);
        }
    }

    @Override
    protected void getIntentData() {
        // initView and every request read dormSimple, so it must arrive through newIntent's extra.
        dormSimple = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.sh_check_house;
    }

    @Override
    protected void initView() {
        // A dorm with checked == 1 gets the fixed suffix added to its title.
        String checked = (dormSimple.getChecked() == 1) ? "(已查寝)" : "";
        ToolbarHelper.setTitle(mFakeToolbar, dormSimple.getDormName() + "号寝室" + checked);
        ToolbarHelper.setNavClickListener(mFakeToolbar, null);
        // Appends today's date in year-month-day format to the tip text that is already there.
        tvTip.append("(" + TimeUtils.getStringByFormat(TimeUtils.getCurrentDate(),
                TimeUtils.DATE_FORMAT_DATE_YMD) + ")");
        updatePointView(dormSimple.getPoint());
        if (!TextUtils.isEmpty(dormSimple.getNeatScore())) {
            // Pre-selects the stored neatness score. A value outside "1".."4" checks nothing and
            // leaves checkType empty.
            selectCheckType(dormSimple.getNeatScore());
        }
        // With nested scrolling off, the list scrolls together with the surrounding
        // NestedScrollView instead of on its own.
        mRv4Content.setNestedScrollingEnabled(false);
        // Stays in the loading state until the student list arrives or the error handler changes
        // it.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 888 is the request code that action 1011 passes to the picture upload page. A missing
        // position falls back to -1 and leaves the rows unchanged.
        if (requestCode == 888 && resultCode == RESULT_OK) {
            Pic pic = data.getParcelableExtra("data");
            int position = data.getIntExtra("position", -1);
            if (position != -1) {
                ((HouseStuInfo) adapter.getData().get(position)).setCompressUrl(pic.getCompressUrl());
                ((HouseStuInfo) adapter.getData().get(position)).setPicUrl(pic.getPicUrl());
                adapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Without a successful point update, the activity finishes with the default result.
        if (finished) setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onError(Throwable error, int method) {
        // Failures from every request number go through one handler that drives the state view.
        resultErrorHelper.handler(this, mMultiStateView, null,
                -1, error);
    }

    @Override
    protected void onLoadingTask() {
        // Begins the load chain at 15; the 12 and 11 steps follow from their results.
        loadQuery();
    }

    @Override
    protected void setUpAdapter() {
        mRv4Content.setLayoutManager(new LinearLayoutManager(this));

        // The adapter holds only HouseStuInfo rows, drawn by HousePersonInfoIV2. Its data list is
        // what onActivityResult, onChildClick and buildCheckWrap read and change.
        adapter = AdapterBuilder.builder()
                .add(HouseStuInfo.class, HousePersonInfoIV2.class)
                .context(this)
                .into(mRv4Content);

        // With no animator, notifyItemChanged redraws a row in place without a change animation.
        mRv4Content.setItemAnimator(null);
    }

    @Override
    protected void setUpListener() {
        // Retry restarts the whole chain from request 15.
        StateViewHelper.setRetryListener(mMultiStateView, v -> {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            onLoadingTask();
        });

        // The value the button sends is also kept in pendingPoint, so the 19 result can update the
        // view.
        btnDoPoint.setOnClickListener(v -> {
            showWaitDialog();
            submitPoint(1);
            pendingPoint = "1";
        });
        btnCancelPoint.setOnClickListener(v -> {
            showWaitDialog();
            submitPoint(0);
            pendingPoint = "0";
        });
        btnDoRepair.setOnClickListener(v -> navigator.toRepairsMainPage(
                this, dormSimple.getUnitName(),
                dormSimple.getDormUniversityArea(),
                userDataProvider.getUserPropertySH("sh_univId")));
        // Submission is refused with a toast until request 11 has filled the list.
        btnSubmit.setOnClickListener(v -> {
            if (hasData) {
                showWaitDialog();
                CheckUploadWrap checkUploadWrap = buildCheckWrap();
                submitCheck(checkUploadWrap);
            } else {
                Toast.makeText(this, "没有数据，无法提交", Toast.LENGTH_SHORT).show();
            }
        });

        cb1.setOnCheckedChangeListener(checkedListener);
        cb2.setOnCheckedChangeListener(checkedListener);
        cb3.setOnCheckedChangeListener(checkedListener);
        cb4.setOnCheckedChangeListener(checkedListener);
    }

    private void loadCheckData() {
        getPresenter().start(12);
    }

    /**
     * Puts the dorm under the same key that getIntentData reads.
     */
    public static Intent newIntent(Context context, DormSimple dormSimple) {
        Intent intent = new Intent(context, HousePage.class);
        intent.putExtra(INTENT_EXTRA_OBJECT, dormSimple);
        return intent;
    }

    /**
     * Builds one CheckWrap per adapter row from that row's template copy, then adds the dorm id,
     * the user's sh_uniqId and checkType.
     */
    private CheckUploadWrap buildCheckWrap() {
        CheckUploadWrap wrap = new CheckUploadWrap();
        List<CheckUploadWrap.CheckWrap> list = new ArrayList<>();


        for (int i = 0; i < adapter.getItemCount(); i++) {
            HouseStuInfo houseStuInfo = (HouseStuInfo) adapter.getData().get(i);
            CheckData checkData = houseStuInfo.get_checkData();
            CheckUploadWrap.CheckWrap checkWrap = new CheckUploadWrap.CheckWrap();
            checkWrap.setStuId(houseStuInfo.getUnqiue());
            checkWrap.setCompressUrl(houseStuInfo.getCompressUrl());
            checkWrap.setPicUrl(houseStuInfo.getPicUrl());

            // The selected single-choice item becomes the typeId. If none is selected, typeId is
            // left unset; if several were, the last one wins.
            List<CheckData.CheckItem> child = checkData.getNoChild();
            int size = child.size();
            for (int j = 0; j < size; j++) {
                CheckData.CheckItem item = child.get(j);
                if (item.is_isSelected()) {
                    checkWrap.setTypeId(item.getId());
                }
            }

            // One builder collects the ids across all groups, each written with a leading comma.
            StringBuilder builder = new StringBuilder();
            List<CheckData.HasChildBean> hasChild = checkData.getHasChild();
            int size2 = hasChild.size();
            for (int j = 0; j < size2; j++) {
                List<CheckData.CheckItem> checkItems = hasChild.get(j).getChilds();
                for (CheckData.CheckItem item : checkItems) {
                    if (item.is_isSelected()) {
                        builder.append(",");
                        builder.append(item.getId());
                    }
                }
                // This runs after every group, and each run overwrites the previous value; because
                // the builder is never reset, the last write holds every id. Example: selected ids
                // 5 and 8 give ",5,8", and substring(1) gives "5,8". If nothing is selected, the
                // rules are never set.
                if (builder.length() > 0) {
                    checkWrap.setViolationRules(builder.toString().substring(1));
                }
            }

            list.add(checkWrap);
        }

        wrap.setList(list);
        wrap.setDorm(new CheckUploadWrap.Dorm(dormSimple.getDormId(),
                userDataProvider.getUserPropertySH("sh_uniqId"),
                checkType));
        return wrap;
    }

    /**
     * 初始化数据
     */

    private void showQuery(CheckQuery query) {
        // Each line is a format string resource filled with one value from the query.
        tvYz.setText(getString(R.string.sh_info_yz, query.getYz()));
        tvQj.setText(getString(R.string.sh_info_qj, query.getQj()));
        tvLhpy.setText(getString(R.string.sh_info_lhpy, query.getLhpy()));
        tvQt.setText(getString(R.string.sh_info_qt, query.getQt()));
        tvZs.setText(getString(R.string.sh_info_zs, query.getZs()));
        tvXx.setText(getString(R.string.sh_info_xx, query.getXx()));
        tvJhs.setText(getString(R.string.sh_info_jhs, query.getJhs()));
        tvXxxs.setText(getString(R.string.sh_info_xxxs, query.getQxx()));
        tvWj.setText(getString(R.string.sh_info_wj, query.getWj()));
        tvSx.setText(getString(R.string.sh_info_sx, query.getSx()));
    }

    /**
     * Nothing to do; the callback interface requires this method.
     */
    @Override
    public void onInvalidateListAndMore(ShDataPattern object, int method, int direction) {

    }

    /**
     * Nothing to do; the callback interface requires this method.
     */
    @Override
    public void onInvalidateView(Object view1, Object view2) {

    }

    @Override
    public void onInvalidateUI(ShDataPattern data, int method) {
        // The wait dialog is hidden for every successful result, whatever the method number.
        hideWaitDialog();
        switch (method) {
            case 11:
                List<HouseStuInfo> infoList = (List<HouseStuInfo>) data.getData();

                for (HouseStuInfo info : infoList) {
                    // Each student needs a separate copy, so that selections made on one row do
                    // not show up on the others. This depends on request 12 having set checkData
                    // before 11 returns, which the load chain ensures.
                    CheckData copy = AreaFormatter.copyCheckData(checkData);
                    List<CheckData.HasChildBean> hasChild = copy.getHasChild();

                    List<CheckData.CheckItem> child = copy.getNoChild();
                    for (CheckData.CheckItem item : child) {
                        // The student's status selects the single-choice item whose id matches it.
                        if (TextUtils.equals(info.getStatus(), item.getId())) {
                            item.set_isSelected(true);
                        }
                    }
                    // Violation rules are comma-joined ids, for example "5,8". Each id marks every
                    // item with that id in any group, which matches the format that buildCheckWrap
                    // writes.
                    if (!TextUtils.isEmpty(info.getViolationRules()))
                        for (String type : info.getViolationRules().split(",")) {
                            int size = hasChild.size();
                            for (int j = 0; j < size; j++) {
                                List<CheckData.CheckItem> checkItems = hasChild.get(j).getChilds();
                                for (CheckData.CheckItem item : checkItems) {
                                    if (TextUtils.equals(type, item.getId())) {
                                        item.set_isSelected(true);
                                    }
                                }
                            }
                        }

                    info.set_checkData(copy);
                }
                adapter.setData(infoList);
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                // Submission is allowed from this point on.
                hasData = true;
                break;
            case 12:
                checkData = (CheckData) data.getData();
                loadStuList();
                break;
            case 13:
                // 上传
                Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
                // A successful upload closes the screen with RESULT_OK.
                setResult(RESULT_OK);
                finish();
                break;
            case 15:
                // 查询
                showQuery((CheckQuery) data.getData());
                loadCheckData();
                break;
            case 19:
            {
                // The point view is only updated once the server has accepted the change.
                updatePointView(pendingPoint);
                finished = true;
            }
            break;
        }
    }

    /**
     * Clears all four boxes first and only then sets checkType, because each unchecking fires the
     * listener and empties checkType. The chosen box is then checked; an unknown type leaves
     * everything unchecked and checkType empty.
     */
    private void selectCheckType(String type) {
        cb1.setChecked(false);
        cb2.setChecked(false);
        cb3.setChecked(false);
        cb4.setChecked(false);
        checkType = type;
        switch (type) {
            case "1":
                cb1.setChecked(true);
                break;
            case "2":
                cb2.setChecked(true);
                break;
            case "3":
                cb3.setChecked(true);
                break;
            case "4":
                cb4.setChecked(true);
                break;
            default:
                checkType = "";
                break;
        }
    }

    /**
     * 获取宿舍信息（比如：应到，已到。等等）
     */

    private void loadQuery() {
        // Keyword and queryType are cleared because the presenter is shared and may still hold
        // values from other requests.
        getPresenter().keyword = "";
        getPresenter().dormId = dormSimple.getDormId();
        getPresenter().queryType = "";
        getPresenter().start(15);
    }

    /**
     * 上传检查结果
     */

    private void submitCheck(CheckUploadWrap uploadWrap) {
        // The upload body travels to request 13 through a presenter field, not as an argument.
        getPresenter().uploadWrap = uploadWrap;
        getPresenter().start(13);
    }

    private void loadStuList() {
        getPresenter().dormId = dormSimple.getDormId();
        getPresenter().start(11);
    }

    private void submitPoint(int point) {
        getPresenter().dormId = dormSimple.getDormId();
        // The point is sent as a string; 1 and 0 come from the two point buttons.
        getPresenter().point = String.valueOf(point);
        getPresenter().start(19);
    }


    /**
     * Applies a row action to that row's own template copy, then refreshes only that row.
     */
    @Override
    public void onChildClick(int action, HouseStuInfo data, int position, View view) {
        CheckData checkData = data.get_checkData();
        switch (action) {
            case 2012:
                // Single choice: every item is deselected and only the one whose id matches the
                // view's tag is selected.
                String id = (String) view.getTag(R.id.id);
                List<CheckData.CheckItem> child = checkData.getNoChild();
                for (CheckData.CheckItem item : child) {
                    if (item.is_isSelected()) {
                        item.set_isSelected(false);
                    }
                    if (TextUtils.equals(item.getId(), id)) {
                        item.set_isSelected(true);
                    }
                }
                adapter.notifyItemChanged(position);
                break;
            case 2013:
                // Multiple choice: the item whose id matches the tag is flipped, in whichever
                // group it appears.
                String childId = (String) view.getTag(R.id.id2);
                List<CheckData.HasChildBean> hasChild = checkData.getHasChild();
                for (CheckData.HasChildBean bean : hasChild) {
                    List<CheckData.CheckItem> checkItems = bean.getChilds();
                    for (CheckData.CheckItem item : checkItems) {
                        if (TextUtils.equals(item.getId(), childId)) {
                            item.set_isSelected(!item.is_isSelected());
                        }
                    }
                }
                adapter.notifyItemChanged(position);
                break;
            case 1011:
                // The picture page's result returns through onActivityResult with code 888.
                navigator.toSHPicUploadPage(this, data, position, 888);
                break;
            case 1012:
                // Empties both picture URLs so the row no longer carries a picture.
                data.setCompressUrl("");
                data.setPicUrl("");
                adapter.notifyItemChanged(position);
                break;
        }
    }
}
