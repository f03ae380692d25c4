/*
 * Maps a failed request to on-screen feedback. handler turns any Throwable into a ResultException,
 * then switches on its error code. With a MultiStateView it sets the empty or error state and
 * writes the message into the error view. Without one it falls back to a snackbar on the context,
 * which must then be a BaseActivity. currentPage only matters for code 100 and the
 * -1/999/1000/1001/1002 group. Codes 102, 114 and 9999 log the user out and open the login page
 * through the injected navigator.
 */
package cn.galravan.xinyu.common.service.helper;

import android.app.Activity;
import android.content.Context;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.TextView;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.snackbar.SnackbarBuilder;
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

import com.kennyc.view.MultiStateView;

/**
 * 结果错误处理类
 * <p>
 * 这里定义常用的错误处理：请求错误、参数丢失、权限不足。。。。。
 */
public class ResultErrorHelper {

    /**
     * Set by ResultErrorHelper_MembersInjector; within this class only the logout branch reads it.
     */
    Navigator navigator;
    AccountManager accountManager;
    HttpHeaderProvider httpHeaderProvider;

    /**
     * Package-private; ResultErrorHelper_Factory.get builds instances with it and then runs the
     * members injector, so navigator is set before handler is called.
     */
    ResultErrorHelper() {
    }

    /**
     * 处理错误
     *
     * @param errContext 错误上下文（一般是Activity）
     * @param multiStateView MultiStateView
     * @param ref 刷新控件
     * @param currentPage 当前页
     * @param throwable 错误
     */
    public void handler(Context errContext, MultiStateView multiStateView, MaterialRefreshLayout ref, int currentPage, Throwable throwable) {
        // A ResultException is used as is; anything else goes through
        // ExceptionHandler.handleException, so every branch below can rely on getErrCode and
        // getMessage.
        ResultException resultException;
        if (throwable instanceof ResultException) {
            resultException = (ResultException) throwable;
        } else {
            resultException = ExceptionHandler.handleException(throwable);
        }

        switch (resultException.getErrCode()) {
            //对应服务器 100 记录不存在
            case 100:
                // With currentPage -1 the whole view goes to its empty state, or a no-more-data
                // hint is shown without a view; for currentPage 0 or below -1 no branch matches
                // and code 100 shows nothing.
                if (currentPage == -1) {
                    if (multiStateView != null) {
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                    } else {
                        showEmptyInfo(errContext);
                    }
                    break;
                } else if (currentPage == 1) {
                    // First page: the refresh spinner is stopped before the empty state replaces
                    // the list.
                    if (multiStateView != null) {
                        if (ref != null) {
                            ref.finishRefresh();
                        }
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                    } else {
                        showEmptyInfo(errContext);
                    }
                } else if (currentPage > 1) {
                    // Later pages keep the listed items: refresh and load-more are finished and
                    // setLoadMore(false) turns load-more off on the layout, e.g. an empty page 3
                    // just ends the spinners.
                    if (ref != null) {
                        ref.finishRefresh();
                        ref.finishRefreshLoadMore();
                        ref.setLoadMore(false);
                    } else {
                        showEmptyInfo(errContext);
                    }
                }
                break;
            //101 系统参数丢失
            case 101:
                // Codes 101, 105, 113 and 109 only change a given MultiStateView; without one they
                // show nothing.
                if (multiStateView != null) {
                    multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                    setShowText4Error(multiStateView, "参数丢失");
                }
                break;

            // 权限不足
            case 20:
                if (multiStateView != null) {
                    multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                    setShowText4Error(multiStateView, "权限不足");
                } else {
                    // Without a view an indefinite info snackbar is shown, which stays until
                    // dismissed; errContext is cast to BaseActivity here.
                    SnackbarBuilder.create()
                            .setActivity(((BaseActivity) errContext))
                            .setMessage("请先实名认证")
                            .setDuration(Snackbar.LENGTH_INDEFINITE)
                            .info().show();
                }
                break;
            // 实名认证提示
            case 112:
                if (multiStateView != null) {
                    multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                    setShowText4Error(multiStateView, "请先实名认证(我的->设置->实名认证)");
                    // Tapping the error view opens the verification page and finishes the current
                    // activity; the snackbar below offers the same jump through its action.
                    multiStateView.getView(MultiStateView.VIEW_STATE_ERROR)
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    VerifyNavigator.openVerifyPage(((BaseActivity) errContext));
                                    ((BaseActivity) errContext).finish();
                                }
                            });
                } else {
                    SnackbarBuilder.create()
                            .setActivity(((BaseActivity) errContext))
                            .setMessage("请先实名认证")
                            .setActionText("去实名")
                            .setActionListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    VerifyNavigator.openVerifyPage(((BaseActivity) errContext));
                                    ((BaseActivity) errContext).finish();
                                }
                            })
                            .setDuration(Snackbar.LENGTH_INDEFINITE)
                            .info().show();
                }
                break;
            //参数验证失败
            case 105:
                if (multiStateView != null) {
                    multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                    setShowText4Error(multiStateView, "参数验证失败");
                }
                break;

            // 身份验证失败，强制退出
            case 102:
            case 114:
            case 9999:
                // The logout event is posted first, then the snackbar appears on the activity that
                // is about to finish; errContext must be a BaseActivity for both casts.
                BusProvider.getInstance().post(new LogoutEvent(false, true));

                SnackbarBuilder.create()
                        .setActivity(((BaseActivity) errContext))
                        .setMessage("身份验证失败")
                        .setDuration(Snackbar.LENGTH_LONG)
                        .info()
                        .show();

                Activity activity = (Activity) errContext;
                // App properties are cleared, the login page is opened through navigator, and the
                // current activity is finished last.
                App.getInstance().clearAppProperty(activity);
                // 退出到登录页面
                navigator.toLoginPage(activity);
                activity.finish();

                break;
            // 服务器程序错误
            case 103:
                // Of the fixed-text codes, only this one falls back to a retry snackbar when no
                // view is given.
                if (multiStateView != null) {
                    multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                    setShowText4Error(multiStateView, "服务器错误");
                } else {
                    showError(errContext, "服务器错误");
                }
                break;
            // 113 内容不存在
            case 113:
                if (multiStateView != null) {
                    multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                    setShowText4Error(multiStateView, "该内容不存在或已被删除");
                }
                break;
            // 109 操作失败
            case 109:
                if (multiStateView != null) {
                    multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                    setShowText4Error(multiStateView, "操作失败");
                }
                break;
            // -3 always shows the retry snackbar with the exception message, ignoring any view or
            // page.
            case -3:
                showError(errContext, resultException.getMessage());
                break;
            case 0:
                if (multiStateView != null) {
                    setShowText4Error(multiStateView, resultException.getMessage());
                    multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                } else {
                    showError(errContext, resultException.getMessage());
                }
                break;
            case -1:
            case 999:
            case 1000:
            case 1001:
            case 1002:
                // Below -1 only a snackbar; -1 and 1 put the message in the error view (page 1
                // also stops refreshing); above 1 the layout's spinners end silently and the
                // message shows only without a layout. E.g. code 1000, page 2, non-null ref: no
                // text; page 0 shows nothing.
                if (currentPage < -1) {
                    showError(errContext, resultException.getMessage());
                } else if (currentPage == -1) {
                    if (multiStateView != null) {
                        setShowText4Error(multiStateView, resultException.getMessage());
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                    } else {
                        showError(errContext, resultException.getMessage());
                    }
                } else if (currentPage == 1) {
                    if (multiStateView != null) {
                        if (ref != null) {
                            ref.finishRefresh();
                        }
                        setShowText4Error(multiStateView, resultException.getMessage());
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                    } else {
                        showError(errContext, resultException.getMessage());
                    }
                } else if (currentPage > 1) {
                    if (ref != null) {
                        ref.finishRefresh();
                        ref.finishRefreshLoadMore();
                    } else {
                        showError(errContext, resultException.getMessage());
                    }
                }
                break;
            default:
                // Any other code becomes a retry snackbar with the 服务器错误 prefix, e.g. message "x"
                // shows "服务器错误：x".
                showError(errContext, "服务器错误：" + resultException.getMessage());
                break;
        }
    }

    /**
     * Long, error-styled snackbar whose 重试 action calls networkRetry on the BaseActivity, so
     * errorContext must be one.
     */
    private void showError(Context errorContext, String msg) {
        SnackbarBuilder.create()
                .setActivity(((BaseActivity) errorContext))
                .setMessage(msg)
                .setActionText("重试")
                .setActionListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((BaseActivity) errorContext).networkRetry();
                    }
                })
                .setDuration(Snackbar.LENGTH_LONG)
                .error()
                .show();
    }

    /**
     * Short hint with a fixed no-more-data message; only code 100 uses it, when no view or layout
     * is available.
     */
    private void showEmptyInfo(Context errorContext) {
        SnackbarBuilder.create()
                .setActivity(((BaseActivity) errorContext))
                .setMessage("没有更多数据了~")
                .setDuration(Snackbar.LENGTH_SHORT)
                .hint()
                .show();
    }

    /**
     * Looks up tv_err inside the error-state view, so every error layout used here needs that id;
     * the view state itself is not changed.
     */
    private void setShowText4Error(MultiStateView multiStateView, String msg) {
        TextView errText = (TextView) multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.tv_err);
        errText.setText(msg);
    }
}
