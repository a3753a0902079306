/*
 * Writes resolved values into a layout's dynamic fields. For each field node, fill builds an
 * element, normalises its reference, lets the PhotoIdElementFiller set its content from the value
 * found under that reference, and marshals the element back into the same node.
 */
package axs.gui.photoid.print;

import axs.gui.layout.common.node.LayoutElement;
import axs.gui.layoutviewer.LightLayoutElementFactory;
import axs.gui.photoid.mapping.PhotoIdElementFiller;
import axs.wsm.beans.LayoutBean;

import java.util.ArrayList;

public class PhotoIdFiller {

	private LayoutBean lb;
	private ArrayList<LayoutBean.Node> dynamicFields = new ArrayList<LayoutBean.Node>();

	public PhotoIdFiller(LayoutBean lb) {
		this.lb = lb;
		this.dynamicFields = this.lb.getDynamicFields();

	}

	public LayoutBean fill(PhotoIdElementFiller filler) throws Exception {

		for (LayoutBean.Node node : this.dynamicFields) {
			LayoutElement element = LightLayoutElementFactory.createNode(node);

			//Checking old dynamic fields references
			if (element.getText().equalsIgnoreCase("Visitor.surname")
				|| element.getTextReference().equalsIgnoreCase("Visitor.surname")) {
				element.setText("Visitor.lastname");
				element.setTextReference("Visitor.lastname");
			}
			
			filler.compileNode(element, filler.getFieldValue(element.getTextReference()));

			element.doMarshal(node);
		}

		// Returns the bean given to the constructor, not a new one.
		return lb;
	}

}
