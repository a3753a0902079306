/*
 * Names the three workPolicy values and classifies them: 0 is expiry based, while 1 and 2 are
 * renewal based. The public checks accept either a TicklerConfigurationBean or a
 * TicklerConfiguration and pass its getWorkPolicy value through the same private switches, so both
 * types are classified alike.
 */
package axs.wsm.beans;

import axs.xatlas.TicklerConfiguration;

public class TicklerDataConstants {

    public static final int WORK_POLICY_EXPIRY = 0;

    public static final int WORK_POLICY_RENEWAL = 1;

    public static final int WORK_POLICY_RENEWAL_WITH_TRANSIT = 2;

    /**
     * The private constructor stops instantiation; only the static members are used.
     */
    private TicklerDataConstants() {
    }

    public static boolean isExpiryBasedPolicy(TicklerConfigurationBean b) {
        return isExpiryBasedPolicyImpl(b.getWorkPolicy());
    }

    public static boolean isRenewalBasedPolicy(TicklerConfigurationBean b) {
        return isRenewalBasedPolicyImpl(b.getWorkPolicy());
    }

    public static boolean isExpiryBasedPolicy(TicklerConfiguration b) {
        return isExpiryBasedPolicyImpl(b.getWorkPolicy());
    }

    public static boolean isRenewalBasedPolicy(TicklerConfiguration b) {
        return isRenewalBasedPolicyImpl(b.getWorkPolicy());
    }

    /**
     * Any value other than WORK_POLICY_EXPIRY, including negatives and unknown codes, returns
     * false.
     */
    private static boolean isExpiryBasedPolicyImpl(int policy) {
        switch (policy) {
            case WORK_POLICY_EXPIRY:
                return true;
            default:
                return false;
        }
    }

    private static boolean isRenewalBasedPolicyImpl(int policy) {
        switch (policy) {
            case WORK_POLICY_RENEWAL:
            case WORK_POLICY_RENEWAL_WITH_TRANSIT:
                return true;
            default:
                return false;
        }
    }
}
