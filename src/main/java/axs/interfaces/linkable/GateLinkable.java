/*
 * Combines TerminalDeviceLinkable with Bindable, adding no members of its own.
 */
package axs.interfaces.linkable;

public interface GateLinkable
extends TerminalDeviceLinkable, Bindable {}
