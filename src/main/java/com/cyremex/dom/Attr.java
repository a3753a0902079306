/*
 * DOM attribute node read by name and value, tied to its owning element.
 */
package com.cyremex.dom;

public interface Attr extends Node {

    String getName();

    boolean getSpecified();

    String getValue();

    void setValue(String value) throws DOMException;

    Element getOwnerElement();
}
