/*
 * Builds reader display messages. The simple layout centres the time across the display width and
 * sends an access-granted signal. The complete layout shows the code, cut to 10 characters and
 * padded to 11, then the time, with an entry or exit signal.
 */
package axs.field.objects.physical;

import axs.field.protocol.FieldMessage;
import axs.object.beans.LayoutDLB;
import axs.util.TextUtils;

public class TaLayoutFormatter extends LayoutFormatter {

	public TaLayoutFormatter(KReader reader) {
		super(reader);
	}

	@Override
	public FieldMessage[] handleSimple(LayoutDLB dlb, FtTextLayout.Tokens tokens) {

		String f = TextUtils.center(tokens.time, reader.getDisplayColumns());

		boolean swap = dlb.isVersusRightToLeft();
		if (isDebug()) {
			debug("<MSG.TRAP> 01: [" + f + "][" + dlb + "]" + (swap ? "[<-]" : "[->]"));
		}

		byte signal;
		// The signal direction passed is the inverse of isVersusRightToLeft.
		signal = reader.getLonConstants().getAccessGrantedSignal(!swap);
		return getMessage(signal, f, dlb.getTextTime());
	}

	@Override
	public FieldMessage[] handleComplete(LayoutDLB dlb, FtTextLayout.Tokens tokens) {

		String name = tokens.code;
		String f = TextUtils.addSpaces(TextUtils.cutName(name, 10, true), 11);
		f += tokens.time;

		boolean swap = dlb.isVersusRightToLeft();
		if (isDebug()) {
			debug("<MSG.TRAP> 02: [" + f + "][" + dlb + "]" + (swap ? "[<-]" : "[->]"));
		}

		byte signal;
		signal = reader.getLonConstants().getEntryExitSignal(!swap, dlb.isEntry());
		return getMessage(signal, f, dlb.getTextTime());
	}

}
