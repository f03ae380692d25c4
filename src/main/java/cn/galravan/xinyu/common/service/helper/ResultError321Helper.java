/*
 * Turns a failed request into feedback on screen. The throwable is first made a ResultException,
 * going through ExceptionHandler unless it already is one, and its error code then decides what
 * happens to the MultiStateView, the refresh layout and a snackbar. For network codes, pageNum
 * picks the view work: below -1 only a snackbar, -1 the error state only, 1 also stops
 * pull-to-refresh, above 1 only stops refresh and load-more. Codes 102, 114 and 9999 post a
 * LogoutEvent, clear app state and open the login page. The context must be a BaseActivity, and
 * navigator must be injected before the logout codes are handled.
 */
package cn.galravan.xinyu.common.service.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.snackbar.SnackbarHelper;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.common.Navigator;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.event.bean.LogoutEvent;
import cn.galravan.xinyu.common.provider.AccountManager;
import cn.galravan.xinyu.common.provider.BusProvider;
import cn.galravan.xinyu.common.provider.HttpHeaderProvider;
import cn.galravan.xinyu.ui.helper.VerifyNavigator;
import cn.galravan.xinyu.ui.view.topic.me.MyRealVerifyPage;

import com.kennyc.view.MultiStateView;

public class ResultError321Helper {
    /**
     * Set by ResultError321Helper_MembersInjector; navigator is needed by the logout codes.
     */
    Navigator navigator;
    AccountManager accountManager;
    HttpHeaderProvider httpHeaderProvider;

    /**
     * Package-private, so instances come from ResultError321Helper_Factory, which injects the
     * fields right after construction.
     */
    ResultError321Helper() {
    }

    public void handler(
            Context context,
            MultiStateView msv,
            MaterialRefreshLayout refresh,
            int pageNum,
            Throwable throwable) {
        ResultException ex;
        // Already-mapped errors keep their code; anything else goes through ExceptionHandler, so
        // an UnknownHostException arrives here as code 1000.
        if (throwable instanceof ResultException) {
            ex = ((ResultException) throwable);
        } else {
            ex = ExceptionHandler.handleException(throwable);
        }
        switch (ex.getErrCode()) {
            // -3 shows only the retry snackbar with the server message.
            case -3:
                showError(context, ex.getMessage());
                break;
            // The transport and parsing codes ExceptionHandler produces: -1, 999, 1000, 1001 and
            // 1002.
            case -1:
            case 1000:
            case 1001:
            case 999:
            case 1002:
                // Below -1 the view state is left alone.
                if (pageNum < -1) {
                    showError(context, ex.getMessage());
                } else if (pageNum == -1) {
                    if (msv != null) {
                        setShowText4Error(msv, ex.getMessage());
                        msv.setViewState(MultiStateView.VIEW_STATE_ERROR);
                    } else {
                        showError(context, ex.getMessage());
                    }
                } else if (pageNum == 1) {
                    if (msv != null) {
                        if (refresh != null) {
                            refresh.finishRefresh();
                        }
                        setShowText4Error(msv, ex.getMessage());
                        msv.setViewState(MultiStateView.VIEW_STATE_ERROR);
                    }
                } else if (pageNum > 1) {
                    if (refresh != null) {
                        refresh.finishRefresh();
                        refresh.finishRefreshLoadMore();
                    }
                }
                // Runs for every pageNum in this group, after the page-specific step above.
                showError(context, ex.getMessage());
                break;
            // Code 0 puts the server's message into the error view, or shows it as a snackbar when
            // there is no view.
            case 0:
                if (msv != null) {
                    setShowText4Error(msv, ex.getMessage());
                    msv.setViewState(MultiStateView.VIEW_STATE_ERROR);
                } else {
                    showError(context, ex.getMessage());
                }
                break;
            // Code 20 marks the view as lacking permission and offers a snackbar action that opens
            // MyRealVerifyPage and finishes the current activity.
            case 20:
                if (msv != null) {
                    msv.setViewState(MultiStateView.VIEW_STATE_ERROR);
                    setShowText4Error(msv, "权限不足");
                }
                SnackbarHelper.getInstance().with(((BaseActivity) context))
                        .message("请先实名认证")
                        .actionText("去实名")
                        .actionListener(new View.OnClickListener() {
                            @Override public void onClick(View v) {
                                Intent intent = new Intent(context, MyRealVerifyPage.class);
                                context.startActivity(intent);
                                ((BaseActivity) context).finish();
                            }
                        }).duration(-2)
                        .warning().show();

                break;
            // Code 100 shows the empty state for the first load; for a load-more it calls
            // setLoadMore(false) so no further pages are requested. Every pageNum then gets the
            // no-more-data snackbar.
            case 100:
                if (pageNum == -1) {
                    if (msv != null) {
                        msv.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                    }
                } else if (pageNum == 1) {
                    if (msv != null) {
                        if (refresh != null) {
                            refresh.finishRefresh();
                        }
                        msv.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                    }
                } else if (pageNum > 1) {
                    if (refresh != null) {
                        refresh.finishRefresh();
                        refresh.finishRefreshLoadMore();
                        refresh.setLoadMore(false);
                    }
                }
                SnackbarHelper.getInstance().with(((BaseActivity) context))
                        .message("没有更多数据了~")
                        .duration(-1)
                        .info()
                        .show();
                break;
            case 101:
                if (msv != null) {
                    msv.setViewState(MultiStateView.VIEW_STATE_ERROR);
                    setShowText4Error(msv, "参数丢失");
                }
                break;
            // 102 and 114 share one path: post a LogoutEvent, warn, clear app properties, open the
            // login page through the injected navigator and finish the activity.
            case 114:
            case 102:
                BusProvider.getInstance().post(new LogoutEvent(false, true));
                SnackbarHelper.getInstance().with(((BaseActivity) context))
                        .message("身份验证失败")
                        .duration(0)
                        .warning()
                        .show();
                Activity activity = (Activity) context;
                App.getInstance().clearAppProperty(activity);
                navigator.toLoginPage(activity);
                activity.finish();
                break;
            case 103:
                if (msv != null) {
                    msv.setViewState(MultiStateView.VIEW_STATE_ERROR);
                    setShowText4Error(msv, "服务器错误");
                } else {
                    showError(context, "服务器错误");
                }
                break;
            case 105:
                if (msv != null) {
                    msv.setViewState(MultiStateView.VIEW_STATE_ERROR);
                    setShowText4Error(msv, "参数验证失败");
                }
                break;
            // Same logout sequence as 102 and 114; only the snackbar text differs.
            case 9999:
                BusProvider.getInstance().post(new LogoutEvent(false, true));
                SnackbarHelper.getInstance().with(((BaseActivity) context))
                        .message("身份失败")
                        .duration(0)
                        .warning()
                        .show();
                Activity activity2 = (Activity) context;
                App.getInstance().clearAppProperty(activity2);
                navigator.toLoginPage(activity2);
                activity2.finish();
                break;
            case 109:
                if (msv != null) {
                    msv.setViewState(MultiStateView.VIEW_STATE_ERROR);
                    setShowText4Error(msv, "操作失败");
                }
                break;
            // Like code 20, but the action goes through VerifyNavigator instead of opening
            // MyRealVerifyPage directly.
            case 112:
                if (msv != null) {
                    msv.setViewState(MultiStateView.VIEW_STATE_ERROR);
                    setShowText4Error(msv, "请先实名认证(我的->设置->实名认证)");
                }
                SnackbarHelper.getInstance().with(((BaseActivity) context))
                        .message("请先实名认证")
                        .actionText("去实名")
                        .actionListener(new View.OnClickListener() {
                            @Override public void onClick(View v) {
                                VerifyNavigator.openVerifyPage(((BaseActivity) context));
                                ((BaseActivity) context).finish();
                            }
                        }).duration(-2)
                        .warning().show();
                break;
            case 113:
                if (msv != null) {
                    msv.setViewState(MultiStateView.VIEW_STATE_ERROR);
                    setShowText4Error(msv, "该内容不存在或已被删除");
                }
                break;
            // Codes not listed above show a retry snackbar with the server message after a fixed
            // prefix.
            default:
                showError(context, "服务器未知错误：" + ex.getMessage());
                break;
        }
    }

    /**
     * Error snackbar whose retry action calls networkRetry on the hosting BaseActivity, so the
     * activity decides what to reload.
     */
    private void showError(Context context, String msg) {
        SnackbarHelper.getInstance().with(((BaseActivity) context))
                .message(msg)
                .actionText("重试")
                .actionListener(new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        ((BaseActivity) context).networkRetry();
                    }
                }).duration(0)
                .error()
                .show();
    }

    /**
     * Like showError, but with no retry action and duration -1 instead of 0.
     */
    private void showError2(Context context, String msg) {
        SnackbarHelper.getInstance().with(((BaseActivity) context))
                .message(msg)
                .duration(-1)
                .error()
                .show();
    }

    /**
     * Expects the empty-state view itself to be a TextView; any other view type throws
     * ClassCastException.
     */
    private void setShowText4Empty(MultiStateView msv, String text) {
        TextView textView = (TextView) msv.getView(MultiStateView.VIEW_STATE_EMPTY);
        textView.setText(text);
    }

    /**
     * The error layout must hold a TextView with id tv_err, or findViewById returns null and
     * setText throws.
     */
    private void setShowText4Error(MultiStateView msv, String text) {
        View errorView = msv.getView(MultiStateView.VIEW_STATE_ERROR);
        TextView errorTextView = ((TextView) errorView.findViewById(R.id.tv_err));
        errorTextView.setText(text);
    }
}
