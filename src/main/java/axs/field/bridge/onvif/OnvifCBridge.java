package axs.field.bridge.onvif;

import axs.field.bridge.BaseLegacyDevicePooledSkeleton;
import axs.field.bridge.onvif.syncronizer.OnvifCBridgeTableSyncronizer;
import axs.field.bridge.onvif.ws.device.Service;
import axs.field.bridge.onvif.ws.doorcontrol.DoorAlarmState;
import axs.field.bridge.onvif.ws.doorcontrol.DoorMode;
import axs.field.bridge.onvif.ws.event.FetchedEvent;
import axs.interfaces.JsonConnection;
import axs.interfaces.OnvifService;
import axs.object.beans.LegacyDeviceBean;
import axs.object.beans.OnvifCBridgeBean;
import axs.object.beans.OnvifLinkParameters;
import axs.util.NanoTimer;
import axs.util.message.Message;
import axs.util.properties.Properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The ONVIF access-control bridge that the field controller builds from an OnvifCBridgeBean: it
 * reads the services of the device, fetches its event and alarm logs into transactions and
 * alarms, reads its door states and sends it the access tables.
 */
public class OnvifCBridge extends BaseLegacyDevicePooledSkeleton implements OnvifCDevice {

  /** The services whose endpoints the device management service tells. */
  private static final Class[] SERVICES = { ConnectionManagerService.class, DoorControllerService.class,
      IdPointControllerService.class, PacsService.class, ScheduleSetterService.class, UserSetterService.class };

  /**
   * Services are kept per class; a lookup that gives null is not kept and is tried again on the
   * next call.
   */
  private final Map<Class, OnvifService> services = new HashMap<Class, OnvifService>();
  /**
   * Per command: null not told yet, else whether the device has it.
   */
  private final Map<String, Boolean> supported = new HashMap<String, Boolean>();
  /**
   * The 10000 and 60000 ms are replaced at startup.
   */
  private final NanoTimer fetchTimer = new NanoTimer("Fetch", 10000L);
  private final NanoTimer statusTimer = new NanoTimer("Status", 60000L);
  private OnvifCBridgeCache cache;
  private OnvifCBridgeTableSender sender;
  private FetchedEventProcessor processor;
  private JsonConnection json;
  private boolean servicesRead;
  private volatile boolean sendingTables;
  private DoorMode gateStatus;

  @Override
  public void startup(Object arg) {
    // Built on every startup, so each start gets a fresh cache, processor and sender.
    cache = new OnvifCBridgeCache(getId());
    processor = new FetchedEventProcessor(this);
    sender = new OnvifCBridgeTableSender(this);
    // The fetch period comes from the bean's data collection; only this timer is started here.
    fetchTimer.set(getOnvifCBridgeBean().getDataCollection().toMillis()).start();
    statusTimer.set(props().get("status.period", 60000L));
    super.startup(arg);
  }

  @Override
  public void onShutdown() {
    super.onShutdown();
    // The sender is null when shutdown comes before startup.
    if (sender != null) sender.shutdownSynchronizer();
  }

  public OnvifCBridgeBean getOnvifCBridgeBean() {
    return (OnvifCBridgeBean) getBean();
  }

  public OnvifLinkParameters getOnvifParameters() {
    return getOnvifCBridgeBean().getOnvifParameters();
  }

  public Properties props() {
    return OnvifCBridgeProperties.getInstance();
  }

  public Properties properties() {
    return props();
  }

  /** No line channel: the device is reached through its web services. */
  public int getChannelId() {
    // 0: no line channel.
    return 0;
  }

  public OnvifCBridgeCache getCache() {
    return cache;
  }

  /** The JSON connection when "json.connection" is set, else null and the web services are used. */
  public synchronized JsonConnection getJsonConnection() {
    // While "json.connection" is false nothing is kept, and each call checks the property again.
    if (json == null && props().get("json.connection", false))
      json = new JsonConnectionImpl(this, getOnvifParameters(), props());
    return json;
  }

  public synchronized OnvifService getService(Class serviceClass) {
    OnvifService service = services.get(serviceClass);
    if (service == null) {
      // Only the fetcher takes "fetch.limit", default 10.
      service = FetcherService.class.equals(serviceClass)
          ? OnvifCDeviceUtils.get(this, serviceClass, props().get("fetch.limit", 10))
          : OnvifCDeviceUtils.get(this, serviceClass);
      if (service != null) services.put(serviceClass, service);
    }
    return service;
  }

  public PacsService getPacs() {
    return (PacsService) getService(PacsService.class);
  }

  /**
   * A service that the device lists under its placeholders gets its namespace and endpoint from
   * the device management service before its port is made.
   */
  public void setConnectionParameters(OnvifService service) {
    // Services are read only when the service has placeholders and no endpoint is known for it
    // yet.
    if (service.getPlaceHolders() != null && OnvifCDeviceUtils.getEndPointService(this, service.getServiceName()) == null)
      readServices();
  }

  /** Asks the device for its services and keeps the namespace and endpoint of each one known. */
  private Collection<Service> readServices() {
    Collection<Service> found = ((DeviceManagementService) getService(DeviceManagementService.class)).getServices(true);
    List<OnvifService> known = new ArrayList<OnvifService>();
    for (Class c : SERVICES) known.add(getService(c));
    return OnvifCDeviceUtils.setServices(this, known, found);
  }

  /**
   * Until the device has told its services and the tables have taken its access points, the bridge
   * is in communication failure and tries again.
   */
  @Override
  protected boolean performPeriodicalControls() {
    // Until the services are read, each pass only tries to read them and returns true.
    if (!servicesRead) {
      try {
        // Null means the device told nothing, so the failure flag stays set and the next pass
        // tries again.
        if (readServices() != null) {
          sender.initSynchronizer();
          servicesRead = true;
        }
        setCommunicationFailure(!servicesRead);
      } catch (RuntimeException e) {
        error("UNABLE TO CONNECT TO " + getOnvifParameters() + ": " + e);
        setCommunicationFailure(true);
      }
      return true;
    }
    // The timer only marks transactions pending; getTransactions does the fetching.
    if (fetchTimer.isElapsed()) setHasTransactions(true);
    if (sender.isSynchonizationNeeded()) {
      sender.synchronize();
      return true;
    }
    return false;
  }

  /** Takes the events, then the alarms, that the device logged after the last one taken. */
  @Override
  public void getTransactions() {
    FetcherService fetcher = (FetcherService) getService(FetcherService.class);
    try {
      // A single |, so the alarms are fetched even when the events are not all taken.
      boolean more = fetch(fetcher, true) | fetch(fetcher, false);
      // Stays true while either log has more, so the next pass goes on fetching.
      setHasTransactions(more);
    } catch (Exception e) {
      error(e);
      setCommunicationFailure(true);
    }
  }

  private boolean fetch(FetcherService fetcher, boolean event) throws Exception {
    List<FetchedEvent> list = event ? fetcher.getEvents() : fetcher.getAlarms();
    for (FetchedEvent fe : list) {
      processor.handleBatchTransaction(fe, event);
      // Each event is marked right after it is handled; an exception stops the loop before marking
      // the one that failed.
      fetcher.mark(fe, event);
    }
    // A null answer counts as no more.
    return Boolean.TRUE.equals(event ? fetcher.hasMoreEvents() : fetcher.hasMoreAlarms());
  }

  /** Reads the door states, every "status.period" ms, from a device that has a door control service. */
  @Override
  public void requestStatus() {
    // No door status until the services are read and a status period has passed.
    if (!servicesRead || !statusTimer.isElapsed()) return;
    DoorControllerService door = (DoorControllerService) getService(DoorControllerService.class);
    // A device with no door control endpoint is skipped without raising a failure.
    if (OnvifCDeviceUtils.getEndPointService(this, door.getServiceName()) == null) return;
    try {
      door.retrieveStatus();
    } catch (RuntimeException e) {
      error(e);
      setCommunicationFailure(true);
    }
  }

  @Override
  protected void processMessage(Message msg) {
    error("UNHANDLED MESSAGE " + msg);
  }

  @Override
  protected NanoTimer[] timers() {
    return new NanoTimer[] { fetchTimer, statusTimer };
  }

  @Override
  protected boolean isSendingTables() {
    return sendingTables;
  }

  public void setSendingTables(boolean sending) {
    sendingTables = sending;
  }

  public OnvifCBridgeTableSyncronizer getTimeModelTable() {
    return sender.getTimeModelTable();
  }

  public boolean isCardPinOperation() {
    return getBean().getOperatingMode() == LegacyDeviceBean.OPERATING_MODE_CARD_AND_PIN;
  }

  /** No credential is changed on its way to the device. */
  public CredentialHandler getCredentialHandler() {
    // Null: credentials go to the device as they are.
    return null;
  }

  /** Null while the device has not told yet whether it has the command. */
  public synchronized Boolean isSupported(String commandName) {
    return supported.get(commandName);
  }

  /** Saves the event the device logged, at the time it logged it. */
  public void notify(byte type, short ctrlId, boolean active, Object alarm, long timestamp) {
    saveEvent(getBaseBean(), type, ctrlId, active, alarm, timestamp);
  }

  /** A door that reports no alarm state tells that the device has none. */
  public void setDoorAlarmState(String doorName, String doorAlarmState) {
    synchronized (this) {
      // Each call sets it: any non-null state, known or not, marks the command as supported.
      supported.put("DoorAlarmState", doorAlarmState != null);
    }
    for (DoorAlarmState state : DoorAlarmState.values())
      if (state.value().equals(doorAlarmState)) setDoorAlarmState(doorName, state);
  }

  /** Forced open and open too long are the status bits 30 and 31 with their alarms 15 and 79. */
  public void setDoorAlarmState(String token, DoorAlarmState state) {
    debug("DOOR " + token + " ALARM STATE " + state);
    // Both bits are written on each call, so the state that is not reported is cleared.
    setStatusBit((byte) 30, state == DoorAlarmState.DOOR_FORCED_OPEN, (short) 15);
    setStatusBit((byte) 31, state == DoorAlarmState.DOOR_OPEN_TOO_LONG, (short) 79);
  }

  public void setGateStatus(String doorMode) {
    DoorMode found = null;
    // With no match the mode is null, and a change to it is reported as "DOOR MODE null".
    for (DoorMode mode : DoorMode.values())
      if (mode.value().equals(doorMode)) found = mode;
    setGateStatus(found);
  }

  public void setGateStatus(DoorMode mode) {
    // Reported only on a change; enum constants compare by identity.
    if (mode != gateStatus) report("DOOR MODE " + mode);
    gateStatus = mode;
  }
}
