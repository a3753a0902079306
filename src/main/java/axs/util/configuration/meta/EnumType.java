package axs.util.configuration.meta;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A setting whose value is one of the attributes.
 */
public class EnumType implements Type {

    private final List<String> attributes;

    public EnumType() {
        this(Collections.<String>emptyList());
    }

    public EnumType(List<String> attributes) {
        this.attributes = Collections.unmodifiableList(new ArrayList<String>(attributes));
    }

    @Override
    public String getName() {
        return Type.ENUM_TYPE;
    }

    @Override
    public EnumType copy(List<String> attributes) {
        return new EnumType(attributes);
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
        return obj != null && obj.getClass() == getClass() && ((EnumType) obj).attributes.equals(attributes);
    }
}
