/*
 * Reports a selection change in a GUITree, holding the selection before and after the change as
 * Vectors.
 */
package com.cyremex.util.component.tree.event;

import com.cyremex.util.component.tree.GUITree;

import java.util.Vector;

public class TreeSelectionEvent
{
	protected GUITree eventSource;
	protected Vector previousSelected;
	protected Vector curentSelected;

	public TreeSelectionEvent( GUITree eventSource, Vector previousSelected, Vector curentSelected )
	{
		this.eventSource = eventSource;
		// Both Vectors are stored as given, without copying.
		this.previousSelected = previousSelected;
		this.curentSelected = curentSelected;
	}

	public Vector getPreviousSelected()
	{
		return previousSelected;
	}

	public Vector getCurrentSelected()
	{
		return curentSelected;
	}

	public GUITree getEventSource()
	{
		return eventSource;
	}
}
