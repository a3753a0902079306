/*
 * Supplies an AXLBean as the core of an ExtCeiBean.
 */
package axs.wsm.beans;

import axs.object.beans.AXLBean;

public class ExtAXLBean extends ExtCeiBean {
    static final long serialVersionUID = -8501733297260073469L;
    
    public ExtAXLBean(){
        core = new AXLBean();
    }
}
