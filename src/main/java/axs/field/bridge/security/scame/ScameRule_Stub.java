/*
 * Acts as the client-side proxy for a remote object. Each public method hands its call to the
 * RemoteRef kept by RemoteStub instead of running any logic here. A method passes four things to
 * ref.invoke: a cached reflective Method, its arguments boxed into an Object array (or null when
 * it takes none), and a fixed long hash. It then casts or unboxes whatever comes back. The static
 * initializer must resolve every cached Method when the class loads, so calls depend on that block
 * having finished. Every method handles failures the same way: runtime and remote exceptions pass
 * through, and other checked exceptions are wrapped in UnexpectedException.
 */
package axs.field.bridge.security.scame;

import axs.db.types.AlarmCode;
import axs.interfaces.command.BaseCommand;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.Informations;
import axs.interfaces.visible.ScameRuleDebugVisibleCommand;
import axs.interfaces.visible.ScameRuleVisibleCommand;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Extends RemoteStub so that the RemoteRef passed to the constructor sits in the inherited ref
 * field that every method uses. The class implements the interfaces that callers code against.
 * Several Method objects, though, are looked up on interfaces named only in the static
 * initializer, such as FiltrableAlarmEmitter, BaseGetter, BaseSetter, IProxy and
 * BaseDebugVisibleCommand.
 */
public final class ScameRule_Stub extends RemoteStub implements ScameRuleVisibleCommand, ScameRuleDebugVisibleCommand, BaseCommand, BaseRemote, AlarmEmitter {
   /**
    * RemoteStub is Serializable, so this proxy can be serialized and passed around. The sending
    * and receiving sides need the same value here, or deserializing the proxy fails with
    * InvalidClassException.
    */
   private static final long serialVersionUID = 2;

   /**
    * Each $method field holds the reflective Method that ref.invoke uses to identify the call. The
    * fields are filled once in the static initializer and only read afterwards. Each one is paired
    * with a hash literal inside the method that uses it, so changing one without the other breaks
    * the pairing.
    */
   private static Method $method_acknowledge_0;

   /**
    * This is a separate Method from the no-argument acknowledge, because getMethod tells overloads
    * apart by parameter types; this one is resolved with Short.TYPE on FiltrableAlarmEmitter.
    */
   private static Method $method_acknowledge_1;

   private static Method $method_activate_2;

   private static Method $method_deactivate_3;

   private static Method $method_getAlarmCodeFromStatusBit_4;

   private static Method $method_getAlarmCodes_5;

   private static Method $method_getAxsBean_6;

   private static Method $method_getInfo_7;

   private static Method $method_getStatus_8;

   private static Method $method_getTag_9;

   private static Method $method_isDisabled_10;

   private static Method $method_isFilterEnabled_11;

   private static Method $method_isMaintenance_12;

   private static Method $method_isNormal_13;

   private static Method $method_isUnconfigured_14;

   /**
    * This overload has three parameters; the next field is for the overload that adds an Object
    * parameter, and each is resolved with its own exact parameter list.
    */
   private static Method $method_notifyStatusChange_15;

   private static Method $method_notifyStatusChange_16;

   private static Method $method_ping_17;

   private static Method $method_restartModule_18;

   private static Method $method_saveEvent_19;

   private static Method $method_setAcknowledgeNotifier_20;

   private static Method $method_setDisabled_21;

   private static Method $method_setMaintenance_22;

   private static Method $method_setNormal_23;

   private static Method $method_setUnconfigured_24;

   private static Method $method_unsetAcknowledgeNotifier_25;

   // Lazily resolved interface classes used to look up the remote methods
   static Class class$axs$interfaces$remote$AlarmEmitter;

   /**
    * Not among the interfaces this class implements, yet the Method objects for
    * acknowledge(short), getAlarmCodes, both notifyStatusChange overloads and saveEvent are all
    * looked up on it.
    */
   static Class class$axs$interfaces$remote$FiltrableAlarmEmitter;

   static Class class$axs$interfaces$visible$ScameRuleVisibleCommand;

   static Class class$axs$interfaces$remote$BaseRemote;

   static Class class$axs$interfaces$command$BaseCommand;

   static Class class$axs$interfaces$getter$BaseGetter;

   /**
    * Caches the Class of java.lang.Object; it is loaded through class$ like the others and serves
    * as the parameter type for notifyStatusChange and saveEvent.
    */
   static Class class$java$lang$Object;

   static Class class$axs$interfaces$remote$IProxy;

   static Class class$axs$interfaces$visible$BaseDebugVisibleCommand;

   static Class class$axs$object$beans$BaseBean;

   /**
    * Holds the Class of ExtDbType[]. It is loaded with the binary name "[Laxs.util.ExtDbType;"
    * because Class.forName needs the array descriptor form rather than a source-style name.
    */
   static Class array$Laxs$util$ExtDbType;

   static Class class$axs$interfaces$remote$AcknowledgeNotifier;

   static Class class$axs$interfaces$setter$BaseSetter;

   /**
    * Takes no arguments, so it sends a null argument array. The remote result comes back boxed as
    * an Integer and is unboxed. A null result would make intValue throw NullPointerException,
    * which the first catch rethrows unchanged.
    */
   public int acknowledge() throws RemoteException {
      try {
         // The long literal is the hash that names this method to the remote side; it has to agree
         // with the hash the server computes for the same interface method, or the call is
         // rejected there.
         Object result = this.ref.invoke(this, $method_acknowledge_0, (Object[])null, 2833529689273637876L);
         return ((Integer)result).intValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         // UnexpectedException is itself a RemoteException, so wrapping any other checked
         // exception here keeps the method within its throws RemoteException clause while keeping
         // the original as the cause.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public int acknowledge(short alarmCode) throws RemoteException {
      try {
         // Primitive arguments must be boxed into the Object array in the declared parameter
         // order. Here the short becomes a Short to match the Short.TYPE parameter the Method was
         // resolved with.
         Object result = this.ref.invoke(this, $method_acknowledge_1, new Object[]{new Short(alarmCode)}, 7339895743229313096L);
         return ((Integer)result).intValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void activate() throws RemoteException {
      try {
         this.ref.invoke(this, $method_activate_2, (Object[])null, 191707267406792988L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Loads a class by name for the static initializer and turns ClassNotFoundException into
    * NoClassDefFoundError. Because that is an Error, it leaves the initializer as it is rather
    * than being wrapped, and class loading fails at once.
    */
   static Class class$(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Like activate, this sends no arguments and discards the result, so returning normally only
    * means the remote call completed without an exception.
    */
   public void deactivate() throws RemoteException {
      try {
         this.ref.invoke(this, $method_deactivate_3, (Object[])null, -4579290214832108595L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The byte is boxed as a Byte to match Byte.TYPE; the reply is expected as a Short and unboxed,
    * so a null or differently typed reply ends in a runtime exception.
    */
   public short getAlarmCodeFromStatusBit(byte id) throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getAlarmCodeFromStatusBit_4, new Object[]{new Byte(id)}, 9053204085992152602L);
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
    * The reply is cast straight to AlarmCode[]. A null reply passes through as null, while a reply
    * of another type throws ClassCastException, which is rethrown as a runtime exception.
    */
   public AlarmCode[] getAlarmCodes() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getAlarmCodes_5, (Object[])null, -8194132267101360462L);
         return (AlarmCode[])result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The reply is cast to AxsBean; as with the other object results, null passes through and a
    * wrong type fails with ClassCastException.
    */
   public AxsBean getAxsBean() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getAxsBean_6, (Object[])null, 547752196132102964L);
         return (AxsBean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public Informations getInfo() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getInfo_7, (Object[])null, -8464189190294696250L);
         return (Informations)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * This Method is resolved on BaseCommand, one of the interfaces this class implements directly.
    */
   public Status getStatus() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getStatus_8, (Object[])null, 1354475785114803452L);
         return (Status)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The tag is received as a String by casting the reply; no other conversion is applied.
    */
   public String getTag() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getTag_9, (Object[])null, -6771640186812865738L);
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
    * Boolean getters unbox a Boolean reply; a null reply would throw NullPointerException when
    * booleanValue is called.
    */
   public boolean isDisabled() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isDisabled_10, (Object[])null, 662154894340550194L);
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
    * This Method is resolved on AlarmEmitter, unlike the neighbouring is-getters, which are
    * resolved on BaseGetter.
    */
   public boolean isFilterEnabled() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isFilterEnabled_11, (Object[])null, -7019468812258583758L);
         return ((Boolean)result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public boolean isMaintenance() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isMaintenance_12, (Object[])null, -5423629433026162316L);
         return ((Boolean)result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public boolean isNormal() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isNormal_13, (Object[])null, -5795505098630528714L);
         return ((Boolean)result).booleanValue();
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public boolean isUnconfigured() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isUnconfigured_14, (Object[])null, -8644401336018997099L);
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
    * The three arguments are boxed in order as Byte, Boolean and Short. The boolean uses the
    * shared Boolean.TRUE and Boolean.FALSE constants rather than creating a new object.
    */
   public void notifyStatusChange(byte statusBit, boolean flag, short ext) throws RemoteException {
      try {
         this.ref.invoke(this, $method_notifyStatusChange_15, new Object[]{new Byte(statusBit), flag ? Boolean.TRUE : Boolean.FALSE, new Short(ext)}, 654801846305397670L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * additionalInfo is placed in the array as given. RMI must be able to marshal it, so a value
    * that is neither serializable nor remote makes the call fail with a RemoteException raised by
    * the marshalling.
    */
   public void notifyStatusChange(byte statusBit, boolean flag, short ext, Object additionalInfo) throws RemoteException {
      try {
         this.ref.invoke(this, $method_notifyStatusChange_16, new Object[]{new Byte(statusBit), flag ? Boolean.TRUE : Boolean.FALSE, new Short(ext), additionalInfo}, -8182346249501178920L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on IProxy. It sends nothing and returns nothing, so it only shows whether the remote
    * round trip completes.
    */
   public void ping() throws RemoteException {
      try {
         this.ref.invoke(this, $method_ping_17, (Object[])null, 5866401369815527589L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved on BaseDebugVisibleCommand, and it returns the remote side's Boolean reply unboxed.
    */
   public boolean restartModule() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_restartModule_18, (Object[])null, -897252165574483717L);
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
    * Seven arguments are packed in declared order, with the int, short, boolean and long boxed.
    * The bean, value and extDbTypes are passed as objects and must be marshallable for the call to
    * go through.
    */
   public void saveEvent(BaseBean bean, int type, short validity, boolean fault, Object value, long date, ExtDbType[] extDbTypes) throws RemoteException {
      try {
         // The order of this array must match the parameter list used for getMethod in the static
         // initializer: BaseBean, int, short, boolean, Object, long, ExtDbType[].
         this.ref.invoke(this, $method_saveEvent_19, new Object[]{bean, new Integer(type), new Short(validity), fault ? Boolean.TRUE : Boolean.FALSE, value, new Long(date), extDbTypes}, 1921718741641641349L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The notifier is sent as an argument. Under standard RMI marshalling, an exported remote
    * object travels as its stub and any other object is serialized. The method returns whatever
    * AcknowledgeNotifier the remote side replies with.
    */
   public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_setAcknowledgeNotifier_20, new Object[]{notifier}, 748267450445004120L);
         return (AcknowledgeNotifier)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The flag travels as a shared Boolean constant. Like the other setters, it has no reply, and
    * the Method is resolved on BaseSetter.
    */
   public void setDisabled(boolean flag) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setDisabled_21, new Object[]{flag ? Boolean.TRUE : Boolean.FALSE}, 8444281786628153408L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   public void setMaintenance(boolean flag) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setMaintenance_22, new Object[]{flag ? Boolean.TRUE : Boolean.FALSE}, 3232266083931455214L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Takes no arguments, so a null argument array is sent, in the same way as the other
    * parameterless calls.
    */
   public void setNormal() throws RemoteException {
      try {
         this.ref.invoke(this, $method_setNormal_23, (Object[])null, 5406183078583716270L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Resolved with Boolean.TYPE on BaseSetter; the boxed flag has to line up with that single
    * primitive parameter.
    */
   public void setUnconfigured(boolean flag) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setUnconfigured_24, new Object[]{flag ? Boolean.TRUE : Boolean.FALSE}, -2129857246010464879L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Mirrors setAcknowledgeNotifier with its own Method and hash, and it also casts the reply to
    * AcknowledgeNotifier.
    */
   public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_unsetAcknowledgeNotifier_25, new Object[]{notifier}, -6667698203507052596L);
         return (AcknowledgeNotifier)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Hands the reference to RemoteStub, which stores it in the ref field. Every method
    * dereferences that field, so a stub built with null cannot make any call.
    */
   public ScameRule_Stub(RemoteRef ref) {
      super(ref);
   }

   static {
      // Runs once when the class initializes and fills every $method field before any instance can
      // call through them. Each lookup first reuses a cached Class field and only loads the class
      // through class$ when that field is still null.
      try {
         // The same interface can appear in several lookups; the null check means its Class is
         // loaded only the first time and the cached value is used afterwards.
         $method_acknowledge_0 = (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter : (class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge");
         $method_acknowledge_1 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", Short.TYPE);
         $method_activate_2 = (class$axs$interfaces$visible$ScameRuleVisibleCommand != null ? class$axs$interfaces$visible$ScameRuleVisibleCommand : (class$axs$interfaces$visible$ScameRuleVisibleCommand = class$("axs.interfaces.visible.ScameRuleVisibleCommand"))).getMethod("activate");
         $method_deactivate_3 = (class$axs$interfaces$visible$ScameRuleVisibleCommand != null ? class$axs$interfaces$visible$ScameRuleVisibleCommand : (class$axs$interfaces$visible$ScameRuleVisibleCommand = class$("axs.interfaces.visible.ScameRuleVisibleCommand"))).getMethod("deactivate");
         $method_getAlarmCodeFromStatusBit_4 = (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote : (class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", Byte.TYPE);
         $method_getAlarmCodes_5 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes");
         $method_getAxsBean_6 = (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote : (class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean");
         $method_getInfo_7 = (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote : (class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo");
         $method_getStatus_8 = (class$axs$interfaces$command$BaseCommand != null ? class$axs$interfaces$command$BaseCommand : (class$axs$interfaces$command$BaseCommand = class$("axs.interfaces.command.BaseCommand"))).getMethod("getStatus");
         $method_getTag_9 = (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote : (class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote"))).getMethod("getTag");
         $method_isDisabled_10 = (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter : (class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled");
         $method_isFilterEnabled_11 = (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter : (class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled");
         $method_isMaintenance_12 = (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter : (class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance");
         $method_isNormal_13 = (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter : (class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal");
         $method_isUnconfigured_14 = (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter : (class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured");
         $method_notifyStatusChange_15 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", Byte.TYPE, Boolean.TYPE, Short.TYPE);
         // The fourth parameter type is java.lang.Object, loaded through class$ like the
         // interfaces, so this overload stays distinct from the three-parameter one resolved just
         // above.
         $method_notifyStatusChange_16 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", Byte.TYPE, Boolean.TYPE, Short.TYPE, class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = class$("java.lang.Object")));
         $method_ping_17 = (class$axs$interfaces$remote$IProxy != null ? class$axs$interfaces$remote$IProxy : (class$axs$interfaces$remote$IProxy = class$("axs.interfaces.remote.IProxy"))).getMethod("ping");
         $method_restartModule_18 = (class$axs$interfaces$visible$BaseDebugVisibleCommand != null ? class$axs$interfaces$visible$BaseDebugVisibleCommand : (class$axs$interfaces$visible$BaseDebugVisibleCommand = class$("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule");
         // The seven parameter types are listed in exactly the order saveEvent packs its
         // arguments, including the ExtDbType array class loaded through its descriptor name.
         $method_saveEvent_19 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", class$axs$object$beans$BaseBean != null ? class$axs$object$beans$BaseBean : (class$axs$object$beans$BaseBean = class$("axs.object.beans.BaseBean")), Integer.TYPE, Short.TYPE, Boolean.TYPE, class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = class$("java.lang.Object")), Long.TYPE, array$Laxs$util$ExtDbType != null ? array$Laxs$util$ExtDbType : (array$Laxs$util$ExtDbType = class$("[Laxs.util.ExtDbType;")));
         $method_setAcknowledgeNotifier_20 = (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter : (class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", class$axs$interfaces$remote$AcknowledgeNotifier != null ? class$axs$interfaces$remote$AcknowledgeNotifier : (class$axs$interfaces$remote$AcknowledgeNotifier = class$("axs.interfaces.remote.AcknowledgeNotifier")));
         $method_setDisabled_21 = (class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter : (class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", Boolean.TYPE);
         $method_setMaintenance_22 = (class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter : (class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", Boolean.TYPE);
         $method_setNormal_23 = (class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter : (class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal");
         $method_setUnconfigured_24 = (class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter : (class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", Boolean.TYPE);
         $method_unsetAcknowledgeNotifier_25 = (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter : (class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", class$axs$interfaces$remote$AcknowledgeNotifier != null ? class$axs$interfaces$remote$AcknowledgeNotifier : (class$axs$interfaces$remote$AcknowledgeNotifier = class$("axs.interfaces.remote.AcknowledgeNotifier")));
      } catch (NoSuchMethodException e) {
         // The message replaces the NoSuchMethodException, and its cause is not kept. Being an
         // Error, it leaves the initializer as it is, the class is marked as failed, and later
         // uses of it get NoClassDefFoundError.
         throw new NoSuchMethodError("stub class initialization failed");
      }
   }
}
