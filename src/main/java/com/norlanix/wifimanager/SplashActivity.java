/*
 * Runs the startup gate. onCreate cancels notification 100 and arms a background alarm. When
 * online it starts an update-version check and, for a registered user, an account-status check. It
 * then sets up a Handler whose messages go to SplashEngineStartCallback and starts a delay thread.
 * checkAppVersionAndRoute compares the installed version name with the stored server version, then
 * either opens an update screen for request 2000 or routes by the stored user state to login, an
 * error screen, activation, country setup or an auth step. The flags and handler are public fields
 * that the callbacks and threads built with this activity can reach.
 */
package com.norlanix.wifimanager;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.data.Constant;
import com.norlanix.wifimanager.engine.Engine;
import com.norlanix.wifimanager.util.FontFactory;
import com.norlanix.wifimanager.util.Security;
import com.norlanix.wifimanager.util.Utils;
import com.norlanix.wifimanager.webservice.WebService;
import com.norlanix.wifimanager.webservice.obj.CheckAccountStatusRequest;

import java.util.Calendar;

import unnamed.AuthRedirectThread;
import unnamed.CheckAccountStatusCallback;
import unnamed.CheckInternetStatusCallback;
import unnamed.CheckUpdateVersionCallback;
import unnamed.SplashDelayThread;
import unnamed.SplashEngineStartCallback;
import unnamed.SplashInternetCallback;

public class SplashActivity extends SherlockActivity {

	/**
	 * Each flag is set true only when onCreate actually sends the matching request; when offline
	 * both stay false.
	 */
	public boolean accountCheckStarted = false, onlineCheckStarted = false;
	public Handler handler;
	public boolean splashFinished = false;
	/**
	 * Set when the update screen returns anything other than a cancel. It lets
	 * checkAppVersionAndRoute route onward despite a version mismatch.
	 */
	boolean updateDeclined = false;
	/**
	 * Stopped in onDestroy when not null; this class never assigns it.
	 */
	public Engine engine = null;
	
	public static boolean devMode = false;
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Requests 1000 and 2000 follow the same rule: a cancel finishes the splash, and any other
		// result reruns the routing. Only 2000 also sets updateDeclined, so the rerun routes on
		// instead of opening the update screen again.
		switch (requestCode) {
			case 1000:
				if (resultCode == RESULT_CANCELED)
					finish();
				else {
					checkAppVersionAndRoute();
				}
				break;
			case 2000: // update screen
				if (resultCode == RESULT_CANCELED) // cancel update
					finish();
				else {
					updateDeclined = true;
					checkAppVersionAndRoute();
				}
				break;
		}
	}
	
	@Override
	public void onDestroy() {
		if (engine != null)
			engine.stop();
		super.onDestroy();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// requestWindowFeature must come before setContentView; Android throws if a window feature
		// is requested after content is added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.splash);
		
		// cancel un-ack notification, if exists
		NotificationManager nm = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
		nm.cancel(100);
		
		scheduleBgReceiver();
		
		if (Utils.isOnline(this)) {
			onlineCheckStarted = true;
			WebService.checkUpdateVersion("glink_android", new CheckUpdateVersionCallback(this));
			// The account check needs stored credentials, so it is sent only for a registered
			// user, using the saved username and password.
			if (AppData.getDatabase().user.isRegistered) {
				accountCheckStarted = true;
				CheckAccountStatusRequest req = new CheckAccountStatusRequest();
				req.userName = AppData.getDatabase().user.getUsername();
				req.userPassword = AppData.getDatabase().user.getPassword();
				WebService.checkAccountStatus(new CheckAccountStatusCallback(this), req);
			}
		}
		
		// checkAppVersionAndRoute sends message 0 to this handler when Wi-Fi is not connected, and
		// SplashEngineStartCallback handles it.
		handler = new Handler(new SplashEngineStartCallback(this));
		SplashDelayThread thd = new SplashDelayThread(this);
		thd.start();
		
		FontFactory.setFont(this, ((TextView)findViewById(R.id.splash_label)), "roboto_light");
	}
	
	/**
	 * Equal version strings pass at once. Otherwise each name is split at its first two dots into
	 * three parts, which are compared as numbers. Any exception on the way is logged and leaves
	 * installedUpToDate false: missing package info, a name with fewer than two dots, or a part
	 * that is not a number.
	 */
	public void checkAppVersionAndRoute() {
		PackageInfo pInfo = null;
		boolean installedUpToDate = false;
		
		try {
			pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			if (AppData.getDatabase().version.versionNo.equals(pInfo.versionName)) {
				installedUpToDate = true;
			} else { // compare version name
				String[] installed = new String[3];
				
				String ver = pInfo.versionName;
				for (int i = 0; i < 2; i++) {
					installed[i] = ver.substring(0, ver.indexOf("."));
					ver = ver.substring(ver.indexOf(".")+1);
				}
				installed[2] = ver;
				
				String[] server = new String[3];
				
				ver = AppData.getDatabase().version.versionNo;
				for (int i = 0; i < 2; i++) {
					server[i] = ver.substring(0, ver.indexOf("."));
					ver = ver.substring(ver.indexOf(".")+1);
				}
				server[2] = ver;
				
				// Major, then minor, then patch: the first part that differs decides, so installed
				// 2.0.5 is up to date against server 1.9.0.
				int i = 0;
				// Example: installed 1.2.10 against server 1.2.9 moves i to 2, and 10 >= 9 passes.
				// Installed 1.2.0 against server 1.3.0 stops at i=1, and 2 < 3 fails.
				while (i < 2 && Integer.parseInt(installed[i]) == Integer.parseInt(server[i]))
					i++;
				if (Integer.parseInt(installed[i]) >= Integer.parseInt(server[i]))
					installedUpToDate = true;
			}
		} catch (Exception ex) {
			AppData.getLog().write("GetPackageVersion", ex);
		}

		// Routing goes on in four cases: package info is missing, the stored server version is
		// empty, the installed version is current, or the user declined the update. In every other
		// case the update screen opens.
		if (pInfo == null || AppData.getDatabase().version.versionNo.equals("") || installedUpToDate || updateDeclined) {
			// check account
			if (!(AppData.getDatabase().user.isRegistered)) {
				// First time
				Utils.pingServer(new CheckInternetStatusCallback(this), this);
			} else if (AppData.getDatabase().user.isActivated() && !AppData.getDatabase().user.isSuspended()) {
				// These branches are tested in order and the first match wins: not approved,
				// device code mismatch, status code 5, expired corporate plan, zero balance on a
				// non-corporate plan, empty country, and only then the auth step.
				if (!AppData.getDatabase().user.isApproved()) {
					// Not approved yet
					Utils.pingServer(new SplashInternetCallback(this), this);
				} else if (!Security.getDeviceCode(this).equals(AppData.getDatabase().user.getDeviceId()) && AppData.getDatabase().user.isActivated()) {
					// A stored device id that differs from this device's code sends the user to
					// login when online, and to the no-internet error otherwise.
					System.out.println("Device code not match");
					
					if (Utils.isOnline(this)) {
						startActivity(new Intent(this, LoginActivity.class));
						finish();
					} else {
						Intent error = new Intent(this, ErrorActivity.class);
						error.putExtra("type", ErrorActivity.NO_INTERNET);
						startActivity(error);
						finish();
					}
				} 
				else if(AppData.getDatabase().user.getStatusCode()!=null && AppData.getDatabase().user.getStatusCode().equalsIgnoreCase("5")){
					// status code 5: no plan
					if (Utils.isOnline(this)) {
						// Status code "5" is compared as a string ignoring case, and only when it
						// is not null. The error type then depends only on whether the device is
						// online.
						Intent error = new Intent(this, ErrorActivity.class);
						error.putExtra("type", ErrorActivity.PLAN_NOPLAN_HASINTERNET);
						startActivity(error);
						finish();
					}else{
						Intent error = new Intent(this, ErrorActivity.class);
						error.putExtra("type", ErrorActivity.PLAN_NOPLAN_NOINTERNET);
						startActivity(error);
						finish();
					}
				}
				else if (AppData.getDatabase().user.isCorpPlan() && AppData.getDatabase().user.isPlanExpired()) {
					// Plan expired
					if (Utils.isOnline(this)) {
						// effective date not reached yet
						if (AppData.getDatabase().user.isEffectiveDateLater()) {
							// For an expired corporate plan, isEffectiveDateLater separates a plan
							// that has not started from one that has ended. Combined with online
							// state, this gives four error types.
							Intent error = new Intent(this, ErrorActivity.class);
							error.putExtra("type", ErrorActivity.PLAN_TOOEARLY_INTERNET);
							startActivity(error);
							finish();
						} else {
							Intent error = new Intent(this, ErrorActivity.class);
							error.putExtra("type", ErrorActivity.PLAN_EXPIRED_INTERNET);
							startActivity(error);
							finish();
						}
					} else {
						if (AppData.getDatabase().user.isEffectiveDateLater()) {
							Intent error = new Intent(this, ErrorActivity.class);
							error.putExtra("type", ErrorActivity.PLAN_TOOEARLY_NOINTERNET);
							startActivity(error);
							finish();
						} else {
							Intent error = new Intent(this, ErrorActivity.class);
							error.putExtra("type", ErrorActivity.PLAN_EXPIRED_NOINTERNET);
							startActivity(error);
							finish();
						}
					}
				} else if (!AppData.getDatabase().user.isCorpPlan() && AppData.getDatabase().user.getPointBalance() == 0) {
					// No balance on a non-corporate plan
					if (Utils.isOnline(this)) {
						// Corporate plans never reach this balance test, so a zero balance blocks
						// only non-corporate users.
						Intent error = new Intent(this, ErrorActivity.class);
						error.putExtra("type", ErrorActivity.PLAN_NOBALANCE_INTERNET);
						startActivity(error);
						finish();
					} else {
						Intent error = new Intent(this, ErrorActivity.class);
						error.putExtra("type", ErrorActivity.PLAN_NOBALANCE_NOINTERNET);
						startActivity(error);
						finish();
					}
				} else if (AppData.getDatabase().user.countryId.equals("")) {
					// An empty countryId sends the user to country setup with isSetup set to true,
					// and the splash closes.
					Intent intent = new Intent(this, UpdateCountryActivity.class);
					intent.putExtra("isSetup", true);
					startActivity(intent);
					finish();
				} else {
					// All okay, run auth check
					if (AppData.getWiFi().isWiFiConnected(this)) {
						// With Wi-Fi connected, the auth check runs on AuthRedirectThread. Without
						// it, the handler gets message 0 at once.
						AuthRedirectThread t = new AuthRedirectThread(this);
						t.start();
					} else {
						AppData.getLog().write("SplashActivity", "WiFi not connected. Running auth.");
						handler.sendEmptyMessage(0);
					}
				}
			} else {
				// Not activated or suspended
				startActivity(new Intent(this, ActivatedActivity.class));
				finish();
			}
		} else {
			AppData.getLog().write("AppVersion", "Application version does not match!");
			if (AppData.getDatabase().version.isForceUpdate()) {
				// version not up-to-date, force user to update
				AppData.getLog().write("AppVersion", "Force update required.");
				// Forced and recommended updates both use request 2000, so onActivityResult treats
				// them alike: a cancel finishes, and anything else marks the update declined and
				// routes on.
				Intent intent = new Intent(this, ErrorActivity.class);
				intent.putExtra("type", ErrorActivity.UPDATE_REQUIRED);
				startActivityForResult(intent, 2000);
			} else {
				// recommend update, user can decline
				AppData.getLog().write("AppVersion", "Recommended update only.");
				Intent intent = new Intent(this, ErrorActivity.class);
				intent.putExtra("type", ErrorActivity.UPDATE_RECOMMENDED);
				startActivityForResult(intent, 2000);
			}
		}
	} 
	

	void scheduleBgReceiver() {
		Intent intent = new Intent(this, BgReceiver.class);
		PendingIntent pIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager am = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
		// Sets a one-shot RTC alarm BGSERVICE_DELAY (10 minutes) ahead. FLAG_UPDATE_CURRENT and
		// request code 0 reuse the same PendingIntent, so each launch replaces the earlier alarm
		// rather than adding another.
		am.set(AlarmManager.RTC, Calendar.getInstance().getTimeInMillis()+Constant.BGSERVICE_DELAY, pIntent);
	}
	
}
