/*
 * Pairs one StoreyBean with a boolean flag that exists only on this wrapper; StoreyBean holds an
 * id, a storeyName, a createTime, a uId and a list of DormSimple entries.
 */
package cn.galravan.xinyu.model.entity.element.schoolhouse;

import java.util.List;

public class HouseData {
	private StoreyBean storey;
	//是否展开
	private boolean isExexpanded;

	public StoreyBean getStorey() {
		return storey;
	}

	/**
	 * The flag starts false and changes only through setExexpanded; because the field name already
	 * begins with is, the getter and the field share the name isExexpanded.
	 */
	public boolean isExexpanded() {
		return isExexpanded;
	}

	public void setExexpanded(boolean exexpanded) {
		isExexpanded = exexpanded;
	}

	public void setStorey(StoreyBean storey) {
		this.storey = storey;
	}

	public static class StoreyBean {
		private long createTime;
		/**
		 * Held by reference and null until setDorm runs, so callers must check it before
		 * iterating.
		 */
		private List<DormSimple> dorm;
		private String id;
		private String storeyName;
		private String uId;

		public long getCreateTime() {
			return createTime;
		}

		public List<DormSimple> getDorm() {
			return dorm;
		}

		public String getId() {
			return id;
		}

		public String getStoreyName() {
			return storeyName;
		}

		public String getUId() {
			return uId;
		}

		public void setCreateTime(long createTime) {
			this.createTime = createTime;
		}

		public void setDorm(List<DormSimple> dorm) {
			this.dorm = dorm;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setStoreyName(String storeyName) {
			this.storeyName = storeyName;
		}

		public void setUId(String uId) {
			this.uId = uId;
		}
	}

}
