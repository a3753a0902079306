/*
 * A bean tied to one zone and one parent. It appends the zone id, the parent id and 16 reserved
 * bytes after the base layout. It answers the zone questions from its single zone id. On import,
 * the parent is resolved in the first pass and the zone in the second.
 */
package axs.object.beans;

import axs.interfaces.db.IZoneRelated;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.ScameRuleStatus;
import axs.util.ByteStore;

public class ScameRuleBean extends AxsBean implements IZoneRelated, IClassBean {
	static final long serialVersionUID = 7180176076526852314L;
	
	private int zoneId;
	private int parentId;

	public ScameRuleBean() {
		this(null);
	}

	public ScameRuleBean(ScameRuleStatus status) {
		super((status != null) ? status : new ScameRuleStatus());
	}

  @Override
	public Object cloneTemplate() throws CloneNotSupportedException {
    // Only the zone id is copied explicitly onto the clone.
    ScameRuleBean sr = (ScameRuleBean) super.cloneTemplate();
    sr.setZoneId(getZoneId());
    return sr;
	}

  /**
   * @return the zone identifier.
   */
	public int getZoneId() {
		return zoneId;
	}

	/**
	 * Sets the zone identifier.
	 * 
	 * @param zoneId
	 *          the zone identifier.
	 */
	public void setZoneId(int zoneId) {
	  // Negative values are ignored and the previous value is kept; a new bean starts at 0.
	  if (zoneId >= 0) 
	    this.zoneId = zoneId;
	}

	/**
	 * @return the parent of this Scame rule.
	 */
	@Override
	public int getParentId() {
		return parentId;
	}

	public void setParentId(int parentId) {
	  if (parentId >= 0) 
	    this.parentId = parentId;
	}

	@Override
	public void marshal(ByteStore bs) {
		// Writes the zone id, then the parent id, then skips 16 reserved bytes. unmarshal reads in
		// the same order, and getBeanSize must match: base plus 4 + 4 + 16 = 24 bytes.
		super.marshal(bs);
		bs.putInt(getZoneId());
		bs.putInt(getParentId());
		// Free space
		bs.move(getFreeSpace());
	}

	@Override
	public void unmarshal(ByteStore bs) {
		super.unmarshal(bs);
		setZoneId(bs.getInt());
		setParentId(bs.getInt());
		// Free space
		bs.move(getFreeSpace());
	}

	@Override
	public int getBeanSize() {
		return super.getBeanSize() + /* zone data */4 + /* parent data */4 + /* free space */getFreeSpace();
	}
	
	private int getFreeSpace() {
		return 16;
	}

	@Override
	public String toString() {
		StringBuilder bld = new StringBuilder();
		bld.append("\n\t{").append(ScameRuleBean.class.getName()).append(":");
		bld.append("[");
		bld.append("zoneId=").append(getZoneId());
		bld.append(",parentId=").append(getParentId());
		bld.append(",free=").append(getFreeSpace());
		bld.append("]}");
		bld.append(super.toString());
		return bld.toString();
	}


  @Override
  public boolean isInZone(int cityAreaId) {
    // Plain equality, so an unset zone of 0 matches an argument of 0.
    return cityAreaId == getZoneId();
  }

  @Override
  public int[] getZoneIds() {
    return new int[]{getZoneId()};
  }

  @Override
  public boolean isValidZoneId() {
    {
      // Zone 0 counts as invalid, so a bean that has finished only the first import pass reports
      // no valid zone.
      return getZoneId() > 0;
    }
  }
  
	@Override
	public String getClassName() {
		return "axs.field.bridge.security.scame.ScameRule";
	}
	
	@Override
  public void writeReferences(ReferenceWriter writer) {
    super.writeReferences(writer);
    // The parent id is written for the first pass and the zone id for the second;
    // readReferences1stPass and readReferences2ndPass mirror this split.
    writer.set1stPassAxsBean("parentId", getParentId());
    writer.set2ndPassAxsBean("zoneId", getZoneId());
  }

  @Override
  public void readReferences1stPass(ReferenceReader reader) {
    super.readReferences1stPass(reader);
    setParentId(reader.getBeanId("parentId"));
    // The zone is cleared to 0 so it stays invalid until the second pass fills it in.
    setZoneId(0); // set to default value in 1st pass
  }

  @Override
  public void readReferences2ndPass(ReferenceReader reader) {
    super.readReferences2ndPass(reader);
    // The resolved id goes through setZoneId, so a negative id leaves the zone at 0.
    setZoneId(reader.<Integer>getBeanId("zoneId"));
  }

}
