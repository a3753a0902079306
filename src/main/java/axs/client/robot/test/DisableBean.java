/*
 * Sets a bean's enabled flag to the opposite of value. With value true the bean ends disabled,
 * with false enabled. getCheckedId throws ObjectNotFoundException when the name is missing. The
 * bean must be an ExtAxsBean. It is written only when its flag currently equals value.
 */
package axs.client.robot.test;

import axs.client.WsmConnection;
import axs.client.robot.BaseConnectionHandler;
import axs.client.robot.ObjectNotFoundException;
import axs.client.robot.WsmConnectionUtils;
import axs.wsm.beans.ExtAxsBean;
import axs.wsm.beans.ExtCoreBean;

import java.rmi.RemoteException;

/**
 * sets the enabled flag of a named bean to the opposite of value
 */
public class DisableBean extends BaseConnectionHandler {

    private final String name;

    private final short beanType;

    private final boolean value;

    public DisableBean(String name, short beanType, boolean value) {
        this.name = name;
        this.beanType = beanType;
        this.value = value;
    }

    public void handleConnection(WsmConnection wsmConnection) throws RemoteException, ObjectNotFoundException {
        
        final ExtCoreBean bean= wsmConnection.readBean(WsmConnectionUtils.getCheckedId(wsmConnection, beanType, name),beanType);
        
        if(((ExtAxsBean)bean).isEnabled()==value) {
        	((ExtAxsBean)bean).setEnabled(!value);
        	wsmConnection.writeBean(bean);
        }
    }

}
