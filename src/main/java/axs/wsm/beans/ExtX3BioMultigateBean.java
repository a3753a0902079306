/*
 * Most derived link of the multigate chain, whose constructor runs last, so core ends as an
 * X3BioMultigateBean.
 */
package axs.wsm.beans;

import axs.object.beans.X3BioMultigateBean;

public class ExtX3BioMultigateBean extends ExtX3MultigateBean {
    public ExtX3BioMultigateBean() {
        super();
        core = new X3BioMultigateBean();
    }
	
	static final long serialVersionUID               = -2385578809002315452L;
}
