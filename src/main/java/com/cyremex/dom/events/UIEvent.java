package com.cyremex.dom.events;

import com.cyremex.dom.views.AbstractView;

/**
The UIEvent interface provides specific contextual information
associated with User Interface events.
*/
public interface UIEvent extends Event {
    /**
    The view attribute identifies the AbstractView from which
    the event was generated
    */
    public AbstractView getView();

    /**
    Indicates the number of consecutive clicks of the pointing device
    */
    public int getDetail();

    /**
    To initialize the value of a UIEvent created through the DocumentEvent
    interface, this method may be used. This method initializes the
    attribute values in the same manner as the Event.initEvent method.
    In addition, this method sets the values of the UIEvents attributes.
    */
    public void initUIEvent(String typeArg,
                            boolean canBubbleArg,
                            boolean cancelableArg,
                            AbstractView viewArg,
                            int detailArg);

}
