/*
 * Writes one line per call to a named file at the root of external storage, prefixed with the time
 * and tag, but only if the instance was created enabled. The exception variant turns a stack trace
 * into the message.
 */
package com.norlanix.wifimanager.util;

import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Appends timestamped lines to a file on external storage when enabled; never throws.
 */
public class Log
{
	boolean enabled;
	String fileName;

	public Log(boolean enabled, String fileName)
	{
		this.enabled = enabled;
		this.fileName = fileName;
	}

	/**
	 * Synchronized so lines from several threads are not interleaved. The file is opened in append
	 * mode and closed on every call, so nothing stays open between writes.
	 */
	public synchronized void write(String tag, String msg)
	{
		if (!enabled)
		{
			return;
		}
		try
		{
			PrintWriter out = new PrintWriter(new FileWriter(new File(Environment.getExternalStorageDirectory(), fileName), true));
			out.println(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()) + " " + tag + ": " + msg);
			out.close();
		}
		catch (Exception e)
		{
		}
	}

	public void write(String tag, Exception e)
	{
		java.io.StringWriter sw = new java.io.StringWriter();
		// A null exception logs the tag with an empty message.
		if (e != null)
		{
			e.printStackTrace(new PrintWriter(sw));
		}
		write(tag, sw.toString());
	}
}
