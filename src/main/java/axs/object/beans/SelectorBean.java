/*
 * A selector bean with a time model id and a settings object whose class fixes the selector
 * typology. The binary layout is the base data, then an int time model id, a short typology id, a
 * 32-byte settings slot padded to full length and 16 reserved bytes. New settings objects are made
 * by cloning prototypes kept per typology. Only ImpartialSelectorSettings is registered, so only
 * that typology can be decoded. On import, the time model is cleared in the first pass and
 * resolved in the second.
 */
package axs.object.beans;

import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.SelectorStatus;
import axs.util.ByteStore;
import axs.util.collection.MapUtils;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class SelectorBean extends ClassBean {
  private static final long serialVersionUID = 1L;

  /**
   * Maps the stored short id back to a typology for typoById.
   */
  private static final Map<Integer, SelectorTypology> TYPO_BY_ID = MapUtils.enumIndex(SelectorTypology.class);
  /**
   * Prototypes are never handed out directly; newSettings clones them, so beans never share one.
   */
  private static final Map<SelectorTypology, SelectorSettings> SETTINGS_PROTOTYPES = createPrototypeMap(new ImpartialSelectorSettings());

  private int timeModelId;
  private SelectorSettings settings;

  public SelectorBean() {
    this(null);
  }

  public SelectorBean(SelectorStatus status) {
    super(status != null ? status : new SelectorStatus());
    settings = new ImpartialSelectorSettings();
    getEventCfg().setPriority(5, (byte) 1);
  }

  private int getFreeSpace() {
    return 16;
  }

  @Override
  public int getTotalFreeSpace() {
    return super.getTotalFreeSpace() + getFreeSpace();
  }

  @Override
  public int getBeanSize() {
    // Adds 4 + 2 + 32 + 16 = 54 bytes to the base size, matching marshal and unmarshal.
    return super.getBeanSize() + 4 /* timeModelId */+ 2 /* typologyId */+ 32 /* max settings size */+ getFreeSpace();
  }

  @Override
  public void marshal(ByteStore bs) {
    super.marshal(bs);
    bs.putInt(getTimeModelId()); // 4

    bs.putShort(getTypology().getTypoId()); // 2
    // The settings write their own length, and the move skips the rest of the 32-byte slot. For
    // example, 10 bytes of settings leave 22 bytes skipped, so settings must not exceed 32 bytes.
    getSettings().copyTo(bs); // 32
    bs.move(32 - getSettings().size());

    bs.move(getFreeSpace());
  }

  @Override
  public void unmarshal(ByteStore bs) {
    super.unmarshal(bs);
    setTimeModelId(bs.getInt()); // 4
    // The settings object must be replaced before reading, because its typology decides how many
    // bytes set() consumes. An unknown id gives a null typology, and EnumMap returns null for it.
    // setSettings then falls back to fresh settings of the current typology.
    setSettings(newSettings(typoById(bs.getShort()))); // 2
    getSettings().set(bs); // lunghezza effettiva
    bs.move(32 - getSettings().size()); // il resto di stuff fino alla fine dei 32

    bs.move(getFreeSpace());
  }

  @Override
  public String getClassName() {
    // The class name follows the typology of the current settings, so replacing the settings can
    // change it.
    return settings.getTypology().getClassName();
  }

  @Override
  public int getParentId() {
    return getNetDeviceId();
  }

  public int getTimeModelId() {
    return timeModelId;
  }

  public void setTimeModelId(int timeModelId) {
    this.timeModelId = timeModelId;
  }

  public SelectorTypology getTypology() {
    return settings.getTypology();
  }

  public SelectorSettings getSettings() {
    return settings;
  }

  public void setSettings(SelectorSettings settings) {
    // Null is replaced by fresh settings of the current typology. This relies on the field already
    // being non-null, which the constructor ensures.
    this.settings = (settings != null) ? settings : newSettings(this.settings.getTypology());
  }

  @Override
  public Object cloneTemplate() throws CloneNotSupportedException {
    SelectorBean bean = (SelectorBean) super.cloneTemplate();
    bean.setTimeModelId(getTimeModelId());

    SelectorSettings settings = getSettings();
    // A clone is used so the template copy and this bean never modify the same settings object.
    bean.setSettings(settings.clone()); // clone(), not the same object

    return bean;
  }

  @Override
  public String toString() {
    StringBuilder bld = new StringBuilder();
    bld.append("\n\t{").append(SelectorBean.class.getName()).append(":");
    bld.append("[");
    bld.append("timeModelId=").append(getTimeModelId());
    bld.append(",typology=").append(getTypology());
    bld.append(",settings=").append(getSettings());
    bld.append("]}");
    bld.append(super.toString());
    return bld.toString();
  }

  // Properties

  public static SelectorTypology typoById(short j) {
    return TYPO_BY_ID.get((int) j);
  }

  public static SelectorSettings newSettings(SelectorTypology typo) {
    SelectorSettings protoSettings = SETTINGS_PROTOTYPES.get(typo);
    return (protoSettings != null) ? protoSettings.clone() : null;
  }

  // Helpers

  private static Map<SelectorTypology, SelectorSettings> createPrototypeMap(SelectorSettings... prototypes) {
    // Null prototypes are skipped. If two prototypes share a typology, the later one wins. The
    // result cannot be modified.
    Map<SelectorTypology, SelectorSettings> results = new EnumMap<>(SelectorTypology.class);
    for (SelectorSettings proto : prototypes) {
      if (proto != null) {
        results.put(proto.getTypology(), proto);
      }
    }
    return Collections.unmodifiableMap(results);
  }

  @Override
  public void writeReferences(ReferenceWriter writer) {
    super.writeReferences(writer);
    writer.set2ndPassBean("timeModelId", getTimeModelId(), TYPE_TIME_MODEL);
  }

  @Override
  public void readReferences1stPass(ReferenceReader reader) {
    super.readReferences1stPass(reader);
    // The time model is cleared in the first pass and resolved in readReferences2ndPass.
    setTimeModelId(0);
  }

  @Override
  public void readReferences2ndPass(ReferenceReader reader) {
    super.readReferences2ndPass(reader);
    setTimeModelId(reader.<Integer>getBeanId("timeModelId"));
  }

}
