/*
 * Callback interface that receives TreeActionEvent objects.
 */
package com.cyremex.util.component.tree.event;

public interface TreeActionListener
{
	public void treeActionPerformed( TreeActionEvent event );
}
