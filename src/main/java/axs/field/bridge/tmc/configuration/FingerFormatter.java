package axs.field.bridge.tmc.configuration;

/**
 * Formats data into the records of the FINGER file.
 */
public interface FingerFormatter extends DataHandler, DecisionalFunctor {
    
    /**
     * Every FINGER record is 80 units long; FILENAME is also the name FileChecker verifies.
     */
    public int RECORD_SIZE = 80;
    public String FILENAME = "FINGER";

    public boolean isComplete();

    public void setChunkSize(int amount);

    public int getDataSize();

    public int getSentSize();

}
