/*
 * Runs an FtpTableCreator as a threaded configurator. The creator decides on each call whether
 * there is work to run, and any Del or empty-table command it queues goes into this manager's
 * configurator list. isFileSent is delegated to the creator, and worker names carry the table name
 * appended.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.configuration.tables.ITraxTable;

public class FtpTableFileManager
                             extends ThreadedSimpleListBasedConfigurator
{
   private final ITraxTable     table    ;
   private final FtpTableCreator creator ;
   
   
   FtpTableFileManager(Trax   trax, 
                       ITraxTable table, 
                       boolean deleteIfNoPresentInCache,
                       boolean zip)
   {
      super(trax);
      
      this.table = table;
      this.creator = new FtpTableCreator(
                 trax,
                 table, 
                 deleteIfNoPresentInCache,
                 zip,
                 this);
   }
   
   
   public boolean isFileSent()
   {
      return creator.isFileSent();
   }
   
   
   @Override
   protected Runnable getRunnable()
   {
      return creator.getRunnable(); 
   }
   

   @Override
   protected String getRunnableName(Runnable r)
   {
      return super.getRunnableName(r) + "." + table.getName();
   }
}
