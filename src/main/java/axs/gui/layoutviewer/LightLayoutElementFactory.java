/*
 * Maps a layout node's numeric type to the label component that draws it. Types 4, 6 and 9 become
 * single-line text labels, 10 a multi-line text label, 5 and 7 icon labels and 8 a barcode label.
 */
package axs.gui.layoutviewer;

import axs.gui.layout.common.node.BarcodeElementLabel;
import axs.gui.layout.common.node.IconElementLabel;
import axs.gui.layout.common.node.LayoutElement;
import axs.gui.layout.common.node.MultiLineTextElementLabel;
import axs.gui.layout.common.node.TextElementLabel;
import axs.wsm.beans.LayoutBean;

public class LightLayoutElementFactory {
    public static LayoutElement createNode(LayoutBean.Node node) throws Exception{
        switch (node.getType()) {
        case 4:
            return new TextElementLabel(node, false);
        case 5:
            IconElementLabel iel = new IconElementLabel(node);
            // Only type 5 has its grey background switched off; type 7 keeps the icon label's own
            // setting.
            iel.setGreyBackground(false);
            return iel;
        case 6:
            return new TextElementLabel(node, false);
        case 7:
            return new IconElementLabel(node);
        case 8:
            return new BarcodeElementLabel(node);
        case 9:
            return new TextElementLabel(node, false);
        case 10:
            return new MultiLineTextElementLabel(node, false);
		default:
			// Any other type yields null, which LightLayoutContainer keeps in its list but does
			// not display.
			return null;
		}
    }
}
