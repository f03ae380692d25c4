/*
 * Holds the settings for a socket connection: context, server address and port, read buffer size,
 * connect timeout, user id and key. The fields are private and are written only through the nested
 * Builder, which fills a single instance and returns it from builder().
 */
package cn.galravan.xinyu.common.service.socket;

import android.content.Context;

/**
 * Where and how ConnectionManager connects: the payment notice server's address, the read buffer
 * size and the connect timeout, plus the user and client key the connection stands for. Built
 * with Builder.
 */
public class ConnectionConfig {
    private Context context;
    private String ip;
    private int port;
    private int readBufferSize;
    private long connectionTime;
    private String userID;
    private String publicKey;

    public Context getContext() {
        return context;
    }

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }

    public int getReadBufferSize() {
        return readBufferSize;
    }

    public long getConnectionTime() {
        return connectionTime;
    }

    public String getUserID() {
        return userID;
    }

    public String getPublicKey() {
        return publicKey;
    }

    /**
     * Every setter writes into the one config created with the Builder and returns the Builder for
     * chaining; a field never set keeps its default of null or 0.
     */
    public static class Builder {
        private final ConnectionConfig config = new ConnectionConfig();

        public Builder(Context context) {
            config.context = context;
        }

        public Builder setIp(String ip) {
            config.ip = ip;
            return this;
        }

        public Builder setPort(int port) {
            config.port = port;
            return this;
        }

        public Builder setReadBuilder(int readBufferSize) {
            config.readBufferSize = readBufferSize;
            return this;
        }

        public Builder setConnectionTimeout(long connectionTime) {
            config.connectionTime = connectionTime;
            return this;
        }

        public Builder setUserID(String userID) {
            config.userID = userID;
            return this;
        }

        public Builder setPublicKey(String publicKey) {
            config.publicKey = publicKey;
            return this;
        }

        /**
         * Returns that same instance rather than a copy, so calling a setter after builder() still
         * changes the config already handed out.
         */
        public ConnectionConfig builder() {
            return config;
        }
    }
}
