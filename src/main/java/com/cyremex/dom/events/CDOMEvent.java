/*
 * Holds one event object that acts as a plain, UI, mouse and mutation event at once, together with
 * the static tables that map numeric event ids to names and back. Each id indexes the name array
 * and is also a bit position in long masks, so hasEvent and supportedEvents read registration
 * masks, and setEventId reads the default bubble and cancel masks, through the same id. Instances
 * are built from a name or an id, or converted from AWT key and mouse input by createEvent, and
 * are then filled by the init methods or setters. Callers move the event along by setting its
 * target, current node and phase, while listeners read it and may clear bubbling or the return
 * value.
 */
package com.cyremex.dom.events;

import com.cyremex.dom.Node;
import com.cyremex.dom.views.AbstractView;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Hashtable;

import ro.mc.dom.ADOMNode;

/**
Implementation of Event, UIEvent, MouseEvent, MutationEvent
@see Event
@see UIEvent
@see MouseEvent
@see MutationEvent
*/
public class CDOMEvent
    implements Event, UIEvent, MouseEvent, MutationEvent, Cloneable {

    /**
     * Button codes follow the order of the AWT masks tested in getButtonId; -1 means no button,
     * and getWhich reports these codes plus one.
     */
    public static final short BUTTON_LEFT = 0;
    public static final short BUTTON_MIDDLE = 1;
    public static final short BUTTON_RIGHT = 2;

    /**
     * Each id is the index of its name in domEventsNames and its bit position in the long masks,
     * so ids must stay contiguous from 0 and in the same order as that array.
     */
    public static final int EVENT_ABORT = 0;
    public static final int EVENT_ACTIVATE = 1;
    public static final int EVENT_AFTERPRINT = 2;
    public static final int EVENT_AFTERUPDATE = 3;
    public static final int EVENT_BEFORECOPY = 4;
    public static final int EVENT_BEFORECUT = 5;
    public static final int EVENT_BEFOREDEACTIVATE = 6;
    public static final int EVENT_BEFOREPASTE = 7;
    public static final int EVENT_BEFOREPRINT = 8;
    public static final int EVENT_BEFOREUNLOAD = 9;
    public static final int EVENT_BEFOREUPDATE = 10;
    public static final int EVENT_BLUR = 11;
    public static final int EVENT_CHANGE = 12;
    public static final int EVENT_CLICK = 13;
    public static final int EVENT_CONTEXTMENU = 14;
    public static final int EVENT_CONTROLSELECT = 15;
    public static final int EVENT_COPY = 16;
    public static final int EVENT_CUT = 17;
    public static final int EVENT_DBLCLICK = 18;
    public static final int EVENT_DEACTIVATE = 19;
    public static final int EVENT_DRAG = 20;
    public static final int EVENT_DRAGEND = 21;
    public static final int EVENT_DRAGENTER = 22;
    public static final int EVENT_DRAGLEAVE = 23;
    public static final int EVENT_DRAGOVER = 24;
    public static final int EVENT_DRAGSTART = 25;
    public static final int EVENT_DROP = 26;
    public static final int EVENT_ERROR = 27;
    public static final int EVENT_FOCUS = 28;
    public static final int EVENT_HELP = 29;
    public static final int EVENT_KEYDOWN = 30;
    public static final int EVENT_KEYPRESS = 31;
    public static final int EVENT_KEYUP = 32;
    public static final int EVENT_LAYOUTCOMPLETE = 33;
    public static final int EVENT_LOAD = 34;
    public static final int EVENT_LOSECAPTURE = 35;
    public static final int EVENT_MOUSEDOWN = 36;
    public static final int EVENT_MOUSEENTER = 37;
    public static final int EVENT_MOUSELEAVE = 38;
    public static final int EVENT_MOUSEMOVE = 39;
    public static final int EVENT_MOUSEOUT = 40;
    public static final int EVENT_MOUSEOVER = 41;
    public static final int EVENT_MOUSEUP = 42;
    public static final int EVENT_PASTE = 43;
    public static final int EVENT_PROPERTYCHANGE = 44;
    public static final int EVENT_RESET = 45;
    public static final int EVENT_RESIZE = 46;
    public static final int EVENT_SCROLL = 47;
    public static final int EVENT_SELECT = 48;
    public static final int EVENT_SELECTIONCHANGE = 49;
    public static final int EVENT_SELECTSTART = 50;
    public static final int EVENT_STOP = 51;
    public static final int EVENT_SUBMIT = 52;
    public static final int EVENT_UNLOAD = 53;

    public static final int EVENT_DOM_FOCUSIN = 54;
    public static final int EVENT_DOM_FOCUSOUT = 55;
    public static final int EVENT_DOM_ACTIVATE = 56;

    /**
     * Ids 57 through 63 form the mutation range tested by isMutationEvent.
     */
    public static final int EVENT_DOM_SUBTREEMODIFIED = 57;
    public static final int EVENT_DOM_NODEINSERTED = 58;
    public static final int EVENT_DOM_NODEREMOVED = 59;
    public static final int EVENT_DOM_NODEREMOVEDFROMDOCUMENT = 60;
    public static final int EVENT_DOM_NODEINSERTEDINTODOCUMEN = 61;
    public static final int EVENT_DOM_ATTRMODIFIED = 62;
    public static final int EVENT_DOM_CHARACTERDATAMODIFIED = 63;

    /**
     * Counts ids 0 to 63; it must equal the length of domEventsNames, and it cannot grow past 64
     * while ids are used as bits of a long.
     */
    public static final int NUMBER_EVENTS = 64;


    /**
     * Names are kept in their canonical case for getType and supportedEvents, while lookup by name
     * goes through the lowercased domEvents table instead.
     */
    private static final String[] domEventsNames = {
        "abort",
        "activate",
        "afterprint",
        "afterupdate",
        "beforecopy",
        "beforecut",
        "beforedeactivate",
        "beforepaste",
        "beforeprint",
        "beforeunload",
        "beforeupdate",
        "blur",
        "change",
        "click",
        "contextmenu",
        "controlselect",
        "copy",
        "cut",
        "dblclick",
        "deactivate",
        "drag",
        "dragend",
        "dragenter",
        "dragleave",
        "dragover",
        "dragstart",
        "drop",
        "error",
        "focus",
        "help",
        "keydown",
        "keypress",
        "keyup",
        "layoutcomplete",
        "load",
        "losecapture",
        "mousedown",
        "mouseenter",
        "mouseleave",
        "mousemove",
        "mouseout",
        "mouseover",
        "mouseup",
        "paste",
        "propertychange",
        "reset",
        "resize",
        "scroll",
        "select",
        "selectionchange",
        "selectstart",
        "stop",
        "submit",
        "unload",
        "DOMFocusIn",
        "DOMFocusOut",
        "DOMActivate",
        "DOMSubtreeModified",
        "DOMNodeInserted",
        "DOMNodeRemoved",
        "DOMNodeRemovedFromDocument",
        "DOMNodeInsertedIntoDocument",
        "DOMAttrModified",
        "DOMCharacterDataModified"
    };

    /**
     * Ranges are inclusive: normal events are 0 to 56 and mutation events are 57 to 63, and
     * STOP_EVENT closes the whole valid range used by isValidEvent.
     */
    public static final int START_NORMAL_EVENT =  EVENT_ABORT;
    public static final int STOP_NORMAL_EVENT=  EVENT_DOM_ACTIVATE;
    public static final int START_MUTATION_EVENT =  EVENT_DOM_SUBTREEMODIFIED;
    public static final int STOP_MUTATION_EVENT = EVENT_DOM_CHARACTERDATAMODIFIED;
    public static final int STOP_EVENT = EVENT_DOM_CHARACTERDATAMODIFIED;

    //bit mask of events which bubble by default
    private static final long defaultBubble = -3475635884496788296L;

    //bit mask of events which can be canceled by default
    private static final long defaultCancel = 78019777174959857L;

    /**
     * Maps each lowercased name to its Integer id; it is filled once by the static block below and
     * only read afterwards.
     */
    private static final Hashtable domEvents = new Hashtable(NUMBER_EVENTS);

    static {
        for(int i = 0; i < domEventsNames.length; i++) {
            // Lowercasing the keys makes getEventId case-insensitive, so "DOMFocusIn" and
            // "domfocusin" both give 54.
            domEvents.put(domEventsNames[i].toLowerCase(), new Integer(i));
        }
    }

    /**
     * Stays -1 for an unknown name or an untranslated input event; such an event reports
     * "<invalid>" as its type and neither bubbles nor cancels.
     */
    private int         eventId;
    private ADOMNode    target;
    private ADOMNode    currentNode;
    private ADOMNode    relatedNode;

    private short       phase;
    private boolean     returnValue;
    private boolean     canBubble;
    private boolean     canCancel;

    /**
     * Element-relative position read by getX and getLayerX; it is set only through setX and setY.
     */
    private int objectX;
    private int objectY;
    private int screenX;
    private int screenY;
    private int clientX;
    private int clientY;
    /**
     * Set only through setPageX and setPageY; no conversion fills them.
     */
    private int pageX;
    private int pageY;

    /**
     * AWT InputEvent modifier bits; the modifier-key getters and getButtonId each test single
     * masks in this value.
     */
    private int         modifiers;
    private int         keyCode;
    private int         keyChar;
    private short       button;
    /**
     * Click count for mouse events created from AWT input; it stays -1 until set.
     */
    private int         detail = -1;

    private String      prevValue;  
    private String      newValue;
    /**
     * Also returned as the property name by getPropertyName.
     */
    private String      attrName;
    private short       attrChange;
    public boolean      locked;

    /**
     * Starts each field with a "none" meaning at -1 and the return value at true, so the default
     * action is allowed until preventDefault or setReturnValue changes it.
     */
    private CDOMEvent() {
		keyChar = -1;
		keyCode = -1;
		button = -1;
		phase = -1;
        eventId = -1;
        returnValue = true;
    }

    public CDOMEvent(String eventId) {
        // An unknown name becomes id -1, which setEventId accepts without error.
        this(getEventId(eventId));
    }

    public CDOMEvent(int eventId) {
        this();
        // Goes through setEventId so that the default bubble and cancel flags for the id are
        // applied.
        setEventId(eventId);
    }

    //from Event interface
    public final String getType() {
        // Resolves the name from the id on each call, giving "<invalid>" for any id outside 0 to
        // 63.
        return eventName(eventId);
    }

    public final EventTarget getTarget() {
        return target;
    }

    public final Node getCurrentNode() {
        return currentNode;
    }

    public final EventTarget getCurrentTarget() {
        // Returns the same field as getCurrentNode, exposed under the EventTarget type.
        return currentNode;
    }

    public final short getEventPhase() {
        return phase;
    }

    public final boolean getBubbles() {
        return canBubble;
    }

    public final boolean getCancelable() {
        return canCancel;
    }

    public final long getTimeStamp() {
        // Reads the clock on each call, so the value is not fixed when the event is created and
        // two calls can differ.
        return System.currentTimeMillis();
    }

    public final void stopPropagation() {
        // Only clears the bubble flag, which getBubbles and getCancelBubble then both report;
        // whoever dispatches the event must check that flag to stop.
        canBubble = false;
    }

    public final void preventDefault() {
        // Has no effect on a non-cancelable event, so getReturnValue stays true there;
        // setReturnValue has no such check.
        if (canCancel)
            returnValue = false;
    }

    public final void initEvent(String eventTypeArg,
                               boolean canBubbleArg,
                               boolean cancelableArg) {
        // Unlike setEventId, this replaces the default flags with the given ones and leaves
        // returnValue as it was; an unknown type gives id -1.
        eventId = getEventId(eventTypeArg);
        canBubble = canBubbleArg;
        canCancel = cancelableArg;
    }

    //from UIEvent interface
    public final AbstractView getView() {
        // Without a target there is no document to ask, so the view is null.
        if (target == null)
            return null;
        return target.getDocument().getDefaultView();
    }

    public final int getDetail() {
        return detail;
    }

    public final void initUIEvent(String typeArg,
                                boolean canBubbleArg,
                                boolean cancelableArg,
                                AbstractView viewArg,
                                int detailArg){
        initEvent(typeArg, canBubbleArg, cancelableArg);
        detail = detailArg;
    }

    //from MouseEvent interface
    public final int getScreenX() {
        return screenX;
    }

    public final int getScreenY() {
        return screenY;
    }

    public final int getClientX() {
        return clientX;
    }

    public final int getClientY() {
        return clientY;
    }

    public final boolean getCtrlKey() {
        // True when the CTRL bit is set in modifiers, whether that bit came from createEvent,
        // setModifiers or initMouseEvent.
        return (modifiers & InputEvent.CTRL_MASK) != 0;
    }

    public final boolean getShiftKey() {
        return (modifiers & InputEvent.SHIFT_MASK) != 0;
    }

    public final boolean getAltKey() {
        return (modifiers & InputEvent.ALT_MASK) != 0;
    }

    public final boolean getMetaKey() {
        return (modifiers & InputEvent.META_MASK) != 0;
    }

    public final short getButton() {
        return button;
    }

    public final Node getRelatedNode() {
        return relatedNode;
    }

    public final EventTarget getRelatedTarget() {
        return relatedNode;
    }

    public final void initMouseEvent(String typeArg,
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
                               EventTarget relatedTargetArg) {
        initUIEvent(typeArg, canBubbleArg, cancelableArg, viewArg, detailArg);
        screenX = screenXArg;
        screenY = screenYArg;
        clientX = clientXArg;
        clientY = clientYArg;
        // Flags are ORed into modifiers, so a false argument leaves in place any bit that was
        // already set.
        if (ctrlKeyArg)
            modifiers |= InputEvent.CTRL_MASK;
        if (altKeyArg)
            modifiers |= InputEvent.ALT_MASK;
        if (shiftKeyArg)
            modifiers |= InputEvent.SHIFT_MASK;
        if (metaKeyArg)
            modifiers |= InputEvent.META_MASK;
        button = buttonArg;
        // The cast accepts an ADOMNode or null; any other EventTarget throws ClassCastException.
        relatedNode = (ADOMNode)relatedTargetArg;
    }

    //from MutationEvent interface
    public final String getPrevValue() {
        return prevValue;
    }

    public final String getNewValue() {
        return newValue;
    }

    public final short getAttrChange() {
        return attrChange;
    }

    public final String getAttrName() {
        return attrName;
    }

    public final void initMutationEvent(String typeArg,
                                     boolean canBubbleArg,
                                     boolean cancelableArg,
                                     Node relatedNodeArg,
                                     String prevValueArg,
                                     String newValueArg,
                                     String attrNameArg,
                                     short attrChangeArg){
        initEvent(typeArg, canBubbleArg, cancelableArg);
        // As in initMouseEvent, the cast requires an ADOMNode or null.
        relatedNode = (ADOMNode)relatedNodeArg;
        prevValue = prevValueArg;
        newValue = newValueArg;
        attrName = attrNameArg;
        attrChange = attrChangeArg;
    }

    //IE enhancements

    public final boolean getCancelBubble() {
        // The IE cancelBubble flag is the inverse of the DOM bubble flag and shares its storage,
        // so setCancelBubble(true) has the same effect as stopPropagation.
        return !canBubble;
    }

    public final void setCancelBubble(boolean bubble) {
        canBubble = !bubble;
    }

    public final boolean getReturnValue(){
        return returnValue;
    }

    public final void setReturnValue(boolean value) {
        returnValue = value;
    }

    public final String getPropertyName() {
        return attrName;
    }

    public final ADOMNode getSrcElement() {
        // A text node target is reported as its parent element; any other target, or null, is
        // returned as is.
        return (target != null && target.getNodeType() == Node.TEXT_NODE)
            ? target.getParentElement()
            : target;
    }
    
    public final ADOMNode getToElement() {
        // The to and from elements are both the source element here; the related node is not
        // consulted.
        return getSrcElement();
    }

    public final ADOMNode getFromElement() {
        return getSrcElement();
    }

    //internal
        
    public final void setButton(short buttonArg) {
        button = buttonArg;
    }

    public final int getModifiers() {
        return modifiers;
    }

    public final void setModifiers(int modifiersArg) {
        modifiers = modifiersArg;
        // The button is derived again from the new modifiers and overwrites any value set by
        // setButton; with no button mask it becomes -1.
        button = getButtonId(modifiersArg);
    }

    //Netscape compatible methods

    public final int getWhich() {
        // Key events report the character; all others report the button shifted by one, so left,
        // middle and right give 1, 2 and 3, and no button (-1) gives 0.
        return (eventId == EVENT_KEYDOWN
                || eventId == EVENT_KEYPRESS
                || eventId == EVENT_KEYUP)
                    ? this.keyChar
                    : button + 1;
    }

    public final int getPageX() {
        return pageX;
    }

    public final void setPageX(int value) {
        pageX = value;
    }

    public final int getPageY() {
        return pageY;
    }

    public final void setPageY(int value) {
        pageY = value;
    }

    public final int getLayerX() {
        // Layer and x coordinates read the same stored value.
        return objectX;
    }

    public final int getLayerY() {
        return objectY;
    }

    public final int getX() {
        return objectX;
    }

    public final void setX(int value) {
        objectX = value;
    }

    public final int getY() {
        return objectY;
    }

    public final void setY(int value) {
        objectY = value;
    }

    //extended methods for CDOMEvent
    public final int getKeyCode() {
        return keyCode;
    }

    public final void setKeyCode(int value) {
        keyCode = value;
    }

    //static methods
    public static final int getSupportedEventId(String eventName, long supportedEvents) {
        // Only names that start with "on" and are longer than that prefix are considered. The rest
        // of the name is looked up as is, so it matches only when already lowercase: for example,
        // "onclick" gives 13 when bit 13 of supportedEvents is set, and -1 otherwise.
        if (eventName == null || eventName.length() < 3 || !eventName.startsWith("on")) {
            return -1;
        }
        Integer eventId = (Integer)domEvents.get(eventName.substring(2));
        if (eventId != null) {
            return hasEvent(eventId.intValue(), supportedEvents) ? eventId.intValue() : -1;
        }
        return -1;
    }

    public static final int getEventId(String eventName) {
        if (eventName == null)
            return -1;

        // Lowercasing here pairs with the lowercased keys of domEvents.
        Integer eventId = (Integer)domEvents.get(eventName.toLowerCase());
        if (eventId != null) {
            return eventId.intValue();
        }
        return -1;
    }

    public static final boolean isValidEvent(int eventId) {
        // Uses the same inclusive bounds, 0 to 63, as eventName and hasEvent.
        return eventId >= EVENT_ABORT && eventId <= STOP_EVENT;
    }

    public static final boolean isNormalEvent(int eventId) {
        return eventId >= EVENT_ABORT && eventId <= STOP_NORMAL_EVENT;
    }

    public static final boolean isMutationEvent(int eventId) {
        return eventId >= START_MUTATION_EVENT && eventId <= STOP_MUTATION_EVENT;
    }

    public static final short getButtonId(int modifiers) {
        // Masks are checked in the order left, middle, right, and the first match wins, so
        // modifiers with both the BUTTON1 and BUTTON3 bits give BUTTON_LEFT.
        if((modifiers & InputEvent.BUTTON1_MASK) != 0)
            return BUTTON_LEFT;
        if((modifiers & InputEvent.BUTTON2_MASK) != 0)
            return BUTTON_MIDDLE;
        if((modifiers & InputEvent.BUTTON3_MASK) != 0)
            return BUTTON_RIGHT;
        return -1;
    }

    /* extended */

    public final int getEventId() {
        return eventId;
    }

    public final void setPrevValue(String value) {
        prevValue = value;
    }

    public final void setNewValue(String value) {
        newValue = value;
    }

    public final void setAttrName(String name) {
        attrName = name;
    }

    public final int getKeyChar() {
        return keyChar;
    }

    public final void setKeyChar(int value) {
        keyChar = value;
    }

    public final void setEventPhase(short mode) {
        phase = mode;
    }

    public final void setEventId(int eventId) {
        this.eventId = eventId;
        // Setting an id resets the return value and reloads both flags from the default masks,
        // which discards earlier initEvent or stopPropagation changes.
        returnValue = true;
        canBubble = hasEvent(eventId, defaultBubble);
        canCancel = hasEvent(eventId, defaultCancel);
    }

    public final void setCurrentNode(ADOMNode node) {
        currentNode = node;
    }

    public final void setTarget(ADOMNode target) {
        this.target = target;
    }

    public final ADOMNode getTargetNode() {
        return target;
    }

    public final boolean isLocked() {
        // Only reads the public locked field, which callers may also set directly.
        return locked;
    }

    public String toString() {
        // Any id outside 0 to 63, including -1, prints a fixed text instead of fields.
        if (!isValidEvent(eventId))
            return "invalid CDOMEvent";

        StringBuffer out = new StringBuffer("[type=").append(getType());
        switch(eventId) {
            case EVENT_CLICK:
            case EVENT_DBLCLICK:
            case EVENT_DRAG:
            case EVENT_MOUSEDOWN:
            case EVENT_MOUSEMOVE:
            case EVENT_MOUSEOUT:
            case EVENT_MOUSEOVER:
            case EVENT_MOUSEUP:
                // Mouse types print their coordinates, detail as the click count, the button name
                // when it is one of the three codes, and each modifier key that is set.
                out.append(",objectX=").append(objectX);
                out.append(",objectY=").append(objectY);
                out.append(",screenX=").append(screenX);
                out.append(",screenY=").append(screenY);
                out.append(",clientX=").append(clientX);
                out.append(",clientY=").append(clientY);
                out.append(",clickCount=").append(detail);
                if (button == BUTTON_LEFT)
                    out.append(",button=LEFT");
                else if (button == BUTTON_MIDDLE)
                    out.append(",button=MIDDLE");
                else if (button == BUTTON_RIGHT)
                    out.append(",button=RIGHT");
                if (getShiftKey())
                    out.append(",SHIFT");
                if (getAltKey())
                    out.append(",ALT");
                if (getCtrlKey())
                    out.append(",CTRL");
                if (getMetaKey())
                    out.append(",META");
                break;
            case EVENT_KEYDOWN:
            case EVENT_KEYPRESS:
            case EVENT_KEYUP:
                out.append(",keyCode=").append(keyCode);
                // keyChar is printed as a char, so the -1 default shows as the char value 0xFFFF.
                out.append(",keyChar=").append((char)keyChar);
                if (getShiftKey())
                    out.append(",SHIFT");
                if (getAltKey())
                    out.append(",ALT");
                if (getCtrlKey())
                    out.append(",CTRL");
                if (getMetaKey())
                    out.append(",META");
                break;
        }
        out.append("]");
        return out.toString();
    }

    //static
    public static final CDOMEvent copyEvent(CDOMEvent event) {
        CDOMEvent clone = null;
        try {
            // Object.clone copies fields shallowly, so the copy shares its target, current and
            // related nodes with the original; only returnValue is reset, while phase and the
            // bubble flag are kept.
            clone = (CDOMEvent)event.clone();
            clone.returnValue = true;
        }
        catch(Throwable t) {
        }
        // A null event fails inside the try and yields null, as does any other failure.
        return clone;
    }

    public static final CDOMEvent createEvent(InputEvent event, CDOMEvent newEvent) {
        // A passed-in event is reused and only the fields below are overwritten; the others keep
        // their previous values.
        if (newEvent == null)
            newEvent = new CDOMEvent();

        // Modifiers are copied for every input event, even one that is neither key nor mouse; such
        // an event gets no id from this method.
        newEvent.modifiers = event.getModifiers();
        if (event instanceof KeyEvent) {
            KeyEvent keyEvent = (KeyEvent)event;
            newEvent.keyCode = keyEvent.getKeyCode();
            newEvent.keyChar = keyEvent.getKeyChar();
            // AWT key ids map to keydown, keypress and keyup; any other id is passed to setEventId
            // unchanged.
            int id = keyEvent.getID();
            if (id == KeyEvent.KEY_TYPED)
                id = EVENT_KEYPRESS;
            else if (id == KeyEvent.KEY_RELEASED)
                id = EVENT_KEYUP;
            else if (id == KeyEvent.KEY_PRESSED)
                id = EVENT_KEYDOWN;
            // setEventId runs last so that the default bubble and cancel flags and the return
            // value match the translated id.
            newEvent.setEventId(id);
        }
        else if (event instanceof java.awt.event.MouseEvent) {
            java.awt.event.MouseEvent mouseEvent = (java.awt.event.MouseEvent)event;
            newEvent.detail = mouseEvent.getClickCount();
            newEvent.button = CDOMEvent.getButtonId(event.getModifiers());
            // The component's on-screen origin is added to the component-relative point; if the
            // component is absent, not showing or throws, the origin stays (0, 0) and screen
            // equals client. For example, a component at (100, 50) and a point at (10, 20) give
            // screen (110, 70).
            Point p = new Point(0, 0);
            Component component = event.getComponent();
            try {
                if (component != null && component.isShowing())
                    p = component.getLocationOnScreen();
            }
            catch(Exception ex) {
            }
            newEvent.clientX = mouseEvent.getX();
            newEvent.clientY = mouseEvent.getY();
            newEvent.screenX = p.x + newEvent.clientX;
            newEvent.screenY = p.y + newEvent.clientY;
            // A click count of exactly 1 gives click, and any other count, such as 2 or 3, gives
            // dblclick; entered and exited map to mouseover and mouseout, and unmatched ids pass
            // through unchanged.
            int id = mouseEvent.getID();
            if (id == java.awt.event.MouseEvent.MOUSE_PRESSED)
                id = EVENT_MOUSEDOWN;
            else if (id == java.awt.event.MouseEvent.MOUSE_RELEASED)
                id = EVENT_MOUSEUP;
            else if (id == java.awt.event.MouseEvent.MOUSE_CLICKED)
                id = newEvent.detail == 1 ? EVENT_CLICK : EVENT_DBLCLICK;
            else if (id == java.awt.event.MouseEvent.MOUSE_MOVED)
                id = EVENT_MOUSEMOVE;
            else if (id == java.awt.event.MouseEvent.MOUSE_ENTERED)
                id = EVENT_MOUSEOVER;
            else if (id == java.awt.event.MouseEvent.MOUSE_EXITED)
                id = EVENT_MOUSEOUT;
            else if (id == java.awt.event.MouseEvent.MOUSE_DRAGGED)
                id = EVENT_DRAG;
            newEvent.setEventId(id);
        }
        return newEvent;
    }

    public static final String eventName(int eventType) {
        // Out-of-range ids, including -1, give "<invalid>" instead of an array index error.
        return eventType >= EVENT_ABORT && eventType < NUMBER_EVENTS
                  ? domEventsNames[eventType]
                  : "<invalid>";
    }

    public static boolean hasEvent(int eventId, long registered) {
        // Reads bit eventId of the mask; for example, id 13 with a mask of 1L << 13 gives true.
        // Ids outside 0 to 63 give false, which also keeps the shift in range.
        return eventId >= EVENT_ABORT && eventId < NUMBER_EVENTS
                ? (int)((registered >> eventId) & 1L) == 1
                : false;
    }

    public static String supportedEvents(long registered) {
        StringBuffer out = new StringBuffer();
        // Lists names in id order, each followed by a comma, including the last; a zero mask lists
        // no names.
        for(int i = 0; i < NUMBER_EVENTS; i++) {
            if (((int)((registered >> i) & 1L)) == 1)
                out.append(domEventsNames[i]).append(',');
        }
        return out.toString();
    }
}
