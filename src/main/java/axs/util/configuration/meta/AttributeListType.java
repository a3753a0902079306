package axs.util.configuration.meta;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A setting type described by its name alone and the attributes it was built from: two are equal
 * when they are of the same class and hold the same attributes.
 */
public abstract class AttributeListType implements Type {

    private final List<String> attributes;

    protected AttributeListType(List<String> attributes) {
        // The list is copied, so later changes to the caller's list do not show. A null list
        // throws.
        this.attributes = Collections.unmodifiableList(new ArrayList<String>(attributes));
    }

    @Override
    public List<String> getAttributes() {
        return attributes;
    }

    @Override
    public int hashCode() {
        // Hashes the attributes only. Equal objects have equal attributes, so this agrees with
        // equals.
        return attributes.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Compares exact classes: a BoundedIntType and a BoundedDecimalType with the same
        // attributes are not equal.
        return obj != null && obj.getClass() == getClass() && ((AttributeListType) obj).attributes.equals(attributes);
    }
}
