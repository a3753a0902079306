/*
 * Drives table synchronization for one ONVIF device. It builds the device's time model, schedule,
 * access profile, credential and user synchronizers, and keeps two of them for direct access. Each
 * need-check tells the device whether tables are being sent.
 */
package axs.field.bridge.onvif;

import axs.field.bridge.legacy.LegacySynchronizer;
import axs.field.bridge.legacy.Synchronizer;
import axs.field.bridge.legacy.SyncronizableInformationHandler;
import axs.field.bridge.onvif.syncronizer.OnvifAccessProfileTableSyncronizer;
import axs.field.bridge.onvif.syncronizer.OnvifCBridgeTableSyncronizer;
import axs.field.bridge.onvif.syncronizer.OnvifCredentialTableSyncronizer;
import axs.field.bridge.onvif.syncronizer.OnvifScheduleTableSyncronizer;
import axs.field.bridge.onvif.syncronizer.OnvifTimeModelTableSyncronizer;
import axs.field.bridge.onvif.syncronizer.OnvifUserTableSyncronizer;

import java.util.List;

public class OnvifCBridgeTableSender extends LegacySynchronizer {
  private final OnvifCDevice device;
  private OnvifTimeModelTableSyncronizer timeModel;
  private OnvifAccessProfileTableSyncronizer acquirer;
  private final static boolean ENABLED = true;
  
  
  public OnvifCBridgeTableSender(OnvifCDevice device) {
    super(device,true);
    this.device = device;
  }
  public String toString() {
    return super.toString()+"["+device+"]";
  }

  /*
   * check if synchronization is needed. If the bridge controller/terminal
   * is shutting down, the sync is disabled.
   * 
   * @see axs.field.bridge.legacy.Synchronizer#
   *  isSynchonizationNeeded()
   * 
   */
  public boolean isSynchonizationNeeded() {
    // Once the device is finishing, the parent check is skipped, so no sync starts during
    // shutdown.
    boolean finished = device.isFinished();
    if (finished) {
      debug("*** TERMINAL IS SHUTTING DOWN: SYNC IS DISABLED ***");
    }
    boolean sync = finished == false 
        && super.isSynchonizationNeeded();
    // Runs on every check, so the device's sending flag is cleared whenever sync is not needed.
    device.setSendingTables(sync);
    return sync;
  }
  
  public List<String> acquire() {
    if (acquirer == null) {
      error("No OnvifAccessProfileTableSyncronizer present!");
      // Null until initSynchronizers has run and set the acquirer.
      return null;
    }
    return (acquirer.acquire());
  }
  
  @Override
  protected Synchronizer[] initSynchronizers(
      SyncronizableInformationHandler infoHandler) {
    // The two fields are assigned inside the array initializer, so they hold the same objects the
    // parent class receives.
    return (new Synchronizer[] {
        timeModel = new OnvifTimeModelTableSyncronizer(device),
        new OnvifScheduleTableSyncronizer(device),
        acquirer = new OnvifAccessProfileTableSyncronizer(device),
        new OnvifCredentialTableSyncronizer(device),
        new OnvifUserTableSyncronizer(device)    
    });
  }
  
  /**
   * Null before initSynchronizers is called.
   */
  public OnvifCBridgeTableSyncronizer getTimeModelTable() {
    return timeModel;
  }
}
