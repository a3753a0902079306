/*
 * Single callback that receives raw bytes wrapped in a ByteStore.
 */
package axs.interfaces.local;

import axs.util.ByteStore;

public interface RawDataManager {

	void manageRawData(ByteStore rawdata);

}
