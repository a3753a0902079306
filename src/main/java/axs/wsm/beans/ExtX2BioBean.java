/*
 * Device wrapper that sets core to an X2BioBean after the X1 constructor runs and re-reads the
 * biometric flag through that narrower type.
 */
package axs.wsm.beans;

import axs.object.beans.X2BioBean;

public class ExtX2BioBean extends ExtX1DeviceBean {
    public ExtX2BioBean() {
        super();
        core = new X2BioBean();
    }
	
	static final long serialVersionUID               = 1732602379897470295L;

	@Override
	public boolean isBiometric() {
		return ((X2BioBean)core).isBiometric();
	}

	@Override
	public String toString() {
		return super.toString();
	};
}
