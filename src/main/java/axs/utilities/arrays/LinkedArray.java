package axs.utilities.arrays;

import java.util.ArrayList;
import java.util.Iterator;

/**Clase generica de array linkeado: se puede agregar y quitar datos sin parar la operacion del programa.
 */

public class LinkedArray {
    
//  ---------------------------  Constructor de invocacion  ----------------------
    
    /** Constructor par ainicializar el ArrayList*/
    public LinkedArray(){
        list = new ArrayList();
    }
    
//  ---------------------------  Miembros de acceso a datos  ----------------------
    
    /** Agrega un enlace al arreglo */
     public void link(Object obj){
         
         // Duplicates by equals are ignored, so each object is linked at most once.
         if(!list.contains(obj)){
             list.add(obj);
         }
     }
     
    /** Cancela la liga del enlace */
     public void unlink(Object obj){
         // Removes only the first equal element; an absent object is ignored.
         list.remove(obj);
     }
    
//     ---------------------------  Miembros de acceso a datos  ----------------------
    
    /** Devuelve el enlace solicitado, NULL si esta fuera de rango
     */
   public  Object get(int index){
        if(this.isInRange(index)){
            return list.get(index);
        }
        return null;
    }
    
//     ---------------------------  Miembros de acceso a datos  ----------------------
    
    /** Determina si es una pocision valida*/
    private boolean isInRange(int index){
        // The range follows the current list size, so indexes shift after an unlink.
        return ((0 <= index) && (index < list.size()));
    }
    
    /** Obtiene un iterador de datos
     */
    public Iterator iterator(){
        return list.iterator();
    }
//  ---------------------------  Miembros de acceso a datos  ----------------------
    
    /** Array list de datos
     *
     */
    private ArrayList list;
    
}
