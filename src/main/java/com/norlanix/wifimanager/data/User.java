package com.norlanix.wifimanager.data;

import android.annotation.SuppressLint;

import com.norlanix.wifimanager.util.Security;

import java.text.SimpleDateFormat;
import java.util.Date;

public class User
{
	// User info
	public String preMobileNumber = "";
	public String mobileNumber = "";

	public String countryName = "";
	public String countryId = "";

	/**
	 * Status codes are kept as strings and checked with equals, never parsed to numbers.
	 */
	public String accountStatus = "0"; // 0 - inactive, 1 - active, 2 - pending, 3 - suspended

	// User security
	public String publicKey = "PBEWithMD5AndDES";
	public long lastPinRequest = 0;

	// Registration
	public boolean isRegistered = false;

	// Credentials
	private String corpCode;
	private String username;
	private String password;

	// Hotspot account
	private String hotspotUsername; // Hotspot initial username
	private String hotspotPassword; // Hotspot initial password

	// Plan effective dates
	private String effectiveStart = "";
	private String effectiveEnd = "";

	// Device info
	private String deviceId = "";
	private String simId = "";

	// Credit plan
	private String pointBalance;
	private String statusCode;

	/**
	 * Set device id
	 * 
	 * @param id
	 */
	public void setDeviceId(String id)
	{
		deviceId = id;
	}

	/**
	 * Set user sim id
	 * 
	 * @param id
	 */
	public void setSimId(String id)
	{
		simId = id;
	}

	/**
	 * Get device id
	 * 
	 * @return
	 */
	public String getDeviceId()
	{
		return deviceId;
	}

	/**
	 * Get user sim id
	 * 
	 * @return
	 */
	public String getSimId()
	{
		return simId;
	}

	public void setUsername(String param)
	{
		username = param;
	}

	public String getUsername()
	{
		return username;
	}

	public void setPassword(String param)
	{
		password = param;
	}

	public String getPassword()
	{
		return password;
	}

	public String getHotspotUsername()
	{
		// Stored values are decrypted with publicKey each time they are read; the setters store
		// the value as given.
		return Security.decrypt(hotspotUsername, publicKey);
	}

	public void setHotspotUsername(String param)
	{
		hotspotUsername = param;
	}

	public String getHotspotPassword()
	{
		return Security.decrypt(hotspotPassword, publicKey);
	}

	public void setHotspotPassword(String param)
	{
		hotspotPassword = param;
	}

	public boolean isPendingActivation()
	{
		return accountStatus.equals("2");
	}

	public boolean isActivated()
	{
		// Status "2" (pending) also counts as activated here, while isApproved accepts "1" only.
		return (accountStatus.equals("1") || accountStatus.equals("2"));
	}

	public boolean isApproved()
	{
		return (accountStatus.equals("1"));
	}

	public boolean isSuspended()
	{
		return (accountStatus.equals("3"));
	}

	public String getCorpCode()
	{
		return corpCode;
	}

	public void setCorpCode(String corpCode)
	{
		this.corpCode = corpCode;
	}

	/**
	 * Get plan start date
	 * 
	 * @return
	 */
	@SuppressLint("SimpleDateFormat")
	public long getPlanStartDate()
	{
		// Get plan start date in long format, return 0 if invalid
		try
		{
			// Expects dd/MM/yyyy in the device default time zone, for example "01/02/2024" is 1
			// February at midnight local time. An empty or malformed string gives 0.
			Date parsed = new SimpleDateFormat("dd/MM/yyyy").parse(effectiveStart);
			return parsed.getTime();
		}
		catch (Exception ex)
		{
			return 0;
		}
	}

	/**
	 * Set plan effective start date
	 * 
	 * @param newEffStart
	 */
	public void setEffStart(String newEffStart)
	{
		effectiveStart = newEffStart;
	}

	/**
	 * Get plan end date
	 * 
	 * @return
	 */
	@SuppressLint("SimpleDateFormat")
	public long getPlanEndDate()
	{
		// Get plan end date in long format, return 0 if invalid
		try
		{
			Date parsed = new SimpleDateFormat("dd/MM/yyyy").parse(effectiveEnd);
			return parsed.getTime();
		}
		catch (Exception ex)
		{
			return 0;
		}
	}

	/**
	 * Set plan effective end date
	 * 
	 * @param newEffEnd
	 */
	public void setEffEnd(String newEffEnd)
	{
		effectiveEnd = newEffEnd;
	}

	public int getPointBalance()
	{
		int pointBalance = 0;
		// A balance that was never set, empty or not a number gives 0.
		if (this.pointBalance != null && !this.pointBalance.equals(""))
		{
			try
			{
				pointBalance = Integer.parseInt(this.pointBalance);
			}
			catch (Exception ex)
			{
			}
		}

		return pointBalance;
	}

	public void setPointBalance(String pointBalance)
	{
		this.pointBalance = pointBalance;
	}

	public String getStatusCode()
	{
		return statusCode;
	}

	public void setStatusCode(String statusCode)
	{
		this.statusCode = statusCode;
	}

	public boolean isCorpPlan()
	{
		// An empty balance string marks a corporate plan; a balance that was never set does not.
		return "".equals(this.pointBalance);
	}

	public boolean isPlanExpired()
	{
		// Return true if plan is expired
		boolean isPlanExpired = false;

		// With both dates empty the plan never counts as expired.
		if (!effectiveStart.equals("") || !effectiveEnd.equals(""))
		{
			long startMiliseconds = getPlanStartDate();
			long currentMiliseconds = System.currentTimeMillis();

			// An unparseable start date becomes 0, so this test never passes for it.
			if (currentMiliseconds < startMiliseconds)
			{
				isPlanExpired = true;
			}
			else if (!effectiveEnd.equals(""))
			{
				long endMiliseconds = getPlanEndDate();

				// An unparseable end date becomes 0, which marks the plan expired.
				if (currentMiliseconds >= endMiliseconds)
				{
					isPlanExpired = true;
				}
			}
		}

		return isPlanExpired;
	}

	public boolean isEffectiveDateLater()
	{
		// Return true if plan starts later
		boolean isEffectiveLater = false;

		if (!effectiveStart.equals("") || !effectiveEnd.equals(""))
		{
			long startMiliseconds = getPlanStartDate();
			long currentMiliseconds = System.currentTimeMillis();

			// Same start test as isPlanExpired, so a plan starting later is also reported as
			// expired there.
			if (currentMiliseconds < startMiliseconds)
			{
				isEffectiveLater = true;
			}
		}

		return isEffectiveLater;
	}
}
