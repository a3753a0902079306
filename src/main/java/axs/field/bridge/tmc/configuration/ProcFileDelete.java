/*
 * Del step for a procedure file that also drops its name from the trax cache on completion.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

public class ProcFileDelete extends Del {
	
	private final String name;

	ProcFileDelete(Trax trax, String name) {
		super(trax, name);
		this.name = name;
	}
	
	/**
	 * Overrides Del's onComplete without calling super, so only the cache removal runs here.
	 */
	protected void onComplete() {
		trax.getCache().remove(name);
	}

}
