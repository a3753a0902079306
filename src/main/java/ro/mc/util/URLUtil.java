package ro.mc.util;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import ro.mc.dom.HTMLEscapes;

/**
 *
 * Set of useful methods related to managements of URL.
 *
 *
 */
public class URLUtil {
    /**
     * Verifica daca 2 URL se refera la acelasi path in server
     * (acelasi protocol, gazda, port si fisier).
     *
     * !!! Gazdele cu mai multe IP-uri (virtual hosts) nu sunt tratate.
     */
    final static public boolean isSameURL(URL url1, URL url2) {
        if(url1==null || url2==null) {
            return false;
        }
        if(!url1.getProtocol().equals(url2.getProtocol())) {
            return false;
        }
        String a = url1.getHost();
        String b = url2.getHost();

        // Hosts compare case-insensitively and may both be null; ports compare as returned, so an
        // explicit default port and -1 differ.
        if((a==b || a!=null && a.equalsIgnoreCase(b) || b!=null && b.equalsIgnoreCase(a)) &&
           url1.getPort() == url2.getPort()){
           /*a verifica daca host-urile efectiv se refera la acelasi IP !!*/
           a = url1.getFile();
           b = url2.getFile();
           // The file part includes any query, and it is also compared case-insensitively.
           if(a==b || a!=null && a.equalsIgnoreCase(b) || b!=null && b.equalsIgnoreCase(a)){
              return true;
           }
        }
        return false;
    }
    // --------------------------------------------------
    public static final URL fileToURL(File pFile) {
        String FileName = pFile.getAbsolutePath();

        // On platforms with a backslash separator, "C:\a" becomes "/C:/a" so it forms a valid
        // absolute file URL path.
        if(File.separatorChar != '/') {
            FileName = FileName.replace(File.separatorChar, '/');
        }
        if(!FileName.startsWith("/")) {
            FileName = "/".concat(FileName);
        }
        // Directories get a trailing slash so relative URLs resolved against them stay inside the
        // directory.
        if(!FileName.endsWith("/") && pFile.isDirectory()){
            FileName = FileName.concat("/");
        }
        URL lPathURL = null;
        try {
            // Crearea URL-ului pe baza FileName-ului
            lPathURL = new URL("file", "", FileName);
        } catch (Exception lEx) {
            // On failure the method returns null.
            ;
        }
        return lPathURL;
    }
    // --------------------------------------------------
    public static final String urlToFileName(URL pFileURL) {
        String FileName = pFileURL.getFile();
        if(File.separatorChar != '/') {
            FileName = FileName.replace('/', File.separatorChar);
        }
        // Both slash kinds end up as the platform separator, so mixed input is normalized either
        // way.
        if(File.separatorChar != '\\') {
            FileName = FileName.replace('\\', File.separatorChar);
        }
        return FileName;
    }
    // --------------------------------------------------
    /*
     * Optionaly, construct an absolute path from a relative path, starting from a reference
     * @param pRootPath a base path source from where is forced to build an absolute path from a relative path
     * @param pRelativeFile a path relative to the root path, which have to be made absolute
     * @return the absolute path, related to source (start at root of web server)
     */
    public static final String getAbsolutePath(String pRootPath, String pRelativeFile) {
        String path = pRelativeFile.replace('\\','/');
        int i;

        // If the root path is not provided or not absolute, use the relative path as the absolute one
        if( pRootPath==null || pRootPath.length() <= 0 || (i = pRootPath.lastIndexOf('/'))== -1){
        } else {
           path = pRootPath.substring(0, i+1).concat(path);
        }
        if(path.startsWith("./")) {
            path = path.substring(2);
        }
        //inlatura segmentele "/./"
        while((i = path.indexOf("/./"))>=0){
           // Keeps the leading '/', e.g. "a/./b" becomes "a/b".
           path = path.substring(0,i).concat(path.substring(i+2));
        }
        //inlaturare segmente "/../": go to parent
        String parteInceput;
        int ultim_slash;
        while((i = path.indexOf("/../")) >= 0){
           parteInceput = path.substring(i+3);
           // Drops the preceding segment, e.g. "a/b/../c" becomes "a/c"; with no earlier '/' the
           // leading part is discarded along with it.
           if(( ultim_slash = path.lastIndexOf( '/', i-1 ) ) >= 0){
              parteInceput = path.substring(0,ultim_slash).concat(parteInceput);
           }
           //sizeof('/..')==3
           path = parteInceput;
        }
        // A trailing "/.." climbs one level, e.g. "a/b/.." becomes "a/".
        while(path.endsWith("/..")) { //inlaturare /../= conduce la parinte
           if((ultim_slash = path.lastIndexOf('/',(i=path.indexOf("/.."))-1)) >= 0) {
              i = ultim_slash + 1;
           }
           path = path.substring(0,i);
        }
        if(path.endsWith("/.")) {
            path = path.substring(0,path.length() - 1);
        }
        // The result never starts with '/', so it stays relative to the server root.
        if(path.startsWith("/")) {
            path = path.substring(1);
        }
        //Remark : unele ocurente de tipul:  "/document/chml_doc.xml" au voie sa ramana
        // ca si "/document/" !! si trebuie sa ramana ca atare, acesta fiind un path
        // relativ absolutizat
        return path;
    }
    // --------------------------------------------------
    /**
     * Decodes "%XY" escapes and '+' characters; malformed escapes are skipped.
     */
    static public String urlDecode(String input) {
        StringBuffer bufput = null;
        for(int i = 0; i < input.length(); i++) {
            int poz = i;
            char c = input.charAt(i);
            switch(c) {
              case '%':
                try {
                   // Exactly two hex digits follow '%'; a bad or truncated escape skips only the
                   // '%', leaving the following characters as plain text.
                   c = (char)Integer.parseInt(input.substring(i + 1, i + 3), 16);
                   i += 2;
                } catch (NumberFormatException | StringIndexOutOfBoundsException e) {
                   continue;
                }
                break;
              case '+':
                  c = ' ';
                  break;
              default:
                // aceste caractere vor trece ca atare in buffer
              if ( bufput == null ) {
                // Output is built lazily, so input with nothing to decode is returned as the same
                // object.
                continue; // the buffer is only needed once a character has been decoded
              }
            }
            // On the first decoded character the buffer is seeded with all characters seen before
            // it.
            bufput = (bufput == null)?new StringBuffer(input.substring(0,poz)):bufput;
            bufput.append(c);
        }
        return (bufput != null) ? bufput.toString() : input;
    }
    /**
     * Return extensia fisierului, relativa la URL-ul primit ca parametru. Daca
     * fisierul din URL nu are extensie, nu se returneaza nimic.
     *
     * @param urlString
     * @return extensia, cu litere mici, sau null
     */
    public static String getExtension(String urlString) {
        int poz = -1;
        if (urlString.startsWith("http://")) {
            urlString  = urlString.substring(8);
        }
        // Tratarea partii de dupa semnul intrebarii
        if ((poz = urlString.indexOf((int)'?')) > -1) {
            urlString = urlString.substring(0,poz);
        }
        // Tratarea a ceea ce e dupa ';'
        if ((poz = urlString.indexOf((int)';')) > -1) {
            urlString = urlString.substring(0,poz);
        }

        // Input with no '/' after the query and ';' parts are cut returns null, even if it has a
        // dot.
        if ((poz = urlString.lastIndexOf((int)'/')) > -1) {
            // Selectarea caracterelor dupa ultima aparitie a caracterului '/'
            urlString = urlString.substring(poz + 1);
            // Daca mai sunt / pana la sfarsitul stringului, apare un path
            if (urlString.endsWith("/")) {
                return null;
            }
            if ((poz = urlString.lastIndexOf((int)'.')) < 0) {
                return null;
            }
            // Extensia returnata va avea caractere mici
            return urlString.substring(poz + 1).toLowerCase();
        }
        // Daca nu are '/' se considera ca nu are path, asadar nu are sens sa caut extensia
        return null;
    }
    // --------------------------------------------------
    public final static URL getRelativeURL(URL aURL) {
        URL baseURL = aURL;
        if(baseURL!=null) {
            String stringBase = baseURL.toString();
            int pozitie = -1;
            if((pozitie = stringBase.indexOf('?')) >= 0) {
                stringBase = stringBase.substring(0,pozitie);
            }
            if((pozitie = stringBase.lastIndexOf('/')) >= 0) {
                stringBase = stringBase.substring(0,pozitie);
            }
            try {
                baseURL = new URL(stringBase);
            }
            catch(MalformedURLException ignore) {
                // !!! Catch Ignored !!!
            }
        }
        return baseURL;
    }
    // --------------------------------------------------
    // --------------------------------------------------
    // --------------------------------------------------
    final public static URL getRelativeURL(URL baseURL, String path) {
        if (null==path) {
            return null;
        }
        path = path.trim();
        if (path.length()==0) {
            return getRelativeURL(baseURL);
        }
        // "http:" prefixes are swapped to "net:" before parsing, so parsing and resolution use the
        // handler for that scheme.
        if (path.startsWith("http:")){
           path = "net".concat(path.substring(4));
        }
        URL newURL = null;
        try {
            newURL = new URL(path);
        }
        catch (MalformedURLException ignore) {
            // !!! Catch Ignored !!!
        }
        // An absolute path with a scheme is returned as is, ignoring the base.
        if (newURL!=null && newURL.getProtocol().length()>0){
            return newURL;
        } else {
           newURL = null;
        }
        try {
            /**
             * Alocate path is absolute if it starts with character '/'
             * File Names releated to a base need additional fixes (see case : base path =
             * .../tc/wrk/dev and relative file refered from base 'c:/test.doc')
             */
            if (baseURL.getProtocol().equalsIgnoreCase("file")) {
                // the syntax will be file:/c:/uploads/offline_samples/sample.doc
                String cale = null;

                // Transformare "escapeOk" din HTML in HTML "capat de cale"
                path = HTMLEscapes.resolveEscape(path);

                // A drive-letter path such as "c:/x.doc" is taken as absolute, ignoring the base.
                if (path.length() > 1 && path.charAt(1) == ':') {
                    cale = "file:/".concat(path);
                    cale = cale.replace('\\','/');
                } else {
                    cale = baseURL.toExternalForm();
                    cale = cale.replace('\\','/');

                    // Fragments attach to the whole base; other paths replace its last segment,
                    // and a leading '/' also removes the base's trailing slash.
                    if (path.startsWith("#")) {
                        cale = cale.concat(path);
                    }
                    else {
                        int lastIndex = cale.lastIndexOf('/') + 1;
                        if (path.charAt(0) == '/') {
                            lastIndex--;
                        }
                        cale = cale.substring(0, lastIndex).concat(path);
                    }
                }
                try {
                    return new URL(cale);
                }
                catch (MalformedURLException ignore) {
                    // !!! Catch Ignored !!!
                }
            }
            else{
                newURL = baseURL;
            }
            // Reached when a file URL could not be built; the method then returns null.
            if(newURL==null) {
                return newURL;
            }
            String stringBase = newURL.toString();
            if(stringBase.startsWith("http:")){
               stringBase = "net".concat(stringBase.substring(4));
            }
            newURL = new URL(stringBase);
            // A null baseURL or a failed parse lands in the catch below and returns null.
            return new URL(newURL, path);
        } catch (Exception ignore ) {
           // !!! Catch Ignored !!!
           return null;
        }
   }
   // --------------------------------------------------
   // --------------------------------------------------
   // --------------------------------------------------
}
