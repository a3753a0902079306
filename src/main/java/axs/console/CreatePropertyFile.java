package axs.console;

import java.io.FileInputStream;
import java.util.StringTokenizer;

/**
 * Prints the lines of a prefix file joined with the lines of a suffix file. The prefix
 * file must contain at least the same number of lines as the suffix file. The order in
 * which the lines appear in each file is used to establish which prefix line to join to
 * which suffix line.
 */
public class CreatePropertyFile
{
	public static void main(String[] args)
	{
		if (args.length<2) return;

		try
		{
			FileInputStream prefixIs= new FileInputStream(args[0]);
			FileInputStream suffixIs= new FileInputStream(args[1]);

			// Sizes the buffer from available(), which for a local file is its full length; a
			// single read fills it.
			byte[] prefixBytes= new byte[prefixIs.available()];

			prefixIs.read(prefixBytes);

			// Decoded with the platform default charset.
			String prefixCoded= new String(prefixBytes);

			// Splitting on newline alone drops empty lines, so blank lines do not count when
			// prefix lines are paired with suffix lines.
			StringTokenizer prefixToks= new StringTokenizer(prefixCoded,"\n");

			byte[] suffixBytes= new byte[suffixIs.available()];

			suffixIs.read(suffixBytes);

			String suffixCoded= new String(suffixBytes);

			StringTokenizer suffixToks= new StringTokenizer(suffixCoded,"\n");

			// Checked before any output, so a short prefix file prints nothing and ends in the
			// stack trace below.
			if (prefixToks.countTokens()<suffixToks.countTokens())
				throw new Throwable("Prefix file is shorter than suffix file!");

			while (prefixToks.hasMoreTokens())
			{
				String prefix= prefixToks.nextToken();

				// Prefix lines beyond the suffix count are printed alone.
				if (suffixToks.hasMoreTokens())
					System.out.println(prefix+suffixToks.nextToken());
				else
					System.out.println(prefix);
			}
		} catch (Throwable t)
		{
			t.printStackTrace();
		}
	}
}
