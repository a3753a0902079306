/*
 * Supplies an ArcoDeviceBean as the core for a TLA-like device wrapper.
 */
package axs.wsm.beans;

import axs.object.beans.ArcoDeviceBean;

public class ExtArcoDeviceBean extends ExtTlaLikeDeviceBean {
    static final long serialVersionUID = 357806384238058529L;
    
    public ExtArcoDeviceBean(){
        core = new ArcoDeviceBean();
    }
}
