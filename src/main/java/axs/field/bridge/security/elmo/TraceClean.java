package axs.field.bridge.security.elmo;

import axs.util.ByteStore;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.file.FileListing;
import axs.util.file.TextFileProcessor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;

public class TraceClean extends TextFileProcessor {
    private final ByteStore csc = new ByteStore(64*1024), ca = new ByteStore(64*1024);
    private final String name;
    /**
     * A value of -1 means no line of that kind has been seen yet. Only the first matching line
     * sets it.
     */
    private int cscBlanks = -1, caBlanks = -1;

    public TraceClean(String file) {
        super(file);
        this.name = file;
    }

    public static void main(String[] args) throws IOException {
        String dir = TextUtils.getString(args, "-dir:", "/home/user/logs/elmo/traces/");
        for(File F : FileListing.getFileListing(dir)) {
            if(F.getName().endsWith(".txt")) {
                System.out.println("Processing " + F.getCanonicalPath());
                new TraceClean(F.getCanonicalPath()).run();
            }
        }
    }

    @Override
    public void processLine(String line) {
        // CSC is tested first, and a match returns at once, so a line is never stored in both
        // stores.
        String ret = addString(csc, line, "CSC");
        if(ret != null) {
            if(cscBlanks == -1) {
                cscBlanks = blanks(ret);
                System.out.println("cscBlanks=" + cscBlanks + " [" + ret + "]");
            }
            return;
        }

        ret = addString(ca, line, "CA");
        if(ret != null) {
            if(caBlanks == -1) {
                caBlanks = blanks(ret);
                System.out.println("caBlanks =" + caBlanks + " [" + ret + "]");
            }
        }
    }

    /**
     * Counts leading characters up to the first letter or digit, weighting a tab as 10 and
     * anything else as 1. For example, "\t  AB" gives 12, and an empty string gives 0.
     */
    private int blanks(String s) {
        int count = 0;
        for(int i = 0; i < s.length(); ++i) {
            char c = s.charAt(i);
            if(Character.isLetterOrDigit(c))
                break;
            if(c == '\t')
                count += 10;
            else
                count++;
        }
        return count;
    }

    /**
     * Gives null for an empty line or one without the prefix. Otherwise it stores and returns the
     * rest of the line, so "CSC 02 41" stores and returns " 02 41".
     */
    private String addString(ByteStore bs, String line, String prefix) {
        if(StringUtils.isEmptyString(line))
            return null;
        if(!line.startsWith(prefix))
            return null;
        else {
            String ret = line.substring(prefix.length());
            bs.putByteString(ret, line.length() - prefix.length());
            return ret;
        }
    }

    @Override
    public void processException(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void processFinished() {
        try {
            ListStringOutputStream cscOS = new ListStringOutputStream();
            PrintStream cscPS = new PrintStream(cscOS);
            process(csc, cscPS);
            ListStringOutputStream caOS = new ListStringOutputStream();
            PrintStream caPS = new PrintStream(caOS);
            process(ca, caPS);
            // Ties, including the case where neither kind was seen and both stay -1, put CA first.
            if(cscBlanks < caBlanks)
                dump(cscOS.list, caOS.list, "CSC", "CA ");
            else
                dump(caOS.list, cscOS.list, "CA ", "CSC");
        } catch(Throwable t) {
            processException(t);
        }
    }

    /**
     * Writes the lists pairwise and pads the shorter one with "[]" entries, so each index yields
     * one line of each name. For example, lists of 3 and 1 give the second stream "[]" at indexes
     * 1 and 2.
     */
    private void dump(ArrayList one, ArrayList two, String oneName, String twoName) throws FileNotFoundException {
        PrintStream os = new PrintStream(new File(name + ".clean"));
        for(int i = 0; i < one.size(); ++i) {
            os.println(oneName + " " + one.get(i));
            if(i < two.size())
                os.println(twoName + " " + two.get(i));
            else
                os.println(twoName + " []");
        }
        for(int i = one.size(); i < two.size(); ++i) {
            os.println(oneName + " []");
            os.println(twoName + " " + two.get(i));
        }
        os.close();
    }

    /**
     * Gathers printed text into list, cutting at any byte that is neither a space nor printable
     * (such as a line separator). Each piece is trimmed, and empty pieces are dropped.
     */
    class ListStringOutputStream extends OutputStream {
        public ArrayList<String> list = new ArrayList<>();
        String current = "";

        public ListStringOutputStream() {
            super();
        }

        @Override
        public void write(int b) throws IOException {
            char c = (char)b;
            if(c == ' ' || TextUtils.isPrintable(c))
                current += c;
            else {
                current = current.trim();
                if(!TextUtils.isEmpty(current)) {
                    list.add(current);
                    current = "";
                }
            }
        }
    }

    /**
     * Rewinds the store and reads it byte by byte. Non-alphanumerics become spaces, and runs of
     * spaces collapse to one. A '0' with a following byte is printed as a pair: "02" first ends
     * the current line, and "03" ends the line after itself. For example, "x02ab03y" gives "x",
     * "02ab03" and "y" on separate lines.
     */
    private void process(ByteStore bs, PrintStream os) {
        boolean blank = false;
        bs.rewind();
        while(bs.hasAvailable()) {
            char c = getChar(bs);
            if(c == '0' && bs.hasAvailable()) {
                // Resets blank so that a space right after the pair is still printed once.
                blank = false;
                char c2 = getChar(bs);
                if(c2 == '2')
                    os.println();
                os.print(c);
                os.print(c2);
                if(c2 == '3')
                    os.println();
                continue;
            }
            if(c == ' ' && !blank)
                blank = true;
            else if(c == ' ' && blank) {
                continue;
            }
            else
                blank = false;
            os.print(c);
        }
        // The closing separator makes ListStringOutputStream flush the last pending piece into its
        // list.
        os.println();
    }

    /**
     * Any byte that is not a letter or digit maps to a space, which lets process collapse it with
     * its neighbours.
     */
    private char getChar(ByteStore bs) {
        char c = (char)bs.getByte();
        if(Character.isLetterOrDigit(c))
            return c;
        else
            return ' ';
    }
}
