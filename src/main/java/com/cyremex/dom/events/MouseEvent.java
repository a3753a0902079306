/*
 * Extends the UI event contract with the pointer position in screen and client coordinates, the
 * state of the modifier keys, the button pressed and a related target, all set at once by
 * initMouseEvent.
 */
package com.cyremex.dom.events;

import com.cyremex.dom.views.AbstractView;

/**
The MouseEvent interface provides specific contextual information
associated with mouse events.
*/
public interface MouseEvent extends UIEvent {

    public int getScreenX();

    public int getScreenY();

    public int getClientX();

    public int getClientY();

    public boolean getCtrlKey();

    public boolean getShiftKey();

    public boolean getAltKey();

    public boolean getMetaKey();

    public short getButton();

    public EventTarget getRelatedTarget();

    /**
     * Takes every field in one call; the modifiers come in the order ctrl, alt, shift, meta, which
     * differs from the getter order ctrl, shift, alt, meta, so positional arguments are easy to
     * swap.
     */
    public void initMouseEvent(String typeArg,
                               boolean canBubbleArg,
                               boolean cancelableArg,
                               AbstractView viewArg,
                               int detailArg,
                               int screenXArg,
                               int screenYArg,
                               int clientXArg,
                               int clientYArg,
                               boolean ctrlKeyArg,
                               boolean altKeyArg,
                               boolean shiftKeyArg,
                               boolean metaKeyArg,
                               short buttonArg,
                               EventTarget relatedTargetArg);
}
