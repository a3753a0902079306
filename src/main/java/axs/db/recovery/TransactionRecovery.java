/*
 * Command-line entry point: chooses the database from args, prints every queued transaction, then
 * closes it.
 */
package axs.db.recovery;

public class TransactionRecovery
{
    public static void main(String[] args)
    {
        DbHandler handler = new DbHandler(args);

        RecoveryApplier applier = new RecoveryApplier(//
                new TransactionPrinter(), new GetAllFilter());

        applier.process(handler.transaction());
        handler.close();
    }
}
