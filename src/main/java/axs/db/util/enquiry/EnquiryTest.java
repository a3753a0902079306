/*
 * Harness for running enquiries from the command line or in process. testEnquiry fetches records
 * for a swipe through EnquiryUtils.getRecords, passes itself as the progress indicator, and prints
 * the count, elapsed time and results. main parses ip, database, port, socket type, code, entry
 * and format ID settings into a Parameters object, points EnquiryUtils at that server and runs two
 * fixed report IDs. classicTest instead opens a RemoteDatabase and selects directly with an
 * EnquirySelectAllFilter.
 */
package axs.db.util.enquiry;

import axs.db.store.remote.RemoteDatabase;
import axs.interfaces.remote.RemoteProgressIndicator;
import axs.util.ArrayUtils;
import axs.util.OutDebugger;
import axs.util.TextUtils;
import axs.util.enquiry.EnquiryMessage;
import axs.util.message.Swipe;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeUtils;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 * An enquiry test running within AXS projects
 */

public class EnquiryTest implements RemoteProgressIndicator, Serializable
{
    private static final long serialVersionUID = -2297230613571280203L;

    /**
     * Run the enquiry with the given ID for the given swipe and print the gotten records
     */

    public static void testEnquiry(Swipe swipe, int dataReportId) {
        System.out.println("Testing enquiry: ["+dataReportId+"]");
        final long t1 = TimeUtils.currentTimeMillis();
        final EnquiryTest test = new EnquiryTest(); //progress indicator
        final OutDebugger debugger = new OutDebugger();
        // The EnquiryMessage carries only the report ID; the swipe is passed separately.
        final ArrayList array = EnquiryUtils.getRecords(debugger, new EnquiryMessage(dataReportId), test, swipe);
        final long t2 = TimeUtils.currentTimeMillis();
        System.out.println("*** Total of "+array.size()+" gotten records in "+(t2-t1)+" ms.");
        if( array.size()>0 ) System.out.println("Result:"+ArrayUtils.toString(array.toArray()));
    }

    /**
     * Shortcuts with fixed report IDs; libraryTest runs only test2 and test3.
     */
    public static void testEnquiry(Swipe swipe) { testEnquiry(swipe, -100); }
    public static void test2(Swipe swipe) { testEnquiry(swipe, -97); }
    public static void test3(Swipe swipe) { testEnquiry(swipe, -89); }

    /* RemoteProgressIndicator interface */

    public int notifyEvery() { return 10; }

    /**
     * Prints the running size and percentage, then pauses through ThreadUtils.suspend before
     * returning true.
     */
    public boolean progressNotify(int percent, int size) {
        System.out.println("Gotten: "+size+" - "+percent+"%");
        ThreadUtils.suspend();
        return true;
    }

    /**
     * Pings need no action here.
     */
    public void ping() {}

    //---------------------------------------------------------------------------------------------

    /**
     * An enquiry test running within AXS projects
     */

    public static void main(String argv[]) throws RemoteException {
        // Delegates to libraryTest; classicTest runs only when called directly.
        libraryTest(argv);
    }

    public static Parameters getParameters(String args[]) throws RemoteException {
        // Each setting is read from args by its prefix key and falls back to the listed default.
        final String ip = TextUtils.getString(args, "-ip:", "127.0.0.1");
        final String database = TextUtils.getString(args, "-database:", "FM");
        final int port = (int)TextUtils.getLong(args, "-port:", 1099);
        final int socketType = (int)TextUtils.getLong(args, "-socket.type:", 0);
        final String code = TextUtils.getString(args, "-code:", "123456");
        final boolean entry = TextUtils.getBoolean(args, "-entry:", false);
        // Read as a long and narrowed to a byte, so values outside -128..127 wrap around.
        final byte formatId = (byte)TextUtils.getLong(args, "-formatId:", 1);
        final Swipe swipe = new Swipe(code, entry, formatId);
        System.out.println("address  : "+ip);
        System.out.println("database : "+database);
        System.out.println("port     : "+port);
        System.out.println("code     : "+code);
        System.out.println("entry    : "+entry);
        System.out.println("formatId : "+formatId);
        System.out.println("swipe    : "+swipe);
        // Parameters is an inner class, so a throwaway EnquiryTest instance is needed to construct
        // it.
        return new EnquiryTest().new Parameters(ip, database, port, socketType, code, entry, formatId, swipe);
    }

    /**
     * Holder of the parsed settings, with final package-visible fields.
     */
    class Parameters {
        final String address; final String database; final int port; final int socketType;
        final String code; final boolean entry; final byte formatId;
        final Swipe swipe;

        Parameters(String address, String database, int port, int socketType, String code, boolean entry, byte formatId, Swipe swipe) {
            this.address = address; this.database = database; this.port = port; this.socketType = socketType;
            this.code = code; this.entry = entry; this.formatId = formatId;
            this.swipe = swipe;
        }
    }

    public static void classicTest(String args[]) throws RemoteException {
        final Parameters params = getParameters(args);
        final RemoteDatabase database = new RemoteDatabase(params.address, params.database, 0, params.port, params.socketType);
        final EnquirySelectAllFilter filter = new EnquirySelectAllFilter(params.swipe);
        // A null indicator is passed, so this select prints no progress.
        final RemoteProgressIndicator indicator = null;
        // The query runs only if open succeeds; otherwise a message is printed and nothing else
        // happens.
        if( database.open() ) {
            final long t1 = System.currentTimeMillis();
            final ArrayList result = database.transaction().select(filter, indicator);
            final long t2 = System.currentTimeMillis();
            System.out.println("Result: "+result+" in "+(t2-t1)+" ms.");
        }
        else System.out.println("Remote database is not open.");
    }

    public static void libraryTest(String args[]) throws RemoteException {
        final Parameters params = getParameters(args);
        // Set first, so the two tests that follow use this address, database and port.
        EnquiryUtils.setServerReference(params.address, params.database, params.port);
        test2(params.swipe);
        test3(params.swipe);
    }
}
