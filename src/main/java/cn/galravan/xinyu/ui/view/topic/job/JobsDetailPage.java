/*
 * Shows the details of a single Job passed in through the launching Intent and lets the user call
 * its contact, report it or share it. newIntent stores the Job under makeMoneyDataKey and
 * getIntentData reads it back; initView then turns the Job's coded fields into display text and
 * sets up the contact button. The contact button asks for CALL_PHONE with request code 7, and
 * onPermissionsGranted answers that code with a dialog that dials the number held in phoneNumber.
 * No data is loaded from the presenter here, so the loading and list callbacks do nothing.
 */
package cn.galravan.xinyu.ui.view.topic.job;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.util.text.StringUtils;
import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.model.entity.element.Job;
import cn.galravan.xinyu.ui.helper.DeviceHelper;
import cn.galravan.xinyu.ui.helper.ShareHelper;
import cn.galravan.xinyu.ui.presenter.LifePresenter;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * <p>
 * 工作详情
 */
@RequiresPresenter(LifePresenter.class)
public class JobsDetailPage extends BaseActivity<LifePresenter>
		implements XCallBack2Paging {
	/**
	 * The key is prefixed with the class's simple name, and both newIntent and getIntentData use
	 * this same key.
	 */
	private static final String makeMoneyDataKey
			= JobsDetailPage.class.getSimpleName() + ".makeMoneyData";
	@BindView(R.id.work_name)
	TextView tvJobName;
	@BindView(R.id.tv_salary)
	TextView tvSalary;
	@BindView(R.id.tv_pub_time)
	TextView tvPubTime;
	@BindView(R.id.work_context)
	TextView tvJobDetails;
	@BindView(R.id.tv_area)
	TextView tvJobArea;
	@BindView(R.id.tv_need)
	TextView tvJobNeedNum;
	@BindView(R.id.tv_diploma)
	TextView tvDiploma;
	@BindView(R.id.tv_work_cycle)
	TextView tvJobCycle;
	@BindView(R.id.tv_job_addr)
	TextView tvJobAddr;
	@BindView(R.id.tv_interest)
	TextView tvInterestCount;
	@BindView(R.id.desc)
	TextView tvJobDesc;
	@BindView(R.id.submit)
	Button btnContact;

	@BindView(R.id.rl_imgPhone_root)
	RelativeLayout rlImgPhoneRoot;
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.sdv_phone)
	SimpleDraweeView sdvPhone;

	Job job;
	String salaryUnit;
	String phoneNumber;

	public static Intent newIntent(Context context, Job job) {
		Intent intent = new Intent(context, JobsDetailPage.class);
		intent.putExtra(makeMoneyDataKey, job);
		return intent;
	}

	@Override
	protected CharSequence getTitleName() {
		return "工作详情";
	}

	@Override
	protected void getIntentData() {
		// The Job must have been put into the Intent as a Parcelable, as newIntent does; every
		// other method here reads fields of it.
		job = getIntent().getParcelableExtra(makeMoneyDataKey);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.jobs_details;
	}

	@Override
	protected void initView() {

		tvJobName.setText(job.getJobTitle());
		String jobSalary = job.getJobSalary();
		// Codes "0" to "3" select the settlement-period text; any other code leaves salaryUnit as
		// it was, which is null on the first run.
		if (!StringUtils.isEmpty(jobSalary)) {
			switch (jobSalary) {
				case "0":
					salaryUnit = "日结";
					break;
				case "1":
					salaryUnit = "周结";
					break;
				case "2":
					salaryUnit = "月结";
					break;
				case "3":
					salaryUnit = "完工结算";
					break;
			}
		}
		String jobReward = job.getJobReward();
		String jobLevel = job.getJobLevel();
		// A reward containing 面议 is shown as it is, and jobLevel is then ignored.
		if (jobReward.contains("面议")) {
			tvSalary.setText(jobReward);
		} else {
			if (!StringUtils.isEmpty(jobLevel)) {
				// Codes "0" to "3" each choose a different string resource, filled with the reward
				// and salaryUnit; "4" shows the reward alone; any other code leaves the salary
				// view unchanged.
				switch (jobLevel) {
					case "0":
						tvSalary.setText(getString(R.string.job_level_hour, jobReward, salaryUnit));
						break;
					case "1":
						tvSalary.setText(getString(R.string.job_level_day, jobReward, salaryUnit));
						break;
					case "2":
						tvSalary.setText(getString(R.string.job_level_time, jobReward, salaryUnit));
						break;
					case "3":
						tvSalary.setText(getString(R.string.job_level_month, jobReward, salaryUnit));
						break;
					case "4":
						tvSalary.setText(TextUtils.isEmpty(jobReward) ? "" : jobReward);
						break;
				}
			}
		}
		tvInterestCount.setText(getString(R.string.job_looknum, job.getLookNum()));
		// If the publish time cannot be formatted, the raw inTime string is shown instead.
		try {
			tvPubTime.setText(TimeUtils.formatPrettyTime(this, job.getInTime()));
		} catch (Exception e) {
			e.printStackTrace();
			tvPubTime.setText(job.getInTime());
		}
		tvJobDetails.setText(job.getJobCorp());
		tvJobNeedNum.setText(job.getJobCount());
		job.getJobArea();
		// The area row is hidden for every job.
		tvJobArea.setVisibility(View.GONE);
		String jobQual = job.getJobQual();
		if (!StringUtils.isEmpty(jobQual)) {
			// Only the codes "0" to "6" set the diploma text; an unknown code leaves the view
			// unchanged, and the same holds for "0" and "1" in the job-time switch below.
			switch (jobQual) {
				case "0":
					tvDiploma.setText("不限");
					break;
				case "1":
					tvDiploma.setText("初中");
					break;
				case "2":
					tvDiploma.setText("高中");
					break;
				case "3":
					tvDiploma.setText("中技");
					break;
				case "4":
					tvDiploma.setText("中专");
					break;
				case "5":
					tvDiploma.setText("大专");
					break;
				case "6":
					tvDiploma.setText("本科");
					break;
			}
		}
		String jobTime = job.getJobTime();
		if (!StringUtils.isEmpty(jobTime)) {
			switch (jobTime) {
				case "0":
					tvJobCycle.setText("半天");
					break;
				case "1":
					tvJobCycle.setText("全天");
					break;
			}
		}
		String jobAddr = job.getJobAddr();
		if (jobAddr.contains("(") || jobAddr.contains("（")) {
			// The +1 turns a missing bracket (-1) into 0, so left and leftZh are positive only
			// when that bracket exists, and each one points just past its bracket.
			int left = jobAddr.indexOf("(") + 1;
			int leftZh = jobAddr.indexOf("（") + 1;
			int posi = 0;
			if (left > 0 && leftZh > 0) {
				posi = left > leftZh ? leftZh : left;    //取之前的标记合集
			} else if (left > 0) {
				posi = left;
			} else if (leftZh > 0) {
				posi = leftZh;
			}
			// The end of the string stands in as the right edge when no closing bracket is
			// present.
			int right = jobAddr.length();
			if (jobAddr.contains(")") || jobAddr.contains("）")) {
				// The closing edge is the last closing bracket of either kind; for "ab(cd)" left
				// is 3, leftZh is 0, posi is 3 and right is 5, giving beforeBracket "ab" and
				// inBrackets "cd".
				right = jobAddr.lastIndexOf(")");
				int rightZh = jobAddr.lastIndexOf("）");
				//（下标最大的就是最后没有被包括的）
				if (right > -1 && rightZh > -1) {
					right = right > rightZh ? right : rightZh;
				} else if (right <= -1) {
					right = rightZh;
				}
			}
			//提取除了()/（）内的字符串
			String beforeBracket = jobAddr.substring(0, posi - 1);
			// For "A区(B路)", beforeBracket is "A区" and inBrackets is "B路"; the bracketed text is shown
			// only when it is at least as long as the text before it.
			String inBrackets = jobAddr.substring(posi, right);
			if (beforeBracket.length() > inBrackets.length()) {
				tvJobAddr.setText(getString(R.string.job_addr, jobAddr));
			} else {
				tvJobAddr.setText(getString(R.string.job_addr, inBrackets));
			}
		} else {
			tvJobAddr.setText(getString(R.string.job_addr, jobAddr));
		}
		tvJobDesc.setText(job.getJobDesc());
		String jobTel = job.getJobTel();
		// The contact string is split on spaces: a single token, or a second token without "http",
		// means the first token is a phone number.
		String[] split = jobTel.split(" ");
		if (split.length == 1 || split[1] != null && !split[1].contains("http")) {
			phoneNumber = split[0];
			btnContact.setEnabled(true);
			btnContact.setText(R.string.job_tel_to);
			// Request code 7 ties this click to the dialog branch in onPermissionsGranted.
			btnContact.setOnClickListener(v -> EasyPermissions
					.requestPermissions(this,
							"需要权限：" + CACHE_Permissions[5],
							7,
							Manifest.permission.CALL_PHONE));
		}
		// Exactly two tokens whose second contains "http" are read as a contact name followed by
		// an image URL, which is loaded into the picture view.
		if (split.length == 2 && split[1].contains("http")) {
			rlImgPhoneRoot.setVisibility(View.VISIBLE);
			String name = split[0];
			String imgUrl = split[1];
			tvName.setText(getString(R.string.job_name, name));
			FrescoLoader.with(sdvPhone).load(imgUrl);
			btnContact.setEnabled(true);
			btnContact.setText(R.string.job_tel_to_2);
			btnContact.setOnClickListener(v -> {
				// phoneNumber is cleared before asking for the permission, so the dialog opened
				// for code 7 shows an empty first entry.
				phoneNumber = "";
				EasyPermissions
						.requestPermissions(this,
								"需要权限：" + CACHE_Permissions[4],
								7,
								Manifest.permission.CALL_PHONE);
			});
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// The inflated menu supplies the report and share items handled in onOptionsItemSelected.
		getMenuInflater().inflate(R.menu.menu_share_acc, menu);
		return true;
	}

	@Override
	public void onError(Throwable e, int RQ) {
		// Errors are handed to the shared resultErrorHelper along with the request code.
		resultErrorHelper.handler(this, null, null, RQ, e);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.action_acc:
				// The report screen receives the job's id together with the fixed tag "REVELRY".
				navigator.navigateToJubao(this, job.getId(), "REVELRY");
				break;
			case R.id.action_share:
				ShareHelper.shareJob(this, job.getJobTitle(), job.getId());
				break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPermissionsGranted(int requestCode, List<String> perms) {
		// Codes 1, 2, 4, 5 and 6 need no action here; only code 7, from the contact button, opens
		// the call dialog.
		switch (requestCode) {
			case 1:
			case 2:
			case 4:
			case 5:
			case 6:
				break;
			case 7:
				String[] contact = {phoneNumber, "取消"};
				// The dialog lists the stored number and a cancel entry; choosing the first entry
				// dials contact[0], and the dialog is dismissed after either choice.
				DialogUtils.getMenuDialog(this, contact, ((dialog, which) -> {
					switch (which) {
						case 0:
							DeviceHelper.call(this, contact[which]);
							break;
						case 1:
							if (contact.length == 3) {
								DeviceHelper.call(this, contact[which]);
							}
							break;
					}
					dialog.dismiss();
				})).show();
				break;
		}
		StringBuilder builder = new StringBuilder();
		// The granted permission names are joined with newlines, and the replace below removes the
		// trailing newline before the toast shows them.
		for (String perm : perms) {
			builder.append(perm);
			builder.append("\n");
		}
		builder.replace(builder.length() - 1, builder.length(), "");
		Toast.makeText(this, "已获取" + builder + "权限", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Everything shown comes from the Job in the Intent, so nothing is loaded here and the paging
	 * callbacks below stay empty.
	 */
	@Override
	protected void onLoadingTask() {
	}

	@Override
	public void onInvalidateUI(Object data, String RQ) {
	}

	@Override
	public void onInvalidateView(Object data, Object tag) {

	}

	@Override
	public void onInvalidateListAndMore(Object data, String tag, int page) {
	}

}
