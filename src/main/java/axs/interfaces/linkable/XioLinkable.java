/*
 * Combines Linkable and Bindable into one type with no extra members.
 */
package axs.interfaces.linkable;

public interface XioLinkable
extends Linkable, Bindable {}
