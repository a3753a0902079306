/*
 * Linkable device attached to terminals, with an id key and a reader flag.
 */
package axs.interfaces.linkable;

public interface TerminalDeviceLinkable
extends Linkable {
	
	void addTerminal(TerminalLinkable terminal);
	void removeTerminal(TerminalLinkable terminal);
	
	int getIdKey();
	
	boolean isReader();
}
