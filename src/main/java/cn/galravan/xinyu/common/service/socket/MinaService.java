/*
 * Runs a bindable Android service that keeps a MINA socket connection open and turns JSON messages
 * pushed by the server into bus events and notifications. onCreate builds a ConnectionManager from
 * stored preferences, attaches DefaultHandler and starts a HandlerThread. Once its looper is
 * ready, that thread retries the connection every three seconds until one succeeds or isRunning
 * turns false. Received messages are parsed into PayResultWrap and dispatched by type. sendMessage
 * writes through the current session. onDestroy stops retries, quits the thread and disconnects.
 * Bound clients reach the instance through LocalBinder.
 */
package cn.galravan.xinyu.common.service.socket;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.HandlerThread;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import cn.melvavio.support.util.JsonEncoder;
import cn.galravan.xinyu.common.Config;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.common.event.bean.UnpayEvent;
import cn.galravan.xinyu.common.provider.AccountManager;
import cn.galravan.xinyu.common.provider.BusProvider;
import cn.galravan.xinyu.common.provider.UserDataProvider;
import cn.galravan.xinyu.common.util.NotificationUtils;
import cn.galravan.xinyu.model.entity.wrap.PayResultWrap;
import cn.galravan.xinyu.ui.view.topic.wallet.WalletMainPage;

import com.orhanobut.logger.Logger;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;

public class MinaService extends Service {
    /**
     * onDestroy cancels this id, but sendNotification does not pass it to NotificationUtils.
     */
    private final int NOTIFICATION_ID = 2;
    private final String CHANNEL_ID = "MinaNotification";
    private IBinder        localBinder  = new LocalBinder();
    /**
     * Shared with ConnectionThread: the retry loop reads it before each attempt, and onDestroy
     * sets it false to end further attempts.
     */
    private boolean        isRunning    = true;
    private NotificationCompat.Builder mNotifBuilder;
    private NotificationManager        mNotificationManager;
    private Notification               mPayNotification;

    private ConnectionManager manager;
    private ConnectionThread  thread;

    UserDataProvider userDataProvider;
    AccountManager   accountManager;


    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before anything else, because onDestroy relies on mNotificationManager being
        // set.
        setupNotification();
        userDataProvider = new UserDataProvider(App.getInstance().getPrefser());
        accountManager = new AccountManager(App.getInstance().getPrefser());

        // The user id and public key are read from preferences once, at creation, so later account
        // changes need a new service instance. The read setting is 2048 and the timeout is 1000 *
        // 10 = 10,000 ms.
        manager = new ConnectionManager(new ConnectionConfig.Builder(getApplicationContext())
                .setIp(Config.serverIp("203.0.113.10"))
                .setPort(10010)
                .setReadBuilder(2048)
                .setConnectionTimeout(1000 * 10)
                .setUserID(userDataProvider.getUserProperty("user_id"))
                .setPublicKey(accountManager.getCPublicKey())
                .builder());
        // The handler is set before the thread starts, so even the first session's events reach
        // DefaultHandler.
        manager.setHandler(new DefaultHandler());
        // Connecting happens on this separate thread, not on the service's main thread.
        thread = new ConnectionThread("UNPAY_MINA");
        thread.start();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Adds nothing and returns Service's default start mode.
        return super.onStartCommand(intent, flags, startId);
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Every bind gets the same binder. Callers cast it to LocalBinder and call getService.
        return localBinder;
    }


    class ConnectionThread extends HandlerThread {
        /**
         * Holds the result of the latest attempt. True ends the retry loop.
         */
        boolean isConnection;


        public ConnectionThread(String name) {
            super(name);
        }

        @Override
        protected void onLooperPrepared() {
            super.onLooperPrepared();
            int count = 0;
            // 在后台循环运行，一直到连接服务正常或者用户关闭。
            while (isRunning) {
                // 开始连接，连接成功后返回true
                isConnection = manager.connection();
                count++;
                // count is incremented before logging, so the log shows 0 for the first attempt, 1
                // for the second, and so on.
                Logger.i("连接Socket服务器.." + (count - 1));
                if (isConnection) {
                    // 连接成功，退出循环
                    break;
                }
                // 如果没连接成功，3秒后继续循环连接
                try {
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    // An interrupt is only printed, and the loop goes on. Only isRunning or a
                    // successful connection stops it.
                    e.printStackTrace();
                }
            }
        }


        /**
         * Called by onDestroy after the looper has been told to quit.
         */
        public void disConnection() {
            manager.disConnect();
        }
    }


    // 接收服务器推送的信息
    private class DefaultHandler extends IoHandlerAdapter {
        @Override
        public void sessionCreated(IoSession session) throws Exception {
            super.sessionCreated(session);
            Logger.i("会话创建成功");
        }


        @Override
        public void sessionOpened(IoSession session) throws Exception {
            super.sessionOpened(session);
            Logger.i("会话打开成功");
        }


        @Override
        public void sessionClosed(IoSession session) throws Exception {
            super.sessionClosed(session);
            Logger.i("会话关闭成功");
        }


        @Override
        public void messageReceived(IoSession session, Object message) throws Exception {
            super.messageReceived(session, message);
            Logger.i("会话接收：" + message.toString());

            String result = message.toString();


            JsonEncoder encoder = JsonEncoder.getInstance();
            // The message text is parsed as JSON. "payment" posts an UnpayEvent and shows a
            // notification, "c2b" only posts the event, and any other type is ignored.
            PayResultWrap data = encoder.fromJson(result, PayResultWrap.class);
            switch (data.getType()) {
                /**
                 * 线下支付
                 */
                case "payment":
                    BusProvider.getInstance().post(new UnpayEvent(data));
                    sendNotification(data);
                    break;
                case "c2b":
                    BusProvider.getInstance().post(new UnpayEvent(data));
                    break;
            }
        }


        @Override
        public void messageSent(IoSession session, Object message) throws Exception {
            super.messageSent(session, message);
            Logger.i("会话发送：" + message.toString());
        }
    }


    public void sendMessage(String data) {
        // When there is no session or it isn't connected, the data is dropped without any error.
        if (manager.getmSession() != null && manager.getmSession().isConnected()) {
            manager.getmSession().write(data);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mNotificationManager.cancel(NOTIFICATION_ID);
        // Clearing the flag first keeps a running retry loop from starting another connection
        // after the disconnect below.
        isRunning = false;
        thread.quit();
        thread.disConnection();
        thread = null;
    }


    public class LocalBinder extends Binder {
        public MinaService getService() {
            return MinaService.this;
        }
    }


    public void sendNotification(PayResultWrap data) {
        /* 使用自定义类 */
        Intent intent = new Intent(this, WalletMainPage.class);
        // Request code 0 and flags 0. Tapping the notification opens WalletMainPage.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);

        // The amount string is divided by 100 before display. For example, "1250" becomes 12.5 in
        // the text.
        float num = Float.valueOf(data.getTxnAmt()) / 100;

        // The notification text gives the trade time, the merchant name in brackets and the
        // amount.
        String text = "您于" + data.getTradeTime() + ",在[" + data.getMerName() + "]消费了" + num + "元";
        NotificationUtils notificationUtils = new NotificationUtils(this);
        notificationUtils.sendNotification("银联钱包", text, pendingIntent);
    }


    private void setupNotification() {
        mNotificationManager = (NotificationManager) getSystemService(
                NOTIFICATION_SERVICE);
        // This builder is tied to the "MinaNotification" channel.
        mNotifBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
    }
}
