/*
 * Adds a wasDummy query on top of Synchronizer.
 */
package axs.field.bridge.legacy;

public interface ExtendedSynchronizer extends Synchronizer {
  public boolean wasDummy();
}
