/*
 * Groups two nested beans, each holding the same seven int counters (Jhs, Lhpy, Qj, Qt, Qxx, Xx,
 * Zx), one under cDormBefore and one under cDormLater. The two nested classes are separate types
 * with identical fields, so neither can be assigned where the other is expected, and moving values
 * between them means copying field by field.
 */
package cn.galravan.xinyu.model.entity.element.schoolhouse;

public class Between {
	/**
	 * Both references are null until their setters run, so callers must check them before reading
	 * any counter through them.
	 */
	private CDormBeforeBean cDormBefore;
	private CDormLaterBean  cDormLater;

	/**
	 * The accessor names start with a capital C, so a property name derived from them by JavaBeans
	 * rules is CDormBefore and CDormLater, not the field names.
	 */
	public CDormBeforeBean getCDormBefore() {
		return cDormBefore;
	}

	public CDormLaterBean getCDormLater() {
		return cDormLater;
	}

	public void setCDormBefore(CDormBeforeBean cDormBefore) {
		this.cDormBefore = cDormBefore;
	}

	public void setCDormLater(CDormLaterBean cDormLater) {
		this.cDormLater = cDormLater;
	}

	public static class CDormLaterBean {
		/**
		 * Fields start with a capital letter and each setter parameter has the same name, so the
		 * setters write through this to reach the field; every counter is 0 until set.
		 */
		private int Jhs;
		private int Lhpy;
		private int Qj;
		private int Qt;
		private int Qxx;
		private int Xx;
		private int Zx;

		public int getJhs() {
			return Jhs;
		}

		public int getLhpy() {
			return Lhpy;
		}

		public int getQj() {
			return Qj;
		}

		public int getQt() {
			return Qt;
		}

		public int getQxx() {
			return Qxx;
		}

		public int getXx() {
			return Xx;
		}

		public int getZx() {
			return Zx;
		}

		public void setJhs(int Jhs) {
			this.Jhs = Jhs;
		}

		public void setLhpy(int Lhpy) {
			this.Lhpy = Lhpy;
		}

		public void setQj(int Qj) {
			this.Qj = Qj;
		}

		public void setQt(int Qt) {
			this.Qt = Qt;
		}

		public void setQxx(int Qxx) {
			this.Qxx = Qxx;
		}

		public void setXx(int Xx) {
			this.Xx = Xx;
		}

		public void setZx(int Zx) {
			this.Zx = Zx;
		}
	}

	public static class CDormBeforeBean {
		/**
		 * Same seven counters and defaults as CDormLaterBean, kept as a distinct type.
		 */
		private int Jhs;
		private int Lhpy;
		private int Qj;
		private int Qt;
		private int Qxx;
		private int Xx;
		private int Zx;

		public int getJhs() {
			return Jhs;
		}

		public int getLhpy() {
			return Lhpy;
		}

		public int getQj() {
			return Qj;
		}

		public int getQt() {
			return Qt;
		}

		public int getQxx() {
			return Qxx;
		}

		public int getXx() {
			return Xx;
		}

		public int getZx() {
			return Zx;
		}

		public void setJhs(int Jhs) {
			this.Jhs = Jhs;
		}

		public void setLhpy(int Lhpy) {
			this.Lhpy = Lhpy;
		}

		public void setQj(int Qj) {
			this.Qj = Qj;
		}

		public void setQt(int Qt) {
			this.Qt = Qt;
		}

		public void setQxx(int Qxx) {
			this.Qxx = Qxx;
		}

		public void setXx(int Xx) {
			this.Xx = Xx;
		}

		public void setZx(int Zx) {
			this.Zx = Zx;
		}
	}
}
