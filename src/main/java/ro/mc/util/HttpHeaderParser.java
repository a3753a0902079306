package ro.mc.util;

/**
 * Parses the header received in HTTP response after a request
 *
 */
public class HttpHeaderParser {

    private String raw;
    private String[][] tab;

    /**
     * Constructor for the object
     *
     * @param header The header to parse
     */
    public HttpHeaderParser(String header) {
        raw = header;
        // Holds at most 10 key/value pairs; parsing stops when all are filled and later pairs are
        // dropped.
        tab = new String[10][2];
        parse();
    }

    // Parses the header into key/value pairs
    private void parse() {

        if (raw == null) {
          return;
        }
        raw = raw.trim();

        char[] dig = raw.toCharArray();
        // rn is true while reading a key, so a token without '=' is stored as a key with a null
        // value; inv is true inside quotes, where spaces and commas do not split.
        boolean rn = true,inv = false;
        int st = 0,e = 0,p = 0,nrg = dig.length;
        while (e < nrg && p < tab.length) {
            if (dig[e] == '=' && !inv) {
                // Keys are lowercased; findValue lowercases the name it searches for as well.
                tab[p][0] = new String(dig, st, (e - st)).toLowerCase();
                rn = false;
                st = 1 + (e++);
                continue;
            }
            if (dig[e] == '"') {
                if (inv) {
                    tab[p++][1] = new String(dig,st,e - st);
                    inv = false;
                    e++;
                    // Skips any run of spaces and commas, which separate pairs.
                    while ((e < nrg) && ((dig[e] == ' ') || (dig[e] == ','))) {
                        e++;
                    }
                    st = e;
                    rn = true;
                    continue;
                }
                inv = true;
                st = 1+(e++);
                continue;
            }
            if ( (dig[e] != ' ') && (dig[e] != ',')) {
              e++;
              continue;
            }
            if (inv) {
              e++;
              continue;
            }
            if (rn){
                tab[p++][0]= new String(dig, st, (e - st)).toLowerCase();
            }
            else {
                tab[p++][1] = new String(dig, st, (e - st));
            }
            e++;
            while ((e < nrg) && ((dig[e] == ' ') || (dig[e] == ','))) {
                e++;
            }
            st = e;
            rn = true;
        }
        if (p >= tab.length) {
            return;
        }
        // e is now one past the end, so the final token without a trailing separator is handled
        // below. For "a=1" the loop ends at e 3; after e-- it is 2 and st is 2, so the value "1"
        // is taken by the e == st branch.
        e--;
        if (e > st) {
            if (rn) {
                tab[p][0] = new String(dig,st,(e - st) + 1).toLowerCase();
            }
            else {
                // A trailing closing quote is left out of the value.
                if (dig[e] == '"') {
                    tab[p++][1] = new String(dig, st, (e - st));
                } else {
                  tab[p++][1] = new String(dig, st, (e-st) + 1);
                }
                return;
            }
        } else if (e == st) {
            if (rn) {
                tab[p][0] = String.valueOf(dig[e]).toLowerCase();
            }
            else {
                if (dig[e] == '"') {
                  tab[p++][1] = String.valueOf(dig[e-1]);
                }
                else {
                  tab[p++][1] = String.valueOf(dig[e]);
                }
            }
        }
    }

    /**
    * Gets the name as request line or attribute name
    *
    * @param i The index of the value
    *
    * @return      String or null if not found
    */
    public String findKey(int i) {
        if (i >= 0 && i < 10) {
            return tab[i][0];
        } else {
            return null;
        }
    }

    /**
     * Gets the value of the parameter(string) specified
     *
     * @param i The index of the value
     * @return      String or null if not found
     */
    public String findValue(int i) {
        if (i >= 0 && i < 10) {
            return tab[i][1];
        } else {
            return null;
        }
    }

    /**
     * Gets the value of the parameter(string) specified
     *
     * @param name  The String to get the value from
     * @return      Value or null if not found
     */
    public String findValue(String name) {
        return findValue(name,null);
    }

    /**
     * Gets the value of the parameter(string) specified
     *
     * @param name  The String to get the value from
     * @param dflt  Default value
     * @return      Value or the default value if not found
     */
    public String findValue(String name,String dflt) {

        if (name == null) {
            return dflt;
        }
        name = name.toLowerCase();
        for (int i = 0; i < 10; i++) {

            // Pairs are stored in order from index 0, so the first empty key ends the search.
            if (tab[i][0] == null) {
                return dflt;
            } else if (name.equals(tab[i][0])) {
                return tab[i][1];
            }
        }
        return dflt;
    }

    /**
     * Gets the value of the parameter(int) specified
     *
     * @param s     The String to get the value from
     * @param dflt  Default value
     * @return      Value or the default value if not found or not a number
     */
    public int findInt(String s, int dflt) {
        try {
            // A missing key makes findValue return dflt as text, which parses back to dflt; a
            // non-numeric value gives dflt through the catch.
            return Integer.parseInt(findValue(s, String.valueOf(dflt)));
        } catch (Throwable t) {
            return dflt;
        }
    }
}
