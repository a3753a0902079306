package zcs.mdw.toolkit.rfid;

import com.fentavel.mdw.app.base.util.VariableTimer;
import com.fentavel.mdw.app.base.util.VariableTimerTask;

import zcs.mdw.RfidTagListener;
import zcs.mdw.env.EnvRuntime;

/**
 * Filtro che segnala un timeout quando, dopo {@link #start(long)}, non arrivano tag per l'intervallo indicato.<br>
 * Ogni tag ricevuto rinvia il timeout; la fine della lettura lo annulla. Il comportamento allo scadere del
 * timeout &egrave; definito dalle sottoclassi tramite il pattern Template.
 */
public abstract class TagReportTimer implements TagFilter, TagFilter.Resettable {

    private final EnvRuntime runtime;
    /** timer variabile della trasmissione */
    private final VariableTimer timer;
    /** task di timeout in corso */
    private VariableTimerTask task;

    /**
     * Costruttore dell-oggetto
     *
     * @param runtime dipendenze a tempo di esecuzione
     */
    public TagReportTimer(EnvRuntime runtime) {
        this.runtime = runtime;
        this.timer = new VariableTimer(runtime);
    }

    @Override
    public final void readStarted(Pipeline.Traversal traversal) {
        traversal.next().readStarted();
    }

    // eventi

    @Override
    public void tagReported(Pipeline.Traversal traversal, RfidTagListener.Report report) {
        // rinvia il timeout ad ogni tag ricevuto
        if (this.task != null) {
            // The check is repeated under the lock because reset or the expiring task can clear
            // task between the two reads.
            synchronized (this) {
                if (this.task != null) {
                    this.task.reschedule();
                }
            }
        }
        // Reports are always forwarded; this filter only tracks timing.
        traversal.next().tagReported(report);
    }

    @Override
    public void readStopped(Pipeline.Traversal traversal, RfidTagListener.StopReason reason) {
        // The stop event cancels the timeout and is passed on to the following elements.
        reset();
        traversal.next().readStopped(reason);
    }

    // METODO TEMPLATE

    /** Chiamato allo scadere del timeout. */
    public abstract void timeout();

    // metodi della classe

    /**
     * Schedula l'evento di timeout
     *
     * @param delay millisecondi da attendere prima del timeout
     */
    public void start(long delay) {
        // A second start overwrites task without cancelling the earlier one, which can still fire.
        this.task = timer.schedule(new Runnable() {

            @Override
            public void run() {
                // impedisce di arrestare l'attesa
                task = null;

                // scatta il timeout per l-utente
                timeout();
            }
        }, delay);
    }

    @Override
    public synchronized void reset() {
        if (this.task != null) {
            this.task.cancel();
        }
        this.task = null;
    }
}
