package axs.util.configuration.meta;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An integer setting; the attributes are its least and greatest value.
 */
public class BoundedIntType implements Type {

    private final List<String> attributes;

    public BoundedIntType() {
        this(Collections.<String>emptyList());
    }

    public BoundedIntType(List<String> attributes) {
        this.attributes = Collections.unmodifiableList(new ArrayList<String>(attributes));
    }

    @Override
    public String getName() {
        return Type.BOUNDED_INT_TYPE;
    }

    @Override
    public BoundedIntType copy(List<String> attributes) {
        return new BoundedIntType(attributes);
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
        return obj != null && obj.getClass() == getClass() && ((BoundedIntType) obj).attributes.equals(attributes);
    }
}
