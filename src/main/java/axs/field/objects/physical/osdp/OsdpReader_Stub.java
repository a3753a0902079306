/*
 * Client-side RMI proxy for an OsdpReader remote object. Each remote-operation method sends its
 * call through the RemoteRef given to the constructor, so the work runs wherever that reference
 * points. A static initializer resolves one java.lang.reflect.Method per operation from the
 * interface that declares it, caching loaded Class objects in static fields so each is loaded
 * once. Each call hands RemoteRef.invoke its Method, its arguments boxed into an Object array and
 * a fixed long operation hash, then casts the reply and unboxes primitive results.
 * RuntimeException and RemoteException pass through unchanged, and any other checked exception is
 * wrapped in UnexpectedException, so callers only see the RemoteException the interfaces declare.
 */
package axs.field.objects.physical.osdp;

import axs.interfaces.getter.IdentifierGetter;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.BatteryManager;
import axs.interfaces.remote.FieldDeviceRemote;
import axs.interfaces.remote.ReaderRemoteWithVirtualSwipe;
import axs.interfaces.setter.IdentifierSetter;
import axs.interfaces.visible.FdNeoMaxVisibleCommand;
import axs.interfaces.visible.OsdpReaderDebugVisibleCommand;
import axs.interfaces.visible.OsdpReaderVisibleCommand;

/**
 * Extending RemoteStub gives this class the inherited ref field, Java serialization of that
 * reference, and RemoteObject's equals, hashCode and toString, which work on the remote reference
 * rather than on any local state. The implements list decides which interfaces a client can cast
 * the stub to. The class keeps no per-instance state besides ref, so one stub can be shared
 * between callers, and concurrent calls each make their own round trip.
 */
public final class OsdpReader_Stub
extends java.rmi.server.RemoteStub
implements OsdpReaderVisibleCommand, OsdpReaderDebugVisibleCommand, FdNeoMaxVisibleCommand, ReaderRemoteWithVirtualSwipe, IdentifierGetter, IdentifierSetter, FieldDeviceRemote, BatteryManager, AlarmEmitter
{
    /**
     * Stubs travel as serialized objects through RemoteObject's Serializable contract. Both ends
     * must agree on this value: a stub written with one value and read by a class declaring
     * another fails deserialization with InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * One Method per remote operation. The fields are numbered in alphabetical order of method
     * name, and the suffix keeps overloads apart. Each is written once by the static initializer
     * and then only read by the forwarder with the matching name. If initialization fails, the
     * class cannot be used at all, so a forwarder never sees a null here.
     */
    private static java.lang.reflect.Method $method_acknowledge_0;
    /**
     * A separate field for the short-parameter acknowledge overload, because a Method is
     * identified by its parameter types as well as its name. Pairing a forwarder with its
     * sibling's field would send the other overload's operation.
     */
    private static java.lang.reflect.Method $method_acknowledge_1;
    private static java.lang.reflect.Method $method_acquire_2;
    private static java.lang.reflect.Method $method_checkObjectSignature_3;
    private static java.lang.reflect.Method $method_clearMemory_4;
    private static java.lang.reflect.Method $method_download_5;
    private static java.lang.reflect.Method $method_firmwareRelease_6;
    private static java.lang.reflect.Method $method_firmwareUpdate_7;
    private static java.lang.reflect.Method $method_getAlarmCodeFromStatusBit_8;
    private static java.lang.reflect.Method $method_getAlarmCodes_9;
    private static java.lang.reflect.Method $method_getAxsBean_10;
    private static java.lang.reflect.Method $method_getDownloadPercentage_11;
    private static java.lang.reflect.Method $method_getHardwareInfo_12;
    private static java.lang.reflect.Method $method_getInfo_13;
    private static java.lang.reflect.Method $method_getObjectClass_14;
    private static java.lang.reflect.Method $method_getObjectSignature_15;
    private static java.lang.reflect.Method $method_getObjectType_16;
    private static java.lang.reflect.Method $method_getProtocolTrace_17;
    private static java.lang.reflect.Method $method_getReplyTime_18;
    private static java.lang.reflect.Method $method_getStatus_19;
    private static java.lang.reflect.Method $method_getTag_20;
    private static java.lang.reflect.Method $method_isBatteryDisconnected_21;
    private static java.lang.reflect.Method $method_isBatteryFailure_22;
    private static java.lang.reflect.Method $method_isBatteryPower_23;
    private static java.lang.reflect.Method $method_isCommunicationFailure_24;
    private static java.lang.reflect.Method $method_isDebug_25;
    private static java.lang.reflect.Method $method_isDeepDebug_26;
    private static java.lang.reflect.Method $method_isDisabled_27;
    private static java.lang.reflect.Method $method_isDownloadFinished_28;
    private static java.lang.reflect.Method $method_isDownloading_29;
    private static java.lang.reflect.Method $method_isFilterEnabled_30;
    private static java.lang.reflect.Method $method_isMaintenance_31;
    private static java.lang.reflect.Method $method_isNormal_32;
    private static java.lang.reflect.Method $method_isPowerPresent_33;
    private static java.lang.reflect.Method $method_isPowerUnknown_34;
    private static java.lang.reflect.Method $method_isProtocolDebug_35;
    private static java.lang.reflect.Method $method_isSwipeAccepted_36;
    private static java.lang.reflect.Method $method_isSwipeRejected_37;
    private static java.lang.reflect.Method $method_isUnconfigured_38;
    private static java.lang.reflect.Method $method_notifyStatusChange_39;
    /**
     * Second notifyStatusChange overload, with the extra Object context parameter. It is kept
     * apart from _39 for the same reason the acknowledge overloads are.
     */
    private static java.lang.reflect.Method $method_notifyStatusChange_40;
    private static java.lang.reflect.Method $method_ping_41;
    private static java.lang.reflect.Method $method_randomSwipe_42;
    /**
     * reboot() and reboot(boolean) are resolved on different interfaces, FieldDeviceVisibleCommand
     * and FieldDeviceCommand, so each needs its own field and its own hash.
     */
    private static java.lang.reflect.Method $method_reboot_43;
    private static java.lang.reflect.Method $method_reboot_44;
    private static java.lang.reflect.Method $method_release_45;
    private static java.lang.reflect.Method $method_resetDebug_46;
    private static java.lang.reflect.Method $method_resetDeepDebug_47;
    private static java.lang.reflect.Method $method_resetProtocolDebug_48;
    private static java.lang.reflect.Method $method_restartModule_49;
    private static java.lang.reflect.Method $method_saveEvent_50;
    private static java.lang.reflect.Method $method_sendConfiguration_51;
    private static java.lang.reflect.Method $method_sendRequestStatus_52;
    private static java.lang.reflect.Method $method_sendVirtualSwipe_53;
    private static java.lang.reflect.Method $method_setAcknowledgeNotifier_54;
    private static java.lang.reflect.Method $method_setAllowedReading_55;
    private static java.lang.reflect.Method $method_setBatteryDisconnected_56;
    private static java.lang.reflect.Method $method_setBatteryFailure_57;
    private static java.lang.reflect.Method $method_setBatteryPower_58;
    private static java.lang.reflect.Method $method_setCommunicationFailure_59;
    private static java.lang.reflect.Method $method_setDebug_60;
    private static java.lang.reflect.Method $method_setDeepDebug_61;
    private static java.lang.reflect.Method $method_setDisabled_62;
    private static java.lang.reflect.Method $method_setMaintenance_63;
    private static java.lang.reflect.Method $method_setNormal_64;
    private static java.lang.reflect.Method $method_setPowerUnknown_65;
    private static java.lang.reflect.Method $method_setPreventedReading_66;
    private static java.lang.reflect.Method $method_setProtocolDebug_67;
    private static java.lang.reflect.Method $method_setSwipeAccepted_68;
    private static java.lang.reflect.Method $method_setSwipeRejected_69;
    private static java.lang.reflect.Method $method_setUnconfigured_70;
    private static java.lang.reflect.Method $method_startDebug_71;
    private static java.lang.reflect.Method $method_startDeepDebug_72;
    private static java.lang.reflect.Method $method_stopDownload_73;
    private static java.lang.reflect.Method $method_suspendApplication_74;
    private static java.lang.reflect.Method $method_syncDateTime_75;
    private static java.lang.reflect.Method $method_unsetAcknowledgeNotifier_76;
    private static java.lang.reflect.Method $method_wink_77;
    /**
     * Cache of Class objects loaded by name. The initializer tests each field for null before
     * calling loadClass, so an interface that declares many operations, such as
     * FieldDeviceCommand, is loaded on its first lookup and reused afterwards. The fields are
     * non-final so that assignments inside expressions in the initializer can fill them.
     */
    static Class alarmEmitterClass;
    static Class filtrableAlarmEmitterClass;
    static Class osdpReaderVisibleCommandClass;
    static Class fieldDeviceCommandClass;
    static Class readerVisibleCommandClass;
    static Class fieldDeviceVisibleCommandClass;
    /**
     * Holds the byte[] class, loaded by its JVM binary name "[B", because download's parameter
     * type has to be given to getMethod as a Class.
     */
    static Class byteArrayClass;
    static Class integerClass;
    static Class baseRemoteClass;
    static Class fieldDeviceDebugVisibleCommandClass;
    static Class readerDebugVisibleCommandClass;
    static Class baseCommandClass;
    static Class batteryManagerClass;
    static Class fieldDeviceGetterClass;
    static Class baseGetterClass;
    static Class identifierGetterClass;
    /**
     * Holds java.lang.Object. It is shared by the four-argument notifyStatusChange lookup and the
     * saveEvent lookup, whichever runs first loading it.
     */
    static Class objectClass;
    static Class iProxyClass;
    static Class osdpReaderDebugVisibleCommandClass;
    static Class baseDebugVisibleCommandClass;
    static Class baseBeanClass;
    /**
     * Holds the ExtDbType array class, loaded by its binary array name. It is used only for
     * saveEvent's last parameter.
     */
    static Class extDbTypeArrayClass;
    static Class virtualSwipeReaderVisibleCommandClass;
    static Class stringClass;
    static Class acknowledgeNotifierClass;
    static Class fieldDeviceSetterClass;
    static Class baseSetterClass;
    static Class identifierSetterClass;
    
    /**
     * The stub is only usable with a RemoteRef. The superclass constructor stores it in the
     * inherited ref field, which each forwarder dereferences on every call. Nothing else is set up
     * per instance, because the Method objects are static and already resolved.
     */
    public OsdpReader_Stub(java.rmi.server.RemoteRef remoteRef)
    {
        super(remoteRef);
    }
    /**
     * Forwards the no-argument acknowledge. invoke receives null rather than an empty array for
     * the parameters. The return statement unboxes the Integer implicitly, so a null reply throws
     * NullPointerException, and the first catch rethrows it unchanged.
     */
    public int acknowledge() throws java.rmi.RemoteException 
    {
        try 
        {
            // The long is the operation hash that RemoteRef.invoke takes alongside the Method to
            // name the call to the remote side. It has to stay paired with this Method and this
            // signature; copying it to another forwarder would make that forwarder request this
            // operation.
            Object result = ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L);
            return ((java.lang.Integer) result);
        } 
        catch (java.lang.RuntimeException | java.rmi.RemoteException e) 
        {
            // Runtime failures, including a ClassCastException from an unexpected reply type, and
            // RemoteException such as a connection failure reach the caller as they are, without
            // extra wrapping.
            throw e;
        } 
        catch (java.lang.Exception e) 
        {
            // invoke is declared to throw Exception, but this method may only declare
            // RemoteException. Any other checked exception is therefore wrapped in
            // UnexpectedException, a RemoteException subclass, with the original kept as its
            // cause.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Sends the alarm code boxed as a Short in a one-element array, because invoke only takes
     * Objects. Unlike the no-argument overload, the reply is unboxed explicitly with intValue,
     * with the same NullPointerException on a null reply.
     */
    public int acknowledge(short param_short_alarmCode) throws java.rmi.RemoteException {
        try {
            // Uses _1, the overload resolved on FiltrableAlarmEmitter with a short parameter. Its
            // hash differs from the no-argument acknowledge, so the two overloads reach different
            // remote operations.
            Object result = ref.invoke(this, $method_acknowledge_1, new java.lang.Object[]{new java.lang.Short(param_short_alarmCode)}, 7339895743229313096L);
            return ((java.lang.Integer) result).intValue();
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Void operation with no arguments. The reply is assigned to result but never read, so the
     * caller learns of a failure only through an exception. The call blocks until invoke returns.
     */
    public void acquire() throws java.rmi.RemoteException {
        try {
            Object result = ref.invoke(this, $method_acquire_2, null, 1024246501106316028L);
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    // Methods from axs.interfaces.command.FieldDeviceCommand
    public boolean checkObjectSignature(int param_int_signature) throws java.rmi.RemoteException {
        // Sends the signature boxed as an Integer and unboxes the Boolean reply. The stub does no
        // range check on the int; the comparison is done entirely by the remote side.
        try {
            Object result = ref.invoke(this, $method_checkObjectSignature_3, new java.lang.Object[]{new java.lang.Integer(param_int_signature)}, 1557155394019553417L);
            return ((java.lang.Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    // Methods from axs.interfaces.visible.ReaderVisibleCommand
    public void clearMemory() throws java.rmi.RemoteException {
        try {
            // Void forwarder with no arguments. As with the other void calls, the reply object is
            // dropped, and only an exception from invoke tells the caller something went wrong.
            Object result = ref.invoke(this, $method_clearMemory_4, null, -8748022426601597778L);
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    // Methods from axs.interfaces.visible.FieldDeviceVisibleCommand
    public boolean download(byte[] param_arrayOf_byte_data) throws java.rmi.RemoteException {
        // The byte array is already an Object, so it goes into the argument array as is, with no
        // copy made here. A null array is sent as a null element, because the stub performs no
        // check. The Boolean reply is unboxed, so a null reply throws NullPointerException.
        try {
            Object result = ref.invoke(this, $method_download_5, new java.lang.Object[]{param_arrayOf_byte_data}, 7068554930471579152L);
            return ((java.lang.Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Returns the String reply after a cast. A null reply yields null rather than an error,
     * because casting null to a reference type always succeeds.
     */
    public java.lang.String firmwareRelease() throws java.rmi.RemoteException {
        try {
            Object result = ref.invoke(this, $method_firmwareRelease_6, null, 8954371640006230322L);
            return ((java.lang.String) result);
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * The parameter is already an Integer wrapper, so it is passed without boxing. That also lets
     * a null version reach the remote side. The lookup for this method uses java.lang.Integer, not
     * int.class.
     */
    public boolean firmwareUpdate(java.lang.Integer param_Integer_version) throws java.rmi.RemoteException {
        try {
            Object result = ref.invoke(this, $method_firmwareUpdate_7, new java.lang.Object[]{param_Integer_version}, -4922211662719693883L);
            return ((java.lang.Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    // Methods from axs.interfaces.remote.BaseRemote
    public short getAlarmCodeFromStatusBit(byte param_byte_statusBit) throws java.rmi.RemoteException {
        // Boxes the status bit into a Byte and unboxes the Short reply with shortValue. The
        // mapping from bit to alarm code is computed remotely; the stub adds no translation.
        try {
            Object result = ref.invoke(this, $method_getAlarmCodeFromStatusBit_8, new java.lang.Object[]{new java.lang.Byte(param_byte_statusBit)}, 9053204085992152602L);
            return ((java.lang.Short) result).shortValue();
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    // Methods from axs.interfaces.remote.FiltrableAlarmEmitter
    public axs.db.types.AlarmCode[] getAlarmCodes() throws java.rmi.RemoteException {
        // Casts the reply to an AlarmCode array. A null reply becomes null, and an empty array
        // comes back as an empty array. A reply of any other type fails the cast with
        // ClassCastException, which the first catch rethrows.
        try {
            Object result = ref.invoke(this, $method_getAlarmCodes_9, null, -8194132267101360462L);
            return ((axs.db.types.AlarmCode[]) result);
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    // Methods from axs.interfaces.remote.BaseRemote
    public axs.object.beans.AxsBean getAxsBean() throws java.rmi.RemoteException {
        // Fetches the remote object's AxsBean. The cast fails with ClassCastException if the reply
        // is not an AxsBean, and returns null for a null reply.
        try {
            Object result = ref.invoke(this, $method_getAxsBean_10, null, 547752196132102964L);
            return ((axs.object.beans.AxsBean) result);
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    // Methods from axs.interfaces.command.FieldDeviceCommand
    public int getDownloadPercentage() throws java.rmi.RemoteException {
        // Returns the remote percentage unboxed from an Integer. The stub does not clamp the
        // value, so any int the remote side reports reaches the caller. Each call is a fresh round
        // trip; nothing is cached here.
        try {
            Object result = ref.invoke(this, $method_getDownloadPercentage_11, null, -7269611672856335757L);
            return ((java.lang.Integer) result).intValue();
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    // Methods from axs.interfaces.visible.ReaderVisibleCommand
    public java.lang.String getHardwareInfo() throws java.rmi.RemoteException {
        // String reply cast without conversion, with the same null behaviour as firmwareRelease.
        try {
            Object result = ref.invoke(this, $method_getHardwareInfo_12, null, 6970181024964469758L);
            return ((java.lang.String) result);
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    // Methods from axs.interfaces.remote.BaseRemote
    public axs.interfaces.remote.Informations getInfo() throws java.rmi.RemoteException {
        // Returns the Informations object the remote side sends back. The stub only casts it and
        // never inspects it.
        try {
            Object result = ref.invoke(this, $method_getInfo_13, null, -8464189190294696250L);
            return ((axs.interfaces.remote.Informations) result);
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    // Methods from axs.interfaces.command.FieldDeviceCommand
    public byte getObjectClass() throws java.rmi.RemoteException {
        // Unboxes a Byte reply with byteValue. A reply of another wrapper type, such as Integer,
        // fails the cast instead of being narrowed.
        try {
            Object result = ref.invoke(this, $method_getObjectClass_14, null, 2400284462707533269L);
            return ((java.lang.Byte) result).byteValue();
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Returns a short, while checkObjectSignature takes an int. Passing this result there widens
     * it with sign extension: (short)-1 arrives as -1, not as 65535.
     */
    public short getObjectSignature() throws java.rmi.RemoteException {
        try {
            Object result = ref.invoke(this, $method_getObjectSignature_15, null, -5079160565046903710L);
            return ((java.lang.Short) result).shortValue();
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Byte reply unboxed exactly as in getObjectClass, through its own Method and hash.
     */
    public byte getObjectType() throws java.rmi.RemoteException {
        try {
            Object result = ref.invoke(this, $method_getObjectType_16, null, 5493189301709066163L);
            return ((java.lang.Byte) result).byteValue();
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    // Methods from axs.interfaces.visible.FieldDeviceDebugVisibleCommand
    public axs.util.logger.LogEntrySet getProtocolTrace() throws java.rmi.RemoteException {
        // Retrieves a LogEntrySet over RMI. It is resolved on FieldDeviceDebugVisibleCommand, so
        // this is one of the debug operations the stub exposes.
        try {
            Object result = ref.invoke(this, $method_getProtocolTrace_17, null, 8781530386347786184L);
            return ((axs.util.logger.LogEntrySet) result);
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    // Methods from axs.interfaces.visible.ReaderDebugVisibleCommand
    public axs.util.Sampler getReplyTime() throws java.rmi.RemoteException {
        // Returns a Sampler object from ReaderDebugVisibleCommand. The cast is the only processing
        // the stub does on it.
        try {
            Object result = ref.invoke(this, $method_getReplyTime_18, null, -327989745833952495L);
            return ((axs.util.Sampler) result);
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    // Methods from axs.interfaces.command.BaseCommand
    public axs.object.status.Status getStatus() throws java.rmi.RemoteException {
        // Returns the remote Status object. It is the only operation resolved on BaseCommand,
        // which is loaded just for this lookup.
        try {
            Object result = ref.invoke(this, $method_getStatus_19, null, 1354475785114803452L);
            return ((axs.object.status.Status) result);
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    // Methods from axs.interfaces.remote.BaseRemote
    public java.lang.String getTag() throws java.rmi.RemoteException {
        // String reply from BaseRemote. A null tag comes back as null.
        try {
            Object result = ref.invoke(this, $method_getTag_20, null, -6771640186812865738L);
            return ((java.lang.String) result);
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    // Methods from axs.interfaces.remote.BatteryManager
    public boolean isBatteryDisconnected() throws java.rmi.RemoteException {
        // Boolean getter from BatteryManager. Each battery query is a separate round trip, so
        // reading several flags in a row gives values taken at different moments, not one
        // consistent snapshot.
        try {
            Object result = ref.invoke(this, $method_isBatteryDisconnected_21, null, -7339227791433527919L);
            return ((java.lang.Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Same pattern as isBatteryDisconnected, using its own Method and hash.
     */
    public boolean isBatteryFailure() throws java.rmi.RemoteException {
        try {
            Object result = ref.invoke(this, $method_isBatteryFailure_22, null, -10763058537344349L);
            return ((java.lang.Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Unboxes the Boolean reply. A null reply would throw NullPointerException, which passes
     * through the first catch.
     */
    public boolean isBatteryPower() throws java.rmi.RemoteException {
        try {
            Object result = ref.invoke(this, $method_isBatteryPower_23, null, 6909272878747646011L);
            return ((java.lang.Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    // Methods from axs.interfaces.getter.FieldDeviceGetter
    public boolean isCommunicationFailure() throws java.rmi.RemoteException {
        // Resolved on FieldDeviceGetter, the interface whose Class this lookup loads first; the
        // two debug getters that follow reuse the cached Class.
        try {
            Object result = ref.invoke(this, $method_isCommunicationFailure_24, null, 5022468809669797327L);
            return ((java.lang.Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * No-argument Boolean getter. Debug state lives on the remote side and is never mirrored in
     * the stub.
     */
    public boolean isDebug() throws java.rmi.RemoteException {
        try {
            Object result = ref.invoke(this, $method_isDebug_25, null, -207604931764522218L);
            return ((java.lang.Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Reads the deep-debug flag remotely. Like isDebug, it is resolved on FieldDeviceGetter.
     */
    public boolean isDeepDebug() throws java.rmi.RemoteException {
        try {
            Object result = ref.invoke(this, $method_isDeepDebug_26, null, -8056675390306621628L);
            return ((java.lang.Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    // Methods from axs.interfaces.getter.BaseGetter
    public boolean isDisabled() throws java.rmi.RemoteException {
        // Boolean getter resolved on BaseGetter, which this lookup loads first and the later
        // maintenance, normal and unconfigured getters reuse.
        try {
            Object result = ref.invoke(this, $method_isDisabled_27, null, 662154894340550194L);
            return ((java.lang.Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    // Methods from axs.interfaces.command.FieldDeviceCommand
    public boolean isDownloadFinished() throws java.rmi.RemoteException {
        // Finished and downloading are two separate remote calls. Checking one and then the other
        // can see a state change in between, because the stub offers no combined query.
        try {
            Object result = ref.invoke(this, $method_isDownloadFinished_28, null, 6900350027615920858L);
            return ((java.lang.Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Boolean reply from FieldDeviceCommand. Pairs with getDownloadPercentage only in the sense
     * that both read remote state in separate calls.
     */
    public boolean isDownloading() throws java.rmi.RemoteException {
        try {
            Object result = ref.invoke(this, $method_isDownloading_29, null, -4267973431989603068L);
            return ((java.lang.Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    // Methods from axs.interfaces.remote.AlarmEmitter
    public boolean isFilterEnabled() throws java.rmi.RemoteException {
        // Resolved on AlarmEmitter, the same Class cached by the first acknowledge lookup.
        try {
            Object result = ref.invoke(this, $method_isFilterEnabled_30, null, -7019468812258583758L);
            return ((java.lang.Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    // Methods from axs.interfaces.getter.BaseGetter
    public boolean isMaintenance() throws java.rmi.RemoteException {
        // Boolean getter from BaseGetter, using the cached Class.
        try {
            Object result = ref.invoke(this, $method_isMaintenance_31, null, -5423629433026162316L);
            return ((java.lang.Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Unboxes the reply of the remote isNormal. A null reply throws NullPointerException.
     */
    public boolean isNormal() throws java.rmi.RemoteException {
        try {
            Object result = ref.invoke(this, $method_isNormal_32, null, -5795505098630528714L);
            return ((java.lang.Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    // Methods from axs.interfaces.command.FieldDeviceCommand
    public boolean isPowerPresent() throws java.rmi.RemoteException {
        // Resolved on FieldDeviceCommand rather than on BatteryManager, which provides the other
        // power getter.
        try {
            Object result = ref.invoke(this, $method_isPowerPresent_33, null, 3193353398553952414L);
            return ((java.lang.Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    // Methods from axs.interfaces.remote.BatteryManager
    public boolean isPowerUnknown() throws java.rmi.RemoteException {
        // BatteryManager getter. It pairs with setPowerUnknown only through the remote object's
        // state.
        try {
            Object result = ref.invoke(this, $method_isPowerUnknown_34, null, -9027011399069475469L);
            return ((java.lang.Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    // Methods from axs.interfaces.visible.FieldDeviceDebugVisibleCommand
    public boolean isProtocolDebug() throws java.rmi.RemoteException {
        // Boolean getter from FieldDeviceDebugVisibleCommand. The stub holds no protocol-debug
        // state of its own.
        try {
            Object result = ref.invoke(this, $method_isProtocolDebug_35, null, -3246197451880386495L);
            return ((java.lang.Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    // Methods from axs.interfaces.getter.IdentifierGetter
    public boolean isSwipeAccepted() throws java.rmi.RemoteException {
        // Resolved on IdentifierGetter, which is loaded here for the first time and reused by
        // isSwipeRejected.
        try {
            Object result = ref.invoke(this, $method_isSwipeAccepted_36, null, -8513723071054188981L);
            return ((java.lang.Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Separate remote query from isSwipeAccepted, so the two flags are read at different moments.
     */
    public boolean isSwipeRejected() throws java.rmi.RemoteException {
        try {
            Object result = ref.invoke(this, $method_isSwipeRejected_37, null, 5592219933995671824L);
            return ((java.lang.Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    // Methods from axs.interfaces.getter.BaseGetter
    public boolean isUnconfigured() throws java.rmi.RemoteException {
        // Last BaseGetter operation. It unboxes a Boolean reply like the others.
        try {
            Object result = ref.invoke(this, $method_isUnconfigured_38, null, -8644401336018997099L);
            return ((java.lang.Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    // Methods from axs.interfaces.remote.FiltrableAlarmEmitter
    public void notifyStatusChange(byte param_byte_statusBit, boolean param_boolean_active, short param_short_alarmCode) throws java.rmi.RemoteException {
        // Packs three arguments in declared order: the status bit as a Byte, the active flag as
        // one of the shared Boolean constants, and the alarm code as a Short. The order must match
        // the byte, boolean, short parameter list used for this Method's lookup.
        try {
            Object result = ref.invoke(this, $method_notifyStatusChange_39, new java.lang.Object[]{new java.lang.Byte(param_byte_statusBit), (param_boolean_active ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE), new java.lang.Short(param_short_alarmCode)}, 654801846305397670L);
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Same three boxed values as the shorter overload, plus the context object passed as is, so a
     * null context travels as a null element. This overload uses its own Method and hash, so the
     * remote side can tell the two apart.
     */
    public void notifyStatusChange(byte param_byte_statusBit, boolean param_boolean_active, short param_short_alarmCode, java.lang.Object param_Object_context) throws java.rmi.RemoteException {
        try {
            Object result = ref.invoke(this, $method_notifyStatusChange_40, new java.lang.Object[]{new java.lang.Byte(param_byte_statusBit), (param_boolean_active ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE), new java.lang.Short(param_short_alarmCode), param_Object_context}, -8182346249501178920L);
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    // Methods from axs.interfaces.remote.IProxy
    public void ping() throws java.rmi.RemoteException {
        // No arguments and no result. A normal return tells the caller the remote object answered;
        // an unreachable object surfaces as a RemoteException from invoke.
        try {
            Object result = ref.invoke(this, $method_ping_41, null, 5866401369815527589L);
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    // Methods from axs.interfaces.visible.ReaderDebugVisibleCommand
    public java.lang.Object randomSwipe() throws java.rmi.RemoteException {
        // The reply is already typed Object, so the cast changes nothing and any value, null
        // included, is returned as is.
        try {
            Object result = ref.invoke(this, $method_randomSwipe_42, null, 9064877307202639965L);
            return ((java.lang.Object) result);
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    // Methods from axs.interfaces.visible.FieldDeviceVisibleCommand
    public void reboot() throws java.rmi.RemoteException {
        // No-argument reboot, resolved on FieldDeviceVisibleCommand. It uses a different Method
        // and hash from reboot(boolean).
        try {
            Object result = ref.invoke(this, $method_reboot_43, null, -1478250872250398502L);
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    // Methods from axs.interfaces.command.FieldDeviceCommand
    public void reboot(boolean param_boolean_force) throws java.rmi.RemoteException {
        // Sends the force flag as Boolean.TRUE or Boolean.FALSE. It is resolved on
        // FieldDeviceCommand, not on the interface of the no-argument overload.
        try {
            Object result = ref.invoke(this, $method_reboot_44, new java.lang.Object[]{(param_boolean_force ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}, -5513349967527002017L);
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    // Methods from axs.interfaces.visible.OsdpReaderDebugVisibleCommand
    public void release() throws java.rmi.RemoteException {
        // Void operation from OsdpReaderDebugVisibleCommand. It is the only lookup on that
        // interface.
        try {
            Object result = ref.invoke(this, $method_release_45, null, 8576058822482212403L);
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    // Methods from axs.interfaces.visible.FieldDeviceVisibleCommand
    public void resetDebug() throws java.rmi.RemoteException {
        // Void debug command with no arguments. The reply is discarded.
        try {
            Object result = ref.invoke(this, $method_resetDebug_46, null, 3698627088023274695L);
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Same forwarding shape as resetDebug, with its own hash.
     */
    public void resetDeepDebug() throws java.rmi.RemoteException {
        try {
            Object result = ref.invoke(this, $method_resetDeepDebug_47, null, -8217067694775415664L);
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    // Methods from axs.interfaces.visible.FieldDeviceDebugVisibleCommand
    public void resetProtocolDebug() throws java.rmi.RemoteException {
        // Void call resolved on FieldDeviceDebugVisibleCommand, reusing the Class cached by the
        // getProtocolTrace lookup.
        try {
            Object result = ref.invoke(this, $method_resetProtocolDebug_48, null, 3399808332465728207L);
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    // Methods from axs.interfaces.visible.BaseDebugVisibleCommand
    public boolean restartModule() throws java.rmi.RemoteException {
        // Unboxes the Boolean the remote restart reports. It is the only operation resolved on
        // BaseDebugVisibleCommand.
        try {
            Object result = ref.invoke(this, $method_restartModule_49, null, -897252165574483717L);
            return ((java.lang.Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    // Methods from axs.interfaces.remote.FiltrableAlarmEmitter
    public void saveEvent(axs.object.beans.BaseBean param_BaseBean_device, int param_int_status, short param_short_alarmCode, boolean param_boolean_maintenance, java.lang.Object param_Object_parent, long param_long_alarmTime, axs.util.ExtDbType[] param_arrayOf_ExtDbType_parsers) throws java.rmi.RemoteException {
        // Builds a seven-element array in parameter order. The device bean, parent and parsers
        // array go in as they are, while status, alarm code, maintenance flag and alarm time are
        // boxed as Integer, Short, Boolean and Long. Swapping any two elements would send values
        // under the wrong parameter types.
        try {
            Object result = ref.invoke(this, $method_saveEvent_50, new java.lang.Object[]{param_BaseBean_device, new java.lang.Integer(param_int_status), new java.lang.Short(param_short_alarmCode), (param_boolean_maintenance ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE), param_Object_parent, new java.lang.Long(param_long_alarmTime), param_arrayOf_ExtDbType_parsers}, 1921718741641641349L);
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    // Methods from axs.interfaces.visible.FieldDeviceVisibleCommand
    public void sendConfiguration() throws java.rmi.RemoteException {
        // Void command with no arguments. Whatever configuration is sent comes from the remote
        // side; the stub passes nothing.
        try {
            Object result = ref.invoke(this, $method_sendConfiguration_51, null, -143963778381659584L);
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Void command with no arguments, resolved on FieldDeviceVisibleCommand like
     * sendConfiguration.
     */
    public void sendRequestStatus() throws java.rmi.RemoteException {
        try {
            Object result = ref.invoke(this, $method_sendRequestStatus_52, null, -6672833850305724601L);
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    // Methods from axs.interfaces.visible.VirtualSwipeReaderVisibleCommand
    public void sendVirtualSwipe(java.lang.String param_String_card, byte param_byte_cardType, boolean param_boolean_accepted) throws java.rmi.RemoteException {
        // Packs the card string as is (null allowed), the card type boxed as a Byte, and the
        // accepted flag as a Boolean constant. The order matches the String, byte, boolean lookup.
        try {
            Object result = ref.invoke(this, $method_sendVirtualSwipe_53, new java.lang.Object[]{param_String_card, new java.lang.Byte(param_byte_cardType), (param_boolean_accepted ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}, -7623907309733300304L);
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    // Methods from axs.interfaces.remote.AlarmEmitter
    public axs.interfaces.remote.AcknowledgeNotifier setAcknowledgeNotifier(axs.interfaces.remote.AcknowledgeNotifier param_AcknowledgeNotifier_notifier) throws java.rmi.RemoteException {
        // Passes the notifier as a plain argument and returns whatever AcknowledgeNotifier the
        // remote side replies with, possibly null.
        try {
            Object result = ref.invoke(this, $method_setAcknowledgeNotifier_54, new java.lang.Object[]{param_AcknowledgeNotifier_notifier}, 748267450445004120L);
            return ((axs.interfaces.remote.AcknowledgeNotifier) result);
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    // Methods from axs.interfaces.visible.ReaderVisibleCommand
    public void setAllowedReading() throws java.rmi.RemoteException {
        // Void command with no arguments from ReaderVisibleCommand.
        try {
            Object result = ref.invoke(this, $method_setAllowedReading_55, null, -4614955569696931747L);
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    // Methods from axs.interfaces.remote.BatteryManager
    public void setBatteryDisconnected(boolean param_boolean_value) throws java.rmi.RemoteException {
        // Sends the flag as a Boolean constant. The new value is stored only remotely, so a later
        // isBatteryDisconnected is another round trip.
        try {
            Object result = ref.invoke(this, $method_setBatteryDisconnected_56, new java.lang.Object[]{(param_boolean_value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}, 7089729238425544307L);
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Same shape as setBatteryDisconnected, with its own Method and hash.
     */
    public void setBatteryFailure(boolean param_boolean_value) throws java.rmi.RemoteException {
        try {
            Object result = ref.invoke(this, $method_setBatteryFailure_57, new java.lang.Object[]{(param_boolean_value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}, 8397089907322656699L);
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Boolean setter resolved on BatteryManager.
     */
    public void setBatteryPower(boolean param_boolean_value) throws java.rmi.RemoteException {
        try {
            Object result = ref.invoke(this, $method_setBatteryPower_58, new java.lang.Object[]{(param_boolean_value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}, 6885568268677730380L);
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    // Methods from axs.interfaces.setter.FieldDeviceSetter
    public void setCommunicationFailure(boolean param_boolean_value) throws java.rmi.RemoteException {
        // Resolved on FieldDeviceSetter, loaded here first and reused by setDebug and
        // setDeepDebug.
        try {
            Object result = ref.invoke(this, $method_setCommunicationFailure_59, new java.lang.Object[]{(param_boolean_value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}, -6409511070073162237L);
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Takes a boolean, while startDebug and resetDebug take none. Each of the three is a separate
     * remote operation.
     */
    public void setDebug(boolean param_boolean_value) throws java.rmi.RemoteException {
        try {
            Object result = ref.invoke(this, $method_setDebug_60, new java.lang.Object[]{(param_boolean_value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}, -3195502464907809318L);
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Boolean setter from FieldDeviceSetter, through the cached Class.
     */
    public void setDeepDebug(boolean param_boolean_value) throws java.rmi.RemoteException {
        try {
            Object result = ref.invoke(this, $method_setDeepDebug_61, new java.lang.Object[]{(param_boolean_value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}, 3155033075749280331L);
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    // Methods from axs.interfaces.setter.BaseSetter
    public void setDisabled(boolean param_boolean_value) throws java.rmi.RemoteException {
        // Resolved on BaseSetter, loaded here first and reused by the maintenance, normal and
        // unconfigured setters.
        try {
            Object result = ref.invoke(this, $method_setDisabled_62, new java.lang.Object[]{(param_boolean_value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}, 8444281786628153408L);
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Sends the maintenance flag as a Boolean constant.
     */
    public void setMaintenance(boolean param_boolean_value) throws java.rmi.RemoteException {
        try {
            Object result = ref.invoke(this, $method_setMaintenance_63, new java.lang.Object[]{(param_boolean_value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}, 3232266083931455214L);
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Takes no argument, unlike the other BaseSetter operations, so invoke gets null parameters.
     */
    public void setNormal() throws java.rmi.RemoteException {
        try {
            Object result = ref.invoke(this, $method_setNormal_64, null, 5406183078583716270L);
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    // Methods from axs.interfaces.remote.BatteryManager
    public void setPowerUnknown(boolean param_boolean_value) throws java.rmi.RemoteException {
        // Boolean setter from BatteryManager, the counterpart of isPowerUnknown.
        try {
            Object result = ref.invoke(this, $method_setPowerUnknown_65, new java.lang.Object[]{(param_boolean_value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}, -4230039559157260203L);
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    // Methods from axs.interfaces.visible.ReaderVisibleCommand
    public void setPreventedReading() throws java.rmi.RemoteException {
        // Void command with no arguments, resolved on ReaderVisibleCommand with setAllowedReading.
        try {
            Object result = ref.invoke(this, $method_setPreventedReading_66, null, 8487799142275929306L);
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    // Methods from axs.interfaces.visible.FieldDeviceDebugVisibleCommand
    public void setProtocolDebug() throws java.rmi.RemoteException {
        // Takes no argument, unlike setDebug(boolean), and is a separate remote operation with its
        // own hash.
        try {
            Object result = ref.invoke(this, $method_setProtocolDebug_67, null, 174425988617222904L);
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    // Methods from axs.interfaces.setter.IdentifierSetter
    public void setSwipeAccepted(boolean param_boolean_value) throws java.rmi.RemoteException {
        // Resolved on IdentifierSetter, loaded here and reused by setSwipeRejected.
        try {
            Object result = ref.invoke(this, $method_setSwipeAccepted_68, new java.lang.Object[]{(param_boolean_value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}, -7735866227829461153L);
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Sends the rejected flag as a Boolean constant. It is independent of setSwipeAccepted; the
     * stub does not clear one when the other is set.
     */
    public void setSwipeRejected(boolean param_boolean_value) throws java.rmi.RemoteException {
        try {
            Object result = ref.invoke(this, $method_setSwipeRejected_69, new java.lang.Object[]{(param_boolean_value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}, -1924551724632229528L);
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    // Methods from axs.interfaces.setter.BaseSetter
    public void setUnconfigured(boolean param_boolean_value) throws java.rmi.RemoteException {
        // Last BaseSetter operation, with the same boolean boxing.
        try {
            Object result = ref.invoke(this, $method_setUnconfigured_70, new java.lang.Object[]{(param_boolean_value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}, -2129857246010464879L);
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    // Methods from axs.interfaces.visible.FieldDeviceVisibleCommand
    public void startDebug() throws java.rmi.RemoteException {
        // Void command with no arguments from FieldDeviceVisibleCommand.
        try {
            Object result = ref.invoke(this, $method_startDebug_71, null, -5692306375875659956L);
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Same shape as startDebug, with its own hash.
     */
    public void startDeepDebug() throws java.rmi.RemoteException {
        try {
            Object result = ref.invoke(this, $method_startDeepDebug_72, null, -437370711424317472L);
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    // Methods from axs.interfaces.command.FieldDeviceCommand
    public void stopDownload() throws java.rmi.RemoteException {
        // Void command with no arguments. A download state queried after it comes from new remote
        // calls.
        try {
            Object result = ref.invoke(this, $method_stopDownload_73, null, 2314556923881650175L);
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Sends the flag as a Boolean constant. It is resolved on FieldDeviceCommand.
     */
    public void suspendApplication(boolean param_boolean_value) throws java.rmi.RemoteException {
        try {
            Object result = ref.invoke(this, $method_suspendApplication_74, new java.lang.Object[]{(param_boolean_value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}, -7792316067544261673L);
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    /**
     * Passes no parameters, so the stub sends no clock value of its own; the time used is decided
     * remotely.
     */
    public void syncDateTime() throws java.rmi.RemoteException {
        try {
            Object result = ref.invoke(this, $method_syncDateTime_75, null, 723087487344099435L);
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    // Methods from axs.interfaces.remote.AlarmEmitter
    public axs.interfaces.remote.AcknowledgeNotifier unsetAcknowledgeNotifier(axs.interfaces.remote.AcknowledgeNotifier param_AcknowledgeNotifier_ackNotifier) throws java.rmi.RemoteException {
        // Sends the notifier and returns the AcknowledgeNotifier the remote side replies with. The
        // lookup reuses the Class cached by setAcknowledgeNotifier's lookup.
        try {
            Object result = ref.invoke(this, $method_unsetAcknowledgeNotifier_76, new java.lang.Object[]{param_AcknowledgeNotifier_ackNotifier}, -6667698203507052596L);
            return ((axs.interfaces.remote.AcknowledgeNotifier) result);
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    // Methods from axs.interfaces.visible.FieldDeviceVisibleCommand
    public void wink() throws java.rmi.RemoteException {
        // Last forwarder. It is a void command with no arguments, resolved on
        // FieldDeviceVisibleCommand.
        try {
            Object result = ref.invoke(this, $method_wink_77, null, -7120793301847285267L);
        } catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
    static {
        // Resolves all 78 Method fields in field order. Only NoSuchMethodException is caught here;
        // a class that cannot be found surfaces instead as the NoClassDefFoundError thrown by
        // loadClass.
        try {
            // Holds the interface that declares the operation being resolved. It is set either
            // from the cached Class field or by loadClass, which also fills the cache.
            java.lang.Class remoteCl = null;
            // Static fields start null and nothing earlier assigns this one, so the first
            // AlarmEmitter block loads it; later AlarmEmitter blocks take the cached branch.
            if (alarmEmitterClass != null)
                remoteCl = alarmEmitterClass;
            else
                remoteCl = alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter");
            // getMethod with no parameter types selects the public no-argument acknowledge,
            // including inherited members. If it is missing, NoSuchMethodException is raised and
            // handled at the end.
            $method_acknowledge_0 = remoteCl.getMethod("acknowledge");

            // Clearing remoteCl between blocks keeps each block self-contained, so one can be
            // moved or removed without picking up the previous block's interface.
            remoteCl = null;
            if(filtrableAlarmEmitterClass != null)
                remoteCl = filtrableAlarmEmitterClass;
            else
                remoteCl = filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter");
            // short.class is the primitive type, not Short. getMethod matches parameter types
            // exactly, so the wrapper class here would fail the lookup.
            $method_acknowledge_1 = remoteCl.getMethod("acknowledge", short.class);

            remoteCl = null;
            if (osdpReaderVisibleCommandClass != null)
                remoteCl = osdpReaderVisibleCommandClass;
            else
                remoteCl = osdpReaderVisibleCommandClass = loadClass("axs.interfaces.visible.OsdpReaderVisibleCommand");
            // The only lookup on OsdpReaderVisibleCommand. Its Class field is loaded here and
            // never reused.
            $method_acquire_2 = remoteCl.getMethod("acquire");

            remoteCl = null;
            if (fieldDeviceCommandClass != null)
                remoteCl = fieldDeviceCommandClass;
            else
                remoteCl = fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand");
            // Primitive int parameter. It contrasts with firmwareUpdate, whose parameter is the
            // Integer wrapper.
            $method_checkObjectSignature_3 = remoteCl.getMethod("checkObjectSignature", int.class);

            remoteCl = null;
            if (readerVisibleCommandClass != null)
                remoteCl = readerVisibleCommandClass;
            else
                remoteCl = readerVisibleCommandClass = loadClass("axs.interfaces.visible.ReaderVisibleCommand");
            $method_clearMemory_4 = remoteCl.getMethod("clearMemory");

            remoteCl = null;
            if (fieldDeviceVisibleCommandClass != null)
                remoteCl = fieldDeviceVisibleCommandClass;
            else
                remoteCl = fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand");
            // The byte[] parameter type is fetched with the same cache-or-load pattern, inline in
            // the argument, using the JVM binary name for a byte array.
            $method_download_5 = remoteCl.getMethod("download", byteArrayClass != null ? byteArrayClass : (byteArrayClass = loadClass("[B")));

            remoteCl = null;
            // The download block just above already loaded FieldDeviceVisibleCommand, so this
            // block and the later ones for it take the cached branch.
            if (fieldDeviceVisibleCommandClass != null)
                remoteCl = fieldDeviceVisibleCommandClass;
            else
                remoteCl = fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand");
            $method_firmwareRelease_6 = remoteCl.getMethod("firmwareRelease");

            remoteCl = null;
            if (fieldDeviceVisibleCommandClass != null)
                remoteCl = fieldDeviceVisibleCommandClass;
            else
                remoteCl = fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand");
            // java.lang.Integer is loaded by name because firmwareUpdate declares the wrapper
            // type. Using int.class would raise NoSuchMethodException.
            $method_firmwareUpdate_7 = remoteCl.getMethod("firmwareUpdate", integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));

            remoteCl = null;
            if (baseRemoteClass != null)
                remoteCl = baseRemoteClass;
            else
                remoteCl = baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote");
            // byte.class matches the primitive byte parameter of getAlarmCodeFromStatusBit.
            $method_getAlarmCodeFromStatusBit_8 = remoteCl.getMethod("getAlarmCodeFromStatusBit", byte.class);

            remoteCl = null;
            if (filtrableAlarmEmitterClass != null)
                remoteCl = filtrableAlarmEmitterClass;
            else
                remoteCl = filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter");
            // Resolved on FiltrableAlarmEmitter, unlike the no-argument acknowledge, which is
            // resolved on AlarmEmitter.
            $method_getAlarmCodes_9 = remoteCl.getMethod("getAlarmCodes");

            remoteCl = null;
            if (baseRemoteClass != null)
                remoteCl = baseRemoteClass;
            else
                remoteCl = baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote");
            $method_getAxsBean_10 = remoteCl.getMethod("getAxsBean");

            remoteCl = null;
            if (fieldDeviceCommandClass != null)
                remoteCl = fieldDeviceCommandClass;
            else
                remoteCl = fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand");
            $method_getDownloadPercentage_11 = remoteCl.getMethod("getDownloadPercentage");

            remoteCl = null;
            if (readerVisibleCommandClass != null)
                remoteCl = readerVisibleCommandClass;
            else
                remoteCl = readerVisibleCommandClass = loadClass("axs.interfaces.visible.ReaderVisibleCommand");
            $method_getHardwareInfo_12 = remoteCl.getMethod("getHardwareInfo");

            remoteCl = null;
            if (baseRemoteClass != null)
                remoteCl = baseRemoteClass;
            else
                remoteCl = baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote");
            $method_getInfo_13 = remoteCl.getMethod("getInfo");

            remoteCl = null;
            if (fieldDeviceCommandClass != null)
                remoteCl = fieldDeviceCommandClass;
            else
                remoteCl = fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand");
            $method_getObjectClass_14 = remoteCl.getMethod("getObjectClass");

            remoteCl = null;
            if (fieldDeviceCommandClass != null)
                remoteCl = fieldDeviceCommandClass;
            else
                remoteCl = fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand");
            $method_getObjectSignature_15 = remoteCl.getMethod("getObjectSignature");

            remoteCl = null;
            if (fieldDeviceCommandClass != null)
                remoteCl = fieldDeviceCommandClass;
            else
                remoteCl = fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand");
            $method_getObjectType_16 = remoteCl.getMethod("getObjectType");

            remoteCl = null;
            if (fieldDeviceDebugVisibleCommandClass != null)
                remoteCl = fieldDeviceDebugVisibleCommandClass;
            else
                remoteCl = fieldDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand");
            // First lookup on FieldDeviceDebugVisibleCommand. Its Class is cached for
            // isProtocolDebug, resetProtocolDebug and setProtocolDebug.
            $method_getProtocolTrace_17 = remoteCl.getMethod("getProtocolTrace");

            remoteCl = null;
            if (readerDebugVisibleCommandClass != null)
                remoteCl = readerDebugVisibleCommandClass;
            else
                remoteCl = readerDebugVisibleCommandClass = loadClass("axs.interfaces.visible.ReaderDebugVisibleCommand");
            $method_getReplyTime_18 = remoteCl.getMethod("getReplyTime");

            remoteCl = null;
            if (baseCommandClass != null)
                remoteCl = baseCommandClass;
            else
                remoteCl = baseCommandClass = loadClass("axs.interfaces.command.BaseCommand");
            $method_getStatus_19 = remoteCl.getMethod("getStatus");

            remoteCl = null;
            if (baseRemoteClass != null)
                remoteCl = baseRemoteClass;
            else
                remoteCl = baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote");
            $method_getTag_20 = remoteCl.getMethod("getTag");

            remoteCl = null;
            if (batteryManagerClass != null)
                remoteCl = batteryManagerClass;
            else
                remoteCl = batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager");
            // First lookup on BatteryManager. The three battery getters, isPowerUnknown and the
            // four battery setters then reuse this Class.
            $method_isBatteryDisconnected_21 = remoteCl.getMethod("isBatteryDisconnected");

            remoteCl = null;
            if (batteryManagerClass != null)
                remoteCl = batteryManagerClass;
            else
                remoteCl = batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager");
            $method_isBatteryFailure_22 = remoteCl.getMethod("isBatteryFailure");

            remoteCl = null;
            if (batteryManagerClass != null)
                remoteCl = batteryManagerClass;
            else
                remoteCl = batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager");
            $method_isBatteryPower_23 = remoteCl.getMethod("isBatteryPower");

            remoteCl = null;
            if (fieldDeviceGetterClass != null)
                remoteCl = fieldDeviceGetterClass;
            else
                remoteCl = fieldDeviceGetterClass = loadClass("axs.interfaces.getter.FieldDeviceGetter");
            // First lookup on FieldDeviceGetter. Its cached Class serves isDebug and isDeepDebug
            // next.
            $method_isCommunicationFailure_24 = remoteCl.getMethod("isCommunicationFailure");

            remoteCl = null;
            if (fieldDeviceGetterClass != null)
                remoteCl = fieldDeviceGetterClass;
            else
                remoteCl = fieldDeviceGetterClass = loadClass("axs.interfaces.getter.FieldDeviceGetter");
            $method_isDebug_25 = remoteCl.getMethod("isDebug");

            remoteCl = null;
            if (fieldDeviceGetterClass != null)
                remoteCl = fieldDeviceGetterClass;
            else
                remoteCl = fieldDeviceGetterClass = loadClass("axs.interfaces.getter.FieldDeviceGetter");
            $method_isDeepDebug_26 = remoteCl.getMethod("isDeepDebug");

            remoteCl = null;
            if (baseGetterClass != null)
                remoteCl = baseGetterClass;
            else
                remoteCl = baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter");
            $method_isDisabled_27 = remoteCl.getMethod("isDisabled");

            remoteCl = null;
            if (fieldDeviceCommandClass != null)
                remoteCl = fieldDeviceCommandClass;
            else
                remoteCl = fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand");
            $method_isDownloadFinished_28 = remoteCl.getMethod("isDownloadFinished");

            remoteCl = null;
            if (fieldDeviceCommandClass != null)
                remoteCl = fieldDeviceCommandClass;
            else
                remoteCl = fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand");
            $method_isDownloading_29 = remoteCl.getMethod("isDownloading");

            remoteCl = null;
            if (alarmEmitterClass != null)
                remoteCl = alarmEmitterClass;
            else
                remoteCl = alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter");
            $method_isFilterEnabled_30 = remoteCl.getMethod("isFilterEnabled");

            remoteCl = null;
            if (baseGetterClass != null)
                remoteCl = baseGetterClass;
            else
                remoteCl = baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter");
            $method_isMaintenance_31 = remoteCl.getMethod("isMaintenance");

            remoteCl = null;
            if (baseGetterClass != null)
                remoteCl = baseGetterClass;
            else
                remoteCl = baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter");
            $method_isNormal_32 = remoteCl.getMethod("isNormal");

            remoteCl = null;
            if (fieldDeviceCommandClass != null)
                remoteCl = fieldDeviceCommandClass;
            else
                remoteCl = fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand");
            $method_isPowerPresent_33 = remoteCl.getMethod("isPowerPresent");

            remoteCl = null;
            if (batteryManagerClass != null)
                remoteCl = batteryManagerClass;
            else
                remoteCl = batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager");
            $method_isPowerUnknown_34 = remoteCl.getMethod("isPowerUnknown");

            remoteCl = null;
            if (fieldDeviceDebugVisibleCommandClass != null)
                remoteCl = fieldDeviceDebugVisibleCommandClass;
            else
                remoteCl = fieldDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand");
            $method_isProtocolDebug_35 = remoteCl.getMethod("isProtocolDebug");

            remoteCl = null;
            if (identifierGetterClass != null)
                remoteCl = identifierGetterClass;
            else
                remoteCl = identifierGetterClass = loadClass("axs.interfaces.getter.IdentifierGetter");
            // Loads IdentifierGetter for the two swipe getters.
            $method_isSwipeAccepted_36 = remoteCl.getMethod("isSwipeAccepted");

            remoteCl = null;
            if (identifierGetterClass != null)
                remoteCl = identifierGetterClass;
            else
                remoteCl = identifierGetterClass = loadClass("axs.interfaces.getter.IdentifierGetter");
            $method_isSwipeRejected_37 = remoteCl.getMethod("isSwipeRejected");

            remoteCl = null;
            if (baseGetterClass != null)
                remoteCl = baseGetterClass;
            else
                remoteCl = baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter");
            $method_isUnconfigured_38 = remoteCl.getMethod("isUnconfigured");

            remoteCl = null;
            if (filtrableAlarmEmitterClass != null)
                remoteCl = filtrableAlarmEmitterClass;
            else
                remoteCl = filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter");
            // Three primitive parameter types in declared order. The forwarder's argument array
            // must follow this same order.
            $method_notifyStatusChange_39 = remoteCl.getMethod("notifyStatusChange", byte.class, boolean.class, short.class);

            remoteCl = null;
            if (filtrableAlarmEmitterClass != null)
                remoteCl = filtrableAlarmEmitterClass;
            else
                remoteCl = filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter");
            // Adds java.lang.Object as the fourth parameter type, loading and caching objectClass
            // on first use.
            $method_notifyStatusChange_40 = remoteCl.getMethod("notifyStatusChange", byte.class, boolean.class, short.class, objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")));

            remoteCl = null;
            if (iProxyClass != null)
                remoteCl = iProxyClass;
            else
                remoteCl = iProxyClass = loadClass("axs.interfaces.remote.IProxy");
            // The only lookup on IProxy.
            $method_ping_41 = remoteCl.getMethod("ping");

            remoteCl = null;
            if (readerDebugVisibleCommandClass != null)
                remoteCl = readerDebugVisibleCommandClass;
            else
                remoteCl = readerDebugVisibleCommandClass = loadClass("axs.interfaces.visible.ReaderDebugVisibleCommand");
            $method_randomSwipe_42 = remoteCl.getMethod("randomSwipe");

            remoteCl = null;
            if (fieldDeviceVisibleCommandClass != null)
                remoteCl = fieldDeviceVisibleCommandClass;
            else
                remoteCl = fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand");
            // The no-argument reboot is looked up on FieldDeviceVisibleCommand.
            $method_reboot_43 = remoteCl.getMethod("reboot");

            remoteCl = null;
            if (fieldDeviceCommandClass != null)
                remoteCl = fieldDeviceCommandClass;
            else
                remoteCl = fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand");
            // The boolean reboot overload comes from FieldDeviceCommand, so the two overloads
            // resolve to Methods with different declaring interfaces.
            $method_reboot_44 = remoteCl.getMethod("reboot", boolean.class);

            remoteCl = null;
            if (osdpReaderDebugVisibleCommandClass != null)
                remoteCl = osdpReaderDebugVisibleCommandClass;
            else
                remoteCl = osdpReaderDebugVisibleCommandClass = loadClass("axs.interfaces.visible.OsdpReaderDebugVisibleCommand");
            // The only lookup on OsdpReaderDebugVisibleCommand.
            $method_release_45 = remoteCl.getMethod("release");

            remoteCl = null;
            if (fieldDeviceVisibleCommandClass != null)
                remoteCl = fieldDeviceVisibleCommandClass;
            else
                remoteCl = fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand");
            $method_resetDebug_46 = remoteCl.getMethod("resetDebug");

            remoteCl = null;
            if (fieldDeviceVisibleCommandClass != null)
                remoteCl = fieldDeviceVisibleCommandClass;
            else
                remoteCl = fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand");
            $method_resetDeepDebug_47 = remoteCl.getMethod("resetDeepDebug");

            remoteCl = null;
            if (fieldDeviceDebugVisibleCommandClass != null)
                remoteCl = fieldDeviceDebugVisibleCommandClass;
            else
                remoteCl = fieldDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand");
            $method_resetProtocolDebug_48 = remoteCl.getMethod("resetProtocolDebug");

            remoteCl = null;
            if (baseDebugVisibleCommandClass != null)
                remoteCl = baseDebugVisibleCommandClass;
            else
                remoteCl = baseDebugVisibleCommandClass = loadClass("axs.interfaces.visible.BaseDebugVisibleCommand");
            // The only lookup on BaseDebugVisibleCommand.
            $method_restartModule_49 = remoteCl.getMethod("restartModule");

            remoteCl = null;
            if (filtrableAlarmEmitterClass != null)
                remoteCl = filtrableAlarmEmitterClass;
            else
                remoteCl = filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter");
            // Seven parameter types in order. BaseBean, Object and the ExtDbType array class come
            // from the cache or are loaded inline; the rest are primitive classes. A type out of
            // order fails the lookup with NoSuchMethodException.
            $method_saveEvent_50 = remoteCl.getMethod("saveEvent", baseBeanClass != null ? baseBeanClass : (baseBeanClass = loadClass("axs.object.beans.BaseBean")), int.class, short.class, boolean.class, objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")), long.class, extDbTypeArrayClass != null ? extDbTypeArrayClass : (extDbTypeArrayClass = loadClass("[Laxs.util.ExtDbType;")));

            remoteCl = null;
            if (fieldDeviceVisibleCommandClass != null)
                remoteCl = fieldDeviceVisibleCommandClass;
            else
                remoteCl = fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand");
            $method_sendConfiguration_51 = remoteCl.getMethod("sendConfiguration");

            remoteCl = null;
            if (fieldDeviceVisibleCommandClass != null)
                remoteCl = fieldDeviceVisibleCommandClass;
            else
                remoteCl = fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand");
            $method_sendRequestStatus_52 = remoteCl.getMethod("sendRequestStatus");

            remoteCl = null;
            if (virtualSwipeReaderVisibleCommandClass != null)
                remoteCl = virtualSwipeReaderVisibleCommandClass;
            else
                remoteCl = virtualSwipeReaderVisibleCommandClass = loadClass("axs.interfaces.visible.VirtualSwipeReaderVisibleCommand");
            // Loads java.lang.String for the card parameter. It is used only by this lookup.
            $method_sendVirtualSwipe_53 = remoteCl.getMethod("sendVirtualSwipe", stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), byte.class, boolean.class);

            remoteCl = null;
            if (alarmEmitterClass != null)
                remoteCl = alarmEmitterClass;
            else
                remoteCl = alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter");
            // Loads AcknowledgeNotifier as the parameter type and caches it for the
            // unsetAcknowledgeNotifier lookup.
            $method_setAcknowledgeNotifier_54 = remoteCl.getMethod("setAcknowledgeNotifier", acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier")));

            remoteCl = null;
            if (readerVisibleCommandClass != null)
                remoteCl = readerVisibleCommandClass;
            else
                remoteCl = readerVisibleCommandClass = loadClass("axs.interfaces.visible.ReaderVisibleCommand");
            $method_setAllowedReading_55 = remoteCl.getMethod("setAllowedReading");

            remoteCl = null;
            if (batteryManagerClass != null)
                remoteCl = batteryManagerClass;
            else
                remoteCl = batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager");
            $method_setBatteryDisconnected_56 = remoteCl.getMethod("setBatteryDisconnected", boolean.class);

            remoteCl = null;
            if (batteryManagerClass != null)
                remoteCl = batteryManagerClass;
            else
                remoteCl = batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager");
            $method_setBatteryFailure_57 = remoteCl.getMethod("setBatteryFailure", boolean.class);

            remoteCl = null;
            if (batteryManagerClass != null)
                remoteCl = batteryManagerClass;
            else
                remoteCl = batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager");
            $method_setBatteryPower_58 = remoteCl.getMethod("setBatteryPower", boolean.class);

            remoteCl = null;
            if (fieldDeviceSetterClass != null)
                remoteCl = fieldDeviceSetterClass;
            else
                remoteCl = fieldDeviceSetterClass = loadClass("axs.interfaces.setter.FieldDeviceSetter");
            // First lookup on FieldDeviceSetter.
            $method_setCommunicationFailure_59 = remoteCl.getMethod("setCommunicationFailure", boolean.class);

            remoteCl = null;
            if (fieldDeviceSetterClass != null)
                remoteCl = fieldDeviceSetterClass;
            else
                remoteCl = fieldDeviceSetterClass = loadClass("axs.interfaces.setter.FieldDeviceSetter");
            $method_setDebug_60 = remoteCl.getMethod("setDebug", boolean.class);

            remoteCl = null;
            if (fieldDeviceSetterClass != null)
                remoteCl = fieldDeviceSetterClass;
            else
                remoteCl = fieldDeviceSetterClass = loadClass("axs.interfaces.setter.FieldDeviceSetter");
            $method_setDeepDebug_61 = remoteCl.getMethod("setDeepDebug", boolean.class);

            remoteCl = null;
            if (baseSetterClass != null)
                remoteCl = baseSetterClass;
            else
                remoteCl = baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter");
            $method_setDisabled_62 = remoteCl.getMethod("setDisabled", boolean.class);

            remoteCl = null;
            if (baseSetterClass != null)
                remoteCl = baseSetterClass;
            else
                remoteCl = baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter");
            $method_setMaintenance_63 = remoteCl.getMethod("setMaintenance", boolean.class);

            remoteCl = null;
            if (baseSetterClass != null)
                remoteCl = baseSetterClass;
            else
                remoteCl = baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter");
            // No parameter types, matching the no-argument setNormal.
            $method_setNormal_64 = remoteCl.getMethod("setNormal");

            remoteCl = null;
            if (batteryManagerClass != null)
                remoteCl = batteryManagerClass;
            else
                remoteCl = batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager");
            $method_setPowerUnknown_65 = remoteCl.getMethod("setPowerUnknown", boolean.class);

            remoteCl = null;
            if (readerVisibleCommandClass != null)
                remoteCl = readerVisibleCommandClass;
            else
                remoteCl = readerVisibleCommandClass = loadClass("axs.interfaces.visible.ReaderVisibleCommand");
            $method_setPreventedReading_66 = remoteCl.getMethod("setPreventedReading");

            remoteCl = null;
            if (fieldDeviceDebugVisibleCommandClass != null)
                remoteCl = fieldDeviceDebugVisibleCommandClass;
            else
                remoteCl = fieldDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand");
            // No parameter types, matching the no-argument setProtocolDebug on
            // FieldDeviceDebugVisibleCommand.
            $method_setProtocolDebug_67 = remoteCl.getMethod("setProtocolDebug");

            remoteCl = null;
            if (identifierSetterClass != null)
                remoteCl = identifierSetterClass;
            else
                remoteCl = identifierSetterClass = loadClass("axs.interfaces.setter.IdentifierSetter");
            $method_setSwipeAccepted_68 = remoteCl.getMethod("setSwipeAccepted", boolean.class);

            remoteCl = null;
            if (identifierSetterClass != null)
                remoteCl = identifierSetterClass;
            else
                remoteCl = identifierSetterClass = loadClass("axs.interfaces.setter.IdentifierSetter");
            $method_setSwipeRejected_69 = remoteCl.getMethod("setSwipeRejected", boolean.class);

            remoteCl = null;
            if (baseSetterClass != null)
                remoteCl = baseSetterClass;
            else
                remoteCl = baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter");
            $method_setUnconfigured_70 = remoteCl.getMethod("setUnconfigured", boolean.class);

            remoteCl = null;
            if (fieldDeviceVisibleCommandClass != null)
                remoteCl = fieldDeviceVisibleCommandClass;
            else
                remoteCl = fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand");
            $method_startDebug_71 = remoteCl.getMethod("startDebug");

            remoteCl = null;
            if (fieldDeviceVisibleCommandClass != null)
                remoteCl = fieldDeviceVisibleCommandClass;
            else
                remoteCl = fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand");
            $method_startDeepDebug_72 = remoteCl.getMethod("startDeepDebug");

            remoteCl = null;
            if (fieldDeviceCommandClass != null)
                remoteCl = fieldDeviceCommandClass;
            else
                remoteCl = fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand");
            $method_stopDownload_73 = remoteCl.getMethod("stopDownload");

            remoteCl = null;
            if (fieldDeviceCommandClass != null)
                remoteCl = fieldDeviceCommandClass;
            else
                remoteCl = fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand");
            // Primitive boolean parameter, resolved on FieldDeviceCommand.
            $method_suspendApplication_74 = remoteCl.getMethod("suspendApplication", boolean.class);

            remoteCl = null;
            if (fieldDeviceCommandClass != null)
                remoteCl = fieldDeviceCommandClass;
            else
                remoteCl = fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand");
            $method_syncDateTime_75 = remoteCl.getMethod("syncDateTime");

            remoteCl = null;
            if (alarmEmitterClass != null)
                remoteCl = alarmEmitterClass;
            else
                remoteCl = alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter");
            // Reuses the cached AcknowledgeNotifier Class for the parameter type.
            $method_unsetAcknowledgeNotifier_76 = remoteCl.getMethod("unsetAcknowledgeNotifier", acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier")));

            remoteCl = null;
            if (fieldDeviceVisibleCommandClass != null)
                remoteCl = fieldDeviceVisibleCommandClass;
            else
                remoteCl = fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand");
            // Final lookup. Once it succeeds, all 78 Method fields are set.
            $method_wink_77 = remoteCl.getMethod("wink");
        } catch (java.lang.NoSuchMethodException e) {
            // An Error thrown from a static initializer propagates as is. The class is left
            // erroneous, so later attempts to use it fail with NoClassDefFoundError. The error
            // carries only this fixed message, not the name of the method that was not found.
            throw new java.lang.NoSuchMethodError("stub class initialization failed");
        }
    }
    
    /**
     * Class.forName with one argument uses the defining loader of this class and initializes the
     * loaded class. The checked ClassNotFoundException becomes NoClassDefFoundError with the same
     * message, which lets the static initializer call this method without handling a checked
     * exception. Array names such as "[B" are accepted as well as plain class names.
     */
    static Class loadClass(String s)
    {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
