/*
 * Adds a record version and an enabled flag to what CoreBean already serializes, and keeps the
 * declared size in step with the byte layout. marshal and unmarshal append the version int, the
 * enabled boolean and 8 skipped reserved bytes after the super fields, in that order. That layout
 * is why getBeanSize adds 4 + 1 + 8 and getTotalFreeSpace adds the 8.
 */
package axs.object.beans;

import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.util.ByteStore;

public class BaseVersionedBean extends CoreBean implements VersionedBean {
	static final long serialVersionUID = -3709222041856212715L;

	private int version = 0;
	
	private boolean enabled = true;

	private int getFreeSpace() {
		return 8;
	}

	public int getTotalFreeSpace() {
		return super.getTotalFreeSpace() + getFreeSpace();
	}

	public int getBeanSize() {
		return (super.getBeanSize() + 4 + 1 + getFreeSpace());
	}

	public void marshal(ByteStore store) {
		super.marshal(store);
		store.putInt(getRecordVersion());
		store.putBoolean(isEnabled());
		store.move(getFreeSpace());
	}

	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		// setRecordVersion drops values of 0 or below, so a stored 0 leaves the current version in
		// place instead of resetting it.
		setRecordVersion(store.getInt());
		setEnabled(store.getBoolean());
		store.move(getFreeSpace());
	}

	public String getInternalString() {
		return super.getInternalString() +
			   ",version=" + getRecordVersion() +
			   ",enabled=" + isEnabled();
	}

	public int getRecordVersion() {
		return version;
	}

	public void setRecordVersion(final int version) {
		if(version > 0) {
			this.version = version;
		}
	}

	@Override
	public String getTag() {
		// Any failure, such as a type outside the bounds of info, yields "NO_TAG" instead of
		// propagating.
		try {
			return BeanConstants.info[getType()].getString() + "#" + getId();
		} catch (Throwable e) {
			return "NO_TAG";
		}
	}

	@Override
	public int getObjectVersion() {
		return getRecordVersion();
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public String toString() {
	    StringBuilder out = new StringBuilder();
	    out.append("\n\t{").append(BaseVersionedBean.class.getName()).append(":[")
			.append("version=").append(version)
			.append(",enabled=").append(isEnabled())
			.append(",free=").append(getFreeSpace())
			.append("]}");
		out.append(super.toString());
	    return out.toString();
	}

	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		// Only enabled is carried over explicitly; the version is whatever super.cloneTemplate
		// leaves in the copy.
		BaseVersionedBean bean = (BaseVersionedBean) super.cloneTemplate();
		bean.setEnabled(isEnabled());
		return bean;
	}

	@Override
	public void writeReferences(final ReferenceWriter writer) {
		throw new UnsupportedOperationException("Not implemented!");
	}

	@Override
	public void readReferences1stPass(final ReferenceReader reader) {
		throw new UnsupportedOperationException("Not implemented!");
	}
}
