/*
 * Helpers for line-oriented text files with CRLF endings. openInput and openOutput wrap a named
 * file in a reader or a printer using the given charset, or the charset from CharsetUtils when it
 * is null. The matching close overloads quietly close the underlying file stream. toTextFile
 * builds the same kind of CRLF text in memory as a byte array instead of on disk.
 */
package axs.field.bridge.tmc.connector.utils.vb;

import axs.field.bridge.tmc.connector.utils.CharsetUtils;
import axs.util.ByteStore;
import axs.util.TextUtils;
import axs.util.file.IOUtils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;

public class FileSystem
{
  public static Input openInput(final String fileName, final String charset) throws FileNotFoundException, UnsupportedEncodingException
  {
    return new Input(fileName, charset);
  }

  public static Output openOutput(final String fileName, final String charset) throws FileNotFoundException, UnsupportedEncodingException
  {
    return new Output(fileName, charset);
  }

  /**
   * Always returns null, so a caller can clear its reference in the same statement; a null
   * argument is ignored.
   */
  public static Input close(final Input input)
  {
    if (input != null){ IOUtils.closeQuietly(input.file); }
    return null;
  }

  public static Output close(final Output output)
  {
    if (output != null){ IOUtils.closeQuietly(output.file); }
    return null;
  }

  public static class Input
  {
    private final String name;
    private final FileInputStream file;
    private final BufferedReader reader;

    public Input(final String _name, final String charset) throws FileNotFoundException, UnsupportedEncodingException
    {
      name = _name;
      file = new FileInputStream(name);
      reader = new BufferedReader(new InputStreamReader(file, charset == null? VB6CHARSET:charset));
    }

    public String readLine() throws IOException
    {
      // Returns null at end of file, as BufferedReader does.
      return reader.readLine();
    }

    @Override
    public String toString(){ return TextUtils.getName(this) + "[" + name + "]"; }
  }

  public static class Output
  {
    private final String name;
    private final FileOutputStream file;
    private final PrintStream printer;

    public Output(String _name, final String charset) throws FileNotFoundException, UnsupportedEncodingException
    {
      name = _name;
      file = new FileOutputStream(_name);
      printer = new PrintStream(file, false, charset == null? VB6CHARSET:charset);
    }

    public void println(String str)
    {
      if (str == null){ str = ""; }
      // Each line ends with CRLF whatever the platform, and a null string writes an empty line.
      printer.print(str + CRLF);
    }

    @Override
    public String toString(){ return TextUtils.getName(this) + "[" + name + "]"; }
  }

  /**
   * Total character count of all lines, with null entries counted as zero; a null array gives 0.
   */
  public static final int length(final String[] lines)
  {
    int res = 0;
    if (lines != null)
    {
      for(String line : lines){ res += ((line == null)? 0:line.length()); }
    }
    return res;
  }

  public static byte[] toTextFile(final String[] lines, final String charsetName) throws UnsupportedEncodingException
  {
    if (lines == null){ return null; }
    // The initial size is the characters plus two per entry; for example, lines "ab" and "c" give
    // 3 + 4 = 7.
    final ByteStore store = new ByteStore(length(lines) + (lines.length * CRLF.length()));
    for(String line : lines)
    {
      // Null entries are skipped entirely, so they leave no empty line in the output.
      if (line != null)
      {
        line = line + CRLF;
        store.putByteString(line, line.length(), charsetName);
      }
    }

    // Copies only the bytes actually written, up to the store's current position.
    return ByteStore.getByteArray(store.array(), store.getPosition());
  }

  private static final String VB6CHARSET = CharsetUtils.getCharset();
  public static final String CRLF = "\r\n";
}
