/*
 * Marker subtype of IBaseLocal, with no members of its own.
 */
package axs.interfaces.local;

public interface ILocal
extends IBaseLocal {}
