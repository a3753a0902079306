package axs.field.bridge;

import axs.db.Transaction;
import axs.db.store.AxsObject;
import axs.db.store.Database;
import axs.db.store.remote.RemoteQueueStore;
import axs.db.types.CardKey;
import axs.field.FactoryScheduler;
import axs.field.FieldScheduler;
import axs.field.ObjectScheduler;
import axs.field.bridge.legacy.ConfigurationHandler;
import axs.field.bridge.legacy.LastOnline;
import axs.field.bridge.legacy.LastParsedOnline;
import axs.field.bridge.legacy.SyncronizableInformationHandler;
import axs.field.bridge.security.IoMapper;
import axs.field.bridge.security.IoxPortAddressComparator;
import axs.field.bridge.security.IoxPortAddressMapper;
import axs.field.bridge.tmc.connector.AddressResolver;
import axs.field.objects.SchedulableObject;
import axs.interfaces.CardController;
import axs.interfaces.Debugger;
import axs.interfaces.ExtendedDebugger;
import axs.interfaces.linkable.LegacyDeviceLinkable;
import axs.interfaces.linkable.LinkableContainer;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.LegacyDeviceRemote;
import axs.interfaces.visible.LegacyDeviceDebugVisibleCommand;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.ChorusTerminalSettings;
import axs.object.beans.IClassBean;
import axs.object.beans.LegacyDeviceBean;
import axs.object.status.BaseStatus;
import axs.object.status.LegacyDeviceStatus;
import axs.object.status.Status;
import axs.util.AxsInfo;
import axs.util.BioGateAlgorithm;
import axs.util.ByteStore;
import axs.util.CardControl;
import axs.util.FcHttpSaveTransactionRequest;
import axs.util.FormatIdCardRecordFilterParameters;
import axs.util.InitialStatusManager;
import axs.util.ListDebugger;
import axs.util.Sampler;
import axs.util.TextUtils;
import axs.util.TransactionList;
import axs.util.debugger.BridgeDebugger;
import axs.util.debugger.Reporter;
import axs.util.logger.Log4j;
import axs.util.logger.Logger;
import axs.util.properties.AcSettings;
import axs.util.properties.Properties;
import axs.util.properties.SerialProperties;
import axs.util.thread.Finishable;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeCounter;

import java.rmi.RemoteException;
import java.util.Comparator;

/**
 * The base class for all the bridge devices. Note that you may extend it if you
 * have particular hardware that is not yet supported.
 */
public abstract class BaseLegacyDevice extends DummyIoManager implements SchedulableObject, Comparable, BaseBeanPublisher, LegacyDeviceRemote, LegacyDeviceLinkable, LegacyDeviceDebugVisibleCommand, SyncronizableInformationHandler, Debugger, Reporter, Finishable, BasicLegacyDevice {
  public static final int MIN_AVAILABLE = 10;

  // The wait time applied while the device is in communication failure.
  private final int FAILURE_WAIT = AcSettings.getFailureWait(getSchedulerId());

  // The counter of local polling fails.
  private int pollingCounter;
  
  private final ConfigurationHandlerShell shell = new ConfigurationHandlerShell(this);
  
  private final IoMapper ioMapper = new IoxPortAddressMapper();  
  private final Comparator ioComparator = new IoxPortAddressComparator();
  // Communication Errors and Failures
  private int failures = 0;
  private int errors = 0;
  
  // The reference to the AxsBean.
  private LegacyDeviceBean bean = null;

  // The Status of this Machine retrieved during the startup
  private Status initialStatus = new BaseStatus();

  // The entry card control
  private CardControl cardControlEntry;
  // The exit card control
  private CardControl cardControlExit;

  //The container of this object
  private LinkableContainer container;

  // The number of consecutive checks with pending transactions.
  private byte anomalyCounter = 0;
  // The tag of this Machine. This tag is set when the bean is assigned.
  private String tag = "UnknownDevice";

  private final TimeCounter linkCounter = new TimeCounter(1000);
  
  private int SAMPLING = Integer.MIN_VALUE;
  private Sampler sampler = null;
  private long minReply = Long.MAX_VALUE;
  private long maxReply = Long.MIN_VALUE;
  private long messages;
  private long totReply;
  private long aveReply;
  private ListDebugger modem;
  /**
   * The writer for the debug and log messages. We maintain it internally for
   * speedup.
   */
  private final ExtendedDebugger ed = Logger.getDebugger(this);
  
  private FormatIdCardRecordFilterParameters parameters;
  
  protected int[] terminalIds;
  
  private LastParsedOnline last;

  /**
   * Call this method in order to retrieve all the transactions from the bridge.
   */
  public abstract void getTransactions();

  /**
   * Call this method in order to retrieve the terminal status from the bridge.
   */
  public abstract void requestStatus();

  // *** IMPLEMENTATION SPECIFIC METHODS DEFINITIONS ***

  /**
   * Retrieves the configuration handler for this device.
   *
   * @return ConfigurationHandler
   */
  protected abstract ConfigurationHandler getSpecificConfigurationHandler();

  /**
   * Performs a complete synchronization on this device. The details of this
   * synchronization depends on the type of the device itself.
   */
  protected abstract void syncDateTime(boolean force);

  /**
   * Returns true id the status is not aligned and a status alignment is
   * required. For instance, you should return true in this situation:
   * <ul>
   * <li>The current status is not the same as the one requested</li>
   * <li>The desired status is not the default one</li>
   * </ul>
   *
   * @return boolean
   */
  protected abstract boolean isStatusDisaligned();

  /**
   * Aligns the status of this device.
   */
  protected abstract void alignStatus();

  /**
   * Performs the control functions which are required to keep the device
   * constantly in status. After this method is executed, the most probable
   * activity is the actual data collection, but not necessarily (if the
   * device is disabled or out of order). The boolean it returns allows the
   * caller to know if any command has been issued.
   * 
   * @return true if some command has been issued.
   */
  protected abstract boolean performPeriodicalControls();

  /**
   * Creates the object with the default debugger.
   */
  public BaseLegacyDevice() {
    // Initialize default debugger for device.
    setDebugger(new BridgeDebugger(this));
  }

  // *** OVERRIDABLE PARAMETRIZATION ***

  /**
   * Returns the maximum length of an incoming message.
   *
   * @return The default is 1000.
   */
  public int getMaxInMessageLength() {
    return 1000;
  }

  /**
   * Returns the maximum length of an outgoing message.
   *
   * @return The default is 1000.
   */
  public int getMaxOutMessageLength() {
    return 1000;
  }

  /**
   * Returns the default tag for creating the debug files.
   *
   * @return String
   */
  public String getDebugTag() {
    return "Bridge";
  }

  /**
   * Returns true if the scheduler is enabled for this device.
   *
   * @return boolean
   */
  public boolean isSchedulerEnabled() {
    return true;
  }

  /**
   * Returns true if the synchronization time is supported for this device.
   * The default is TRUE, so the synchronization is permitted.
   *
   * @return boolean
   */
  public boolean isSyncDateTimeSupported() {
    return true;
  }

  // End of overridable features

  /**
   * Standard method for reading debug status.
   *
   * @return boolean
   */
  public final boolean isDebugEnabled() {
    return getLegacyDeviceStatus() != null && getLegacyDeviceStatus().isDebug();
  }

  /**
   * Standard method for reading deepDebug status.
   *
   * @return boolean
   */
  public final boolean isDeepDebugEnabled() {
    return getLegacyDeviceStatus() != null && getLegacyDeviceStatus().isDeepDebug();
  }

  /**
   * Sets the debug bit on the status.
   */
  public final void setDebug(boolean aValue) {
    // This runs only on a real change. "DISABLED" is logged before the bit is cleared and
    // "ENABLED" after it is set, so both messages get past the debug level they announce.
    if (aValue != getLegacyDeviceStatus().isDebug()) {
      if (!aValue) {
        debug("DEBUG DISABLED.");
      }
      getStatusNotifier().genericSetter((byte) 5, aValue, (short) 135);
      if (aValue) {
        Log4j.changeLevel(getDebugTag(), aValue);
      }
      if (aValue) {
        debug("DEBUG ENABLED.");
        onDebug();
      }
    }
  }

  /**
   * Sets the deepdebug bit on the status.
   */
  public final void setDeepDebug(boolean aValue) {
    // Same ordering as setDebug, applied to the deep-debug bit.
    if (aValue != getLegacyDeviceStatus().isDeepDebug()) {
      if (!aValue) {
        debug("DEEP DEBUG DISABLED.");
      }
      getStatusNotifier().genericSetter((byte) 6, aValue, (short) 136);
      if (aValue) {
        Log4j.changeLevel(getDebugTag(), aValue);
      }
      if (aValue) {
        debug("DEEP DEBUG ENABLED.");
        onDeepDebug();
      }
    }
  }

  protected void onDebug() {
    
  }
  
  protected void onDeepDebug() {

    
  }
  
  /**
   * Implementation of SyncronizableInfomationHandler interface method.
   */
  public final void startDebug() {
    setDebug(true);
  }

  /**
   * Implementation of SyncronizableInfomationHandler interface method.
   */
  public final void resetDebug() {
    setDebug(false);
  }

  /**
   * Implementation of SyncronizableInfomationHandler interface method.
   */
  public final void startDeepDebug() {
    setDeepDebug(true);
  }

  /**
   * Implementation of SyncronizableInfomationHandler interface method.
   */
  public final void resetDeepDebug() {
    setDeepDebug(false);
  }

  /**
   * Returns the scheduler for this machine.
   *
   * @return FieldScheduler
   */
  protected FieldScheduler getFieldScheduler() {
    return FactoryScheduler.getInstance(getSchedulerId());
  }

  /**
   * Returns the scheduler id to which the object is linked. The default
   * scheduler is 1.
   *
   * @return int
   */
  public int getSchedulerId() {
    return 1;
  }

  /**
   * Adds this object to the scheduler. if its scheduler is specified.
   */
  public final void addToScheduler() {
    FieldScheduler scheduler = getFieldScheduler();
    if (scheduler != null) {
      scheduler.add(this);
      ObjectScheduler.waitAdd(scheduler, this);
    }
  }

  /**
   * Removes this object from the scheduler. if its scheduler is specified.
   */
  public void removeFromScheduler() {
    FieldScheduler scheduler = getFieldScheduler();
    if (scheduler != null) {
      scheduler.remove(this);
      ObjectScheduler.waitRemove(scheduler, this);
    }
    removeLogAppender();
  }

  protected boolean isRequestStatusInMainLoop() {
    return true;
  }
  
  protected boolean isLineLog() {
    return isDeepDebug();
  }
  
  public void executeNextCommand() {

    // Check if we are waiting for some failure to happen.
    // THIS OPERATION MUST BE PERFORMED BEFORE EVERYTHING ELSE.
    if (trapDisconnectedDevice()) {
      return;
    }
    if (isLineLog()) {
      debug("");
    }
    if (isLineLog()) {
      debug("-------------------------------");
    }
    // Perform the system controls.
    performPeriodicalControls();

    // Perform the date and time synchronization
    if (isNeedSyncTime()) {
      syncDateTime(true);
    }
    if (isRequestStatusInMainLoop()) {
      requestStatus();
      checkAnomalyCounter();
    }

    // Collection, configuration and alignment are mutually exclusive per iteration. At most one of
    // these branches acts, with communication failure taking priority.
    if (isCommunicationFailure()) {
      if (isDeepDebug()) {
        error("COMMUNICATION FAILURE.");
      }
    } else if (canCollect()) {
      // Even when the terminal has transactions, they are fetched only if collection isn't paused
      // and the local queue has room. Otherwise the status alignment gets its chance.
      if (canGetTransactions()) {
        getTransactions();
      } else {
        if (isStatusDisaligned()) {
          alignStatus();
        } else if (isDeepDebug()) {
          debug("DATA COLLECTION DISABLED: NO OPERATION PERFORMED.");
        }
      }
    } else if (isUnconfigured()) {
      sendNextConfigurationMessage();
    } else if (isStatusDisaligned()) {
      alignStatus();
    } else if (isDeepDebug()) {
      debug("THE TERMINAL IS IDLE: NO OPERATION PERFORMED.");
    }

    if (isLineLog()) {
      debug("===============================");
    }

  }

  /**
   * Checks the buffer.
   * 
   * @return <font>true</font> if the buffer has more than ten transactions left
   *         space or if overwrite is set; <font>false</font> otherwise, also
   *         if it cannot check the remote database.
   */
  public final boolean isLocalTransactionBufferOk() {
    try {
      RemoteQueueStore localTransactions = Database.get().transaction();
      // The check passes only with more than MIN_AVAILABLE free slots, so 10 free slots is already
      // refused unless the queue overwrites.
      return (localTransactions.isOverwrite() || localTransactions.available() > MIN_AVAILABLE);
    } catch (Throwable e) {
      //If we can't access the transactions, we wait for the next iteration
      //of the main loop so we can retry.
    }
    return false;
  }

  public final boolean canGetTransactions() {
    return !isPauseDataCollection() && isLocalTransactionBufferOk();
  }
  /**
   * Checks if the object can collect transactions. It is TRUE when the
   * conditions are to collect data, FALSE otherwise. The default is to
   * collect when transactions are available.
   *
   * @return boolean
   */
  public boolean canCollect() {
    return isHasTransactions();
  }

  /**
   * Returns the hashkey of this object (based on its bean).
   *
   * @return int
   */
  public int hashCode() {
    // Consistent with equals: devices with equal beans hash alike, and a device with no bean
    // hashes to 0.
    return getBean() == null ? 0 : getBean().hashCode();
  }

  /**
   * Returns true if the argument is equal to this device (based on its bean).
   *
   * @param aObject
   * @return boolean
   */
  public boolean equals(Object aObject) {
    try {
      // Equality follows the bean ordering. Non-device arguments make compareTo throw, and that is
      // turned into false here.
      return compareTo(aObject) == 0;
    } catch (ClassCastException ex) {
      return false;
    }
  }

  /**
   * Compares this object to another one (based on its bean).
   *
   * @param aObject
   * @return int
   */
  public int compareTo(Object aObject) {
    if (this == aObject) {
      return 0;
    }
    // Null sorts before any device. A device whose own bean is null throws a NullPointerException
    // in the bean comparison.
    if (aObject == null){
      return 1;
    }
    if (!(aObject instanceof BaseLegacyDevice)) {
      throw new ClassCastException(aObject.getClass().getName());
    }
    BaseLegacyDevice other = (BaseLegacyDevice) aObject;
    return getBean().compareTo(other.getBean());
  }

  //Used for statistics.
  /**
   * Reset the communication failure counter.
   */
  public final void resetCommFailureCounter() {
    failures = 0;
  }

  /**
   * Resets the protocol errors.
   */
  public final void resetProtocolErrors() {
    errors = 0;
  }

  /**
   * Returns the communication failure counter.
   *
   * @return int
   */
  public final int getCommFailureCounter() {
    return failures;
  }

  /**
   * Returns the number of protocol errors of this device.
   *
   * @return int
   */
  public final int getProtocolErrors() {
    return errors;
  }

  /**
   * Implementation of Reporter interface.
   *
   * @return int
   */
  public int getTimerHits() {
    return 0;
  }

  /**
   * Returns the name of this device. It returns the same as getTag(). This
   * implementation does not append the IP address of this device.
   *
   * @return the name of this machine.
   */
  public final String getName() {
    return getTag();
  }

  /**
   * Returns the tag of this device.
   *
   * @return String
   */
  public final String getTag() {
    return tag;
  }

  /**
   * Returns the name of this device.
   *
   * @return String
   */
  public String toString() {
    return getName();
  }
  /* ** REPORT AND NAME UTILITIES ** */

  /**
   * Sets the synchronization time status bit.
   */
  public final void syncDateTime() {
    setNeedSyncTime(true);
  }

  /**
   * Resets the synchronization time status bit.
   */
  public final void dropDateTime() {
    setNeedSyncTime(false);
  }

  private String getComm() {
    return (isCommunicationFailure() ? "[KO] " : "[OK] ");
  }

  /**
   * Returns the device name followed by the communication state and the
   * given report. This report is used for tracing purposes.
   *
   * @param report
   * @return String
   */
  public final String getReport(String report) {
    return getName() + getComm() + report;
  }

  /**
   * Returns the AxsBean of this object. This bean is always the
   * LegacyDeviceBean of this object.
   * 
   * @return the <code>AxsBean</code> for this object.
   * 
   * @see axs.interfaces.remote.LegacyDeviceRemote#getAxsBean()
   */
  public final AxsBean getAxsBean() {
    return getBean();
  }

  public final Informations getInfo() {
    return new AxsInfo(getBaseBean());
  }

  public final IClassBean getClassBean() {
    return getBean();
  }

  /**
   * Allocates a classBean for this device.
   */
  public final void setClassBean(IClassBean aBean) {

    // Beans of any other type are silently ignored. The bean must be assigned first, since the
    // tag, the card controls, the initial status and the log address below all read it.
    if (aBean != null && aBean instanceof LegacyDeviceBean) {
      bean = (LegacyDeviceBean) aBean;
      // The failure countdown is reloaded from the new bean, so a changed fail counter takes
      // effect on the next failure cycle.
      pollingCounter = getFailureCounter();
      tag = refreshTag();
      createCardControl();
      initialStatus = InitialStatusManager.getInitialStatus(getBean());
      // Bits 5 and 6 are the same status bits that setDebug and setDeepDebug write, so the saved
      // debug levels are restored with the bean.
      if (initialStatus.getBit(5)) {
        setDebug(true);
      }
      if (initialStatus.getBit(6)) {
        setDeepDebug(true);
      }
      getStatusNotifier().notifyPulseAlarm((short) 91);
      if (isNotifyStatusChangeOnBeanUpdate()) {
        getStatusNotifier().notifyStatus();
      }
      int port = getBean().getPort();
      String address = getBean().getIpAddress();
      boolean isMac = AddressResolver.isMac(address);
      // The port is appended only for IP-style addresses with a positive port. MAC addresses stay
      // bare, so no ":port" is glued onto them.
      if (port > 0 && !isMac) {
        address += ":" + port;
      }
      String logMessage = address + (hasLogAddress() ? "." + getAddress() : "");
      setLogDebugger(getLogTag(), logMessage);
      onBeanUpdate();
    }
  }

  protected boolean hasLogAddress() {
    return false;
  }
  
  protected String refreshTag() {
    return AxsObject.getBeanTag(getAxsBean()) + "@" + getAddress();
  }

  protected void onBeanUpdate() {
  }
  /**
   * Applies the initial status to this device.
   */
  private void setInitialStatus() {
    initialStatus = InitialStatusManager.setInitialStatus(this, initialStatus);
  }

  /**
   * Retrieve the firmware version of this terminal.
   * @return the firmare version. This method never returns NULL but a
   * predefined string if the method is not available.
   */
  public String getFwVersion() throws RemoteException {
    return "FW-UNKNOWN";
  }

  /**
   * Implementation of the Reporter interface. The report contains the
   * counters, the status and the firmware version.
   *
   * @return String
   */
  public final String getReport() {
    try {
      StringBuilder ret = new StringBuilder();
      ret.append(getName());
      ret.append("(");
      ret.append("Q:");
      ret.append(commandsToExecute());
      ret.append(",E:");
      ret.append(getProtocolErrors());
      ret.append(",R:");
      ret.append(getCommFailureCounter());
      ret.append(",H:");
      ret.append(getTimerHits());
      ret.append(") ");
      ret.append(getLockReport());
      ret.append(getStatus());
      ret.append(" [");
      ret.append(getFwVersion());
      ret.append("]");
      return ret.toString();
    } catch (Throwable th) {
      return th.toString();
    }
  }

  public String getLockReport() {
    return "";
  }
  
  public final BaseBean getBaseBean() {
    return getBean();
  }

  public final LegacyDeviceStatus getLegacyDeviceStatus() {
    LegacyDeviceBean bean = getBean();
    return bean == null ? null :  (LegacyDeviceStatus) bean.getStatus();
  }

  public final LegacyDeviceBean getBean() {
    return bean;
  }

  public final byte getAddress() {
    return getBean().getAddress();
  }

  /* ** CONTROLS AND ALARMING FACILITIES ** */
  /**
   * Return status mirroring accessor for this device.
   *
   * @return boolean
   */
  public final boolean isNormal() {
    return getLegacyDeviceStatus().isNormal();
  }

  /**
   * Return status mirroring accessor for this device.
   *
   * @return boolean
   */
  public final boolean isUnconfigured() {
    return getLegacyDeviceStatus().isUnconfigured();
  }

  /**
   * Return status mirroring accessor for this device.
   *
   * @return boolean
   */
  public final boolean isDisabled() {
    return getLegacyDeviceStatus().isDisabled();
  }

  /**
   * Return status mirroring accessor for this device.
   *
   * @return boolean
   */
  public final boolean isHasTransactions() {
    return getLegacyDeviceStatus().isHasTransactions();
  }

  /**
   * Return status mirroring accessor for this device.
   *
   * @return boolean
   */
  public final boolean isDataCollectionAnomaly() {
    return getLegacyDeviceStatus().isDataCollectionAnomaly();
  }

  public boolean isOnLine() {
    return getLegacyDeviceStatus().isOnLine();
  }

  public final boolean isCommunicationFailure() {
    return getLegacyDeviceStatus().isCommunicationFailure();
  }

  public final boolean isOutOfOrder() {
    return getLegacyDeviceStatus().isOutOfOrder();
  }

  public final boolean isNeedSyncTime() {
    return getLegacyDeviceStatus().isNeedSyncTime();
  }

  public final boolean isPauseDataCollection() {
    return getLegacyDeviceStatus().isPauseDataCollection();
  }

  public void pauseDataCollection() {
    setPauseDataCollection(true);
  }

  public void restartDataCollection() {
    setPauseDataCollection(false);
  }

  public final boolean isBufferFull() {
    return getLegacyDeviceStatus().isBufferFull();
  }

  public final boolean isBufferQuiteFull() {
    return getLegacyDeviceStatus().isBufferQuiteFull();
  }

  public final boolean isCommandError() {
    return getLegacyDeviceStatus().isCommandError();
  }

  public final void setBufferFull(boolean aValue) {
    if (aValue != isBufferFull()) {
      getStatusNotifier().genericSetter((byte) 13, aValue, (short) 9);
      debug("Buffer full: " + isBufferFull());
    }
  }

  public final void setBufferQuiteFull(boolean aValue) {
    if (aValue != isBufferQuiteFull()) {
      getStatusNotifier().genericSetter((byte) 14, aValue, (short) 114);
      debug("Buffer quite full: " + isBufferQuiteFull());
    }
  }

  public final void setPauseDataCollection(boolean aValue) {
    if (aValue != isPauseDataCollection()) {
      getStatusNotifier().genericSetter((byte) 12, aValue, (short) 111);
      debug("Pause Data collection: " + isPauseDataCollection());
    }
  }

  public void setNormal() {
    setPauseDataCollection(false);
    setDisabled(false);
  }

  public void setHasTransactions(boolean aValue) {
    if (aValue != isHasTransactions()) {
      getStatusNotifier().genericSetter((byte) 10, aValue, (short) 112);
      debug("Has Transactions: " + isHasTransactions());
    }
  }

  public void setOnLine(boolean aValue) {
    if (aValue != isOnLine()) {
    getStatusNotifier().genericSetter((byte) 16, aValue, (short) 134);
    }
  }

  public final void setDataCollectionAnomaly(boolean aValue) {
    if (aValue != isDataCollectionAnomaly()) {
      getStatusNotifier().genericSetter((byte) 15, aValue, (short) 132);
      debug("Data collection anomaly: " + isDataCollectionAnomaly());
    }
  }

  public void setNeedSyncTime(boolean aValue) {
    if (aValue != isNeedSyncTime()) {
      getStatusNotifier().genericSetter((byte) 11, aValue, (short) 113);
      if (isDeepDebug()) {
        debug("Sync time: " + aValue + " --> " + isNeedSyncTime());
      }
    }
  }

  protected boolean isAutoSyncDateTimeOnReturn() {
    return true;
  }
  
  public void setCommunicationFailure(boolean aValue) {
    // The superclass is updated and the error counter is bumped on every failure report, even a
    // repeated one. The failure counter counts only transitions into failure.
    super.setCommunicationFailure(aValue);
    if (aValue) {
      incCommErrorCounter();
    }
    // This compares with the status bit, which genericSetter changes below. Everything after it
    // runs only on a real change of state.
    if (aValue != isCommunicationFailure()) {
      report(aValue ? "COMMUNICATION FAILURE." : "COMMUNICATION RETURN.");
      getStatusNotifier().genericSetter((byte) 4, aValue, (short) 13);
      // The bit was just written, so this reads the new value. A return from failure flags a date
      // and time sync for the next main loop.
      if (!isCommunicationFailure()) {
        // On communication return, a date and time sync is requested
        // unless disabled for this device.
        if (isAutoSyncDateTimeOnReturn()) {
          syncDateTime();
        }
      } else {
        incCommFailureCounter();
      }
    }
  }

  public void setDisabled(boolean aValue) {
    if (aValue != isDisabled()) {
      getStatusNotifier().genericSetter((byte) 1, aValue, (short) 57);
      debug("Disabled: " + isDisabled());
    }
  }

  protected boolean isPrintTraceOnUnconfigured() {
    return isDeepDebug();
  }
  
  public void setUnconfigured(boolean aValue) {
    if (aValue != isUnconfigured()) {
      // The handler's configuration is reset before the bit is raised, so the next configuration
      // run starts from the first message.
      if (aValue) {
        if (isPrintTraceOnUnconfigured()) {
          printTrace("*** RESET CONFIGURATION ***");
        }
        getConfigurationHandler().resetConfiguration();
      }
      getStatusNotifier().genericSetter((byte) 2, aValue, (short) 72);
      debug("UNCONFIGURED: " + isUnconfigured());
    }
  }

  public void setCommandError(boolean aValue, Object aCommand) {
    if (aValue != isCommandError()) {
      getStatusNotifier().genericSetter((byte) 8, aValue, (short) 441, aCommand);
      debug("COMMAND ERROR: " + isCommandError());
    }
  }

  public final void ping() {
  }

  /**
   * Restarts the module, if it is linked to a module.
   *
   * @return boolean
   */
  public final boolean restartModule() {
    try {
      return getContainer().restartModule(getBaseBean().getId());
    } catch (Throwable th) {
      error(th);
      return false;
    }
  }

  /**
   * Links this device to its container and applies the initial status.
   */
  public final boolean link(LinkableContainer cont) {
    setContainer(cont);
    setInitialStatus();
    return isLinked();
  }

  /**
   * Dummy startup()
   */
  public void startup() {
    startup(null);
  }

  public void startup(Object o) {
  }

  /**
   * Dummy WakeUp.
   */
  public void wakeUp() {
    debug("DUMMY WAKEUP!");
  }

  /**
   * Does nothing by default.
   */
  public void shutdown() {
  }

  public final int commandsToExecute() {
    return 0;
  }

  public final boolean sendBroadcast(ByteStore sb) {
    return false;
  }

  public final boolean isRemoved() {
    return false;
  }

  public final boolean isReady() {
    return isLinked();
  }

  public final CardControl getCardControl(boolean entry) {
    // A single-id device uses its own id as the gate, terminal and reader id.
    return getCardControl(getId(), getId(), getId(), entry);
  }

  public CardControl getCardControl(int gateId, int terminalId, int readerId, boolean entry) {
    return entry ? cardControlEntry : cardControlExit;
  }

  /**
   * This function does nothing.
   */
  public final void initProtocol() {
  }
  
  public final CardController getCardController(boolean entry) {
    try {
      // A missing card control, such as after a failed creation, falls back to the bean acting as
      // card controller.
      return entry ? cardControlEntry.getCardController() : cardControlExit.getCardController();
    } catch (Throwable ex) {
      return getBean();
    }
  }
  
  private void createCardControl() {
    try {
      cardControlEntry = new CardControl(new BeanCardControl(this, getBean(), true));
      cardControlExit = new CardControl(new BeanCardControl(this, getBean(), false));
    } catch (Throwable th) {
      // If either control fails to build, both are cleared, so entry and exit never end up
      // half-built.
      cardControlEntry = cardControlExit = null;
    }
  }

  /**
   * Immediately increments the communication failure counter.
   */
  private void incCommFailureCounter() {
    failures++;
  }

  /**
   * Immediately increments the communication error counter.
   */
  protected void incCommErrorCounter() {
    errors++;
  }

  /**
   * Returns the module which contains this object.
   *
   * @return The container for this device or null if the container is not
   * specified.
   */
  private LinkableContainer getContainer() {
    return container;
  }

  /**
   * Sets the container for this device.
   */
  private void setContainer(LinkableContainer cont) {
    // A null container is ignored, so a previous link is kept instead of being cleared.
    if (cont != null) {
      container = cont;
    }
  }

  /**
   * Implementation of the DUMMY common method: the default one does nothing.
   */
  public void touch() {
  }

  /**
   * While the device is in communication failure, suspends the thread and
   * skips the polling until the failure counter is exhausted; then the
   * counter is reloaded and the device is contacted again.
   *
   * @return true if the polling has to be skipped.
   */
  protected final boolean trapDisconnectedDevice() {
    
    if (!isCommunicationFailure()) {
      return false;
    }

    // Only reached while in communication failure. The counter is reloaded from the bean's fail
    // counter whenever it goes negative. Example: with a fail counter of 3, four calls are
    // suspended (values 2, 1, 0, 0 after the reload on the fifth), so the device is polled once
    // for every four loops.
    pollingCounter--;

    // While the counter is still non-negative, the thread sleeps for the failure wait and the
    // caller skips this iteration entirely. When the counter goes below zero, it is reloaded and
    // the device gets one real polling attempt.
    if (pollingCounter >= 0) {
      ThreadUtils.suspend(FAILURE_WAIT); //Suspend the thread!
      return true;
    } else {
      // Now the failure counter has reached the threshold!
      pollingCounter = getFailureCounter();
      return false;
    }
  }

  /**
   * This is just a convenience method that retrieves the failure counter
   * from the bean.
   *
   * @return int
   */
  private int getFailureCounter() {
    LegacyDeviceBean bean = getBean();
    return bean == null ? 0 : bean.getFailCounter();
  }
  /** This is the anomaly flag setter.
   * This flag is set when the device keeps reporting pending transactions
   * for as many checks as the bean's anomaly limit.
   *
   * @return boolean
   * Returns true if the anomaly counter will be >= anomalyCounterLimit.
   */
  protected final boolean checkAnomalyCounter() {
    // A limit of zero or less turns the anomaly detection off and clears any raised flag.
    byte anomalyCounterLimit = getBean().getAnomalyCounter();
    if (anomalyCounterLimit <= 0) {
      return resetAnomalyCounter();
    }
    // During communication failure the counter is frozen, neither advancing nor reset, because the
    // pending-transaction bit can't be trusted.
    if (isCommunicationFailure()) {
      // While in failure, the current anomaly flag is reported unchanged.
      return isDataCollectionAnomaly();
    }
    if (!isHasTransactions()) {
      return resetAnomalyCounter();
    }
    // Once the anomaly is raised, the counter stops growing, which keeps it from wrapping past the
    // byte range. The counter only drops back through a reset, when no transactions are pending.
    // Example: with a limit of 3, the third consecutive check with pending transactions raises the
    // flag.
    if (!isDataCollectionAnomaly()) {
      anomalyCounter++;
      setDataCollectionAnomaly((anomalyCounter >= anomalyCounterLimit));
    }
    return isDataCollectionAnomaly();
  }

  /**
   * Reset the anomaly counter and turns off the  anomaly flag.
   */
  private boolean resetAnomalyCounter() {
    anomalyCounter = 0;
    if (isDataCollectionAnomaly()) {
      setDataCollectionAnomaly(false);
    }
    return false;
  }

  public boolean isDialup() {
    return getBean().isDialup();
  }

  /**
   * Subclasses override this to hold synchronization until the link is complete.
   */
  protected boolean isWaitForLinkCompleteOnSynchronize() {
    return false;
  }

  protected boolean onWaitForLinkCompleteOnSynchronize() {
    return onWaitForLinkComplete("SYNCHRONIZE");
  }
  /**
   * Tells if during the synchronize we wait for the link complete. It is
   * only true if the waiting is enabled and the device is not linked.
   * @return boolean
   */
  protected final boolean isWaitingForLinkCompleteOnSynchronize() {
    // A subclass that enables waiting blocks synchronization only while the device is not yet
    // linked.
    return (isWaitForLinkCompleteOnSynchronize() && !isLinked()) ? onWaitForLinkCompleteOnSynchronize() : false;
  }

  protected boolean isWaitForLinkCompleteOnConfiguration() {
    return false;
  }

  protected boolean onWaitForLinkCompleteOnConfiguration() {
    return onWaitForLinkComplete("CONFIGURATION");
  }

  protected final boolean onWaitForLinkComplete(String what) {
    if (isDeepDebug()) {
      // The debug line comes only when the time counter yields a count, which keeps repeated waits
      // from flooding the log.
      String count = linkCounter.inc();
      if (count != null) {
        debug(getName() + " WAITING FOR LINK COMPLETE ON " + what + "! (COUNT=" + count + ")");
      }
    }
    return true;
  }
  
  protected final boolean isWaitingForLinkCompleteOnConfiguration() {
    // The configuration counterpart of the synchronize wait. It blocks only while enabled and not
    // yet linked.
    return (isWaitForLinkCompleteOnConfiguration() && !isLinked()) ? onWaitForLinkCompleteOnConfiguration() : false;
  }

  protected final boolean sendNextConfigurationMessage() {
    // Returning false here and when the handler is invalid means "nothing sent". Otherwise the
    // result is true while more configuration messages remain, and false once the handler reports
    // the configuration complete.
    if (isWaitingForLinkCompleteOnConfiguration()) {
      return false;
    }
    if (!getConfigurationHandler().isValid()) {
      debug("NO CFG HANDLER FOR " + TextUtils.getName(this));
      return false;
    }

    boolean result = getConfigurationHandler().sendNextConfigurationMessage();
    // If the configuration is complete, then we reset the unconfigured bit.
    // From this moment, the mainloop will check for transactions from this device.
    if (result) {
      onConfigurationComplete();
    }
    // The inverted result means "more configuration is still to be sent".
    return !result;
  }

  protected void onConfigurationComplete() {
    setUnconfigured(false);
    debug("*** CONFIGURATION COMPLETE ***");
  }
  /**
   * Implementation of common method for the bridge devices.
   */
  public final Properties getChannelProperties() {
    return SerialProperties.getInstance(getChannelId());
  }

  private Sampler getSampler() {
    // Integer.MIN_VALUE marks "not read yet", so the channel property is read only once. A
    // sampling of zero or less leaves the sampler null, and reports then carry no sample data.
    if (SAMPLING == Integer.MIN_VALUE) {
      SAMPLING = getChannelProperties().get("Serial.retries.samplings", 0);
      sampler = SAMPLING > 0 ? new Sampler(SAMPLING) : null;
    }
    return sampler;
  }

  private void putSample(long millis) {
    Sampler s = getSampler();
    if (s != null) {
      s.put(millis);
    }
  }

  private String getSampleReport(String report) {
    Sampler s = getSampler();
    return s == null ? report : (report + s);
  }

  /**
   * Implementation of the common method which records the reply time of
   * this particular connection.
   *
   * @param millis the reply time.
   * @return boolean <font>true</font> if the time has been accepted, ie it is
   * greater than zero. <font>false</font> otherwise.
   */
  public final boolean setReplyTime(long millis) {
    // Zero and negative times are rejected before they can skew the min, the average or the
    // sampler.
    if (millis <= 0) {
      return false;
    }

    putSample(millis);

    // The running total and count are combined into a whole-number average, so fractional
    // milliseconds are dropped. Example: replies of 10, 11 and 12 ms give an average of 11.
    totReply += millis;
    messages++;

    // Check for overflow.
    if (totReply < 0 || messages < 0) {
      messages = 1;
      totReply = millis;
    }

    if (minReply > millis) {
      minReply = millis;
    }

    if (maxReply < millis) {
      maxReply = millis;
    }

    // The divisor is never zero here, since messages is at least 1 after the increment or the
    // reset.
    aveReply = totReply / messages;

    return true;
  }

  /**
   * Returns the average reply time.
   *
   * @return long
   */
  public final long getAveReply() {
    return aveReply;
  }

  /**
   * Returns the maximum reply time.
   *
   * @return long
   */
  public final long getMaxReply() {
    return maxReply;
  }

  /**
   * The total number of messages
   *
   * @return long
   */
  public final long getMessages() {
    return messages;
  }

  /**
   * The minimum reply time.
   *
   * @return long
   */
  public final long getMinReply() {
    return minReply;
  }

  /**
   * Returns the reply time report.
   */
  public final String getReplyReport() {
    return getSampleReport(new StringBuilder()
            .append("[")
            .append(getMinReply())
            .append(",")
            .append(getAveReply())
            .append(",")
            .append(getMaxReply())
            .append(",")
            .append(getMessages())
            .append("]")
            .toString());
  }
  
  protected final ConfigurationHandlerShell getConfigurationHandler() {
    return shell;
  }

  /**
   * Use setDisabled() instead.
   */
  public final void setDisable() {
    debug("*** setDisable() is not implemented yet.");
  }

  /**
   * Use setNormal() instead.
   */
  public final void setEnable() {
    debug("*** setEnable() is not implemented yet.");
  }

  public final String getDeviceName() {
    return getBean().getTag() + "@" + getBean().getIpAddress();
  }

  public boolean isDialing() {
    throw new UnsupportedOperationException(getName() + " is not a modem terminal.");
  }

  public void setDialing(boolean value) {
    throw new UnsupportedOperationException(getName() + " is not a modem terminal.");
  }
  
  public final Debugger getModemDebugger() {
    // This is created lazily once and forwards to both this device and its log debugger.
    if (modem == null) {
      modem = new ListDebugger();
      modem.setDebugger(this);
      modem.setDebugger(getLogDebugger());
    }
    return modem;
  }
  
  public int getModemSuspendTime() {
    return 1000;
  }
  
  public boolean hasPendingCommands() {
    return false;
  }
  
  public void setModemActivities(boolean suspend) {
    // Any modem activity change forces a time sync. A suspension also drops the configuration, so
    // the device is configured again afterwards.
    setNeedSyncTime(true);
    if (suspend) {
      setUnconfigured(true);
    }
  }
  
  public boolean isGsmModem() {
    return false;
  }
  
  public final void setTamperAlarm(boolean alarm) {
    if (alarm != isTamperAlarm()) {
      getStatusNotifier().genericSetter((byte) 18, alarm, (short) 41);
      debug("TamperAlarm: " + alarm + " --> " + isTamperAlarm());
    }
  }
  
  public final boolean isTamperAlarm() {
    return getLegacyDeviceStatus().isTamperAlarm();
  }
  
  public final void setOutOfOrder(boolean outOfOrder) {
    // Unlike the other setters, this delegates to the inherited setStatusBit, with no change check
    // or log line here.
    setStatusBit((byte) 19, outOfOrder, (short) 78);
  }
  
  protected IoMapper getIoMapper() {
    return ioMapper;
  }
  
  protected Comparator getInputComparator() {
    return ioComparator;
  }
  
  protected Comparator getOutputComparator() {
    return ioComparator;
  }
  
  public boolean isSendInitialStatus() {
    return true;
  }
  
  public boolean isSendOutputNormality() {
    return false;
  }
  
  public final boolean isNoGateControl() {
    return getLegacyDeviceStatus().isNoGateControl();
  }
  
  public void setNoGateControl(boolean value) {
    if (value != isNoGateControl()) {
      getStatusNotifier().genericSetter((byte) 9, value, (short) 390);
      debug("NoGateControl: " + isNoGateControl());
    }
  }
  
  public boolean isRunAction(int actionId) {
    return false;
  }
  
  public boolean isFinished() {
    return false;
  }

  /**
   * Sets the auto card recession bit on this transaction.
   *
   * @param t The transaction on which to set the auto card
   * recession bit
   * @return true if the automatic card recession is set.
   */
  public final boolean setAutomaticCardRecession(Transaction t) {
    if (t == null) {
      return false;
    }
    boolean value = getBean().isAutomaticCardRecession();
    t.setAutomaticCardRecession(value);
    if (value || isDeepDebug()) {
      debug(new StringBuilder("AUTO-CARD-RECESSION: ").append(value).append(" FOR ").append(TransactionList.toString(t)).toString());
    }
    setCardInDb(t);
    return t.isAutomaticCardRecession();
  }

  /**
   * Sets the auto card recession bit on each of these transactions.
   */
  protected final void setAutomaticCardRecession(Transaction[] transactions) {
    if (transactions != null && transactions.length > 0) {
      for (int i = 0; i < transactions.length; i++) {
        setAutomaticCardRecession(transactions[i]);
      }
    }
  }

  /**
   * Sets the in-database bit on this transaction.
   *
   * @param t The transaction on which to set the in-database bit
   * @return true if the card of this transaction is in the database.
   */
  private final boolean setCardInDb(Transaction t) {
    if (t == null){
      return false;
    }
    // Once set, the flag is never re-queried or cleared. A failed lookup leaves it false and only
    // logs the error.
    if (t.isCardInDb()) {
      if (isDeepDebug()) {
        debug("CARD-IN-DB FLAGS IS ALREADY TRUE.");
      }
    } else {
      try {
        CardKey cardCode = t.getCard();
        t.setCardInDb(Database.get().cardcode().contains(cardCode));
        if (isDeepDebug()) {
          debug(new StringBuilder("CARD-IN-DB FLAGS IS: ").append(t.isCardInDb()).toString());
        }
      } catch (Throwable th) {
        error(th);
      }
    }
    return t.isCardInDb();
  }
  
  public final ExtendedDebugger getExtendedDebugger() {
    return ed;
  }
  
  protected final boolean saveHttpTransaction(Transaction t) {
    // With performed-only saving on, non-performed transactions skip the HTTP store but are still
    // queued locally.
    return t == null ? false : (isHttpSavePerformedOnly() ? t.isTransactionPerformed() : true);
  }
  
  protected boolean isHttpSavePerformedOnly() {
    return AcSettings.isBridgeHttpSavePerformedOnly();
  }

  public final boolean saveTransaction(Transaction t) throws RemoteException {
    // A single transaction counts as saved when the queue accepted more than zero entries.
    return t == null ? false : saveTransactions(new Transaction[]{t}) > 0;
  }
  
  public final int saveTransactions(Transaction[] transactions) throws RemoteException {    
    // Each eligible transaction is handed to the HTTP store before the whole array goes into the
    // local queue. The returned count comes from that queue put, and an empty or null array saves
    // nothing.
    if (transactions != null && transactions.length > 0) {
      for (int i = 0; i < transactions.length; i++) {
        if (saveHttpTransaction(transactions[i])) {
          FcHttpSaveTransactionRequest.storeRequest(getBean(), transactions[i], getExtendedDebugger());
        }
      }
      return Database.get().transaction().put(transactions);
    }
    return 0;
  }
  
  public void waitForData(int totalWait) {
    ThreadUtils.waitInterruptable(Thread.currentThread(), totalWait);
  }

  public boolean isDialupLinkOnlineForced() {
    return false;
  }
  
  public boolean isThreadPoolEnabled() {
    return false;
  }
  
  public FormatIdCardRecordFilterParameters getFormatIdCardRecordFilterParameters() {
    return getFormatIdCardRecordFilterParameters((short) 0, 0);
  }
  
  public FormatIdCardRecordFilterParameters getFormatIdCardRecordFilterParameters(short formatId, int line) {
    // The parameters are built once and ignore the format id and line arguments. Each getter reads
    // the current bean, so a bean replaced later is still seen.
    if (parameters == null) {
      parameters = new FormatIdCardRecordFilterParameters() {
        
        public byte[] getFormatIdArray() {
          return BaseLegacyDevice.this.getBean().getFormatIdArray();
        }
        
        public int getOperativeLocationId() {
          return BaseLegacyDevice.this.getBean().getOperativeLocationId();
        }
        
        public boolean isAuthorizeNonSignificativeOperativeLocation() {
          return BaseLegacyDevice.this.getBean().isAuthorizeNonSignificativeOperativeLocation();
        }
        
        public boolean isRangeEnabled() {
          return BaseLegacyDevice.this.getBean().isRangeEnabled();
        }
        
        public int getId() {
          return BaseLegacyDevice.this.getId();
        }
      };
    }
    return parameters;
  }
  
  public final int getParentId() {
    LegacyDeviceBean bean = getBean();
    return bean == null ? 0 : bean.getParentId();
  }
  
  public int getGateId(String airCode) {
    return getId();
  }
  
  public int getTerminalId(String airCode) {
    return getId();
  }
  
  public int getReaderId(String airCode) {
    return getId();
  }
  
  public String getGateString(int terminalId) {
    return "";
  }
  
  public String getTerminalString(int terminalId) {
    return "";
  }
  
  public int[] getTerminalIds() {
    // By default this is the device's own id, cached on the first call. Subclasses may fill the
    // array earlier through the protected field.
    if (terminalIds == null) {
      terminalIds = new int[]{getId()};
    }
    return terminalIds;
  }
  
  public String getBioAddress(int port) {
    return null;
  }
  
  public boolean handlePushedButton(long aPushTime, boolean entry, boolean hasBeenPushed, int senderAddress, boolean isOnLine) {
    debug("handlePushedButton(" + TextUtils.getPreciseTime(aPushTime) + "," + (entry ? "ENTRY" : "EXIT") + "," + (hasBeenPushed ? "PERFORMED" : "NOT PERFORMED") + "," + senderAddress + "," + (isOnLine ? "ONLINE" : "BATCH") + ")");
    return false;
  }

  public final LastParsedOnline getLastParsedOnline() {
    if (last == null) {
      last = newLastParsedOnline();
    }
    return last;
  }
  
  protected LastParsedOnline newLastParsedOnline() {
    return new LastOnline(this);
  }
  
  public BioGateAlgorithm getCryptoAlgorithm() {
    return null;
  }
  
  public String[] getHash(String s) {
    return null;
  }
  
  public ChorusTerminalSettings getTerminalSettings() {
    return getTerminalSettings("");
  }

  public ChorusTerminalSettings getTerminalSettings(String terminalSettingsName) {
    return getBean().getTerminalSettings();
  }
  
  public boolean isHashSupported() {
    return false;
  }
  
  public String getMac() {
    return null;
  }

  public void setAuthenticationError(boolean status, Object context) {
    error("setAuthenticationError(" + status + "," + context + ")");
  }

  public final boolean isWrongFirmware() {
    return getLegacyDeviceStatus().isWrongFirmware();
  }

  public final void setWrongFirmware(boolean status) {
    if (status != isWrongFirmware()) {
      getStatusNotifier().genericSetter((byte) 7, status, (short) 414);
      debug("WRONG FIRMWARE: " + isWrongFirmware());
    }
  }
}
