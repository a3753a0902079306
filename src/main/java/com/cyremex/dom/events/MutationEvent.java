/*
 * Describes a change to the document tree: the related node, the previous and new values, and for
 * attribute changes the attribute name and a change kind from the three constants, all set
 * together by initMutationEvent.
 */
package com.cyremex.dom.events;

import com.cyremex.dom.Node;

/**
The MutationEvent interface provides specific contextual information
associated with mutation events.
*/
public interface MutationEvent extends Event {

    // attrChangeType
    public static final short MODIFICATION = 1;
    public static final short ADDITION     = 2;
    public static final short REMOVAL      = 3;

    public Node getRelatedNode();

    public String getPrevValue();

    public String getNewValue();

    public String getAttrName();

    /**
     * Compare the result against MODIFICATION, ADDITION or REMOVAL, declared above.
     */
    public short getAttrChange();

    public void initMutationEvent(String typeArg,
                                  boolean canBubbleArg,
                                  boolean cancelableArg,
                                  Node relatedNodeArg,
                                  String prevValueArg,
                                  String newValueArg,
                                  String attrNameArg,
                                  short attrChangeArg);
}
