/*
 * Service facade that joins session data (through SessionInfo) and object events (through
 * IObjectListener) with remote operations. Callers read descriptors and beans by type, filter or
 * id, write and delete beans, run bean commands, query alarms and criteria, and get server time
 * and sequence values. Most of these declare RemoteException, so each caller must catch or declare
 * it. Listener registration, controllable-descriptor lookups, rights checks, application selection
 * and settings loading declare no checked exception.
 */
package axs.gui.interfaces;

import axs.client.AlarmAcknoledgment;
import axs.client.BeanCommand;
import axs.client.CommandResult;
import axs.client.event.IObjectListener;
import axs.client.event.ObjectChangeListener;
import axs.client.event.StatusChangeListener;
import axs.client.event.WsmZoneCounterEventListener;
import axs.gui.util.ConfigurationSettings;
import axs.wsm.beans.ExtCoreBean;
import axs.wsm.data.query.AlarmListFilter;
import axs.wsm.data.query.Filter;
import axs.wsm.descriptor.BaseDescriptor;
import axs.wsm.descriptor.ControllableDescriptor;
import axs.xatlas.criterion.Criteria;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface ServiceInterface extends SessionInfo,IObjectListener
{
	public Collection readDescriptor(short beanType) throws RemoteException;

	public Map readDescriptorIndexedById(short beanType) throws RemoteException;

	public Collection readDescriptor(short beanType, Filter filter) throws RemoteException;

	public Collection readDescriptor(short[] types, Filter[] filters) throws RemoteException;

	public Collection readDescriptor(short[] types) throws RemoteException;

	/**
	 * Takes the object id before the type code, while getDescriptor takes its short before the id.
	 */
	public ExtCoreBean readBean(int objId, short beanTypeCode) throws RemoteException;

	public Collection readBean(short beanType, Filter filter) throws RemoteException;

    /**
     * Returns a BaseDescriptor for the written bean, not the bean itself.
     */
    public BaseDescriptor writeBean(ExtCoreBean aBean) throws RemoteException;

	public CommandResult beanCommand(BeanCommand cmd) throws RemoteException;

	public long currentTimeMillis() throws RemoteException;

	public long nextSequenceValue(String seqName) throws RemoteException;

	public BaseDescriptor getDescriptor(short operation, int objectId) throws RemoteException;

        /**
         * Each listener type has its own register and unregister overload, and the compile-time
         * type of the argument picks which one runs.
         */
        public void register(ObjectChangeListener listener);

        public void unregister(ObjectChangeListener listener);

        public void register(StatusChangeListener listener);

        public void unregister(StatusChangeListener listener);
        
        public void register(WsmZoneCounterEventListener listener);

        public void unregister(WsmZoneCounterEventListener listener);

	public Collection getControllableDescriptors();

	public ControllableDescriptor getControllableDescriptor(int devId);

	public boolean hasRight(short beanType, String selector);
        
        public Collection alarmList(AlarmListFilter filter) throws RemoteException;

	public int acknoledgeAlarm(AlarmAcknoledgment acknoledgment) throws RemoteException;

	public int forceRemoveAlarm(AlarmAcknoledgment acknoledgment) throws RemoteException;

        public boolean deleteBean(int objId, short beanName) throws RemoteException;

        public int getBeanCount(short beanName) throws RemoteException ;
        
	public void selectApplication(String operatorLogin);

	public List query(Criteria queryCriteria) throws RemoteException;

	/**
	 * Interface methods are implicitly public, so the missing modifier changes nothing; it takes a
	 * settings object with the file name and returns one.
	 */
	ConfigurationSettings loadSettings(String confFileName,ConfigurationSettings settings);
}
