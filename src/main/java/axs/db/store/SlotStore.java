/*
 * Splits a record's byte payload into fixed-size slot records kept in a map store, and joins them
 * back on read. Slot 0 of each record carries the total byte count and the slot count, so
 * readSlots and deleteSlots start from it to find the other slots. The store is set up through the
 * slotted init overload, which runs a StorageConverter conversion around the base initialization.
 */
package axs.db.store;

import axs.db.ISlottedRecord;
import axs.db.Slot;
import axs.util.ByteStore;
import axs.util.Progress;
import axs.util.logger.Logger;

public class SlotStore extends MapStore
{
    /**
     * Set from the base store after initialization; it fixes slotSize and is cloned by the storage
     * converter as its template during import.
     */
    protected Slot prototype;
    
    private int    slotSize;
    private int    maxPayload;
    
    @Override
    public void init( Class recordClass, String fileName, int fileType, Progress progressListener )
    {
        // Only the slotted overload can set up this store, since it needs a slot-producing
        // container and a lock.
        throw new UnsupportedOperationException();
    }
    
    public void init( ISlottedRecord slotContainer, String fileName, Object lock )
    {
        setLockObject( lock );
        
        synchronized( getLockObject() )
        {
            try
            {
                Slot slot = slotContainer.newSlot();
                // The converter treats fileName as the directory it scans for tables with an older
                // slot size.
                StorageConverter.Conversion conversion = StorageConverter.forSlotSize( fileName, slot, this );
                Logger.databaseReport( "Conversion: " + conversion );
                
                // beforeInit runs before the base file is opened, and afterInit only once
                // prototype is set, because the import reads it.
                conversion.beforeInit();
                super.init( slot.getClass(), fileName, 10, null );
                
                prototype    = (Slot) mapRecord;
                slotSize     = prototype.getSlotSize();
                // Keeps slotCount, a short, at most 32766; with 256-byte slots the cap is
                // 8,388,096 bytes.
                maxPayload   = slotSize * 32766;
                conversion.afterInit();
            }
            catch( Throwable t )
            {
                onThrowable( t );
            }
        }
    }
    
    public boolean putSlots( ISlottedRecord slotContainer )
    {
        return putSlots( slotContainer, true );
    }
    
    public boolean putSlots( ISlottedRecord slotContainer, boolean deletePrevious )
    {
        // Without this, a new payload needing fewer slots would leave the old higher-index slots
        // in the store.
        if ( deletePrevious )
        {
            deleteSlots( slotContainer );
        }
        
        byte[] payload = slotContainer.getPayload();
        // Stores no slots; with deletePrevious this just clears the record's old slots.
        if ( payload == null || payload.length <= 0 ) return true;
        
        ByteStore payloadStore = new ByteStore( payload );
        int payloadSize = payloadStore.available();
        
        if ( payloadSize > maxPayload )
        {
            Logger.databaseError( String.format("Slotted record %s[%s] has a payload of %d byte(s), exceeding the maximum size (%d); the payload will be skipped!",
                                                slotContainer.getClass().getName(), slotContainer.getRecordKey(), payloadSize, maxPayload) );
            return true;
        }
        
        // Ceiling division: 1000 bytes in 256-byte slots gives 3 whole slots plus 232 bytes, so 4
        // slots.
        short slotCount = (short) (payloadSize / slotSize);
        
        if ( payloadSize % slotSize != 0 ) slotCount++;
        
        for( short slotIndex = 0; slotIndex < slotCount; slotIndex++ )
        {
            Slot slot = slotContainer.newSlot();
            slot.setSlotIndex( slotIndex );
            slot.setSlotCount( slotCount );
            slot.setByteCount( payloadSize );
            
            payloadStore.readToCapacity( slot.getBlob() );
            super.put( slot );
        }
        
        return true;
    }
    
    /**
     * Returns null for a null container; when slot 0 is missing, the container comes back with its
     * payload untouched.
     */
    public ISlottedRecord readSlots( ISlottedRecord slotContainer )
    {
        if ( slotContainer == null ) return null;
        
        Slot slot0 = (Slot) super.get( slotContainer.newSlotKey( (short) 0 ) );
        
        if ( slot0 != null )
        {
            int   byteCount = slot0.getByteCount();
            short slotCount = slot0.getSlotCount();
            
            Logger.databaseReport( String.format("Reading slotted record %s[%s] with %d bytes in %d slots",
                                                 slotContainer.getClass().getName(), slotContainer.getRecordKey(), byteCount, slotCount) );
            ByteStore payloadStore = new ByteStore( byteCount );
            payloadStore.writeToCapacity( slot0.getBlob() );
            
            for( short slotIndex = 1; !payloadStore.isFull() && slotIndex < slotCount; slotIndex++ )
            {
                Slot slot = (Slot) super.get( slotContainer.newSlotKey( slotIndex ) );
                if ( slot == null ) { Logger.databaseError( "Slot not found: index=" + slotIndex + ",record=" + slotContainer ); break; }
                
                payloadStore.writeToCapacity( slot.getBlob() );
            }
            
            // The payload is set only when every byte was recovered; a short read leaves the
            // container as it was.
            if ( payloadStore.isFull() )
            {
                slotContainer.setPayload( payloadStore.array() );
            }
            else
            {
                Logger.databaseError( "Failed to fully load the payload" );
            }
        }
        
        return slotContainer;
    }
    
    /**
     * The indices come from slot 0 alone, so if slot 0 is absent nothing is deleted, even when
     * later slots remain.
     */
    public void deleteSlots( ISlottedRecord slotContainer )
    {
        Slot slot0 = (Slot) super.get( slotContainer.newSlotKey( (short) 0 ) );
        
        if ( slot0 == null ) return;
        
        int   byteCount = slot0.getByteCount();
        short slotCount = slot0.getSlotCount();

        Logger.databaseReport( String.format("Deleting slotted record %s[%s] with %d bytes in %d slots",
                                             slotContainer.getClass().getName(), slotContainer.getRecordKey(), byteCount, slotCount) );
  
        for( short slotIndex = 0; slotIndex < slotCount; slotIndex++ )
        {
            super.delete( slotContainer.newSlotKey( slotIndex ) );
        }
    }
}
