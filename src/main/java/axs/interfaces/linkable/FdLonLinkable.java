/*
 * Marker subtype of IOXLinkable that adds no members of its own.
 */
package axs.interfaces.linkable;

public interface FdLonLinkable extends IOXLinkable {}
