package axs.wsm.data.query;

import axs.util.StringUtils;

import com.google.common.base.Joiner;
import com.google.common.collect.Maps;

import java.util.Map;

/**
 * This filter searches users given the identifier from an external application.
 */
public class UserIdentifierFilter extends Filter {

    private static final long serialVersionUID = 2331032990958508325L;

    private String identifier;

    private int externalCompany;

    /**
     * Get the external identifier to load corresponding users.
     * @return given identifier, may be null.
     */
    public String getIdentifier() {
        return identifier;
    }

    /**
     * Forms the external identifier to load users
     * @param identifier the external identifier.
     */
    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    /**
     * Get external company for customer reference.
     * @return users from this external company, 0 if company is unspecified.
     */
    public int getExternalCompany() {
        return externalCompany;
    }

    /**
     * Form external company for customer reference.
     * @param externalCompany external customer of users
     */
    public void setExternalCompany(int externalCompany) {
        this.externalCompany = externalCompany;
    }

    @Override
    public short getFilterType() {
        return 119;
    }

    @Override
    public String toString() {
        final Map<String, String> map = Maps.newLinkedHashMap();

        // Depending on StringUtils, an empty identifier is probably treated the same as null.
        if (!StringUtils.isEmptyString(getIdentifier())) {
            map.put("identifier", getIdentifier());
        }

        if (getExternalCompany() != 0) {
            map.put("externalCompany", Integer.toString(getExternalCompany()));
        }

        // With no criteria set the output is exactly super.toString() with no empty brackets,
        // which keeps it consistent with the other filters.
        if (map.isEmpty()) {
            return super.toString();
        } else {
            final StringBuilder builder = new StringBuilder(super.toString());
            builder.append('[');
            // A LinkedHashMap keeps the insertion order, so identifier always comes before
            // externalCompany.
            Joiner.on(',').withKeyValueSeparator("=").appendTo(builder, map);
            builder.append(']');
            return builder.toString();
        }
    }
}
