package axs.field.bridge.export;

import axs.db.Transaction;
import axs.db.store.FactoryStore;
import axs.db.store.QueueStore;
import axs.db.store.Record;
import axs.db.store.RecordFilter;
import axs.db.store.remote.RemoteQueueStore;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.time.TimeUtils;

import java.rmi.RemoteException;

/**
 * Link to remote queue store, and local copy of that store.
 */
class QueueStoreAlias extends ProxyDebugger {
	public final QueueStore store;
	private final RecordFilter filter;
	private final String dir;
	private final int address;
	private int position;
	private RemoteQueueStore queueStore;
	
	QueueStoreAlias( Debugger debugger, int netDevice, int master ) {
		super( debugger );
		address = master;
		filter = new TerminalFilter( netDevice, master );
		dir = MasterLogic.getDir( address );
		// The local store lives in a per-master directory, such as "exporter.05.data" for master
		// 5.
		store = (QueueStore)FactoryStore.getInstance(Transaction.class, dir, MasterLogic.getRecords(), true );
	}
	
	/**
	 * Update queue-store link.
	 * Create local synchronized queue-store.
	 * @return True if operation was completed.
	 */
	public boolean check( RemoteQueueStore qStore ) {
		try {
			if( qStore == queueStore ) {
				return refresh( qStore );
			} else if( sync( qStore ) ) {
				queueStore = qStore;
				return true;
			}
		} catch( Throwable t ) {
			MasterLogic.error( this, t );
		}
		return false;
	}
	
	/**
	 * Synchronize local queue-store with remote one.
	 * @return True if success, false otherwise.
	 */
	private boolean sync( RemoteQueueStore q ) throws RemoteException {
		long s = TimeUtils.currentTimeMillis();
		int size = q.getPosition();
		int max = q.getMaxRecords();
		int count = 0;
		// Every slot up to the capacity is scanned, not only the used ones, because the remote
		// queue is circular.
		for( int i=0; i<max; i++ ) {
			final Record record = q.getIndexedRecord(i);
			if( filter.filter(record) ) {
				count++;
				if( !store.putRecord(record) ) {
					error( "SYNC("+count+","+i+","+max+") ERROR: UNABLE TO PUT." );
					return false;//END WITH ERROR
				}
			}
		}
		long e = TimeUtils.currentTimeMillis();
		debug( "SYNC("+count+","+max+") COMPLETED ("+TimeUtils.elapsed(s,e)+" ms)." );
		
		// chiude con successo
		position = size;
		return true;
	}
	
	/**
	 * Read new records and put them into local store.
	 * @return True if operation was successfull, false otherwise.
	 */
	private boolean refresh( RemoteQueueStore q ) throws RemoteException {
		long s = TimeUtils.currentTimeMillis();
		int size = position;
		int max = q.getMaxRecords();
		while( position != q.getPosition() ) {
			final Record record = q.getIndexedRecord( position );
			if( filter.filter(record) ) {
				if( !store.putRecord(record) ) {
					error("REFRESH ERROR: UNABLE TO PUT.");
					return false;//END WITH ERROR
				}
			}
			// The position wraps to 0 on reaching max, so only indexes below max are read.
			if( ++position >= max ) {
				position = 0;
			}
		}
		long e = TimeUtils.currentTimeMillis();
		int count = position-size;
		// After a wrap the count is corrected; with max 100, going from 95 to 5 gives -90 + 100 =
		// 10.
		if( count < 0 ) {
			count += max;
		}
		debug( "REFRESH("+count+") COMPLETED ("+TimeUtils.elapsed(s,e)+" ms)." );
		return true;
	}
	
	public int getAddress() {
		return address;
	}
	
	@Override
	public String toString() {
		return "[address="+address+",to.send="+store.getToMark()+"]";
	}
}
