package axs.utilities;

/**
 * Interfaz para unidas bloqueables
 * 
 * 
 * */

public interface Lockable {
  
  /** Establece el master que se apoderará de la unidad y puede cambiar sus parametros y estado. Valor negativo en caso de que ya se encuentre uno. */
  public abstract boolean setMaster(Object master); 
    
    
  /** Consulta si ya hay un master operando la unidad **/
  public abstract boolean hasMaster();
  
  /** Libera la unidad del master que la esta usando actualmente */
  public abstract void releaseMaster();


}
