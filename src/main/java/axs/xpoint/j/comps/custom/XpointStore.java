/*
 * Keeps one Xpoint frame, its whiteboard and the UI parts shown on them, and builds each part on
 * first request. Key-listener and focus-regeneration calls go to a SuperSelfSpeaker built on the
 * frame, and focus requests go to a lazily created focus seller. Callers construct the store with
 * a non-null frame, call init to set up the main panel and show the frame, and finish with
 * terminate. terminate tears the parts down, disposes the frame, stops the speaker and ends the
 * whiteboard.
 */
package axs.xpoint.j.comps.custom;

import axs.db.types.xpoint.XPointConfig;
import axs.interfaces.local.DisplayLocal;
import axs.util.logger.Logger;
import axs.utilities.Terminable;
import axs.utilities.basic.Flag;
import axs.xilo.XiloController;
import axs.xpoint.j.comps.CardXpPanel;
import axs.xpoint.j.comps.DescriptionXpPanel;
import axs.xpoint.j.comps.FocusAcquirer;
import axs.xpoint.j.comps.FocusSeller;
import axs.xpoint.j.comps.FocusSellerImpl;
import axs.xpoint.j.comps.FocusSellerWrapper;
import axs.xpoint.j.comps.FocusableMagneticComponent;
import axs.xpoint.j.comps.ext.ImageDesign;
import axs.xpoint.j.comps.ext.RectangleDesign;
import axs.xpoint.j.comps.fucus.Receiver;
import axs.xpoint.j.comps.fucus.Speaker;
import axs.xpoint.j.comps.fucus.SuperSelfSpeaker;
import axs.xpoint.lib.Colors;
import axs.xpoint.whiteboard.Whiteboard;
import axs.xpoint.whiteboard.WhiteboardCompound;
import axs.xpoint.whiteboard.WhiteboardUtils;

import java.awt.Color;
import java.awt.event.KeyListener;

import javax.swing.JFrame;

public class XpointStore implements Speaker, Flag {

	private JFrame xpFrame;
	private Whiteboard whiteboard;
	/**
	 * Created in the constructor from the frame and set to null by terminate; every key-listener
	 * and focus-regeneration call goes through it, so those calls need a live store.
	 */
	private SuperSelfSpeaker speaker= null;
	
	/**
	 * Built by getFocusSeller on first use; every focus method below goes through it.
	 */
	private FocusSeller focusSeller= null;

	
	
	private CardXpPanel upperLeftArrow= null;	
	private CardXpPanel upperRightArrow= null;	
	private CardXpPanel lowerLeftArrow= null;	
	private CardXpPanel lowerRightArrow= null;	
	private CardXpPanel upArrow= null;	
	private CardXpPanel downArrow= null;	
	private CardXpPanel upTechArrow= null;	
	private CardXpPanel downTechArrow= null;	
	
	private MainXpPanel mainXpPanel= null;
	private TimeAttendanceXpPanel attendance= null;
	private FocusableMagneticComponent magnet= null;
	private DescriptionXpPanel description= null;
	private XiloController xilo= null;
	/**
	 * Only read and written through the Flag interface methods at the bottom.
	 */
	private boolean flag= false;
	
	/**
	 * The frame is assigned before setSpeaker runs because the speaker is built from getXpFrame; a
	 * null frame throws before any speaker exists.
	 */
	public XpointStore(XiloController xilo, final JFrame xpFrame, Whiteboard whiteboard) {
		setXiloController(xilo);
		if(xpFrame== null) {
			throw new NullPointerException("Xpoint JFrame could not be null");
		}
		this.xpFrame= xpFrame;
		this.whiteboard= whiteboard;
		setSpeaker();
	
	}
	
	@Override
	public void terminate() { terminate(false); }

	/**
	 * With abandonFrame true the panels and frame are left as they are, but the controller,
	 * speaker and whiteboard are still released. The getters used here build any part that does
	 * not exist yet, so a part that was never shown is created just to be cleared.
	 */
	public void terminate(boolean abandonFrame) {
		if(!abandonFrame) {
				getFocusSeller().terminate();
				getMainXpPanel().terminate();
				getAttendance().terminate();
				
				getUpperLeftArrow().removeAll();
				getUpperRightArrow().removeAll();
				getLowerLeftArrow().removeAll();
				getLowerRightArrow().removeAll();
				getUpArrow().removeAll();
				getDownArrow().removeAll();
				getMainXpPanel().removeAll();
				getAttendance().removeAll();
				getMagnet().removeAll();
				getDescription().removeAll();
				
				// The content pane is emptied first, then the frame's own children, then a
				// Terminable frame gets its own terminate before dispose.
				getXpFrame().getContentPane().removeAll();
				getXpFrame().removeAll();
				if(getXpFrame() instanceof Terminable) {
					Terminable term=  (Terminable) getXpFrame();
					term.terminate();
				}
				
				
				if(Logger.isEnabled()) Logger.xpointSdlReport("XP Frame is being disposed...");
				getXpFrame().dispose();
				if(Logger.isEnabled()) Logger.xpointSdlReport("...\"dispose\" has been called.");
		}
		resetXiloController();
		
		getSpeaker().terminate();
		// From here getReceiver returns null, and regenerateFocus or the key-listener methods
		// would fail.
		setSpeaker(null);
		
		

		// Only these three fields are cleared, so a later getAttendance or getMainXpPanel call
		// would build a new instance, while the arrows, magnet and description keep their old
		// ones.
		attendance= null;
		xpFrame= null;
		mainXpPanel= null;
		
		WhiteboardUtils.terminateWhiteboard(whiteboard);
		whiteboard= null;
	}
	
	
	
	public JFrame getXpFrame() {
		return xpFrame;
	}

	
	
	/**
	 * Must run after xpFrame is assigned, since the speaker is bound to the frame returned here.
	 */
	private void setSpeaker() {
		setSpeaker(	new SuperSelfSpeaker(getXpFrame(), 88));
	}

	private void setSpeaker(SuperSelfSpeaker spk) {
		speaker= spk;
	}
	
	private Speaker getSpeaker() {
		return speaker;
	}
	
	@Override
	public void regenerateFocus() {
		Speaker spk= getSpeaker();
		spk.regenerateFocus();
	}

	@Override
	public void addKeyListener(KeyListener kl) {
		getSpeaker().addKeyListener(kl);
	}

	@Override
	public void removeKeyListener(KeyListener kl) {
		getSpeaker().removeKeyListener(kl);
	}

	/**
	 * Forwarded only while a controller is set, so after terminate it does nothing.
	 */
	@Override
	public void setKeyStroked() {
		if(xilo!= null) {
			xilo.setKeyStroked();
		}
	}

	
	/**
	 * The seller is a FocusSellerImpl wrapped in FocusSellerWrapper and is created once, then
	 * reused.
	 */
	private FocusSeller getFocusSeller() {
		if(focusSeller== null) {
			focusSeller= new FocusSellerWrapper(new FocusSellerImpl());
		}
		return focusSeller;
	}

	
	
	
	
	/**
	 * Each arrow getter builds a void card the first time: a background colour, an 11 by 11
	 * rectangle first design and an image design with a fixed index. Later calls return that same
	 * card. The upper corners draw the rectangle in BASE_COLOR_BD, the lower corners in the
	 * background colour, and the up and down arrows in white.
	 */
	public CardXpPanel getUpperLeftArrow() {
		if(upperLeftArrow== null) {
			upperLeftArrow= CardXpPanel.getVoidCard();
			upperLeftArrow.setBackground(Colors.BASE_COLOR_0D);
			
			upperLeftArrow.setFirstDesign(new RectangleDesign(11, 11, Colors.BASE_COLOR_BD));
			upperLeftArrow.setSecondDesign(new ImageDesign(upperLeftArrow, 1));
		}
		return upperLeftArrow;
	}
	
	
	
	
	public CardXpPanel getUpperRightArrow() {
		if(upperRightArrow== null) {
			upperRightArrow= CardXpPanel.getVoidCard();
			upperRightArrow.setBackground(Colors.BASE_COLOR_0D);
			
			upperRightArrow.setFirstDesign(new RectangleDesign(11, 11, Colors.BASE_COLOR_BD));
			upperRightArrow.setSecondDesign(new ImageDesign(upperRightArrow, 2));
		}
		return upperRightArrow;
	}
	
	
	
	public CardXpPanel getLowerLeftArrow() {
		if(lowerLeftArrow== null) {
			lowerLeftArrow= CardXpPanel.getVoidCard();
			lowerLeftArrow.setBackground(Colors.BASE_COLOR_0D);
			
			lowerLeftArrow.setFirstDesign(new RectangleDesign(11, 11, Colors.BASE_COLOR_0D));
			lowerLeftArrow.setSecondDesign(new ImageDesign(lowerLeftArrow, 5));
		}
		return lowerLeftArrow;
	}
	
	
	
	public CardXpPanel getLowerRightArrow() {
		if(lowerRightArrow== null) {
			lowerRightArrow= CardXpPanel.getVoidCard();
			lowerRightArrow.setBackground(Colors.BASE_COLOR_0D);
			
			lowerRightArrow.setFirstDesign(new RectangleDesign(11, 11, Colors.BASE_COLOR_0D));
			lowerRightArrow.setSecondDesign(new ImageDesign(lowerRightArrow, 6));
		}
		return lowerRightArrow;
	}
	
	
	public CardXpPanel getUpArrow() {
		if(upArrow== null) {
			upArrow= CardXpPanel.getVoidCard();
			upArrow.setBackground(Colors.BASE_COLOR_0D);
			
			upArrow.setFirstDesign(new RectangleDesign(11, 11, Color.white));
			upArrow.setSecondDesign(new ImageDesign(upArrow, 4));
		}
		return upArrow;
	}

	public CardXpPanel getDownArrow() {
		if(downArrow== null) {
			downArrow= CardXpPanel.getVoidCard();
			downArrow.setBackground(Colors.BASE_COLOR_0D);
			
			downArrow.setFirstDesign(new RectangleDesign(11, 11, Color.white));
			downArrow.setSecondDesign(new ImageDesign(downArrow, 3));
		}
		return downArrow;
	}

	
	

	/**
	 * The two tech arrows use TECHNETIUM for both the background and the rectangle, and terminate
	 * does not clear them.
	 */
	public CardXpPanel getUpTechArrow() {
		if(upTechArrow== null) {
			upTechArrow= CardXpPanel.getVoidCard();
			upTechArrow.setBackground(Colors.TECHNETIUM);
			
			upTechArrow.setFirstDesign(new RectangleDesign(11, 11, Colors.TECHNETIUM));
			upTechArrow.setSecondDesign(new ImageDesign(upTechArrow, 38));
		}
		return upTechArrow;
	}

	public CardXpPanel getDownTechArrow() {
		if(downTechArrow== null) {
			downTechArrow= CardXpPanel.getVoidCard();
			downTechArrow.setBackground(Colors.TECHNETIUM);
			
			downTechArrow.setFirstDesign(new RectangleDesign(11, 11, Colors.TECHNETIUM));
			downTechArrow.setSecondDesign(new ImageDesign(downTechArrow, 39));
		}
		return downTechArrow;
	}

	
	
	
	
	
	///////////////////////// FOCUSE ////////////////////////////////////////////
	
	public void addFocusAcquirer(FocusAcquirer fa) {
		getFocusSeller().add(fa);
	}

	public void unfocuseCurrent(Object src) {
		getFocusSeller().unfocuseCurrent(src);
	}
	
	
	public void focuse(Integer typeCode, Object src) {
		getFocusSeller().focuse(typeCode, src);
	}

	public void resetFocus() {
		getFocusSeller().reset();
	}
	
	public void activateFocus() {
		getFocusSeller().activate();
	}
	
	
	
	

	
	public MainXpPanel getMainXpPanel() {
		if(mainXpPanel== null) {
			mainXpPanel= new MainXpPanel();
		}
		return mainXpPanel;
	}
	
	
	
	
	
	///////// ATTENDANCE /////////////////////////////
	
	public TimeAttendanceXpPanel getAttendance() {
		if(attendance== null) {
			
			XPointConfig c= getXiloController().getSafeXPointConfig();
			
			if(c== null) {
				attendance= Iks.getCounterMode()? new CounterAttendanceXpPanel(null, "") : new TimeAttendanceXpPanel(null, "");
			}
			else {
				int[] fontSizes= new int[4];
				fontSizes[0]= c.getMsgStringFontSize();
				fontSizes[1]= c.getNameFontSize();
				fontSizes[2]= c.getHourFontSize();
				fontSizes[3]= c.getDirectionFontSize();
				attendance= Iks.getCounterMode()? new CounterAttendanceXpPanel(fontSizes, c.getMsgString()) : new TimeAttendanceXpPanel(fontSizes, c.getMsgString());
			}
		}
		return attendance;
	}
	
	
	/**
	 * Returns the current panel, which may be null, and clears the field so the next getAttendance
	 * builds a new one from the config current at that time.
	 */
	public final DisplayLocal resetAttendance() {
		TimeAttendanceXpPanel ret= attendance;
		attendance= null;
		
		return ret;
	}
	
	
	
	
	
	

	public FocusableMagneticComponent getMagnet() {
		if(magnet== null) {
			magnet= new BaseMagneticXpPanel();
		}
		return magnet;
	}



	public DescriptionXpPanel getDescription() {
		if(description== null){
			description= new BaseDescriptionXpPanel();
		}
		return description;
	}


	

	/**
	 * The main panel is initialised before it can be inserted, and focus is regenerated only after
	 * the frame is visible.
	 */
	public void init(boolean setMainXpPanel) {
		getMainXpPanel().init();
		if(setMainXpPanel) {
			insertMainXpPanel();
		}
		getXpFrame().setVisible(true);
		
		regenerateFocus();
	}

	/**
	 * Each call wraps the main panel in a new WrapperPanel of 240 by 320 and a new compound, so
	 * calling it twice puts the panel into the whiteboard twice.
	 */
	public void insertMainXpPanel() {
		WhiteboardCompound wc= new WhiteboardCompound();
		wc.setComponent(new WrapperPanel(getMainXpPanel(), 240, 320));
		WhiteboardUtils.putIntoWhiteBoard(whiteboard, wc);
		
		regenerateFocus();
	}



	public void setXiloController(XiloController xilo) {
		this.xilo= xilo;
	}

	private void resetXiloController() {
		xilo= null;
	}
	
	
	public XiloController getXiloController() {
		return xilo;
	}

	@Override public boolean isFlag() {	return flag; }
	@Override public void setFlag(boolean val) { flag= val; }
	/**
	 * Gives out the speaker as a Receiver; it is null after terminate.
	 */
	public Receiver getReceiver() { return speaker; }

	public Whiteboard getWhiteboard() { return whiteboard; }
}
