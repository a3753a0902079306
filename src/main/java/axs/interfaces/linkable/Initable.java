/*
 * Queries readiness and an IClassBean; Linkable adds the matching setter.
 */
package axs.interfaces.linkable;

import axs.object.beans.IClassBean;

public interface Initable {

	public boolean isReady();


	public IClassBean getClassBean();
}
