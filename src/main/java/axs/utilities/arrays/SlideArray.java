package axs.utilities.arrays;

/** Ventana deslizable sobre un arreglo.
 * 
 * 
 *
 */

public class SlideArray extends Array {
	
	/**
	 * windowSize is expected not to exceed dimension; nothing here checks it.
	 */
	public SlideArray(int dimension, int windowSize){
		super(dimension);
		this.window = windowSize;
		
	}
	
	/** Tira el pointer una posicion mas abajo del area a ver */
	public void goOn(){
		
		// Inside the window the pointer moves; at its last row the window slides by one until it
		// meets the end of the array.
		if(pointer < ((lowerBound + window) - 1)){
			pointer++;
		}
		else if((lowerBound + window) != this.dimension()){
			lowerBound++;
			pointer++;
		}
	}
	
	/** Regresa el pointer a la posicion superior de la ventana */
	public void goBack(){
		
		// Mirrors goOn: the window slides down only while lowerBound is above 0.
		if(pointer > lowerBound){
			pointer--;
		}
		else if(lowerBound != 0){
			lowerBound--;
			pointer--;
		}
	}
	
	/** Tira el pointer al inicio de la ventana */
	public void goToBottom(){
		pointer = 0;
		lowerBound = 0;
	}
	
	/** Retorna el elemento en la posicion donde esta el pointer */
	public Object getPointed(){
		return get(pointer);
	}
	
	/** Obtiene el pointer en el array */
	public int getPointer(){
		return pointer;
	}
	
	/** Obtiene la posicion mas abajo de la ventana */
	public int getLowerBound(){
		return lowerBound;
	}
	
	/** Regresa un arrelgo con los elementos de la ventana */
	public ArrayView getWindow(){
		
		// Slots past the end of the array read as null, so a short array leaves trailing nulls in
		// the window.
		ArrayView windowView = new Array(window);
		int low = lowerBound;
		
		for (int i = 0; i < window; i++){
			windowView.set(i, get(low));
			low++;
		}
		
		return windowView;
	}
	
	/** Obtiene un elemento de la ventana tomando como referencia el limite inferior 
	 * 
	 * @see axs.utilities.arrays.Array#get(int) */
	public Object windowRelativeGet(int i){
		return get(lowerBound + i);
	}
	
	/** Determina si un elemento de la ventana es el apuntado o no	 */
	public boolean isWindowRelativePointed(int i){
		return (((i + lowerBound) == pointer));
	}
	
	/** Determina si estamos en el tope de la ventana o sea que es imposible subir.	 */
	public boolean topOfWindow(){
		// True when the window covers the last element; with dimension 10 and window 3, that is
		// lowerBound 7.
		return ((lowerBound + window) == this.dimension());
	}
	
	/** Determina si estamos en el piso de la ventana o sea que es imposible bajar.	 */
	public boolean bottomOfWindow(){
		return (lowerBound == 0);
	}

	/** Determina si estamos en la parte inferior de la ventana.	 */
	public boolean pointerAtBottomOfWindow(){
		return (this.getPointer() == lowerBound);
	}
	
	/** Determina si estamos en la parte superior de la ventana.	 */
	public boolean pointerAtTopOfWindow(){
		return (this.getPointer() == (lowerBound + window - 1));
	}
	
	/** Determina si el pointer esta en el tope de todo el slider	 */
	public boolean topOfSlide(){
		return (this.getPointer() == (this.dimension() - 1));
	}

	/** Determina si el pointer esta en el piso de todo el slider	 */
	public boolean bottomOfSlide(){
		return (this.getPointer() == 0);
	}
	
	private int window = 0;
	private int pointer = 0;
	private int lowerBound = 0;
}
