package axs.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtils {

	private final static int BUFFER_SIZE = 1024;
	
	/**
	 * @see #zip(byte[], int, int)
	 */
	public static byte[] zip(final byte[] buff) {
		// Null and empty input come back as they are instead of being compressed.
		return buff != null && buff.length > 0 ? zip(buff, 0, buff.length) : buff;
	}
	
	/**
	 * Compress specifies data with Deflate algorithm.
	 * 
	 * @param buff The buffer to compress.
	 * @param offset The offset where the compression should begin.
	 * @param length The compression length.
	 * @return The compressed byte array.
	 */
	public static byte[] zip(byte[] buff, int offset, int length) {
		try {
			// Offset and length are not checked; values out of range make setInput throw, and that
			// exception is not caught.
			if ( buff == null || buff.length <= 0 ) return buff;
			Deflater ziplater = new Deflater();
			// Level 9 is the best compression Deflater offers, and the slowest.
			ziplater.setLevel(9);
			ziplater.setInput(buff, offset, length);
			// finish() must be called before the loop, otherwise finished() never turns true and
			// the loop never ends.
			ziplater.finish();
			ByteArrayOutputStream bos = new ByteArrayOutputStream(BUFFER_SIZE);  
			byte[] tmpBuff = new byte[BUFFER_SIZE];  
			while ( ziplater.finished() == false ) {
				// Output comes out in blocks of up to 1024 bytes; deflate may return 0 and the
				// loop just runs again.
				bos.write(tmpBuff, 0, ziplater.deflate(tmpBuff));
			}
			bos.close();  
			ziplater.end();
			return bos.toByteArray();
		}
		catch (IOException ioe) {
		}
		return null;
	}
	
	/**
	 * Expands compressed byte array and returns
	 * it as a byte array.
	 * 
	 * @param buff The buffer to uncompress.
	 * @return The uncompressed data.
	 */
	public static byte[] unzip(final byte[] buff) {
		try {
			// The input must be a raw zlib stream as zip() writes it, not a zip archive such as
			// zipBytes makes.
			if ( buff == null || buff.length <= 0 ) return buff;
			Inflater unzipper = new Inflater();
			unzipper.setInput(buff);
			ByteArrayOutputStream bos = new ByteArrayOutputStream(BUFFER_SIZE);  
			byte[] tmpBuff = new byte[BUFFER_SIZE];  
			// If the input is cut short, inflate returns 0 and needs more input, so null is
			// returned; any other failure returns null.
			while ( unzipper.finished() == false ) {
				int count = unzipper.inflate(tmpBuff);
				if ( count == 0 && unzipper.needsInput() ) {
					unzipper.end();
					return null;
				}
				bos.write(tmpBuff, 0, count);
			}
			bos.close();  
			unzipper.end();
			return bos.toByteArray();
		}
		catch (Throwable t) { }
		return null;
	}
	
	// ////////////////////////////////////////
	// PACKAGED ZIP ROUTINES
	// ////////////////////////////////////////
    
    /**
     * Returns the byte array of the
     * compressed entry.
     * 
     * @param entryName The name of the zipentry.
     * @param ba The byte array to compress.
     * @return The compressed byte array. Returns 'ba' if 'entryName' is
     *         empty or null.
     */
    public static byte[] zipBytes(String entryName, final byte[] ba)
    {
        // Empty data, or a missing entry name, is returned unchanged without being wrapped in an
        // archive.
        if ( ba == null || ba.length <= 0 ) return ba;
        if ( entryName == null || entryName.length() == 0 ) return ba;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ZipOutputStream zos = new ZipOutputStream(baos);
            ZipEntry entry = new ZipEntry(entryName);
            // The entry size is set up front from the input length.
            entry.setSize(ba.length);
            zos.putNextEntry(entry);
            zos.write(ba);
            zos.closeEntry();
            zos.flush();
            // Closing writes the central directory; the bytes are not a complete archive before
            // this call.
            zos.close();
            return (baos.toByteArray());
        }
        catch (IOException ioex) {
        }
        return null;
    }
}
