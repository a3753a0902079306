/*
 * Way-level identifier that takes a swipe conversion setting, reports forced entry and exit
 * operation, and exposes its IdentifierBean.
 */
package axs.interfaces.local;

import axs.interfaces.local.support.WayLocal;
import axs.object.beans.IdentifierBean;

public interface IdentifierLocal
extends WayLocal {

	public void setSwipeConversion(int convertReader_int);

	public boolean isForcedEntryOperation();

	public boolean isForcedExitOperation();

	public IdentifierBean getIdentifierBean();

}
