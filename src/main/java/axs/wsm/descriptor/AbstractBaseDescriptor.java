/*
 * Base for descriptors that holds id, company, site, area and layer as plain ints plus a deletable
 * flag, and leaves the type to subclasses through getType. Ordering goes by type, then id,
 * company, site, area and layer, and equals is a zero result of that ordering between two
 * descriptors. toString uses the type as an index into BeanConstants.info, so a subclass type
 * outside that array makes toString throw.
 */
package axs.wsm.descriptor;

import axs.interfaces.Identifiable;
import axs.object.beans.BeanConstants;
import axs.util.collection.hashcode.HashCode;

import java.io.Serializable;

public abstract class AbstractBaseDescriptor
		implements BaseDescriptor, Serializable, Comparable, Cloneable, Identifiable, Deletable {
	private static final long serialVersionUID = 6798819904201761872L;

	private int id;
	private int company;
	private int site;
	private int area;
	private int layer;
	/**
	 * Stored inverted so that a new descriptor, with the default false, counts as deletable;
	 * isObjectDeletable and setObjectDeletable flip the value on each read and write.
	 */
	private boolean notDeletable = false;

	@Override
	public final int hashCode() {
		return HashCode.getHashCode(this, super.hashCode());
	}

	@Override
	public int getCompany() {
		return company;
	}

	@Override
	public int getId() {
		return id;
	}

	@Override
	public int getLayer() {
		return layer;
	}

	@Override
	public int getSite() {
		return site;
	}
	
	@Override
	public int getArea() {
		return area;
	}

	@Override
	public abstract short getType();

	@Override
	public void setCompany(int c) {
		company = c;
	}

	@Override
	public void setId(int i) {
		id = i;
	}

	@Override
	public void setLayer(int l) {
		layer = l;
	}

	@Override
	public void setSite(int s) {
		site = s;
	}

	@Override
	public void setArea(int area) {
		this.area = area;
	}
	
	@Override
	public String toString() {
		return "[id=" + getId() + ",type=" + BeanConstants.info[getType()] + ",company=" + getCompany() + ",site=" +
				getSite() + ",area=" + getArea() + ",layer=" + getLayer() + "]";
	}

	/**
	 * Fields are compared by int subtraction, which can overflow for ids of opposite sign far
	 * apart. A non-descriptor object compares as 0; equals treats such objects as unequal.
	 */
	@Override
	public int compareTo(Object o) {
		if (this == o) {
			return 0;
		} else if (o == null) {
			return 1;
		} else if (o instanceof AbstractBaseDescriptor) {
			AbstractBaseDescriptor desc = (AbstractBaseDescriptor) o;
			int returnValue = 0;
			// Each field difference is returned as it is, so its sign carries the order; for
			// example, type 47 against type 14 gives 33 without comparing ids.
			if ((returnValue = getType() - desc.getType()) != 0) {
				return returnValue;
			} else if ((returnValue = getId() - desc.getId()) != 0) {
				return returnValue;
			} else if ((returnValue = getCompany() - desc.getCompany()) != 0) {
				return returnValue;
			} else if ((returnValue = getSite() - desc.getSite()) != 0) {
				return returnValue;
			} else if ((returnValue = getArea() - desc.getArea()) != 0) {
				return returnValue;
			} else if ((returnValue = getLayer() - desc.getLayer()) != 0) {
				return returnValue;
			} else if ((returnValue = getId() - desc.getId()) != 0) {
				return returnValue;
			} else {
				return 0;
			}
		} else {
			return 0;
		}
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof AbstractBaseDescriptor && compareTo(o) == 0;
	}

	@Override
	public boolean isObjectDeletable() {
		return !notDeletable;
	}

	@Override
	public void setObjectDeletable(boolean deletable) {
		notDeletable = !deletable;
	}

}
