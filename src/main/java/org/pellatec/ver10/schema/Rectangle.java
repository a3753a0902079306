package org.pellatec.ver10.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Rectangle complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Rectangle">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="bottom" type="{http://www.w3.org/2001/XMLSchema}float" />
 *       &lt;attribute name="top" type="{http://www.w3.org/2001/XMLSchema}float" />
 *       &lt;attribute name="right" type="{http://www.w3.org/2001/XMLSchema}float" />
 *       &lt;attribute name="left" type="{http://www.w3.org/2001/XMLSchema}float" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Rectangle")
public class Rectangle {

	/**
	 * Boxed Float lets an absent attribute stay null, unlike a primitive that would read as zero.
	 */
	@XmlAttribute
	protected Float bottom;
	@XmlAttribute
	protected Float top;
	@XmlAttribute
	protected Float right;
	@XmlAttribute
	protected Float left;

	/**
	 * Gets the value of the bottom property.
	 * 
	 * @return possible object is {@link Float }
	 * 
	 */
	public Float getBottom() {
		// May return null when the bottom attribute was absent; unboxing it without a check
		// throws.
		return bottom;
	}

	/**
	 * Sets the value of the bottom property.
	 * 
	 * @param value
	 *            allowed object is {@link Float }
	 * 
	 */
	public void setBottom(Float value) {
		this.bottom = value;
	}

	/**
	 * Gets the value of the top property.
	 * 
	 * @return possible object is {@link Float }
	 * 
	 */
	public Float getTop() {
		return top;
	}

	/**
	 * Sets the value of the top property.
	 * 
	 * @param value
	 *            allowed object is {@link Float }
	 * 
	 */
	public void setTop(Float value) {
		this.top = value;
	}

	/**
	 * Gets the value of the right property.
	 * 
	 * @return possible object is {@link Float }
	 * 
	 */
	public Float getRight() {
		return right;
	}

	/**
	 * Sets the value of the right property.
	 * 
	 * @param value
	 *            allowed object is {@link Float }
	 * 
	 */
	public void setRight(Float value) {
		this.right = value;
	}

	/**
	 * Gets the value of the left property.
	 * 
	 * @return possible object is {@link Float }
	 * 
	 */
	public Float getLeft() {
		return left;
	}

	/**
	 * Sets the value of the left property.
	 * 
	 * @param value
	 *            allowed object is {@link Float }
	 * 
	 */
	public void setLeft(Float value) {
		this.left = value;
	}

}
