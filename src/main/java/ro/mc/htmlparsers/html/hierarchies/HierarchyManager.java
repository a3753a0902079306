/*
 * Builds one hierarchy per name in hierarchyNames, in the same slot order, and returns the first
 * hierarchy whose element list contains a given element id, or null if none does.
 */
package ro.mc.htmlparsers.html.hierarchies;

/**
 * Holds the known hierarchies of keywords and finds the one an element belongs to.
 */
public class HierarchyManager {
	public HierarchyManager() {
		hierarchy[0] = new TABLEHierarchy();
		hierarchy[1] = new SELECTHierarchy();
		hierarchy[2] = new DLHierarchy();
		hierarchy[3] = new ULOLHierarchy();
	}
	
	public static final String hierarchyNames[] =
	   {"TABLE", "SELECT", "DL", "ULOL"};
	
	Hierarchy hierarchy[] = new Hierarchy[hierarchyNames.length];
	
	public Hierarchy findHierarchyOf(int element) {
		for (int i = 0; i < hierarchy.length; i++) {
			if (hierarchy[i] != null && hierarchy[i].isInHierarchy(element)) return hierarchy[i];
		}
		return null;
	}
	
	/**
	 * The cast relies on slot 0 holding the TABLE hierarchy, which the constructor sets.
	 */
	public TABLEHierarchy getTABLEHierarchy() {
		return (TABLEHierarchy) hierarchy[0];
	}
};
