/*
 * A public array whose slot i holds the Integer i.
 */
package axs.utilities.basic;

public class IdPool {
	
	
	public Integer[] ids;
	
	public IdPool(int size) {
		super();
		ids = new Integer[size];
		for(int i = 0; i < ids.length; i++)
			ids[i] = new Integer(i); 
	}


	
}
