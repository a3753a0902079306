package axs.util.configuration.meta;

import java.util.Collections;
import java.util.List;

/**
 * A setting naming a time unit; the attributes are the units allowed.
 */
public class TimeUnitType extends AttributeListType {

    public TimeUnitType() {
        // A prototype with no attributes.
        this(Collections.<String>emptyList());
    }

    public TimeUnitType(List<String> attributes) {
        // The unit names are kept as strings; nothing here checks them.
        super(attributes);
    }

    @Override
    public String getName() {
        return Type.TIME_UNIT_TYPE;
    }

    @Override
    public TimeUnitType copy(List<String> attributes) {
        // Builds a new instance with the given attributes; this one is left unchanged.
        return new TimeUnitType(attributes);
    }
}
