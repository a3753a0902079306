/*
 * Marker subtype of Linkable; OutputLinkable extends it in turn.
 */
package axs.interfaces.linkable;

public interface InputLinkable
extends Linkable {}
