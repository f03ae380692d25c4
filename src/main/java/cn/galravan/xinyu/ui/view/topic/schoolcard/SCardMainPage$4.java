package cn.galravan.xinyu.ui.view.topic.schoolcard;

import android.content.DialogInterface;

/**
 * Dialog button listener that closes the page it was created with.
 */
class SCardMainPage$4 implements DialogInterface.OnClickListener {
  final SCardMainPage this$0;

  SCardMainPage$4(SCardMainPage page) {
    this.this$0 = page;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    this.this$0.finish();
  }
}
