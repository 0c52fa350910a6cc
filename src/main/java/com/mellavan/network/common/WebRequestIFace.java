/*
 * Listener contract for a request layer. The set methods supply redirect handling, headers, a
 * client and credentials. The on methods deliver each result as a String, bytes or a stream, with
 * or without its status line, along with errors, redirects, download progress and a final list of
 * String results.
 */
package com.mellavan.network.common;

import java.io.InputStream;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.impl.client.DefaultHttpClient;

public interface WebRequestIFace {
    boolean setHandleRedirect();
    ArrayList <NameValue> setHeaders();
    DefaultHttpClient setDefaultHttpClient();

    void onError(String error);
    void onError(Exception e);
    void onRedirected(String url);
    void onGetResult(String result);
    void onGetResult(byte [] bytes);
    void onGetResult(InputStream is);
    void onGetResult(String result, StatusLine statusLine);
    void onGetResult(byte [] bytes, StatusLine statusLine);
    void onGetResult(InputStream is, StatusLine statusline);
    void onAllResultDone(ArrayList <String> results);
    void onComplete(HttpResponse response, DefaultHttpClient client);
    String setAuthUsername();
    String setAuthPassword();
    void onDownloadProgressChange(long currentProgress, long totalProgress);
}
