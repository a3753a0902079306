/*
 * Keeps the device's credentials in step with a journaled credential table. initSynchronizer
 * resets the table when the card format IDs or operative location settings differ from those the
 * device cache last stored, then takes the snapshot. processInit removes device credentials batch
 * by batch before the base class marks the table inited. sendCommand parses journal values into
 * credentials, optionally passes them through the device's credential handler, and sets or removes
 * them.
 */
package axs.field.bridge.onvif.syncronizer;

import axs.field.bridge.onvif.CredentialHandler;
import axs.field.bridge.onvif.OnvifCBridgeCache;
import axs.field.bridge.onvif.OnvifCDevice;
import axs.field.bridge.onvif.OnvifDbUtils;
import axs.field.bridge.onvif.OnvifStringUtils;
import axs.field.bridge.onvif.tables.OnvifCredentialTable;
import axs.field.bridge.onvif.ws.accesscontrol.Credential;
import axs.interfaces.Debugger;
import axs.object.beans.LegacyDeviceBean;
import axs.util.TextUtils;
import axs.util.time.TimeUtils;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

public class OnvifCredentialTableSyncronizer extends OnvifCBridgeTableSyncronizer {

  public OnvifCredentialTableSyncronizer(OnvifCDevice device) {
    super(device, new OnvifCredentialTable(device));
  }

  @Override
  protected void processInit() {
    deleteAllCredentials();
    super.processInit();
  }

  private void deleteAllCredentials() {
    // Repeats fetch-and-remove in blockSize batches until the device returns no tokens or is
    // finishing; stopping on finish still lets processInit mark the table inited.
    while(!device.isFinished()) {
      List<String> keyList = device.getPacs().getCredentialTokens(blockSize());
      debug("Credential to remove: " + keyList.size());
      if(keyList.size() <= 0) return;
      
      long time1 = System.nanoTime();
      device.getPacs().removeCredential(keyList);
      long time2 = System.nanoTime();
      device.getLogDebugger().debug("DEL.OK[" + TimeUtils.nanosToMillis(time2 - time1)+ "]: " + TextUtils.toString(keyList));
    }
  }

  @Override
  protected Boolean sendCommand(List<OperationBlock> opList) throws IOException {
    final int kind = opList.get(0).operation;
    switch(kind) {
      case 1:
      case 2: {
        List<axs.field.bridge.onvif.ws.accesscontrol.Credential> addList = new LinkedList<axs.field.bridge.onvif.ws.accesscontrol.Credential>();
        CredentialHandler handler = device.getCredentialHandler();
        for(OperationBlock op : opList) {
          axs.field.bridge.onvif.ws.accesscontrol.Credential cred = OnvifDbUtils.credentialFromString(op.val);
          // Values that do not parse are skipped without notice, so setCredential may receive
          // fewer credentials than the block held, or none.
          if(cred != null) {
            if(handler == null) {
              addList.add(cred);
            } else {
              // With a handler present, its result replaces the parsed credential in the list.
              addList.add(handler.handle(cred));
            }
          }
        }
        
        long time1 = System.nanoTime();
        device.getPacs().setCredential(addList);
        long time2 = System.nanoTime();
        device.getLogDebugger().debug("SEND.OK[" + TimeUtils.nanosToMillis(time2 - time1)+ "]: " + OnvifStringUtils.credentialListToString(addList));
        
        return Boolean.TRUE;
      }
      case 3: {
        List<String> delList = OperationBlock.getKeys(opList);
        long time1 = System.nanoTime();
        // Removal works from journal keys only.
        List<String> removeResult = device.getPacs().checkAndRemoveCredential(delList);
        long time2 = System.nanoTime();
        device.getLogDebugger().debug("DEL.OK[" + TimeUtils.nanosToMillis(time2 - time1)+ "]: " + TextUtils.toString(removeResult));
        return Boolean.TRUE;
      }
    }
    
    return null;
  }

  @Override
  public void initSynchronizer() {
    // The new settings are stored only if the reset reports success, so after a failed reset the
    // same mismatch is found again at the next init.
    if(isFormatChanged(device) || isOperativeLocationChanged(device)) {
      if(this.resetTable()) {
        saveFormat(device);
      }
    }
    super.initSynchronizer();
  }
  
  /**
   * Compares each current format ID byte with the cached one, using the current byte as fallback.
   * Example: cached 5,7,9 against current 5,8,9 logs FORMAT ID[1] MISMATCH: 7!=8 and returns true.
   * Only indices below the current array length are compared.
   */
  public static boolean isFormatChanged(OnvifCDevice device) {
    final Debugger debugger = device;
    final OnvifCBridgeCache cache = device.getCache();
    final byte[] fid = device.getFormatIdCardRecordFilterParameters().getFormatIdArray();
    for(int k=0; k<fid.length; k++) {
      byte last = (byte) cache.get(key(k), fid[k]);
      if(last != fid[k]) {
        debugger.error("FORMAT ID[" + k + "] MISMATCH: " + last + "!=" + fid[k]);
        return true;
      }
    }
    debugger.debug("CARD FORMAT ARRAY CHECK OK.");
    return false;
  }
  
  /**
   * Checks the operative location id and the authorize-if-none flag against the cache; unlike the
   * format check, a mismatch returns without logging.
   */
  public static boolean isOperativeLocationChanged(OnvifCDevice device) {
    final Debugger debugger = device;
    final LegacyDeviceBean bean = device.getBean();
    final OnvifCBridgeCache cache = device.getCache();
    
    final int opLoc = bean.getOperativeLocationId();
    int last = cache.get("operative.location.id", opLoc);
    if(last != opLoc) return true;
    
    final boolean auth = bean.isAuthorizeNonSignificativeOperativeLocation();
    boolean prev = cache.get("operative.location.autorize.if.none", auth);
    if(prev != auth) return true;
    
    debugger.debug("OPERATIVE LOCATION CHECK OK.");
    return false;
  }

  /**
   * Writes every current format ID byte and both operative location settings under the keys both
   * checks read.
   */
  public static final void saveFormat(OnvifCDevice device) {
    final byte[] fid = device.getFormatIdCardRecordFilterParameters().getFormatIdArray();
    for(int k=0; k<fid.length; k++) {
      device.getCache().put(key(k), fid[k]);
    }
    
    device.getCache().put("operative.location.id", device.getBean().getOperativeLocationId());
    device.getCache().put("operative.location.autorize.if.none", device.getBean().isAuthorizeNonSignificativeOperativeLocation());
  }

  /**
   * Cache key for format ID index k.
   */
  private static String key(int k) {
    return "formatId[" + k + "]";
  }
}
