package zcs.midgear.container;

import java.util.concurrent.ScheduledExecutorService;
import java.util.logging.Logger;

/**
 * Services available to the driver implementations.
 */
public interface DriverRuntime {

    /**
     * Restituisce un {@link Logger}.
     * @param name nome dato al logger.
     * @return il Logger
     */
    Logger getLogger(String name);

    /**
     * Restituisce un executor di un thread sullo stile di {@link java.util.concurrent.Executors#newSingleThreadScheduledExecutor()}.
     * @param name nome dato al thread.
     * @return Executor.
     */
    ScheduledExecutorService newScheduledExecutor(String name);
    
}
