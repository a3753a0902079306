/*
 * Marks a decimal setting whose attributes give its least and greatest value. Equality and hash
 * come from the class and the attribute list.
 */
package axs.util.configuration.meta;

import java.util.Collections;
import java.util.List;

/**
 * A decimal setting; the attributes are its least and greatest value.
 */
public class BoundedDecimalType extends AttributeListType {

    /**
     * No attributes, so no bounds are given.
     */
    public BoundedDecimalType() {
        this(Collections.<String>emptyList());
    }

    public BoundedDecimalType(List<String> attributes) {
        super(attributes);
    }

    @Override
    public String getName() {
        return Type.BOUNDED_DECIMAL_TYPE;
    }

    /**
     * Builds a new instance of the same class with other attributes. This instance is left as it
     * was.
     */
    @Override
    public BoundedDecimalType copy(List<String> attributes) {
        return new BoundedDecimalType(attributes);
    }
}
