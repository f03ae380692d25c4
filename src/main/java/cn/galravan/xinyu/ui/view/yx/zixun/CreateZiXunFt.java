/*
 * A fragment page where the user types a question and submits it through the shared YxPresenter. A
 * tap on submit checks that the text is not empty, opens the wait dialog, stores the text on the
 * presenter and starts request 20. The presenter's result returns through the XCallBackPlus
 * methods: onInvalidateUI empties the input and shows a toast, and onError hides the dialog and
 * hands the error to the shared helper. lazyLoad does nothing, so no data is fetched when the page
 * is shown.
 */
package cn.galravan.xinyu.ui.view.yx.zixun;

import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.ui.presenter.YxPresenter;
import cn.galravan.xinyu.model.entity.base.Yx_DataPattern;

import nucleus5.factory.RequiresPresenter;

/**
 * 创建咨询问题
 */

@RequiresPresenter(YxPresenter.class)
public class CreateZiXunFt extends LazyFragment<YxPresenter>
		implements XCallBackPlus<Yx_DataPattern>
{
	@BindView(R.id.et_input)
	EditText etInput;
	@BindView(R.id.btn_submit)
	Button btnSubmit;

	@Override
	public void onError( Throwable e, int type )
	{
		hideWaitDialog();
		// This page has no state view and no refresh layout, so null is passed for both.
		resultErrorHelper.handler(getContext(), null,null,type,e);
	}

	@Override
	public void onInvalidateView( Object o, Object o2 )
	{

	}

	@Override
	public void onInvalidateUI( Yx_DataPattern t, int type )
	{
		// Only reached on success; the wait dialog opened on submit is hidden here or in onError.
		hideWaitDialog();
		etInput.setText("");
		Toast.makeText(getContext(), "提交成功", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onInvalidateListAndMore( Yx_DataPattern t, int pageCount, int page )
	{

	}

	@Override
	protected int getLayoutResId()
	{
		return R.layout.yx_zixun_create;
	}

	@Override
	protected void setUpListener()
	{
		btnSubmit.setOnClickListener( view -> {
			// Only an empty string is rejected; any text of one or more characters, spaces
			// included, is submitted.
			if ( !etInput.getText()
				.toString()
				.isEmpty() )
			{
				showWaitDialog();
				submitQuestion(etInput.getText()
					.toString());
			}
			else
			{
				Toast.makeText(getContext(), "请输入要提交的问题", Toast.LENGTH_SHORT).show();
			}
		} );
	}

	private void submitQuestion( String question )
	{
		// The question goes to the presenter as a field that is set before start is called with
		// request id 20.
		getPresenter().question = question;
		getPresenter().start(20);
	}

	@Override
	protected void lazyLoad()
	{
	}
}
