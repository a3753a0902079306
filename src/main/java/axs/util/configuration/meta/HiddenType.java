/*
 * Marks a setting kept from the user. It is equal to any HiddenType holding the same attributes.
 */
package axs.util.configuration.meta;

import java.util.Collections;
import java.util.List;

/**
 * A setting not shown to the user.
 */
public class HiddenType extends AttributeListType {

    /**
     * Starts with an empty attribute list.
     */
    public HiddenType() {
        this(Collections.<String>emptyList());
    }

    public HiddenType(List<String> attributes) {
        super(attributes);
    }

    @Override
    public String getName() {
        return Type.HIDDEN_TYPE;
    }

    /**
     * Returns a new HiddenType over the given attributes. This one keeps its own.
     */
    @Override
    public HiddenType copy(List<String> attributes) {
        return new HiddenType(attributes);
    }
}
