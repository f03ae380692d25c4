/*
 * Contract for storing a string setting by key and for clearing stored settings.
 */
package cn.galravan.xinyu.common.provider;

/**
 * 说明：配置管理器
 */

public interface ConfigProvider {
    void addConfig(String key, String value);

    void removeConfig();

}
