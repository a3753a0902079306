/*
 * Downloads archive files from the WSM in a background thread and installs them on this node. Each
 * job is a work file in the download directory named by a numeric id: "<id>.temp" still has to be
 * fetched, and "<id>.compl" is downloaded and only needs installing. Jobs come from files left in
 * the directory at startup and from forceDemandDownloadFile. The queue is processed only while the
 * FMC reports no communication failure. Installing copies the file to a directory chosen by its
 * category, deletes the work file and raises a pulse alarm with the outcome.
 */
package axs.proto;

import axs.beans.FileDownloadFm;
import axs.interfaces.ExtendedDebugger;
import axs.interfaces.remote.TransfertFileResult;
import axs.interfaces.remote.WsmRemote;
import axs.object.beans.BeanKey;
import axs.object.beans.FileArchiveBean;
import axs.util.FileArchiveConstant;
import axs.util.StringUtils;
import axs.util.file.FileUtils;
import axs.util.file.IOUtils;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.message.MessageConstants;
import axs.util.properties.StoreSettings;
import axs.util.rmi.AXSRMIRegistry;
import axs.util.thread.MessageReceiverThread;

import java.io.File;

public class FileDownloadManagerDaemon extends MessageReceiverThread implements FileArchiveConstant, MessageConstants, TransfertFileResult
{
	/**
	 * Destination shared by all the system image categories: boot, file system, full, kernel and
	 * the others listed with them.
	 */
	private static final String DIRECTORY_FIL_SYS_UPDATE = "/tar/";

	private final ExtendedDebugger logger = Logger.getDebugger("FileDownloadManagerDaemon");

	private final FMC fmc;

	public FileDownloadManagerDaemon(FMC fmc) throws Exception
	{
		super();
		this.fmc = fmc;
		// Creates the work directory so that the listing at startup and later job file creation
		// can find it.
		TransferFileUtils.makeDir(TransferFileUtils.WORKDIR_DOWNLOAD_IN_FM);
	}

	@Override
	public void run()
	{
		// Leftover work files are queued first, so a download interrupted by a restart is taken up
		// again.
		initialFillQueue();
		logger.info(" STARTED");

		while (!isFinished())
		{
			// Wakes on a new message or after the 10 000 ms limit, then drains the queue unless
			// the thread is stopped or communication has failed.
			waitMessage(10 * 1000);

			if (!isFinished() && !fmc.isCommunicationFailure())
			{
				processQueue();
			}
		}

		logger.info(" STOPPED");
	}

	private void processQueue()
	{
		logger.debug("processQueue begin");

		// The first failure breaks the loop and leaves later messages for the next wake-up; a
		// retried job goes to the back of the queue.
		WHILE_0:
		while (getMessageQueue().size() > 0 && !isFinished())
		{
			FileTransfertMessage fileTransfertMessage = (FileTransfertMessage) getMessageQueue().get();
			logger.debug("message = " + fileTransfertMessage);

			File file = fileTransfertMessage.getFile();
			// Files with any extension other than .temp or .compl are taken off the queue and
			// ignored.
			String fileExtension = "." + StringUtils.getFileExtension(file);

			int fileId = getFileId(file, fileExtension);

			FileArchiveBean finalFileArchiveBean = null;
			// Tracks the file the job currently rests on, so a retry after a successful download
			// continues from the .compl file instead of downloading again.
			File currentFile = file;
			try
			{
				WsmRemote wsmRemote = getWsmRemote();

				if (".temp".equalsIgnoreCase(fileExtension))
				{
					File completeFile = downloadFile(wsmRemote, fileId, file);
					currentFile = completeFile;
					finalFileArchiveBean = finalOperation(wsmRemote, fileId, completeFile);
				}
				else if (".compl".equalsIgnoreCase(fileExtension))
				{
					finalFileArchiveBean = finalOperation(wsmRemote, fileId, file);
				}
			}
			catch (Exception e)
			{
				logger.error(e);

				// Retry counts start at 0, so a job gets 11 attempts; when the attempt with count
				// 10 fails, its file is deleted and the failure is reported.
				if (fileTransfertMessage.getRetryNumber() < 10)
				{
					enque(fileTransfertMessage.retry(currentFile));
				}
				else
				{
					try
					{
						cleanFile(currentFile);
					}
					catch (Exception e1)
					{
						logger.error(e1);
					}

					notifyDownloadFailed(finalFileArchiveBean);
				}

				break WHILE_0;
			}
		}

		logger.debug("processQueue end");
	}

	private WsmRemote getWsmRemote() throws Exception
	{
		String wsmAddress = AXSRMIRegistry.getRmiAddress(StoreSettings.getWsmIp(), "WSM", StoreSettings.getWsmPt());
		return (WsmRemote) AXSRMIRegistry.lookup(wsmAddress);
	}

	private FileArchiveBean finalOperation(WsmRemote wsmRemote, int fileId, File file) throws Exception
	{
		logger.debug("finalOperation begin");
		// Gets the archive metadata from the WSM by id. The destination and the follow-up actions
		// both depend on the category it reports.
		FileArchiveBean remoteFileArchiveBean = wsmRemote.getRemoteFileArchiveBean(fileId);

		File finalFile = getFinalFile(remoteFileArchiveBean);

		FileUtils.copyFile(file, finalFile);

		cleanFile(file);

		switch (remoteFileArchiveBean.getFileCategory())
		{
			case FM_SERVLET_JAR:
				// Only a servlet jar needs an action after the copy: the web server is restarted
				// so that it loads the new jar.
				fmc.restartHWS();
				break;
			case BOOT_FM:
			case BOOT_XPT:
			case FS_FM:
			case FS_XPT:
			case FULL_FM:
			case FULL_XPT:
			case KERNEL:
			case SISTEMINO:
			default:
				break;
		}

		notifyDownloadOk(remoteFileArchiveBean);

		logger.debug("finalOperation end");
		return remoteFileArchiveBean;
	}

	private void notifyDownloadOk(FileArchiveBean remoteFileArchiveBean) throws Exception
	{
		int alarm = 0;
		// Servlet jars and system images raise two different alarm codes. Any other category
		// throws, and the caller treats that as a failed attempt.
		switch (remoteFileArchiveBean.getFileCategory())
		{
			case FM_SERVLET_JAR:
				alarm = 515;
				break;
			case BOOT_FM:
			case BOOT_XPT:
			case FS_FM:
			case FS_XPT:
			case FULL_FM:
			case FULL_XPT:
			case KERNEL:
			case SISTEMINO:
				alarm = 516;
				break;
			default:
				throw new Exception("Invalid category of file archive");
		}

		fmc.getStatusNotifier().notifyPulseAlarm((short) alarm);
	}

	private void notifyDownloadFailed(FileArchiveBean finalFileArchiveBean)
	{
		// Without a bean, one fixed code is raised. With a bean, servlet jars and system images
		// each get their own code, and other categories raise nothing.
		if (finalFileArchiveBean == null)
		{
			fmc.getStatusNotifier().notifyPulseAlarm((short) 517);
		}
		else
		{
			switch (finalFileArchiveBean.getFileCategory())
			{
				case FM_SERVLET_JAR:
					fmc.getStatusNotifier().notifyPulseAlarm((short) 518);
					break;
				case BOOT_FM:
				case BOOT_XPT:
				case FS_FM:
				case FS_XPT:
				case FULL_FM:
				case FULL_XPT:
				case KERNEL:
				case SISTEMINO:
					fmc.getStatusNotifier().notifyPulseAlarm((short) 519);
					break;
				default:
			}
		}
	}

	private File getFinalFile(FileArchiveBean remoteFileArchiveBean) throws Exception
	{
		String fileName = remoteFileArchiveBean.getFileName();
		String dirStr = "";

		switch (remoteFileArchiveBean.getFileCategory())
		{
			case FM_SERVLET_JAR:
				// Servlet jars go to the managers directory of the configured web server.
				dirStr = fmc.getFMCBean().getWebServerConfig().getWebServerURLManagersDir();
				break;
			case BOOT_FM:
			case BOOT_XPT:
			case FS_FM:
			case FS_XPT:
			case FULL_FM:
			case FULL_XPT:
			case KERNEL:
			case SISTEMINO:
				dirStr = DIRECTORY_FIL_SYS_UPDATE;
				break;
			default:
				throw new Exception("Invalid category of file archive");
		}

		TransferFileUtils.makeDir(dirStr, logger);
		File finalFile = new File(dirStr, fileName);
		// Canonical paths resolve ".." and symbolic links, so a name such as "../x" that lands
		// outside the directory, or one that names the directory itself, is refused.
		if (!isInsideDirectory(new File(dirStr, ""), finalFile))
		{
			throw new Exception("Invalid file name " + fileName);
		}
		// Removes any earlier file at the destination before the copy.
		cleanFile(finalFile);
		return finalFile;
	}

	private static boolean isInsideDirectory(File dir, File file) throws java.io.IOException
	{
		java.nio.file.Path base = dir.getCanonicalFile().toPath();
		java.nio.file.Path target = file.getCanonicalFile().toPath();
		return target.startsWith(base) && !target.equals(base);
	}

	private void cleanFile(File file) throws Exception
	{
		// A failed delete throws, which makes the current attempt fail.
		if (!FileUtils.delete(file))
		{
			throw new Exception("Unable to delete file " + file);
		}
	}

	private int getFileId(File file, String fileExtension)
	{
		// The id is the file name without its extension, for example "42.temp" gives 42; a name
		// that is not numeric throws NumberFormatException.
		int fileId = Integer.parseInt(file.getName().replaceAll(fileExtension, ""));
		return fileId;
	}

	private File downloadFile(WsmRemote wsmRemote, int fileId, final File file) throws Exception
	{
		logger.debug("downloadFile begin");
		FileDownloadFm remote = null;
		try
		{
			// The remote download is keyed by this node's type and id, and parts are read for as
			// long as it reports that it is working.
			remote = wsmRemote.getRemoteFileDownloadFm(fileId, new BeanKey(fmc.getType(), fmc.getId()));
			logger.debug("get remote file download");
			boolean first = false;
			while (remote.isWorking())
			{
				logger.debug("begin read part file");
				byte[] partBytes = remote.readPartFile();
				StringBuilder builder = new StringBuilder();
				builder.append("end read part file");
				if (partBytes != null)
					builder.append(" size=" + partBytes.length);
				logger.debug(builder.toString());

				// The last argument is false on the first pass of the loop and true on every later
				// pass.
				if (partBytes != null)
					FileUtils.saveBytes(file, partBytes, first);

				logger.debug("saved stream");
				if (!first)
				{
					first = true;
				}
			}
			logger.debug("download file completed");

			// The hash is checked only after all parts are written and the transfer has not
			// reported failure; the remote is closed however this block ends.
			if (remote.isFailed())
			{
				throw new Exception("Problem in download file");
			}

			logger.debug("get hash code");
			String hashCode = remote.getHashCode();
			logger.debug("hash code=" + hashCode);

			TransferFileUtils.checkHashCode(hashCode, file);
			logger.debug("check hash code ok");
		}
		finally
		{
			IOUtils.closeQuietly(remote);
		}
		logger.debug("downloadFile end");

		// Only a fully verified file is renamed to .compl, so after a restart it is treated as
		// ready to install.
		return renameFile(file);
	}

	private File renameFile(File file) throws Exception
	{
		logger.debug("renameFile begin");
		File newFile;
		// Keeps the id part of the name, so "42.temp" becomes "42.compl" in the work directory.
		String newFileName = file.getName().replaceFirst(".temp", ".compl");
		newFile = new File(TransferFileUtils.WORKDIR_DOWNLOAD_IN_FM, newFileName);

		if (!file.renameTo(newFile))
		{
			throw new Exception("Problem in renaming file");
		}
		logger.debug("renameFile end");
		return newFile;
	}

	private void initialFillQueue()
	{
		logger.debug("initialFillQueue begin");
		File[] files = TransferFileUtils.WORKDIR_DOWNLOAD_IN_FM.listFiles(FILTER);
		for (File file : files)
		{
			enque(file);
		}
		logger.debug("initialFillQueue end");
	}

	public void enque(File file)
	{
		enque(new FileTransfertMessage(file));
	}

	public int forceDemandDownloadFile(int id, boolean available)
	{
		logger.debug("forceDemandDownloadFile begin");

		// Returns 0 when the job is queued, 1 when the download is marked unavailable, and 2 when
		// the empty "<id>.temp" job file cannot be created. createNewFile returns false if that
		// file already exists, which also gives 2.
		int exError = 0;
		if (!available)
		{
			final String errStr = "Download file unavailable for fm1";
			logger.error(errStr);
			exError = 1;
		}
		else
		{
			try
			{
				TransferFileUtils.makeDir(TransferFileUtils.WORKDIR_DOWNLOAD_IN_FM);
				String fileName = Integer.toString(id) + ".temp";
				File file = new File(TransferFileUtils.WORKDIR_DOWNLOAD_IN_FM, fileName);
				if (!file.createNewFile())
				{
					throw new Exception("File [" + fileName + "] to start download file, not created");
				}
				logger.debug("File [" + fileName + "] created");
				enque(file);
				logger.debug("forceDemandDownloadFile end");
			}
			catch (Exception e)
			{
				logger.error("", e);
				exError = 2;
			}
		}
		return exError;
	}

	/**
	 * Queue message that carries the work file and the number of times its job has been retried;
	 * every instance uses the same message code.
	 */
	private static class FileTransfertMessage extends Message
	{
		private final int retryNumber;

		public FileTransfertMessage(File file)
		{
			super(1245186, file);
			// A new job starts with a retry count of 0.
			this.retryNumber = 0;
		}

		/**
		 * Copy used for retries: the current work file, retry count increased by one.
		 */
		private FileTransfertMessage(FileTransfertMessage message, File file)
		{
			super(1245186, file);
			this.retryNumber = message.getRetryNumber() + 1;
		}

		public File getFile()
		{
			return (File) getMessage();
		}

		public int getRetryNumber()
		{
			return retryNumber;
		}

		public FileTransfertMessage retry(File file)
		{
			return new FileTransfertMessage(this, file);
		}

		@Override
		public String toString()
		{
			return super.toString() + "[retry=" + retryNumber + "]";
		}
	}
}
