/*
 * Acts as the client-side proxy for a remote field device over Java RMI, turning each interface
 * call into a call on the RemoteRef it was built with. A static initializer looks up 73 interface
 * methods by reflection, once per class load, and stores them in a shared table. Each remote
 * method boxes its primitive arguments into an Object array. It passes its own table entry and a
 * fixed 64-bit hash to RemoteRef.invoke, then casts or unboxes the reply. All of them share one
 * exception rule: runtime and remote exceptions pass through unchanged, and any other checked
 * exception is wrapped in UnexpectedException, so callers only handle RemoteException.
 */
package axs.field.objects.physical;

import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.BatteryManager;
import axs.interfaces.remote.FieldDeviceRemote;
import axs.interfaces.remote.IORemote;
import axs.interfaces.remote.IOXRemote;
import axs.interfaces.remote.IRemote;
import axs.interfaces.visible.FD_LN01AVisibleCommand;
import axs.object.beans.AxsBean;
import axs.object.status.Status;

import java.rmi.server.RemoteStub;

/**
 * Extends RemoteStub, whose inherited ref field carries every call made below. The static block
 * resolves most methods on other interfaces, such as BaseRemote, FieldDeviceCommand and the getter
 * and setter interfaces. Each lookup therefore depends on the method still being declared on
 * exactly the interface it names. Because the class is final, no subclass can override a remote
 * method and bypass the shared table.
 */
public final class FdLn01A_Stub extends RemoteStub
    implements FD_LN01AVisibleCommand,
               IOXRemote,
               FieldDeviceRemote,
               BatteryManager,
               AlarmEmitter
{
    /**
     * RemoteStub is Serializable, and a stub is passed between JVMs in serialized form. A stream
     * written with one value of this field is rejected by a JVM whose copy of the class declares
     * another, so client and server builds must agree on it.
     */
    private static final long serialVersionUID = 2;

    /**
     * Starts as an empty array and is replaced by the static block with a 73-slot table. The slot
     * number is hard-wired into exactly one stub method below. Entries are ordered by method name,
     * with overloads side by side, so inserting a lookup means renumbering every later slot and
     * the method that reads it.
     */
    private static java.lang.reflect.Method _methods[] = new java.lang.reflect.Method[0];

    // Cached classes used to resolve the remote methods
    static Class classAlarmEmitter;
    /**
     * Like the other Class fields here, this stays null until the static block first needs it and
     * is then reused by every later lookup on the same type. That way each named type goes through
     * Class.forName at most once.
     */
    static Class classFiltrableAlarmEmitter;
    static Class classFieldDeviceCommand;
    static Class classFieldDeviceVisibleCommand;
    /**
     * Holds the class of byte[], loaded by its binary name because getMethod must be given the
     * exact array type of download's parameter.
     */
    static Class arrayByte;
    /**
     * Holds the boxed Integer class rather than int, because firmwareUpdate takes an Integer and
     * getMethod matches parameter types exactly.
     */
    static Class classInteger;
    static Class classBaseRemote;
    static Class classIOXVisibleCommand;
    static Class classFieldDeviceDebugVisibleCommand;
    static Class classIOXRemote;
    static Class classBaseCommand;
    static Class classBatteryManager;
    static Class classFieldDeviceGetter;
    static Class classBaseGetter;
    static Class classTamperedSensorGetter;
    static Class classIOXGetter;
    /**
     * Serves as the type of the untyped info parameter in the four-argument notifyStatusChange and
     * in saveEvent.
     */
    static Class classObject;
    static Class classIProxy;
    static Class classBaseDebugVisibleCommand;
    static Class classBaseBean;
    /**
     * Holds the class of an ExtDbType array, loaded by its binary array name, for the last
     * parameter of saveEvent.
     */
    static Class arrayExtDbType;
    static Class classAcknowledgeNotifier;
    static Class classFieldDeviceSetter;
    static Class classBaseSetter;
    static Class classTamperedSensorSetter;
    static Class classIOXSetter;

    // Looks up the interface methods invoked through the RemoteRef
    static {
        // All lookups share one try block, so a single missing method aborts the whole table
        // before any stub method can use it.
        try {
            Class _cl;
            // Allocated for exactly indices 0 through 72. A new remote method needs both a larger
            // size here and a new slot with its own lookup.
            _methods = new java.lang.reflect.Method[73];
            // Each step reads the cached Class, or loads and caches it on first use. It then
            // resolves the method on that class by name and exact parameter types.
            _cl = classAlarmEmitter != null ? classAlarmEmitter : (classAlarmEmitter = loadClass("axs.interfaces.remote.AlarmEmitter"));
            // An empty Class array selects the no-argument overload, so slot 0 is acknowledge() on
            // AlarmEmitter.
            _methods[0] = _cl.getMethod("acknowledge", new Class[] {});
            _cl = classFiltrableAlarmEmitter != null ? classFiltrableAlarmEmitter : (classFiltrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"));
            // This overload is resolved by its short parameter on FiltrableAlarmEmitter. The two
            // acknowledge stub methods depend on slot 0 and slot 1 keeping this order.
            _methods[1] = _cl.getMethod("acknowledge", new Class[] { Short.TYPE });
            _cl = classFieldDeviceCommand != null ? classFieldDeviceCommand : (classFieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand"));
            _methods[2] = _cl.getMethod("checkObjectSignature", new Class[] { Integer.TYPE });
            _cl = classFieldDeviceVisibleCommand != null ? classFieldDeviceVisibleCommand : (classFieldDeviceVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"));
            // The byte array class is cached here as a side effect of this lookup. Later lookups
            // would reuse it, although none in this block needs it again.
            _methods[3] = _cl.getMethod("download", new Class[] { arrayByte != null ? arrayByte : (arrayByte = loadClass("[B"))});
            _cl = classFieldDeviceVisibleCommand != null ? classFieldDeviceVisibleCommand : (classFieldDeviceVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"));
            _methods[4] = _cl.getMethod("firmwareRelease", new Class[] {});
            _cl = classFieldDeviceVisibleCommand != null ? classFieldDeviceVisibleCommand : (classFieldDeviceVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"));
            // The Integer class is loaded here only for this one lookup, through java.lang.Integer
            // by name.
            _methods[5] = _cl.getMethod("firmwareUpdate", new Class[] { classInteger != null ? classInteger : (classInteger = loadClass("java.lang.Integer"))});
            _cl = classBaseRemote != null ? classBaseRemote : (classBaseRemote = loadClass("axs.interfaces.remote.BaseRemote"));
            // Primitive parameters are named by their TYPE constants, here Byte.TYPE for a byte,
            // since getMethod treats byte and Byte as different types.
            _methods[6] = _cl.getMethod("getAlarmCodeFromStatusBit", new Class[] { Byte.TYPE });
            _cl = classFiltrableAlarmEmitter != null ? classFiltrableAlarmEmitter : (classFiltrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"));
            _methods[7] = _cl.getMethod("getAlarmCodes", new Class[] {});
            _cl = classBaseRemote != null ? classBaseRemote : (classBaseRemote = loadClass("axs.interfaces.remote.BaseRemote"));
            _methods[8] = _cl.getMethod("getAxsBean", new Class[] {});
            _cl = classFieldDeviceCommand != null ? classFieldDeviceCommand : (classFieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand"));
            _methods[9] = _cl.getMethod("getDownloadPercentage", new Class[] {});
            _cl = classBaseRemote != null ? classBaseRemote : (classBaseRemote = loadClass("axs.interfaces.remote.BaseRemote"));
            _methods[10] = _cl.getMethod("getInfo", new Class[] {});
            _cl = classFieldDeviceCommand != null ? classFieldDeviceCommand : (classFieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand"));
            _methods[11] = _cl.getMethod("getObjectClass", new Class[] {});
            _cl = classFieldDeviceCommand != null ? classFieldDeviceCommand : (classFieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand"));
            _methods[12] = _cl.getMethod("getObjectSignature", new Class[] {});
            _cl = classFieldDeviceCommand != null ? classFieldDeviceCommand : (classFieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand"));
            _methods[13] = _cl.getMethod("getObjectType", new Class[] {});
            _cl = classIOXVisibleCommand != null ? classIOXVisibleCommand : (classIOXVisibleCommand = loadClass("axs.interfaces.visible.IOXVisibleCommand"));
            _methods[14] = _cl.getMethod("getPowerSupplyReport", new Class[] {});
            _cl = classFieldDeviceDebugVisibleCommand != null ? classFieldDeviceDebugVisibleCommand : (classFieldDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"));
            _methods[15] = _cl.getMethod("getProtocolTrace", new Class[] {});
            _cl = classIOXRemote != null ? classIOXRemote : (classIOXRemote = loadClass("axs.interfaces.remote.IOXRemote"));
            // Slots 16 and 17 resolve on IOXRemote itself, one of the interfaces this class
            // implements directly.
            _methods[16] = _cl.getMethod("getRemoteInputById", new Class[] { Integer.TYPE });
            _cl = classIOXRemote != null ? classIOXRemote : (classIOXRemote = loadClass("axs.interfaces.remote.IOXRemote"));
            _methods[17] = _cl.getMethod("getRemoteOutputById", new Class[] { Integer.TYPE });
            _cl = classBaseCommand != null ? classBaseCommand : (classBaseCommand = loadClass("axs.interfaces.command.BaseCommand"));
            _methods[18] = _cl.getMethod("getStatus", new Class[] {});
            _cl = classBaseRemote != null ? classBaseRemote : (classBaseRemote = loadClass("axs.interfaces.remote.BaseRemote"));
            _methods[19] = _cl.getMethod("getTag", new Class[] {});
            _cl = classBatteryManager != null ? classBatteryManager : (classBatteryManager = loadClass("axs.interfaces.remote.BatteryManager"));
            _methods[20] = _cl.getMethod("isBatteryDisconnected", new Class[] {});
            _cl = classBatteryManager != null ? classBatteryManager : (classBatteryManager = loadClass("axs.interfaces.remote.BatteryManager"));
            _methods[21] = _cl.getMethod("isBatteryFailure", new Class[] {});
            _cl = classBatteryManager != null ? classBatteryManager : (classBatteryManager = loadClass("axs.interfaces.remote.BatteryManager"));
            _methods[22] = _cl.getMethod("isBatteryPower", new Class[] {});
            _cl = classFieldDeviceGetter != null ? classFieldDeviceGetter : (classFieldDeviceGetter = loadClass("axs.interfaces.getter.FieldDeviceGetter"));
            _methods[23] = _cl.getMethod("isCommunicationFailure", new Class[] {});
            _cl = classFieldDeviceGetter != null ? classFieldDeviceGetter : (classFieldDeviceGetter = loadClass("axs.interfaces.getter.FieldDeviceGetter"));
            _methods[24] = _cl.getMethod("isDebug", new Class[] {});
            _cl = classFieldDeviceGetter != null ? classFieldDeviceGetter : (classFieldDeviceGetter = loadClass("axs.interfaces.getter.FieldDeviceGetter"));
            _methods[25] = _cl.getMethod("isDeepDebug", new Class[] {});
            _cl = classBaseGetter != null ? classBaseGetter : (classBaseGetter = loadClass("axs.interfaces.getter.BaseGetter"));
            _methods[26] = _cl.getMethod("isDisabled", new Class[] {});
            _cl = classFieldDeviceCommand != null ? classFieldDeviceCommand : (classFieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand"));
            _methods[27] = _cl.getMethod("isDownloadFinished", new Class[] {});
            _cl = classFieldDeviceCommand != null ? classFieldDeviceCommand : (classFieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand"));
            _methods[28] = _cl.getMethod("isDownloading", new Class[] {});
            _cl = classAlarmEmitter != null ? classAlarmEmitter : (classAlarmEmitter = loadClass("axs.interfaces.remote.AlarmEmitter"));
            _methods[29] = _cl.getMethod("isFilterEnabled", new Class[] {});
            _cl = classBaseGetter != null ? classBaseGetter : (classBaseGetter = loadClass("axs.interfaces.getter.BaseGetter"));
            _methods[30] = _cl.getMethod("isMaintenance", new Class[] {});
            _cl = classBaseGetter != null ? classBaseGetter : (classBaseGetter = loadClass("axs.interfaces.getter.BaseGetter"));
            _methods[31] = _cl.getMethod("isNormal", new Class[] {});
            _cl = classFieldDeviceCommand != null ? classFieldDeviceCommand : (classFieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand"));
            _methods[32] = _cl.getMethod("isPowerPresent", new Class[] {});
            _cl = classBatteryManager != null ? classBatteryManager : (classBatteryManager = loadClass("axs.interfaces.remote.BatteryManager"));
            _methods[33] = _cl.getMethod("isPowerUnknown", new Class[] {});
            _cl = classFieldDeviceDebugVisibleCommand != null ? classFieldDeviceDebugVisibleCommand : (classFieldDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"));
            _methods[34] = _cl.getMethod("isProtocolDebug", new Class[] {});
            _cl = classTamperedSensorGetter != null ? classTamperedSensorGetter : (classTamperedSensorGetter = loadClass("axs.interfaces.getter.TamperedSensorGetter"));
            _methods[35] = _cl.getMethod("isTamperAlarm", new Class[] {});
            _cl = classIOXGetter != null ? classIOXGetter : (classIOXGetter = loadClass("axs.interfaces.getter.IOXGetter"));
            _methods[36] = _cl.getMethod("isTamperBoxAlarm", new Class[] {});
            _cl = classBaseGetter != null ? classBaseGetter : (classBaseGetter = loadClass("axs.interfaces.getter.BaseGetter"));
            _methods[37] = _cl.getMethod("isUnconfigured", new Class[] {});
            _cl = classFiltrableAlarmEmitter != null ? classFiltrableAlarmEmitter : (classFiltrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"));
            // This is the three-parameter notifyStatusChange, taking a byte, a boolean and a
            // short.
            _methods[38] = _cl.getMethod("notifyStatusChange", new Class[] { Byte.TYPE, Boolean.TYPE, Short.TYPE });
            _cl = classFiltrableAlarmEmitter != null ? classFiltrableAlarmEmitter : (classFiltrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"));
            // The same name with a trailing Object parameter gives a separate overload in slot 39,
            // kept next to slot 38.
            _methods[39] = _cl.getMethod("notifyStatusChange", new Class[] { Byte.TYPE, Boolean.TYPE, Short.TYPE, classObject != null ? classObject : (classObject = loadClass("java.lang.Object"))});
            _cl = classIProxy != null ? classIProxy : (classIProxy = loadClass("axs.interfaces.remote.IProxy"));
            _methods[40] = _cl.getMethod("ping", new Class[] {});
            _cl = classFieldDeviceVisibleCommand != null ? classFieldDeviceVisibleCommand : (classFieldDeviceVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"));
            _methods[41] = _cl.getMethod("reboot", new Class[] {});
            _cl = classFieldDeviceCommand != null ? classFieldDeviceCommand : (classFieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand"));
            // reboot(boolean) is declared on FieldDeviceCommand, while the no-argument reboot in
            // slot 41 comes from FieldDeviceVisibleCommand. The two lookups therefore name
            // different interfaces.
            _methods[42] = _cl.getMethod("reboot", new Class[] { Boolean.TYPE });
            _cl = classFieldDeviceVisibleCommand != null ? classFieldDeviceVisibleCommand : (classFieldDeviceVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"));
            _methods[43] = _cl.getMethod("resetDebug", new Class[] {});
            _cl = classFieldDeviceVisibleCommand != null ? classFieldDeviceVisibleCommand : (classFieldDeviceVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"));
            _methods[44] = _cl.getMethod("resetDeepDebug", new Class[] {});
            _cl = classFieldDeviceDebugVisibleCommand != null ? classFieldDeviceDebugVisibleCommand : (classFieldDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"));
            _methods[45] = _cl.getMethod("resetProtocolDebug", new Class[] {});
            _cl = classBaseDebugVisibleCommand != null ? classBaseDebugVisibleCommand : (classBaseDebugVisibleCommand = loadClass("axs.interfaces.visible.BaseDebugVisibleCommand"));
            _methods[46] = _cl.getMethod("restartModule", new Class[] {});
            _cl = classFiltrableAlarmEmitter != null ? classFiltrableAlarmEmitter : (classFiltrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"));
            // This seven-parameter lookup for saveEvent mixes loaded classes and primitive TYPE
            // constants. They must match the declared signature element by element and in order.
            _methods[47] = _cl.getMethod("saveEvent", new Class[] { classBaseBean != null ? classBaseBean : (classBaseBean = loadClass("axs.object.beans.BaseBean")), Integer.TYPE, Short.TYPE, Boolean.TYPE, classObject != null ? classObject : (classObject = loadClass("java.lang.Object")), Long.TYPE, arrayExtDbType != null ? arrayExtDbType : (arrayExtDbType = loadClass("[Laxs.util.ExtDbType;"))});
            _cl = classFieldDeviceVisibleCommand != null ? classFieldDeviceVisibleCommand : (classFieldDeviceVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"));
            _methods[48] = _cl.getMethod("sendConfiguration", new Class[] {});
            _cl = classFieldDeviceVisibleCommand != null ? classFieldDeviceVisibleCommand : (classFieldDeviceVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"));
            _methods[49] = _cl.getMethod("sendRequestStatus", new Class[] {});
            _cl = classAlarmEmitter != null ? classAlarmEmitter : (classAlarmEmitter = loadClass("axs.interfaces.remote.AlarmEmitter"));
            // The class of AcknowledgeNotifier is loaded and cached here, and slot 71 reuses it.
            _methods[50] = _cl.getMethod("setAcknowledgeNotifier", new Class[] { classAcknowledgeNotifier != null ? classAcknowledgeNotifier : (classAcknowledgeNotifier = loadClass("axs.interfaces.remote.AcknowledgeNotifier"))});
            _cl = classBatteryManager != null ? classBatteryManager : (classBatteryManager = loadClass("axs.interfaces.remote.BatteryManager"));
            _methods[51] = _cl.getMethod("setBatteryDisconnected", new Class[] { Boolean.TYPE });
            _cl = classBatteryManager != null ? classBatteryManager : (classBatteryManager = loadClass("axs.interfaces.remote.BatteryManager"));
            _methods[52] = _cl.getMethod("setBatteryFailure", new Class[] { Boolean.TYPE });
            _cl = classBatteryManager != null ? classBatteryManager : (classBatteryManager = loadClass("axs.interfaces.remote.BatteryManager"));
            _methods[53] = _cl.getMethod("setBatteryPower", new Class[] { Boolean.TYPE });
            _cl = classFieldDeviceSetter != null ? classFieldDeviceSetter : (classFieldDeviceSetter = loadClass("axs.interfaces.setter.FieldDeviceSetter"));
            _methods[54] = _cl.getMethod("setCommunicationFailure", new Class[] { Boolean.TYPE });
            _cl = classFieldDeviceSetter != null ? classFieldDeviceSetter : (classFieldDeviceSetter = loadClass("axs.interfaces.setter.FieldDeviceSetter"));
            _methods[55] = _cl.getMethod("setDebug", new Class[] { Boolean.TYPE });
            _cl = classFieldDeviceSetter != null ? classFieldDeviceSetter : (classFieldDeviceSetter = loadClass("axs.interfaces.setter.FieldDeviceSetter"));
            _methods[56] = _cl.getMethod("setDeepDebug", new Class[] { Boolean.TYPE });
            _cl = classBaseSetter != null ? classBaseSetter : (classBaseSetter = loadClass("axs.interfaces.setter.BaseSetter"));
            _methods[57] = _cl.getMethod("setDisabled", new Class[] { Boolean.TYPE });
            _cl = classBaseSetter != null ? classBaseSetter : (classBaseSetter = loadClass("axs.interfaces.setter.BaseSetter"));
            _methods[58] = _cl.getMethod("setMaintenance", new Class[] { Boolean.TYPE });
            _cl = classBaseSetter != null ? classBaseSetter : (classBaseSetter = loadClass("axs.interfaces.setter.BaseSetter"));
            _methods[59] = _cl.getMethod("setNormal", new Class[] {});
            _cl = classIOXVisibleCommand != null ? classIOXVisibleCommand : (classIOXVisibleCommand = loadClass("axs.interfaces.visible.IOXVisibleCommand"));
            // The lookup uses int, byte, int in that order, and the setOutputById stub boxes its
            // arguments in the same order.
            _methods[60] = _cl.getMethod("setOutputById", new Class[] { Integer.TYPE, Byte.TYPE, Integer.TYPE });
            _cl = classBatteryManager != null ? classBatteryManager : (classBatteryManager = loadClass("axs.interfaces.remote.BatteryManager"));
            _methods[61] = _cl.getMethod("setPowerUnknown", new Class[] { Boolean.TYPE });
            _cl = classFieldDeviceDebugVisibleCommand != null ? classFieldDeviceDebugVisibleCommand : (classFieldDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"));
            _methods[62] = _cl.getMethod("setProtocolDebug", new Class[] {});
            _cl = classTamperedSensorSetter != null ? classTamperedSensorSetter : (classTamperedSensorSetter = loadClass("axs.interfaces.setter.TamperedSensorSetter"));
            _methods[63] = _cl.getMethod("setTamperAlarm", new Class[] { Boolean.TYPE });
            _cl = classIOXSetter != null ? classIOXSetter : (classIOXSetter = loadClass("axs.interfaces.setter.IOXSetter"));
            _methods[64] = _cl.getMethod("setTamperBoxAlarm", new Class[] { Boolean.TYPE });
            _cl = classBaseSetter != null ? classBaseSetter : (classBaseSetter = loadClass("axs.interfaces.setter.BaseSetter"));
            _methods[65] = _cl.getMethod("setUnconfigured", new Class[] { Boolean.TYPE });
            _cl = classFieldDeviceVisibleCommand != null ? classFieldDeviceVisibleCommand : (classFieldDeviceVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"));
            _methods[66] = _cl.getMethod("startDebug", new Class[] {});
            _cl = classFieldDeviceVisibleCommand != null ? classFieldDeviceVisibleCommand : (classFieldDeviceVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"));
            _methods[67] = _cl.getMethod("startDeepDebug", new Class[] {});
            _cl = classFieldDeviceCommand != null ? classFieldDeviceCommand : (classFieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand"));
            _methods[68] = _cl.getMethod("stopDownload", new Class[] {});
            _cl = classFieldDeviceCommand != null ? classFieldDeviceCommand : (classFieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand"));
            _methods[69] = _cl.getMethod("suspendApplication", new Class[] { Boolean.TYPE });
            _cl = classFieldDeviceCommand != null ? classFieldDeviceCommand : (classFieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand"));
            _methods[70] = _cl.getMethod("syncDateTime", new Class[] {});
            _cl = classAlarmEmitter != null ? classAlarmEmitter : (classAlarmEmitter = loadClass("axs.interfaces.remote.AlarmEmitter"));
            _methods[71] = _cl.getMethod("unsetAcknowledgeNotifier", new Class[] { classAcknowledgeNotifier != null ? classAcknowledgeNotifier : (classAcknowledgeNotifier = loadClass("axs.interfaces.remote.AcknowledgeNotifier"))});
            _cl = classFieldDeviceVisibleCommand != null ? classFieldDeviceVisibleCommand : (classFieldDeviceVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"));
            // This is the last slot, 72, which fills the table allocated above.
            _methods[72] = _cl.getMethod("wink", new Class[] {});
        } catch (java.lang.NoSuchMethodException e) {
            // NoSuchMethodError is an Error, so it leaves the static initializer unwrapped and the
            // class fails to initialize. Any later use of FdLn01A_Stub in the same JVM then gets
            // NoClassDefFoundError.
            throw new java.lang.NoSuchMethodError(
            "stub class initialization failed");
        }
    }

    /**
     * Takes the reference that carries calls to the remote object. The superclass stores it in the
     * inherited ref field used by every method below, and no remote call is made here.
     */
    public FdLn01A_Stub(java.rmi.server.RemoteRef ref) {
        super(ref);}

    /**
     * Calls the no-argument acknowledge through slot 0 and returns the reply as an int.
     */
    public int acknowledge() throws java.rmi.RemoteException {
        try {
            // The arguments are null because there are none. The long is the hash that
            // RemoteRef.invoke receives to represent this method, and it must stay paired with
            // slot 0 and this exact signature.
            Object result = ref.invoke(this, _methods[0], null, 2833529689273637876L);
            // The reply arrives boxed as an Integer. Unboxing a null reply would throw
            // NullPointerException, which the first catch rethrows unchanged.
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            // RuntimeException is caught first so it is rethrown as is, rather than falling into
            // the final catch and being wrapped.
            throw e;
        } catch (java.rmi.RemoteException e) {
            // RemoteException is declared by this method, so it propagates untouched to the
            // caller.
            throw e;
        } catch (Exception e) {
            // invoke is declared to throw Exception. Any other checked exception is wrapped here,
            // with the original kept as the cause, so this method still declares only
            // RemoteException.
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public int acknowledge(short code)
        throws java.rmi.RemoteException {
        try {
            // The short code is boxed into a Short so it fits the Object array. Slot 1 and this
            // hash select the acknowledge(short) overload.
            Object result = ref.invoke(this, _methods[1], new Object[] {new Short(code)}, 7339895743229313096L);
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public boolean checkObjectSignature(int signature)
        throws java.rmi.RemoteException {
        try {
            // The int signature is boxed as an Integer through slot 2, and the Boolean reply is
            // unboxed into the result.
            Object result = ref.invoke(this, _methods[2], new Object[] {new Integer(signature)}, 1557155394019553417L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    /**
     * Wraps Class.forName so the static block needs no ClassNotFoundException handler. It resolves
     * through the class loader that defined FdLn01A_Stub, because that class is the caller.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException ex)
        {
            // A missing class becomes NoClassDefFoundError, an Error that also stops
            // initialization of this class. Only the message is carried over, and the
            // ClassNotFoundException is not attached as a cause.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    public boolean download(byte[] data)
        throws java.rmi.RemoteException {
        try {
            // The byte array is wrapped as the single element of a new Object array. It is not
            // passed as the argument array itself, because byte[] is not an Object[].
            Object result = ref.invoke(this, _methods[3], new Object[] {data}, 7068554930471579152L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public String firmwareRelease() throws java.rmi.RemoteException {
        try {
            // With no arguments, null is passed instead of an empty array. The reply is cast to
            // String and returned, and a null reply casts without error.
            Object result = ref.invoke(this, _methods[4], null, 8954371640006230322L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public boolean firmwareUpdate(Integer firmwareVersion)
        throws java.rmi.RemoteException {
        try {
            // firmwareVersion is already an object, so it goes into the argument array without
            // boxing, null included.
            Object result = ref.invoke(this, _methods[5], new Object[] {firmwareVersion}, -4922211662719693883L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public short getAlarmCodeFromStatusBit(byte statusBit)
        throws java.rmi.RemoteException {
        try {
            // The byte statusBit is boxed to Byte, and the reply is unboxed from Short to match
            // the short return of slot 6.
            Object result = ref.invoke(this, _methods[6], new Object[] {new Byte(statusBit)}, 9053204085992152602L);
            return ((Short) result).shortValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public axs.db.types.AlarmCode[] getAlarmCodes()
        throws java.rmi.RemoteException {
        try {
            // The reply is cast to an AlarmCode array. A reply of any other type raises
            // ClassCastException inside the try, and that is rethrown unchanged as a
            // RuntimeException.
            Object result = ref.invoke(this, _methods[7], null, -8194132267101360462L);
            return ((axs.db.types.AlarmCode[]) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public AxsBean getAxsBean() throws java.rmi.RemoteException {
        try {
            // Slot 8 resolves getAxsBean on BaseRemote. The reply is cast to AxsBean without
            // further checks.
            Object result = ref.invoke(this, _methods[8], null, 547752196132102964L);
            return ((AxsBean) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public int getDownloadPercentage() throws java.rmi.RemoteException {
        try {
            // The Integer reply is unboxed to an int. Nothing in the stub limits it to a
            // percentage range, so the value is whatever the remote side returns.
            Object result = ref.invoke(this, _methods[9], null, -7269611672856335757L);
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public axs.interfaces.remote.Informations getInfo()
        throws java.rmi.RemoteException {
        try {
            // Slot 10 is looked up on BaseRemote. The reply is cast to Informations from the
            // axs.interfaces.remote package.
            Object result = ref.invoke(this, _methods[10], null, -8464189190294696250L);
            return ((axs.interfaces.remote.Informations) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public byte getObjectClass() throws java.rmi.RemoteException {
        try {
            // The reply comes back as a Byte and is narrowed with byteValue. getObjectType in slot
            // 13 follows the same pattern.
            Object result = ref.invoke(this, _methods[11], null, 2400284462707533269L);
            return ((Byte) result).byteValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public short getObjectSignature() throws java.rmi.RemoteException {
        try {
            // Slot 12 resolves getObjectSignature on FieldDeviceCommand, and the reply is unboxed
            // from Short. Note that checkObjectSignature in slot 2 takes an int, not a short.
            Object result = ref.invoke(this, _methods[12], null, -5079160565046903710L);
            return ((Short) result).shortValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public byte getObjectType() throws java.rmi.RemoteException {
        try {
            // Returns a byte like getObjectClass but through its own slot, 13, and its own hash.
            Object result = ref.invoke(this, _methods[13], null, 5493189301709066163L);
            return ((Byte) result).byteValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public String getPowerSupplyReport() throws java.rmi.RemoteException {
        try {
            // Slot 14 comes from IOXVisibleCommand. The String reply is cast and returned as is.
            Object result = ref.invoke(this, _methods[14], null, 7521027092509566606L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public axs.util.logger.LogEntrySet getProtocolTrace()
        throws java.rmi.RemoteException {
        try {
            // Slot 15 resolves on FieldDeviceDebugVisibleCommand, and the reply is cast to
            // LogEntrySet from axs.util.logger.
            Object result = ref.invoke(this, _methods[15], null, 8781530386347786184L);
            return ((axs.util.logger.LogEntrySet) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public IRemote getRemoteInputById(int id)
        throws java.rmi.RemoteException {
        try {
            // The int id is boxed, and the reply is cast to IRemote. getRemoteOutputById below
            // casts its reply to IORemote instead.
            Object result = ref.invoke(this, _methods[16], new Object[] {new Integer(id)}, -1066489308510968086L);
            return ((IRemote) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public IORemote getRemoteOutputById(int id)
        throws java.rmi.RemoteException {
        try {
            // Uses slot 17 and casts to IORemote. A reply that is only an IRemote would fail the
            // cast with ClassCastException.
            Object result = ref.invoke(this, _methods[17], new Object[] {new Integer(id)}, -715944256634881843L);
            return ((IORemote) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public Status getStatus() throws java.rmi.RemoteException {
        try {
            // Slot 18 resolves getStatus on BaseCommand, and the reply is cast to Status.
            Object result = ref.invoke(this, _methods[18], null, 1354475785114803452L);
            return ((Status) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public String getTag() throws java.rmi.RemoteException {
        try {
            // Slot 19 resolves getTag on BaseRemote and returns the String reply unchanged.
            Object result = ref.invoke(this, _methods[19], null, -6771640186812865738L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public boolean isBatteryDisconnected()
        throws java.rmi.RemoteException {
        try {
            // Slot 20 is the first of the battery queries resolved on BatteryManager. Each unboxes
            // a Boolean reply, so a null reply raises NullPointerException.
            Object result = ref.invoke(this, _methods[20], null, -7339227791433527919L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public boolean isBatteryFailure() throws java.rmi.RemoteException {
        try {
            // Slot 21 pairs with setBatteryFailure in slot 52. Both are resolved on
            // BatteryManager.
            Object result = ref.invoke(this, _methods[21], null, -10763058537344349L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public boolean isBatteryPower() throws java.rmi.RemoteException {
        try {
            // Slot 22 pairs with setBatteryPower in slot 53 on the same interface.
            Object result = ref.invoke(this, _methods[22], null, 6909272878747646011L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public boolean isCommunicationFailure()
        throws java.rmi.RemoteException {
        try {
            // Slot 23 is resolved on FieldDeviceGetter, while its setter in slot 54 is resolved on
            // FieldDeviceSetter.
            Object result = ref.invoke(this, _methods[23], null, 5022468809669797327L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public boolean isDebug() throws java.rmi.RemoteException {
        try {
            // Slot 24 reads the flag that setDebug, startDebug and resetDebug act on through their
            // own slots.
            Object result = ref.invoke(this, _methods[24], null, -207604931764522218L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public boolean isDeepDebug() throws java.rmi.RemoteException {
        try {
            // Slot 25 is the deep-debug counterpart of isDebug, also looked up on
            // FieldDeviceGetter.
            Object result = ref.invoke(this, _methods[25], null, -8056675390306621628L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public boolean isDisabled() throws java.rmi.RemoteException {
        try {
            // Slot 26 resolves on BaseGetter, as do isMaintenance, isNormal and isUnconfigured.
            Object result = ref.invoke(this, _methods[26], null, 662154894340550194L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public boolean isDownloadFinished() throws java.rmi.RemoteException {
        try {
            // Slot 27 is resolved on FieldDeviceCommand next to isDownloading. The two are
            // separate remote calls, so their replies can reflect different moments.
            Object result = ref.invoke(this, _methods[27], null, 6900350027615920858L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public boolean isDownloading() throws java.rmi.RemoteException {
        try {
            // Slot 28 is a separate round trip from isDownloadFinished and getDownloadPercentage.
            // Reading all three takes three calls.
            Object result = ref.invoke(this, _methods[28], null, -4267973431989603068L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public boolean isFilterEnabled() throws java.rmi.RemoteException {
        try {
            // Slot 29 is looked up on AlarmEmitter, not on FiltrableAlarmEmitter.
            Object result = ref.invoke(this, _methods[29], null, -7019468812258583758L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public boolean isMaintenance() throws java.rmi.RemoteException {
        try {
            // Slot 30 resolves on BaseGetter. Its setter, setMaintenance, uses slot 58 on
            // BaseSetter.
            Object result = ref.invoke(this, _methods[30], null, -5423629433026162316L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public boolean isNormal() throws java.rmi.RemoteException {
        try {
            // Slot 31 resolves on BaseGetter. Unlike the other state flags, its setter setNormal
            // takes no argument.
            Object result = ref.invoke(this, _methods[31], null, -5795505098630528714L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public boolean isPowerPresent() throws java.rmi.RemoteException {
        try {
            // Slot 32 is resolved on FieldDeviceCommand, while isPowerUnknown below comes from
            // BatteryManager.
            Object result = ref.invoke(this, _methods[32], null, 3193353398553952414L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public boolean isPowerUnknown() throws java.rmi.RemoteException {
        try {
            // Slot 33 pairs with setPowerUnknown in slot 61.
            Object result = ref.invoke(this, _methods[33], null, -9027011399069475469L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public boolean isProtocolDebug() throws java.rmi.RemoteException {
        try {
            // Slot 34 resolves on FieldDeviceDebugVisibleCommand together with the other
            // protocol-debug calls.
            Object result = ref.invoke(this, _methods[34], null, -3246197451880386495L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public boolean isTamperAlarm() throws java.rmi.RemoteException {
        try {
            // Slot 35 comes from TamperedSensorGetter. isTamperBoxAlarm, next, comes from
            // IOXGetter instead.
            Object result = ref.invoke(this, _methods[35], null, 8752018610478375279L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public boolean isTamperBoxAlarm() throws java.rmi.RemoteException {
        try {
            // Slot 36 pairs with setTamperBoxAlarm in slot 64 on IOXSetter.
            Object result = ref.invoke(this, _methods[36], null, -2078010289758410735L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public boolean isUnconfigured() throws java.rmi.RemoteException {
        try {
            // Slot 37 resolves on BaseGetter and pairs with setUnconfigured in slot 65.
            Object result = ref.invoke(this, _methods[37], null, -8644401336018997099L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public void notifyStatusChange(byte statusBit,
        boolean state, short alarmCode)
        throws java.rmi.RemoteException {
        try {
            // The method returns void, so the value of invoke is discarded. The boolean is sent as
            // the shared Boolean.TRUE or Boolean.FALSE constant rather than a new object.
            ref.invoke(this, _methods[38], new Object[] {new Byte(statusBit), (state ? Boolean.TRUE : Boolean.FALSE), new Short(alarmCode)}, 654801846305397670L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public void notifyStatusChange(byte statusBit,
        boolean state, short alarmCode, Object info)
        throws java.rmi.RemoteException {
        try {
            // Uses the same first three arguments as the overload above, followed by info, which
            // is passed as is. Slot 39 and this hash select the four-argument form.
            ref.invoke(this, _methods[39], new Object[] {new Byte(statusBit), (state ? Boolean.TRUE : Boolean.FALSE), new Short(alarmCode), info}, -8182346249501178920L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public void ping() throws java.rmi.RemoteException {
        try {
            // Takes no arguments and returns nothing. A normal return only means that invoke
            // returned without throwing.
            ref.invoke(this, _methods[40], null, 5866401369815527589L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public void reboot() throws java.rmi.RemoteException {
        try {
            // This is the no-argument reboot in slot 41. reboot(boolean) below uses slot 42 and a
            // different hash.
            ref.invoke(this, _methods[41], null, -1478250872250398502L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public void reboot(boolean value)
        throws java.rmi.RemoteException {
        try {
            // The flag is sent as a shared Boolean constant through slot 42, the overload declared
            // on FieldDeviceCommand.
            ref.invoke(this, _methods[42], new Object[] {(value ? Boolean.TRUE : Boolean.FALSE)}, -5513349967527002017L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public void resetDebug() throws java.rmi.RemoteException {
        try {
            // Slot 43 is on FieldDeviceVisibleCommand, alongside startDebug in slot 66.
            ref.invoke(this, _methods[43], null, 3698627088023274695L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public void resetDeepDebug() throws java.rmi.RemoteException {
        try {
            // Slot 44 is the deep-debug reset, paired with startDeepDebug in slot 67.
            ref.invoke(this, _methods[44], null, -8217067694775415664L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public void resetProtocolDebug() throws java.rmi.RemoteException {
        try {
            // Slot 45 resolves on FieldDeviceDebugVisibleCommand next to setProtocolDebug in slot
            // 62.
            ref.invoke(this, _methods[45], null, 3399808332465728207L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public boolean restartModule() throws java.rmi.RemoteException {
        try {
            // Slot 46 comes from BaseDebugVisibleCommand. Unlike reboot, it unboxes and returns a
            // Boolean reply.
            Object result = ref.invoke(this, _methods[46], null, -897252165574483717L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public void saveEvent(axs.object.beans.BaseBean bean,
        int eventCode, short alarmCode, boolean state,
        Object info, long time,
        axs.util.ExtDbType[] extTypes)
        throws java.rmi.RemoteException {
        try {
            // All seven values go in declaration order. The int, short, boolean and long are
            // boxed, while the bean, info and extTypes are passed as references, matching slot 47
            // element by element.
            ref.invoke(this, _methods[47], new Object[] {bean, new Integer(eventCode), new Short(alarmCode), (state ? Boolean.TRUE : Boolean.FALSE), info, new Long(time), extTypes}, 1921718741641641349L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public void sendConfiguration() throws java.rmi.RemoteException {
        try {
            // Slot 48 takes no arguments and discards the reply of invoke.
            ref.invoke(this, _methods[48], null, -143963778381659584L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public void sendRequestStatus() throws java.rmi.RemoteException {
        try {
            // Slot 49 works like sendConfiguration: no arguments and a void result.
            ref.invoke(this, _methods[49], null, -6672833850305724601L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier)
        throws java.rmi.RemoteException {
        try {
            // The notifier is passed as the single argument. Which AcknowledgeNotifier is returned
            // is decided by the remote object, and the reply is only cast.
            Object result = ref.invoke(this, _methods[50], new Object[] {notifier}, 748267450445004120L);
            return ((AcknowledgeNotifier) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public void setBatteryDisconnected(boolean value)
        throws java.rmi.RemoteException {
        try {
            // Slot 51 is the first of three battery setters. Each sends its flag as a shared
            // Boolean constant and ignores the reply.
            ref.invoke(this, _methods[51], new Object[] {(value ? Boolean.TRUE : Boolean.FALSE)}, 7089729238425544307L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public void setBatteryFailure(boolean value)
        throws java.rmi.RemoteException {
        try {
            // Slot 52 is the setter side of isBatteryFailure.
            ref.invoke(this, _methods[52], new Object[] {(value ? Boolean.TRUE : Boolean.FALSE)}, 8397089907322656699L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public void setBatteryPower(boolean value)
        throws java.rmi.RemoteException {
        try {
            // Slot 53 is the setter side of isBatteryPower.
            ref.invoke(this, _methods[53], new Object[] {(value ? Boolean.TRUE : Boolean.FALSE)}, 6885568268677730380L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public void setCommunicationFailure(boolean value)
        throws java.rmi.RemoteException {
        try {
            // Slot 54 resolves on FieldDeviceSetter and is the counterpart of
            // isCommunicationFailure in slot 23.
            ref.invoke(this, _methods[54], new Object[] {(value ? Boolean.TRUE : Boolean.FALSE)}, -6409511070073162237L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public void setDebug(boolean value)
        throws java.rmi.RemoteException {
        try {
            // Slot 55 sets the same flag that isDebug reads, through a separate remote call.
            ref.invoke(this, _methods[55], new Object[] {(value ? Boolean.TRUE : Boolean.FALSE)}, -3195502464907809318L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public void setDeepDebug(boolean value)
        throws java.rmi.RemoteException {
        try {
            // Slot 56 is the setter side of isDeepDebug.
            ref.invoke(this, _methods[56], new Object[] {(value ? Boolean.TRUE : Boolean.FALSE)}, 3155033075749280331L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public void setDisabled(boolean value)
        throws java.rmi.RemoteException {
        try {
            // Slot 57 is on BaseSetter, together with setMaintenance, setNormal and
            // setUnconfigured.
            ref.invoke(this, _methods[57], new Object[] {(value ? Boolean.TRUE : Boolean.FALSE)}, 8444281786628153408L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public void setMaintenance(boolean value)
        throws java.rmi.RemoteException {
        try {
            // Slot 58 is the setter side of isMaintenance, resolved on BaseSetter.
            ref.invoke(this, _methods[58], new Object[] {(value ? Boolean.TRUE : Boolean.FALSE)}, 3232266083931455214L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public void setNormal() throws java.rmi.RemoteException {
        try {
            // setNormal takes no flag, unlike setDisabled and setMaintenance, so it passes null as
            // its argument array through slot 59.
            ref.invoke(this, _methods[59], null, 5406183078583716270L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public void setOutputById(int outputId, byte state,
        int duration) throws java.rmi.RemoteException {
        try {
            // The three arguments are boxed in the order outputId, state, duration, matching the
            // int, byte, int lookup of slot 60.
            ref.invoke(this, _methods[60], new Object[] {new Integer(outputId), new Byte(state), new Integer(duration)}, -1486683787602156682L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public void setPowerUnknown(boolean value)
        throws java.rmi.RemoteException {
        try {
            // Slot 61 is the setter side of isPowerUnknown, on BatteryManager.
            ref.invoke(this, _methods[61], new Object[] {(value ? Boolean.TRUE : Boolean.FALSE)}, -4230039559157260203L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public void setProtocolDebug() throws java.rmi.RemoteException {
        try {
            // Takes no argument, so it cannot clear the flag. That is left to resetProtocolDebug
            // in slot 45.
            ref.invoke(this, _methods[62], null, 174425988617222904L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public void setTamperAlarm(boolean value)
        throws java.rmi.RemoteException {
        try {
            // Slot 63 is resolved on TamperedSensorSetter.
            ref.invoke(this, _methods[63], new Object[] {(value ? Boolean.TRUE : Boolean.FALSE)}, 95529648021081921L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public void setTamperBoxAlarm(boolean value)
        throws java.rmi.RemoteException {
        try {
            // Slot 64 is resolved on IOXSetter, separate from setTamperAlarm.
            ref.invoke(this, _methods[64], new Object[] {(value ? Boolean.TRUE : Boolean.FALSE)}, -8750136990724895926L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public void setUnconfigured(boolean value)
        throws java.rmi.RemoteException {
        try {
            // Slot 65 is on BaseSetter and pairs with isUnconfigured.
            ref.invoke(this, _methods[65], new Object[] {(value ? Boolean.TRUE : Boolean.FALSE)}, -2129857246010464879L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public void startDebug() throws java.rmi.RemoteException {
        try {
            // Slot 66 has no arguments. resetDebug and setDebug reach the same flag through other
            // slots.
            ref.invoke(this, _methods[66], null, -5692306375875659956L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public void startDeepDebug() throws java.rmi.RemoteException {
        try {
            // Slot 67 has no arguments and pairs with resetDeepDebug in slot 44.
            ref.invoke(this, _methods[67], null, -437370711424317472L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public void stopDownload() throws java.rmi.RemoteException {
        try {
            // Slot 68 is on FieldDeviceCommand, the same interface as isDownloading and
            // getDownloadPercentage.
            ref.invoke(this, _methods[68], null, 2314556923881650175L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public void suspendApplication(boolean value)
        throws java.rmi.RemoteException {
        try {
            // Slot 69 sends its flag as a shared Boolean constant, and the void reply is
            // discarded.
            ref.invoke(this, _methods[69], new Object[] {(value ? Boolean.TRUE : Boolean.FALSE)}, -7792316067544261673L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public void syncDateTime() throws java.rmi.RemoteException {
        try {
            // Slot 70 sends no arguments. No time value is passed from this side.
            ref.invoke(this, _methods[70], null, 723087487344099435L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier)
        throws java.rmi.RemoteException {
        try {
            // Mirrors setAcknowledgeNotifier through slot 71, with the reply cast to
            // AcknowledgeNotifier.
            Object result = ref.invoke(this, _methods[71], new Object[] {notifier}, -6667698203507052596L);
            return ((AcknowledgeNotifier) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }

    public void wink() throws java.rmi.RemoteException {
        try {
            // Slot 72 is the last entry in the table, with no arguments and no result.
            ref.invoke(this, _methods[72], null, -7120793301847285267L);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException(
                    "undeclared checked exception", e);
        }
    }
}
