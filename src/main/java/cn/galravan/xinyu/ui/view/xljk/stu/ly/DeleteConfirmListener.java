package cn.galravan.xinyu.ui.view.xljk.stu.ly;

import android.content.DialogInterface;

/**
 * The delete dialog's OK of the message detail page: the message is deleted (the page's request
 * 29), and the page closes once the server has answered.
 */
public class DeleteConfirmListener implements DialogInterface.OnClickListener {

	private final LyDetail4StuPage page;

	public DeleteConfirmListener(LyDetail4StuPage page) {
		this.page = page;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The wait dialog goes up before the request, so it covers the time until the server
		// answers.
		page.showWaitDialog();
		page.submitReply();
	}
}
