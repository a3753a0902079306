/*
 * Turns a text layout and its tokens into field messages for the display. A complete layout sends
 * the badge code centred to the reader's display width with an entry or exit signal. A simple
 * layout sends only the access-granted signal; in both cases the direction flag is inverted before
 * it reaches the signal lookup.
 */
package axs.field.objects.physical;

import axs.field.protocol.FieldMessage;
import axs.object.beans.LayoutDLB;
import axs.util.TextUtils;

public class AcLayoutFormatter extends LayoutFormatter {

	public AcLayoutFormatter(KReader reader) {
		super(reader);
	}

	@Override
	public FieldMessage[] handleComplete(LayoutDLB layout,FtTextLayout.Tokens tokens) {
		// Centring on getDisplayColumns keeps the code in the middle of the reader's display line.
		String code=TextUtils.center(tokens.code, reader.getDisplayColumns());
		
		boolean mrtl=layout.isVersusRightToLeft();
		
		if (this.isDebug()) {debug("<MSG.TRAP> 02: ["+code+"]["+layout+"]"+(mrtl?"[<-]":"[->]"));}
		// mrtl==false passes true for left-to-right layouts; together with isEntry it picks one of
		// the entry/exit signals.
		return getMessage(reader.getLonConstants().getEntryExitSignal(mrtl==false,layout.isEntry()), code, layout.getTextTime());
	}

	@Override
	public FieldMessage[] handleSimple(LayoutDLB layout,FtTextLayout.Tokens tokens) {
		boolean mrtl=layout.isVersusRightToLeft();
		
		if (this.isDebug()) {debug("<MSG.TRAP> 01: ["+layout+"]"+(mrtl?"[<-]":"[->]"));}
		return getMessage(reader.getLonConstants().getAccessGrantedSignal(mrtl==false), layout.getTextTime());
	}
	
}
