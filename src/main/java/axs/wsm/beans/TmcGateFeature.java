/*
 * Answers which gate features apply to a bean type and gate type pair, using a fixed table built
 * once when the enum class initialises. getFeatures first looks up the exact pair. If the table
 * has no entry for it, getFeatures retries with bean type 0, whose rows hold the defaults for each
 * gate type; only bean type 215 has rows of its own. The private nested key class gives the table
 * value equality over both numbers.
 */
package axs.wsm.beans;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;

public enum TmcGateFeature {
    TRANSIT_COMPLETION,
    NEOMAX,
    RELAY,
    ENABLING,
    EMERGENCY,
    TIMEOUT,
    STATE1,
    STATE2;
    
    /**
     * Examples: (215, 4) matches its own row and yields NEOMAX, RELAY, ENABLING and STATE1. (215,
     * 100) has no row, so it falls back to (0, 100) and yields TRANSIT_COMPLETION, RELAY and
     * EMERGENCY. (7, 5) misses both keys; because the multimap's get returns an empty set for an
     * absent key, the result is an empty set, not null. Gate type 4 has a row only for bean type
     * 215.
     */
    public static ImmutableSet<TmcGateFeature> getFeatures(short beanType, byte gateType) {
        BeanGate bg = bg(beanType, gateType);
        return FEATURES.containsKey(bg) ? FEATURES.get(bg) : FEATURES.get(bg(gateType));
    }
    
    private static BeanGate bg(short beanType, byte gateType) {
        return new BeanGate(beanType, gateType);
    }
    
    /**
     * Bean type 0 marks a default row, so bg(0, g) and bg(g) are equal keys.
     */
    private static BeanGate bg(byte gateType) {
        return new BeanGate((short) 0, gateType);
    }
    
    private static final class BeanGate {
        private final short beanType;
        private final byte gateType;
        
        public BeanGate(short beanType, byte gateType) {
            super();
            this.beanType = beanType;
            this.gateType = gateType;
        }

        /**
         * Hashes over both fields; for example, (215, 4) gives 31 * (31 + 215) + 4 = 7630. It must
         * stay consistent with equals, or the multimap lookups miss their rows.
         */
        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + beanType;
            result = prime * result + gateType;
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            if (getClass() != obj.getClass())
                return false;
            BeanGate other = (BeanGate) obj;
            if (beanType != other.beanType)
                return false;
            if (gateType != other.gateType)
                return false;
            return true;
        }
        
        @Override
        public String toString() {
            return "[" + BeanUtils.typeToString(beanType) + "," + gateType + "]";
        }
    }
    
    // features by gate type, with overrides for bean type 215
    private static final ImmutableSetMultimap<BeanGate, TmcGateFeature> FEATURES = 
        ImmutableSetMultimap.<BeanGate, TmcGateFeature>builder()
        .putAll(bg((byte) 0), TRANSIT_COMPLETION, NEOMAX, RELAY, ENABLING, EMERGENCY, TIMEOUT, STATE1, STATE2)
        .putAll(bg((byte) 1), TRANSIT_COMPLETION, NEOMAX, RELAY, ENABLING, EMERGENCY, TIMEOUT, STATE1, STATE2)
        .putAll(bg((byte) 2), TRANSIT_COMPLETION, NEOMAX, RELAY, ENABLING, EMERGENCY, TIMEOUT, STATE1, STATE2)
        .putAll(bg((byte) 3), TRANSIT_COMPLETION, NEOMAX, RELAY, ENABLING, EMERGENCY, TIMEOUT, STATE1, STATE2)
        .putAll(bg((byte) 6), TRANSIT_COMPLETION, NEOMAX, RELAY, EMERGENCY)
        .putAll(bg((byte) 100), TRANSIT_COMPLETION, RELAY, EMERGENCY)
        .putAll(bg((byte) 101), TRANSIT_COMPLETION, RELAY, EMERGENCY)
        .putAll(bg((byte) 102), TRANSIT_COMPLETION, RELAY, EMERGENCY)
        .putAll(bg((short) 215, (byte) 0), TRANSIT_COMPLETION, RELAY, EMERGENCY, TIMEOUT)
        .putAll(bg((short) 215, (byte) 1), TRANSIT_COMPLETION, RELAY, EMERGENCY, TIMEOUT)
        .putAll(bg((short) 215, (byte) 2), TRANSIT_COMPLETION, RELAY, EMERGENCY, TIMEOUT)
        .putAll(bg((short) 215, (byte) 3), TRANSIT_COMPLETION, RELAY, EMERGENCY, TIMEOUT)
        .putAll(bg((short) 215, (byte) 6), TRANSIT_COMPLETION, RELAY, EMERGENCY)
        .putAll(bg((short) 215, (byte) 4), NEOMAX, RELAY, ENABLING,  STATE1)
    .build();
}
