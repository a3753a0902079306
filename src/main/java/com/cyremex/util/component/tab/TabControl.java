/*
 * A Swing panel that shows one component at a time, chosen with clickable tab headers. Tabs are
 * ITabPainter objects kept in the tabs array, where only the first count entries are valid;
 * offsets holds each header's start along the strip and is recomputed by updateTabs. The nested
 * TabHost paints the headers through a back buffer and maps mouse positions to tab indices using
 * offsets and contains. It makes the pressed tab active and forwards events to the registered
 * ITabListener objects. setActiveTab swaps the chosen tab's component into the viewer panel.
 */
package com.cyremex.util.component.tab;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;

public class TabControl extends JPanel {
	public static final int TAB_BOTTOM = 0;
	public static final int TAB_TOP = 1;
	public static final int TAB_LEFT = 2;
	public static final int TAB_RIGHT = 3;
	public static final int TAB_HIDDEN = 4;
	/**
	 * The array grows four slots at a time, and only the first countListeners slots are valid.
	 */
	private ITabListener[] listeners;
	private int countListeners;
	/**
	 * Index of the tab whose component is shown, or -1 when there is none.
	 */
	private int active;
	// three key variables
	private ITabPainter[] tabs;
	/**
	 * Parallel to tabs: the pixel start of each header along the strip.
	 */
	private int[] offsets;
	private int count;
	// GUI elements
	private JPanel viewer;
	private TabHost host;
	private int position;

	public TabControl() {
		host = new TabHost(this);
		// The viewer stretches its only child to fill the whole panel.
		viewer = new JPanel() {
			public final void doLayout() {
				if (getComponentCount() == 0)
					return;
				Component comp = getComponent(0);
				Dimension size = getSize();
				comp.setBounds(0, 0, size.width, size.height);
			}
		};
		setLayout(new BorderLayout());
		add(viewer, BorderLayout.CENTER);
		// Headers start at the bottom, which matches the default position value 0, TAB_BOTTOM.
		add(host, BorderLayout.SOUTH);
		active = -1;
	}

	// utility rounting
	private static final int indexOf(Object obj, Object[] list) {
		if (list == null)
			return -1;
		// Matches by identity rather than equals, which is how the add methods reject a second
		// registration of the same object.
		for (int i = 0; i < list.length; i++)
			if (list[i] == obj)
				return i;
		return -1;
	}

	public int indexOf(ITabPainter tab) {
		return indexOf(tab, tabs);
	}

	// methods implementig TabControl UI and logic

	public void setPosition(int pos) {
		// An unchanged or out-of-range position is ignored. Adding host again under a new
		// BorderLayout constraint moves it, while TAB_HIDDEN only hides it where it is.
		if (pos == position || (pos < TAB_BOTTOM || pos > TAB_HIDDEN))
			return;
		if (pos == TAB_HIDDEN) {
			host.setVisible(false);
		}

		else if (pos == TAB_BOTTOM)
			add(host, BorderLayout.SOUTH);
		else if (pos == TAB_TOP)
			add(host, BorderLayout.NORTH);
		else if (pos == TAB_LEFT)
			add(host, BorderLayout.WEST);
		else if (pos == TAB_RIGHT)
			add(host, BorderLayout.EAST);
		if (pos != TAB_HIDDEN)
			host.setVisible(true);
		position = pos;
		// finaly update
		updateTabs();
	}

	public void setBackground(Color color) {
		super.setBackground(color);
		if (host != null)
			host.setBackground(color);
	}

	public int getPosition() {
		return position;
	}

	public ITabPainter getTab(int nr) {
		return nr >= 0 && nr < count ? tabs[nr] : null;
	}

	public boolean isHorizontal() {
		return (position == TAB_BOTTOM || position == TAB_TOP);
	}

	public int getActiveTab() {
		return active;
	}

	public int length() {
		return count;
	}

	public void setVisible(boolean mode) {
		// Showing the control selects the first tab if none is active; with no tabs, setActiveTab
		// ignores this.
		if (mode && active == -1)
			setActiveTab(0);
		super.setVisible(mode);
	}

	public void setActiveTab(int nr) {
		// An invalid index, or the index of the tab already active, changes nothing.
		if (tabs == null || nr < 0 || nr >= count || nr == active)
			return;
		active = nr;
		// Component tree changes run under the AWT tree lock. A tab without a component leaves the
		// previous component showing.
		synchronized (getTreeLock()) {
			Component comp = tabs[active].getComponent();
			if (comp != null) {
				viewer.removeAll();
				viewer.add(comp);
				viewer.validate();
				comp.requestFocus();
				comp.repaint();
			}
			host.validate();
			host.repaint();
		}
	}

	// methods that implement Tablisteners interface

	public void addTabListener(ITabListener tabListener) {
		int index = -1;
		// A listener that is already registered is not added twice.
		if ((index = indexOf(tabListener, listeners)) != -1)
			return;
		if (listeners == null)
			listeners = new ITabListener[4];
		if (countListeners == listeners.length) {
			ITabListener[] tempListeners = new ITabListener[countListeners + 4];
			System.arraycopy(listeners, 0, tempListeners, 0, countListeners);
			listeners = tempListeners;
		}
		listeners[countListeners++] = tabListener;
		return;
	}

	public void removeTabListener(ITabListener tabListener) {
		int index = -1;
		if ((index = indexOf(tabListener, listeners)) == -1)
			return;
		// Later entries shift left to close the gap; for example, removing index 1 of 3 moves
		// entry 2 into slot 1.
		listeners[index] = null;
		index++;
		if (index < countListeners)
			System.arraycopy(listeners, index, listeners, index - 1,
					(countListeners - index));
		countListeners--;
		// Dropping the array when it is empty lets fireTabListeners return at once.
		if (countListeners == 0)
			listeners = null;
	}

	// private methods
	private void fireTabListeners(int type, int nr, int x, int y, int mod) {
		if (listeners == null)
			return;
		for (int i = 0; i < countListeners; i++)
			listeners[i].tabEvent(type, nr, x, y, mod);
	}

	// second set of methods which implement the tab functionalities
	public void addTab(ITabPainter tab) {
		int index = -1;

		// A tab that is already present is ignored. The offsets array grows together with tabs so
		// both stay indexed alike.
		if ((index = indexOf(tab)) != -1)
			return;
		if (tabs == null) {
			tabs = new ITabPainter[4];
			offsets = new int[4];
		}
		if (count == tabs.length) {
			ITabPainter[] tempTabs = new ITabPainter[count + 4];
			System.arraycopy(tabs, 0, tempTabs, 0, count);
			tabs = tempTabs;
			// offsets
			int[] tempOffsets = new int[count + 4];
			System.arraycopy(offsets, 0, tempOffsets, 0, count);
			offsets = tempOffsets;
		}
		tabs[count++] = tab;
		updateTabs();
	}

	public void insertTab(ITabPainter tab, int pos) {
		int index = -1;

		if ((index = indexOf(tab)) != -1)
			return;

		if (pos < 0)
			pos = 0;
		// the position is not applied; the tab is appended
		addTab(tab);
	}

	public void removeTab(ITabPainter tab) {
		int index = -1;
		if ((index = indexOf(tab)) != -1)
			removeTab(index);
	}

	public void removeTab(int index) {
		if (index < 0 || index >= count)
			return;
		int removed = index;
		tabs[index] = null;

		index++;
		if (index < count) {
			System.arraycopy(tabs, index, tabs, index - 1, (count - index));
			System.arraycopy(offsets, index, offsets, index - 1, (count - index));
		}
		count--;
		// An empty control drops the tabs array, which updateTabs, mouseHit and paint all treat as
		// having no tabs.
		if (count == 0)
			tabs = null;
		// The active index is shifted so it keeps pointing at the same tab. If the active tab
		// itself is removed, the tab now at that index, or else the new last tab, becomes active;
		// for example, removing active tab 2 of 3 activates index 1.
		if (removed < active)
			active--;
		else if (removed == active) {
			active = -1;
			viewer.removeAll();
			viewer.repaint();
			setActiveTab(removed < count ? removed : count - 1);
		}
		host.offImage = null; // to trigger refresh
		updateTabs();
	}

	public void updateTabs() {
		// Nothing is laid out when there are no tabs or while the control is hidden.
		if (tabs == null || !isVisible())
			return;
		boolean horizontal = isHorizontal();
		int offset = 0;
		int maxSize = 0;
		int size;
		// Headers sit end to end: with sizes 40 and 55 the offsets become 0 and 40. The strip's
		// thickness is the largest cross size.
		for (int i = 0; i < count; i++) {
			offsets[i] = offset;
			offset += tabs[i].getTabSize(horizontal);
			size = tabs[i].getTabSize(!horizontal);
			if (maxSize < size)
				maxSize = size;
		}
		// The length along the strip is fixed at 100, since BorderLayout stretches a side
		// component across the panel in that direction.
		Dimension dim = new Dimension(horizontal ? 100 : maxSize,
				horizontal ? maxSize : 100);
		host.prefSize = dim;
		invalidate();
		validate();
		host.repaint();
	}

	// component that paints the tab headers and handles mouse input on them
	static final class TabHost extends Component {
		private final TabControl tabControl;
		private Dimension prefSize;
		private Image offImage;
		private Graphics offGraphics;
		/**
		 * The tab under the pointer at the last motion event, or -1; comparing it with the new hit
		 * detects enter and exit.
		 */
		private int lastHit; // tab
		/**
		 * Pointer position relative to the hit tab, set by mouseHit as a side result.
		 */
		private int hitX;
		private int hitY;

		TabHost(TabControl tabControl) {
			this.tabControl = tabControl;
			enableEvents(AWTEvent.MOUSE_EVENT_MASK);
			enableEvents(AWTEvent.MOUSE_MOTION_EVENT_MASK);
			prefSize = new Dimension(100, 100);
			lastHit = -1;
		}

		public final Dimension getPreferredSize() {
			return prefSize;
		}

		protected final void processMouseEvent(MouseEvent event) {
			// Events outside every header are returned without being consumed.
			int hit = mouseHit(event.getX(), event.getY());
			if (hit == -1)
				return;
			int type = 0;
			switch (event.getID()) {
			case MouseEvent.MOUSE_CLICKED:
				type = ITabListener.TAB_CLICK;
				break;
			case MouseEvent.MOUSE_PRESSED:
				// Pressing a header activates its tab before listeners hear TAB_DOWN.
				tabControl.setActiveTab(hit);
				type = ITabListener.TAB_DOWN;
				break;
			case MouseEvent.MOUSE_RELEASED:
				type = ITabListener.TAB_UP;
				break;
			default:
				return;
			}
			tabControl.fireTabListeners(type, hit, hitX, hitY,
					event.getModifiers());
			event.consume();
		}

		protected final void processMouseMotionEvent(MouseEvent event) {
			int hit = mouseHit(event.getX(), event.getY());
			// Motion inside the same tab fires TAB_MOVE. Crossing between tabs fires TAB_EXIT for
			// the old tab, with coordinates 0,0, and then TAB_ENTER for the new one.
			if (hit == -1 && lastHit == -1)
				return;
			int modif = event.getModifiers();
			if (hit == lastHit) {
				tabControl.fireTabListeners(ITabListener.TAB_MOVE,
						hit, hitX, hitY, modif);
			} else {
				if (lastHit != -1)
					tabControl.fireTabListeners(ITabListener.TAB_EXIT,
							lastHit, 0, 0, modif);
				if (hit != -1)
					tabControl.fireTabListeners(ITabListener.TAB_ENTER,
							hit, hitX, hitY, modif);
			}
			lastHit = hit;
			event.consume();
		}

		private final int mouseHit(int x, int y) {
			hitY = -1;
			hitX = -1;
			if (tabControl.tabs == null)
				return -1;
			boolean horizontal = tabControl.isHorizontal();
			for (int i = 0; i < tabControl.count; i++) {
				// Converts to tab-local coordinates by subtracting the tab's offset along the
				// strip; the first tab that reports a hit wins.
				int offX = horizontal ? x - tabControl.offsets[i] : x;
				int offY = horizontal ? y : y - tabControl.offsets[i];
				if (tabControl.tabs[i].contains(offX, offY)) {
					hitX = offX;
					hitY = offY;
					return i;
				}
			}
			return -1;
		}

		public void update(Graphics g) {
			paint(g);
		}

		public void paint(Graphics gra) {
			if (gra == null)
				return;
			super.paint(gra);
			int width = getSize().width;
			int height = getSize().height;
			// The back buffer is created again when it is missing or its size changed; removeTab
			// nulls it to force a new one.
			if (offImage == null || width != offImage.getWidth(null)
					|| height != offImage.getHeight(null)) {
				offImage = createImage(width, height);
				offGraphics = offImage.getGraphics();
			}
			if (tabControl.tabs == null)
				return;
			// Painting also selects tab 0 when no tab is active yet.
			if (tabControl.active == -1)
				tabControl.setActiveTab(0);
			// paint tabs
			int offset = 0;
			int activeOffset = 0;
			boolean horizontal = tabControl.isHorizontal();
			// Goes over the valid entries only, 0 to count-1.
			for (int i = 0; i < tabControl.count; i++) {
				// The active header is skipped here and painted last, so it overlaps its
				// neighbours.
				if (i == tabControl.active)
					continue;
				paintTab(tabControl.tabs[i], tabControl.offsets[i], horizontal);
			}
			// last active
			paintTab(tabControl.tabs[tabControl.active],
					tabControl.offsets[tabControl.active], horizontal);
			// Copies the finished buffer to the screen in a single draw.
			gra.drawImage(offImage, 0, 0, width, height, null);
		}

		private void paintTab(ITabPainter tab, int offset, boolean horizontal) {
			try {
				// An exception from one tab's painter is caught so that the other headers still
				// get painted.
				tab.paintTab(offGraphics, offset);
			} catch (Exception exception) {
			}
		}
	}
}
