/*
 * Marks a secret setting. It is compared to other instances by class and attribute list only.
 */
package axs.util.configuration.meta;

import java.util.Collections;
import java.util.List;

/**
 * A secret setting, shown hidden and kept obfuscated.
 */
public class PasswordType extends AttributeListType {

    /**
     * Starts with an empty attribute list.
     */
    public PasswordType() {
        this(Collections.<String>emptyList());
    }

    public PasswordType(List<String> attributes) {
        super(attributes);
    }

    @Override
    public String getName() {
        return Type.PASSWORD_TYPE;
    }

    /**
     * Returns a new PasswordType with the given attributes, leaving this instance unchanged.
     */
    @Override
    public PasswordType copy(List<String> attributes) {
        return new PasswordType(attributes);
    }
}
