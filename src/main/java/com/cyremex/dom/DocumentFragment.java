/*
 * Marker subtype of Node for a document fragment, adding no methods.
 */
package com.cyremex.dom;

public interface DocumentFragment extends Node {
}
