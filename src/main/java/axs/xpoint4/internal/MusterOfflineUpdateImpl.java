/*
 * Wraps a list of offline-mustered users and runs two file exports on it as background operations
 * through the operation support. The first writes a header with the current time, then one
 * tab-separated name/type row per user, to a file named from the settings, and reports progress
 * and the end to its observer. The second writes id, type id, modify time, zone, source path,
 * write time and fmId per user to a fixed temp file, with no observer. Both hold the list's read
 * lock while iterating, so list writers wait until every row is written. Both open their file for
 * overwrite as UTF-8 and flush and sync before closing.
 */
package axs.xpoint4.internal;

import axs.interfaces.remote.RemoteProgressIndicator;
import axs.terminal.Outcome;
import axs.util.file.FileUtils;
import axs.util.file.IOUtils;
import axs.util.logger.Logger;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.XpointSettings;
import axs.xpoint.common.control.internal.MusterOfflineUpdate;
import axs.xpoint.common.objects.UserMSOffline;
import axs.xpoint.common.objects.UserMSOfflineInterface;
import axs.xpoint.common.operation.TransactionlessSetup;
import axs.xpoint4.TerminationList;
import axs.xpoint4.operation.OperationFactory;
import axs.xpoint4.operation.OperationSupport;

import ca.odell.glazedlists.EventList;
import ca.odell.glazedlists.util.concurrent.ReadWriteLock;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MusterOfflineUpdateImpl implements MusterOfflineUpdate {

	/**
	 * I campi
	 */
	private final EventList<UserMSOffline> list;
	private final OperationSupport support;
	private final int fmId;
	private final int xptTermId;

	/**
	 * Windows line ending, written after every record whatever the platform.
	 */
	private static final String CURR_RETURN_WIN = "\r\n";

	private static final String TAB_CHAR = "\t";

	/**
	 * COSTRUTTORE
	 * @param list
	 * @param support
	 * @param fmId
	 * @param xptTermId
	 */
	public MusterOfflineUpdateImpl(EventList<UserMSOffline> list, OperationSupport support, int fmId, int xptTermId) {
		this.list = list;
		this.support = support;
		this.fmId = fmId;
		this.xptTermId = xptTermId;
	}

	@Override
	public EventList<UserMSOffline> getList()
	{
		return list;
	}

	@Override
	public void writeFileOnUsb(final String headers[], final EventList<? extends UserMSOfflineInterface> sortedNames, final XpointSettings settings, OperationObserver<Object> listener) {

		// The listener is attached to the builder; coreMethod reports to the observer handed to
		// create.
		support.newBuilder("writeFileOnUsb", TransactionlessSetup.empty()).observedBy(listener)
		.createdWith(new OperationFactory<Object>() {
			@Override
			public Runnable create(final Outcome outcome, TerminationList.Terminator terminator, final OperationObserver<Object> observer) {
				return new Runnable() {
					@Override
					public void run() {
						try {					
							// Any exception, including a failed write, is logged and turned into
							// operationAborted, so operationEnded is reached only after the file
							// has been synced and closed.
							coreMethod(headers, sortedNames, settings, observer);	
						}catch(Exception ex) {
							Logger.printTrace(ex);
							observer.operationAborted();
						}
					}
				};
			}
		}).launch();
	}	

	/**
	 * Scrive su file l'elenco degli utenti (nome e tipo) con intestazione e data.
	 */
	@SuppressWarnings("resource")
	private void coreMethod(final String headers[], final EventList<? extends UserMSOfflineInterface> list,  final XpointSettings settings, OperationObserver<Object> observer) throws Exception {

		//bar
		RemoteProgressIndicator progress = observer.getProgressIndicator();

		try {
			// The first notification carries 0 and the list size; remote failures are only logged
			// so the export still runs.
			progress.progressNotify(0, list.size());
		} catch (RemoteException e1) {
			Logger.printTrace(e1);
		}

		// Second resolution: two exports from the same terminal within one second get the same
		// name, and the second overwrites the first.
		final String timeNow = getStringNowFormatted("yyyyMMdd-HHmmss");

		// The path is joined directly to the name, so it must end with a separator; with terminal
		// id 7 and extension "txt" the name ends in "-xpt7.txt".
		final String name = settings.getUserZoneDumpPathFile() +
				settings.getUserZoneDumpNameFile() + "-" + 
				timeNow + "-xpt"+xptTermId+"." + settings.getUserZoneDumpExtensionFile();

		BufferedWriter out = null;
		try 
		{
			//ottengo un bufferedwriter per il file
			FileOutputStream fos = new FileOutputStream(name, false/*sovrascrivi al posto di fare l'append*/);
			out = new BufferedWriter(new OutputStreamWriter(fos, "UTF-8"));


			// The header line is the first header followed by the current time in the configured
			// pattern, inside brackets and followed by a colon.
			final String nowTransferStarted = settings.getUserZoneDumpDateFormat();
			// devo scrivere il nome delle colonne
			out.write(headers[0]);
			// qui scrivo la data nel pattern indicativo anche 
			out.write("["
					+ getStringNowFormatted(nowTransferStarted)
					+ "]:");		
			out.flush();


			// With no users, the second header goes on the same line as the date, followed by a
			// line end; otherwise a line break is written and then one row per user.
			if (list.isEmpty())
			{
				out.write(headers[1]);
				out.write(CURR_RETURN_WIN);
			}else
			{
				// vado a capo 
				out.write(CURR_RETURN_WIN);

				int p = 0;
				final ReadWriteLock lock = list.getReadWriteLock();

				lock.readLock().lock();
				try {
					//for uno ad uno
					for (UserMSOfflineInterface s : list) {
						out.write(s.getName());
						out.write(TAB_CHAR);
						out.write(s.getType());
						out.write(TAB_CHAR);

						// vado a capo
						out.write(CURR_RETURN_WIN);

						out.flush();

						p++;

						try {
							// The percentage uses long arithmetic, so p * 100 cannot overflow an
							// int; for 3 of 8 users it is 300 / 8 = 37.
							progress.progressNotify((int)(p * 100l / list.size()), p);
						} catch (RemoteException e) {
							Logger.printTrace(e);
						}

					}
				}finally
				{
					lock.readLock().unlock();
				}
			}

			out.flush();
			// The flush empties the writer's buffer first; sync then forces the bytes to the
			// device before close.
			fos.getFD().sync();

		}finally 
		{
			IOUtils.closeQuietly(out);
		}

		//comunico il termine
		observer.operationEnded();

	}//coreMethod

	/**
	 * A new SimpleDateFormat is created on each call, so no formatter is shared between threads.
	 */
	private final String getStringNowFormatted(final String format) {
		return new SimpleDateFormat(format).format(new Date(System.currentTimeMillis()));
	}


	@Override
	public void savePostAppealFile(final EventList<? extends UserMSOfflineInterface> sortedNames,final String sourceFileName) {

		// No observer is attached and failures are only logged, so the caller gets neither a
		// result nor an abort notice.
		support.newBuilder("savePostAppleanFile", TransactionlessSetup.empty())
		.createdWith(new OperationFactory<Object>() {
			@Override
			public Runnable create(Outcome outcome, TerminationList.Terminator terminator, OperationObserver<Object> observer) {
				return new Runnable() {
					@Override
					public void run() {
						try {					
							createFileListPostAppeal(sortedNames,sourceFileName);	
						}catch(Exception ex) {
							Logger.printTrace(ex);
						}
					}
				};
			}


		}).launch();

	}	

	@SuppressWarnings("resource")
	private void createFileListPostAppeal(final EventList<? extends UserMSOfflineInterface> list, 
			final String origPath) throws Exception {

		//cancella sempre e prima
		FileUtils.delete("./file_post_evacuation.tmp");

		BufferedWriter out = null;
		try 
		{
			//ottengo un bufferedwriter per il file
			FileOutputStream fos = new FileOutputStream("./file_post_evacuation.tmp", false /*sovrascrivi al posto di fare l'append*/);
			out = new BufferedWriter(new OutputStreamWriter(fos, "UTF-8"));

			long now = System.currentTimeMillis();

			// An empty list still produces one row, with zeros for id, type id, modify time and
			// zone, so the file always carries the source path, write time and fmId.
			if (list.isEmpty())
			{

				out.write(Integer.toString(0)); //id
				out.write(TAB_CHAR);

				out.write(Integer.toString(0)); //typeid
				out.write(TAB_CHAR);

				out.write(Integer.toString(0));
				out.write(TAB_CHAR);
				out.write(Integer.toString(0));
				out.write(TAB_CHAR);

				out.write(origPath);
				out.write(TAB_CHAR);

				out.write(Long.toString(now));
				out.write(TAB_CHAR);

				out.write(Integer.toString(fmId));
				out.write(CURR_RETURN_WIN);

				out.flush();

			}else {

				final ReadWriteLock lock = list.getReadWriteLock();

				lock.readLock().lock();
				try {
					//for uno ad uno
					for (UserMSOfflineInterface s : list) {

						out.write(s.getId());
						out.write(TAB_CHAR);

						out.write(s.getTypeId());
						out.write(TAB_CHAR);

						out.write(s.getModifyTime());
						out.write(TAB_CHAR);

						out.write(s.getCurrentZoneId());
						out.write(TAB_CHAR);

						out.write(origPath);
						out.write(TAB_CHAR);

						// One write time, taken before the rows, is shared by every row.
						out.write(Long.toString(now));
						out.write(TAB_CHAR);

						out.write(Integer.toString(fmId));
						out.write(CURR_RETURN_WIN);

						out.flush();

					}//for

				}finally
				{
					lock.readLock().unlock();
				}
			}

			out.flush();
			fos.getFD().sync();

		}finally 
		{
			IOUtils.closeQuietly(out);
		}

	}//createFileListPostAppeal

}//class
