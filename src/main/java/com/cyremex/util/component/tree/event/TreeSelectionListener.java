/*
 * Callback interface notified with a TreeSelectionEvent when a selection changes.
 */
package com.cyremex.util.component.tree.event;

public interface TreeSelectionListener
{
    public void treeSelectionChanged( TreeSelectionEvent event );
}
