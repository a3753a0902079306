package axs.util.configuration.meta;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A secret setting, shown hidden and kept obfuscated.
 */
public class PasswordType implements Type {

    private final List<String> attributes;

    public PasswordType() {
        this(Collections.<String>emptyList());
    }

    public PasswordType(List<String> attributes) {
        this.attributes = Collections.unmodifiableList(new ArrayList<String>(attributes));
    }

    @Override
    public String getName() {
        return Type.PASSWORD_TYPE;
    }

    @Override
    public PasswordType copy(List<String> attributes) {
        return new PasswordType(attributes);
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
        return obj != null && obj.getClass() == getClass() && ((PasswordType) obj).attributes.equals(attributes);
    }
}
