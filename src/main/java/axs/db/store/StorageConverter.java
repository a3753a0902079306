/*
 * Finds tables in the database directory that hold slots saved with another slot size and returns
 * a Conversion. SlotStore.init calls its beforeInit before the current file is opened, and its
 * afterInit once the slot prototype is known. The old table with the largest size is imported slot
 * by slot into the current store, while every other matching table is deleted in beforeInit. When
 * nothing matches, or the directory cannot be listed, a conversion that does nothing is returned.
 */
package axs.db.store;

import axs.db.Slot;
import axs.db.store.storage.FileStorage;
import axs.util.MathUtils;
import axs.util.Percentile;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.logger.Logger;

import java.io.File;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** This class is tasked to convert any data that might be stored on prior formats (slot tables saved with a different slot size).
 *  These legacy files could have the same name as the current ones, but different size, so the size is
 *  extracted from the table name.
 * */
public class StorageConverter
{
    /** This method will attempt to extract the data stored in the filesystem for groups of slots that were previously
     *  saved using a different slot size.
     */
    static Conversion forSlotSize( String dbLocation, Slot currentModel, SlotStore slotStore )
    {
        // A null location falls back to the working directory; the absolute form keeps currentFile
        // comparable with the entries listFiles returns.
        File    dbLocationDir   = new File( dbLocation!=null ? dbLocation : "." ).getAbsoluteFile();
        File    currentFile     = new File( dbLocationDir, currentModel.getFileName() );
        
        NavigableSet<OldFile> oldFiles = new TreeSet<OldFile>();

        Logger.databaseReport( "Expected filename: " + currentFile.getName() + " (" + (currentFile.isFile() ? "found" : "not found") + ")." );
        Logger.databaseReport( "Searching old tables for " + TextUtils.getName(currentModel) );

        Pattern oldPattern = currentModel.getFileNamePattern();
        
        // listFiles returns null when the directory cannot be read; there is then nothing to convert.
        File[] files = dbLocationDir.listFiles();
        if ( files == null ) return new NoConversion();
        
        for( File file : files )
        {
            // The current table is skipped so it is never treated as an old one.
            if ( file.isFile() && ! file.equals( currentFile ) )
            {
                Matcher matcher = oldPattern.matcher( file.getName() );
                
                if ( matcher.matches() )
                {
                    String previousDefinition = matcher.group(1);
                    boolean legacyFile        = StringUtils.isEmptyString( previousDefinition );

                    // An empty first group marks a legacy name without a size; such a file is
                    // taken to use the model's original slot size.
                    int oldRecordLength = legacyFile ? currentModel.getOriginalSlotSize() : Integer.parseInt( previousDefinition );
                    
                    OldFile oldFile = new OldFile( file, oldRecordLength, legacyFile );
                    
                    oldFiles.add( oldFile );
                    
                    Logger.databaseReport( "Old table found: " + oldFile.toStringVerbose() );
                }
            }
        }
        
        if ( oldFiles.isEmpty() ) return new NoConversion();
        
        // The set orders by size, then legacy before non-legacy, then name, so pollLast takes the
        // largest size and, at equal size, a non-legacy file.
        OldFile          oldFile    = oldFiles.pollLast();
        ImportSlotStore  importer   = new ImportSlotStore( oldFile, slotStore, currentFile ); 
        
        Logger.databaseReport( "Best match: " + oldFile.toStringVerbose() );

        // With one old file only the import is returned; otherwise the other files are deleted
        // during beforeInit, before the import runs in afterInit.
        return oldFiles.isEmpty() ? importer : new CompoundConversion( importer, new DeleteOldFiles(oldFiles) );
    }
    
    
    
    /**
     * Hooks run around the slot store's base initialization, and both default to doing nothing.
     * The constructor is package-private, so subclasses stay in this package; toString is required
     * because SlotStore logs the conversion.
     */
    public static abstract class Conversion
    {
        Conversion() {}
        
        public void beforeInit(){}
        public void  afterInit(){}
        
        @Override
        public abstract String toString();
    }
    
    
    
    /**
     * Returned when no old table exists or the directory listing fails.
     */
    private static class NoConversion extends Conversion
    {
        @Override
        public String toString()
        {
            return "No conversion.";
        }
    }
    
    
    
    /**
     * Deletes the surplus old tables before the current store is opened; their contents are never
     * read.
     */
    private static final class DeleteOldFiles extends Conversion
    {
        private final Iterable<OldFile> oldFiles;
        
        DeleteOldFiles( Iterable<OldFile> oldFiles )
        {
            this.oldFiles = oldFiles;
        }
        
        @Override
        public void beforeInit()
        {
            for( OldFile oldFile : oldFiles )
            {
                oldFile.getFile().delete();
                
                Logger.databaseReport( oldFile + " deleted." );
            }
        }
        
        @Override
        public String toString()
        {
            // Yields, for example, "Delete: a, b." or, for an empty set, "Delete: nothing.".
            StringBuilder sb = new StringBuilder();
            
            sb.append( "Delete: " );
            
            Iterator<OldFile> it = oldFiles.iterator();
            
            if ( it.hasNext() )
            {
                sb.append( it.next() );
                while( it.hasNext() )
                {
                    sb.append( ", " ).append( it.next() );
                }
                
                sb.append( '.' );
            }
            else
            {
                sb.append( "nothing." );
            }
            
            return sb.toString();
        }
    }
    
    
    
    /**
     * Forwards each hook to every delegate in list order.
     */
    private static final class CompoundConversion extends Conversion
    {
        private final Iterable<Conversion> delegates;
        
        CompoundConversion( Iterable<Conversion> delegates )
        {
            this.delegates = delegates;
        }

        CompoundConversion( Conversion conv1, Conversion conv2 )
        {
            this( Arrays.asList( conv1, conv2 ) );
        }
        
        /** @see axs.db.store.StorageConverter.Conversion#beforeInit() */
        @Override
        public void beforeInit()
        {
            for( Conversion delegate : delegates )
            {
                delegate.beforeInit();
            }
        }
        
        /** @see axs.db.store.StorageConverter.Conversion#afterInit() */
        @Override
        public void afterInit()
        {
            for( Conversion delegate : delegates )
            {
                delegate.afterInit();
            }
        }
        
        @Override
        public String toString()
        {
            // Numbers the delegates, for example "1: Import a into b 2: Delete: c.".
            StringBuilder sb = new StringBuilder();
            
            Iterator<Conversion> it = delegates.iterator();
            int index = 1;
            if ( it.hasNext() )
            {
                sb.append( index ).append( ": " ).append( it.next() );
                
                while( it.hasNext() )
                {
                    sb.append( ' ' ).append( ++index ).append( ": " ).append( it.next() );
                }
            }
            else
            {
                sb.append( "No conversion." );
            }
            
            return sb.toString();
        }
    }
    
    
    
    /**
     * Copies every slot of the chosen old table into the current slot store, re-cut to the new
     * slot size.
     */
    private static final class ImportSlotStore extends Conversion
    {
        private final OldFile  oldFile;
        private final SlotStore  slotStore;
        private final File currentFile;
        
        public ImportSlotStore( OldFile oldFile, SlotStore slotStore, File currentFile )
        {
            this.oldFile   = oldFile;
            this.slotStore = slotStore;
            this.currentFile = currentFile;
        }
        
        @Override
        public void afterInit()
        {
            FileStorage oldStore = null;
            
            Logger.databaseReport( "Converting " + oldFile );
            
            try
            {
                // A private clone is the template edited on each pass, so the store's prototype
                // stays untouched.
                Slot prototype = (Slot) slotStore.prototype.clone();
                
                int slotSize    = prototype.getSlotSize();
                int oldRecLen   = oldFile.size;
                
                Slot.SlotReader oldRecord = prototype.getReaderForSize( oldRecLen );
                // The record size comes from a reader built for the old slot length, so the
                // records are read in the old layout.
                oldStore = new FileStorage( oldRecord.getRecordSize(), oldFile.getFile().getPath(), null, null, "rw", false, true, false );
                
                // Read old records from the end, truncating the file as they are read
                int oldRecordCount  = oldStore.getTotalRecords();
                int readCount       = 0;
                int nullRecords     = 0;
                
                Percentile progress   = Percentile.create( oldRecordCount );
                Percentile.Threshold loggingThreshold   = progress.newRepeatingThreshold( 1 );
                Percentile.Threshold truncationThreshold = progress.newRepeatingThreshold( 10 );
                
                for( int recordIndex = oldRecordCount-1; recordIndex >= 0; recordIndex-- )
                {
                    if ( oldStore.getRecord( recordIndex, oldRecord.getByteStore() ) > 0 )
                    {
                        readCount++;

                        int copyPos = 0;
                        // Byte offset of this old slot's data within the whole payload: its slot
                        // index times the old slot length.
                        int absPos  = oldRecord.getSlotIndex() * oldRecLen;
                        
                        int  blobLength   = oldRecord.getBlobLength();
                        int  payloadSize  = oldRecord.getByteCount();
                        
                        // Recomputed for the new size; a 1000-byte payload in 256-byte slots needs
                        // 4.
                        short slotCount   = (short) (payloadSize / slotSize);
                        if ( payloadSize % slotSize != 0 ) slotCount++;
                        
                        // Each pass copies up to the end of the current new slot. With an old
                        // length of 100, a new size of 256 and old slot index 5, absPos 500 maps
                        // to new slot 1 at offset 244 and copies 12 bytes; the next pass starts at
                        // 512, which is new slot 2 at offset 0, and copies the remaining 88.
                        while( copyPos < blobLength )
                        {
                            short slotIndex   = (short) (absPos / slotSize);
                            int   slotPos     = absPos % slotSize;
                            int   copyLen     = Math.min( blobLength - copyPos, slotSize - slotPos );
                            
                            prototype.setByteCount( payloadSize );
                            prototype.setSlotIndex( slotIndex );
                            prototype.setSlotCount( slotCount );
                            
                            // Gives the prototype the owning record's key, so that getRecordKey
                            // names the target new slot.
                            oldRecord.copyRelatedKey( prototype );
                            // Several old slots can feed one new slot, so an already stored slot
                            // is extended rather than replaced; the clone, not the reused
                            // prototype, is handed to put.
                            Slot existing = (Slot) slotStore.get( prototype.getRecordKey() );
                            Slot newCopy  = (Slot) (existing != null ? existing : prototype).clone();
                            
                            oldRecord.readBlob( copyPos, copyLen, newCopy.getBlob(), slotPos );
                            slotStore.put( newCopy );
                            
                            copyPos += copyLen;
                            absPos  += copyLen;
                        }
                    }
                    else
                    {
                        nullRecords++;
                    }
                    
                    progress.increment();
                    if ( loggingThreshold.hit() ) Logger.databaseReport( progress + " processed." );
                    // Sets the total to recordIndex, dropping this record and all later ones,
                    // which have already been copied. After a failure the next start rereads only
                    // what remains, including records imported since the last truncation; these
                    // are written again to the same positions.
                    if ( truncationThreshold.hit() ) oldStore.setTotalRecords( recordIndex );
                }
                
                Logger.databaseReport( readCount + " record(s) extracted from " + oldFile + "; " + nullRecords + " position(s) were empty." );
            }
            catch( Exception exc )
            {
                Logger.printTrace( exc );
                return;
            }
            finally
            {
                // Closes the old file on both paths, before it is deleted.
                if ( oldStore != null ) if ( oldStore.isOpen() ) oldStore.close();
            }
            
            // The old file is deleted only after a complete import; if the import threw, the
            // remaining records stay in it for the next start.
            oldFile.getFile().delete();
        }
        
        @Override
        public String toString()
        {
            return "Import " + oldFile.getFile().getName()  +" into " + this.currentFile.getName();
        }
    }
    
    
    
    /**
     * One old table, with its slot size and whether its name lacked a size.
     */
    private static final class OldFile implements Comparable<OldFile>
    {
        private final File    file;
        private final int     size;
        private final boolean legacy;
        
        OldFile( File file, int size, boolean legacy )
        {
            this.file = file;
            this.size = size;
            this.legacy = legacy;
        }
        
        public File getFile()
        {
            return this.file;
        }
        
        @Override
        public int compareTo( OldFile other )
        {
            // Sizes 64, 128 legacy and 128 non-legacy sort in that order.
            int result = MathUtils.compareTo( this.size, other.size );
            
            if ( result == 0 )
            {
                result = this.legacy == other.legacy ? 0 : (this.legacy ? -1 : +1);
            }
            
            if ( result == 0 )
            {
                result = this.file.getName().compareTo( other.file.getName() );
            }
            
            return result;
        }
        
        @Override
        public String toString()
        {
            return this.file.getName();
        }
        
        public String toStringVerbose()
        {
            return this.file.getName() + "(size: " + this.size + ", legacy: " + this.legacy + ")";
        }
    }
}
