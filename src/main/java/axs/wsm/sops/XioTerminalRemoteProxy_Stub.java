/*
 * Forwards every XioTerminalRemote call across Java RMI. Each public method packs its arguments
 * into an Object array, boxing primitives, and passes that array to the inherited RemoteRef along
 * with a reflective Method and a fixed long identifier. It then unboxes or casts the reply to the
 * declared return type. The Method objects and the Class objects they are looked up on are static
 * and are filled once, in the static initializer, before any instance can be used. Runtime and
 * remote exceptions reach the caller unchanged, and any other checked exception from the call is
 * wrapped in UnexpectedException.
 */
package axs.wsm.sops;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.XioTerminalRemote;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Final client-side proxy whose only instance state is the RemoteRef held by RemoteStub. Every
 * interface method is one synchronous round trip through that reference; nothing is cached or
 * retried locally.
 */
public final class XioTerminalRemoteProxy_Stub extends RemoteStub implements XioTerminalRemote {
   
   /**
    * RemoteStub is Serializable, so instances of this class travel between JVMs. Changing this
    * value makes stubs serialized with the old value fail to deserialize.
    */
   private static final long serialVersionUID = 2;
   
   /**
    * One field per remote operation, each resolved on the superinterface that declares it. The two
    * acknowledge overloads get separate entries because they come from different interfaces and
    * have different parameter lists (none versus one short).
    */
   private static java.lang.reflect.Method $method_acknowledge_0;
   private static java.lang.reflect.Method $method_acknowledge_1;
   private static java.lang.reflect.Method $method_clearMemory_2;
   private static java.lang.reflect.Method $method_download_3;
   private static java.lang.reflect.Method $method_firmwareUpdate_4;
   private static java.lang.reflect.Method $method_getAlarmCodeFromStatusBit_5;
   private static java.lang.reflect.Method $method_getAlarmCodes_6;
   private static java.lang.reflect.Method $method_getAxsBean_7;
   private static java.lang.reflect.Method $method_getFwVersion_8;
   private static java.lang.reflect.Method $method_getHardwareInfo_9;
   private static java.lang.reflect.Method $method_getInfo_10;
   private static java.lang.reflect.Method $method_getStatus_11;
   private static java.lang.reflect.Method $method_getTag_12;
   private static java.lang.reflect.Method $method_isDefCon1_13;
   private static java.lang.reflect.Method $method_isDefCon2_14;
   private static java.lang.reflect.Method $method_isDisabled_15;
   private static java.lang.reflect.Method $method_isFilterEnabled_16;
   private static java.lang.reflect.Method $method_isMaintenance_17;
   private static java.lang.reflect.Method $method_isNormal_18;
   private static java.lang.reflect.Method $method_isUnconfigured_19;
   /**
    * The two notifyStatusChange overloads are kept apart by their parameter lists: this one takes
    * (byte, boolean, short) and the next adds a trailing Object.
    */
   private static java.lang.reflect.Method $method_notifyStatusChange_20;
   private static java.lang.reflect.Method $method_notifyStatusChange_21;
   private static java.lang.reflect.Method $method_ping_22;
   private static java.lang.reflect.Method $method_resetDebug_23;
   private static java.lang.reflect.Method $method_resetDeepDebug_24;
   private static java.lang.reflect.Method $method_restartModule_25;
   private static java.lang.reflect.Method $method_saveEvent_26;
   private static java.lang.reflect.Method $method_setAcknowledgeNotifier_27;
   private static java.lang.reflect.Method $method_setDefCon1_28;
   private static java.lang.reflect.Method $method_setDefCon2_29;
   private static java.lang.reflect.Method $method_setDisabled_30;
   private static java.lang.reflect.Method $method_setMaintenance_31;
   private static java.lang.reflect.Method $method_setModalityDefCon1_32;
   private static java.lang.reflect.Method $method_setModalityDefCon2_33;
   private static java.lang.reflect.Method $method_setModalityNoDefCon_34;
   private static java.lang.reflect.Method $method_setNormal_35;
   private static java.lang.reflect.Method $method_setUnconfigured_36;
   private static java.lang.reflect.Method $method_startDebug_37;
   private static java.lang.reflect.Method $method_startDeepDebug_38;
   private static java.lang.reflect.Method $method_unsetAcknowledgeNotifier_39;
   
   /**
    * Lazily loaded Class cache used only by the static initializer. A null entry means the class
    * has not been looked up yet, and the first lookup stores its result so later checks reuse it.
    */
   static Class class$axs$interfaces$remote$AlarmEmitter;
   static Class class$axs$interfaces$remote$FiltrableAlarmEmitter;
   static Class class$axs$interfaces$visible$XioTerminalVisibleCommand;
   /**
    * Holds the Class for byte[], loaded by its binary name "[B" because download takes a byte
    * array.
    */
   static Class array$B;
   static Class class$java$lang$Integer;
   static Class class$axs$interfaces$remote$BaseRemote;
   static Class class$axs$interfaces$command$BaseCommand;
   static Class class$axs$interfaces$getter$XioTerminalGetter;
   static Class class$axs$interfaces$getter$BaseGetter;
   static Class class$java$lang$Object;
   static Class class$axs$interfaces$remote$IProxy;
   static Class class$axs$interfaces$visible$BaseDebugVisibleCommand;
   static Class class$axs$object$beans$BaseBean;
   /**
    * Holds the Class for ExtDbType[], loaded by its binary array name, which is needed to match
    * the last parameter of saveEvent.
    */
   static Class array$Laxs$util$ExtDbType;
   static Class class$axs$interfaces$remote$AcknowledgeNotifier;
   static Class class$axs$interfaces$setter$XioTerminalSetter;
   static Class class$axs$interfaces$setter$BaseSetter;
   
   // Resolves the remote interface methods invoked through the stub's reference
   static {
      // Each lookup below follows the same two steps: take the interface Class from its cache
      // field or load it through class$, then ask it for the method with exact parameter types. A
      // mismatch in any type makes getMethod throw NoSuchMethodException.
      try {
         Class declaringClass;
         // The null check reuses a Class already loaded by an earlier lookup. Here the field is
         // still null on first use, so the else branch loads it.
         if(class$axs$interfaces$remote$AlarmEmitter != null) {
            declaringClass = class$axs$interfaces$remote$AlarmEmitter;
         } else {
            declaringClass = class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter");
         }

         // The no-argument acknowledge is looked up on AlarmEmitter. Passing an empty Class array
         // selects the overload that takes no parameters.
         $method_acknowledge_0 = declaringClass.getMethod("acknowledge", new Class[0]);
         if(class$axs$interfaces$remote$FiltrableAlarmEmitter != null) {
            declaringClass = class$axs$interfaces$remote$FiltrableAlarmEmitter;
         } else {
            declaringClass = class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter");
         }

         // Short.TYPE is the primitive short class. The boxed Short class would not match the
         // declared parameter, and getMethod would fail.
         $method_acknowledge_1 = declaringClass.getMethod("acknowledge", new Class[]{Short.TYPE});
         if(class$axs$interfaces$visible$XioTerminalVisibleCommand != null) {
            declaringClass = class$axs$interfaces$visible$XioTerminalVisibleCommand;
         } else {
            declaringClass = class$axs$interfaces$visible$XioTerminalVisibleCommand = class$("axs.interfaces.visible.XioTerminalVisibleCommand");
         }

         $method_clearMemory_2 = declaringClass.getMethod("clearMemory", new Class[0]);
         if(class$axs$interfaces$visible$XioTerminalVisibleCommand != null) {
            declaringClass = class$axs$interfaces$visible$XioTerminalVisibleCommand;
         } else {
            declaringClass = class$axs$interfaces$visible$XioTerminalVisibleCommand = class$("axs.interfaces.visible.XioTerminalVisibleCommand");
         }

         // The parameter type is the byte[] Class, cached in array$B, so this finds
         // download(byte[]) rather than any other download signature.
         $method_download_3 = declaringClass.getMethod("download", new Class[]{array$B != null?array$B:(array$B = class$("[B"))});
         if(class$axs$interfaces$visible$XioTerminalVisibleCommand != null) {
            declaringClass = class$axs$interfaces$visible$XioTerminalVisibleCommand;
         } else {
            declaringClass = class$axs$interfaces$visible$XioTerminalVisibleCommand = class$("axs.interfaces.visible.XioTerminalVisibleCommand");
         }

         // firmwareUpdate declares a boxed Integer parameter, so java.lang.Integer is used here
         // instead of Integer.TYPE. The matching stub method below likewise passes its Integer
         // argument through without boxing.
         $method_firmwareUpdate_4 = declaringClass.getMethod("firmwareUpdate", new Class[]{class$java$lang$Integer != null?class$java$lang$Integer:(class$java$lang$Integer = class$("java.lang.Integer"))});
         if(class$axs$interfaces$remote$BaseRemote != null) {
            declaringClass = class$axs$interfaces$remote$BaseRemote;
         } else {
            declaringClass = class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote");
         }

         // The primitive byte parameter type, Byte.TYPE, selects the byte-taking signature on
         // BaseRemote.
         $method_getAlarmCodeFromStatusBit_5 = declaringClass.getMethod("getAlarmCodeFromStatusBit", new Class[]{Byte.TYPE});
         if(class$axs$interfaces$remote$FiltrableAlarmEmitter != null) {
            declaringClass = class$axs$interfaces$remote$FiltrableAlarmEmitter;
         } else {
            declaringClass = class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter");
         }

         $method_getAlarmCodes_6 = declaringClass.getMethod("getAlarmCodes", new Class[0]);
         if(class$axs$interfaces$remote$BaseRemote != null) {
            declaringClass = class$axs$interfaces$remote$BaseRemote;
         } else {
            declaringClass = class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote");
         }

         $method_getAxsBean_7 = declaringClass.getMethod("getAxsBean", new Class[0]);
         if(class$axs$interfaces$visible$XioTerminalVisibleCommand != null) {
            declaringClass = class$axs$interfaces$visible$XioTerminalVisibleCommand;
         } else {
            declaringClass = class$axs$interfaces$visible$XioTerminalVisibleCommand = class$("axs.interfaces.visible.XioTerminalVisibleCommand");
         }

         $method_getFwVersion_8 = declaringClass.getMethod("getFwVersion", new Class[0]);
         if(class$axs$interfaces$visible$XioTerminalVisibleCommand != null) {
            declaringClass = class$axs$interfaces$visible$XioTerminalVisibleCommand;
         } else {
            declaringClass = class$axs$interfaces$visible$XioTerminalVisibleCommand = class$("axs.interfaces.visible.XioTerminalVisibleCommand");
         }

         $method_getHardwareInfo_9 = declaringClass.getMethod("getHardwareInfo", new Class[0]);
         if(class$axs$interfaces$remote$BaseRemote != null) {
            declaringClass = class$axs$interfaces$remote$BaseRemote;
         } else {
            declaringClass = class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote");
         }

         $method_getInfo_10 = declaringClass.getMethod("getInfo", new Class[0]);
         if(class$axs$interfaces$command$BaseCommand != null) {
            declaringClass = class$axs$interfaces$command$BaseCommand;
         } else {
            declaringClass = class$axs$interfaces$command$BaseCommand = class$("axs.interfaces.command.BaseCommand");
         }

         // getStatus is resolved on BaseCommand rather than on a remote interface. The Method's
         // declaring interface only has to be one that XioTerminalRemote includes for invoke to
         // dispatch it.
         $method_getStatus_11 = declaringClass.getMethod("getStatus", new Class[0]);
         if(class$axs$interfaces$remote$BaseRemote != null) {
            declaringClass = class$axs$interfaces$remote$BaseRemote;
         } else {
            declaringClass = class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote");
         }

         $method_getTag_12 = declaringClass.getMethod("getTag", new Class[0]);
         if(class$axs$interfaces$getter$XioTerminalGetter != null) {
            declaringClass = class$axs$interfaces$getter$XioTerminalGetter;
         } else {
            declaringClass = class$axs$interfaces$getter$XioTerminalGetter = class$("axs.interfaces.getter.XioTerminalGetter");
         }

         $method_isDefCon1_13 = declaringClass.getMethod("isDefCon1", new Class[0]);
         if(class$axs$interfaces$getter$XioTerminalGetter != null) {
            declaringClass = class$axs$interfaces$getter$XioTerminalGetter;
         } else {
            declaringClass = class$axs$interfaces$getter$XioTerminalGetter = class$("axs.interfaces.getter.XioTerminalGetter");
         }

         $method_isDefCon2_14 = declaringClass.getMethod("isDefCon2", new Class[0]);
         if(class$axs$interfaces$getter$BaseGetter != null) {
            declaringClass = class$axs$interfaces$getter$BaseGetter;
         } else {
            declaringClass = class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter");
         }

         $method_isDisabled_15 = declaringClass.getMethod("isDisabled", new Class[0]);
         if(class$axs$interfaces$remote$AlarmEmitter != null) {
            declaringClass = class$axs$interfaces$remote$AlarmEmitter;
         } else {
            declaringClass = class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter");
         }

         $method_isFilterEnabled_16 = declaringClass.getMethod("isFilterEnabled", new Class[0]);
         if(class$axs$interfaces$getter$BaseGetter != null) {
            declaringClass = class$axs$interfaces$getter$BaseGetter;
         } else {
            declaringClass = class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter");
         }

         $method_isMaintenance_17 = declaringClass.getMethod("isMaintenance", new Class[0]);
         if(class$axs$interfaces$getter$BaseGetter != null) {
            declaringClass = class$axs$interfaces$getter$BaseGetter;
         } else {
            declaringClass = class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter");
         }

         $method_isNormal_18 = declaringClass.getMethod("isNormal", new Class[0]);
         if(class$axs$interfaces$getter$BaseGetter != null) {
            declaringClass = class$axs$interfaces$getter$BaseGetter;
         } else {
            declaringClass = class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter");
         }

         $method_isUnconfigured_19 = declaringClass.getMethod("isUnconfigured", new Class[0]);
         if(class$axs$interfaces$remote$FiltrableAlarmEmitter != null) {
            declaringClass = class$axs$interfaces$remote$FiltrableAlarmEmitter;
         } else {
            declaringClass = class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter");
         }

         // The parameter order byte, boolean, short must match the array that the three-argument
         // notifyStatusChange builds below.
         $method_notifyStatusChange_20 = declaringClass.getMethod("notifyStatusChange", new Class[]{Byte.TYPE, Boolean.TYPE, Short.TYPE});
         if(class$axs$interfaces$remote$FiltrableAlarmEmitter != null) {
            declaringClass = class$axs$interfaces$remote$FiltrableAlarmEmitter;
         } else {
            declaringClass = class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter");
         }

         // The trailing java.lang.Object parameter is the only difference from the previous
         // lookup. It is resolved through the shared Object cache that saveEvent also uses.
         $method_notifyStatusChange_21 = declaringClass.getMethod("notifyStatusChange", new Class[]{Byte.TYPE, Boolean.TYPE, Short.TYPE, class$java$lang$Object != null?class$java$lang$Object:(class$java$lang$Object = class$("java.lang.Object"))});
         if(class$axs$interfaces$remote$IProxy != null) {
            declaringClass = class$axs$interfaces$remote$IProxy;
         } else {
            declaringClass = class$axs$interfaces$remote$IProxy = class$("axs.interfaces.remote.IProxy");
         }

         // ping comes from IProxy and takes no parameters.
         $method_ping_22 = declaringClass.getMethod("ping", new Class[0]);
         if(class$axs$interfaces$visible$XioTerminalVisibleCommand != null) {
            declaringClass = class$axs$interfaces$visible$XioTerminalVisibleCommand;
         } else {
            declaringClass = class$axs$interfaces$visible$XioTerminalVisibleCommand = class$("axs.interfaces.visible.XioTerminalVisibleCommand");
         }

         $method_resetDebug_23 = declaringClass.getMethod("resetDebug", new Class[0]);
         if(class$axs$interfaces$visible$XioTerminalVisibleCommand != null) {
            declaringClass = class$axs$interfaces$visible$XioTerminalVisibleCommand;
         } else {
            declaringClass = class$axs$interfaces$visible$XioTerminalVisibleCommand = class$("axs.interfaces.visible.XioTerminalVisibleCommand");
         }

         $method_resetDeepDebug_24 = declaringClass.getMethod("resetDeepDebug", new Class[0]);
         if(class$axs$interfaces$visible$BaseDebugVisibleCommand != null) {
            declaringClass = class$axs$interfaces$visible$BaseDebugVisibleCommand;
         } else {
            declaringClass = class$axs$interfaces$visible$BaseDebugVisibleCommand = class$("axs.interfaces.visible.BaseDebugVisibleCommand");
         }

         // restartModule is declared on BaseDebugVisibleCommand, unlike the other debug
         // operations, which are looked up on XioTerminalVisibleCommand.
         $method_restartModule_25 = declaringClass.getMethod("restartModule", new Class[0]);
         if(class$axs$interfaces$remote$FiltrableAlarmEmitter != null) {
            declaringClass = class$axs$interfaces$remote$FiltrableAlarmEmitter;
         } else {
            declaringClass = class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter");
         }

         // The seven parameter types must stay in the declared order BaseBean, int, short,
         // boolean, Object, long, ExtDbType[]. The saveEvent stub below fills its argument array
         // in the same order, and reordering either side breaks the match.
         $method_saveEvent_26 = declaringClass.getMethod("saveEvent", new Class[]{class$axs$object$beans$BaseBean != null?class$axs$object$beans$BaseBean:(class$axs$object$beans$BaseBean = class$("axs.object.beans.BaseBean")), Integer.TYPE, Short.TYPE, Boolean.TYPE, class$java$lang$Object != null?class$java$lang$Object:(class$java$lang$Object = class$("java.lang.Object")), Long.TYPE, array$Laxs$util$ExtDbType != null?array$Laxs$util$ExtDbType:(array$Laxs$util$ExtDbType = class$("[Laxs.util.ExtDbType;"))});
         if(class$axs$interfaces$remote$AlarmEmitter != null) {
            declaringClass = class$axs$interfaces$remote$AlarmEmitter;
         } else {
            declaringClass = class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter");
         }

         // The parameter type is the AcknowledgeNotifier interface, loaded lazily, with the same
         // cache shared by unsetAcknowledgeNotifier further down.
         $method_setAcknowledgeNotifier_27 = declaringClass.getMethod("setAcknowledgeNotifier", new Class[]{class$axs$interfaces$remote$AcknowledgeNotifier != null?class$axs$interfaces$remote$AcknowledgeNotifier:(class$axs$interfaces$remote$AcknowledgeNotifier = class$("axs.interfaces.remote.AcknowledgeNotifier"))});
         if(class$axs$interfaces$setter$XioTerminalSetter != null) {
            declaringClass = class$axs$interfaces$setter$XioTerminalSetter;
         } else {
            declaringClass = class$axs$interfaces$setter$XioTerminalSetter = class$("axs.interfaces.setter.XioTerminalSetter");
         }

         $method_setDefCon1_28 = declaringClass.getMethod("setDefCon1", new Class[]{Boolean.TYPE});
         if(class$axs$interfaces$setter$XioTerminalSetter != null) {
            declaringClass = class$axs$interfaces$setter$XioTerminalSetter;
         } else {
            declaringClass = class$axs$interfaces$setter$XioTerminalSetter = class$("axs.interfaces.setter.XioTerminalSetter");
         }

         $method_setDefCon2_29 = declaringClass.getMethod("setDefCon2", new Class[]{Boolean.TYPE});
         if(class$axs$interfaces$setter$BaseSetter != null) {
            declaringClass = class$axs$interfaces$setter$BaseSetter;
         } else {
            declaringClass = class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter");
         }

         $method_setDisabled_30 = declaringClass.getMethod("setDisabled", new Class[]{Boolean.TYPE});
         if(class$axs$interfaces$setter$BaseSetter != null) {
            declaringClass = class$axs$interfaces$setter$BaseSetter;
         } else {
            declaringClass = class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter");
         }

         $method_setMaintenance_31 = declaringClass.getMethod("setMaintenance", new Class[]{Boolean.TYPE});
         if(class$axs$interfaces$visible$XioTerminalVisibleCommand != null) {
            declaringClass = class$axs$interfaces$visible$XioTerminalVisibleCommand;
         } else {
            declaringClass = class$axs$interfaces$visible$XioTerminalVisibleCommand = class$("axs.interfaces.visible.XioTerminalVisibleCommand");
         }

         $method_setModalityDefCon1_32 = declaringClass.getMethod("setModalityDefCon1", new Class[0]);
         if(class$axs$interfaces$visible$XioTerminalVisibleCommand != null) {
            declaringClass = class$axs$interfaces$visible$XioTerminalVisibleCommand;
         } else {
            declaringClass = class$axs$interfaces$visible$XioTerminalVisibleCommand = class$("axs.interfaces.visible.XioTerminalVisibleCommand");
         }

         $method_setModalityDefCon2_33 = declaringClass.getMethod("setModalityDefCon2", new Class[0]);
         if(class$axs$interfaces$visible$XioTerminalVisibleCommand != null) {
            declaringClass = class$axs$interfaces$visible$XioTerminalVisibleCommand;
         } else {
            declaringClass = class$axs$interfaces$visible$XioTerminalVisibleCommand = class$("axs.interfaces.visible.XioTerminalVisibleCommand");
         }

         $method_setModalityNoDefCon_34 = declaringClass.getMethod("setModalityNoDefCon", new Class[0]);
         if(class$axs$interfaces$setter$BaseSetter != null) {
            declaringClass = class$axs$interfaces$setter$BaseSetter;
         } else {
            declaringClass = class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter");
         }

         $method_setNormal_35 = declaringClass.getMethod("setNormal", new Class[0]);
         if(class$axs$interfaces$setter$BaseSetter != null) {
            declaringClass = class$axs$interfaces$setter$BaseSetter;
         } else {
            declaringClass = class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter");
         }

         // Unlike setNormal just above, setUnconfigured takes a boolean, so Boolean.TYPE is given
         // here.
         $method_setUnconfigured_36 = declaringClass.getMethod("setUnconfigured", new Class[]{Boolean.TYPE});
         if(class$axs$interfaces$visible$XioTerminalVisibleCommand != null) {
            declaringClass = class$axs$interfaces$visible$XioTerminalVisibleCommand;
         } else {
            declaringClass = class$axs$interfaces$visible$XioTerminalVisibleCommand = class$("axs.interfaces.visible.XioTerminalVisibleCommand");
         }

         $method_startDebug_37 = declaringClass.getMethod("startDebug", new Class[0]);
         if(class$axs$interfaces$visible$XioTerminalVisibleCommand != null) {
            declaringClass = class$axs$interfaces$visible$XioTerminalVisibleCommand;
         } else {
            declaringClass = class$axs$interfaces$visible$XioTerminalVisibleCommand = class$("axs.interfaces.visible.XioTerminalVisibleCommand");
         }

         $method_startDeepDebug_38 = declaringClass.getMethod("startDeepDebug", new Class[0]);
         if(class$axs$interfaces$remote$AlarmEmitter != null) {
            declaringClass = class$axs$interfaces$remote$AlarmEmitter;
         } else {
            declaringClass = class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter");
         }

         $method_unsetAcknowledgeNotifier_39 = declaringClass.getMethod("unsetAcknowledgeNotifier", new Class[]{class$axs$interfaces$remote$AcknowledgeNotifier != null?class$axs$interfaces$remote$AcknowledgeNotifier:(class$axs$interfaces$remote$AcknowledgeNotifier = class$("axs.interfaces.remote.AcknowledgeNotifier"))});
      } catch (NoSuchMethodException e) {
         // The checked exception is turned into an Error because a static initializer cannot throw
         // checked exceptions. An Error escaping class initialization leaves the class unusable,
         // and later uses in the same JVM fail with NoClassDefFoundError.
         throw new NoSuchMethodError("stub class initialization failed");
      }
   }
   
   /**
    * RemoteObject keeps the reference in its protected ref field, which every method below reads.
    * No Method lookups happen here because the static initializer already did them.
    */
   public XioTerminalRemoteProxy_Stub(RemoteRef ref) {
      super(ref);
   }
   
   /**
    * Calls the remote no-argument acknowledge and returns its int result.
    */
   public int acknowledge() throws RemoteException {
      try {
         // A null parameter array is passed for operations without arguments. The long constant is
         // the identifier that RemoteRef.invoke sends with the Method, and it must stay paired
         // with $method_acknowledge_0.
         Object result = this.ref.invoke(this, $method_acknowledge_0, (Object[])null, 2833529689273637876L);
         // The reply comes back as an Object, so an int result arrives as an Integer and is
         // unboxed here.
         return ((Integer)result).intValue();
      } catch (RuntimeException e) {
         // RuntimeException is caught before the general Exception clause so that it is rethrown
         // as-is instead of being wrapped.
         throw e;
      } catch (RemoteException e) {
         // RemoteException is declared by the interface, so it propagates unchanged. This covers
         // communication failures as well as exceptions the server reports.
         throw e;
      } catch (Exception e) {
         // Any remaining checked exception is not declared by this method, so it is wrapped in
         // UnexpectedException, itself a RemoteException. The original exception is kept as the
         // cause.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends a single short alarm code and returns the int reply, using the FiltrableAlarmEmitter
    * overload resolved into $method_acknowledge_1.
    */
   public int acknowledge(short alarmCode) throws RemoteException {
      try {
         // The primitive is boxed into a Short because invoke accepts only Object[]. The receiving
         // side unboxes it against the short parameter of the Method.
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
   
   /**
    * Loads a class by its binary name for the static initializer, for example "[B" for byte[].
    * ClassNotFoundException becomes NoClassDefFoundError, so the initializer only has to catch
    * NoSuchMethodException.
    */
   static Class class$(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
   
   /**
    * A void call: invoke's return value is ignored, and only exceptions tell the caller about
    * failure.
    */
   public void clearMemory() throws RemoteException {
      try {
         this.ref.invoke(this, $method_clearMemory_2, (Object[])null, -8748022426601597778L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * The whole array travels as the single element of the argument array and is marshalled to the
    * server. A null array is sent as null.
    */
   public boolean download(byte[] data) throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_download_3, new Object[]{data}, 7068554930471579152L);
         // The boolean reply arrives boxed as a Boolean and is unboxed before returning.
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
    * value is already an object, so it goes into the argument array without boxing, and null is
    * forwarded unchanged.
    */
   public boolean firmwareUpdate(Integer value) throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_firmwareUpdate_4, new Object[]{value}, -4922211662719693883L);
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
    * Sends one byte boxed as a Byte and unboxes the Short that comes back into a primitive short.
    */
   public short getAlarmCodeFromStatusBit(byte statusBit) throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getAlarmCodeFromStatusBit_5, new Object[]{new Byte(statusBit)}, 9053204085992152602L);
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
    * The reply is cast straight to AlarmCode[]. A null reply is returned as null, because casting
    * null succeeds.
    */
   public AlarmCode[] getAlarmCodes() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getAlarmCodes_6, (Object[])null, -8194132267101360462L);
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
    * Fetches the remote AxsBean; the cast assumes the reply is that type or null.
    */
   public AxsBean getAxsBean() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getAxsBean_7, (Object[])null, 547752196132102964L);
         return (AxsBean)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Returns the String reply as received. No conversion is done here.
    */
   public String getFwVersion() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getFwVersion_8, (Object[])null, 5830269295110855721L);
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
    * Same shape as getFwVersion: a no-argument call whose reply is cast to String.
    */
   public String getHardwareInfo() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getHardwareInfo_9, (Object[])null, 6970181024964469758L);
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
    * Returns the Informations object produced on the server side, cast from the untyped reply.
    */
   public Informations getInfo() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getInfo_10, (Object[])null, -8464189190294696250L);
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
    * The Status value is unmarshalled on this side, so the caller gets a local object, not a live
    * view of the remote state.
    */
   public Status getStatus() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getStatus_11, (Object[])null, 1354475785114803452L);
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
    * No-argument call that returns the remote tag string.
    */
   public String getTag() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_getTag_12, (Object[])null, -6771640186812865738L);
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
    * The boolean getters from here to isUnconfigured share one shape: a null argument array, their
    * own Method and identifier, and unboxing of a Boolean reply.
    */
   public boolean isDefCon1() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isDefCon1_13, (Object[])null, 4029629964372365781L);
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
    * Paired with isDefCon1. Both are resolved on XioTerminalGetter, while isDisabled,
    * isMaintenance, isNormal and isUnconfigured come from BaseGetter.
    */
   public boolean isDefCon2() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isDefCon2_14, (Object[])null, 1430598177651236305L);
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
    * Reads the disabled flag; setDisabled further down writes it through a separate round trip.
    */
   public boolean isDisabled() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isDisabled_15, (Object[])null, 662154894340550194L);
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
    * Resolved on AlarmEmitter rather than on a getter interface, but invoked the same way.
    */
   public boolean isFilterEnabled() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isFilterEnabled_16, (Object[])null, -7019468812258583758L);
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
    * Returns the remote maintenance flag, unboxed from the Boolean reply.
    */
   public boolean isMaintenance() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isMaintenance_17, (Object[])null, -5423629433026162316L);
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
    * Returns the remote normal flag. No state is kept locally, so each call makes a new request.
    */
   public boolean isNormal() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isNormal_18, (Object[])null, -5795505098630528714L);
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
    * Returns the remote unconfigured flag, unboxed like the other boolean getters.
    */
   public boolean isUnconfigured() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_isUnconfigured_19, (Object[])null, -8644401336018997099L);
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
    * Three arguments are boxed in the order the Method lists them.
    */
   public void notifyStatusChange(byte statusBit, boolean value, short alarmCode) throws RemoteException {
      try {
         // The boolean is turned into the shared Boolean.TRUE or Boolean.FALSE constants instead
         // of a new Boolean, which gives the same value on the receiving side.
         this.ref.invoke(this, $method_notifyStatusChange_20, new Object[]{new Byte(statusBit), value?Boolean.TRUE:Boolean.FALSE, new Short(alarmCode)}, 654801846305397670L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * The extra data argument goes through as-is. Like any RMI argument it has to be marshallable,
    * or the call fails with a RemoteException before reaching the server.
    */
   public void notifyStatusChange(byte statusBit, boolean value, short alarmCode, Object data) throws RemoteException {
      try {
         this.ref.invoke(this, $method_notifyStatusChange_21, new Object[]{new Byte(statusBit), value?Boolean.TRUE:Boolean.FALSE, new Short(alarmCode), data}, -8182346249501178920L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Carries no data either way. A normal return means the round trip completed, and any
    * communication failure surfaces as RemoteException.
    */
   public void ping() throws RemoteException {
      try {
         this.ref.invoke(this, $method_ping_22, (Object[])null, 5866401369815527589L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * No-argument void command. The caller gets no status back, only exceptions.
    */
   public void resetDebug() throws RemoteException {
      try {
         this.ref.invoke(this, $method_resetDebug_23, (Object[])null, 3698627088023274695L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Mirrors resetDebug under its own Method and identifier. Swapping the two fields would run the
    * other command remotely.
    */
   public void resetDeepDebug() throws RemoteException {
      try {
         this.ref.invoke(this, $method_resetDeepDebug_24, (Object[])null, -8217067694775415664L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * A no-argument command that returns a boolean reply, unboxed from Boolean.
    */
   public boolean restartModule() throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_restartModule_25, (Object[])null, -897252165574483717L);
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
    * Boxes eventCode as Integer, alarmCode as Short, flag as a Boolean constant and time as Long.
    * It places them among the unchanged bean, data and types references in the parameter order
    * resolved for $method_saveEvent_26.
    */
   public void saveEvent(BaseBean bean, int eventCode, short alarmCode, boolean flag, Object data, long time, ExtDbType[] types) throws RemoteException {
      try {
         // Null references for bean, data or types are sent as null elements. The primitive
         // arguments cannot be null, so they are always boxed.
         this.ref.invoke(this, $method_saveEvent_26, new Object[]{bean, new Integer(eventCode), new Short(alarmCode), flag?Boolean.TRUE:Boolean.FALSE, data, new Long(time), types}, 1921718741641641349L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends the notifier and returns whatever AcknowledgeNotifier the remote side replies with. If
    * the argument is an exported remote object RMI sends its stub, otherwise the object is
    * serialized by value.
    */
   public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_setAcknowledgeNotifier_27, new Object[]{notifier}, 748267450445004120L);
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
    * The setters from here on wrap their single boolean in a Boolean constant and ignore the
    * reply, since they are void.
    */
   public void setDefCon1(boolean enabled) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setDefCon1_28, new Object[]{enabled?Boolean.TRUE:Boolean.FALSE}, 7519015872863207985L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Same shape as setDefCon1, but bound to $method_setDefCon2_29 and its own identifier.
    */
   public void setDefCon2(boolean enabled) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setDefCon2_29, new Object[]{enabled?Boolean.TRUE:Boolean.FALSE}, 6878905666065183695L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Writes the disabled flag that isDisabled reads back. The two are separate requests, so
    * another client can change the flag between them.
    */
   public void setDisabled(boolean disabled) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setDisabled_30, new Object[]{disabled?Boolean.TRUE:Boolean.FALSE}, 8444281786628153408L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends the maintenance flag boxed as a Boolean constant.
    */
   public void setMaintenance(boolean maintenance) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setMaintenance_31, new Object[]{maintenance?Boolean.TRUE:Boolean.FALSE}, 3232266083931455214L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * The three setModality commands take no arguments; each one selects a mode purely by which
    * Method and identifier it sends.
    */
   public void setModalityDefCon1() throws RemoteException {
      try {
         this.ref.invoke(this, $method_setModalityDefCon1_32, (Object[])null, -3775140881723855799L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Counterpart of setModalityDefCon1, bound to its own Method field.
    */
   public void setModalityDefCon2() throws RemoteException {
      try {
         this.ref.invoke(this, $method_setModalityDefCon2_33, (Object[])null, -1140948529900621812L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * The third modality command, with no parameters and no reply.
    */
   public void setModalityNoDefCon() throws RemoteException {
      try {
         this.ref.invoke(this, $method_setModalityNoDefCon_34, (Object[])null, 7435491635114991568L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Takes no flag, unlike setUnconfigured, matching the empty parameter list resolved for it.
    */
   public void setNormal() throws RemoteException {
      try {
         this.ref.invoke(this, $method_setNormal_35, (Object[])null, 5406183078583716270L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends one boolean. The value is boxed to a constant before the call.
    */
   public void setUnconfigured(boolean unconfigured) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setUnconfigured_36, new Object[]{unconfigured?Boolean.TRUE:Boolean.FALSE}, -2129857246010464879L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * No-argument void command resolved on XioTerminalVisibleCommand, like resetDebug.
    */
   public void startDebug() throws RemoteException {
      try {
         this.ref.invoke(this, $method_startDebug_37, (Object[])null, -5692306375875659956L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Deep-debug counterpart of startDebug, sent with its own identifier.
    */
   public void startDeepDebug() throws RemoteException {
      try {
         this.ref.invoke(this, $method_startDeepDebug_38, (Object[])null, -437370711424317472L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
   
   /**
    * Sends the notifier to remove and returns the AcknowledgeNotifier from the reply. It uses the
    * same argument handling as setAcknowledgeNotifier.
    */
   public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
      try {
         Object result = this.ref.invoke(this, $method_unsetAcknowledgeNotifier_39, new Object[]{notifier}, -6667698203507052596L);
         return (AcknowledgeNotifier)result;
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
}
