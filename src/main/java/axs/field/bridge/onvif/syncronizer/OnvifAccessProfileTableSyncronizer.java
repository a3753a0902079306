/*
 * Keeps the device's access profiles in step with a journaled table, sending profiles that mention
 * this device's entry or exit access point token and removing the others. initSynchronizer first
 * runs acquire, which may enable stand-alone mode and caches the device's access point tokens. A
 * changed token resets this table and the time model table. On the first pass processInit clears
 * access profiles from the device, then the base class feeds journal blocks to sendCommand.
 */
package axs.field.bridge.onvif.syncronizer;

import axs.field.bridge.onvif.AccessPointToken;
import axs.field.bridge.onvif.ConnectionManagerService;
import axs.field.bridge.onvif.OnvifCDevice;
import axs.field.bridge.onvif.OnvifDbUtils;
import axs.field.bridge.onvif.OnvifStringUtils;
import axs.field.bridge.onvif.OnvifWsUtils;
import axs.field.bridge.onvif.tables.OnvifAccessProfileTable;
import axs.field.bridge.onvif.ws.accesscontrol.AccessProfile;
import axs.util.TextUtils;
import axs.util.time.TimeUtils;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

public class OnvifAccessProfileTableSyncronizer extends OnvifCBridgeTableSyncronizer {
  
  /**
   * Tokens from the database for this device; only isMine reads them, while sendCommand converts
   * with the tokens cached by update().
   */
  private final String apTokenEntry;
  private final String apTokenExit;

  public OnvifAccessProfileTableSyncronizer(OnvifCDevice device) {
    super(device, new OnvifAccessProfileTable(device));
    apTokenEntry = OnvifDbUtils.getAccessPointToken(device.getId(), true);
    apTokenExit = OnvifDbUtils.getAccessPointToken(device.getId(), false);
  }
  
  @Override
  protected void processInit() {
    // One fetch-and-remove pass, with the block size passed to the token query, before the base
    // class marks the table inited.
    long time1 = System.nanoTime();
    List<String> keyList = device.getPacs().getAllAccessProfileTokens(blockSize());
    List<String> removeResult = device.getPacs().removeAccessProfile(keyList);
    long time2 = System.nanoTime();
    device.getLogDebugger().debug("DEL.OK[" + TimeUtils.nanosToMillis(time2 - time1)+ "]: " + TextUtils.toString(removeResult));
    super.processInit();
  }

  @Override
  protected Boolean sendCommand(List<OperationBlock> opList) throws IOException {
    // commands() fixes one operation for a whole block, so the first entry decides the branch for
    // all of them.
    final int kind = opList.get(0).operation;
    switch(kind) {
      case 1:
      case 2: {
        List<String> delList = OnvifWsUtils.stringList();
        List<axs.field.bridge.onvif.ws.accesscontrol.AccessProfile> addList = new LinkedList<axs.field.bridge.onvif.ws.accesscontrol.AccessProfile>();
        for(OperationBlock op : opList) {
          // op.val is non-null here because commands() drops null values for every operation
          // except 3.
          if(isMine(op.key, op.val)) {
            AccessProfile source = OnvifDbUtils.accessProfileFromString(op.val);
            // These locals shadow the fields; they read the tokens update() stored under the
            // apt(...) cache keys.
            String apTokenEntry = device.getCache().get(apt(true), "");
            String apTokenExit  = device.getCache().get(apt(false), "");
            AccessProfile dest = OnvifDbUtils.convert(source, device.getId(), apTokenEntry, apTokenExit, device.props().get("access.profile.add.always", false));
            if(dest == null) {
              // The exception aborts the whole block before anything is sent; the base class then
              // flags communication failure and command error and does not save journal status.
              throw new IOException("UNABLE TO CONVERT ACCESS PROFILE[" + op.key + "]!");
            }
            addList.add(dest);
          } else {
            // Profiles that name neither access point are removed from the device by key.
            delList.add(op.key);
          }
        }
        
        if(addList.size() > 0) {
          long time1 = System.nanoTime();
          device.getPacs().setAccessProfile(addList);
          long time2 = System.nanoTime();
          device.getLogDebugger().debug("SEND.OK[" + TimeUtils.nanosToMillis(time2 - time1)+ "]: " + OnvifStringUtils.toString(addList));
        }
        
        if(delList.size() > 0) {
          long time3 = System.nanoTime();
          device.getPacs().checkAndRemoveAccessProfile(delList);
          long time4 = System.nanoTime();
          device.getLogDebugger().debug("DEL.OK[" + TimeUtils.nanosToMillis(time4 - time3)+ "]: " + TextUtils.toString(delList));
        }
        
        return Boolean.TRUE;
      }
      case 3: {
        List<String> delList = OperationBlock.getKeys(opList);
        long time1 = System.nanoTime();
        List<String> removeResult = device.getPacs().checkAndRemoveAccessProfile(delList);
        long time2 = System.nanoTime();
        device.getLogDebugger().debug("DEL.OK[" + TimeUtils.nanosToMillis(time2 - time1)+ "]: " + TextUtils.toString(removeResult));
        return Boolean.TRUE;
      }
    }
    return null;
  }

  /**
   * Substring test on the serialized profile: containing either field token makes it this
   * device's, so a value holding only the exit token still returns true.
   */
  private boolean isMine(String key, String val) {
    if(val.indexOf(apTokenEntry) != -1) {
      if(isDeepDebug()) {
        debug("AccessProfile[" + key + "] contains entry authorization.");
      }
      return true;
    } else if(val.indexOf(apTokenExit) != -1) {
      if(isDeepDebug()) {
        debug("AccessProfile[" + key + "] contains exit authorization.");
      }
      return true;
    } else {
      return false;
    }
  }

  @Override
  public void initSynchronizer() {
    // acquire runs first so that a token change, which resets the table and nulls the snapshot,
    // happens before super builds a fresh snapshot.
    acquire();
    super.initSynchronizer();
  }

  /**
   * Returns one 'key:token' string per token, or null when the device's list fails isValid. A
   * stand-alone failure only logs and raises pulse alarm 441; token acquisition still goes ahead.
   */
  public List<String> acquire() {
    // SET STANDALONE MODE:
    if(device.props().get("connection.manager.standalone", true)) {
      ConnectionManagerService connectionManager = (ConnectionManagerService) device.getService(ConnectionManagerService.class);
      
      if(connectionManager.setStandAloneMode(true)) {
        debug("StandAlone mode is enabled.");
      } else {
        error("Unable to set StandAlone mode!");
        device.notifyPulseAlarm((short) 441, "STAND ALONE MODE");
      }
    } else {
      debug("StandAlone mode was not set.");
    }
    
    List<AccessPointToken> tokens = device.getPacs().getAccessPointToken();
    if(device.getPacs().isValid(tokens)) {
      List<String> result = update(tokens);
      debug("Acquired tokens: " + result);
      return result;
    } else {
      error("Wrong access point token list: " + tokens);
      return null;
    }
  }
  
  private String apt(boolean entry) {
    return entry ? "access.point.token.entry" : "access.point.token.exit";
  }
  
  /**
   * lastToken falls back to newToken, so only a differing cached value counts as a change.
   * Example: cached entry token A and device reports B; the cache gets B, the change is logged as
   * an error, and the result holds 'access.point.token.entry:B'.
   */
  public List<String> update(List<AccessPointToken> tokens) {
    List<String> result = OnvifWsUtils.stringList();
    
    boolean someUpdate = false;
    
    for(AccessPointToken token : tokens) {
      String key = apt(token.entry);
      String newToken  = token.token;
      String lastToken = device.getCache().get(key, newToken);
      
      if(newToken.equals(lastToken)) {
        if(isDeepDebug()) {
          debug("AccessPointToken confirmed: " + key);
        }
      } else {
        device.getCache().put(key, newToken);
        error("AccessPointToken change from " + lastToken + " to " + newToken);
        someUpdate = true;
      }
      
      result.add(key + ":" + newToken);
    }
    
    // Both this table and the time model table are reset, which nulls this table's snapshot so a
    // new one is built.
    if(someUpdate) {
      resetTable();
      device.getTimeModelTable().resetTable();
    }

    return result;
  }

}
