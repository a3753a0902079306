/*
 * Subtype of InputLinkable with no members of its own.
 */
package axs.interfaces.linkable;

public interface OutputLinkable
extends InputLinkable {}
