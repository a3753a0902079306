package axs.util.configuration.meta;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A setting no longer used: merging a configuration removes it.
 */
public class DeprecatedType implements Type {

    private final List<String> attributes;

    public DeprecatedType() {
        this(Collections.<String>emptyList());
    }

    public DeprecatedType(List<String> attributes) {
        this.attributes = Collections.unmodifiableList(new ArrayList<String>(attributes));
    }

    @Override
    public String getName() {
        return Type.DEPRECATED_TYPE;
    }

    @Override
    public DeprecatedType copy(List<String> attributes) {
        return new DeprecatedType(attributes);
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
        return obj != null && obj.getClass() == getClass() && ((DeprecatedType) obj).attributes.equals(attributes);
    }
}
