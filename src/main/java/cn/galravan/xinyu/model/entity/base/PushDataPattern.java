/*
 * Raw-typed wrapper holding only msg and spcode; getCode always returns 0 and getData always
 * returns null, so spcode is reachable only through getCode2.
 */
package cn.galravan.xinyu.model.entity.base;

public class PushDataPattern implements BaseDataPattern {
	private String msg;
	private String spcode;

	public String getCode2() {
		return spcode;
	}

	@Override
	public String getMessage() {
		return msg;
	}

	@Override
	public int getCode() {
		return 0;
	}

	@Override
	public Object getData() {
		return null;
	}
}
