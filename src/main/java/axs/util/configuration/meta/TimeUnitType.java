package axs.util.configuration.meta;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A setting naming a time unit; the attributes are the units allowed.
 */
public class TimeUnitType implements Type {

    private final List<String> attributes;

    public TimeUnitType() {
        this(Collections.<String>emptyList());
    }

    public TimeUnitType(List<String> attributes) {
        this.attributes = Collections.unmodifiableList(new ArrayList<String>(attributes));
    }

    @Override
    public String getName() {
        return Type.TIME_UNIT_TYPE;
    }

    @Override
    public TimeUnitType copy(List<String> attributes) {
        return new TimeUnitType(attributes);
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
        return obj != null && obj.getClass() == getClass() && ((TimeUnitType) obj).attributes.equals(attributes);
    }
}
