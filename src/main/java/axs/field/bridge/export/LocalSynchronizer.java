/*
 * Keeps one QueueStoreAlias per master address and, on its own thread, checks each of them every
 * ten seconds against the database's transaction queue store. It registers as a listener on that
 * store at startup and removes itself on exit. Each queued message only interrupts the thread, so
 * the next pass can start sooner. The pending counts of all local stores are summed or listed for
 * the RecordSender queries.
 */
package axs.field.bridge.export;

import axs.db.daemon.RecordSender;
import axs.db.store.Database;
import axs.db.store.QueueStore;
import axs.db.store.remote.RemoteQueueStore;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.message.Message;
import axs.util.message.MessageReceiver;
import axs.util.thread.ThreadUtils;

public class LocalSynchronizer extends BaseServiceThread implements MessageReceiver, RecordSender {
   /** CACHE ARRAY.                                                */
   private final QueueStoreAlias[] array;
   private final Debugger debugger;
   
   public LocalSynchronizer(Debugger pDebugger){
      this.array         = new QueueStoreAlias[99];
      this.debugger      = ProxyDebugger.instance(pDebugger);
   }
   
   public QueueStore addStore(int pNetDeviceId, int pMaster ){
      if (MasterLogic.isValidMasterAddress(pMaster)) {
         // Address n uses index n - 1; a second call for the same master returns the existing
         // store instead of a new one.
         int index = pMaster - 1;
         if (array[index] == null) {
            array[index] = new QueueStoreAlias(debugger, pNetDeviceId, pMaster);
         }
         return array[index].store;
      }
      return null;
   }
   
   @Override
   public void run() {
      // STARTUP.
      {
         register();
      }
      
      // LOOP.
      while(true) {
         // The finished check inside the loop can stop a pass midway, so shutdown does not wait
         // for the remaining aliases.
         for(int i = 0; i < array.length && !isFinished(); i++) {
            QueueStoreAlias alias = array[i];
            if (alias != null) alias.check(getQueueStore());
         }
         if (isFinished()) break;
         ThreadUtils.suspend(getSleepTime());
      }
      
      // CLOSE.
      {
         unregister();
      }
   }
   
   private int getSleepTime(){
      return 10000;
   }
   
   private RemoteQueueStore getQueueStore(){
      return Database.get().transaction();
   }
   
   private void register() {
      try {
         ((QueueStore) getQueueStore()).addListener(this);
         debugger.debug("REGISTERED OK.");
      } catch (Throwable th) {
         debugger.error(th);
      }
   }
   
   private void unregister() {
      try {
         ((QueueStore) getQueueStore()).removeListener(this);
         debugger.debug("UNREGISTERED OK.");
      } catch (Throwable th) {
         debugger.error(th);
      }
   }
   
   @Override
   public void enque(Message pMessage) {
      wakeUp();
   }

   @Override
   public int getToSend() {
      int toSend = 0;
      for(int i = 0; i < array.length; i++) {
         if (array[i] != null) toSend += array[i].store.getToMark();
      }
      return toSend;
   }

   @Override
   public String getReport() {
      int    active = 0;
      String buffer = "";
      for(int i = 0; i < array.length; i++){
         if (array[i] != null && array[i].store != null) {
            int toSend = array[i].store.getToMark();
            // Adds one bracketed entry per store, holding the master's number and its pending
            // count; the whole text is prefixed by the count of active stores.
            buffer += "[" +
                          MasterLogic.getNumber(i+1) + ":" + 
                          toSend + 
                      "]";
            active++;
         }
      }
      return "[" + active + "]{" + buffer + "}";
   }

   @Override
   public void stopCollect() {
      shutdown();
   }
}
