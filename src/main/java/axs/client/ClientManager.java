package axs.client;

import axs.gui.util.AxsGeocodingResult;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.IProxy;
import axs.interfaces.remote.IdentifiableType;
import axs.keys.KeyData;
import axs.login.LoginConstants;
import axs.wsm.beans.ConfirmInfo;
import axs.wsm.beans.ControlInfoBean;
import axs.wsm.beans.ExtCoreBean;
import axs.wsm.beans.OperatorBean;
import axs.wsm.beans.ProfileBean;
import axs.wsm.beans.StationBean;
import axs.wsm.beans.VisibilityBean;
import axs.wsm.data.query.AlarmListFilter;
import axs.wsm.data.query.Filter;
import axs.wsm.descriptor.BaseDescriptor;
import axs.wsm.descriptor.ControllableDescriptor;
import axs.xatlas.criterion.Criteria;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;

/**
 * The main business interface for AXS Client Management in the form of a remote proxy
 */

public interface ClientManager extends IProxy, LoginConstants
{
    /**
     * Operation values for ringOperation.
     */
    public static final int RING_CONNECT = 1;
    public static final int RING_DISCONNECT = 2;

    /**
     * mode values for replicateBean.
     */
    public static final int REPLICATION_EXCEPTION = 0;
    public static final int REPLICATION_IGNORE = 1;
    public static final int REPLICATION_OVERWRITE = 2;
    public static final int REPLICATION_LATEST_VERSION = 3;


    /**
     * Login with the station name only, with no password.
     */
    public int login( String stationName ) throws RemoteException;

    public int login( String password, String profileName ) throws RemoteException;

    public boolean logout() throws RemoteException;

    public boolean changePassword( String newPassword, String oldPassword ) throws RemoteException;

    public boolean changeTomcatPassword( String newPassword, String oldPassword ) throws RemoteException;

    public boolean isConnected() throws RemoteException;

    public boolean isLogged() throws RemoteException;

    public OperatorBean getOperator() throws RemoteException;

    public StationBean getStation() throws RemoteException;

    public ProfileBean getProfile() throws RemoteException;

    public VisibilityBean getVisibility() throws RemoteException;

    public ExtCoreBean readBean( int id, short beanType ) throws RemoteException;

    /**
     * Beans of one type that match filter.
     */
    public Collection readBean( short beanType, Filter filter ) throws RemoteException;

    public Collection readDescriptor( short beanType ) throws RemoteException;

    public Collection readDescriptor( short[] beanTypes ) throws RemoteException;

    public Collection readDescriptor( short beanType, Filter filter ) throws RemoteException;

    /**
     * Each type is paired with the filter at the same index, so both arrays are expected to have
     * the same length.
     */
    public Collection readDescriptor( short[] beanTypes, Filter[] filters ) throws RemoteException;

    public BaseDescriptor writeBean( ExtCoreBean bean ) throws RemoteException;

    /**
     * Batch write. Each returned descriptor corresponds to a bean in the input array.
     */
    public BaseDescriptor[] writeBean( ExtCoreBean[] beans ) throws RemoteException;

    public BaseDescriptor[] writeMultiBean( IdentifiableType[] beans ) throws RemoteException;

    /**
     * mode is one of the REPLICATION_* values, which decides what happens when the bean already
     * exists.
     */
    public BaseDescriptor replicateBean( ExtCoreBean extCoreBean, int mode ) throws RemoteException;

    /**
     * Deletes bean from bean table
     * 
     * @param id        identifier of bean
     * @param beanType  type of the bean to delete
     * @return          true if bean is deleted
     * @throws RemoteException  if connection error
     */
    public boolean deleteBean( int id, short beanType ) throws RemoteException;

    /**
	 * Executes command deserialized by specified BeanCommand object
	 *
	 * @param command command to execute
	 * @return command result
	 * @throws RemoteException  if connection error or if WSM side throws remote exception
     */
    public CommandResult beanCommand( BeanCommand command ) throws RemoteException;

    /**
	 * Executes query deserialized by specified Criteria object
	 *
	 * @param crit  criteria for query
	 * @return  resultant rows of query
	 * @throws RemoteException  if connection error or if WSM side throws remote exception
     */
    public List findByCriteria( Criteria crit ) throws RemoteException;

    /**
     * Events are returned as a serializable snapshot view.
     */
    public EventQueueView getSystemEvents() throws RemoteException;

    /**
     * Method used to get a remote object of a bean
     * 
     * @param id        identifier of bean
     * @param beanType  type of the bean
     * @return          reference to a remote object of that bean, used to execute control requests
     * @throws RemoteException  if connection error
     */
    public BaseRemote getRemoteObject( int id, short beanType ) throws RemoteException;

    /**
     * Method used to get the control information of a bean
     * 
     * @param id        identifier of bean
     * @param beanType  type of the bean
     * @return          ControlInfoBean of the bean
     * @throws RemoteException if connection error
     */
    public ControlInfoBean getControlInfo( int id, short beanType ) throws RemoteException;

    /**
     * Executes a method server side for the given bean.
     * 
     * @param id            id of the bean
     * @param beanType      type of bean
     * @param methodName    method to execute
     * @param params        parameter of the method
     * @return              the result of the remote method execution
     * @throws RemoteException if connection error
     */
    public Object executeRemoteMethod( int id, short beanType, String methodName, Serializable[] params ) throws RemoteException;

    /**
     * Same as the four-argument call, with confirmation info attached for logging.
     */
    public Object executeRemoteMethod( int id, short beanType, String methodName, Serializable[] params, ConfirmInfo ci ) throws RemoteException;

    public long currentTimeMillis() throws RemoteException;

    public ControllableDescriptor getControllableDescriptor( int type ) throws RemoteException;

    /**
     * Next value of the named server sequence.
     */
    public long nextSequenceValue( String sequenceName ) throws RemoteException;

    public Collection alarmList( AlarmListFilter filter ) throws RemoteException;

    /**
     * Returns an int count or status for the batch.
     */
    public int acknoledgeAlarm( AlarmAcknoledgment ack ) throws RemoteException;

    public int forceRemoveAlarm( AlarmAcknoledgment ack ) throws RemoteException;

    public KeyData getKey() throws RemoteException;

    /**
     * Keys are passed as text.
     */
    public boolean setKeys( String privKeyText, String pubKeyText ) throws RemoteException;

    public void ringOperation( int operation ) throws RemoteException;

    public void setBlockerEventFilter() throws RemoteException;

    /**
     * forcePurge selects forced purge behaviour, which the two-argument login does not offer.
     */
    public int login( String password, String profileName, boolean forcePurge ) throws RemoteException;

    public AxsGeocodingResult[] googleGeocode( String address ) throws RemoteException;

}
