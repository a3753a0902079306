/*
 * Supplies an AxDoorBean as the core of an ExtX1DeviceBean.
 */
package axs.wsm.beans;

import axs.object.beans.AxDoorBean;

public class ExtAxDoorBean extends ExtX1DeviceBean {
    static final long serialVersionUID = 2799939652113744421L;
    
    public ExtAxDoorBean(){
        core = new AxDoorBean();
    }
}
