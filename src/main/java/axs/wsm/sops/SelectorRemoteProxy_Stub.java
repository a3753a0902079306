/*
 * Client-side RMI stub for SelectorRemote: each interface method packs its arguments into an
 * Object array and hands them, together with a reflected Method and a method hash, to the
 * RemoteRef given at construction, which performs the call on the remote object and returns its
 * reply. The static initializer resolves one Method per remote operation when the class loads,
 * looking each up on the interface that declares or inherits it. It caches the Class objects it
 * needs in static fields, so each interface name is loaded at most once. Every forwarding method
 * applies the same error policy: runtime and remote exceptions pass through unchanged, and any
 * other checked exception is wrapped in UnexpectedException. Instances hold no state of their own
 * beyond the inherited remote reference.
 */
package axs.wsm.sops;

import axs.db.Transaction;
import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.SelectorRemote;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.beans.SelectionGuard;
import axs.object.beans.SelectorOutcome;
import axs.object.status.Status;
import axs.util.ExtDbType;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.List;

public final class SelectorRemoteProxy_Stub extends RemoteStub implements SelectorRemote {
    
    /**
     * Version tag for Java serialization of the stub. Peers holding copies of this class with
     * different tags fail to deserialize each other's stubs with InvalidClassException.
     */
    private static final long serialVersionUID = 2L;
    
    /**
     * There is one reflected Method per remote operation, all assigned once by the static
     * initializer. The numeric suffix keeps overloads apart, such as the two acknowledge methods
     * and the two setInactive methods. Each forwarding method must pass the field matching its own
     * signature, together with that operation's own hash.
     */
    private static Method $method_acknowledge_0;
    private static Method $method_acknowledge_1;
    private static Method $method_checkUser_2;
    private static Method $method_closeAllSelections_3;
    private static Method $method_closeAttendance_4;
    private static Method $method_closeSelection_5;
    private static Method $method_closeSelectionNoAttendance_6;
    private static Method $method_forceNextSelected_7;
    private static Method $method_getAlarmCodeFromStatusBit_8;
    private static Method $method_getAlarmCodes_9;
    private static Method $method_getAxsBean_10;
    private static Method $method_getInfo_11;
    private static Method $method_getSelectedUserList_12;
    private static Method $method_getStatus_13;
    private static Method $method_getTag_14;
    private static Method $method_isDisabled_15;
    private static Method $method_isFilterEnabled_16;
    private static Method $method_isInactive_17;
    private static Method $method_isMaintenance_18;
    private static Method $method_isMaxSelected_19;
    private static Method $method_isNormal_20;
    private static Method $method_isSomeSelected_21;
    private static Method $method_isUnconfigured_22;
    private static Method $method_notifyStatusChange_23;
    private static Method $method_notifyStatusChange_24;
    private static Method $method_ping_25;
    private static Method $method_restartModule_26;
    private static Method $method_saveEvent_27;
    private static Method $method_setAcknowledgeNotifier_28;
    private static Method $method_setActive_29;
    private static Method $method_setDisable_30;
    private static Method $method_setDisabled_31;
    private static Method $method_setEnable_32;
    private static Method $method_setInactive_33;
    private static Method $method_setInactive_34;
    private static Method $method_setMaintenance_35;
    private static Method $method_setMaxSelected_36;
    private static Method $method_setNormal_37;
    private static Method $method_setSomeSelected_38;
    private static Method $method_setUnconfigured_39;
    private static Method $method_unsetAcknowledgeNotifier_40;
    
    /**
     * Class objects are cached lazily by the conditional expressions in the static initializer.
     * Each starts null, is loaded on first use and is reused afterwards, so a name such as
     * SelectorCommand is resolved once even though several Methods are looked up on it.
     */
    static Class axs$interfaces$remote$AlarmEmitter;
    static Class axs$interfaces$remote$FiltrableAlarmEmitter;
    static Class axs$interfaces$command$SelectorCommand;
    static Class axs$db$Transaction;
    static Class axs$interfaces$visible$SelectorVisibleCommand;
    static Class axs$object$beans$SelectionGuard;
    static Class axs$interfaces$remote$BaseRemote;
    static Class axs$interfaces$command$BaseCommand;
    static Class axs$interfaces$getter$BaseGetter;
    static Class axs$interfaces$getter$SelectorGetter;
    static Class java$lang$Object;
    static Class axs$interfaces$remote$IProxy;
    static Class axs$interfaces$visible$BaseDebugVisibleCommand;
    static Class axs$object$beans$BaseBean;
    /**
     * Holds the array class of ExtDbType, not the element class. It is loaded by the JVM binary
     * name in the [L...; form so that it matches the ExtDbType[] last parameter of saveEvent.
     */
    static Class axs$util$ExtDbType$;
    static Class axs$interfaces$remote$AcknowledgeNotifier;
    static Class axs$interfaces$setter$SelectorSetter;
    static Class axs$interfaces$setter$BaseSetter;
    
    static {
        // All Methods are resolved up front, so an operation missing from an interface surfaces
        // while this class initializes, not on its first remote call.
        try {
            // An empty Class array selects the zero-argument overload. The next line picks the
            // short overload of the same name on FiltrableAlarmEmitter, which is why the two get
            // separate fields.
            $method_acknowledge_0 = (axs$interfaces$remote$AlarmEmitter != null ? axs$interfaces$remote$AlarmEmitter : (axs$interfaces$remote$AlarmEmitter = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge", new Class[] {});
            $method_acknowledge_1 = (axs$interfaces$remote$FiltrableAlarmEmitter != null ? axs$interfaces$remote$FiltrableAlarmEmitter : (axs$interfaces$remote$FiltrableAlarmEmitter = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", new Class[] { Short.TYPE });
            // Parameter types must be the exact declared types, here the Transaction class. A
            // subtype or supertype does not match in getMethod and would raise
            // NoSuchMethodException.
            $method_checkUser_2 = (axs$interfaces$command$SelectorCommand != null ? axs$interfaces$command$SelectorCommand : (axs$interfaces$command$SelectorCommand = classForName("axs.interfaces.command.SelectorCommand"))).getMethod("checkUser", new Class[] { axs$db$Transaction != null ? axs$db$Transaction : (axs$db$Transaction = classForName("axs.db.Transaction")) });
            $method_closeAllSelections_3 = (axs$interfaces$visible$SelectorVisibleCommand != null ? axs$interfaces$visible$SelectorVisibleCommand : (axs$interfaces$visible$SelectorVisibleCommand = classForName("axs.interfaces.visible.SelectorVisibleCommand"))).getMethod("closeAllSelections", new Class[] { axs$object$beans$SelectionGuard != null ? axs$object$beans$SelectionGuard : (axs$object$beans$SelectionGuard = classForName("axs.object.beans.SelectionGuard")) });
            // Primitive parameters are given as Integer.TYPE, the class of int; Integer.class
            // would describe a boxed parameter and fail to match the int signature.
            $method_closeAttendance_4 = (axs$interfaces$command$SelectorCommand != null ? axs$interfaces$command$SelectorCommand : (axs$interfaces$command$SelectorCommand = classForName("axs.interfaces.command.SelectorCommand"))).getMethod("closeAttendance", new Class[] { Integer.TYPE });
            // The order of the Class array, int then SelectionGuard, must mirror the declared
            // parameter order, and the forwarding method must box its arguments in the same order.
            $method_closeSelection_5 = (axs$interfaces$command$SelectorCommand != null ? axs$interfaces$command$SelectorCommand : (axs$interfaces$command$SelectorCommand = classForName("axs.interfaces.command.SelectorCommand"))).getMethod("closeSelection", new Class[] { Integer.TYPE, axs$object$beans$SelectionGuard != null ? axs$object$beans$SelectionGuard : (axs$object$beans$SelectionGuard = classForName("axs.object.beans.SelectionGuard")) });
            // Same parameter list as closeSelection, but a separate operation with its own Method
            // and hash; keeping the two apart decides which server method runs.
            $method_closeSelectionNoAttendance_6 = (axs$interfaces$command$SelectorCommand != null ? axs$interfaces$command$SelectorCommand : (axs$interfaces$command$SelectorCommand = classForName("axs.interfaces.command.SelectorCommand"))).getMethod("closeSelectionNoAttendance", new Class[] { Integer.TYPE, axs$object$beans$SelectionGuard != null ? axs$object$beans$SelectionGuard : (axs$object$beans$SelectionGuard = classForName("axs.object.beans.SelectionGuard")) });
            $method_forceNextSelected_7 = (axs$interfaces$visible$SelectorVisibleCommand != null ? axs$interfaces$visible$SelectorVisibleCommand : (axs$interfaces$visible$SelectorVisibleCommand = classForName("axs.interfaces.visible.SelectorVisibleCommand"))).getMethod("forceNextSelected", new Class[] {});
            // Byte.TYPE matches the primitive byte parameter; getAlarmCodeFromStatusBit is
            // resolved on BaseRemote.
            $method_getAlarmCodeFromStatusBit_8 = (axs$interfaces$remote$BaseRemote != null ? axs$interfaces$remote$BaseRemote : (axs$interfaces$remote$BaseRemote = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", new Class[] { Byte.TYPE });
            $method_getAlarmCodes_9 = (axs$interfaces$remote$FiltrableAlarmEmitter != null ? axs$interfaces$remote$FiltrableAlarmEmitter : (axs$interfaces$remote$FiltrableAlarmEmitter = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes", new Class[] {});
            $method_getAxsBean_10 = (axs$interfaces$remote$BaseRemote != null ? axs$interfaces$remote$BaseRemote : (axs$interfaces$remote$BaseRemote = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean", new Class[] {});
            $method_getInfo_11 = (axs$interfaces$remote$BaseRemote != null ? axs$interfaces$remote$BaseRemote : (axs$interfaces$remote$BaseRemote = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo", new Class[] {});
            $method_getSelectedUserList_12 = (axs$interfaces$visible$SelectorVisibleCommand != null ? axs$interfaces$visible$SelectorVisibleCommand : (axs$interfaces$visible$SelectorVisibleCommand = classForName("axs.interfaces.visible.SelectorVisibleCommand"))).getMethod("getSelectedUserList", new Class[] {});
            // getStatus is resolved on BaseCommand, while the getAxsBean, getInfo and getTag
            // lookups around it go through BaseRemote; Class.getMethod also finds public methods
            // inherited from superinterfaces.
            $method_getStatus_13 = (axs$interfaces$command$BaseCommand != null ? axs$interfaces$command$BaseCommand : (axs$interfaces$command$BaseCommand = classForName("axs.interfaces.command.BaseCommand"))).getMethod("getStatus", new Class[] {});
            $method_getTag_14 = (axs$interfaces$remote$BaseRemote != null ? axs$interfaces$remote$BaseRemote : (axs$interfaces$remote$BaseRemote = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getTag", new Class[] {});
            $method_isDisabled_15 = (axs$interfaces$getter$BaseGetter != null ? axs$interfaces$getter$BaseGetter : (axs$interfaces$getter$BaseGetter = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled", new Class[] {});
            $method_isFilterEnabled_16 = (axs$interfaces$remote$AlarmEmitter != null ? axs$interfaces$remote$AlarmEmitter : (axs$interfaces$remote$AlarmEmitter = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled", new Class[] {});
            $method_isInactive_17 = (axs$interfaces$getter$SelectorGetter != null ? axs$interfaces$getter$SelectorGetter : (axs$interfaces$getter$SelectorGetter = classForName("axs.interfaces.getter.SelectorGetter"))).getMethod("isInactive", new Class[] {});
            $method_isMaintenance_18 = (axs$interfaces$getter$BaseGetter != null ? axs$interfaces$getter$BaseGetter : (axs$interfaces$getter$BaseGetter = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance", new Class[] {});
            $method_isMaxSelected_19 = (axs$interfaces$getter$SelectorGetter != null ? axs$interfaces$getter$SelectorGetter : (axs$interfaces$getter$SelectorGetter = classForName("axs.interfaces.getter.SelectorGetter"))).getMethod("isMaxSelected", new Class[] {});
            $method_isNormal_20 = (axs$interfaces$getter$BaseGetter != null ? axs$interfaces$getter$BaseGetter : (axs$interfaces$getter$BaseGetter = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal", new Class[] {});
            $method_isSomeSelected_21 = (axs$interfaces$getter$SelectorGetter != null ? axs$interfaces$getter$SelectorGetter : (axs$interfaces$getter$SelectorGetter = classForName("axs.interfaces.getter.SelectorGetter"))).getMethod("isSomeSelected", new Class[] {});
            $method_isUnconfigured_22 = (axs$interfaces$getter$BaseGetter != null ? axs$interfaces$getter$BaseGetter : (axs$interfaces$getter$BaseGetter = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured", new Class[] {});
            // The two notifyStatusChange overloads differ only by a trailing Object parameter, so
            // each gets its own field and its own hash.
            $method_notifyStatusChange_23 = (axs$interfaces$remote$FiltrableAlarmEmitter != null ? axs$interfaces$remote$FiltrableAlarmEmitter : (axs$interfaces$remote$FiltrableAlarmEmitter = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] { Byte.TYPE, Boolean.TYPE, Short.TYPE });
            $method_notifyStatusChange_24 = (axs$interfaces$remote$FiltrableAlarmEmitter != null ? axs$interfaces$remote$FiltrableAlarmEmitter : (axs$interfaces$remote$FiltrableAlarmEmitter = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] { Byte.TYPE, Boolean.TYPE, Short.TYPE, java$lang$Object != null ? java$lang$Object : (java$lang$Object = classForName("java.lang.Object")) });
            $method_ping_25 = (axs$interfaces$remote$IProxy != null ? axs$interfaces$remote$IProxy : (axs$interfaces$remote$IProxy = classForName("axs.interfaces.remote.IProxy"))).getMethod("ping", new Class[] {});
            $method_restartModule_26 = (axs$interfaces$visible$BaseDebugVisibleCommand != null ? axs$interfaces$visible$BaseDebugVisibleCommand : (axs$interfaces$visible$BaseDebugVisibleCommand = classForName("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule", new Class[] {});
            // All seven parameter types are listed in declaration order, mixing primitive TYPE
            // constants, the BaseBean and Object classes, and the ExtDbType array class.
            $method_saveEvent_27 = (axs$interfaces$remote$FiltrableAlarmEmitter != null ? axs$interfaces$remote$FiltrableAlarmEmitter : (axs$interfaces$remote$FiltrableAlarmEmitter = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", new Class[] { axs$object$beans$BaseBean != null ? axs$object$beans$BaseBean : (axs$object$beans$BaseBean = classForName("axs.object.beans.BaseBean")), Integer.TYPE, Short.TYPE, Boolean.TYPE, java$lang$Object != null ? java$lang$Object : (java$lang$Object = classForName("java.lang.Object")), Long.TYPE, axs$util$ExtDbType$ != null ? axs$util$ExtDbType$ : (axs$util$ExtDbType$ = classForName("[Laxs.util.ExtDbType;")) });
            // setAcknowledgeNotifier and unsetAcknowledgeNotifier both take an AcknowledgeNotifier
            // and are resolved on AlarmEmitter, sharing one cached Class lookup.
            $method_setAcknowledgeNotifier_28 = (axs$interfaces$remote$AlarmEmitter != null ? axs$interfaces$remote$AlarmEmitter : (axs$interfaces$remote$AlarmEmitter = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", new Class[] { axs$interfaces$remote$AcknowledgeNotifier != null ? axs$interfaces$remote$AcknowledgeNotifier : (axs$interfaces$remote$AcknowledgeNotifier = classForName("axs.interfaces.remote.AcknowledgeNotifier")) });
            $method_setActive_29 = (axs$interfaces$visible$SelectorVisibleCommand != null ? axs$interfaces$visible$SelectorVisibleCommand : (axs$interfaces$visible$SelectorVisibleCommand = classForName("axs.interfaces.visible.SelectorVisibleCommand"))).getMethod("setActive", new Class[] {});
            // setDisable, with no arguments on SelectorSetter, and setDisabled(boolean) on
            // BaseSetter are different operations and are not overloads of each other.
            $method_setDisable_30 = (axs$interfaces$setter$SelectorSetter != null ? axs$interfaces$setter$SelectorSetter : (axs$interfaces$setter$SelectorSetter = classForName("axs.interfaces.setter.SelectorSetter"))).getMethod("setDisable", new Class[] {});
            $method_setDisabled_31 = (axs$interfaces$setter$BaseSetter != null ? axs$interfaces$setter$BaseSetter : (axs$interfaces$setter$BaseSetter = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new Class[] { Boolean.TYPE });
            $method_setEnable_32 = (axs$interfaces$setter$SelectorSetter != null ? axs$interfaces$setter$SelectorSetter : (axs$interfaces$setter$SelectorSetter = classForName("axs.interfaces.setter.SelectorSetter"))).getMethod("setEnable", new Class[] {});
            // The no-argument setInactive comes from SelectorVisibleCommand, while the boolean
            // form on the next line comes from SelectorSetter; each has its own Method field.
            $method_setInactive_33 = (axs$interfaces$visible$SelectorVisibleCommand != null ? axs$interfaces$visible$SelectorVisibleCommand : (axs$interfaces$visible$SelectorVisibleCommand = classForName("axs.interfaces.visible.SelectorVisibleCommand"))).getMethod("setInactive", new Class[] {});
            $method_setInactive_34 = (axs$interfaces$setter$SelectorSetter != null ? axs$interfaces$setter$SelectorSetter : (axs$interfaces$setter$SelectorSetter = classForName("axs.interfaces.setter.SelectorSetter"))).getMethod("setInactive", new Class[] { Boolean.TYPE });
            $method_setMaintenance_35 = (axs$interfaces$setter$BaseSetter != null ? axs$interfaces$setter$BaseSetter : (axs$interfaces$setter$BaseSetter = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new Class[] { Boolean.TYPE });
            $method_setMaxSelected_36 = (axs$interfaces$setter$SelectorSetter != null ? axs$interfaces$setter$SelectorSetter : (axs$interfaces$setter$SelectorSetter = classForName("axs.interfaces.setter.SelectorSetter"))).getMethod("setMaxSelected", new Class[] { Boolean.TYPE });
            $method_setNormal_37 = (axs$interfaces$setter$BaseSetter != null ? axs$interfaces$setter$BaseSetter : (axs$interfaces$setter$BaseSetter = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal", new Class[] {});
            $method_setSomeSelected_38 = (axs$interfaces$setter$SelectorSetter != null ? axs$interfaces$setter$SelectorSetter : (axs$interfaces$setter$SelectorSetter = classForName("axs.interfaces.setter.SelectorSetter"))).getMethod("setSomeSelected", new Class[] { Boolean.TYPE });
            $method_setUnconfigured_39 = (axs$interfaces$setter$BaseSetter != null ? axs$interfaces$setter$BaseSetter : (axs$interfaces$setter$BaseSetter = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new Class[] { Boolean.TYPE });
            $method_unsetAcknowledgeNotifier_40 = (axs$interfaces$remote$AlarmEmitter != null ? axs$interfaces$remote$AlarmEmitter : (axs$interfaces$remote$AlarmEmitter = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", new Class[] { axs$interfaces$remote$AcknowledgeNotifier != null ? axs$interfaces$remote$AcknowledgeNotifier : (axs$interfaces$remote$AcknowledgeNotifier = classForName("axs.interfaces.remote.AcknowledgeNotifier")) });
        }
        catch (NoSuchMethodException e) {
            // Because NoSuchMethodError is an Error, it leaves the static initializer as is
            // instead of being wrapped. The class is then marked as failed, and any later use of
            // it throws NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
    
    /**
     * The RemoteRef carries the endpoint and identity of the exported server object. RemoteStub
     * stores it in the inherited ref field that every forwarding method dispatches through; no
     * null check is made here.
     */
    public SelectorRemoteProxy_Stub(final RemoteRef ref) {
        super(ref);
    }
    
    /**
     * Forwards the zero-argument acknowledge. A null argument array stands for an empty parameter
     * list, and the reply arrives as a boxed Integer that is unboxed to the int result.
     */
    @Override
    public int acknowledge() throws RemoteException {
        try {
            // The long argument is the method hash RemoteRef uses to identify this operation on
            // the server. It belongs to this exact signature and differs from the hash of the
            // short overload.
            final Object invoke = this.ref.invoke((RemoteStub)this, SelectorRemoteProxy_Stub.$method_acknowledge_0, (Object[])null, 2833529689273637876L);
            return ((Integer)invoke).intValue();
        }
        catch (RuntimeException ex) {
            // Unchecked exceptions propagate unchanged; with RMI this includes runtime exceptions
            // thrown by the remote implementation and rethrown on the client.
            throw ex;
        }
        catch (RemoteException remoteEx) {
            // RemoteException must be caught before the general Exception clause. Otherwise
            // connection and marshalling failures would be rewrapped as UnexpectedException.
            throw remoteEx;
        }
        catch (Exception exception) {
            // Any other checked exception is not declared by this method, so it is wrapped in
            // UnexpectedException. That class is itself a RemoteException, which keeps the throws
            // clause to RemoteException alone.
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * The short code is boxed into a Short because invoke takes an Object array. For example, code
     * 3 travels as Short 3, and the Integer reply is unboxed.
     */
    @Override
    public int acknowledge(final short code) throws RemoteException {
        try {
            final Object invoke = this.ref.invoke((RemoteStub)this, SelectorRemoteProxy_Stub.$method_acknowledge_1, new Object[] { new Short(code) }, 7339895743229313096L);
            return ((Integer)invoke).intValue();
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException remoteEx) {
            throw remoteEx;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends the Transaction as the sole argument, so RMI can marshal it only if it is serializable
     * or a remote object. The reply is cast straight to SelectorOutcome, so a null reply reaches
     * the caller as null.
     */
    @Override
    public SelectorOutcome checkUser(final Transaction transaction) throws RemoteException {
        try {
            final Object invoke = this.ref.invoke((RemoteStub)this, SelectorRemoteProxy_Stub.$method_checkUser_2, new Object[] { transaction }, 4341276280903617592L);
            return (SelectorOutcome)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException remoteEx) {
            throw remoteEx;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError, so lookups
     * can sit inside the field-initializing expressions. The static block catches only
     * NoSuchMethodException, so a missing class aborts initialization of this stub.
     */
    static Class classForName(final String name) {
        try {
            // Single-argument Class.forName uses the loader that defined this class, so every
            // interface named above must be visible to that loader.
            return Class.forName(name);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    /**
     * The guard object is marshaled as the only argument. The cast of an Object to boolean unboxes
     * a Boolean, so the reply must be a non-null Boolean, or unboxing throws NullPointerException.
     */
    @Override
    public boolean closeAllSelections(final SelectionGuard selectionGuard) throws RemoteException {
        try {
            final Object invoke = this.ref.invoke((RemoteStub)this, SelectorRemoteProxy_Stub.$method_closeAllSelections_3, new Object[] { selectionGuard }, 6785023970120606570L);
            return (boolean)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException remoteEx) {
            throw remoteEx;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * The int is boxed before sending; for example, n = 5 is sent as Integer 5, and the server
     * unboxes it to match the int parameter of its Method.
     */
    @Override
    public boolean closeAttendance(final int n) throws RemoteException {
        try {
            final Object invoke = this.ref.invoke((RemoteStub)this, SelectorRemoteProxy_Stub.$method_closeAttendance_4, new Object[] { new Integer(n) }, -7123507573679986187L);
            return (boolean)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException remoteEx) {
            throw remoteEx;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Arguments are boxed in the same order as the Class array used to resolve the Method, int
     * first and then the guard. Swapping them would not match the parameter types used to marshal
     * the call.
     */
    @Override
    public boolean closeSelection(final int n, final SelectionGuard selectionGuard) throws RemoteException {
        try {
            final Object invoke = this.ref.invoke((RemoteStub)this, SelectorRemoteProxy_Stub.$method_closeSelection_5, new Object[] { new Integer(n), selectionGuard }, 8980696713354230337L);
            return (boolean)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException remoteEx) {
            throw remoteEx;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Identical in shape to closeSelection; only the Method field and the hash select the other
     * server operation, so these two lines must stay paired.
     */
    @Override
    public boolean closeSelectionNoAttendance(final int n, final SelectionGuard selectionGuard) throws RemoteException {
        try {
            final Object invoke = this.ref.invoke((RemoteStub)this, SelectorRemoteProxy_Stub.$method_closeSelectionNoAttendance_6, new Object[] { new Integer(n), selectionGuard }, 7022464467652364539L);
            return (boolean)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException remoteEx) {
            throw remoteEx;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * The call has no result, so the return value of invoke is discarded. The method still returns
     * only after the remote side has finished or failed, because invoke waits for the reply.
     */
    @Override
    public void forceNextSelected() throws RemoteException {
        try {
            this.ref.invoke((RemoteStub)this, SelectorRemoteProxy_Stub.$method_forceNextSelected_7, (Object[])null, -9127458678997552992L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException remoteEx) {
            throw remoteEx;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * The status bit travels as a Byte, and the reply is unboxed from Short; for example,
     * statusBit 2 is sent as Byte 2 and the short alarm code comes back.
     */
    @Override
    public short getAlarmCodeFromStatusBit(final byte statusBit) throws RemoteException {
        try {
            final Object invoke = this.ref.invoke((RemoteStub)this, SelectorRemoteProxy_Stub.$method_getAlarmCodeFromStatusBit_8, new Object[] { new Byte(statusBit) }, 9053204085992152602L);
            return ((Short)invoke).shortValue();
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException remoteEx) {
            throw remoteEx;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * The reply is cast to an AlarmCode array as a whole; an empty array or null is returned to
     * the caller unchanged.
     */
    @Override
    public AlarmCode[] getAlarmCodes() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke((RemoteStub)this, SelectorRemoteProxy_Stub.$method_getAlarmCodes_9, (Object[])null, -8194132267101360462L);
            return (AlarmCode[])invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException remoteEx) {
            throw remoteEx;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Each getter is a full network round trip to the remote object, so reading several properties
     * costs one call each, with no caching in the stub.
     */
    @Override
    public AxsBean getAxsBean() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke((RemoteStub)this, SelectorRemoteProxy_Stub.$method_getAxsBean_10, (Object[])null, 547752196132102964L);
            return (AxsBean)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException remoteEx) {
            throw remoteEx;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * The Informations reply is passed back as received; no state is stored in the stub between
     * calls.
     */
    @Override
    public Informations getInfo() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke((RemoteStub)this, SelectorRemoteProxy_Stub.$method_getInfo_11, (Object[])null, -8464189190294696250L);
            return (Informations)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException remoteEx) {
            throw remoteEx;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Casts to a raw List, so the element types are not checked here. A wrong element type only
     * shows up where the caller casts the elements.
     */
    @Override
    public List getSelectedUserList() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke((RemoteStub)this, SelectorRemoteProxy_Stub.$method_getSelectedUserList_12, (Object[])null, -3126346261602160290L);
            return (List)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException remoteEx) {
            throw remoteEx;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * getStatus is looked up on BaseCommand, not on a getter interface, but it is forwarded the
     * same way as the other zero-argument reads.
     */
    @Override
    public Status getStatus() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke((RemoteStub)this, SelectorRemoteProxy_Stub.$method_getStatus_13, (Object[])null, 1354475785114803452L);
            return (Status)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException remoteEx) {
            throw remoteEx;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Returns the remote object's tag String as received, null included, since a cast to String
     * accepts null.
     */
    @Override
    public String getTag() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke((RemoteStub)this, SelectorRemoteProxy_Stub.$method_getTag_14, (Object[])null, -6771640186812865738L);
            return (String)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException remoteEx) {
            throw remoteEx;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Like every boolean read here, the reply is unboxed from Boolean. A null reply would throw
     * NullPointerException in the stub instead of reading as false.
     */
    @Override
    public boolean isDisabled() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke((RemoteStub)this, SelectorRemoteProxy_Stub.$method_isDisabled_15, (Object[])null, 662154894340550194L);
            return (boolean)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException remoteEx) {
            throw remoteEx;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Resolved on AlarmEmitter, not on a getter interface, but forwarded with the same
     * zero-argument pattern.
     */
    @Override
    public boolean isFilterEnabled() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke((RemoteStub)this, SelectorRemoteProxy_Stub.$method_isFilterEnabled_16, (Object[])null, -7019468812258583758L);
            return (boolean)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException remoteEx) {
            throw remoteEx;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * This read goes through SelectorGetter, and setInactive(boolean) further down changes the
     * same remote state.
     */
    @Override
    public boolean isInactive() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke((RemoteStub)this, SelectorRemoteProxy_Stub.$method_isInactive_17, (Object[])null, -617390576578516384L);
            return (boolean)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException remoteEx) {
            throw remoteEx;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * The maintenance flag is read remotely on each call; the value can change between a read and
     * a later setMaintenance made by another client.
     */
    @Override
    public boolean isMaintenance() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke((RemoteStub)this, SelectorRemoteProxy_Stub.$method_isMaintenance_18, (Object[])null, -5423629433026162316L);
            return (boolean)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException remoteEx) {
            throw remoteEx;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Pairs with setMaxSelected(boolean); each read costs its own remote call.
     */
    @Override
    public boolean isMaxSelected() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke((RemoteStub)this, SelectorRemoteProxy_Stub.$method_isMaxSelected_19, (Object[])null, 3427808542707901706L);
            return (boolean)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException remoteEx) {
            throw remoteEx;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * A query only: it sends no arguments and leaves remote state unchanged from the stub's side,
     * unlike the setNormal command below.
     */
    @Override
    public boolean isNormal() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke((RemoteStub)this, SelectorRemoteProxy_Stub.$method_isNormal_20, (Object[])null, -5795505098630528714L);
            return (boolean)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException remoteEx) {
            throw remoteEx;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Pairs with setSomeSelected(boolean); the flag lives on the remote object, not in the stub.
     */
    @Override
    public boolean isSomeSelected() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke((RemoteStub)this, SelectorRemoteProxy_Stub.$method_isSomeSelected_21, (Object[])null, 8671102045081389390L);
            return (boolean)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException remoteEx) {
            throw remoteEx;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Pairs with setUnconfigured(boolean) and follows the same forwarding and error policy as the
     * other boolean reads.
     */
    @Override
    public boolean isUnconfigured() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke((RemoteStub)this, SelectorRemoteProxy_Stub.$method_isUnconfigured_22, (Object[])null, -8644401336018997099L);
            return (boolean)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException remoteEx) {
            throw remoteEx;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * The boolean is mapped to the shared Boolean.TRUE or Boolean.FALSE constants instead of
     * allocating a wrapper. The byte and short are boxed in the order the three-parameter Method
     * expects.
     */
    @Override
    public void notifyStatusChange(final byte statusBit, final boolean state, final short code) throws RemoteException {
        try {
            this.ref.invoke((RemoteStub)this, SelectorRemoteProxy_Stub.$method_notifyStatusChange_23, new Object[] { new Byte(statusBit), state ? Boolean.TRUE : Boolean.FALSE, new Short(code) }, 654801846305397670L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException remoteEx) {
            throw remoteEx;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * The extra Object is placed in the argument array as is; it may be null, and otherwise it
     * must be serializable or remote for RMI to marshal it.
     */
    @Override
    public void notifyStatusChange(final byte statusBit, final boolean state, final short code, final Object o) throws RemoteException {
        try {
            this.ref.invoke((RemoteStub)this, SelectorRemoteProxy_Stub.$method_notifyStatusChange_24, new Object[] { new Byte(statusBit), state ? Boolean.TRUE : Boolean.FALSE, new Short(code), o }, -8182346249501178920L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException remoteEx) {
            throw remoteEx;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends no arguments and returns nothing, so it returns normally only if the round trip
     * succeeded; any connection failure surfaces as RemoteException.
     */
    @Override
    public void ping() throws RemoteException {
        try {
            this.ref.invoke((RemoteStub)this, SelectorRemoteProxy_Stub.$method_ping_25, (Object[])null, 5866401369815527589L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException remoteEx) {
            throw remoteEx;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Resolved on BaseDebugVisibleCommand; the boolean reply is unboxed from the Boolean returned
     * by the remote side.
     */
    @Override
    public boolean restartModule() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke((RemoteStub)this, SelectorRemoteProxy_Stub.$method_restartModule_26, (Object[])null, -897252165574483717L);
            return (boolean)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException remoteEx) {
            throw remoteEx;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * All seven arguments are packed in declaration order: int to Integer, short to Short, boolean
     * to a Boolean constant and long to Long, while the bean, the Object and the ExtDbType array
     * pass by reference into marshalling.
     */
    @Override
    public void saveEvent(final BaseBean baseBean, final int type, final short code, final boolean state, final Object o, final long time, final ExtDbType[] extTypes) throws RemoteException {
        try {
            this.ref.invoke((RemoteStub)this, SelectorRemoteProxy_Stub.$method_saveEvent_27, new Object[] { baseBean, new Integer(type), new Short(code), state ? Boolean.TRUE : Boolean.FALSE, o, new Long(time), extTypes }, 1921718741641641349L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException remoteEx) {
            throw remoteEx;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Both the argument and the reply are AcknowledgeNotifier values; the reply is cast directly,
     * so null comes back as null.
     */
    @Override
    public AcknowledgeNotifier setAcknowledgeNotifier(final AcknowledgeNotifier acknowledgeNotifier) throws RemoteException {
        try {
            final Object invoke = this.ref.invoke((RemoteStub)this, SelectorRemoteProxy_Stub.$method_setAcknowledgeNotifier_28, new Object[] { acknowledgeNotifier }, 748267450445004120L);
            return (AcknowledgeNotifier)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException remoteEx) {
            throw remoteEx;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * The no-argument command from SelectorVisibleCommand. No reply is used, and completion means
     * the remote side returned.
     */
    @Override
    public void setActive() throws RemoteException {
        try {
            this.ref.invoke((RemoteStub)this, SelectorRemoteProxy_Stub.$method_setActive_29, (Object[])null, 6994226666427549163L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException remoteEx) {
            throw remoteEx;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Distinct from setDisabled(boolean) below: it has a separate Method resolved on
     * SelectorSetter and its own hash.
     */
    @Override
    public void setDisable() throws RemoteException {
        try {
            this.ref.invoke((RemoteStub)this, SelectorRemoteProxy_Stub.$method_setDisable_30, (Object[])null, 2720150999572243801L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException remoteEx) {
            throw remoteEx;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * The flag is sent as Boolean.TRUE or Boolean.FALSE; for example, setDisabled(true) sends
     * Boolean.TRUE to the BaseSetter operation.
     */
    @Override
    public void setDisabled(final boolean b) throws RemoteException {
        try {
            this.ref.invoke((RemoteStub)this, SelectorRemoteProxy_Stub.$method_setDisabled_31, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, 8444281786628153408L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException remoteEx) {
            throw remoteEx;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * The no-argument counterpart command to setDisable, forwarded with a null argument array.
     */
    @Override
    public void setEnable() throws RemoteException {
        try {
            this.ref.invoke((RemoteStub)this, SelectorRemoteProxy_Stub.$method_setEnable_32, (Object[])null, 6886396688206776936L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException remoteEx) {
            throw remoteEx;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * The no-argument setInactive from SelectorVisibleCommand. It is selected by its own Method
     * and hash, not by overload resolution on the server.
     */
    @Override
    public void setInactive() throws RemoteException {
        try {
            this.ref.invoke((RemoteStub)this, SelectorRemoteProxy_Stub.$method_setInactive_33, (Object[])null, -2752215048002262252L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException remoteEx) {
            throw remoteEx;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * The boolean setInactive from SelectorSetter; both overloads share a name, so only the Method
     * field and hash keep them apart.
     */
    @Override
    public void setInactive(final boolean b) throws RemoteException {
        try {
            this.ref.invoke((RemoteStub)this, SelectorRemoteProxy_Stub.$method_setInactive_34, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, 835509104240238165L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException remoteEx) {
            throw remoteEx;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * The flag is sent as a Boolean constant to the BaseSetter operation; isMaintenance reads the
     * resulting state in a separate round trip.
     */
    @Override
    public void setMaintenance(final boolean b) throws RemoteException {
        try {
            this.ref.invoke((RemoteStub)this, SelectorRemoteProxy_Stub.$method_setMaintenance_35, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, 3232266083931455214L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException remoteEx) {
            throw remoteEx;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Sets the remote max-selected flag; the stub does no validation and sends whatever value it
     * is given.
     */
    @Override
    public void setMaxSelected(final boolean b) throws RemoteException {
        try {
            this.ref.invoke((RemoteStub)this, SelectorRemoteProxy_Stub.$method_setMaxSelected_36, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, 5041745376259252833L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException remoteEx) {
            throw remoteEx;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * A no-argument command on BaseSetter, unlike the boolean-taking setters around it.
     */
    @Override
    public void setNormal() throws RemoteException {
        try {
            this.ref.invoke((RemoteStub)this, SelectorRemoteProxy_Stub.$method_setNormal_37, (Object[])null, 5406183078583716270L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException remoteEx) {
            throw remoteEx;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Forwards the flag as a Boolean constant; isSomeSelected reads it back in a separate call.
     */
    @Override
    public void setSomeSelected(final boolean b) throws RemoteException {
        try {
            this.ref.invoke((RemoteStub)this, SelectorRemoteProxy_Stub.$method_setSomeSelected_38, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, 4519046316711507272L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException remoteEx) {
            throw remoteEx;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Same boxing and error policy as the other boolean setters, resolved on BaseSetter.
     */
    @Override
    public void setUnconfigured(final boolean b) throws RemoteException {
        try {
            this.ref.invoke((RemoteStub)this, SelectorRemoteProxy_Stub.$method_setUnconfigured_39, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, -2129857246010464879L);
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException remoteEx) {
            throw remoteEx;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    
    /**
     * Mirrors setAcknowledgeNotifier with its own Method and hash. The returned notifier is cast
     * without a check, so a null reply is returned as null.
     */
    @Override
    public AcknowledgeNotifier unsetAcknowledgeNotifier(final AcknowledgeNotifier acknowledgeNotifier) throws RemoteException {
        try {
            final Object invoke = this.ref.invoke((RemoteStub)this, SelectorRemoteProxy_Stub.$method_unsetAcknowledgeNotifier_40, new Object[] { acknowledgeNotifier }, -6667698203507052596L);
            return (AcknowledgeNotifier)invoke;
        }
        catch (RuntimeException ex) {
            throw ex;
        }
        catch (RemoteException remoteEx) {
            throw remoteEx;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
}
