/*
 * Receives progress callbacks as the export queues, starts and finishes each bean.
 */
package axs.wsm.beans.import_export;

public interface ExportBeanListener
  {
  public void beanQueued(BeanReference beanRef);
  
  public void beanProcessing(BeanReference beanRef);
  
  public void beanProcessed(BeanReference beanRef);
  }
