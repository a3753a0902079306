/*
 * Marker type for CDATA text nodes that adds nothing to Text.
 */
package com.cyremex.dom;

public interface CDATASection extends Text {
}
