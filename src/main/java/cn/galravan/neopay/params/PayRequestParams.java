/*
 * Thin wrapper over a public HashMap of named string parameters; get returns null for a name that
 * was never put.
 */
package cn.galravan.neopay.params;

import java.util.HashMap;

public class PayRequestParams {
	public HashMap<String, String> values = new HashMap<>();

	public String get(String name){
		return this.values.get(name);
	}

	public void put(String name, String value) {
		this.values.put(name, value);
	}
}
