package axs.utilities;

//Representa una pila de comandos a ejecutar por un thread

public interface CommandReceiver {
  
  //Ejecuta el siguiente comando de la cola 

  public abstract void executeNextCommand();  
  
  
  //Interfaz para el manejo del thread asociado
  
  
  /** Determina si hay o no comandos en la cola  */
  public abstract boolean canSleep();
  
  /** Despierta a la unidad en caso de que duerma */
  public void wakeUp();

}
