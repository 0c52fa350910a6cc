/*
 * Default WebRequestIFace whose callbacks do nothing except onComplete, which keeps the response
 * and client so getHeaders and getDefaultHttpClient can expose them afterwards. Its configuration
 * defaults follow redirects, add no headers, supply no client and return null credentials.
 */
package com.mellavan.network.common;

import java.io.InputStream;
import java.util.ArrayList;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.impl.client.DefaultHttpClient;

public class WebRequestAdapter implements WebRequestIFace {

    /**
     * Both stay null until onComplete runs; each later onComplete overwrites them.
     */
    HttpResponse response;
    DefaultHttpClient client;
    @Override
    public void onComplete(HttpResponse response, DefaultHttpClient client) {
        this.response = response;
        this.client = client;
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onRedirected(String url) {

    }

    @Override
    public void onGetResult(String result) {

    }

    @Override
    public void onGetResult(byte[] data) {

    }

    @Override
    public void onGetResult(InputStream is) {

    }

    @Override
    public void onGetResult(String result, StatusLine statusLine) {

    }

    @Override
    public void onGetResult(byte[] data, StatusLine statusLine) {

    }

    @Override
    public void onGetResult(InputStream is, StatusLine statusLine) {

    }

    @Override
    public void onAllResultDone(ArrayList<String> result) {

    }

    @Override
    public ArrayList<NameValue> setHeaders() {
        return new ArrayList<>();
    }

    @Override
    public DefaultHttpClient setDefaultHttpClient() {
        return null;
    }

    @Override
    public boolean setHandleRedirect() {
        return true;
    }

    @Override
    public String setAuthUsername() {
        return null;
    }

    @Override
    public String setAuthPassword() {
        return null;
    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onDownloadProgressChange(long currentProgress, long totalProgress) {

    }

    /**
     * Copies every response header, including repeats of one name, into NameValue pairs in
     * response order; before onComplete it returns an empty list, not null.
     */
    public final ArrayList <NameValue> getHeaders() {
        ArrayList <NameValue> headers = new ArrayList <NameValue>();
        Header [] responseHeaders;

        if (response != null) {
            responseHeaders = response.getAllHeaders();
            for (int x = 0; x < responseHeaders.length; x++)
                headers.add(new NameValue(responseHeaders[x].getName(), responseHeaders[x].getValue()));

            return headers;
        }
        else
            return headers;
    }

    /**
     * Null until onComplete has stored a client.
     */
    public final DefaultHttpClient getDefaultHttpClient() {
        return client;
    }

}
