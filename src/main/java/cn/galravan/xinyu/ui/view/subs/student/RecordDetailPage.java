/*
 * An activity whose only own behavior is supplying the subs_record_detail layout to its base
 * class.
 */
package cn.galravan.xinyu.ui.view.subs.student;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;

public class RecordDetailPage extends BaseActivity {
    @Override
    protected int getLayoutResId() {
        return R.layout.subs_record_detail;
    }
}
