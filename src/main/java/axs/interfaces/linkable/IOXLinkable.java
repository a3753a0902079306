/*
 * Combines Bindable and Linkable into one type, adding no members.
 */
package axs.interfaces.linkable;

public interface IOXLinkable
extends Bindable, Linkable {}
