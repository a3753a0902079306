/*
 * Simulated badge reader. Each readSwipe sleeps for swipeTime and generates a zero-padded random
 * number. When reading is allowed and the supervisor is a TerminalLocal, it enqueues either a
 * forced-crossing message or a swipe message directly to the supervisor. The generated code is
 * also the return value. Subclasses change the code source, direction, payload and ticket flag by
 * overriding the protected hooks.
 */
package axs.threadObjects.reader;

import axs.db.CardFormat;
import axs.field.message.GateCrossForcedMessage;
import axs.field.objects.physical.GenericReader;
import axs.interfaces.local.TerminalLocal;
import axs.interfaces.remote.IProxy;
import axs.interfaces.remote.TerminalRemote;
import axs.object.beans.HttpRequestReaderSettings;
import axs.object.beans.ReaderBean;
import axs.util.ArrayUtils;
import axs.util.ExtDbType;
import axs.util.TextUtils;
import axs.util.message.MessageUtils;
import axs.util.message.Swipe;
import axs.util.message.SwipeMessage;
import axs.util.message.SwipeUtils;
import axs.util.time.SimpleTimer;

import java.text.NumberFormat;

/**
 * A simulated badge reader: it builds random swipes on his own and sends them to the terminal at random.
 */
public class SimulatedReader extends BadgeReader implements IProxy {

	private static final int MIN_SLEEP = 10;
	private static final int DEFAULT_SLEEP_TIME = 5000;

	/**
	 * Lower bound, in ms, added to each random wait.
	 */
	private int minTime = DEFAULT_SLEEP_TIME;
	private NumberFormat formatter = null;
	private static final int MIN_CYPHERS = 16;
	private int sleepTime = DEFAULT_SLEEP_TIME;
	private double number = 0;
	private boolean enabled = true;

    public SimulatedReader() { this("SimulatedReader"); }

    public SimulatedReader(String name) { this(name, 50000, true); }

    public SimulatedReader(String name, int maxNumber, boolean enabled) {

    	super(name);

    	formatter = NumberFormat.getNumberInstance();
    	// A minimum of 16 integer digits with no grouping pads codes with leading zeros; for
    	// example, 42 becomes 0000000000000042.
    	formatter.setMinimumIntegerDigits(MIN_CYPHERS);
    	formatter.setGroupingUsed(false);

    	// Codes are drawn from 0 up to just below 1.1 × maxNumber, so the default 50000 gives
    	// 0..54999.
    	number = 1.1 * maxNumber;

    	setAutoInterrupt(true);

    	this.enabled = enabled;

    }

    /**
     * In random mode the wait is between minTime and minTime + sleepTime ms, which is 5000..10000
     * with the defaults. Otherwise the delay comes from SimpleTimer.getNextSyncDelta for the sleep
     * period.
     */
    protected final int swipeTime() {
    	return
    	getReaderBean().isRandom() ?
        ( (int) ( Math.random() * getSleepTime() ) ) + minTime
        : (int) SimpleTimer.getNextSyncDelta( getSleepTime() );
    }



     public byte getFormatId() {
        ReaderBean readerBean = getReaderBean();
        // Format 0 is used until a reader bean is set.
        return ( readerBean == null ) ? 0 : readerBean.getFormatId();
    }



    protected String getSimulatedSwipe() { return formatter.format( (int) ( Math.random() * number ) ); }



    protected void report( String msg ) { if ( logger.isDebug() ) { logger.debug( getName() + " " + msg ); } }
    protected void error( String msg ) { if ( logger.isDebug() ) { logger.error( getName() + " " + msg ); } }


    protected boolean isSwipeEntry() { return isEntry(); }
    protected ExtDbType[] getPayload( String swipe ) { return null; }
    protected boolean isTicket() { return false; }


    protected String swipe() {

        // A disabled simulator generates nothing and sends nothing.
        if ( enabled == false ) return null;

        String swipe = GenericReader.getCleanCode(getSimulatedSwipe());

        if ( swipe == null ) {

            error("swipe():ERROR GENERATING SWIPE");

        } else {

            report("swipe():GENERATED SWIPE --> " + swipe);

            if (isReadingAllowed()) {

                TerminalRemote supervisor = getRemoteSupervisor();

                if ( ( supervisor != null ) && ( supervisor instanceof TerminalLocal ) ) {

                    if ( getReaderBean().isNotifyForced() && TextUtils.isZero( CardFormat.getCleanCode(swipe) ) ) {

                        report( getName() + " received zeroed code: notify forced." );
                        MessageUtils.enque( new GateCrossForcedMessage(this, isSwipeEntry()), getSupervisor() );

                    } else {

                        HttpRequestReaderSettings hrr = getReaderBean().getHttpRequestReaderSettings();

                        // The subclass payload and the camera payload from SwipeUtils are merged
                        // into one array for the Swipe.
                        ExtDbType[] payload = (ExtDbType[]) ArrayUtils.merge(
                        		getPayload(swipe),
                        		SwipeUtils.getPayload( logger, swipe, getReaderBean().isCamera(), getReaderBean().getCameraControllableId() )
                        		);

                        Swipe s = new Swipe( swipe, isSwipeEntry(), isVersusRightLeft(), getFormatId(), false, null, false,
                            payload, isTicket(), hrr );

                        // Only swipes accepted by checkAcceptedSwipe reach the terminal, but the
                        // generated code is returned either way.
                        if ( checkAcceptedSwipe(s) ) { ((TerminalLocal) supervisor).enque(new SwipeMessage(this,s)); }

                    }

                } else {

                    error( "swipe(): UNABLE TO SEND SWIPE TO SUPERVISOR." );

                }

            } else {

                report("The generated swipe is NOT sent to Terminal, because this reader is in PREVENTED_READING status, due to a command.");

            }

        }

        return swipe;

    }

  /* (non-Javadoc)
     * @see axs.threadObjects.reader.BadgeReader#readSwipe()
     */
     protected Object readSwipe() {

    	// The check after the sleep keeps a reader that finished during the wait from generating
    	// one more swipe.
    	sleepForMillis( swipeTime() );

        if (isFinished()) return null;

        String swipe = swipe();

        return swipe;

    }

    public int getSleepTime() { return sleepTime; }

    /**
     * Values below MIN_SLEEP are raised to 10 ms, and interrupt() is called so the current wait
     * can end and the new period can take effect.
     */
    protected void setSleepTime( int sleepTime ) {

        if ( this.sleepTime != sleepTime ) {
            this.sleepTime = Math.max( sleepTime, MIN_SLEEP );
            interrupt();
        }

    }



	/**
	 * Only wakes the reader and returns a status text with its tag; any swipe comes from the
	 * normal readSwipe path.
	 */
	public Object randomSwipe() {

		wakeUp();

		return getTag() + " wakeUp().";

	}

}
