package zcs.midgear.container;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Interfaccia attraverso la quale i driver possono richiedere l'accesso del container MIDGear.
 */
public interface Container {

    /**
     * Restituisce un executor di un thread sullo stile di {@link java.util.concurrent.Executors#newSingleThreadScheduledExecutor()}.
     * @param name nome dato al thread.
     * @return Executor.
     */
    ScheduledExecutorService newSingleThreadScheduledExecutor(String name);
    
}
