/*
 * Shows one TecUserInfo that arrives as a parcelable intent extra under INTENT_EXTRA_OBJECT.
 * newIntent puts the object in, and getIntentData reads it back into userInfo. initView then fills
 * the name, sex, class and phone rows, each through InfoRowHelper with the same text size and
 * color.
 */
package cn.galravan.xinyu.ui.view.yx.me;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.ui.helper.InfoRowHelper;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.model.entity.element.yx.TecUserInfo;

public class TecProfilePage extends BaseActivity {

    @BindView(R.id.cl_name)
    ConstraintLayout clName;
    @BindView(R.id.cl_sex)
    ConstraintLayout clSex;
    @BindView(R.id.cl_clazz)
    ConstraintLayout clClazz;
    @BindView(R.id.cl_phone)
    ConstraintLayout clPhone;
    @BindView(R.id.cl_introduce)
    ConstraintLayout clIntroduce;
    TecUserInfo userInfo;

    public TecProfilePage() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.yx_tec_profile;
    }

    /**
     * The object is stored under the base class's INTENT_EXTRA_OBJECT key, which getIntentData
     * reads.
     */
    public static Intent newIntent(Context context, TecUserInfo tecUserInfo) {
        Intent intent = new Intent(context, TecProfilePage.class);
        intent.putExtra(INTENT_EXTRA_OBJECT, tecUserInfo);
        return intent;
    }

    @Override
    protected void getIntentData() {
        Intent intent = getIntent();
        // Precondition: the intent must carry this extra, because bindProfile calls getters on the
        // result.
        userInfo = intent.getParcelableExtra(INTENT_EXTRA_OBJECT);
    }

    @Override
    protected void initView() {
        // Uses the userInfo read in getIntentData, so that step must run before this one.
        bindProfile(userInfo);
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "辅导员");
        ToolbarHelper.setNavigationOnClickListener((View) mFakeToolbar, (View.OnClickListener) null);
    }

    private void bindProfile(TecUserInfo tecUserInfo) {

        // Every row gets a four-item array: the label, the value, and two "0" entries passed
        // unchanged; the value text is then set to size 17 and to the black_opacity_87 color.
        InfoRowHelper.bind(this, clName, new String[]{"姓    名", tecUserInfo.getName(), "0", "0"}, null);
        InfoRowHelper.getValueView(clName).setTextSize(17);
        InfoRowHelper.setTextColor(clName, R.color.black_opacity_87);

        // A sex value of 1 shows "男", and any other value, 0 included, shows "女".
        InfoRowHelper.bind(this, clSex, new String[]{"性    别", tecUserInfo.getSex() == 1 ? "男" : "女", "0", "0"}, null);
        InfoRowHelper.getValueView(clSex).setTextSize(17);
        InfoRowHelper.setTextColor(clSex, R.color.black_opacity_87);

        InfoRowHelper.bind(this, clClazz, new String[]{"班    级", tecUserInfo.getClassName(), "0", "0"}, null);
        InfoRowHelper.getValueView(clClazz).setTextSize(17);
        InfoRowHelper.setTextColor(clClazz, R.color.black_opacity_87);

        InfoRowHelper.bind(this, clPhone, new String[]{"联系方式", tecUserInfo.getPhone(), "0", "0"}, null);
        InfoRowHelper.getValueView(clPhone).setTextSize(17);
        InfoRowHelper.setTextColor(clPhone, R.color.black_opacity_87);
    }
}
