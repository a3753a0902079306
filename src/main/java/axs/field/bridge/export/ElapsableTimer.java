/*
 * Wraps a SmartTimer so that once it reports elapsed, or setElapsed is called, isElapsed keeps
 * returning true until reset clears both the flag and the timer.
 */
package axs.field.bridge.export;

import axs.util.SmartTimer;

class ElapsableTimer {
    private final SmartTimer timer;
    private boolean elapsed;
    
    ElapsableTimer(int progressive, int limit) {
        this.elapsed = false;
        this.timer   = new SmartTimer(progressive, limit);
    }
    
    @Override
    public String toString(){
        return this.timer.toString();
    }
    
    public boolean isElapsed(){
        if (this.elapsed) return true;
        if (this.timer.isElapsed()) this.elapsed = true;
        return this.elapsed;
    }
    
    public void reset(){
        this.timer.reset();
        this.elapsed = false;
    }
    
    public void setElapsed(){
        this.elapsed = true;
    }    
}
