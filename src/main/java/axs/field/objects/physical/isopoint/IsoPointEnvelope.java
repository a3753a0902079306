/*
 * Recognises an IsoPoint reboot frame. A null store or any length other than two answers false.
 * Otherwise both bytes must equal MathUtils.getByte(128) and MathUtils.getByte(161), and the
 * version argument is not used.
 */
package axs.field.objects.physical.isopoint;

import axs.field.protocol.BasicEnvelope;
import axs.field.protocol.Translator;
import axs.util.ByteStore;
import axs.util.MathUtils;

public class IsoPointEnvelope extends BasicEnvelope {
	public IsoPointEnvelope(Translator translator) { super(translator); }

	@Override
	public boolean isReboot(ByteStore store, int version) {
		return (store!=null && store.size()==2 && store.array()[0]==MathUtils.getByte(128) && store.array()[1]==MathUtils.getByte(161));
	}
}
