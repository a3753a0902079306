/*
 * Serves one configured master address. A service thread repeatedly opens or keeps a socket
 * connection through ConnectionManager, hands each received frame to MessageHandler, and sleeps
 * between passes. Both helpers are given this object and read back its configuration, debugger and
 * queue store. The store supplies the transactions to send and records which ones were sent.
 */
package axs.field.bridge.export;

import axs.db.Transaction;
import axs.db.store.QueueStore;
import axs.interfaces.Debugger;
import axs.util.TextUtils;
import axs.util.debugger.BridgeDebugger;
import axs.util.debugger.Reporter;
import axs.util.logger.Logger;

class ChorusMaster extends BaseServiceThread implements Reporter {           
	/**
	 * Milliseconds: the wait between passes while disconnected, and the upper bound of the wait
	 * while connected.
	 */
	private final static int SLEEP_ON_ERROR    = 100; 
	private final static int SLEEP_ON_NORMAL   = 1000;
        
        protected final Debugger          debugger;	
	protected final ConnectionManager cm;	
	private   final MessageHandler    handler;	
        
        // CONFIGURATION.
	protected final MasterConfiguration configuration;                
	
	/** FLOW CONTROL.                                                */		
	protected final QueueStore store;	
	
        /** REPORTING.                                                   */
        private final StringChecker report = new StringChecker();       
	
	/** CONFIGURATION.                                               */
        ChorusMaster(MasterConfiguration configuration, QueueStore store) {
            // CONFIGURATION AND COMMUNICATIONS.
            this.configuration = configuration;
            this.store         = store;        
            this.debugger      = new BridgeDebugger(this);
            this.cm            = new ConnectionManager(this);
            this.handler       = new MessageHandler(this);
        }
        
        @Override
        public void run() {
            while(!isFinished()){	       
                if (debugger.isDeepDebug()) debugger.debug("--LOOP.START----------------");
                // open returns at once when already connected; otherwise it waits up to the
                // one-second accept timeout.
                boolean connected = cm.open();
                handler.setConnected(cm.isConnected()); 
                // receive(false) returns null when no data is waiting, so handle is called with
                // null in that case.
                if (connected) handler.handle(cm.receive(false));
                if (debugger.isDeepDebug()) debugger.debug("--LOOP.SLEEP----------------");    
                long elapsed
                       = cm.controlledSleep(SLEEP_ON_NORMAL, SLEEP_ON_ERROR);                
                if (debugger.isDeepDebug()) debugger.debug("--LOOP.END: [" + elapsed + "]---");
            }
            // Reached only after shutdown sets finished; closes both the client socket and the
            // listening socket.
            cm.close();      
        }
        
        /** Returns the debug tag.                                                    */ 
        @Override
        public String getDebugTag() {
            return debugger.getDebugTag();
        } 
        
        public void report() {
            // The status is logged only when the checker flags the text as changed since the
            // previous report.
            report.update(TextUtils.getCRLF() + "STORE STATUS: " + store.getStatus());
            if (report.isChanged()) debugger.report(report.getString());
        }
        
        @Override
        public final String getReport(String pStringMessage) {
            String name = Logger.isVerbose() ? getName() + " " : "";
            return name + cm.getReport() + " " + handler.getReport() + " " + pStringMessage;
        }        
        
        @Override
        protected int getAddress() {
            return configuration.address;
        }
        
        protected boolean hasTransactions(){
            return getToSend() > 0;
        }
        
        protected int getToSend() {
            return store.getToMark();
        }        
        
        protected Transaction[] get() {
            // Tries a batch of four queued records first, then three, two and one, and returns the
            // first batch in which every transaction is allowed. If even a single record is not
            // allowed, null is returned.
            for(int loop = 4; loop > 0; loop--){
                Transaction[] txs = TransactionReplyMessage.adapt(store.get(loop));
                if (
                    TransactionReplyMessage.allowedTransactions(txs)
                    ==
                    txs.length
                    ) return txs;
            }
            return null;
        }
        
        protected int mark(int pNumber) {
            return store.mark(pNumber);
        }

        @Override
        public boolean isDebugEnabled() {
            return configuration.debug;
        }

        @Override
        public boolean isDeepDebugEnabled() {
            return configuration.deep;
        }         

        public boolean isBufferFull(){
            return store.isBufferFull();
        }
        
        public boolean isBufferFull(int pAheadSize){
            return store.isBufferFull(pAheadSize);
        }    
        
        private boolean paused;
        public final void setPauseDataCollection(boolean pPauseDataCollection) {
            // The message is written only on an actual change, so repeated calls with the same
            // value stay quiet.
            if (pPauseDataCollection != isPauseDataCollection()) {
                this.paused = pPauseDataCollection;
                this.debugger.debug("Pause Data collection: " + isPauseDataCollection());
            }
        }

        public final boolean isPauseDataCollection() {
            return paused;
        }
}
