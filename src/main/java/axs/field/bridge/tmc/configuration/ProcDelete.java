/*
 * Queues a delete step for each procedure listed in the trax cache whose file is missing from the
 * procedure directory.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class ProcDelete extends SimpleListBasedConfigurator {
	
	public ProcDelete(Trax trax) {
		super(trax);
	}
	
	/**
	 * Returns true when procedure sending is off or the cache lists no procedures; otherwise
	 * false, even if every file exists and nothing was queued.
	 */
	protected boolean create() throws IOException {
		if (!trax.getTraxDeviceBean().isSendProceduresOnConfiguration()) {
			trax.debug("PROCEDURES SEND IS DISABLED.");
			return true;
		}
		
		trax.debug("*** CHECKING PROCS TO DELETE ***");

		String[] allProcs = trax.getCache().getProcedures();
		if (allProcs.length > 0) {
			String dir = ProcSender.getProcDirectory(trax);
			for (int i=0; i<allProcs.length; i++) {
				File file = new File(dir + File.separator + allProcs[i]);
				if (file.exists()) {
					trax.debug("File " + file + " exists.");
				}
				else {
					trax.debug("File " + file + " does not exist.");
					add(file);
				}
			}
		}
		else {
			trax.debug("No proc-files to delete.");
			return true;
		}
		trax.debug("*** PROCS CHECK LOOP COMPLETE ***");
		return false;
	}
	
	/**
	 * A directory is only logged; any other path gets a ProcFileDelete for its file name. Both
	 * branches return true, and create does not use the result.
	 */
	private boolean add(File dir) throws UnsupportedEncodingException {
		if (dir.isDirectory()) {
			trax.debug("File " + dir + " is a directory.");
			return true;
		}
		String name = dir.getName();
		trax.debug("Adding: [" + dir + "]," + "[" + name + "] to delete.");
		ProcFileDelete p = new ProcFileDelete(trax, name);
		getConfiguratorList().put(p);
		return true;
	}
}
