/*
 * Loads a database from a text file through a subclass's parsingStrategy. reloadDb opens the file
 * named by getDefaultFileName; if the file is missing, it writes the subclass's getDbString
 * content under that name and opens it again. When opening still fails, parsingStrategy gets null.
 */
package axs.utilities.asciidb;

import axs.util.logger.Logger;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public abstract class AsciiDb {

	private String defaultFileName = "ascii_db.txt";
	
	
    public AsciiDb(String fileName) {
    	setDefaultFileName(fileName);
	}

	
	public void reloadDb() {
		    java.io.FileInputStream is = null;
		    try {
		      is = new java.io.FileInputStream(getDefaultFileName()); 
		    }
		    catch(Throwable t) {
		      	// Only a missing file triggers writing the default content; other failures are
		      	// just logged.
		      	if(t instanceof FileNotFoundException) {
		      		createAlarmsForDisplayAsDefault(getDefaultFileName());
		      		if(is == null) {
		      			try {
		      	      		is = new java.io.FileInputStream(getDefaultFileName());
		      			} catch(Exception e) {
		      				Logger.printTrace(e);
		      			}
		      		}
		      	} else
		      		Logger.printTrace(t);
		    }
		    parsingStrategy(is);
	}

	protected abstract void parsingStrategy(FileInputStream is);

	private void createAlarmsForDisplayAsDefault(String fileName) {
		FileOutputStream os = null;
		try {
			// getBytes encodes the content with the platform's default charset.
			byte[] buffer = getDbString().getBytes();
		    os = new FileOutputStream(fileName);
		    os.write(buffer);
		    os.flush();
		    os.close();
		    os = null;
		} catch(Exception e) {
			Logger.printTrace(e);
		}
	}

	protected abstract String getDbString();
	

	protected String getDefaultFileName() {
		return defaultFileName;
	}

	
	protected void setDefaultFileName(String fileName) {
		// A null name keeps the current name, which starts as ascii_db.txt.
		if(fileName != null)
			this.defaultFileName = fileName;
	}


}
