/*
 * Holds the descriptive fields shared by these beans: name, description, and the company, site,
 * area and layer ids. Equality compares all six fields, while cloneTemplate copies them into a
 * fresh instance of the runtime class and clone defers to CloneUtils. For import and export,
 * writeReferences registers the four ids as second-pass references tagged with their bean types,
 * and a reader calls readReferences1stPass, which zeroes them, before readReferences2ndPass, which
 * restores them from the reader.
 */
package axs.wsm.beans;

import axs.interfaces.import_export.BeanReferenceHolder;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.beans.BeanConstants;
import axs.object.beans.TemplateCloneable;
import axs.util.CloneUtils;
import axs.util.TextUtils;
import axs.util.collection.hashcode.HashCode;
import axs.wsm.data.query.Filter;

import java.io.Serializable;

/**
 * This class is needed to manage some extra fields (name, description,
 * company, site, area, layer). It is Serializable, Cloneable (ref.
 * CloneUtils.clone) and TemplateCloneable in order to clone object's fields.
 */
public class ExtendedBean implements Serializable, TemplateCloneable, Cloneable, BeanReferenceHolder {
	static final long serialVersionUID = -4340948773406241975L;

	private String name = "";
	private String description = "";
	private int company;
	private int site;
	private int area;
	private int layer;

	/**
	 * Import matches on the single key id; subclasses such as the external company and user beans
	 * supply their own key names.
	 */
	public String[] importKeys() {
		String[] result = { "id" };
		return result;
	}

	public int getCompany() {
		return company;
	}

	public int getLayer() {
		return layer;
	}

	public int getSite() {
		return site;
	}

	public void setCompany(int company) {
		this.company = company;
	}

	public void setLayer(int layer) {
		this.layer = layer;
	}

	public void setSite(int site) {
		this.site = site;
	}

	/**
	 * Base type 0; subclasses return their own code, which getKeyFilter uses to index
	 * BeanConstants.info.
	 */
	public short getType() {
		return 0;
	}

	public String getDescription() {
		return description;
	}

	public String getName() {
		return name;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Always labels the output with ExtendedBean's class name, even when called on a subclass.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("\n\t{").append(ExtendedBean.class.getName()).append(":[");
		sb.append("name=").append(name).append(",");
		sb.append("description=").append(description).append(",");
		sb.append("company=").append(company).append(",");
		sb.append("site=").append(site).append(",");
		sb.append("area=").append(area).append(",");
		sb.append("layer=").append(layer).append("]}");
		return sb.toString();
	}

	/**
	 * Returns a filter holding the fields that identify this object.
	 */
	public Filter getKeyFilter() {
		// Builds the message from the bean type's entry in BeanConstants.info and always throws,
		// so subclasses that support key lookup must override.
		String s = "Not implemented for type " + BeanConstants.info[getType()].getString();
		throw new UnsupportedOperationException(s);
	}

	public boolean equals(Object o) {
		if (o == null)
			return false;
		if (!(o instanceof ExtendedBean))
			return false;
		ExtendedBean b = (ExtendedBean) o;
		// Ints are compared by value and strings through TextUtils.equals; only these six fields
		// take part.
		return (getCompany() == b.getCompany() && getSite() == b.getSite() && getArea() == b.getArea()
				&& getLayer() == b.getLayer() && TextUtils.equals(getName(), b.getName()) && TextUtils.equals(
				getDescription(), b.getDescription()));
	}

	/**
	 * Needs a public no-argument constructor and a runtime class that is an ExtCoreBean; any
	 * failure, including the cast, is caught and null is returned instead of an exception.
	 */
	public Object cloneTemplate() throws CloneNotSupportedException {
		try {
			ExtCoreBean cb;
			cb = (ExtCoreBean) getClass().newInstance();
			cb.setCompany(getCompany());
			cb.setLayer(getLayer());
			cb.setSite(getSite());
			cb.setArea(getArea());
			cb.setName(getName());
			cb.setDescription(getDescription());
			return cb;
		} catch (Throwable t) {
			return null;
		}
	}

	public Object clone() {
		return CloneUtils.clone(this);
	}

	/**
	 * @see Object#hashCode()
	 */
	public final int hashCode() {
		// Final so subclasses cannot change it; the value comes from HashCode.getHashCode seeded
		// with Object's identity hash.
		return HashCode.getHashCode(this, super.hashCode());
	}

	public int getArea() {
		return area;
	}

	public void setArea(int area) {
		this.area = area;
	}

	/**
	 * Registers the referenced beans to be resolved in the second pass.
	 */
	public void writeReferences(ReferenceWriter rw) {
		rw.set2ndPassBean("company", getCompany(), BeanConstants.TYPE_COMPANY);
		rw.set2ndPassBean("layer", getLayer(), BeanConstants.TYPE_LAYER);
		rw.set2ndPassBean("site", getSite(), BeanConstants.TYPE_SITE);
		rw.set2ndPassBean("area", getArea(), BeanConstants.TYPE_AREA);
	}

	public void readReferences1stPass(ReferenceReader rr) {
		// Zeroes the ids so no earlier value remains before the second pass fills them.
		setCompany(0);
		setLayer(0);
		setSite(0);
		setArea(0);
	}

	public void readReferences2ndPass(ReferenceReader rr) {
		setCompany(rr.getBeanId("company"));
		setLayer(rr.getBeanId("layer"));
		setSite(rr.getBeanId("site"));
		setArea(rr.getBeanId("area"));
	}
}
