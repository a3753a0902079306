/*
 * Shows the progress of one intercom call on a whiteboard and reacts to remote commands: wait-for,
 * accept, refuse, end and open-gate. When an executor and a message receiver are set and the
 * caller is another thread, a command is queued as a message and the method returns at once.
 * Otherwise the command checks the calling id and ring address, then updates sound, the bell
 * countdown, the whiteboard and a single timer while holding the mutex. Each timer expiry either
 * counts down one tick or calls finishAll, which unbinds the call and terminates the panel.
 * Subclasses supply the sound and bell hooks.
 */
package axs.xpoint.j.comps.custom.intercom;

import axs.audio.AudioRemoteException;
import axs.intercom.IntercomRemoteException;
import axs.interfaces.LogDebugger;
import axs.interfaces.intercom.Intercom;
import axs.interfaces.intercom.Intercom4Wsm;
import axs.interfaces.intercom.IntercomHolder;
import axs.interfaces.intercom.WsmRing;
import axs.util.logger.Logger;
import axs.util.message.MessageReceiver;
import axs.util.message.RingMessage;
import axs.util.properties.BaseSettings;
import axs.util.properties.XiloSettings;
import axs.utilities.Terminable;
import axs.utilities.basic.Activity;
import axs.utilities.basic.PrintOutUtils;
import axs.utilities.bundle.WordsForDisplay;
import axs.utilities.logging.LoggerCentral;
import axs.utilities.run.FlagImpl;
import axs.utilities.run.FlagNotifyRunnable;
import axs.utilities.stimer.STimer;
import axs.utilities.stimer.STimerObserver;
import axs.utilities.stimer.ThrowAwaySTimer;
import axs.xilo.XiloController;
import axs.xilo.XiloUtils;
import axs.xpoint.j.comps.Activable;
import axs.xpoint.j.comps.ApplicationXpPanel;
import axs.xpoint.j.comps.Textuale;
import axs.xpoint.j.comps.XpPanel;
import axs.xpoint.j.comps.custom.Iks;
import axs.xpoint.j.comps.custom.XpointStore;
import axs.xpoint.j.comps.custom.intercom.wbc.DottedGenericWhiteboardCompound;
import axs.xpoint.j.comps.custom.intercom.wbc.GenericWhiteboardCompound;
import axs.xpoint.lib.Colors;
import axs.xpoint.whiteboard.BasicWhiteboard;
import axs.xpoint.whiteboard.Whiteboard;
import axs.xpoint.whiteboard.WhiteboardUtils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.rmi.RemoteException;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * Abstract: subclasses implement activateSound, disactivateSound, startBellCountDown and
 * stopBellCountDown, which the command handlers call.
 */
public abstract class IntercomXpPanel extends ApplicationXpPanel 
    implements Intercom, Intercom4Wsm, Activable, STimerObserver, Terminable, KeyStopperListener {
	private static final long serialVersionUID = -1680812663900701463L;

	/**
	 * Static count shared by all panels; each constructor adds one, and the value appears only in
	 * log messages.
	 */
	private static int uniqueIdOfIntercom = 0;

  /**
   * A value of -1 means no call is bound; assignCallingId adopts the first valid id, and later
   * commands must carry the same one.
   */
  private int currentCallingId = -1;
  
  /**
   * Null until a command carrying an address arrives; later addressed commands must match it.
   */
  private String currentRingIp = null;
  
  /**
   * Milliseconds a closing message stays visible before the timer expiry reaches finishAll.
   */
  private static final long REFUSE_TIMEOUT = 3000;
  /**
   * Total display time for the gate-open message; openCallerGate subtracts the time spent opening
   * the gate.
   */
  private static final long OPEN_TIMEOUT = 3000;
  
  /**
   * startTimer stops and drops the previous timer before it creates a new one, so this field
   * always holds the latest timer.
   */
  private STimer stimer = null;
  
  /**
   * Starts true and is only ever cleared, so the body of unbindCalling runs at most once per
   * panel.
   */
  private boolean bind = true;
  
  private Whiteboard whiteboard = null;
  
  // Panel hosting the whiteboard.
  private XpPanel container = null;
  
  private final Textuale text;
  
  private String currentName = "";
  
  /**
   * Milliseconds left in the wait-for countdown, set from deltaWait and lowered by TICK_MILLIES on
   * each tick.
   */
  private long waitForCurrent = getIntercomSpeakingTimeout();
  // The label which writes _waitForCurrent_ (in seconds).
  private JLabel waitForLabel = new JLabel();
  
  /**
   * Milliseconds left in the speaking countdown, shown in whole seconds by speakingLabel.
   */
  private  long speakingCurrent = getIntercomSpeakingTimeout();
  
  private JLabel speakingLabel = new JLabel();
  
  private long TICK_MILLIES = XiloSettings.getIntercomTickMillies();
  
  /**
   * Passed to hardClose as 1 or 0, so the ring learns whether a call was live when the panel
   * closed.
   */
  private boolean ringIsOperative = false;
  
  /**
   * Each remote command and activate's check of response run while holding this lock.
   */
  private final Object mutex = new Object();
  
  /**
   * Every remote command sets this to true, and activate shows the waiting screen only while it is
   * still false.
   */
  private boolean response = false;
  
  /**
   * Bottom label that mirrors tooltip text, written only through writeTooltip on the event thread.
   */
  private JLabel tooltipReplica = null;
  
  public final LogDebugger ld = LoggerCentral.getInstance().getLogger("Xpoint.Intercom");
  
  /**
   * When the executor and messageReceiver are both set, isCommandIndirect routes commands from
   * other threads into the queue.
   */
  private final Thread executor;
  private final MessageReceiver messageReceiver;
  
  /**
   * The layout has a header label at the top, the whiteboard container in the middle and the
   * tooltip label at the bottom.
   */
  public IntercomXpPanel(Activity activity, int intercomId,
      Textuale text, Thread executor, MessageReceiver messageReceiver) {
    super(new BorderLayout(), activity);
    this.executor = executor;
    this.messageReceiver = messageReceiver;
    // Field initializers, including callingIdLock, have already run at this point, so the lock is
    // not null.
    resetCallingId();
    container = new XpPanel(new BorderLayout());
    addLabel(new JLabel("Self Reception"), BorderLayout.NORTH);
    add(container, BorderLayout.CENTER);
    tooltipReplica = new JLabel();
    addLabel(tooltipReplica, BorderLayout.SOUTH);
    this.whiteboard = new BasicWhiteboard(container, Iks.getXpoint().getXpFrame());
    this.text = text;
    this.text.setText("Self Reception", false);
    writeTooltip(WordsForDisplay.getText(70));
    uniqueIdOfIntercom++;
    if (Logger.isEnabled())
      ld.info("Intercom panel with id: " + uniqueIdOfIntercom + " successfully created.");
  }
  
  /**
   * The label must be opaque or Swing would not paint the tangerine background; the font keeps its
   * face and style and grows by two points.
   */
  private void addLabel(JLabel btn, Object constraints) {
    btn.setBackground(Colors.TANGERINE);
    btn.setOpaque(true);
    btn.setHorizontalAlignment(JLabel.CENTER);
    Font f = btn.getFont();
    btn.setFont(new Font(f.getName(), f.getStyle(), f.getSize()+2));
    add(btn, constraints);
  }
  
  // **************************************
  //
  // DONE
  //
  // **************************************
  
  private boolean done = false;
  
  /**
   * When done is false, activate shows an unavailable message and closes after REFUSE_TIMEOUT.
   */
  public void setDone(boolean b) {
    done = b;
  }
  
  private boolean isDone() {
    return done;
  }
  
  // **************************************
  //
  // A/D ACTIVATE
  //
  // **************************************
  public void activate() {
    // Both countdowns restart from the configured speaking timeout in milliseconds.
    waitForCurrent = getIntercomSpeakingTimeout();
    speakingCurrent = getIntercomSpeakingTimeout();
    if(isDone()) {
      Iks.getXpoint().getXiloController().setIdleInteractive(true);
      synchronized(mutex) {
        // The waiting screen appears only if no command has answered yet; the "Beginning" timer is
        // neither Speaking nor Wait_for, so its expiry ends in finishAll.
        if(!response) {
          WhiteboardUtils.putIntoWhiteBoard(whiteboard, new GenericWhiteboardCompound(WordsForDisplay.getText(71), Color.WHITE));
          startTimer(getIntercomWaitTimeout(), "Beginning");
        }
        // setWsmRingProperties may already have bound an id, so the F key can stop the call before
        // any command arrives.
        if(currentCallingId != -1) {
          if(Logger.isEnabled())
            ld.report("Calling Id is " + currentCallingId + ": I can start Key Stopper in \"activate\".");
          startKeyStopper();
        }
      }
    }
    else {
      WhiteboardUtils.putIntoWhiteBoard(whiteboard, new GenericWhiteboardCompound(WordsForDisplay.getText(72), Color.WHITE));
      startTimer(REFUSE_TIMEOUT, "WSM_is_Down");
    }
  }
  
  
  /**
   * The timer calls updateBySTimer on expiry, and the timer name decides whether it ticks again or
   * finishes.
   */
  private void startTimer(long delta, String name) {
    stopTimer();
    stimer = new ThrowAwaySTimer(this, delta, name);
    stimer.startCounter();
    if(Logger.isEnabled() && XiloSettings.isTimerTesting())
      ld.report(stimer.getName() + " has been started or re-started.");
  }
  
  private void stopTimer() {
    if(stimer != null) {
      stimer.stopCounter();
      if(Logger.isEnabled() && XiloSettings.isTimerTesting())
        ld.report(stimer.getName() + " has been stopped.");
    }
    stimer = null;
  }
  
  /**
   * Reverses activate: it stops sound, clears the holder's intercom and turns idle interaction
   * off.
   */
  public void disactivate() {
    disactivateSound();
    nullIntercom();
    Iks.getXpoint().getXiloController().setIdleInteractive(false);
  }
  
  /**
   * Each link from the store to the holder may be null; the chain stops quietly at the first one
   * that is missing.
   */
  private void nullIntercom() {
    XpointStore xpoint = Iks.getXpoint();
    if(xpoint != null) {
      XiloController xiloController = xpoint.getXiloController();
      if(xiloController != null) {
        IntercomHolder holder = xiloController.getIntercomHolder();
        if(holder != null) {
          holder.setIntercom(null, null);
        }
      }
    }
  }
  
  // **************************************
  //
  // SOUND and Visualization
  //
  // **************************************
  
  protected abstract void activateSound(String ringIp) throws AudioRemoteException;
  
  protected abstract void disactivateSound();
  
  protected abstract void startBellCountDown();
  
  protected abstract void stopBellCountDown();
  
  // **************************************
  //
  // WAIT FOR
  //
  // **************************************
  
  public final void waitFor(Integer token, final String name, long deltaWait) 
      throws RemoteException, IntercomRemoteException {
    // On the indirect path, the arguments are packed into a RingMessage with its own numeric code,
    // and no state is touched here.
    if(isCommandIndirect()) {
      messageReceiver.enque(new RingMessage(1114117, this, token.intValue(), name, deltaWait));
      return;
    }
    
    // Throws IntercomRemoteException if the token is -1 or differs from the bound id.
    assignCallingId(token.intValue());
    
    synchronized(mutex) {
      response = true;
      currentName = name;
      waitForCurrent = deltaWait;
      // A key stopper starts only when none is active, whereas startKeyStopper on its own would
      // replace an existing one.
      if(keyStopper == null) {
        if(Logger.isEnabled())
          ld.report("Calling Id is " + token + ": I can start Key Stopper in waitFor.");
        startKeyStopper();
      }
      try {
        if(Logger.isEnabled()) {
          ld.report("WSM said to WAIT_FOR " + name + ". SPEAKING T.O.");
        }
        startBellCountDown();
        ringIsOperative = true;
        waitForGraphics();
        // Each tick in updateBySTimer lowers waitForCurrent until it reaches zero.
        startTimer(TICK_MILLIES, "Wait_for");
      }
      catch (final Throwable t) {
        // Any failure, including one from the subclass hooks, reaches the caller as a
        // RemoteException.
        throw Logger.getSafeRemoteException(t);
      }
    }
  }
  
  
  /**
   * The fourth label is the live seconds counter that later ticks rewrite; for example, a
   * waitForCurrent of 30000 shows 30.
   */
  private void waitForGraphics() {
    JLabel[] texts = new JLabel[4];
    texts[0] = new JLabel(WordsForDisplay.getText(73));
    texts[1] = new JLabel(WordsForDisplay.getText(74) + currentName);
    texts[2] = new JLabel(WordsForDisplay.getText(75));
    waitForLabel.setText(String.valueOf((int)waitForCurrent/1000));
    texts[3] = waitForLabel;
    WhiteboardUtils.putIntoWhiteBoard(whiteboard, new DottedGenericWhiteboardCompound(
        texts, Color.WHITE, (int)(waitForCurrent/1000)));
  }

  
  /**
   * With no wait length given, the configured speaking timeout is used.
   */
  public final void waitFor(Integer token, String name) throws RemoteException, IntercomRemoteException {
    waitFor(token, name, getIntercomSpeakingTimeout());
  }
  
  // **************************************
  //
  // ACCEPT
  //
  // **************************************
  
  public final void accept(Integer token, final String name) throws RemoteException {
    if(isCommandIndirect()) {
      messageReceiver.enque(new RingMessage(1114113, this, token.intValue(), name));
      return;
    }
    
    // The name is checked as the ring address and is later passed to activateSound as ringIp.
    assignCallingId(token.intValue(), name);
    
    synchronized(mutex) {
      response = true;
      try {
        if(Logger.isEnabled()) {
          ld.report("Intercom got ACCEPT from " + name + ". SPEAKING T.O.");
        }
        stopBellCountDown();
        ringIsOperative = true;
        speakingGraphics();
        startTimer(TICK_MILLIES, "Speaking");
        // An audio failure is logged and rethrown only after the speaking screen and timer have
        // started, so the countdown keeps running.
        AudioRemoteException aex = null;
        try {
          activateSound(name);
          if(Logger.isEnabled())
            ld.report("Intercom: audio successfully open.");
        }
        catch(AudioRemoteException ex) {
          ld.error("Intercom was not able to open audio.");
          aex = ex;
        }
        if(aex != null)
          throw aex;
      }
      catch (final Throwable t) {
        throw Logger.getSafeRemoteException(t);
      }
    }
  }
  
  
  /**
   * Uses the same four-label layout as waitForGraphics, with speakingLabel as the live counter.
   */
  private void speakingGraphics() {
    JLabel[] texts = new JLabel[4];
    texts[0] = new JLabel(WordsForDisplay.getText(76));
    texts[1] = new JLabel(WordsForDisplay.getText(77) + currentName);
    texts[2] = new JLabel(WordsForDisplay.getText(75));
    speakingLabel.setText(String.valueOf((int)speakingCurrent/1000));
    texts[3] = speakingLabel;
    WhiteboardUtils.putIntoWhiteBoard(whiteboard, new DottedGenericWhiteboardCompound(
        texts, Color.WHITE, (int)speakingCurrent/1000));
  }
  
  
  // **************************************
  //
  // REFUSE
  //
  // **************************************
  
  public final void refuse(Integer token, final String name) throws RemoteException {
    if(isCommandIndirect()) {
      messageReceiver.enque(new RingMessage(1114114, this, token.intValue(), name));
      return;
    }
    
    // Differs from basicRefuse only in the address check and the message shown.
    assignCallingId(token.intValue(), name);
    
    synchronized(mutex) {
      response = true;
      internalRefuse();
      WhiteboardUtils.putIntoWhiteBoard(whiteboard, new GenericWhiteboardCompound(WordsForDisplay.getText(78), Color.WHITE));
    }
  }
  
  
  public final void basicRefuse(Integer token) throws RemoteException {
    if(isCommandIndirect()) {
      messageReceiver.enque(new RingMessage(1114118, this, token.intValue()));
      return;
    }
    
    assignCallingId(token.intValue());
    
    synchronized(mutex) {
      response = true;
      internalRefuse();
      WhiteboardUtils.putIntoWhiteBoard(whiteboard, new GenericWhiteboardCompound(WordsForDisplay.getText(79), Color.WHITE));
    }
  }
  
  
  /**
   * Shared by refuse and basicRefuse. It stops input, bell and sound, then shows the result for
   * REFUSE_TIMEOUT; unbindCalling runs only if the try body did not throw.
   */
  private void internalRefuse() throws RemoteException {
    try {
      stopKeyStopper();
      stopBellCountDown();
      ringIsOperative = false;
      disactivateSound();
      if(Logger.isEnabled())
        ld.report("The connected Ring, which we cannot know here, has REFUSED our visit.");
      startTimer(REFUSE_TIMEOUT, "Refuse_(generic)");
    }
    catch (final Throwable t) {
      throw Logger.getSafeRemoteException(t);
    } 
    finally {
      disactivateSound();
    }
    unbindCalling();
  }
  
  // **************************************
  //
  // END
  //
  // **************************************
  
  public final void end(Integer token, final String name) throws RemoteException {
    if(isCommandIndirect()) {
      messageReceiver.enque(new RingMessage(1114116, this, token.intValue(), name));
      return;
    }
    
    // Like the refuse handlers, end shows a message for REFUSE_TIMEOUT and then unbinds, here
    // while still holding the mutex.
    assignCallingId(token.intValue(), name);
    
    synchronized(mutex) {
      response = true;
      try {
        ringIsOperative = false;
        disactivateSound();
        stopKeyStopper();
        WhiteboardUtils.putIntoWhiteBoard(whiteboard, new GenericWhiteboardCompound(WordsForDisplay.getText(80), Color.WHITE));
        startTimer(REFUSE_TIMEOUT, "End_(generic)");
      }
      catch (final Throwable t) {
        throw Logger.getSafeRemoteException(t);
      } 
      finally {
        disactivateSound();
      }
      unbindCalling();
    }
  }
  
  /**
   * Reached when a timer expires with nothing left to count. It unbinds first, then posts
   * terminate through XiloUtils.invokeLater and waits on the flag that the runnable notifies.
   */
  private void finishAll() {
    unbindCalling();
    if(Logger.isEnabled())
      ld.report("ENDING. NO T.O.");
    FlagImpl flag = new FlagImpl();
    XiloUtils.invokeLater(new FlagNotifyRunnable(flag) {
      protected void innerRun() {
        IntercomXpPanel.this.terminate();
      }
    });
    FlagNotifyRunnable.waitForFlag(flag, "Visualizing for the first time.");
  }
  
  // **************************************
  //
  // OPEN_CALLER_GATE
  //
  // **************************************
  
  public final void openCallerGate(Integer token, final String name, Integer gateNumber, Integer gateType, Boolean dual) throws RemoteException {
    if(isCommandIndirect()) {
      messageReceiver.enque(new RingMessage(1114115, this, token.intValue(), gateNumber.intValue(), name, gateType.intValue(), dual.booleanValue()));
      return;
    }
    
    assignCallingId(token.intValue(), name);
    
    synchronized(mutex) {
      response = true;
      try {
        stopKeyStopper();
        stopBellCountDown();
        ringIsOperative = false;
        disactivateSound();
        if(Logger.isEnabled())
          ld.report("The connected Ring, which we cannot know here, has asked to OPEN_CALLER_GATE. OPEN T.O.");
        writeTooltip(WordsForDisplay.getText(84));
        WhiteboardUtils.putIntoWhiteBoard(whiteboard, new GenericWhiteboardCompound(WordsForDisplay.getText(81), Color.WHITE));
        
        // Time spent in openRemoteGate is subtracted from OPEN_TIMEOUT. For example, 1200 ms spent
        // gives a 1800 ms timer, and 3500 ms spent gives -500, which is clamped to 1 so the timer
        // still fires.
        long t1 = System.currentTimeMillis();
        try {
          Iks.getXpoint().getXiloController().openRemoteGate(gateNumber, gateType, dual);
          if(Logger.isEnabled())
            ld.report("openRemoteGate(" + gateNumber + "," + gateType + "," + dual + ") completed successfully.");
        }
        catch(Throwable t) {
          // A failure to open the gate is reported and swallowed, so the panel still closes
          // through the timer.
          PrintOutUtils.catchedThrowable(getClass(), t);
        }
        long t2 = System.currentTimeMillis();
        long dt = OPEN_TIMEOUT - Math.abs(t2 - t1);
        if(dt <= 0)
          dt = 1;
        startTimer(dt, "Open_gate");
      }
      catch (final Throwable t) {
        throw Logger.getSafeRemoteException(t);
      } 
      finally {
        disactivateSound();
      }
      unbindCalling();
    }
  }
  
  // **************************************
  //
  // PING
  //
  // **************************************
  
  public void ping() throws RemoteException {
  }
  
  public void postDisactivate() {
  }
  
  // **************************************
  //
  // ID MANIPULATION
  //
  // **************************************
  
  private void assignCallingId(int id) throws IntercomRemoteException {
    if(Logger.isEnabled()) {
      ld.report("Current calling id: " + currentCallingId);
      ld.report("Incoming calling id: " + id);
    }
    // With a current id of -1, an incoming 7 is adopted; a later 7 passes and an 8 throws.
    synchronized(callingIdLock) {
      if(id == -1)
        throw new IntercomRemoteException();
      if(currentCallingId == -1)
        currentCallingId = id;
      else if(currentCallingId != id)
        throw new IntercomRemoteException();
    }
  }
  
  private void assignCallingId(int id, String ringIp) throws IntercomRemoteException {
    if(Logger.isEnabled()) {
      ld.report("Current ring ip: " + currentRingIp);
      ld.report("Incoming ring ip: " + ringIp);
    }
    synchronized(callingIdLock) {
      // Java monitors are reentrant, so the nested lock on callingIdLock does not block.
      assignCallingId(id);
      if(ringIp == null)
        throw new IntercomRemoteException();
      if(currentRingIp == null) 
        currentRingIp = ringIp;
      else {
        if(!this.currentRingIp.equals(ringIp))
          throw new IntercomRemoteException();
      }
    }
  }
  
  private void resetCallingId() {
    synchronized(callingIdLock) {
      currentCallingId = -1;
      currentRingIp = null;
    }
  }
  
  /**
   * The message is posted to the event thread and wrapped in centered HTML so that long text wraps
   * inside the label.
   */
  private void writeTooltip(final String message) {
    SwingUtilities.invokeLater(new Runnable() { public void run() {
      if(tooltipReplica != null)
        tooltipReplica.setText("<html><p align=\"center\">" + message + "</p></html>");
    }});
  }
  
  /**
   * With TICK_MILLIES at 1000 and 3000 ms left, the label shows 2, 1 and 0, and the fourth expiry
   * fails the greater-than-zero test and calls finishAll. Timers with any other name go straight
   * to finishAll.
   */
  public void updateBySTimer(STimer stimer, Object obj) {
    stopTimer();
    if("Speaking".equals(stimer.getName()) && speakingCurrent > 0) {
      speakingCurrent -= TICK_MILLIES;
      speakingLabel.setText(String.valueOf(speakingCurrent/1000));
      startTimer(TICK_MILLIES, "Speaking");
    }
    else if("Wait_for".equals(stimer.getName()) && waitForCurrent > 0) {
      waitForCurrent -= TICK_MILLIES;
      waitForLabel.setText(String.valueOf(waitForCurrent/1000));
      startTimer(TICK_MILLIES, "Wait_for");
    }
    else 
      finishAll();
  }
  
  /**
   * Guards currentCallingId and currentRingIp separately from mutex.
   */
  private Object callingIdLock = new Object();
  
  /**
   * The first terminate sets this flag, and later calls skip internalTerminate.
   */
  private boolean terminating = false;
  private final Object terminateLock = new Object();
  
  /**
   * Decides whether the check and set of terminating happen while holding terminateLock.
   */
  private final boolean SYNCHRO_TERMINATE = BaseSettings.isIntercomSynchroTerminate();
  
  
  
  private final Object getTerminateLock() {
    return terminateLock;
  }
  
  public void terminate() {
    if(SYNCHRO_TERMINATE)
      synchroTerminate();
    else
      unsynchroTerminate();
    // The superclass terminate runs on every call, even when internalTerminate was skipped.
    super.terminate();
  }
  
  private void synchroTerminate() {
    if(Logger.isEnabled())
      ld.report("Entering terminate.");
    synchronized(getTerminateLock()) {
      unsynchroTerminate();
    }
    if(Logger.isEnabled())
      ld.report("Exiting terminate.");
  }
  
  private void unsynchroTerminate() {
    if(Logger.isEnabled())
      ld.report("Entered terminate. Terminating flag was: " + terminating);
    if(!terminating) {
      if(Logger.isEnabled())
        ld.report("Terminating Intercom...");
      terminating = true;
      internalTerminate();
    }
    else {
      if(Logger.isEnabled())
        ld.report("Terminating Intercom has been started yet.");
    }
  }
  
  
  /**
   * unbindCalling must run before setWsmRingProperties, because hardClose needs the ring and
   * calling id that are cleared afterwards.
   */
  private void internalTerminate() {
    if(Logger.isEnabled())
      ld.report("...terminating...");
    stopKeyStopper();
    unbindCalling();
    unfocusing();
    nullIntercom();
    setWsmRingProperties(null, null, -1);
    WhiteboardUtils.terminateWhiteboard(whiteboard);
    whiteboard = null;
    if(Logger.isEnabled())
      ld.report("WsmRing successfully terminated.");
    if(Logger.isEnabled())
      ld.report("Clean up changing objects.");
    if(Logger.isEnabled())
      ld.report("Terminating Intercom with unique id: " + uniqueIdOfIntercom + " successfully terminated.");
  }
  
  private void unbindCalling() {
    if(!bind)
      return;
    bind = false;
    stopBellCountDown();
    disactivateSound();
    if(Logger.isEnabled()) {
      ld.report("Should I terminate WsmRing ?");
      ld.report("wsmRing: " + wsmRing);
      ld.report("ringIsOperative: " + ringIsOperative);
    }
    if(wsmRing != null) {
      try {
        if(Logger.isEnabled())
          ld.report("I actually terminate WsmRing.");
        // The state flag is 1 when a call was live and 0 otherwise; null args become an empty
        // array.
        wsmRing.hardClose(currentCallingId, (short) (ringIsOperative? 1 : 0), args == null? new String[0] : args);
      }
      catch(Throwable t) {
        // A failure to notify the ring is only logged, so terminate and finishAll carry on.
        if(Logger.isEnabled()) {
          ld.error("I was not able to tell WsmRing about my closing. Throwable is: <exception>");
          Logger.printTrace(t);
          ld.error("</exception> Due to previous error, Wsm might not be hard closed.");
        }
      }
    }
    // After the reset, the next command adopts a new id and address.
    resetCallingId();
  }
  
  private WsmRing wsmRing = null;
  
  private String[] args = null;
  
  /**
   * Set WsmRing instance of this intercom and remote intercom arguments.
   * Set also the current calling id.
   */
  public void setWsmRingProperties(WsmRing wsmRing, String[] args, int currentCallingId) {
    this.wsmRing = wsmRing;
    this.args = args;
    this.currentCallingId = currentCallingId;
  }

  
  private KeyStopper keyStopper = null;
  
  /**
   * Any previous key stopper is removed first, so at most one listener from this panel stays
   * registered on the store.
   */
  private void startKeyStopper() {
    stopKeyStopper();
    if(Logger.isEnabled())
      ld.report("Adding a key stopper as a key listener.");
    keyStopper = new KeyStopper(this);
    Iks.getXpoint().addKeyListener(keyStopper);
    writeTooltip(WordsForDisplay.getText(82));
  }
  
  private void stopKeyStopper() {
    if(keyStopper != null) {
      if(Logger.isEnabled()) {
        ld.report("Removing a key stopper as a key listener.");
      }
      Iks.getXpoint().removeKeyListener(keyStopper);
      keyStopper = null;
    }
    else {
      if(Logger.isEnabled())
        ld.report("There is no need to stop a KeyStopper (it is not active).");
    }
  }

  /**
   * Called by KeyStopper after it has already removed itself. The panel unbinds, shows a stop
   * message and closes after REFUSE_TIMEOUT through finishAll.
   */
  public void keyStopperUpdate(Object source, Object arg) {
    stopKeyStopper();
    unbindCalling();
    WhiteboardUtils.putIntoWhiteBoard(whiteboard, new GenericWhiteboardCompound(WordsForDisplay.getText(83), Color.WHITE));
    writeTooltip(WordsForDisplay.getText(84));
    startTimer(REFUSE_TIMEOUT, "Key_stopper");
  }
  
  protected final LogDebugger getLd() {
    return ld;
  }
  
  /**
   * Settings are in seconds and are converted to milliseconds; for example, 30 becomes 30000.
   */
  private long getIntercomSpeakingTimeout() {
    return BaseSettings.getIntercomSpeakingTimeout() * 1000L;
  }
  
  private long getIntercomWaitTimeout() {
    return BaseSettings.getIntercomWaitTimeout() * 1000L;
  }
  
  /**
   * A call made on the executor thread itself is always direct, which lets a queued message run
   * its handler without being queued again.
   */
  private boolean isCommandIndirect() {
    return XiloSettings.isIntercomCommandIndirect()
           && executor != null 
           && messageReceiver != null
           && executor != Thread.currentThread();
  }
}
