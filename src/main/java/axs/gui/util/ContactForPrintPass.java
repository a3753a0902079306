/*
 * Adapter that combines a visitable user with one contact from that user's address book, chosen by
 * index once in the constructor. Name, identifier, email and company come from the user. Phones,
 * fax, office, building, floor and room come from that contact.
 */
package axs.gui.util;

import axs.wsm.beans.AddressBookEntry;
import axs.wsm.beans.VisitableUserBean;

public class ContactForPrintPass {
	private VisitableUserBean visited;
	private AddressBookEntry book;
	
	public ContactForPrintPass(VisitableUserBean visited, int index) {
		this.visited = visited;
		this.book = visited.getAddressBook().getContact(index);
	}

	public String getIdentifier() {
		return visited.getIdentifier();
	}
	
	public String getCellulare() {
		return book.getMobileTel();
	}

	public String getCognome() {
		return visited.getLastname();
	}

	public String getEmail() {
		return visited.getEmail();
	}

	public String getFax() {
		return book.getFax();
	}

	public String getNome() {
		return visited.getFirstname();
	}

	public String getPiano() {
		return book.getFloor();
	}

	public String getStabile() {
		return book.getBuilding();
	}

	public String getStanza() {
		return book.getRoom();
	}

	public String getTelefono() {
		return book.getOfficeTel();
	}

	public String getUfficio() {
		return book.getOffice();
	}

	public int getCompany() {
		return visited.getCompany();
	}
	
}
