/*
 * Marker type for entity reference nodes; adds nothing beyond Node.
 */
package com.cyremex.dom;

public interface EntityReference extends Node
{
}
