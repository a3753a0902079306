package zcs.mdw.toolkit.core;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import zcs.mdw.DeviceException;
import zcs.mdw.Middleware;
import zcs.mdw.devices.nodes.SingleDigitalOutput;
import zcs.mdw.env.EnvRuntime;

/**
 * Fornisce un'implementazione di astabile.
 */
public class Astable {

    private Logger log = Logger.getLogger(Astable.class.getName());
    private final EnvRuntime runtime;
    private final SingleDigitalOutput sdo;
    private final boolean initialState;
    private volatile ScheduledExecutorService exec;

    /**
     * Keeps the output and the polarity only; the switching executor is created anew by every
     * start and cleared by stop.
     */
    public Astable(EnvRuntime runtime, SingleDigitalOutput sdo, boolean initialState) {
        this.runtime = runtime;
        this.sdo = sdo;
        this.initialState = initialState;
    }

    private void setPinEx(boolean state) throws DeviceException {
        if (state) {
            sdo.on();
        } else {
            sdo.off();
        }
    }

    // cattura eccezioni
    private void setPin(boolean state) {
        try {
            this.setPinEx(state);
        } catch (DeviceException e) {
            log.log(Level.SEVERE, null, e);
        }
    }

    /**
     * Avvia la commutazione astabile sul pin che controlla il dispositivo
     *
     * @param t1 tempo di ritardo dopo il quale avviene la commutazione verso {@code !initialState} (in millisecondi)
     * @param t2 tempo a stato improprio (in millisecondi)
     * @throws DeviceException se c'è un errore nel piazzare il segnale iniziale sul pin
     */
    public void start(int t1, int t2) throws DeviceException {
        // Both phases must last at least 50 ms, so a full cycle is never shorter than 100 ms.
        if (t1 < 50) {
            throw new IllegalArgumentException("Valore " + t1 + " troppo basso per" + " il parametro t1.");
        }
        if (t2 < 50) {
            throw new IllegalArgumentException("Valore " + t2 + " troppo basso per" + " il parametro t2.");
        }

        // Stopping first means a second start never leaves two executors driving the same pin.
        stop();
        // Setting the initial level before scheduling lets a device failure reach the caller
        // instead of only the log.
        setPinEx(this.initialState);

        // creo il servizio a thread singolo
        exec = this.runtime.registerForCleanup(Executors.newSingleThreadScheduledExecutor());

        // imposto runner inversore
        exec.scheduleAtFixedRate(new Runnable() {

            @Override
            public void run() {
                setPin(!initialState);
            }
        }, t1, t1 + t2, TimeUnit.MILLISECONDS);

        // imposto runner originale
        exec.scheduleAtFixedRate(new Runnable() {

            @Override
            public void run() {
                setPin(initialState);
            }
        }, t1 + t2, t1 + t2, TimeUnit.MILLISECONDS);
    }

    /** Ferma la commutazione astabile */
    public void stop() {
        // ferma lo scambio dello stato
        if (exec != null) {
            // chiude l'esecuzione, forzandola se non termina entro il tempo limite
            exec.shutdown();
            try {
                // Waits up to 3 s for a running toggle to finish, then interrupts it and waits up
                // to 3 s more before giving up with an exception.
                if (!exec.awaitTermination(3, TimeUnit.SECONDS)) {
                    exec.shutdownNow();
                    if (!exec.awaitTermination(3, TimeUnit.SECONDS)) {
                        throw new RuntimeException("Commutazione astabile bloccata" + " (pin="
                            + Middleware.getInstance().getDeviceRegistry().getPath(this.sdo) + ")");
                    }
                }
                // mette il pin nella condizione in cui sta dopo la commutazione
                setPin(!initialState);
            } catch (InterruptedException e) {
                // Restores the interrupt flag; the final pin level is skipped on this path but
                // exec is still cleared.
                Thread.currentThread().interrupt();
            }
            exec = null;
        }
    }
}
