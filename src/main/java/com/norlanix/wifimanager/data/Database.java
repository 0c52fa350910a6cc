/*
 * Keeps the hotspot SSID list, hotspot locations, user and version data in memory, and persists
 * them to private shared preferences named "data". save turns each value into Gson JSON and passes
 * it through Security.encrypt; load runs Security.decrypt and then Gson to rebuild each field
 * whose key is present. The constructor opens the preferences and sets initialized, which save and
 * load check first. The location list and its version are written only when save is asked to, and
 * are loaded through a separate thread that load waits on.
 */
package com.norlanix.wifimanager.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.norlanix.wifimanager.util.Security;
import com.norlanix.wifimanager.webservice.obj.CheckUpdateVersionResponse;
import com.norlanix.wifimanager.webservice.obj.HotspotLocation;
import com.norlanix.wifimanager.webservice.obj.HotspotSSID;

import java.lang.reflect.Type;
import java.util.ArrayList;

import unnamed.HotspotSsidListToken;
import unnamed.LocationCacheListToken;
import unnamed.LocationLoaderThread;
import unnamed.SsidCacheListToken;

public class Database
{
	// Local database
	public SharedPreferences preferences;

	// Local variables to hold data
	public ArrayList<HotspotSSID> data = new ArrayList<HotspotSSID>();
	public ArrayList<HotspotLocation> location = new ArrayList<HotspotLocation>();
	public User user = new User();
	public CheckUpdateVersionResponse version = new CheckUpdateVersionResponse();
	/**
	 * Stored encrypted under "locversion", and only in the same save call as the location list.
	 */
	public String locationVersion = "";

	// Set once the preferences are opened
	boolean initialized = false;

	public Database(Context context)
	{
		// MODE_PRIVATE makes the "data" file readable only by this app, and every key used below
		// lives in it.
		preferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);

		initialized = true;
	}

	public void save()
	{
		// Same as save(true), so the location list and location version are written as well.
		save(true);
	}

	/**
	 * Save data to local
	 */
	public void save(boolean locationUpdated)
	{
		if (initialized)
		{
			// Generate GSON types
			Type hotspotListType = new SsidCacheListToken(this).getType();
			Type locationListType = new LocationCacheListToken(this).getType();

			// Save data
			String serializedVersion = new Gson().toJson(version, CheckUpdateVersionResponse.class);
			// Version and user serialize by class, but the two lists need the token-derived Type
			// so Gson keeps their element type.
			String strWifiList = new Gson().toJson(data, hotspotListType);
			String strUserInfo = new Gson().toJson(user, User.class);

			// locationVersion is encrypted here even though it is only stored in the location
			// branch below.
			String encryptedStrWifiList = Security.encrypt(strWifiList, "<ENCRYPTION_KEY>");
			String encryptedStrUserInfo = Security.encrypt(strUserInfo, "<ENCRYPTION_KEY>");
			String encryptedLocationVersion = Security.encrypt(locationVersion, "<ENCRYPTION_KEY>");

			// Save SSID, user and version data
			SharedPreferences.Editor editor = preferences.edit();
			editor.putString("wifidata", encryptedStrWifiList);
			editor.putString("userdata", encryptedStrUserInfo);
			editor.putString("versiondata", Security.encrypt(serializedVersion, "<ENCRYPTION_KEY>"));
			// commit writes synchronously, so the SSID, user and version data are stored before
			// the location data is written.
			editor.commit();

			// With false, the stored location list and location version keep whatever values they
			// had before.
			if (locationUpdated)
			{
				String strLocationList = new Gson().toJson(location, locationListType);
				String encryptedStrLocationList = Security.encrypt(strLocationList, "<ENCRYPTION_KEY>");

				// Update location data
				editor.putString("locdata", encryptedStrLocationList);
				editor.putString("locversion", encryptedLocationVersion);
				// Second write, storing only the two location keys added since the first commit.
				editor.commit();
			}
		}
	}

	/**
	 * Load data from local
	 */
	public void load()
	{
		// Each key is read only if it is present, so on a first run the fields keep their
		// defaults, for example a user with accountStatus "0".
		if (initialized)
		{
			// Load Wifi list
			if (preferences.contains("wifidata") == true)
			{
				// Clear the current list before loading
				data.clear();

				String strWifiList = preferences.getString("wifidata", "");
				strWifiList = Security.decrypt(strWifiList, "<ENCRYPTION_KEY>");

				Type hotspotListType = new HotspotSsidListToken(this).getType();
				// Replaces the list object, so any reference taken to the old data list before
				// load no longer sees the loaded entries.
				data = new Gson().fromJson(strWifiList, hotspotListType);
			}

			// Load user info
			if (preferences.contains("userdata") == true)
			{
				String strUserInfo = preferences.getString("userdata", "");
				strUserInfo = Security.decrypt(strUserInfo, "<ENCRYPTION_KEY>");
				user = new Gson().fromJson(strUserInfo, User.class);
			}

			// Load version data
			if (preferences.contains("versiondata") == true)
			{
				String serializedVersion = preferences.getString("versiondata", "");
				serializedVersion = Security.decrypt(serializedVersion, "<ENCRYPTION_KEY>");
				version = new Gson().fromJson(serializedVersion, CheckUpdateVersionResponse.class);
			}

			// Load location data
			if (preferences.contains("locdata") == true)
			{
				// Location data loads on a separate thread; load() waits for it, so a save or a read
				// of location right after load() sees the whole stored list.
				LocationLoaderThread llt = new LocationLoaderThread(this);
				llt.start();
				try {
					llt.join();
				} catch (InterruptedException e) {
					// If the wait is interrupted, load goes on without waiting further for the
					// location thread.
					e.printStackTrace();
				}
			}

			// Load location version
			if (preferences.contains("locversion") == true)
			{
				locationVersion = preferences.getString("locversion", "");
				locationVersion = Security.decrypt(locationVersion, "<ENCRYPTION_KEY>");
			}
		}
	}

	/**
	 * Delete local database
	 */
	public void delete()
	{
		// Clears every key in the "data" preferences, but the in-memory fields keep their values
		// until they are reassigned.
		SharedPreferences.Editor editor = preferences.edit();
		editor.clear();
		editor.commit();
	}

	/**
	 * Fake database
	 */
	public void fake(Context context)
	{
		// Fills the in-memory user and SSID list with fixed sample values; nothing is stored
		// unless save is called afterwards.
		user.accountStatus = "1";
		user.isRegistered = true;
		user.mobileNumber = "+60100000000";
		user.preMobileNumber = "+60";
		user.countryId = "10";
		user.countryName = "Malaysia";

		user.setDeviceId(Security.getDeviceCode(context));
		user.setSimId(Security.getSIMId(context));
		user.setPointBalance("100");
		user.setEffStart("");
		user.setEffEnd("");

		HotspotSSID item = new HotspotSSID();
		item.countryName = "Malaysia";
		item.SSID = "Home WiFi";

		// Appends rather than replaces, so calling fake twice leaves two identical sample entries
		// in data.
		data.add(item);
	}

}
