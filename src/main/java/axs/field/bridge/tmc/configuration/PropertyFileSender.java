/*
 * Sends the generated property text as a load file named PROPERTY. It skips the send when table
 * sending is off or the file checker says the file is already cached; if that check throws, the
 * error is logged and the send goes ahead.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

public class PropertyFileSender extends LoadFileManager {
    public static final String PROPERTY = "PROPERTY";
    
    public PropertyFileSender(final Trax trax) {
        // The property content is computed once, when this sender is constructed.
        super(trax, PROPERTY, 3, PropertyEntry.getPropertyFile(trax));
    }
    
    protected boolean isDisabled() {
		try {
	        return !trax.isSendTablesOnConfiguration() || getFileChecker().isCached();
		}
		catch (Throwable e) {
			trax.error(e);
		}
		return false;
    }
}
