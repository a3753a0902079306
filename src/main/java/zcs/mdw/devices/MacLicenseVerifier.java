/*
 * Decides whether this machine is licensed by matching hashes of its network hardware addresses
 * against fixed-size records in the license file. A static initializer prepares one shared SHA1
 * digest unless LicenseManager.fallback is set, and isLicensed returns false if that setup did not
 * finish. Each address is hashed twice, with two different salts, before comparison. Errors go
 * through logError to an ERR file beside the license file, or to stderr when no license path
 * exists.
 */
package zcs.mdw.devices;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;

import zcs.mdw.LicenseManager;

final class MacLicenseVerifier {
	
	private static final byte[] stringTypeBytes = "java.lang.String".getBytes();
	private static final byte[] dateTypeBytes = "java.util.Date".getBytes();
	
	private static final File licenseFile = LicenseManager.licenseFile;
	
	private static boolean initFailed;
	private static MessageDigest digest;
	
	/**
	 * Set to 'S' only when SHA1 is obtained; readLicenseHashes uses it to pick a 20-byte record
	 * size, otherwise 16.
	 */
	private static char variant;
	
	static {
		initDigest();
	}
	
	private static final void initDigest() {
		
		// Set first so that either early return, for fallback or for a missing algorithm, leaves
		// isLicensed answering false.
		initFailed = true;

		/*
		 * Skip this for fallback
		 */
		if (LicenseManager.fallback)
			return;

		/*
		 * SHA1 -> 'S'
		 */
		try {
			
			digest = MessageDigest.getInstance("SHA1");
			variant = 'S';

		}

		/*
		 * No options left
		 */
		catch (NoSuchAlgorithmException e1) {
			logError("FATAL: ERR10");
			return;
		}

		/*
		 * All good
		 */
		initFailed = false;
	}
	
	private static void logError(String message) {
		
		/*
		 * Fallback to stderr in case of
		 * unavailable path
		 */
		if (LicenseManager.licenseFile == null) {
			System.err.println(message);
			return;
		}
		
		PrintWriter pw = null;
		
		try {
	    	// A PrintWriter opened on a File creates or truncates it, so the ERR file keeps only
	    	// the latest message.
	    	pw = new PrintWriter(new File(LicenseManager.licenseFile.getParent(), "ERR"));
	    	pw.println(message);
	    	
		}
		
		/*
		 * Fallback to stderr
		 */
		catch (Exception e) {
			System.err.println(message + " (ERR17: " + e.toString());
		}

    	/*
    	 * Make sure to release resources
    	 */
		finally {
			if (pw != null)
				pw.close();
		}
	}
	
	private static List<byte[]> readLicenseHashes() throws IOException {
		
		List<byte[]> result = new ArrayList<byte[]>();

		if (!licenseFile.isFile() || !licenseFile.canRead())
			throw new IOException("ERR13");
		
		DataInputStream dis = new DataInputStream(new FileInputStream(licenseFile));
		// The first 77 bytes come before the hash records and are passed over.
		dis.skip(77);
	
		int size = variant == 'S' ? 20 : 16;
		
		// Example: a 137-byte file gives (137 - 77) / 20 = 3 SHA1 records. A partial trailing
		// record makes readFully throw EOFException, which isLicensed reports as ERR14.
		while (dis.available() > 0) {
			
			byte[] hash = new byte[size];
			dis.readFully(hash);
			
			result.add(hash);
		}
		
		/*
		 * Drop the trailing entry
		 */
		result.remove(result.size() - 1);
		
		return result;
	}
	
	private static List<byte[]> readMacAddresses() throws IOException {
		
		List<byte[]> result = new ArrayList<byte[]>();
		
		try {
			
			for (Enumeration<NetworkInterface> enumeration = NetworkInterface.getNetworkInterfaces(); enumeration.hasMoreElements(); ) {

				try {

					NetworkInterface nic = enumeration.nextElement();
					
					/*
					 * Skip loopback and virtual interfaces
					 */
					if (nic.isLoopback() || nic.isVirtual())
						continue;
					
					byte[] mac = nic.getHardwareAddress();
					
					/*
					 * No null, empty or all-zero addresses
					 */
					if (mac != null && mac.length != 0 && !Arrays.equals(mac, new byte[mac.length]))
						result.add(mac);

				}
			
				/*
				 * Log and continue
				 */
				catch (SocketException e) {
					logError("ERR04");
				}
				catch (Exception e) {
					logError("ERR05");
				}
			}
		}

		catch (SocketException e) {
			// An error while listing the interfaces aborts the whole read, unlike errors on a
			// single interface, which are logged and skipped.
			throw new IOException("ERR02");
		}
		catch (Exception e) {
			throw new IOException("ERR03");
		}
		
		if (result.size() == 0)
			throw new IOException("ERR01");
		
		return result;
	}
	
	private static List<byte[]> computeMacHashes() throws IOException {
		
		List<byte[]> result = new ArrayList<byte[]>();
		
		for (byte[] mac: readMacAddresses())
			result.add(hash(mac, stringTypeBytes));
		
		return result;
	}

	private static synchronized byte[] hash(byte[] bytes, byte[] salt) {
		
		// The digest is one shared static instance; the reset and the synchronized modifier keep
		// earlier or concurrent uses out of this result.
		digest.reset();
		digest.update(bytes);
		digest.update(salt);
		
		return digest.digest();
	}
	
	static boolean isLicensed() {
		
		/*
		 * Initialisation failed, return
		 */
		if (initFailed)
			return false;

		boolean result = false;
		
		try {
			
			List<byte[]> licenses = readLicenseHashes();
			
			for (byte[] mac: computeMacHashes()) {
				
				// Second round: a stored record must equal SHA1(SHA1(mac + "java.lang.String") +
				// "java.util.Date"), where the inner hash comes from computeMacHashes.
				byte[] license = hash(mac, dateTypeBytes);
				
				for (byte[] eachLicense: licenses) {
					
					// MessageDigest.isEqual compares the arrays byte by byte; the first match ends
					// both loops.
					if (MessageDigest.isEqual(license, eachLicense)) {
						result = true;
						break;
					}
				}
				
				if (result)
					break;
			}
		}
		
		/*
		 * Fatal errors
		 */
		catch (EOFException e) {
			result = false;
			logError("FATAL: ERR14");
		}
		catch (IOException e) {
			result = false;
			logError("FATAL: ERR15 " + e.getMessage());
		}
		catch (Exception e) {
			result = false;
			logError("FATAL: ERR99");
		}
		
		return result;
	}

}
