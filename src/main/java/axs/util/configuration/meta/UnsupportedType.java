package axs.util.configuration.meta;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A type whose name is not known: its name and attributes are kept as read, so that writing the
 * configuration back loses nothing.
 */
public class UnsupportedType implements Type {

    private final String name;
    private final List<String> attributes;

    public UnsupportedType(String name, List<String> attributes) {
        // name must not be null, because hashCode and equals dereference it. The attributes are
        // copied, as in AttributeListType.
        this.name = name;
        this.attributes = Collections.unmodifiableList(new ArrayList<String>(attributes));
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public UnsupportedType copy(List<String> attributes) {
        // Keeps the name read from the file and takes only the new attributes.
        return new UnsupportedType(name, attributes);
    }

    @Override
    public List<String> getAttributes() {
        return attributes;
    }

    @Override
    public int hashCode() {
        // Both name and attributes count, matching equals.
        return name.hashCode() * 31 + attributes.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Unlike AttributeListType, which compares exact classes, this uses instanceof.
        return obj instanceof UnsupportedType && ((UnsupportedType) obj).name.equals(name)
            && ((UnsupportedType) obj).attributes.equals(attributes);
    }
}
