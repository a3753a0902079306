/*
 * Combines several IBatchTransactionManager instances into one, calling them in array order and
 * skipping null entries. An exception from one member is logged through the ProxyDebugger and the
 * loop moves on. checkTransactions passes each member's output to the next member. processBatch
 * returns the first non-null result, and isBatchTransaction is true as soon as any member says so.
 */
package axs.field.bridge.tmc.configuration;

import axs.db.Transaction;
import axs.field.bridge.tmc.IBatchTransactionManager;
import axs.field.bridge.tmc.ParsedTransaction;
import axs.interfaces.Debugger;
import axs.object.beans.TraxValue;
import axs.util.DateTime;
import axs.util.ProxyDebugger;

public
class BatchTransactionManagerArray extends ProxyDebugger implements IBatchTransactionManager
{
    private final IBatchTransactionManager[] array;
    
    public BatchTransactionManagerArray
    (Debugger debugger, IBatchTransactionManager[] array)
    {
        super(debugger);
        
        this.array = array;
    }
    
    @Override
    public
    Transaction[] checkTransactions(Transaction[] rows)
    {
        // When a member throws, prev keeps its last value. Example: if the second of three members
        // throws, the third receives the first member's output.
        Transaction[] prev = rows;

        for (int i=0; i<array.length; i++)
        {
            try
            {
                if (array[i] != null)
                {
                    prev = array[i].checkTransactions(prev); 
                }
            }
            catch (Throwable t)
            {
                error(t);
            }
        }

        return prev;
    }
    
    @Override
    public
    ParsedTransaction processBatch
    (String path, TraxValue[] parameters, DateTime dateTime)
    {
        for (int i=0; i<array.length; i++)
        {
            try
            {
                if (array[i] == null)
                {
                    continue;
                }

                ParsedTransaction result = array[i].processBatch(path, parameters, dateTime);

                if (result == null)
                {
                    continue;
                }

                return result;
            }
            catch (Throwable t)
            {
                error(t);
            }
        }

        // Null is returned when there are no members, every member returned null or every member
        // threw.
        return null;
    }
    
    @Override
    public boolean isBatchTransaction(String pathName)
    {
        for (int i=0; i<array.length; i++)
        {
            try
            {
                if (array[i] == null)
                {
                    continue;
                }

                if (!array[i].isBatchTransaction(pathName))
                {
                    continue;
                }

                return true;
            }
            catch (Throwable t)
            {
                error(t);
            }
        }
        
        return false;
    }
}
