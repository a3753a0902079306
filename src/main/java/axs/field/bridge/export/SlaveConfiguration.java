/*
 * Holds a legacy device bean with the master and slave addresses parsed from its acronym; an
 * unparsable acronym gives 0 for either address.
 */
package axs.field.bridge.export;

import axs.object.beans.LegacyDeviceBean;

/**
 * Store configurazione di uno slave.
 */
class SlaveConfiguration {
	public final int master;
	public final int slave;
	public final LegacyDeviceBean bean;
	
	SlaveConfiguration( LegacyDeviceBean bean ) {
		this.bean = bean;
		this.master = MasterLogic.getMasterAddress( bean.getAcronym(), null );
		this.slave = MasterLogic.getSlaveAddress( bean.getAcronym(), null );
	}
}
