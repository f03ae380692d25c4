/*
 * Holds a two-level selection tree: each hasChild entry carries its own list of CheckItem
 * children, while noChild holds CheckItem entries that have no children. Both node types keep a
 * _isSelected flag that is changed in place. deepClone produces a fully independent copy through
 * Java serialization, whereas clone copies only the outer object and leaves both lists shared, so
 * changing selection flags on a clone() result also changes the original.
 */
package cn.galravan.xinyu.model.entity.element.schoolhouse;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;

public class CheckData implements Serializable, Cloneable {
	private List<HasChildBean> hasChild;
	private List<CheckItem>    noChild;

	public static class CheckItem implements Serializable {
		private String     createTime;
		private String     fatherId;
		private String     id;
		private String     typeName;
		private String     updateTime;
		/**
		 * No constructor sets this, so every item starts unselected (false) until set_isSelected
		 * is called.
		 */
		private boolean _isSelected;

		public boolean is_isSelected() {
			return _isSelected;
		}

		public void set_isSelected(boolean _isSelected) {
			this._isSelected = _isSelected;
		}

		public String getCreateTime() {
			return createTime;
		}

		public String getFatherId() {
			return fatherId;
		}

		public String getId() {
			return id;
		}

		public String getTypeName() {
			return typeName;
		}

		public String getUpdateTime() {
			return updateTime;
		}

		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}

		public void setFatherId(String fatherId) {
			this.fatherId = fatherId;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setTypeName(String typeName) {
			this.typeName = typeName;
		}

		public void setUpdateTime(String updateTime) {
			this.updateTime = updateTime;
		}
	}

	/**
	 * Round-trips this object through an in-memory byte array: writeObject serialises the whole
	 * graph, including both lists and every nested CheckItem, and readObject builds new instances,
	 * so no list or item is shared with the original. Every object reached must be Serializable or
	 * writeObject throws NotSerializableException, which means the list implementations passed to
	 * setHasChild and setNoChild have to be serializable too.
	 */
	public CheckData deepClone() throws IOException, ClassNotFoundException {
		// 将对象写到流里
		ByteArrayOutputStream bo  = new ByteArrayOutputStream();
		ObjectOutputStream    oo  = new ObjectOutputStream(bo);
		oo.writeObject(this);
		// 从流里读出来
		ByteArrayInputStream  bi  = new ByteArrayInputStream(bo.toByteArray());
		ObjectInputStream     oi  = new ObjectInputStream(bi);
		// The cast cannot fail here because the stream holds exactly the CheckData written above.
		CheckData             cd  = (CheckData) oi.readObject();
		return cd;
	}

	public List<HasChildBean> getHasChild() {
		return hasChild;
	}

	public List<CheckItem> getNoChild() {
		return noChild;
	}

	public void setHasChild(List<HasChildBean> hasChild) {
		this.hasChild = hasChild;
	}

	public void setNoChild(List<CheckItem> noChild) {
		this.noChild = noChild;
	}

	public static class HasChildBean implements Serializable {
		/**
		 * childs stays null for a bean never given a list, so code walking the tree must check it
		 * before iterating.
		 */
		private List<CheckItem> childs;
		private String          createTime;
		private String          fatherId;
		private String          id;
		private String          typeName;
		private String          updateTime;
		/**
		 * A parent's flag is stored separately from its children's flags; nothing in this class
		 * keeps the two in step.
		 */
		private boolean _isSelected;

		public boolean is_isSelected() {
			return _isSelected;
		}

		public void set_isSelected(boolean _isSelected) {
			this._isSelected = _isSelected;
		}

		public List<CheckItem> getChilds() {
			return childs;
		}

		public String getCreateTime() {
			return createTime;
		}

		public String getFatherId() {
			return fatherId;
		}

		public String getId() {
			return id;
		}

		public String getTypeName() {
			return typeName;
		}

		public String getUpdateTime() {
			return updateTime;
		}

		public void setChilds(List<CheckItem> childs) {
			this.childs = childs;
		}

		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}

		public void setFatherId(String fatherId) {
			this.fatherId = fatherId;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setTypeName(String typeName) {
			this.typeName = typeName;
		}

		public void setUpdateTime(String updateTime) {
			this.updateTime = updateTime;
		}
	}

	@Override
	protected CheckData clone() throws CloneNotSupportedException {
		// Shallow copy via Object.clone: the new CheckData points at the same hasChild and noChild
		// lists. Because the class implements Cloneable, super.clone does not throw here despite
		// the declared exception.
		return (CheckData) super.clone();
	}
}
