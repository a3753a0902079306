/*
 * Turns a stream of step values into whole percentages and notifies observers only when the
 * percentage changes, reusing one event object that carries the tag and current value. Call
 * init(steps, tag) first; completed() then pushes the value to 100.
 */
package axs.util;

import java.util.Observable;

public class Progress extends Observable {
    
    private long counter = 0;
    private long progress = 0;
    private final ProgressEvent pe = new ProgressEvent();
    
    public Progress() {
        this(0,null);
    }
    
    public Progress(long steps, String tag) {
        init(steps,tag);
    }
    
    /**
     * With steps=1000, counter is 10, so value 455 gives 1+45=46%; fewer than 100 steps leaves
     * counter 0, and every value is then ignored.
     */
    public void setValue(long value) {
        if (counter ==0 ) return;
        long percent = Math.min(1+value/counter,100);
        if (progress == percent) {
            return;
        }
        progress = percent;
        setChanged();
        pe.value = progress;
        notifyObservers(pe);
    }
    
    public void completed() {
        setValue(counter*99);
    }
    
    public void init() {
        setValue(0);
    }
    
    public void init(long steps, String tag) {
        counter = steps/100;
        pe.message = (tag == null?"":tag);
        // Setting -1 makes the next setValue count as a change, even at 1%.
        progress = -1;
    }
    
    public class ProgressEvent {
        public String message;
        public long value;
        public String toString() {
            return message+": "+value+"%";
        }
    }
}
