/*
 * Sends a table file by FTP and then unpacks it on the remote side. The constructor queues an
 * FtpTableFileManager and then, through addUnZipScript, an unzip script upload, an Exec of that
 * script with the table name as argument, and the script's deletion. The list runs these steps in
 * order, so the zip is sent before the script runs.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.TraxUtils;
import axs.field.bridge.tmc.configuration.tables.ITraxTable;
import axs.util.file.FileUtils;

import java.io.ByteArrayInputStream;
import java.io.File;

public class ZipTableFileManager extends ConfiguratorList {
	
	private final FtpTableFileManager sender;

	ZipTableFileManager(Trax trax, ITraxTable table, boolean delete) {
		super(trax, null);
		put(sender = new FtpTableFileManager(trax,table,delete,true));
		addUnZipScript(trax, this, TraxUtils.getFtpFileName(table), table.getName());
	}

	/**
	 * Protected for using from ZipFtpFingerFileManager
	 */
	protected static void addUnZipScript(Trax trax, ConfiguratorList list, 
			String remoteFileName, final String execArgument) {

		// The remote zip name is the remote file name with .zip appended; the script name and the
		// zip name written into the script both come from it.
		final String completeZipFileName = remoteFileName + ".zip";

		final String fileSeparator = TraxUtils.getFtpPathSeparator();
		final String zipFileName = FileUtils.getFileName(completeZipFileName, fileSeparator);
		
		final String scriptName = Unzip.getScriptName(completeZipFileName);
		final byte[] script = Unzip.getScriptFile(zipFileName, false).getBytes();
		final File autoExecFile = new File(scriptName);
		
		final String fileName = FileUtils.getFileName(scriptName, fileSeparator);
		// Exec gets the script's bare name mapped to a WinCE FTP path.
		final String exec = TraxUtils.getWinCeFtpFileName(fileName);
		
		trax.debug("remoteFileName______=" + remoteFileName);
		trax.debug("completeZipFileName_=" + completeZipFileName);
		trax.debug("zipFileName_________=" + zipFileName);
		
		trax.debug("scriptName__________=" + scriptName);
		trax.debug("fileSeparator_______=[" + fileSeparator + "]");
		
		trax.debug("fileName____________=" + fileName);
		trax.debug("exec________________=" + exec);
		
		// Order matters: the script is uploaded, then run, then deleted.
		list.put(new FtpFileManager(trax, autoExecFile, new ByteArrayInputStream(script)));
		list.put(new Exec(trax,exec,execArgument));
		list.put(new FtpFileDelete(trax, autoExecFile));
	}

	/**
	 * Aborts if send of zip was skipped.
	 */
	@Override
	public boolean sendNextConfigurationMessage() {
		boolean complete = super.sendNextConfigurationMessage();
		// While the sender is still working, the list reports incomplete whatever the step
		// returned.
		if(!sender.isComplete()) {
			return false;
		} else if(!sender.isFileSent() && !isComplete()) {
			debug("No zip file was sent: aborting unzip procedure.");
			abort();
			return true;
		} else {
			return complete;
		}
	}
}
