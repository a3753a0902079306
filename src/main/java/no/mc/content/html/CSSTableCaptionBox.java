/*
 * Table cell box variant that differs only in the class id it reports. newTableCaptionBox reuses a
 * pooled box when the formatter has a pool and one is available, and otherwise builds a new one.
 */
package no.mc.content.html;

import ro.mc.css.CSSElement;
import ro.mc.dom.ADOMNode;

class CSSTableCaptionBox extends CSSTableCellBox {

	CSSTableCaptionBox() {
		super();
	}

	CSSTableCaptionBox(ADOMNode domNode, CSSFormatter formatter,
			CSSElement cssElement) {
		super();
		initialize(domNode, formatter, cssElement);
	}

	public static final CSSTableCaptionBox newTableCaptionBox(ADOMNode domNode,
			CSSFormatter formatter, CSSElement cssElement) {
		CSSTableCaptionBox box;
		BoxesPool boxesPool = formatter.boxesPool;
		if (boxesPool != null) {
			box = BoxesPool.getCaption(ACSSSuperBox.CSS_TABLECAPTION_BOX);

			if (box == null) {
				box = new CSSTableCaptionBox(domNode, formatter, cssElement);
			} else {
				// A reused box is nullified before initialize so that no state from its earlier
				// use survives.
				box.nullify();
				box.initialize(domNode, formatter, cssElement);
			}
		} else {
			box = new CSSTableCaptionBox(domNode, formatter, cssElement);
		}
		return box;
	}

	public void initialize(ADOMNode domNode, CSSFormatter formatter,
			CSSElement cssElement) {
		super.initialize(domNode, formatter, cssElement);
	}

	public final int getClassId() {
		return ACSSSuperBox.CSS_TABLECAPTION_BOX;
	}

}
