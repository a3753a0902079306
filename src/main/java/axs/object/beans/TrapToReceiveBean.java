/*
 * Describes a trap to receive: an enabled flag, name, description, hash, action id, event type id,
 * priority, and a map of variables. marshal and unmarshal move these fields through a fixed-size
 * record in the same order and then skip a padding block, so getBeanSize must match that layout.
 * The variables travel apart from the record, in an extended-payload section that is only written
 * when the map is not empty. The stored hash is a CRC32 over the variables sorted by name, and
 * setVariables recomputes it every time it is called.
 */
package axs.object.beans;

import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;

import java.util.Iterator;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.zip.CRC32;

public class TrapToReceiveBean extends BaseVersionedBean {

  static final long serialVersionUID = -9061861431277571811L;

  public final static short MIB_ID_KEY = 0;
  public final static short TRAP_OID_KEY = 1;
  public final static short VARIABLES_KEY = 3;

  public static final int MAX_TEXT_CHARS = 255;

  private boolean trapEnabled;
  private String name;
  private String description;
  private int hashcode;
  private int actionId;
  private int eventTypeId;
  /**
   * Priority defaults to 3 until it is set or unmarshalled.
   */
  private byte priority = 3;
  private VariableStringMap variables = new VariableStringMap();
  /**
   * One CRC32 is reused across calls; generateHashCode resets it before every computation.
   */
  private CRC32 crc = new CRC32();

  @Override
  public short getType() {
    return 147;
  }

  private int getFreeSpace() {
    // Fixed padding that is reserved at the end of the record, not filled.
    return 1014;
  }

  @Override
  public int getBeanSize() {
    // 510 is twice MAX_TEXT_CHARS; the fields plus padding add 1 + 510 + 510 + 4 + 4 + 4 + 1 +
    // 1014 = 2048 bytes to the base size.
    return super.getBeanSize() +
            1 + // boolean mask (bit 0, Trap enabled)
            510 + // trapName
            510 + // description
            4 +  // hashcode
            4 +  // actionId
            4 +  // eventTypeId
            1 + // priority
            getFreeSpace();  // free space
  }

  @Override
  public void marshal(ByteStore store) {
    super.marshal(store);

    // Only bit 0 of the flag byte is used; it holds the enabled state.
    store.putByte((byte) TextUtils.setBit(0, 0, isTrapEnabled()));
    store.putString(getName(), MAX_TEXT_CHARS);
    store.putString(getDescription(), MAX_TEXT_CHARS);
    store.putInt(getHashcode());
    store.putInt(getActionId());
    store.putInt(getEventTypeId());
    store.putByte(getPriority());

    // Skipping the padding leaves the store positioned after a full getBeanSize record; unmarshal
    // skips it the same way.
    store.move(getFreeSpace());
  }

  @Override
  public void unmarshal(ByteStore store) {
    super.unmarshal(store);

    setTrapEnabled(TextUtils.getBit(store.getByte(), 0));
    setName(store.getString(MAX_TEXT_CHARS));
    setDescription(store.getString(MAX_TEXT_CHARS));
    setHashcode(store.getInt());
    setActionId(store.getInt());
    setEventTypeId(store.getInt());
    setPriority(store.getByte());

    store.move(getFreeSpace());
  }

  public int getHashcodePositionInByteStore() {
    // Offset of the hash within the record, which is base size + 1021; it must change whenever
    // fields before the hash change size.
    return super.getBeanSize() +
            1 + // boolean mask (bit 0, TrapEn)
            510 + // trapName
            510; // description
  }

  @Override
  protected void marshalExtended(ExtendedPayload.Marshaller payloadMarshaller) {
    super.marshalExtended(payloadMarshaller);
    // A null or empty map writes no section; on read, a missing section leaves the current
    // variables as they are.
    if (variables != null && !variables.isEmpty()) {
      ByteStore bs = payloadMarshaller.newSection(ExtendedPayload.MagicNumber.TRAP_VARIABLES, variables.getSize());
      variables.copyTo(bs);
    }
  }

  @Override
  protected void unmarshalExtended(ExtendedPayload.Unmarshaller payloadUnmarshaller) {
    super.unmarshalExtended(payloadUnmarshaller);
    if (payloadUnmarshaller.hasSection(ExtendedPayload.MagicNumber.TRAP_VARIABLES)) {
      ByteStore bs = payloadUnmarshaller.getSection(ExtendedPayload.MagicNumber.TRAP_VARIABLES);
      variables.set(bs);
    }
  }

  //-------getters e setters-------------
  public boolean isTrapEnabled() {
    return trapEnabled;
  }

  public void setTrapEnabled(boolean trapEnabled) {
    this.trapEnabled = trapEnabled;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getDescription() {
    return description;
  }

  public void setHashcode(int hash) {
    hashcode = hash;
  }

  public int getHashcode() {
    return hashcode;
  }

  public void setActionId(int id) {
    actionId = id;
  }

  public int getActionId() {
    return actionId;
  }

  public void setPriority(byte prio) {
    priority = prio;
  }

  public byte getPriority() {
    return priority;
  }

  public void setEventTypeId(int id) {
    eventTypeId = id;
  }

  public int getEventTypeId() {
    return eventTypeId;
  }

  public VariableStringMap getVariables() {
    return variables;
  }

  public void setVariables(VariableStringMap vsmv) {
    variables = vsmv;
    // Setting the variables overwrites any hash set earlier with one computed from the new map.
    hashcode = generateHashCode();
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("\n\t{").append(TrapToReceiveBean.class.getName()).append(":[").append("Name=").append(getName()).append(",").append("Desc=").append(getDescription()).append(",").append("TrapEnabled=").append(
            isTrapEnabled()).append(",").append("hashcode=").append(getHashcode()).append(",").append("actionId=").append(getActionId()).append(
            ",").append("eventTypeId=").append(getEventTypeId()).append(",").append("priority=").append(getPriority()).append(",").append("variables=").append(getVariables()).append("]}").append(super.toString());
    return sb.toString();
  }

  @Override
  public Object cloneTemplate() throws CloneNotSupportedException {
    TrapToReceiveBean trapToRcv = (TrapToReceiveBean) super.cloneTemplate();

    trapToRcv.setName(getName());
    trapToRcv.setDescription(getDescription());
    trapToRcv.setTrapEnabled(isTrapEnabled());
    // The copied hash is then replaced, because setVariables below recomputes it; the clone shares
    // this bean's variables map object.
    trapToRcv.setHashcode(getHashcode());
    trapToRcv.setActionId(getActionId());
    trapToRcv.setEventTypeId(getEventTypeId());
    trapToRcv.setPriority(getPriority());
    trapToRcv.setVariables(getVariables());

    return trapToRcv;
  }

  public int generateHashCode() {
    // A null map gives hash 0 without touching the CRC.
    if (variables == null)
      return (0);
    crc.reset();

    // Variables Generation
    SortedMap sm = new TreeMap();
    // Entries are read as name/value pairs starting at index 1; with 5 entries the pairs are (1,2)
    // and (3,4). Sorting by name makes the hash independent of entry order, and a repeated name
    // keeps its last value.
    for (int i = 1; i < variables.getEntryNum(); i = i + 2)
      sm.put(variables.get((short) i), variables.get((short) (i + 1)));
    Set val = sm.keySet();
    for (Iterator it = val.iterator(); it.hasNext();) {
      String variableName = (String) it.next();
      String variableValue = (String) sm.get(variableName);
      crc.update(variableName.getBytes());
      crc.update(variableValue.getBytes());
    }

    // The CRC value, held in a long, is reduced to an int by MathUtils.getRightInt.
    int ret = MathUtils.getRightInt(crc.getValue());

    return ret;
  }

}
