/*
 * Starts HTTP calls on a shared thread pool and tracks them by pid. When a context is set, each
 * request method checks connectivity first; offline, it reports ERROR_NOINTERNET through both
 * onError overloads and returns 0. Otherwise it wraps the caller's WebRequestIFace in a
 * GetURLTick, builds a WebCall for one method constant, records it as a NetTask in tasks, submits
 * it to pool and returns its pid. When the call ends, GetURLTick removes the task and forwards the
 * outcome, while the kill methods stop and remove tasks early. Group methods fan a batch out
 * through the single-request methods with one shared NetGroup.
 */
package com.mellavan.network.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.impl.client.DefaultHttpClient;

import unnamed.GroupGetCallback;
import unnamed.GroupPostCallback;
import unnamed.GroupBinaryCallback;

public class NetManager {

    public static final String TAG_GET = "GET";
    public static final String TAG_GET_BINARY = "GET_BINARY";
    public static final String TAG_GET_STREAM = "GET_STREAM";
    public static final String TAG_POST_BINARY = "POST_BINARY";
    public static final String TAG_POST = "POST";
    public static final String TAG_POST_STRING = "POST_STRING";
    public static final String TAG_POST_STREAM = "POST_STREAM";
    public static final String TAG_PUT = "PUT";

    /**
     * Holds the in-flight calls. Each is added just before submission and removed by GetURLTick or
     * by a kill method. The list locks each single call, but a scan spanning several calls needs
     * synchronized(tasks), as in removeTask, getBinary and postBinary.
     */
    public static List<NetTask> tasks = Collections.synchronizedList(new ArrayList<NetTask>());
    public static ArrayList<NetGroup> groups = new ArrayList<NetGroup>();

    public static final String ERROR_NOINTERNET = "NO_INTERNET";
    /**
     * While this is null the connectivity check is skipped, and every request goes straight to the
     * pool.
     */
    private static Context context = null;

    public static void setContext(Context in) {
        context = in;
    }

    public static ExecutorService pool;

    static {
        // Ten worker threads by default, so at most ten calls run at once and the rest wait in the
        // pool's queue.
        pool = Executors.newFixedThreadPool(10);
    }

    /**
     * Values of zero or below are ignored. Shutting down the old pool lets its already submitted
     * calls finish but accepts nothing new, so later requests run on the new pool.
     */
    public static void setPoolThreads(int threads) {
        if (threads > 0) {
            pool.shutdown();
            pool = Executors.newFixedThreadPool(threads);
        }
    }

    public static void setReadTimeout(int millisec) {
        // Writes a static field, so the value is shared by every WebCall.
        WebCall.READ_TIMEOUT = millisec;
    }

    public static void setConnectTimeout(int millisec) {
        WebCall.TIMEOUT = millisec;
    }

    public static void setUseThreadedDownloadProgress(boolean threaded) {
        // A static flag of WebCallAdapter, so it applies to every adapter, GetURLTick included.
        WebCallAdapter.threadedDownloadProgressCallback = threaded;
    }

    /**
     * Exceptions are swallowed so that one failure does not stop the rest. This includes an index
     * that went out of range because a finishing call removed its own entry in the meantime.
     */
    public static void killAllTask() {
        // Walk backwards so removing the current entry does not skip the next one
        for (int i = tasks.size() - 1; i >= 0; i--) {
            try {
                NetTask task = tasks.get(i);
                task.killTask();
                removeTask(task.pid);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Matches the tag given by the method that started the task, for example TAG_GET for getHtml
     * or TAG_GET_BINARY for getBinary.
     */
    public static void killTask(String tag) {
        // Walk backwards so removing the current entry does not skip the next one
        for (int i = tasks.size() - 1; i >= 0; i--) {
            try {
                NetTask task = tasks.get(i);
                if (task.tag.equals(tag)) {
                    task.killTask();
                    removeTask(task.pid);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Lookup and kill failures are swallowed, as in killAllTask.
     */
    public static void killTask(int pid) {
        for (int i = 0; i < tasks.size(); i++) {
            try {
                NetTask task = tasks.get(i);
                if (task.pid == pid) {
                    task.killTask();
                    removeTask(task.pid);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Holding the list's lock makes the scan and the removal atomic with respect to the other
     * synchronized(tasks) blocks. A pid that is no longer present is simply not found, so repeated
     * removal does nothing.
     */
    public static void removeTask(int pid) {
        synchronized (tasks) {
            for (int i = 0; i < tasks.size(); i++) {
                try {
                    if (tasks.get(i).pid == pid) {
                        tasks.remove(i);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * The authenticated constructor is used as soon as either the username or the password is
     * non-null, so one of them may be passed as null. The pid can be passed to killTask; 0 means
     * the offline path ran and nothing was started.
     */
    public static int getHtml(String url, WebRequestIFace request) {
        if (context != null && !isOnline(context)) {
            request.onError(new Exception(ERROR_NOINTERNET));
            request.onError(ERROR_NOINTERNET);
            return 0;
        } else {
            WebCall r;
            if (request.setAuthUsername() == null && request.setAuthPassword() == null) {
                r = new WebCall(new NetManager.GetURLTick(request), url, WebCall.METHOD_GET_TEXT);
            } else {
                r = new WebCall(new NetManager.GetURLTick(request), url, WebCall.METHOD_GET_TEXT, request.setAuthUsername(),
                        request.setAuthPassword());
            }
            // Registering before execute lets a call that finishes quickly find its own entry in
            // removeTask. In the opposite order, the entry could be added after that removal and
            // stay in tasks.
            NetTask t = new NetTask(r.pid, TAG_GET, r);
            tasks.add(t);
            pool.execute(r);
            return r.pid;
        }
    }

    /**
     * Same flow as getHtml, with the stream method and TAG_GET_STREAM.
     */
    public static int getHtmlStream(String url, WebRequestIFace request) {
        if (context != null && !isOnline(context)) {
            request.onError(new Exception(ERROR_NOINTERNET));
            request.onError(ERROR_NOINTERNET);
            return 0;
        } else {
            WebCall r;
            if (request.setAuthUsername() == null && request.setAuthPassword() == null) {
                r = new WebCall(new NetManager.GetURLTick(request), url, WebCall.METHOD_GET_STREAM);
            } else {
                r = new WebCall(new NetManager.GetURLTick(request), url, WebCall.METHOD_GET_STREAM, request.setAuthUsername(),
                        request.setAuthPassword());
            }
            NetTask t = new NetTask(r.pid, TAG_GET_STREAM, r);
            tasks.add(t);
            pool.execute(r);
            return r.pid;
        }
    }

    /**
     * Urls and requests are paired by index, so urls needs at least as many entries as requests.
     * Offline, each request gets both errors and no group is made. Each request is wrapped twice:
     * first in a GroupGetCallback holding its index and the shared group, then in a GetURLTick
     * inside getHtml.
     */
    public static void getHtmlGroup(ArrayList<String> urls, ArrayList<WebRequestIFace> requests) {
        if (context != null && !isOnline(context)) {
            for (int i = 0; i < requests.size(); i++) {
                requests.get(i).onError(ERROR_NOINTERNET);
                requests.get(i).onError(new Exception(ERROR_NOINTERNET));
            }
        } else {
            // One group per batch. Every request is added before the first call starts, so no
            // callback sees the count complete before the whole batch has answered.
            NetGroup ng = new NetGroup();
            ng.request.addAll(requests);
            for (int i = 0; i < requests.size(); i++) {
                GroupGetCallback cb = new GroupGetCallback(i, ng);
                // The pid is dropped, so single calls of a batch can only be stopped by tag or by
                // killAllTask.
                NetManager.getHtml(urls.get(i), cb);
            }
        }
    }

    /**
     * Sends param as form fields with the form-text method; otherwise the same flow as getHtml.
     */
    public static int postHtml(String url, List<NameValuePair> param, WebRequestIFace request) {
        if (context != null && !isOnline(context)) {
            request.onError(ERROR_NOINTERNET);
            request.onError(new Exception(ERROR_NOINTERNET));
            return 0;
        } else {
            WebCall r;
            if (request.setAuthUsername() == null && request.setAuthPassword() == null) {
                r = new WebCall(new NetManager.GetURLTick(request), url, WebCall.METHOD_POST_FORM_TEXT, param);
            } else {
                r = new WebCall(new NetManager.GetURLTick(request), url, WebCall.METHOD_POST_FORM_TEXT, param,
                        request.setAuthUsername(), request.setAuthPassword());
            }
            NetTask t = new NetTask(r.pid, TAG_POST, r);
            tasks.add(t);
            pool.execute(r);
            return r.pid;
        }
    }

    /**
     * Sends the string as the request body instead of as form fields.
     */
    public static int postHtmlString(String url, String string, WebRequestIFace request) {
        if (context != null && !isOnline(context)) {
            request.onError(ERROR_NOINTERNET);
            request.onError(new Exception(ERROR_NOINTERNET));
            return 0;
        } else {
            WebCall r;
            if (request.setAuthUsername() == null && request.setAuthPassword() == null) {
                r = new WebCall(new NetManager.GetURLTick(request), url, WebCall.METHOD_POST_BODY_TEXT, string);
            } else {
                r = new WebCall(new NetManager.GetURLTick(request), url, WebCall.METHOD_POST_BODY_TEXT, string,
                        request.setAuthUsername(), request.setAuthPassword());
            }
            NetTask t = new NetTask(r.pid, TAG_POST_STRING, r);
            tasks.add(t);
            pool.execute(r);
            return r.pid;
        }
    }

    /**
     * Form post using the stream method and TAG_POST_STREAM.
     */
    public static int postHtmlStream(String url, List<NameValuePair> param, WebRequestIFace request) {
        if (context != null && !isOnline(context)) {
            request.onError(ERROR_NOINTERNET);
            request.onError(new Exception(ERROR_NOINTERNET));
            return 0;
        } else {
            WebCall r;
            if (request.setAuthUsername() == null && request.setAuthPassword() == null) {
                r = new WebCall(new NetManager.GetURLTick(request), url, WebCall.METHOD_POST_FORM_STREAM, param);
            } else {
                r = new WebCall(new NetManager.GetURLTick(request), url, WebCall.METHOD_POST_FORM_STREAM, param,
                        request.setAuthUsername(), request.setAuthPassword());
            }
            NetTask t = new NetTask(r.pid, TAG_POST_STREAM, r);
            tasks.add(t);
            pool.execute(r);
            return r.pid;
        }
    }

    /**
     * All three lists are paired by index, and each must hold at least request.size() entries.
     * Every call goes through postHtml.
     */
    public static void postHtmlGroup(ArrayList<String> url, ArrayList<List<NameValuePair>> param,
                                     ArrayList<WebRequestIFace> request) {
        if (context != null && !isOnline(context)) {
            for (int i = 0; i < request.size(); i++) {
                request.get(i).onError(ERROR_NOINTERNET);
                request.get(i).onError(new Exception(ERROR_NOINTERNET));
            }
        } else {
            NetGroup ng = new NetGroup();
            ng.request.addAll(request);
            for (int i = 0; i < request.size(); i++) {
                GroupPostCallback cb = new GroupPostCallback(i, ng);
                NetManager.postHtml(url.get(i), param.get(i), cb);
            }
        }
    }

    /**
     * The class lock serializes getBinary and postBinary callers. With queue false, a running task
     * for the same URL absorbs this request: a GetURLTick for it is appended to that task's
     * callbacks and 0 is returned without a new call. For example, getBinary(u, a, false) and then
     * getBinary(u, b, false) while the first is still running return its pid and then 0. With
     * queue true, every request gets its own call.
     */
    public static synchronized int getBinary(String url, WebRequestIFace request, boolean queue) {
        if (context != null && !isOnline(context)) {
            request.onError(ERROR_NOINTERNET);
            request.onError(new Exception(ERROR_NOINTERNET));
            return 0;
        } else {
            WebCall r;
            synchronized (tasks) {
                if (!queue) {
                    // Matching uses only the URL and STATE_RUNNING, whatever the method of the
                    // running call, so a running postBinary to the same URL can also absorb this
                    // request.
                    for (int i = 0; i < tasks.size(); i++) {
                        if (tasks.get(i).task.url.equals(url) &&
                                tasks.get(i).task.state == WebCall.STATE_RUNNING) {
                            tasks.get(i).task.callbacks.add(new GetURLTick(request));
                            return 0;
                        }
                    }
                }
            }
            // Reached only when no running call matched or when queue is true.
            if (request.setAuthUsername() == null && request.setAuthPassword() == null) {
                r = new WebCall(new NetManager.GetURLTick(request), url, WebCall.METHOD_GET_BYTES);
            } else {
                r = new WebCall(new NetManager.GetURLTick(request), url, WebCall.METHOD_GET_BYTES,
                        request.setAuthUsername(), request.setAuthPassword());
            }
            NetTask t = new NetTask(r.pid, NetManager.TAG_GET_BINARY, r);
            tasks.add(t);
            pool.execute(r);
            return r.pid;
        }
    }

    /**
     * Merging works as in getBinary. The form parameters are not compared, so a request with
     * different params to a URL already running gets that call's result.
     */
    public static synchronized int postBinary(String url, List<NameValuePair> param, WebRequestIFace request,
                                              boolean queue) {
        if (context != null && !isOnline(context)) {
            request.onError(ERROR_NOINTERNET);
            request.onError(new Exception(ERROR_NOINTERNET));
            return 0;
        } else {

            WebCall r;

            synchronized (tasks) {
                if (!queue) {
                    for (int i = 0; i < tasks.size(); i++) {
                        if (tasks.get(i).task.url.equals(url) &&
                                tasks.get(i).task.state == WebCall.STATE_RUNNING) {
                            tasks.get(i).task.callbacks.add(new GetURLTick(request));
                            return 0;
                        }
                    }
                }
            }

            if (request.setAuthUsername() == null && request.setAuthPassword() == null) {
                r = new WebCall(new NetManager.GetURLTick(request), url, WebCall.METHOD_POST_FORM_BYTES, param);
            } else {
                r = new WebCall(new NetManager.GetURLTick(request), url, WebCall.METHOD_POST_FORM_BYTES, param,
                        request.setAuthUsername(), request.setAuthPassword());
            }
            NetTask t = new NetTask(r.pid, NetManager.TAG_POST_BINARY, r);
            tasks.add(t);
            pool.execute(r);
            return r.pid;
        }
    }

    /**
     * Passes queue true, so duplicate URLs within the batch, and calls already running, each still
     * get their own request.
     */
    public static void getBinaryGroup(ArrayList<String> url, ArrayList<WebRequestIFace> request) {
        if (context != null && !isOnline(context)) {
            for (int i = 0; i < request.size(); i++) {
                request.get(i).onError(ERROR_NOINTERNET);
                request.get(i).onError(new Exception(ERROR_NOINTERNET));
            }
        } else {
            NetGroup ng = new NetGroup();
            ng.request.addAll(request);
            for (int i = 0; i < request.size(); i++) {
                GroupBinaryCallback cb = new GroupBinaryCallback(i, ng);
                NetManager.getBinary(url.get(i), cb, true);
            }
        }
    }

    public static int putHtml(String url, String string, WebRequestIFace request) {
        if (context != null && !isOnline(context)) {
            request.onError(ERROR_NOINTERNET);
            request.onError(new Exception(ERROR_NOINTERNET));
            return 0;
        } else {
            WebCall r;
            if (request.setAuthUsername() == null && request.setAuthPassword() == null) {
                // Here the body string comes before the method constant, the reverse of
                // postHtmlString; the WebCall overload chosen depends on that order.
                r = new WebCall(new NetManager.GetURLTick(request), url, string, WebCall.METHOD_PUT_BODY_TEXT);
            } else {
                r = new WebCall(new NetManager.GetURLTick(request), url, string, WebCall.METHOD_PUT_BODY_TEXT,
                        request.setAuthUsername(), request.setAuthPassword());
            }
            NetTask t = new NetTask(r.pid, TAG_PUT, r);
            tasks.add(t);
            pool.execute(r);
            return r.pid;
        }
    }

    /**
     * Returns true when Wi-Fi is connected, or when mobile is connected or still connecting. For
     * example, mobile CONNECTING with Wi-Fi down counts as online. Any exception, such as one from
     * a null ctx, gives false, which the request methods treat as offline.
     */
    public static boolean isOnline(Context ctx) {
        try {
            ConnectivityManager connMgr = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo mobileNetwork = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifiNetwork = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // WIFI check
            if (wifiNetwork != null && (wifiNetwork.getState() == NetworkInfo.State.CONNECTED)) {
                return true;
            }
            // Mobile check
            if (mobileNetwork != null
                    && (mobileNetwork.getState() == NetworkInfo.State.CONNECTED
                    || mobileNetwork.getState() == NetworkInfo.State.CONNECTING)) {
                return true;
            }

            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Stricter than isOnline: only a CONNECTED Wi-Fi network counts.
     */
    public static boolean isWiFiConnected(Context ctx) {
        try {
            ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (wifiNetwork != null && (wifiNetwork.getState() == NetworkInfo.State.CONNECTED)) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Compares only the host parts, case-sensitively, so two URLs that differ only in scheme, port
     * or path match. A malformed URL on either side gives false.
     */
    public static boolean verifyHost(String url1, String url2) {
        try {
            URL url_1 = new URL(url1);
            URL url_2 = new URL(url2);
            if (url_1.getHost().equals(url_2.getHost())) {
                return true;
            }

            return false;
        } catch (MalformedURLException e) {
            return false;
        }
    }

    /**
     * Adapts the pid-based WebCallAdapter callbacks to the caller's WebRequestIFace. Besides
     * wrapping each new call, instances are appended to a running call's callbacks by getBinary
     * and postBinary.
     */
    public static class GetURLTick extends WebCallAdapter {

        WebRequestIFace callback;

        GetURLTick(WebRequestIFace callback) {
            this.callback = callback;
        }
        @Override
        public ArrayList<NameValue> setHeaders() {
            return callback.setHeaders();
        }
        @Override
        public void onComplete(int id, String result, DefaultHttpClient httpClient, HttpResponse response) {
            // The task is removed first, so its entry is gone before the caller's code runs and
            // perhaps starts new requests. Each result then goes to onComplete and to both
            // onGetResult overloads, without and with the status line.
            removeTask(id);
            callback.onComplete(response, httpClient);
            callback.onGetResult(result);
            callback.onGetResult(result, response.getStatusLine());
        }

        @Override
        public void onComplete(int id, byte[] result, DefaultHttpClient httpClient, HttpResponse response) {
            removeTask(id);
            callback.onComplete(response, httpClient);
            callback.onGetResult(result);
            callback.onGetResult(result, response.getStatusLine());
        }

        @Override
        public void onComplete(int id, InputStream result, DefaultHttpClient httpClient, HttpResponse response) {
            removeTask(id);
            callback.onComplete(response, httpClient);
            callback.onGetResult(result);
            callback.onGetResult(result, response.getStatusLine());
        }

        @Override
        public void onError(int id, Exception e) {
            removeTask(id);
            callback.onError(e);
            // The second overload receives e.getMessage(), which is null for an exception created
            // without a message.
            callback.onError(e.getMessage());
        }

        @Override
        public void onRedirected(String url) {
            callback.onRedirected(url);
        }

        @Override
        public void onDownloadProgressChange(long downloaded, long total) {
            callback.onDownloadProgressChange(downloaded, total);
        }

        @Override
        public boolean setRedirectHandler() {
            // The adapter's redirect question is answered by the caller's setHandleRedirect.
            return callback.setHandleRedirect();
        }
    }

}
