package ro.mc.util;

import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.StringTokenizer;

import ro.mc.dom.HTMLEscapes;

/**
 * This class has a collection of various Methods that don't fit within any class.
 */
public final class Miscellaneous 
{
    public static final String     PLATFORM_NAME 		= System.getProperty("os.name").toLowerCase();
    /**
     * A substring match: "win" also matches any os.name that contains "win".
     */
    public static final boolean    PLATFORM_MAC 		= PLATFORM_NAME.indexOf("mac")!=-1;
    public static final boolean    PLATFORM_LINUX 		= PLATFORM_NAME.indexOf("linux")!=-1;
    public static final boolean    PLATFORM_SOLARIS 	= PLATFORM_NAME.indexOf("sunos")!=-1;
    public static final boolean    PLATFORM_WINDOWS 	= PLATFORM_NAME.indexOf("win")!=-1;
    public static final String     JAVA_VERSION 		= System.getProperty("java.version").toLowerCase();
    /**
     * Version checks are prefix matches against the lowercased java.version property.
     */
    public static final boolean    JAVA_1_1 			= JAVA_VERSION.startsWith("1.1");
    public static final boolean    JAVA_1_2 			= JAVA_VERSION.startsWith("1.2");
    public static final boolean    JAVA_1_3 			= JAVA_VERSION.startsWith("1.3");
    public static final boolean    JAVA_1_4 			= JAVA_VERSION.startsWith("1.4");

    /**
     * test if this event is an popup event.
     */
    public static final boolean isPlatformPopupMenu(MouseEvent e)
    {
        int eventId = e.getID();
        // A popup is a single click: a Mac press that is a popup trigger, or any release with the
        // meta (right) button on any platform.
        return e.getClickCount()==1 && ((eventId == MouseEvent.MOUSE_PRESSED && e.isPopupTrigger() && PLATFORM_MAC) || (eventId == MouseEvent.MOUSE_RELEASED && e.isMetaDown()));
    }
    
    /**
     * delete all subdirectory.
     * @param dir directory to delete together with all its files and subdirectories.
     */
    public static void deleteDir(File dir)
    {
        // list() returns null when dir is not a directory or cannot be read; the loop is then
        // skipped.
        String[] dirList = dir.list();
        File temp;
        boolean del;
        
        if (dirList != null)
            for (int i = 0; i < dirList.length; i++)
            {
                temp = new File(dir, dirList[i]);
                if (temp.isDirectory())
                {
                    // Contents are deleted first because File.delete fails on a non-empty
                    // directory.
                    deleteDir(temp);
                    del = temp.delete();
                } 
                else
                {
                    del = temp.delete();
                    System.out.println("am sters " + temp + " " + del);
                } 
            } //for
        // The result is ignored; a directory that still has files stays in place.
        dir.delete();
    } // deleteDir(File)
    
    
    public static final String getSource(URL url)
    {
	    String source = "";
	    try
	    {
	    	// The reader uses the platform default charset, not the one the server declares.
	    	InputStreamReader reader = new InputStreamReader(url.openStream());
	    	char[] chars = new char[2048];
	    	StringBuffer buffer = new StringBuffer(2048);
	    	int read;
	    	while ((read = reader.read(chars))!=-1)
	    		buffer.append(chars, 0, read);
	    	reader.close();
	    	source = buffer.toString();
	    }
	    catch(Exception ex)
	    { 
	    	//on error an empty string is returned
	    }
	    
	    // Any failure, even partway through reading, returns "" and drops what was read.
	    return source;
    } //getSource
    
    
    public static final String getEncoding(String encoding)
    {
        return NetUtil.getEncoding(encoding);
    }
    

    /**
     * parse a content-type string (as existed in meta http-equiv or in
     * coresponding http header)
     * en: content-type; charset = ??; ?? <- optional
     * @param content the content to parse
     * @return an array of Strings partitioned this way:<br/>
     *      0 - the content<br/>
     *      1 - the charset
     */
    public static final String[] parseContentType(String content)
    {
        String[] ret = new String[2];
        
        /*
         * Content type format is:
         *    text/html; charset=X-user-defined
         */
        int pozition = content.indexOf(';');
        // Without ';' the charset slot stays null.
        if (pozition == -1) 
        	ret[0] = content.trim();
        else
        {
            ret[0] = content.substring(0, pozition).trim();
    
            /*
             * Character encoding format is:
             *    ;charset=X-user-defined
             */
            pozition = content.indexOf("charset=");
    		if (pozition != -1)
    		{
    			int last = content.indexOf(';', pozition);
    			// 8 is the length of "charset="; "text/html; charset=UTF-8; x" gives "UTF-8".
    			ret[1] = (last == -1 ? content.substring(pozition + 8) : content.substring(pozition + 8, last)).trim();
    		}
        }
        
        return ret;
    } //parseContentType
    
    
    /**
     * Compare two URLs to see whether they are the same file.
     * @param u1, u2 the URLs.
     * @return <em>true</em> if they are the same file, <em>false</em> otherwise.
     */
    public static final boolean isSameURL(URL u1, URL u2) 
    {
        if (u1 == null || u2 == null || !u1.getProtocol().equals(u2.getProtocol()))
            return false;

        String s1 = u1.getHost();
        String s2 = u2.getHost();
        
        // Hosts compare without case; the == test covers both being null.
        if ((s1 == s2 || (s1 != null && s1.equalsIgnoreCase(s2)) || (s2 != null && s2.equalsIgnoreCase(s1))) && u1.getPort() == u2.getPort())
        {
            s1 = u1.getFile();
            s2 = u2.getFile();
            // File parts, path and query, also compare without case.
            return s1 == s2 || (s1 != null && s1.equalsIgnoreCase(s2)) || (s2 != null && s2.equalsIgnoreCase(s1));
        }

        return false;
    } //isSameURL

    
    /**
     * get url extension 
     * @param urlString the address to inspect
     * @return url extension: gif, txt, mov.
     */    
    public static String getExtension(String urlString)
    {   
        int poz = -1;
        
        // Cuts 8 characters from a 7-character prefix, so the first path character is lost too;
        // this does not change the result after the last '/'.
        if (urlString.startsWith("http://"))
            urlString = urlString.substring(8);
  
        //remove params
        if ((poz = urlString.indexOf('?'))>-1)
            urlString = urlString.substring(0, poz);
        
        //remove sessionID
        if ((poz = urlString.indexOf(';'))>-1)
            urlString = urlString.substring(0, poz);
        
        //keep only the last part of url
        if ((poz = urlString.lastIndexOf("/"))>-1)
        {
            // A URL with no '/' left, such as "a.txt", returns null.
            urlString = urlString.substring(poz+1);
            if (urlString.endsWith("/"))
                return null;
            if ((poz = urlString.lastIndexOf('.'))<0)
                return null;
                
            return urlString.substring(poz+1).toLowerCase();
        }
        return null;
    } //getExtension

    
    /**
     * from a given URL return relative URL (the actual URL without the query
     * and without the name of last file)
     * @return relative URL, or the supplied URL if the result isn't a valid URL.
     * @param url the address to remote target
     */
    public static final URL getRelativeURL(URL url)
    {
        URL base = url;

        if (base != null)
        {
            String stringBase = base.toString();
            int pozitie = -1;
            
            //remove params
            if ((pozitie = stringBase.indexOf('?'))>=0)
                stringBase  = stringBase.substring(0, pozitie);
            
            if ((pozitie = stringBase.lastIndexOf('/'))>=0)
                stringBase = stringBase.substring(0, pozitie);

            try
            {
                base = new URL(stringBase);
            }
            catch (MalformedURLException ex) 
            { 
               //keep the supplied URL
            }
        }

        return base;
    } //getRelativeURL
    
    
    /**
     * from a supplied relative URL return the full URL.
     * @param baseUrl the location at which to look for the target
     * @param path a relative URL to sougth 
     * @returns the new URL of path relative to baseUrl, or null if it can't
     *      be built.
     */
    public static final URL getRelativeURL(URL baseUrl, String path)
    {
    	if (null == path) 
    		return null;
      
    	// Strip surrounding spaces and newlines
    	path = http2net(path.trim());

    	if (path.length()==0) 
    		return getRelativeURL(baseUrl);

    	URL newURL = null;
    	try 
    	{
    		newURL = new URL(path);
    	} 
    	catch (MalformedURLException e)
    	{
      
    	}
    	if (newURL != null && newURL.getProtocol().length()>0)
    		return newURL;

    	newURL = null;

    	try
    	{
    		if (baseUrl.getProtocol().equalsIgnoreCase("file")) 
    		{
    	        String cale = null;
        		path = HTMLEscapes.resolveEscape(path);
        		// A drive-letter path such as "C:\x" becomes "file:/C:/x".
        		if (path.length()>1 && path.charAt(1)==':') 
        		{
        			cale = "file:/".concat(path);
        			cale = cale.replace('\\', '/');
         		} 
        		else
        		{
        			cale = baseUrl.toExternalForm();
        			cale = cale.replace('\\', '/');
        			if (path.startsWith("#"))
        				cale = cale.concat(path);
        			else
        			{
        				int  lastIndex = cale.lastIndexOf('/')+1;
        				// A leading '/' keeps the slash before the cut, but the path is still
        				// joined to the base directory, not the root.
        				if (path.charAt(0)=='/')
        					lastIndex--;
        				cale = cale.substring(0, lastIndex).concat(path);
        			}
        		}
        	
        		try 
        		{
        			newURL = new URL(cale);
        		}
        		catch (MalformedURLException ex) 
        		{ 
        			newURL = null;
        		}
        		
        		return newURL;
        	}

    		newURL = baseUrl;
    		if (newURL == null)
    			return newURL;

    		String stringBase = http2net(newURL.toString());
    		// The base is also mapped to the "net" scheme before the path is resolved against it.
    		newURL = new URL(stringBase);

    		return new URL (newURL, path);

    	}
    	catch (Exception ex) { }

    	return null;
    }


    public static String net2http(String info)
    {
        if (info != null)
        {
            // map the "net" scheme back to "http"
            int start = info.indexOf("net://");
            if (start != -1)
                info = info.substring(0, start).concat("http").concat(info.substring(start + 3));
        }

        return info;
    } //net2http


    public static String http2net(String info)
    {
        boolean isNet = false;
        
        if (info != null && info.startsWith("http://"))
        {
            isNet = true;
            // map the "http" scheme to "net"
            info = "net".concat(info.substring(4));
        }

        // Non-http strings that do not start with "file" are rewritten too; a null info is
        // returned unchanged.
        if (isNet || (info != null && !info.startsWith("file")))
        {
	        // encode spaces and turn backslashes into slashes
	        int i;
			StringBuffer out = new StringBuffer(info.length());
	        char c;
	        	
	        for (i = 0 ;i<info.length(); i++)
	        {
	        	c = info.charAt(i);
	        	switch(c)
	        	{
	        		// Only spaces are percent-encoded; other unsafe characters pass through.
	        		case ' ': out.append("%20"); break;
					case '\\': out.append('/'); break;
					default: out.append(c); break;
	        	}
	        }
	        
	        info = out.toString();
        }

        return info;
    } //http2net


    /**
     * Verify if all specified directories exist, and create the missing onces.
     * 
     * @param absolutePath 	A complete path for parent directory of specified <tt>relativePath</tt>
     * @param relativePath 	A relative path to be parsed after every dirctory is created
     * @param pathSeparator The path separator (eg.: "/" or "\")
     */
    public static final void verifyDirectories(String absolutePath, String relativePath, String pathSeparator)
    {
        if(relativePath == null) return;

        StringTokenizer tokenizer = new StringTokenizer(relativePath, pathSeparator);
        String path = "" + absolutePath;
        
        // An empty absolutePath keeps the directories relative to the working directory.
        if(path.length() != 0 && !path.endsWith(pathSeparator))
            path = path.concat(pathSeparator);
            
        int numOfDirectories = tokenizer.countTokens();
        
        for(int j = 0; j < numOfDirectories; j++)
        {
          path = path.concat(tokenizer.nextToken());
          File file = new File(path);
          // mkdir cannot replace an existing file, so that step fails and the later levels fail
          // too.
          if(!file.exists() || (file.exists() && !file.isDirectory()))
              file.mkdir();
          path = path.concat(pathSeparator);
        } // for
    } // verifyDirectories
    
    /**
     * Copies a file from source to destination.
     * @param dest Destination File.
     * @param source Source File.
     * @return Returns true if success, false otherwise
     */
    public static boolean copyFile(File dest , File source) 
    {
        // Only File.equals is compared, so two different paths to the same file are not detected.
        if (dest.equals(source)) return true;
        
        try
        {        
            FileInputStream fis = new FileInputStream(source);
            FileOutputStream fos = new FileOutputStream(dest);

            byte[] buf = new byte[512];
            int l = 0;
            while ((l = fis.read(buf)) != -1)
                fos.write(buf, 0, l); 
            fos.flush();
            fis.close();
            fos.close();
        }
        catch (Exception e)	{ return false; }
   
        return true;
    }//copyFile
}
