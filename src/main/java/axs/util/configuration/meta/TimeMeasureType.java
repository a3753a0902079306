package axs.util.configuration.meta;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A time amount setting; the attributes are the unit it is given in and the units allowed.
 */
public class TimeMeasureType implements Type {

    private final List<String> attributes;

    public TimeMeasureType() {
        this(Collections.<String>emptyList());
    }

    public TimeMeasureType(List<String> attributes) {
        this.attributes = Collections.unmodifiableList(new ArrayList<String>(attributes));
    }

    @Override
    public String getName() {
        return Type.TIME_MEASURE_TYPE;
    }

    @Override
    public TimeMeasureType copy(List<String> attributes) {
        return new TimeMeasureType(attributes);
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
        return obj != null && obj.getClass() == getClass() && ((TimeMeasureType) obj).attributes.equals(attributes);
    }
}
