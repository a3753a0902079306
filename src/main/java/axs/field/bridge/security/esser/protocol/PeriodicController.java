/*
 * Drives periodic status requests and clock sync. While the panel is not ready or communication
 * has failed, both counters are reset. Otherwise, and only when no messages are queued, an elapsed
 * state counter triggers a status request if requests are enabled, and an elapsed timer triggers
 * syncDateTime.
 */
package axs.field.bridge.security.esser.protocol;

import axs.field.bridge.security.esser.Esser;
import axs.util.properties.AcSettings;
import axs.util.time.SmartCounter;

class PeriodicController
{
    private final SmartCounter state = new SmartCounter(AcSettings.getEsserPeriodicState());
    private final SmartCounter timer = new SmartCounter(AcSettings.getEsserPeriodicTimer());
    private final Esser esser;
    
    PeriodicController(Esser esser)
    {
        this.esser = esser;
    }
    
    protected final void performPeriodicalControls()
    {
        if (mustReset())
        {
            state.reset();
            timer.reset();
        }
        else if (!esser.hasMessages())
        {
            if (state.isElapsed() && esser.isRequestStatusEnabled())
                esser.sendRequestStatus();
            if (timer.isElapsed())
                esser.syncDateTime();
        }
    }
    
    private boolean mustReset()
    {
        return !esser.isReady() || esser.isCommunicationFailure();
    }
}
