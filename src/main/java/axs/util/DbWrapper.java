/*
 * Wraps access to the shared Database for one holder object, which is a terminal-side system
 * object. storeTransaction writes transactions to the remote transaction queue, optionally records
 * them in the SwipeFilter, and then notifies UserStateManager. storeTransactionInternal runs
 * first, so a remote failure or a short write throws before the filter insert and the transit
 * notification happen. Events and alarms are stamped with the holder's id, status and net device
 * id. Reasons, card users, card formats and card ranges are looked up through Database, DbUtils or
 * a local cache. The instance itself keeps only the holder, a free percentage limit and the
 * card-format cache.
 */
package axs.util;

import axs.db.Alarm;
import axs.db.CardFormat;
import axs.db.CardUser;
import axs.db.Event;
import axs.db.Reason;
import axs.db.Transaction;
import axs.db.store.CachedRecord;
import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.db.store.Record;
import axs.db.store.remote.RemoteMapStore;
import axs.db.store.remote.RemoteQueueStore;
import axs.db.types.Alarms;
import axs.db.types.CardConstants;
import axs.db.types.CardKey;
import axs.field.daemon.apb.UserStateManager;
import axs.field.objects.physical.SwipeFilter;
import axs.interfaces.ExtendedDebugger;
import axs.interfaces.ISystemObject;
import axs.object.beans.AxsBeanPublisher;
import axs.object.beans.ReasonBean;
import axs.util.logger.Logger;
import axs.util.properties.StoreSettings;

import java.rmi.RemoteException;

public class DbWrapper implements Alarms, CardConstants {

	/**
	 * Supplies the id, status and net device id stamped on every event and alarm; it is set once,
	 * in the ISystemObject constructor, which the other constructor also reaches.
	 */
	private ISystemObject holder;

	/**
	 * The initial 90 is always replaced by the StoreSettings value, because both constructors end
	 * in the ISystemObject one.
	 */
	private int freePercentageLimit = 90;

	/**
	 * Cache that getCardFormat queries with Byte keys.
	 */
	private final CachedRecord cardFormat = new CachedRecord(7);

	private static final ExtendedDebugger logger = Logger.getDebugger("Terminal.CardControl");

	public DbWrapper(AxsBeanPublisher apub) throws RemoteException {
		this(apub.getAxsBean());
	}

	public DbWrapper(ISystemObject holder) throws RemoteException {
		this.holder = holder;
		setFreePercentageLimit(StoreSettings.getFreePercentageLimit());
	}

	/**
	 * A null transaction is ignored without error; otherwise it is wrapped in a one-element array
	 * so the array overload handles the write, the filter insert and the transit notification.
	 */
	public void storeTransaction(Transaction transaction, boolean save_in_filter) throws TransactionResultException {
		if (transaction != null)
			storeTransaction(new Transaction[] { transaction }, save_in_filter);
	}

	/**
	 * A null array returns without writing or notifying anything; if storeTransactionInternal
	 * throws, the filter insert and transitComplete are both skipped.
	 */
	public void storeTransaction(Transaction[] currTras, boolean save_in_filter) throws TransactionResultException {

		if (currTras == null)
			return;

		storeTransactionInternal(currTras);

		if (save_in_filter)
			insert(currTras);

		UserStateManager.transitComplete(logger, currTras);

	}

	/**
	 * Only transactions the filter accepts through isToPut are recorded, keyed by card and gate
	 * id; rejected ones are merely logged in debug mode, and nothing happens when no SwipeFilter
	 * instance exists.
	 */
	private void insert(Transaction[] currTras) {

		if (currTras == null)
			return;

		SwipeFilter filter = SwipeFilter.getInstance();

		if (filter == null)
			return;


		for (int i=0; i<currTras.length; i++) {

			if (filter.isToPut(currTras[i])) {

				filter.put(currTras[i].getCard(), currTras[i].getGateId());

			} else if (logger.isDebug()) {
				
				logger.debug("Not inserted in filter: " + currTras[i]);
			}

		}
		
		if (logger.isDebug())
			logger.debug("Filter: " + filter);

	}

	private void storeTransactionInternal(Transaction[] currTras) throws TransactionResultException {
		if ( currTras == null ) {
			// The message is emitted at error level, but only when debug is on.
			if ( logger.isDebug() )
				logger.error("There are no transaction to store!");
			return;
		}

		int result = 0;

		try {

			// put returns how many transactions the queue accepted, which may be fewer than were
			// offered.
			result = transaction().put( currTras );

		} catch(RemoteException re) {
			throw new TransactionResultException(re);
		}

		// The diagnostic dump of available positions and every transaction is produced only in
		// debug mode; for example, 3 offered and 2 accepted logs "2 transactions were written,
		// instead of 3!".
		if ( logger.isDebug() ) {
			if (result == currTras.length)
				logger.debug(result + " transactions were written.");
			else {
				try {

					logger.error("Current 'transaction' available positions: " + transaction().available());

				} catch (RemoteException e) {

					logger.error("Unable to retrive current 'transaction' available positions.");

				}
				logger.error(result + " transactions were written, instead of " + currTras.length + "!");
				for ( int i = 0; i < currTras.length; i++ )
					logger.error( i + ". " + currTras[i] );
			}
		}

		// The short-write exception is thrown whether or not debug is on.
		if (result < currTras.length)
			throw new TransactionResultException();

	}

	/**
	 * Defaults immediate to true.
	 */
	public void storeEvent(short ev_application, long tstamp) throws RemoteException {
		storeEvent(ev_application, true, tstamp);
	}

	/**
	 * The Event is built with a fixed byte 3 and the caller's immediate flag; a false result from
	 * saveGenericEvent is only logged in debug mode and is never thrown.
	 */
	public void storeEvent(short ev_application, boolean immediate, long tstamp) throws RemoteException {

		Event tmpEv = new Event(tstamp, holder.getId(), ev_application,
				holder.getStatus(), holder.getNetDeviceId(), (byte) 3, immediate);

		boolean wr = Database.saveGenericEvent( tmpEv );

		if (logger.isDebug()) {

			if (wr)
				logger.debug("An event was written.");
			else
				logger.error("An event had to be written, but it was *NOT* written.");

		}
	}

	/**
	 * Defaults to not immediate and stamps the current time.
	 */
	public void storeAlarm(short ev_application) throws RemoteException {
		storeAlarm(ev_application, false, System.currentTimeMillis());
	}

	public void storeAlarm(short ev_application, boolean immediate, long tstamp) throws RemoteException {

		// Same as storeEvent except that an Alarm is built and the fixed byte is 0.
		Alarm tmpA = new Alarm(tstamp, holder.getId(), ev_application, holder.getStatus(),
				holder.getNetDeviceId(), (byte) 0, immediate);

		boolean wr = Database.saveGenericEvent( tmpA );
		if (logger.isDebug()) {
			if (wr)
				logger.debug("An alarm was written.");
			else
				logger.error("An alarm had to be written, but it was *NOT* written.");
		}

	}

	/**
	 * When the reason or its bean is missing, getReasonBean returns null and the getShortText call
	 * throws; that throwable, like any other, is printed and the method returns null.
	 */
	public static String getReasonStringFromDb(Integer id) {

		try {

			ReasonBean reasonBean = getReasonBean(id);
			return reasonBean.getShortText();
		} catch (Throwable t) {

			Logger.printTrace(t);
		}

		return null;

	}

	/**
	 * Returns null both for an unknown id and for a reason without a bean; a RemoteException from
	 * the store propagates to the caller.
	 */
	public static ReasonBean getReasonBean(Integer id)
			throws RemoteException {

		Reason reason = (Reason) Database.get().reason().get(id);

		if (reason == null) {

			if (logger.isDebug())
				logger.error("Reason with id #" + id + " does not exist");
			return null;
		}

		ReasonBean reasonBean = reason.getBean();

		if (reasonBean == null){

			if (logger.isDebug())
				logger.error("Reason with id #" + id + " has no bean");
			return null;
		}
		
		return reasonBean;
	}

	public int getFreePercentageLimit() {
		return freePercentageLimit;
	}

	public void setFreePercentageLimit(int freePercentageLimit) {
		this.freePercentageLimit = freePercentageLimit;
	}


	/**
	 * Fetches the queue from Database.get() on every call instead of keeping a reference.
	 */
	public RemoteQueueStore transaction() {
		return Database.get().transaction();
	}

	public CardUser getCardUser(CardKey ck) throws RemoteException {

		return DbUtils.getCardUser(ck);
	}


	public RemoteMapStore terminalInDb() {
		return Database.get().terminal();
	}


	public CardFormat getCardFormat(int id) throws RemoteException {
		// The id is narrowed to a byte before the lookup, so ids outside -128..127 wrap; for
		// example, 300 looks up key 44.
		return (CardFormat) cardFormat.getRecord(new Byte((byte) id));
	}

	public Record[] getCardRange() throws RemoteException {
		return DbUtils.getCardRanges();
	}

}
