/*
 * Collects the tenders of one payment in insertion order and hands out copies of the list, so
 * callers cannot alter the stored set.
 */
package zcs.midgear.ecr;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Container of payment info
 */
public class Payment {

	/**
	 * Tender does not override equals or hashCode, so the set compares by identity: only adding
	 * the same object twice is rejected, while two distinct Cash instances are both kept.
	 */
	private LinkedHashSet<Tender> tenders = new LinkedHashSet<>();
	
	public Payment addTender(Tender tender) {
		if (!tenders.add(tender)) {
			throw new IllegalArgumentException(tender.getClass().getSimpleName() + " già inserito");
		}
		return this;
	}
	
	public List<Tender> getTenders() {
		return new ArrayList<>(tenders);
	}
	
	public static class Tender {

		private Integer amount;
		
		public Tender() {
			amount = null;
		}
		
		public Tender(int amount) {
			this.amount = amount;
		}
		
		/** Restituisce l'importo, o null se non è valorizzato */
		public Integer getAmount() {
			return amount;
		}
		
		public void setAmount(int amount) {
			this.amount = amount;
		}
		
	}
		
	public static class Cash extends Tender {

		public Cash() { }
		
		public Cash(int amount) {
			super(amount);
		}
		
	}
	
	public static class Cheque extends Tender {

		public Cheque() { }
		
		public Cheque(int amount) {
			super(amount);
		}
		
	}
	
	public static class Card extends Tender {

		public Card() { }
		
		public Card(int amount) {
			super(amount);
		}
		
	}

	public static class Credit extends Tender {

		public Credit() { }
		
		public Credit(int amount) {
			super(amount);
		}
		
	}

	
}
