package axs.fieldcontroller.terminal.job.totem;

import axs.util.thread.Shutdownable;

public interface TotemManager extends Shutdownable {
    
    /**
     * Begins a new managing session.
     */
    public void startNewManaging();
    
    /**
     * Asks totem for
     * @param code is the totem code.
     * @return false when manager is not available, altrimenti true.
     */
    public boolean setSwipe(String code);
    
}
