/*
 * Runs one HTTP request on its own thread with Apache HttpClient and hands the result to a list of
 * WebCallIFace listeners. A constructor records the URL, a one-character method code, an optional
 * body or form list and optional credentials. It then asks the first listener for extra headers, a
 * client to reuse and whether to follow redirects. Starting the thread enters run(), which calls
 * the execute method matching the code, turns the response into a String, byte array or
 * InputStream, and calls onComplete on each listener, or onError on any exception. The state field
 * moves from queued to running to done.
 */
package com.mellavan.network.common;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.params.ClientPNames;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

import unnamed.GetRedirectHandler;
import unnamed.DownloadProgressThread;
import unnamed.PostFormRedirectHandler;
import unnamed.PostBodyRedirectHandler;
import unnamed.PutRedirectHandler;

public class WebCall extends Thread {
	/**
	 * Lifecycle values for state: constructors set QUEUED, and run() sets RUNNING on entry and
	 * DONE on exit, whether the request succeeded, failed or matched no method code.
	 */
	static int STATE_NONE = -1;
	static int STATE_QUEUED = 0;
	static int STATE_RUNNING = 1;
	static int STATE_DONE = 2;
	
	/**
	 * Charset used to encode form and body entities and to decode text responses; the response's
	 * own Content-Type charset is not consulted.
	 */
	static String ENCODING = "UTF-8";
	
	/**
	 * Method codes compared in run(): the suffix picks delivery (TEXT as a String, BYTES as a byte
	 * array, STREAM as the live entity stream) and the prefix picks the request kind. A code
	 * matching none of these makes run() only update state.
	 */
	static char METHOD_GET_TEXT = 'a';
	static char METHOD_POST_FORM_TEXT = 'b';
	
	static char METHOD_GET_BYTES = 'c';
	static char METHOD_POST_FORM_BYTES = 'd';
	
	static char METHOD_GET_STREAM = 'e';
	static char METHOD_POST_FORM_STREAM = 'f';
	
	/**
	 * Body methods send bodyText as the entity and offer only text delivery.
	 */
	static char METHOD_PUT_BODY_TEXT = 'g';
	static char METHOD_POST_BODY_TEXT = 'h';

	static String USER_AGENT = "Mozilla/5.0";
	
	/**
	 * Public and static, so a change affects every later request, but only when an execute method
	 * builds the client itself; a client supplied by the listener keeps its own timeouts.
	 */
	public static int TIMEOUT = 10000; // 10 seconds
	public static int READ_TIMEOUT = 60000; // 60 seconds
	
	/**
	 * Public so callers can poll it while the thread runs.
	 */
	public int state = STATE_NONE;
	
	public char method = METHOD_GET_TEXT;
	/**
	 * The URL is parsed again for host and port whenever credentials are set.
	 */
	String url = "";
	List <NameValuePair> formParams = null;
	String bodyText = "";
	/**
	 * Parallel lists: index x of headerNames pairs with index x of headerValues; addHeader appends
	 * to both, so they stay the same length.
	 */
	List <String> headerNames = new ArrayList <String>();
	List <String> headerValues = new ArrayList <String>();
	
	/**
	 * Checked only after the response is read: clearing it suppresses onComplete, and closes the
	 * stream for stream methods, but it neither aborts the request nor suppresses onError.
	 */
	public boolean shouldRun = true;
	
	boolean secure = false;

	/**
	 * A null username means no credentials are put on the client; password is passed through as
	 * given.
	 */
	String username = null;
	String password = null;

	/**
	 * Null until a listener supplies one or the first execute call creates one; the same instance
	 * is passed to every onComplete.
	 */
	DefaultHttpClient httpClient = null;

	boolean handleRedirects = true;
	
	/**
	 * Every listener in this list receives each completion, error and progress event in index
	 * order; constructors add exactly one.
	 */
	public ArrayList <WebCallIFace> callbacks = new ArrayList <WebCallIFace>();
	/**
	 * Random id in the range 0 to 9999999, passed to callbacks as requestId.
	 */
	public int pid;
	
	/**
	 * All constructors follow the same steps and differ only in which of bodyText, formParams,
	 * username and password they fill; configure(listener) runs last, after every field is set.
	 */
	public WebCall(WebCallIFace listener, String url, char method) {
		callbacks.add(listener);
		this.url = url;
		this.method = method;
		pid = new Random().nextInt(10000000);
		state = STATE_QUEUED;
		if (url.startsWith("https://"))
			secure = true;
		
		configure(listener);
	}
	
	public WebCall(WebCallIFace listener, String url, char method, String bodyText) {
		callbacks.add(listener);
		this.url = url;
		this.method = method;
		pid = new Random().nextInt(10000000);	
		this.bodyText = bodyText;
		state = STATE_QUEUED;
		if (url.startsWith("https://"))
			secure = true;
		
		configure(listener);
	}
	
	public WebCall(WebCallIFace listener, String url, char method, String username, String password) {
		callbacks.add(listener);
		this.url = url;
		this.method = method;
		pid = new Random().nextInt(10000000);
		state = STATE_QUEUED;
		this.username = username;
		this.password = password;
		if (url.startsWith("https://"))
			secure = true;
		
		configure(listener);
	}
	
	public WebCall(WebCallIFace listener, String url, char method, String bodyText, String username, String password) {
		callbacks.add(listener);
		this.url = url;
		this.method = method;
		pid = new Random().nextInt(10000000);	
		this.bodyText = bodyText;
		state = STATE_QUEUED;
		this.username = username;
		this.password = password;
		if (url.startsWith("https://"))
			secure = true;
		
		configure(listener);
	}
	
	public WebCall(WebCallIFace listener, String url, char method, List<NameValuePair> formParams) {
		callbacks.add(listener);
		this.url = url;
		this.method = method;
		pid = new Random().nextInt(10000000);
		this.formParams = formParams;
		state = STATE_QUEUED;
		if (url.startsWith("https://"))
			secure = true;
		
		configure(listener);
	}
	
	public WebCall(WebCallIFace listener, String url, char method, List<NameValuePair> formParams, String username, String password) {
		callbacks.add(listener);
		this.url = url;
		this.method = method;
		pid = new Random().nextInt(10000000);
		this.formParams = formParams;
		state = STATE_QUEUED;
		this.username = username;
		this.password = password;
		if (url.startsWith("https://"))
			secure = true;
		
		configure(listener);
	}
	
	/**
	 * Behaves like the (listener, url, method, bodyText) constructor, with those last two
	 * parameters in swapped order.
	 */
	public WebCall(WebCallIFace listener, String url, String bodyText, char method) {
		callbacks.add(listener);
		this.url = url;
		this.method = method;
		this.bodyText = bodyText;
		pid = new Random().nextInt(10000000);	
		state = STATE_QUEUED;
		if (url.startsWith("https://"))
			secure = true;
		
		configure(listener);
	}
	
	public WebCall(WebCallIFace listener, String url, String bodyText, char method, String username, String password) {
		callbacks.add(listener);
		this.url = url;
		this.method = method;
		this.bodyText = bodyText;
		pid = new Random().nextInt(10000000);	
		
		state = STATE_QUEUED;
		this.username = username;
		this.password = password;
		if (url.startsWith("https://"))
			secure = true;
		configure(listener);
	}
	
	/**
	 * Headers are applied with setHeader in insertion order, so a later header with the same name
	 * replaces an earlier one on the request.
	 */
	public void addHeader(String name, String value) {
		headerNames.add(name);
		headerValues.add(value);
	}
	
	/**
	 * Queried once, at construction. Listener headers are appended, and a non-null client is
	 * reused by every execute method instead of a new one being built. The boolean both sets
	 * HANDLE_REDIRECTS and decides whether the request kind's redirect handler is installed.
	 */
	void configure(WebCallIFace listener) {
		ArrayList <NameValue> headersArray = listener.setHeaders();
		for (int x = 0; x < headersArray.size(); x++)
			addHeader(headersArray.get(x).name, headersArray.get(x).value);	
		httpClient = listener.setDefaultHttpClient();
		handleRedirects = listener.setRedirectHandler();
	}

	/**
	 * Only one branch runs, chosen by method; each sets hasAuth from username, executes, converts
	 * the response, then notifies listeners. Exceptions from the request, from decoding, or thrown
	 * by a listener's onComplete all land in the same catch and reach onError for every listener.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void run() {
		boolean hasAuth;
		HttpResponse response;
		state = STATE_RUNNING;

		if (method == METHOD_GET_TEXT) {
			try {
				hasAuth = true;
				if (username == null)
					hasAuth = false;
				response = executeGet(url, hasAuth);
				// readResponseBody drains the entity fully before any listener is called, so
				// progress events precede onComplete.
				String result = new String(readResponseBody(response), ENCODING);

				if (shouldRun) {
					for (int x = 0; x < callbacks.size(); x++) {
						callbacks.get(x).onComplete(pid, result, httpClient, response);
					}
				}

			} catch (Exception e) {
				for (int x = 0; x < callbacks.size(); x++)
					callbacks.get(x).onError(pid, e);
			}
		} else if (method == METHOD_POST_FORM_TEXT) {
			try {
				hasAuth = true;
				if (username == null)
					hasAuth = false;
				response = executePostForm(url, formParams, hasAuth);
				String result = new String(readResponseBody(response), ENCODING);

				if (shouldRun) {
					for (int x = 0; x < callbacks.size(); x++) {
						callbacks.get(x).onComplete(pid, result, httpClient, response);
					}
				}

			} catch (Exception e) {
				for (int x = 0; x < callbacks.size(); x++)
					callbacks.get(x).onError(pid, e);
			}
		} else if (method == METHOD_GET_BYTES) {
			try {
				hasAuth = true;
				if (username == null)
					hasAuth = false;
				response = executeGet(url, hasAuth);

				byte[] result = readResponseBody(response);

				if (shouldRun) {
					for (int x = 0; x < callbacks.size(); x++) {
						callbacks.get(x).onComplete(pid, result, httpClient, response);
					}
				}

			} catch (Exception e) {
				for (int x = 0; x < callbacks.size(); x++)
					callbacks.get(x).onError(pid, e);
			}
		} else if (method == METHOD_POST_FORM_BYTES) {
			try {
				hasAuth = true;
				if (username == null)
					hasAuth = false;
				response = executePostForm(url, formParams, hasAuth);
				byte[] result = readResponseBody(response);

				if (shouldRun) {
					for (int x = 0; x < callbacks.size(); x++) {
						callbacks.get(x).onComplete(pid, result, httpClient, response);
					}
				}

			} catch (Exception e) {
				for (int x = 0; x < callbacks.size(); x++)
					callbacks.get(x).onError(pid, e);
			}

		} else if (method == METHOD_GET_STREAM) {
			try {
				hasAuth = true;
				if (username == null)
					hasAuth = false;
				response = executeGet(url, hasAuth);
				// A response with no entity yields an empty stream rather than null. The stream is
				// not read here, so listeners own reading and closing it.
				InputStream result = response.getEntity() == null ? new ByteArrayInputStream(new byte[0]) : response.getEntity().getContent();

				// When shouldRun is cleared no listener receives the stream, so it is closed here
				// instead.
				if (shouldRun) {
					for (int x = 0; x < callbacks.size(); x++) {
						callbacks.get(x).onComplete(pid, result, httpClient, response);
					}
				} else
					result.close();

			} catch (Exception e) {
				for (int x = 0; x < callbacks.size(); x++)
					callbacks.get(x).onError(pid, e);
			}
		} else if (method == METHOD_POST_FORM_STREAM) {
			try {
				hasAuth = true;
				if (username == null)
					hasAuth = false;
				response = executePostForm(url, formParams, hasAuth);
				InputStream result = response.getEntity() == null ? new ByteArrayInputStream(new byte[0]) : response.getEntity().getContent();
				if (shouldRun) {
					for (int x = 0; x < callbacks.size(); x++) {
						callbacks.get(x).onComplete(pid, result, httpClient, response);
					}
				} else
					result.close();

			} catch (Exception e) {
				for (int x = 0; x < callbacks.size(); x++)
					callbacks.get(x).onError(pid, e);
			}
		} else if (method == METHOD_POST_BODY_TEXT) {
			try {
				hasAuth = true;
				if (username == null)
					hasAuth = false;
				// Body methods always send bodyText; a call built without a body sends the default
				// empty string.
				response = executePostBody(url, bodyText, hasAuth);
				String result = new String(readResponseBody(response), ENCODING);
				if (shouldRun) {
					for (int x = 0; x < callbacks.size(); x++) {
						callbacks.get(x).onComplete(pid, result, httpClient, response);
					}
				}

			} catch (Exception e) {
				for (int x = 0; x < callbacks.size(); x++)
					callbacks.get(x).onError(pid, e);
			}

		} else if (method == METHOD_PUT_BODY_TEXT) {
			try {
				hasAuth = true;
				if (username == null)
					hasAuth = false;
				response = executePut(url, bodyText, hasAuth);
				String result = new String(readResponseBody(response), ENCODING);

				if (shouldRun) {
					for (int x = 0; x < callbacks.size(); x++) {
						callbacks.get(x).onComplete(pid, result, httpClient, response);
					}
				}

			} catch (Exception e) {
				for (int x = 0; x < callbacks.size(); x++)
					callbacks.get(x).onError(pid, e);
			}
		}

		// Reached after every branch, including failures, so DONE does not by itself mean success.
		state = STATE_DONE;
	}

	/**
	 * Builds a GET with the default User-Agent first and the stored headers after it, so a stored
	 * User-Agent replaces the default. It creates a client only if none exists yet. Redirect
	 * handling, credentials and schemes are set again on every call because the client may be
	 * shared.
	 */
	@SuppressWarnings("deprecation")
	HttpResponse executeGet(String url, boolean auth) throws Exception {
		HttpGet request;

		try {
			request = new HttpGet(url);
			request.setHeader("User-Agent", USER_AGENT);
			for (int x = 0; x < headerNames.size(); x++)
				request.setHeader(headerNames.get(x), headerValues.get(x));

			// These params reach the client only through the constructor below; when httpClient
			// already exists they are built but not applied.
			HttpParams params = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(params, TIMEOUT);
			HttpConnectionParams.setSoTimeout(params, READ_TIMEOUT);
			params.setParameter(ClientPNames.HANDLE_REDIRECTS, handleRedirects);

			if (httpClient == null)
				httpClient = new DefaultHttpClient(params);

            // The handler receives this WebCall and replaces any handler previously set on a
            // shared client.
            if (handleRedirects)
			    httpClient.setRedirectHandler(new GetRedirectHandler(this));

			// auth
			if (auth == true) {
				String host = getHost(url);
				httpClient.getCredentialsProvider().setCredentials(new AuthScope(host, new URI(url).getPort()),
						new UsernamePasswordCredentials(username, password));
			}

			if (secure) {
	            // Registration changes the scheme registry of the client's connection manager, so
	            // it carries over to later requests on the same client.
	            SchemeRegistry registry = httpClient.getConnectionManager().getSchemeRegistry();

    	        SSLSocketFactory sf = SSLSocketFactory.getSocketFactory();
    	        sf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);

    	        // Plain sockets serve http on port 80; the SSL factory, set to browser-compatible
    	        // hostname checks, serves https.
    	        registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));

    	        registry.register(new Scheme("https", sf, 80));
    	        registry.register(new Scheme("https", sf, 8080));
    	        registry.register(new Scheme("https", sf, 8090));
    	        registry.register(new Scheme("https", sf, 443));
			}

			// Errors propagate to run(), whose catch reports them through onError.
			return httpClient.execute(request);

		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Same sequence as executeGet, with the form list URL-encoded in ENCODING as the entity; an
	 * empty list sends the POST with no body. Unlike the other execute methods, this one also
	 * prints failures before rethrowing.
	 */
	@SuppressWarnings("deprecation")
	HttpResponse executePostForm(String url, List<NameValuePair> params, boolean auth)
			throws Exception {

		HttpPost request;
		try {
			request = new HttpPost(url);
			request.setHeader("User-Agent", USER_AGENT);
			for (int x = 0; x < headerNames.size(); x++)
				request.setHeader(headerNames.get(x), headerValues.get(x));

			if (params.size() != 0)
				request.setEntity(new UrlEncodedFormEntity(params, ENCODING));

			HttpParams httpParams = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(httpParams, TIMEOUT);
			HttpConnectionParams.setSoTimeout(httpParams, READ_TIMEOUT);
			httpParams.setParameter(ClientPNames.HANDLE_REDIRECTS, handleRedirects);

			if (httpClient == null)
				httpClient = new DefaultHttpClient(httpParams);

            // Each request kind installs its own handler type, bound to this WebCall.
            if (handleRedirects)
                httpClient.setRedirectHandler(new PostFormRedirectHandler(this));

			if (auth == true) {
				String host = getHost(url);
				httpClient.getCredentialsProvider().setCredentials(new AuthScope(host, new URI(url).getPort()), new UsernamePasswordCredentials(username, password));
			}

			if (secure) {
	            SchemeRegistry registry = httpClient.getConnectionManager().getSchemeRegistry();

    	        SSLSocketFactory sf = SSLSocketFactory.getSocketFactory();
    	        sf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);

    	        registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));

    	        registry.register(new Scheme("https", sf, 80));
    	        registry.register(new Scheme("https", sf, 8080));
    	        registry.register(new Scheme("https", sf, 8090));
    	        registry.register(new Scheme("https", sf, 443));
			}

			return httpClient.execute(request);

		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
	
	/**
	 * Same sequence as executeGet, except that bodyText becomes a string entity encoded in
	 * ENCODING.
	 */
	HttpResponse executePostBody(String url, String bodyText, boolean auth) throws Exception {
		HttpPost request;

		try {
			request = new HttpPost(url);
			request.setHeader("User-Agent", USER_AGENT);
			for (int x = 0; x < headerNames.size(); x++)
				request.setHeader(headerNames.get(x), headerValues.get(x));

			StringEntity body = new StringEntity(bodyText, ENCODING);
			request.setEntity(body);

			HttpParams params = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(params, TIMEOUT);
			HttpConnectionParams.setSoTimeout(params, READ_TIMEOUT);
			params.setParameter(ClientPNames.HANDLE_REDIRECTS, handleRedirects);

			if (httpClient == null)
				httpClient = new DefaultHttpClient(params);

            if (handleRedirects)
                httpClient.setRedirectHandler(new PostBodyRedirectHandler(this));

			if (auth == true) {
				String host = getHost(url);

				httpClient.getCredentialsProvider().setCredentials(new AuthScope(host, new URI(url).getPort()),
						new UsernamePasswordCredentials(username, password));
			}

			if (secure) {
	            SchemeRegistry registry = httpClient.getConnectionManager().getSchemeRegistry();

    	        SSLSocketFactory sf = SSLSocketFactory.getSocketFactory();
    	        sf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);

    	        registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));

    	        registry.register(new Scheme("https", sf, 80));
    	        registry.register(new Scheme("https", sf, 8080));
    	        registry.register(new Scheme("https", sf, 8090));
    	        registry.register(new Scheme("https", sf, 443));
			}

			return httpClient.execute(request);
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * Matches executePostBody except for the PUT request and PutRedirectHandler.
	 */
	HttpResponse executePut(String url, String bodyText, boolean auth) throws Exception {
		HttpPut request;

		try {
			request = new HttpPut(url);
			request.setHeader("User-Agent", USER_AGENT);
			for (int x = 0; x < headerNames.size(); x++)
				request.setHeader(headerNames.get(x), headerValues.get(x));

			StringEntity body = new StringEntity(bodyText, ENCODING);
			request.setEntity(body);

			HttpParams params = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(params, TIMEOUT);
			HttpConnectionParams.setSoTimeout(params, READ_TIMEOUT);
			params.setParameter(ClientPNames.HANDLE_REDIRECTS, handleRedirects);

			if (httpClient == null)
				httpClient = new DefaultHttpClient(params);

            if (handleRedirects)
                httpClient.setRedirectHandler(new PutRedirectHandler(this));

			if (auth == true) {
				String host = getHost(url);

				httpClient.getCredentialsProvider().setCredentials(new AuthScope(host, new URI(url).getPort()),
						new UsernamePasswordCredentials(username, password));
			}

			if (secure) {
	            SchemeRegistry registry = httpClient.getConnectionManager().getSchemeRegistry();

    	        SSLSocketFactory sf = SSLSocketFactory.getSocketFactory();
    	        sf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);

    	        registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));

    	        registry.register(new Scheme("https", sf, 80));
    	        registry.register(new Scheme("https", sf, 8080));
    	        registry.register(new Scheme("https", sf, 8090));
    	        registry.register(new Scheme("https", sf, 443));
			}

			return httpClient.execute(request);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Throws URISyntaxException on a malformed URL, which ends in onError; a URL without a host
	 * gives null.
	 */
	private String getHost(String url) throws URISyntaxException {
		return new URI(url).getHost();
	}

	/**
	 * Reads the whole entity into memory and reports cumulative progress to every listener after
	 * each chunk.
	 */
	private byte[] readResponseBody(HttpResponse response) throws IllegalStateException, IOException {
		int expectedLength;
        int read;
        // Only the first Content-Length header is used, and a non-numeric value throws
        // NumberFormatException; without the header, listeners receive 0 as the total.
        Header[] contentLengths = response.getHeaders("Content-Length");
        if (contentLengths.length != 0)
        	expectedLength = Integer.parseInt(contentLengths[0].getValue());
        else
        	expectedLength = 0;
        
		// With no entity, returns an empty array without firing any progress event.
		if (response.getEntity() == null)
			return new byte[0];
		InputStream in = response.getEntity().getContent();
		// Each read takes at most 1 MiB. With Content-Length 2500000 and full reads, listeners see
		// (1048576, 2500000), (2097152, 2500000) and (2500000, 2500000); shorter reads produce
		// more, smaller steps.
		byte[] buffer = new byte[1024 * 1024];
		byte[] body;
		int downloaded = 0;
		ByteArrayOutputStream bytesOut = new ByteArrayOutputStream();
		BufferedOutputStream bos = new BufferedOutputStream(bytesOut);
		// Stops on the first read that returns -1 (end of stream) or 0.
		do {
			read = in.read(buffer);
			if (read > 0) {
				bos.write(buffer, 0, read);

				downloaded += read;
				for (int x = 0; x < callbacks.size(); x++) {
				    // Checked per chunk for each listener: threaded listeners get a new
				    // DownloadProgressThread per chunk, so this code does not fix their order
				    // relative to each other. Other listeners are called synchronously on this
				    // thread.
				    if (callbacks.get(x).useThreadedDownloadProgressCallback()) {
                        DownloadProgressThread thread = new DownloadProgressThread(this, x, downloaded, expectedLength);
                        thread.start();
                    } else
						callbacks.get(x).onDownloadProgressChange(downloaded, expectedLength);
				}
			}
		} while (read > 0);

		// Flushed before toByteArray; otherwise bytes still held by the BufferedOutputStream would
		// be missing from the result.
		bos.flush();
		body = bytesOut.toByteArray();
		bos.close();
		// The content stream is closed once fully read; the response object itself stays with the
		// caller.
		in.close();

		return body;
	}

}
