package cn.galravan.xinyu.model.entity.element.yx;

import java.util.List;

/**
 * A green-channel application as its detail page shows it: the applicant, the reason and the
 * approvers' decisions.
 */
public class GreenDetailBean {
	private String id;
	private String name;
	private String stuid;
	private String majorName;
	private String collegeName;
	private String nation;
	private String phone;
	private String reason;
	private String applyTime;
	/**
	 * approve is null if the response omits it; check it before iterating.
	 */
	private List<ApproveBean> approve;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getStuid() {
		return stuid;
	}

	public String getMajorName() {
		return majorName;
	}

	public String getCollegeName() {
		return collegeName;
	}

	public String getNation() {
		return nation;
	}

	public String getPhone() {
		return phone;
	}

	public String getReason() {
		return reason;
	}

	public String getApplyTime() {
		return applyTime;
	}

	public List<ApproveBean> getApprove() {
		return approve;
	}

	/**
	 * One approver's decision: name, status ("同意" passes) and time.
	 */
	public static class ApproveBean {
		private String name;
		/**
		 * status is text from the server; only an exact match of "同意" counts as passed.
		 */
		private String status;
		private String createTime;

		public String getName() {
			return name;
		}

		public String getStatus() {
			return status;
		}

		public String getCreateTime() {
			return createTime;
		}
	}
}
