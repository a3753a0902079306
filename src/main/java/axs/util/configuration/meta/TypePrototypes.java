/*
 * Maps type names to prototype instances and builds configured types by copying a prototype with
 * the given attributes. Lookup ignores case because stored keys and queried names are both
 * lowercased with the English locale.
 */
package axs.util.configuration.meta;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class TypePrototypes {
    private final Map<String, Type> types;

    public TypePrototypes() {
    	Map<String, Type> tmp = new HashMap<>();

    	register(tmp, new BooleanType());
    	register(tmp, new BoundedIntType());
    	register(tmp, new BoundedDecimalType());
    	register(tmp, new PasswordType());
    	register(tmp, new EnumType());
    	register(tmp, new TimeUnitType());
    	register(tmp, new TimeMeasureType());
    	register(tmp, new DeprecatedType());
    	register(tmp, new HiddenType());

    	// Read-only after construction; if two prototypes shared a name, the later register call
    	// would have replaced the earlier one.
    	types = Collections.unmodifiableMap(tmp);
    }

    public Type create(String name, List<String> attributes) {
        Type prototype = types.get(name.toLowerCase(Locale.ENGLISH));

        // An unknown name yields an UnsupportedType that keeps the name and attributes as given,
        // so null is never returned.
        return (prototype == null) ? new UnsupportedType(name, attributes) : prototype.copy(attributes);
    }

    private static void register(Map<String, Type> target, Type proto) {
        String name = proto.getName().toLowerCase(Locale.ENGLISH);

        target.put(name, proto);
    }
}
