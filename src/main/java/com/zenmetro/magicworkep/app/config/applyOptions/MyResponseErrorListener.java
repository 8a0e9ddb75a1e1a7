/*
 * Turns any Throwable raised by a request into a short message for the user. Network, timeout and
 * parse failures each map to a fixed text, and HTTP failures go through convertStatusCode. Parse
 * failures are also reported to the server domain. Every throwable is then sent to CrashReport,
 * and the message is shown in a snackbar.
 */
package com.zenmetro.magicworkep.app.config.applyOptions;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.utils.ErrorCatUtil;
import com.tencent.bugly.crashreport.CrashReport;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

import timber.log.Timber;

    /**
     * ================================================
     * 展示 {@link ResponseErrorListener} 的用法
     * ================================================
     */
    public class MyResponseErrorListener implements ResponseErrorListener {
    
        @Override
        public void handleResponseError(Context context, Throwable t) {
            Timber.tag("Catch-Error").w(t.getMessage());
            // Stays empty only briefly: every branch below assigns it, and the final else catches
            // anything the earlier checks did not match.
            String showMessage = "";
            //这里不光只能打印错误,还可以根据不同的错误作出不同的逻辑处理
            //这里只是对几个常用错误进行简单的处理,展示这个类的用法,在实际开发中请您自行对更多错误进行更严谨的处理
            if (t instanceof ConnectException) {
                showMessage = "无法连接到服务器，请检查您的网络环境。";
            } else if (t instanceof UnknownHostException) {
                showMessage = "网络不可用";
            } else if (t instanceof SocketTimeoutException) {
                showMessage = "请求网络超时";
            } else if (t instanceof HttpException) {
                showMessage = convertStatusCode((HttpException) t);
            } else if (t instanceof JsonParseException
                    || t instanceof ParseException
                    || t instanceof JSONException) {
                //数据解析出错误，上报给服务器
                ErrorCatUtil.postErrorCat(GlobalConfiguration.sDomain);
                // The report above is sent only for these three parse exception types; connection,
                // timeout and HTTP failures never reach ErrorCatUtil.
                showMessage = "数据解析错误";

            } else {
                showMessage = "未知错误";
            }
    
            //ps:这里还能根据使用的 HTTP 框架不同,获取更多的错误信息,需要您自行查阅 HTTP 框架的文档
            CrashReport.postCatchedException(t);
                // Runs for every throwable, so even unmatched ones appear to the user as the
                // generic unknown-error text.
                ArmsUtils.snackbarText(showMessage);


    }
    
        /**
         * 通过 {@link HttpException} 获取更详细的请求信息
         */
        private String convertStatusCode(HttpException httpException) {
            // Maps four status codes to fixed texts and otherwise returns the response's HTTP
            // reason phrase. For example, a 502 falls through to the else branch and shows
            // whatever message() carries.
            String msg = "";
            if (httpException.code() == 500) {
                msg = "无法连接到服务器";
            } else if (httpException.code() == 404) {
                msg = "请求地址不存在";
            } else if (httpException.code() == 403) {
                msg = "请求被服务器拒绝";
            } else if (httpException.code() == 307) {
                msg = "请求被重定向到其他页面";
            } else {
                msg = httpException.message();
            }
            return msg;
        }
    }
