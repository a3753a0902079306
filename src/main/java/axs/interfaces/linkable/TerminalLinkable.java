/*
 * Terminal linkable that also writes sessions, tracks attached terminal devices and gates, and
 * exposes one gate through getGateLinkable().
 */
package axs.interfaces.linkable;

import axs.interfaces.local.support.SessionWriter;

public interface TerminalLinkable
extends Linkable, Bindable, SessionWriter {
	
	public void addDevice(TerminalDeviceLinkable tdl);
	public void removeDevice(TerminalDeviceLinkable tdl);
	
	public void addGate(GateLinkable tdl);
	public void removeGate(GateLinkable tdl);
	
	public GateLinkable getGateLinkable();

}
