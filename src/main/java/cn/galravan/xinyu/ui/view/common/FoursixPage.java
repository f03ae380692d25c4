/*
 * English exam score lookup. The submit click checks that ticket number and name are non-empty and
 * starts QueryTask, which shows a blocking spinner and calls post() on a background thread. post()
 * sends both values as a form body with browser-like headers, unpacks gzip or deflate replies, and
 * returns the text, or null on failure. QueryTask then formats the comma-separated reply into
 * tvResult, using examType, which the background step writes and the formatting step reads.
 * onInvalidateUI separately renders presenter results or pulls an error block out of HTML.
 */
package cn.galravan.xinyu.ui.view.common;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.ui.presenter.BindPhonePresenter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(BindPhonePresenter.class)
public class FoursixPage extends BaseActivity<BindPhonePresenter> implements XCallBack {

    @BindView(R.id.et_zkzh)
    EditText etZkzh;
    @BindView(R.id.et_xm)
    EditText etXm;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.tv_result)
    TextView tvResult;

    /**
     * Form endpoint used by post(); the charset argument only affects how the parameter values are
     * URL-encoded.
     */
    private static final String QUERY_URL = "http://cet.99sushe.com/find";
    /**
     * Set by doInBackground from the ticket number and read in onPostExecute; it is '\0' when the
     * trimmed number has fewer than ten characters.
     */
    private char examType;
    String def_zkzh = "123456789012345";
    String def_xm = "王小明";

    @Override
    protected void initView() {
        // Both fields start with the default values, so submit passes the empty check unless the
        // user clears one of them.
        etZkzh.setText(def_zkzh);
        etXm.setText(def_xm);
    }

    @OnClick(R.id.submit)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // Emptiness is checked on the raw text, so whitespace-only input passes here and
                // is only trimmed to empty in doInBackground.
                if (TextUtils.isEmpty(etZkzh.getText().toString()) ||
                    TextUtils.isEmpty(etXm.getText().toString())) {
                    Toast.makeText(this, "准考证号和姓名不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    new QueryTask().execute(etZkzh.getText().toString(), etXm.getText().toString());
                }
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.foursix;
    }

    private class QueryTask extends AsyncTask<String, Void, String> {
        ProgressDialog dialog = null;

        @Override
        protected void onPreExecute() {
            dialog = new ProgressDialog(FoursixPage.this);
            dialog.setMessage("查询中...");
            // The user can't cancel the dialog, so the screen stays blocked until onPostExecute
            // dismisses it.
            dialog.setCancelable(false);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            String zkzh = params[0].trim();
            // the tenth digit of the ticket number tells the exam level
            examType = zkzh.length() > 9 ? zkzh.charAt(9) : '\0';
            String xm = params[1].trim();
            Map<String, String> map = new HashMap<String, String>();
            map.put("id", zkzh);
            map.put("name", xm);
            // Runs on the background thread because post() does blocking network I/O; a null
            // return reaches onPostExecute and is shown as an input error.
            String resultStr = post(map, "gbk");
            if (resultStr != null) {
                return resultStr;
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            if (result != null) {
                // A valid reply has exactly seven comma-separated fields: indexes 1 to 3 are
                // listening, reading and writing, 4 is the total, 5 the school and 6 the name,
                // while index 0 is not shown. E.g. "x,200,180,150,530,S,N" shows total 530 for
                // name N at school S.
                String[] fields = result.split(",");
                if (fields.length == 7) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("姓名：").append(fields[6]);
                    sb.append("\n学校：").append(fields[5]);
                    // '1' labels the result as level four; any other digit, or '\0' for a short
                    // number, labels it level six.
                    sb.append("\n类别：英语").append(examType == '1' ? "四" : "六").append("级");
                    sb.append("\n总分：").append(fields[4]);
                    sb.append("\n听力：").append(fields[1]);
                    sb.append("\n阅读：").append(fields[2]);
                    sb.append("\n写作：").append(fields[3]);
                    tvResult.setText(sb.toString());
                } else {
                    tvResult.setText("输入的准考证或者姓名有误");
                }
            } else {
                tvResult.setText("输入的准考证或者姓名有误");
            }
            // Every branch above falls through to here, so the dialog is dismissed on both the
            // success and the error paths.
            dialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable throwable, int errCode) {
        this.resultErrorHelper.handler(this, null, null, errCode, throwable);
    }

    @Override
    public void onInvalidateUI(Object data, String code) {
        // Codes other than "00" and "01" leave the result text unchanged.
        if (data instanceof QueryResult) {
            QueryResult result = (QueryResult) data;
            switch (result.getCode()) {
                case "00":
                    tvResult.setText(result.toString());
                    break;
                case "01":// error
                    tvResult.setText("[查询出错,请认真查看是否填写正确!]");
                    break;
            }
        } else {
            // Non-QueryResult data is cast to String and treated as an HTML page. The shown text
            // runs from the start of the error div's opening tag up to, but not including, the
            // next closing div, so the tag itself is part of it. If either marker is missing,
            // nothing is shown.
            String sourceHtml = (String) data;
            int key = sourceHtml.indexOf("<div class=\"error alignC marginT20\">");
            int secondKey = sourceHtml.indexOf("</div>", key);
            if (key != -1 && secondKey != -1) {
                String error = sourceHtml.substring(key, secondKey);
                tvResult.setText(error);
            }
        }
    }

    /**
     * Returns the decoded reply body, an empty string when the reply has no body, or null when the
     * URL, connection, status or read fails.
     */
    public static String post(Map<String, String> params, String charset) {
        HttpURLConnection conn = null;
        StringBuilder url = new StringBuilder();
        StringBuilder response = new StringBuilder();
        // Builds a urlencoded body such as "id=123&name=ab" and removes the trailing '&'; with
        // null or empty params the body is empty. HashMap gives no fixed key order.
        if (params != null && !params.isEmpty()) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                try {
                    url.append(entry.getKey()).append("=")
                            .append(URLEncoder.encode(entry.getValue(), charset)).append("&");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            url.deleteCharAt(url.length() - 1);
        }
        try {
            URL httpUrl = new URL(QUERY_URL);
            conn = (HttpURLConnection) httpUrl.openConnection();
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            // Connect and read timeouts are both set so a stalled reply cannot block forever.
            conn.setConnectTimeout(3000);
            conn.setReadTimeout(3000);
            conn.setRequestProperty("User-Agent",
                    "Mozilla/5.0 (Windows NT 6.1; WOW64; rv:19.0) Gecko/20100101 Firefox/19.0");
            conn.setRequestProperty("Accept",
                    "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8");
            conn.setRequestProperty("Accept-Language", "zh-cn,zh;q=0.8,en-us;q=0.5,en;q=0.3");
            conn.setRequestProperty("Accept-Encoding", "gzip, deflate");
            conn.setRequestProperty("Referer", "http://cet.99sushe.com");
            conn.setRequestProperty("Connection", "keep-alive");

            // getBytes() uses the platform default charset; the values are already
            // percent-encoded, so with ASCII keys the body is plain ASCII.
            byte[] mydata = url.toString().getBytes();
            OutputStream output = conn.getOutputStream();
            output.write(mydata);
            output.close();
            // Any status other than 200 yields null without reading the body.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                conn.getResponseCode();
                return null;
            } else {
                InputStream input = conn.getInputStream();
                String encoding = conn.getContentEncoding();
                // The request advertised gzip and deflate, so the stream is unwrapped according to
                // the reply's Content-Encoding; any other encoding is read as-is.
                if (input != null && "gzip".equalsIgnoreCase(encoding)) {
                    input = new GZIPInputStream(input);
                } else if (input != null && "deflate".equalsIgnoreCase(encoding)) {
                    input = new InflaterInputStream(input);
                }
                if (input != null) {
                    byte[] b = new byte[1024];
                    try {
                        int len = 0;
                        while ((len = input.read(b)) != -1) {
                            // Each chunk of up to 1024 bytes is decoded as GBK on its own,
                            // regardless of the charset argument.
                            response.append(new String(b, 0, len, "gbk"));
                        }
                    } catch (IOException e) {
                        return null;
                    }
                }
            }
        } catch (MalformedURLException e) {
            return null;
        } catch (IOException e) {
            return null;
        } finally {
            // The connection is released on every exit, including the early returns above.
            conn.disconnect();
        }
        return response.toString();
    }
}
