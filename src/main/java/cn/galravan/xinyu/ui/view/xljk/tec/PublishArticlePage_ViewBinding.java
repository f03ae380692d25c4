/*
 * Butter Knife binding for PublishArticlePage: it looks up the title, content, picture list and
 * add-button views by resource id, stores them in the page's fields, and nulls them again on
 * unbind.
 */
package cn.galravan.xinyu.ui.view.xljk.tec;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class PublishArticlePage_ViewBinding extends BaseActivity_ViewBinding {
  private PublishArticlePage target;

  @UiThread
  public PublishArticlePage_ViewBinding(PublishArticlePage target) {
    // With no source given, lookups run against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishArticlePage_ViewBinding(PublishArticlePage target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
    target.ivbAdd = Utils.findRequiredViewAsType(source, R.id.ivb_add, "field 'ivbAdd'", AppCompatImageButton.class);
  }

  @Override
  public void unbind() {
    PublishArticlePage target = this.target;
    // A second unbind throws, because the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTitle = null;
    target.etContent = null;
    target.rvPics = null;
    target.ivbAdd = null;

    // The subclass fields are cleared first, then the base class releases its own bindings.
    super.unbind();
  }
}
