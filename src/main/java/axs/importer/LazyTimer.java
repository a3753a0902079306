/*
 * Owns an importer together with the daemon timer that triggers its imports at a fixed rate, and
 * shuts both down together.
 */
package axs.importer;

import axs.util.Importer;

import java.util.Timer;

public class LazyTimer
{

    private Importer importer;
    private Timer    timer;


    public
    LazyTimer(Importer importer, long delay, long period)
    {
        super();

        this.importer = importer;

        if (this.importer != null)
        {
            // A daemon thread doesn't keep the JVM alive; a null importer gets no timer at all.
            this.timer = new Timer(("LazyTimer[" + this.importer + "]"), true);
            this.timer.scheduleAtFixedRate(new ImporterTask(this.importer), delay, period);
        }
    }

    // =================================================================================================================
    // PUBLIC
    // =================================================================================================================

    public Importer getImporter() { return importer; }
    public void cancel()
    {
        // Stopping the timer first keeps new runs from starting; closing then clears the
        // importer's queue, and both references are dropped so a second cancel does nothing.
        if (timer != null) { timer.cancel(); timer = null; }
        if (importer != null) { importer.close(); importer = null; }
    }

}
