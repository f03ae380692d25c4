/*
 * An activity for question details that returns 0 as its layout resource id.
 */
package cn.galravan.xinyu.ui.view.yx.zixun;

import cn.galravan.xinyu.common.base.BaseActivity;

/**
 * 咨询问题详情
 */

public class QuestionDetailPage extends BaseActivity
{
	@Override
	protected int getLayoutResId()
	{
		return 0;
	}
}
