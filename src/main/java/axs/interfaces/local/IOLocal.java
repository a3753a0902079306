/*
 * Marker subtype of ILocal, with no members of its own.
 */
package axs.interfaces.local;

public interface IOLocal
extends ILocal {}
