/*
 * Combines Linkable and Bindable, with no members of its own.
 */
package axs.interfaces.linkable;

public interface XioTerminalLinkable
extends Linkable, Bindable {}
