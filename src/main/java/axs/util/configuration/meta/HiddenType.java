package axs.util.configuration.meta;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A setting not shown to the user.
 */
public class HiddenType implements Type {

    private final List<String> attributes;

    public HiddenType() {
        this(Collections.<String>emptyList());
    }

    public HiddenType(List<String> attributes) {
        this.attributes = Collections.unmodifiableList(new ArrayList<String>(attributes));
    }

    @Override
    public String getName() {
        return Type.HIDDEN_TYPE;
    }

    @Override
    public HiddenType copy(List<String> attributes) {
        return new HiddenType(attributes);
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
        return obj != null && obj.getClass() == getClass() && ((HiddenType) obj).attributes.equals(attributes);
    }
}
