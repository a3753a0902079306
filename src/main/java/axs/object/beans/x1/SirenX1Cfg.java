/*
 * Holds up to MAX_SIRENS siren entries and converts them to and from a fixed block of MAX_SIRENS
 * five-byte records.
 */
package axs.object.beans.x1;

import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.DbTypes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * SIREN SETTINGS
 *  MAX_SIRENS siren records; unused slots are written as empty records
 *  and records without an operation are skipped when reading.
 */
//---------------------------------------------------------------
public class SirenX1Cfg
        implements DbTypes
//---------------------------------------------------------------
{
   public static int MAX_SIRENS = 24;

   private transient SirenX1[] sirens = new SirenX1[0];

   @Override
   public String toString()
   {
      return ArrayUtils.printArray(this.sirens, SirenX1Cfg.class.getSimpleName() + "[", ",", "]");
   }

   public SirenX1[] getSirens()
   {
      return sirens;
   }

   public void setSirens(SirenX1[] sirens)
   {
      if (sirens != null && sirens.length > MAX_SIRENS)
      {
         throw new IllegalArgumentException("Siren limit exceeded: " + sirens.length);
      }
      // A null array is stored as an empty one, so copyTo and toString never see null.
      this.sirens = (sirens != null) ? sirens: new SirenX1[0];
   }

   @Override
   public void copyTo(final ByteStore bb)
   {
      for (int i = 0; i < this.sirens.length; i++)
      {
         this.sirens[i].copyTo(bb);
      }

      // Pads with a single empty entry written repeatedly, so the block always holds MAX_SIRENS
      // records; with 3 sirens, 21 empty records follow.
      if (this.sirens.length < MAX_SIRENS)
      {
         final SirenX1 s = new SirenX1();
         for (int i = this.sirens.length; i < MAX_SIRENS; i++)
         {
            s.copyTo(bb);
         }
      }

   }

   @Override
   public void set(final ByteStore bb)
   {
      final List<SirenX1> list = new ArrayList<>(MAX_SIRENS);
      for (int i = 0; i < MAX_SIRENS; i++)
      {
         final SirenX1 s = new SirenX1();
         s.set(bb);
         // Empty slots are dropped, so the array read back may be shorter than MAX_SIRENS.
         if (s.hasOperation())
         {
            list.add(s);
         }
      }
      this.sirens = list.toArray(new SirenX1[list.size()]);

      // Sorted by SirenX1.compareTo, so entries come back in time order rather than slot order.
      Arrays.sort(sirens);

   }

}
