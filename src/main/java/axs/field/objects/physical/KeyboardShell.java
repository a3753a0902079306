/*
 * Lets a KeyboardCapable reader host its own KeyboardLogic. It does this by acting as that logic's
 * holder and key converter. Format ids, swipe conversion, function keys and stroke timeout come
 * from the reader's keyboard identifier and configuration. Identity, status, idle handling and
 * swipe checks are forwarded to the reader. Keyboard-level calls such as sendConfiguration and the
 * layout methods are forwarded to the logic.
 */
package axs.field.objects.physical;

import axs.interfaces.linkable.TerminalLinkable;
import axs.interfaces.local.TerminalLocal;
import axs.object.beans.FunctionKey;
import axs.util.ByteStore;
import axs.util.IdentifierConfiguration;
import axs.util.KeyboardConfiguration;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.message.AcronymHandler;
import axs.util.message.MessageReceiver;
import axs.util.message.Swipe;

public class KeyboardShell extends ProxyDebugger implements KeyboardLogicHolder, KeyConverter
{
	private final KeyboardCapable reader;
	private final KeyboardLogic logic;

	public KeyboardShell( KeyboardCapable keyboardCapable )
	{
		super( keyboardCapable );

		this.reader = keyboardCapable;
		// The reader is stored before the logic is built. The logic gets the reader plus this
		// shell for both remaining arguments.
		logic = new KeyboardLogic( keyboardCapable, this, this );
	}

	public void sendConfiguration() { logic.sendConfiguration(); }

	public void toggleCode() { logic.toggleCode(); }

	public void togglePin() { logic.togglePin(); }

	public ByteStore deviceResponse( ByteStore response ) { return logic.deviceResponse( response ); }

	public void layoutForBusy() { logic.layoutForBusy(); }

	public void layoutForNormal() { logic.layoutForNormal(); }

	public void layoutForOperatives() { logic.layoutForOperatives(); }

	public IdentifierConfiguration getKeyboardIdentifier() { return reader.getKeyboardIdentifier(); }

	public KeyboardConfiguration getKeyboardConfiguration() { return reader.getKeyboardConfiguration(); }

	/**
	 * Swipe conversion 2 makes this false. Any other value, such as 0 or 1, counts as entry.
	 */
	public boolean isEntry() { return getKeyboardIdentifier().getSwipeConversion() != 2; }

	/**
	 * Mirrors isEntry: only conversion 1 makes this false, so conversion 0 gives both entry and
	 * exit.
	 */
	public boolean isExit() { return getKeyboardIdentifier().getSwipeConversion() != 1; }

	/**
	 * A zero first format id means no reader. An empty format array throws here.
	 */
	public boolean isReader() { return getKeyboardIdentifier().getFormatIds()[ 0 ] != 0; }

////////////////////////////////////////////////////////////////////////
// KeyboardLogicHolder interface implementation
////////////////////////////////////////////////////////////////////////

	@Override
	public AcronymHandler getSender() { return reader; }

	@Override
	public MessageReceiver getSupervisor() { return reader.getSupervisor(); }

	@Override
	public void sendKeyLedCfg( byte keyLeds ) {
		// Only logs. No LED message is sent through this shell.
		debug( TextUtils.getName( this ) + ".sendKeyLedCfg(" + keyLeds + ") is not implemented." );
	}

	@Override
	public String getName() { return reader.getName(); }

	@Override
	public boolean isDisabled() { return reader.isDisabled(); }

	@Override
	public void wink() { reader.wink(); }

	@Override
	public TerminalLinkable getTerminalLinkable() { return reader.getTerminalLinkable(); }

	@Override
	public TerminalLocal getTerminalLocal() { return reader.getTerminalLocal(); }

	@Override
	public boolean getSwipeConversionMode( boolean logFail ) { return reader.getSwipeConversionMode( logFail ); }

	/**
	 * Taken from the reader's keyboard identifier, not from a KeyboardCardFormatChooser.
	 */
	@Override
	public byte getFormatId() { return getKeyboardIdentifier().getFormatId(); }

	@Override
	public byte getSecondFormatId() { return getKeyboardIdentifier().getSecondFormatId(); }

	@Override
	public byte getSwipeConversion() { return getKeyboardIdentifier().getSwipeConversion(); }

	@Override
	public boolean isSilent() { return reader.isSilent(); }

	@Override
	public boolean isCamera() { return reader.isCamera(); }

	@Override
	public FunctionKey getFunctions( int i )
	{
		FunctionKey[] functions = getKeyboardConfiguration().getFunctions();
		// An index out of range gives null instead of throwing. Example: with 4 keys, index 4 or
		// -1 returns null.
		return 0 <= i && i < functions.length ? functions[ i ] : null;
	}

	@Override
	public byte getStrokeTimeout() { return getKeyboardConfiguration().getStrokeTimeout(); }

	@Override
	public FunctionKey[] getFunctions() { return getKeyboardConfiguration().getFunctions(); }

	@Override
	public void toIdle() { reader.toIdle(); }

	@Override
	public void showItem( String item ) { reader.showItem( item ); }

	@Override
	public boolean isIdle() { return reader.isIdle(); }
	
	@Override
	public boolean isReadingAllowed() { return reader.isReadingAllowed(); }

	@Override
	public byte[] convert( byte key )
	{
		// Only two key codes are remapped. Every other key comes back unchanged, always in a new
		// one-byte array.
		switch ( key )
		{
			case 68: return new byte[] { 42 };
			case 69: return new byte[] { 43 };
			default: return new byte[] { key };
		}
	}

	@Override
	public boolean checkAcceptedSwipe( Swipe swipe )
	{
		// Whether a swipe is accepted is decided by the reader's user control.
		return reader.getUserControl().checkAcceptedSwipe( swipe );
	}

	// should return true, if reader beeps
	public boolean isBeepEnabled() { return logic.isBeepEnabled(); }

	public boolean hasFunctionKeys() { return hasFunctionKeys( getFunctions() ); }

	/**
	 * True as soon as one non-null key has a function type other than 0. A null array, null
	 * entries or all-zero types give false.
	 */
	public static boolean hasFunctionKeys( FunctionKey[] keys )
	{
		if ( keys != null ) for ( FunctionKey fk : keys )
		{
			if ( fk != null && fk.getFunctionType() != 0 ) return true;
		}
		return false;
	}

}
