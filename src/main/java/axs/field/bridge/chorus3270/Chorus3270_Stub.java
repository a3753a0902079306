/*
 * Client-side RMI stub that lets a caller treat a remote Chorus3270 device object as a local
 * implementation of the command, debug and alarm interfaces listed on the class. When the class
 * loads, the static block resolves one reflective Method per remote operation and caches the
 * interface Class objects it needs on the way. Each public method packs its arguments into an
 * Object array, boxing primitives into wrappers, and passes the Method, the array and a per-method
 * hash to the RemoteRef given at construction. It then casts or unboxes the reply. Runtime and
 * remote exceptions pass through; any other checked exception is wrapped so only RemoteException
 * leaves a method.
 */
package axs.field.bridge.chorus3270;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.LegacyDeviceRemote;
import axs.interfaces.visible.Chorus3270DebugVisibleCommand;
import axs.interfaces.visible.Chorus3270VisibleCommand;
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
 * Final, so no subclass can change how calls are forwarded. Implementing several interfaces lets
 * one stub instance be cast to any of them on the client side. Instances add no fields of their
 * own and work only through the ref inherited from RemoteStub.
 */
public final class Chorus3270_Stub
    extends RemoteStub
    implements Chorus3270VisibleCommand, Chorus3270DebugVisibleCommand, LegacyDeviceRemote, LegacyDeviceDebugVisibleCommand, AlarmEmitter
{
    /**
     * Stubs are passed between JVMs by serialization, so this value must be the same on the side
     * that writes the stub and the side that reads it, or deserialization fails with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2L;
    
    /**
     * Resolved once in the static block and never reassigned. acknowledge() hands it to ref.invoke
     * so the remote side can tell which operation is meant. Every $method_ field below plays the
     * same role for the method whose name it carries.
     */
    private static java.lang.reflect.Method $method_acknowledge_0;
    
    /**
     * A second Method for the name acknowledge, resolved with a short parameter on
     * FiltrableAlarmEmitter. Overloads differ only in parameter list, so each needs its own Method
     * object and hash.
     */
    private static java.lang.reflect.Method $method_acknowledge_1;
    
    private static java.lang.reflect.Method $method_dropDateTime_2;
    
    private static java.lang.reflect.Method $method_getAlarmCodeFromStatusBit_3;
    
    private static java.lang.reflect.Method $method_getAlarmCodes_4;
    
    private static java.lang.reflect.Method $method_getAxsBean_5;
    
    private static java.lang.reflect.Method $method_getInfo_6;
    
    private static java.lang.reflect.Method $method_getLastDateMsgTime_7;
    
    private static java.lang.reflect.Method $method_getLastMsgTime_8;
    
    private static java.lang.reflect.Method $method_getLastStatusMsgTime_9;
    
    private static java.lang.reflect.Method $method_getLastTransactionMsgTime_10;
    
    private static java.lang.reflect.Method $method_getProtocolTrace_11;
    
    private static java.lang.reflect.Method $method_getStatus_12;
    
    private static java.lang.reflect.Method $method_getTag_13;
    
    private static java.lang.reflect.Method $method_isBufferFull_14;
    
    private static java.lang.reflect.Method $method_isBufferQuiteFull_15;
    
    private static java.lang.reflect.Method $method_isCommunicationFailure_16;
    
    private static java.lang.reflect.Method $method_isDataCollectionAnomaly_17;
    
    private static java.lang.reflect.Method $method_isDebug_18;
    
    private static java.lang.reflect.Method $method_isDeepDebug_19;
    
    private static java.lang.reflect.Method $method_isDialup_20;
    
    private static java.lang.reflect.Method $method_isDisabled_21;
    
    private static java.lang.reflect.Method $method_isFilterEnabled_22;
    
    private static java.lang.reflect.Method $method_isHasTransactions_23;
    
    private static java.lang.reflect.Method $method_isMaintenance_24;
    
    private static java.lang.reflect.Method $method_isNeedSyncTime_25;
    
    private static java.lang.reflect.Method $method_isNormal_26;
    
    private static java.lang.reflect.Method $method_isPauseDataCollection_27;
    
    private static java.lang.reflect.Method $method_isProtocolDebug_28;
    
    private static java.lang.reflect.Method $method_isUnconfigured_29;
    
    /**
     * notifyStatusChange has two overloads; this field holds the three-parameter one (byte,
     * boolean, short).
     */
    private static java.lang.reflect.Method $method_notifyStatusChange_30;
    
    /**
     * Holds the four-parameter notifyStatusChange whose last parameter is declared as Object.
     */
    private static java.lang.reflect.Method $method_notifyStatusChange_31;
    
    private static java.lang.reflect.Method $method_pauseDataCollection_32;
    
    private static java.lang.reflect.Method $method_ping_33;
    
    private static java.lang.reflect.Method $method_resetDebug_34;
    
    private static java.lang.reflect.Method $method_resetDeepDebug_35;
    
    private static java.lang.reflect.Method $method_resetProtocolDebug_36;
    
    private static java.lang.reflect.Method $method_restartDataCollection_37;
    
    private static java.lang.reflect.Method $method_restartModule_38;
    
    /**
     * Holds saveEvent with its seven parameter types, which the static block resolves in declared
     * order.
     */
    private static java.lang.reflect.Method $method_saveEvent_39;
    
    private static java.lang.reflect.Method $method_setAcknowledgeNotifier_40;
    
    private static java.lang.reflect.Method $method_setBufferFull_41;
    
    private static java.lang.reflect.Method $method_setBufferQuiteFull_42;
    
    private static java.lang.reflect.Method $method_setCommunicationFailure_43;
    
    private static java.lang.reflect.Method $method_setDataCollectionAnomaly_44;
    
    private static java.lang.reflect.Method $method_setDebug_45;
    
    private static java.lang.reflect.Method $method_setDeepDebug_46;
    
    private static java.lang.reflect.Method $method_setDisabled_47;
    
    private static java.lang.reflect.Method $method_setHasTransactions_48;
    
    private static java.lang.reflect.Method $method_setMaintenance_49;
    
    private static java.lang.reflect.Method $method_setNeedSyncTime_50;
    
    private static java.lang.reflect.Method $method_setNormal_51;
    
    private static java.lang.reflect.Method $method_setPauseDataCollection_52;
    
    private static java.lang.reflect.Method $method_setProtocolDebug_53;
    
    private static java.lang.reflect.Method $method_setUnconfigured_54;
    
    private static java.lang.reflect.Method $method_startDebug_55;
    
    private static java.lang.reflect.Method $method_startDeepDebug_56;
    
    private static java.lang.reflect.Method $method_syncDateTime_57;
    
    private static java.lang.reflect.Method $method_unsetAcknowledgeNotifier_58;
    
    /**
     * Class caches shared by all the lookups in the static block. Each starts null and is assigned
     * the first time an expression needs that interface, so an interface used by many lookups is
     * loaded through classForName only once. The fields are package-visible and non-final because
     * they are written inside expressions rather than in declarations.
     */
    static Class alarmEmitterClass;
    
    /**
     * Filled on first use; the acknowledge(short), getAlarmCodes, both notifyStatusChange and
     * saveEvent lookups reuse it.
     */
    static Class filtrableAlarmEmitterClass;
    
    static Class legacyDeviceVisibleCommandClass;
    
    static Class baseRemoteClass;
    
    static Class chorus3270VisibleCommandClass;
    
    static Class legacyDeviceDebugVisibleCommandClass;
    
    static Class baseCommandClass;
    
    static Class legacyDeviceGetterClass;
    
    static Class legacyDeviceCommandClass;
    
    static Class baseGetterClass;
    
    /**
     * java.lang.Object loaded by name. It serves as the declared type of the data parameter in the
     * second notifyStatusChange and in saveEvent.
     */
    static Class objectClass;
    
    static Class iProxyClass;
    
    static Class baseDebugVisibleCommandClass;
    
    static Class baseBeanClass;
    
    /**
     * The array class ExtDbType[], used as saveEvent's last parameter type. It is loaded through
     * the binary array name form that Class.forName accepts.
     */
    static Class extDbTypeArrayClass;
    
    /**
     * Parameter type of both setAcknowledgeNotifier and unsetAcknowledgeNotifier; the first of
     * those lookups fills it.
     */
    static Class acknowledgeNotifierClass;
    
    static Class legacyDeviceSetterClass;
    
    static Class baseSetterClass;
    
    static {
        // The block runs once, under the JVM's class initialization lock, so the lazy cache
        // assignments inside cannot race with another thread. The first missing method ends the
        // block, and the Method fields after it are never assigned.
        try {
            // Each entry tests its Class cache and calls classForName only while it is still null,
            // storing the result in the same expression. getMethod then needs the named interface
            // to declare or inherit a public method with exactly this name and parameter list.
            $method_acknowledge_0 = ((alarmEmitterClass != null)?
                alarmEmitterClass:
                (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge", new Class[] {});
            // The same method name as above, but resolved on a different interface and with
            // short.class. Primitive parameters must be given as their class literals, because
            // getMethod matches declared types exactly and Short.class would not find a short
            // parameter.
            $method_acknowledge_1 = ((filtrableAlarmEmitterClass != null)?
                filtrableAlarmEmitterClass:
                (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", new Class[] {
                short.class
            });
            // An empty Class array means a method with no parameters. A later change of the remote
            // signature would make this lookup throw NoSuchMethodException at load time rather
            // than fail at call time.
            $method_dropDateTime_2 = ((legacyDeviceVisibleCommandClass != null)?
                legacyDeviceVisibleCommandClass:
                (legacyDeviceVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("dropDateTime", new Class[] {});
            // byte.class matches the primitive byte parameter. The stub method later passes a Byte
            // wrapper, because invoke carries arguments as Objects.
            $method_getAlarmCodeFromStatusBit_3 = ((baseRemoteClass != null)?
                baseRemoteClass:
                (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", new Class[] {
                byte.class
            });
            // Resolved on FiltrableAlarmEmitter, so the class cache filled by the
            // acknowledge(short) lookup is reused here without reloading.
            $method_getAlarmCodes_4 = ((filtrableAlarmEmitterClass != null)?
                filtrableAlarmEmitterClass:
                (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes", new Class[] {});
            $method_getAxsBean_5 = ((baseRemoteClass != null)?
                baseRemoteClass:
                (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean", new Class[] {});
            $method_getInfo_6 = ((baseRemoteClass != null)?
                baseRemoteClass:
                (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo", new Class[] {});
            // The four time getters are resolved on Chorus3270VisibleCommand. Their empty arrays
            // are written across two lines but mean the same as {} elsewhere.
            $method_getLastDateMsgTime_7 = ((chorus3270VisibleCommandClass != null)?
                chorus3270VisibleCommandClass:
                (chorus3270VisibleCommandClass = classForName("axs.interfaces.visible.Chorus3270VisibleCommand"))).getMethod("getLastDateMsgTime", new Class[]{
            });
            $method_getLastMsgTime_8 = ((chorus3270VisibleCommandClass != null)?
                chorus3270VisibleCommandClass:
                (chorus3270VisibleCommandClass = classForName("axs.interfaces.visible.Chorus3270VisibleCommand"))).getMethod("getLastMsgTime", new Class[]{
            });
            $method_getLastStatusMsgTime_9 = ((chorus3270VisibleCommandClass != null)?
                chorus3270VisibleCommandClass:
                (chorus3270VisibleCommandClass = classForName("axs.interfaces.visible.Chorus3270VisibleCommand"))).getMethod("getLastStatusMsgTime", new Class[]{
            });
            $method_getLastTransactionMsgTime_10 = ((chorus3270VisibleCommandClass != null)?
                chorus3270VisibleCommandClass:
                (chorus3270VisibleCommandClass = classForName("axs.interfaces.visible.Chorus3270VisibleCommand"))).getMethod("getLastTransactionMsgTime", new Class[]{
            });
            // Debug-trace retrieval comes from LegacyDeviceDebugVisibleCommand, as do
            // isProtocolDebug, the debug start and reset operations, and setProtocolDebug further
            // down.
            $method_getProtocolTrace_11 = ((legacyDeviceDebugVisibleCommandClass != null)?
                legacyDeviceDebugVisibleCommandClass:
                (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("getProtocolTrace", new Class[] {});
            // getStatus is looked up on BaseCommand rather than on a getter interface. The Method
            // object records the interface it was found on.
            $method_getStatus_12 = ((baseCommandClass != null)?
                baseCommandClass:
                (baseCommandClass = classForName("axs.interfaces.command.BaseCommand"))).getMethod("getStatus", new Class[] {});
            $method_getTag_13 = ((baseRemoteClass != null)?
                baseRemoteClass:
                (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getTag", new Class[] {});
            // Most boolean state queries are resolved on LegacyDeviceGetter. isDisabled,
            // isMaintenance, isNormal and isUnconfigured come from BaseGetter instead.
            $method_isBufferFull_14 = ((legacyDeviceGetterClass != null)?
                legacyDeviceGetterClass:
                (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferFull", new Class[] {});
            $method_isBufferQuiteFull_15 = ((legacyDeviceGetterClass != null)?
                legacyDeviceGetterClass:
                (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferQuiteFull", new Class[] {});
            $method_isCommunicationFailure_16 = ((legacyDeviceGetterClass != null)?
                legacyDeviceGetterClass:
                (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isCommunicationFailure", new Class[] {});
            $method_isDataCollectionAnomaly_17 = ((legacyDeviceGetterClass != null)?
                legacyDeviceGetterClass:
                (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDataCollectionAnomaly", new Class[] {});
            $method_isDebug_18 = ((legacyDeviceGetterClass != null)?
                legacyDeviceGetterClass:
                (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDebug", new Class[] {});
            $method_isDeepDebug_19 = ((legacyDeviceGetterClass != null)?
                legacyDeviceGetterClass:
                (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDeepDebug", new Class[] {});
            // isDialup is the one query resolved on LegacyDeviceCommand.
            $method_isDialup_20 = ((legacyDeviceCommandClass != null)?
                legacyDeviceCommandClass:
                (legacyDeviceCommandClass = classForName("axs.interfaces.command.LegacyDeviceCommand"))).getMethod("isDialup", new Class[] {});
            $method_isDisabled_21 = ((baseGetterClass != null)?
                baseGetterClass:
                (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled", new Class[] {});
            // isFilterEnabled is read from AlarmEmitter, alongside the no-argument acknowledge and
            // the notifier registration methods.
            $method_isFilterEnabled_22 = ((alarmEmitterClass != null)?
                alarmEmitterClass:
                (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled", new Class[] {});
            $method_isHasTransactions_23 = ((legacyDeviceGetterClass != null)?
                legacyDeviceGetterClass:
                (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isHasTransactions", new Class[] {});
            $method_isMaintenance_24 = ((baseGetterClass != null)?
                baseGetterClass:
                (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance", new Class[] {});
            $method_isNeedSyncTime_25 = ((legacyDeviceGetterClass != null)?
                legacyDeviceGetterClass:
                (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isNeedSyncTime", new Class[] {});
            $method_isNormal_26 = ((baseGetterClass != null)?
                baseGetterClass:
                (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal", new Class[] {});
            $method_isPauseDataCollection_27 = ((legacyDeviceGetterClass != null)?
                legacyDeviceGetterClass:
                (legacyDeviceGetterClass = classForName("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isPauseDataCollection", new Class[] {});
            $method_isProtocolDebug_28 = ((legacyDeviceDebugVisibleCommandClass != null)?
                legacyDeviceDebugVisibleCommandClass:
                (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("isProtocolDebug", new Class[] {});
            $method_isUnconfigured_29 = ((baseGetterClass != null)?
                baseGetterClass:
                (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured", new Class[] {});
            // Three primitive parameter types in declared order. The stub method must box its
            // arguments in exactly this order.
            $method_notifyStatusChange_30 = ((filtrableAlarmEmitterClass != null)?
                filtrableAlarmEmitterClass:
                (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] {
                byte.class, boolean.class, short.class
            });
            // Adds a fourth parameter of type Object. Its Class is loaded through the objectClass
            // cache, so that cache is filled here if no earlier lookup needed it.
            $method_notifyStatusChange_31 = ((filtrableAlarmEmitterClass != null)?
                filtrableAlarmEmitterClass:
                (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] {
                byte.class, boolean.class, short.class, ((objectClass != null)?
                    objectClass:
                    (objectClass = classForName("java.lang.Object")))
            });
            // The data-collection commands and the date-time commands are resolved on
            // LegacyDeviceVisibleCommand.
            $method_pauseDataCollection_32 = ((legacyDeviceVisibleCommandClass != null)?
                legacyDeviceVisibleCommandClass:
                (legacyDeviceVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("pauseDataCollection", new Class[]{
            });
            // ping is the only lookup on IProxy, so iProxyClass is assigned here and nowhere else.
            $method_ping_33 = ((iProxyClass != null)?
                iProxyClass:
                (iProxyClass = classForName("axs.interfaces.remote.IProxy"))).getMethod("ping", new Class[] {});
            $method_resetDebug_34 = ((legacyDeviceDebugVisibleCommandClass != null)?
                legacyDeviceDebugVisibleCommandClass:
                (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetDebug", new Class[] {});
            $method_resetDeepDebug_35 = ((legacyDeviceDebugVisibleCommandClass != null)?
                legacyDeviceDebugVisibleCommandClass:
                (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetDeepDebug", new Class[]{
            });
            $method_resetProtocolDebug_36 = ((legacyDeviceDebugVisibleCommandClass != null)?
                legacyDeviceDebugVisibleCommandClass:
                (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetProtocolDebug", new Class[]{
            });
            $method_restartDataCollection_37 = ((legacyDeviceVisibleCommandClass != null)?
                legacyDeviceVisibleCommandClass:
                (legacyDeviceVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("restartDataCollection", new Class[] {});
            // restartModule comes from BaseDebugVisibleCommand and, unlike the other commands,
            // returns a boolean.
            $method_restartModule_38 = ((baseDebugVisibleCommandClass != null)?
                baseDebugVisibleCommandClass:
                (baseDebugVisibleCommandClass = classForName("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule", new Class[] {});
            // Seven parameter types in declared order: BaseBean, int, short, boolean, Object, long
            // and ExtDbType array. Reference types go through their caches, and primitives use
            // class literals. Swapping any two would resolve a different signature or none.
            $method_saveEvent_39 = ((filtrableAlarmEmitterClass != null)?
                filtrableAlarmEmitterClass:
                (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", new Class[] {
                ((baseBeanClass != null)?
                    baseBeanClass:
                    (baseBeanClass = classForName("axs.object.beans.BaseBean"))), int.class, short.class, boolean.class, ((objectClass != null)?
                    objectClass:
                    (objectClass = classForName("java.lang.Object"))), long.class, ((extDbTypeArrayClass != null)?
                    extDbTypeArrayClass:
                    (extDbTypeArrayClass = classForName("[Laxs.util.ExtDbType;")))
            });
            // The parameter type is the AcknowledgeNotifier interface itself, so the notifier
            // passed by the caller is sent as that declared type.
            $method_setAcknowledgeNotifier_40 = ((alarmEmitterClass != null)?
                alarmEmitterClass:
                (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", new Class[] {
                ((acknowledgeNotifierClass != null)?
                    acknowledgeNotifierClass:
                    (acknowledgeNotifierClass = classForName("axs.interfaces.remote.AcknowledgeNotifier")))
            });
            // Setters with one boolean parameter are resolved on LegacyDeviceSetter, or on
            // BaseSetter for setDisabled, setMaintenance and setUnconfigured.
            $method_setBufferFull_41 = ((legacyDeviceSetterClass != null)?
                legacyDeviceSetterClass:
                (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferFull", new Class[] {
                boolean.class
            });
            $method_setBufferQuiteFull_42 = ((legacyDeviceSetterClass != null)?
                legacyDeviceSetterClass:
                (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferQuiteFull", new Class[] {
                boolean.class
            });
            $method_setCommunicationFailure_43 = ((legacyDeviceSetterClass != null)?
                legacyDeviceSetterClass:
                (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setCommunicationFailure", new Class[] {
                boolean.class
            });
            $method_setDataCollectionAnomaly_44 = ((legacyDeviceSetterClass != null)?
                legacyDeviceSetterClass:
                (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDataCollectionAnomaly", new Class[] {
                boolean.class
            });
            $method_setDebug_45 = ((legacyDeviceSetterClass != null)?
                legacyDeviceSetterClass:
                (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDebug", new Class[] {
                boolean.class
            });
            $method_setDeepDebug_46 = ((legacyDeviceSetterClass != null)?
                legacyDeviceSetterClass:
                (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDeepDebug", new Class[] {
                boolean.class
            });
            $method_setDisabled_47 = ((baseSetterClass != null)?
                baseSetterClass:
                (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new Class[] {
                boolean.class
            });
            $method_setHasTransactions_48 = ((legacyDeviceSetterClass != null)?
                legacyDeviceSetterClass:
                (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setHasTransactions", new Class[] {
                boolean.class
            });
            $method_setMaintenance_49 = ((baseSetterClass != null)?
                baseSetterClass:
                (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new Class[] {
                boolean.class
            });
            $method_setNeedSyncTime_50 = ((legacyDeviceSetterClass != null)?
                legacyDeviceSetterClass:
                (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setNeedSyncTime", new Class[] {
                boolean.class
            });
            // setNormal takes no parameter, unlike its BaseSetter neighbours, which each take a
            // boolean.
            $method_setNormal_51 = ((baseSetterClass != null)?
                baseSetterClass:
                (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal", new Class[] {});
            $method_setPauseDataCollection_52 = ((legacyDeviceSetterClass != null)?
                legacyDeviceSetterClass:
                (legacyDeviceSetterClass = classForName("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setPauseDataCollection", new Class[] {
                boolean.class
            });
            // setProtocolDebug is resolved with no parameter on the debug interface, unlike the
            // boolean setters of LegacyDeviceSetter.
            $method_setProtocolDebug_53 = ((legacyDeviceDebugVisibleCommandClass != null)?
                legacyDeviceDebugVisibleCommandClass:
                (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("setProtocolDebug", new Class[]{
            });
            $method_setUnconfigured_54 = ((baseSetterClass != null)?
                baseSetterClass:
                (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new Class[] {
                boolean.class
            });
            $method_startDebug_55 = ((legacyDeviceDebugVisibleCommandClass != null)?
                legacyDeviceDebugVisibleCommandClass:
                (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("startDebug", new Class[] {});
            $method_startDeepDebug_56 = ((legacyDeviceDebugVisibleCommandClass != null)?
                legacyDeviceDebugVisibleCommandClass:
                (legacyDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("startDeepDebug", new Class[]{
            });
            $method_syncDateTime_57 = ((legacyDeviceVisibleCommandClass != null)?
                legacyDeviceVisibleCommandClass:
                (legacyDeviceVisibleCommandClass = classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("syncDateTime", new Class[] {});
            // Same interface and parameter type as setAcknowledgeNotifier, so both Class caches
            // are already set by the time this runs.
            $method_unsetAcknowledgeNotifier_58 = ((alarmEmitterClass != null)?
                alarmEmitterClass:
                (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", new Class[] {
                ((acknowledgeNotifierClass != null)?
                    acknowledgeNotifierClass:
                    (acknowledgeNotifierClass = classForName("axs.interfaces.remote.AcknowledgeNotifier")))
            });
        } catch (NoSuchMethodException e) {
            // An Error thrown from a static initializer propagates unwrapped. The JVM then marks
            // the class as failed, and any later use of it throws NoClassDefFoundError. A stub
            // instance therefore never exists with an unassigned Method field.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
    
    /**
     * The reference identifies the remote object and carries calls to it. RemoteStub stores it in
     * the inherited ref field, which every method below uses, and nothing else is set up here.
     */
    public Chorus3270_Stub(RemoteRef ref) {
        super(ref);
    }
    
    /**
     * No arguments, so a null array is passed. The reply must be an Integer, which intValue turns
     * into the int result. A null reply throws NullPointerException at intValue, and it leaves
     * through the RuntimeException clause.
     */
    public int acknowledge()
        throws RemoteException {
        try {
            // The long is the method hash that RemoteRef.invoke takes to identify the operation to
            // the server side. It has to agree with the value the server computes for this exact
            // signature, or the call fails.
            Object result = ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L);
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            // Unchecked exceptions from the invocation, including casting and unboxing failures on
            // the reply, are rethrown unchanged.
            throw e;
        } catch (RemoteException e) {
            // Caught before the general Exception clause so that a RemoteException leaves as
            // declared instead of being wrapped.
            throw e;
        } catch (Exception e) {
            // Any other checked exception cannot pass the throws clause. It is wrapped in
            // UnexpectedException, itself a RemoteException subclass, with the original kept as
            // the cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Boxes the code into a Short so it fits the Object array that invoke takes. The array's
     * single element matches the short parameter the Method was resolved with. The int reply is
     * unboxed as in the no-argument overload.
     */
    public int acknowledge(short alarmCode)
        throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_acknowledge_1, new java.lang.Object[] {
                new Short(alarmCode)
            }, 7339895743229313096L);
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, keeping the original
     * message. It can then be called inside the static block's expressions, which catch only
     * NoSuchMethodException, so a missing interface also ends class initialization with an Error.
     */
    static Class classForName(String s) {
        try {
            return ((Class) Class.forName(s));
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * Void operation, so whatever invoke returns is discarded. The call still waits for the remote
     * reply or a failure before returning.
     */
    public void dropDateTime()
        throws RemoteException {
        try {
            ref.invoke(this, $method_dropDateTime_2, null, -4052373428683514153L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The byte is boxed into a Byte to match the byte parameter of the BaseRemote method. The
     * reply is cast to Short and unboxed, so a null reply fails with NullPointerException.
     */
    public short getAlarmCodeFromStatusBit(byte statusBit)
        throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getAlarmCodeFromStatusBit_3, new java.lang.Object[] {
                new Byte(statusBit)
            }, 9053204085992152602L);
            return ((Short) result).shortValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Reference-typed replies are only cast, never unboxed. A null array reaches the caller as
     * null, and a reply of any other type throws ClassCastException through the RuntimeException
     * clause.
     */
    public AlarmCode[] getAlarmCodes()
        throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getAlarmCodes_4, null, -8194132267101360462L);
            return ((AlarmCode[]) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Returns the AxsBean object produced by invoke. No copy or check is made here, so the caller
     * receives whatever instance the remote reference delivered.
     */
    public AxsBean getAxsBean()
        throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getAxsBean_5, null, 547752196132102964L);
            return ((AxsBean) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on BaseRemote, like getTag, getAxsBean and getAlarmCodeFromStatusBit. The
     * Informations reply is cast and returned unchanged.
     */
    public Informations getInfo()
        throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getInfo_6, null, -8464189190294696250L);
            return ((Informations) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * First of four String getters resolved on Chorus3270VisibleCommand. Each returns the String
     * reply unchanged, and null if the remote side returns null.
     */
    public String getLastDateMsgTime()
        throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getLastDateMsgTime_7, null, -6271640037790149808L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Same pattern as getLastDateMsgTime, with its own Method field and hash. Mixing them up would
     * call a different remote getter without any compile-time error.
     */
    public String getLastMsgTime()
        throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getLastMsgTime_8, null, -2047706901852710900L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The String reply is passed through without parsing, so any conversion to a time value is
     * left to the caller.
     */
    public String getLastStatusMsgTime()
        throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getLastStatusMsgTime_9, null, 7128503671524096737L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Last of the Chorus3270VisibleCommand getters. Like the others it sends a null argument
     * array.
     */
    public String getLastTransactionMsgTime()
        throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getLastTransactionMsgTime_10, null, 3220924936720001223L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Declared on LegacyDeviceDebugVisibleCommand. The LogEntrySet reply is cast and returned as
     * invoke produced it.
     */
    public LogEntrySet getProtocolTrace()
        throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getProtocolTrace_11, null, 8781530386347786184L);
            return ((LogEntrySet) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The Status reply is cast, so null stays null here rather than failing as the unboxing
     * getters do.
     */
    public Status getStatus()
        throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getStatus_12, null, 1354475785114803452L);
            return ((Status) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Returns the tag String from the BaseRemote method; no arguments are sent.
     */
    public String getTag()
        throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getTag_13, null, -6771640186812865738L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Boolean replies are unboxed with booleanValue, so the remote side must return a non-null
     * Boolean. Its counterpart setBufferFull sends the value in the other direction.
     */
    public boolean isBufferFull()
        throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isBufferFull_14, null, -6700092528785445397L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Separate LegacyDeviceGetter query from isBufferFull, with its own Method and hash;
     * setBufferQuiteFull is its setter.
     */
    public boolean isBufferQuiteFull()
        throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isBufferQuiteFull_15, null, 8145667522916553846L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Read from LegacyDeviceGetter; setCommunicationFailure changes the same named state through
     * LegacyDeviceSetter.
     */
    public boolean isCommunicationFailure()
        throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isCommunicationFailure_16, null, 5022468809669797327L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Boolean query paired with setDataCollectionAnomaly. A null reply would throw
     * NullPointerException rather than read as false.
     */
    public boolean isDataCollectionAnomaly()
        throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isDataCollectionAnomaly_17, null, 8785701690958665726L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Reports the state that setDebug changes. The start and reset debug commands are separate
     * remote operations on the debug interface.
     */
    public boolean isDebug()
        throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isDebug_18, null, -207604931764522218L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Queries the state that setDeepDebug changes. It is resolved on LegacyDeviceGetter, not on
     * the debug interface where startDeepDebug and resetDeepDebug live.
     */
    public boolean isDeepDebug()
        throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isDeepDebug_19, null, -8056675390306621628L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The one query whose Method comes from LegacyDeviceCommand. The stub sends it exactly like
     * the getter-based queries.
     */
    public boolean isDialup()
        throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isDialup_20, null, -1146283316744726442L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * BaseGetter query, matched by setDisabled on BaseSetter.
     */
    public boolean isDisabled()
        throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isDisabled_21, null, 662154894340550194L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on AlarmEmitter rather than on a getter interface, and unboxed the same way as the
     * other boolean replies.
     */
    public boolean isFilterEnabled()
        throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isFilterEnabled_22, null, -7019468812258583758L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Queries the state that setHasTransactions changes; the method name is used as it is declared
     * on LegacyDeviceGetter.
     */
    public boolean isHasTransactions()
        throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isHasTransactions_23, null, 8406269329932492963L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * BaseGetter query whose counterpart is setMaintenance.
     */
    public boolean isMaintenance()
        throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isMaintenance_24, null, -5423629433026162316L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Queries the state set by setNeedSyncTime. syncDateTime and dropDateTime are separate
     * commands on LegacyDeviceVisibleCommand.
     */
    public boolean isNeedSyncTime()
        throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isNeedSyncTime_25, null, 7823906646358485396L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * BaseGetter query. Its setter setNormal takes no argument, unlike most of the setters.
     */
    public boolean isNormal()
        throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isNormal_26, null, -5795505098630528714L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Queries the state written by setPauseDataCollection. pauseDataCollection and
     * restartDataCollection are separate commands.
     */
    public boolean isPauseDataCollection()
        throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isPauseDataCollection_27, null, 8644232901923586384L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Looked up on LegacyDeviceDebugVisibleCommand. Its setter setProtocolDebug takes no argument,
     * and resetProtocolDebug is a separate operation.
     */
    public boolean isProtocolDebug()
        throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isProtocolDebug_28, null, -3246197451880386495L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * BaseGetter query, matched by setUnconfigured on BaseSetter.
     */
    public boolean isUnconfigured()
        throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isUnconfigured_29, null, -8644401336018997099L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Boxes the byte and short and picks the shared Boolean.TRUE or Boolean.FALSE for the flag
     * instead of allocating a new wrapper. The array order (statusBit, state, alarmCode) must
     * follow the parameter order of the resolved Method.
     */
    public void notifyStatusChange(byte statusBit, boolean state, short alarmCode)
        throws RemoteException {
        try {
            ref.invoke(this, $method_notifyStatusChange_30, new java.lang.Object[] {
                new Byte(statusBit),
                state?Boolean.TRUE:Boolean.FALSE,
                new Short(alarmCode)
            }, 654801846305397670L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Same three leading arguments as the shorter overload, plus data placed in the array as it
     * is, with no null check or copy here. It travels as the Object parameter of the resolved
     * Method, so it has to be something the remote reference can marshal.
     */
    public void notifyStatusChange(byte statusBit, boolean state, short alarmCode, Object data)
        throws RemoteException {
        try {
            ref.invoke(this, $method_notifyStatusChange_31, new java.lang.Object[] {
                new Byte(statusBit),
                state?Boolean.TRUE:Boolean.FALSE,
                new Short(alarmCode),
                data
            }, -8182346249501178920L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * No-argument command on LegacyDeviceVisibleCommand. Nothing is returned, so success is known
     * only by the absence of an exception.
     */
    public void pauseDataCollection()
        throws RemoteException {
        try {
            ref.invoke(this, $method_pauseDataCollection_32, null, 5660685755478428493L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * IProxy's ping carries nothing either way. A normal return shows the call reached the remote
     * side and came back, while a transport failure surfaces as RemoteException.
     */
    public void ping()
        throws RemoteException {
        try {
            ref.invoke(this, $method_ping_33, null, 5866401369815527589L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Debug reset command without arguments. The state it affects can be read back with isDebug.
     */
    public void resetDebug()
        throws RemoteException {
        try {
            ref.invoke(this, $method_resetDebug_34, null, 3698627088023274695L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resets deep debugging on the remote object. It is resolved with an empty parameter list like
     * the other debug commands.
     */
    public void resetDeepDebug()
        throws RemoteException {
        try {
            ref.invoke(this, $method_resetDeepDebug_35, null, -8217067694775415664L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * No-argument reset on the debug interface, the inverse of setProtocolDebug, which is also
     * argument-free.
     */
    public void resetProtocolDebug()
        throws RemoteException {
        try {
            ref.invoke(this, $method_resetProtocolDebug_36, null, 3399808332465728207L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Command on LegacyDeviceVisibleCommand with no arguments or return value.
     */
    public void restartDataCollection()
        throws RemoteException {
        try {
            ref.invoke(this, $method_restartDataCollection_37, null, 7595294327369758154L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The only command that returns a value, a Boolean unboxed like the query replies. A null
     * reply throws NullPointerException instead of reading as false.
     */
    public boolean restartModule()
        throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_restartModule_38, null, -897252165574483717L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Packs seven arguments in declared order: bean, eventType boxed as Integer, alarmCode as
     * Short, state as a shared Boolean, data, timestamp as Long, and the types array. The bean,
     * data and types references are placed as they are, with no null check.
     */
    public void saveEvent(BaseBean bean, int eventType, short alarmCode, boolean state, Object data, long timestamp, ExtDbType[] types)
        throws RemoteException {
        try {
            ref.invoke(this, $method_saveEvent_39, new java.lang.Object[] {
                bean,
                new Integer(eventType),
                new Short(alarmCode),
                state?Boolean.TRUE:Boolean.FALSE,
                data,
                new Long(timestamp),
                types
            }, 1921718741641641349L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends the notifier as the single argument and returns the AcknowledgeNotifier the remote
     * side replies with, cast without checks, so it may be null.
     */
    public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier)
        throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_setAcknowledgeNotifier_40, new java.lang.Object[] {
                notifier
            }, 748267450445004120L);
            return ((AcknowledgeNotifier) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The boolean is sent as Boolean.TRUE or Boolean.FALSE, the pattern all single-boolean setters
     * below share. Nothing is returned, and isBufferFull reads the state back.
     */
    public void setBufferFull(boolean value)
        throws RemoteException {
        try {
            ref.invoke(this, $method_setBufferFull_41, new java.lang.Object[] {
                value?Boolean.TRUE:Boolean.FALSE
            }, -7810858209616239759L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Boolean setter on LegacyDeviceSetter with its own hash, separate from setBufferFull.
     */
    public void setBufferQuiteFull(boolean value)
        throws RemoteException {
        try {
            ref.invoke(this, $method_setBufferQuiteFull_42, new java.lang.Object[] {
                value?Boolean.TRUE:Boolean.FALSE
            }, -4137511305193691163L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends the flag to the remote setter; isCommunicationFailure is its matching query.
     */
    public void setCommunicationFailure(boolean value)
        throws RemoteException {
        try {
            ref.invoke(this, $method_setCommunicationFailure_43, new java.lang.Object[] {
                value?Boolean.TRUE:Boolean.FALSE
            }, -6409511070073162237L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Single boolean argument, read back through isDataCollectionAnomaly.
     */
    public void setDataCollectionAnomaly(boolean value)
        throws RemoteException {
        try {
            ref.invoke(this, $method_setDataCollectionAnomaly_44, new java.lang.Object[] {
                value?Boolean.TRUE:Boolean.FALSE
            }, 7465585308054717827L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Boolean setter for the state reported by isDebug. It is distinct from startDebug and
     * resetDebug, which take no argument.
     */
    public void setDebug(boolean value)
        throws RemoteException {
        try {
            ref.invoke(this, $method_setDebug_45, new java.lang.Object[] {
                value?Boolean.TRUE:Boolean.FALSE
            }, -3195502464907809318L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Boolean setter on LegacyDeviceSetter, separate from startDeepDebug and resetDeepDebug on the
     * debug interface.
     */
    public void setDeepDebug(boolean value)
        throws RemoteException {
        try {
            ref.invoke(this, $method_setDeepDebug_46, new java.lang.Object[] {
                value?Boolean.TRUE:Boolean.FALSE
            }, 3155033075749280331L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on BaseSetter rather than LegacyDeviceSetter, but packed the same way.
     */
    public void setDisabled(boolean value)
        throws RemoteException {
        try {
            ref.invoke(this, $method_setDisabled_47, new java.lang.Object[] {
                value?Boolean.TRUE:Boolean.FALSE
            }, 8444281786628153408L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Boolean setter whose state is read back by isHasTransactions.
     */
    public void setHasTransactions(boolean value)
        throws RemoteException {
        try {
            ref.invoke(this, $method_setHasTransactions_48, new java.lang.Object[] {
                value?Boolean.TRUE:Boolean.FALSE
            }, 6205735105465483007L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * BaseSetter method taking the maintenance flag as a shared Boolean.
     */
    public void setMaintenance(boolean value)
        throws RemoteException {
        try {
            ref.invoke(this, $method_setMaintenance_49, new java.lang.Object[] {
                value?Boolean.TRUE:Boolean.FALSE
            }, 3232266083931455214L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends the flag read back by isNeedSyncTime.
     */
    public void setNeedSyncTime(boolean value)
        throws RemoteException {
        try {
            ref.invoke(this, $method_setNeedSyncTime_50, new java.lang.Object[] {
                value?Boolean.TRUE:Boolean.FALSE
            }, -1732916602128645335L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Unlike the neighbouring setters, it sends a null argument array because the resolved method
     * takes no parameter.
     */
    public void setNormal()
        throws RemoteException {
        try {
            ref.invoke(this, $method_setNormal_51, null, 5406183078583716270L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Boolean setter distinct from the pauseDataCollection command, with its own Method and hash.
     */
    public void setPauseDataCollection(boolean value)
        throws RemoteException {
        try {
            ref.invoke(this, $method_setPauseDataCollection_52, new java.lang.Object[] {
                value?Boolean.TRUE:Boolean.FALSE
            }, -5885302402541420639L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Takes no argument, so null is passed as the array. It matches the empty parameter list the
     * static block resolved on the debug interface.
     */
    public void setProtocolDebug()
        throws RemoteException {
        try {
            ref.invoke(this, $method_setProtocolDebug_53, null, 174425988617222904L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * BaseSetter method whose state isUnconfigured reports.
     */
    public void setUnconfigured(boolean value)
        throws RemoteException {
        try {
            ref.invoke(this, $method_setUnconfigured_54, new java.lang.Object[] {
                value?Boolean.TRUE:Boolean.FALSE
            }, -2129857246010464879L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * No-argument debug command on LegacyDeviceDebugVisibleCommand with no reply value.
     */
    public void startDebug()
        throws RemoteException {
        try {
            ref.invoke(this, $method_startDebug_55, null, -5692306375875659956L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Argument-free command whose state is queried through isDeepDebug.
     */
    public void startDeepDebug()
        throws RemoteException {
        try {
            ref.invoke(this, $method_startDeepDebug_56, null, -437370711424317472L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * No-argument command on LegacyDeviceVisibleCommand; isNeedSyncTime and setNeedSyncTime are
     * separate operations.
     */
    public void syncDateTime()
        throws RemoteException {
        try {
            ref.invoke(this, $method_syncDateTime_57, null, 723087487344099435L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Mirrors setAcknowledgeNotifier, with its own Method and hash. The notifier is sent as it is,
     * and the reply is cast to AcknowledgeNotifier and may be null.
     */
    public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier)
        throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_unsetAcknowledgeNotifier_58, new java.lang.Object[] {
                notifier
            }, -6667698203507052596L);
            return ((AcknowledgeNotifier) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
