/*
 * Checks that the files the cache lists for the device really exist there, and that one device
 * property still matches its configured value. On the first pass the list is empty, so it queues a
 * directory listing and a read of property "60" and returns false so that these commands run. Once
 * super reports that both have finished, memoryCheck compares the cached file names with the
 * directory listing and with an FTP listing. Missing files are dropped from the cache, and a
 * dropped file can also restart the module; otherwise the retrieved property is validated.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.TraxUtils;
import axs.field.bridge.tmc.configuration.tables.ITraxTable;
import axs.object.beans.TraxValue;
import axs.util.ArrayUtils;
import axs.util.exception.InvalidParametersException;
import axs.util.ftp.FtpUtils;

import org.apache.commons.net.ftp.FTPFile;

public class TraxMemoryChecker extends ListBasedConfigurator {
	private static final String CHECK = "60";

	private GetPropertyCommand properties;
	
	public TraxMemoryChecker(Trax trax) {
		super(trax, new Configurator[0]);
	}

	public boolean sendNextConfigurationMessage() {
		if(!super.sendNextConfigurationMessage()) return false;
		
		// The list size marks the phase. 0 means nothing has been queued yet; 2 means both
		// commands were queued and super reported the list complete.
		switch(getConfiguratorList().size()) {
		case 0:
			getConfiguratorList().put(new DirCommand(trax));
			getConfiguratorList().put(properties = new GetPropertyCommand(trax, CHECK));
			// Returning false keeps this configurator active, so the two new commands are sent on
			// later calls.
			return false;
		case 2:
			memoryCheck();
			return true;
		}
			
		return true;
	}
	
	/**
	 * Any failure, such as an absent first entry or one that is not a FileList, returns null
	 * instead of throwing.
	 */
	public DirFile[] getFiles() {
		try {
			return getFileList().getFiles();
		} catch(Throwable t) {
			return null;
		}
	}
	
	private FileList getFileList() {
		return (FileList)getConfiguratorList().get(0);
	}
	
	/**
	 * Exact-name linear search that returns -1 when there is no match; the FTP overload below does
	 * the same.
	 */
	private int getFileIndex(DirFile[] list, String fileName) {
		for(int i=0;i<list.length;i++) {
			if(fileName.equals(list[i].name)) return i;
		}
		
		return -1;
	}
	
	private int getFileIndex(FTPFile[] list, String fileName) {
		for(int i=0;i<list.length;i++) {
			if(fileName.equals(list[i].getName())) return i;
		}
		
		return -1;		
	}
	
	private void memoryCheck() {
		DirFile[] l = getFiles();
		trax.debug("File list is: " + ArrayUtils.toString(l, false, true));
		FTPFile[] ftpl = getFtpFiles();
		TraxUtils.checkForNull(trax, ftpl, 3);
		trax.debug("Ftp list is: " + FtpUtils.toString(ftpl));
		// Only cache entries of these three type codes are checked.
		int[] codes = {1, 2, 6};
		String[] list = trax.getCache().getFileNames(codes);
		trax.debug("Name list is: " + ArrayUtils.toString(list, false, true));
		int remove = 0;
		boolean resetSynchronizer = false;
		
		for(int i=0;i<list.length;i++) {
			String id = list[i];
			int index = getFileIndex(l, id);
			
			// A file counts as present if either the directory listing or the FTP listing contains
			// it.
			if(index == -1) index = getFileIndex(ftpl, id);
			
			if(index != -1) {
				trax.debug("File " + id + " is present.");
				continue;
			}
			
			// An entry the cache reports as holding empty content is kept even though the device
			// lacks the file.
			if (trax.getCache().containsFile(id, new byte[0])) {
				trax.debug("File "+id+" not present but empty in cache.");
				continue;				
			}
						
			trax.getCache().remove(id);
			trax.error("File " + id + " not present: removing from cache.");
			remove++;
			ITraxTable table = trax.getTables().getTable(id);
			
			// A synchronizer already running for a removed file's table only sets a flag, so the
			// module restarts at most once, after the loop.
			if(table != null && trax.isSynchronizerRunning(table.getTableCode())) {
				trax.error("MEMORY CHECK FAILED AND SYNCHRONIZER ALREADY RUNNING FOR " + id);			
				resetSynchronizer = true;
			}
		}
	
		if(remove > 0) {
			trax.error("Removed " + remove + " files: dropping properties too.");
			// Any removal also clears the record of sent properties; the property check below is
			// then skipped.
			trax.getCache().setPropertiesSent(null);
			
			if(resetSynchronizer) {
				trax.error("*** REQUESTED RESTART ***");				
				trax.restartModule();
			}
		} else {
			trax.debug("ALL FILES ARE PRESENT: MEMORY CHECK OK.");
			// Reached only when nothing was removed. The value read in the first phase is checked
			// against the device bean's properties, and a mismatch clears the sent-properties
			// record.
			String ret = properties.getValue();
			
			if(ret == null) {
				trax.error("*** UNABLE TO RETRIEVE VALUE " + CHECK + " ***");
			} else {
				try {
					TraxValue.checkValue(trax.getTraxDeviceBean().getProperties(), CHECK, ret);
					trax.debug("Value " + CHECK + " check confirm - properties ok.");
					
				} catch(InvalidParametersException e) {
					trax.error("Value " + CHECK + " check failed: dropping properties.");
					trax.getCache().setPropertiesSent(null);					
				}				
			}
		}
	}
	
	/**
	 * Returns an empty array, never null, when FTP is disabled or the listing throws; a thrown
	 * error is logged.
	 */
	private FTPFile[] getFtpFiles() {
		try {
			if(trax.isFtpEnabled())
				return FtpUtils.listFiles(trax.getFtpDebugger(), TraxUtils.getFtpParameters(trax), TraxUtils.getFtpFileName(""), trax.getFtpParser(), null);
		} catch(Throwable t) {
			trax.error(t);
		}
		
		return new FTPFile[0];
	}
}
