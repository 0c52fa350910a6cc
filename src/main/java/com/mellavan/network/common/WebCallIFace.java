/*
 * Contract between WebCall and its listeners. The set methods are read once when a WebCall is
 * constructed, and the on methods are called from the WebCall thread, with the onComplete overload
 * picked by the method code's delivery type.
 */
package com.mellavan.network.common;

import java.io.InputStream;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.impl.client.DefaultHttpClient;

public interface WebCallIFace {
    ArrayList <NameValue> setHeaders();
    DefaultHttpClient setDefaultHttpClient();

    void onError(int requestId, Exception e);
    void onComplete(int requestId, InputStream is, DefaultHttpClient client, HttpResponse response);
    void onComplete(int requestId, byte[] bytes, DefaultHttpClient client, HttpResponse response);
    void onComplete(int requestId, String result, DefaultHttpClient client, HttpResponse response);
	boolean setRedirectHandler();
    void onRedirected(String url);
    boolean useThreadedDownloadProgressCallback();
    void onDownloadProgressChange(long currentProgress, long totalProgress);
}
