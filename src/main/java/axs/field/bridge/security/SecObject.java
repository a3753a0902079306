/*
 * Exposes a security object's unknown flag, its setter and its backing BaseBean.
 */
package axs.field.bridge.security;

import axs.object.beans.BaseBean;

public interface SecObject
{
	boolean	isUnknown();
	void		setUnknown( boolean unknown );
	
	BaseBean getBaseBean();
}
