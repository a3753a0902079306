/*
 * Prepares licensing when the class is first loaded. It ensures a per-user directory under the
 * user home, and if the license file exists there it clears fallback so LicenseChecker runs its
 * real checks. Otherwise it writes, once, a Base64 request file holding SHA1 hashes of the
 * machine's non-loopback, non-virtual, non-zero hardware addresses, each salted with a fixed byte
 * string and placed between random filler bytes. Failures are only printed to standard error and
 * leave fallback true.
 */
package zcs.mdw;

import java.io.ByteArrayOutputStream;
import java.io.File;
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
import java.util.Random;

import javax.xml.bind.DatatypeConverter;

/**
 * Questa classe contiene il codice per l'amministrazione della licenza
 * dell'mdw. Le verifiche effettive vengono svolte dalla sorella 
 * {@link LicenseChecker}.
 */
public class LicenseManager {
	/**
	 * The salt is the bytes of the String class name; LicenseChecker hashes addresses with the
	 * same salt, so the two must stay identical.
	 */
	private static final byte[] stringSalt = String.class.getName().getBytes();

	/**
	 * Vale <code>true</code> (default) finché il file della licenza
	 * (midgear.lic) non viene trovato; in tal caso la verifica della
	 * licenza non viene eseguita.
	 */
	public static boolean fallback = true;
	
	private static MessageDigest digest;
	/**
	 * Assigned whether or not the file exists, and LicenseChecker writes its error file into this
	 * file's parent directory; it stays null if the license directory cannot be obtained.
	 */
	public static java.io.File licenseFile;

	static {
		initLicense();
	}

	private static void initLicense() {
		try {
			digest = MessageDigest.getInstance("SHA1");

			File licenseDir = getLicenseDir();
			licenseFile = new File(licenseDir, "midgear.lic");
			// With a license file present, fallback becomes false and no request file is written.
			if (licenseFile.isFile()) {
				fallback = false;
				return;
			}
			File reqFile = new File(licenseDir, "midgear-license-request.txt");
			// An existing request file is kept unchanged, so its random padding is not regenerated
			// on every start.
			if (reqFile.isFile()) {
				return;
			}
			writeRequestFile(reqFile, digest);
			System.err.println("License request file created.");
		} catch (IOException ex) {
			System.err.println("FATAL: " + ex);
		} catch (NoSuchAlgorithmException ex) {
			System.err.println("FATAL: ERR10");
		}
	}
	
	private static File getLicenseDir() throws IOException {
		String pUH = "user.home";
		String userHome = System.getProperty(pUH);
		if (userHome == null || userHome.trim().length() == 0) {
			throw new IOException("Sys prop '" + pUH + "'" + " non impostata");
		}
		File licDir = new File(userHome, ".zcs-midgear");
		licDir.mkdirs();
		if (!licDir.isDirectory()) {
			throw new IOException("Creazione " + licDir.getAbsolutePath() + " fallita");
		}
		return licDir;
	}

	private static void writeRequestFile(File reqFile, MessageDigest digest) throws IOException {
		// Byte layout before Base64 is one format byte (1), 53 random bytes, 20 bytes per hashed
		// address, then 17 random bytes; with two addresses that is 1+53+40+17 = 111 bytes.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		
		// versione del formato
		out.write(1);  // versione attuale
		
		// byte casuali di riempimento
		Random rnd = new Random(System.currentTimeMillis());
		byte[] buf = new byte[53];
		rnd.nextBytes(buf);
		out.write(buf);
	
		List<byte[]> macAddrList = collectMacAddresses();
		for (byte[] macAddr : macAddrList) {
			out.write(hashWithSalt(macAddr, stringSalt));
		}
		
		// altri byte casuali di riempimento
		buf = new byte[17];
		rnd.nextBytes(buf);
		out.write(buf);
		
		writeBase64File(out.toByteArray(), reqFile);
	}

	private static void writeBase64File(byte[] buf, File dst) throws IOException {
		PrintWriter out = null;
		try {
			out = new PrintWriter(dst);
			out.println("--- BEGIN ---");
			String b64 = DatatypeConverter.printBase64Binary(buf);
			for (int i = 0; i < b64.length(); i++) {
				// Splits the Base64 text into 70-character lines: 111 bytes give 148 characters,
				// newlines go before index 70 and 140, so the lines hold 70, 70 and 8 characters.
				if (i > 0 && i % 70 == 0) {
					out.println();
				}
				out.write(b64.charAt(i));
			}
			out.println();
			out.println("--- END ---");
		} finally {
			if (out != null) {
				out.close();
			}
		}
	}

	/**
	 * An interface that throws is reported and skipped, but if no usable address remains the
	 * request cannot be built and ERR01 is raised.
	 */
	private static List<byte[]> collectMacAddresses() throws IOException {
		List<byte[]> res = new ArrayList<byte[]>();
		try {
			Enumeration<NetworkInterface> intEn = NetworkInterface.getNetworkInterfaces();
			while (intEn.hasMoreElements()) {
				try {
					NetworkInterface netInt = intEn.nextElement();
					if (netInt.isLoopback() || netInt.isVirtual()) {
						continue;
					}
					byte[] hardwareAddress = netInt.getHardwareAddress();
					if (hardwareAddress == null || hardwareAddress.length == 0 
							|| Arrays.equals(hardwareAddress, new byte[hardwareAddress.length])) {
						continue;
					}
					res.add(hardwareAddress);
				} catch (SocketException ex) {
					System.err.println("ERR04");
				} catch (Exception ex) {
					System.err.println("ERR05");
				}
			}
		} catch (SocketException ex) {
			throw new IOException("ERR02");
		} catch (Exception ex) {
			throw new IOException("ERR03");
		}
		if (res.size() == 0) {
			throw new IOException("ERR01");
		}
		return res;
	}
	
	/**
	 * Synchronized because the single shared digest is reset and fed in several steps, and
	 * interleaved calls would mix their inputs.
	 */
	private static synchronized byte[] hashWithSalt(byte[] value, byte[] salt) {
		digest.reset();
		digest.update(value);
		digest.update(salt);
		return digest.digest();
	}
}
