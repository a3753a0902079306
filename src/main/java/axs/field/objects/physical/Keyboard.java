/*
 * Models a keyboard field device that hands nearly all keyboard behaviour to one KeyboardLogic,
 * which is built with this object for both of its constructor arguments. Display-status, session,
 * layout and configuration calls are forwarded to that logic, and a few session calls are no-ops.
 * Device responses and status replies go through the superclass first and only then reach the
 * logic. The swipe-accepted, swipe-rejected and prevented-reading flags live in the KeyboardStatus
 * and are changed through the status notifier. Reading is allowed exactly when prevented-reading
 * is false.
 */
package axs.field.objects.physical;

import axs.interfaces.db.ITransaction;
import axs.interfaces.db.KeyboardKeys;
import axs.interfaces.local.DisplayLocal;
import axs.interfaces.local.KeyboardLocal;
import axs.interfaces.remote.KeyboardRemote;
import axs.object.beans.FunctionKey;
import axs.object.beans.KeyboardBean;
import axs.object.beans.LayoutDLB;
import axs.object.status.KeyboardStatus;
import axs.util.ByteStore;
import axs.util.Result;
import axs.util.message.AcronymHandler;
import axs.utilities.bundle.SentencesForDisplay;
import axs.utilities.observer.IObserver;

public class Keyboard extends Identifier implements KeyboardRemote, KeyboardLocal, KeyboardKeys, DisplayLocal, IObserver, KeyboardLogicHolder,
	AcronymHandler
{
	/**
	 * Created during field initialisation, so it already exists when any constructor body runs.
	 * Every forwarding method below shares this one instance.
	 */
	private final KeyboardLogic logic = new KeyboardLogic( this, this );
	private static final boolean ENABLE_SEND_KEY_LED_CFG = true;

////////////////////////////////////////////////////////////////////////
// NAMING HOOKS
////////////////////////////////////////////////////////////////////////

	@Override
	public int getIdKey() { 
		// Falls back to 0 while no base bean is attached, so the key is 0 until a bean is
		// assigned.
		return getBaseBean() != null ? getBaseBean().getId() : 0;
	}

	@Override
	public byte getObjectType() { return 1; }

	@Override
	public byte getObjectClass() { return 2; }

	/**
	 * Keyboard itself implements AcronymHandler, so it is its own sender.
	 */
	@Override
	public AcronymHandler getSender() { return this; }

	/**
	 * Reads the keyboard bean without a null check, unlike getStrokeTimeout.
	 */
	@Override
	public final String getAcronym() { return getKeyboardBean().getAcronym(); }

////////////////////////////////////////////////////////////////////////
// KeyboardRemote interface implementation
////////////////////////////////////////////////////////////////////////

	@Override
	public void sendKeyLedCfg( byte ledFlags )
	{
		// The LED flags are sent only when the protocol is ready. Otherwise they are dropped, and
		// a message is logged only in debug mode.
		if ( isProtocolReady() )
		{
			if ( isDebug() ) debug( addName( "Sending MS_KEY_LED" ) );
			// The message carries the logic's current beep setting together with the requested
			// flags.
			setCommand( getFieldProtocol().getKeyboardLedMessage( ledFlags, logic.isBeepEnabled() ) );
		}
		else if ( isDebug() ) debug( addName( "UNABLE TO SEND KEY LEDS: DISABLED." ) );
	}

////////////////////////////////////////////////////////////////////////
// KeyboardLogicHolder interface implementation
////////////////////////////////////////////////////////////////////////

	@Override
	public byte getSwipeConversion() { return getIdentifierBean().getSwipeConversion(); }

	@Override
	public boolean isSilent() { return getKeyboardBean().isSilent(); }

	@Override
	public boolean isCamera() { return getKeyboardBean().isCamera(); }

	/**
	 * The cast throws ClassCastException if the attached bean is of another type.
	 */
	public KeyboardBean getKeyboardBean() { return (KeyboardBean) getAxsBean(); }

	/**
	 * Indexes the array directly, so an out-of-range index throws, whereas KeyboardShell returns
	 * null instead.
	 */
	@Override
	public FunctionKey getFunctions( int i ) { return getKeyboardBean().getFunctions()[i]; }

	@Override
	public byte getStrokeTimeout() {
		KeyboardBean bean = getKeyboardBean();
		// Uses a stroke timeout of 10 while no keyboard bean is attached.
		return bean == null ? (byte) 10 : bean.getStrokeTimeout();
	}

	@Override
	public byte getFormatId() { return getKeyboardBean().getFormatId(); }

	@Override
	public FunctionKey[] getFunctions() { return getKeyboardBean().getFunctions(); }

	/**
	 * Returning to idle means restoring the normal layout in the logic.
	 */
	@Override
	public void toIdle() { logic.layoutForNormal(); }

	@Override
	public void showItem( String item ) {  }  // nop

	@Override
	public void unlink()
	{
		// The logic is detached before the superclass unlinks the device.
		logic.unlink();
		super.unlink();
	}

	/**
	 * Turns off periodic status requests for this device.
	 */
	@Override
	protected boolean isPeriodicalRequestStatus() { return false; }

	@Override
	protected ByteStore deviceResponse( ByteStore message )
	{
		// The superclass runs first, and a null from it stops processing and is returned.
		// Otherwise the logic gets the original message, not the superclass's result, and its
		// return value is used.
		return super.deviceResponse( message ) == null ? null : logic.deviceResponse( message );
	}

	@Override
	protected void processReplyStatusMessage( ByteStore message ) { 
	    super.processReplyStatusMessage( message );
	    // Runs after the superclass has handled the same status reply.
	    logic.processReplyStatusMessage( message );
	}

	@Override
	protected void sendConfigurationMessages() { logic.sendConfiguration(); }

	@Override
	public boolean isReader() { return logic.isReader(); }

	@Override
	public void toggleCode() { logic.toggleCode(); }

	@Override
	public void togglePin() { logic.togglePin(); }

////////////////////////////////////////////////////////////////////////
// DisplayLocal
////////////////////////////////////////////////////////////////////////

	@Override
	public void setDisplayLedBuzzer( LayoutDLB buzzer ) { logic.setDisplayLedBuzzer( buzzer ); }

	@Override
	public void setIdleDisplayLedBuzzer( LayoutDLB idle ) { logic.setIdleDisplayLedBuzzer( idle ); }

	@Override
	public void setStatusCardAllowed( boolean status ) { logic.setStatusCardAllowed( status ); }

	@Override
	public void setStatusDisabled( boolean status ) { logic.setStatusDisabled( status ); }

	@Override
	public void setStatusEmergency( boolean status ) { logic.setStatusEmergency( status ); }

	@Override
	public void setStatusLock( boolean status ) { logic.setStatusLock( status ); }

	@Override
	public void setStatusLockEntry( boolean status ) { logic.setStatusLockEntry( status ); }

	@Override
	public void setStatusLockExit( boolean status ) { logic.setStatusLockExit( status ); }

	@Override
	public void setStatusManualOperation( boolean status ) { logic.setStatusManualOperation( status ); }

	@Override
	public void setStatusNormal() { logic.setStatusNormal(); }

	@Override
	public void setStatusOpen( boolean status ) { logic.setStatusOpen( status ); }

	@Override
	public void setStatusOpenEntry( boolean status ) { logic.setStatusOpenEntry( status ); }

	@Override
	public void setStatusOpenExit( boolean status ) { logic.setStatusOpenExit( status ); }

	@Override
	public void setStatusOutOfOrder( boolean status ) { logic.setStatusOutOfOrder( status ); }

	@Override
	public void setStatusUserSelected( boolean status ) { logic.setStatusUserSelected( status ); }

	@Override
	public void setStatusReady( boolean status ) { logic.setStatusReady( status ); }

	@Override
	public void setStatusForcedEntryOperation() { logic.setStatusForcedEntryOperation(); }

	@Override
	public void setStatusForcedExitOperation() { logic.setStatusForcedExitOperation(); }

	@Override
	public void setStatusNotForcedOperation() { logic.setStatusNotForcedOperation(); }

	@Override
	public boolean isForcedEntryOperation() { return logic.isForcedEntry(); }

	@Override
	public boolean isForcedExitOperation() { return logic.isForcedExit(); }

	@Override
	public void doPriority() { logic.doPriority(); }

	@Override
	public void setActive( int number, boolean active ) { logic.setActive( number, active ); }

////////////////////////////////////////////////////////////////////////
// Session stuff
////////////////////////////////////////////////////////////////////////

	@Override
	public void setSessionAccessDenied( short msgNum ) { logic.setSessionAccessDenied( msgNum ); }

	@Override
	public void setSessionAccessDenied( String msg ) {  } // nop

	@Override
	public void setSessionAccessGranted( boolean entry, boolean exit,
			boolean daylight, byte dl, long uniqueId, String userName,
			Result evDesc, int userStatus, ITransaction trx )
	{
		logic.setSessionAccessGranted( entry, exit, daylight, dl, uniqueId, userName, evDesc, userStatus, trx );
	}

	@Override
	public void setSessionScreenShow( String title, boolean entry, boolean exit, boolean daylight,
			byte dl, long uniqueId, String tag, Result evDesc, int userStatus, ITransaction trx )
	{
		// The title is dropped, and the tag is passed where setSessionAccessGranted expects the
		// user name.
		this.setSessionAccessGranted( entry, exit, daylight, dl, uniqueId, tag, evDesc, userStatus, trx );
	}

	@Override
	public void setSessionScreenHtmlShow( String content, boolean entry, boolean exit, boolean daylight,
			byte dl, long uniqueId, String tag, Result evDesc, int userStatus, ITransaction trx )
	{
		// The HTML content is dropped, and the tag takes the place of the user name, as in
		// setSessionScreenShow.
		this.setSessionAccessGranted( entry, exit, daylight, dl, uniqueId, tag, evDesc, userStatus, trx );
	}

	@Override
	public void setSessionAlarm( boolean status ) { logic.setSessionAlarm( status ); }

	@Override
	public void setSessionBusy( boolean status ) { logic.setSessionBusy( status ); }

	/**
	 * The application name is ignored. A fixed sentence from SentencesForDisplay is shown through
	 * the advise-and-writing session instead.
	 */
	@Override
	public void setSessionPersonalApps( String application ) { setSessionAdviseAndWriting( SentencesForDisplay.getText( 53 ) ); }

	@Override
	public void setSessionMandatoryFunction() { logic.setSessionMandatoryFunction(); }

	@Override
	public void setSessionPulseEffraction() { logic.setSessionPulseEffraction(); }

	@Override
	public void setSessionInteractive( boolean interactive ) { logic.setSessionInteractive( interactive ); }
	
	@Override
	public void setSessionInteractive( String idText ) { logic.setSessionInteractive( idText ); }

	@Override
	public void setSessionAdviseAndWriting( String idText ) { logic.setSessionAdviseAndWriting( idText ); }

	@Override
	public void setSessionFinished() { logic.setSessionFinished(); }

	@Override
	public void setSessionWriting( String application ) { logic.setSessionWriting( application ); }

	@Override
	public void setSessionWarnAndWriting( String idText ) { logic.setSessionWarnAndWriting( idText ); }

	@Override
	public void printRawString( String text, short customLowVal, byte ssc ) { logic.printRawString( text, customLowVal, ssc ); }

	@Override
	public void updateObserver( Object identifier ) { logic.updateObserver( identifier ); }

	@Override
	public Integer getIndexValue() { return logic.getIndexValue(); }

	@Override
	public void layoutForBusy() { logic.layoutForBusy(); }

	@Override
	public void layoutForOperatives() { logic.layoutForOperatives(); }

	@Override
	public boolean isSwipeAccepted() { return getKeyboardStatus().isSwipeAccepted(); }

	@Override
	public boolean isSwipeRejected() { return getKeyboardStatus().isSwipeRejected(); }

	@Override
	public void setSwipeAccepted( boolean status ) {
		// Goes through notifyStatusChange, not the logic. The byte and short constants select this
		// flag and differ from those used by setSwipeRejected.
		notifyStatusChange( (byte) 20, status, (short) 393 );
	}

	@Override
	public void setSwipeRejected( boolean status ) {
		notifyStatusChange( (byte) 21, status, (short) 394 );
	}

	/**
	 * The cast requires the status object to be a KeyboardStatus.
	 */
	public KeyboardStatus getKeyboardStatus() { return (KeyboardStatus) getStatus(); }

	@Override
	public void setPreventedReading() { setPreventedReading( true ); }

	@Override
	public void setAllowedReading() { setPreventedReading( false ); }

	public final void setPreventedReading( boolean preventedReading )
	{
		// The notifier is called only when the value changes. Repeating the current value does
		// nothing, not even the debug log.
		if ( getKeyboardStatus().isPreventedReading() != preventedReading )
		{
			// Writes the new prevented-reading value, and isReadingAllowed reads the same flag
			// back.
			getStatusNotifier().genericSetter( (byte) 22, preventedReading, (short) 361 );
			if ( isDebug() ) debug( addName( "READING ALLOWED: " + isReadingAllowed() ) );
		}
	}

	@Override
	public final boolean isReadingAllowed() { return getKeyboardStatus().isPreventedReading() == false; }

}
