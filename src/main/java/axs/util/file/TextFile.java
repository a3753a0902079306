/*
 * Writes text to a file and flushes after every write, so content reaches the file immediately
 * instead of waiting for close.
 */
package axs.util.file;

import java.io.Closeable;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public class TextFile implements Closeable 
{
    private final Writer out;
    

    // the file is always overwritten; append is not used
	public TextFile(String path, boolean append) throws IOException 
	{
		out = new FileWriter(path);
	}
	
    
    public void write(String s) throws IOException {
    	out.write(s);
        out.flush();
    }
    
    public void writeln(String s) throws IOException {
    	// %n appends the platform line separator.
    	write(String.format("%s%n",s));
    }
    
    
    @Override
	public void close() throws IOException {
		out.close();
	}

    public Writer toWriter()
    {
    	return out;
    }
	
}
