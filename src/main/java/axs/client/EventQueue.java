/*
 * Keeps system events in a fixed-size circular queue and serializes them in its own format: the
 * overflow flag, a count, then for each event its type byte followed by the event's own data. The
 * overflow flag is sticky: put sets it when an event arrives while the queue is full, and only
 * resetOverflow clears it. Writing also empties the queue. The no-argument constructor leaves the
 * queue null until readExternal builds one.
 */
package axs.client;

import axs.client.event.SystemEvent;
import axs.client.event.SystemEventFactory;
import axs.util.collection.ICircularQueue;
import axs.util.collection.QueueFactory;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.UnmarshalException;
import java.util.Collection;

public class EventQueue implements Externalizable, EventQueueView {
    
    static final long serialVersionUID = 3002986403059485914L;

    private ICircularQueue queue;
    
    private boolean overflow = false;
    
    public EventQueue(int size) {
        this.queue = QueueFactory.getCircularQueue(size);
    }
    
    public EventQueue() {
    }
    
    @Override
    public synchronized void writeExternal(ObjectOutput out) throws IOException {
        writeExternalNew(out);
    }
    
    public synchronized void clear() {
        queue.clear();
    }
    
    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        readExternalNew(in);
    }
    
    /**
     * Returns the overflow state after the insert, which stays true for every later put until
     * resetOverflow.
     */
    public synchronized boolean put(SystemEvent evt) {
        if(queue.isFull()) {
            overflow = true;
        }
        queue.put(evt);
        return overflow;
    }
    
    public synchronized void resetOverflow() {
        overflow = false;
    }
    
    @Override
    public Collection events() {
        return queue.values();
    }
    
    @Override
    public int size() {
        return queue.size();
    }
    
    public boolean isOverflow() {
        return overflow;
    }
    
    private void writeExternalNew(ObjectOutput out) throws IOException {
        
        // write overflow
        out.writeBoolean(isOverflow());
        
        // write queue size
        out.writeInt(queue.size());
        
        // write queue custom elements
        for(Object evt : queue.values()) {
            
            // write class-descriptor
            out.writeByte(((SystemEvent)evt).getEventType());
            
            // write element
            ((SystemEvent)evt).writeExternal(out);
        }
        
        // Because of this clear, serializing the same instance a second time sends an empty queue.
        queue.clear();
    }
    
    private void readExternalNew(ObjectInput in) throws IOException, UnmarshalException, ClassNotFoundException {
        
        // read overflow
        this.overflow = in.readBoolean();
        
        // read queue size
        int size = in.readInt();
        // The new queue is sized to the event count just read from the stream.
        queue = QueueFactory.getCircularQueue(size);
        SystemEvent evt = null;
        
        // read queue custom elements
        for(int i = 0; i < size; i++) {
            // The type byte written before each event picks which event class the factory creates,
            // so the reader must consume fields in the writer's order.
            evt = null;
            // read class descriptor
            evt = SystemEventFactory.createEvent(in.readByte());
            // read element
            evt.readExternal(in);
            // put only ever sets overflow to true, so a true flag read from the stream is kept.
            put(evt);
        }
    }
}
