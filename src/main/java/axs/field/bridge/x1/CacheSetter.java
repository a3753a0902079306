/*
 * Runs a small state machine that keeps the device file CACHE.TXT in line with the X1's local
 * cache. sendCache, loadCache and deleteCache set a status, and the next synchronizeCall acts on
 * it by sending a command. onFileHexReceived merges a file received from the device into the local
 * cache. lastModified records the local cache time already pushed, and in CHECK_CACHE the file is
 * sent again whenever the local cache becomes newer. isSynchonizationNeeded tells the caller
 * whether a synchronize pass has work.
 */
package axs.field.bridge.x1;

import axs.util.SmartTimer;
import axs.util.Stringifier;
import axs.util.TextUtils;
import axs.util.collection.MapUtils;

import java.util.Set;

public class CacheSetter extends CommandBasedSynchronizer {
	private static final boolean ENABLED = false;

	private final X1 x1;
	/**
	 * Starts as UNSUPPORTED, which makes isSynchonizationNeeded false and makes onFileHexReceived
	 * drop incoming files.
	 */
	private Status status = Status.UNSUPPORTED;
	/**
	 * Local cache time last pushed to or matched with the device; isCacheFileToSend compares it
	 * with the cache's current time.
	 */
	private long   lastModified;

	/**
	 * Reset on each entry into WAIT_CACHE; once it has elapsed, the wait ends and the status moves
	 * to CHECK_CACHE.
	 */
	private final SmartTimer wait = new SmartTimer(1000);
	
	public CacheSetter(X1 x1) {
		super(x1);
		this.x1 = x1;
	}

	/**
	 * LOAD_CACHE sends whatever this returns; the method is not final, so a subclass can supply
	 * the request command.
	 */
	public String getCacheCommand() {
		return null;
	}

	/**
	 * The comparison ignores case, so cache.txt also matches.
	 */
	public final boolean isCacheFile(String fileName) {
		return getFileName().equalsIgnoreCase(fileName);
	}

	private String getFileName() {
		return "CACHE.TXT";
	}

	public void setSupported(boolean supported) {
		error("CACHE-SETTER IS DISABLED: UNABLE TO SET SUPPORTED TO " + supported);
	}

	public boolean isSupported() {
		return status != Status.UNSUPPORTED;
	}
			

	public void onFileHexReceived(String hex) {

		if(isSupported()) {
			debug("RECEIVED CACHE: {" + Stringifier.toString(hex) + "}");

			setStatus(Status.CHECK_CACHE);

			// Turns off property file management for the merge; the returned flag is used only in
			// the log line below.
			boolean onAdd = x1.getCache().setPropertyFileManagement(false);
			// Snapshot of the entries taken before the merge, used below to tell whether the
			// device file already held all of them.
			Set set = x1.getCache().entrySet();
			debug("CURRENT CACHE(" + (onAdd ? "ON ADD" : "NO ADD") + "): " + set);
	
			// An unsupported reply becomes an empty byte array; otherwise the hex text is decoded
			// to bytes.
			byte[] cache = Par.isUnsupported(hex) ? new byte[0] : Stringifier.hex(hex);
	
			// Merges without clearing, so local entries that are absent from the file survive.
			if(x1.getCache().fromByteArray(false,cache)) {

				// Received cache already holds every current entry: in sync; otherwise resend the merge
				if(ArrayCache.toEntrySet(cache).containsAll(set)) {
					this.lastModified = x1.getCache().lastModified();
					String summary = MapUtils.toString(x1.getCache().entrySet());
					debug("CACHE LOAD COMPLETE[" + TextUtils.getPreciseTime(lastModified) + "]: " + summary);	
				} else {
					// Setting the value one below the cache's time makes isCacheFileToSend true.
					// For example, with a cache time of 500, 499 < 500, so CHECK_CACHE pushes the
					// merged cache back to the device.
					this.lastModified = x1.getCache().lastModified() - 1;
					String summary = MapUtils.toString(x1.getCache().entrySet());
					debug("MERGE LOAD COMPLETE[" + TextUtils.getPreciseTime(lastModified) + "]: " + summary);
				}
		
			} else {
				error("NO CACHE UPDATE OCCURRED.");				
			}

			} else {
				error("FILE CACHE UNSUPPORTED - DROPPING FILE RECEIVED {" + Stringifier.toString(hex) + "}");
			}
		
	}

	@Override
	public void initSynchronizer() {
		debug("init(" + this + ")");
	}
	
	public void sendCache() {
		setStatus(Status.SEND_CACHE);
	}

	public void loadCache() {
		setStatus(Status.LOAD_CACHE);
	}	

	public void deleteCache() {
		setStatus(Status.DELETE_CACHE);
	}	

	private void sendCacheFile() {
		byte[] cache = x1.getCache().toByteArray();
		debug("SENDING CACHE: {" + new String(cache) + "}");
		long lastModified = x1.getCache().lastModified();
		if(x1.sendCommand(x1.fileHex(getFileName(),cache))) {
			// Stored only when sendCommand succeeds. On failure the status is unchanged, so the
			// send is tried again on the next pass.
			this.lastModified = lastModified;
			setStatus(Status.CHECK_CACHE);
		}
	}
	
	private boolean isCacheFileToSend() {
		// True when the local cache changed after the last push. For example, pushed at 100 with
		// the cache now at 105 gives true.
		return lastModified < x1.getCache().lastModified();
	}

	@Override
	protected void synchronizeCall() {
		switch(getStatus()) {
			case WAIT_CACHE: {
				// Falls back to CHECK_CACHE when no file has arrived within the wait.
				if(wait.isElapsed()) {
					setStatus(Status.CHECK_CACHE);
				} else {
					if(isDeepDebug()) {
						debug("WAITING FOR CACHE FILE: " + this);
					}
				}
				break; 
			}

			case CHECK_CACHE: {
				// No file is pushed while property file management is on.
				if(!x1.getCache().isPropertyFileManagement()) {
					if(isCacheFileToSend()) {
						sendCacheFile();
					}
				}
				break;
			}

			case SEND_CACHE: {
				sendCacheFile();
				break;
			}

			case DELETE_CACHE: {
				if(x1.sendCommand(x1.delFile(getFileName()))) {
					this.lastModified = x1.getCache().lastModified();
					setStatus(Status.CHECK_CACHE);
				}
				break;
			}

			case LOAD_CACHE: {
				// Moves to WAIT_CACHE only once the request has been sent; otherwise LOAD_CACHE
				// tries again on the next pass.
				if(x1.sendCommand(getCacheCommand())) {
					setStatus(Status.WAIT_CACHE);	
				}
				break;
			}

			case UNSUPPORTED:
			default:
				break;
		}
	}

	@Override
	public void resetSynchronizer() {
		// A reset during a wait re-arms the load request, so the file is asked for again.
		if(getStatus() == Status.WAIT_CACHE) {
			setStatus(Status.LOAD_CACHE);
		}

		debug("reset(" + this + ")");
	}

	@Override
	public boolean isSynchonizationNeeded() {
		if(getStatus() == Status.UNSUPPORTED) {
			return false;
		}

		if(x1.isCommunicationFailure()) {
			return false;
		}

		// With file management on, every status except CHECK_CACHE and FILE_CACHE counts as
		// pending work.
		if(x1.getCache().isPropertyFileManagement()) {
			return getStatus() != Status.CHECK_CACHE && getStatus() != Status.FILE_CACHE;
		} else {
			if(getStatus() == Status.WAIT_CACHE) {
				return wait.isElapsed();
			} else if(getStatus() == Status.CHECK_CACHE) {
				return isCacheFileToSend();
			} else {
				return true;
			}
		}
	}

	@Override
	public void shutdownSynchronizer() {
		debug("shutdown(" + this + ")");
	}

	@Override
	public String toString() {
		return TextUtils.getName(this)
		
			+ "[" + getStatus()
			+ "," + TextUtils.getPreciseTime(lastModified)
			+ "," + TextUtils.getPreciseTime(x1.getCache().lastModified())
			+ "]";
	}

    // ---
    // Private:

	private Status getStatus() {
		return status;
	}

	/**
	 * Repeated statuses are ignored, so the wait timer is reset only on an actual entry into
	 * WAIT_CACHE.
	 */
	private void setStatus(Status status) {
		if(this.status != status) {
			debug("STATUS CHANGE FROM " + this.status + " TO " + status);
			this.status = status;
	
			if(this.status == Status.WAIT_CACHE) {
				wait.reset();
			}
		}
	}
	
    // ---
    // Inner Classes:
    
    private static enum Status {
        UNSUPPORTED,
        FILE_CACHE,
        LOAD_CACHE,
        CHECK_CACHE,
    	SEND_CACHE,
        WAIT_CACHE,
        DELETE_CACHE
    }
}
