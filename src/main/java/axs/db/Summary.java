/*
 * Record holding, beside the base versioned-id fields, a summarized type and depth level in its
 * fixed-size slot. A Composition mapping table codes to sets of component ids travels separately
 * as a variable-length payload. fillBuffer and initFields handle only the two fixed fields, while
 * getPayload and setPayload convert the Composition to and from bytes. readExternal and
 * writeExternal frame that payload with a length prefix after the superclass data. newSlot and
 * newSlotKey tie per-table slots to this record's id.
 */
package axs.db;

import axs.db.store.Record;
import axs.db.store.SummarySlot;
import axs.db.store.VersionedIdRecord;
import axs.util.ByteStore;
import axs.util.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Records a composition: for each table code, the set of component ids.
 * 
 * Composite means that the depth level is greater than zero.
 * Homogeneous means that a summarized type is set.
 * 
 */
public class Summary extends VersionedIdRecord implements ISlottedRecord {
  
  private static final long serialVersionUID = 1L;
  
  /**
   * summarizedType takes 2 bytes and depthLevel 1, which is the 2 + 1 that getRecordSize adds.
   */
  private short summarizedType = 0;
  private byte depthLevel;
  
  /**
   * Created lazily by getComposition, so payload and serialization code always get a non-null
   * instance.
   */
  private Composition composition;
  
//--------------------------------------------------------
  
  @Override
  public int getStoreType() {
    return 7;
  }
  
  @Override
  public SummarySlot newSlot() {
    SummarySlot ret = new SummarySlot();
    // The slot takes the id this record has at the moment it is created.
    ret.setId(getId());
    return ret;
  }
  
  @Override
  public Comparable newSlotKey(short table) {
    // Each key pairs this record's id with one table code, giving one slot key per table.
    return IdSlot.createKey(getId(), table);
  }
  
  @Override
  public String[] getReadOnlyProperties() {
    String[] array = {"composition","homogeneous","composite","depthLevel","summarizedType"};
    return TextUtils.merge(super.getReadOnlyProperties(), array);
  }
  
  @Override
  public String[] getInvisibleProperties() {
    String[] array = {"payload"};
    return TextUtils.merge(super.getInvisibleProperties(), array);
  }
  
//--------------------------------------------------------
  
  @Override
  public int getTotalFreeSpace() {
    return super.getTotalFreeSpace() + getFreeSpace();
  }
  
  private int getFreeSpace() {
    return 0;
  }
  
  @Override
  public int getRecordSize() {
    // There is no reserved space here because getFreeSpace returns 0.
    return super.getRecordSize() + 2 + 1 + getFreeSpace();
  }
  
  @Override
  public void initFields(ByteStore buffer) {
    super.initFields(buffer);
    // Read order mirrors fillBuffer: the short first, then the byte.
    setSummarizedType(buffer.getShort());
    setDepthLevel(buffer.getByte());
    buffer.move(getFreeSpace());
  }
  
  @Override
  public void fillBuffer(ByteStore buffer) {
    super.fillBuffer(buffer);
    buffer.putShort(getSummarizedType());
    buffer.putByte(getDepthLevel());
    buffer.move(getFreeSpace());
  }
  
  @Override
  public void copyExternalFields(Record record) {
    super.copyExternalFields(record);
    // The copy goes through the other record's serialized bytes, so this record gets freshly built
    // sets rather than the other's map. A non-Summary argument throws ClassCastException.
    setPayload(((Summary) record).getPayload());
  }
  
  @Override
  public byte[] getPayload() {
    // The buffer is sized exactly by getSize. Example: one table with three ids gives 4 * (1 + 2 +
    // 3) = 24 bytes.
    ByteStore buffer = new ByteStore(getComposition().getSize());
    getComposition().copyTo(buffer);
    return buffer.array();
  }
  
  @Override
  public void setPayload(byte[] value) {
    // Replaces the whole composition; the bytes must follow the layout that Composition.copyTo
    // writes.
    ByteStore tmp = new ByteStore(value);
    getComposition().set(tmp);
  }
  
  @Override
  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
    super.readExternal(in);
    // The length prefix is read after the superclass fields, in the same order writeExternal
    // writes it.
    int size = in.readInt();
    if (size < 0) { // treat a negative length as an empty payload
      size = 0;
    }
    byte[] payload = readPayload(in, size);
    setPayload(payload);
  }
  
  private static byte[] readPayload(ObjectInput in, int size) throws IOException {
    // Reads in chunks of at most 8192 bytes, so memory grows with the data actually received
    // rather than with the declared size. A stream that ends early makes readFully throw
    // EOFException, and a size of 0 returns an empty array.
    byte[] chunk = new byte[Math.min(size, 8192)];
    ByteArrayOutputStream out = new ByteArrayOutputStream(chunk.length);
    int remaining = size;
    while (remaining > 0) {
      int n = Math.min(remaining, chunk.length);
      in.readFully(chunk, 0, n);
      out.write(chunk, 0, n);
      remaining -= n;
    }
    return out.toByteArray();
  }
  
  @Override
  public void writeExternal(ObjectOutput out) throws IOException {
    super.writeExternal(out);
    byte[] payload = getPayload();
    // A null or empty payload is written as a zero length with no bytes, which readExternal reads
    // back as an empty array.
    if (payload != null && payload.length > 0) {
      out.writeInt(payload.length);
      out.write(payload);
      out.flush();
    } else {
      out.writeInt(0);
    }
  }
  
//--------------------------------------------------------
  
  public Composition getComposition() {
    if (composition == null) {
      composition = new Composition();
    }
    return composition;
  }
  
  public short getSummarizedType() {
    return summarizedType;
  }
  
  public void setSummarizedType(final short summarizedType) {
    this.summarizedType = summarizedType;
  }
  
  public byte getDepthLevel() {
    return depthLevel;
  }
  
  public void setDepthLevel(byte depthLevel) {
    this.depthLevel = depthLevel;
  }
  
  /**
   * Return true if the depth level is greater than zero.
   */
  public boolean isComposite() {
    return getDepthLevel() > 0;
  }
  
  /**
   * Return true if a summarized type is set.
   */
  public boolean isHomogeneous() {
    return getSummarizedType() != 0;
  }
  
//--------------------------------------------------------
  
  @Override
  public int getTableCode() {
    return 42;
  }
  
  @Override
  public String getVersion() {
    return "2.0";
  }
  
  @Override
  public boolean normallyClosed() {
    return false;
  }
  
//--------------------------------------------------------
  
  public final class Composition {
    
    /**
     * Each value set is unmodifiable; put and set replace whole sets rather than editing them in
     * place.
     */
    private final Map<Integer,Set<Integer>> components = new HashMap<>();
    
    private Composition() {
    }
    
    public void clear() {
      components.clear();
    }
    
    public void put(int tableId, Collection<Integer> set) {
      // Copies the caller's collection, so later changes to it do not reach the composition, and
      // duplicates collapse. Example: [5, 5, 7] is stored as {5, 7}.
      components.put(tableId, Collections.unmodifiableSet(new HashSet<>(set)));
    }
    
    public Set<Integer> get(int tableId) {
      Set<Integer> set = components.get(tableId);
      if (set == null) {
        // A missing table code yields an empty immutable set instead of null.
        return Collections.emptySet();
      }
      return set;
    }
    
    public int getSize() {
      int size1 = components.size();
      int size2 = 0;
      for (Set<Integer> set : components.values()) {
        size2 += set.size();
      }
      // One int for the entry count, two per entry for table code and set size, and one per id.
      // Example: tables 3 → {1, 2} and 8 → {4} give 4 * (1 + 4 + 3) = 32 bytes.
      return Integer.BYTES * (1 + (size1 * 2) + size2);
    }
    
    public void copyTo(ByteStore buffer) {
      // Layout: entry count, then for each entry its table code, id count and ids, which set reads
      // back in that order. HashMap iteration order is unspecified, so entry order in the bytes
      // can vary.
      buffer.putInt(components.size());
      for (Map.Entry<Integer,Set<Integer>> entry : components.entrySet()) {
        buffer.putInteger(entry.getKey());
        buffer.putInt(entry.getValue().size());
        for (Integer id : entry.getValue()) {
          buffer.putInteger(id);
        }
      }
    }
    
    public void set(ByteStore buffer) {
      // Clearing first means the composition holds only what this buffer contains.
      clear();
      // Each count is capped at the number of 4-byte ints in the whole buffer, so negative or
      // oversized counts are rejected before any looping. Example: a 24-byte buffer allows counts
      // up to 6.
      int maxCount = buffer.array().length / Integer.BYTES;
      int size = buffer.getInt();
      checkCount(size, maxCount);
      for (int i=0; i < size; i++) {
        int tableCode = buffer.getInt();
        int size2 = buffer.getInt();
        checkCount(size2, maxCount);
        Set<Integer> set = new HashSet<>();
        for (int j=0; j < size2; j++) {
          // Duplicate ids in the bytes collapse into one set entry.
          set.add(buffer.getInt());
        }
        components.put(tableCode, Collections.unmodifiableSet(set));
      }
    }
    
    private void checkCount(int count, int maxCount) {
      if (count < 0 || count > maxCount) {
        throw new IllegalArgumentException("Invalid composition count: " + count);
      }
    }
    
    @Override
    public String toString() {
      if (components.isEmpty()) {
        return "[empty]";
      }
      StringBuilder sb = new StringBuilder();
      sb.append('[');
      // Table codes and ids are sorted through TreeSets, so the text does not depend on HashMap
      // order.
      Iterator<Integer> iterator = new TreeSet<>(components.keySet()).iterator();
      while (iterator.hasNext()) {
        int table = iterator.next();
        Set<Integer> set = get(table);
        // The table code indexes TableConstants.tableName directly; a code outside that array
        // throws ArrayIndexOutOfBoundsException.
        sb.append(TableConstants.tableName[table]).append('(').append(set.size()).append(')').append('=').append(new TreeSet<>(set)).append(',');
      }
      // Removes the comma left after the last entry; the empty case already returned, so at least
      // one comma exists.
      sb.deleteCharAt(sb.length() - 1);
      sb.append(']');
      return sb.toString();
    }
    
  }
  
}
// end of class
