package axs.util.configuration.meta;

import java.util.Collections;
import java.util.List;

/**
 * A time amount setting; the attributes are the unit it is given in and the units allowed.
 */
public class TimeMeasureType extends AttributeListType {

    public TimeMeasureType() {
        // A prototype with no attributes.
        this(Collections.<String>emptyList());
    }

    public TimeMeasureType(List<String> attributes) {
        // The unit names are kept as strings; nothing here checks them.
        super(attributes);
    }

    @Override
    public String getName() {
        return Type.TIME_MEASURE_TYPE;
    }

    @Override
    public TimeMeasureType copy(List<String> attributes) {
        // Builds a new instance with the given attributes; this one is left unchanged.
        return new TimeMeasureType(attributes);
    }
}
