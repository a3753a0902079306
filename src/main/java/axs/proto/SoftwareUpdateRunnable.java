/*
 * Performs a remote software update as one sequence. It reads the hardware information, clears
 * leftovers of an earlier update, and asks the WSM service over RMI for the update that matches
 * the hardware. It then downloads the update in chunks, verifies its SHA-256 hash and unpacks it
 * with tar into the hardware's _new directory. Only after all of this succeeds is the status file
 * written with FINISHED and the device rebooted. Any failure stops the sequence and raises a pulse
 * alarm. In both cases the update stream is closed and the FMC update-active flag is cleared.
 */
package axs.proto;

import axs.beans.AxsHardware;
import axs.beans.SoftwareUpdate;
import axs.interfaces.remote.WsmRemote;
import axs.util.file.FileUtils;
import axs.util.file.IOUtils;
import axs.util.logger.Logger;
import axs.util.properties.StoreSettings;
import axs.util.rmi.AXSRMIRegistry;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.regex.Pattern;

public class SoftwareUpdateRunnable implements Runnable
{
	// Local directory of download
	private static final String PATH = "/opt/axs/";

	/**
	 * These suffixes are resolved against the hardware type's path by getSubPathFile; _new
	 * receives the unpacked update.
	 */
	private static final String DIR_TYPE_OLD = "_old/";
	private static final String DIR_TYPE_NEW = "_new/";
	private static final String WRITE_FILE = "status_update_firmware";
	private static final String FINISHED = "FINISHED";

	private FMC fmc;

	public SoftwareUpdateRunnable(FMC fmc)
	{
		this.fmc = fmc;
	}

	public void run()
	{
		SoftwareUpdate softwareUpdate = null;

		try
		{
			AxsHardware hw = AxsHardware.readHardwareInformation();

			if(hw.isUnknown())
				throw new Exception("Hardware is unknown !");

			cleanPreviousUpdate(hw);

			WsmRemote wsmRemote = (WsmRemote) AXSRMIRegistry.lookup(AXSRMIRegistry.getRmiAddress(StoreSettings.getWsmIp(), "WSM", StoreSettings.getWsmPt()));

			softwareUpdate = wsmRemote.getRemoteSoftwareUpdate(hw);

			File fileTransfer = downloadFile(softwareUpdate);

			// The hash is checked before unpacking, so a download with a wrong hash never reaches
			// the _new directory.
			TransferFileUtils.checkHashCode(softwareUpdate.getHashCode(), fileTransfer);

			untarFileIntoDirectory(fileTransfer, hw);

			writeStatus(FINISHED);

			// The same status call runs in the catch block, so it is made on both outcomes; on
			// success it comes before the reboot.
			fmc.getStatusNotifier().genericSetter((byte) 27, false, (short) 499);

			fmc.reboot();

		}
		catch(Throwable t)
		{
			Logger.printTrace(t);

			fmc.getStatusNotifier().notifyPulseAlarm((short) 501);
			fmc.getStatusNotifier().genericSetter((byte) 27, false, (short) 499);

		}
		finally
		{
			// This runs on success and failure alike. softwareUpdate is still null here if the
			// failure came before the WSM call.
			IOUtils.closeQuietly(softwareUpdate);
			fmc.setUpdateSoftwareActive(false);
		}
	}

	private static File downloadFile(SoftwareUpdate softwareUpdate) throws Exception
	{
		Logger.debug("Update Software - downloadFile begin");

		final String fileName = softwareUpdate.getFileName();
		File transferFile = new File(PATH, fileName);
		Logger.debug("Update Software - transferFile = " + transferFile);

		boolean append = false;

		// Chunks are read until the update reports that it is no longer working. The first pass
		// overwrites any existing file and every later pass appends, so chunks A, B and C leave a
		// file holding A+B+C. A null chunk writes nothing.
		while(softwareUpdate.isWorking())
		{
			byte[] bytes = softwareUpdate.readPartFile();

			if(bytes != null)
			{
				FileUtils.saveBytes(transferFile, bytes, append);
			}

			if(!append)
			{
				append = true;
			}
		}

		// Failure is checked only once the stream has stopped, so a partial file may already be on
		// disk when this throws.
		if(softwareUpdate.isFailed())
			throw new Exception("Problem in download file");

		return transferFile;
	}

	private static void writeStatus(final String status) throws IOException
	{
		Logger.debug("Update Software - writeStatus begin");
		BufferedWriter fileWritter = null;

		try
		{
			File fileStatus = new File(PATH, WRITE_FILE);

			if(!fileStatus.exists())
			{
				fileStatus.createNewFile();
			}

			FileWriter fw = new FileWriter(fileStatus);
			fileWritter = new BufferedWriter(fw);
			fileWritter.write(status.toString());
		}
		finally
		{
			IOUtils.closeQuietly(fileWritter);
		}
	}

	private static void cleanPreviousUpdate(AxsHardware hw) throws Exception
	{
		Logger.debug("Update Software - cleanPreviousUpdate begin");

	    /* Cancellazione della cartella _new */
		File dirNew = hw.getHwType().getSubPathFile(DIR_TYPE_NEW);

		if(!FileUtils.delete(dirNew))
			throw new Exception("Cannot delete directory " + dirNew);

	    /* Cancellazione della cartella _old */
		File dirOld = hw.getHwType().getSubPathFile(DIR_TYPE_OLD);

		if(!FileUtils.delete(dirOld))
			throw new Exception("Cannot delete directory " + dirOld);

	    /* Cancellazione del file di stato */
		File fileStatus = new File(PATH, WRITE_FILE);

		if(!FileUtils.delete(fileStatus))
			throw new Exception("Cannot delete " + fileStatus);

		/* Cancellazione del file nella cartella di aggiornamento */
		File updateDir = new File(PATH);

		// matches() needs the whole name to fit. For example, fmc_1.tgz and xpoint.tgz are
		// removed, but old_fmc.tgz is kept. A file that cannot be deleted is only logged, unlike
		// the directories above, whose failure aborts the update.
		final Pattern pattern = Pattern.compile("(?:xpoint|fmc).*\\.tgz");

		for(File file : updateDir.listFiles(new FilenameFilter()
		{
			public boolean accept(File dir, String name)
			{
				return pattern.matcher(name).matches();
			}
		}))
			if(!file.delete())
				Logger.error("Cannot delete file " + file);
	}

	private static void untarFileIntoDirectory(File gzipFile, AxsHardware hw) throws Exception
	{
		Logger.debug("Update Software - untarFileIntoDirectory");

		final String gzipFileString = gzipFile.getAbsolutePath();

		File dirPath = hw.getHwType().getSubPathFile(DIR_TYPE_NEW);

		// makeDir creates only the last level, so the hardware path above _new must already exist.
		TransferFileUtils.makeDir(dirPath);

		final String execute = "tar xvfz " + gzipFileString + " -C " + dirPath;

		Logger.debug("Update Software - exec=" + execute);

		// Arguments passed separately so paths cannot be split into extra tar options
		final Process proc = Runtime.getRuntime().exec(new String[]{"tar", "xvfz", gzipFileString, "-C", dirPath.toString()});

		// Both output streams are drained on their own threads while waiting, so tar cannot stall
		// on a full pipe. Their lines go to the debug log.
		threadReadingStream(proc.getErrorStream(), "error");
		threadReadingStream(proc.getInputStream(), "output");

		proc.waitFor();

		final int exitStatus = proc.exitValue();
		Logger.debug("Update Software - Command completed with exit status " + exitStatus);

		if(exitStatus != 0)
			throw new Exception("Error using tar command");

	}

	private static Thread threadReadingStream(final InputStream stream, final String type)
	{
		Runnable task = new Runnable()
		{
			public void run()
			{
				try
				{
					readingStream(stream, type);
				}
				catch(IOException ex)
				{
					Logger.error(ex);
				}
			}
		};

		Thread thread = new Thread(task);
		thread.start();
		return thread;
	}

	private static void readingStream(final InputStream stream, final String type) throws IOException
	{
		BufferedReader br = null;
		try
		{
			InputStreamReader isr = new InputStreamReader(stream);
			br = new BufferedReader(isr);

			String line = br.readLine();

			while(line != null)
			{
				Logger.debug("Update Software - tar " + type + "=" + line);
				line = br.readLine();
			}

		}
		finally
		{
			IOUtils.closeQuietly(br);
		}

	}
}
