/*
 * Gives WebCallIFace do-nothing defaults so a listener overrides only what it needs. By default it
 * adds no extra headers and supplies no client, so WebCall builds its own, follows redirects, and
 * delivers progress on the calling thread unless the shared flag is set.
 */
package com.mellavan.network.common;

import java.io.InputStream;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.impl.client.DefaultHttpClient;

public class WebCallAdapter implements WebCallIFace {
    /**
     * Static, so setting it changes the choice for every adapter-based listener at once; its
     * getter is final, so subclasses cannot vary it per instance.
     */
    protected static boolean threadedDownloadProgressCallback = false;

    @Override
    public ArrayList <NameValue> setHeaders() {
        return new ArrayList<>();
    }

    @Override
    public DefaultHttpClient setDefaultHttpClient() {
        return null;
    }

    @Override
    public final boolean useThreadedDownloadProgressCallback() {
        return threadedDownloadProgressCallback;
    }

    @Override
    public void onError(int requestId, Exception e) {

    }

    @Override
    public void onComplete(int requestId, InputStream is, DefaultHttpClient client, HttpResponse response) {

    }

    @Override
    public void onComplete(int requestId, String result, DefaultHttpClient client, HttpResponse response) {

    }

    @Override
    public void onComplete(int requestId, byte[] bytes, DefaultHttpClient client, HttpResponse response) {

    }

    public void onComplete(int requestId, DefaultHttpClient client, HttpResponse response) {

    }

    @Override
    public void onDownloadProgressChange(long currentProgress, long totalProgress) {

    }

    @Override
    public boolean setRedirectHandler() {
        return true;
    }
    @Override
    public void onRedirected(String url) {

    }
}
