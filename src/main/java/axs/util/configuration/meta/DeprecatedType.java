/*
 * Marks a setting that merging removes. It is equal to another DeprecatedType with the same
 * attributes.
 */
package axs.util.configuration.meta;

import java.util.Collections;
import java.util.List;

/**
 * A setting no longer used: merging a configuration removes it.
 */
public class DeprecatedType extends AttributeListType {

    /**
     * Starts with an empty attribute list.
     */
    public DeprecatedType() {
        this(Collections.<String>emptyList());
    }

    public DeprecatedType(List<String> attributes) {
        super(attributes);
    }

    @Override
    public String getName() {
        return Type.DEPRECATED_TYPE;
    }

    /**
     * Makes a fresh DeprecatedType over the given attributes, leaving this one untouched.
     */
    @Override
    public DeprecatedType copy(List<String> attributes) {
        return new DeprecatedType(attributes);
    }
}
