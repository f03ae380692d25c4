/*
 * Adds a joinStatu string alongside whatever EntityPattern carries, keeping the same type
 * parameter T.
 */
package cn.galravan.xinyu.model.entity.base;

public class EntityPattern2<T> extends EntityPattern<T> {
	private String joinStatu;

	public String getJoinStatu() {
		return joinStatu;
	}

	public void setJoinStatu(String joinStatu) {
		this.joinStatu = joinStatu;
	}
}
