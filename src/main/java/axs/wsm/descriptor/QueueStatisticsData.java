/*
 * Snapshot of one queue's backlog: the queue's descriptor, the name of its table, the pending
 * record count and when that count was last updated. Copies go through the copy constructor, which
 * clone() and cloneValues both reuse, so each copy holds its own clone of the descriptor.
 */
package axs.wsm.descriptor;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

public class QueueStatisticsData implements Serializable, Cloneable {

	private static final long serialVersionUID = 3714109893317124126L;
	
	public static final int NOT_KNOWN = -1;
	public static final int MAIN_ID = -1;

	/** Queue */
	private Descriptor fm;

	/** Nome della tabella sottostante alla coda */
	private String queueTableName;

	/** Data/Ora dell'ultimo aggiornamento del quantitativo */
	private long timestamp;

	/** Numero di record pendenti sulla coda */
	private int recordNumber;


	public QueueStatisticsData() {
		super();
	}

	/**
	 * Copies field by field; the descriptor is cloned when present and stays null otherwise, and
	 * the argument itself must not be null.
	 */
	public QueueStatisticsData(QueueStatisticsData clone) {
		Descriptor fm = clone.getFm();
		this.fm = fm != null ? fm.clone() : null;

		queueTableName = clone.getQueueTableName();
		timestamp = clone.getTimestamp();
		recordNumber = clone.getRecordNumber();
	}

	public Descriptor getFm() {
		return fm;
	}
	
	public String getQueueTableName() {
		return queueTableName;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public int getRecordNumber() {
		return recordNumber;
	}

	public void setFm(Descriptor fm) {
		this.fm = fm;
	}

	public void setQueueTableName(String queueTableName) {
		this.queueTableName = queueTableName;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public void setRecordNumber(int recordNumber) {
		this.recordNumber = recordNumber;
	}

	/**
	 * Builds the copy through the copy constructor instead of super.clone().
	 */
	public Object clone() {
		return new QueueStatisticsData(this);
	}

	public String toString() {
		return new StringBuilder().append("[queue=").append(getFm().getName())
		.append(",size=").append(getRecordNumber())
		.append(",lastUpate=").append(new Date(getTimestamp()))
		.append(",table=").append(getQueueTableName())
		.append("]").toString();
	}

	/**
	 * Empties to before looking at from, so a null or empty source leaves to empty. Every value in
	 * from must be a non-null QueueStatisticsData, and from must not be the same map as to.
	 */
	public static void cloneValues(Map from, Map to) {

		to.clear();

		if (from == null ||from.isEmpty()) {
			return;
		}
		
		for (Object key :from.keySet()) {
			QueueStatisticsData stats = (QueueStatisticsData)from.get(key);
			to.put(key, new QueueStatisticsData(stats));
		}
	}


}
