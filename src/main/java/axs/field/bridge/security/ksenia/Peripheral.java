/*
 * Details of a module attached to the panel, referenced from Gsm and Pstn: a numeric id, plus
 * description, build and state as raw strings.
 */
package axs.field.bridge.security.ksenia;

import javax.xml.bind.annotation.XmlElement;

/**
 * Has no XmlAccessorType, so JAXB uses its default public-member access and binds through the
 * annotated setters rather than the non-public fields.
 */
public class Peripheral {
	int _id;
	String _description;
	String _build;
	String _state;

	public int getId() {
		return _id;
	}

	@XmlElement
	public void setId(int id) {
		_id = id;
	}

	public String getDescription() {
		return _description;
	}

	@XmlElement
	public void setDescription(String description) {
		_description = description;
	}

	public String getBuild() {
		return _build;
	}

	@XmlElement
	public void setBuild(String build) {
		_build = build;
	}

	public String getState() {
		return _state;
	}

	@XmlElement
	public void setState(String state) {
		_state = state;
	}

	@Override
	public String toString() {
		return "Peripheral[id=" + _id + ", description=" + _description
				+ ", build=" + _build + ", state=" + _state + "]";
	}

}
