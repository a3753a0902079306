/*
 * Base for readers that receive swipes as events rather than by polling a device. Subclasses wrap
 * each read in a BadgeSwipe, and getMessage turns it into a terminal Message after filtering out
 * disabled or blocked readers and zeroed codes. randomSwipe builds a simulated swipe and delivers
 * it through onBadgeSwipe like a real one. The finished flag is kept here and changed only through
 * setFinished.
 */
package axs.threadObjects.reader;

import axs.db.CardFormat;
import axs.field.message.GateCrossForcedMessage;
import axs.object.beans.HttpRequestReaderSettings;
import axs.util.ExtDbType;
import axs.util.TextUtils;
import axs.util.message.BiometricUID;
import axs.util.message.Message;
import axs.util.message.Swipe;
import axs.util.message.SwipeDroppedMessage;
import axs.util.message.SwipeMessage;
import axs.util.message.SwipeUtils;
import axs.util.properties.AcSettings;

public abstract class MessageBasedReader extends UnthreadedBadgeReader {


	private boolean finished = false;


	public boolean isFinished() { return finished; }

	/**
	 * Reads the drop-empty-swipes setting keyed by this object's name; the default is true.
	 */
	public boolean isDropsEmptySwipes() { return AcSettings.isFdDropsEmptySwipes( TextUtils.getName(this), true ); }


	public void wakeUp() { }

	/**
	 * Picks a code for this reader's format from the card database, sets the direction from the
	 * swipe-conversion setting, delivers the swipe through onBadgeSwipe and returns it.
	 */
	public Object randomSwipe() {

		String code = RandomSimulatedReader.getSimulatedSwipe( this, getFormatId() );
		boolean entry = RandomSimulatedReader.isSwipeEntry( getReaderBean().getSwipeConversion() );

		BadgeSwipe ret = new BadgeSwipe( code, entry );

		onBadgeSwipe( ret );

		return ret;

	}

	protected abstract void onBadgeSwipe( BadgeSwipe swipe );


	/**
	 * The value of the boolean flag that halts the thread
	 * @param finished
	 */
	protected void setFinished( boolean finished ) { this.finished = finished; }


	/**
	 * Returns a new Message from the parameter Swipe.
	 */
	protected Message getMessage( BadgeSwipe swipe ) {

		try {

			if (swipe == null) return null;

			// A blocked swipe yields null, so no message is produced; the reason is logged only in
			// debug mode.
			if ( isDisabled() || !isReadingAllowed() ) {

				if ( isDebug() ) {
					if ( isDisabled() ) debug("The generated swipe is NOT sent to Terminal, because this reader is in DISABLED status, due to a command.");
					else if ( !isReadingAllowed() ) debug("The generated swipe is NOT sent to Terminal, because this reader is in PREVENTED_READING status, due to a command.");
					else error("The generated swipe is NOT sent to Terminal, the reason is UNKNOWN.");
				}

				return null;

			}

			final String code = swipe.code;
			final boolean entry = swipe.entry;

			if ( isDebug() ) {
				debug( getName() + " read: " + code );
				final String clc = "[" + CardFormat.getCleanCode(code) + "]";
				final String direction = entry ? "[ENTRY]" : "[EXIT]";
				debug( getName() + ": RECEIVED SWIPE - " + clc + direction );
			}

			if ( ! isSender(entry) ) {
				if ( isDebug() ) debug( getName() + " can't sending a swipe because of its configuration." );
				return new SwipeDroppedMessage(this);
			}

			// A code that cleans to all zeros is reported as a forced gate crossing in the swipe's
			// direction rather than as a swipe.
			if ( TextUtils.isZero( CardFormat.getCleanCode(code) ) ) {
				if ( isDebug() ) { error( getName() + " received zeroed code: notify forced." ); }
				return new GateCrossForcedMessage(this, entry);
			}

			byte formatId = getReaderBean().getFormatId();
			BiometricUID biometricUid = null;
			ExtDbType[] payload = SwipeUtils.getPayload( this, code, getReaderBean().isCamera(), getReaderBean().getCameraControllableId() );
			HttpRequestReaderSettings hrr = getReaderBean().getHttpRequestReaderSettings();
			// The Swipe takes its format, camera payload and HTTP settings from the reader bean;
			// every other flag is false and no biometric id is attached.
			Swipe newSwipe = new Swipe( code, entry, false, formatId, false, biometricUid, false, payload, false, hrr );

			return new SwipeMessage(this, newSwipe);

		} catch( Throwable t ) { error(t); }

		return null;

	}

	private boolean isSender( boolean swipeEntry ) {
		return true;
	}

	/**
	 * Immutable pair of the raw code and its direction (true means entry), passed from subclasses
	 * to getMessage.
	 */
	public static class BadgeSwipe {

		public final String code;
		public final boolean entry;

		public BadgeSwipe( String code, boolean entry ) {

			this.code = code;
			this.entry = entry;

		}

	}

}
