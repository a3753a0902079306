/*
 * Device that supplies a NotifierProtocol, created on first use, and fixed settings: security zone
 * status handled, request status modality 3, and partial-disable filtering off.
 */
package axs.field.bridge.security.jace;

import axs.interfaces.remote.JaceRemote;

public class Notifier extends JaceDevice implements JaceRemote {

    private JaceProtocol protocol;
    
    @Override
    protected JaceProtocol getProtocol() {
        if(protocol == null) protocol = new NotifierProtocol(this);
        return protocol;
    }
    
    @Override
    public boolean isSecZoneStatusHandled() { return true; }
    @Override
    protected int getRequestStatusModality() { return 3; }

    @Override
    public boolean isFilterPartialDisable() { return false; }
    
}
