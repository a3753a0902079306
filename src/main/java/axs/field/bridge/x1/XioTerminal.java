/*
 * Field-device object for one terminal on a bus, addressed by a byte address, that owns its
 * inputs, outputs and a set of readers. Reader beans are tracked by a lazily created
 * XioReaderManager. Each real bind or unbind queues an ObjectBoundMessage and resets the biometric
 * info processor. Output changes and firmware uploads become text commands queued as
 * GenericCommand messages. Status strings and property events go to a shared
 * XioTerminalStatusLogic. Device info values are read from the "Info" section under keys built by
 * slave() and dottedSlave().
 */
package axs.field.bridge.x1;

import axs.field.DebugHelper;
import axs.field.bridge.LayoutSettings;
import axs.field.bridge.chorus.ChorusLayoutSettings;
import axs.field.bridge.legacy.PropertiesMessage;
import axs.field.bridge.security.IoMapper;
import axs.field.bridge.security.IoxPortAddressComparator;
import axs.field.bridge.security.IoxPortAddressMapper;
import axs.field.objects.fieldDevice.SupervisedIOLinkableObject;
import axs.field.objects.physical.FieldInput;
import axs.field.objects.physical.FieldOutput;
import axs.field.objects.physical.IBiometricReaderInfo;
import axs.field.objects.physical.IOManager;
import axs.interfaces.Debugger;
import axs.interfaces.command.XioTerminalCommand;
import axs.interfaces.getter.XioTerminalGetter;
import axs.interfaces.linkable.Bindable;
import axs.interfaces.linkable.XioTerminalLinkable;
import axs.interfaces.remote.XioTerminalRemote;
import axs.interfaces.setter.XioTerminalSetter;
import axs.interfaces.visible.XioTerminalVisibleCommand;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.FieldDeviceConstants;
import axs.object.beans.XioTerminalBean;
import axs.object.status.XioTerminalStatus;
import axs.util.BioUtils;
import axs.util.FwChecker;
import axs.util.MathUtils;
import axs.util.Stringifier;
import axs.util.TextUtils;
import axs.util.message.MessageReceiver;

import java.rmi.RemoteException;
import java.util.Comparator;

@SuppressWarnings("WeakerAccess")
public class XioTerminal extends SupervisedIOLinkableObject
                         implements IBiometricReaderInfo,
                                    XioTerminalVisibleCommand, XioTerminalCommand,
                                    XioTerminalLinkable, XioTerminalGetter, XioTerminalSetter, XioTerminalRemote {
  /**
   * Keeps the debug and deep-debug flags; the setters below call the onDebug/onDeepDebug hooks
   * only when the helper's setter returns true.
   */
  final DebugHelper helper = new DebugHelper(this, (byte) 5, (byte) 6);
  private XioReaderManager manager;
  /**
   * Activation-time codes sent in RELAYEXT commands: 0x00 holds the output off and 0xFF holds it
   * on, so timed activations are capped at 0xFE.
   */
  private static final int ALWAYS_OFF = 0x00;
  private static final int ALWAYS_ON = 0xFF;
  private static final int MAX_ACTIVE = ALWAYS_ON - 1;
  private XioTerminalStatusLogic statusLogic = new XioTerminalStatusLogic(this);
  private static final boolean DOTTED_SLAVE = true;
  private final BioUtils.BioReaderInfoProcessor processor = new BioUtils.BioReaderInfoProcessor(this);
  /**
   * Empty, and getSupportedTemplateSizes returns this same shared array to every caller.
   */
  private static final int[] SUPPORTED_TEMPLATE_SIZES = {};
  public XioTerminal() {}
  public XioTerminalBean getXioTerminalBean() { return (XioTerminalBean) getBaseBean(); }
  public XioTerminalStatus getXioTerminalStatus() { return (XioTerminalStatus) getBaseStatus(); }
  @Override
  public boolean isSendInitialStatus() { return Xio.isSendInitialStatus(props()); }
  public final void setDebug(boolean debug) { if ( helper.setDebug(debug) ) onDebug(); }
  public final void setDeepDebug(boolean deepDebug) { if ( helper.setDeepDebug(deepDebug) ) onDeepDebug(); }
  protected void onDebug() {}
  protected void onDeepDebug() {}
  @Override
  public final void startDebug() { helper.startDebug(); }
  @Override
  public final void resetDebug() { helper.resetDebug(); }
  @Override
  public final void startDeepDebug() { helper.startDeepDebug(); }
  @Override
  public final void resetDeepDebug() { helper.resetDeepDebug(); }
  @Override
  protected void onBeanUpdate() {
    super.onBeanUpdate();
    helper.onBeanUpdate();
    }
  @Override
  protected void onLink(boolean online, boolean reset) {
    super.onLink(online, reset);
    // Runs after the superclass link handling, so the initial status is set on the already linked
    // object.
    helper.setInitialStatus(this);
    }
  @Override
  protected Comparator getInputComparator() { return new IoxPortAddressComparator(); }
  @Override
  protected Comparator getOutputComparator() { return new IoxPortAddressComparator(); }
  @Override
  protected IoMapper getIoMapper() { return new IoxPortAddressMapper(); }
  /**
   * Created on first use with this terminal's id; every reader access goes through this method
   * rather than the field.
   */
  protected final XioReaderManager getReaderManager() {
    if ( manager == null ) manager = new XioReaderManager(this, getId());
    return manager;
    }
  @Override
  public void unlink() {
    super.unlink();
    // Unlinking also unlinks the readers after the terminal itself.
    getReaderManager().unlink();
    }
  private void notifyBind(BaseBeanPublisher bean, boolean bind) {
    enque(new ObjectBoundMessage(this, this, bean, bind));
    }
  @Override
  protected void onBind(BaseBeanPublisher bean) {
    super.onBind(bean);
    notifyBind(bean, true);
    }
  @Override
  protected void onUnbind(BaseBeanPublisher bean) {
    super.onUnbind(bean);
    notifyBind(bean, false);
    }
  @Override
  protected void onNotBound(BaseBeanPublisher bean) {
    super.onNotBound(bean);
    // Counts as a new bind only when put returns something other than this same bean, so only then
    // is a message queued and the processor reset.
    boolean bind = getReaderManager().put(bean) != bean;
    if ( bind ) {
      notifyBind(bean, true);
      BioUtils.InfoProcessor processor = getInfoProcessor();
      // The processor exists only for fingerprint terminals (nonzero template type), hence the
      // null check.
      if ( processor != null ) processor.reset();
      }
    }
  @Override
  protected void onNotUnbound(BaseBeanPublisher bean) {
    super.onNotUnbound(bean);
    // Mirrors onNotBound: only when remove returns this exact bean is the unbind announced.
    boolean unbind = getReaderManager().remove(bean) == bean;
    if ( unbind ) {
      notifyBind(bean, false);
      BioUtils.InfoProcessor processor = getInfoProcessor();
      if ( processor != null ) processor.reset();
      }
    }
  @Override
  public boolean isLinked() { return super.isLinked() && getReaderManager().isLinked(); }
  @Override
  public void setUnknown(boolean unknown) {
    super.setUnknown(unknown);
    // Only setting unknown is passed to the readers; clearing it leaves their state as it is.
    if ( unknown ) getReaderManager().setUnknown(true);
    }
  public FieldInput getInputByIoxPortAddress(int iox) {
    return getIOManager().getInput(IoxPortAddressMapper.key(iox));
    }
  public FieldOutput getOutputByIoxPortAddress(int iox) {
    return getIOManager().getOutput(IoxPortAddressMapper.key(iox));
    }
  @Override
  public void setOutputById(int id, byte value, int time) {
    setOutputById(this, getIOManager(), this, getAddress(), id, value, time);
    }
  private static int getOutputActivationTime(byte value, int time) {
    // Uses the value after any inversion. Value 0 or negative time gives ALWAYS_OFF; time 0 gives
    // ALWAYS_ON; otherwise time is capped, so 10 gives 10 and 300 gives 254.
    return value == 0 || time < 0 ? ALWAYS_OFF : time == 0 ? ALWAYS_ON : Math.min(time, MAX_ACTIVE);
    }
  /**
   * Static so callers with their own IOManager and queue can drive outputs. The port address is
   * taken from the output's input bean. Example: address 3, port 7, value 1, time 10 on a normally
   * open output queues "RELAYEXT 3.7,10".
   */
  public static void setOutputById(Debugger debugger, IOManager manager, MessageReceiver queue, byte rs485Address, int id, byte value, int time) {
    debugger.debug("setOutputById("+id+","+FieldOutput.valueToString(value)+","+time+")");
    FieldOutput output = manager.getOutputById(id);
    if ( output != null ) {
      byte iox = output.getInputBean().getIoxPortAddress();
      boolean NO = output.getOutputBean().isOutputNormallyOpen();
      // outputs that are not normally open get the inverted on/off value
      value = NO ? value : ( value == 2 ? value : (byte)( value == 0 ? 1 : 0 ) );
      int time_ = getOutputActivationTime(value, time);
      String property = "RELAYEXT "+rs485Address+"."+iox+","+time_;
      queue.enque(new GenericCommand(debugger, property));
      }
    else debugger.error("INVALID OUTPUT["+id+"]");
    }
  public void setStatus(String status) {
    if ( isDeepDebug() ) debug("setStatus('"+status+"')");
    // Any status string marks the terminal as known before it is interpreted.
    setUnknown(false);
    statusLogic.setStatus(status);
    }
  public void processEvent(PropertiesMessage message) {
    XioUtils.processEvent(this, statusLogic, message);
    }
  public byte getAddress() { return getXioTerminalBean().getAddress(); }
  public final String slave(String tag) { return dottedSlave(getAddress(), tag); }
  /**
   * Uses the unsigned byte, so address -56 (0xC8) gives "Slave200".
   */
  public static final String slave(byte address) { return "Slave"+MathUtils.getUnsignedByte(address); }
  /**
   * Strips the "Slave" prefix, so "Slave200" gives "200"; null or empty input gives null.
   */
  public static String getAddress(String property) { return TextUtils.isEmpty(property) ? null : property.substring("Slave".length()); }
  /**
   * With DOTTED_SLAVE true, address 200 and tag "BioFW" give "Slave200.BioFW".
   */
  public static final String dottedSlave(byte address, String tag) { return slave(address)+(DOTTED_SLAVE ? "." : "")+tag; }
  @Override
  public String getFwVersion() { return getValue("Info", slave("FirmwareVersion"), "No firmware"); }
  @Override
  public String getReport() { return super.getReport()+" ["+getFwVersion()+"]"; }
  /**
   * A nonzero template type marks a fingerprint terminal, and only then does getInfoProcessor
   * return a processor.
   */
  public final boolean isFinger() { return getXioTerminalBean().getTemplateType() != 0; }
  protected final BioUtils.InfoProcessor getInfoProcessor() { return isFinger() ? processor : null; }
  @Override
  public String getHardwareInfo() {
    String biofw = getValue("Info", slave("BioFW"), "");
    String biotemplate = getValue("Info", slave("BioTemplate"), "");
    BioUtils.InfoProcessor processor = getInfoProcessor();
    String processor_ = processor == null ? "" : processor.getReport();
    // Each optional part is appended with " - " only when X1.isValue accepts it, so the firmware
    // version always comes first.
    return getFwVersion()+
           (X1.isValue(biofw) ? " - "+biofw : "")+
           (X1.isValue(biotemplate) ? " - "+biotemplate : "")+
           (X1.isValue(processor_) ? " - "+processor_ : "");
    }
  @Override
  public boolean download(byte[] buffer) {
    byte type = FwChecker.getFdTypologyFromFw(buffer);
    // A typology of -1 rejects the buffer: pulse alarm 437 is raised and nothing is sent.
    if ( type == -1 ) {
      notifyPulseAlarm((short) 437);
      error("INVALID byte array.");
      return false;
      }
    // The typology indexes fieldClassNames, so it must be a valid index here.
    debug("TARGET OBJECT FROM FIRMWARE IS: "+FieldDeviceConstants.fieldClassNames[type]);
    int size = buffer.length;
    String hexString = Stringifier.hex(buffer);
    // Sends address, byte count and the whole image as hex in one command, for example "FWUPDATE
    // 3,1024,<hex>".
    String property = "FWUPDATE "+getAddress()+","+size+","+hexString;
    enque(new GenericCommand(this, property){
      @Override
      public void onSuccess() { super.onSuccess(); }
      @Override
      public void onFailure() {
        super.onFailure();
        // Delivery failure is reported only through pulse alarm 439, because download has already
        // returned true once the command was queued.
        XioTerminal.this.notifyPulseAlarm((short) 439);
        }
      });
    return true;
    }
  @Override
  public boolean firmwareUpdate(Integer version) { throw new UnsupportedOperationException("Method firmwareUpdate("+version+") is unsupported."); }
  @Override
  public boolean isDefCon1() throws RemoteException { return getXioTerminalStatus().isDefCon1(); }
  @Override
  public boolean isDefCon2() throws RemoteException { return getXioTerminalStatus().isDefCon2(); }
  @Override
  public void setDefCon1(boolean on) throws RemoteException { notifyStatusChange((byte) 25, on, (short) 539); }
  @Override
  public void setDefCon2(boolean on) throws RemoteException { notifyStatusChange((byte) 26, on, (short) 540); }
  @Override
  public void setModalityDefCon1() throws RemoteException {
    // Each modality first clears the other DefCon flag and then sets its own, so these methods
    // never ask for both flags on together.
    setDefCon2(false);
    setDefCon1(true);
    }
  @Override
  public void setModalityDefCon2() throws RemoteException {
    setDefCon1(false);
    setDefCon2(true);
    }
  @Override
  public void setModalityNoDefCon() throws RemoteException {
    setDefCon1(false);
    setDefCon2(false);
    }
  public void setDefCon1() throws RemoteException { setDefCon1(true); }
  public void setResetDefCon1() throws RemoteException { setDefCon1(false); }
  public void setDefCon2() throws RemoteException { setDefCon2(true); }
  public void setResetDefCon2() throws RemoteException { setDefCon2(false); }
  public boolean isSendingTemplates() { return getXioTerminalStatus().isSendingTemplates(); }
  public void setSendingTemplates(boolean on) {
    // A status change is sent only when the requested value differs from the current status.
    if ( on != isSendingTemplates() ) getStatusNotifier().genericSetter((byte) 24, on, (short) 257);
    }
  @Override
  public void clearMemory() { enque(new SendTemplateMessage(getId())); }
  @Override
  public int getTerminalId() { return getId(); }
  /**
   * The Xio is reached only through an XioGate supervisor; any other supervisor, or none, gives
   * null, and callers then fall back to 0 or false.
   */
  protected final Xio getXio() {
    Bindable supervisor = getSupervisor();
    if ( supervisor == null ) return null;
    return supervisor instanceof XioGate ? ((XioGate) supervisor).getXio() : null;
    }
  @Override
  public int getOperativeLocationId() { Xio xio = getXio(); return xio == null ? 0 : xio.getXioBean().getOperativeLocationId(); }
  @Override
  public boolean isAuthorizeNonSignificativeOperativeLocation() { Xio xio = getXio(); return xio == null ? false : xio.getXioBean().isAuthorizeNonSignificativeOperativeLocation(); }
  @Override
  public byte[] getFormatIds() { return XioReaderManager.getAllFormatIds(getReaderManager().getReaders()); }
  @Override
  public byte getTemplateType() { return getXioTerminalBean().getTemplateType(); }
  @Override
  public byte getBioTechnology() { return getXioTerminalBean().getBioTechnology(); }
  @Override
  public int[] getSupportedTemplateSizes() { return SUPPORTED_TEMPLATE_SIZES; }
  private LayoutSettings settings;
  public LayoutSettings getLayoutSettings() {
    // Built once, with whatever getXio() returns at the first call, and then cached. The layout
    // names are still read from the bean on every call.
    if ( settings == null )
      settings = new ChorusLayoutSettings(getXio()) {
        @Override
        public String getFailureLayout() { return XioTerminal.this.getXioTerminalBean().getFailureLayout(); }
        @Override
        public String getGrantedLayout() { return XioTerminal.this.getXioTerminalBean().getGrantedLayout(); }
        @Override
        public String toString() { return "LayoutSettings["+XioTerminal.this.getName()+"]"; }
        };
    return settings;
    }
  }
