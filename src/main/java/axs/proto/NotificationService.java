/*
 * Runs a daemon thread that sends stored notification requests in blocks. Each block sends until
 * the configured size is reached or the notification store has nothing left to mark, then waits on
 * monitor: 1000 ms by default after success and 10000 ms after failure. Registered as a trigger on
 * the notification store, the service is woken early, or started, when a record is added. Block
 * size and wait times are read from system properties on every use.
 */
package axs.proto;

import axs.db.store.Database;
import axs.db.store.Record;
import axs.db.store.Store;
import axs.db.store.Trigger;
import axs.interfaces.ExtendedDebugger;
import axs.util.FcHttpSaveTransactionRequest;
import axs.util.logger.Logger;
import axs.util.properties.IProperties;
import axs.util.properties.SystemProperties;
import axs.util.thread.Daemon;
import axs.util.thread.ThreadUtils;

public class NotificationService extends Daemon implements Trigger {

	private final Object monitor = new Object();
	private final ExtendedDebugger logger = Logger.getDebugger("NotificationService");
	private final FcHttpSaveTransactionRequest request;

	/**
	 * Only used to give each instance a distinct thread name.
	 */
	private static int counter = 0;

	public NotificationService(int cacheSize) {
		super("NotificationService#" + (++counter));
		request = new FcHttpSaveTransactionRequest(cacheSize);
		// Started before registering as a trigger, so onAdd normally finds the thread running and
		// just wakes it.
		startup();
		((Store) Database.get().notification()).addTrigger(this);
	}

	@Override
	public void run() {
		logger.debug("STARTING.");
		super.run();

		// Each pass sends one block and then waits. A failed block leads to the longer wait.
		while (!isFinished())
			waitTime(sendBlockHttpRequest());

		logger.debug("STOPPED.");
	}

	private void waitTime(boolean success) {
		try {
			if (isFinished())
				return;

			final long timeout
			= success
			? getNotificationServiceWaitTimeOnSuccess()
					: getNotificationServiceWaitTimeOnFailure();

			// wakeUp notifies the same monitor, so a new record can end the wait early.
			ThreadUtils.wait(
					monitor,
					timeout
					);
		} catch (InterruptedException e) {
			// An interrupt only ends the wait; the loop then checks isFinished again.
			logger.debug(getName() + ": interrupted.");
		} catch (Throwable e) {
			logger.error(e);
		}
	}

	/**
	 * Returns true when the block is done or nothing is pending. It returns false on shutdown, on
	 * a failed send or on an exception. Example: with 25 pending and a block size of 10, one pass
	 * sends 10 and returns true, the thread waits 1000 ms, and the next pass continues.
	 */
	private boolean sendBlockHttpRequest() {
		try {
			for (int i = 0;
					(i < getNotificationServiceDimBlock())
					&& (Database.get().notification().getToMark() > 0);
					i++) {
				if (isFinished())
					return false;
				else
					if (!request.sendStoredRequest(logger))
						return false;
			}
			return true;
		} catch (Throwable e) {
			logger.error(e);
			return false;
		}
	}

	@Override
	public String toString() {
		return super.toString() + ":[" + "request=" + request + "]";
	}

	@Override
	public final void wakeUp() {
		ThreadUtils.notify(monitor);
	}

	public void onInit(int mode) {
	}
	/**
	 * After shutdown, additions are ignored rather than restarting the thread.
	 */
	public void onAdd(Record record) {
		if (isFinished())
			return;

		logger.debug("on add event");

		if (isStarted())
			wakeUp();
		else
			startup();
	}
	public void onModify(Record oldRecord, Record newRecord) {
	}
	public void onDelete(Record record) {
	}
	public void onEmpty(int mode) {
	}
	public void onRegister(int mode) {
	}
	public void onUnRegister(int mode) {
	}
	public void onDownload(int mode, boolean clear) {
	}

	private static IProperties system() {
		return SystemProperties.getInstance();
	}
	/**
	 * Defaults to true when the property is absent.
	 */
	public static boolean isEnabled() {
		return system().get("notification.service.enabled", true);
	}
	private long getNotificationServiceWaitTimeOnSuccess() {
		return system().get("notification.service.wait.time.success", 1000);
	}
	private long getNotificationServiceWaitTimeOnFailure() {
		return system().get("notification.service.wait.time.failure", 10000);
	}
	private int getNotificationServiceDimBlock() {
		return system().get("notification.service.block.dim", 10);
	}
}
