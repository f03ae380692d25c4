/*
 * Exposes app-wide objects: preferences, config, navigation, two result-error helpers, the header
 * and user-data providers and the account manager. DaggerAppComponent implements it.
 */
package cn.galravan.xinyu.common.internal.di.component;

import cn.galravan.xinyu.common.Config;
import cn.galravan.xinyu.common.Navigator;
import cn.galravan.xinyu.common.provider.AccountManager;
import cn.galravan.xinyu.common.provider.HttpHeaderProvider;
import cn.galravan.xinyu.common.provider.UserDataProvider;
import cn.galravan.xinyu.common.service.helper.ResultError321Helper;
import cn.galravan.xinyu.common.service.helper.ResultErrorHelper;

import com.github.pwittchen.prefser.library.rx2.Prefser;

public interface AppComponent
{
    Prefser prefser();

    Config config();

    Navigator navigator();

    ResultErrorHelper resultErrorHelper();

    HttpHeaderProvider httpHeaderProvider();

    UserDataProvider userDataProvider();

    AccountManager accountManager();

    /**
     * Unlike the other accessors, its implementation is not cached. Each call returns a new,
     * freshly injected helper.
     */
    ResultError321Helper resultError321Helper();
}
