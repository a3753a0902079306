/*
 * Pairs a structure id and type with an array of user attribute values. Indexed reads and writes
 * silently ignore a null array or an index out of range. clone builds a new instance and clones
 * each non-null element, so the copy does not hold the original's element objects. equals and
 * hashCode both look at the array contents element by element, together with the id and type, so
 * they agree with each other.
 */
package axs.wsm.beans;

import axs.object.beans.BeanConstants;
import axs.util.ArrayUtils;
import axs.xatlas.types.UserAttributeValue;

import java.io.Serializable;
import java.util.Arrays;

public class StructureAttribute implements Serializable, Cloneable {
    static final long serialVersionUID = 1156053239045035107L;

    private int structureId;
    private short structureType;
    /**
     * May be null. The indexed accessors and cloneValues check for that, while toString passes the
     * array to ArrayUtils.printArray as it is.
     */
    private UserAttributeValue[] attributes;

    public int getStructureId() {
        return structureId;
    }

    public short getStructureType() {
        return structureType;
    }

    public void setStructureId(int structureId) {
        this.structureId = structureId;
    }

    public void setStructureType(short structureType) {
        this.structureType = structureType;
    }

    /**
     * Identification purposes for debugging.
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        builder.append("structureId=").append(getStructureId());
        // structureType is used as an index into the BeanConstants.info array, so a negative type
        // or one past that array's end makes toString throw.
        builder.append(",structureType=").append(BeanConstants.info[getStructureType()].getString());
        builder.append(",attributes=").append(ArrayUtils.printArray(getAttributes(), ","));
        builder.append("]");
        return builder.toString();
    }

    /**
     * Gets attribute value.
     * @param idx the index corresponding to the attribute.
     * @return the attribute corresponding to the specified index, or <code>null</code> when the index is out of range.
     */
    public UserAttributeValue getAttributes(int idx) {
        UserAttributeValue ret = null;
        // With 3 attributes, an idx of 3 or -1 returns null, and a null array also returns null,
        // so a null result cannot tell a bad index from a stored null.
        if (attributes!=null && idx>=0 && idx<attributes.length) {
            ret = attributes[idx];
        }
        return ret;
    }

    /**
     * Sets attribute value. Out of range indexes are ignored.
     * @param idx the index corresponding to the attribute.
     * @param attrib the attribute to set in the specified index.
     */
    public void setAttributes(int idx, UserAttributeValue attrib) {
        // The array never grows: setting index 5 on a 3-element array, or any index while the
        // array is null, changes nothing.
        if (attributes!=null && idx>=0 && idx<attributes.length) {
            attributes[idx]=attrib;
        }
    }

    public UserAttributeValue[] getAttributes() {
        return attributes;
    }

    public void setAttributes(UserAttributeValue[] attributes) {
        // The reference itself is stored with no copy, so later writes through setAttributes(int,
        // ...) also change the caller's array.
        this.attributes = attributes;
    }

    @Override
    public Object clone() {
        // A fresh instance is built instead of calling super.clone, so the copy never shares the
        // attribute array.
        StructureAttribute attribute = new StructureAttribute();

        attribute.setStructureId(this.getStructureId());
        attribute.setStructureType(this.getStructureType());
        attribute.setAttributes(this.cloneValues());

        return attribute;
    }

    private UserAttributeValue[] cloneValues() {
        UserAttributeValue[] values = this.getAttributes();

        // A null array becomes an empty array in the copy, not null.
        if (values == null) {
            return new UserAttributeValue[0];
        }

        UserAttributeValue[] clonedValues = new UserAttributeValue[values.length];

        for (int i = 0; i < values.length; i++) {
            // Each non-null element is cloned on its own, and null slots stay null at the same
            // index.
            clonedValues[i] = values[i] != null ? (UserAttributeValue)values[i].clone() : null;
        }

        return clonedValues;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The array adds to the hash by its contents, to match the Arrays.equals check in equals.
        result = prime * result + hashCode(attributes);
        result = prime * result + structureId;
        result = prime * result + structureType;
        return result;
    }

    /**
     * Follows the same scheme as Arrays.hashCode: start at 1, then multiply by 31 and add each
     * element's hash, with 0 for null. Elements hashing to 2 and 5 give (31*1+2)*31+5 = 1028, and
     * a null array gives 0.
     */
    private static int hashCode(Object[] values) {
        if (values == null) {
            return 0;
        }

        int result = 1;

        for (int i = 0; i < values.length; i++) {
            result = 31 * result + (values[i] == null ? 0 : values[i].hashCode());
        }

        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        // This is an exact class match, so an instance of a subclass is never equal to a plain
        // StructureAttribute.
        if (getClass() != obj.getClass()) {
            return false;
        }

        final StructureAttribute other = (StructureAttribute)obj;

        // Compares element by element with equals, and two null arrays count as equal.
        if (!Arrays.equals(attributes, other.attributes)) {
            return false;
        }

        if (structureId != other.structureId) {
            return false;
        }

        if (structureType != other.structureType) {
            return false;
        }

        return true;
    }
}
