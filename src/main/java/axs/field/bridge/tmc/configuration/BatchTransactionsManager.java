package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.ITransactionManager;
import axs.field.bridge.tmc.TransactionRecord;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.TraxProtocol;
import axs.field.bridge.tmc.TraxUtils;
import axs.object.beans.TraxValue;
import axs.util.ArrayUtils;
import axs.util.DateTime;

import java.util.LinkedList;
import java.util.List;

/**
 * Enumerates transaction files by name and issues a search and list command
 * or a transaction type command for each file to download.
 */
public class BatchTransactionsManager extends ListBasedConfigurator implements TransactionFileList {
	private final ITransactionManager handler;
	private final boolean appendResetOnProgress;
	private final boolean forceCheck;
	private PropertyRetriever retriever;

	public BatchTransactionsManager(Trax tp, ITransactionManager handler,boolean tryToForceCheck,boolean appendReset) {
		super(tp, new Configurator[] {});
		this.handler = handler;
		this.forceCheck = tryToForceCheck;
		this.appendResetOnProgress = appendReset;
	}

	/**
	 * The configurator list grows by one stage per call: with only the file list in it a directory
	 * command or cached file list is queued, with two entries the download commands are queued,
	 * and after that everything is left to the queued commands. Returning false keeps the machine
	 * calling this method.
	 */
	public boolean sendNextConfigurationMessage() {
		if (!super.sendNextConfigurationMessage()) {
			return false;
		}
		int count = getConfiguratorList().size();
		switch (count) {
		case 0:
			return createDirPreMessages();
		case 1:
			if (handler.isTransactionDownloaderEnabled()) {
				return createTransactionTypeMessages();
			} else {
				return true;
			}
		default:
			return true;
		}
	}

	/**
	 * Returns null when listing fails, so callers must handle null as well as an empty array.
	 */
	public DirFile[] getFiles() {
		try {
			return TraxUtils.listValidPreFiles(trax,
					getFileList().getFiles());
		} catch (Throwable t) {

		}
		return null;
	}

	/**
	 * 
	 * @return null or a 1 element array if we have a TransactionRecord for
	 *         the same prefix of a file timestamped today
	 */
	private DirFile[] getTodayLastFile() {
		try {
			trax.debug("*** FORCE CHECK IS " + forceCheck);
			// A forced check always asks the device for a fresh directory listing instead of
			// reusing the cached file.
			if (forceCheck) {
				return null;
			}
			if (!trax.isBatchTransactionOptimized()) {
				return null;
			}
			if (!trax.getTraxSettings().isBatchTransactionSearch()) {
				// no search and list command support
				return null;
			}
			String prefix = handler.getPrefix();
			TransactionRecord record = trax.getCache()
					.getLastTransactionCompleted(prefix);
			if (record == null) {
				// easy return, 1st download and no cached transaction record
				trax.debug("TLF: No last transaction record.");
				return null;
			}
			DirFile file = record.file;
			DateTime timestampedFile = TraxUtils
					.getDateTimeFromPreFileName(file.name);
			// Only a file stamped today is reused, so the first run of a day always sends a
			// directory command.
			if (timestampedFile.isToday()) {
				return new DirFile[] { file };
			} else {
				// file older than today ask for a new list
				return null;
			}

		} catch (Throwable t) {
			trax.error(t);
		}
		return null;
	}

	private boolean createDirPreMessages() {
		DirFile[] last = getTodayLastFile();
		String filter = handler.getPrefix();
		// Either configurator becomes the second list entry and provides the file list that
		// getFileList reads later.
		Configurator cfg = last == null ? new DirCommand(trax, filter)
				: new DummyFileList(trax, filter, last);
		getConfiguratorList().put(cfg);
		return false;
	}

	private boolean createTransactionTypeMessages() {
		trax.debug("Last transaction completed is: "
				+ trax.getCache().getLastTransactionCompleted(
						getRequestFileName()));

		DirFile[] list = cleanList(getFileList());
		// An empty list ends the batch here and queues no property retriever, so
		// getMaxTransactionFiles then logs an error and skips the badge length check.
		if (list.length <= 0) {
			trax.debug("No transaction file to get. (" + getRequestFileName()
					+ ")");
			return true;
		}
		trax.debug("File(s) to get: " + ArrayUtils.toString(list, false, true));
		// Tag 43 is always requested because getMaxTransactionFiles compares it with the device
		// bean value.
		retriever = trax.getTraxSettings().isTransactionPropertiesCheck() ? new PropertyRetriever(
				trax, new String[] { "01", "18", "43", "60" })
				: new PropertyRetriever(trax,
						new String[] { "43" });

		getConfiguratorList().put(retriever);

		// Search and list applies only to a single file with a non-empty cached record; in every
		// other case each file gets its own type command.
		if (!createTransactionSearchListMessages(list)) {
			// use standard type command
			createTransactionTypeMessages(list);
		}
		// the rest is done by the commands and the machine
		return false;
	}

	private boolean fail(String message) {
		trax.debug(message);
		return false;
	}

	/**
	 * Queues a search and list command pair for a single file, starting from
	 * the record of the last completed transaction of the file's prefix.
	 * 
	 * @param files
	 * @return true if the commands were queued
	 */
	private boolean createTransactionSearchListMessages(DirFile[] files) {

		try {
			if (!trax.getTraxSettings().isBatchTransactionSearch()) {
				// no search and list command support
				return fail("Search&List is disabled.");
			}
			// Search and list resumes from one record, so it cannot cover several files.
			if (files.length != 1) {
				// we should get only one file
				return fail("Gotten files: " + files.length);
			}
			DirFile target = files[0];
			String prefix = TraxUtils.getPrefix(target.name);
			TransactionRecord record = trax.getCache()
					.getLastTransactionCompleted(prefix);
			if (record == null) {
				return fail("No last transaction record.");
			}
			String template = record.record;
			if (template == null || template.length() <= 0) {
				return fail("Empty transaction record.");
			}
			DateTime dateTime = TraxUtils.getDateTimeFromPreFileName(target.name);
			TransactionSaver saver = new TransactionSaver(trax, handler,
					retriever, dateTime, target);
			// Dbs is queued before Dbl, and both receive the same template and file name.
			Dbs dbs = new Dbs(trax, template, target.name);
			Dbl dbl = new Dbl(trax, target.name, saver,template,dbs,false);
			getConfiguratorList().put(dbs);
			getConfiguratorList().put(dbl);
			return true;
		} catch (Throwable t) {
			trax.error(t);
		}
		return false;
	}

	private void createTransactionTypeMessages(DirFile[] list) {
		TraxProtocol protocol = trax.getProtocol();
		boolean progressFound = false;
		for (int i = 0; i < list.length; i++) {
			try {
				DateTime date = TraxUtils
						.getDateTimeFromPreFileName(list[i].name);
				TransactionSaver saver = new TransactionSaver(trax, handler,
						retriever, date, list[i]);

				Configurator command = trax
						.getTypeCommand(list[i].name, saver);
				// An Eot is queued ahead of every TypeCommand. A null command is still put into
				// the list.
				if (command != null) {
					if (command instanceof TypeCommand) {
						getConfiguratorList().put(
								new Eot(trax));
					}
				}
				getConfiguratorList().put(command);
				// add progress command if necessary
				String progress = trax.getTraxSettings()
						.getTransactionProgress(list[i].name,
								trax.isDeepDebugEnabled());
				// ProgressCommand gets the index and the total, for example 2 of 5 files.
				if (progress != null && progress.length() > 0) {
					ProgressCommand pc = new ProgressCommand(this, protocol,
							progress, i, list.length);
					getConfiguratorList().put(
							new FixedCommandConfigurator(trax, pc));
					progressFound = true;
				}
			} catch (Throwable t) {
				trax.error(t);
			}
		}
		// The reset and its wait state are appended once, after all the files, and only when at
		// least one progress command was queued.
		if (progressFound) {
			if (appendResetOnProgress) {
				getConfiguratorList().put(new Reset(trax));
				getConfiguratorList().put(
						new WaitState(trax, trax.getMinResetWaitState()));
			}
		}
	}

	/**
	 * Eliminates null references
	 */
	private DirFile[] pack(DirFile[] list) {
		if (list == null) {
			// return null to send the same command
			return null;
		}
		// must allow 0 sized arrays
		if (list.length <= 0) {
			return (list);
		}

		// Nulls left by cleanListInternal are dropped here, so the returned array holds no null
		// entries.
		List buffer = new LinkedList();

		for (int count = 0; count < list.length; count++) {
			if (list[count] != null) {
				buffer.add(list[count]);
			}
		}

		return (DirFile[]) buffer.toArray(new DirFile[buffer.size()]);
	}

	private DirFile[] cleanList(FileList fsl) {
		return pack(cleanListInternal(fsl));
	}

	/**
	 * Nulls out files dated in the future and, on fast downloads, files
	 * older than the file of the last completed transaction.
	 */
	private DirFile[] cleanListInternal(FileList fsl) {

		DirFile[] list = TraxUtils.listValidPreFiles(trax, fsl.getFiles());

		trax.debug("File list: " + ArrayUtils.toString(list, false, true));

		// removeLastFile filter
		final boolean alwaysQueryLastFile = !trax.getTraxDeviceBean()
				.isTransactionFastDownload();

		if (list == null || list.length <= 0) {
			return list;
		}

		// File names are compared with the current time as a string, so any file dated later than
		// now is dropped.
		String nodst = TraxUtils.getDateTimeString();
		for (int count = 0; count < list.length; count++) {
			if (list[count] == null) {
				continue;
			}
			int compared = list[count].compare(nodst);
			if (compared <= 0) {
				// file date before or equal to now
			} else {
				// file dated in the future
				list[count] = null;
			}
		}

		// Without fast download every file up to now is kept, including files already downloaded.
		if (alwaysQueryLastFile) {
			// do not remove last file
			return list;
		}

		String rqf = fsl.getRequestFileName();

		TransactionRecord tr = trax.getCache()
				.getLastTransactionCompleted(rqf);

		if (tr == null) {
			// nothing to compare to
			return list;
		}

		DirFile trf = tr.file;

		if (trf == null) {
			// nothing to compare to
			return list;
		}

		for (int count = 0; count < list.length; count++) {
			if (list[count] == null) {
				// already cancelled
				continue;
			}
			// Files equal to the last completed file are kept, so that file is downloaded again.
			if (list[count].compareTo(trf) < 0) {
				// file older than transaction record
				list[count] = null;
			} else {
				// file newer than transaction record
			}
		}

		return list;
	}

	public String getRequestFileName() {
		return getFileList().getRequestFileName();
	}

	private FileList getFileList() {
		// Index 0 is the file list configurator supplied by the superclass. The cast fails if
		// anything else sits there.
		return (FileList) getConfiguratorList().get(0);
	}

	public int getMaxTransactionFiles() {
		try {
			// double check the badge length
			PropertyRetriever r = retriever;
			if (r == null) {
				trax.error("NO PROPERTY RETRIEVER!");
			} else {
				TraxValue[] list = trax.getTraxDeviceBean().getProperties();
				TraxValue[] rl = r.getTraxValues();
				TraxValue a = TraxValue.getByTag(list, "43");
				TraxValue b = TraxValue.getByTag(rl, "43");
				// A badge length mismatch forces the result to 0. If either tag is missing, a is
				// null and the Throwable catch logs the exception and falls back to the device
				// value.
				if (!a.equals(b)) {
					trax.error("-----------------------------------");
					trax.error("INVALID BADGE LEN: (" + a + "!=" + b + ")");
					trax.error("MAX TRANSACTIONS FILES FORCED TO 0.");
					trax.error("-----------------------------------");
					return 0;
				} else {
					trax.debug("BADGE LENGTH IS CONFIRMED: (" + a + "," + b
							+ ")");
				}
			}
		} catch (Throwable t) {
			trax.error(t);
		}
		int value = trax.getTraxDeviceBean().getMaxTransactionFiles();
		trax.debug("MAX TRANSACTIONS FILES ARE: " + value);
		return value;
	}
}
