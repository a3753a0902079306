/*
 * The top-level multi-focus panel, bound to the XpointStore held by Iks. The constructor registers
 * it as a focus acquirer. init then adds the timer, the arrows, the default tabs, the magnet
 * proxy, the default function keys, the description and a bottom filler, and activates focus. Tabs
 * and function keys live in two slots. insert and change replace the occupant at a fixed position
 * and carry over its active state. terminate releases the timer, tabs and function keys.
 */
package axs.xpoint.j.comps.custom;

import axs.util.properties.XiloSettings;
import axs.utilities.Terminable;
import axs.xilo.XiloPool;
import axs.xpoint.j.comps.FocusableMagneticComponent;
import axs.xpoint.j.comps.MultiFocusXpPanel;
import axs.xpoint.j.comps.SlotMagneticComponent;
import axs.xpoint.j.comps.TimerXpPanel;
import axs.xpoint.j.comps.ext.MainColorsDesign;
import axs.xpoint.lib.Colors;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JPanel;

public class MainXpPanel extends MultiFocusXpPanel implements SlotMagneticComponent, Terminable {
	
	private static final long serialVersionUID = 8976307394685681196L;
	
	private TabSelectXpPanel tabs = null;
	private TimerXpPanel tim = null;
	private static final int TAB_POSITION = 2;
	
	private FunctionSelectXpPanel functions = null;
	private static final int FUNCTION_POSITION = 6;
	
	public static final int TAB_SLOT = 1;
	public static final int FUNCTION_KEYS_SLOT = 2;
	
	private boolean active = false;
	
	public MainXpPanel() {
		// Iks must already hold a store, because it is dereferenced here and again in the next
		// call.
		super(Iks.getXpoint(), new FlowLayout(FlowLayout.CENTER, 0, 0), 70, 0, XpointIdentifiers.MULTI_FOCUS_PANEL_ID);
		setDesign(new MainColorsDesign());
		Iks.getXpoint().addFocusAcquirer(this);
	}
	
	/**
	 * The order of the addModule calls sets the layout. TAB_POSITION and FUNCTION_POSITION are
	 * fixed numbers, so any reordering here must keep them in step.
	 */
	void init() {
		
		tim = new TimerXpPanel(Iks.getXpoint().getXiloController().getDateFormat(), Iks.getXpoint().getXpFrame(), XiloSettings.isXpointGlobalRepainted(), false, Iks.getXpoint(), false, Iks.getXpoint().getXiloController(), Iks.getXpoint().getXiloController());
		
		addModule(tim);
		addModule(Iks.getXpoint().getUpperLeftArrow());
		
		FocusableMagneticComponent magnet = Iks.getXpoint().getMagnet();
		Component tProxy = Iks.getXpoint().getMagnet().getSelfAsComponent();
		
		// The magnet must be a focus acquirer before activateFocus runs at the end.
		Iks.getXpoint().addFocusAcquirer(magnet);
		insert(Iks.getXpoint().getXiloController().getDefaultTabs());
		addModule(Iks.getXpoint().getUpperRightArrow());
		
		addModule(tProxy);
		
		// The lower arrows are added only when vertical shortcuts are off.
		if (!XiloPool.XILO_VERTICAL_SHORTCUTS) addModule(Iks.getXpoint().getLowerLeftArrow());
		insert(FUNCTION_KEYS_SLOT, Iks.getXpoint().getXiloController().getDefaultFunctions());
		if (!XiloPool.XILO_VERTICAL_SHORTCUTS) addModule(Iks.getXpoint().getLowerRightArrow());
		
		addModule(Iks.getXpoint().getDescription());
		
		JPanel bottom = new JPanel();
		bottom.setPreferredSize(new Dimension (240, 100));
		bottom.setBackground(Colors.BASE_COLOR_0D);
		addModule(bottom);
		
		Iks.getXpoint().activateFocus();
	}
	
	private TabSelectXpPanel getTabs() {return tabs;}
	
	private void setTabs(TabSelectXpPanel tabs) {
		// The outgoing tabs' active state is read before they are deactivated; it stays false when
		// there were none.
		boolean currentState = false;
		TabSelectXpPanel currentTabs = getTabs();
		if (currentTabs != null) {
			currentState = currentTabs.isActive();
			currentTabs.unregisterAsListener();
			currentTabs.disactivate();
			removeModule(currentTabs);
		}
		this.tabs = tabs;
		// The new tabs go in at TAB_POSITION even when null, which leaves the slot empty.
		addModule(tabs, TAB_POSITION, true);
		if (tabs == null) return;
		// The new tabs start active only if this panel is active and the old tabs were active. On
		// the first insertion there are no old tabs, so the new ones start inactive.
		if (active && currentState) tabs.activate(); else tabs.disactivate();
	}
	
	private void insertTab(Component component) {
		// A component that is not a TabSelectXpPanel fails the cast and the call is ignored. A
		// Throwable from the swap itself is ignored too.
		try {setTabs((TabSelectXpPanel)component);}
		catch (Throwable t) {}
	}
	
	private FunctionSelectXpPanel getFunctions() {return functions;}
	
	/**
	 * Works like setTabs for the function-key slot at FUNCTION_POSITION.
	 */
	private void setFunctions(FunctionSelectXpPanel functions) {
		boolean currentState = false;
		FunctionSelectXpPanel currentFunctions = getFunctions();
		if (currentFunctions != null) {
			currentState = currentFunctions.isActive();
			currentFunctions.unregisterAsListener();
			currentFunctions.disactivate();
			removeModule(currentFunctions);
		}
		this.functions = functions;
		addModule(functions, FUNCTION_POSITION, true);
		if (functions == null) return;
		if (active && currentState) functions.activate(); else functions.disactivate();
	}
	
	private void insertFunctionKey(Component component) {
		try {setFunctions((FunctionSelectXpPanel)component);}
		catch (Throwable t) {}
	}
	
	public void insert(Component component) {insert(TAB_SLOT, component);}
	
	public void change(final Component component) {change(TAB_SLOT, component);}
	
	public void insert(final int slot, final Component component) {
		// A slot number other than the two constants is ignored.
		switch (slot) {
		case MainXpPanel.TAB_SLOT : insertTab(component); break;
		case MainXpPanel.FUNCTION_KEYS_SLOT : insertFunctionKey(component); break;
		}
	}
	
	public void change(final int slot, final Component component) {
		// change is insert followed by a repaint of the new component and a revalidate and repaint
		// of this panel, so the layout picks up the swapped slot.
		insert(slot, component);
		if (component != null) {
			component.repaint();
		}
		revalidate();
		repaint();
	}
	
	public void activate() {
		// active is recorded here because setTabs and setFunctions read it to decide whether a new
		// occupant starts active.
		active = true;
		super.activate();
	}
	
	public void disactivate() {
		active = false;
		super.disactivate();
	}
	
	/**
	 * The panel counts as in its default state while the tabs hold the current key listener.
	 */
	protected boolean isDefault() {return (getCurrentXpKeyListener() == getTabs());}
	
	public void terminate() {
		// The parent is terminated first. Each child is then terminated and cleared, so a second
		// call terminates none of them again.
		super.terminate();
		if (tim != null) {
			tim.terminate();
			tim = null;
		}
		if (tabs != null) {
			tabs.terminate();
			tabs = null;
		}
		if (functions != null) {
			functions.terminate();
			functions = null;
		}
	}
}
