/*
 * Item view that fills a column of labelled rows from a UserData entity through
 * ItemViewHelper.bindArrowItem, plus an address line joined from the entity's relation info. Each
 * row passes a four-string array of label, value and two flag strings; only the email row uses "1"
 * as the first flag and opens a dialog on tap. The email value comes from the user data provider
 * rather than the entity, and confirming the dialog reports item action 1009.
 */
package cn.galravan.xinyu.ui.view.adapter.mztj;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.common.provider.UserDataProvider;
import cn.galravan.xinyu.ui.helper.ItemViewHelper;
import cn.galravan.xinyu.model.entity.element.mztj.RelationInfo;
import cn.galravan.xinyu.model.entity.element.mztj.UserData;

public class RelativeHeadIV extends BaseAdapterItemView4CL<UserData> {

    @BindView(R.id.cl_name_root)
    ConstraintLayout clNameRoot;
    @BindView(R.id.cl_job_root)
    ConstraintLayout clJobRoot;
    @BindView(R.id.cl_xzjb_root)
    ConstraintLayout clXzjbRoot;
    @BindView(R.id.cl_xzzw_root)
    ConstraintLayout clXzzwRoot;
    @BindView(R.id.cl_xb_root)
    ConstraintLayout clXbRoot;
    @BindView(R.id.cl_zb_root)
    ConstraintLayout clZbRoot;
    @BindView(R.id.cl_contact_root)
    ConstraintLayout clContactRoot;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.cl_email_root)
    ConstraintLayout clEmailRoot;
    UserDataProvider userDataProvider;

    public RelativeHeadIV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The provider is taken from the app's component once per view and is used only for the
        // email row.
        userDataProvider = App.getInstance().getAppComponent().userDataProvider();
    }

    @Override
    public int getLayoutId() {
        return R.layout.mztj_relative_head_iv;
    }

    @Override
    public void bind(UserData entity) {
        // Values go straight from the entity getters; nothing here checks them for null, so that
        // case is left to bindArrowItem.
        ItemViewHelper.bindArrowItem(getContext(), clNameRoot, new String[]{"姓      名", entity.getName(), "0", "1"}, null);

        ItemViewHelper.bindArrowItem(getContext(), clJobRoot, new String[]{"所在部门", entity.getWork_unit(), "0", "1"}, null);

        ItemViewHelper.bindArrowItem(getContext(), clXzjbRoot, new String[]{"行政级别", entity.getPost(), "0", "1"}, null);

        ItemViewHelper.bindArrowItem(getContext(), clXzzwRoot, new String[]{"行政职务", entity.getDuty(), "0", "1"}, null);

        ItemViewHelper.bindArrowItem(getContext(), clXbRoot, new String[]{"姓      别", entity.getSex(), "0", "1"}, null);

        ItemViewHelper.bindArrowItem(getContext(), clZbRoot, new String[]{"族      别", entity.getNation(), "0", "1"}, null);

        RelationInfo relation_info = entity.getRelation_info();
        // When relation info is null, tvAddress is not set in this bind.
        if (relation_info != null) {
            // The five parts are joined with two spaces between each, in province-to-village
            // order.
            tvAddress.setText(TextUtils.concat(
                    relation_info.getProvince(), "  ",
                    relation_info.getCity(), "  ",
                    relation_info.getCounty(), "  ",
                    relation_info.getTown(), "  ",
                    relation_info.getVillage()
            ));
        }

        // The empty listener here differs from null in the other rows: bindArrowItem makes the row
        // clickable, with nothing to do on a tap.
        ItemViewHelper.bindArrowItem(getContext(), clContactRoot, new String[]{"联系方式", entity.getPhone(), "0", "1"},
                v -> {
                });

        // The value is read from the provider under the key mztj_user_email at bind time, not from
        // the entity.
        ItemViewHelper.bindArrowItem(getContext(), clEmailRoot,
                new String[]{"电子邮件", userDataProvider.getUserPropertyMztj("mztj_user_email"), "1", "1"},
                v -> {
                    // A fresh EditText and dialog are built on each tap; the typed text is not
                    // read here, and only action 1009 is reported on confirm.
                    EditText editText = new EditText(getContext());
                    AlertDialog.Builder inputDialog =
                            new AlertDialog.Builder(getContext());
                    inputDialog.setTitle("修改电子邮箱").setView(editText);
                    inputDialog.setPositiveButton("确定",
                            (dialog, which) -> notifyItemAction(1009));
                    // Cancel does nothing beyond the dialog's own dismissal on a button press.
                    inputDialog.setNegativeButton("取消",
                            (dialog, which) -> {
                            });
                    inputDialog.create().show();
                });
    }
}
