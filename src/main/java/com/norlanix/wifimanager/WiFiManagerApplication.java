package com.norlanix.wifimanager;

import android.app.Application;
import android.os.Environment;

import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.webservice.WebService;
import com.norlanix.wifimanager.webservice.WebServiceDemo;

import java.io.File;

/**
 * Creates the foreground process's shared objects before any screen starts.
 */
public class WiFiManagerApplication extends Application
{
	@Override
	public void onCreate()
	{
		super.onCreate();

		// Logging is on when the marker file exists, as BgService decides for BgData
		AppData.initLog(new File(Environment.getExternalStorageDirectory(), "gsurf.txt").exists());
		// The database is loaded here, before any screen starts, since screens read
		// AppData.getDatabase().user in onCreate.
		AppData.initDatabase(this);
		AppData.getDatabase().load();
		AppData.initWiFi(this);
		WebService.init(this);
		WebServiceDemo.init(this);
	}
}
