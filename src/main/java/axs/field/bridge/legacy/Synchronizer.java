/*
 * Lifecycle for work that is initialised, run when needed, reset and shut down.
 */
package axs.field.bridge.legacy;

public interface Synchronizer {

   void initSynchronizer();

   void synchronize();

   void resetSynchronizer();

   boolean isSynchonizationNeeded();

   void shutdownSynchronizer();

}
