/*
 * Collects the lines of a downloaded file into a cache handler while keeping a running checksum.
 * On completion, it checks the line count and checksum and stores the file in the Trax cache under
 * its name, version and type. Success runs the optional onSuccess hook. A mismatch or cache
 * failure reports a protocol error and runs onError. The buffer and checksum are cleared after
 * every completion or error, and a first checksum step also clears the buffer.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.connector.protocol.Protocol;
import axs.util.TextUtils;

import java.io.UnsupportedEncodingException;

class FileChecker implements TraxTextFileProcessor {

	private static final double PROTOCOL_FAILURE = 2d; 
	private static final boolean PROTOCOL_DEBUG = false;
	private final Trax trax;

	private final Checksum checksum = new Checksum();
	private final String name;
	private final CacheHandler handler;
	private final long version;
	private final Runnable onError;
	private final Runnable onSuccess;
	private final int type;

	FileChecker(final Trax trax,final String name,final int type,final byte[] data) {
		this(trax,name, type, new ByteArrayBasedCacheHandler(data), 0, null, null);
	}

	FileChecker(final Trax trax
			,final String name
			,final int type
			,final CacheHandler handler
			,final long version
			,final Runnable onError
			,final Runnable onSuccess) {
		this.trax = trax;
		this.name = name;
		this.type = type;
		// A null handler is replaced by an empty byte-array handler.
		this.handler = handler == null ? new ByteArrayBasedCacheHandler(null) : handler;
		this.version = version;
		this.onError = onError;
		this.onSuccess = onSuccess;
	}

	public boolean hasLineFilter() {
		return false;
	}	

	public void processLine(final String s) {
		final String message = Protocol.getMessage(s,trax.ip());
		if (checksum.isFirst()) {
			handler.clear();
		}
		checksum.update(message);
		handler.add(message);
	}

	public final boolean complete(final int records, final int crc) {
		boolean ok = true;
		String error = "";
		if (handler.size() == records) {
			trax.debug("Complete: " + records + " records ok.");
		} else {
			error = "RECORDS ERROR CHECK: (" + records + "!=" + handler.size()
					+ ") [records/lines].";
			ok = false;
		}
		// The checksum is checked only when the count matched and the file supplied a nonzero
		// value.
		if (ok && (crc != 0) && (crc != checksum.getValue())) {
			error = "INVALID CHECKSUM DETECTED: [" + crc + ","
					+ checksum.getValue() + "]";
			ok = false;
		}
		if (ok) {
			trax.debug("FILE DOWNLOAD OK.");
			// An exception from storing or from onSuccess turns the result into a failure, so
			// onError can run after onSuccess has started.
			try {
				handler.putFile(trax.getCache(),name,version,type);
				if (onSuccess != null) {
					onSuccess.run(); 
				}
			} catch (final Throwable th) {
				trax.error(th);
				error = "CACHE ERROR: " + th.getMessage();
				ok = false;
			}
		}
		if (!ok) {
			trax.error(error);
			trax.onProtocolError(this+": FILE DOWNLOAD CHECK ERROR [" + error + "].");
			if (onError != null) {
				onError.run(); 
			}
		}
		reset();
		return ok;
	}
	
	public String toString() {
		return TextUtils.getName(this) +"[name="+name+",version="+version+",crc="+checksum+"]";
	}

	public void error() {
		trax.error("FILE CHECKER ERROR.");
		trax.notifyPulseAlarm((short) 216, name);
		reset();
	}

	private void reset() {
		handler.clear();
		checksum.reset();
	}

	/**
	 * Asks the handler whether this name is already held in the Trax cache.
	 */
	public boolean isCached() throws UnsupportedEncodingException {
		return handler.isCached(trax.getCache(), name);
	}

}
