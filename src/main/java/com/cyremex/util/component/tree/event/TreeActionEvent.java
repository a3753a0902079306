/*
 * Describes a tree action: the source GUITree, a Vector of affected nodes and one of three action
 * id constants.
 */
package com.cyremex.util.component.tree.event;

import com.cyremex.util.component.tree.GUITree;
import com.cyremex.util.component.tree.GUITreeNode;

import java.util.Vector;

public class TreeActionEvent
{
	public static final int NODE_TOGGLED = 0xFFFFF060;
	public static final int NODE_DBLCLICK = 0xFFFFF05F;
	public static final int NODE_VKENTER = 0xFFFFF05E;

	protected GUITree actionSource;
	protected Vector actionNodes;
	protected int actionId;

	public TreeActionEvent( GUITree actionSource, Vector actionNodes, int actionId )
	{
		this.actionSource = actionSource;
		// The Vector is stored as given, not copied.
		this.actionNodes = actionNodes;
		this.actionId = actionId;
	}
	
	public TreeActionEvent( GUITree actionSource, GUITreeNode actionNode, int actionId )
	{
		this.actionSource = actionSource;
		// Wraps the single node in a new one-element Vector, so listeners read it the same way as
		// the multi-node form.
		this.actionNodes = new Vector();
		this.actionNodes.addElement( actionNode );
		this.actionId = actionId;
	}

	public GUITree getActionSource()
	{
		return actionSource;
	}

	public Vector getActionNodes()
	{
		return actionNodes;
	}
	
	public int getActionId()
	{
		return actionId;
	}
}
