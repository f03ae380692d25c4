/*
 * Renders one application flow as a rounded white card showing the creation time, a status label
 * taken from the numeric status, the type text, one equal-width label per listed approver, and a
 * progress bar of approvals done over approvers listed. bind clears and rebuilds the approver
 * labels each time, so it can run again on a recycled card. The detail and cancel buttons report
 * actions 1009 and 1012.
 */
package cn.galravan.xinyu.ui.adapter.subs;

import android.content.Context;
import android.support.constraint.Constraints;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DimenUtil;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.subs.Flow;

import java.util.List;

public class FlowIV extends BaseAdapterItemView4CL<Flow> {
  @BindView(R.id.btn_mod) Button btnMod;
  @BindView(R.id.btn_cancel) Button btnCancel;
  @BindView(R.id.btn_detail) Button btnDetail;
  @BindView(R.id.tv_time) TextView tvTime;
  @BindView(R.id.tv_status) TextView tvStatus;
  @BindView(R.id.tv_content) TextView tvContent;
  @BindView(R.id.progress_bar) ProgressBar progressBar;
  @BindView(R.id.ll_person_root) LinearLayout llPersonRoot;

  public FlowIV(Context context) {
    super(context);
    Constraints.LayoutParams layoutParams = new Constraints.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    );
    // The card has 16dp side margins and an 8dp top margin. The bottom margin is 0, so stacked
    // cards are separated only by the next card's top gap.
    layoutParams.setMargins(
        DimenUtil.dp2px(getContext(), 16.0f),
        DimenUtil.dp2px(getContext(), 8.0f),
        DimenUtil.dp2px(getContext(), 16.0f),
        0
    );
    setLayoutParams(layoutParams);
    setBackgroundResource(R.drawable.bg_corner_white_8);
  }

  @Override
  public int getLayoutId() {
    return R.layout.subs_apply_record_iv;
  }

  @Override
  public void bind(Flow flow) {
    tvTime.setText(flow.getCreateTime());
    // Statuses 1 to 4 have fixed labels, and any other value shows the unknown-status label.
    switch (flow.getStatus()) {
      case 1:
        tvStatus.setText("审核中");
        break;
      case 2:
        tvStatus.setText("撤销");
        break;
      case 3:
        tvStatus.setText("通过");
        break;
      case 4:
        tvStatus.setText("驳回");
        break;
      default:
        tvStatus.setText("未知状态");
        break;
    }

    // Every status, including the unknown one, is drawn in the same red_300 color.
    tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.red_300));
    tvContent.setText(flow.getTypeValue());

    // Clearing the row first keeps a recycled card from piling up labels left from earlier items.
    llPersonRoot.removeAllViews();
    List<String> approveAll = flow.getApproveAll();
    // Both sizes are held as floats so the ratio below is not integer division, which would give 0
    // for 1/3. Example: 1 approve out of 3 approvers gives 33.33, which the cast truncates to 33.
    float approveSize = flow.getApproves().size();
    float allCount = approveAll.size();
    for (String title : approveAll) {
      TextView textView = new TextView(getContext());
      textView.setText(title);
      textView.setMaxLines(2);
      textView.setEllipsize(TextUtils.TruncateAt.END);
      textView.setGravity(Gravity.CENTER);
      // A width of 0 with a weight of 1 splits the row evenly. For example, four approvers each
      // get a quarter of the width.
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
          0,
          ViewGroup.LayoutParams.WRAP_CONTENT
      );
      layoutParams.weight = 1f;
      llPersonRoot.addView(textView, layoutParams);
    }
    // Example: 2 approves out of 4 approvers gives progress 50. With 0 approves the bar is set to 0
    // so no value is kept from recycling.
    if (approveSize != 0) {
      progressBar.setProgress((int) ((approveSize / allCount) * 100f));
    } else {
      progressBar.setProgress(0);
    }

    // Both listeners are replaced on each bind, so they report for whatever item the card
    // currently shows.
    btnDetail.setOnClickListener(v -> notifyItemAction(1009));
    btnCancel.setOnClickListener(v -> notifyItemAction(1012));
  }
}
