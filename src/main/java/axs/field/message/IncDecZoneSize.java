/*
 * Asks for a zone's size to be incremented or decremented. The inc flag travels as the Boolean
 * payload and is read back by isInc, while zone id, time and propagate sit in final fields.
 * hashCode, compareTo and toString are built from these fields, with compareTo deferring to the
 * parent's ordering first.
 */
package axs.field.message;

import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.collection.hashcode.builder.HashCodeBuilder;
import axs.util.message.Message;

public class IncDecZoneSize extends Message {
    
    private final long time;
    private final int zoneId;
    private final boolean propagate;
    
    public IncDecZoneSize(Object sender,int zoneId,long time,boolean inc,boolean propagate) {
        super(524293,sender,new Boolean(inc));
        this.zoneId = zoneId;
        this.time = time;
        this.propagate = propagate;
    }//IncDecZoneSize
    
    public boolean isInc() {
        return ((Boolean)getMessage()).booleanValue();
    }//isInc
    
    public long getTime() {
        return time;
    }//getTime
    
    public int getZoneId() {
        return zoneId;
    }//getZoneId
    
    public boolean isPropagate() {
        return propagate;
    }//isPropagate

    @Override
    public int hashCode() {
        // The inc flag is left out of the hash, so an increment and a decrement for the same zone,
        // time and propagate setting share a hash code.
        return new HashCodeBuilder(43,877).append(time).append(zoneId).append(propagate)
                .toHashCode();
    }//hashCode
    
    @Override
    public int compareTo(Object o) {
        // Time, then zone id, then propagate decide the order only when the parent comparison
        // ties; the cast then requires o to be an IncDecZoneSize, or a ClassCastException is
        // thrown.
        int result = super.compareTo(o);
        if(result!=0) return result;
        IncDecZoneSize e = (IncDecZoneSize)o;
        result = MathUtils.compareTo(time,e.time);
        if(result!=0) return result;
        result = MathUtils.compareTo(zoneId,e.zoneId);
        if(result!=0) return result;
        return MathUtils.compareTo(propagate,e.propagate);
    }//compareTo
    
    @Override
    public String toString() {
        // Example: a decrement for zone 7 with propagate false, sent and dispatched by the same
        // object, prints DEC[ZONE#7,<time>,NOT-PROPAGATE,sender=...] with no dispatcher part.
        return (isInc()?"INC":"DEC")+"[ZONE#"+getZoneId()+","+
                TextUtils.getPreciseTime(time)+","+
                (propagate?"PROPAGATE":"NOT-PROPAGATE")+",sender="+getSender()+(getSender()==getDispatcher()?"":",dispatcher="+getDispatcher())+"]";
    }//toString
    
}//IncDecZoneSize
