/*
 * A Change that, after the inherited perform runs, calls usePencil on content implementing
 * PencilHaver and returns the inherited result.
 */
package axs.xpoint.j.comps.ext;

import axs.xpoint.j.comps.MagneticComponent;

import java.awt.Component;

public class PencilChange extends Change {

	public PencilChange(MagneticComponent content, Component source) {
		super(content, source);
	}

	@Override
	public Object perform () {
		
		Object obj = super.perform();
		
		if (getContent() instanceof PencilHaver) {
			
			((PencilHaver)getContent()).usePencil();
		}
		
		return obj;
	}
	

}
