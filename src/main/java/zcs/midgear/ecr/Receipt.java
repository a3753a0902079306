package zcs.midgear.ecr;

import java.util.ArrayList;
import java.util.List;

/**
 * A bean to tell the Ecr driver how to print the receipt.
 */
public class Receipt {

	private final List<Item> items = new ArrayList<>();
	private final Payment payment = new Payment();
	
	/** Add a receipt item */
	public Receipt addItem(Item item) {
		items.add(item);
		return this;
	}
	
	/** Add a tender */
	public Receipt addTender(Payment.Tender tender) {
		payment.addTender(tender);
		return this;
	}
		
	public List<Item> getItems() {
		// Returns the live list; callers can modify the receipt's items through it.
		return items;
	}
	
	public List<Payment.Tender> getTenders() {
		return payment.getTenders();
	}
	
	/** An item type */
	public static abstract class Item { }

	/** Simple text */
	public static class Text extends Item {
		
		private final String message;
		private final boolean doubleHeight;
		
		public Text(String message, boolean doubleHeight) {
			this.message = message;
			this.doubleHeight = doubleHeight;
		}
		
		public String getMessage() {
			return message;
		}
		public boolean isDoubleHeight() {
			return doubleHeight;
		}
	}
	
	/** Sale item */
	public static class Sale extends Item {

		private final int dept;
		private final int unitPrice;
		private String descr;
		/**
		 * Null means no quantity was given.
		 */
		private Double qty;
		
		public Sale(int dept, int unitPrice) {
			this.dept = dept;
			this.unitPrice = unitPrice;
		}
		
		public int getDept() {
			return dept;
		}
		
		public int getUnitPrice() {
			return unitPrice;
		}

		/** Optional description of the sale item */
		public String getDescr() {
			return descr;
		}
		
		/** Optional quantity of the sale item */
		public Double getQty() {
			return qty;
		}
		
		public Sale setQty(Double qty) {
			this.qty = qty;
			return this;
		}
		
		public Sale setDescr(String descr) {
			this.descr = descr;
			return this;
		}
	}
	
}
