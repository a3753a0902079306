package axs.util.configuration.meta;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A decimal setting; the attributes are its least and greatest value.
 */
public class BoundedDecimalType implements Type {

    private final List<String> attributes;

    public BoundedDecimalType() {
        this(Collections.<String>emptyList());
    }

    public BoundedDecimalType(List<String> attributes) {
        this.attributes = Collections.unmodifiableList(new ArrayList<String>(attributes));
    }

    @Override
    public String getName() {
        return Type.BOUNDED_DECIMAL_TYPE;
    }

    @Override
    public BoundedDecimalType copy(List<String> attributes) {
        return new BoundedDecimalType(attributes);
    }

    @Override
    public List<String> getAttributes() {
        return attributes;
    }

    @Override
    public int hashCode() {
        return attributes.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && obj.getClass() == getClass() && ((BoundedDecimalType) obj).attributes.equals(attributes);
    }
}
