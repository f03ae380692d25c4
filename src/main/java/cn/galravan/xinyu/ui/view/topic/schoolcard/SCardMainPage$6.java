package cn.galravan.xinyu.ui.view.topic.schoolcard;

import android.content.DialogInterface;
import android.view.KeyEvent;

class SCardMainPage$6 implements DialogInterface.OnKeyListener {
  final SCardMainPage this$0;

  SCardMainPage$6(SCardMainPage page) {
    this.this$0 = page;
  }

  @Override
  public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
    // Only the key code is checked, so both the press and the release of Back call finish().
    // Returning false leaves the dialog's own key handling in place.
    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
      this.this$0.finish();
    }
    return false;
  }
}
