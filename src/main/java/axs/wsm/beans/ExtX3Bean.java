/*
 * Device wrapper whose constructor sets core to a new X3Bean after the X1 constructor.
 */
package axs.wsm.beans;

import axs.object.beans.X3Bean;

public class ExtX3Bean extends ExtX1DeviceBean {
    public ExtX3Bean() {
        super();
        core = new X3Bean();
    }

	static final long serialVersionUID               = -3994360495123867713L;	
}
