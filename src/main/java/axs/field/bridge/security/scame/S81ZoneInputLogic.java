/*
 * Routes status changes of input records to one of two shared handlers. A return on status 5 goes
 * to the force-normal logic, and every other change goes to the generic zone input logic.
 * Non-input records are left untrapped by returning false.
 */
package axs.field.bridge.security.scame;

import axs.field.bridge.security.EventMessage;
import axs.field.bridge.security.OnAlarmReturnForceNormalInputLogic;
import axs.field.bridge.security.SEC;
import axs.field.bridge.security.StatusChangeTrapper;
import axs.field.bridge.security.ZoneInputGenericLogic;
import axs.interfaces.remote.BaseRemote;
import axs.object.beans.BeanConstants;
import axs.util.ProxyDebugger;

public class S81ZoneInputLogic extends ProxyDebugger implements StatusChangeTrapper {

	private final ZoneInputGenericLogic generic;
	private final OnAlarmReturnForceNormalInputLogic onReturn;

	public S81ZoneInputLogic(SEC sec) {
		super(sec);
		this.generic = new ZoneInputGenericLogic(sec);
		this.onReturn = new OnAlarmReturnForceNormalInputLogic(sec);
	}

	@Override
	public boolean trapStatusChange(byte status, EventMessage msg, BaseRemote rec) {
		try {
			// ONLY ZONE INPUTS ARE HANDLED; A RETURN (FALSE VALUE) ON STATUS 5 GOES TO THE ON-RETURN LOGIC
			if (rec.getAxsBean().getType() != BeanConstants.TYPE_INPUT)
				return false;
			if (status == 5 && !msg.value)
				return onReturn.trapStatusChange(status, msg, rec);
			else
				return generic.trapStatusChange(status, msg, rec);
		} catch (Throwable t) {
			// Any exception, including a null record or bean, is logged and reported as not
			// trapped.
			error(t);
			return false;
		}
	}
}
