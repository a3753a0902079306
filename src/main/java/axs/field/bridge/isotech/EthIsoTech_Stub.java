/*
 * Client-side RMI proxy that forwards calls on one remote device object to its server through the
 * RemoteRef inherited from RemoteStub. When the class loads, a static block resolves a reflective
 * Method for every forwarded operation and caches each declaring interface in a static Class
 * field. A missing class or method becomes a linkage error, so a mismatched interface stops the
 * class from loading instead of failing at call time. Each remote method boxes its primitive
 * arguments into an Object array, or passes null when there are none, then calls ref.invoke with
 * its cached Method and a fixed long hash, and unboxes or casts the reply. Runtime and remote
 * exceptions keep their type, and any other checked exception is wrapped in UnexpectedException.
 */
package axs.field.bridge.isotech;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.LegacyDeviceRemote;
import axs.interfaces.visible.IsoTechDeviceDebugVisibleCommand;
import axs.interfaces.visible.IsoTechDeviceVisibleCommand;
import axs.interfaces.visible.LegacyDeviceDebugVisibleCommand;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;
import axs.util.logger.LogEntrySet;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * The interface list decides which types a client may cast a received stub to. Several Method
 * lookups in the static block target other interfaces, such as BaseRemote, BaseCommand, IProxy,
 * FiltrableAlarmEmitter and the getter and setter interfaces, so all of them must be loadable for
 * initialization to succeed. Apart from the inherited ref, the class has no instance state.
 */
final public class EthIsoTech_Stub
    extends RemoteStub
    implements IsoTechDeviceVisibleCommand, IsoTechDeviceDebugVisibleCommand, LegacyDeviceRemote, LegacyDeviceDebugVisibleCommand, AlarmEmitter
{
    /**
     * RemoteStub is serializable, so stubs travel between JVMs. A fixed value lets a peer
     * deserialize a stub written by another JVM with this class. Changing it makes stubs
     * serialized with the old value unreadable by peers that hold the new class, and the reverse.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * These reflective handles are assigned once by the static block and shared by all instances.
     * Each is handed to ref.invoke so the RemoteRef knows which interface method is being called.
     * The overloads of acknowledge and notifyStatusChange each have their own field.
     */
    private static java.lang.reflect.Method acknowledgeMethod;
    private static java.lang.reflect.Method acknowledgeShortMethod;
    private static java.lang.reflect.Method acquireMethod;
    private static java.lang.reflect.Method dropDateTimeMethod;
    private static java.lang.reflect.Method firmwareReleaseMethod;
    private static java.lang.reflect.Method getAlarmCodeFromStatusBitMethod;
    private static java.lang.reflect.Method getAlarmCodesMethod;
    private static java.lang.reflect.Method getAxsBeanMethod;
    private static java.lang.reflect.Method getHttpServerMapMethod;
    private static java.lang.reflect.Method getInfoMethod;
    private static java.lang.reflect.Method getProtocolTraceMethod;
    private static java.lang.reflect.Method getStatusMethod;
    private static java.lang.reflect.Method getTagMethod;
    private static java.lang.reflect.Method isBufferFullMethod;
    private static java.lang.reflect.Method isBufferQuiteFullMethod;
    private static java.lang.reflect.Method isCommunicationFailureMethod;
    private static java.lang.reflect.Method isDataCollectionAnomalyMethod;
    private static java.lang.reflect.Method isDebugMethod;
    private static java.lang.reflect.Method isDeepDebugMethod;
    private static java.lang.reflect.Method isDialupMethod;
    private static java.lang.reflect.Method isDisabledMethod;
    private static java.lang.reflect.Method isFilterEnabledMethod;
    private static java.lang.reflect.Method isHasTransactionsMethod;
    private static java.lang.reflect.Method isMaintenanceMethod;
    private static java.lang.reflect.Method isNeedSyncTimeMethod;
    private static java.lang.reflect.Method isNormalMethod;
    private static java.lang.reflect.Method isPauseDataCollectionMethod;
    private static java.lang.reflect.Method isProtocolDebugMethod;
    private static java.lang.reflect.Method isUnconfiguredMethod;
    private static java.lang.reflect.Method notifyStatusChangeMethod;
    private static java.lang.reflect.Method notifyStatusChangeWithObjectMethod;
    private static java.lang.reflect.Method pauseDataCollectionMethod;
    private static java.lang.reflect.Method pingMethod;
    private static java.lang.reflect.Method resetDebugMethod;
    private static java.lang.reflect.Method resetDeepDebugMethod;
    private static java.lang.reflect.Method resetLegalDateSenderMethod;
    private static java.lang.reflect.Method resetProtocolDebugMethod;
    private static java.lang.reflect.Method restartDataCollectionMethod;
    private static java.lang.reflect.Method restartModuleMethod;
    private static java.lang.reflect.Method saveEventMethod;
    private static java.lang.reflect.Method setAcknowledgeNotifierMethod;
    private static java.lang.reflect.Method setAllowedReadingMethod;
    private static java.lang.reflect.Method setBufferFullMethod;
    private static java.lang.reflect.Method setBufferQuiteFullMethod;
    private static java.lang.reflect.Method setCommunicationFailureMethod;
    private static java.lang.reflect.Method setDataCollectionAnomalyMethod;
    private static java.lang.reflect.Method setDebugMethod;
    private static java.lang.reflect.Method setDeepDebugMethod;
    private static java.lang.reflect.Method setDisabledMethod;
    private static java.lang.reflect.Method setHasTransactionsMethod;
    private static java.lang.reflect.Method setMaintenanceMethod;
    private static java.lang.reflect.Method setNeedSyncTimeMethod;
    private static java.lang.reflect.Method setNormalMethod;
    private static java.lang.reflect.Method setPauseDataCollectionMethod;
    private static java.lang.reflect.Method setPreventedReadingMethod;
    private static java.lang.reflect.Method setProtocolDebugMethod;
    private static java.lang.reflect.Method setUnconfiguredMethod;
    private static java.lang.reflect.Method startDebugMethod;
    private static java.lang.reflect.Method startDeepDebugMethod;
    private static java.lang.reflect.Method syncDateTimeMethod;
    private static java.lang.reflect.Method unsetAcknowledgeNotifierMethod;
    
    /**
     * Cached Class objects for the interfaces and parameter types named in the lookups. The
     * pattern x!=null?x:(x=classFor(...)) loads each one the first time it is needed and reuses it
     * afterwards. For example, legacyDeviceGetterClass is loaded for isBufferFull and then reused
     * by the other getter lookups.
     */
    static Class alarmEmitterClass;
    static Class filtrableAlarmEmitterClass;
    static Class isoTechDeviceVisibleCommandClass;
    static Class legacyDeviceVisibleCommandClass;
    static Class baseRemoteClass;
    static Class isoTechDeviceDebugVisibleCommandClass;
    static Class legacyDeviceDebugVisibleCommandClass;
    static Class baseCommandClass;
    static Class legacyDeviceGetterClass;
    static Class legacyDeviceCommandClass;
    static Class baseGetterClass;
    static Class objectClass;
    static Class proxyClass;
    static Class baseDebugVisibleCommandClass;
    static Class baseBeanClass;
    static Class extDbTypeArrayClass;
    static Class acknowledgeNotifierClass;
    static Class legacyDeviceSetterClass;
    static Class baseSetterClass;

    /**
     * This block runs once during class initialization, before any instance can exist, so every
     * remote method can rely on its Method field being set. The lookups use an exact name and
     * exact parameter types. If a remote interface renames a method or changes a parameter type,
     * getMethod throws here and the class never becomes usable.
     */
    static
    {
        try
        {
            // The two acknowledge overloads are resolved separately. This one comes from
            // AlarmEmitter with an empty parameter list. The next comes from FiltrableAlarmEmitter
            // with a single short. getMethod tells them apart only by their parameter arrays.
            acknowledgeMethod = (alarmEmitterClass!=null?alarmEmitterClass:(alarmEmitterClass=classFor("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge",new java.lang.Class[] {});
            acknowledgeShortMethod = (filtrableAlarmEmitterClass!=null?filtrableAlarmEmitterClass:(filtrableAlarmEmitterClass=classFor("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge",new java.lang.Class[] {short.class});
            acquireMethod = (isoTechDeviceVisibleCommandClass!=null?isoTechDeviceVisibleCommandClass:(isoTechDeviceVisibleCommandClass=classFor("axs.interfaces.visible.IsoTechDeviceVisibleCommand"))).getMethod("acquire",new java.lang.Class[] {});
            dropDateTimeMethod = (legacyDeviceVisibleCommandClass!=null?legacyDeviceVisibleCommandClass:(legacyDeviceVisibleCommandClass=classFor("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("dropDateTime",new java.lang.Class[] {});
            firmwareReleaseMethod = (isoTechDeviceVisibleCommandClass!=null?isoTechDeviceVisibleCommandClass:(isoTechDeviceVisibleCommandClass=classFor("axs.interfaces.visible.IsoTechDeviceVisibleCommand"))).getMethod("firmwareRelease",new java.lang.Class[] {});
            // getAlarmCodeFromStatusBit takes the primitive byte.class, not Byte. The stub method
            // must therefore box its argument, and RMI unboxes it on the server to match this
            // signature.
            getAlarmCodeFromStatusBitMethod = (baseRemoteClass!=null?baseRemoteClass:(baseRemoteClass=classFor("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit",new java.lang.Class[] {byte.class});
            getAlarmCodesMethod = (filtrableAlarmEmitterClass!=null?filtrableAlarmEmitterClass:(filtrableAlarmEmitterClass=classFor("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes",new java.lang.Class[] {});
            getAxsBeanMethod = (baseRemoteClass!=null?baseRemoteClass:(baseRemoteClass=classFor("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean",new java.lang.Class[] {});
            getHttpServerMapMethod = (isoTechDeviceDebugVisibleCommandClass!=null?isoTechDeviceDebugVisibleCommandClass:(isoTechDeviceDebugVisibleCommandClass=classFor("axs.interfaces.visible.IsoTechDeviceDebugVisibleCommand"))).getMethod("getHttpServerMap",new java.lang.Class[] {});
            getInfoMethod = (baseRemoteClass!=null?baseRemoteClass:(baseRemoteClass=classFor("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo",new java.lang.Class[] {});
            getProtocolTraceMethod = (legacyDeviceDebugVisibleCommandClass!=null?legacyDeviceDebugVisibleCommandClass:(legacyDeviceDebugVisibleCommandClass=classFor("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("getProtocolTrace",new java.lang.Class[] {});
            getStatusMethod = (baseCommandClass!=null?baseCommandClass:(baseCommandClass=classFor("axs.interfaces.command.BaseCommand"))).getMethod("getStatus",new java.lang.Class[] {});
            getTagMethod = (baseRemoteClass!=null?baseRemoteClass:(baseRemoteClass=classFor("axs.interfaces.remote.BaseRemote"))).getMethod("getTag",new java.lang.Class[] {});
            isBufferFullMethod = (legacyDeviceGetterClass!=null?legacyDeviceGetterClass:(legacyDeviceGetterClass=classFor("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferFull",new java.lang.Class[] {});
            isBufferQuiteFullMethod = (legacyDeviceGetterClass!=null?legacyDeviceGetterClass:(legacyDeviceGetterClass=classFor("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferQuiteFull",new java.lang.Class[] {});
            isCommunicationFailureMethod = (legacyDeviceGetterClass!=null?legacyDeviceGetterClass:(legacyDeviceGetterClass=classFor("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isCommunicationFailure",new java.lang.Class[] {});
            isDataCollectionAnomalyMethod = (legacyDeviceGetterClass!=null?legacyDeviceGetterClass:(legacyDeviceGetterClass=classFor("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDataCollectionAnomaly",new java.lang.Class[] {});
            isDebugMethod = (legacyDeviceGetterClass!=null?legacyDeviceGetterClass:(legacyDeviceGetterClass=classFor("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDebug",new java.lang.Class[] {});
            isDeepDebugMethod = (legacyDeviceGetterClass!=null?legacyDeviceGetterClass:(legacyDeviceGetterClass=classFor("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDeepDebug",new java.lang.Class[] {});
            // isDialup is looked up on LegacyDeviceCommand, not on LegacyDeviceGetter like the
            // neighbouring is-methods. Moving it between interfaces requires changing this lookup.
            isDialupMethod = (legacyDeviceCommandClass!=null?legacyDeviceCommandClass:(legacyDeviceCommandClass=classFor("axs.interfaces.command.LegacyDeviceCommand"))).getMethod("isDialup",new java.lang.Class[] {});
            isDisabledMethod = (baseGetterClass!=null?baseGetterClass:(baseGetterClass=classFor("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled",new java.lang.Class[] {});
            isFilterEnabledMethod = (alarmEmitterClass!=null?alarmEmitterClass:(alarmEmitterClass=classFor("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled",new java.lang.Class[] {});
            isHasTransactionsMethod = (legacyDeviceGetterClass!=null?legacyDeviceGetterClass:(legacyDeviceGetterClass=classFor("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isHasTransactions",new java.lang.Class[] {});
            isMaintenanceMethod = (baseGetterClass!=null?baseGetterClass:(baseGetterClass=classFor("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance",new java.lang.Class[] {});
            isNeedSyncTimeMethod = (legacyDeviceGetterClass!=null?legacyDeviceGetterClass:(legacyDeviceGetterClass=classFor("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isNeedSyncTime",new java.lang.Class[] {});
            isNormalMethod = (baseGetterClass!=null?baseGetterClass:(baseGetterClass=classFor("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal",new java.lang.Class[] {});
            isPauseDataCollectionMethod = (legacyDeviceGetterClass!=null?legacyDeviceGetterClass:(legacyDeviceGetterClass=classFor("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isPauseDataCollection",new java.lang.Class[] {});
            isProtocolDebugMethod = (legacyDeviceDebugVisibleCommandClass!=null?legacyDeviceDebugVisibleCommandClass:(legacyDeviceDebugVisibleCommandClass=classFor("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("isProtocolDebug",new java.lang.Class[] {});
            isUnconfiguredMethod = (baseGetterClass!=null?baseGetterClass:(baseGetterClass=classFor("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured",new java.lang.Class[] {});
            // The two notifyStatusChange overloads get separate lookups, one with three parameter
            // types and one with four, so each stub overload below has its own Method. The extra
            // fourth type is java.lang.Object, which is loaded through the same cache as the
            // interface classes.
            notifyStatusChangeMethod = (filtrableAlarmEmitterClass!=null?filtrableAlarmEmitterClass:(filtrableAlarmEmitterClass=classFor("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange",new java.lang.Class[] {byte.class,boolean.class,short.class});
            notifyStatusChangeWithObjectMethod = (filtrableAlarmEmitterClass!=null?filtrableAlarmEmitterClass:(filtrableAlarmEmitterClass=classFor("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange",new java.lang.Class[] {byte.class,boolean.class,short.class,objectClass!=null?objectClass:(objectClass=classFor("java.lang.Object"))});
            pauseDataCollectionMethod = (legacyDeviceVisibleCommandClass!=null?legacyDeviceVisibleCommandClass:(legacyDeviceVisibleCommandClass=classFor("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("pauseDataCollection",new java.lang.Class[] {});
            // ping is resolved on IProxy, which the stub does not implement directly. getMethod
            // finds it only if that interface is loadable and declares ping with no parameters.
            pingMethod = (proxyClass!=null?proxyClass:(proxyClass=classFor("axs.interfaces.remote.IProxy"))).getMethod("ping",new java.lang.Class[] {});
            resetDebugMethod = (legacyDeviceDebugVisibleCommandClass!=null?legacyDeviceDebugVisibleCommandClass:(legacyDeviceDebugVisibleCommandClass=classFor("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetDebug",new java.lang.Class[] {});
            resetDeepDebugMethod = (legacyDeviceDebugVisibleCommandClass!=null?legacyDeviceDebugVisibleCommandClass:(legacyDeviceDebugVisibleCommandClass=classFor("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetDeepDebug",new java.lang.Class[] {});
            resetLegalDateSenderMethod = (isoTechDeviceDebugVisibleCommandClass!=null?isoTechDeviceDebugVisibleCommandClass:(isoTechDeviceDebugVisibleCommandClass=classFor("axs.interfaces.visible.IsoTechDeviceDebugVisibleCommand"))).getMethod("resetLegalDateSender",new java.lang.Class[] {});
            resetProtocolDebugMethod = (legacyDeviceDebugVisibleCommandClass!=null?legacyDeviceDebugVisibleCommandClass:(legacyDeviceDebugVisibleCommandClass=classFor("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetProtocolDebug",new java.lang.Class[] {});
            restartDataCollectionMethod = (legacyDeviceVisibleCommandClass!=null?legacyDeviceVisibleCommandClass:(legacyDeviceVisibleCommandClass=classFor("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("restartDataCollection",new java.lang.Class[] {});
            restartModuleMethod = (baseDebugVisibleCommandClass!=null?baseDebugVisibleCommandClass:(baseDebugVisibleCommandClass=classFor("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule",new java.lang.Class[] {});
            // The parameter types here are BaseBean, int, short, boolean, Object, long and
            // ExtDbType[]. saveEvent must pack its argument array in exactly this order. The array
            // type is loaded by its JVM binary name "[Laxs.util.ExtDbType;", which Class.forName
            // accepts for array classes.
            saveEventMethod = (filtrableAlarmEmitterClass!=null?filtrableAlarmEmitterClass:(filtrableAlarmEmitterClass=classFor("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent",new java.lang.Class[] {baseBeanClass!=null?baseBeanClass:(baseBeanClass=classFor("axs.object.beans.BaseBean")),int.class,short.class,boolean.class,objectClass!=null?objectClass:(objectClass=classFor("java.lang.Object")),long.class,extDbTypeArrayClass!=null?extDbTypeArrayClass:(extDbTypeArrayClass=classFor("[Laxs.util.ExtDbType;"))});
            // setAcknowledgeNotifier and unsetAcknowledgeNotifier both take an
            // AcknowledgeNotifier. The notifier class is loaded for this lookup and then reused
            // from the cache by the one at the end of the block.
            setAcknowledgeNotifierMethod = (alarmEmitterClass!=null?alarmEmitterClass:(alarmEmitterClass=classFor("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier",new java.lang.Class[] {acknowledgeNotifierClass!=null?acknowledgeNotifierClass:(acknowledgeNotifierClass=classFor("axs.interfaces.remote.AcknowledgeNotifier"))});
            setAllowedReadingMethod = (isoTechDeviceVisibleCommandClass!=null?isoTechDeviceVisibleCommandClass:(isoTechDeviceVisibleCommandClass=classFor("axs.interfaces.visible.IsoTechDeviceVisibleCommand"))).getMethod("setAllowedReading",new java.lang.Class[] {});
            // The LegacyDeviceSetter setters are looked up with a single boolean.class parameter.
            // Their stub methods send one Boolean in the argument array.
            setBufferFullMethod = (legacyDeviceSetterClass!=null?legacyDeviceSetterClass:(legacyDeviceSetterClass=classFor("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferFull",new java.lang.Class[] {boolean.class});
            setBufferQuiteFullMethod = (legacyDeviceSetterClass!=null?legacyDeviceSetterClass:(legacyDeviceSetterClass=classFor("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferQuiteFull",new java.lang.Class[] {boolean.class});
            setCommunicationFailureMethod = (legacyDeviceSetterClass!=null?legacyDeviceSetterClass:(legacyDeviceSetterClass=classFor("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setCommunicationFailure",new java.lang.Class[] {boolean.class});
            setDataCollectionAnomalyMethod = (legacyDeviceSetterClass!=null?legacyDeviceSetterClass:(legacyDeviceSetterClass=classFor("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDataCollectionAnomaly",new java.lang.Class[] {boolean.class});
            setDebugMethod = (legacyDeviceSetterClass!=null?legacyDeviceSetterClass:(legacyDeviceSetterClass=classFor("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDebug",new java.lang.Class[] {boolean.class});
            setDeepDebugMethod = (legacyDeviceSetterClass!=null?legacyDeviceSetterClass:(legacyDeviceSetterClass=classFor("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDeepDebug",new java.lang.Class[] {boolean.class});
            setDisabledMethod = (baseSetterClass!=null?baseSetterClass:(baseSetterClass=classFor("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled",new java.lang.Class[] {boolean.class});
            setHasTransactionsMethod = (legacyDeviceSetterClass!=null?legacyDeviceSetterClass:(legacyDeviceSetterClass=classFor("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setHasTransactions",new java.lang.Class[] {boolean.class});
            setMaintenanceMethod = (baseSetterClass!=null?baseSetterClass:(baseSetterClass=classFor("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance",new java.lang.Class[] {boolean.class});
            setNeedSyncTimeMethod = (legacyDeviceSetterClass!=null?legacyDeviceSetterClass:(legacyDeviceSetterClass=classFor("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setNeedSyncTime",new java.lang.Class[] {boolean.class});
            // setNormal is looked up with no parameters, while the other BaseSetter setters take a
            // boolean. Its stub method sends null as the argument array to match.
            setNormalMethod = (baseSetterClass!=null?baseSetterClass:(baseSetterClass=classFor("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal",new java.lang.Class[] {});
            setPauseDataCollectionMethod = (legacyDeviceSetterClass!=null?legacyDeviceSetterClass:(legacyDeviceSetterClass=classFor("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setPauseDataCollection",new java.lang.Class[] {boolean.class});
            setPreventedReadingMethod = (isoTechDeviceVisibleCommandClass!=null?isoTechDeviceVisibleCommandClass:(isoTechDeviceVisibleCommandClass=classFor("axs.interfaces.visible.IsoTechDeviceVisibleCommand"))).getMethod("setPreventedReading",new java.lang.Class[] {});
            // setProtocolDebug comes from the debug-command interface with no parameter. setDebug
            // and setDeepDebug, by contrast, come from LegacyDeviceSetter with a boolean, so these
            // names do not share one signature pattern.
            setProtocolDebugMethod = (legacyDeviceDebugVisibleCommandClass!=null?legacyDeviceDebugVisibleCommandClass:(legacyDeviceDebugVisibleCommandClass=classFor("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("setProtocolDebug",new java.lang.Class[] {});
            setUnconfiguredMethod = (baseSetterClass!=null?baseSetterClass:(baseSetterClass=classFor("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured",new java.lang.Class[] {boolean.class});
            startDebugMethod = (legacyDeviceDebugVisibleCommandClass!=null?legacyDeviceDebugVisibleCommandClass:(legacyDeviceDebugVisibleCommandClass=classFor("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("startDebug",new java.lang.Class[] {});
            startDeepDebugMethod = (legacyDeviceDebugVisibleCommandClass!=null?legacyDeviceDebugVisibleCommandClass:(legacyDeviceDebugVisibleCommandClass=classFor("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("startDeepDebug",new java.lang.Class[] {});
            syncDateTimeMethod = (legacyDeviceVisibleCommandClass!=null?legacyDeviceVisibleCommandClass:(legacyDeviceVisibleCommandClass=classFor("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("syncDateTime",new java.lang.Class[] {});
            unsetAcknowledgeNotifierMethod = (alarmEmitterClass!=null?alarmEmitterClass:(alarmEmitterClass=classFor("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier",new java.lang.Class[] {acknowledgeNotifierClass!=null?acknowledgeNotifierClass:(acknowledgeNotifierClass=classFor("axs.interfaces.remote.AcknowledgeNotifier"))});
        }
        catch (NoSuchMethodException e)
        {
            // A NoSuchMethodException is turned into an Error so it can leave a static
            // initializer. Because it is already an Error, it propagates as is out of class
            // initialization. Later attempts to use the class then fail with NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
    
    // constructors
    public EthIsoTech_Stub(RemoteRef ref) {
	// RemoteStub keeps this reference in its protected ref field, and every remote method below
	// calls invoke on it. The stub opens no connection itself; all transport is done by the
	// RemoteRef.
	super(ref);
    }

    // methods
    public int acknowledge()
throws RemoteException
    {
        try
        {
            // Passing null means the call has no arguments. The long is the operation hash given
            // as the last argument of RemoteRef.invoke. It must agree with the hash the server
            // side derives from this method's signature, so it stays paired with that signature.
            Object ret = ref.invoke(this, acknowledgeMethod, null, 2833529689273637876L);
            // The int result comes back boxed, so it is cast to Integer and unboxed. A null or
            // non-Integer reply throws inside the try block, and the RuntimeException handler
            // rethrows that exception unchanged.
            return ((Integer) ret).intValue();
        } 
        catch (RuntimeException e)
        {
            // Unchecked exceptions pass through without wrapping. This includes local casting
            // failures and runtime exceptions that the server method threw and RMI carried back.
            throw e;
        } 
        catch (RemoteException e)
        {
            // This handler must stay ahead of the catch for Exception, because RemoteException is
            // a checked Exception subtype. Catching it first keeps network and remote failures in
            // their declared type.
            throw e;
        } 
        catch (Exception e)
        {
            // ref.invoke declares throws Exception, but this method may only throw
            // RemoteException. Any other checked exception, such as one the server method throws
            // that this stub does not declare, is wrapped in UnexpectedException with the original
            // as its cause. UnexpectedException is itself a RemoteException.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * This overload is bound to the FiltrableAlarmEmitter Method that takes a short, not to the
     * AlarmEmitter one used by the no-argument form.
     */
    public int acknowledge(short alarmCode)
        throws RemoteException
    {
        try
        {
            // The short is boxed into a one-element array. For acknowledge((short) 7), the server
            // receives Object[]{Short 7}, which is matched to the primitive short parameter.
            Object ret = ref.invoke(this, acknowledgeShortMethod, new Object[]  { new Short(alarmCode) }, 7339895743229313096L);
            // The result is unboxed the same way as in the no-argument overload. A reply that is
            // not an Integer surfaces as a ClassCastException.
            return ((Integer) ret).intValue();
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The call has no arguments and no result, so whatever invoke returns is discarded. A normal
     * return means the remote call completed; a failure arrives as an exception.
     */
    public void acquire()
        throws RemoteException
    {
        try
        {
            ref.invoke(this, acquireMethod, null, 1024246501106316028L);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Convert a class name String to a Class reference.
     */
    static java.lang.Class classFor(String className)
    {
        try
        {
            // Uses the single-argument Class.forName, so the name resolves through the class
            // loader that defined this stub, and the class is initialized when it loads.
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e)
        {
            // Turns the checked ClassNotFoundException into an Error so classFor can be called
            // inside the static block's expressions without a throws clause. Like the
            // NoSuchMethodError path, this aborts initialization of the stub class.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * Resolved on LegacyDeviceVisibleCommand. It sends no arguments and ignores the reply.
     */
    public void dropDateTime()
        throws RemoteException
    {
        try
        {
            ref.invoke(this, dropDateTimeMethod, null, -4052373428683514153L);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public String firmwareRelease()
        throws RemoteException
    {
        try
        {
            // The reply is cast to String. A null reply passes through as null, because casting
            // null never fails; only a reply of another type throws.
            Object ret = ref.invoke(this, firmwareReleaseMethod, null, 8954371640006230322L);
            return ((String) ret);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The status bit travels as a boxed Byte, and the alarm code comes back as a boxed Short.
     */
    public short getAlarmCodeFromStatusBit(byte statusBit)
        throws RemoteException
    {
        try
        {
            // For statusBit 5, the argument array is Object[]{Byte 5}, which RMI matches to the
            // byte parameter resolved in the static block.
            Object ret = ref.invoke(this, getAlarmCodeFromStatusBitMethod, new Object[]  { new Byte(statusBit) }, 9053204085992152602L);
            // Unboxing a null reply would throw NullPointerException inside the try block. That
            // exception then leaves through the RuntimeException handler.
            return ((Short) ret).shortValue();
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public AlarmCode[] getAlarmCodes()
        throws RemoteException
    {
        try
        {
            // The reply is expected to be an AlarmCode array. A null reply or an empty array is
            // returned as is, without any check here.
            Object ret = ref.invoke(this, getAlarmCodesMethod, null, -8194132267101360462L);
            return ((AlarmCode[]) ret);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public AxsBean getAxsBean()
        throws RemoteException
    {
        try
        {
            // Declared on BaseRemote. The reply is cast to AxsBean, and any subtype the server
            // returns satisfies the cast.
            Object ret = ref.invoke(this, getAxsBeanMethod, null, 547752196132102964L);
            return ((AxsBean) ret);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public String getHttpServerMap()
        throws RemoteException
    {
        try
        {
            // Resolved on IsoTechDeviceDebugVisibleCommand. The String reply, or null, is returned
            // without change.
            Object ret = ref.invoke(this, getHttpServerMapMethod, null, 5182221840458205854L);
            return ((String) ret);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public Informations getInfo()
        throws RemoteException
    {
        try
        {
            // Resolved on BaseRemote. The Informations object is whatever the server returned,
            // cast without further checks.
            Object ret = ref.invoke(this, getInfoMethod, null, -8464189190294696250L);
            return ((Informations) ret);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public LogEntrySet getProtocolTrace()
        throws RemoteException
    {
        try
        {
            // Resolved on LegacyDeviceDebugVisibleCommand. The reply must be a LogEntrySet, or
            // null, or the cast throws ClassCastException.
            Object ret = ref.invoke(this, getProtocolTraceMethod, null, 8781530386347786184L);
            return ((LogEntrySet) ret);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public Status getStatus()
        throws RemoteException
    {
        try
        {
            // getStatus is the only lookup made on BaseCommand. The result is cast to Status.
            Object ret = ref.invoke(this, getStatusMethod, null, 1354475785114803452L);
            return ((Status) ret);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public String getTag()
        throws RemoteException
    {
        try
        {
            // The tag comes from BaseRemote as a String and is passed straight through.
            Object ret = ref.invoke(this, getTagMethod, null, -6771640186812865738L);
            return ((String) ret);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public boolean isBufferFull()
        throws RemoteException
    {
        try
        {
            // The first of the LegacyDeviceGetter flags. The reply arrives as a Boolean and is
            // unboxed. Each getter like this makes a separate network round trip, so reading
            // several flags means several calls.
            Object ret = ref.invoke(this, isBufferFullMethod, null, -6700092528785445397L);
            return ((Boolean) ret).booleanValue();
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public boolean isBufferQuiteFull()
        throws RemoteException
    {
        try
        {
            // Same conversion as isBufferFull, but with its own Method and hash. Swapping the two
            // hashes would route each call to the other's server method.
            Object ret = ref.invoke(this, isBufferQuiteFullMethod, null, 8145667522916553846L);
            return ((Boolean) ret).booleanValue();
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public boolean isCommunicationFailure()
        throws RemoteException
    {
        try
        {
            // A failure of this remote call itself is reported as a RemoteException, not as a
            // false result. Callers must treat the exception and the returned flag as separate
            // outcomes.
            Object ret = ref.invoke(this, isCommunicationFailureMethod, null, 5022468809669797327L);
            return ((Boolean) ret).booleanValue();
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public boolean isDataCollectionAnomaly()
        throws RemoteException
    {
        try
        {
            // The Boolean reply is unboxed, so a null reply would become a NullPointerException
            // that the RuntimeException handler passes on.
            Object ret = ref.invoke(this, isDataCollectionAnomalyMethod, null, 8785701690958665726L);
            return ((Boolean) ret).booleanValue();
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public boolean isDebug()
        throws RemoteException
    {
        try
        {
            // Reads the debug flag through LegacyDeviceGetter. The setter counterpart is
            // setDebug(boolean), also on LegacyDeviceSetter.
            Object ret = ref.invoke(this, isDebugMethod, null, -207604931764522218L);
            return ((Boolean) ret).booleanValue();
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public boolean isDeepDebug()
        throws RemoteException
    {
        try
        {
            // Reads the deep-debug flag. startDeepDebug, resetDeepDebug and setDeepDebug are
            // separate remote calls, each bound to its own Method.
            Object ret = ref.invoke(this, isDeepDebugMethod, null, -8056675390306621628L);
            return ((Boolean) ret).booleanValue();
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public boolean isDialup()
        throws RemoteException
    {
        try
        {
            // Unlike the neighbouring getters, this call is bound to the LegacyDeviceCommand
            // Method. The Boolean reply is unboxed the same way.
            Object ret = ref.invoke(this, isDialupMethod, null, -1146283316744726442L);
            return ((Boolean) ret).booleanValue();
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public boolean isDisabled()
        throws RemoteException
    {
        try
        {
            // Bound to the BaseGetter Method. It pairs with setDisabled on BaseSetter.
            Object ret = ref.invoke(this, isDisabledMethod, null, 662154894340550194L);
            return ((Boolean) ret).booleanValue();
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public boolean isFilterEnabled()
        throws RemoteException
    {
        try
        {
            // This flag comes from AlarmEmitter, the same interface as acknowledge() and the
            // notifier methods.
            Object ret = ref.invoke(this, isFilterEnabledMethod, null, -7019468812258583758L);
            return ((Boolean) ret).booleanValue();
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public boolean isHasTransactions()
        throws RemoteException
    {
        try
        {
            // The reply goes through the LegacyDeviceGetter Method, cast to Boolean and unboxed.
            Object ret = ref.invoke(this, isHasTransactionsMethod, null, 8406269329932492963L);
            return ((Boolean) ret).booleanValue();
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public boolean isMaintenance()
        throws RemoteException
    {
        try
        {
            // Bound to BaseGetter and paired with setMaintenance on BaseSetter. The cast and
            // unboxing work as in the other flag getters.
            Object ret = ref.invoke(this, isMaintenanceMethod, null, -5423629433026162316L);
            return ((Boolean) ret).booleanValue();
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public boolean isNeedSyncTime()
        throws RemoteException
    {
        try
        {
            // The remote flag is read fresh on every call; the stub keeps no local copy.
            Object ret = ref.invoke(this, isNeedSyncTimeMethod, null, 7823906646358485396L);
            return ((Boolean) ret).booleanValue();
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public boolean isNormal()
        throws RemoteException
    {
        try
        {
            // Bound to BaseGetter. Its setter, setNormal, takes no argument, unlike the other
            // BaseSetter setters.
            Object ret = ref.invoke(this, isNormalMethod, null, -5795505098630528714L);
            return ((Boolean) ret).booleanValue();
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public boolean isPauseDataCollection()
        throws RemoteException
    {
        try
        {
            // Reads the pause flag. pauseDataCollection and restartDataCollection are separate
            // void commands on LegacyDeviceVisibleCommand.
            Object ret = ref.invoke(this, isPauseDataCollectionMethod, null, 8644232901923586384L);
            return ((Boolean) ret).booleanValue();
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public boolean isProtocolDebug()
        throws RemoteException
    {
        try
        {
            // Bound to the debug-command interface rather than a getter interface. It pairs with
            // the no-argument setProtocolDebug and resetProtocolDebug.
            Object ret = ref.invoke(this, isProtocolDebugMethod, null, -3246197451880386495L);
            return ((Boolean) ret).booleanValue();
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public boolean isUnconfigured()
        throws RemoteException
    {
        try
        {
            // Bound to BaseGetter. It pairs with setUnconfigured(boolean) on BaseSetter.
            Object ret = ref.invoke(this, isUnconfiguredMethod, null, -8644401336018997099L);
            return ((Boolean) ret).booleanValue();
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void notifyStatusChange(byte statusBit, boolean active, short alarmCode)
        throws RemoteException
    {
        try
        {
            // The arguments are packed in parameter order. For notifyStatusChange(3, false, 12),
            // the array is {Byte 3, Boolean.FALSE, Short 12}. The booleans use the shared Boolean
            // constants instead of new instances.
            ref.invoke(this, notifyStatusChangeMethod, new java.lang.Object[] 
                       {new Byte(statusBit),active ? Boolean.TRUE : Boolean.FALSE,new Short(alarmCode)}, 654801846305397670L);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Overload that adds a payload. It is bound to the four-parameter FiltrableAlarmEmitter
     * Method, whose last parameter type is Object.
     */
    public void notifyStatusChange(byte statusBit, boolean active, short alarmCode, Object data)
        throws RemoteException
    {
        try
        {
            // The data object is passed as is, so RMI marshalling applies to it: it must be
            // serializable or an exported remote object, or the call fails with a
            // MarshalException. A null payload is sent as null.
            ref.invoke(this, notifyStatusChangeWithObjectMethod, new java.lang.Object[] 
                       {new Byte(statusBit),active ? Boolean.TRUE : Boolean.FALSE,new Short(alarmCode),data}, -8182346249501178920L);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void pauseDataCollection()
        throws RemoteException
    {
        try
        {
            // A void command on LegacyDeviceVisibleCommand. The invoke result is ignored.
            ref.invoke(this, pauseDataCollectionMethod, null, 5660685755478428493L);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void ping()
        throws RemoteException
    {
        try
        {
            // Resolved on IProxy. The call carries no arguments and returns nothing, so a normal
            // return shows that the round trip succeeded. Any transport failure arrives as a
            // RemoteException.
            ref.invoke(this, pingMethod, null, 5866401369815527589L);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void resetDebug()
        throws RemoteException
    {
        try
        {
            // Clears debug through the debug-command interface. Setting it goes through either
            // startDebug or setDebug(boolean), and these use different interfaces.
            ref.invoke(this, resetDebugMethod, null, 3698627088023274695L);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void resetDeepDebug()
        throws RemoteException
    {
        try
        {
            // This is the no-argument counterpart on the debug-command interface to
            // setDeepDebug(boolean) on LegacyDeviceSetter.
            ref.invoke(this, resetDeepDebugMethod, null, -8217067694775415664L);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void resetLegalDateSender()
        throws RemoteException
    {
        try
        {
            // Resolved on IsoTechDeviceDebugVisibleCommand. It sends no arguments and returns
            // nothing.
            ref.invoke(this, resetLegalDateSenderMethod, null, 4634659742576521870L);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void resetProtocolDebug()
        throws RemoteException
    {
        try
        {
            // Bound to the same debug-command interface as setProtocolDebug and isProtocolDebug.
            ref.invoke(this, resetProtocolDebugMethod, null, 3399808332465728207L);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void restartDataCollection()
        throws RemoteException
    {
        try
        {
            // A void command on LegacyDeviceVisibleCommand; it sends no arguments.
            ref.invoke(this, restartDataCollectionMethod, null, 7595294327369758154L);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public boolean restartModule()
        throws RemoteException
    {
        try
        {
            // Resolved on BaseDebugVisibleCommand. Unlike the other commands, this one returns a
            // boolean, which is unboxed from the Boolean reply.
            Object ret = ref.invoke(this, restartModuleMethod, null, -897252165574483717L);
            return ((Boolean) ret).booleanValue();
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void saveEvent(BaseBean bean, int eventType, short alarmCode, boolean active, Object data, long timestamp, ExtDbType[] types)
        throws RemoteException
    {
        try
        {
            // The seven values are packed in the order of the Class[] in the static block. For
            // example, saveEvent(bean, 2, (short) 10, true, null, 1000L, types) sends {bean,
            // Integer 2, Short 10, Boolean.TRUE, null, Long 1000, types}. The bean, data and types
            // are passed as is.
            ref.invoke(this, saveEventMethod, new java.lang.Object[] 
                       {bean,new Integer(eventType),new Short(alarmCode),active ? Boolean.TRUE : Boolean.FALSE,data,new Long(timestamp),types}, 1921718741641641349L);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier)
        throws RemoteException
    {
        try
        {
            // The notifier is the sole argument, marshalled as it is. The reply is an
            // AcknowledgeNotifier returned by the server.
            Object ret = ref.invoke(this, setAcknowledgeNotifierMethod, new java.lang.Object[] 
                                    {notifier}, 748267450445004120L);
            // The reply is cast to AcknowledgeNotifier; a null reply comes back as null.
            return((AcknowledgeNotifier)ret);
        } catch(RuntimeException e)
            {
            // The handlers are indented differently but work as in the other methods: runtime and
            // remote exceptions pass through, and any other checked exception is wrapped.
            throw e;
            } catch(RemoteException e)
                {
                throw e;
                } catch(Exception e)
                    {
                    throw new UnexpectedException("undeclared checked exception",e);
                    }
    }
    
    public void setAllowedReading()
        throws RemoteException
    {
        try
        {
            // A no-argument command on IsoTechDeviceVisibleCommand. Its counterpart is
            // setPreventedReading.
            ref.invoke(this, setAllowedReadingMethod, null, -4614955569696931747L);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void setBufferFull(boolean value)
        throws RemoteException
    {
        try
        {
            // The boolean is sent as a shared Boolean constant. setBufferFull(true) sends
            // Object[]{Boolean.TRUE}.
            ref.invoke(this, setBufferFullMethod, new java.lang.Object[] 
                       {value ? Boolean.TRUE : Boolean.FALSE}, -7810858209616239759L);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void setBufferQuiteFull(boolean value)
        throws RemoteException
    {
        try
        {
            // The argument travels the same way as in setBufferFull, but this call uses its own
            // Method and hash.
            ref.invoke(this, setBufferQuiteFullMethod, new java.lang.Object[] 
                       {value ? Boolean.TRUE : Boolean.FALSE}, -4137511305193691163L);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void setCommunicationFailure(boolean value)
        throws RemoteException
    {
        try
        {
            // The flag is boxed to Boolean.TRUE or Boolean.FALSE and sent to the
            // LegacyDeviceSetter Method.
            ref.invoke(this, setCommunicationFailureMethod, new java.lang.Object[] 
                       {value ? Boolean.TRUE : Boolean.FALSE}, -6409511070073162237L);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void setDataCollectionAnomaly(boolean value)
        throws RemoteException
    {
        try
        {
            // A one-element argument array carries the flag to the server's
            // setDataCollectionAnomaly.
            ref.invoke(this, setDataCollectionAnomalyMethod, new java.lang.Object[] 
                       {value ? Boolean.TRUE : Boolean.FALSE}, 7465585308054717827L);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void setDebug(boolean value)
        throws RemoteException
    {
        try
        {
            // This setter lives on LegacyDeviceSetter. startDebug and resetDebug on the
            // debug-command interface are separate remote operations.
            ref.invoke(this, setDebugMethod, new java.lang.Object[] 
                       {value ? Boolean.TRUE : Boolean.FALSE}, -3195502464907809318L);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void setDeepDebug(boolean value)
        throws RemoteException
    {
        try
        {
            // Sends the flag as a Boolean constant to the LegacyDeviceSetter deep-debug setter.
            ref.invoke(this, setDeepDebugMethod, new java.lang.Object[] 
                       {value ? Boolean.TRUE : Boolean.FALSE}, 3155033075749280331L);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void setDisabled(boolean value)
        throws RemoteException
    {
        try
        {
            // Bound to the BaseSetter Method, not to the legacy setter interface.
            ref.invoke(this, setDisabledMethod, new java.lang.Object[] 
                       {value ? Boolean.TRUE : Boolean.FALSE}, 8444281786628153408L);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void setHasTransactions(boolean value)
        throws RemoteException
    {
        try
        {
            // The flag is packed into the argument array and sent to the LegacyDeviceSetter
            // Method.
            ref.invoke(this, setHasTransactionsMethod, new java.lang.Object[] 
                       {value ? Boolean.TRUE : Boolean.FALSE}, 6205735105465483007L);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void setMaintenance(boolean value)
        throws RemoteException
    {
        try
        {
            // Another BaseSetter call; false is sent as Boolean.FALSE.
            ref.invoke(this, setMaintenanceMethod, new java.lang.Object[] 
                       {value ? Boolean.TRUE : Boolean.FALSE}, 3232266083931455214L);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void setNeedSyncTime(boolean value)
        throws RemoteException
    {
        try
        {
            // The flag travels as a Boolean to the LegacyDeviceSetter Method.
            ref.invoke(this, setNeedSyncTimeMethod, new java.lang.Object[] 
                       {value ? Boolean.TRUE : Boolean.FALSE}, -1732916602128645335L);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void setNormal()
        throws RemoteException
    {
        try
        {
            // The argument array is null because the BaseSetter Method was looked up with no
            // parameters.
            ref.invoke(this, setNormalMethod, null, 5406183078583716270L);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void setPauseDataCollection(boolean value)
        throws RemoteException
    {
        try
        {
            // Sets the remote pause flag directly, which is separate from the pauseDataCollection
            // command.
            ref.invoke(this, setPauseDataCollectionMethod, new java.lang.Object[] 
                       {value ? Boolean.TRUE : Boolean.FALSE}, -5885302402541420639L);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void setPreventedReading()
        throws RemoteException
    {
        try
        {
            // A no-argument command on IsoTechDeviceVisibleCommand, the counterpart of
            // setAllowedReading.
            ref.invoke(this, setPreventedReadingMethod, null, 8487799142275929306L);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void setProtocolDebug()
        throws RemoteException
    {
        try
        {
            // Sends no argument, matching the parameterless lookup on the debug-command interface.
            ref.invoke(this, setProtocolDebugMethod, null, 174425988617222904L);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void setUnconfigured(boolean value)
        throws RemoteException
    {
        try
        {
            // Sends the flag to the BaseSetter Method. The current value can be read back with
            // isUnconfigured.
            ref.invoke(this, setUnconfiguredMethod, new java.lang.Object[] 
                       {value ? Boolean.TRUE : Boolean.FALSE}, -2129857246010464879L);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void startDebug()
        throws RemoteException
    {
        try
        {
            // A no-argument command on the debug-command interface. Its reverse is resetDebug.
            ref.invoke(this, startDebugMethod, null, -5692306375875659956L);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void startDeepDebug()
        throws RemoteException
    {
        try
        {
            // The deep-debug counterpart of startDebug; it sends no arguments.
            ref.invoke(this, startDeepDebugMethod, null, -437370711424317472L);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public void syncDateTime()
        throws RemoteException
    {
        try
        {
            // A void command on LegacyDeviceVisibleCommand. dropDateTime is a separate call on the
            // same interface.
            ref.invoke(this, syncDateTimeMethod, null, 723087487344099435L);
        } 
        catch (RuntimeException e)
        {
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier)
        throws RemoteException
    {
        try
        {
            // Mirrors setAcknowledgeNotifier: the notifier is the only argument, and the
            // AcknowledgeNotifier reply, or null, is returned after the cast.
            Object ret = ref.invoke(this, unsetAcknowledgeNotifierMethod, new Object[]  { notifier }, -6667698203507052596L);
            return ((AcknowledgeNotifier) ret);
        } 
        catch (RuntimeException e)
        {
            // Unchecked exceptions, including a ClassCastException from the reply cast, pass
            // through unwrapped.
            throw e;
        } 
        catch (RemoteException e)
        {
            throw e;
        } 
        catch (Exception e)
        {
            // Any checked exception other than RemoteException reaches the caller wrapped in
            // UnexpectedException.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
