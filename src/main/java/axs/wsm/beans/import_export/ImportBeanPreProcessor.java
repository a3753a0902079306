/*
 * Hook run on each imported bean in the first pass, after the import adjustments and just before
 * it is saved.
 */
package axs.wsm.beans.import_export;

import axs.wsm.beans.ExtCoreBean;

public interface ImportBeanPreProcessor {

	public void process(ExtCoreBean bean);

}
