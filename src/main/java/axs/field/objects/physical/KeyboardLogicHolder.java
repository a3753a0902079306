/*
 * Callback interface through which KeyboardLogic reaches the device that owns it, for its name,
 * status, format ids, function keys, timeouts, terminal links, LED output and swipe checks.
 * Keyboard implements it directly. KeyboardShell implements it for a KeyboardCapable reader,
 * mostly by forwarding to that reader.
 */
package axs.field.objects.physical;

import axs.interfaces.Debugger;
import axs.interfaces.linkable.TerminalLinkable;
import axs.interfaces.local.TerminalLocal;
import axs.object.beans.FunctionKey;
import axs.util.message.AcronymHandler;
import axs.util.message.MessageReceiver;
import axs.util.message.Swipe;

public interface KeyboardLogicHolder extends Debugger
{
	AcronymHandler getSender();

	MessageReceiver getSupervisor();

	void sendKeyLedCfg( byte keyLeds );

	String getName();

	boolean isDisabled();

	void wink();

	TerminalLinkable getTerminalLinkable();

	TerminalLocal getTerminalLocal();

	boolean getSwipeConversionMode( boolean logFail );


	byte getFormatId();
	byte getSecondFormatId();

	byte getSwipeConversion();

	boolean isSilent();

	boolean isCamera();

	FunctionKey getFunctions( int i );

	byte getStrokeTimeout();

	FunctionKey[] getFunctions();

	void toIdle();

	void showItem( String item );

	boolean isIdle();
	
	boolean checkAcceptedSwipe( Swipe swipe );
	
	boolean isReadingAllowed();
}
