/*
 * Xio-based wrapper whose constructor sets core to a new X7Bean.
 */
package axs.wsm.beans;

import axs.object.beans.X7Bean;

public class ExtX7Bean extends ExtXioBean {
   public ExtX7Bean() {
       super();
       core = new X7Bean();
   }

	static final long serialVersionUID               = -3994360495123867713L;	
}
