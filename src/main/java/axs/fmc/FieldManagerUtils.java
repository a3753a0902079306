package axs.fmc;

import axs.object.beans.BeanConstants;
import axs.util.NetIdentifier;
import axs.wsm.beans.ExtCoreBean;
import axs.wsm.beans.ExtFMCBean;
import axs.wsm.beans.ExtFieldManagerBean;
import axs.wsm.beans.WsmBean;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * @brief FieldManager utility functions.
 *
 */
public class FieldManagerUtils {

    /**
     * @brief Identifies if the FMCBean is referred to a gate of the local WSM. 
     * @param fmcBean the FMCBean
     * @param wsmBean the WSMBean
     * @return True if FMCBean refer to a gate placed on the local WSM, false otherwise
     * @throws UnknownHostException 
     */
	public static boolean isLocalFmc(ExtFMCBean fmcBean, WsmBean wsmBean) throws UnknownHostException {
        // The FMC address goes through NetIdentifier before lookup, so it is compared in the same
        // form as the WSM addresses; a host name or literal IP both resolve here, and a failed
        // lookup throws instead of returning false.
        InetAddress fieldManagerIpAddress = InetAddress.getByName((new NetIdentifier(fmcBean.getIpAddress() , fmcBean.getId(), fmcBean.getRmiPort(), fmcBean.getSocketType())).getIp());
        InetAddress wsmIpAddress = InetAddress.getByName(wsmBean.getIpAddress());
        InetAddress wsmVirtualIpAddress = InetAddress.getByName(wsmBean.getVirtualIpAddress());
        		
        // A match on either the physical or the virtual WSM address counts as local.
        return fieldManagerIpAddress.equals(wsmIpAddress) || fieldManagerIpAddress.equals(wsmVirtualIpAddress);
    }

	/**
	 * @brief Identifies if the CoreBean is referred to a LocalFieldManager.
	 * @param extCoreBean the CoreBean
	 * @return True if CoreBean refer to a Local FieldManager, false otherwise.
	 * @throws UnknownHostException
	 */
	public static boolean isLocalFm(ExtCoreBean extCoreBean) throws UnknownHostException {
		if (extCoreBean == null){
			return false;
		}
		// type 3 identifies a field manager bean
		if (extCoreBean.getType() == BeanConstants.TYPE_FM) {
			ExtFieldManagerBean extFieldManagerBean = (ExtFieldManagerBean)extCoreBean;
			InetAddress fieldManagerIpAddress = InetAddress.getByName(extFieldManagerBean.getIpAddress());
	        InetAddress wsmIpAddress = InetAddress.getByName(extFieldManagerBean.getWsmIpAddress());

			// InetAddress equality compares resolved addresses, so a name and its numeric form
			// still match.
			return fieldManagerIpAddress.equals(wsmIpAddress);
		} else {
			return false;
		}
	}
}
