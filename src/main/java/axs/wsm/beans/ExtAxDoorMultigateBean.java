/*
 * Creates an AxDoorMultigateBean as the core that ExtXioBean wraps.
 */
package axs.wsm.beans;

import axs.object.beans.AxDoorMultigateBean;

public class ExtAxDoorMultigateBean extends ExtXioBean {
    static final long serialVersionUID = 2799939652113744421L;
    
    public ExtAxDoorMultigateBean(){
        core = new AxDoorMultigateBean();
    }
}
