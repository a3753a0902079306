/*
 * Marker subtype of Linkable, with no members of its own.
 */
package axs.interfaces.linkable;

public interface LegacyDeviceLinkable
extends Linkable {}
