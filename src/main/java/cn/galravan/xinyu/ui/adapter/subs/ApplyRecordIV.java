/*
 * Binds one application record into a padded full-width row: the record's string type code picks
 * an icon, its type name becomes the title, and a separate numeric type chooses between a
 * pass/fail result line and a group-name line, each with its own timestamp text. Tapping the
 * detail view reports action 1009 to the adapter through notifyItemAction.
 */
package cn.galravan.xinyu.ui.adapter.subs;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DimenUtil;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.TextProUtils;
import cn.galravan.xinyu.model.entity.element.subs.ApplyRecord;

public class ApplyRecordIV extends BaseAdapterItemView4CL<ApplyRecord>{
  @BindView(R.id.iv_icon)ImageView ivIcon;
  @BindView(R.id.tv_name)TextView tvName;
  @BindView(R.id.tv_result)TextView tvResult;
  @BindView(R.id.tv_time)TextView tvTime;
  @BindView(R.id.tv_detail)TextView tvDetail;

  public ApplyRecordIV(Context context) {
    super(context);
    setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
    // The padding is 16dp left and right and 8dp top and bottom, converted from dp to pixels so
    // the spacing matches across screen densities.
    setPadding(
        DimenUtil.dp2px(getContext(),16.0f),
        DimenUtil.dp2px(getContext(),8.0f),
        DimenUtil.dp2px(getContext(),16.0f),
        DimenUtil.dp2px(getContext(),8.0f)
    );
  }

  @Override
  public int getLayoutId() {
    return R.layout.subs_apply_all_record_iv;
  }

  @Override
  public void bind(ApplyRecord applyRecord) {
    // The type is compared as a string, not a number, and codes "2" and "3" share one icon, so
    // changing the icon for one of them changes both.
    switch (applyRecord.getType()){
      case "1":
        ivIcon.setImageResource(R.mipmap.ic_subs_pks);
        break;
      case "2":
      case "3":
        ivIcon.setImageResource(R.mipmap.ic_subs_xj);
        break;
      case "4":
        ivIcon.setImageResource(R.mipmap.ic_subs_jxj);
        break;
      case "5":
        ivIcon.setImageResource(R.mipmap.ic_subs_glbz);
        break;
      case "6":
        ivIcon.setImageResource(R.mipmap.ic_subs_zxj);
        break;
      case "7":
        ivIcon.setImageResource(R.mipmap.ic_subs_zxdk);
        break;
      default:
        break;
    }

    tvName.setText(applyRecord.getTypeValue());

    // get_type is an int that is separate from the string type above, and only it decides which
    // result and time texts are shown.
    switch (applyRecord.get_type()){
      case 1:
        // TextUtils.equals is null-safe, so a null result takes the red branch instead of
        // throwing. Only an exact match of the literal gets green.
        if (TextUtils.equals(applyRecord.getResult(),"通过")){
          tvResult.setText(TextProUtils.addTxtColor4Two2(
              getContext(),
              getContext().getString(R.string.subs_record_result_tip),
              R.color.black_opacity_87,
              applyRecord.getResult(),
              R.color.green
          ));
        }else {
          tvResult.setText(TextProUtils.addTxtColor4Two2(
              getContext(),
              getContext().getString(R.string.subs_record_result_tip),
              R.color.black_opacity_87,
              applyRecord.getResult(),
              R.color.red_300
          ));
        }
        // The time line is a format resource filled with the creation time as its argument.
        tvTime.setText(getContext().getString(R.string.subs_record_result_time_tip,applyRecord.getCreateTime()));
        break;
      case 2:
        // In this case the green part is the group name rather than a pass/fail result, and both
        // the tip and the time come from the _2 resources.
        tvResult.setText(TextProUtils.addTxtColor4Two2(
            getContext(),
            getContext().getString(R.string.subs_record_result_tip_2),
            R.color.black_opacity_87,
            applyRecord.getGroupName(),
            R.color.green
        ));
        tvTime.setText(getContext().getString(R.string.subs_record_result_time_tip_2,applyRecord.getCreateTime()));
        break;
    }

    // The listener is set again on every bind and reports action code 1009 through the base class.
    tvDetail.setOnClickListener(v -> notifyItemAction(1009));
  }
}
