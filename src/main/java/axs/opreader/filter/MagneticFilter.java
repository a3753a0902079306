/*
 * Wraps a native library that filters a raw input buffer into an output buffer. The static
 * initializer tries once to load the library and records the outcome in inited. filter calls the
 * native transfer only after a successful load and returns -1 otherwise. main feeds a fixed set of
 * files through test and prints the results.
 */
package axs.opreader.filter;

import axs.util.CoreUtils;
import axs.util.file.IOUtils;
import axs.util.properties.AcSettings;

import java.io.FileInputStream;

public class MagneticFilter {

	private static boolean inited = false;

	/**
	 * Read from settings once, when the class loads; the output limit of 41 matches the target
	 * buffer size used in test.
	 */
	public static final int FILTER_INPUT_TOP = AcSettings.getOpRa01InputBufferLength();
	public static final int FILTER_OUTPUT_TOP = 41;

	static {
		try {
			System.loadLibrary("MagneticFilter");
			inited = true;
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	public static int filter(byte[] src, byte[] tgt) {
		// The native side receives each array's full length, so the caller sizes both buffers; a
		// null array throws here only after a successful load.
		if (inited) { return transfer(src, src.length, tgt, tgt.length);
		} else { return -1; }
	}

	private static native int transfer(byte[] src, int srcLen, byte[] tgt, int tgtLen);

	public static void main(String[] args) {
		test("/home/tester/tmp/swipe_wrong");
		test("/home/tester/tmp/swipe2");
		test("/home/tester/tmp/zero");
		test("/home/tester/tmp/bigzero");
		test("/home/tester/tmp/verybigzero");
		test("/home/tester/tmp/veryverybigzero");
		test("/home/tester/tmp/one");
		test("/home/tester/tmp/twelve");
		test("/home/tester/tmp/yeah");
		test("/home/tester/tmp/opnew");
		test("/home/tester/tmp/left");
	}

	/**
	 * Reads at most 256 bytes, so a shorter file leaves the rest of src as zeros. It then prints
	 * src in hex, tgt as characters and the return code.
	 */
	private static void test(String filename) {
		FileInputStream inputStream = null;
		try {
			byte[] src = new byte[256];
			byte[] tgt = new byte[41];
			inputStream = new FileInputStream(filename);
			inputStream.read(src);
			IOUtils.closeQuietly(inputStream);
			int res = filter(src, tgt);
			System.out.println("SRC: " + src.length + "-" + CoreUtils.toHexString(src, 0, src.length));
			System.out.println("DST: " + tgt.length + "-" + CoreUtils.toCharString(tgt, 0, tgt.length));
			System.out.println("RES: " + res);
			System.out.println();
		} catch (Throwable th) {
			th.printStackTrace();
		} finally {
			IOUtils.closeQuietly(inputStream);
		}
	}

}
