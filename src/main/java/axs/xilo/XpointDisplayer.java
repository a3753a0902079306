/*
 * Reconfigures the main Xpoint panel for a given type and number by building new content from the
 * enveloper and running it as activities. configure updates the function keys first and then the
 * tabs, each through running, which hands the activity to XiloUtils.invokeLater with a fresh flag.
 * When waitForFlag is set, the calling thread waits on that flag, so the tab step starts only
 * after the function key step. Subclasses decide through isIdleChanging whether idle content is
 * rebuilt.
 */
package axs.xilo;

import axs.interfaces.local.support.Displayer;
import axs.utilities.basic.Activity;
import axs.utilities.basic.PrintOutUtils;
import axs.utilities.run.ActivityFlagNotifyRunnable;
import axs.utilities.run.FlagImpl;
import axs.utilities.run.FlagNotifyRunnable;
import axs.xpoint.enveloper.IEnvelopContainer;
import axs.xpoint.j.comps.activities.ContentActivity;
import axs.xpoint.j.comps.activities.FunctionContentActivity;
import axs.xpoint.j.comps.custom.Iks;

/**
   This class is a default implementation of Displayer, it must
   replace how the enveloper is displayed both with tabs and with
   function menu items.

   @see Displayer
*/
public abstract class XpointDisplayer implements Displayer {

    private IEnvelopContainer enveloper = null;
    /**
     * Fixed at construction; when false, configure queues both activities and returns without
     * waiting.
     */
    private final boolean waitForFlag;
    
    public XpointDisplayer(IEnvelopContainer enveloper, boolean waitForFlag) {
        setEnveloper(enveloper);
        this.waitForFlag = waitForFlag;
    }
    
    private IEnvelopContainer getEnveloper() {
        return enveloper;
    }
    
    private void setEnveloper(IEnvelopContainer enveloper) {
        this.enveloper = enveloper;
    }

    public void configure(int soType, int soNumber) {
        changeFunctionKeys(soType, soNumber);
        changeMenues(soType, soNumber);        
    }
    
    /**
     * Nothing to release on quit.
     */
    public void quit() {
    }

    private void changeMenues(int soType, int soNumber) {
       ContentActivity activity = new ContentActivity(
         Iks.getXpoint().getMainXpPanel(),
             getEnveloper().getTabs(soType, soNumber, 
             isIdleChanging(), System.currentTimeMillis(), false));
        running(activity);
    }
    
    private void changeFunctionKeys(int soType, int soNumber) { 
        FunctionContentActivity activity = new FunctionContentActivity(
                Iks.getXpoint().getMainXpPanel(),
                 getEnveloper().getFunctionKeys(
                  soType, soNumber, isIdleChanging(), System.currentTimeMillis()));
      running(activity);
        
    }

    /**
     * Passed to both enveloper requests, so one answer governs function keys and tabs alike.
     */
    protected abstract boolean isIdleChanging();

    private void running(Activity activity) {
        FlagImpl waitAllActions = new FlagImpl();
        ActivityFlagNotifyRunnable runnable = 
                new ActivityFlagNotifyRunnable(activity, waitAllActions);
        try {
                XiloUtils.invokeLater(runnable);
                if(waitForFlag) {
                        FlagNotifyRunnable.waitForFlag(waitAllActions, "Configure");
                }
        }
        catch(Throwable t) {
                // Any Throwable from queuing or waiting is reported here and is not rethrown to
                // the caller of configure.
                PrintOutUtils.catchedThrowable(getClass(), t);
        }
    }
}
