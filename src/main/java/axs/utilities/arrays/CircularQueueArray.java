package axs.utilities.arrays;

/** ARREGLO DE OBJETOS EN FILA CIRCULAR
 * 
 *
 */

public class CircularQueueArray extends QueueArray{

	public CircularQueueArray(int dimension) {
		super(dimension);
	}

	/** @see axs.utilities.arrays.QueueArray#nextElement() */
	protected void nextElement(){
		// Wraps to 0 after the last slot; with dimension 4 the pointer cycles 0, 1, 2, 3, 0.
		if(getPointer() == (dimension() - 1)){
			setPointer(0);
		}
		else{
			increment();
		}
		
	}

}
