/*
 * Contract for configuration value types: each reports its name and attributes and builds a new
 * instance from an attribute list. The constants are the type names.
 */
package axs.util.configuration.meta;

import java.util.List;

public interface Type {
    String PASSWORD_TYPE = "PASSWORD";
    String BOOLEAN_TYPE = "BOOLEAN";
    String ENUM_TYPE = "ENUM";
    String TIME_UNIT_TYPE = "TIMEUNIT";
    String TIME_MEASURE_TYPE = "TIMEMEASURE";

    String BOUNDED_INT_TYPE = "BOUNDED_INT";
    String BOUNDED_DECIMAL_TYPE = "BOUNDED_DECIMAL";

    String DEPRECATED_TYPE = "DEPRECATED";
    String HIDDEN_TYPE = "HIDDEN";
    
    public abstract String getName();
    public abstract Type copy(List<String> attributes);
    public abstract List<String> getAttributes();
}
