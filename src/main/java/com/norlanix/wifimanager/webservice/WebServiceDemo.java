/*
 * Supplies canned responses in place of the network: each request method reads a bundled raw text
 * resource and starts a MockResponseThread that hands that text to the given handler, so handling
 * runs on a separate thread as a real response would. The handlers are WebRequestIFace objects
 * rather than IWebService callbacks, so callers pass the response handler directly. All the
 * methods read resources through the Context stored by init, so init must run first.
 */
package com.norlanix.wifimanager.webservice;

import android.content.Context;

import com.mellavan.network.common.WebRequestIFace;
import com.norlanix.wifimanager.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import unnamed.MockResponseThread;

public class WebServiceDemo {

	/**
	 * Set only by init; readRawTextFile uses it without a null check.
	 */
	static Context appContext;

	public static void init(Context context) {
		appContext = context;
	}

	/**
	 * Each method picks a fixed resource; a new thread is started per call, so two calls can
	 * deliver their responses in either order.
	 */
	public static void register(WebRequestIFace adapter) {
		String raw = readRawTextFile(R.raw.register);
		Thread t = new MockResponseThread(adapter, raw);
		t.start();
	}

	public static void getAOIList(WebRequestIFace adapter) {
		String raw = readRawTextFile(R.raw.aoilist2);
		Thread t = new MockResponseThread(adapter, raw);
		t.start();
	}

	public static void getCorporateList(WebRequestIFace adapter) {
		String raw = readRawTextFile(R.raw.corporateplanlist);
		Thread t = new MockResponseThread(adapter, raw);
		t.start();
	}

	public static void getHotspotList(WebRequestIFace adapter) {
		String raw = readRawTextFile(R.raw.hotspotlist);
		Thread t = new MockResponseThread(adapter, raw);
		t.start();
	}

	/**
	 * Reads R.raw.gethotspotlist, a different resource from the R.raw.hotspotlist used by
	 * getHotspotList.
	 */
	public static void checkHotspotList(WebRequestIFace adapter) {
		String raw = readRawTextFile(R.raw.gethotspotlist);
		Thread t = new MockResponseThread(adapter, raw);
		t.start();
	}

	public static void getUserProfile(WebRequestIFace adapter) {
		String raw = readRawTextFile(R.raw.userprofile);
		Thread t = new MockResponseThread(adapter, raw);
		t.start();
	}

	public static void resendSms(WebRequestIFace adapter) {
		String raw = readRawTextFile(R.raw.resendsms);
		Thread t = new MockResponseThread(adapter, raw);
		t.start();
	}

	public static void updateUserCreditCard(WebRequestIFace adapter) {
		String raw = readRawTextFile(R.raw.updateusercreditcard);
		Thread t = new MockResponseThread(adapter, raw);
		t.start();
	}

	public static void updateMobile(WebRequestIFace adapter) {
		String raw = readRawTextFile(R.raw.updatemobilenumber);
		Thread t = new MockResponseThread(adapter, raw);
		t.start();
	}

	public static void updateProfile(WebRequestIFace adapter) {
		String raw = readRawTextFile(R.raw.updateuserprofile);
		Thread t = new MockResponseThread(adapter, raw);
		t.start();
	}

	public static void verifySms(WebRequestIFace adapter) {
		String raw = readRawTextFile(R.raw.verifysms);
		Thread t = new MockResponseThread(adapter, raw);
		t.start();
	}

	public static void checkAccountStatus(WebRequestIFace adapter) {
		String raw = readRawTextFile(R.raw.accountstatus);
		Thread t = new MockResponseThread(adapter, raw);
		t.start();
	}

	/**
	 * Reads a raw resource as one string with line breaks removed;
	 * returns null if reading fails.
	 */
	public static String readRawTextFile(int id) {
		// Throws if the id is not a raw resource.
		InputStream inputStream = appContext.getResources().openRawResource(id);

		InputStreamReader in = new InputStreamReader(inputStream);
		BufferedReader buf = new BufferedReader(in);
		String line;
		StringBuilder text = new StringBuilder();
		try {
			// readLine drops line terminators, so a file holding the two lines {"a": and 1}
			// becomes {"a":1}; a line break inside a JSON string value would also vanish.
			while ((line = buf.readLine()) != null)
				text.append(line);
		} catch (IOException e) {
			// The finally block below still runs, so the reader is closed even when null is
			// returned.
			return null;
		} finally {
			try {
				// Closing the outermost reader also closes the InputStreamReader and the resource
				// stream it wraps; a failure while closing is ignored and the text already read is
				// still returned.
				buf.close();
			} catch (IOException e) {
			}
		}
		return text.toString();
	}
}
