/*
 * Holds two presence-to-transit options and a presence timeout for a bidirectional vehicle gate,
 * and moves them to and from a ByteStore. copyTo writes one flag byte (bit 0 and bit 1), then a
 * two-byte timeout, then skips the reserved tail. set reads in the same order and skips the same
 * amount, so the two methods must change together or later blocks in the store will be misread.
 */
package axs.db.types.gate;

import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.MathUtils;

public class VehicleGenericBidiSettings extends GateMachineSettings {

    private boolean entryPresenceAsExitTransit, exitPresenceAsEntryTransit;

    /**
     * Defaults to 30. Later values arrive through setPresenceTimeout, which bounds them to
     * 1..3600.
     */
    private short presenceTimeout = 30;

    public boolean isEntryPresenceAsExitTransit() {
        return entryPresenceAsExitTransit;
    }

    public void setEntryPresenceAsExitTransit(boolean state) {
        entryPresenceAsExitTransit = state;
    }

    public boolean isExitPresenceAsEntryTransit() {
        return exitPresenceAsEntryTransit;
    }

    public void setExitPresenceAsEntryTransit(boolean state) {
        exitPresenceAsEntryTransit = state;
    }

    public short getPresenceTimeout() {
        return presenceTimeout;
    }

    public void setPresenceTimeout(short timeout) {
        // A stored 0 is treated as unset and becomes the default 30 rather than the lower bound 1.
        // For example, 0 gives 30, 5000 gives 3600 and -4 gives 1.
        if (timeout == 0) timeout = 30;
        presenceTimeout = MathUtils.constraint((short) 1, timeout, (short) 3600);
    }

    // Unused bytes reserved after the stored settings
    private int getFreeSpace() {
        return 61;
    }

    @Override
    public void copyTo(ByteStore byteStore) {
        BitField8 field8 = new BitField8();
        field8.set(0, isEntryPresenceAsExitTransit());
        field8.set(1, isExitPresenceAsEntryTransit());
        byteStore.putByte(field8.get());
        byteStore.putShort(getPresenceTimeout());
        // Skipping the reserved bytes keeps the block at a fixed length, so whatever follows it in
        // the store starts at the same offset.
        byteStore.move(getFreeSpace());
    }

    @Override
    public void set(ByteStore byteStore) {
        BitField8 field8 = new BitField8(byteStore.getByte());
        setEntryPresenceAsExitTransit(field8.get(0));
        setExitPresenceAsEntryTransit(field8.get(1));
        // Going through the setter means a stored 0 or an out-of-range timeout comes back
        // normalized, not as written.
        setPresenceTimeout(byteStore.getShort());
        byteStore.move(getFreeSpace());
    }
}
