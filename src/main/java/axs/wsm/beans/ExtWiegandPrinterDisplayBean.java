/*
 * Wraps a WiegandPrinterDisplayBean in the display reader wrapper and adds access to its serial
 * Wiegand printer settings through core.
 */
package axs.wsm.beans;

import axs.object.beans.SerialWiegandPrinterSettings;
import axs.object.beans.WiegandPrinterDisplayBean;

public class ExtWiegandPrinterDisplayBean extends ExtDisplayReaderBean {

	static final long serialVersionUID = 2943905279703704201L;

	public ExtWiegandPrinterDisplayBean(){
		core = new WiegandPrinterDisplayBean();
	}

	/**
	 * The settings object is passed by reference in both directions, and this wrapper never copies
	 * it.
	 */
	public SerialWiegandPrinterSettings getSettings() {
		return ((WiegandPrinterDisplayBean)core).getSettings();
	}

	public void setSettings(SerialWiegandPrinterSettings settings) {
		((WiegandPrinterDisplayBean)core).setSettings(settings);
	}

	public String toString() {
		return super.toString();
	}

}
