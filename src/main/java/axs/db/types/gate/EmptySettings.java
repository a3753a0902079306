package axs.db.types.gate;

import axs.util.ByteStore;

/**
 * Settings of the typologies that have none: the block is reserved and skipped.
 */
public class EmptySettings extends GateMachineSettings {

	public void copyTo(ByteStore byteStore) {
		// Writes nothing but still skips SIZE bytes to keep the block aligned.
		byteStore.move(SIZE);
	}

	public void set(ByteStore byteStore) {
		byteStore.move(SIZE);
	}
}
