/*
 * Carries the data a client gets at startup in one serializable object: a WsmBean, plant settings,
 * station descriptors, a separate collection of totem station descriptors and whether autologin is
 * on. The setters store the given references as they are, with no copy or check.
 */
package axs.wsm.beans;

import axs.gui.util.PlantSettings;
import axs.wsm.descriptor.StationDescriptor;

import java.io.Serializable;
import java.util.Collection;

public class ClientStartup implements Serializable 
{
	private static final long serialVersionUID = -5540431041185446073L;
	private WsmBean wsm;
	private PlantSettings ps;
	private Collection<StationDescriptor> stations;
	private Collection<StationDescriptor> totemStations;
	private boolean isAutologinEnabled;
	
	public ClientStartup()
	{		
	}

	/**
	 * Returns the settings stored by setPs.
	 */
	public PlantSettings getStartSettings() {
		return ps;
	}

	public void setPs(PlantSettings ps) {
		this.ps = ps;
	}

	public Collection<StationDescriptor> getStations() {
		return stations;
	}

	public void setStations(Collection<StationDescriptor> stations) {
		this.stations = stations;
	}

	public void setTotemStations(Collection<StationDescriptor> totemStations) {
		this.totemStations = totemStations;
	}
	
	public Collection<StationDescriptor> getTotemStations()
	{
		return totemStations;
	}

	public WsmBean getWsm() {
		return wsm;
	}

	public void setWsm(WsmBean wsm) {
		this.wsm = wsm;
	}

	public void setAutologinEnabled(boolean b)
	{
		isAutologinEnabled = b;
	}
	
	public boolean isAutologinEnabled()
	{
		return isAutologinEnabled;
	}
}
