package axs.wsm.beans;

import axs.login.VisibilityConstants;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A visibility bean contains the data about the visilibity of objects. The
 * bean holds one set of visible object ids for each visibility section. The
 * objects are identified by their id.
 * <p>
 * If the set of a section contains 0, then every object of that section is
 * visible.
 */
public class VisibilityBean extends ExtCoreBean implements VisibilityConstants {
	
	static final long serialVersionUID = -3996759371151724020L;

	private boolean editable = true;

	private int departmentId;
	private int locationId;
	
	/**
	 * One immutable set per section, pre-filled with empty sets so every section index is valid
	 * and starts as none visible.
	 */
	private final List<ImmutableSet<Integer>> records = Lists.newArrayListWithCapacity(VISIBILITY_SECTIONS);
	
	{
		records.addAll(Collections.nCopies(VISIBILITY_SECTIONS, ImmutableSet.<Integer>of()));
	}

	public VisibilityBean() {
	}

	/**
	 * Marks the objects for the selected <code>section</code>
	 * to be all visible.
	 *
	 * @param section
	 *            the visibility section
	 */
	public void setAllVisible(byte section) {
		if (!isEditable()){
			throw new UnsupportedOperationException("Not editable visibility");
		}
		records.set(section, ImmutableSet.of(0));//All
	}
	
	/**
	 * Gets the visible objects (according to their ID) for the specified
	 * <code>section</code>.<br>
	 * If 0 is contained in this collection, then all the objects are visible.
	 *
	 * @param section
	 *            the visibility section
	 * 
	 * @return An immutable collection containing the ids of the visible
	 *         objects.
	 */
	public Set<Integer> getVisibles(byte section) {
		return records.get(section);
	}

	/**
	 * Sets the visible objects (according to their ID) for the specified
	 * <code>section</code>.
	 * <p>
	 * Note that setting the <code>objects</code> to the collection containing
	 * only 0 means to set all objects to visible.
	 *
	 * @param section
	 *            the visibility section
	 * 
	 * @param objects
	 *            a collection of ids (integer) with the objects to be set as
	 *            visible. If this parameter is <code>null</code>, all the
	 *            objects are set as <em>not</em> visible.
	 */
	public void setVisibles(byte section, Collection<Integer> objects) {
		if (!isEditable()){
			throw new UnsupportedOperationException("Not editable visibility");
		}
		if (objects != null) {
			// Replace the old objects (don't keep other objects visible)
			records.set(section, ImmutableSortedSet.copyOf(objects));
		} else {
			records.set(section, ImmutableSet.<Integer> of());
		}
	}

	/**
	 * Return the visibility changing the <code>Set</code> to a <code>List</code>.
	 * @return null if all visible, else a list containing
	 * the ids of objects set as visible.
	 */
	public List<Integer> getVisiblesAsList(byte section) {
		List<Integer> vl;
		
		if(isAllVisible(section))
			vl = null;
		else
		    vl = records.get(section).asList();
		
		return vl;
	}

	/**
	 * Each section is copied into a new mutable HashSet so callers can change it without touching
	 * this bean.
	 */
	public Collection[] getVisibles() {
		Collection[] rv = new Collection[records.size()];

		for (int i = 0; i < rv.length; i++)
			rv[i] = new HashSet<Integer>(records.get(i));

		return rv;
	}
	
	/**
	 * Array position i becomes section i; a null entry clears that section, and a bean that is not
	 * editable throws.
	 */
	public void setVisibles(Collection[] records_) {
		for (int i = 0; i < records_.length; i++)
			setVisibles((byte) i, records_[i]);
	}

	public boolean isAllVisible(byte section) {
		return records.get(section).contains(0);
	}

	public boolean isNoneVisible(byte section) {
		return records.get(section).isEmpty();
	}

	/**
	 * Checks if the object with id <code>id</code> is visible (for the specified
	 * <code>section</code>).
	 *
	 * @param section
	 *            the visibility section
	 * @param id
	 *            the id of the object
	 * 
	 * @return <code>true</code> is the object with the specified id is visible.
	 */
	public boolean isVisible(byte section, int id) {
		// Id 0 is always treated as visible, in any section.
		return id == 0 || isAllVisible(section) || records.get(section).contains(new Integer(id));
	}

	/**
	 * True when any id is 0 or visible; null counts as visible, while an empty array gives false.
	 */
	public boolean isVisible(byte section, int[] id) {
		boolean result = false;
		
		if (id == null) {
			result = true; // no company selected -> no specified visibility
		} else {
			for (int i = 0; i < id.length; i++) {
		    	result = isVisible(section, id[i]);
		    	if (result) break;
			}
		}
		
		return result;
	}

	public String toString() {
		axs.utilities.strings.StringBuilder builder = new axs.utilities.strings.StringBuilder();
		for (Set<Integer> visibilities : records) {
			builder.append(visibilities);
		}
		return new StringBuilder("\n\t{").append(VisibilityBean.class.getName()).append(":[")
				.append("editable=").append(isEditable())
				.append(",records=").append((Object) builder)
				.append("]}")
				.append(super.toString()).toString();
	}

	public short getType() {
		return 16;
	}
	
	public boolean isEditable() {
		return editable;
	}
	
	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	/**
	 * The copy is always editable and holds the same immutable section sets, which is safe to
	 * share because they cannot change.
	 */
	public Object cloneTemplate() throws CloneNotSupportedException {
		VisibilityBean rv;

		rv = (VisibilityBean) super.cloneTemplate();
		rv.setEditable(true);
		
		rv.records.clear();
		rv.records.addAll(records);
		return rv;
	}

	// and di due Visibility record
	public void and(VisibilityBean otherBean) {
		for (byte section : VISIBILITY_TYPES) {
			if(isAllVisible(section)) {// se this vede tutto, prende la visibilita' di other
				records.set(section, otherBean.records.get(section));
			} else if (!otherBean.isAllVisible(section)) { 				
					records.set(section, Sets.intersection(records.get(section), otherBean.records.get(section)).immutableCopy());
			}
		}
	}

	public int getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(int departmentId) {
		this.departmentId = departmentId;
	}

	public int getLocationId() {
		return locationId;
	}

	public void setLocationId(int locationId) {
		this.locationId = locationId;
	}

}
