/*
 * Configures an X1 device by sending a queue of string commands, one command per call. The first
 * call builds the queue from the base parameters. Once that queue drains, a second batch is
 * appended: files, reader files, configuration parameters and firmware commands, and the inited
 * flag records that this batch was added. A command leaves the queue only after x1.sendCommand
 * accepts it, so a rejected command stays at the head and is tried again on the next call.
 * resetConfiguration drops the queue so the whole sequence starts over.
 */
package axs.field.bridge.x1;

import axs.field.bridge.chorus.ChorusConfigurationHandler;
import axs.field.bridge.legacy.Synchronizer;
import axs.field.bridge.x1.files.AxTerminalFile;
import axs.field.bridge.x1.files.BaseFile;
import axs.field.bridge.x1.files.EnquiryFile;
import axs.field.bridge.x1.files.FkeyFile;
import axs.field.bridge.x1.files.HolidaysFile;
import axs.field.bridge.x1.files.ReasonsFile;
import axs.field.bridge.x1.files.SirensFile;
import axs.field.bridge.x1.files.TerminalFile;
import axs.field.bridge.x1.tables.TerminalUtils;
import axs.util.ArrayUtils;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;

public class X1ConfigurationHandler extends ChorusConfigurationHandler
{
    /**
     * With NONE, isSendTablesSupported returns false and sendTables adds no synchronizer task.
     */
    private static final Sync SYNCHRONIZATION=Sync.NONE;

    private final X1 x1;
    /**
     * Null until the first send or after a reset; sendNextConfigurationMessageInternal creates it
     * lazily, and every put variant refuses commands while it is null.
     */
    private IQueue queue=null;
    /**
     * Set true whenever a send call reports completion; after the second batch is built it stays
     * true only if that batch added nothing.
     */
    private boolean confirm=true;
    /**
     * False while the base-parameter batch is draining; true once the second batch has been
     * appended, from which point an empty queue means completion.
     */
    private boolean inited=false;

    public X1ConfigurationHandler(X1 model)
    {
        super(model);
        this.x1=model;
    }

    @Override
    public void resetConfiguration()
    {
        error("RESET CONFIGURATION!");
        super.resetConfiguration();
        // Dropping the queue makes the next sendNextConfigurationMessage rebuild it from
        // addParameters.
        this.queue=null;
        this.confirm=true;
    }

    public boolean isConfirm()
    {
        return confirm;
    }

    @Override
    public boolean sendNextConfigurationMessage()
    {
        boolean result=sendNextConfigurationMessageInternal();
        if (result)
        {
            confirm=true;
        }
        return result;
    }

    private void addParameters()
    {
        debug("GETTING BASE PARAMETERS");
        // A null command only logs the message and adds nothing; the optional parameters pass an
        // empty message.
        put(x1.getPlantIdCommand(),"NO PLANT-ID COMMAND IS PRESENT.");
        put(x1.getPar("Info","CryptoSupport"),"");
        put(x1.getPar("Info","MAC"),"");
        put(x1.getPar("Info","MinSlaveAddress"),"NO MIN-SLAVE COMMAND IS PRESENT.");
        put(x1.getPar("Info","TableVersioned"),"NO TABLE-VERSIONED COMMAND IS PRESENT.");
        put(x1.getPar("Info","TableCompressed"),"NO TABLE-COMPRESSED COMMAND IS PRESENT.");
        put(x1.getPar("Info","HexFileManagement"),"NO HEX-FILE-MANAGEMENT COMMAND IS PRESENT.");
        put(x1.getPar("System","TTY1Busy"),"NO TTY1BUSY COMMAND IS PRESENT.");
        if (x1.isMultiGate())
        {
            put(x1.getPar("System","MultiGate"),"NO MULTIGATE COMMAND IS PRESENT.");
        }
        if (x1.isHttpParamsMerge())
        {
            put(x1.getPar("Ethernet","httpOnlineMessage"),"");
            put(x1.getPar("Ethernet","httpBatchMessage"),"");
            put(x1.getPar("Ethernet","httpKeepAliveMessage"),"");
        }
    }

    /**
     * Deletes the table of the other terminal layout first. It then either sends the file and the
     * completion command under tableName, or deletes tableName when AC tables are not sent.
     * Example: multi-terminal deletes TERMINAL and sends AXTERMINAL.
     */
    private void sendTerminalFile(BaseFile file, String tableName, String obsoleteTableName)
    {
        put(x1.delFile(obsoleteTableName));
        if (x1.isAcTableSend())
        {
            put(x1.sendFile(file),"NO "+file.getName());
            put(TerminalUtils.complete(x1,tableName,x1.isTableVersionSupported("TERMINAL")));
        }
        else
        {
            put(x1.delFile(tableName));
        }
    }

    private void addConfigurationMessages()
    {
        refreshUpdate();
        debug("SEND FILE: INIT ==================================");
        put(x1.getIPAddressCommand(),"NO IP ADDRESS COMMAND IS PRESENT.");
        put(x1.getCacheCommand(),"NO CACHE COMMAND IS PRESENT.");
        put(x1.sendFile(new SirensFile(x1)),"NO ALARMS FILE");
        put(x1.sendFile(new EnquiryFile(x1)),"NO ENQUIRY FILE");
        put(x1.sendFile(new FkeyFile(x1)),"NO FKEY FILE");
        put(x1.sendFile(new HolidaysFile(x1)),"NO HOLIDAYS FILE");
        // The reasons file is sent only when reasons are enabled and AC tables are not sent;
        // otherwise any REASONS file is deleted.
        if (x1.isReasonSend() && !x1.isAcTableSend())
        {
            put(x1.sendFile(new ReasonsFile(x1)),"NO REASONS FILE");
        }
        else
        {
            debug("NO REASON FILE IS TO SEND.");
            put(x1.delFile("REASONS"));
        }
        if (x1.isMultiTerminal())
        {
            sendTerminalFile(new AxTerminalFile(x1),"AXTERMINAL","TERMINAL");
        }
        else
        {
            sendTerminalFile(new TerminalFile(x1),"TERMINAL","AXTERMINAL");
        }
        debug("SEND FILE: READY =================================");

        String[] fileArray=x1.getReaderFiles();
        if (fileArray==null)
        {
            debug("NO READER FILES.");
        }
        else
        {
            for(int i=0; i<fileArray.length; i++)
            {
                put(fileArray[i],"NO READER FILE["+i+"]");
            }
        }

        String[] parArray=x1.getConfigurationParameters();
        if (parArray==null)
        {
            debug("NO CONFIGURATION PARAMETERS.");
        }
        else
        {
            for(int i=0; i<parArray.length; i++)
            {
                put(parArray[i],"NO PARAMETER["+i+"]");
            }
        }

        put(x1.getFwCommand(),"NO FW COMMAND IS PRESENT.");
        put(x1.getBioFwCommand(),"NO BIO FW COMMAND IS PRESENT.");
        put(x1.getBioTemplateCommand(),"NO BIO TEMPLATE COMMAND IS PRESENT.");
        // The queue was empty on entry, so confirm is true only if every put in this batch failed.
        confirm=queue.isEmpty();
    }

    // TRUE==>COMPLETE
    private boolean sendNextConfigurationMessageInternal()
    {
        // Returns true only when both batches have been queued and all their commands were sent.
        if (queue==null)
        {
            queue=QueueFactory.getQueue();
            addParameters();
            inited=false;
        }
        // getFirst reads the head without removing it and gives null on an empty queue.
        String command=(String) queue.getFirst();
        if (command==null)
        {
            if (inited)
            {
                debug("*** CONFIGURATION IS COMPLETE ***");
                return true;
            }
            addConfigurationMessages();
            inited=true;
            // The recursion happens at most once: inited is already true, so a still-empty queue
            // returns true on the nested call.
            return sendNextConfigurationMessageInternal();
        }

        if (x1.sendCommand(command))
        {
            Object internal=queue.get();
            debug("CONFIGURATION STEP COMPLETE: "+X1.toString(x1,internal));
        }

        debug("CONFIGURATION QUEUE SIZE IS: "+queue.size()+" - "+(inited?"INITED":"NOT_INITED_YET"));
        // Example: with three base commands, three accepted calls return false. The fourth call
        // finds the queue empty, appends the second batch, sends its first command, and returns
        // true only if that emptied the queue.
        return inited&&queue.isEmpty();
    }

    @Override
    public boolean needSynchro()
    {
        if (super.needSynchro())
        {
            return true;
        }
        if (isExternalCardFormatChanged())
        {
            error("EXTERNAL CARDFORMAT CHANGED!");
            return true;
        }
        return false;
    }

    private boolean isExternalCardFormatChanged()
    {
        return x1.getCardFormatHandler().isDataChanged(2);
    }

    @Override
    protected boolean processConfigurationTask(Object object)
    {
        // Aborts when the X1 is finished. Otherwise it runs one synchronize step and returns false
        // while synchronization is still needed, and returns true once none is needed.
        if (object instanceof Synchronizer)
        {
            Synchronizer synchronizer=(Synchronizer) object;
            if (x1.isFinished())
            {
                error(x1+" IS FINISHED: ABORTING");
                return true;
            }
            if (synchronizer.isSynchonizationNeeded())
            {
                synchronizer.synchronize();
                return false;
            }
            debug(object+" IS COMPLETE.");
            return true;
        }
        return super.processConfigurationTask(object);
    }

    @Override
    protected void sendTables()
    {
        if (isSendTablesSupported())
        {
            // COMPLETE asks for a complete synchronizer; PARTIAL passes false.
            addTask(x1.getSynchronizer(SYNCHRONIZATION==Sync.COMPLETE));
        }
    }

    private boolean isSendTablesSupported()
    {
        return SYNCHRONIZATION!=Sync.NONE;
    }

//----------------------------------------- HELPER ---------------------------------------------------------

    private boolean put(String command)
    {
        // The command itself is used in the default error message.
        return put(command,"ERROR: "+command);
    }

    private boolean put(String command, String errorMsg)
    {
        if ((queue==null)||(command==null))
        {
            error("UNABLE TO PUT ["+command+"] "+errorMsg);
            return false;
        }
        return queue.put(command);
    }

    /**
     * Queues each element separately and returns true if at least one was queued; for example,
     * ["A", null] queues A, logs the null, and returns true. A null or empty array queues nothing.
     */
    private boolean put(String[] command, String errorMsg)
    {
        if ((queue==null)||(command==null)||(command.length<=0))
        {
            error("UNABLE TO PUT "+ArrayUtils.toString(command,false,false)+" "+errorMsg);
            return false;
        }
        int cm=0;
        for(int i=0; i<command.length; i++)
        {
            if (put(command[i],errorMsg))
            {
                cm++;
            }
        }
        return cm>0;
    }

//----------------------------------------------------------------------------------------------------------

    enum Sync{ NONE,PARTIAL,COMPLETE }
}
