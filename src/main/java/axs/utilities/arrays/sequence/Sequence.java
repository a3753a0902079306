/*
 * A sequence that can be added to and removed from, read at its current and next element, and
 * advanced.
 */
package axs.utilities.arrays.sequence;

import axs.utilities.arrays.SequenceAdder;
import axs.utilities.arrays.SequenceRemover;

public interface Sequence extends SequenceAdder, SequenceRemover {
	
	public Object getCurrent();
	public Object getNext();
	public void goOn();
	public boolean isCircular();
}
