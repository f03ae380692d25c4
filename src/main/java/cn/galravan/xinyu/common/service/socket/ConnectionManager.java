/*
 * Wraps a MINA NIO socket connector that exchanges UTF-8 text lines with the host and port from a
 * ConnectionConfig. The constructor configures the connector but does not connect. A handler must
 * be set through setHandler before connection() is called, because MINA refuses to connect without
 * one. connection() blocks until the connect attempt finishes and keeps the session. When that
 * session is destroyed, the listener starts a thread that retries every three seconds until a
 * connected session is obtained, sends "start", and stops.
 */
package cn.galravan.xinyu.common.service.socket;

import android.content.Context;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;

import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.service.IoService;
import org.apache.mina.core.service.IoServiceListener;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.filter.codec.textline.TextLineCodecFactory;
import org.apache.mina.filter.logging.LoggingFilter;
import org.apache.mina.transport.socket.nio.NioSocketConnector;

public class ConnectionManager {

    private NioSocketConnector  mConnection;// 连接通信类
    private InetSocketAddress   mAddress; // 连接地址信息
    private IoSession           mSession; // 会话通信类
    /**
     * Cleared only by disConnect; the reconnect loop checks it before each attempt, so once it is
     * false no further retry begins.
     */
    private boolean             isRunning = true;
    private WeakReference<Context> mContext;
    private ConnectionConfig mConfig;


    /**
     * Config values are read once, here through init, so changing the config afterwards does not
     * affect this connector.
     */
    public ConnectionManager(ConnectionConfig mConfig) {
        this.mConfig = mConfig;
        mContext = new WeakReference<>(mConfig.getContext());
        init();
    }


    private void init() {
        // 设置连接地址信息
        mAddress = new InetSocketAddress(mConfig.getIp(), mConfig.getPort());
        // 创建连接
        mConnection = new NioSocketConnector();
        // 添加地址信息
        mConnection.setDefaultRemoteAddress(mAddress);

        // 设置读缓冲区大小
        mConnection.getSessionConfig().setReadBufferSize(mConfig.getReadBufferSize());
        // 设置连接超时时间
        mConnection.setConnectTimeoutMillis(mConfig.getConnectionTime());
        // 添加日志拦截器
        mConnection.getFilterChain().addLast("Logging", new LoggingFilter());
        // 添加解码拦截器
        mConnection.getFilterChain()
                .addLast("codec",
                        new ProtocolCodecFilter(new TextLineCodecFactory(Charset.forName("UTF-8"))));
        // 添加连接监听
        mConnection.addListener(new DefaultIoListener());
    }


    // 设置Handler
    public void setHandler(IoHandlerAdapter ioHandler) {
        mConnection.setHandler(ioHandler);
    }


    // 开始连接
    public boolean connection() {
        // Stays false unless a session is obtained, so every failure path reports false.
        boolean isConnection = false;
        try {
            // 同步连接，阻塞
            ConnectFuture cf = mConnection.connect();
            // Waits until the attempt succeeds, fails or hits the configured connect timeout.
            cf.awaitUninterruptibly();
            mSession = cf.getSession();
        } catch (Exception e) {
            // A failed connect makes getSession rethrow its cause, and a missing handler makes
            // connect throw, so both arrive here as false.
            return isConnection;
        }
        if (mSession != null) {
            isConnection = true;
        }
        return isConnection;
    }


    // 停止连接
    public void disConnect() {
        // The flag is cleared before dispose so that a session-destroyed callback raised by
        // closing starts a thread whose loop never runs.
        isRunning = false;
        mConnection.dispose();
        mConnection = null;
        mSession = null;
        mAddress = null;
        mContext = null;
    }


    /**
     * Only sessionDestroyed acts; the other callbacks are empty.
     */
    private class DefaultIoListener implements IoServiceListener {
        @Override
        public void serviceActivated(IoService ioService)
                throws Exception {
        }


        @Override
        public void serviceIdle(IoService ioService, IdleStatus idleStatus)
                throws Exception {
        }


        @Override
        public void serviceDeactivated(IoService ioService)
                throws Exception {
        }


        @Override
        public void sessionCreated(IoSession ioSession)
                throws Exception {
        }


        @Override
        public void sessionClosed(IoSession ioSession)
                throws Exception {
        }


        // 断线重连
        @Override
        public void sessionDestroyed(IoSession ioSession)
                throws Exception {
            // MINA calls this on the I/O processor thread, where waiting on a connect future is
            // refused as a deadlock; the reconnect runs on a thread of its own.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Counts failed attempts for the log only; it places no limit on retries.
                    int count = 0;
                    while (isRunning) {
                        try {
                            // 每3秒重连一次
                            Thread.sleep(3 * 1000);
                            //重连
                            Log.i("MinaSvc", "连接" +
                                    mConnection.getDefaultRemoteAddress()
                                          .getAddress()
                                          .getHostAddress());
                            // 同步连接，阻塞
                            ConnectFuture cf = mConnection.connect();
                            cf.awaitUninterruptibly();
                            mSession = cf.getSession();
                            // A session that is missing or not connected counts as a failure, and
                            // the loop waits again.
                            if (mSession == null || !mSession.isConnected()) {
                                count++;
                                Log.i("MinaSvc", "断线重连失败---->" + count + "次");
                                continue;
                            }
                            Log.i("MinaSvc",
                                    "断线重连[" + ((InetSocketAddress) mSession.getRemoteAddress()).getAddress()
                                            .getHostAddress() +
                                            ":" + ((InetSocketAddress) mSession.getRemoteAddress()).getPort() + "]成功");
                            // The text-line codec sends this string as one line, and the break
                            // ends the thread, so each destroyed session triggers one successful
                            // reconnect at most.
                            mSession.write("start");
                            break;
                        } catch (Exception ex) {
                            // Any exception, including a failed getSession, is logged and the loop
                            // goes on to its next three-second wait.
                            Log.i("MinaSvc", "重连服务器登录失败,3秒再连接一次:" + ex.getMessage());
                        }
                    }
                }
            }).start();
        }
    }


    /**
     * Returns null before the first connect, after disConnect, or after a failed connect; the
     * reconnect thread can replace the value at any time.
     */
    public IoSession getmSession() {
        return mSession;
    }


    public void setmSession(IoSession mSession) {
        this.mSession = mSession;
    }
}
