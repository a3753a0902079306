package axs.utilities;

/*
 * Pipeline de propiedad. Determina una interfaz comun para establecer en un arbol un padre que almacene y
 * propague propiedades a su conjunto de herederos, para la obtencion y establecimiento asi como puentee mediante un
 * identificador.
 * 
 * */

public interface PipeMonitor {
    
  /** Añade una propiedad, obteniedola ya tratada sino hay un identificador. NULL en una operacion ilegal  */
  public Integer pushProperty(Object property);
  
  /** Devuelve una propiedad y la elimina del pipeline para ya no usarla, manteniendo un total de propiedades cerrado */
  public Object popProperty(Integer id);
  
  
  /** Establece la propiedad asociada a un id */
  public void setProperty(Integer id, Object property);
  
  
  /** Obtiene la propiedad asociada a un id */
  public Object getProperty(Integer id);

}
