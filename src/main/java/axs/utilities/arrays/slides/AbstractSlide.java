/*
 * Derives a slide's top, window upper bound and position tests from the pointer, dimension, lower
 * bound and window that subclasses supply.
 */
package axs.utilities.arrays.slides;

public abstract class AbstractSlide implements Slide {

	public int getTop() {
		return getDimension() - 1;
	}

	public int getUpperBound() {
		return getLowerBound() + getWindow() - 1;
	}
	
	public boolean isAtTop() {
		return getPointer() == getTop();
	}
	
	public boolean isAtBottom() {
		return getPointer() == getBottom();
	}
	
	public boolean isAtTopOfWindow() {
		return getPointer() == getUpperBound();
	}

	public boolean isAtBottomOfWindow() {
		return getPointer() == getLowerBound();
	}
	
	public boolean isFloor() {
		return getLowerBound() == getBottom();
	}

	/**
	 * Uses >= because the window may reach past the last element.
	 */
	public boolean isCeil() {
		return getUpperBound() >= getTop();
	}

	/**
	 * The index counts from the window's start: index 0 with lower bound 3 reads element 3.
	 */
	public Object getRelativePointed(int index) {
		return getAbsolutePointed(index + getLowerBound());
	}
	

	public Object getCurrent() {
		return getAbsolutePointed(getPointer());
	}
}
