/*
 * A serializable, cloneable value holder for one step: a description, an array of terminal numbers
 * and a site number. clone, equals and hashCode all treat the terminal array by its contents
 * rather than by reference.
 */
package axs.wsm.beans;

import axs.util.PublicCloneable;

import java.io.Serializable;
import java.util.Arrays;

public final class PathControlStep implements Serializable, PublicCloneable {

	private static final long serialVersionUID = -7194325318793501432L;

	private String description;

	/**
	 * Starts as an empty array, and setTerminals swaps null for an empty array, so the field is
	 * never null; clone dereferences it without a check.
	 */
	private int[] terminals = new int[0];

	private int site;

	public PathControlStep() {		
	}

	@Override
 	public PathControlStep clone() {
		final PathControlStep other = new PathControlStep();
		other.description = this.description;
		// The array is cloned so that the copy and the original can change their terminals
		// independently; the description String is shared.
		other.terminals = this.terminals.clone();
		other.site = this.site;
		return other;
	}

	public String getDescription() {
		return this.description;
	}

	public void setDescription(final String description) {
		this.description = description;
	}

	public int[] getTerminals() {
		return this.terminals;
	}

	public void setTerminals(final int[] terminals) {
		this.terminals = (terminals == null) ? new int[0] : terminals;
	}

	public int getSite() {
		return this.site;
	}

	public void setSite(final int site) {
		this.site = site;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// hashCode and equals use the same three fields, so equal steps always hash alike;
		// terminals are compared and hashed by element, so two distinct arrays {1, 2} give the
		// same hash.
		result = prime * result + ((this.description == null) ? 0 : this.description.hashCode());
		result = prime * result + this.site;
		result = prime * result + Arrays.hashCode(this.terminals);
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		final PathControlStep other = (PathControlStep) obj;
		if (this.description == null) {
			if (other.description != null)
				return false;
		}
		else if (!this.description.equals(other.description))
			return false;
		if (this.site != other.site)
			return false;
		if (!Arrays.equals(this.terminals, other.terminals))
			return false;
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		return "PathControlStep [description=" + this.description + ",terminals=" + Arrays.toString(this.terminals) + ",site=" + this.site + "]";
	}

}
