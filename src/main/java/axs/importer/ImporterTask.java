/*
 * Timer task that runs one drain of its importer each time the timer fires; with a null importer,
 * each run does nothing.
 */
package axs.importer;

import axs.util.Importer;

import java.util.TimerTask;

public class ImporterTask extends TimerTask
{

    private Importer imp;


    public
    ImporterTask(Importer imp)
    {
        this.imp = imp;
    }

    // =================================================================================================================
    // AXS
    // =================================================================================================================

    public void run() { if (imp != null) imp.performImport(); }

}
