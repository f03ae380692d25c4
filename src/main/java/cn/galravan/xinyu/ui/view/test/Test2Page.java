/*
 * Activity that shows a MultiStateView and switches it to state 1 three seconds after setup; a
 * retry click sets state 3, changes the title and schedules a ReloadTask three seconds later.
 */
package cn.galravan.xinyu.ui.view.test;

import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.ui.helper.StateViewHelper;

import com.kennyc.view.MultiStateView;

import io.reactivex.annotations.Nullable;

public class Test2Page extends BaseActivity {

  /**
   * May be null: the binding looks this id up as optional, so layouts without a web view still
   * bind.
   */
  @BindView(R.id.web_view)
  @Nullable
  WebView webView;

  @BindView(R.id.multiStateView)
  MultiStateView multiStateView;

  @BindView(R.id.tv_title)
  TextView tvTitle;

  @Override
  protected int getLayoutResId() {
    return R.layout.test3;
  }


  @Override
  protected void initView() {
    UIHandler.postDelayed(new Runnable() {
      @Override
      public void run() {
        multiStateView.setViewState(1);
      }
    }, 3000);

    StateViewHelper.setOnRetryClick(multiStateView, v -> {
      multiStateView.setViewState(3);
      tvTitle.setText("重新加载的结果");
      UIHandler.postDelayed(new ReloadTask(Test2Page.this), 3000);
    });

  }


}
