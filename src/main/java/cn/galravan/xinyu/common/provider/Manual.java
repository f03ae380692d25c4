/*
 * Contract for writing one string field to storage and clearing stored state.
 */
package cn.galravan.xinyu.common.provider;

public interface Manual {
    void inStorage(String field, String value);

    void outStorage();
}
