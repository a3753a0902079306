/*
 * Splits a text log into one file per key, where the key comes from the fifth whitespace-separated
 * field of each line. processLine buffers every line in memory, grouped by key in a TreeMap, and
 * nothing is written until processFinished runs. processFinished then writes each group to
 * "<key>.txt" in the folder of the source log, so keys come out in sorted order. Within a group,
 * lines keep the order in which they were passed to processLine.
 */
package axs.util;

import axs.field.bridge.security.jace.ReverseStringTokenizer;
import axs.interfaces.ExtendedDebugger;
import axs.util.file.FileUtils;
import axs.util.file.IOUtils;
import axs.util.file.TextFileProcessor;
import axs.util.logger.Logger;

import java.io.File;
import java.io.FileWriter;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeMap;

/**
 * Questo oggetto sfoglia un log e lo splitta in N files a seconda della chiave letta dal quinto campo di ogni riga
 */
public class LogFileSplitter extends TextFileProcessor {
	
	private final ExtendedDebugger logger=Logger.getDebugger(TextUtils.getName(this));
	/**
	 * Maps each key to the LinkedList of raw lines seen for it; the TreeMap keeps keys sorted for
	 * processFinished.
	 */
	private final Map logs=new TreeMap();
	private final String fileName;
	
	public LogFileSplitter(String fileName) {
		super(fileName);
		this.fileName=fileName;
	}
	
	public static void main(String[] arg) {
		String fileName=TextUtils.getString(arg,"-file:","axs.log");
		LogFileSplitter proc=new LogFileSplitter(fileName);
		proc.run();
	}
	
	public void processLine(String line) {
		try {
			// The first four tokens are skipped and the fifth is the home page; a line with fewer
			// than five tokens throws NoSuchElementException, which is logged below and the line
			// is dropped.
			StringTokenizer st=new StringTokenizer(line);
			st.nextToken();st.nextToken();st.nextToken();st.nextToken();
			String homePage=st.nextToken();
			String key=getKey(homePage);
			List list=(List)logs.get(key);
			if(list==null) {
				list=new LinkedList();
				logs.put(key,list);
			}
			list.add(line);
		} catch(Throwable t) {
			logger.error("Unable to process: '"+line+"'",t);
		}
	}
	
	/**
	 * Tokens are read one by one and each is prepended to end, so end holds the text already
	 * consumed. At the first token that is all digits (per TextUtils.isDec) or contains ':', that
	 * many trailing characters are cut from homePage and the rest is the key. If no token matches,
	 * the whole home page is the key.
	 */
	private String getKey(String homePage) {
		ReverseStringTokenizer st=new ReverseStringTokenizer(homePage,".",true);
		String end="";
		while(st.hasMoreTokens()) {
			String nextToken=st.nextToken();
			if(TextUtils.isDec(nextToken) || TextUtils.contains(nextToken,':'))
				return homePage.substring(0,homePage.length()-end.length());
			end=nextToken+end;
		}
		return homePage;
	}
	
	public void processException(Throwable ie) {
		logger.error(ie);
	}
	
	public void processFinished() {
		String dir=FileUtils.getPathName(new File(fileName).getAbsolutePath());
		Set set=logs.entrySet();
		for(Iterator i=set.iterator();i.hasNext();) {
			Map.Entry e=(Map.Entry)i.next();
			// Each key becomes the base name of a .txt file next to the source log; FileWriter
			// replaces any existing file with that name.
			String fileName=dir+File.separator+e.getKey()+".txt";
			FileWriter fw=null;
			try {
				fw=new FileWriter(fileName);
				List list=(List)e.getValue();
				for(Iterator j=list.iterator();j.hasNext();) {
					String line=(String)j.next();
					// Lines are written with CRLF endings whatever the platform separator is.
					fw.write(line+"\r\n");
				}
			} catch(Throwable t) {
				logger.error(t);
			} finally {
				// Runs on success and on failure, so the writer of one key is closed before the
				// next key's file is opened.
				IOUtils.closeQuietly(fw);
			}
			logger.debug("SAVED: "+fileName);
		}
		logger.debug("DONE.");
	}
}
