/*
 * Maps site ids to per-site contact entries, where a site counts as enabled only when its entry is
 * non-null. Entries are created blank by enableSite or supplied by addContact. The book can be
 * deep-copied, compared by content and serialized.
 */
package axs.wsm.beans;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class AddressBook implements Serializable, Cloneable {

	static final long serialVersionUID = -7610454403350724696L;

	/**
	 * Values can be null when addContact is passed null. Such a key then reads as disabled in
	 * isSiteEnabled but is still listed by getSites and iterator.
	 */
	private Map<Integer, AddressBookEntry> contacts = new HashMap<Integer, AddressBookEntry>();

	public AddressBook() {

	}

	/**
	 * Does nothing if the site already has an entry, so an existing contact is never replaced by a
	 * blank one.
	 */
	public void enableSite(int siteId) {
		if (!isSiteEnabled(siteId)) {
			AddressBookEntry number = new AddressBookEntry();
			contacts.put(siteId, number);
		}

	}

	public boolean isSiteEnabled(int siteId) {
		return contacts.get(siteId) != null;
	}

	public void disableSite(int siteId) {
		contacts.remove(siteId);

	}

	/**
	 * Overwrites any existing entry without the check that enableSite makes.
	 */
	public void addContact(int siteId, AddressBookEntry contact) {
		contacts.put(siteId, contact);
	}

	public AddressBookEntry getContact(int aziId) {
		return contacts.get(aziId);
	}


	/**
	 * Iterates the live key set, so calling remove on this iterator also removes that site from
	 * the book.
	 */
	public Iterator<Integer> iterator() {
		return contacts.keySet().iterator();
	}

	/**
	 * Returns the live key set, not a copy, so removing from it changes the book.
	 */
	public Set<Integer> getSites() {
		return contacts.keySet();
	}

	public boolean isVisitableSomewhere() {
		// Null entries stored through addContact are skipped.
		for (AddressBookEntry contact : contacts.values()) {
			if (contact != null && contact.isVisitable()) {
				return true;
			}
		}
		return false;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("[").append(AddressBook.class.getName()).append(":[");
		for (Map.Entry<Integer,AddressBookEntry> entry : contacts.entrySet()) {
			sb.append("siteId=").append(entry.getKey());
			sb.append(" ").append(entry.getValue());
			sb.append(",");	
		}
		// Drops the trailing comma left by the loop. It is skipped when the map is empty so the
		// opening bracket survives. Example: one site 5 gives the class name followed by siteId=5
		// and its entry, with no comma.
		if (!contacts.isEmpty()) sb.deleteCharAt(sb.length()-1);
		sb.append("]]");
		return sb.toString();
	}

	@Override
	public AddressBook clone() {
		// Deep copy: each entry is cloned, so changing an entry in the copy does not reach this
		// book. Null entries stay null.
		AddressBook ret = new AddressBook();
		for (Map.Entry<Integer,AddressBookEntry> entry  : contacts.entrySet()) {
			ret.contacts.put(entry.getKey(), (entry.getValue() != null) ? entry.getValue().clone() : null);
		}
		return ret;
	}

	/**
	 * Both hashCode and equals depend only on the map's contents, so two books with equal entries
	 * under the same site ids are equal and hash alike.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((contacts == null) ? 0 : contacts.hashCode());
		return result;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AddressBook other = (AddressBook) obj;
		if (contacts == null) {
			if (other.contacts != null)
				return false;
		} else if (!contacts.equals(other.contacts))
			return false;
		return true;
	}

}
