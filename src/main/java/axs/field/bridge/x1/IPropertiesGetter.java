/*
 * Gives access to a settings store through props().
 */
package axs.field.bridge.x1;

import axs.util.properties.IProperties;

public interface IPropertiesGetter {

	public IProperties props();
	
}
