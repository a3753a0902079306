/*
 * Marker subtype of IOXLocal, with no members of its own.
 */
package axs.interfaces.local;

public interface EmbeddedIOXLocal extends IOXLocal {}
