package zcs.mdw;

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
import java.util.Date;
import java.util.Enumeration;
import java.util.List;

/**
 * Verifica la licenza confrontando le chiavi contenute nel file di
 * licenza con gli hash degli indirizzi MAC delle interfacce di rete locali.
 */
final class LicenseChecker {
	/**
	 * Must equal the salt in LicenseManager so the first hash matches the request file.
	 */
	private static final byte[] stringSalt = String.class.getName().getBytes();
	/**
	 * Second salt applied over the first hash; license keys are SHA1(SHA1(mac + stringSalt) +
	 * dateSalt).
	 */
	private static final byte[] dateSalt = Date.class.getName().getBytes();

	/**
	 * Copied once at class initialization, which forces LicenseManager to initialize first and fix
	 * the path.
	 */
	private static final java.io.File licenseFile = LicenseManager.licenseFile;
	/**
	 * Vale <code>true</code> se il file della licenza non è stato trovato
	 * oppure se l'inizializzazione del digest non è riuscita; in tal caso
	 * {@link #isLicensed()} restituisce sempre <code>false</code>.
	 */
	private static boolean failed;
	
	private static MessageDigest digest;
	
	/**
	 * Indica l'algoritmo utilizzato da {@link #digest} al fine di 
	 * identificare la lunghezza del digest (e quindi quanti byte leggere
	 * dal file della chiave).
	 * <ul>
	 * <li><code>S</code> => SHA1
	 * <i>ecc.</i>
	 * </ul>
	 */
	private static char digestMode;
	
	static {
		initDigest();
	}

	private static final void initDigest() {
		// Set to true before any check, so every early return leaves the checker failed.
		failed = true;
		if (LicenseManager.fallback) {
			return;
		}
		try {
			digest = MessageDigest.getInstance("SHA1");
			digestMode = 'S';
		} catch (NoSuchAlgorithmException ex) {
			logError("FATAL: ERR10");
			return;
		}
		failed = false;
	}

	private static void logError(String errID) {
		if (LicenseManager.licenseFile == null) {
			System.err.println(errID);
			return;
		}
		PrintWriter out = null;
		try {
			// Writes the error code to a file named ERR beside the license file, replacing any
			// previous content.
			out = new PrintWriter(new File(LicenseManager.licenseFile.getParent(), "ERR"));
			out.println(errID);
		} catch (Exception ex) {
			System.err.println(errID + " (ERR17: " + ex.toString());
		} finally {
			if (out != null) {
				out.close();
			}
		}
	}

	private static List<byte[]> readLicenseKeys() throws IOException {
		List<byte[]> res = new ArrayList<byte[]>();
		if (!licenseFile.isFile() || !licenseFile.canRead()) {
			throw new IOException("ERR13");  // FATAL
		}
		DataInputStream lin = new DataInputStream(new FileInputStream(licenseFile));
		// Skips the fixed 77-byte header; the remaining bytes are a sequence of whole digests.
		lin.skip(77);  // salta l'intestazione
		// 20 bytes for SHA1; any other mode is read as 16-byte digests.
		int dLen = (digestMode == 'S') ? 20 : 16;
		while (lin.available() > 0) {
			byte[] digest1 = new byte[dLen];
			// A trailing partial block raises EOFException, which isLicensed reports as ERR14.
			lin.readFully(digest1);
			res.add(digest1);
		}
		// l'ultimo digest non viene confrontato
		res.remove(res.size() - 1);
		return res;
	}
	
	private static List<byte[]> collectMacAddresses() throws IOException {
		List<byte[]> res = new ArrayList<byte[]>();
		try {
			Enumeration<NetworkInterface> intEn = NetworkInterface.getNetworkInterfaces();
			while (intEn.hasMoreElements()) {
				byte[] hardwareAddress;
				try {
					NetworkInterface netInt = intEn.nextElement();
					if (netInt.isLoopback() || netInt.isVirtual()) {
						continue;
					}
					hardwareAddress = netInt.getHardwareAddress();
				} catch (SocketException ex) {
					logError("ERR04");
					continue;
				} catch (Exception ex) {
					logError("ERR05");
					continue;
				}
				// Null, empty and all-zero addresses are excluded, as in LicenseManager, so both
				// sides hash the same set.
				if (hardwareAddress == null || hardwareAddress.length == 0 
						|| Arrays.equals(hardwareAddress, new byte[hardwareAddress.length])) {
					continue;
				}
				res.add(hardwareAddress);
			}
		} catch (SocketException ex) {
			throw new IOException("ERR02");
		} catch (Exception ex) {
			throw new IOException("ERR03");
		}
		// No usable interface means no possible match, so this is an error.
		if (res.size() == 0) {
			throw new IOException("ERR01");
		}
		return res;
	}
	
	private static List<byte[]> hashMacAddresses() throws IOException {
		List<byte[]> res = new ArrayList<byte[]>();
		List<byte[]> macAddrList = collectMacAddresses();
		for (byte[] macAddr : macAddrList) {
			res.add(hashWithSalt(macAddr, stringSalt));
		}
		return res;
	}
	
	/**
	 * Synchronized because the shared digest is reset and reused on each call.
	 */
	private static synchronized byte[] hashWithSalt(byte[] value, byte[] salt) {
		digest.reset();
		digest.update(value);
		digest.update(salt);
		return digest.digest();
	}
	
	
	/**
	 * True if any local MAC, hashed twice, equals any stored key; every error returns false after
	 * logging a code.
	 */
	static boolean isLicensed() {
		if (failed) {
			return false;
		}
		
		try {
			// lettura file
			List<byte[]> reqKeys = readLicenseKeys();
			// controllo chiave richiesta
			List<byte[]> hashMacList = hashMacAddresses();
			for (byte[] hashMac : hashMacList) {
				byte[] hashBuf = hashWithSalt(hashMac, dateSalt);
				for (byte[] reqKey : reqKeys) {
					// Compares through MessageDigest.isEqual rather than Arrays.equals.
					if (MessageDigest.isEqual(hashBuf, reqKey)) {
						return true;
					}
				}
			}
			return false;
		} catch (EOFException ex) {
			logError("FATAL: ERR14");
			return false;
		} catch (IOException ex) {
			logError("FATAL: ERR15 " + ex.getMessage());
			return false;
		} catch (Exception ex) {
			logError("FATAL: ERR99");
			return false;
		}
	}
}
