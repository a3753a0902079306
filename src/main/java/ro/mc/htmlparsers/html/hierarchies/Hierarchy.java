package ro.mc.htmlparsers.html.hierarchies;

import ro.mc.htmlparsers.html.Utile;

/**
 * Hierarchy of special keywords: child-parent pairs and the elements they use.
 */
public class Hierarchy {
	private ChildParentPair hierarchy[]; // child-parent pairs of this hierarchy
	private int hierarchyElements[];

	public Hierarchy(ChildParentPair hierarchy[], int[] hierarchyElements) {
		this.hierarchy = hierarchy;
		this.hierarchyElements = hierarchyElements;
	}

	/**
	 * Returns -1 when the child has no default parent or the table is null; callers treat -1 as
	 * "no parent".
	 */
	public int findDefaultParentOf(int child) {
		if (hierarchy == null) return -1;
		for (int i = 0; i < hierarchy.length; i++) {
			if (hierarchy[i].getChild() == child && hierarchy[i].isDefault()) return hierarchy[i].getParent();
		}
		return -1;
	}

	// find first occurrence of "child" in the hierarchy from "start" position;
	private int findChild(int child, int start) {
		if (hierarchy == null || start < 0) return -1;
		for (int i = start; i < hierarchy.length; i++) {
			if (hierarchy[i].getChild() == child) return i;
		}
		return -1;
	}

	// checks if "parent" is an ancestor of "child" in the hierarchy;
	public boolean isDescendentOf(int child, int parent) {
		return (getPath(child, parent) != null);
	}

	/*
	 * finds a path - in the hierarchy [] - from "child" to "parent" Problem to be
	 * solved - loops
	 */
	public int[] getPath(int child, int parent) {
		// Both arrays are sized by the number of pairs, which also bounds the path depth; a cycle
		// among pairs would overrun them.
		if (hierarchy == null) return null;
		int path[] = new int[hierarchy.length];
		int positions[] = new int[hierarchy.length];
		path[0] = child;
		int index = 0;
		int k;
		for (k = 0; k < hierarchy.length; k++)
			positions[k] = 0;
		k = -1;
		while (true) {
			// positions[index] remembers where the search for the next pair of path[index] resumes
			// after backtracking.
			k = findChild(path[index], positions[index]);
			while (k != -1) {
				path[index + 1] = hierarchy[k].getParent();
				positions[index] = k + 1;
				if (hierarchy[k].getParent() == parent) {
					// k is reused as the path length; the child itself is dropped, so child 92 to
					// parent 90 in the table hierarchy gives {98, 91, 90}.
					k = index + 1;
					int[] path1 = new int[k];
					System.arraycopy(path, 1, path1, 0, k);
					return path1;
				} else {
					index++;
					k = findChild(path[index], 0);
				}
			}
			// go back a step
			index--;
			if (index < 0) break;
		}
		return null;
	}

	// finds a path of default parents - in the hierarchy - from "child" to top
	public int[] getDefaultPath(int child) {
		if (hierarchy == null) return null;
		int defaultPath[] = new int[hierarchy.length];
		int defaultPathIndex = 0;
		int c = child;
		int p = -1;

		p = findDefaultParentOf(child);
		while (p != -1) {
			defaultPath[defaultPathIndex++] = p;
			p = findDefaultParentOf(p);
		}
		return Utile.truncateArray(defaultPath, defaultPathIndex);
	}

	public boolean isInHierarchy(int elementId) {
		if (hierarchyElements == null) return false;
		for (int i = 0; i < hierarchyElements.length; i++) {
			if (hierarchyElements[i] == elementId) return true;
		}
		return false;
	}

	public boolean isPairInHierarchy(int child, int parent) {
		// Guards on hierarchyElements but then scans hierarchy, so a null pair table is not
		// covered here.
		if (hierarchyElements == null) return false;
		for (int i = 0; i < hierarchy.length; i++) {
			if (hierarchy[i].getChild() == child && hierarchy[i].getParent() == parent) return true;
		}
		return false;
	}

	/**
	 * The root is the last entry of the element list; the list must not be empty.
	 */
	public boolean isHierarchyRoot(int element) {
		if (element == hierarchyElements[hierarchyElements.length - 1]) return true;
		return false;
	}
};
