/*
 * Sends status data to the WSM over RMI: each call builds the remote address from the WSM IP and
 * port in StoreSettings plus the WSM tag, looks it up through AXSRMIRegistry and casts the result
 * to WsmRemote.
 */
package axs.db.util;

import axs.interfaces.remote.WsmRemote;
import axs.object.beans.BaseBean;
import axs.util.net.pinger.IProxyUtil;
import axs.util.properties.StoreSettings;
import axs.util.rmi.AXSRMIRegistry;

import java.net.ConnectException;
import java.net.MalformedURLException;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;

/**
 * Status sender from AXS to WSM
 */

public class WsmStatusSenderEngine extends StatusSenderEngine
{
    private static final String REMOTE_TAG = "WSM"; //default remote tag (used to retrieve WSM interface)

    public WsmStatusSenderEngine(BeanValidatorEngine engine) {
        super(engine);
    }

    public boolean pingWsm() {
        // True when IProxyUtil finds the address; any exception counts as unreachable.
        try { return IProxyUtil.lookFor(getWsmRemote())!=null; }
        catch(Throwable t) { return false; }
    }

    public String getWsmRemote() { return AXSRMIRegistry.getRmiAddress(StoreSettings.getWsmIp(), WsmStatusSenderEngine.REMOTE_TAG, StoreSettings.getWsmPt()); }

    public void requestDownload(int orgCode) throws ConnectException, RemoteException, MalformedURLException, NotBoundException {
        // Non-positive codes are ignored without contacting the WSM.
        if( orgCode<=0 ) return;
        final WsmRemote wsmRf = (WsmRemote)AXSRMIRegistry.lookup(getWsmRemote());
        wsmRf.requestDownload(orgCode);
    }

    @Override
    protected String putBaseBeans(String address, BaseBean[] array) throws ConnectException, RemoteException, MalformedURLException, NotBoundException {
        // A null address falls back to the configured WSM; the address actually used is returned.
        if( address==null ) address = getWsmRemote(); //default WSM remote address
        final WsmRemote wsmRf = (WsmRemote)AXSRMIRegistry.lookup(address);
        wsmRf.putBaseBeans(array);
        return address;
    }
}
