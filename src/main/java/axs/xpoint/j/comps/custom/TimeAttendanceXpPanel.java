/*
 * Drives one display panel for an attendance terminal. Display, status and session calls each
 * choose one of several prebuilt presentations and pipe a Change that installs it. Status calls
 * register their index with the priority host and record their Change as the current layout.
 * Session calls show a view without recording it, so when the timer started by timerize fires,
 * updateBySTimer returns to the last status layout or to the idle view. The timer field is shared
 * between callers and the timer callback under sTimerMutex, and terminate stops it and closes the
 * Changes.
 */
package axs.xpoint.j.comps.custom;

import axs.interfaces.db.ITransaction;
import axs.interfaces.local.DisplayLocal;
import axs.object.beans.LayoutDLB;
import axs.util.Result;
import axs.util.logger.Logger;
import axs.util.properties.XiloSettings;
import axs.utilities.Terminable;
import axs.utilities.bundle.AlarmsForDisplay;
import axs.utilities.bundle.SentencesForDisplay;
import axs.utilities.bundle.WordsForDisplay;
import axs.utilities.priority.DisplayPriorityHost;
import axs.utilities.priority.PriorityHost;
import axs.utilities.stimer.STimer;
import axs.utilities.stimer.STimerObserver;
import axs.utilities.stimer.ThrowAwaySTimer;
import axs.xilo.XiloPool;
import axs.xpoint.j.comps.Activable;
import axs.xpoint.j.comps.DesignXpPanel;
import axs.xpoint.j.comps.FlexiblePostMessageXpPanel;
import axs.xpoint.j.comps.ImageDesignXpPanel;
import axs.xpoint.j.comps.MagneticXpPanel;
import axs.xpoint.j.comps.PostMessageXpPanel;
import axs.xpoint.j.comps.TextXpPanel;
import axs.xpoint.j.comps.XpPanel;
import axs.xpoint.j.comps.ext.Change;
import axs.xpoint.j.comps.ext.PencilChange;
import axs.xpoint.j.comps.ext.PersistentCounter;
import axs.xpoint.j.comps.ext.PostMessageComponentFacade;
import axs.xpoint.j.comps.ext.XpStaticUtils;

import java.awt.Font;
import java.awt.Image;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.border.Border;

/**
 * TimeAttendanceXpPanel. Questa classe modella il modo di esporre gli stati sul display da parte di un terminale di 
 * Time&Attendance (TA): un unico pannello riceve tutti i tipi di messaggi e concentra la logica 
 * per il passaggio da uno stato ad un altro.<br>
 * Tiene conto anche del caso in cui il pannello dei messaggi di transito sia "enhanced".
 * 
 */

public class TimeAttendanceXpPanel extends MagneticXpPanel implements DisplayLocal, STimerObserver, KeyListener, Activable {

    private static final long serialVersionUID = 4568942138215172452L;

    /**
     * Idle view, shown at construction and reached through changeToDefault.
     */
    private final XpPanel defaultImage;

    /**
     * The status views are the ones a status Change records as currentLayout, so their text is
     * what a timeout brings back.
     */
    private final TextXpPanel grantImage;
    private final TextXpPanel denyImage;
    /**
     * Separate session copies, so that text written during a session does not overwrite the status
     * text that is later restored.
     */
    private final TextXpPanel grantImageForSession;
    private final TextXpPanel denyImageForSession;

    private final DesignXpPanel interactiveImage;

    /**
     * Built as either a flexible or a label-list panel, depending on the enhanced setting. Its
     * component is captured once by changeToTransitMessage.
     */
    private final PostMessageComponentFacade transitMessageImage;

    /**
     * Passed as the first argument of every transit post message.
     */
    private final String msgString;

    /**
     * Replaced by a new panel each time a user image is shown.
     */
    private DesignXpPanel disposableImage = null;

    private STimer sTimer = null;
    /**
     * Guards sTimer, because callers and the timer's own callback both replace or clear it.
     */
    private final Object sTimerMutex = new Object();

    /**
     * Each getter creates its Change lazily and reuses it afterwards. terminate closes the ones
     * that exist.
     */
    private Change changeToDefault = null;
    private Change changeToDeny = null;
    private Change changeToGrant = null;
    private Change changeToDenyForSession = null;
    private Change changeToGrantForSession = null;
    private Change changeToInteractive = null;
    private  Change changeToTransitMessage = null;
    /**
     * Set only by statusPipe. When it is null, getCurrentLayout falls back to the default change.
     */
    private  Change currentLayout = null;

    /**
     * Given in seconds, because timerize multiplies by 1000.
     */
    private static final int WRITING_TIMEOUT = XiloSettings.getInteractivePersistenceTimeout();

    private final boolean ENABLE_USER_IMAGES = XiloSettings.areUserImagesEnabled();

    private PriorityHost priority = null;

    public TimeAttendanceXpPanel(int [] comSizes, String msgString) {
	super(null);

	// Overridable, and called during construction with the controller's idle image.
	this.defaultImage = createIdlePresentation(Iks.getXpoint().getXiloController().getIdleImage());

	// presentation only
	this.interactiveImage = XpStaticUtils.createPresentation(this, 25, WordsForDisplay.getText(22));

	// transits
	this.grantImage = XpStaticUtils.createPresentation("Access granted", false);
	this.denyImage = XpStaticUtils.createPresentation("Deny", true);

	this.grantImageForSession = XpStaticUtils.createPresentation("Access granted", false);
	this.denyImageForSession = XpStaticUtils.createPresentation("Deny", true);

	if(XiloSettings.isEnhancedTaPanel()){
	    this.transitMessageImage = createPostMessageComponentFacade(comSizes);
	}else{
	    this.transitMessageImage = createTransitMessagePanel(comSizes);
	}

	// creo i change
	getChangeToDefault();
	getChangeToDeny();
	getChangeToGrant();
	getChangeToInteractive();
	getChangeToTransitMessage();
	
	this.msgString = msgString;

	// mando in paint il pannello di default
	this.insert(defaultImage);
    }
    protected PostMessageComponentFacade createPostMessageComponentFacade(int []comSizes){
	return new FlexiblePostMessageXpPanel(comSizes, getCounter());
    }

    /**
     * For example, timerize(3) arms a 3000 ms timer. Zero or a negative value only cancels the
     * running timer.
     */
    private void timerize(int seconds) {
	synchronized(sTimerMutex) {
	    stopCounter();
	    if(seconds > 0) {
		// The panel is the observer, so updateBySTimer is called when this timer expires.
		this.sTimer = new ThrowAwaySTimer(this, seconds * 1000);
		sTimer.startCounter();
	    }
	}		
    }

    private void stopCounter() {
	synchronized(sTimerMutex) {
	    if(sTimer != null) {
		sTimer.stopCounter();
		sTimer = null;
	    }
	}
    }

    /**
     * On expiry the timer is dropped and the last recorded status layout is shown again.
     */
    public void updateBySTimer(STimer obs, Object data) {
	stopCounter();
	setSessionFinished();
    }

    protected Border getBorderStrategy(){
	return BorderFactory.createEmptyBorder();
    }
    // ************************************************** DisplayLocale

    public void setDisplayLedBuzzer(LayoutDLB o) {
	// A null layout is ignored.
	if(o == null) return;

	// A text time of exactly 1 means "off" and shows the idle view with no timer.
	if(isOff(o)) {
	    XpStaticUtils.pipe(getChangeToDefault());
	    return;
	}

	// A layout with the green led shows the grant view and one without it shows the deny view.
	if(o.isGreenLed()) XpStaticUtils.pipe(getChangeToGrant());
	else XpStaticUtils.pipe(getChangeToDeny());
	// Grant and deny are piped directly, not through statusPipe, so currentLayout stays the same
	// and expiry restores it. For example, text time 35 gives 3 seconds. A text time below 10
	// gives 0 and cancels the timer, so the view stays.
	timerize(getSeconds(o));
    }

    public void setIdleDisplayLedBuzzer(LayoutDLB o) {
	Logger.xpointReport("setIdleDisplayLedBuzzer unsupported");
    }

    private static int getSeconds(LayoutDLB o) {
	return o.getTextTime()/10;
    }

    private static boolean isOff(LayoutDLB o) {
	if(o.getTextTime()==1) return true;
	return false;
    }

    public boolean isEntry() {
	return true;
    }

    public boolean isExit() {
	return true;
    }
    // ************************************************** DisplayLocale

    // ************************************************ PANEL BRIDGE PRIVATE
    private void sessionPipe(Runnable r) {
	XpStaticUtils.pipe(r);
    }

    /**
     * Records the Change before piping it, so later session timeouts return to this view.
     */
    private void statusPipe(Change ch) {
	setCurrentLayout(ch);
	XpStaticUtils.pipe(getCurrentLayout());
    }

    private Change getChangeToDefault() {
	// The default view uses a PencilChange, unlike all the other views, which use a plain Change.
	if(this.changeToDefault == null) this.changeToDefault = new PencilChange(this, defaultImage);
	return changeToDefault;
    }

    private Change getChangeToDeny() {
	if(this.changeToDeny == null) this.changeToDeny = new Change(this, denyImage);
	return changeToDeny;
    }

    private Change getChangeToGrant() {
	if(this.changeToGrant == null) this.changeToGrant = new Change(this, grantImage);
	return changeToGrant;
    }

    private Runnable getChangeToDenyForSession() {
	if(this.changeToDenyForSession == null) this.changeToDenyForSession = new Change(this, denyImageForSession);
	return changeToDenyForSession;
    }

    private Runnable getChangeToGrantForSession() {
	if(this.changeToGrantForSession == null) this.changeToGrantForSession = new Change(this, grantImageForSession);
	return changeToGrantForSession;
    }

    private Runnable getChangeToInteractive() {
	if(this.changeToInteractive == null) this.changeToInteractive = new Change(this, interactiveImage);
	return changeToInteractive;
    }

    private Runnable getChangeToTransitMessage() {
	if(this.changeToTransitMessage == null) this.changeToTransitMessage = new Change(this, transitMessageImage.getComponent());
	return changeToTransitMessage;
    }

    protected PostMessageXpPanel createTransitMessagePanel(int [] comSizes) {
	Font [] fonts = extractFonts(comSizes);
	return new PostMessageLabelListXpPanel(fonts, getCounter());
    }
    
    /**
     * Crea un font per ciascuna dimensione indicata; se &egrave; presente un contatore, il primo font
     * (di dimensione 50) &egrave; riservato ad esso.
     * @param comSizes un'array di interi rappresentanti le dimensioni dei caratteri di ciascuna linea.
     * @return un'array di font per i caratteri del messaggio.
     */
    private Font [] extractFonts(int [] comSizes) {
	// When a counter exists, slot 0 gets size 50 and the offset -1 shifts the sizes by one slot.
	// For example, sizes {30,20} give fonts 50, 30 and 20. Without a counter they give 30 and 20.
	int i = 0;
	Font [] fonts;
	int incremento;
	if(getCounter() != null) {
	    fonts = new Font[comSizes.length+1];
	    fonts[0] = new Font("SansSerif", Font.PLAIN, 50);
	    i++;
	    incremento = -1;
	}else{
	    fonts = new Font[comSizes.length];
	    incremento = 0;
	}
	
	for(; i < fonts.length; i++) {
	    fonts[i] = new Font("SansSerif", Font.PLAIN, comSizes[i+incremento]);
	}
	return fonts;
    }

    /**
     * Returns null here, so no counter line is reserved unless a subclass supplies one.
     */
    protected PersistentCounter getCounter() {
	return null;
    }

    /**
     * Crea il pannello visibile a riposo.
     * @param ximago l'immagine da installare nel corpo. Se &egrave; <i>null</i> viene visualizzata una
     * scritta di default.
     * @return il pannello da installare al centro di default.
     */
    protected XpPanel createIdlePresentation(Image ximago) {
	if(ximago == null) return createDefaultPresentation();
	return XpStaticUtils.createPresentation(this, ximago, "");
    }

    private DesignXpPanel createDefaultPresentation() {
	return XpStaticUtils.createPresentation(this, 25, "P R E S S");
    }

    private Runnable getCurrentLayout() {
	// Falls back lazily to the default change when no status layout has been recorded.
	if(this.currentLayout == null) currentLayout = getChangeToDefault();
	return currentLayout;
    }

    private void setCurrentLayout(Change ch) {
	this.currentLayout = ch;
    }

    public void setStatusNormal() {
	statusPipe(getChangeToDefault());
    }

    /**
     * Shows the recorded status layout again without changing it.
     */
    public void setSessionFinished() {
	sessionPipe(getCurrentLayout());
    }

    public void setSessionInteractive(boolean b) {
	// Passing false ends the interactive session at once.
	if(b) sessionPipe(getChangeToInteractive());
	else setSessionFinished();
    }

    public void setSessionInteractive(String s) {
	setSessionWriting(s);
    }

    /**
     * The argument is ignored, and a fixed sentence is written instead.
     */
    public void setSessionPersonalApps(String s) {
	setSessionAdviseAndWriting(SentencesForDisplay.getText(53));
    }

    /**
     * The running timer is cancelled first. The text is then shown in the session grant view, and
     * a new countdown of WRITING_TIMEOUT seconds is started, after which the view returns to the
     * current layout.
     */
    public void setSessionWriting(String s) {
	stopCounter();
	grantImageForSession.setText(XpStaticUtils.basicHtmlGenerator(s), false);
	sessionPipe(getChangeToGrantForSession());
	
	timerize(WRITING_TIMEOUT);
    }

    public void setSessionAdviseAndWriting(String s) {
	setSessionWriting(s);
    }

    public void setSessionWarnAndWriting(String s) {
	setSessionWriting(s);
    }

    /**
     * The timer is left as it is, so an alarm view stays until another call or an already running
     * timer replaces it.
     */
    public void setSessionAlarm(boolean alarm) {
	String msgAlarm = alarm ? AlarmsForDisplay.getMessage(79) : AlarmsForDisplay.getMessage(15);
	denyImageForSession.setText(XpStaticUtils.basicHtmlGenerator(msgAlarm), false);
	sessionPipe(getChangeToDenyForSession());
    }

    public void setSessionPulseEffraction() {
	denyImageForSession.setText(XpStaticUtils.basicHtmlGenerator(AlarmsForDisplay.getMessage(15)), false);
	sessionPipe(getChangeToDenyForSession());
	timerize(3);
    }

    /**
     * No timer is set either way.
     */
    public void setSessionBusy(boolean in) {
	if(in) {
	    grantImageForSession.setText(XpStaticUtils.basicHtmlGenerator(AlarmsForDisplay.getMessage(101)), false);
	    sessionPipe(getChangeToGrantForSession());
	}
	else {
	    denyImageForSession.setText(XpStaticUtils.basicHtmlGenerator(AlarmsForDisplay.getMessage(58)), false);
	    sessionPipe(getChangeToDenyForSession());
	}
    }

    public void setSessionAccessGranted(boolean isDetectorInSession, boolean isEntry, boolean doTimer, byte timerTenths, long dll, String digitted, Result result, int userId, ITransaction transit) {
	// A user image is used only when images are enabled, the user id is non-zero and the
	// controller finds an image. Otherwise the transit message is written.
	if(ENABLE_USER_IMAGES && userId != 0) {
	    Image uImg = Iks.getXpoint().getXiloController().getUserImage(userId);
	    if(uImg == null) writeOnDisplay(isEntry, dll, digitted, result, transit);
	    else {
		this.disposableImage = new ImageDesignXpPanel(null, uImg);
		sessionPipe(new Change(this, disposableImage));
	    }
	}else {
	     writeOnDisplay(isEntry, dll, digitted, result, transit);
	}
	// timerTenths is in tenths of a second. For example, 25 tenths gives 2 seconds. When doTimer
	// is false the value 0 is passed, which only cancels the timer.
	timerize(doTimer ? timerTenths/10 : 0);
    }

    public void setSessionScreenShow(String title, boolean isDetectorInSession, boolean isEntry, boolean doTimer, byte timerTenths, long dll, String digitted, Result result, int userId, ITransaction transit) {
	setSessionAccessGranted(isDetectorInSession, isEntry, doTimer, timerTenths, dll, digitted, result, userId, transit);
    }

    public void setSessionScreenHtmlShow(String title, boolean isDetectorInSession, boolean isEntry, boolean doTimer, byte timerTenths, long dll, String digitted, Result result, int userId, ITransaction transit) {
	setSessionAccessGranted(isDetectorInSession, isEntry, doTimer, timerTenths, dll, digitted, result, userId, transit);
    }

    private void writeOnDisplay(boolean isEntry, long dll, String digitted, Result result, ITransaction transit) {
	// With no Result, the post message is passed as null.
	String msg = (result == null) ? null : result.getPostMessage();
	transitMessageImage.getPostMessage().setPostMessage(msgString, isEntry, dll, digitted, msg, transit);
				
	sessionPipe(getChangeToTransitMessage());
    }

    public void setSessionAccessDenied(short msgCode) {
	denyImageForSession.setText(XpStaticUtils.basicHtmlGenerator(AlarmsForDisplay.getMessage(msgCode)), false);
	sessionPipe(getChangeToDenyForSession());
	timerize(3);
    }

    public void setSessionAccessDenied(String msg) {
	denyImageForSession.setText(XpStaticUtils.basicHtmlGenerator(msg), false);
	sessionPipe(getChangeToDenyForSession());
	timerize(3);
    }

    public void setSessionMandatoryFunction(){
	denyImageForSession.setText(
		XpStaticUtils.basicHtmlGenerator(
			AlarmsForDisplay.getMessage(128)), false);
	sessionPipe(getChangeToDenyForSession());
	timerize(3);
    }

    // *********************************************** STATI
    private void setStatusX(int index, boolean set, boolean isDeny, String message) {
	setActive(index, set);
	if(set) {
	    (isDeny ? denyImage : grantImage).setText(XpStaticUtils.basicHtmlGenerator(message), false);
	    statusPipe(isDeny ? getChangeToDeny() : getChangeToGrant());
	}else{
	    doPriority();
	}
    }

    public void setStatusEmergency(boolean set) {
	setStatusX(1, set, false, AlarmsForDisplay.getMessage(14));
    }

    public void setStatusLock(boolean set) {
	setStatusX(6, set, true, AlarmsForDisplay.getMessage(16));
    }

    public void setStatusLockEntry(boolean set) {
	if(!isEntry()) return;
	setStatusX(7, set, true, AlarmsForDisplay.getMessage(16));
    }

    public void setStatusLockExit(boolean set) {
	if(!isExit()) return;
	setStatusX(8, set, true, AlarmsForDisplay.getMessage(16));
    }

    public void setStatusOpen(boolean set) {
	setStatusX(3, set, false, AlarmsForDisplay.getMessage(101));
    }

    public void setStatusOpenEntry(boolean set) {
	if(!isEntry()) return;
	setStatusX(4, set, false, AlarmsForDisplay.getMessage(101));
    }

    public void setStatusOpenExit(boolean set) {
	if(!isExit()) return;
	setStatusX(5, set, false, AlarmsForDisplay.getMessage(101));
    }

    public void setStatusManualOperation(boolean set) {
	setStatusX(2, set, false, AlarmsForDisplay.getMessage(45));
    }

    public void setStatusCardAllowed(boolean set) {
	// do nothing
    }

    public void setStatusDisabled(boolean set) {
	setStatusX(9, set, true, AlarmsForDisplay.getMessage(78));
    }

    public void setStatusReady(boolean set) {
	// The flag is inverted, so "not ready" sets index 12 with the disabled message, and "ready"
	// clears it.
	setStatusX(12, !set, true, AlarmsForDisplay.getMessage(78));
    }

    public void setStatusOutOfOrder(boolean set) {
	setStatusX(0, set, true, AlarmsForDisplay.getMessage(78));
    }

    public void setStatusUserSelected(boolean set) {
	setStatusX(10, set, true, SentencesForDisplay.getText(91));
    }

    public void setStatusForcedEntryOperation() {
	// do nothing
    }

    public void setStatusForcedExitOperation() {
	// do nothing
    }

    public void setStatusNotForcedOperation() {
	// do nothing
    }

    public void printRawString(String text, short x, byte y) {
	// do nothing
    }
    // ************************************** DisplayPriority
    private PriorityHost getPriority() {
	// Created on first use with this panel as its host.
	if(this.priority == null) {
	    this.priority = new DisplayPriorityHost(this);
	}
	return priority;
    }
    public void setActive(int index, boolean set) {
	getPriority().setActive(index, set);
    }
    public void doPriority() { 
	getPriority().doPriority();
    }
    
    /**
     * The timer and key listener are always removed. The Changes are closed only when conservative
     * termination is off.
     */
    public void terminate() {
	stopCounter();
	disactivate();
	if(XiloSettings.isXPointConservativeTerminate()){
	    return;
	}
	// Entries may be null when a getter was never called. currentLayout normally refers to one of
	// the other Changes in this array.
	Terminable toBeClosed[] = {changeToDefault,
		changeToDeny,
		changeToDenyForSession,
		changeToGrant,
		changeToGrantForSession,
		changeToInteractive,
		changeToTransitMessage,
		currentLayout};
	for(int i=0; i < toBeClosed.length; i++){
	    // Each Change is closed in its own try block, so one failure is logged and the remaining
	    // Changes are still closed.
	    try{
		if(toBeClosed[i] !=null){
		    toBeClosed[i].terminate();
		}
	    }catch(Throwable t){
		Logger.printTrace(t);
	    }
	}
    }

    public void activate() {
	// The key listener is added only when vertical shortcuts are enabled, while disactivate
	// removes it unconditionally.
	if(XiloPool.XILO_VERTICAL_SHORTCUTS) Iks.getXpoint().addKeyListener(this);
    }
    public void disactivate() {
	Iks.getXpoint().removeKeyListener(this);
    }
    
    public void keyPressed(KeyEvent e) {
	// The F key sends the controller from interactive mode back to idle.
	if(e.getKeyCode() == KeyEvent.VK_F) Iks.getXpoint().getXiloController().fromInteractiveToIdle();
    }
    public void keyReleased(KeyEvent e) {
	
    }
    public void keyTyped(KeyEvent e) {
	
    }

    public void postDisactivate() {

    }

}
