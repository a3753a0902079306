/*
 * Wraps a WsmConnection so that every ClientManager call, plus the connect and version-check
 * calls, is forwarded unchanged to that connection and logged with its duration. Each method uses
 * the same pattern. It takes a numbered start line from a counter shared by all instances, reads
 * the local clock, calls the delegate, then logs a stop line with the same number and the elapsed
 * milliseconds. Bean and descriptor reads, writes, replication, bean commands and deletes log at
 * info level, and the remaining calls log at debug level. Results and exceptions from the delegate
 * reach the caller untouched.
 */
package axs.gui.client;

import axs.client.AlarmAcknoledgment;
import axs.client.BeanCommand;
import axs.client.ClientManager;
import axs.client.CommandResult;
import axs.client.EventQueueView;
import axs.client.LoginResult;
import axs.client.WsmConnection;
import axs.gui.util.AxsGeocodingResult;
import axs.gui.util.GuiLogger;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.IdentifiableType;
import axs.keys.KeyData;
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
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.URI;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Decorator over a WsmConnection: it adds no behaviour of its own besides timing and logging, so
 * callers can use it wherever a ClientManager is expected.
 */
public class TimeredWsmConnection implements ClientManager 
{
    /**
     * Target of every forwarded call; the constructors store it without any check, and each method
     * dereferences it directly.
     */
    private final WsmConnection wsm;
    
    /**
     * Static, so all instances draw from one sequence, and start lines from different connections
     * never reuse a number within one JVM run; it starts at 0, so the first logged call gets id 1.
     */
    private static long counter = 0; 
    /**
     * Destination for both the debug and the info lines; the constructors never leave it null.
     */
    private final Logger logger;
    
    /**
     * Uses the GUI logger registered under this class's name when the caller has no logger of its
     * own.
     */
    public TimeredWsmConnection(WsmConnection connection)
    {
        this(connection, GuiLogger.getLogger(TimeredWsmConnection.class));
    }
    public TimeredWsmConnection(WsmConnection wsm, Logger logger)
    {
        this.wsm = wsm;
        // A null logger falls back to the same default logger as the one-argument constructor, so
        // the log helpers never have to test for null.
        this.logger = logger == null ? GuiLogger.getLogger(TimeredWsmConnection.class) : logger;
    }
    
    /**
     * Pre-increments the shared counter and builds the start line, e.g. with counter at 4 and
     * signature "logout()" it sets counter to 5 and returns "[5] logout() -> ".
     */
    private String getStartLog(String signature)
    {
        return "[" + (++counter) + "] " + signature + " -> ";
    }
    
    /**
     * Uses the id the caller kept instead of the counter, because other calls may have advanced
     * the counter meanwhile; the start and stop lines of one call are matched by this id, e.g.
     * "[5] logout() <- 12 ms".
     */
    private String getStopLog(String signature, long id, long diff)
    {
        return "[" + id + "] " + signature + " <- " + diff + " ms"; 
    }
    
    /**
     * Logs the start line at debug level and returns counter as read after logging; callers keep
     * this value and hand it back to stopLogDebug.
     */
    private long startLogDebug(String signature)
    {
        // getStartLog runs even when debug output is disabled, so the counter advances for every
        // call regardless of log level.
        logger.debug(getStartLog(signature));
        return counter;
    }
    
    private void stopLogDebug(String signature, long id, long diff)
    {
        logger.debug(getStopLog(signature, id, diff));
    }
    
    /**
     * Info-level twin of startLogDebug; both use the one counter, so info and debug lines share a
     * single numbering.
     */
    private long startLogInfo(String signature)
    {
        logger.info(getStartLog(signature));
        return counter;
    }
    
    private void stopLogInfo(String signature, long id, long diff)
    {        
        logger.info(getStopLog(signature, id, diff));        
    }
    
    @Override
    public boolean changePassword(String oldPassword, String newPassword) throws RemoteException
    {
        String sgn = "changePassword(String, String)";
        long id = startLogDebug(sgn);
        // The clock is read after the start line is written, so the time spent logging that line
        // does not count toward the reported duration.
        long start = System.currentTimeMillis();
        // If the delegate throws, no stop line is written and the exception propagates unchanged,
        // so a start line without a matching stop line marks a failed or still-running call.
        boolean rs = wsm.changePassword(oldPassword, newPassword);
        // Duration is the difference of two wall-clock readings in milliseconds, so a system clock
        // adjustment during the call shifts the reported figure.
        stopLogDebug(sgn, id, System.currentTimeMillis() - start);
        return rs;
    }
    @Override
    public boolean changeTomcatPassword(String oldPassword, String newPassword) throws RemoteException
    {
        String sgn = "changePassword(String, String)";
        long id = startLogDebug(sgn);
        long start = System.currentTimeMillis();
        // Forwards to the delegate's own changeTomcatPassword; only the logged text is shared with
        // changePassword.
        boolean rs = wsm.changeTomcatPassword(oldPassword, newPassword);
        stopLogDebug(sgn, id, System.currentTimeMillis() - start);
        return rs;
    }
    

    @Override
    public int login(String user) throws RemoteException
    {
        String sgn = "login(String)";
        long id = startLogDebug(sgn);
        long start = System.currentTimeMillis();
        // The integer returned by the delegate is passed back as is; no code here interprets it.
        int rs = wsm.login(user);
        stopLogDebug(sgn, id, System.currentTimeMillis() - start);
        return rs;
    }

    @Override
    public int login(String user, String password) throws RemoteException
    {
        String sgn = "login(String,String)";
        long id = startLogDebug(sgn);
        long start = System.currentTimeMillis();
        int rs = wsm.login(user, password);
        stopLogDebug(sgn, id, System.currentTimeMillis() - start);
        return rs;
    }

    @Override
    public int login(String user, String password, boolean digestPassword) throws RemoteException
    {
        String sgn = "login(String,String,digestpassword)";
        long id = startLogDebug(sgn);
        long start = System.currentTimeMillis();
        // The digestPassword flag is forwarded untouched; whether the password gets digested is
        // decided by the delegate.
        int rs = wsm.login(user, password, digestPassword);
        stopLogDebug(sgn, id, System.currentTimeMillis() - start);
        return rs;
    }

    @Override
    public boolean logout() throws RemoteException
    {
        String sgn = "logout()";
        long id = startLogDebug(sgn);
        long start = System.currentTimeMillis();
        boolean rs = wsm.logout();
        stopLogDebug(sgn, id, System.currentTimeMillis() - start);
        return rs;
    }

    @Override
    public boolean isConnected() throws RemoteException
    {
        String sgn = "isConnected()";
        long id = startLogDebug(sgn);
        long start = System.currentTimeMillis();
        // Even a simple status query is timed, so every call to this method adds a debug start
        // line and stop line.
        boolean rs = wsm.isConnected();
        stopLogDebug(sgn, id, System.currentTimeMillis() - start);
        return rs;
    }

    @Override
    public boolean isLogged() throws RemoteException
    {
        String sgn = "isLogged()";
        long id = startLogDebug(sgn);
        long start = System.currentTimeMillis();
        boolean rs = wsm.isLogged();
        stopLogDebug(sgn, id, System.currentTimeMillis() - start);
        return rs;
    }

    @Override
    public OperatorBean getOperator() throws RemoteException
    {
        String sgn = "getOperator()";
        long id = startLogDebug(sgn);
        long start = System.currentTimeMillis();
        // The returned bean is whatever the delegate returns, including null; no copy or check is
        // made here.
        OperatorBean rs = wsm.getOperator();
        stopLogDebug(sgn, id, System.currentTimeMillis() - start);
        return rs;
    }

    @Override
    public StationBean getStation() throws RemoteException
    {
        String sgn = "getStation()";
        long id = startLogDebug(sgn);
        long start = System.currentTimeMillis();
        StationBean rs = wsm.getStation();
        stopLogDebug(sgn, id, System.currentTimeMillis() - start);
        return rs;
    }

    @Override
    public ProfileBean getProfile() throws RemoteException
    {
        String sgn = "getProfile()";
        long id = startLogDebug(sgn);
        long start = System.currentTimeMillis();
        ProfileBean rs = wsm.getProfile();
        stopLogDebug(sgn, id, System.currentTimeMillis() - start);
        return rs;
    }

    @Override
    public VisibilityBean getVisibility() throws RemoteException
    {
        String sgn = "getVisibility()";
        long id = startLogDebug(sgn);
        long start = System.currentTimeMillis();
        VisibilityBean rs = wsm.getVisibility();
        stopLogDebug(sgn, id, System.currentTimeMillis() - start);
        return rs;
    }

    @Override
    public EventQueueView getSystemEvents() throws RemoteException
    {
        String sgn = "getSystemEvents()";
        long id = startLogDebug(sgn);
        long start = System.currentTimeMillis();
        // The event queue view is handed back directly, so later use of it is not timed or logged
        // by this class.
        EventQueueView rs = wsm.getSystemEvents();
        stopLogDebug(sgn, id, System.currentTimeMillis() - start);
        return rs;
    }

    @Override
    public BaseRemote getRemoteObject(int id, short type) throws RemoteException
    {
        String sgn = "getRemoteObject(int, short)";
        // Named log because id is already the parameter holding the object identifier; the value
        // is the log sequence number.
        long log = startLogDebug(sgn);
        long start = System.currentTimeMillis();
        BaseRemote rs = wsm.getRemoteObject(id, type);
        stopLogDebug(sgn, log, System.currentTimeMillis() - start);
        return rs;
    }

    @Override
    public ExtCoreBean readBean(int id, short type) throws RemoteException
    {
        String sgn = "readBean(int, short)";
        // Reads of a single bean log at info level, so they show up in the log even when debug
        // output is off.
        long log = startLogInfo(sgn);
        long start = System.currentTimeMillis();
        ExtCoreBean rs = wsm.readBean(id, type);
        stopLogInfo(sgn, log, System.currentTimeMillis() - start);
        return rs;
    }

    @Override
    public Collection readBean(short type, Filter filter) throws RemoteException
    {
        String sgn = "readBean(short, Filter)";
        long log = startLogInfo(sgn);
        long start = System.currentTimeMillis();
        // The raw Collection from the delegate is returned without copying or typing its elements.
        Collection rs = wsm.readBean(type, filter);
        stopLogInfo(sgn, log, System.currentTimeMillis() - start);
        return rs;
    }

    @Override
    public Collection readDescriptor(short type) throws RemoteException
    {
        String sgn = "readDescriptor(short)";
        long log = startLogInfo(sgn);
        long start = System.currentTimeMillis();
        Collection rs = wsm.readDescriptor(type);
        stopLogInfo(sgn, log, System.currentTimeMillis() - start);
        return rs;
    }

    @Override
    public Collection readDescriptor(short[] types) throws RemoteException
    {
        String sgn = "readDescriptor(short[])";
        long log = startLogInfo(sgn);
        long start = System.currentTimeMillis();
        // The type array is passed by reference to the delegate; this class neither validates it
        // nor copies it.
        Collection rs = wsm.readDescriptor(types);
        stopLogInfo(sgn, log, System.currentTimeMillis() - start);
        return rs;
    }

    @Override
    public Collection readDescriptor(short type, Filter filter) throws RemoteException
    {
        String sgn = "readDescriptor(short, Filter)";
        long log = startLogInfo(sgn);
        long start = System.currentTimeMillis();
        Collection rs = wsm.readDescriptor(type, filter);
        stopLogInfo(sgn, log, System.currentTimeMillis() - start);
        return rs;
    }

    @Override
    public Collection readDescriptor(short[] types, Filter[] filters) throws RemoteException
    {
        String sgn = "readDescriptor(short[], Filter[])";
        long log = startLogInfo(sgn);
        long start = System.currentTimeMillis();
        // Both arrays are forwarded as given; matching their lengths, if required, is left to the
        // delegate.
        Collection rs = wsm.readDescriptor(types, filters);
        stopLogInfo(sgn, log, System.currentTimeMillis() - start);
        return rs;
    }
    
    @Override
    public List findByCriteria(Criteria c) throws RemoteException
    {
        String sgn = "readDescriptor(short[], Filter[])";
        long log = startLogDebug(sgn);
        long start = System.currentTimeMillis();
        // Criteria queries log at debug level, unlike the readBean and readDescriptor calls, which
        // log at info level.
        List rs = wsm.findByCriteria(c);
        stopLogDebug(sgn, log, System.currentTimeMillis() - start);
        return rs;
    }
    

    @Override
    public BaseDescriptor writeBean(ExtCoreBean bean) throws RemoteException
    {
        String sgn = "writeBean(ExtCoreBean)";
        long log = startLogInfo(sgn);
        long start = System.currentTimeMillis();
        // Writes log at info level so that data changes leave a timed trace at the default
        // verbosity.
        BaseDescriptor rs = wsm.writeBean(bean);
        stopLogInfo(sgn, log, System.currentTimeMillis() - start);
        return rs;
    }

    @Override
    public BaseDescriptor[] writeBean(ExtCoreBean[] beans) throws RemoteException
    {
        String sgn = "writeBean(ExtCoreBean[])";
        long log = startLogInfo(sgn);
        long start = System.currentTimeMillis();
        // The array of beans goes to the delegate in a single call, so the logged duration covers
        // the whole batch, not each bean.
        BaseDescriptor[] rs = wsm.writeBean(beans);
        stopLogInfo(sgn, log, System.currentTimeMillis() - start);
        return rs;
    }

    @Override
    public BaseDescriptor[] writeMultiBean(IdentifiableType[] beans) throws RemoteException
    {
        String sgn = "writeMultiBean(IdentifiableType[])";
        long log = startLogInfo(sgn);
        long start = System.currentTimeMillis();
        // Accepts IdentifiableType elements rather than ExtCoreBean, and times the whole array as
        // one operation.
        BaseDescriptor[] rs = wsm.writeMultiBean(beans);
        stopLogInfo(sgn, log, System.currentTimeMillis() - start);
        return rs;
    }

    @Override
    public BaseDescriptor replicateBean(ExtCoreBean bean, int eqpId) throws RemoteException
    {
        String sgn = "replicateBean(ExtCoreBean)";
        long log = startLogInfo(sgn);
        long start = System.currentTimeMillis();
        // eqpId is forwarded to the delegate but does not appear in the logged signature text.
        BaseDescriptor rs = wsm.replicateBean(bean, eqpId);
        stopLogInfo(sgn, log, System.currentTimeMillis() - start);
        return rs;
    }

    @Override
    public CommandResult beanCommand(BeanCommand command) throws RemoteException
    {
        String sgn = "beanCommand(BeanCommand)";
        long log = startLogInfo(sgn);
        long start = System.currentTimeMillis();
        // Commands are timed at info level; the CommandResult comes back exactly as the delegate
        // produced it.
        CommandResult rs = wsm.beanCommand(command);
        stopLogInfo(sgn, log, System.currentTimeMillis() - start);
        return rs;
    }

    @Override
    public boolean deleteBean(int id, short type) throws RemoteException
    {
        String sgn = "deleteBean(int, short)";
        long log = startLogInfo(sgn);
        long start = System.currentTimeMillis();
        // The boolean result of the delete goes back to the caller as is, and the log records only
        // the duration, not the outcome.
        boolean rs = wsm.deleteBean(id, type);
        stopLogInfo(sgn, log, System.currentTimeMillis() - start);
        return rs;
    }

    @Override
    public ControlInfoBean getControlInfo(int id, short type) throws RemoteException
    {
        String sgn = "getControlInfo(int, short)";
        long log = startLogDebug(sgn);
        long start = System.currentTimeMillis();
        // Logged at debug level, unlike readBean, which takes the same (int, short) pair and logs
        // at info level.
        ControlInfoBean rs = wsm.getControlInfo(id, type);
        stopLogDebug(sgn, log, System.currentTimeMillis() - start);
        return rs;
    }

    @Override
    public ControllableDescriptor getControllableDescriptor(int id) throws RemoteException
    {
        String sgn = "getControllableDescriptor(int)";
        long log = startLogDebug(sgn);
        long start = System.currentTimeMillis();
        ControllableDescriptor rs = wsm.getControllableDescriptor(id);
        stopLogDebug(sgn, log, System.currentTimeMillis() - start);
        return rs;
    }

    @Override
    public Object executeRemoteMethod(int id, short type, String method, Serializable[] args) throws RemoteException
    {
        String sgn = "executeRemoteMethod(int, short, String, Serializable[])";
        long log = startLogDebug(sgn);
        long start = System.currentTimeMillis();
        // The argument array and method name are forwarded as given; the Object result is returned
        // without casting.
        Object rs = wsm.executeRemoteMethod(id, type, method, args);
        stopLogDebug(sgn, log, System.currentTimeMillis() - start);
        return rs;
    }

    @Override
    public Object executeRemoteMethod(
        int id,
        short type,
        String method,
        Serializable[] args, ConfirmInfo info) throws RemoteException
    {
        // Same signature text as the four-argument overload, so only the id and timing tell the
        // two apart in the log.
        String sgn = "executeRemoteMethod(int, short, String, Serializable[])";
        long log = startLogDebug(sgn);
        long start = System.currentTimeMillis();
        // The ConfirmInfo is forwarded as the fifth argument; no code here reads or checks it.
        Object rs = wsm.executeRemoteMethod(id, type, method, args, info);
        stopLogDebug(sgn, log, System.currentTimeMillis() - start);
        return rs;
    }

    @Override
    public long currentTimeMillis() throws RemoteException
    {
        String sgn = "currentTimeMillis()";
        long log = startLogDebug(sgn);
        // The local clock is read only to time the call; the value returned to the caller is the
        // delegate's clock reading, which may differ from the local one.
        long start = System.currentTimeMillis();
        long rs = wsm.currentTimeMillis();
        stopLogDebug(sgn, log, System.currentTimeMillis() - start);
        return rs;
    }

    @Override
    public long nextSequenceValue(String seqName) throws RemoteException
    {
        String sgn = "nextSequenceValue(String)";
        long log = startLogDebug(sgn);
        long start = System.currentTimeMillis();
        // The sequence name is forwarded unchanged, and each call advances whatever sequence the
        // delegate maintains.
        long rs = wsm.nextSequenceValue(seqName);
        stopLogDebug(sgn, log, System.currentTimeMillis() - start);
        return rs;
    }

    @Override
    public Collection alarmList(AlarmListFilter filter) throws RemoteException
    {
        String sgn = "alarmList(AlarmListFilter)";
        long log = startLogDebug(sgn);
        long start = System.currentTimeMillis();
        // The alarm filter is passed through, and the unfiltered or filtered result is returned as
        // the delegate builds it.
        Collection rs = wsm.alarmList(filter);
        stopLogDebug(sgn, log, System.currentTimeMillis() - start);
        return rs;
    }

    @Override
    public int acknoledgeAlarm(AlarmAcknoledgment info) throws RemoteException
    {
        String sgn = "acknoledgeAlarm(AlarmAcknoledgment)";
        long log = startLogDebug(sgn);
        long start = System.currentTimeMillis();
        // Returns the delegate's integer result unchanged; the acknowledgment object is not
        // inspected here.
        int rs = wsm.acknoledgeAlarm(info);
        stopLogDebug(sgn, log, System.currentTimeMillis() - start);
        return rs;
    }

    @Override
    public int forceRemoveAlarm(AlarmAcknoledgment info) throws RemoteException
    {
        String sgn = "forceRemoveAlarm(AlarmAcknoledgment)";
        long log = startLogDebug(sgn);
        long start = System.currentTimeMillis();
        // Takes the same AlarmAcknoledgment type as acknoledgeAlarm, but calls the delegate's
        // forceRemoveAlarm instead.
        int rs = wsm.forceRemoveAlarm(info);
        stopLogDebug(sgn, log, System.currentTimeMillis() - start);
        return rs;
    }

    @Override
    public KeyData getKey() throws RemoteException
    {
        String sgn = "getKey()";
        long log = startLogDebug(sgn);
        long start = System.currentTimeMillis();
        // The key data returned by the delegate is handed back directly and does not appear in the
        // log.
        KeyData rs = wsm.getKey();
        stopLogDebug(sgn, log, System.currentTimeMillis() - start);
        return rs;
    }

    @Override
    public boolean setKeys(String password, String seed) throws RemoteException
    {
        // Only the method signature is logged; the password and seed values never reach the log.
        String sgn = "setKeys(String, String)";
        long log = startLogDebug(sgn);
        long start = System.currentTimeMillis();
        boolean rs = wsm.setKeys(password, seed);
        stopLogDebug(sgn, log, System.currentTimeMillis() - start);
        return rs;
    }

    @Override
    public void ringOperation(int reason) throws RemoteException
    {
        String sgn = "ringOperation(int)";
        long log = startLogDebug(sgn);
        long start = System.currentTimeMillis();
        // For void calls the stop line is written right after the delegate returns, so it marks
        // completion and nothing else.
        wsm.ringOperation(reason);
        stopLogDebug(sgn, log, System.currentTimeMillis() - start);
    }

    @Override
    public void ping() throws RemoteException
    {
        String sgn = "ping()";
        long log = startLogDebug(sgn);
        long start = System.currentTimeMillis();
        // The logged duration of ping is the time this call took end to end, as measured on the
        // local clock.
        wsm.ping();
        stopLogDebug(sgn, log, System.currentTimeMillis() - start);
    }

    
    public boolean checkVersion(
        String user,
        String password,
        URI uri,
        int connectTimeout,
        int requestTimeout) throws ConnectException, RemoteException, MalformedURLException, NotBoundException
    {
        String sgn = "checkVersion(String, String, String, int, int, int)";
        long log = startLogDebug(sgn);
        long start = System.currentTimeMillis();
        // Both timeouts are forwarded unchanged, so the logged duration is bounded only by what
        // the delegate enforces.
        boolean rs = wsm.checkVersion(user, password, uri, connectTimeout, requestTimeout);
        stopLogDebug(sgn, log, System.currentTimeMillis() - start);
        return rs;
    }

    /**
     * Parameters come in the order user, uri, password, and they are forwarded in that same order
     * to the delegate's connect.
     */
    public boolean connect(
        String user,
        URI uri,
        String password,
        int connectTimeout,
        int requestTimeout) throws ConnectException, RemoteException, MalformedURLException, NotBoundException
    {
        String sgn = "connect(String, String, int, String, int, int)";
        long log = startLogDebug(sgn);
        long start = System.currentTimeMillis();
        // The boolean from the delegate's connect is returned as is, and no state in this class
        // changes on success or failure.
        boolean rs = wsm.connect(user, uri, password, connectTimeout, requestTimeout);
        stopLogDebug(sgn, log, System.currentTimeMillis() - start);
        return rs;
    }

    /**
     * Maps onto the delegate's six-argument connect overload, which returns a LoginResult rather
     * than a boolean.
     */
    public LoginResult connectAndLogin(
        String user,
        URI uri,
        String password,
        int connectTimeout,
        int requestTimeout,
        String debugKey) throws ConnectException, RemoteException, MalformedURLException, NotBoundException
    {
        String sgn = "connectAndLogin(String, String, int, String, int, int, String)";
        long log = startLogDebug(sgn);
        long start = System.currentTimeMillis();
        // debugKey goes to the delegate as the last argument, and the whole connect-plus-login
        // exchange is timed as one call.
        LoginResult rs = wsm.connect(user, uri, password, connectTimeout, requestTimeout, debugKey);
        stopLogDebug(sgn, log, System.currentTimeMillis() - start);
        return rs;
    }

    @Override
    public void setBlockerEventFilter() throws RemoteException
    {
        String sgn = "setBlockerEventFilter()";
        long log = startLogDebug(sgn);
        long start = System.currentTimeMillis();
        // Forwarded with no arguments; any filter state it sets lives in the delegate, not here.
        wsm.setBlockerEventFilter();
        stopLogDebug(sgn, log, System.currentTimeMillis() - start);
    }
    
    @Override
    public AxsGeocodingResult[] googleGeocode(String address) throws RemoteException
    {
        String sgn = "googleGeocode(String)";
        long log = startLogDebug(sgn);
        long start = System.currentTimeMillis();
        // The address string is forwarded as is; the result array, possibly empty or null, is
        // returned exactly as the delegate gives it.
        AxsGeocodingResult[] rs = wsm.googleGeocode(address);
        stopLogDebug(sgn, log, System.currentTimeMillis() - start);
        return rs;
    }
}
