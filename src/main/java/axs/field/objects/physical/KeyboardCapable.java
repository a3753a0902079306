/*
 * Describes a reader device that can host keyboard handling: its keyboard identifier and
 * configuration, its supervisor and terminal links, its status queries, its idle and display
 * hooks, and the user control that checks swipes. KeyboardShell wraps such a reader and forwards
 * most of KeyboardLogicHolder to these methods.
 */
package axs.field.objects.physical;

import axs.interfaces.Debugger;
import axs.interfaces.linkable.TerminalLinkable;
import axs.interfaces.local.TerminalLocal;
import axs.object.beans.BaseBeanPublisher;
import axs.util.IdentifierConfiguration;
import axs.util.KeyboardConfiguration;
import axs.util.SwipeUserControl;
import axs.util.message.AcronymHandler;
import axs.util.message.MessageReceiver;

public interface KeyboardCapable extends BaseBeanPublisher, Debugger, AcronymHandler
{
	IdentifierConfiguration getKeyboardIdentifier();

	KeyboardConfiguration getKeyboardConfiguration();

	MessageReceiver getSupervisor();

	String getName();

	boolean isDisabled();

	void wink();

	TerminalLinkable getTerminalLinkable();

	TerminalLocal getTerminalLocal();

	boolean getSwipeConversionMode( boolean logFail );


	boolean isSilent();

	boolean isCamera();

	void toIdle();

	void showItem( String item );

	boolean isIdle();
	
	SwipeUserControl getUserControl();
	
	boolean isReadingAllowed();
}
