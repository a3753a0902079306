/*
 * Reports whether the field profile has changed and returns the profile for a direction key;
 * either call may throw RemoteException.
 */
package axs.xpoint.enveloper;

import axs.object.beans.FieldProfileBean;

import java.rmi.RemoteException;

public interface FieldProfileProducer {

    boolean isProfileChanged() throws RemoteException;

    FieldProfileBean getFieldProfiler(Object directionKey) throws RemoteException;
    
}
