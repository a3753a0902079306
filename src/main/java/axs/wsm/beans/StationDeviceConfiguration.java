/*
 * Contract for a device configuration view that exposes its backing StationDeviceBean along with
 * id, name and enabled accessors.
 */
package axs.wsm.beans;

import axs.interfaces.Identifiable;

public interface StationDeviceConfiguration extends Identifiable {

	public StationDeviceBean getBean();

	public int getId();

	public String getName();

	public boolean isEnabled();

	public void setId(int id);

	public void setName(String name);

	public void setEnabled(boolean enabled);

}
