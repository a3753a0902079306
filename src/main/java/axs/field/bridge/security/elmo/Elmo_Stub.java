/*
 * Lets a caller drive one remote device object over Java RMI as if it were local. Each public
 * method puts its arguments into an Object array, boxing primitives, and passes them to the
 * RemoteRef given at construction, together with a reflective Method and a fixed long hash. It
 * then casts the reply back to the declared return type, unboxing it where the return type is
 * primitive. The static initializer at the end looks up every Method once, from the interface that
 * declares it, using Class objects that class$ loads and caches in static fields. Class
 * initialization finishes before any instance exists, so every call finds its Method already set.
 * Each method passes runtime and remote exceptions through unchanged and wraps any other checked
 * exception in UnexpectedException, so callers see only RemoteException or unchecked failures.
 */
package axs.field.bridge.security.elmo;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.BatteryManager;
import axs.interfaces.remote.CutSensor;
import axs.interfaces.remote.IORemote;
import axs.interfaces.remote.IRemote;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.SECRemote;
import axs.interfaces.remote.TamperedSensor;
import axs.interfaces.visible.CeiDeviceVisibleCommand;
import axs.interfaces.visible.ElmoVisibleCommand;
import axs.interfaces.visible.SECDebugVisibleCommand;
import axs.interfaces.visible.SECVisibleCommand;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;
import axs.util.logger.LogEntrySet;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * The class and all its methods are final. The only per-instance state is the RemoteRef inherited
 * from RemoteStub, so all behaviour comes from that ref plus the static Method tables that every
 * instance shares and that are only read after class initialization.
 */
public final class Elmo_Stub extends RemoteStub implements ElmoVisibleCommand, CeiDeviceVisibleCommand, SECRemote, SECVisibleCommand, SECDebugVisibleCommand, AcknowledgeNotifier, CutSensor, TamperedSensor, BatteryManager, BaseRemote, AlarmEmitter {
    /**
     * Java serialization compares this value with the receiving JVM's copy of the class when a
     * stub is deserialized, and a mismatch raises InvalidClassException. Changing it therefore
     * breaks exchange with any peer whose copy still declares 2L.
     */
    private static final long serialVersionUID = 2L;
    /**
     * There is one Method field per remote operation, numbered upward in alphabetical order of
     * method name. Overloads get separate fields: acknowledge_0 and _1, notifyStatusChange_47 and
     * _48, reboot_51 and _52. The fields are assigned only in the static block and stay null if it
     * fails. Adding a remote operation needs a new field, a lookup there and a forwarding method
     * here.
     */
    private static Method $method_acknowledge_0;
    private static Method $method_acknowledge_1;
    private static Method $method_acknowledgeAll_2;
    private static Method $method_autoTest_3;
    private static Method $method_checkObjectSignature_4;
    private static Method $method_download_5;
    private static Method $method_firmwareRelease_6;
    private static Method $method_firmwareUpdate_7;
    private static Method $method_getAlarmCodeFromStatusBit_8;
    private static Method $method_getAlarmCodes_9;
    private static Method $method_getAxsBean_10;
    private static Method $method_getDownloadPercentage_11;
    private static Method $method_getInfo_12;
    private static Method $method_getObjectClass_13;
    private static Method $method_getObjectSignature_14;
    private static Method $method_getObjectType_15;
    private static Method $method_getPowerSupplyReport_16;
    private static Method $method_getProtocolTrace_17;
    private static Method $method_getRemoteInputById_18;
    private static Method $method_getRemoteOutputById_19;
    private static Method $method_getStatus_20;
    private static Method $method_getTag_21;
    private static Method $method_isBatteryDisconnected_22;
    private static Method $method_isBatteryFailure_23;
    private static Method $method_isBatteryPower_24;
    private static Method $method_isCommunicationFailure_25;
    private static Method $method_isCutAlarm_26;
    private static Method $method_isDebug_27;
    private static Method $method_isDeepDebug_28;
    private static Method $method_isDisabled_29;
    private static Method $method_isDownloadFinished_30;
    private static Method $method_isDownloading_31;
    private static Method $method_isFilterEnabled_32;
    private static Method $method_isFilterPartialDisable_33;
    private static Method $method_isMaintenance_34;
    private static Method $method_isNormal_35;
    private static Method $method_isNotifyPartialDisableRequested_36;
    private static Method $method_isPowerPresent_37;
    private static Method $method_isPowerUnknown_38;
    private static Method $method_isProtocolDebug_39;
    private static Method $method_isSecZoneStatusHandled_40;
    private static Method $method_isTamperAlarm_41;
    private static Method $method_isTamperBoxAlarm_42;
    private static Method $method_isUnconfigured_43;
    private static Method $method_manualTest_44;
    private static Method $method_mute_45;
    private static Method $method_notifyAcknowledge_46;
    private static Method $method_notifyStatusChange_47;
    private static Method $method_notifyStatusChange_48;
    private static Method $method_overtime_49;
    private static Method $method_ping_50;
    private static Method $method_reboot_51;
    private static Method $method_reboot_52;
    private static Method $method_resetDebug_53;
    private static Method $method_resetDeepDebug_54;
    private static Method $method_resetProtocolDebug_55;
    private static Method $method_restartModule_56;
    private static Method $method_saveEvent_57;
    private static Method $method_sendCommand_58;
    private static Method $method_sendConfiguration_59;
    private static Method $method_sendDisabled_60;
    private static Method $method_sendForced_61;
    private static Method $method_sendPartialDisabled_62;
    private static Method $method_sendRequestStatus_63;
    private static Method $method_setAcknowledgeNotifier_64;
    private static Method $method_setBatteryDisconnected_65;
    private static Method $method_setBatteryFailure_66;
    private static Method $method_setBatteryPower_67;
    private static Method $method_setCommunicationFailure_68;
    private static Method $method_setCutAlarm_69;
    private static Method $method_setDebug_70;
    private static Method $method_setDeepDebug_71;
    private static Method $method_setDisabled_72;
    private static Method $method_setLevel_73;
    private static Method $method_setLevelHigh_74;
    private static Method $method_setLevelLow_75;
    private static Method $method_setLevelMedium_76;
    private static Method $method_setMaintenance_77;
    private static Method $method_setNormal_78;
    private static Method $method_setOutputById_79;
    private static Method $method_setPowerUnknown_80;
    private static Method $method_setProtocolDebug_81;
    private static Method $method_setTamperAlarm_82;
    private static Method $method_setTamperBoxAlarm_83;
    private static Method $method_setUnconfigured_84;
    private static Method $method_startDebug_85;
    private static Method $method_startDeepDebug_86;
    private static Method $method_stopDownload_87;
    private static Method $method_suspendApplication_88;
    private static Method $method_syncDateTime_89;
    private static Method $method_unsetAcknowledgeNotifier_90;
    private static Method $method_wink_91;
    /**
     * These cached Class objects start null. Each lookup in the static block loads the class once
     * through class$, stores it here, and reuses the stored value on every later lookup that names
     * the same interface. They are package-private and not final, because the conditional
     * assignments inside expressions fill them.
     */
    static Class class$axs$interfaces$remote$AlarmEmitter;
    static Class class$axs$interfaces$remote$FiltrableAlarmEmitter;
    static Class class$axs$interfaces$visible$CeiDeviceVisibleCommand;
    static Class class$axs$interfaces$command$FieldDeviceCommand;
    static Class class$axs$interfaces$visible$FieldDeviceVisibleCommand;
    /**
     * Holds byte[].class, obtained with the JVM array descriptor "[B". It is needed because
     * download takes a byte array, and getMethod must be given exactly that parameter class.
     */
    static Class array$B;
    /**
     * Holds the Integer wrapper class, not Integer.TYPE. firmwareUpdate, sendDisabled, sendForced
     * and sendPartialDisabled declare Integer parameters, and getMethod tells int and Integer
     * apart, so using the primitive type there would make the lookup fail.
     */
    static Class class$java$lang$Integer;
    static Class class$axs$interfaces$remote$BaseRemote;
    static Class class$axs$interfaces$visible$IOXVisibleCommand;
    static Class class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand;
    static Class class$axs$interfaces$remote$IOXRemote;
    static Class class$axs$interfaces$command$BaseCommand;
    static Class class$axs$interfaces$remote$BatteryManager;
    static Class class$axs$interfaces$getter$FieldDeviceGetter;
    static Class class$axs$interfaces$getter$CutSensorGetter;
    static Class class$axs$interfaces$getter$BaseGetter;
    static Class class$axs$interfaces$remote$SECRemote;
    static Class class$axs$interfaces$getter$TamperedSensorGetter;
    static Class class$axs$interfaces$getter$IOXGetter;
    static Class class$axs$interfaces$remote$AcknowledgeNotifier;
    /**
     * Holds Object.class for the untyped data parameter of the four-argument notifyStatusChange
     * and of saveEvent.
     */
    static Class class$java$lang$Object;
    static Class class$axs$interfaces$remote$IProxy;
    static Class class$axs$interfaces$visible$BaseDebugVisibleCommand;
    static Class class$axs$object$beans$BaseBean;
    /**
     * Holds the class for ExtDbType[], loaded with the descriptor "[Laxs.util.ExtDbType;". It
     * matches the last parameter of saveEvent.
     */
    static Class array$Laxs$util$ExtDbType;
    static Class class$axs$interfaces$setter$FieldDeviceSetter;
    static Class class$axs$interfaces$setter$CutSensorSetter;
    static Class class$axs$interfaces$setter$BaseSetter;
    static Class class$axs$interfaces$visible$SECVisibleCommand;
    static Class class$axs$interfaces$setter$TamperedSensorSetter;
    static Class class$axs$interfaces$setter$IOXSetter;

    /**
     * The ref goes to RemoteStub and is reached afterwards as this.ref. All forwarding methods
     * dispatch through it, and the constructor does no other work, because the Method tables are
     * static and were already built during class initialization.
     */
    public Elmo_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Forwards the no-argument acknowledge, looked up on AlarmEmitter. It passes null as the
     * argument array because there is nothing to send, then unboxes the Integer reply to an int.
     * Its own Method and hash keep it apart from acknowledge(short), so the two overloads reach
     * different remote operations.
     */
    @Override
    public final int acknowledge() throws RemoteException {
        try {
            // A null reply would pass the Integer cast but throw NullPointerException at intValue.
            // That exception leaves through the RuntimeException clause below.
            return ((Integer) this.ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L)).intValue();
        } catch (RuntimeException e) {
            // Unchecked failures, including a ClassCastException from a reply of the wrong type,
            // reach the caller unwrapped. Without this clause the general Exception clause would
            // wrap them in UnexpectedException.
            throw e;
        } catch (RemoteException e) {
            // RemoteException is declared by the method, so every failure the ref reports as a
            // RemoteException is rethrown as it is.
            throw e;
        } catch (Exception e) {
            // invoke is declared to throw Exception, so any other checked exception lands here. It
            // is wrapped with the original as cause, and because UnexpectedException is itself a
            // RemoteException, callers still need to catch only the declared type.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards acknowledge(short), looked up on FiltrableAlarmEmitter with Short.TYPE. The code
     * travels boxed as the only array element, and the Integer reply is unboxed. Any short value,
     * including zero and negatives, is sent unchanged, and no range check is made on this side.
     */
    @Override
    public final int acknowledge(short code) throws RemoteException {
        try {
            // new Short(code) boxes the primitive because the argument array holds only objects.
            // The Method lookup already fixed the parameter as primitive short, so a Short is the
            // matching wrapper.
            return ((Integer) this.ref.invoke(this, $method_acknowledge_1, new Object[]{new Short(code)}, 7339895743229313096L)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards acknowledgeAll from CeiDeviceVisibleCommand with no arguments. The value invoke
     * returns is discarded because the method is void, so the only outcome a caller can observe is
     * normal return or an exception.
     */
    @Override
    public final void acknowledgeAll() throws RemoteException {
        try {
            this.ref.invoke(this, $method_acknowledgeAll_2, null, 3428828241771477154L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards autoTest from CeiDeviceVisibleCommand with a null argument array. The call returns
     * nothing, so any test result has to be read through other calls such as getStatus.
     */
    @Override
    public final void autoTest() throws RemoteException {
        try {
            this.ref.invoke(this, $method_autoTest_3, null, -6518205543580275900L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards checkObjectSignature with an int, looked up with Integer.TYPE, and unboxes the
     * Boolean reply. getObjectSignature returns a short, and a short widens to int without loss,
     * so a signature of -2 read there arrives here as -2.
     */
    @Override
    public final boolean checkObjectSignature(int signature) throws RemoteException {
        try {
            // The int is boxed with new Integer so it can sit in the Object array; a zero or
            // negative signature goes through unchanged.
            return ((Boolean) this.ref.invoke(this, $method_checkObjectSignature_4, new Object[]{new Integer(signature)}, 1557155394019553417L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Loads a class by name for the lazily cached class fields
    static Class class$(String className) {
        try {
            // Class.forName also accepts array descriptors such as "[B", so the same helper loads
            // both interfaces and the array classes the lookups need.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // The checked ClassNotFoundException becomes NoClassDefFoundError, because a static
            // initializer cannot throw checked exceptions. Only the message is carried over; the
            // original exception is not attached as cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Forwards download from FieldDeviceVisibleCommand. The byte array is the single element of
     * the argument array without any wrapping, so a null array is sent as a null element, and the
     * Boolean reply is unboxed.
     */
    @Override
    public final boolean download(byte[] data) throws RemoteException {
        try {
            // Passing data inside new Object[]{data} keeps the array as one argument. Handing the
            // byte array itself would not type-check as Object[] and would not match the
            // single-parameter Method.
            return ((Boolean) this.ref.invoke(this, $method_download_5, new Object[]{data}, 7068554930471579152L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards firmwareRelease and casts the reply to String. A null reply passes through as null,
     * because casting null to a reference type does not throw.
     */
    @Override
    public final String firmwareRelease() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_firmwareRelease_6, null, 8954371640006230322L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards firmwareUpdate, whose parameter is the Integer object, not int, as the lookup with
     * the Integer class shows. A null Integer is therefore sent as is, and no NullPointerException
     * is raised on this side.
     */
    @Override
    public final boolean firmwareUpdate(Integer firmware) throws RemoteException {
        try {
            // The Integer is placed in the array directly with no boxing step, unlike the int
            // parameters elsewhere that go through new Integer.
            return ((Boolean) this.ref.invoke(this, $method_firmwareUpdate_7, new Object[]{firmware}, -4922211662719693883L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards getAlarmCodeFromStatusBit from BaseRemote. The status bit goes out as a Byte
     * matching Byte.TYPE, and the Short reply is unboxed to short. A null reply would throw
     * NullPointerException at shortValue.
     */
    @Override
    public final short getAlarmCodeFromStatusBit(byte statusBit) throws RemoteException {
        try {
            return ((Short) this.ref.invoke(this, $method_getAlarmCodeFromStatusBit_8, new Object[]{new Byte(statusBit)}, 9053204085992152602L)).shortValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards getAlarmCodes from FiltrableAlarmEmitter and casts the reply to AlarmCode[]. A null
     * reply stays null, and an empty array is returned as it is. An array whose runtime component
     * type is not AlarmCode or a subtype would fail the cast with ClassCastException.
     */
    @Override
    public final AlarmCode[] getAlarmCodes() throws RemoteException {
        try {
            return (AlarmCode[]) this.ref.invoke(this, $method_getAlarmCodes_9, null, -8194132267101360462L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards getAxsBean from BaseRemote and casts the reply to AxsBean. The object returned is
     * the one the ref gives back, not one held by this stub.
     */
    @Override
    public final AxsBean getAxsBean() throws RemoteException {
        try {
            return (AxsBean) this.ref.invoke(this, $method_getAxsBean_10, null, 547752196132102964L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards getDownloadPercentage from FieldDeviceCommand and unboxes an int. Each
     * download-related method, such as isDownloading, isDownloadFinished and stopDownload, is a
     * separate remote round trip, so a caller reading several of them gets separate readings, not
     * one snapshot.
     */
    @Override
    public final int getDownloadPercentage() throws RemoteException {
        try {
            return ((Integer) this.ref.invoke(this, $method_getDownloadPercentage_11, null, -7269611672856335757L)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards getInfo from BaseRemote and casts the reply to Informations. A null reply is
     * returned as null.
     */
    @Override
    public final Informations getInfo() throws RemoteException {
        try {
            return (Informations) this.ref.invoke(this, $method_getInfo_12, null, -8464189190294696250L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards getObjectClass from FieldDeviceCommand. The reply is cast to Byte and unboxed, so a
     * reply of another wrapper type, such as Integer, would throw ClassCastException instead of
     * being narrowed.
     */
    @Override
    public final byte getObjectClass() throws RemoteException {
        try {
            return ((Byte) this.ref.invoke(this, $method_getObjectClass_13, null, 2400284462707533269L)).byteValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards getObjectSignature from FieldDeviceCommand and unboxes a Short.
     * checkObjectSignature takes an int, so this value widens when passed there.
     */
    @Override
    public final short getObjectSignature() throws RemoteException {
        try {
            return ((Short) this.ref.invoke(this, $method_getObjectSignature_14, null, -5079160565046903710L)).shortValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards getObjectType from FieldDeviceCommand and unboxes a Byte into the byte result, in
     * the same way as getObjectClass but through its own Method and hash.
     */
    @Override
    public final byte getObjectType() throws RemoteException {
        try {
            return ((Byte) this.ref.invoke(this, $method_getObjectType_15, null, 5493189301709066163L)).byteValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards getPowerSupplyReport, which the lookup takes from IOXVisibleCommand, not from the
     * interfaces named in the class declaration, and casts the reply to String.
     */
    @Override
    public final String getPowerSupplyReport() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_getPowerSupplyReport_16, null, 7521027092509566606L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards getProtocolTrace from FieldDeviceDebugVisibleCommand and casts the reply to
     * LogEntrySet. The set is whatever object the ref returns.
     */
    @Override
    public final LogEntrySet getProtocolTrace() throws RemoteException {
        try {
            return (LogEntrySet) this.ref.invoke(this, $method_getProtocolTrace_17, null, 8781530386347786184L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards getRemoteInputById from IOXRemote with the id boxed as Integer, and casts the reply
     * to IRemote. The id is not checked here, so an unknown id is handled entirely by the remote
     * side. A null reply is returned as null.
     */
    @Override
    public final IRemote getRemoteInputById(int id) throws RemoteException {
        try {
            return (IRemote) this.ref.invoke(this, $method_getRemoteInputById_18, new Object[]{new Integer(id)}, -1066489308510968086L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards getRemoteOutputById from IOXRemote. Only the declared type differs from
     * getRemoteInputById: the reply is cast to IORemote, so a reply that implements only IRemote
     * would throw ClassCastException.
     */
    @Override
    public final IORemote getRemoteOutputById(int id) throws RemoteException {
        try {
            return (IORemote) this.ref.invoke(this, $method_getRemoteOutputById_19, new Object[]{new Integer(id)}, -715944256634881843L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards getStatus from BaseCommand and casts the reply to Status.
     */
    @Override
    public final Status getStatus() throws RemoteException {
        try {
            return (Status) this.ref.invoke(this, $method_getStatus_20, null, 1354475785114803452L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards getTag from BaseRemote and returns the String reply, which may be null.
     */
    @Override
    public final String getTag() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_getTag_21, null, -6771640186812865738L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards isBatteryDisconnected from BatteryManager and unboxes the Boolean reply. Its paired
     * setter, setBatteryDisconnected, is also a separate remote call, so a read right after a
     * write makes a second round trip.
     */
    @Override
    public final boolean isBatteryDisconnected() throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_isBatteryDisconnected_22, null, -7339227791433527919L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards isBatteryFailure from BatteryManager and unboxes a Boolean. A null reply would
     * throw NullPointerException at booleanValue.
     */
    @Override
    public final boolean isBatteryFailure() throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_isBatteryFailure_23, null, -10763058537344349L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards isBatteryPower from BatteryManager and unboxes the Boolean reply; the matching
     * setBatteryPower goes through its own Method field.
     */
    @Override
    public final boolean isBatteryPower() throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_isBatteryPower_24, null, 6909272878747646011L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards isCommunicationFailure from FieldDeviceGetter and unboxes a Boolean. A failure to
     * reach the remote object shows up as RemoteException, not as a true result.
     */
    @Override
    public final boolean isCommunicationFailure() throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_isCommunicationFailure_25, null, 5022468809669797327L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards isCutAlarm from CutSensorGetter and unboxes the Boolean reply.
     */
    @Override
    public final boolean isCutAlarm() throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_isCutAlarm_26, null, -2050737738649311369L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards isDebug from FieldDeviceGetter and unboxes a Boolean. It is distinct from
     * isDeepDebug and isProtocolDebug, each of which has its own Method and hash.
     */
    @Override
    public final boolean isDebug() throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_isDebug_27, null, -207604931764522218L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards isDeepDebug from FieldDeviceGetter and unboxes the Boolean reply.
     */
    @Override
    public final boolean isDeepDebug() throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_isDeepDebug_28, null, -8056675390306621628L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards isDisabled from BaseGetter and unboxes a Boolean. It reads the flag that
     * setDisabled writes, in a separate round trip.
     */
    @Override
    public final boolean isDisabled() throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_isDisabled_29, null, 662154894340550194L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards isDownloadFinished from FieldDeviceCommand and unboxes the Boolean reply.
     */
    @Override
    public final boolean isDownloadFinished() throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_isDownloadFinished_30, null, 6900350027615920858L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards isDownloading from FieldDeviceCommand and unboxes a Boolean. It is not combined
     * with isDownloadFinished, so a caller that needs both makes two calls.
     */
    @Override
    public final boolean isDownloading() throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_isDownloading_31, null, -4267973431989603068L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards isFilterEnabled from AlarmEmitter and unboxes the Boolean reply.
     */
    @Override
    public final boolean isFilterEnabled() throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_isFilterEnabled_32, null, -7019468812258583758L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards isFilterPartialDisable from SECRemote and unboxes a Boolean.
     */
    @Override
    public final boolean isFilterPartialDisable() throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_isFilterPartialDisable_33, null, 5453431878225729579L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards isMaintenance from BaseGetter and unboxes the Boolean reply.
     */
    @Override
    public final boolean isMaintenance() throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_isMaintenance_34, null, -5423629433026162316L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards isNormal from BaseGetter and unboxes a Boolean. setNormal, which takes no argument,
     * has a separate Method field.
     */
    @Override
    public final boolean isNormal() throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_isNormal_35, null, -5795505098630528714L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards isNotifyPartialDisableRequested from SECRemote. It is one of the few getters here
     * that takes an argument: a boolean matched against Boolean.TYPE in the lookup. The reply is
     * unboxed.
     */
    @Override
    public final boolean isNotifyPartialDisableRequested(boolean value) throws RemoteException {
        try {
            // The conditional picks the shared Boolean.TRUE or Boolean.FALSE constants instead of
            // allocating a new Boolean; each boolean parameter in this class is boxed the same
            // way.
            return ((Boolean) this.ref.invoke(this, $method_isNotifyPartialDisableRequested_36, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, -937569429964152120L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards isPowerPresent, which the lookup takes from FieldDeviceCommand, not BatteryManager,
     * and unboxes a Boolean.
     */
    @Override
    public final boolean isPowerPresent() throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_isPowerPresent_37, null, 3193353398553952414L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards isPowerUnknown from BatteryManager and unboxes the Boolean reply.
     */
    @Override
    public final boolean isPowerUnknown() throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_isPowerUnknown_38, null, -9027011399069475469L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards isProtocolDebug from FieldDeviceDebugVisibleCommand and unboxes a Boolean. Note
     * that setProtocolDebug takes no argument, unlike setDebug and setDeepDebug.
     */
    @Override
    public final boolean isProtocolDebug() throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_isProtocolDebug_39, null, -3246197451880386495L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards isSecZoneStatusHandled from SECRemote and unboxes the Boolean reply.
     */
    @Override
    public final boolean isSecZoneStatusHandled() throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_isSecZoneStatusHandled_40, null, 8685471591949023776L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards isTamperAlarm from TamperedSensorGetter and unboxes a Boolean.
     */
    @Override
    public final boolean isTamperAlarm() throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_isTamperAlarm_41, null, 8752018610478375279L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards isTamperBoxAlarm, taken from IOXGetter, not TamperedSensorGetter, and unboxes the
     * Boolean reply.
     */
    @Override
    public final boolean isTamperBoxAlarm() throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_isTamperBoxAlarm_42, null, -2078010289758410735L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards isUnconfigured from BaseGetter and unboxes a Boolean.
     */
    @Override
    public final boolean isUnconfigured() throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_isUnconfigured_43, null, -8644401336018997099L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards manualTest from CeiDeviceVisibleCommand with no arguments and ignores the value
     * invoke returns.
     */
    @Override
    public final void manualTest() throws RemoteException {
        try {
            this.ref.invoke(this, $method_manualTest_44, null, 7335575378901656417L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards mute from CeiDeviceVisibleCommand with no arguments. As with every void method
     * here, success means only that invoke returned without throwing.
     */
    @Override
    public final void mute() throws RemoteException {
        try {
            this.ref.invoke(this, $method_mute_45, null, -2987408685513550625L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards notifyAcknowledge from AcknowledgeNotifier. The int value is boxed as Integer to
     * match Integer.TYPE, and nothing is returned.
     */
    @Override
    public final void notifyAcknowledge(int value) throws RemoteException {
        try {
            this.ref.invoke(this, $method_notifyAcknowledge_46, new Object[]{new Integer(value)}, 3189871215846589066L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards the three-argument notifyStatusChange from FiltrableAlarmEmitter. The status bit,
     * the active flag and the code are boxed in the order Byte, Boolean, Short, which must match
     * the lookup's parameter order byte, boolean, short.
     */
    @Override
    public final void notifyStatusChange(byte statusBit, boolean active, short code) throws RemoteException {
        try {
            // The element order here is the parameter order. Swapping two boxed values of
            // different types would make the arguments no longer match the Method's parameter
            // types.
            this.ref.invoke(this, $method_notifyStatusChange_47, new Object[]{new Byte(statusBit), active ? Boolean.TRUE : Boolean.FALSE, new Short(code)}, 654801846305397670L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards the four-argument notifyStatusChange. It takes the same first three arguments as
     * the shorter overload, plus an Object passed through unchanged, and a null data value is sent
     * as a null element. Its separate Method and hash keep the overloads apart.
     */
    @Override
    public final void notifyStatusChange(byte statusBit, boolean active, short code, Object data) throws RemoteException {
        try {
            // data is not boxed or converted; whatever object is passed must be one the RMI layer
            // can marshal, or invoke fails with an exception from the ref.
            this.ref.invoke(this, $method_notifyStatusChange_48, new Object[]{new Byte(statusBit), active ? Boolean.TRUE : Boolean.FALSE, new Short(code), data}, -8182346249501178920L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards overtime from CeiDeviceVisibleCommand with no arguments.
     */
    @Override
    public final void overtime() throws RemoteException {
        try {
            this.ref.invoke(this, $method_overtime_49, null, -3859896398289629863L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards ping, which the lookup takes from IProxy. It sends and returns nothing, so
     * returning normally is its whole result, and an unreachable remote side surfaces as
     * RemoteException.
     */
    @Override
    public final void ping() throws RemoteException {
        try {
            this.ref.invoke(this, $method_ping_50, null, 5866401369815527589L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards the no-argument reboot, taken from FieldDeviceVisibleCommand. The boolean overload
     * is looked up on FieldDeviceCommand instead, so each overload has its own Method and hash.
     */
    @Override
    public final void reboot() throws RemoteException {
        try {
            this.ref.invoke(this, $method_reboot_51, null, -1478250872250398502L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards reboot(boolean) from FieldDeviceCommand, boxing the flag to a Boolean constant; it
     * returns nothing.
     */
    @Override
    public final void reboot(boolean value) throws RemoteException {
        try {
            this.ref.invoke(this, $method_reboot_52, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, -5513349967527002017L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards resetDebug from FieldDeviceVisibleCommand with no arguments.
     */
    @Override
    public final void resetDebug() throws RemoteException {
        try {
            this.ref.invoke(this, $method_resetDebug_53, null, 3698627088023274695L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards resetDeepDebug from FieldDeviceVisibleCommand with no arguments.
     */
    @Override
    public final void resetDeepDebug() throws RemoteException {
        try {
            this.ref.invoke(this, $method_resetDeepDebug_54, null, -8217067694775415664L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards resetProtocolDebug from FieldDeviceDebugVisibleCommand with no arguments.
     */
    @Override
    public final void resetProtocolDebug() throws RemoteException {
        try {
            this.ref.invoke(this, $method_resetProtocolDebug_55, null, 3399808332465728207L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards restartModule from BaseDebugVisibleCommand and unboxes the Boolean reply. This is
     * the only method here that takes its Method from that interface.
     */
    @Override
    public final boolean restartModule() throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_restartModule_56, null, -897252165574483717L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards saveEvent from FiltrableAlarmEmitter with seven arguments: bean, eventId, code,
     * active, data, time and types. Primitives are boxed, while bean, data and the ExtDbType array
     * are passed as they are, and null for any of those three is sent as a null element.
     */
    @Override
    public final void saveEvent(BaseBean bean, int eventId, short code, boolean active, Object data, long time, ExtDbType[] types) throws RemoteException {
        try {
            // new Long(time) boxes the long timestamp to match Long.TYPE. The array's element
            // order must track the parameter list in the static lookup exactly.
            this.ref.invoke(this, $method_saveEvent_57, new Object[]{bean, new Integer(eventId), new Short(code), active ? Boolean.TRUE : Boolean.FALSE, data, new Long(time), types}, 1921718741641641349L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards sendCommand from CeiDeviceVisibleCommand. The command and argument are boxed as
     * Byte and the value as Short, and the Boolean reply is unboxed to report the result.
     */
    @Override
    public final boolean sendCommand(byte command, byte argument, short value) throws RemoteException {
        try {
            // Two Byte elements followed by one Short match the lookup's Byte.TYPE, Byte.TYPE,
            // Short.TYPE parameters.
            return ((Boolean) this.ref.invoke(this, $method_sendCommand_58, new Object[]{new Byte(command), new Byte(argument), new Short(value)}, -6122621347070856512L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards sendConfiguration from FieldDeviceVisibleCommand with no arguments.
     */
    @Override
    public final void sendConfiguration() throws RemoteException {
        try {
            this.ref.invoke(this, $method_sendConfiguration_59, null, -143963778381659584L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards sendDisabled from SECRemote with an Integer id, passed as is and possibly null, and
     * a boolean boxed to a Boolean constant.
     */
    @Override
    public final void sendDisabled(Integer id, boolean value) throws RemoteException {
        try {
            this.ref.invoke(this, $method_sendDisabled_60, new Object[]{id, value ? Boolean.TRUE : Boolean.FALSE}, -4146418794521845749L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards sendForced from SECRemote. Its single Integer id is placed in the array without
     * boxing, so a null id is sent as null.
     */
    @Override
    public final void sendForced(Integer id) throws RemoteException {
        try {
            this.ref.invoke(this, $method_sendForced_61, new Object[]{id}, -3460596764204960606L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards sendPartialDisabled from SECRemote, with the same argument shape as sendDisabled
     * but its own Method and hash.
     */
    @Override
    public final void sendPartialDisabled(Integer id, boolean value) throws RemoteException {
        try {
            this.ref.invoke(this, $method_sendPartialDisabled_62, new Object[]{id, value ? Boolean.TRUE : Boolean.FALSE}, 4122997010904333721L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards sendRequestStatus from FieldDeviceVisibleCommand with no arguments. Any resulting
     * status has to be read with a later call such as getStatus.
     */
    @Override
    public final void sendRequestStatus() throws RemoteException {
        try {
            this.ref.invoke(this, $method_sendRequestStatus_63, null, -6672833850305724601L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards setAcknowledgeNotifier from AlarmEmitter with the notifier as its only argument,
     * and casts the reply to AcknowledgeNotifier. What the returned notifier represents is decided
     * by the remote side.
     */
    @Override
    public final AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
        try {
            // The notifier is passed without conversion; a null notifier is sent as a null
            // element.
            return (AcknowledgeNotifier) this.ref.invoke(this, $method_setAcknowledgeNotifier_64, new Object[]{notifier}, 748267450445004120L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards setBatteryDisconnected from BatteryManager, boxing the flag to a Boolean constant.
     */
    @Override
    public final void setBatteryDisconnected(boolean value) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setBatteryDisconnected_65, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, 7089729238425544307L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards setBatteryFailure from BatteryManager with its boolean boxed to a constant.
     */
    @Override
    public final void setBatteryFailure(boolean value) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setBatteryFailure_66, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, 8397089907322656699L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards setBatteryPower from BatteryManager; the write is a separate round trip from any
     * later isBatteryPower read.
     */
    @Override
    public final void setBatteryPower(boolean value) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setBatteryPower_67, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, 6885568268677730380L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards setCommunicationFailure from FieldDeviceSetter with one boxed boolean.
     */
    @Override
    public final void setCommunicationFailure(boolean value) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setCommunicationFailure_68, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, -6409511070073162237L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards setCutAlarm from CutSensorSetter with one boxed boolean.
     */
    @Override
    public final void setCutAlarm(boolean value) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setCutAlarm_69, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, 7141655758343431009L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards setDebug from FieldDeviceSetter. The flag is boxed here, while startDebug and
     * resetDebug, from FieldDeviceVisibleCommand, take no arguments.
     */
    @Override
    public final void setDebug(boolean value) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setDebug_70, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, -3195502464907809318L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards setDeepDebug from FieldDeviceSetter with one boxed boolean.
     */
    @Override
    public final void setDeepDebug(boolean value) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setDeepDebug_71, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, 3155033075749280331L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards setDisabled from BaseSetter, boxing the flag to a Boolean constant.
     */
    @Override
    public final void setDisabled(boolean value) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setDisabled_72, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, 8444281786628153408L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards setLevel from SECVisibleCommand with the level boxed as Integer. No range check is
     * made here, so any int, including zero and negatives, is sent as given.
     */
    @Override
    public final void setLevel(int level) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setLevel_73, new Object[]{new Integer(level)}, 2045365928719117417L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards setLevelHigh from SECVisibleCommand with no arguments; it shares no code with
     * setLevel on this side.
     */
    @Override
    public final void setLevelHigh() throws RemoteException {
        try {
            this.ref.invoke(this, $method_setLevelHigh_74, null, -3446207294967167978L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards setLevelLow from SECVisibleCommand with no arguments.
     */
    @Override
    public final void setLevelLow() throws RemoteException {
        try {
            this.ref.invoke(this, $method_setLevelLow_75, null, -7722078089887151835L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards setLevelMedium from SECVisibleCommand with no arguments.
     */
    @Override
    public final void setLevelMedium() throws RemoteException {
        try {
            this.ref.invoke(this, $method_setLevelMedium_76, null, 4308179529933893972L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards setMaintenance from BaseSetter with one boxed boolean.
     */
    @Override
    public final void setMaintenance(boolean value) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setMaintenance_77, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, 3232266083931455214L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards setNormal from BaseSetter. Unlike the other BaseSetter methods here, it takes no
     * flag, so the argument array is null.
     */
    @Override
    public final void setNormal() throws RemoteException {
        try {
            this.ref.invoke(this, $method_setNormal_78, null, 5406183078583716270L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards setOutputById from IOXVisibleCommand. The id and time are boxed as Integer and the
     * value as Byte, in the order int, byte, int that the lookup declares.
     */
    @Override
    public final void setOutputById(int id, byte value, int time) throws RemoteException {
        try {
            // The three elements must keep this order: the Byte value in the middle, between the
            // two Integer values.
            this.ref.invoke(this, $method_setOutputById_79, new Object[]{new Integer(id), new Byte(value), new Integer(time)}, -1486683787602156682L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards setPowerUnknown from BatteryManager with one boxed boolean.
     */
    @Override
    public final void setPowerUnknown(boolean value) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setPowerUnknown_80, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, -4230039559157260203L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards setProtocolDebug from FieldDeviceDebugVisibleCommand. Despite its name it takes no
     * argument, so the argument array is null.
     */
    @Override
    public final void setProtocolDebug() throws RemoteException {
        try {
            this.ref.invoke(this, $method_setProtocolDebug_81, null, 174425988617222904L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards setTamperAlarm from TamperedSensorSetter with one boxed boolean.
     */
    @Override
    public final void setTamperAlarm(boolean value) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setTamperAlarm_82, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, 95529648021081921L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards setTamperBoxAlarm, which the lookup takes from IOXSetter, with one boxed boolean.
     */
    @Override
    public final void setTamperBoxAlarm(boolean value) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setTamperBoxAlarm_83, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, -8750136990724895926L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards setUnconfigured from BaseSetter with one boxed boolean.
     */
    @Override
    public final void setUnconfigured(boolean value) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setUnconfigured_84, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, -2129857246010464879L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards startDebug from FieldDeviceVisibleCommand with no arguments.
     */
    @Override
    public final void startDebug() throws RemoteException {
        try {
            this.ref.invoke(this, $method_startDebug_85, null, -5692306375875659956L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards startDeepDebug from FieldDeviceVisibleCommand with no arguments.
     */
    @Override
    public final void startDeepDebug() throws RemoteException {
        try {
            this.ref.invoke(this, $method_startDeepDebug_86, null, -437370711424317472L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards stopDownload from FieldDeviceCommand with no arguments. A caller can follow it with
     * isDownloading to read the new state, at the cost of another round trip.
     */
    @Override
    public final void stopDownload() throws RemoteException {
        try {
            this.ref.invoke(this, $method_stopDownload_87, null, 2314556923881650175L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards suspendApplication from FieldDeviceCommand, boxing its flag to a Boolean constant.
     */
    @Override
    public final void suspendApplication(boolean value) throws RemoteException {
        try {
            this.ref.invoke(this, $method_suspendApplication_88, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, -7792316067544261673L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards syncDateTime from FieldDeviceCommand with no arguments. No time value is sent from
     * this side.
     */
    @Override
    public final void syncDateTime() throws RemoteException {
        try {
            this.ref.invoke(this, $method_syncDateTime_89, null, 723087487344099435L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards unsetAcknowledgeNotifier from AlarmEmitter and casts the reply to
     * AcknowledgeNotifier, mirroring setAcknowledgeNotifier through its own Method and hash.
     */
    @Override
    public final AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
        try {
            // The notifier argument is passed unchanged, so the remote side receives whatever
            // reference the caller gives, null included.
            return (AcknowledgeNotifier) this.ref.invoke(this, $method_unsetAcknowledgeNotifier_90, new Object[]{notifier}, -6667698203507052596L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards wink from FieldDeviceVisibleCommand with no arguments; it is the last of the
     * forwarding methods.
     */
    @Override
    public final void wink() throws RemoteException {
        try {
            this.ref.invoke(this, $method_wink_91, null, -7120793301847285267L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolves the remote interface methods once, used as keys for the remote calls
    static {
        try {
            // Each lookup uses the same pattern: reuse the cached Class if it is set, otherwise
            // load it with class$ and store it inside the expression, then call getMethod with the
            // exact parameter types. An empty Class array selects the no-argument overload.
            $method_acknowledge_0 = (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter : (class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge", new Class[0]);
            // acknowledge(short) is looked up on FiltrableAlarmEmitter, while the no-argument
            // acknowledge above comes from AlarmEmitter. Short.TYPE picks the primitive-short
            // overload.
            $method_acknowledge_1 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", Short.TYPE);
            $method_acknowledgeAll_2 = (class$axs$interfaces$visible$CeiDeviceVisibleCommand != null ? class$axs$interfaces$visible$CeiDeviceVisibleCommand : (class$axs$interfaces$visible$CeiDeviceVisibleCommand = class$("axs.interfaces.visible.CeiDeviceVisibleCommand"))).getMethod("acknowledgeAll", new Class[0]);
            $method_autoTest_3 = (class$axs$interfaces$visible$CeiDeviceVisibleCommand != null ? class$axs$interfaces$visible$CeiDeviceVisibleCommand : (class$axs$interfaces$visible$CeiDeviceVisibleCommand = class$("axs.interfaces.visible.CeiDeviceVisibleCommand"))).getMethod("autoTest", new Class[0]);
            $method_checkObjectSignature_4 = (class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand : (class$axs$interfaces$command$FieldDeviceCommand = class$("axs.interfaces.command.FieldDeviceCommand"))).getMethod("checkObjectSignature", Integer.TYPE);
            // The byte[] class is cached in array$B; getMethod needs the exact array type for the
            // download parameter.
            $method_download_5 = (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceVisibleCommand : (class$axs$interfaces$visible$FieldDeviceVisibleCommand = class$("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("download", array$B != null ? array$B : (array$B = class$("[B")));
            $method_firmwareRelease_6 = (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceVisibleCommand : (class$axs$interfaces$visible$FieldDeviceVisibleCommand = class$("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("firmwareRelease", new Class[0]);
            // The Integer wrapper class is used here because firmwareUpdate declares an Integer
            // parameter; Integer.TYPE would find no such method.
            $method_firmwareUpdate_7 = (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceVisibleCommand : (class$axs$interfaces$visible$FieldDeviceVisibleCommand = class$("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("firmwareUpdate", class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
            $method_getAlarmCodeFromStatusBit_8 = (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote : (class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", Byte.TYPE);
            $method_getAlarmCodes_9 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes", new Class[0]);
            $method_getAxsBean_10 = (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote : (class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean", new Class[0]);
            $method_getDownloadPercentage_11 = (class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand : (class$axs$interfaces$command$FieldDeviceCommand = class$("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getDownloadPercentage", new Class[0]);
            $method_getInfo_12 = (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote : (class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo", new Class[0]);
            $method_getObjectClass_13 = (class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand : (class$axs$interfaces$command$FieldDeviceCommand = class$("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getObjectClass", new Class[0]);
            $method_getObjectSignature_14 = (class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand : (class$axs$interfaces$command$FieldDeviceCommand = class$("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getObjectSignature", new Class[0]);
            $method_getObjectType_15 = (class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand : (class$axs$interfaces$command$FieldDeviceCommand = class$("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getObjectType", new Class[0]);
            $method_getPowerSupplyReport_16 = (class$axs$interfaces$visible$IOXVisibleCommand != null ? class$axs$interfaces$visible$IOXVisibleCommand : (class$axs$interfaces$visible$IOXVisibleCommand = class$("axs.interfaces.visible.IOXVisibleCommand"))).getMethod("getPowerSupplyReport", new Class[0]);
            $method_getProtocolTrace_17 = (class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand : (class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand = class$("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("getProtocolTrace", new Class[0]);
            $method_getRemoteInputById_18 = (class$axs$interfaces$remote$IOXRemote != null ? class$axs$interfaces$remote$IOXRemote : (class$axs$interfaces$remote$IOXRemote = class$("axs.interfaces.remote.IOXRemote"))).getMethod("getRemoteInputById", Integer.TYPE);
            $method_getRemoteOutputById_19 = (class$axs$interfaces$remote$IOXRemote != null ? class$axs$interfaces$remote$IOXRemote : (class$axs$interfaces$remote$IOXRemote = class$("axs.interfaces.remote.IOXRemote"))).getMethod("getRemoteOutputById", Integer.TYPE);
            $method_getStatus_20 = (class$axs$interfaces$command$BaseCommand != null ? class$axs$interfaces$command$BaseCommand : (class$axs$interfaces$command$BaseCommand = class$("axs.interfaces.command.BaseCommand"))).getMethod("getStatus", new Class[0]);
            $method_getTag_21 = (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote : (class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote"))).getMethod("getTag", new Class[0]);
            $method_isBatteryDisconnected_22 = (class$axs$interfaces$remote$BatteryManager != null ? class$axs$interfaces$remote$BatteryManager : (class$axs$interfaces$remote$BatteryManager = class$("axs.interfaces.remote.BatteryManager"))).getMethod("isBatteryDisconnected", new Class[0]);
            $method_isBatteryFailure_23 = (class$axs$interfaces$remote$BatteryManager != null ? class$axs$interfaces$remote$BatteryManager : (class$axs$interfaces$remote$BatteryManager = class$("axs.interfaces.remote.BatteryManager"))).getMethod("isBatteryFailure", new Class[0]);
            $method_isBatteryPower_24 = (class$axs$interfaces$remote$BatteryManager != null ? class$axs$interfaces$remote$BatteryManager : (class$axs$interfaces$remote$BatteryManager = class$("axs.interfaces.remote.BatteryManager"))).getMethod("isBatteryPower", new Class[0]);
            $method_isCommunicationFailure_25 = (class$axs$interfaces$getter$FieldDeviceGetter != null ? class$axs$interfaces$getter$FieldDeviceGetter : (class$axs$interfaces$getter$FieldDeviceGetter = class$("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isCommunicationFailure", new Class[0]);
            $method_isCutAlarm_26 = (class$axs$interfaces$getter$CutSensorGetter != null ? class$axs$interfaces$getter$CutSensorGetter : (class$axs$interfaces$getter$CutSensorGetter = class$("axs.interfaces.getter.CutSensorGetter"))).getMethod("isCutAlarm", new Class[0]);
            $method_isDebug_27 = (class$axs$interfaces$getter$FieldDeviceGetter != null ? class$axs$interfaces$getter$FieldDeviceGetter : (class$axs$interfaces$getter$FieldDeviceGetter = class$("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isDebug", new Class[0]);
            $method_isDeepDebug_28 = (class$axs$interfaces$getter$FieldDeviceGetter != null ? class$axs$interfaces$getter$FieldDeviceGetter : (class$axs$interfaces$getter$FieldDeviceGetter = class$("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isDeepDebug", new Class[0]);
            $method_isDisabled_29 = (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter : (class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled", new Class[0]);
            $method_isDownloadFinished_30 = (class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand : (class$axs$interfaces$command$FieldDeviceCommand = class$("axs.interfaces.command.FieldDeviceCommand"))).getMethod("isDownloadFinished", new Class[0]);
            $method_isDownloading_31 = (class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand : (class$axs$interfaces$command$FieldDeviceCommand = class$("axs.interfaces.command.FieldDeviceCommand"))).getMethod("isDownloading", new Class[0]);
            $method_isFilterEnabled_32 = (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter : (class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled", new Class[0]);
            $method_isFilterPartialDisable_33 = (class$axs$interfaces$remote$SECRemote != null ? class$axs$interfaces$remote$SECRemote : (class$axs$interfaces$remote$SECRemote = class$("axs.interfaces.remote.SECRemote"))).getMethod("isFilterPartialDisable", new Class[0]);
            $method_isMaintenance_34 = (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter : (class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance", new Class[0]);
            $method_isNormal_35 = (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter : (class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal", new Class[0]);
            $method_isNotifyPartialDisableRequested_36 = (class$axs$interfaces$remote$SECRemote != null ? class$axs$interfaces$remote$SECRemote : (class$axs$interfaces$remote$SECRemote = class$("axs.interfaces.remote.SECRemote"))).getMethod("isNotifyPartialDisableRequested", Boolean.TYPE);
            $method_isPowerPresent_37 = (class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand : (class$axs$interfaces$command$FieldDeviceCommand = class$("axs.interfaces.command.FieldDeviceCommand"))).getMethod("isPowerPresent", new Class[0]);
            $method_isPowerUnknown_38 = (class$axs$interfaces$remote$BatteryManager != null ? class$axs$interfaces$remote$BatteryManager : (class$axs$interfaces$remote$BatteryManager = class$("axs.interfaces.remote.BatteryManager"))).getMethod("isPowerUnknown", new Class[0]);
            $method_isProtocolDebug_39 = (class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand : (class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand = class$("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("isProtocolDebug", new Class[0]);
            $method_isSecZoneStatusHandled_40 = (class$axs$interfaces$remote$SECRemote != null ? class$axs$interfaces$remote$SECRemote : (class$axs$interfaces$remote$SECRemote = class$("axs.interfaces.remote.SECRemote"))).getMethod("isSecZoneStatusHandled", new Class[0]);
            $method_isTamperAlarm_41 = (class$axs$interfaces$getter$TamperedSensorGetter != null ? class$axs$interfaces$getter$TamperedSensorGetter : (class$axs$interfaces$getter$TamperedSensorGetter = class$("axs.interfaces.getter.TamperedSensorGetter"))).getMethod("isTamperAlarm", new Class[0]);
            $method_isTamperBoxAlarm_42 = (class$axs$interfaces$getter$IOXGetter != null ? class$axs$interfaces$getter$IOXGetter : (class$axs$interfaces$getter$IOXGetter = class$("axs.interfaces.getter.IOXGetter"))).getMethod("isTamperBoxAlarm", new Class[0]);
            $method_isUnconfigured_43 = (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter : (class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured", new Class[0]);
            $method_manualTest_44 = (class$axs$interfaces$visible$CeiDeviceVisibleCommand != null ? class$axs$interfaces$visible$CeiDeviceVisibleCommand : (class$axs$interfaces$visible$CeiDeviceVisibleCommand = class$("axs.interfaces.visible.CeiDeviceVisibleCommand"))).getMethod("manualTest", new Class[0]);
            $method_mute_45 = (class$axs$interfaces$visible$CeiDeviceVisibleCommand != null ? class$axs$interfaces$visible$CeiDeviceVisibleCommand : (class$axs$interfaces$visible$CeiDeviceVisibleCommand = class$("axs.interfaces.visible.CeiDeviceVisibleCommand"))).getMethod("mute", new Class[0]);
            $method_notifyAcknowledge_46 = (class$axs$interfaces$remote$AcknowledgeNotifier != null ? class$axs$interfaces$remote$AcknowledgeNotifier : (class$axs$interfaces$remote$AcknowledgeNotifier = class$("axs.interfaces.remote.AcknowledgeNotifier"))).getMethod("notifyAcknowledge", Integer.TYPE);
            // The two notifyStatusChange overloads are told apart only by their parameter lists;
            // this one ends with Short.TYPE.
            $method_notifyStatusChange_47 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", Byte.TYPE, Boolean.TYPE, Short.TYPE);
            // This overload adds Object.class as a fourth parameter, and the cached Object class
            // is shared with the saveEvent lookup.
            $method_notifyStatusChange_48 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", Byte.TYPE, Boolean.TYPE, Short.TYPE, class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = class$("java.lang.Object")));
            $method_overtime_49 = (class$axs$interfaces$visible$CeiDeviceVisibleCommand != null ? class$axs$interfaces$visible$CeiDeviceVisibleCommand : (class$axs$interfaces$visible$CeiDeviceVisibleCommand = class$("axs.interfaces.visible.CeiDeviceVisibleCommand"))).getMethod("overtime", new Class[0]);
            $method_ping_50 = (class$axs$interfaces$remote$IProxy != null ? class$axs$interfaces$remote$IProxy : (class$axs$interfaces$remote$IProxy = class$("axs.interfaces.remote.IProxy"))).getMethod("ping", new Class[0]);
            $method_reboot_51 = (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceVisibleCommand : (class$axs$interfaces$visible$FieldDeviceVisibleCommand = class$("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("reboot", new Class[0]);
            // reboot(boolean) is found on FieldDeviceCommand, while the no-argument reboot above
            // is found on FieldDeviceVisibleCommand.
            $method_reboot_52 = (class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand : (class$axs$interfaces$command$FieldDeviceCommand = class$("axs.interfaces.command.FieldDeviceCommand"))).getMethod("reboot", Boolean.TYPE);
            $method_resetDebug_53 = (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceVisibleCommand : (class$axs$interfaces$visible$FieldDeviceVisibleCommand = class$("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("resetDebug", new Class[0]);
            $method_resetDeepDebug_54 = (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceVisibleCommand : (class$axs$interfaces$visible$FieldDeviceVisibleCommand = class$("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("resetDeepDebug", new Class[0]);
            $method_resetProtocolDebug_55 = (class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand : (class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand = class$("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("resetProtocolDebug", new Class[0]);
            $method_restartModule_56 = (class$axs$interfaces$visible$BaseDebugVisibleCommand != null ? class$axs$interfaces$visible$BaseDebugVisibleCommand : (class$axs$interfaces$visible$BaseDebugVisibleCommand = class$("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule", new Class[0]);
            // The saveEvent parameter classes, BaseBean, int, short, boolean, Object, long and
            // ExtDbType[], must stay in step with the order of elements the saveEvent method
            // builds.
            $method_saveEvent_57 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", class$axs$object$beans$BaseBean != null ? class$axs$object$beans$BaseBean : (class$axs$object$beans$BaseBean = class$("axs.object.beans.BaseBean")), Integer.TYPE, Short.TYPE, Boolean.TYPE, class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = class$("java.lang.Object")), Long.TYPE, array$Laxs$util$ExtDbType != null ? array$Laxs$util$ExtDbType : (array$Laxs$util$ExtDbType = class$("[Laxs.util.ExtDbType;")));
            $method_sendCommand_58 = (class$axs$interfaces$visible$CeiDeviceVisibleCommand != null ? class$axs$interfaces$visible$CeiDeviceVisibleCommand : (class$axs$interfaces$visible$CeiDeviceVisibleCommand = class$("axs.interfaces.visible.CeiDeviceVisibleCommand"))).getMethod("sendCommand", Byte.TYPE, Byte.TYPE, Short.TYPE);
            $method_sendConfiguration_59 = (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceVisibleCommand : (class$axs$interfaces$visible$FieldDeviceVisibleCommand = class$("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("sendConfiguration", new Class[0]);
            $method_sendDisabled_60 = (class$axs$interfaces$remote$SECRemote != null ? class$axs$interfaces$remote$SECRemote : (class$axs$interfaces$remote$SECRemote = class$("axs.interfaces.remote.SECRemote"))).getMethod("sendDisabled", class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")), Boolean.TYPE);
            $method_sendForced_61 = (class$axs$interfaces$remote$SECRemote != null ? class$axs$interfaces$remote$SECRemote : (class$axs$interfaces$remote$SECRemote = class$("axs.interfaces.remote.SECRemote"))).getMethod("sendForced", class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
            $method_sendPartialDisabled_62 = (class$axs$interfaces$remote$SECRemote != null ? class$axs$interfaces$remote$SECRemote : (class$axs$interfaces$remote$SECRemote = class$("axs.interfaces.remote.SECRemote"))).getMethod("sendPartialDisabled", class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")), Boolean.TYPE);
            $method_sendRequestStatus_63 = (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceVisibleCommand : (class$axs$interfaces$visible$FieldDeviceVisibleCommand = class$("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("sendRequestStatus", new Class[0]);
            $method_setAcknowledgeNotifier_64 = (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter : (class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", class$axs$interfaces$remote$AcknowledgeNotifier != null ? class$axs$interfaces$remote$AcknowledgeNotifier : (class$axs$interfaces$remote$AcknowledgeNotifier = class$("axs.interfaces.remote.AcknowledgeNotifier")));
            $method_setBatteryDisconnected_65 = (class$axs$interfaces$remote$BatteryManager != null ? class$axs$interfaces$remote$BatteryManager : (class$axs$interfaces$remote$BatteryManager = class$("axs.interfaces.remote.BatteryManager"))).getMethod("setBatteryDisconnected", Boolean.TYPE);
            $method_setBatteryFailure_66 = (class$axs$interfaces$remote$BatteryManager != null ? class$axs$interfaces$remote$BatteryManager : (class$axs$interfaces$remote$BatteryManager = class$("axs.interfaces.remote.BatteryManager"))).getMethod("setBatteryFailure", Boolean.TYPE);
            $method_setBatteryPower_67 = (class$axs$interfaces$remote$BatteryManager != null ? class$axs$interfaces$remote$BatteryManager : (class$axs$interfaces$remote$BatteryManager = class$("axs.interfaces.remote.BatteryManager"))).getMethod("setBatteryPower", Boolean.TYPE);
            $method_setCommunicationFailure_68 = (class$axs$interfaces$setter$FieldDeviceSetter != null ? class$axs$interfaces$setter$FieldDeviceSetter : (class$axs$interfaces$setter$FieldDeviceSetter = class$("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setCommunicationFailure", Boolean.TYPE);
            $method_setCutAlarm_69 = (class$axs$interfaces$setter$CutSensorSetter != null ? class$axs$interfaces$setter$CutSensorSetter : (class$axs$interfaces$setter$CutSensorSetter = class$("axs.interfaces.setter.CutSensorSetter"))).getMethod("setCutAlarm", Boolean.TYPE);
            $method_setDebug_70 = (class$axs$interfaces$setter$FieldDeviceSetter != null ? class$axs$interfaces$setter$FieldDeviceSetter : (class$axs$interfaces$setter$FieldDeviceSetter = class$("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setDebug", Boolean.TYPE);
            $method_setDeepDebug_71 = (class$axs$interfaces$setter$FieldDeviceSetter != null ? class$axs$interfaces$setter$FieldDeviceSetter : (class$axs$interfaces$setter$FieldDeviceSetter = class$("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setDeepDebug", Boolean.TYPE);
            $method_setDisabled_72 = (class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter : (class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", Boolean.TYPE);
            $method_setLevel_73 = (class$axs$interfaces$visible$SECVisibleCommand != null ? class$axs$interfaces$visible$SECVisibleCommand : (class$axs$interfaces$visible$SECVisibleCommand = class$("axs.interfaces.visible.SECVisibleCommand"))).getMethod("setLevel", Integer.TYPE);
            $method_setLevelHigh_74 = (class$axs$interfaces$visible$SECVisibleCommand != null ? class$axs$interfaces$visible$SECVisibleCommand : (class$axs$interfaces$visible$SECVisibleCommand = class$("axs.interfaces.visible.SECVisibleCommand"))).getMethod("setLevelHigh", new Class[0]);
            $method_setLevelLow_75 = (class$axs$interfaces$visible$SECVisibleCommand != null ? class$axs$interfaces$visible$SECVisibleCommand : (class$axs$interfaces$visible$SECVisibleCommand = class$("axs.interfaces.visible.SECVisibleCommand"))).getMethod("setLevelLow", new Class[0]);
            $method_setLevelMedium_76 = (class$axs$interfaces$visible$SECVisibleCommand != null ? class$axs$interfaces$visible$SECVisibleCommand : (class$axs$interfaces$visible$SECVisibleCommand = class$("axs.interfaces.visible.SECVisibleCommand"))).getMethod("setLevelMedium", new Class[0]);
            $method_setMaintenance_77 = (class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter : (class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", Boolean.TYPE);
            $method_setNormal_78 = (class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter : (class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal", new Class[0]);
            $method_setOutputById_79 = (class$axs$interfaces$visible$IOXVisibleCommand != null ? class$axs$interfaces$visible$IOXVisibleCommand : (class$axs$interfaces$visible$IOXVisibleCommand = class$("axs.interfaces.visible.IOXVisibleCommand"))).getMethod("setOutputById", Integer.TYPE, Byte.TYPE, Integer.TYPE);
            $method_setPowerUnknown_80 = (class$axs$interfaces$remote$BatteryManager != null ? class$axs$interfaces$remote$BatteryManager : (class$axs$interfaces$remote$BatteryManager = class$("axs.interfaces.remote.BatteryManager"))).getMethod("setPowerUnknown", Boolean.TYPE);
            $method_setProtocolDebug_81 = (class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand : (class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand = class$("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("setProtocolDebug", new Class[0]);
            $method_setTamperAlarm_82 = (class$axs$interfaces$setter$TamperedSensorSetter != null ? class$axs$interfaces$setter$TamperedSensorSetter : (class$axs$interfaces$setter$TamperedSensorSetter = class$("axs.interfaces.setter.TamperedSensorSetter"))).getMethod("setTamperAlarm", Boolean.TYPE);
            $method_setTamperBoxAlarm_83 = (class$axs$interfaces$setter$IOXSetter != null ? class$axs$interfaces$setter$IOXSetter : (class$axs$interfaces$setter$IOXSetter = class$("axs.interfaces.setter.IOXSetter"))).getMethod("setTamperBoxAlarm", Boolean.TYPE);
            $method_setUnconfigured_84 = (class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter : (class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", Boolean.TYPE);
            $method_startDebug_85 = (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceVisibleCommand : (class$axs$interfaces$visible$FieldDeviceVisibleCommand = class$("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("startDebug", new Class[0]);
            $method_startDeepDebug_86 = (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceVisibleCommand : (class$axs$interfaces$visible$FieldDeviceVisibleCommand = class$("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("startDeepDebug", new Class[0]);
            $method_stopDownload_87 = (class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand : (class$axs$interfaces$command$FieldDeviceCommand = class$("axs.interfaces.command.FieldDeviceCommand"))).getMethod("stopDownload", new Class[0]);
            $method_suspendApplication_88 = (class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand : (class$axs$interfaces$command$FieldDeviceCommand = class$("axs.interfaces.command.FieldDeviceCommand"))).getMethod("suspendApplication", Boolean.TYPE);
            $method_syncDateTime_89 = (class$axs$interfaces$command$FieldDeviceCommand != null ? class$axs$interfaces$command$FieldDeviceCommand : (class$axs$interfaces$command$FieldDeviceCommand = class$("axs.interfaces.command.FieldDeviceCommand"))).getMethod("syncDateTime", new Class[0]);
            $method_unsetAcknowledgeNotifier_90 = (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter : (class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", class$axs$interfaces$remote$AcknowledgeNotifier != null ? class$axs$interfaces$remote$AcknowledgeNotifier : (class$axs$interfaces$remote$AcknowledgeNotifier = class$("axs.interfaces.remote.AcknowledgeNotifier")));
            $method_wink_91 = (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? class$axs$interfaces$visible$FieldDeviceVisibleCommand : (class$axs$interfaces$visible$FieldDeviceVisibleCommand = class$("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("wink", new Class[0]);
        } catch (NoSuchMethodException e) {
            // If any getMethod call fails, the whole initializer stops with NoSuchMethodError, and
            // later uses of the class fail with NoClassDefFoundError. A missing class instead
            // escapes as NoClassDefFoundError from class$, because only NoSuchMethodException is
            // caught here.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
}
