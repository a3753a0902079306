/*
 * Writes twelve-byte tables of key codes, built from LinuxKeyConstants, to the device file
 * /dev/gluekeys. The static block only creates the File handle. isActive() checks that the path
 * exists, and setKeys() overwrites the file with the given bytes through saveBytes, which opens,
 * writes, flushes and closes a stream on each call. The File handle is the only state kept between
 * calls.
 */
package axs.xpoint.utilities.gluekeys;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class GlueKeys {
	
	private static File gluekeys = null;

	/**
	 * Each table has twelve entries, padded with K24_KEY_UNKNOWN where a slot is unused; setKeys
	 * writes the whole array, so the array length is the number of bytes written.
	 */
	public static final byte[] GR_BUTTON_KEYS		= new byte[]{
		LinuxKeyConstants.K24_KEY_SPACE,		LinuxKeyConstants.K24_KEY_F,
		LinuxKeyConstants.K24_KEY_TAB,			LinuxKeyConstants.K24_KEY_TAB,
		LinuxKeyConstants.K24_KEY_F8,			LinuxKeyConstants.K24_KEY_F9,
		LinuxKeyConstants.K24_KEY_UNKNOWN,		LinuxKeyConstants.K24_KEY_UNKNOWN,
		LinuxKeyConstants.K24_KEY_LEFTSHIFT,	LinuxKeyConstants.K24_KEY_UNKNOWN,
		LinuxKeyConstants.K24_KEY_UNKNOWN,		LinuxKeyConstants.K24_KEY_UNKNOWN
	};
	

	public static final byte[] XPOINT_JAVA_KEYS		= new byte[]{
		LinuxKeyConstants.K24_KEY_X,			LinuxKeyConstants.K24_KEY_F,
		LinuxKeyConstants.K24_KEY_H,			LinuxKeyConstants.K24_KEY_L,			
		LinuxKeyConstants.K24_KEY_J,			LinuxKeyConstants.K24_KEY_K,			
		LinuxKeyConstants.K24_KEY_UNKNOWN,		LinuxKeyConstants.K24_KEY_UNKNOWN,
		LinuxKeyConstants.K24_KEY_UNKNOWN,		LinuxKeyConstants.K24_KEY_UNKNOWN,
		LinuxKeyConstants.K24_KEY_UNKNOWN,		LinuxKeyConstants.K24_KEY_UNKNOWN
	};
	
	public static final byte[] MOZILLA_KEYS		= new byte[]{
		LinuxKeyConstants.K24_KEY_ENTER,		LinuxKeyConstants.K24_KEY_F9,
		LinuxKeyConstants.K24_KEY_TAB,			LinuxKeyConstants.K24_KEY_TAB,
		LinuxKeyConstants.K24_KEY_SPACE,		LinuxKeyConstants.K24_KEY_SPACE,
		LinuxKeyConstants.K24_KEY_UNKNOWN,		LinuxKeyConstants.K24_KEY_UNKNOWN,
		LinuxKeyConstants.K24_KEY_LEFTSHIFT,	LinuxKeyConstants.K24_KEY_UNKNOWN,
		LinuxKeyConstants.K24_KEY_UNKNOWN,		LinuxKeyConstants.K24_KEY_LEFTSHIFT
	};
	

	
	static {
		try {
			gluekeys = new File("/dev/gluekeys");
		} catch (Throwable t) {
			gluekeys = null;
		}
	}

	static public boolean isActive() {
		try {
			if (gluekeys == null) return false;			
			return gluekeys.exists();
		} catch (Throwable t) {
			return false;
		}
	};

	static public void setKeys(
		final byte b0, final byte b1, final byte b2, final byte b3, 
		final byte b4, final byte b5, final byte b6, final byte b7, 
		final byte b8, final byte b9, final byte b10,final byte b11
	) throws IOException {
		// Packs the twelve arguments, in order, into the same twelve-byte layout as the tables
		// above.
		setKeys(new byte[]{b0, b1, b2, b3, b4, b5, b6, b7, b8, b9, b10, b11} );
	};  

	static public void setKeys(byte[] keys) throws IOException {
		saveBytes(gluekeys, keys, 0, keys.length, false);
	}

	static private void saveBytes(
			File file, final byte[] data, 
			final int offset, final int count, final boolean append
		) throws IOException {
		FileOutputStream os = null;
		try {
			// append is false here, so each call replaces the file's content instead of adding to
			// it; GlueEnvelop.keys checks isActive() before reaching this path, since a null file
			// would fail here.
			os = new FileOutputStream(file.getPath(), append);
			os.write(data, offset, count);
		} finally {
			// os stays null when opening fails, so the IOException propagates with nothing to
			// close.
			if(os != null) {
				os.flush();
				os.close();
			}
		}
	}
		
}
