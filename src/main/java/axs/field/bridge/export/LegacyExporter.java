/*
 * Top-level exporter service. Its thread starts a LocalSynchronizer, creates and starts one
 * ChorusMaster per configured master slot, and then asks each master every ten seconds to report
 * its store status. After shutdown the masters are stopped before the synchronizer. Each master
 * gets its QueueStore from the synchronizer, keyed by net device id and master address, and the
 * RecordSender queries are answered by the synchronizer.
 */
package axs.field.bridge.export;

import axs.db.daemon.RecordSender;
import axs.db.store.QueueStore;
import axs.interfaces.Debugger;
import axs.util.debugger.BridgeDebugger;
import axs.util.properties.Properties;
import axs.util.thread.ThreadUtils;

public class LegacyExporter extends BaseServiceThread implements RecordSender   {
   private final static boolean PACK_CONFIGURATION = true;
   private final LocalSynchronizer synchronizer;
   private final Debugger debugger;
   private final ChorusMaster[] chorus;
   private final int netDeviceId;

   public LegacyExporter(int pNetDeviceId){
      // One slot per master address from 1 to 99: index i holds address i + 1, and unconfigured
      // slots stay null.
      this.chorus       = new ChorusMaster[99];
      this.netDeviceId  = pNetDeviceId;
      this.debugger     = new BridgeDebugger(new ExporterReporter());
      this.synchronizer = new LocalSynchronizer(debugger);
   }
   
   @Override
   public void run() {
      try {
         // STARTUP.
         {
            // SYNCHRONIZER.
            synchronizer.startup();
            
            // CHORUS MASTERS.
            chorusStartup();
         }
      
         // LOOP.
         while(!isFinished()) {  
            chorusReport();
            ThreadUtils.suspend(getSleepTime());
         }
         
         // FINISH.
         {
            // CHORUS MASTERS.
            chorusShutdown();
            
            // SYNCHRONIZER.
            synchronizer.shutdown();
         }
      } catch (Throwable th){
         // A failure during startup or in the loop ends run here, and the finishing steps above it
         // are not reached.
         debugger.error(th);
      }
   }
   
   private int getSleepTime(){
      return 10000;
   }
   
   private void chorusStartup() {
      // With PACK_CONFIGURATION set, the first slot is not treated as following an empty one.
      boolean prevWasNull = PACK_CONFIGURATION ? false : true;
      for(int i = 0; i < chorus.length; i++) {
         int master = i + 1;         
         MasterConfiguration mc = getMasterConfiguration(master, prevWasNull);
         // A slot that is missing, disabled or has no ip marks the next slot as following an empty
         // one.
         prevWasNull = mc == null;
         if (mc != null) {
            // The synchronizer creates or reuses the store for this master and then includes it in
            // its periodic checks.
            QueueStore store = synchronizer.addStore(netDeviceId, master);
            chorus[i] = new ChorusMaster(mc, store);
            chorus[i].startup();
         }
      }
   }
   
   /**
    * Returns null if the master slot is not configured, disabled or has no ip.
    * @param pSlot master address.
    * @param pPrevWasNull true if the previous slot had no configuration.
    * @return the master configuration, or null.
    */
   private MasterConfiguration getMasterConfiguration(int pSlot, boolean pPrevWasNull){ 
      boolean enabled = false;
      boolean empty;
      Properties properties = ExporterProperties.getInstance();
      {
         String key  = MasterLogic.getString(pSlot, "enabled");
         // A missing enabled key gives null either way: here without reading it, below through the
         // false default.
         empty = pPrevWasNull && !properties.contains(key);
         if (empty) return null;
         enabled = properties.get(key, false);
         if (!enabled) return null;
      }
      
      // RETRIEVE CONFIGURATION PROPERTIES.
      String ip;
      {
         // Defaults when a key is absent: empty ip, port 1000, debug, deep debug and terminal
         // status off, and reason date-time and double slave address on.
         ip = properties.get(
                 MasterLogic.getString(pSlot, "ip"), 
                 "");
      }
      int port;
      {
         port = properties.get(
                 MasterLogic.getString(pSlot, "port"), 
                 1000);
      }
      boolean debug;
      {
         debug = properties.get(
                MasterLogic.getString(pSlot, "debug"),
                false);
      }
      boolean deep;
      {
         deep  = properties.get(
                 MasterLogic.getString(pSlot, "deep.debug"),
                 false);
      }
      boolean terminal;
      {
         terminal = properties.get(
                 MasterLogic.getString(pSlot, "terminal.status"),
                 false);
      }
      boolean reason;
      {
         reason = properties.get(
                 MasterLogic.getString(pSlot, "reason.datetime"),
                 true);
      }
      boolean doubleSlaveAddress;
      {
         doubleSlaveAddress = properties.get(
                 MasterLogic.getString(pSlot, "double.slave.address"),
                 true);
      }
      // An enabled slot with an empty ip still yields null, so it is skipped like a disabled one.
      return enabled && ip.length() > 0 ? 
                        new MasterConfiguration(netDeviceId, 
                                                pSlot,
                                                ip, 
                                                port, 
                                                debug, 
                                                deep, 
                                                terminal,
                                                reason,
                                                doubleSlaveAddress) 
                        :
                        null ;    
   }

   private void chorusReport() {
      for(int i = 0; i < chorus.length; i++) {
         if (chorus[i] != null) chorus[i].report();
      }
   }
   
   private void chorusShutdown() {
      for(int i = 0; i < chorus.length; i++) {
         if (chorus[i] != null) chorus[i].shutdown();
      }
   }
   
   @Override
   public int getToSend() {
      return synchronizer.getToSend();
   }

   @Override
   public String getReport() {
      return synchronizer.getReport();
   }

   @Override
   public void stopCollect() {
      synchronizer.stopCollect();
   }
}
