/*
 * Combines several CEI application handlers into one. Each request is first checked by the
 * authentication layer and then offered to the child handlers in turn until one returns a reply.
 * When no child replies, an empty outgoing packet is returned. On every request, and on every call
 * to getMessageCounter or getTimeStamp, each child is read again into a HandlerSelector snapshot.
 * When the settings allow it and some child has queued messages, the snapshots are sorted by
 * message counter. Children are added through addHandlers, which swaps in a new array, and
 * communication-failure changes are passed down to every child.
 */
package axs.field.bridge.sec.cei.handlers;

import axs.field.bridge.sec.cei.ProtocolHandler;
import axs.field.bridge.sec.cei.handlers.server.CeiMessageCreator;
import axs.field.bridge.sec.cei.handlers.server.CeiMessageCreatorProxy;
import axs.field.bridge.sec.cei.packet.IncomingPacket;
import axs.field.bridge.sec.cei.packet.OutgoingPacket;
import axs.field.bridge.sec.cei.protocol.AuthenticationLayer;
import axs.field.bridge.sec.cei.protocol.messages.application.EmptyOutgoingPacket;
import axs.util.ArrayUtils;
import axs.util.MathUtils;
import axs.util.ObjectUtils;
import axs.util.TextUtils;
import axs.util.properties.AcSettings;
import axs.util.time.TimeUtils;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Note that there is no locking/synchronization mechanism in queue of CEI Application Handlers.
 */
public class BaseApplicationHandler
    extends CeiMessageCreatorProxy
    implements CeiApplicationHandler
{
    /**
     * Read once at class load. Sorting happens only when this is set and at least one child
     * reports a message counter other than Long.MAX_VALUE.
     */
    private static final boolean SORT = AcSettings.isCeiHandlerSorted();
    /**
     * When set, every sort pass updates the protocol handler's fast flag to show whether any child
     * has queued messages.
     */
    private static final boolean FAST = AcSettings.isCeiHandlerSetFast();

    private final AuthenticationLayer authenticator;
    /**
     * May be null; then the fast flag is never updated.
     */
    private final ProtocolHandler protocolHandler; // optional...
    /**
     * Starts empty and is replaced, never changed in place, through setHandlers. The order of
     * addition is the order used when no sort takes place.
     */
    private CeiApplicationHandler[] handlersArray = new CeiApplicationHandler[0];
    private boolean communicationFailure = false;
    
    /**
     * Configured seconds converted to milliseconds, so 10 gives 10000. A child whose first queued
     * message is younger than this counts as having a pending message.
     */
    private static final int MESSAGE_TIMEOUT_MILLIS = AcSettings.getCeiMessageTimeout(10) * 1000;
    
    public BaseApplicationHandler(CeiMessageCreator msgCreator,
        AuthenticationLayer authenticationLayer,
        ProtocolHandler protocolHandler)
    {
        super(msgCreator);
        this.authenticator = authenticationLayer;
        this.protocolHandler = protocolHandler;
    }

    @Override
    public long getMessageCounter() {
        // Reports the counter of the child placed first. With no children it returns
        // Long.MAX_VALUE, the same value a child with nothing queued reports.
        HandlerSelector[] sorted = sortByMessageCounter();
        return (sorted.length > 0) ? sorted[0].messageCounter: Long.MAX_VALUE;
    }
    
    @Override
    public long getTimeStamp() {
        HandlerSelector[] sorted = sortByMessageCounter();
        return (sorted.length > 0) ? sorted[0].timeStamp: Long.MAX_VALUE;
    }

    @Override
    public OutgoingPacket getResponse(IncomingPacket input) {
        boolean authenticated = authenticator.isAuthenticated(input);
        if (isDeepDebug() || !IncomingPacket.isEmpty(input)) debug("REQUEST: " + input + "(authenticated:" + authenticated + ")");
        // An unauthenticated request is never passed to any child, but it still gets the empty
        // packet below.
        if (authenticated) {
            HandlerSelector[] sorted = sortByMessageCounter();
            for (int i=0;i<sorted.length;i++) {
                CeiApplicationHandler handler = sorted[i].handler;
                // A child answers null when the request is not for it, so the next child in order
                // is tried.
                OutgoingPacket output = handler.getResponse(input);
                if (output != null) {
                    debug("REPLY FROM " + handler + ": " + output.getDataPacket());
                    return output;
                }
                if (IncomingPacket.isPolling(input)) {
                    // On a poll, a child that gave no reply but holds a message younger than the
                    // timeout stops the search, so later children cannot send ahead of it.
                    if (sorted[i].hasPendingMessage()) {
                        error(handler + " HAS PENDING MESSAGE(S).");
                        break; // we do not check others...
                    }   
                }
                if (isDeepDebug()) debug("NO REPLY FROM " + handler);
            }
        } else {
            error("REQUEST: " + input + " IS NOT AUTHENTICATED.");
        }
        // return (EMPTY) output...
        boolean isRepeated = (input == null) || input.isEmptyPacket() || input.isPollingPacket();
        return new EmptyOutgoingPacket(this, this, isRepeated);
    }
    
    private HandlerSelector[] sortByMessageCounter() {
        CeiApplicationHandler[] handlers = getHandlers();
        HandlerSelector[] selectors = new HandlerSelector[handlers.length];
        boolean sort = false;
        boolean fast = false;
        // Each child's time stamp and counter are read once into a selector, so sorting and the
        // pending check work on one snapshot per request.
        for (int i=0;i<selectors.length;i++) {
            long timeStamp = handlers[i].getTimeStamp();
            long messageCounter = handlers[i].getMessageCounter();
            if (messageCounter != Long.MAX_VALUE) {
                if (SORT) sort = true;
                if (FAST) fast = true;
            }
            selectors[i] = new HandlerSelector(messageCounter, timeStamp, handlers[i]);
        }
        // Runs on every pass when FAST is set, so the fast flag is also switched off once no child
        // has queued messages.
        if (FAST && (protocolHandler != null)) protocolHandler.setFast(fast);
        if (sort) {
            Arrays.sort(selectors, handlerComparator);
            debug("SORTED: " + ArrayUtils.toString(selectors, false, false));
        } else if (isDeepDebug()) {
            debug("UNSORTED: " + ArrayUtils.toString(selectors, false, false));
        }
        return selectors;
    }
    /**
     * Raw Comparator wrapper that lets Arrays.sort order the selectors through
     * HandlerSelector.compareTo.
     */
    final Comparator handlerComparator = 
        new Comparator() {
            @Override
            public int compare(Object obj1, Object obj2) {
                return ((HandlerSelector) obj1).compareTo((HandlerSelector) obj2);
            }
        };
    static class HandlerSelector implements Comparable {
        final long timeStamp;
        final long messageCounter;
        final CeiApplicationHandler handler;

        public HandlerSelector(long messageCounter, long timeStamp, CeiApplicationHandler handler) {
            this.messageCounter = messageCounter;
            this.timeStamp = timeStamp;
            this.handler = handler;
        }

        @Override
        public int compareTo(Object obj2) {
            // Only a negative result of the basic comparison falls through to comparing message
            // counters; zero or positive results are returned as they are.
            int basicCompareTo = ObjectUtils.basicCompareTo(this, obj2);
            if (basicCompareTo >= 0) return basicCompareTo;
            HandlerSelector h2 = (HandlerSelector) obj2;
            return MathUtils.compareTo(messageCounter, h2.messageCounter);
        }
        
        @Override
        public String toString() {
            // Long.MAX_VALUE means the child has nothing queued and is printed as N/A.
            String msg = (messageCounter == Long.MAX_VALUE) ? "N/A": Long.toString(messageCounter);
            String time = (timeStamp == Long.MAX_VALUE) ? "N/A": TextUtils.getPreciseTime(timeStamp);
            return "[" + TextUtils.getName(handler) + "," + msg + "," + time + "]";
        }
        
        public boolean hasPendingMessage() {
            return ! TimeUtils.isElapsed(timeStamp, MESSAGE_TIMEOUT_MILLIS);
        }
    }
    
    /**
     * Appends the non-null handlers after the existing ones. A null or empty array, or one holding
     * only nulls, leaves the list unchanged.
     */
    protected final void addHandlers(CeiApplicationHandler[] handlers) {
        if (handlers == null) return;
        if (handlers.length == 0) return;
        // not to put null objects in queue...
        int size = 0;
        for (int i=0;i<handlers.length;i++) if (handlers[i] != null) size++;
        if (size == 0) return;
        CeiApplicationHandler[] previous = getHandlers();
        CeiApplicationHandler[] current;
        // With no nulls the whole array is merged. Otherwise the array is grown and the non-null
        // entries are copied in from the old length onward, so two existing handlers plus [a,
        // null, b] put a and b in slots 2 and 3.
        if (size == handlers.length) {
            current = (CeiApplicationHandler[]) ArrayUtils.merge(previous, handlers);
        } else {
            int pos = previous.length;
            current = (CeiApplicationHandler[]) ArrayUtils.grow(previous, size);
            for (int i=0;i<handlers.length;i++) if (handlers[i] != null) current[pos++] = handlers[i];
        }
        setHandlers(current);
    }
    
    @Override
    public void setCommunicationFailure(boolean communicationFailure) {
        // Only a real change is passed down, and it reaches each child held at that moment.
        if (this.communicationFailure == communicationFailure) return;
        this.communicationFailure = communicationFailure;
        CeiApplicationHandler[] handlers = getHandlers();
        for (int i=0;i<handlers.length;i++)
            handlers[i].setCommunicationFailure(communicationFailure);
    }
    
    @Override
    public byte getNextMessageNumber() {
        throw new UnsupportedOperationException("Method getNextMessageNumber() is unsupported.");
    }
    @Override
    public byte getProcessId() {
        throw new UnsupportedOperationException("Method getProcessId() is unsupported.");
    }
    @Override
    public byte getProtocolVersion() {
        throw new UnsupportedOperationException("Method getProtocolVersion() is unsupported.");
    }
    
    private CeiApplicationHandler[] getHandlers() {
        return handlersArray;
    }

    private void setHandlers(CeiApplicationHandler[] handlers) {
        // A null array is ignored, so the handler list is never null.
        if (handlers != null) this.handlersArray = handlers;
    }
    
}
