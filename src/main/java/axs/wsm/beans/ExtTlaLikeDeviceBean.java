package axs.wsm.beans;

import axs.object.beans.TlaLikeDeviceBean;

/**
 * Abstract base for TLA-like device wrappers. Its setters cast the core to the TLA-like type, so
 * each subclass must assign a core of that type in its constructor.
 */
public abstract class ExtTlaLikeDeviceBean extends ExtLegacyDeviceBean
{

	
	/**
	 * Changing this value breaks Java deserialization of stored instances of subclasses.
	 */
	static final long serialVersionUID = 328943800996777727L;
	
	/**
	 * The method to set the operating mode
	 * 
	 * @param mode								the operating mode to set
	 */
	public void setOperatingMode(byte mode)
		{((TlaLikeDeviceBean) core).setOperatingMode(mode);}
	
	/**
	 * The method to set if state transmission will be enabled
	 * 
	 * @param sendStates						should the TLA send state messages
	 */
	public void setSendTransitState(boolean sendStates)
		{((TlaLikeDeviceBean) core).setSendTransitState(sendStates);}
	
}// end ExtTlaLikeDeviceBean
