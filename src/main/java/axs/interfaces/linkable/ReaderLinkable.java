/*
 * Marker subtype of TerminalDeviceLinkable, with no members of its own.
 */
package axs.interfaces.linkable;

public interface ReaderLinkable
extends TerminalDeviceLinkable {}
