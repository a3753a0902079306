/*
 * Credential states, each paired with the exact string used on the wire; value and toString give
 * that string and fromValue maps it back.
 */
package axs.field.bridge.onvif.ws.accesscontrol;

public enum CredentialStatusEnum {

    NOT_ACTIVATED("NotActivated"),
    ENABLED("Enabled"),
    DISABLED("Disabled"),
    LOCKED_OUT("LockedOut"),
    LOST("Lost"),
    STOLEN("Stolen"),
    DAMAGED("Damaged"),
    DESTROYED("Destroyed"),
    INACTIVE("Inactive"),
    MAX_DAYS("MaxDays"),
    MAX_USES("MaxUses"),
    EXPIRED("Expired");
    private final String value;

    private CredentialStatusEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear, case-sensitive match on the wire string; an unknown or null input throws
     * IllegalArgumentException carrying that input.
     */
    public static CredentialStatusEnum fromValue(String v) {
        for (CredentialStatusEnum c: CredentialStatusEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

	@Override
	public String toString() {
		return value();
	}

}
