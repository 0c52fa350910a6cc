package com.norlanix.wifimanager;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;

import com.mellavan.network.common.NetManager;
import com.norlanix.wifimanager.data.BgData;
import com.norlanix.wifimanager.webservice.obj.HotspotSSID;
import com.norlanix.wifimanager.wifi.WiFiInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.InternetTestCallback;
import unnamed.WiFiScanCallback;

/**
 * Background service that checks whether the device is on a supported hotspot and, if not, starts
 * a scan for supported SSIDs around it.
 */
public class BgService extends Service
{
    public WiFiInfo wifiInfo = null;
    public HotspotSSID hotspotSsid = null;

    @Override
    public IBinder onBind(Intent intent)
    {
        // Returning null means clients cannot bind; the service is driven only through start
        // commands.
        return null;
    }

    /**
     * Returns START_STICKY so the service is restarted if it is killed.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        // initialize the database in the service
        if (!BgData.isDatabaseInit())
        {
            // The database must exist before the load below and before isSupportedSsid reads its
            // SSID list.
            BgData.initDatabase(this);
        }

        // load from database to pick up change to the user
        BgData.getDatabase().load();

        // initialize the WiFi info
        if (!BgData.isWiFiInit())
        {
            // WiFi must be initialised before the status is logged, since every later step goes
            // through BgData.getWiFi().
            BgData.initWiFi(this);
        }
        
        // initialize log stream
        if (!BgData.isLogInit())
        {
            File f = new File(Environment.getExternalStorageDirectory(), "gsurf.txt");
            // Logging is switched on only when the marker file exists on external storage; without
            // it the log is created but told not to record.
            BgData.initLog(f.exists());
        }

        // log the current connection status
        String temp = "Service called. WiFi Status : " + Boolean.toString(BgData.getWiFi().isWiFiConnected(this)) + "\n";
        // The log must already be initialised here, so this write has to stay after the initLog
        // step.
        BgData.getLog().write("BgService", temp);

        // check if the WiFi is on first
        if (!BgData.getWiFi().isWiFiEnabled())
        {
            BgData.getLog().write("BgService", "WiFi not enabled. Ending service...");
        }
        else
        {
            // when connected to a supported SSID, test the internet connection
            if (BgData.getWiFi().isWiFiConnected(this) && isSupportedSsid(BgData.getWiFi().getCurrentSSID()))
            {
                // test for the internet connection
                NetManager.getHtml("http://hotspot.example/library/test/success.html" +
                    "cc_iam/loginModule/login.htm", new InternetTestCallback(this));
            }
            else
            {
                // otherwise look for supported SSIDs around
                BgData.getLog().write("BgService-TestInternet", "WiFi is not connected to supported SSID.");
                // Reached both when WiFi is disconnected and when it is connected to an
                // unsupported SSID.
                run();
            }
        }

        // START_STICKY lets the system restart the service after it is killed, so every step above
        // must cope with being run again.
        return Service.START_STICKY;
    }

    /**
     * Place respective creation code here.
     */
    @Override
    public void onCreate()
    {
    }

    /**
     * Place handling code when the service is run in here.
     */
    public void run()
    {
        // Called from onStartCommand and possibly from callbacks, so it re-reads the user each
        // time.
        BgData.getLog().write("BgService", "Run called.");

        try
        {
            // check that the user exists and is approved
            if (BgData.getDatabase().user != null && BgData.getDatabase().user.isApproved())
            {
                // check if the current app is in the foreground, if so, do nothing
                ActivityManager am = (ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);
                // The first entry is treated as the task in front; an empty list falls through to
                // scanning.
                List<ActivityManager.RunningTaskInfo> rti = am.getRunningTasks(Integer.MAX_VALUE);

                // the app itself is upfront
                if (rti.size() != 0 && rti.get(0).topActivity.getPackageName()
                    .equalsIgnoreCase(this.getPackageName()))
                {
                    BgData.getLog().write("BgService", "Application is currently upfront. Service will end.");
                }
                else
                {
                    BgData.getLog().write("BgService", "Application is not upfront. Proceed to check WiFi SSID around.");

                    // The callback is registered before scanning starts so no scan result is
                    // missed.
                    BgData.getWiFi().addCallback(new WiFiScanCallback(this));
                    // Scanning needs WiFi on, so it is enabled before startScan.
                    BgData.getWiFi().setWiFiEnabled(true);
                    BgData.getWiFi().startScan(this);
                }
            }
            else
            {
                BgData.getLog().write("BgService", "Invalid user or user not yet registered.");
            }
        }
        catch (Exception e)
        {
            // Any failure here is only printed, and the service keeps running.
            e.printStackTrace();
        }
    }

    /**
     * Query to SSID to determine whether it is one of the supported
     * ones.
     * @return true if the SSID is in the stored list
     */
    private boolean isSupportedSsid(String ssid)
    {
    	// initialize the flag for searching
    	boolean flag = false;
    	// Comparison is exact and case sensitive; an empty list or a null ssid returns false.
    	ArrayList<HotspotSSID> ssidList = BgData.getDatabase().data;
    	
        for (int i = 0; i < ssidList.size(); i++)
        {
        	if (ssidList.get(i).SSID.equals(ssid))
        	{
        		flag = true;
        		break;
        	}
        }
        
        return flag;
    }

    @Override
    public void onDestroy()
    {
    }
}
