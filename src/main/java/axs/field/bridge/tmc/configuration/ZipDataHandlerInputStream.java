/*
 * Wraps the data handler's bytes in a single-entry zip archive held in memory and serves the
 * archive instead of the raw bytes. It reports the compressed size as a percentage of the raw size
 * through setRatio. The archive is built on the first getBuffer call and kept in byteBuffer for
 * later calls.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.TraxUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipDataHandlerInputStream extends DataHandlerInputStream implements RatioCalculator {
	
	private final String internalFileName;
	private byte[] byteBuffer;

	public ZipDataHandlerInputStream(DataHandler dh, String internalFileName) {
		super(dh);
		this.internalFileName = internalFileName;
	}
	
	@Override
	protected byte[] getBuffer() {
		
		try {
			if(byteBuffer == null) {
				final byte[] b = super.getBuffer();
				if(b != null && b.length > 0) {
					final ByteArrayOutputStream baos = new ByteArrayOutputStream();
					final ZipOutputStream zos = new ZipOutputStream(baos);
					final ZipEntry ze = TraxUtils.getZipEntry(internalFileName);
					ze.setSize(b.length);
			        zos.putNextEntry(ze);
			        zos.write(b);
			        zos.closeEntry();
			        zos.close();
			        byteBuffer = baos.toByteArray();
			        // Integer percentage: 1000 raw bytes zipped into 250 gives 25; b.length is
			        // above zero here, so the division is defined.
			        setRatio(100 * byteBuffer.length / b.length);
				} else {
					// A null or empty source gives an empty buffer, not an empty zip archive, with
					// ratio 0.
					byteBuffer = new byte[0];
					setRatio(0);
				}
			}
			return byteBuffer;
		} catch (IOException e) {
			// getBuffer declares no checked exception, so the IOException is rethrown unchecked.
			throw new RuntimeException("Unable to get byte array.",e);
		}
	}
	
}
