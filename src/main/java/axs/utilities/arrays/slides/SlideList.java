/*
 * Moves a pointer over a list that is filled through add and then frozen with setFixed; goOn,
 * goBack and goTo throw until it is fixed. A window of fixed size follows the pointer: a step past
 * its upper or lower edge shifts lowerBound by one and marks the slide as rolling. Each move first
 * forgets the previous pointer and then records the position it leaves, so getPrevious gives the
 * element left by the last move, or null if that call returned early or threw. Moves, add and the
 * fixing step synchronize on the list.
 */
package axs.utilities.arrays.slides;

import axs.util.TextUtils;
import axs.util.collection.MapUtils;
import axs.util.logger.Logger;
import axs.utilities.FixableException;
import axs.utilities.FixedList;
import axs.utilities.arrays.FixedListImpl;
import axs.utilities.arrays.SortedFixedListImpl;

public class SlideList extends AbstractSlide {
	
	private final FixedList list;
	private int pointer = 0;
	private int lowerBound = 0;
	private int window = 0;
	
	private static final int BOTTOM = 0; 
	// marks that no previous pointer is known
	private static final int UNKNOWN = Integer.MIN_VALUE; 
	private int previousPointer = UNKNOWN;
	
	private boolean rolling = false;
	
	public SlideList(int window, boolean ascending) {
		// If ascending, it uses SortedFixedListImpl, otherwise FixedListImpl.
		list = ascending ? new SortedFixedListImpl() : new FixedListImpl();
		this.window = window;
	}
	
	public String toString() {
		return TextUtils.getName(this) + "#" + Integer.toHexString(hashCode()) + "{" + "pointer=" + pointer + "," + "lower=" + lowerBound + "," + "window=" + window + "," + "rolling=" + rolling + "," + MapUtils.toString(list, 5) + "}"; 
	}
	
	private FixedList getFixedList() {
		return list;
	}
	
	public int getPointer() {
		synchronized(list) {
			return pointer;
		} 
	}

	public int getDimension() {
		return getFixedList().size();
	}

	public int getBottom() {
		return BOTTOM;
	}

	
	public int getLowerBound() {
		return lowerBound;
	}

	
	public int getWindow() {
		return window;
	}

	/**
	 * Any Throwable from the list's get is swallowed and null is returned.
	 */
	public Object getAbsolutePointed(int index) {
		try {
			return getFixedList().get(index);
		} catch(Throwable t) {}
		return null;
	}

	public void goOn() throws FixableException {
		synchronized(list) {
			resetPreviousPointer();
			if(!isFixed()) throw new FixableException("Going on when slide is not already fixed.");
			// At the last element the pointer stays where it is, and the previous pointer stays
			// unknown.
			if(isAtTop()) return;
			// For example, lower bound 2 and window 3 give upper bound 4; a pointer at 4 moves to
			// 5 with lower bound 3, so it stays at the window's top.
			if(isAtTopOfWindow()) {
				lowerBound++;
				setRolling(true);
			} else 
				setRolling(false); 
			setPreviousPointer(pointer);
			pointer++;
			Logger.xpointMenuReport("goOn() - " + this);
		}
	}

	public void goBack() throws FixableException {
		synchronized(list) {
			resetPreviousPointer();
			if(!isFixed()) throw new FixableException("Going back when slide is not already fixed.");
			if(isAtBottom()) return;
			// With the pointer on the window's bottom edge, the window slides down with it, so the
			// pointer stays at the lower bound.
			if(isAtBottomOfWindow()) {
				lowerBound--;
				setRolling(true);
			} else
				setRolling(false);
			setPreviousPointer(pointer);
			pointer--;
			Logger.xpointMenuReport("goBack() - " + this);
		}
	}

	public void goTo(int pointer) throws FixableException {
		synchronized(list) {
			resetPreviousPointer();
			if(!isFixed()) throw new FixableException("Going to when slide is not already fixed.");
			// Targets outside bottom to top are ignored without an error.
			if(pointer < getBottom()) return;
			if(pointer > getTop()) return;
			// goTo always marks the slide as rolling and leaves lowerBound unchanged.
			setRolling(true);
			setPreviousPointer(this.pointer); 
			this.pointer = pointer;
			Logger.xpointMenuReport("goTo() - " + this);
		}
	}

	private int getPreviousPointer() {
		return previousPointer;
	}
	
	private boolean isPreviousPointerUnknown() {
		return getPreviousPointer() == UNKNOWN;
	}

	private void resetPreviousPointer() {
		setPreviousPointer(UNKNOWN);
	}
	
	private void setPreviousPointer(int previousPointer) {
		this.previousPointer = previousPointer;
	}
	
	public Object getPrevious() {
		// Null when the last move recorded no position.
		return isPreviousPointerUnknown() ? null : getAbsolutePointed(getPreviousPointer());
	}
	
	public boolean isRolling() {
		return rolling;
	}
	
	private void setRolling(boolean rolling) {
		this.rolling = rolling;
	}
	
	public void setFixed(boolean value) throws FixableException {
		// Fixing a second time does nothing, and unfixing a fixed slide throws.
		if(isFixed() && value) return;
		if(isFixed() && !value) throw new FixableException("Fixing on this class cannot be reverted.");
		synchronized(list) {
			getFixedList().setFixed(value);
			// The window is clamped to the list size: window 5 over 3 elements becomes 3.
			window = window <= getFixedList().size() ? window : getFixedList().size();
			Logger.xpointMenuReport("setFixed(" + value + ") - " + this);
		}
	}

	public boolean isFixed() {
		return getFixedList().isFixed();
	}

	
	public boolean isInWindow(int i) {
		return getLowerBound() <= i && i <= getUpperBound();
	}

	public boolean isInRange(int i) {
		return getBottom() <= i && i <= getTop();
	}
	
	public void add(Object object) {
		synchronized(list) {
			boolean added = getFixedList().add(object);
			Logger.xpointMenuReport("add(" + object + ") -> " + added + " - " + this);
		}
	}
}
