/*
 * An LN01 box that forwards tamper alarms to bound sensors instead of keeping them itself. The
 * constructor sets the number of slots (2 by default; a negative count becomes 0). The box tamper
 * for input i goes to slot 2i and the input tamper to slot 2i+1. Sensors fill the slots through
 * bindObject, using their 1-based port index, and a sensor that gets replaced is asked to unbind.
 * unlink asks every bound sensor to unbind.
 */
package axs.field.objects.physical;

import axs.interfaces.linkable.FdLonLinkable;
import axs.interfaces.remote.IndexedTamperedSensor;
import axs.interfaces.visible.FD_LN01CVisibleCommand;
import axs.object.beans.BaseBeanPublisher;

/**
 * LN01C box version; tamper alarms are redirected to the bound sensors.
 * 
 */
public class FdLn01C extends FdLn01 implements FD_LN01CVisibleCommand, FdLonLinkable {
    
    /**
     * Slot k holds the sensor for port index k+1, or null when nothing is bound to it.
     */
    private final IndexedTamperedSensor[] tampered;
    private final int maxIndexSupported;
    
    public FdLn01C() {
        this(2);
    }
    
    protected FdLn01C(int tamperOutputs) {
        this.tampered = new IndexedTamperedSensor[Math.max(0, tamperOutputs)];
        // The maximum index is computed as half the slot count, rounded up, minus one. With 2
        // slots, (3/2)-1 = 0; with 3 slots, (4/2)-1 = 1; with 0 slots it is -1.
        maxIndexSupported =  (((tampered.length + 1) / 2) - 1);
    }
    
    @Override
    protected boolean isOutputUnknownOnTamperUnknown() {
        return true;
    }
    
    @Override
    protected final int getMaxIndexSupported() {
        return maxIndexSupported;
    }
    
    // box tamper on even slots, input tamper on odd slots
    @Override
    protected final void setTamperBoxAlarm(boolean newState, int inputIndex) {
        // For example, the box tamper for input 1 goes to slot 2, and the input tamper for input 1
        // goes to slot 3.
        redirectTamperAlarm(newState, inputIndex * 2);
    }

    @Override
    protected final void setTamperAlarm(boolean newState, int inputIndex) {
        redirectTamperAlarm(newState, (inputIndex * 2) + 1);
    }

    protected void redirectTamperAlarm(boolean newState, int inputIndex) {        
        try {
            // An index outside the slot array, or an empty slot, is silently ignored. Any error
            // from the sensor is logged rather than thrown.
            if ( inputIndex>=0 && inputIndex<tampered.length ) {
                IndexedTamperedSensor bound = tampered[inputIndex];        
                if ( bound!=null ) bound.setTamperAlarm(newState);
            }
        } catch ( Throwable th ) {
            error(th);
        }
    }

    @Override
    public void bindObject(BaseBeanPublisher sender) {        
        try {
            // The base binding runs for every sender, not only for tamper sensors.
            super.bindObject(sender); 
            if ( sender instanceof IndexedTamperedSensor ) {
                IndexedTamperedSensor candidate = (IndexedTamperedSensor)sender;
                byte index = candidate.getPortIndex();
                // Only port indexes from 1 up to the slot count are accepted; 0, negative values
                // and larger indexes are not stored.
                if ( index>0 && index<=tampered.length ) {
                    if ( isDebug() ) debug(addName("BINDING " + candidate));
                    // Binding the same sensor again changes nothing. A different sensor already in
                    // the slot is asked to unbind from this box before it is replaced.
                    if ( tampered[index-1]!=candidate ) {
                        if ( tampered[index-1]!=null ) 
                            tampered[index-1].unbindObject(this);
                        tampered[index-1] = candidate;
                    }
                }
            }
        } catch ( Throwable th ) {
            error(th);
        }
    }

    @Override
    public void unbindObject(BaseBeanPublisher sender) {
        super.unbindObject(sender);
        if ( sender instanceof IndexedTamperedSensor ) {
            // Only the first slot holding this sender is cleared.
            forIndex:
            for ( int index=0; index<tampered.length; index++ ) {
                if ( tampered[index]==sender ) {
                    tampered[index] = null;
                    if ( isDebug() ) debug(addName("UNBOUND " + sender));
                    break forIndex;
                }
            }
        }
    }
    
    @Override
    public void unlink() {
        super.unlink();
        // Each bound sensor is asked to unbind, and errors are logged one sensor at a time so a
        // single failure does not stop the loop. The array itself is not cleared here.
        for ( int index=0; index<tampered.length; index++ )
            if ( tampered[index]!=null ) {
                try { tampered[index].unbindObject(this); }
                catch ( Throwable ignore ) { error(ignore); }
            }
    }

}
