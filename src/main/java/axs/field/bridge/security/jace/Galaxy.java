/*
 * Jace device variant for a Galaxy panel, wired with a lazily created GalaxyProtocol and a fixed
 * chain of status-change logics. It reports that zone status is handled, uses request status
 * modality 3 and does not filter partial disables. The trapper chain feeds status-log, zone
 * disarm, input, tamper and mask logic to LogicArray.
 */
package axs.field.bridge.security.jace;

import axs.field.bridge.security.EventMessage;
import axs.field.bridge.security.LogicArray;
import axs.field.bridge.security.SEC;
import axs.field.bridge.security.StatusChangeTrapper;
import axs.field.bridge.security.StatusLogLogic;
import axs.field.bridge.security.ZoneDisarmLogic;
import axs.field.bridge.security.ZoneInputLogic;
import axs.field.bridge.security.ZoneMaskLogic;
import axs.field.bridge.security.ZoneTamperLogic;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.JaceRemote;

public class Galaxy extends JaceDevice implements JaceRemote
{
    private JaceProtocol protocol;
    private final StatusChangeTrapper trapper;

    public Galaxy() { super();
        // The trapper receives this device as its SEC, which the constructor call shows Galaxy to
        // be through its superclass.
        trapper = new GalaxyStatusChangeTrapper(this);
    }
    
    @Override
    protected JaceProtocol getProtocol()
    {
        // Created on first request and reused on every later call.
        if(protocol == null)
            protocol = new GalaxyProtocol(this);
        return protocol;
    }
    
    @Override
    public boolean isSecZoneStatusHandled()
    {
        return true;
    }
    
    @Override
    protected int getRequestStatusModality()
    {
        return 3;
    }
    
    @Override
    public boolean isFilterPartialDisable()
    {
        return false;
    }

    @Override
    public StatusChangeTrapper getStatusChangeTrapper()
    {
        return trapper;
    }
    
    class GalaxyStatusChangeTrapper extends LogicArray implements StatusChangeTrapper
    {
        GalaxyStatusChangeTrapper(SEC sec)
        {
            super(sec, new StatusChangeTrapper[]
            {
                new StatusLogLogic(sec),
                new ZoneDisarmLogic(sec),
                new ZoneInputLogic(sec),
                new ZoneTamperLogic(sec),
                new ZoneMaskLogic(sec)
            });
        }
        
        public boolean trapStatusChange(byte statusCode, EventMessage msg, BaseRemote remote)
        {
            // Delegates entirely to LogicArray; its result is passed through unchanged.
            if(super.trapStatusChange(statusCode, msg, remote))
                return true;
            return false;
        }
    }
}
