package axs.utilities.trees;

import axs.interfaces.Graduable;

import java.util.Iterator;

/**
 * This class represents a tuple much the same as a simple node has to be. A
 * tuple has <br>
 * - <code>content</code> : it may be any data object as long as it is
 * Graduable<br>
 * - <code>children</code> : it is a collection object containing all children
 * wired to current node. They are automatically sorted as long as their
 * respective contents implement the Graduable interface.
 */
public class TreeTupleImpl implements TreeTuple {
	/**
	 * May be null; metric places a tuple without content before any with content.
	 */
	private Graduable content = null;

	private TreeTupleList children = null;

	/**
	 * Constructor with the content
	 */
	public TreeTupleImpl(Graduable content) {
		setContent(content);
		setChildrenList(new TreeTupleList());
	}

    /** Get content in a tuple */
	public Graduable getContent() {
		return content;
	}

	private void setContent(Graduable content) {
		this.content = content;
	}

    /** Add a child in a tuple */
	public void addChild(TreeTuple child) {
		// The list inserts in sorted order through the metric, so children stay ordered as they
		// are added.
		getChildrenList().add(child);
	}

	/**
	 * Get the child at <code>position</code> in the internal list stored in a
	 * tuple.
	 */
	public TreeTuple getChild(int position) {
		// An out-of-range position returns null rather than throwing.
		return (TreeTuple) getChildrenList().get(position);
	}

	/**
	 * Compare two tuples by processing their respective contents. So the return
	 * is responsible for the direction in which they has to be sorted.
	 * <ul>
	 * 	<li><code>0</code>   if current object and given <code>object</code> are identical or have equal contents</li>
	 * 	<li>positive number  if its content is greater than other's content</li>
	 * 	<li>negative number  if its content is lower   than other's content</li>
	 * </ul>
	 */
	public int metric(Object object) {
		if (this == object) {
			return 0;
		}
		if (object == null) {
			// A null object counts as lower, so this tuple sorts after it.
			return 1;
		}
		if (!(object instanceof TreeTuple)) {
			// Only tuples can be compared; other types are rejected instead of compared by
			// content.
			throw new ClassCastException(object.getClass().getName());
		}
		TreeTuple candidate = (TreeTuple) object;
		final boolean contentMissing = (getContent() == null);
		final boolean candidateContentMissing = (candidate.getContent() == null);
		if (contentMissing && candidateContentMissing) {
			return 0;
		}
		if (contentMissing) {
			return -1;
		}
		if (candidateContentMissing) {
			return 1;
		}
		// Sign of the result follows the content's metric; equal contents give 0.
		return getContent().metric(candidate.getContent());
	}

	private TreeTupleList getChildrenList() {
		return children;
	}

	private void setChildrenList(TreeTupleList children) {
		this.children = children;
	}

    /** Provide a list of children of that tuple */
	public Iterator getChildren() {
		return getChildrenList().getIterator();
	}

	public String toString() {
		axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder(200);
		sb.append("<");
		// Uses Object.toString, so the output shows the identity, not the content or children.
		sb.append(super.toString());
		sb.append("> -> ");
		return sb.toString();
	}
}
