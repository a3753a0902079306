/*
 * Decides whether a job may be stopped by looking up its fully qualified class name in a fixed
 * list.
 */
package axs.wsm.scheduler;

import java.util.ArrayList;
import java.util.List;

public class ScheduledJobHelper {
	
	private static final List<String> stoppableJobs;
	
	static {
		final List<String> tmp = new ArrayList<String>();
		tmp.add("axs.wsm.scheduler.ImagesImportScheduler");
		tmp.add("axs.lightimport.importer.ScheduledImporter");
		tmp.add("axs.lightimport.importer.ScheduledImporterTransit");
		tmp.add("axs.wsm.scheduler.AutomaticLDAScheduler");
		
		stoppableJobs = tmp;
	}
	
	/**
	 * Matching is exact and case-sensitive; null or any unlisted name gives false.
	 */
	public static boolean isStoppable(final String className){
		return stoppableJobs.contains(className);
	}
}
