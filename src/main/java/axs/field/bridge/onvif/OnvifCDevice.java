package axs.field.bridge.onvif;

import axs.field.bridge.BasicLegacyDevice;
import axs.field.bridge.legacy.SyncronizableInformationHandler;
import axs.field.bridge.onvif.syncronizer.OnvifCBridgeTableSyncronizer;
import axs.field.bridge.onvif.ws.doorcontrol.DoorAlarmState;
import axs.field.bridge.onvif.ws.doorcontrol.DoorMode;
import axs.interfaces.Identifiable;
import axs.interfaces.OnvifCDeviceInterface;
import axs.interfaces.OnvifService;
import axs.object.beans.OnvifCBridgeBean;
import axs.util.properties.Properties;
import axs.util.thread.Finishable;

/**
 * A device behind an ONVIF bridge that also takes part in legacy table synchronization.
 */
public interface OnvifCDevice extends BasicLegacyDevice, Finishable, 
Identifiable, SyncronizableInformationHandler, OnvifCDeviceInterface {
  /**
   * Return the bean (with Onvif Bridge Connection parameters) of the device.
   * @return
   */
  OnvifCBridgeBean getOnvifCBridgeBean();
  /**
   * Function invoked to set Onvif Door Alarm State
   * @param token Token of the device
   * @param state State of the Alarm
   */
  void setDoorAlarmState(String token, DoorAlarmState state);
  
  /**
   * Notify an event of the given type for a control.
   */
  void notify(byte type, short ctrlId, boolean active, Object alarm, long timestamp);
  
  @Override
  String getShortName();
  /**
   * Get the cache propertiesfile
   * @return
   */
  OnvifCBridgeCache getCache();
  /**
   * get the PacsService (USER/SCHEDULE/ACCESSPROFILE/CREDENTIAL)
   * @return
   */
  PacsService getPacs();
  /**
   * get the properties instance
   * @return
   */
  Properties props();
  
  /**
   * set whether the tables are being sent
   * @param sending
   */
  void setSendingTables(boolean sending);
  
  /**
   * Records whether communication with the device has failed.
   */
  void setCommunicationFailure(boolean failure);
  
  boolean isCardPinOperation();
  
  void setGateStatus(DoorMode mode);
  
  OnvifCBridgeTableSyncronizer getTimeModelTable();
  
  /**
   * Notify a pulse alarm for the given control.
   *   
   * @param ctrlId
   * @param alarm
   * @return
   */
  boolean notifyPulseAlarm(short ctrlId, Object alarm);
  
  /**
   * Returns the handler for credential operations.
   */
  public CredentialHandler getCredentialHandler();

  /**
   * Returns an OnvifService for the requested service class.
   */
  OnvifService getService(Class serviceClass);
  
  /**
   * Boxed Boolean, so callers must handle a null result as well as true and false.
   */
  Boolean isSupported(String commandName);
}
