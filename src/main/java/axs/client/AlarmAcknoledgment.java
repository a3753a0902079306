/*
 * Serializable batch of alarm descriptors, built from a single descriptor or from a collection and
 * held in its own list. Callers walk it through iterator(), and toString reports only how many
 * entries it holds.
 */
package axs.client;

import axs.db.types.Alarms;
import axs.wsm.descriptor.AlarmListDescriptor;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

public class AlarmAcknoledgment
        implements Serializable, Alarms
{
    private static final long serialVersionUID = -7601147878835665971L;
    private final Collection  alarms           = new LinkedList();


    @Override
    public String toString()
    {
        return new StringBuilder().append( "[size=" ).append( alarms.size() ).append( ']' ).toString();
    }


    public AlarmAcknoledgment( AlarmListDescriptor alarm )
    {
        // A null descriptor yields an empty batch rather than a null entry.
        if( alarm != null )
        {
            alarms.add( alarm );
        }
    }


    public AlarmAcknoledgment( Collection alarms )
    {
        if( alarms != null )
        {
            // Only the references are copied into the list, so later changes to the caller's
            // collection do not alter the batch.
            this.alarms.addAll( alarms );
        }
    }


    /**
     * Returns the live list's iterator, so remove() through it shrinks the batch.
     */
    public Iterator iterator()
    {
        return alarms.iterator();
    }
}
