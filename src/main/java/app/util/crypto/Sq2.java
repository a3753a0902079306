/*
 * Exposes block encryption and decryption backed by a native library that is loaded once, when the
 * class initialises. Every public overload goes through process. process refuses to run if loading
 * failed, zero-pads the input to a multiple of 8 bytes, and calls the native routine in CBC mode
 * under a shared lock.
 */
package app.util.crypto;

import axs.util.logger.Logger;

import java.security.InvalidAlgorithmParameterException;

public class Sq2 {
	/**
	 * Serialises every call into the native routine, so concurrent callers never enter it at the
	 * same time.
	 */
	private static final Object lock = new Object();

	private static final boolean inited;

	public static final int MODE_ECB = 0;
	public static final int MODE_CBC = 1;
	
	public static final int RESULT_OK = 0;

	static {
		boolean init = true;
		// If loading fails, the error is logged and inited stays false, so each later process call
		// throws instead of reaching an unbound native method.
		try {
			System.loadLibrary("sq2library");
		} catch (Throwable e) {
			init = false;

			Logger.printTrace(e);
		}

		inited = init;
	}

	public static byte[] encrypt(byte[] data) throws InvalidAlgorithmParameterException {
		return encrypt(data, null);
	}

	public static byte[] decrypt(byte[] data) throws InvalidAlgorithmParameterException {
		return decrypt(data, null);
	}
	
	public static byte[] encrypt(byte[] data, String param) throws InvalidAlgorithmParameterException {
		return process(data, OPERATION_ENCRYPT, param);
	}
	
	public static byte[] decrypt(byte[] data, String param) throws InvalidAlgorithmParameterException {
		return process(data, OPERATION_DECRYPT, param);
	}

	public static byte[] process(byte[] data, int operation, String param) throws InvalidAlgorithmParameterException {
		if (!inited) throw new InvalidAlgorithmParameterException("Library not inited.");

		if (data == null) return null;
		if (data.length <= 0) return new byte[0];

		// A null param is replaced with a fixed default before it reaches native code.
		String processParam = param == null ? "address" : param;

		int currentOffset = data.length % 8;

		// pad the input up to a multiple of the 8-byte block size
		byte[] workingBuffer;
		if (currentOffset == 0) {
			workingBuffer = data;
		} else {
			// Example: 13 bytes gives 13 % 8 = 5, so the buffer grows by 3 to 16 and the extra
			// bytes stay zero. The result has the padded length, so decrypting also returns 16
			// bytes.
			workingBuffer = new byte[data.length + (8 - currentOffset)];
			System.arraycopy(data, 0, workingBuffer, 0, data.length);
		}

		byte[] result = new byte[workingBuffer.length];

		synchronized(lock) {
			// Any non-zero status from native code becomes an InvalidAlgorithmParameterException,
			// so a partly filled result is never returned.
			int status = process(workingBuffer, result, operation, MODE_CBC, processParam);

			if (status != RESULT_OK) {
				throw new InvalidAlgorithmParameterException("Invalid result code: " + status);
			}
		}

		return result;
	}

	private static native int process(byte[] source, byte[] dest, int operation, int mode, String param);
	public static int OPERATION_ENCRYPT = 0;
	public static int OPERATION_DECRYPT = 1;
}
