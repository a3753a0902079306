/*
 * Keyboard- and mouse-driven card menu. Each added item is kept as an Envelop in the item slide,
 * while at most getMaxWindow() swapper panels are kept in the glyph slide as the visible window
 * over those items. The on and back keys step both slides together, and change() then switches
 * glyphs, redraws, updates the arrow decorators and runs the leaving and pointing activities. The
 * select key runs the current item's select activity through shoot(). activate and disactivate
 * bracket use: they register the key listener, set the active flag read by decorate, and add or
 * remove mouse helpers.
 */
package axs.xpoint.j.comps;

import axs.interfaces.ExtendedDebugger;
import axs.interfaces.session.TerminalSessionData;
import axs.util.logger.Logger;
import axs.util.properties.XiloSettings;
import axs.utilities.FixableException;
import axs.utilities.Terminable;
import axs.utilities.arrays.slides.Slide;
import axs.utilities.arrays.slides.SlideList;
import axs.utilities.basic.Activity;
import axs.utilities.logging.LoggerCentral;
import axs.xilo.XiloController;
import axs.xpoint.enveloper.Envelop;
import axs.xpoint.j.comps.adv.MouseHelper;
import axs.xpoint.j.comps.adv.SlideMouseHelper;
import axs.xpoint.j.comps.fucus.Speaker;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.LayoutManager;
import java.awt.event.KeyEvent;
import java.awt.event.MouseListener;

import javax.swing.JComponent;

/**
 * 
 * The card selector: up/down keystrokes navigates the menu items
 * list and the SELECT key shoots the current item activity.
 * 
 * The card selector has two slides: 
 * - glyphSlide contains items rappresentations (i.e. panels) whithout information about their
 * activity
 * - itemSlide contains information about items activities.
 *
 */

public abstract class SelectXpPanel extends GenericKeyXpPanel implements ItemGroup, GoDecorable {
	
	private static final long serialVersionUID = 8838647377880779222L;

	/**
	 * Read once per instance; when false no MouseHelper or SlideMouseHelper is attached, and
	 * disactivate and terminate skip listener removal.
	 */
	private final boolean MOUSE_ENABLED = XiloSettings.isMouseEnabled();
	/**
	 * When true, every change() rewrites all labels and repaints the whole panel instead of only
	 * the two glyphs that swapped state.
	 */
	private boolean REDRAW_ALL = XiloSettings.isXpointRepaintingAllMenues();
	
	private final Textuale helper;
	private final XiloController controller;
	
	private Slide glyphSlide = null;
	private Slide itemSlide = null;
	
	/**
	 * Lets the first paint write the labels once, so items added before display get their short
	 * names on the glyphs.
	 */
	private boolean first = true;
	/**
	 * Read by decorate: while false, both arrow decorators are forced off.
	 */
	private boolean active = false;	
	
	private Switchable goOnDecorator = null;
	private Switchable goBackDecorator = null;

	public SelectXpPanel(Speaker manager, LayoutManager layout, int upKey, int downKey, int selectKey, Textuale helper, XiloController controller) {
		super(manager, layout, upKey, downKey, selectKey);
		this.helper = helper;
		this.controller = controller;
	}

	protected abstract Component getGoBackComponent();
	protected abstract Component getGoOnComponent();
	
	protected abstract SwapperXpPanel getSwapper();
	/**
	 * Adds the swapper both as a child component and as the next glyph; a null from getSwapper
	 * adds nothing, so the window stays smaller.
	 */
	private void addGlyph(SwapperXpPanel swapper) {
		if (swapper==null) return;
		add(swapper);
		getGlyphSlide().add(swapper);
		if (MOUSE_ENABLED) swapper.addMouseListener(new MouseHelper(this, getGlyphSlide(), getItemSlide()));
	}

	/**
	 * Example: with getMaxWindow() of 4, the fifth addItem finds a dimension of 4 >= 4 and adds no
	 * glyph.
	 */
	private boolean fullOfGlyphs() {
		return getGlyphSlide().getDimension() >= getMaxWindow();
	}
	
	protected Slide getGlyphSlide() {
		// Created on first use with getMaxWindow() as its size; the item slide uses the same size
		// but passes true.
		if (glyphSlide==null) glyphSlide = new SlideList(getMaxWindow(), false);
		return glyphSlide;
	}
	
	/**
	 * Every non-null item goes into the item slide, but a glyph is added only while the window is
	 * not full; with a window of 4 and ten items there are four glyphs and ten envelops, and the
	 * glyphs are relabelled as the slides move.
	 */
	public void addItem(Envelop item) {
		if (item==null) return;
		getItemSlide().add(item);
		if (!fullOfGlyphs()) addGlyph(getSwapper());
	}
	
	public void addItem(String activityName, String glyphName) {
		addItem(activityName, glyphName, null, null, null);
	}
	
	public void addItem(String activityName, String glyphName, Activity activity, Activity leavingActivity, Activity pointingActivity) {
		addItem(activityName, glyphName, 0, false, activity, leavingActivity, pointingActivity);
	}
	
	/**
	 * The shorter overloads default level to 0 and onlyCardConfirm to false, and the two-string
	 * form also sets all three activities to null.
	 */
	public void addItem(String activityName, String glyphName, int level, boolean onlyCardConfirm, Activity activity, Activity leavingActivity, Activity pointingActivity) {
		addItem(new Envelop(activityName, glyphName, level, onlyCardConfirm, activity, leavingActivity, pointingActivity));
	}
	
	protected Slide getItemSlide() {
		if (itemSlide==null) itemSlide = new SlideList(getMaxWindow(), true);
		return itemSlide;
	}
	
	protected abstract int getMaxWindow();

	private Component getCurrent() {
		return (Component)getGlyphSlide().getCurrent();
	}
	
	private Component getPrevious() {
		return (Component)getGlyphSlide().getPrevious();
	}
	
	/**
	 * Null when the item slide holds nothing; callers check for it before use.
	 */
	protected Envelop getCurrentItem() {
		return (Envelop)getItemSlide().getCurrent();
	}
	
	private Envelop getPreviousItem() {
		return (Envelop)getItemSlide().getPrevious();
	}
	
	/**
	 * Logs only when logging is enabled; the hex hash of the event lets the lines of one keystroke
	 * be matched with those written by shoot.
	 */
	private void logKey(String who, KeyEvent key) {
		if (Logger.isEnabled()) {
			int keyCode = key.getKeyCode();
			String id = Integer.toHexString(key.hashCode());
			String from = this.toString();
			ExtendedDebugger logger = LoggerCentral.getInstance().getLogger("Navigate.Code");
			logger.debug(from+" DEBUG F["+id+"]."+who+" - key pressed="+keyCode);
		}
	}
	
	@Override
	public void keyPressed(KeyEvent me) {
		super.keyPressed(me);
		try {
			// setFixed runs before any handling; if it throws FixableException the whole key is
			// dropped, as is any ClassCastException from the slides or glyph casts.
			this.setFixed();
			
			int keyCode = me.getKeyCode();
			
			// With the F-button setting on, F bypasses navigation: it runs the controller's action
			// and moves the controller from interactive to idle.
			if (keyCode==KeyEvent.VK_F && XiloSettings.getApplyFButtonFix()) {
				logKey("FKEY", me);
				controller.executeActionPerformed();
				controller.fromInteractiveToIdle(); 
			} else {
				// While the filter setting is on and the controller waits for a swipe, every other
				// key is only logged.
				if (XiloSettings.isKeyFilterOnWaitForSwipe() && controller.isWaitingForSwipe()) {
					logKey("WAITING-FOR-SWIPE", me);
				} else if (keyCode==getSelectKey()) {
					logKey("SELECT", me);
					shoot(me);
				} else if (keyCode==getOnKey()) {
					// At the limit the key is ignored, so neither slide steps and they stay in
					// step.
					if (getItemSlide().isAtTop()) {
						logKey("TOP-LIMIT", me);
					} else {
						logKey("ON", me);
						// Both slides step in the same direction so glyph and item positions stay
						// aligned before change() reads them.
						getGlyphSlide().goOn();
						getItemSlide().goOn();
						change();
					}
				} else if (keyCode==getBackKey()) {
					if (getItemSlide().isAtBottom()) {
						logKey("BOTTOM-LIMIT", me);
					} else {
						logKey("BACK", me);
						getGlyphSlide().goBack();
						getItemSlide().goBack();
						change();
					}
				} else {
					logKey("INVALID", me);
				}
			}
		} catch (FixableException fe) {
			// disabled unfixable key
		} catch (ClassCastException cce) {
			// disabled castable key
		}
	}
	
	@Override
	public void keyReleased(KeyEvent nme) {		
	}
	
	@Override
	public void keyTyped(KeyEvent nme) {
	}

	@Override
	protected void paintComponent(Graphics g) {
		if (first) {
			first = false;
			rewriteLabels();
		}
		super.paintComponent(g);
	}
	
	public boolean isActive() {
		return active;
	}

	private boolean isDisactive() {
		return !isActive();
	}
	
	private void setActive(boolean active) {
		this.active = active;
	}
	
	public void activate() {
		// The active flag is set before decorate so the arrows can turn on; any Throwable below is
		// swallowed and stops the remaining steps. Each call adds a new pair of SlideMouseHelpers
		// to the arrow components.
		super.registerAsListener();
		setActive(true);
		try {		
			SwapperXpPanel current = (SwapperXpPanel)getCurrent();
			if (current!=null) current.on();
			redrawThis(current);
			showHelp();
			Envelop currentItem = getCurrentItem();
			if (currentItem!=null) {
				controllerAlignment(currentItem);				
				Activity pointing = currentItem.getPointingActivity();
				if (pointing!=null) pointing.perform();
			}
			decorate();
			if (MOUSE_ENABLED) {
				Component goBackComponet = getGoBackComponent();
				if (goBackComponet!=null) goBackComponet.addMouseListener(new SlideMouseHelper(this, getGlyphSlide(), getItemSlide(), false)); 
				Component goOnComponet = getGoOnComponent();
				if (goOnComponet!=null) goOnComponet.addMouseListener(new SlideMouseHelper(this, getGlyphSlide(), getItemSlide(), true));
			}
		} catch (Throwable exp) {
			// disabled exception
		}	
	}
	
	public void disactivate() {
		// Clearing active first makes decorate turn both arrows off; every mouse listener on the
		// two arrow components is then removed.
		super.unregisterAsListener();
		setActive(false);
		try {
			SwapperXpPanel current = (SwapperXpPanel)getCurrent();
			if (current!=null) current.off();
			redrawThis(current);
			Envelop currentItem = getCurrentItem();
			if (currentItem!=null) {
				Activity leaving = currentItem.getLeavingActivity();
				if (leaving!=null) leaving.perform();	
			}
			decorate();
			if (MOUSE_ENABLED) {
				removeListeners(getGoBackComponent());
				removeListeners(getGoOnComponent());
			}
		} catch (Throwable exp) {
			// disabled exception
		}	
	}
	
	public void shoot(KeyEvent nke) {
		// Returns without acting when there is no current item, or when the item needs card
		// confirmation and a key event is present whose modifiers are not exactly CTRL_MASK. For
		// example, Ctrl+Shift+select is refused, while a null event always passes.
		Envelop envelop = getCurrentItem();
		if ((envelop==null) ||
			(envelop.isOnlyCardConfirm() && nke!=null && nke.getModifiers()!=KeyEvent.CTRL_MASK)) return;
		Activity activity = envelop.getSelectActivity();
		
		if (Logger.isEnabled()) {
			String pointer = nke==null ? "(" : "("+Integer.toHexString(nke.hashCode())+",";
			ExtendedDebugger logger = LoggerCentral.getInstance().getLogger("Navigate.Code");
			if (logger.isDeepDebug()) {
				logger.debug("Envelop:"+envelop.toString(true));
			} else {
				logger.debug("Envelop:"+envelop.getName());
			}
			if (activity==null) {
				Logger.xpointMenuReport("shoot"+pointer+nke+","+envelop+") with no selected action.");
			} else {
				Logger.xpointMenuReport("shoot"+pointer+nke+","+envelop+") with selected action: "+activity);
			}
		}

		// The item's second-time activity is stored in the session data before the select activity
		// runs.
		alignControllerActivity(envelop.getSecondTimeActivity());
		
		if (activity!=null) activity.perform();
	}
	
	@Override
	public void postDisactivate() {
		
	}

	/*
	 * Must be called at every key pressing on and back
	 */
	public void change() {
		
		// Read after the slides have moved. The previous glyph goes off and the current one on
		// before redrawing, so the repaint shows the new state. The old item's leaving activity
		// then runs before the help text and the new item's alignment and pointing activity.
		SwapperXpPanel previous = (SwapperXpPanel)getPrevious();
		SwapperXpPanel current = (SwapperXpPanel)getCurrent();		
		if (previous!=null) previous.off();
		if (current!=null) current.on();		
		// A rolling item slide shifts every visible item, so all labels must be rewritten;
		// otherwise only the two glyphs that swapped state are repainted.
		if (REDRAW_ALL || getItemSlide().isRolling()) {
			redrawAll();
		} else {
			redrawThese(previous, current); // trying to redraw only two
		}
		
		decorate();
		
		Envelop previousItem = getPreviousItem();
		Envelop currentItem = getCurrentItem();
		
		if (previousItem!=null) {
			Activity leaving = previousItem.getLeavingActivity();
			if (leaving!=null) leaving.perform();
		}
		
		showHelp();
		
		if (currentItem!=null) {
			controllerAlignment(currentItem);
			Activity pointing = currentItem.getPointingActivity();
			if (pointing!=null) pointing.perform();
		}

	}

	/**
	 * Copies the item's card-confirmation flag into the terminal session; it is skipped when
	 * controller or session data is null.
	 */
	private void controllerAlignment(Envelop envelop) {
		if (controller==null) return;
		TerminalSessionData data = controller.getTerminalSessionData();
		if (data==null) return;
		data.setOnlyCardConfirm(envelop.isOnlyCardConfirm());
	}
	
	private void showHelp() {
		if (helper==null) return;
		// The help line shows the item's full name, while the glyphs show its short name.
		if (getCurrentItem()!=null) helper.setText(getCurrentItem().getName(), false);
	}
	
	protected void unshowHelp() {
		if (helper==null) return;
		helper.setText("", false);
	}
	
	private static void redrawThese(JComponent previous, JComponent current) {
		if (previous!=null) previous.repaint();
		if (current!=null) current.repaint();
	}
	
	private static void redrawThis(JComponent current) {
		if (current==null) return;
		current.repaint();
	}
	
	private void redrawAll() {
		rewriteLabels();
		revalidate();
		repaint();
	}
	
	/**
	 * Pairs glyph i with item i by relative position, so after the window moves each card shows
	 * the short name of the item it now stands for; glyphs that are not VisualCards are skipped
	 * through the caught ClassCastException.
	 */
	private void rewriteLabels() {
		for (int i=0; i<getGlyphSlide().getDimension(); i++) {
			try {
				VisualCard card = (VisualCard)getGlyphSlide().getRelativePointed(i);
				Envelop envelop = (Envelop)getItemSlide().getRelativePointed(i);
				if (card!=null && envelop!=null) {
					card.setText(envelop.getShortName(), false);
				}
			} catch (ClassCastException cce) {
				// disabled castable problem.
			}
		}
	}
	
	/**
	 * A FixableException thrown here makes keyPressed ignore the key.
	 */
	private void setFixed() throws FixableException {
		getGlyphSlide().setFixed(true);
		getItemSlide().setFixed(true);
	}
	
	@Override
	public abstract boolean isTopLevel();
	
	@Override
	public boolean isReady() {
		// Ready once at least one item has been added.
		return getItemSlide().getDimension()>0;
	}
	
	@Override
	public void terminate() {
		super.terminate();
		// super.terminate runs first. The method then returns unless the current item is
		// Terminable, so the mouse listener removal below runs only in that case.
		if (getItemSlide().getCurrent()==null) return;
		if (!(getItemSlide().getCurrent() instanceof Terminable)) return;
		((Terminable)getItemSlide().getCurrent()).terminate();	
		if (MOUSE_ENABLED) removeListeners(this);
	}
	
	/**
	 * Removes every mouse listener on the component, including ones not added by this class.
	 */
	private static void removeListeners(Component component) {
		if (component==null) return;
		MouseListener[] mes = component.getMouseListeners();
		if (mes!=null) {
			for (int i=0; i<mes.length; i++) {
				component.removeMouseListener(mes[i]);
			}
		}
	}
	
	private void alignControllerActivity(Activity activity) {
		if (controller==null) return;
		TerminalSessionData data = controller.getTerminalSessionData();
		if (data==null) return;
		data.setActivity(activity);
	}
	
	protected void setGoOnDecorator(Switchable decorator) {
		this.goOnDecorator = decorator;
	}
	
	private Switchable getGoOnDecorator() {
		return goOnDecorator;
	}
	
	protected void setGoBackDecorator(Switchable decorator) {
		this.goBackDecorator = decorator;
	}
	
	private Switchable getGoBackDecorator() {
		return goBackDecorator;
	}
	
	/**
	 * The go-on arrow is off when inactive or at the item slide's ceiling, and the go-back arrow
	 * is off when inactive or at its floor. Decorators that are not Components are switched but
	 * not repainted.
	 */
	private void decorate() {
		if (getGoOnDecorator()!=null) {
			if (isDisactive() || getItemSlide().isCeil()) {
				getGoOnDecorator().off();
			} else {
				getGoOnDecorator().on();
			}
			try {
				((Component)getGoOnDecorator()).repaint();
			} catch (ClassCastException cce) {
				// ignored: the decorator is not a component
			}
		}
		if (getGoBackDecorator()!=null) {
			if (isDisactive() || getItemSlide().isFloor()) {
				getGoBackDecorator().off();
			} else {
				getGoBackDecorator().on();
			}
			try {
				((Component)getGoBackDecorator()).repaint();
			} catch (ClassCastException cce) {
				// ignored: the decorator is not a component
			}
		}
	}
}
