/*
 * Lets a caller use a remote object through ordinary Java interface calls: each public method
 * packs its arguments into an Object array and passes that array, a reflected Method and a fixed
 * long hash to the RemoteRef inherited from RemoteStub. It then casts or unboxes the Object that
 * comes back. The static initializer resolves all Method handles once, when the class is
 * initialized, loading each declaring interface through loadClass and caching it in the static
 * Class fields, so no call can run before that block completes. The only per-instance state is the
 * RemoteRef given to the constructor, which every call shares. Exceptions follow one mapping:
 * runtime and remote exceptions pass through unchanged, and any other checked exception is wrapped
 * in UnexpectedException.
 */
package axs.field.bridge.x1;

import axs.db.types.AlarmCode;
import axs.interfaces.command.XioCommand;
import axs.interfaces.getter.XioGetter;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.LegacyDeviceRemote;
import axs.interfaces.remote.XioRemote;
import axs.interfaces.setter.XioSetter;
import axs.interfaces.visible.EthChorusVisibleCommand;
import axs.interfaces.visible.IDoorPlusDebugVisibleCommand;
import axs.interfaces.visible.IDoorPlusVisibleCommand;
import axs.interfaces.visible.LegacyDeviceDebugVisibleCommand;
import axs.interfaces.visible.X1DeviceDebugVisibleCommand;
import axs.interfaces.visible.X1DeviceVisibleCommand;
import axs.interfaces.visible.XioDebugVisibleCommand;
import axs.interfaces.visible.XioVisibleCommand;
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
 * Declared final, so none of the call mappings below can be overridden. Extending RemoteStub makes
 * instances Serializable, so the stub can be handed to another JVM and used there through
 * whichever implemented interface the holder sees. Every interface method in the class reaches the
 * remote object through the inherited ref field.
 */
public final class IDoorPlus_Stub
    extends RemoteStub
    implements IDoorPlusVisibleCommand, IDoorPlusDebugVisibleCommand, XioDebugVisibleCommand, XioVisibleCommand, XioCommand, XioGetter, XioSetter, XioRemote, X1DeviceVisibleCommand, X1DeviceDebugVisibleCommand, EthChorusVisibleCommand, LegacyDeviceRemote, LegacyDeviceDebugVisibleCommand, AlarmEmitter
{
  /**
   * Pins the serialized form's version, so a serialized stub deserializes only against a class
   * declaring the same value; changing it breaks exchange with peers that still declare 2L.
   */
  private static final long serialVersionUID = 2L;
  
  /**
   * Reflected handles for the remote operations, assigned only in the static initializer and
   * passed to RemoteRef.invoke to identify which operation a call targets. They are static, so all
   * stub instances share one set.
   */
  private static java.lang.reflect.Method m_acknowledge0;
  /**
   * A different overload from m_acknowledge0: it takes a short and is looked up on
   * FiltrableAlarmEmitter rather than AlarmEmitter.
   */
  private static java.lang.reflect.Method m_acknowledge1;
  private static java.lang.reflect.Method m_clearMemory2;
  private static java.lang.reflect.Method m_collectData3;
  private static java.lang.reflect.Method m_download4;
  private static java.lang.reflect.Method m_dropDateTime5;
  private static java.lang.reflect.Method m_firmwareUpdate6;
  /**
   * Resolved with a byte.class parameter, so the argument must be boxed as a Byte when the call is
   * made.
   */
  private static java.lang.reflect.Method m_getAlarmCodeFromStatusBit7;
  private static java.lang.reflect.Method m_getAlarmCodes8;
  private static java.lang.reflect.Method m_getAxsBean9;
  private static java.lang.reflect.Method m_getFwVersion10;
  private static java.lang.reflect.Method m_getHardwareInfo11;
  private static java.lang.reflect.Method m_getInfo12;
  private static java.lang.reflect.Method m_getProtocolTrace13;
  private static java.lang.reflect.Method m_getResolvedIpAddress14;
  private static java.lang.reflect.Method m_getStatus15;
  private static java.lang.reflect.Method m_getTag16;
  private static java.lang.reflect.Method m_isBufferFull17;
  private static java.lang.reflect.Method m_isBufferQuiteFull18;
  private static java.lang.reflect.Method m_isCommunicationFailure19;
  private static java.lang.reflect.Method m_isDataCollectionAnomaly20;
  private static java.lang.reflect.Method m_isDebug21;
  private static java.lang.reflect.Method m_isDeepDebug22;
  private static java.lang.reflect.Method m_isDialup23;
  private static java.lang.reflect.Method m_isDisabled24;
  private static java.lang.reflect.Method m_isFilterEnabled25;
  private static java.lang.reflect.Method m_isHasTransactions26;
  private static java.lang.reflect.Method m_isMaintenance27;
  private static java.lang.reflect.Method m_isNeedSyncTime28;
  private static java.lang.reflect.Method m_isNormal29;
  private static java.lang.reflect.Method m_isPauseDataCollection30;
  private static java.lang.reflect.Method m_isProtocolDebug31;
  private static java.lang.reflect.Method m_isUnconfigured32;
  private static java.lang.reflect.Method m_logDump33;
  private static java.lang.reflect.Method m_logDumpAndSaveEvent34;
  private static java.lang.reflect.Method m_memoryDump35;
  private static java.lang.reflect.Method m_memoryDumpAndSaveEvent36;
  private static java.lang.reflect.Method m_notifyStatusChange37;
  /**
   * Second notifyStatusChange overload, with an extra Object parameter; getMethod tells it apart
   * from m_notifyStatusChange37 only by that fourth parameter type.
   */
  private static java.lang.reflect.Method m_notifyStatusChange38;
  private static java.lang.reflect.Method m_openEntryOneShot39;
  private static java.lang.reflect.Method m_openExitOneShot40;
  private static java.lang.reflect.Method m_pauseDataCollection41;
  private static java.lang.reflect.Method m_ping42;
  private static java.lang.reflect.Method m_recover43;
  private static java.lang.reflect.Method m_resetDebug44;
  private static java.lang.reflect.Method m_resetDeepDebug45;
  private static java.lang.reflect.Method m_resetProtocolDebug46;
  private static java.lang.reflect.Method m_resetTables47;
  private static java.lang.reflect.Method m_restartDataCollection48;
  private static java.lang.reflect.Method m_restartModule49;
  /**
   * Holds the seven-parameter saveEvent signature, the longest argument list in the class; the
   * array built at the call site must follow the same parameter order.
   */
  private static java.lang.reflect.Method m_saveEvent50;
  private static java.lang.reflect.Method m_sendConfiguration51;
  private static java.lang.reflect.Method m_sendFile52;
  /**
   * Together with m_unsetAcknowledgeNotifier75, takes an AcknowledgeNotifier parameter, so both
   * lookups need acknowledgeNotifierClass loaded.
   */
  private static java.lang.reflect.Method m_setAcknowledgeNotifier53;
  private static java.lang.reflect.Method m_setBufferFull54;
  private static java.lang.reflect.Method m_setBufferQuiteFull55;
  private static java.lang.reflect.Method m_setCommunicationFailure56;
  private static java.lang.reflect.Method m_setDataCollectionAnomaly57;
  private static java.lang.reflect.Method m_setDebug58;
  private static java.lang.reflect.Method m_setDeepDebug59;
  private static java.lang.reflect.Method m_setDisabled60;
  private static java.lang.reflect.Method m_setEmergency61;
  private static java.lang.reflect.Method m_setGateControlOff62;
  private static java.lang.reflect.Method m_setHasTransactions63;
  private static java.lang.reflect.Method m_setLock64;
  private static java.lang.reflect.Method m_setMaintenance65;
  private static java.lang.reflect.Method m_setNeedSyncTime66;
  private static java.lang.reflect.Method m_setNormal67;
  private static java.lang.reflect.Method m_setOpen68;
  private static java.lang.reflect.Method m_setPauseDataCollection69;
  private static java.lang.reflect.Method m_setProtocolDebug70;
  private static java.lang.reflect.Method m_setUnconfigured71;
  private static java.lang.reflect.Method m_startDebug72;
  private static java.lang.reflect.Method m_startDeepDebug73;
  private static java.lang.reflect.Method m_syncDateTime74;
  private static java.lang.reflect.Method m_unsetAcknowledgeNotifier75;
  
  // Lazily loaded classes used to look up the remote methods
  static Class alarmEmitterClass;
  /**
   * Like alarmEmitterClass, each of these fields starts as null and is set the first time the
   * initializer needs that type. The null check in each lookup means a given name is loaded at
   * most once, even when many lookups share it.
   */
  static Class filtrableAlarmEmitterClass;
  static Class x1DeviceDebugVisibleCommandClass;
  static Class ftDeviceVisibleCommandClass;
  static Class x1DeviceVisibleCommandClass;
  /**
   * Holds the Class for byte[], loaded under the JVM descriptor "[B" because Class.forName names
   * array types by descriptor rather than by Java source syntax.
   */
  static Class byteArrayClass;
  static Class legacyDeviceVisibleCommandClass;
  /**
   * firmwareUpdate takes an Integer object rather than an int, so its parameter type has to be
   * loaded as java.lang.Integer instead of being written as int.class.
   */
  static Class integerClass;
  static Class baseRemoteClass;
  static Class legacyDeviceDebugVisibleCommandClass;
  static Class baseCommandClass;
  static Class legacyDeviceGetterClass;
  static Class legacyDeviceCommandClass;
  static Class baseGetterClass;
  /**
   * Needed because two lookups declare an Object parameter: the second notifyStatusChange overload
   * and saveEvent.
   */
  static Class objectClass;
  static Class gateLogicVisibleCommandClass;
  static Class iProxyClass;
  static Class baseDebugVisibleCommandClass;
  static Class baseBeanClass;
  /**
   * Holds the Class for ExtDbType[], loaded under the descriptor form "[Laxs.util.ExtDbType;" that
   * Class.forName requires for arrays of objects.
   */
  static Class extDbTypeArrayClass;
  static Class stringClass;
  static Class acknowledgeNotifierClass;
  static Class legacyDeviceSetterClass;
  static Class baseSetterClass;
  
  /**
   * Runs once, at class initialization, before any constructor or stub method can run. If a lookup
   * fails, the Error thrown here reaches the first code that triggered initialization, the class
   * is marked as failed, and later attempts to use it get NoClassDefFoundError.
   */
  static
  {
    try
    {
      // Pattern used by every lookup in this block: take the cached Class if it is set, otherwise
      // load it by name and store it in the same expression, then ask getMethod for the public
      // method with exactly the listed parameter types. An empty Class array selects the
      // no-argument overload.
      m_acknowledge0 = (( alarmEmitterClass != null) ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge", new java.lang.Class[] {});
      // Primitive parameter types such as short.class are class literals and need no loading; only
      // reference and array parameter types go through the cache.
      m_acknowledge1 = (( filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", new java.lang.Class[] {short.class });
      m_clearMemory2 = (( x1DeviceDebugVisibleCommandClass != null) ? x1DeviceDebugVisibleCommandClass : (x1DeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("clearMemory", new java.lang.Class[] {});
      m_collectData3 = (( ftDeviceVisibleCommandClass != null) ? ftDeviceVisibleCommandClass : (ftDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FtDeviceVisibleCommand"))).getMethod("collectData", new java.lang.Class[] {});
      // The parameter list uses the same cached-or-load idiom, here for byte[]. byteArrayClass is
      // therefore filled on this line and reused by the later sendFile lookup.
      m_download4 = (( x1DeviceVisibleCommandClass != null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("download", new java.lang.Class[] { (( byteArrayClass != null) ? byteArrayClass : (byteArrayClass = loadClass("[B"))) });
      m_dropDateTime5 = (( legacyDeviceVisibleCommandClass != null) ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("dropDateTime", new java.lang.Class[] {});
      // x1DeviceVisibleCommandClass is already set by the download lookup two lines earlier, so
      // only integerClass can still be loaded on this line.
      m_firmwareUpdate6 = (( x1DeviceVisibleCommandClass != null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("firmwareUpdate", new java.lang.Class[] { (( integerClass != null) ? integerClass : (integerClass = loadClass("java.lang.Integer"))) });
      // getMethod returns public methods that a type inherits as well as those it declares, so the
      // interface named here only has to expose getAlarmCodeFromStatusBit.
      m_getAlarmCodeFromStatusBit7 = (( baseRemoteClass != null) ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", new java.lang.Class[] {byte.class });
      m_getAlarmCodes8 = (( filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes", new java.lang.Class[] {});
      m_getAxsBean9 = (( baseRemoteClass != null) ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean", new java.lang.Class[] {});
      m_getFwVersion10 = (( x1DeviceVisibleCommandClass != null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("getFwVersion", new java.lang.Class[] {});
      m_getHardwareInfo11 = (( x1DeviceVisibleCommandClass != null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("getHardwareInfo", new java.lang.Class[] {});
      m_getInfo12 = (( baseRemoteClass != null) ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo", new java.lang.Class[] {});
      m_getProtocolTrace13 = (( legacyDeviceDebugVisibleCommandClass != null) ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("getProtocolTrace", new java.lang.Class[] {});
      m_getResolvedIpAddress14 = (( x1DeviceVisibleCommandClass != null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("getResolvedIpAddress", new java.lang.Class[] {});
      m_getStatus15 = (( baseCommandClass != null) ? baseCommandClass : (baseCommandClass = loadClass("axs.interfaces.command.BaseCommand"))).getMethod("getStatus", new java.lang.Class[] {});
      m_getTag16 = (( baseRemoteClass != null) ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getTag", new java.lang.Class[] {});
      m_isBufferFull17 = (( legacyDeviceGetterClass != null) ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferFull", new java.lang.Class[] {});
      m_isBufferQuiteFull18 = (( legacyDeviceGetterClass != null) ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferQuiteFull", new java.lang.Class[] {});
      m_isCommunicationFailure19 = (( legacyDeviceGetterClass != null) ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isCommunicationFailure", new java.lang.Class[] {});
      m_isDataCollectionAnomaly20 = (( legacyDeviceGetterClass != null) ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDataCollectionAnomaly", new java.lang.Class[] {});
      m_isDebug21 = (( legacyDeviceGetterClass != null) ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDebug", new java.lang.Class[] {});
      m_isDeepDebug22 = (( legacyDeviceGetterClass != null) ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDeepDebug", new java.lang.Class[] {});
      m_isDialup23 = (( legacyDeviceCommandClass != null) ? legacyDeviceCommandClass : (legacyDeviceCommandClass = loadClass("axs.interfaces.command.LegacyDeviceCommand"))).getMethod("isDialup", new java.lang.Class[] {});
      m_isDisabled24 = (( baseGetterClass != null) ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled", new java.lang.Class[] {});
      m_isFilterEnabled25 = (( alarmEmitterClass != null) ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled", new java.lang.Class[] {});
      m_isHasTransactions26 = (( legacyDeviceGetterClass != null) ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isHasTransactions", new java.lang.Class[] {});
      m_isMaintenance27 = (( baseGetterClass != null) ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance", new java.lang.Class[] {});
      m_isNeedSyncTime28 = (( legacyDeviceGetterClass != null) ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isNeedSyncTime", new java.lang.Class[] {});
      m_isNormal29 = (( baseGetterClass != null) ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal", new java.lang.Class[] {});
      m_isPauseDataCollection30 = (( legacyDeviceGetterClass != null) ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isPauseDataCollection", new java.lang.Class[] {});
      m_isProtocolDebug31 = (( legacyDeviceDebugVisibleCommandClass != null) ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("isProtocolDebug", new java.lang.Class[] {});
      m_isUnconfigured32 = (( baseGetterClass != null) ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured", new java.lang.Class[] {});
      m_logDump33 = (( x1DeviceVisibleCommandClass != null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("logDump", new java.lang.Class[] {});
      m_logDumpAndSaveEvent34 = (( x1DeviceDebugVisibleCommandClass != null) ? x1DeviceDebugVisibleCommandClass : (x1DeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("logDumpAndSaveEvent", new java.lang.Class[] {});
      m_memoryDump35 = (( x1DeviceVisibleCommandClass != null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("memoryDump", new java.lang.Class[] {});
      m_memoryDumpAndSaveEvent36 = (( x1DeviceDebugVisibleCommandClass != null) ? x1DeviceDebugVisibleCommandClass : (x1DeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("memoryDumpAndSaveEvent", new java.lang.Class[] {});
      // The parameter types must appear in the exact declared order, byte, boolean, short;
      // getMethod matches the whole list, and a reordered list would raise NoSuchMethodException.
      m_notifyStatusChange37 = (( filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new java.lang.Class[] {byte.class, boolean.class, short.class });
      // Same name and leading types as the previous lookup, plus Object. The array length and the
      // last type are what select this overload.
      m_notifyStatusChange38 = (( filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new java.lang.Class[] {byte.class, boolean.class, short.class, (( objectClass != null) ? objectClass : (objectClass = loadClass("java.lang.Object"))) });
      m_openEntryOneShot39 = (( gateLogicVisibleCommandClass != null) ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("openEntryOneShot", new java.lang.Class[] {});
      m_openExitOneShot40 = (( gateLogicVisibleCommandClass != null) ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("openExitOneShot", new java.lang.Class[] {});
      m_pauseDataCollection41 = (( legacyDeviceVisibleCommandClass != null) ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("pauseDataCollection", new java.lang.Class[] {});
      m_ping42 = (( iProxyClass != null) ? iProxyClass : (iProxyClass = loadClass("axs.interfaces.remote.IProxy"))).getMethod("ping", new java.lang.Class[] {});
      m_recover43 = (( x1DeviceVisibleCommandClass != null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("recover", new java.lang.Class[] {});
      m_resetDebug44 = (( legacyDeviceDebugVisibleCommandClass != null) ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetDebug", new java.lang.Class[] {});
      m_resetDeepDebug45 = (( legacyDeviceDebugVisibleCommandClass != null) ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetDeepDebug", new java.lang.Class[] {});
      m_resetProtocolDebug46 = (( legacyDeviceDebugVisibleCommandClass != null) ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetProtocolDebug", new java.lang.Class[] {});
      m_resetTables47 = (( x1DeviceVisibleCommandClass != null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("resetTables", new java.lang.Class[] {});
      m_restartDataCollection48 = (( legacyDeviceVisibleCommandClass != null) ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("restartDataCollection", new java.lang.Class[] {});
      m_restartModule49 = (( baseDebugVisibleCommandClass != null) ? baseDebugVisibleCommandClass : (baseDebugVisibleCommandClass = loadClass("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule", new java.lang.Class[] {});
      // Resolves saveEvent with seven parameter types mixing cached reference classes, primitive
      // literals and the ExtDbType array class. A change to the remote signature has to be
      // mirrored here or initialization fails.
      m_saveEvent50 = (( filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", new java.lang.Class[] {(( baseBeanClass != null) ? baseBeanClass : (baseBeanClass = loadClass("axs.object.beans.BaseBean"))), int.class, short.class, boolean.class, (( objectClass != null) ? objectClass : (objectClass = loadClass("java.lang.Object"))), long.class, (( extDbTypeArrayClass != null) ? extDbTypeArrayClass : (extDbTypeArrayClass = loadClass("[Laxs.util.ExtDbType;"))) });
      m_sendConfiguration51 = (( ftDeviceVisibleCommandClass != null) ? ftDeviceVisibleCommandClass : (ftDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FtDeviceVisibleCommand"))).getMethod("sendConfiguration", new java.lang.Class[] {});
      // Here the parameter order is String then byte[]; sendFile must build its argument array in
      // that same order.
      m_sendFile52 = (( x1DeviceVisibleCommandClass != null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("sendFile", new java.lang.Class[] { (( stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))), (( byteArrayClass != null) ? byteArrayClass : (byteArrayClass = loadClass("[B"))) });
      // Loads AcknowledgeNotifier on first use; the unsetAcknowledgeNotifier lookup at the end of
      // the block reuses the cached Class.
      m_setAcknowledgeNotifier53 = (( alarmEmitterClass != null) ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", new java.lang.Class[] {(( acknowledgeNotifierClass != null) ? acknowledgeNotifierClass : (acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier"))) });
      m_setBufferFull54 = (( legacyDeviceSetterClass != null) ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferFull", new java.lang.Class[] {boolean.class });
      m_setBufferQuiteFull55 = (( legacyDeviceSetterClass != null) ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferQuiteFull", new java.lang.Class[] {boolean.class });
      m_setCommunicationFailure56 = (( legacyDeviceSetterClass != null) ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setCommunicationFailure", new java.lang.Class[] {boolean.class });
      m_setDataCollectionAnomaly57 = (( legacyDeviceSetterClass != null) ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDataCollectionAnomaly", new java.lang.Class[] {boolean.class });
      m_setDebug58 = (( legacyDeviceSetterClass != null) ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDebug", new java.lang.Class[] {boolean.class });
      m_setDeepDebug59 = (( legacyDeviceSetterClass != null) ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDeepDebug", new java.lang.Class[] {boolean.class });
      m_setDisabled60 = (( baseSetterClass != null) ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new java.lang.Class[] {boolean.class });
      m_setEmergency61 = (( gateLogicVisibleCommandClass != null) ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setEmergency", new java.lang.Class[] {});
      m_setGateControlOff62 = (( x1DeviceVisibleCommandClass != null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("setGateControlOff", new java.lang.Class[] {});
      m_setHasTransactions63 = (( legacyDeviceSetterClass != null) ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setHasTransactions", new java.lang.Class[] {boolean.class });
      m_setLock64 = (( gateLogicVisibleCommandClass != null) ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setLock", new java.lang.Class[] {});
      m_setMaintenance65 = (( baseSetterClass != null) ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new java.lang.Class[] {boolean.class });
      m_setNeedSyncTime66 = (( legacyDeviceSetterClass != null) ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setNeedSyncTime", new java.lang.Class[] {boolean.class });
      m_setNormal67 = (( baseSetterClass != null) ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal", new java.lang.Class[] {});
      m_setOpen68 = (( gateLogicVisibleCommandClass != null) ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setOpen", new java.lang.Class[] {});
      m_setPauseDataCollection69 = (( legacyDeviceSetterClass != null) ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setPauseDataCollection", new java.lang.Class[] {boolean.class });
      m_setProtocolDebug70 = (( legacyDeviceDebugVisibleCommandClass != null) ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("setProtocolDebug", new java.lang.Class[] {});
      m_setUnconfigured71 = (( baseSetterClass != null) ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new java.lang.Class[] {boolean.class });
      m_startDebug72 = (( legacyDeviceDebugVisibleCommandClass != null) ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("startDebug", new java.lang.Class[] {});
      m_startDeepDebug73 = (( legacyDeviceDebugVisibleCommandClass != null) ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("startDeepDebug", new java.lang.Class[] {});
      m_syncDateTime74 = (( legacyDeviceVisibleCommandClass != null) ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("syncDateTime", new java.lang.Class[] {});
      // Last lookup; once it returns, all the m_ handles are set and the class finishes
      // initializing.
      m_unsetAcknowledgeNotifier75 = (( alarmEmitterClass != null) ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", new java.lang.Class[] {(( acknowledgeNotifierClass != null) ? acknowledgeNotifierClass : (acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier"))) });
    }
    catch (NoSuchMethodException e)
    {
      // getMethod reports a missing or renamed method as the checked NoSuchMethodException, which
      // a static initializer cannot throw. Rethrowing it as an Error lets it escape and aborts
      // class initialization.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }
  
  
  /**
   * Binds this stub to one remote reference. The superclass stores it in the inherited ref field
   * that every call below uses, and no check on it is made here.
   */
  public IDoorPlus_Stub(RemoteRef ref)
  {
    super(ref);
  }
  
  /**
   * Calls the no-argument acknowledge remotely and expects an Integer back. The cast and intValue
   * turn it into an int, so a null reply raises NullPointerException and a reply of another type
   * raises ClassCastException; the first catch rethrows both unchanged.
   */
  public int acknowledge()
    throws RemoteException
  {
    try
    {
      // Passes null as the argument list because the method has no parameters. The long is the
      // hash that RemoteRef.invoke accepts as the operation identifier; it belongs to
      // m_acknowledge0 and must stay paired with it.
      Object $result = ref.invoke(this, m_acknowledge0, null, 2833529689273637876L);
      return ((Integer) $result).intValue();
    }
    catch (RuntimeException e)
    {
      // Unchecked exceptions, including those from the cast or unboxing above, leave the method as
      // they are.
      throw e;
    }
    catch (RemoteException e)
    {
      // This clause must come before the catch of Exception: RemoteException is checked, so
      // without it the next clause would wrap it in UnexpectedException instead of letting it
      // reach the caller unchanged.
      throw e;
    }
    catch (Exception e)
    {
      // RemoteRef.invoke is declared to throw Exception. Any remaining checked exception is
      // wrapped here, so the method still throws only RemoteException types, of which
      // UnexpectedException is one.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * The short argument is boxed into a one-element array. For example, value 7 becomes { Short 7
   * }, and an Integer reply of 3 returns as the int 3.
   */
  public int acknowledge(short value)
    throws RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, m_acknowledge1, new java.lang.Object[] { new Short(value) }, 7339895743229313096L);
      return ((Integer) $result).intValue();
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
   * Loads a class by binary name with Class.forName, which uses this class's defining loader and
   * initializes the loaded class. A missing name becomes NoClassDefFoundError carrying only the
   * original message; being an Error, it can leave the static initializer.
   */
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  /**
   * Void remote call; whatever invoke returns is ignored, so a normal return only shows that the
   * remote call completed without throwing.
   */
  public void clearMemory()
    throws RemoteException
  {
    try
    {
      ref.invoke(this, m_clearMemory2, null, -8748022426601597778L);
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
   * Uses the handle resolved on FtDeviceVisibleCommand. Like the other void calls, it discards
   * invoke's result.
   */
  public void collectData()
    throws RemoteException
  {
    try
    {
      ref.invoke(this, m_collectData3, null, -7192115739812892738L);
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
   * Sends the byte array as the single argument, with no null or length check here. The Boolean
   * reply is unboxed, so a null reply turns into NullPointerException instead of false.
   */
  public boolean download(byte[] data)
    throws RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, m_download4, new java.lang.Object[] { data }, 7068554930471579152L);
      return ((Boolean) $result).booleanValue();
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
   * No arguments and no result; completion is signalled only by returning without an exception.
   */
  public void dropDateTime()
    throws RemoteException
  {
    try
    {
      ref.invoke(this, m_dropDateTime5, null, -4052373428683514153L);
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
   * The Integer is already an object, so it goes into the array without boxing, and a null value
   * is passed on as null rather than being rejected here.
   */
  public boolean firmwareUpdate(Integer value)
    throws RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, m_firmwareUpdate6, new java.lang.Object[] { value }, -4922211662719693883L);
      return ((Boolean) $result).booleanValue();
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
   * The byte is boxed as a Byte to match byte.class. For example, statusBit 4 is sent as { Byte 4
   * }, and a Short reply of 12 is returned as the short 12.
   */
  public short getAlarmCodeFromStatusBit(byte statusBit)
    throws RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, m_getAlarmCodeFromStatusBit7, new java.lang.Object[] { new Byte(statusBit) }, 9053204085992152602L);
      return ((Short) $result).shortValue();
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
   * Array results need only a cast, so a null reply is returned as null and the caller receives
   * the array exactly as invoke produced it.
   */
  public AlarmCode[] getAlarmCodes()
    throws RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, m_getAlarmCodes8, null, -8194132267101360462L);
      return ((AlarmCode[]) $result);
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
   * Reference results are cast but never unboxed, so a null reply reaches the caller as null
   * instead of throwing, unlike the int, short and boolean methods.
   */
  public AxsBean getAxsBean()
    throws RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, m_getAxsBean9, null, 547752196132102964L);
      return ((AxsBean) $result);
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
   * Returns the String reply as is; null passes through.
   */
  public String getFwVersion()
    throws RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, m_getFwVersion10, null, 5830269295110855721L);
      return ((String) $result);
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
   * Same shape as getFwVersion, but through a separate handle and hash; the two must not be
   * swapped.
   */
  public String getHardwareInfo()
    throws RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, m_getHardwareInfo11, null, 6970181024964469758L);
      return ((String) $result);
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
   * Uses the handle resolved on BaseRemote and casts the reply to Informations.
   */
  public Informations getInfo()
    throws RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, m_getInfo12, null, -8464189190294696250L);
      return ((Informations) $result);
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
   * Handle comes from LegacyDeviceDebugVisibleCommand; the reply is cast to LogEntrySet without
   * any copying in this method.
   */
  public LogEntrySet getProtocolTrace()
    throws RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, m_getProtocolTrace13, null, 8781530386347786184L);
      return ((LogEntrySet) $result);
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
   * Returns whatever String the remote side produced; this method does no resolving of its own.
   */
  public String getResolvedIpAddress()
    throws RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, m_getResolvedIpAddress14, null, -3899613799632903998L);
      return ((String) $result);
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
   * Handle resolved on BaseCommand; the Status reply is returned directly after the cast.
   */
  public Status getStatus()
    throws RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, m_getStatus15, null, 1354475785114803452L);
      return ((Status) $result);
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
   * Another BaseRemote operation; the String reply is returned unchanged.
   */
  public String getTag()
    throws RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, m_getTag16, null, -6771640186812865738L);
      return ((String) $result);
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
   * Boolean reads like this one cast the reply to Boolean and unbox it, so only a non-null Boolean
   * reply yields a value; anything else becomes an unchecked exception rethrown by the first
   * catch.
   */
  public boolean isBufferFull()
    throws RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, m_isBufferFull17, null, -6700092528785445397L);
      return ((Boolean) $result).booleanValue();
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
   * Separate handle and hash from isBufferFull, though both are resolved on LegacyDeviceGetter.
   */
  public boolean isBufferQuiteFull()
    throws RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, m_isBufferQuiteFull18, null, 8145667522916553846L);
      return ((Boolean) $result).booleanValue();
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
   * Boolean read resolved on LegacyDeviceGetter, with the same unboxing rule as the other getters.
   */
  public boolean isCommunicationFailure()
    throws RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, m_isCommunicationFailure19, null, 5022468809669797327L);
      return ((Boolean) $result).booleanValue();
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
   * Same boolean-read shape; the reply is unboxed with booleanValue.
   */
  public boolean isDataCollectionAnomaly()
    throws RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, m_isDataCollectionAnomaly20, null, 8785701690958665726L);
      return ((Boolean) $result).booleanValue();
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
   * Reads the flag that setDebug sends, through a different handle resolved on LegacyDeviceGetter.
   */
  public boolean isDebug()
    throws RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, m_isDebug21, null, -207604931764522218L);
      return ((Boolean) $result).booleanValue();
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
   * Boolean read through m_isDeepDebug22; a null reply throws rather than returning false.
   */
  public boolean isDeepDebug()
    throws RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, m_isDeepDebug22, null, -8056675390306621628L);
      return ((Boolean) $result).booleanValue();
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
   * Unlike the neighbouring getters, this handle is resolved on LegacyDeviceCommand, not
   * LegacyDeviceGetter.
   */
  public boolean isDialup()
    throws RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, m_isDialup23, null, -1146283316744726442L);
      return ((Boolean) $result).booleanValue();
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
   * Handle comes from BaseGetter, like isMaintenance, isNormal and isUnconfigured.
   */
  public boolean isDisabled()
    throws RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, m_isDisabled24, null, 662154894340550194L);
      return ((Boolean) $result).booleanValue();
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
   * Resolved on AlarmEmitter together with acknowledge and the notifier methods.
   */
  public boolean isFilterEnabled()
    throws RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, m_isFilterEnabled25, null, -7019468812258583758L);
      return ((Boolean) $result).booleanValue();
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
   * Boolean read through m_isHasTransactions26; the name is used as it stands.
   */
  public boolean isHasTransactions()
    throws RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, m_isHasTransactions26, null, 8406269329932492963L);
      return ((Boolean) $result).booleanValue();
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
   * BaseGetter boolean read; the reply is unboxed before returning.
   */
  public boolean isMaintenance()
    throws RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, m_isMaintenance27, null, -5423629433026162316L);
      return ((Boolean) $result).booleanValue();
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
   * Boolean read resolved on LegacyDeviceGetter.
   */
  public boolean isNeedSyncTime()
    throws RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, m_isNeedSyncTime28, null, 7823906646358485396L);
      return ((Boolean) $result).booleanValue();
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
   * Reads a boolean through BaseGetter; setNormal on the write side takes no argument.
   */
  public boolean isNormal()
    throws RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, m_isNormal29, null, -5795505098630528714L);
      return ((Boolean) $result).booleanValue();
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
   * Read side of setPauseDataCollection; pauseDataCollection is a different operation resolved on
   * another interface.
   */
  public boolean isPauseDataCollection()
    throws RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, m_isPauseDataCollection30, null, 8644232901923586384L);
      return ((Boolean) $result).booleanValue();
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
   * Resolved on LegacyDeviceDebugVisibleCommand, not LegacyDeviceGetter like most boolean reads.
   */
  public boolean isProtocolDebug()
    throws RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, m_isProtocolDebug31, null, -3246197451880386495L);
      return ((Boolean) $result).booleanValue();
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
   * BaseGetter boolean read, the last of the is-methods.
   */
  public boolean isUnconfigured()
    throws RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, m_isUnconfigured32, null, -8644401336018997099L);
      return ((Boolean) $result).booleanValue();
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
   * Returns a String reply; the matching AndSaveEvent variant uses a different handle and hash.
   */
  public String logDump()
    throws RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, m_logDump33, null, -4959397351211789564L);
      return ((String) $result);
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
   * Handle resolved on X1DeviceDebugVisibleCommand, while logDump's comes from
   * X1DeviceVisibleCommand.
   */
  public String logDumpAndSaveEvent()
    throws RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, m_logDumpAndSaveEvent34, null, 279114652891327184L);
      return ((String) $result);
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
   * String result returned after the cast; null passes through.
   */
  public String memoryDump()
    throws RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, m_memoryDump35, null, -6231147131140769837L);
      return ((String) $result);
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
   * Debug-interface counterpart of memoryDump, with its own handle and hash.
   */
  public String memoryDumpAndSaveEvent()
    throws RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, m_memoryDumpAndSaveEvent36, null, 1716094578893567864L);
      return ((String) $result);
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
   * The boolean is mapped to the shared Boolean.TRUE or Boolean.FALSE constants rather than a new
   * object. For example, (2, true, 10) is sent as { Byte 2, Boolean.TRUE, Short 10 }.
   */
  public void notifyStatusChange(byte statusBit, boolean flag, short code)
    throws RemoteException
  {
    try
    {
      ref.invoke(this, m_notifyStatusChange37, new java.lang.Object[] { new Byte(statusBit), (flag) ? Boolean.TRUE : Boolean.FALSE, new Short(code) }, 654801846305397670L);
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
   * Same packing as the three-argument overload with payload appended unchanged; null is passed on
   * as null, and the different handle and hash select this overload remotely.
   */
  public void notifyStatusChange(byte statusBit, boolean flag, short code, Object payload)
    throws RemoteException
  {
    try
    {
      ref.invoke(this, m_notifyStatusChange38, new java.lang.Object[] { new Byte(statusBit), (flag) ? Boolean.TRUE : Boolean.FALSE, new Short(code), payload }, -8182346249501178920L);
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
   * Handle resolved on GateLogicVisibleCommand; a void call with no arguments.
   */
  public void openEntryOneShot()
    throws RemoteException
  {
    try
    {
      ref.invoke(this, m_openEntryOneShot39, null, 5095474694717791155L);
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
   * Same shape as openEntryOneShot but with its own handle and hash; swapping them would invoke
   * the other operation.
   */
  public void openExitOneShot()
    throws RemoteException
  {
    try
    {
      ref.invoke(this, m_openExitOneShot40, null, 8526964425205514712L);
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
   * A no-argument operation resolved on LegacyDeviceVisibleCommand, separate from
   * setPauseDataCollection(boolean) on LegacyDeviceSetter.
   */
  public void pauseDataCollection()
    throws RemoteException
  {
    try
    {
      ref.invoke(this, m_pauseDataCollection41, null, 5660685755478428493L);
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
   * Handle resolved on IProxy. Nothing is returned, so the outcome is only a normal return or one
   * of the exceptions mapped below.
   */
  public void ping()
    throws RemoteException
  {
    try
    {
      ref.invoke(this, m_ping42, null, 5866401369815527589L);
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
   * Boolean reply unboxed; a null reply surfaces as NullPointerException.
   */
  public boolean recover()
    throws RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, m_recover43, null, -9019538225554863507L);
      return ((Boolean) $result).booleanValue();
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
   * No-argument debug command resolved on LegacyDeviceDebugVisibleCommand.
   */
  public void resetDebug()
    throws RemoteException
  {
    try
    {
      ref.invoke(this, m_resetDebug44, null, 3698627088023274695L);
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
   * Same shape as resetDebug, with its own handle and hash.
   */
  public void resetDeepDebug()
    throws RemoteException
  {
    try
    {
      ref.invoke(this, m_resetDeepDebug45, null, -8217067694775415664L);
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
   * Resolved on the same debug interface as setProtocolDebug and isProtocolDebug.
   */
  public void resetProtocolDebug()
    throws RemoteException
  {
    try
    {
      ref.invoke(this, m_resetProtocolDebug46, null, 3399808332465728207L);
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
   * Void, no-argument command resolved on X1DeviceVisibleCommand.
   */
  public void resetTables()
    throws RemoteException
  {
    try
    {
      ref.invoke(this, m_resetTables47, null, -833661469938078906L);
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
   * Handle resolved on LegacyDeviceVisibleCommand; the result is discarded.
   */
  public void restartDataCollection()
    throws RemoteException
  {
    try
    {
      ref.invoke(this, m_restartDataCollection48, null, 7595294327369758154L);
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
   * Handle resolved on BaseDebugVisibleCommand; the Boolean reply is unboxed.
   */
  public boolean restartModule()
    throws RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, m_restartModule49, null, -897252165574483717L);
      return ((Boolean) $result).booleanValue();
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
   * Packs seven arguments in declared order, boxing the primitives. For example, (bean, 5, 3,
   * false, p, 100L, types) becomes { bean, Integer 5, Short 3, Boolean.FALSE, p, Long 100, types
   * }; bean, payload and types are passed on without checks.
   */
  public void saveEvent(BaseBean bean, int intValue, short code, boolean flag, Object payload, long longValue, ExtDbType [] types)
    throws RemoteException
  {
    try
    {
      ref.invoke(this, m_saveEvent50, new java.lang.Object[] { bean, new Integer(intValue), new Short(code), (flag) ? Boolean.TRUE : Boolean.FALSE, payload, new Long(longValue), types }, 1921718741641641349L);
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
   * Handle resolved on FtDeviceVisibleCommand, like collectData.
   */
  public void sendConfiguration()
    throws RemoteException
  {
    try
    {
      ref.invoke(this, m_sendConfiguration51, null, -143963778381659584L);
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
   * The array order, fileName then data, matches the String and byte[] parameter list used for
   * m_sendFile52; the Boolean reply is unboxed.
   */
  public boolean sendFile(String fileName, byte[] data)
    throws RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, m_sendFile52, new java.lang.Object[] { fileName, data }, -1823951189111146633L);
      return ((Boolean) $result).booleanValue();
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
   * Sends the notifier as the only argument and returns whatever AcknowledgeNotifier the remote
   * side replies with; a null reply is returned as null.
   */
  public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier)
    throws RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, m_setAcknowledgeNotifier53, new java.lang.Object[] { notifier }, 748267450445004120L);
      return ((AcknowledgeNotifier) $result);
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
   * Boolean setters map the primitive to Boolean.TRUE or Boolean.FALSE before the call, so no new
   * Boolean object is created per call.
   */
  public void setBufferFull(boolean value)
    throws RemoteException
  {
    try
    {
      ref.invoke(this, m_setBufferFull54, new java.lang.Object[] { (value) ? Boolean.TRUE : Boolean.FALSE }, -7810858209616239759L);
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
   * Same boolean packing as setBufferFull, through its own handle and hash.
   */
  public void setBufferQuiteFull(boolean value)
    throws RemoteException
  {
    try
    {
      ref.invoke(this, m_setBufferQuiteFull55, new java.lang.Object[] { (value) ? Boolean.TRUE : Boolean.FALSE }, -4137511305193691163L);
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
   * Boolean setter resolved on LegacyDeviceSetter.
   */
  public void setCommunicationFailure(boolean value)
    throws RemoteException
  {
    try
    {
      ref.invoke(this, m_setCommunicationFailure56, new java.lang.Object[] { (value) ? Boolean.TRUE : Boolean.FALSE }, -6409511070073162237L);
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
   * Same boolean-setter shape; the result of invoke is ignored.
   */
  public void setDataCollectionAnomaly(boolean value)
    throws RemoteException
  {
    try
    {
      ref.invoke(this, m_setDataCollectionAnomaly57, new java.lang.Object[] { (value) ? Boolean.TRUE : Boolean.FALSE }, 7465585308054717827L);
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
   * Takes a boolean, whereas startDebug and resetDebug take none and are resolved on a different
   * interface.
   */
  public void setDebug(boolean value)
    throws RemoteException
  {
    try
    {
      ref.invoke(this, m_setDebug58, new java.lang.Object[] { (value) ? Boolean.TRUE : Boolean.FALSE }, -3195502464907809318L);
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
   * Boolean setter on LegacyDeviceSetter, separate from startDeepDebug and resetDeepDebug.
   */
  public void setDeepDebug(boolean value)
    throws RemoteException
  {
    try
    {
      ref.invoke(this, m_setDeepDebug59, new java.lang.Object[] { (value) ? Boolean.TRUE : Boolean.FALSE }, 3155033075749280331L);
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
   * Boolean setter resolved on BaseSetter.
   */
  public void setDisabled(boolean value)
    throws RemoteException
  {
    try
    {
      ref.invoke(this, m_setDisabled60, new java.lang.Object[] { (value) ? Boolean.TRUE : Boolean.FALSE }, 8444281786628153408L);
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
   * No-argument command resolved on GateLogicVisibleCommand.
   */
  public void setEmergency()
    throws RemoteException
  {
    try
    {
      ref.invoke(this, m_setEmergency61, null, -235183299827323840L);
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
   * Resolved on X1DeviceVisibleCommand, unlike the gate commands setLock and setOpen.
   */
  public void setGateControlOff()
    throws RemoteException
  {
    try
    {
      ref.invoke(this, m_setGateControlOff62, null, -6597168771558758519L);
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
   * Boolean setter on LegacyDeviceSetter; the value is packed as a Boolean constant.
   */
  public void setHasTransactions(boolean value)
    throws RemoteException
  {
    try
    {
      ref.invoke(this, m_setHasTransactions63, new java.lang.Object[] { (value) ? Boolean.TRUE : Boolean.FALSE }, 6205735105465483007L);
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
   * No-argument GateLogicVisibleCommand operation.
   */
  public void setLock()
    throws RemoteException
  {
    try
    {
      ref.invoke(this, m_setLock64, null, 3766485892649175428L);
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
   * BaseSetter boolean setter.
   */
  public void setMaintenance(boolean value)
    throws RemoteException
  {
    try
    {
      ref.invoke(this, m_setMaintenance65, new java.lang.Object[] { (value) ? Boolean.TRUE : Boolean.FALSE }, 3232266083931455214L);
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
   * Boolean setter resolved on LegacyDeviceSetter.
   */
  public void setNeedSyncTime(boolean value)
    throws RemoteException
  {
    try
    {
      ref.invoke(this, m_setNeedSyncTime66, new java.lang.Object[] { (value) ? Boolean.TRUE : Boolean.FALSE }, -1732916602128645335L);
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
   * Unlike the other BaseSetter setters, this one takes no argument and sends null as its
   * parameter list.
   */
  public void setNormal()
    throws RemoteException
  {
    try
    {
      ref.invoke(this, m_setNormal67, null, 5406183078583716270L);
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
   * No-argument GateLogicVisibleCommand operation with its own handle and hash.
   */
  public void setOpen()
    throws RemoteException
  {
    try
    {
      ref.invoke(this, m_setOpen68, null, 6644547041982435958L);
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
   * Boolean form, resolved on LegacyDeviceSetter; pauseDataCollection is the no-argument operation
   * on another interface.
   */
  public void setPauseDataCollection(boolean value)
    throws RemoteException
  {
    try
    {
      ref.invoke(this, m_setPauseDataCollection69, new java.lang.Object[] { (value) ? Boolean.TRUE : Boolean.FALSE }, -5885302402541420639L);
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
   * Takes no value, unlike setDebug and setDeepDebug; resolved on LegacyDeviceDebugVisibleCommand.
   */
  public void setProtocolDebug()
    throws RemoteException
  {
    try
    {
      ref.invoke(this, m_setProtocolDebug70, null, 174425988617222904L);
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
   * BaseSetter boolean setter.
   */
  public void setUnconfigured(boolean value)
    throws RemoteException
  {
    try
    {
      ref.invoke(this, m_setUnconfigured71, new java.lang.Object[] { (value) ? Boolean.TRUE : Boolean.FALSE }, -2129857246010464879L);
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
   * No-argument debug command; setDebug(boolean) is a separate remote operation.
   */
  public void startDebug()
    throws RemoteException
  {
    try
    {
      ref.invoke(this, m_startDebug72, null, -5692306375875659956L);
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
   * Same shape as startDebug, with its own handle and hash.
   */
  public void startDeepDebug()
    throws RemoteException
  {
    try
    {
      ref.invoke(this, m_startDeepDebug73, null, -437370711424317472L);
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
   * No-argument command resolved on LegacyDeviceVisibleCommand, like dropDateTime.
   */
  public void syncDateTime()
    throws RemoteException
  {
    try
    {
      ref.invoke(this, m_syncDateTime74, null, 723087487344099435L);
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
   * Mirrors setAcknowledgeNotifier with its own handle: the notifier is sent as the only argument,
   * and the AcknowledgeNotifier reply, possibly null, is returned after the cast.
   */
  public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier)
    throws RemoteException
  {
    try
    {
      Object $result = ref.invoke(this, m_unsetAcknowledgeNotifier75, new java.lang.Object[] { notifier }, -6667698203507052596L);
      return ((AcknowledgeNotifier) $result);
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
}
