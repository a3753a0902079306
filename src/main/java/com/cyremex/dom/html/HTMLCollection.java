/*
 * A list of nodes that can be reached by index or by name, with no methods that change it.
 */
package com.cyremex.dom.html;

import com.cyremex.dom.Node;

public interface HTMLCollection {

	public Node namedItem(String name);
	public Node item(int index);
	public int getLength();
}
