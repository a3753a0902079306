/*
 * Combines a versioned store of main records with a SlotStore that holds each record's byte
 * payload, both guarded by the same lock object. Writes go to the main store first and then to the
 * slots. Reads fetch the main record and then fill its payload from the slots. Deletes remove the
 * slots before the main record.
 */
package axs.db.store;

import axs.db.ISlottedRecord;
import axs.db.store.remote.RemoteMapStore;
import axs.util.Progress;
import axs.util.TextUtils;

public class SlottedStore extends VersionedStore implements RemoteMapStore
{
    private final SlotStore slotStore = new SlotStore();

    @Override
    public void init( Class recordClass, String name, int fileType, Progress progressListener )
    {
        synchronized( getLockObject() )
        {
            try
            {
                super.init( recordClass, name, fileType, progressListener );
                // Runs after super.init, so mapRecord exists; the record class must implement
                // ISlottedRecord, and the slot store reuses this store's lock.
                slotStore.init( (ISlottedRecord) mapRecord, name, getLockObject() );
            }
            catch( Throwable t )
            {
                onThrowable( t );
            }
        }
    }
    
    @Override
    public boolean put( MapRecord mapRecord )
    {
        synchronized( getLockObject() )
        {
            // Because && short-circuits, slots are written only if the main record was stored.
            return super.put( mapRecord ) && slotStore.putSlots( (ISlottedRecord) mapRecord );
        }
    }

    @Override
    public Record get( Object key )
    {
        synchronized( getLockObject() )
        {
            return (Record) slotStore.readSlots( (ISlottedRecord) super.get( key ) );
        }
    }

    @Override
    protected MapRecord getRecord( int recordIndex )
    {
        return (MapRecord) slotStore.readSlots( (ISlottedRecord) super.getRecord( recordIndex ) );
    }
    
    @Override
    public boolean delete( Object key )
    {
        synchronized( getLockObject() )
        {
            MapRecord mapRecord = (MapRecord) this.get( key );
            // Returns false when no main record exists; the slots go first, while the record is
            // still at hand to supply their keys.
            if ( mapRecord == null ) return false;
            
            slotStore.deleteSlots( (ISlottedRecord) mapRecord );
            return super.delete( key );
        }
    }

    @Override
    public void empty()
    {
        synchronized( getLockObject() )
        {
            slotStore.empty();
            super.empty();
        }
    }
    
    @Override
    public String getStatus()
    {
        return super.getStatus() + TextUtils.getCRLF() + TextUtils.getCRLF() + slotStore.getStatus();
    }
    
    @Override
    public long totalLength()
    {
        return super.totalLength() + slotStore.totalLength();
    }
}
