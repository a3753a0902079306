/*
 * A GenericFile set apart only by getUID returning 58; both constructors forward to the
 * superclass.
 */
package axs.util;

public class ZipFile extends GenericFile
{
	// MANTAIN COMPATIBILITY
    static final long serialVersionUID = -5287587187655672038L;
    
    public ZipFile() {
    	super();
    }
    
    public ZipFile(int swapThreshold) {
    	super(swapThreshold);
    }

    @Override
    public byte getUID() { return 58; }
}
