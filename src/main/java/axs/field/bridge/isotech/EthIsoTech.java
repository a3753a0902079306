/*
 * Bridges one network device to the field system over HTTP. The device's transactions, events and
 * queued commands come in through a bounded message queue and are answered by the batch, online
 * and event handlers. Outgoing requests (acquire, date/time, legal-time changes, status polling)
 * are driven by NanoTimers. executeNextCommand is one loop step: wait for the scheduler timer, run
 * one periodic check, sync time and acquire only while communication is up, poll status, then
 * drain the queue. Each step runs either on a ThreadHelper or, when helper is null, under the
 * FieldScheduler, and the lifecycle methods branch on that.
 */
package axs.field.bridge.isotech;

import axs.field.FieldScheduler;
import axs.field.bridge.BaseLegacyDevice;
import axs.field.bridge.CommandMessage;
import axs.field.bridge.http.URLManagerCreator;
import axs.field.bridge.legacy.BridgeThreadInterface;
import axs.field.bridge.legacy.ConfigurationHandler;
import axs.field.bridge.legacy.ThreadHelper;
import axs.field.bridge.legacy.ThreadHelperPool;
import axs.interfaces.visible.IsoTechDeviceDebugVisibleCommand;
import axs.interfaces.visible.IsoTechDeviceVisibleCommand;
import axs.object.beans.IsoTechDeviceBean;
import axs.object.status.IsoTechDeviceStatus;
import axs.util.AcTransactionSettings;
import axs.util.ArrayUtils;
import axs.util.DateTime;
import axs.util.EvTransactionSettings;
import axs.util.LegalHourResolver;
import axs.util.MathUtils;
import axs.util.NanoTimer;
import axs.util.TaTransactionSettings;
import axs.util.TextUtils;
import axs.util.URLManager;
import axs.util.URLManagerExtended;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;
import axs.util.message.Message;
import axs.util.properties.AcSettings;
import axs.util.properties.Properties;
import axs.util.thread.Finishable;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeDelta;
import axs.util.webserver.FinishableUrlManager;

import java.util.Map;

public class EthIsoTech extends BaseLegacyDevice implements Finishable, AddressableMessageReceiver, IsoTechDeviceVisibleCommand, IsoTechDeviceDebugVisibleCommand, BridgeThreadInterface, URLManagerCreator {
   /**
    * Set by acquire() and cleared by performAcquire after one send attempt, so repeated requests
    * before the next loop step collapse into a single send.
    */
   private boolean acquire;   
   /**
    * Consulted by isFinished only when helper is null; otherwise the helper's own state decides.
    */
   private boolean finished;
   private String firmware;
   /**
    * Time of the last received transaction, refreshed by touch(); shown only in deep-debug output.
    */
   private long touch = System.currentTimeMillis();
   private NotHappenedHandler notHappened;
   /**
    * Sized by the "queue.max" property (default 1024); filled by enque from any thread and drained
    * by processIncomingMessages on the loop step.
    */
   private final IQueue queue;
   /**
    * Created only in startup when helper is null, so in helper mode waitForSchedulerTimer never
    * makes the loop wait.
    */
   private NanoTimer schedulerTimer = null;
   private final ThreadHelper helper = newThreadHelper();
   /**
    * Has no initializer on purpose: the pool created by newThreadHelper while helper is being
    * initialized would otherwise be reset to null, and onBeanUpdate relies on it.
    */
   private ThreadHelperPool pool;
   private final EthIsoTechBatchTransactionHandler batch;
   private final EthIsoTechOnlineTransactionHandler online;
   private final EthIsoTechEventHandler event;
   private final StrictHttpDateTimeSender dateTimeSender = new StrictHttpDateTimeSender(this);
   private final StrictHttpLegalTimeSender legalHourSender = new StrictHttpLegalTimeSender(this);
   private HttpClient.Utils utils;
   /**
    * Text of the last online transaction handled, used to spot an immediate repeat; only one entry
    * deep.
    */
   private String lastOnlineTransaction = null;
   private final HttpAcquireSender acquireSender = newHttpAcquireSender();
   private StatusRequester requester;
   private final NanoTimer statusTimer = new NanoTimer("STATUS REQ.", 1000L);
   private final NanoTimer legalDate = new NanoTimer("LEGAL DATE", 1000L);
   private final NanoTimer dateTime = new NanoTimer("DATE & TIME", 1000L);
   /**
    * Timers whose remaining time bounds getWaitTimeout; getNotHappenedHandler appends the
    * handler's own timers on first use.
    */
   private NanoTimer[] timers = {statusTimer, dateTime, legalDate};
   /**
    * Built once from the TA settings byte store on first call and then kept for the life of this
    * object; the same holds for evSettings.
    */
   private AcTransactionSettings acSettings = null;
   private EvTransactionSettings evSettings = null;
   
   public EthIsoTech() {
      super();
      // The queue is built before the handlers, and the online handler is given the batch handler
      // so both share it.
      queue = QueueFactory.getQueue(props().get("queue.max", 1024));
      batch = new EthIsoTechBatchTransactionHandler(this);
      online = new EthIsoTechOnlineTransactionHandler(this, batch);
      event = new EthIsoTechEventHandler(this);
   }

   public boolean isWD3000() {
      return false;
   }
   
   @Override
   protected boolean isHttpSavePerformedOnly() {
      return props().get("http.save.performed.only", super.isHttpSavePerformedOnly());
   }
   
   protected boolean isOnlineTransactionOkToSave() {
      return props().get("transaction.online.ok.save", true);
   }
   
   protected boolean isOnlineTransactionKoToSave() {
      return props().get("transaction.online.ko.save", true);
   }
   
   @Override
   public void enque(Message message) {
      queue.put(message);
   }
   
   @Override
   public void executeNextCommand() {
      // While the scheduler timer has not run out, the step only suspends the thread and does
      // nothing else.
      if(waitForSchedulerTimer()) {
         ThreadUtils.suspend();
         return;
      }
      // Its return value is ignored here: it runs at most one of its checks per step and the step
      // carries on regardless.
      performPeriodicalControls();
      // Time sync and acquire wait out a communication failure; the acquire flag stays set, so the
      // send happens on the first step after recovery.
      if(!isCommunicationFailure()) {          
         if(isNeedSyncTime()) {
            syncDateTime(true);
         }
         if(isAcquire()) {
            performAcquire();
         }
      }
      if(isRequestStatusInMainLoop()) {
         requestStatus();
         checkAnomalyCounter();
      }      
      // The queue is drained on every step, even during a communication failure, so incoming HTTP
      // transactions still get replies.
      processIncomingMessages();
      if(isDeepDebug()) {
         debug("STATUS: " + getStatus() + " LAST TOUCH: " + TextUtils.getPreciseTime(touch));
      } 
   }   

   public String getAcronym() {
      return getAxsBean().getAcronym();
   }
   
   @Override
   public void getTransactions() {
      debug("getTransactions() has no meaning for this type of bridge."); 
   }
   
   public boolean isPreventedReading() {
      return getIsoTechDeviceStatus().isPreventedReading(); 
   }

   public void setPreventedReading(boolean prevented) {
      // Notifies only on a real change, so repeated confirmations do not raise repeated status
      // notifications.
      if(prevented != isPreventedReading()) {
         getStatusNotifier().genericSetter((byte)21, prevented, (short)361);
         debug("PreventedReading: " + isPreventedReading());
      }
   }

   protected final String command(String prefix) {
      // The command string is the prefix followed by the device address as formatted by
      // TextUtils.dec.
      return prefix + TextUtils.dec(getAddress()); 
   }
   
   @Override
   public void setPreventedReading() {
      // The command is only queued here; processCommand sends it on the loop step and then calls
      // onSuccess or onFailure, which update the prevented-reading state or raise the pulse alarm.
      enque(new CommandMessage(this, command("L"), "25") {
         @Override
         public void onSuccess() {
            EthIsoTech.this.setPreventedReading(true);
         }
         @Override
         public void onFailure() {
            EthIsoTech.this.notifyPulseAlarm((short)441, "DISABLE");
         }
      });
   }

   @Override
   public void setAllowedReading() {
      enque(new CommandMessage(this, command("R"), "25") {
         @Override
         public void onSuccess() {
            EthIsoTech.this.setPreventedReading(false);
         }
         @Override
         public void onFailure() {
            EthIsoTech.this.notifyPulseAlarm((short)441, "ENABLE");
         }
      });
   }
   
   @Override
   public void acquire() {
      // Only raises the flag; getWaitTimeout returns 0 while it is set, so the next loop step runs
      // without waiting.
      if(acquire) {
         debug("ACQUIRE ALREADY REQUESTED.");
      } else {
         debug("REQUESTING ACQUIRE.");
         acquire = true;
      }   
   }
 
   private boolean isAcquire() {
      return acquire;
   }
   
   public Properties props() {
      return IsoTechProperties.getInstance();
   }
   
   @Override
   public void removeFromScheduler() {
      // Marked finished before the superclass call so a loop step running concurrently stops
      // draining the queue.
      finished = true;
      super.removeFromScheduler();
      // Without a helper no thread will call onShutdown, so it is called directly here.
      if(helper == null) {
         onShutdown();
         return;
      }
   }   

   private void processIncomingMessages() {
      while(true) {
            // Checked before every message, so a shutdown stops the drain even when messages are
            // still queued.
            if(isFinished()) {
               debug("processIncomingMessages(): FINISHED.");
               return;
            }
            Message message = (Message)queue.get();
            // A null from the queue ends this pass; the remaining work waits for the next loop
            // step.
            if(message == null) {
               return;
            } 
            debug("RECEIVED: " + message);
            Object reply = getReply(message);
            if(isDebug()) {
               getLogDebugger().debug("SNT: " + reply);
            }
            // The reply, which can be null for "do not reply", is handed back to the message so
            // the side waiting on it can answer the HTTP request.
            message.setReply(reply);
      } // while(true)
   }
   
   public void setName(String name) {
      // An empty name is ignored; otherwise a name that differs from the configured acronym marks
      // the device unconfigured, and a matching name clears that mark.
      if(!TextUtils.isEmpty(name)) {
         String acronym = getIsoTechBean().getAcronym();
         boolean changed = !acronym.equals(name);
         if(changed) {
            error("WRONG NAME DETECTED: [" + name + "] != [" + acronym + "]");
         } 
         setUnconfigured(changed);
      }
   }
   
   public void setFirmwareRelease(String firmware) {
      // The first non-null value is kept; later values replace it only when they differ ignoring
      // case, and null never clears it.
      if(this.firmware == null) {
         if(firmware != null) {
            this.firmware = firmware;
            debug("NEW FIRMWARE=" + this.firmware);
         }
      } else
      if(firmware != null && !firmware.equalsIgnoreCase(this.firmware)) {
         this.firmware = firmware;
         debug("CHANGED FIRMWARE=" + this.firmware);
      }
   }
   
   @Override
   public String firmwareRelease() {
      return firmware == null? "No firmware version" : firmware;
   }
   
   @Override
   public int getSchedulerId() {
      return 22;
   }
   
   //*** Status
   
   public IsoTechDeviceStatus getIsoTechDeviceStatus() {
      return (IsoTechDeviceStatus)getStatus();
   }
   
   public void setBatteryPower(boolean batteryPower) {
      if(batteryPower != isBatteryPower()) {
         getStatusNotifier().genericSetter((byte)24, batteryPower, (short)32);
         debug("BATTERY POWER: " + isBatteryPower());
      }
   }
   
   public boolean isBatteryPower() {
      return getIsoTechDeviceStatus().isBatteryPower();
   }

   private boolean waitForSchedulerTimer() {
      if(schedulerTimer == null) {
         return false;
      }
      // Decides whether the step must wait. A timeout of 0 or less means there is work to do at
      // once. If the timeout is shorter than what the timer still has, the timer is shortened and
      // the step waits. Example: 5000 ms left and a timeout of 1000 sets the timer to 1000 and
      // returns true. Once the timer has elapsed it is restarted with the timeout and the step
      // runs.
      int waitTimeout = getWaitTimeout();
      if(waitTimeout <= 0) {
         return false;
      }
      if(waitTimeout < schedulerTimer.toWait()) {
         schedulerTimer.set(waitTimeout);
         return true;
      }
      if(schedulerTimer.isElapsed()) {
         schedulerTimer.set(waitTimeout).start();
         return false;
      }
      return true;
   }

   @Override
   public boolean isSchedulerEnabled() {
      // Scheduler mode is used exactly when no thread helper exists.
      return helper == null;
   }
   
   // Also removes this device from the local object map.
   @Override
   public void shutdown() {
      if(helper == null) {
         super.shutdown();
      } else {
         helper.shutdown();
      }
      // Removal from the shared server map happens in both modes, after the runner has been
      // stopped.
      String acronym = getAcronym();
      if(IsoTechHttpServerConfigurator.removeObject(getId(), acronym, this)) {
         debug("shutdown(" + getId() + "," + getAcronym()  +"): REMOVED SUCCESSFULLY."); 
      } else {
         error("shutdown(" + getId() + "," + getAcronym()  +"): REMOVE FAILED!");
      }
   }
   
   // Also registers this device in the local object map.
   @Override
   public void startup(Object config) {
      String acronym = getAcronym();
      // Registered in the server map before starting, so the HTTP side can route messages to this
      // device once the loop runs; a failed registration is only logged, and startup goes on.
      if(IsoTechHttpServerConfigurator.addObject(getId(), this, acronym, this)) {
         debug("addObject(" + getId() + "," + this + "," + getAcronym() + "): SUCCESS.");
         debug("MAP: " + getHttpServerMap());
      } else {
         error("addObject(" + getId() + "," + this + "," + getAcronym() + "): FAILED!");
         error("MAP: " + getHttpServerMap());
      }
      if(helper == null) {
         // The scheduler timer exists only in scheduler mode, where waitForSchedulerTimer uses it
         // to pace executeNextCommand.
         schedulerTimer = new NanoTimer("SCHEDULER", 1000L);
         super.startup(config);
      } else {
         helper.startup(config);
      }
   }
   
   public boolean isAutoSetBusy() {
      // True only when the bean waits for transit confirmation and the "transaction.busy.forced"
      // property (default true) is on.
      return getIsoTechBean().isWaitForTransitConfirm() && props().get("transaction.busy.forced", true); 
   }
   
   @Override
   public final int getMaxMessageReply() {
      return props().get("http.server.max.reply", 2000);
   }
   
   @Override
   public String getHttpServerMap() {
      return IsoTechHttpServerConfigurator.mapToString(props().get("http.server.map.max.tostring", 20));
   }
   
   @Override
   protected FieldScheduler getFieldScheduler() {
      return helper == null ? super.getFieldScheduler() : null;
   }
   
   @Override 
   public boolean isFinished() {
      return helper == null ? finished : helper.isFinished();
   }
   
   @Override 
   public void wakeUp() {
      if(helper == null) {
         error("NO HELPER TO WAKE UP!");
      } else {
         helper.wakeUp();
      }
   }

   @Override
   public void onShutdown() {
      debug("onShutdown()");
      if(utils != null) {
         String ipAddress = getBean().getIpAddress();
         int httpStatusPort = getHttpStatusPort();
         HttpClient.instance.stop(ipAddress, httpStatusPort, this);
         debug("HttpClientUtils.onStop: " + HttpClient.instance.toString());       
         utils = null;   
      }
      debug(this + " FINISHED: onShutdown() CALLED SUCCESSFULLY.");
   }   
   
   @Override
   public int getWaitTimeout() {
      // Work first: queued messages give 0, a communication failure gives a 1000 ms retry pace,
      // and a pending acquire or time sync gives 0. Otherwise the result is the smallest of the
      // sleep time, the max reply time and each timer's remaining time plus 1. Example with
      // defaults: min(60000, 2000) = 2000, and a status timer with 500 ms left lowers it to 501.
      if(!queue.isEmpty()) return 0;
      if(isCommunicationFailure()) {
         return 1000;
      }
      if(isAcquire() || isNeedSyncTime()) return 0;
      int min = Math.min(props().get("bridge.sleep.time", 60000), getMaxMessageReply());
      for(int i=0; i<timers.length; i++) {
         int wait = 1 + MathUtils.getRightInt(timers[i].toWait());
         if(wait < min) min = wait;
      }
      return min;
   }

   @Override
   public void touch() {
      // Any received transaction counts as contact. When a failure was active,
      // setCommunicationFailure(false) also restarts the status request sequence.
      setCommunicationFailure(false);
      this.touch = System.currentTimeMillis();
   }
   
   protected ThreadHelper newThreadHelper() {
      // Called while the helper field is being initialized, before the constructor body, so the
      // pool is created here on demand.
      if(pool == null) {
         pool = new ThreadHelperPool(this);
      }
      return pool.newThreadHelper();
   }

   @Override
   protected void onBeanUpdate() {
      super.onBeanUpdate();
      // Forwards bean changes to the pool so the helpers see the new configuration.
      pool.onBeanUpdate();
   }
   
   public HttpClient.Utils getHttpClientUtils() {
      // Starts the HTTP client for the bean's IP address and port on first use. No client is
      // started once finished. onShutdown stops it and sets utils to null.
      if(utils == null && !isFinished()) {
         String ipAddress = getBean().getIpAddress();
         int httpStatusPort = getHttpStatusPort();
         utils = HttpClient.instance.start(ipAddress, httpStatusPort, props(), this);
         debug("HttpClientUtils.onStart: " + HttpClient.instance.toString());
      }
      return utils;
   }
   
   // Server / reply
   
   protected Map<HttpReply.ReplyErrors, HttpReply> onError() {
      // The map built here, or null when the AcSettings flag is off, is passed to the URL managers
      // in create and decides how they answer on errors.
      if(AcSettings.isIsoHttpReplyOnError()) {
         HttpReply reply = new HttpReply("<?xml version=\"1.0\"?>", 3, false, true);
         debug("ON ERROR REPLY IS: " + reply);
         return HttpReply.toMap(reply);
      }
      debug("NO REPLY ON ERROR");
      return null;
   }
   
   @Override
   public URLManager[] create(FinishableUrlManager manager) {
      // Matched by the exact class name, so a subclass of that web service gets the plain manager.
      boolean tomcat = 
         manager.getClass().getName().equals("axs.util.http.TomcatWebService");
      debug("create(" + manager + ") - tomcat=" + tomcat);
      Map map = onError();
      return tomcat ?
      
         new URLManagerExtended[] { new ExtendedTransactionURLManager(map) }
      :
         new URLManager[] { new TransactionURLManager(map) };
   } 
   
   private HttpReply httpReply(boolean request, boolean event) {
      return httpReply(null, request, event);
   }
   
   private HttpReply httpReply(String xml, boolean request, boolean event) {
      // With no XML body the reply carries only the XML declaration; the header type comes from
      // header().
      String text = xml == null ? "<?xml version=\"1.0\"?>" : xml;
      return new HttpReply(text, header(), request, event);
   }
   
   private int header() {
      // The key is made per model, and defaultHeader supplies the value when the property is
      // missing, e.g. 2 for MODEL_ISOTECH.
      String tag = "transaction.header.type." + modelToString();
      int type = props().get(tag, defaultHeader());
      debug(getName() + " tag=[" + tag + "] header=" + type);
      return type;
   }
   
   protected int defaultHeader() {
      switch(getIsoTechBean().getModel()) {
         case IsoTechDeviceBean.MODEL_ISOTECH :
         return 2;

         case IsoTechDeviceBean.MODEL_ISOENTRY :
         return 3;

         default :
         return 0;
      }
   }
   
   private Object getReply(Message message) {
      if(isDeepDebug()) {
         debug("getReply(" + message + ")");
      }
      if(message instanceof TransactionMessage) {
         return processTransaction(message);
      } 
      if(message instanceof CommandMessage) {
         return processCommand(message);
      }
      // Any message other than a transaction or a command gets an empty-string reply.
      return "";
   }
   
   private HttpReply processTransaction(Message message) {
      // Called before parsing is checked, so even an unparsable transaction clears a communication
      // failure.
      touch();
      TransactionMessage transactionMessage = (TransactionMessage)message;
      if(transactionMessage.getTransaction() == null) {
         // With discard enabled the request and event flags are still worked out so the
         // acknowledgement has the right form; otherwise null means the device gets no reply.
         if(props().get("transaction.error.discard.on.not.parsable", false)) {
            boolean request = ParsingUtils.isRequest(this, transactionMessage);
            boolean event = ParsingUtils.isEvent(this, transactionMessage);
            error("UNABLE TO PARSE TRANSACTION - DISCARDING: " + transactionMessage.parametersToString());
            return httpReply(request, event);
         } 
         error("UNABLE TO PARSE TRANSACTION - DO NOT REPLY: " + transactionMessage.parametersToString());
         return null;
         
      }
      // Modes 0 and 99 treat events as batch and mode 1 treats them as online. In each, the event
      // check comes before the request check, and whatever is left is handled as batch. Any other
      // mode gets no reply.
      switch(transactionMessage.getMode()) {
         case 0 :
         case 99 :
            if(ParsingUtils.isEvent(this, transactionMessage)) { 
               return processEvent(transactionMessage, false); 
            } 
            if(ParsingUtils.isRequest(this, transactionMessage)) {
               return processOnline(transactionMessage);
            }
            return processBatch(transactionMessage);
   
         case 1 :
            if(ParsingUtils.isEvent(this, transactionMessage)) { 
               return processEvent(transactionMessage, true); 
            } 
            if(ParsingUtils.isRequest(this, transactionMessage)) {
               return processOnline(transactionMessage);
            } 
            return processBatch(transactionMessage);
            
         default :
         error("UNABLE TO PROCESS TRANSACTION: DO NOT REPLY.");
         return null;
      } 
   }
   
   private HttpReply processBatch(TransactionMessage message) {
      String transaction = message.getTransaction();
      getLogDebugger().debug("RCV: RECEIVED BATCH TRANSACTION: [" + transaction + "]");
      // A positive handler result counts as handled and is acknowledged. On failure the
      // "transaction.error.discard.on.batch" property picks between acknowledging anyway and not
      // replying.
      if(batch.handleBatchTransaction(message) > 0) {
         return httpReply(false, false);
      }
      if(props().get("transaction.error.discard.on.batch", false)) {
         error("UNABLE TO PROCESS BATCH TRANSACTION: DISCARDING.");
         return httpReply(false, false);
      }
      error("UNABLE TO PROCESS BATCH TRANSACTION: DO NOT REPLY.");
      return null;
   }
   
   private HttpReply processOnline(TransactionMessage message) {
      // Online transactions judged elapsed by ParsingUtils are acknowledged without being handled.
      if(ParsingUtils.isOnlineTransactionElapsed(this, message)) {
         String transaction = message.getTransaction();
         getLogDebugger().debug("RCV: RECEIVED BUFFERED ONLINE TRANSACTION: [" + transaction + "]");
         error("UNABLE TO PROCESS BUFFERED ONLINE TRANSACTION: DISCARDING.");
         return httpReply(true, false);
      } 
      return processOnlineTransaction(message);
   }
   
   private HttpReply processOnlineTransaction(TransactionMessage message) {
      String transaction = message.getTransaction();
      if(props().get("transaction.online.reply.check.repeated", true)) {
         // Only the single previous online transaction is compared, so an exact resend is
         // acknowledged and not handled twice.
         if(TextUtils.equals(lastOnlineTransaction, transaction)) {
            getLogDebugger().debug("RCV: RECEIVED DOUBLED ONLINE TRANSACTION: [" + transaction + "]");
            error("UNABLE TO PROCESS DOUBLED ONLINE TRANSACTION: DISCARDING.");
            return httpReply(true, false);
         }
      }
      // Recorded before the handler runs, whatever its result.
      lastOnlineTransaction = transaction;
      getLogDebugger().debug("RCV: RECEIVED ONLINE TRANSACTION: [" + transaction + "]");
      String reply = online.handleOnlineTransaction(message);
      if(reply == null) {
         if(props().get("transaction.error.discard.on.online", false)) {
            error("UNABLE TO PROCESS ONLINE TRANSACTION: DISCARDING.");
            return httpReply(true, false); // Discarding.
         } else {
            error("UNABLE TO PROCESS ONLINE TRANSACTION: DO NOT REPLY.");
            return null;
         }
      } 
      return httpReply(reply, true, false); 
   }
   
   private HttpReply processEvent(TransactionMessage message, boolean online) {
      String transaction = message.getTransaction();
      // A hot-happened event is answered directly when the not-happened handler reports that it
      // acted; otherwise the event handler builds the reply, and a null from it means no reply.
      if(event.isHotHappened(message) && getNotHappenedHandler().processNotHappened(null, true)) {
         getLogDebugger().debug("RCV: BATCH NOT HAPPENED MESSAGE RECEIVED: [" + transaction + "]");
         return httpReply(online, true);  // Replying...
      }
      if(online) {
         getLogDebugger().debug("RCV: ONLINE EVENT MESSAGE RECEIVED: [" + transaction + "]");
      } else {
         getLogDebugger().debug("RCV: BATCH EVENT MESSAGE RECEIVED: [" + transaction + "]");
      }
      String reply = event.handleEvent(message, online);
      return reply == null ? null : httpReply(reply, online, true);  // Replying...
   }
   
   private Object processCommand(Message message) {
      debug("PROCESSING: " + message);
      CommandMessage commandMessage = (CommandMessage)message;
      String command = commandMessage.getCommand();
      String commandId = commandMessage.getCommandId();
      // Any non-null send result, true or false, counts as success; the result itself becomes the
      // message's reply.
      Boolean sent = new HttpCommandSender(this, command, commandId).send();
      if(sent != null) {
         debug("COMMAND SUCCESS: " + command);
         commandMessage.onSuccess();
      } else {
         debug("COMMAND FAILED: " + command);
         commandMessage.onFailure();
      }
      return sent;
   }   
   
   // Client / send
   
   protected HttpAcquireSender newHttpAcquireSender() {
      return new EthIsoTechAcquireSender(this); 
   }

   private void performAcquire() {
      Boolean b = acquireSender.send();
      // A null result raises no alarm; either way the flag is cleared, so there is no automatic
      // retry.
      if(b != null) {
         if(b) {
            debug("ACQUIRE SENT SUCCESSFULLY.");
            notifyPulseAlarm((short)483);      
         } else {
            debug("ACQUIRE SEND ERROR!");
            notifyPulseAlarm((short)484);      
         }   
      }
      acquire = false;
   }

   @Override
   protected void syncDateTime(boolean force) {
      // The force argument is not used; the need-sync flag is cleared whatever the outcome, so a
      // failed send is not retried until the flag is set again.
      Boolean b = dateTimeSender.send(); 
      if(b != null) {
         if(b) {
            debug("DATE/TIME SENT SUCCESSFULLY.");
         } else {
            debug("DATE/TIME SEND ERROR!");
         }
      }
      setNeedSyncTime(false);
   } 

   @Override
   public final void setCommunicationFailure(boolean failure) {
      boolean changed = failure != isCommunicationFailure();
      super.setCommunicationFailure(failure);
      // Only the change from failed to working restarts the status requester; setting the same
      // value again does nothing extra.
      if(changed && !failure) {
         if(requester != null) {
            requester.restart(); // Reintroduces the status request sequence.
         }
      }
   }
   
   private NotHappenedHandler getNotHappenedHandler() {
      // On first creation the handler's timers are merged into timers so that getWaitTimeout also
      // wakes the loop for them.
      if(notHappened == null) {
         notHappened = newNotHappenedHandler();
         NanoTimer[] timers = notHappened.timers();
         if(timers != null) {
            this.timers = (NanoTimer[])ArrayUtils.merge(this.timers, timers);
         }
      }
      return notHappened;
   }
   
   protected EthIsoTechBatchTransactionHandler batch() {
      return batch;
   }
   
   protected NotHappenedHandler newNotHappenedHandler() {
      return new NotHappenedHandler(this);
   }

   protected void setLastOnlineTransaction(TransactionMessage message) {
      getNotHappenedHandler().processNotHappened(message, true);
   }
   
   protected void setLastBatchTransaction(TransactionMessage message) {
      // By default the pending not-happened state is cleared when a batch transaction arrives;
      // subclasses can switch this to processing it instead.
      if(savePendingNotHappenedTransactionOnBatch()) {
         getNotHappenedHandler().processNotHappened(null, true);
      } else {
         getNotHappenedHandler().clear();
      }
   }
   
   protected boolean savePendingNotHappenedTransactionOnBatch() {
      return false;
   }
   
   // Status
   
   public final IsoTechDeviceBean getIsoTechBean() {
      return (IsoTechDeviceBean)getBean();
   }
   
   private int getStatusPeriod() {
      return props().get("status.period", 60000);
   }
   

   @Override
   public void requestStatus() {
      // The period is reset before requesting, so a slow or failed request still waits a full
      // "status.period" (default 60000 ms) before the next one; the requester is created on first
      // use.
      if(statusTimer.isElapsed()) {
         statusTimer.set(getStatusPeriod());
         if(requester == null) {
            requester = newStatusRequester();
         }
         requester.requestStatus();
      }
   }   
   
   protected StatusRequester newStatusRequester() {
      return new IsoTechComposedStatusRequester(this);
   }

   public boolean isBusy() {
      return getIsoTechDeviceStatus().isBusy();
   }

   public void setBusy(boolean busy) {
      if(busy != isBusy()) {
         getStatusNotifier().genericSetter((byte)25, busy, (short)58);
         if(isDeepDebug()) {
            debug("Busy: " + isBusy());
         }
      }
   }
   
   public final boolean setTransitBit(boolean set, boolean value) {
      // Bit 22 is used for set and 23 otherwise. A notification is sent only when the event config
      // enables that bit and the value changes, and the return value tells whether one was sent.
      int bit = set ? 22 : 23;
      if(getBean().getEventCfg().getSend(bit)) {
         if(value != getStatus().getBit(bit)) {
            int code = set ? 0xD9 : 0x31;
            getStatusNotifier().genericSetter((byte)bit, value, (short)code);
            return true;
         }
      }
      return false;
   }

   public int getStatusTimeout() {
      return props().get("status.timeout", 5000);
   }
   
   public int getAcquireTimeout() {
      return props().get("acquire.timeout", 10000);
   }
   
   // HTTP

   @Override
   public int getMaxOutMessageLength() {
      return props().get("http.message.max.length.out", 1024*64);
   }

   @Override
   public int getMaxInMessageLength() {
      return props().get("http.message.max.length.in", 1024*64);
   }

   public int getUdpStatusPort() {
      return getIsoTechBean().getUdpPort();
   }

   

   public boolean isHttpStatus() {
      return getIsoTechBean().isHttpStatus();
   }

   public int getHttpStatusPort() {
      return getIsoTechBean().getPort();
   }
   
   protected boolean isUdpStatusDateTimeCheck() {
      return props().get("datetime.status.check.udp", true);
   }
   
   protected boolean isHttpStatusDateTimeCheck() {
      return props().get("datetime.status.check.http", true);
   }
   
   @Override
   protected boolean performPeriodicalControls() {
      // At most one check acts per call, in a fixed order: legal date, then date/time, then
      // not-happened. The first that acts returns true and ends the call.
      if(legalDateCheck()) return true;
      if(dateTimeCheck()) return true;
      if(getNotHappenedHandler().processNotHappened(null, false)) return true;
      if(isDeepDebug()) {
         for(int i=0; i<timers.length; i++) {
            debug(timers[i] + " -> " + new TimeDelta(timers[i].toWait())); 
         }
      }
      return false;
   }
   
   
   private boolean legalDateCheck() {
      if(legalDate.isElapsed()) {
         // Re-armed before the attempt, so the next check comes after the timeout whether or not
         // anything was sent.
         legalDate.set(props().get("legaldate.timeout", 86400000L)); // Default: 1000*60*60*24 ~ 24 Hours
         long currentTm = System.currentTimeMillis();
         long delta = props().get("legaldate.delta", 864000000L); // Default: 1000*60*60*24*10 ~ 10 days
         // Phase #1: current legal time settings.
         if(sendLegalTime(LegalHourResolver.getLegalHourResolver(), currentTm, delta)) {
            return true;
         }
         // Phase #2: next legal time settings.
         if(props().get("legaldate.send.settings.before.end.year", false)) {
            DateTime nowInYear = new DateTime(currentTm);
            // The first of January of next year at the current time of day, used to get next
            // year's legal-time settings.
            DateTime startInNextYear = new DateTime(nowInYear.getYear() + 1, 1, 1, nowInYear.getHour(), nowInYear.getMinute(), nowInYear.getSecond());
            if(sendLegalTime(LegalHourResolver.getLegalHourResolver(startInNextYear.getTime()), currentTm, delta)) {
               return true;
            }
         }
         // With delta 0 any future change qualifies, so sending nothing then is logged as an error
         // and not as routine.
         if(delta == 0) {
            error("LEGAL DATE/TIME MESSAGE WAS NOT SENT.");
         } else {
            debug("LEGAL DATE/TIME MESSAGE IS NOT TO SEND.");
         }
      }
      return false;
   }
   
   
   // Date/time is not sent on a legal time change day with specific start/end settings.
   private boolean mustDropDateTimeSend() {
      LegalHourResolver legalHourResolver = LegalHourResolver.getLegalHourResolver();
      if(hasSpecificLegalTimeStart(legalHourResolver)) {
         // When the start is customized, only the start day is checked and the end settings are
         // not consulted.
         return legalHourResolver.isStartToday();
      }
      if(hasSpecificLegalTimeEnd(legalHourResolver)) {
         return legalHourResolver.isEndToday();
      }
      return false;
   }
   
   private boolean dateTimeCheck() {
      if(dateTime.isElapsed()) {
         // The timer is re-armed at once, and the method returns true even when the send is
         // dropped or skipped, which ends this round of periodic controls.
         dateTime.set(props().get("datetime.timeout", 60 * 60 * 1000)); // Default timeout: 1 hour
         if(mustDropDateTimeSend()) {
            debug("DATE/TIME IS DROPPED TODAY: DISCARDING MESSAGE.");
         } else {
            boolean checkStatus =
               isHttpStatus() ? isHttpStatusDateTimeCheck() : isUdpStatusDateTimeCheck();
            if(!props().get("datetime.forced", true) && checkStatus) {
               debug("DATE/TIME IS NOT FORCED: DISCARDING MESSAGE.");
            } else {
               syncDateTime();
            }
         }
         return true;
      }
      return false;
   }
         
   @Override
   public final void resetLegalDateSender() {
      boolean reset = legalHourSender.reset();
      debug("resetLegalDateSender(): " + reset);
      // Re-arms the legal-date timer with 1000 ms so the legal-time check runs again soon after
      // the sender is reset.
      legalDate.set(1000L);
   }
   
   private boolean hasSpecificLegalTimeStart(LegalHourResolver legalHourResolver) {
      // Property defaults equal the resolver's own values, so only a property set to a different
      // value marks the start as specific. Example: with start hour 2 the expected window is 2:00
      // to 3:00, and "legaltime.start.to.hour" = 4 makes it specific.
      if(props().get("legaltime.start.from.hour", legalHourResolver.getStartHour()) != legalHourResolver.getStartHour()) { 
         return true;
      }
      if(props().get("legaltime.start.from.minute", 0) != 0) { 
         return true;
      }
      if(props().get("legaltime.start.to.hour", legalHourResolver.getStartHour() + 1) != legalHourResolver.getStartHour() + 1) { 
         return true;
      }
      if(props().get("legaltime.start.to.minute", 0) != 0) { 
         return true;
      }
      return false;
   }
   
   private boolean hasSpecificLegalTimeEnd(LegalHourResolver legalHourResolver) {      
      // For the end the expected window runs from the end hour back to the end hour minus 1; any
      // other configured hour or a non-zero minute marks it specific.
      if(props().get("legaltime.end.from.hour", legalHourResolver.getEndHour()) != legalHourResolver.getEndHour()) { 
         return true;
      }
      if(props().get("legaltime.end.from.minute", 0) != 0) { 
         return true;
      }
      if(props().get("legaltime.end.to.hour", legalHourResolver.getEndHour() - 1) != legalHourResolver.getEndHour() - 1) { 
         return true;
      }
      if(props().get("legaltime.end.to.minute", 0) != 0) { 
         return true;
      }
      return false;
   }

   
   private boolean sendLegalTime(LegalHourResolver sequence, long currentTm, long delta) {
      long startLegalTime = sequence.startLegalTime();
      // On the day of the change nothing is sent, and the end is not checked either.
      if(sequence.isStartToday()) {
         error("UNABLE TO SEND LEGAL TIME ON DAY CHANGE");
         return false;
      }
      long startDelta = startLegalTime - currentTm;
      // The start is sent when it lies ahead of now and within delta, or at any future time when
      // delta is 0. Example with delta 10 days: a start 3 days ahead is sent; a start already
      // passed moves on to the end check.
      if(0L < startDelta && (startDelta < delta || delta == 0L)) {
         sendLegalDate(sequence, true);
         return true;
      } 
      long endLegalTime = sequence.endLegalTime();
      if(sequence.isEndToday()) {
         error("UNABLE TO SEND SOLAR TIME ON DAY CHANGE");
         return false;
      }
      long endDelta = endLegalTime - currentTm;
      // Same rule for the end. If neither qualifies the method returns false, and legalDateCheck
      // may try next year's settings.
      if(0L < endDelta && (endDelta < delta || delta == 0L)) {
         sendLegalDate(sequence, false);
         return true;
      }
      if(isDeepDebug()) {
         debug("LEGAL DATE/TIME MESSAGE DISCARDED: " +  sequence);
      }
      return false;
   }
   
   private void sendLegalDate(LegalHourResolver sequence, boolean start) {
      // Skipped during a communication failure, but sendLegalTime still reports it as sent, so the
      // next attempt waits for the full legal-date timeout.
      if(isCommunicationFailure()) {
         error("Unable to send legal time: comm-failure");
      } else {
         Boolean b = legalHourSender.send(sequence, start);
         if(b != null) {
            if(b) {
               debug("LEGAL DATE SENT SUCCESSFULLY.");
            } else {
               debug("LEGAL DATE SEND ERROR!");
            }   
         }
      }
   }
   
   @Override
   public boolean isSyncDateTimeSupported() {
      return false;
   }
   
   public boolean isVirtual() {
      return getIsoTechBean().getModel() == IsoTechDeviceBean.MODEL_VIRTUAL;
   }

   public final boolean isMaster() {
      return IsoTechHttpServerConfigurator.isMaster(getAcronym(), this);
   }

   @Override
   protected String refreshTag() {
      return "SELESTA." + modelToString() + '#' + getId() + '.' + getIsoTechBean().getObjectVersion();
   }

   public byte getModel() {
      return getIsoTechBean().getModel();
   }

   @Override
   protected String getLogTag() {
      return "Iso.Link";
   }

   @Override
   public int getChannelId() {
      return 22;
   }

   @Override
   protected ConfigurationHandler getSpecificConfigurationHandler() {
      return null;
   }

   @Override
   protected boolean isStatusDisaligned() {
      return false;
   }

   @Override
   protected void alignStatus() {
      // Nothing to do here.
   }

   @Override
   public boolean addressMatch(String address, String other) {
      // Any address pair matches, so every addressed message is accepted by this device.
      return true;  // Matches in any case.
   }

   public final AcTransactionSettings getAcTransactionSettings() {
      if(acSettings == null) {
         acSettings = new AcTransactionSettings();
         // Both the AC and EV settings are loaded from the TA settings byte store of the bean
         // current at first use.
         acSettings.set(getTaTransactionSettings().getByteStore());
         debug("CREATED AcTransactionSettings: " + acSettings);
      }
      return acSettings;
   }

   public final TaTransactionSettings getTaTransactionSettings() {
      return getIsoTechBean().getTaTransactionSettings();
   }

   public final EvTransactionSettings getEvTransactionSettings() {
      if(evSettings == null) {
         evSettings = new EvTransactionSettings();
         evSettings.set(getTaTransactionSettings().getByteStore());
         debug("CREATED EvTransactionSettings: " + evSettings);
      }
      return evSettings;
   }
   
   public void setStatus(String status) {
      event.setCurrentStatus(status);
   }
   
   public String modelToString() {
      return getIsoTechBean().modelToString();
   }
   
   public int getMaxReaders() {
      return getMaxReaders(1);
   }
   
   protected final int getMaxReaders(int defaultValue) {
      // The property key is made per model, e.g. "status.message.max.readers." plus the model
      // string, and getMaxReaders() defaults it to 1.
      return props().get("status.message.max.readers." + modelToString(), defaultValue);
   }
}
