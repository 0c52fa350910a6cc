/*
 * Static helpers for the web service and the forms. getHashKey hashes a fixed secret with SHA-256
 * into lowercase hex. encrypt and decrypt share cipher(), so a string round-trips only under the
 * same passphrase. The device and SIM ids fall back to empty strings, and isCreditCardValid checks
 * a number against a brand name. Crypto and lookup failures are caught and become a fallback
 * return value instead of an exception.
 */
package com.norlanix.wifimanager.util;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

/**
 * Request hash, PBEWithMD5AndDES encryption with a passphrase, device ids and card checks. The
 * REST service shares the salt, iteration count and hash secret.
 */
public class Security
{
	static final String ALGORITHM = "PBEWithMD5AndDES";
	static final byte[] SALT = { (byte) 0xA9, (byte) 0x9B, (byte) 0xC8, (byte) 0x32, (byte) 0x56, (byte) 0x35, (byte) 0xE3, (byte) 0x03 };
	/**
	 * The salt and count go into the key built in cipher(), so changing either means decrypt no
	 * longer recovers earlier ciphertexts and hands them back unchanged.
	 */
	static final int ITERATIONS = 19;
	static final String HASH_SECRET = "wifimanager-android";

	/**
	 * App-wide hash the service checks on user calls
	 */
	public static String getHashKey()
	{
		try
		{
			StringBuilder sb = new StringBuilder();
			for (byte b : MessageDigest.getInstance("SHA-256").digest(HASH_SECRET.getBytes("UTF-8")))
			{
				// %02x renders each of the 32 digest bytes as two lowercase hex digits, treating
				// negative bytes as unsigned, which gives a 64-character string.
				sb.append(String.format("%02x", b));
			}
			return sb.toString();
		}
		catch (Exception e)
		{
			return "";
		}
	}

	public static String encrypt(String plain, String key)
	{
		try
		{
			// NO_WRAP keeps the Base64 on one line; decrypt decodes with the same flag.
			return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE, key).doFinal(plain.getBytes("UTF-8")), Base64.NO_WRAP);
		}
		catch (Exception e)
		{
			return null;
		}
	}

	/**
	 * Returns the input unchanged when it is not a ciphertext of this key
	 */
	public static String decrypt(String cipherText, String key)
	{
		try
		{
			return new String(cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(cipherText, Base64.NO_WRAP)), "UTF-8");
		}
		catch (Exception e)
		{
			// Reached on any failure, such as a wrong passphrase, bad padding or invalid Base64.
			return cipherText;
		}
	}

	static Cipher cipher(int mode, String key) throws Exception
	{
		Cipher cipher = Cipher.getInstance(ALGORITHM);
		// A new Cipher is built on each call; the key comes from the passphrase's characters plus
		// the fixed salt and iteration count.
		cipher.init(mode, SecretKeyFactory.getInstance(ALGORITHM).generateSecret(new PBEKeySpec(key.toCharArray())), new PBEParameterSpec(SALT, ITERATIONS));
		return cipher;
	}

	public static String getDeviceCode(Context context)
	{
		String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		return (id == null) ? "" : id;
	}

	/**
	 * SIM serial, or "" without a SIM or the permission
	 */
	public static String getSIMId(Context context)
	{
		try
		{
			String id = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimSerialNumber();
			return (id == null) ? "" : id;
		}
		catch (Exception e)
		{
			return "";
		}
	}

	/**
	 * Checks the brand's prefix and length, and the Luhn sum
	 */
	public static boolean isCreditCardValid(String number, String cardName)
	{
		String n = number.replaceAll("[ -]", "");
		// After spaces and hyphens are stripped, only 13 to 19 digits pass, which also ensures the
		// two prefix parses below cannot fail.
		if (!n.matches("[0-9]{13,19}"))
		{
			return false;
		}
		int len = n.length();
		int p2 = Integer.parseInt(n.substring(0, 2));
		int p4 = Integer.parseInt(n.substring(0, 4));
		boolean brand;
		// An unknown brand name leaves brand false, so the result is false. UnionPay returns on
		// prefix and length alone without the Luhn sum.
		if ("Visa".equals(cardName))
			brand = n.startsWith("4") && (len == 13 || len == 16 || len == 19);
		else if ("Master".equals(cardName))
			brand = len == 16 && ((p2 >= 51 && p2 <= 55) || (p4 >= 2221 && p4 <= 2720));
		else if ("AMEX".equals(cardName))
			brand = len == 15 && (p2 == 34 || p2 == 37);
		else if ("JCB".equals(cardName))
			brand = len >= 16 && p4 >= 3528 && p4 <= 3589;
		else if ("UnionPay".equals(cardName))
			return len >= 16 && p2 == 62;
		else
			brand = false;
		int sum = 0;
		// Luhn sum from the rightmost digit, doubling every second one and subtracting 9 above 9.
		// For 4111111111111111, seven doubled 1s give 14, the doubled leading 4 gives 8 and eight
		// plain 1s give 8, for a total of 30, which passes.
		for (int i = 0; i < len; i++)
		{
			int d = n.charAt(len - 1 - i) - '0';
			if (i % 2 == 1)
			{
				d *= 2;
				if (d > 9)
					d -= 9;
			}
			sum += d;
		}
		return brand && sum % 10 == 0;
	}
}
