/*
 * A ThrowAwaySTimer, set up with the given observer and ttl, whose getSTimerObject returns the
 * Outcome passed at construction, possibly null.
 */
package axs.terminal.generic.fc.support;

import axs.terminal.Outcome;
import axs.utilities.stimer.STimerObserver;
import axs.utilities.stimer.ThrowAwaySTimer;

public class OutcomeSTimer extends ThrowAwaySTimer{
    private Outcome o=null;
    
    public OutcomeSTimer(STimerObserver obs, long ttl, Outcome oc) {
        super(obs,ttl);
        this.o=oc;
    }
    
    protected Object getSTimerObject() {
        return this.o;
    }
    
}
