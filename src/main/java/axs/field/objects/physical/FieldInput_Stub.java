/*
 * Acts as the client-side RMI proxy for a remote object that offers the ZoneInputRemote,
 * BaseCommand, BaseRemote and AlarmEmitter operations. Each operation packs its arguments into an
 * Object array, boxing primitives, and passes them to the inherited RemoteRef along with a
 * reflective Method and a fixed long hash. The reference performs the call on the server, and the
 * result is cast or unboxed here to the declared return type. The static initializer resolves all
 * Method objects once, loading each declaring interface by name and caching its Class in a static
 * field, so class initialization must succeed before any stub can be built. Runtime and remote
 * exceptions pass through unchanged, and any other checked exception is wrapped so callers only
 * ever see RemoteException or unchecked exceptions.
 */
package axs.field.objects.physical;

import axs.db.types.AlarmCode;
import axs.interfaces.command.BaseCommand;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.IRemote;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.ZoneInputRemote;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Holds no state of its own beyond the RemoteRef kept by RemoteStub. The equals and hashCode
 * inherited from RemoteObject compare that reference, so two stubs for the same remote object are
 * equal even though they are separate instances.
 */
public final class FieldInput_Stub extends RemoteStub implements ZoneInputRemote, IRemote, BaseCommand, BaseRemote, AlarmEmitter {
   /**
    * Pins the serialized form's identifier, so a stub serialized by one JVM can be read by another
    * JVM that loads this class. Changing it makes stubs written earlier fail deserialization with
    * InvalidClassException.
    */
   private static final long serialVersionUID = 2L;
   
   /**
    * Reflective handles for the remote operations. They are assigned only in the static
    * initializer and then read by the matching method. Adding an operation needs both a field here
    * and a lookup line below, otherwise invoke receives a null Method.
    */
   private static java.lang.reflect.Method acknowledgeMethod;
   /**
    * Kept apart from acknowledgeMethod because the short overload is resolved on
    * FiltrableAlarmEmitter with its own parameter list and its own hash.
    */
   private static java.lang.reflect.Method acknowledgeWithCodeMethod;
   /**
    * Bound to a lookup whose parameter list is exactly Byte.TYPE, so it matches only the byte
    * overload.
    */
   private static java.lang.reflect.Method getAlarmCodeFromStatusBitMethod;
   private static java.lang.reflect.Method getAlarmCodesMethod;
   /**
    * Resolved on IVisibleCommand, not on any of the interfaces named in this class's implements
    * clause.
    */
   private static java.lang.reflect.Method getAnalogValueMethod;
   private static java.lang.reflect.Method getAxsBeanMethod;
   private static java.lang.reflect.Method getInfoMethod;
   private static java.lang.reflect.Method getStatusMethod;
   private static java.lang.reflect.Method getStringValueMethod;
   private static java.lang.reflect.Method getTagMethod;
   private static java.lang.reflect.Method getValueMethod;
   private static java.lang.reflect.Method isAlarmMethod;
   private static java.lang.reflect.Method isCutAlarmMethod;
   private static java.lang.reflect.Method isDisabledMethod;
   private static java.lang.reflect.Method isFailureMethod;
   private static java.lang.reflect.Method isFilterEnabledMethod;
   private static java.lang.reflect.Method isLedActiveMethod;
   private static java.lang.reflect.Method isMaintenanceMethod;
   private static java.lang.reflect.Method isMaskAlarmMethod;
   private static java.lang.reflect.Method isNormalMethod;
   private static java.lang.reflect.Method isPartialDisableMethod;
   private static java.lang.reflect.Method isPreAlarmMethod;
   private static java.lang.reflect.Method isSensorAutoExcludedMethod;
   private static java.lang.reflect.Method isSensorNormalMethod;
   private static java.lang.reflect.Method isShortCutAlarmMethod;
   private static java.lang.reflect.Method isTamperAlarmMethod;
   private static java.lang.reflect.Method isTamperingMethod;
   private static java.lang.reflect.Method isTestMethod;
   private static java.lang.reflect.Method isUnconfiguredMethod;
   private static java.lang.reflect.Method isUnknownMethod;
   private static java.lang.reflect.Method isZonePartialDisableMethod;
   private static java.lang.reflect.Method notifyDisabledMethod;
   private static java.lang.reflect.Method notifyPartialDisableMethod;
   /**
    * Handle for the three-argument notifyStatusChange; the four-argument form needs the separate
    * field that follows.
    */
   private static java.lang.reflect.Method notifyStatusChangeMethod;
   /**
    * Handle for the overload that adds an Object source; its lookup uses objectClass as the fourth
    * parameter type.
    */
   private static java.lang.reflect.Method notifyStatusChangeWithSourceMethod;
   /**
    * Resolved on IProxy; it is the only handle taken from that interface.
    */
   private static java.lang.reflect.Method pingMethod;
   private static java.lang.reflect.Method resetAlarmTestMethod;
   private static java.lang.reflect.Method resetPartialDisableMethod;
   private static java.lang.reflect.Method resetTotalDisableMethod;
   private static java.lang.reflect.Method restartModuleMethod;
   /**
    * Handle for saveEvent. Its seven parameter types are listed in the static initializer and must
    * match the order of the argument array built in saveEvent.
    */
   private static java.lang.reflect.Method saveEventMethod;
   private static java.lang.reflect.Method sendRequestStatusMethod;
   private static java.lang.reflect.Method setAcknowledgeNotifierMethod;
   private static java.lang.reflect.Method setAlarmMethod;
   private static java.lang.reflect.Method setAlarmTestMethod;
   private static java.lang.reflect.Method setAnalogValueMethod;
   private static java.lang.reflect.Method setArmedMethod;
   private static java.lang.reflect.Method setCutAlarmMethod;
   private static java.lang.reflect.Method setDisableMethod;
   private static java.lang.reflect.Method setDisabledMethod;
   private static java.lang.reflect.Method setDisarmedMethod;
   private static java.lang.reflect.Method setEnableMethod;
   private static java.lang.reflect.Method setForcedMethod;
   private static java.lang.reflect.Method setLedActiveMethod;
   private static java.lang.reflect.Method setMaintenanceMethod;
   private static java.lang.reflect.Method setMemoryAlarmMethod;
   private static java.lang.reflect.Method setNormalMethod;
   /**
    * Handle for the parameterless setPartialDisable, which is resolved on IVisibleCommand.
    */
   private static java.lang.reflect.Method setPartialDisableMethod;
   /**
    * Handle for setPartialDisable(boolean), which is resolved on ZoneInputSetter; the two
    * overloads therefore come from different interfaces and use different hashes.
    */
   private static java.lang.reflect.Method setPartialDisableWithFlagMethod;
   private static java.lang.reflect.Method setPreAlarmMethod;
   private static java.lang.reflect.Method setSensorAutoExcludedMethod;
   private static java.lang.reflect.Method setSensorNormalMethod;
   private static java.lang.reflect.Method setShortCutAlarmMethod;
   private static java.lang.reflect.Method setTamperAlarmMethod;
   private static java.lang.reflect.Method setTestMethod;
   private static java.lang.reflect.Method setTotalDisableMethod;
   private static java.lang.reflect.Method setUnconfiguredMethod;
   private static java.lang.reflect.Method setUnknownMethod;
   private static java.lang.reflect.Method setValueMethod;
   private static java.lang.reflect.Method setZonePartialDisableMethod;
   private static java.lang.reflect.Method unsetAcknowledgeNotifierMethod;
   private static java.lang.reflect.Method verifyMethod;
   
   // lazily loaded classes used to resolve the remote methods
   static java.lang.Class alarmEmitterClass;
   /**
    * Shared by the lookups for acknowledge(short), getAlarmCodes, both notifyStatusChange forms
    * and saveEvent. The null check in each lookup loads it the first time and reuses it
    * afterwards.
    */
   static java.lang.Class filtrableAlarmEmitterClass;
   /**
    * Declaring interface for getAlarmCodeFromStatusBit, getAxsBean, getInfo and getTag.
    */
   static java.lang.Class baseRemoteClass;
   /**
    * Holds IVisibleCommand. It serves value getters and disable/test commands alike.
    */
   static java.lang.Class visibleCommandClass;
   static java.lang.Class baseCommandClass;
   /**
    * Holds CeiBaseVisibleCommand, which serves isAlarm, sendRequestStatus and the arm, disarm,
    * enable, disable and forced commands.
    */
   static java.lang.Class ceiBaseVisibleCommandClass;
   static java.lang.Class cutSensorGetterClass;
   static java.lang.Class baseGetterClass;
   /**
    * Holds ZoneInputGetter. It is used by the largest group of boolean lookups and by verify.
    */
   static java.lang.Class zoneInputGetterClass;
   static java.lang.Class inputStatusGetterClass;
   static java.lang.Class tamperedSensorGetterClass;
   static java.lang.Class zoneInputRemoteClass;
   /**
    * Used as a parameter type, not as a declaring interface. It describes the Object arguments of
    * the four-argument notifyStatusChange and of saveEvent.
    */
   static java.lang.Class objectClass;
   /**
    * Holds IProxy, which is loaded only to resolve ping.
    */
   static java.lang.Class proxyClass;
   static java.lang.Class baseDebugVisibleCommandClass;
   static java.lang.Class baseBeanClass;
   /**
    * Loaded from the JVM binary name of ExtDbType[], because getMethod needs the exact array Class
    * for saveEvent's last parameter and Class.forName accepts that descriptor form.
    */
   static java.lang.Class extDbTypeArrayClass;
   /**
    * Parameter type for setAcknowledgeNotifier and unsetAcknowledgeNotifier. It is loaded once and
    * shared by both lookups.
    */
   static java.lang.Class acknowledgeNotifierClass;
   /**
    * Holds ZoneInputSetter, which is the source of the boolean setters for zone-specific flags and
    * of setPartialDisable(boolean).
    */
   static java.lang.Class zoneInputSetterClass;
   static java.lang.Class setterClass;
   static java.lang.Class cutSensorSetterClass;
   static java.lang.Class baseSetterClass;
   static java.lang.Class inputStatusSetterClass;
   static java.lang.Class tamperedSensorSetterClass;
   
   /**
    * Hands the reference to RemoteStub, which stores it in the inherited ref field that every call
    * below goes through. Using this constructor first forces class initialization, so every Method
    * field is already resolved before any instance exists.
    */
   public FieldInput_Stub(RemoteRef remoteRef) { 
      super(remoteRef); 
   }
   
   /**
    * Calls the parameterless acknowledge, resolved on AlarmEmitter, and returns the server's int.
    * The long passed to invoke is the method hash the server uses to select the operation, so it
    * has to stay paired with this exact signature.
    */
   @Override
public int acknowledge() throws RemoteException {
      try {
         // A null argument array stands for a call with no parameters.
         Object result = ref.invoke(this, acknowledgeMethod, null, 2833529689273637876L);
         // The int comes back boxed as an Integer. A null reply would make intValue throw
         // NullPointerException, which then leaves through the RuntimeException branch unwrapped.
         return ((Integer)result).intValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Calls the short overload resolved on FiltrableAlarmEmitter. The code is boxed into a Short
    * because invoke takes Object arguments; the Method's Short.TYPE parameter tells the reference
    * which primitive it stands for.
    */
   @Override
public int acknowledge(short code) throws RemoteException {
      try {
         Object result = ref.invoke(this, acknowledgeWithCodeMethod, new java.lang.Object[]{new java.lang.Short(code)}, 7339895743229313096L);
         return ((Integer)result).intValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Resolves a class by name with Class.forName, using this class's defining loader, and turns a
    * missing class into NoClassDefFoundError with the same message. Being an Error, it leaves the
    * static initializer as-is rather than wrapped in ExceptionInInitializerError, and the class
    * stays unusable afterwards.
    */
   static java.lang.Class loadClass(String className)
   {
       try {
           return java.lang.Class.forName(className);
       } catch(ClassNotFoundException e) {
           throw new NoClassDefFoundError(e.getMessage());
       }
   }
   
   /**
    * Sends the status byte boxed as a Byte and unboxes the Short reply into the returned short.
    * The lookup on BaseRemote matches only a single byte parameter.
    */
   @Override
public short getAlarmCodeFromStatusBit(byte statusBit) throws RemoteException {
      try {
         Object result = ref.invoke(this, getAlarmCodeFromStatusBitMethod, new java.lang.Object[]{new java.lang.Byte(statusBit)}, 9053204085992152602L);
         return ((Short)result).shortValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Returns the reply cast to AlarmCode[]. Unlike the primitive getters, a null reply passes
    * through the cast and reaches the caller as null.
    */
   @Override
public AlarmCode[] getAlarmCodes() throws RemoteException {
      try {
         Object result = ref.invoke(this, getAlarmCodesMethod, null, -8194132267101360462L);
         return (axs.db.types.AlarmCode[])result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Reads a byte value through IVisibleCommand. The reply must be a Byte, or the cast throws
    * ClassCastException, which is then rethrown unwrapped.
    */
   @Override
public byte getAnalogValue() throws RemoteException {
      try {
         Object result = ref.invoke(this, getAnalogValueMethod, null, -1118632657885350393L);
         return ((Byte)result).byteValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Fetches the server's AxsBean through BaseRemote. The cast to AxsBean lets a null reply
    * through unchanged.
    */
   @Override
public AxsBean getAxsBean() throws RemoteException {
      try {
         Object result = ref.invoke(this, getAxsBeanMethod, null, 547752196132102964L);
         return (axs.object.beans.AxsBean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Returns the server's Informations object, resolved on BaseRemote. The result is cast without
    * any conversion.
    */
   @Override
public Informations getInfo() throws RemoteException {
      try {
         Object result = ref.invoke(this, getInfoMethod, null, -8464189190294696250L);
         return (axs.interfaces.remote.Informations)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Returns the Status through the BaseCommand handle. It is the only operation resolved on
    * BaseCommand.
    */
   @Override
public Status getStatus() throws RemoteException {
      try {
         Object result = ref.invoke(this, getStatusMethod, null, 1354475785114803452L);
         return (axs.object.status.Status)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Returns the string form of the value through IVisibleCommand. A null reply is returned as
    * null.
    */
   @Override
public String getStringValue() throws RemoteException {
      try {
         Object result = ref.invoke(this, getStringValueMethod, null, -1269709652464454257L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Returns the tag string resolved on BaseRemote and does no processing on the client side.
    */
   @Override
public String getTag() throws RemoteException {
      try {
         Object result = ref.invoke(this, getTagMethod, null, -6771640186812865738L);
         return (String)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Reads the plain value as a byte through IVisibleCommand; it is separate from getAnalogValue,
    * which has its own handle and hash.
    */
   @Override
public byte getValue() throws RemoteException {
      try {
         Object result = ref.invoke(this, getValueMethod, null, -857188408822768299L);
         return ((Byte)result).byteValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Resolved on CeiBaseVisibleCommand, unlike most boolean getters here. The Boolean reply is
    * unboxed, so a null reply would surface as NullPointerException.
    */
   @Override
public boolean isAlarm() throws RemoteException {
      try {
         Object result = ref.invoke(this, isAlarmMethod, null, 5264157423731702558L);
         return ((Boolean)result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Reads the cut-alarm flag via CutSensorGetter; its writer, setCutAlarm, is resolved on
    * CutSensorSetter.
    */
   @Override
public boolean isCutAlarm() throws RemoteException {
      try {
         Object result = ref.invoke(this, isCutAlarmMethod, null, -2050737738649311369L);
         return ((Boolean)result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Resolved on BaseGetter. setDisabled(boolean) on BaseSetter is its counterpart for writing.
    */
   @Override
public boolean isDisabled() throws RemoteException {
      try {
         Object result = ref.invoke(this, isDisabledMethod, null, 662154894340550194L);
         return ((Boolean)result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Queries the failure flag through ZoneInputGetter. No setter for it is exposed by this stub.
    */
   @Override
public boolean isFailure() throws RemoteException {
      try {
         Object result = ref.invoke(this, isFailureMethod, null, 3151396377877425584L);
         return ((Boolean)result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Resolved on AlarmEmitter, alongside acknowledge() and the notifier registration calls.
    */
   @Override
public boolean isFilterEnabled() throws RemoteException {
      try {
         Object result = ref.invoke(this, isFilterEnabledMethod, null, -7019468812258583758L);
         return ((Boolean)result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Reads the LED flag through InputStatusGetter; setLedActive writes it through
    * InputStatusSetter.
    */
   @Override
public boolean isLedActive() throws RemoteException {
      try {
         Object result = ref.invoke(this, isLedActiveMethod, null, -9197583062756520629L);
         return ((Boolean)result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Reads the maintenance flag through BaseGetter; its writer is setMaintenance on BaseSetter.
    */
   @Override
public boolean isMaintenance() throws RemoteException {
      try {
         Object result = ref.invoke(this, isMaintenanceMethod, null, -5423629433026162316L);
         return ((Boolean)result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Resolved on InputStatusGetter. The stub has no matching setter for this flag.
    */
   @Override
public boolean isMaskAlarm() throws RemoteException {
      try {
         Object result = ref.invoke(this, isMaskAlarmMethod, null, 2754684070923498002L);
         return ((Boolean)result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Asks BaseGetter whether the object is normal. The parameterless setNormal on BaseSetter is
    * the related command.
    */
   @Override
public boolean isNormal() throws RemoteException {
      try {
         Object result = ref.invoke(this, isNormalMethod, null, -5795505098630528714L);
         return ((Boolean)result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Reads the partial-disable flag through ZoneInputGetter. It is distinct from
    * isZonePartialDisable, which uses another handle.
    */
   @Override
public boolean isPartialDisable() throws RemoteException {
      try {
         Object result = ref.invoke(this, isPartialDisableMethod, null, 3362619142920292979L);
         return ((Boolean)result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Reads the pre-alarm flag via ZoneInputGetter; setPreAlarm on ZoneInputSetter writes it.
    */
   @Override
public boolean isPreAlarm() throws RemoteException {
      try {
         Object result = ref.invoke(this, isPreAlarmMethod, null, -8420379768494098141L);
         return ((Boolean)result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Resolved on ZoneInputGetter; setSensorAutoExcluded is the matching writer.
    */
   @Override
public boolean isSensorAutoExcluded() throws RemoteException {
      try {
         Object result = ref.invoke(this, isSensorAutoExcludedMethod, null, -5681891919682474908L);
         return ((Boolean)result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Resolved on ZoneInputGetter; setSensorNormal(boolean) is the writer and is separate from the
    * parameterless setNormal.
    */
   @Override
public boolean isSensorNormal() throws RemoteException {
      try {
         Object result = ref.invoke(this, isSensorNormalMethod, null, -3584156388265638573L);
         return ((Boolean)result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Reads the short-cut alarm flag via ZoneInputGetter; setShortCutAlarm writes it.
    */
   @Override
public boolean isShortCutAlarm() throws RemoteException {
      try {
         Object result = ref.invoke(this, isShortCutAlarmMethod, null, -4572103356538498347L);
         return ((Boolean)result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Resolved on TamperedSensorGetter; setTamperAlarm on TamperedSensorSetter is its writer.
    */
   @Override
public boolean isTamperAlarm() throws RemoteException {
      try {
         Object result = ref.invoke(this, isTamperAlarmMethod, null, 8752018610478375279L);
         return ((Boolean)result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Resolved on ZoneInputGetter, not on TamperedSensorGetter, even though it sits next to
    * isTamperAlarm.
    */
   @Override
public boolean isTampering() throws RemoteException {
      try {
         Object result = ref.invoke(this, isTamperingMethod, null, 6907000140382987229L);
         return ((Boolean)result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Reads the test flag through ZoneInputGetter; setTest(boolean) writes it.
    */
   @Override
public boolean isTest() throws RemoteException {
      try {
         Object result = ref.invoke(this, isTestMethod, null, -5902191643326064219L);
         return ((Boolean)result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Reads the unconfigured flag through BaseGetter; setUnconfigured on BaseSetter writes it.
    */
   @Override
public boolean isUnconfigured() throws RemoteException {
      try {
         Object result = ref.invoke(this, isUnconfiguredMethod, null, -8644401336018997099L);
         return ((Boolean)result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Reads through ZoneInputGetter, while the writer, setUnknown, is resolved on
    * InputStatusSetter.
    */
   @Override
public boolean isUnknown() throws RemoteException {
      try {
         Object result = ref.invoke(this, isUnknownMethod, null, -2332023469912709263L);
         return ((Boolean)result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Reads the zone-level partial-disable flag via ZoneInputGetter; setZonePartialDisable writes
    * it.
    */
   @Override
public boolean isZonePartialDisable() throws RemoteException {
      try {
         Object result = ref.invoke(this, isZonePartialDisableMethod, null, -351022104776898129L);
         return ((Boolean)result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Resolved on ZoneInputRemote. The boolean is sent as the shared Boolean.TRUE or Boolean.FALSE
    * constant, so no wrapper is allocated, and invoke's result is discarded because the operation
    * is void.
    */
   @Override
public void notifyDisabled(boolean disabled) throws RemoteException {
      try {
         ref.invoke(this, notifyDisabledMethod, new java.lang.Object[]{disabled ? Boolean.TRUE : Boolean.FALSE}, 8808550643919860514L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }
   
   /**
    * Resolved on ZoneInputRemote like notifyDisabled, and it sends its flag the same way.
    */
   @Override
public void notifyPartialDisable(boolean partialDisable) throws RemoteException {
      try {
         ref.invoke(this, notifyPartialDisableMethod, new java.lang.Object[]{partialDisable ? Boolean.TRUE : Boolean.FALSE}, -2652512981144117381L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }
   
   /**
    * Sends the status bit, the active flag and the alarm code in that order, matching the Byte,
    * Boolean and Short types the lookup declared.
    */
   @Override
public void notifyStatusChange(byte statusBit, boolean active, short alarmCode) throws RemoteException {
      try {
         ref.invoke(this, notifyStatusChangeMethod, new java.lang.Object[]{new java.lang.Byte(statusBit), active ? Boolean.TRUE : Boolean.FALSE, new java.lang.Short(alarmCode)}, 654801846305397670L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }
   
   /**
    * Adds a fourth argument that is passed as given, including null. Since it is marshalled like
    * any RMI argument, a source that is neither serializable nor remote makes the call fail with
    * MarshalException, a RemoteException.
    */
   @Override
public void notifyStatusChange(byte statusBit, boolean active, short alarmCode, Object source) throws RemoteException {
      try {
         ref.invoke(this, notifyStatusChangeWithSourceMethod, new java.lang.Object[]{new java.lang.Byte(statusBit), active ? Boolean.TRUE : Boolean.FALSE, new java.lang.Short(alarmCode), source}, -8182346249501178920L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }
   
   /**
    * Resolved on IProxy and takes no arguments. It returns normally only when the round trip
    * succeeds; otherwise it throws RemoteException.
    */
   @Override
public void ping() throws RemoteException {
      try {
         ref.invoke(this, pingMethod, null, 5866401369815527589L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }
   
   /**
    * Resolved on IVisibleCommand; setAlarmTest, on the same interface, is its counterpart.
    */
   @Override
public void resetAlarmTest() throws RemoteException {
      try {
         ref.invoke(this, resetAlarmTestMethod, null, -251954767120253469L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }
   
   /**
    * Resolved on IVisibleCommand; it takes no arguments and returns nothing.
    */
   @Override
public void resetPartialDisable() throws RemoteException {
      try {
         ref.invoke(this, resetPartialDisableMethod, null, 4395851878282153499L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }
   
   /**
    * Resolved on IVisibleCommand; setTotalDisable on the same interface is its counterpart.
    */
   @Override
public void resetTotalDisable() throws RemoteException {
      try {
         ref.invoke(this, resetTotalDisableMethod, null, 6629072045714063114L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }
   
   /**
    * Resolved on BaseDebugVisibleCommand, the only operation taken from it, and it unboxes a
    * Boolean reply.
    */
   @Override
public boolean restartModule() throws RemoteException {
      try {
         Object result = ref.invoke(this, restartModuleMethod, null, -897252165574483717L);
         return ((Boolean)result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends seven arguments in the order of the parameter types in the saveEvent lookup: the bean,
    * an Integer id, a Short code, the Boolean flag, the source, a Long timestamp and the ExtDbType
    * array. Reordering either side breaks the call, and any argument that cannot be marshalled
    * raises MarshalException.
    */
   @Override
public void saveEvent(BaseBean bean, int eventId, short alarmCode, boolean active, Object source, long timestamp, ExtDbType[] dbTypes) throws RemoteException {
      try {
         ref.invoke(this, saveEventMethod, new java.lang.Object[]{bean, new java.lang.Integer(eventId), new java.lang.Short(alarmCode), active ? Boolean.TRUE : Boolean.FALSE, source, new java.lang.Long(timestamp), dbTypes}, 1921718741641641349L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }
   
   /**
    * Resolved on CeiBaseVisibleCommand; it has no arguments and no result.
    */
   @Override
public void sendRequestStatus() throws RemoteException {
      try {
         ref.invoke(this, sendRequestStatusMethod, null, -6672833850305724601L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }
   
   /**
    * Registers a notifier through AlarmEmitter. The notifier is marshalled like any argument, and
    * the AcknowledgeNotifier reply is cast and may be null.
    */
   @Override
public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
      try {
         Object result = ref.invoke(this, setAcknowledgeNotifierMethod, new java.lang.Object[]{notifier}, 748267450445004120L);
         return (axs.interfaces.remote.AcknowledgeNotifier)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Resolved on ZoneInputSetter and sends a Boolean constant; isAlarm, by contrast, is resolved
    * on CeiBaseVisibleCommand.
    */
   @Override
public void setAlarm(boolean value) throws RemoteException {
      try {
         ref.invoke(this, setAlarmMethod, new java.lang.Object[]{value ? Boolean.TRUE : Boolean.FALSE}, -3408774242103746645L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }
   
   /**
    * Resolved on IVisibleCommand; resetAlarmTest is its counterpart.
    */
   @Override
public void setAlarmTest() throws RemoteException {
      try {
         ref.invoke(this, setAlarmTestMethod, null, 861976107554323372L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }
   
   /**
    * Writes a byte, boxed as a Byte, through ISetter; it is the only operation resolved on that
    * interface.
    */
   @Override
public void setAnalogValue(byte value) throws RemoteException {
      try {
         ref.invoke(this, setAnalogValueMethod, new java.lang.Object[]{new java.lang.Byte(value)}, -296869153326826941L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }
   
   /**
    * Resolved on CeiBaseVisibleCommand, like setDisarmed, and it takes no arguments.
    */
   @Override
public void setArmed() throws RemoteException {
      try {
         ref.invoke(this, setArmedMethod, null, 3341177258367493013L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }
   
   /**
    * Resolved on CutSensorSetter; it sends its flag as a Boolean constant.
    */
   @Override
public void setCutAlarm(boolean value) throws RemoteException {
      try {
         ref.invoke(this, setCutAlarmMethod, new java.lang.Object[]{value ? Boolean.TRUE : Boolean.FALSE}, 7141655758343431009L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }
   
   /**
    * This parameterless command comes from CeiBaseVisibleCommand and is distinct from
    * setDisabled(boolean) on BaseSetter.
    */
   @Override
public void setDisable() throws RemoteException {
      try {
         ref.invoke(this, setDisableMethod, null, 2720150999572243801L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }
   
   /**
    * Resolved on BaseSetter. Its name and hash differ from setDisable, so the two cannot be
    * interchanged.
    */
   @Override
public void setDisabled(boolean value) throws RemoteException {
      try {
         ref.invoke(this, setDisabledMethod, new java.lang.Object[]{value ? Boolean.TRUE : Boolean.FALSE}, 8444281786628153408L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }
   
   /**
    * Resolved on CeiBaseVisibleCommand; it takes no arguments.
    */
   @Override
public void setDisarmed() throws RemoteException {
      try {
         ref.invoke(this, setDisarmedMethod, null, -3202907345340003628L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }
   
   /**
    * Resolved on CeiBaseVisibleCommand; it takes no arguments.
    */
   @Override
public void setEnable() throws RemoteException {
      try {
         ref.invoke(this, setEnableMethod, null, 6886396688206776936L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }
   
   /**
    * Resolved on CeiBaseVisibleCommand; it takes no arguments.
    */
   @Override
public void setForced() throws RemoteException {
      try {
         ref.invoke(this, setForcedMethod, null, 3075945622265324726L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }
   
   /**
    * Resolved on InputStatusSetter and sends the flag as a Boolean constant.
    */
   @Override
public void setLedActive(boolean value) throws RemoteException {
      try {
         ref.invoke(this, setLedActiveMethod, new java.lang.Object[]{value ? Boolean.TRUE : Boolean.FALSE}, 220438860606481490L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }
   
   /**
    * Resolved on BaseSetter and sends the flag as a Boolean constant.
    */
   @Override
public void setMaintenance(boolean value) throws RemoteException {
      try {
         ref.invoke(this, setMaintenanceMethod, new java.lang.Object[]{value ? Boolean.TRUE : Boolean.FALSE}, 3232266083931455214L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }
   
   /**
    * Resolved on InputStatusSetter. The stub has no matching getter for this flag.
    */
   @Override
public void setMemoryAlarm(boolean value) throws RemoteException {
      try {
         ref.invoke(this, setMemoryAlarmMethod, new java.lang.Object[]{value ? Boolean.TRUE : Boolean.FALSE}, -1396155286988806376L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }
   
   /**
    * Resolved on BaseSetter; it is the parameterless counterpart to isNormal.
    */
   @Override
public void setNormal() throws RemoteException {
      try {
         ref.invoke(this, setNormalMethod, null, 5406183078583716270L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }
   
   /**
    * Calls the parameterless overload resolved on IVisibleCommand.
    */
   @Override
public void setPartialDisable() throws RemoteException {
      try {
         ref.invoke(this, setPartialDisableMethod, null, -732406804132467471L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }
   
   /**
    * Calls the boolean overload through its own handle, which is resolved on ZoneInputSetter, and
    * sends its own hash.
    */
   @Override
public void setPartialDisable(boolean value) throws RemoteException {
      try {
         ref.invoke(this, setPartialDisableWithFlagMethod, new java.lang.Object[]{value ? Boolean.TRUE : Boolean.FALSE}, -483128922271445625L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }
   
   /**
    * Resolved on ZoneInputSetter and sends a Boolean constant.
    */
   @Override
public void setPreAlarm(boolean value) throws RemoteException {
      try {
         ref.invoke(this, setPreAlarmMethod, new java.lang.Object[]{value ? Boolean.TRUE : Boolean.FALSE}, 9032262846602847081L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }
   
   /**
    * Resolved on ZoneInputSetter and sends a Boolean constant.
    */
   @Override
public void setSensorAutoExcluded(boolean value) throws RemoteException {
      try {
         ref.invoke(this, setSensorAutoExcludedMethod, new java.lang.Object[]{value ? Boolean.TRUE : Boolean.FALSE}, -5301411813118342687L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }
   
   /**
    * Resolved on ZoneInputSetter. It writes the sensor flag and is separate from the parameterless
    * setNormal.
    */
   @Override
public void setSensorNormal(boolean value) throws RemoteException {
      try {
         ref.invoke(this, setSensorNormalMethod, new java.lang.Object[]{value ? Boolean.TRUE : Boolean.FALSE}, 8775713109141950141L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }
   
   /**
    * Resolved on ZoneInputSetter and sends a Boolean constant.
    */
   @Override
public void setShortCutAlarm(boolean value) throws RemoteException {
      try {
         ref.invoke(this, setShortCutAlarmMethod, new java.lang.Object[]{value ? Boolean.TRUE : Boolean.FALSE}, -7294490476699998180L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }
   
   /**
    * Resolved on TamperedSensorSetter and sends a Boolean constant.
    */
   @Override
public void setTamperAlarm(boolean value) throws RemoteException {
      try {
         ref.invoke(this, setTamperAlarmMethod, new java.lang.Object[]{value ? Boolean.TRUE : Boolean.FALSE}, 95529648021081921L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }
   
   /**
    * Resolved on ZoneInputSetter; isTest reads the same flag back.
    */
   @Override
public void setTest(boolean value) throws RemoteException {
      try {
         ref.invoke(this, setTestMethod, new java.lang.Object[]{value ? Boolean.TRUE : Boolean.FALSE}, -32472517185463328L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }
   
   /**
    * Resolved on IVisibleCommand; resetTotalDisable is its counterpart.
    */
   @Override
public void setTotalDisable() throws RemoteException {
      try {
         ref.invoke(this, setTotalDisableMethod, null, 6950305812792036836L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }
   
   /**
    * Resolved on BaseSetter and sends a Boolean constant.
    */
   @Override
public void setUnconfigured(boolean value) throws RemoteException {
      try {
         ref.invoke(this, setUnconfiguredMethod, new java.lang.Object[]{value ? Boolean.TRUE : Boolean.FALSE}, -2129857246010464879L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }
   
   /**
    * Resolved on InputStatusSetter, while isUnknown is resolved on ZoneInputGetter.
    */
   @Override
public void setUnknown(boolean value) throws RemoteException {
      try {
         ref.invoke(this, setUnknownMethod, new java.lang.Object[]{value ? Boolean.TRUE : Boolean.FALSE}, 3660703607779712138L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }
   
   /**
    * Writes a byte, boxed as a Byte, through InputStatusSetter; getValue reads it through
    * IVisibleCommand.
    */
   @Override
public void setValue(byte value) throws RemoteException {
      try {
         ref.invoke(this, setValueMethod, new java.lang.Object[]{new java.lang.Byte(value)}, -4730934880281756963L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }
   
   /**
    * Resolved on ZoneInputSetter and sends a Boolean constant.
    */
   @Override
public void setZonePartialDisable(boolean value) throws RemoteException {
      try {
         ref.invoke(this, setZonePartialDisableMethod, new java.lang.Object[]{value ? Boolean.TRUE : Boolean.FALSE}, -2651391452990459430L);
         return;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      } 
   }
   
   /**
    * Removes a notifier through AlarmEmitter. It shares acknowledgeNotifierClass with the
    * registering call, and its reply is cast and may be null.
    */
   @Override
public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
      try {
         Object result = ref.invoke(this, unsetAcknowledgeNotifierMethod, new java.lang.Object[]{notifier}, -6667698203507052596L);
         return (axs.interfaces.remote.AcknowledgeNotifier)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Resolved on ZoneInputGetter and unboxes an Integer reply into the returned int.
    */
   @Override
public int verify() throws RemoteException {
      try {
         Object result = ref.invoke(this, verifyMethod, null, 2736972590126729651L);
         return ((Integer)result).intValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   static {
      // Runs once, during class initialization, before any constructor can run. The Class fields
      // are still null at that point, so each ternary loads its interface on first use and every
      // later line reuses the cached Class.
      try {
         // An empty Class array makes getMethod pick the parameterless acknowledge. The next line
         // picks the short overload by passing Short.TYPE, so primitive parameters must be
         // described by TYPE constants and not by wrapper classes.
         acknowledgeMethod = (alarmEmitterClass != null? alarmEmitterClass : (alarmEmitterClass = loadClass ("axs.interfaces.remote.AlarmEmitter"))).getMethod ("acknowledge", new java.lang.Class [] { });
         acknowledgeWithCodeMethod = (filtrableAlarmEmitterClass != null? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass ("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod ("acknowledge", new java.lang.Class [] {java.lang.Short.TYPE });
         // Byte.TYPE restricts the match to the byte parameter; getMethod also finds methods
         // inherited from superinterfaces of the named type.
         getAlarmCodeFromStatusBitMethod = (baseRemoteClass != null? baseRemoteClass : (baseRemoteClass = loadClass ("axs.interfaces.remote.BaseRemote"))).getMethod ("getAlarmCodeFromStatusBit", new java.lang.Class [] {java.lang.Byte.TYPE });
         getAlarmCodesMethod = (filtrableAlarmEmitterClass != null? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass ("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod ("getAlarmCodes", new java.lang.Class [] { });
         getAnalogValueMethod = (visibleCommandClass != null? visibleCommandClass : (visibleCommandClass = loadClass ("axs.interfaces.visible.IVisibleCommand"))).getMethod ("getAnalogValue", new java.lang.Class [] { });
         getAxsBeanMethod = (baseRemoteClass != null? baseRemoteClass : (baseRemoteClass = loadClass ("axs.interfaces.remote.BaseRemote"))).getMethod ("getAxsBean", new java.lang.Class [] { });
         getInfoMethod = (baseRemoteClass != null? baseRemoteClass : (baseRemoteClass = loadClass ("axs.interfaces.remote.BaseRemote"))).getMethod ("getInfo", new java.lang.Class [] { });
         getStatusMethod = (baseCommandClass != null? baseCommandClass : (baseCommandClass = loadClass ("axs.interfaces.command.BaseCommand"))).getMethod ("getStatus", new java.lang.Class [] { });
         getStringValueMethod = (visibleCommandClass != null? visibleCommandClass : (visibleCommandClass = loadClass ("axs.interfaces.visible.IVisibleCommand"))).getMethod ("getStringValue", new java.lang.Class [] { });
         getTagMethod = (baseRemoteClass != null? baseRemoteClass : (baseRemoteClass = loadClass ("axs.interfaces.remote.BaseRemote"))).getMethod ("getTag", new java.lang.Class [] { });
         getValueMethod = (visibleCommandClass != null? visibleCommandClass : (visibleCommandClass = loadClass ("axs.interfaces.visible.IVisibleCommand"))).getMethod ("getValue", new java.lang.Class [] { });
         // Loads CeiBaseVisibleCommand here for the first time; the later lookups for
         // sendRequestStatus and the arm and disable commands reuse the cached Class.
         isAlarmMethod = (ceiBaseVisibleCommandClass != null? ceiBaseVisibleCommandClass : (ceiBaseVisibleCommandClass = loadClass ("axs.interfaces.visible.CeiBaseVisibleCommand"))).getMethod ("isAlarm", new java.lang.Class [] { });
         isCutAlarmMethod = (cutSensorGetterClass != null? cutSensorGetterClass : (cutSensorGetterClass = loadClass ("axs.interfaces.getter.CutSensorGetter"))).getMethod ("isCutAlarm", new java.lang.Class [] { });
         isDisabledMethod = (baseGetterClass != null? baseGetterClass : (baseGetterClass = loadClass ("axs.interfaces.getter.BaseGetter"))).getMethod ("isDisabled", new java.lang.Class [] { });
         isFailureMethod = (zoneInputGetterClass != null? zoneInputGetterClass : (zoneInputGetterClass = loadClass ("axs.interfaces.getter.ZoneInputGetter"))).getMethod ("isFailure", new java.lang.Class [] { });
         isFilterEnabledMethod = (alarmEmitterClass != null? alarmEmitterClass : (alarmEmitterClass = loadClass ("axs.interfaces.remote.AlarmEmitter"))).getMethod ("isFilterEnabled", new java.lang.Class [] { });
         isLedActiveMethod = (inputStatusGetterClass != null? inputStatusGetterClass : (inputStatusGetterClass = loadClass ("axs.interfaces.getter.InputStatusGetter"))).getMethod ("isLedActive", new java.lang.Class [] { });
         isMaintenanceMethod = (baseGetterClass != null? baseGetterClass : (baseGetterClass = loadClass ("axs.interfaces.getter.BaseGetter"))).getMethod ("isMaintenance", new java.lang.Class [] { });
         isMaskAlarmMethod = (inputStatusGetterClass != null? inputStatusGetterClass : (inputStatusGetterClass = loadClass ("axs.interfaces.getter.InputStatusGetter"))).getMethod ("isMaskAlarm", new java.lang.Class [] { });
         isNormalMethod = (baseGetterClass != null? baseGetterClass : (baseGetterClass = loadClass ("axs.interfaces.getter.BaseGetter"))).getMethod ("isNormal", new java.lang.Class [] { });
         isPartialDisableMethod = (zoneInputGetterClass != null? zoneInputGetterClass : (zoneInputGetterClass = loadClass ("axs.interfaces.getter.ZoneInputGetter"))).getMethod ("isPartialDisable", new java.lang.Class [] { });
         isPreAlarmMethod = (zoneInputGetterClass != null? zoneInputGetterClass : (zoneInputGetterClass = loadClass ("axs.interfaces.getter.ZoneInputGetter"))).getMethod ("isPreAlarm", new java.lang.Class [] { });
         isSensorAutoExcludedMethod = (zoneInputGetterClass != null? zoneInputGetterClass : (zoneInputGetterClass = loadClass ("axs.interfaces.getter.ZoneInputGetter"))).getMethod ("isSensorAutoExcluded", new java.lang.Class [] { });
         isSensorNormalMethod = (zoneInputGetterClass != null? zoneInputGetterClass : (zoneInputGetterClass = loadClass ("axs.interfaces.getter.ZoneInputGetter"))).getMethod ("isSensorNormal", new java.lang.Class [] { });
         isShortCutAlarmMethod = (zoneInputGetterClass != null? zoneInputGetterClass : (zoneInputGetterClass = loadClass ("axs.interfaces.getter.ZoneInputGetter"))).getMethod ("isShortCutAlarm", new java.lang.Class [] { });
         isTamperAlarmMethod = (tamperedSensorGetterClass != null? tamperedSensorGetterClass : (tamperedSensorGetterClass = loadClass ("axs.interfaces.getter.TamperedSensorGetter"))).getMethod ("isTamperAlarm", new java.lang.Class [] { });
         isTamperingMethod = (zoneInputGetterClass != null? zoneInputGetterClass : (zoneInputGetterClass = loadClass ("axs.interfaces.getter.ZoneInputGetter"))).getMethod ("isTampering", new java.lang.Class [] { });
         isTestMethod = (zoneInputGetterClass != null? zoneInputGetterClass : (zoneInputGetterClass = loadClass ("axs.interfaces.getter.ZoneInputGetter"))).getMethod ("isTest", new java.lang.Class [] { });
         isUnconfiguredMethod = (baseGetterClass != null? baseGetterClass : (baseGetterClass = loadClass ("axs.interfaces.getter.BaseGetter"))).getMethod ("isUnconfigured", new java.lang.Class [] { });
         isUnknownMethod = (zoneInputGetterClass != null? zoneInputGetterClass : (zoneInputGetterClass = loadClass ("axs.interfaces.getter.ZoneInputGetter"))).getMethod ("isUnknown", new java.lang.Class [] { });
         isZonePartialDisableMethod = (zoneInputGetterClass != null? zoneInputGetterClass : (zoneInputGetterClass = loadClass ("axs.interfaces.getter.ZoneInputGetter"))).getMethod ("isZonePartialDisable", new java.lang.Class [] { });
         // Boolean.TYPE describes the primitive boolean parameter; Boolean.class would not match
         // it and would raise NoSuchMethodException.
         notifyDisabledMethod = (zoneInputRemoteClass != null? zoneInputRemoteClass : (zoneInputRemoteClass = loadClass ("axs.interfaces.remote.ZoneInputRemote"))).getMethod ("notifyDisabled", new java.lang.Class [] {java.lang.Boolean.TYPE });
         notifyPartialDisableMethod = (zoneInputRemoteClass != null? zoneInputRemoteClass : (zoneInputRemoteClass = loadClass ("axs.interfaces.remote.ZoneInputRemote"))).getMethod ("notifyPartialDisable", new java.lang.Class [] {java.lang.Boolean.TYPE });
         // The three-argument lookup lists Byte, Boolean and Short TYPE constants in the same
         // order as the arguments sent by notifyStatusChange.
         notifyStatusChangeMethod = (filtrableAlarmEmitterClass != null? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass ("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod ("notifyStatusChange", new java.lang.Class [] {java.lang.Byte.TYPE,java.lang.Boolean.TYPE,java.lang.Short.TYPE });
         // Adds java.lang.Object as the fourth parameter type, which is the only difference from
         // the previous lookup.
         notifyStatusChangeWithSourceMethod = (filtrableAlarmEmitterClass != null? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass ("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod ("notifyStatusChange", new java.lang.Class [] {java.lang.Byte.TYPE,java.lang.Boolean.TYPE,java.lang.Short.TYPE,objectClass != null? objectClass : (objectClass = loadClass ("java.lang.Object"))});
         // Loads IProxy only here, for ping.
         pingMethod = (proxyClass != null? proxyClass : (proxyClass = loadClass ("axs.interfaces.remote.IProxy"))).getMethod ("ping", new java.lang.Class [] { });
         resetAlarmTestMethod = (visibleCommandClass != null? visibleCommandClass : (visibleCommandClass = loadClass ("axs.interfaces.visible.IVisibleCommand"))).getMethod ("resetAlarmTest", new java.lang.Class [] { });
         resetPartialDisableMethod = (visibleCommandClass != null? visibleCommandClass : (visibleCommandClass = loadClass ("axs.interfaces.visible.IVisibleCommand"))).getMethod ("resetPartialDisable", new java.lang.Class [] { });
         resetTotalDisableMethod = (visibleCommandClass != null? visibleCommandClass : (visibleCommandClass = loadClass ("axs.interfaces.visible.IVisibleCommand"))).getMethod ("resetTotalDisable", new java.lang.Class [] { });
         // Loads BaseDebugVisibleCommand only here, for restartModule.
         restartModuleMethod = (baseDebugVisibleCommandClass != null? baseDebugVisibleCommandClass : (baseDebugVisibleCommandClass = loadClass ("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod ("restartModule", new java.lang.Class [] { });
         // Mixes loaded classes with primitive TYPE constants. The BaseBean, Object and
         // ExtDbType[] positions use the cached Class fields, and the array class comes from its
         // JVM binary name.
         saveEventMethod = (filtrableAlarmEmitterClass != null? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass ("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod ("saveEvent", new java.lang.Class [] {baseBeanClass != null? baseBeanClass : (baseBeanClass = loadClass ("axs.object.beans.BaseBean")),java.lang.Integer.TYPE,java.lang.Short.TYPE,java.lang.Boolean.TYPE,objectClass != null? objectClass : (objectClass = loadClass ("java.lang.Object")),java.lang.Long.TYPE,extDbTypeArrayClass != null? extDbTypeArrayClass : (extDbTypeArrayClass = loadClass ("[Laxs.util.ExtDbType;"))});
         sendRequestStatusMethod = (ceiBaseVisibleCommandClass != null? ceiBaseVisibleCommandClass : (ceiBaseVisibleCommandClass = loadClass ("axs.interfaces.visible.CeiBaseVisibleCommand"))).getMethod ("sendRequestStatus", new java.lang.Class [] { });
         // Loads AcknowledgeNotifier as the parameter type; the unsetAcknowledgeNotifier lookup
         // near the end reuses it.
         setAcknowledgeNotifierMethod = (alarmEmitterClass != null? alarmEmitterClass : (alarmEmitterClass = loadClass ("axs.interfaces.remote.AlarmEmitter"))).getMethod ("setAcknowledgeNotifier", new java.lang.Class [] {acknowledgeNotifierClass != null? acknowledgeNotifierClass : (acknowledgeNotifierClass = loadClass ("axs.interfaces.remote.AcknowledgeNotifier"))});
         setAlarmMethod = (zoneInputSetterClass != null? zoneInputSetterClass : (zoneInputSetterClass = loadClass ("axs.interfaces.setter.ZoneInputSetter"))).getMethod ("setAlarm", new java.lang.Class [] {java.lang.Boolean.TYPE });
         setAlarmTestMethod = (visibleCommandClass != null? visibleCommandClass : (visibleCommandClass = loadClass ("axs.interfaces.visible.IVisibleCommand"))).getMethod ("setAlarmTest", new java.lang.Class [] { });
         // Loads ISetter only here, for setAnalogValue.
         setAnalogValueMethod = (setterClass != null? setterClass : (setterClass = loadClass ("axs.interfaces.setter.ISetter"))).getMethod ("setAnalogValue", new java.lang.Class [] {java.lang.Byte.TYPE });
         setArmedMethod = (ceiBaseVisibleCommandClass != null? ceiBaseVisibleCommandClass : (ceiBaseVisibleCommandClass = loadClass ("axs.interfaces.visible.CeiBaseVisibleCommand"))).getMethod ("setArmed", new java.lang.Class [] { });
         setCutAlarmMethod = (cutSensorSetterClass != null? cutSensorSetterClass : (cutSensorSetterClass = loadClass ("axs.interfaces.setter.CutSensorSetter"))).getMethod ("setCutAlarm", new java.lang.Class [] {java.lang.Boolean.TYPE });
         setDisableMethod = (ceiBaseVisibleCommandClass != null? ceiBaseVisibleCommandClass : (ceiBaseVisibleCommandClass = loadClass ("axs.interfaces.visible.CeiBaseVisibleCommand"))).getMethod ("setDisable", new java.lang.Class [] { });
         setDisabledMethod = (baseSetterClass != null? baseSetterClass : (baseSetterClass = loadClass ("axs.interfaces.setter.BaseSetter"))).getMethod ("setDisabled", new java.lang.Class [] {java.lang.Boolean.TYPE });
         setDisarmedMethod = (ceiBaseVisibleCommandClass != null? ceiBaseVisibleCommandClass : (ceiBaseVisibleCommandClass = loadClass ("axs.interfaces.visible.CeiBaseVisibleCommand"))).getMethod ("setDisarmed", new java.lang.Class [] { });
         setEnableMethod = (ceiBaseVisibleCommandClass != null? ceiBaseVisibleCommandClass : (ceiBaseVisibleCommandClass = loadClass ("axs.interfaces.visible.CeiBaseVisibleCommand"))).getMethod ("setEnable", new java.lang.Class [] { });
         setForcedMethod = (ceiBaseVisibleCommandClass != null? ceiBaseVisibleCommandClass : (ceiBaseVisibleCommandClass = loadClass ("axs.interfaces.visible.CeiBaseVisibleCommand"))).getMethod ("setForced", new java.lang.Class [] { });
         setLedActiveMethod = (inputStatusSetterClass != null? inputStatusSetterClass : (inputStatusSetterClass = loadClass ("axs.interfaces.setter.InputStatusSetter"))).getMethod ("setLedActive", new java.lang.Class [] {java.lang.Boolean.TYPE });
         setMaintenanceMethod = (baseSetterClass != null? baseSetterClass : (baseSetterClass = loadClass ("axs.interfaces.setter.BaseSetter"))).getMethod ("setMaintenance", new java.lang.Class [] {java.lang.Boolean.TYPE });
         setMemoryAlarmMethod = (inputStatusSetterClass != null? inputStatusSetterClass : (inputStatusSetterClass = loadClass ("axs.interfaces.setter.InputStatusSetter"))).getMethod ("setMemoryAlarm", new java.lang.Class [] {java.lang.Boolean.TYPE });
         setNormalMethod = (baseSetterClass != null? baseSetterClass : (baseSetterClass = loadClass ("axs.interfaces.setter.BaseSetter"))).getMethod ("setNormal", new java.lang.Class [] { });
         // The parameterless setPartialDisable is resolved on IVisibleCommand, and the next line
         // resolves the boolean overload on ZoneInputSetter.
         setPartialDisableMethod = (visibleCommandClass != null? visibleCommandClass : (visibleCommandClass = loadClass ("axs.interfaces.visible.IVisibleCommand"))).getMethod ("setPartialDisable", new java.lang.Class [] { });
         setPartialDisableWithFlagMethod = (zoneInputSetterClass != null? zoneInputSetterClass : (zoneInputSetterClass = loadClass ("axs.interfaces.setter.ZoneInputSetter"))).getMethod ("setPartialDisable", new java.lang.Class [] {java.lang.Boolean.TYPE });
         setPreAlarmMethod = (zoneInputSetterClass != null? zoneInputSetterClass : (zoneInputSetterClass = loadClass ("axs.interfaces.setter.ZoneInputSetter"))).getMethod ("setPreAlarm", new java.lang.Class [] {java.lang.Boolean.TYPE });
         setSensorAutoExcludedMethod = (zoneInputSetterClass != null? zoneInputSetterClass : (zoneInputSetterClass = loadClass ("axs.interfaces.setter.ZoneInputSetter"))).getMethod ("setSensorAutoExcluded", new java.lang.Class [] {java.lang.Boolean.TYPE });
         setSensorNormalMethod = (zoneInputSetterClass != null? zoneInputSetterClass : (zoneInputSetterClass = loadClass ("axs.interfaces.setter.ZoneInputSetter"))).getMethod ("setSensorNormal", new java.lang.Class [] {java.lang.Boolean.TYPE });
         setShortCutAlarmMethod = (zoneInputSetterClass != null? zoneInputSetterClass : (zoneInputSetterClass = loadClass ("axs.interfaces.setter.ZoneInputSetter"))).getMethod ("setShortCutAlarm", new java.lang.Class [] {java.lang.Boolean.TYPE });
         setTamperAlarmMethod = (tamperedSensorSetterClass != null? tamperedSensorSetterClass : (tamperedSensorSetterClass = loadClass ("axs.interfaces.setter.TamperedSensorSetter"))).getMethod ("setTamperAlarm", new java.lang.Class [] {java.lang.Boolean.TYPE });
         setTestMethod = (zoneInputSetterClass != null? zoneInputSetterClass : (zoneInputSetterClass = loadClass ("axs.interfaces.setter.ZoneInputSetter"))).getMethod ("setTest", new java.lang.Class [] {java.lang.Boolean.TYPE });
         setTotalDisableMethod = (visibleCommandClass != null? visibleCommandClass : (visibleCommandClass = loadClass ("axs.interfaces.visible.IVisibleCommand"))).getMethod ("setTotalDisable", new java.lang.Class [] { });
         setUnconfiguredMethod = (baseSetterClass != null? baseSetterClass : (baseSetterClass = loadClass ("axs.interfaces.setter.BaseSetter"))).getMethod ("setUnconfigured", new java.lang.Class [] {java.lang.Boolean.TYPE });
         // setUnknown and setValue both come from InputStatusSetter, which was first loaded for
         // setLedActive.
         setUnknownMethod = (inputStatusSetterClass != null? inputStatusSetterClass : (inputStatusSetterClass = loadClass ("axs.interfaces.setter.InputStatusSetter"))).getMethod ("setUnknown", new java.lang.Class [] {java.lang.Boolean.TYPE });
         setValueMethod = (inputStatusSetterClass != null? inputStatusSetterClass : (inputStatusSetterClass = loadClass ("axs.interfaces.setter.InputStatusSetter"))).getMethod ("setValue", new java.lang.Class [] {java.lang.Byte.TYPE });
         setZonePartialDisableMethod = (zoneInputSetterClass != null? zoneInputSetterClass : (zoneInputSetterClass = loadClass ("axs.interfaces.setter.ZoneInputSetter"))).getMethod ("setZonePartialDisable", new java.lang.Class [] {java.lang.Boolean.TYPE });
         unsetAcknowledgeNotifierMethod = (alarmEmitterClass != null? alarmEmitterClass : (alarmEmitterClass = loadClass ("axs.interfaces.remote.AlarmEmitter"))).getMethod ("unsetAcknowledgeNotifier", new java.lang.Class [] {acknowledgeNotifierClass != null? acknowledgeNotifierClass : (acknowledgeNotifierClass = loadClass ("axs.interfaces.remote.AcknowledgeNotifier"))});
         // The final lookup reuses the cached ZoneInputGetter Class.
         verifyMethod = (zoneInputGetterClass != null? zoneInputGetterClass : (zoneInputGetterClass = loadClass ("axs.interfaces.getter.ZoneInputGetter"))).getMethod ("verify", new java.lang.Class [] { });
      } catch (java.lang.NoSuchMethodException e) {
         // Turns a missing method into NoSuchMethodError. As an Error it propagates out of
         // initialization unwrapped, and any later use of this class fails with
         // NoClassDefFoundError.
         throw new java.lang.NoSuchMethodError("stub class initialization failed");
      } 
   }
}
