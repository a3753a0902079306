/*
 * Last-in, first-out stack of the levels left behind while descending; push rejects null, and
 * popping an empty trail throws NoSuchElementException.
 */
package axs.xpoint4.view.menu;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.LinkedList;

final class Trail {

	private final LinkedList<ConstrainedLevel> stack = Lists.newLinkedList();

	void push(ConstrainedLevel level){
		stack.addLast(Preconditions.checkNotNull(level));
	}
	
	ConstrainedLevel pop(){
		return stack.removeLast();
	}
	
	boolean isEmpty(){
		return stack.isEmpty();
	}
	
}
