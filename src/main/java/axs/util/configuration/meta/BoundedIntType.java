/*
 * Marks an integer setting whose attributes give its least and greatest value. Two instances are
 * equal when they hold the same attributes.
 */
package axs.util.configuration.meta;

import java.util.Collections;
import java.util.List;

/**
 * An integer setting; the attributes are its least and greatest value.
 */
public class BoundedIntType extends AttributeListType {

    /**
     * An empty attribute list, with no bounds set.
     */
    public BoundedIntType() {
        this(Collections.<String>emptyList());
    }

    public BoundedIntType(List<String> attributes) {
        super(attributes);
    }

    @Override
    public String getName() {
        return Type.BOUNDED_INT_TYPE;
    }

    /**
     * Returns a new BoundedIntType over the given attributes. This instance is not changed.
     */
    @Override
    public BoundedIntType copy(List<String> attributes) {
        return new BoundedIntType(attributes);
    }
}
