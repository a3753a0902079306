/*
 * Forwards every ControlGetter and ControlSetter call on a controller to a remote JVM through Java
 * RMI. A static initializer resolves one reflective Method for each remote operation. Each public
 * method passes that Method, its boxed arguments and a fixed long hash to the RemoteRef supplied
 * at construction, then unwraps the reply: getters return the remote Boolean as a primitive, while
 * setters and ping return nothing. Each remote method handles exceptions the same way, letting
 * runtime and remote exceptions through and wrapping any other checked exception in
 * UnexpectedException. The RemoteRef is the only per-instance state, and the class must finish
 * initializing before any instance can work.
 */
package axs.field.objects;

import axs.interfaces.getter.ControlGetter;
import axs.interfaces.setter.ControlSetter;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Stub class to allow RMI communication to BaseController objects
 */
public final class BaseController_Stub extends RemoteStub implements ControlGetter, ControlSetter {

    /**
     * Stub instances are serialized when handed to clients, since RemoteStub is Serializable, so
     * the class on both ends must carry this same value or deserialization fails with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2L;
    /**
     * One Method per remote operation, filled once by the static block and read only by the
     * matching public method. The Flag fields hold the overloads that take a boolean, kept apart
     * from the no-argument ones so that each overload has its own Method and hash.
     */
    private static Method methodIsBusy;
    private static Method methodIsDisabled;
    private static Method methodIsEmergency;
    private static Method methodIsLock;
    private static Method methodIsLockEntry;
    private static Method methodIsLockExit;
    private static Method methodIsMaintenance;
    private static Method methodIsNormal;
    private static Method methodIsOpen;
    private static Method methodIsOpenEntry;
    private static Method methodIsOpenExit;
    private static Method methodIsUnconfigured;
    private static Method methodIsUserSelected;
    private static Method methodPing;
    private static Method methodSetDisabled;
    private static Method methodSetEmergency;
    private static Method methodSetEmergencyFlag;
    private static Method methodSetLock;
    private static Method methodSetLockFlag;
    private static Method methodSetLockEntry;
    private static Method methodSetLockEntryFlag;
    private static Method methodSetLockExit;
    private static Method methodSetLockExitFlag;
    private static Method methodSetMaintenance;

    private static Method methodSetNormal;
    private static Method methodSetOpen;
    private static Method methodSetOpenFlag;
    private static Method methodSetOpenEntry;
    private static Method methodSetOpenEntryFlag;
    private static Method methodSetOpenExit;
    private static Method methodSetOpenExitFlag;
    private static Method methodSetUnconfigured;
    private static Method methodSetUserSelected;
    /**
     * Cache for the interfaces that declare the remote methods. Each starts null and is set by the
     * first loadClass call for its name inside the static block; every later lookup in the block
     * then reuses the stored Class.
     */
    static Class controlGetterClass;
    static Class baseGetterClass;
    static Class iProxyClass;
    static Class baseSetterClass;
    static Class controlSetterClass;

    static {
        // Runs once, when the class initializes. If any lookup fails the class never initializes
        // and every later use of BaseController_Stub fails too, so renaming or re-typing any one
        // of these interface methods breaks the whole stub rather than a single method.
        try {
            // The conditional loads and caches at once. On this line controlGetterClass is null,
            // so loadClass runs and its result is stored and used. By the isEmergency lookup below
            // the field is already set, and the stored Class is used directly.
            methodIsBusy = (controlGetterClass != null ? controlGetterClass : (controlGetterClass = loadClass("axs.interfaces.getter.ControlGetter"))).getMethod("isBusy");
            // isDisabled, isMaintenance, isNormal and isUnconfigured are resolved on BaseGetter,
            // not ControlGetter; the rest of the getters come from ControlGetter.
            methodIsDisabled = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled");
            methodIsEmergency = (controlGetterClass != null ? controlGetterClass : (controlGetterClass = loadClass("axs.interfaces.getter.ControlGetter"))).getMethod("isEmergency");
            methodIsLock = (controlGetterClass != null ? controlGetterClass : (controlGetterClass = loadClass("axs.interfaces.getter.ControlGetter"))).getMethod("isLock");
            methodIsLockEntry = (controlGetterClass != null ? controlGetterClass : (controlGetterClass = loadClass("axs.interfaces.getter.ControlGetter"))).getMethod("isLockEntry");
            methodIsLockExit = (controlGetterClass != null ? controlGetterClass : (controlGetterClass = loadClass("axs.interfaces.getter.ControlGetter"))).getMethod("isLockExit");
            methodIsMaintenance = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance");
            methodIsNormal = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal");
            methodIsOpen = (controlGetterClass != null ? controlGetterClass : (controlGetterClass = loadClass("axs.interfaces.getter.ControlGetter"))).getMethod("isOpen");
            methodIsOpenEntry = (controlGetterClass != null ? controlGetterClass : (controlGetterClass = loadClass("axs.interfaces.getter.ControlGetter"))).getMethod("isOpenEntry");
            methodIsOpenExit = (controlGetterClass != null ? controlGetterClass : (controlGetterClass = loadClass("axs.interfaces.getter.ControlGetter"))).getMethod("isOpenExit");
            methodIsUnconfigured = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured");
            methodIsUserSelected = (controlGetterClass != null ? controlGetterClass : (controlGetterClass = loadClass("axs.interfaces.getter.ControlGetter"))).getMethod("isUserSelected");
            // ping is resolved on IProxy, the only lookup here that uses that interface.
            methodPing = (iProxyClass != null ? iProxyClass : (iProxyClass = loadClass("axs.interfaces.remote.IProxy"))).getMethod("ping");
            // Boolean.TYPE is the primitive boolean class, so this matches setDisabled(boolean)
            // and not a method taking a Boolean object.
            methodSetDisabled = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", Boolean.TYPE);
            // setEmergency is looked up twice, with no parameters here and with a boolean on the
            // next line, because it is overloaded. The same pairing repeats for setLock,
            // setLockEntry, setLockExit, setOpen, setOpenEntry and setOpenExit.
            methodSetEmergency = (controlSetterClass != null ? controlSetterClass : (controlSetterClass = loadClass("axs.interfaces.setter.ControlSetter"))).getMethod("setEmergency");
            methodSetEmergencyFlag = (controlSetterClass != null ? controlSetterClass : (controlSetterClass = loadClass("axs.interfaces.setter.ControlSetter"))).getMethod("setEmergency", Boolean.TYPE);
            methodSetLock = (controlSetterClass != null ? controlSetterClass : (controlSetterClass = loadClass("axs.interfaces.setter.ControlSetter"))).getMethod("setLock");
            methodSetLockFlag = (controlSetterClass != null ? controlSetterClass : (controlSetterClass = loadClass("axs.interfaces.setter.ControlSetter"))).getMethod("setLock", Boolean.TYPE);
            methodSetLockEntry = (controlSetterClass != null ? controlSetterClass : (controlSetterClass = loadClass("axs.interfaces.setter.ControlSetter"))).getMethod("setLockEntry");
            methodSetLockEntryFlag = (controlSetterClass != null ? controlSetterClass : (controlSetterClass = loadClass("axs.interfaces.setter.ControlSetter"))).getMethod("setLockEntry", Boolean.TYPE);
            methodSetLockExit = (controlSetterClass != null ? controlSetterClass : (controlSetterClass = loadClass("axs.interfaces.setter.ControlSetter"))).getMethod("setLockExit");
            methodSetLockExitFlag = (controlSetterClass != null ? controlSetterClass : (controlSetterClass = loadClass("axs.interfaces.setter.ControlSetter"))).getMethod("setLockExit", Boolean.TYPE);
            methodSetMaintenance = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", Boolean.TYPE);
            // setNormal is taken with no parameters, while the other BaseSetter lookups
            // (setDisabled, setMaintenance, setUnconfigured) each take a boolean.
            methodSetNormal = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal");
            methodSetOpen = (controlSetterClass != null ? controlSetterClass : (controlSetterClass = loadClass("axs.interfaces.setter.ControlSetter"))).getMethod("setOpen");
            methodSetOpenFlag = (controlSetterClass != null ? controlSetterClass : (controlSetterClass = loadClass("axs.interfaces.setter.ControlSetter"))).getMethod("setOpen", Boolean.TYPE);
            methodSetOpenEntry = (controlSetterClass != null ? controlSetterClass : (controlSetterClass = loadClass("axs.interfaces.setter.ControlSetter"))).getMethod("setOpenEntry");
            methodSetOpenEntryFlag = (controlSetterClass != null ? controlSetterClass : (controlSetterClass = loadClass("axs.interfaces.setter.ControlSetter"))).getMethod("setOpenEntry", Boolean.TYPE);
            methodSetOpenExit = (controlSetterClass != null ? controlSetterClass : (controlSetterClass = loadClass("axs.interfaces.setter.ControlSetter"))).getMethod("setOpenExit");
            methodSetOpenExitFlag = (controlSetterClass != null ? controlSetterClass : (controlSetterClass = loadClass("axs.interfaces.setter.ControlSetter"))).getMethod("setOpenExit", Boolean.TYPE);
            methodSetUnconfigured = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", Boolean.TYPE);
            methodSetUserSelected = (controlSetterClass != null ? controlSetterClass : (controlSetterClass = loadClass("axs.interfaces.setter.ControlSetter"))).getMethod("setUserSelected", Boolean.TYPE);
        } catch (NoSuchMethodException exception) {
            // A static initializer cannot throw a checked exception, so NoSuchMethodException is
            // turned into an Error. Only the fixed message is carried.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    // Constructor
    public BaseController_Stub(RemoteRef ref) {
        // The RemoteRef is held by the superclass in the inherited ref field, which every remote
        // method below reads.
        super(ref);
    }

    /**
     * Resolves an interface name for the static block. It turns ClassNotFoundException into
     * NoClassDefFoundError, so a missing interface also aborts class initialization instead of
     * leaving a null Class cached.
     */
    static Class loadClass(String className) {
        try {
            // Class.forName uses the loader that defined this stub, so the named interfaces must
            // be visible to that loader.
            return Class.forName(className);
        } catch (ClassNotFoundException exception) {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    /**
     * Makes a call with no arguments (a null array) and expects a Boolean reply. The cast and
     * booleanValue turn the reply into a primitive, so a null reply raises NullPointerException
     * and a non-Boolean reply raises ClassCastException; the first catch passes both on unchanged.
     */
    public boolean isBusy() throws RemoteException {
        try {
            // The arguments are the stub itself, the Method, the argument array and a long method
            // hash. The hash must agree with the one the remote side computes for isBusy(), or the
            // call cannot be matched to a server method.
            return ((Boolean) ref.invoke(this, methodIsBusy, null, 5062323111608159578L)).booleanValue();
        } catch (RuntimeException exception) {
            // RuntimeException is caught first and rethrown as it is, so unchecked failures such
            // as the cast above are never wrapped.
            throw exception;
        } catch (RemoteException exception) {
            // RemoteException, which covers transport failures and errors RMI has already wrapped,
            // is also rethrown unchanged. It has to be caught before the general Exception clause
            // below.
            throw exception;
        } catch (Exception exception) {
            // invoke declares throws Exception, so any other checked exception lands here. It is
            // wrapped in UnexpectedException, which extends RemoteException, so callers only ever
            // see the declared type.
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Same request and reply handling as isBusy, but through the Method resolved on BaseGetter.
     * The hash belongs to isDisabled alone; copying it to another method would send the wrong
     * operation.
     */
    public boolean isDisabled() throws RemoteException {
        try {
            return ((Boolean) ref.invoke(this, methodIsDisabled, null, 662154894340550194L)).booleanValue();
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Only the Method and the hash differ from isBusy. Both are tied to one operation, so they
     * must change together.
     */
    public boolean isEmergency() throws RemoteException {
        try {
            return ((Boolean) ref.invoke(this, methodIsEmergency, null, 4726664334286949447L)).booleanValue();
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Reads the lock state with no arguments; a false reply arrives as Boolean.FALSE and becomes
     * false.
     */
    public boolean isLock() throws RemoteException {
        try {
            return ((Boolean) ref.invoke(this, methodIsLock, null, 5496337631765037789L)).booleanValue();
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Same pattern; the reply is unboxed, so a remote null surfaces here as NullPointerException,
     * not as false.
     */
    public boolean isLockEntry() throws RemoteException {
        try {
            return ((Boolean) ref.invoke(this, methodIsLockEntry, null, 6072275605436883155L)).booleanValue();
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * A negative hash is as valid as a positive one; only an exact match with the remote side
     * matters.
     */
    public boolean isLockExit() throws RemoteException {
        try {
            return ((Boolean) ref.invoke(this, methodIsLockExit, null, -2606443509882544931L)).booleanValue();
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Uses the Method from BaseGetter, like isDisabled.
     */
    public boolean isMaintenance() throws RemoteException {
        try {
            return ((Boolean) ref.invoke(this, methodIsMaintenance, null, -5423629433026162316L)).booleanValue();
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Uses the Method from BaseGetter, like isDisabled.
     */
    public boolean isNormal() throws RemoteException {
        try {
            return ((Boolean) ref.invoke(this, methodIsNormal, null, -5795505098630528714L)).booleanValue();
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Reads through ControlGetter, the same path as isLock.
     */
    public boolean isOpen() throws RemoteException {
        try {
            return ((Boolean) ref.invoke(this, methodIsOpen, null, 2284995025696174221L)).booleanValue();
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Same pattern as isOpen, with its own Method and hash.
     */
    public boolean isOpenEntry() throws RemoteException {
        try {
            return ((Boolean) ref.invoke(this, methodIsOpenEntry, null, 5360081376975093502L)).booleanValue();
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Same pattern as isOpen, with its own Method and hash.
     */
    public boolean isOpenExit() throws RemoteException {
        try {
            return ((Boolean) ref.invoke(this, methodIsOpenExit, null, -6622323672347566174L)).booleanValue();
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Uses the Method from BaseGetter. It takes no arguments, unlike setUnconfigured, which takes
     * a boolean.
     */
    public boolean isUnconfigured() throws RemoteException {
        try {
            return ((Boolean) ref.invoke(this, methodIsUnconfigured, null, -8644401336018997099L)).booleanValue();
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The last getter; it shares the isBusy handling of replies and exceptions.
     */
    public boolean isUserSelected() throws RemoteException {
        try {
            return ((Boolean) ref.invoke(this, methodIsUserSelected, null, -4205355130079591683L)).booleanValue();
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends no arguments and discards any result. A normal return means the remote call completed;
     * any failure surfaces as a RemoteException.
     */
    public void ping() throws RemoteException {
        try {
            ref.invoke(this, methodPing, null, 5866401369815527589L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The boolean goes into a one-element array as the shared Boolean.TRUE or Boolean.FALSE. For
     * example, setDisabled(true) sends {Boolean.TRUE} with the setDisabled(boolean) Method, and
     * the parameter's name has no effect on what is sent.
     */
    public void setDisabled(boolean enabled) throws RemoteException {
        try {
            ref.invoke(this, methodSetDisabled, new Object[]{enabled ? Boolean.TRUE : Boolean.FALSE}, 8444281786628153408L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The no-argument overload. It passes null arguments with methodSetEmergency;
     * setEmergency(boolean) below uses methodSetEmergencyFlag and a different hash instead.
     */
    public void setEmergency() throws RemoteException {
        try {
            ref.invoke(this, methodSetEmergency, null, -235183299827323840L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The boolean overload. For example, setEmergency(false) sends {Boolean.FALSE} with
     * methodSetEmergencyFlag.
     */
    public void setEmergency(boolean enabled) throws RemoteException {
        try {
            ref.invoke(this, methodSetEmergencyFlag, new Object[]{enabled ? Boolean.TRUE : Boolean.FALSE}, 6777575266344934267L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The no-argument overload of setLock. Pairing it with methodSetLockFlag would pass a Method
     * whose parameter count does not match the null argument array.
     */
    public void setLock() throws RemoteException {
        try {
            ref.invoke(this, methodSetLock, null, 3766485892649175428L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The boolean overload of setLock. The array holds exactly one element, matching the single
     * boolean parameter of methodSetLockFlag.
     */
    public void setLock(boolean enabled) throws RemoteException {
        try {
            ref.invoke(this, methodSetLockFlag, new Object[]{enabled ? Boolean.TRUE : Boolean.FALSE}, -8521539586147888790L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The no-argument overload of setLockEntry.
     */
    public void setLockEntry() throws RemoteException {
        try {
            ref.invoke(this, methodSetLockEntry, null, -927791403107436659L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The boolean overload of setLockEntry; true sends {Boolean.TRUE} with methodSetLockEntryFlag.
     */
    public void setLockEntry(boolean enabled) throws RemoteException {
        try {
            ref.invoke(this, methodSetLockEntryFlag, new Object[]{enabled ? Boolean.TRUE : Boolean.FALSE}, 3580085934430025022L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The no-argument overload of setLockExit.
     */
    public void setLockExit() throws RemoteException {
        try {
            ref.invoke(this, methodSetLockExit, null, 3215028936236448011L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The boolean overload of setLockExit; false sends {Boolean.FALSE} with methodSetLockExitFlag.
     */
    public void setLockExit(boolean enabled) throws RemoteException {
        try {
            ref.invoke(this, methodSetLockExitFlag, new Object[]{enabled ? Boolean.TRUE : Boolean.FALSE}, 6174668099826880722L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * A BaseSetter operation that takes a boolean and has no no-argument form in this stub.
     */
    public void setMaintenance(boolean enabled) throws RemoteException {
        try {
            ref.invoke(this, methodSetMaintenance, new Object[]{enabled ? Boolean.TRUE : Boolean.FALSE}, 3232266083931455214L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Passes no arguments, matching the parameterless setNormal lookup in the static block.
     */
    public void setNormal() throws RemoteException {
        try {
            ref.invoke(this, methodSetNormal, null, 5406183078583716270L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The no-argument overload of setOpen.
     */
    public void setOpen() throws RemoteException {
        try {
            ref.invoke(this, methodSetOpen, null, 6644547041982435958L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The boolean overload of setOpen, using methodSetOpenFlag.
     */
    public void setOpen(boolean enabled) throws RemoteException {
        try {
            ref.invoke(this, methodSetOpenFlag, new Object[]{enabled ? Boolean.TRUE : Boolean.FALSE}, -1273300597899474370L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The no-argument overload of setOpenEntry.
     */
    public void setOpenEntry() throws RemoteException {
        try {
            ref.invoke(this, methodSetOpenEntry, null, 4448790052926025870L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The boolean overload of setOpenEntry, using methodSetOpenEntryFlag.
     */
    public void setOpenEntry(boolean enabled) throws RemoteException {
        try {
            ref.invoke(this, methodSetOpenEntryFlag, new Object[]{enabled ? Boolean.TRUE : Boolean.FALSE}, -170648530794741672L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The no-argument overload of setOpenExit.
     */
    public void setOpenExit() throws RemoteException {
        try {
            ref.invoke(this, methodSetOpenExit, null, 7464269781975035762L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The boolean overload of setOpenExit, using methodSetOpenExitFlag.
     */
    public void setOpenExit(boolean enabled) throws RemoteException {
        try {
            ref.invoke(this, methodSetOpenExitFlag, new Object[]{enabled ? Boolean.TRUE : Boolean.FALSE}, -3504051517645292752L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * A BaseSetter operation that takes a boolean, resolved with Boolean.TYPE in the static block.
     */
    public void setUnconfigured(boolean enabled) throws RemoteException {
        try {
            ref.invoke(this, methodSetUnconfigured, new Object[]{enabled ? Boolean.TRUE : Boolean.FALSE}, -2129857246010464879L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The only ControlSetter operation here that exists only with a boolean parameter. The
     * one-element array matches the single parameter of methodSetUserSelected.
     */
    public void setUserSelected(boolean enabled) throws RemoteException {
        try {
            ref.invoke(this, methodSetUserSelected, new Object[]{enabled ? Boolean.TRUE : Boolean.FALSE}, -7032841237528048765L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
}
