package axs.db.types;

import axs.object.status.ReaderStatus;
import axs.object.status.Status;

public class ReaderState extends ObjectState {

    static final long serialVersionUID = 7610238284751494829L;

    /**
     * Method ReaderState.
     */
    public ReaderState() {
        this(null);
    }

    /**
     * Method ReaderState.
     * @param readerStatus Status
     */
    public ReaderState(final Status readerStatus) {
        this(0, System.currentTimeMillis(), readerStatus);
    }

    /**
     * Method ReaderState.
     * @param panelId int
     * @param timeStamp long
     */
    public ReaderState(final int panelId, final long timeStamp) {
        this(panelId, timeStamp, null);
    }

    /**
     * Method ReaderState.
     * @param panelId int
     * @param timeStamp long
     * @param readerStatus Status
     */
    public ReaderState(final int panelId, final long timeStamp, final Status readerStatus) {
        super(panelId, timeStamp, (readerStatus == null) ? new ReaderStatus() : readerStatus);
    }

    /*
     * Promoted method
     */
    public ReaderStatus getReaderStatus() {
        return (ReaderStatus) getObjectStatus();
    }
}
