/*
 * Downloads a terminal's batch transaction file in two rounds through a temporary file. The first
 * time it is asked to send, with its list still empty, it queues a property retrieval, a download
 * of the temp file, a rename of the data file to the temp name, and a second download. Each
 * download step is an optional Eot, a type command feeding an ExtTransactionSaver, and then a
 * delete of the temp file. The two-argument constructor uses SAPDATA/SAPTEMP with the sap flag
 * set.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.IBatchTransactionManager;
import axs.field.bridge.tmc.Trax;

public
class BatchFileTransactionsManager extends ListBasedConfigurator
{
    private final boolean                   sap;
    private final String               fileName;
    private final String               tempName;
    private final IBatchTransactionManager handler;
    
    private PropertyRetriever      retriever;
    
    public BatchFileTransactionsManager
    (Trax trax, IBatchTransactionManager handler)
    {
        this(trax, handler, "SAPDATA", "SAPTEMP", true);
    }
    
    public BatchFileTransactionsManager
    (Trax trax, IBatchTransactionManager handler, String fileName, String tempName)
    {
        this(trax, handler, fileName, tempName, false);
    }
        
    private BatchFileTransactionsManager
    (Trax trax, IBatchTransactionManager handler, String fileName, String tempName, boolean sap)
    {
        super(trax);
        
        this.handler  = handler;
        this.fileName = fileName;
        this.tempName = tempName;
        this.sap      = sap;
    }
    
    @Override
    public boolean sendNextConfigurationMessage()
    {
        // The parent step runs first; only when the queue is empty are the messages built. The
        // method then returns false, so nothing is sent during that call.
        if (!super.sendNextConfigurationMessage())
        {
            return false;
        }
        
        return getConfiguratorList().size() == 0 ? createMessages() : true;
    }
    
    private boolean createMessages
    ()
    {
        // The properties checked depend on the transaction-properties setting: four property codes
        // when it is on, only one when it is off.
        retriever = trax.getTraxSettings().isTransactionPropertiesCheck() ?
            new PropertyRetriever
            (
                trax,
                new String[]{"01", "18", "43", "60"}
            ) :
            new PropertyRetriever
            (
                trax,
                new String[]{"43"}
            );

        // GETTING PROPERTIES

        getConfiguratorList().put(retriever);
        
        // GETTING FILE ONE
        
        addTempFileSaver();

        // RENAMING THE FILE
        
        getConfiguratorList().put(new Ren(trax, fileName, tempName));
        
        // GETTING FILE TWO
        
        addTempFileSaver();
        
        return false;
    }
    
    /**
     * The retriever must already exist because each saver captures it; createMessages sets it
     * before either call to this method.
     */
    private void addTempFileSaver
    ()
    {
        ExtTransactionSaver saver = new ExtTransactionSaver
        (
            trax,
            handler,
            retriever,
            tempName,
            sap
        );

        Configurator conf = trax.getTypeCommand(tempName, saver);
 
        // An Eot is queued only in front of a real TypeCommand; the returned configurator,
        // possibly null, is queued either way.
        if (conf != null && conf instanceof TypeCommand)
        {
            getConfiguratorList().put(new Eot(trax));
        }

        getConfiguratorList().put(conf);

        getConfiguratorList().put(new Del(trax, tempName));
    }
}
