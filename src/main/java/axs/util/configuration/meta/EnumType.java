/*
 * Marks a setting whose allowed values are exactly its attribute list, in declared order.
 */
package axs.util.configuration.meta;

import java.util.Collections;
import java.util.List;

/**
 * A setting whose value is one of the attributes.
 */
public class EnumType extends AttributeListType {

    /**
     * With no attributes, no value is listed as allowed.
     */
    public EnumType() {
        this(Collections.<String>emptyList());
    }

    public EnumType(List<String> attributes) {
        super(attributes);
    }

    @Override
    public String getName() {
        return Type.ENUM_TYPE;
    }

    /**
     * Returns a new EnumType with the given list of allowed values.
     */
    @Override
    public EnumType copy(List<String> attributes) {
        return new EnumType(attributes);
    }
}
