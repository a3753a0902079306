/*
 * The contract for a pointer moving over a fixable list, with a window between a lower and an
 * upper bound that the pointer sits in. Elements come in through SequenceAdder, and moves can
 * throw FixableException.
 */
package axs.utilities.arrays.slides;

import axs.utilities.Fixable;
import axs.utilities.FixableException;
import axs.utilities.arrays.SequenceAdder;

public interface Slide extends Fixable, SequenceAdder {
	public int getPointer();
	public int getDimension();
	public int getBottom();
	public int getTop();
	public int getLowerBound();
	public int getUpperBound();
	public int getWindow();
	public boolean isAtTop();
	public boolean isAtBottom();
	public boolean isAtTopOfWindow();
	public boolean isAtBottomOfWindow();
	public boolean isFloor();
	public boolean isCeil();
	/**
	 * Reads by an index counted from the window's lower bound, while getAbsolutePointed counts
	 * from the bottom.
	 */
	public Object getRelativePointed(int index);
	public Object getAbsolutePointed(int index);
	public Object getPrevious();
	public Object getCurrent();
	public boolean isInWindow(int index);
	public boolean isInRange(int index);
	public void goOn() throws FixableException;
	public void goBack() throws FixableException;
	public void goTo(int pointerIndex) throws FixableException;
	public boolean isRolling();
}
