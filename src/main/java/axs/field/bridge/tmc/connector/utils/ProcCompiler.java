package axs.field.bridge.tmc.connector.utils;

import axs.field.bridge.tmc.connector.utils.vb.FileSystem;
import axs.field.bridge.tmc.connector.utils.vb.Strings;

import java.io.File;
import java.io.IOException;

/**
 * Compiler for user command procedures.
 */
public class ProcCompiler {
	/**
	 * Labelled line ids are written as a char of 96 plus the line index, so the line count is
	 * bounded here.
	 */
	private static final int MAXLINES = 159;

	private Throwable throwable;
	/**
	 * Index 0 of the label arrays is never filled; labels are stored from 1 to nlabel.
	 */
	private String[] linea = new String[MAXLINES + 1]; // Keep a local copy of
														// the input
	private String[] label = new String[MAXLINES + 1]; // Line number labels
	private int[] labelnum = new int[MAXLINES + 1]; // Line number labels
	private int[] labelDEntry = new int[MAXLINES + 1]; // Label data entries
	private static final String CODES[] = new String[] { "NUL", "SOH", "STX",
			"ETX", "EOT", "ENQ", "ACK", "BEL", "BS", "HT", "LF", "VT", "FF",
			"CR", "SO", "SI", "DLE", "DC1", "DC2", "DC3", "DC4", "NAK", "SYN",
			"ETB", "CAN", "EM", "SUB", "ESC", "FS", "GS", "RS", "US" };

	private int nlinee = 0; // Number of lines in linea()
	private int nlabel = 0; // Number of labels
	/**
	 * Starts at 1, so the first data entry gate gets the id 1.
	 */
	private int ndataentry = 1; // Number of data entry gates

	/**
	 * Static instantiator that is used to compile the instructions.
	 * 
	 * @param inputDir
	 *            the directory that contains the uncompiled procedure.
	 * @param inputName
	 *            the name of the uncompiled procedure.
	 * @param outputName
	 *            the name of the compiled procedure.
	 * @param encoding
	 *            the code page encoding to use (i.e., ISO-8859-1).
	 * @throws CompilerException
	 *             if the procedure could not be compiled.
	 */
	public static void compile(String inputDir, String inputName,
			String outputName, String encoding) throws CompilerException {
		// Every failure, including runtime errors from the parser, is reported as a
		// CompilerException with the cause attached.
		try {
			ProcCompiler pc = new ProcCompiler();
			int i = pc.compileProc(inputDir, inputName, outputName, encoding);
			// compileProc returns 0 after storing the cause in throwable, which is passed on here.
			if (i != 1) {
				throw new CompilerException(inputDir, inputName, outputName,
						pc.throwable);
			}
		} catch (CompilerException e) {
			throw e;
		} catch (Throwable e) {
			throw new CompilerException(inputDir, inputName, outputName, e);
		}
	}

	/**
	 * Compiles user command instructions.
	 * 
	 * @param inputDir
	 *            the directory that contains the uncompiled procedure.
	 * @param inputName
	 *            the name of the uncompiled procedure.
	 * @param outputName
	 *            the name of the compiled procedure.
	 * @param encoding
	 *            the code page encoding to use (i.e., ISO-8859-1).
	 * @return been successful: 1 (yes) or 0 (no).
	 */
	private int compileProc(String inputDir, String inputName,
			String outputName, String encoding) {
		try {
			// An empty directory or file name counts as success and nothing is read or written.
			if (inputDir.equals("") || inputName.equals("")
					|| outputName.equals("")) {
				return 1;
			}
			String inputPath = "";
			String outputPath = "";

			if (!Strings.right(inputDir, 1).equals(File.separator)) {
				inputPath = inputDir + File.separator + inputName;
				outputPath = inputDir + File.separator + outputName;
			} else {
				inputPath = inputDir + inputName;
				outputPath = inputDir + outputName;
			}
			// All lines and labels must be read before output, because a reference can point to a
			// label that appears later.
			processInput(inputPath, encoding);
			processOutput(outputPath, encoding);
			return 1;
		} catch (Throwable e) {
			throwable = e;
			return 0;
		}
	}

	/**
	 * Reads the source code.
	 * 
	 * @param path
	 *            the input lines.
	 * @param encoding
	 *            the code page encoding to use (i.e., ISO-8859-1).
	 */
	private void processInput(String path, String encoding) throws IOException {
		FileSystem.Input input = null;
		try {
			input = FileSystem.openInput(path, encoding);
			String line;
			while ((line = input.readLine()) != null) {
				testLine(line);
			}
		} finally {
			FileSystem.close(input);
		}
	}

	/**
	 * Writes the compiled version of the source code.
	 * 
	 * @param path
	 *            the output lines.
	 * @param encoding
	 *            the code page encoding to use (i.e., ISO-8859-1).
	 */
	private void processOutput(String path, String encoding) throws Exception {
		FileSystem.Output output = null;
		try {
			output = FileSystem.openOutput(path, encoding);
			for (int i = 0; i < nlinee; i++) {
				// Replace certain symbols with the actual gate number.
				testDot(i);
				// The passes run in this order on each line; each rewrites linea[i] before the
				// next one scans it.
				testTwoDots(i);
				testGateTwoDots(i);
				testGateTwoPDots(i);
				// Make sure we don't send control characters without braces,
				// except for 13.
				linea[i] = testBraces(linea[i]);
				output.println(linea[i]);
			}
		} finally {
			FileSystem.close(output);
		}
	}

	/**
	 * Replaces substrings enclosed in braces with a Control Character. Example:
	 * {SUB} gets replaced with Control+Z
	 * 
	 * @param r
	 *            the text to search and replace.
	 * @return resulting text.
	 */
	private String testBraces(String r) throws Exception {
		String org = r;
		int i2;

		// Look for an opening and a reasonably close bracket.
		int i1 = Strings.find(r, "{");
		// Strings uses 1-based positions, so 0 from find means not found.
		if (i1 != 0) {
			i2 = Strings.find(r, "}", i1);
			// Only brace contents of one to three characters are considered, e.g. {SUB} or {26}.
			if (i2 > i1 + 1 && i2 - i1 < 5) {
				// A non zero length special char string has been found,
				// find the ASCII character code and replace:
				String x = Strings.mid(r, i1 + 1, i2 - i1 - 1);
				x = Strings.toUpperCase(x);
				// Convert from digits:
				int n;
				// Contents starting with a digit are parsed as a decimal code; a non-numeric tail
				// makes parseInt throw.
				if (Strings.asc(x) >= 48 && Strings.asc(x) <= 57) {
					n = Integer.parseInt(x);
				} else {
					// Convert from 3 character symbols:
					n = 0;
					while (n < CODES.length && !CODES[n].equals(x)) {
						n = n + 1;
					}
					// A name not in CODES ends the scan at 32 and is mapped to 256 so it is left
					// untouched.
					if (n == 32) {
						n = 256; // Nothing found, use a big number!
					}
				}

				// If an ASCII number has been found replace the current
				// substring:
				if (n < 256 && n > 0 && n != 13) {
					x = String.valueOf((char) n);
					// Recursively replace the rest of the string:
					r = testBraces(Strings.mid(r, 1, i1 - 1) + x
							+ Strings.mid(r, i2 + 1));
					// Only the first brace group is replaced by this call; the recursion handles
					// any that follow.
					return r; // we are done with this line
				}
			}
		}
		// Returns the input when no replaceable brace group is found.
		return org;
	}

	/**
	 * Extract and modify each line of source code.
	 * 
	 * @param lin
	 *            the current line of source code.
	 */
	private void testLine(String lin) {

		// Ignore TAB and space characters at the left of the string.

		while (Strings.left(lin, 1).equals(String.valueOf((char) 0x09))
				|| Strings.left(lin, 1).equals(" "))
			lin = Strings.mid(lin, 2);
		// Leading tabs and spaces have been stripped, so a is the first significant character.
		String a = Strings.left(lin, 1);

		// Ignore empty and comment lines.
		if (lin.equals("") || a.equals(";") || a.equals("/")
				&& Strings.mid(lin, 2, 1).equals("/"))
			return;

		int i = 0;

		// Handle labels.
		if (a.equals(".")) {

			// There is 1 character after "." ?
			if (Strings.len(lin) < 2) {
				// A lone "." has no label name.
				throw new RuntimeException("Error \".\" ");
			}
			nlabel = nlabel + 1;
			// The label points to the next stored line, so its line index is the current count.
			labelnum[nlabel] = nlinee;
			labelDEntry[nlabel] = ndataentry;
			String b = Strings.mid(lin, 2, 1);

			// Check for long labels: starting with A-Z and followed by a
			// character from '0' to 'z' other than ;:<=>?@
			int z = 3;
			if (b.compareTo("A") >= 0 && b.compareTo("Z") <= 0) {
				if (Strings.len(lin) > 2) {
					a = Strings.mid(lin, 3, 1);
				} else {
					a = " ";
				}
				if (a.compareTo("0") >= 0
						&& Strings.find(";:<=>?@", a) == 0
						&& a.compareTo("z") <= 0) {
					z = Strings.find(lin, " ");
					if (z > 0) {
						b = Strings.mid(lin, 2, z - 2);
					} else {
						b = Strings.mid(lin, 2);
					}

					// Check for invalid label name.
					for (int k = 1; k <= Strings.len(b); k++) {
						a = Strings.mid(b, k, 1);
						if (Strings.asc(a) <= Strings.asc(" ")) {
							// The remaining characters become a new line, prefixed by a space.
							lin = " " + Strings.mid(b, k);
							b = Strings.left(b, k - 1);
							break;
						}
						if (a.compareTo("0") < 0
								|| a.compareTo("z") > 0
								|| Strings.find(":;<=>@\\^'", a) != 0) {
							throw new RuntimeException(
									"Error: Invalid label ." + b);
						}
					}
				}
			}
			label[nlabel] = b;
			// Text after the label on the same line is parsed as a separate line, e.g. ".A @J.B"
			// stores label A and then the line "@J.B".
			if (Strings.len(lin) > z && z > 2) {
				testLine(Strings.mid(lin, z));
			}
			return;
		}

		// Find where a comment starts.
		i = Strings.find(lin, ";");
		if (i == 0) {
			i = Strings.find(lin, "//");
			if (i > 0) {
				// A "////" marks a literal and is skipped; the comment search restarts three
				// characters on.
				if (i == Strings.find(lin, "////")) {
					i = Strings.find(i + 3, lin, "////");
				}
			}
		}

		// Remove commented text in Goto statements
		if (a.equals("@") && i != 0) {
			// Only "@" lines lose their trailing comment; other lines are stored with it.
			lin = Strings.trimRight(Strings.left(lin, i - 1));
		}

		// Remove trailing spaces.

		if (a.equals("@")) {
			for (;;) {
				a = Strings.right(lin, 1);
				if (a.equals(" ") || a.equals(String.valueOf((char) 9))) {
					lin = Strings.left(lin, Strings.len(lin) - 1);
				} else {
					break;
				}
			}
			// Increment the data entry count if necessary
			int code = Strings.find("@T@I@[@?", Strings.left(lin, 2));
			if (code != 0 && (code <= 4 || Strings.right(lin, 1).equals("W"))) {
				ndataentry = ndataentry + 1;
			}
		} else {
			// Every non-"@" line after the first adds a data entry gate.
			if (nlinee > 0) {
				ndataentry = ndataentry + 1;
			}
		}

		linea[nlinee] = lin;

		nlinee = nlinee + 1;
		// Thrown after the line is stored, so at most MAXLINES lines are accepted and the arrays
		// stay in range.
		if (nlinee > MAXLINES) {
			throw new RuntimeException("Too many lines: " + nlinee);
		}
	}

	/**
	 * Replaces @J.LABEL, @W.LABEL, @^.LABEL and short dot label references
	 * with the id of the labelled line.
	 * 
	 * @param i
	 *            index of line number
	 */
	private void testDot(int i) {

		int j = Strings.find(linea[i], "@J.");
		if (j == 0) {
			j = Strings.find(linea[i], "@W.");
			if (j == 0) {
				j = Strings.find(linea[i], "@^.");
				if (j == 0) {
					j = Strings.find(linea[i], ".");
					// A bare dot within the first four characters counts only on lines containing
					// "@W"; j is moved back two so the label starts at j + 3 like the other forms.
					if (j <= 4 && Strings.find(linea[i], "@W") != 0) {
						j = j - 2;
					} else {
						j = 0;
					}
					if (j < 0) {
						j = 0;
					}
				}
			}
		}

		if (j == 0) {
			return;
		}
		AddLineResult result = addLineId(Strings.left(linea[i], j + 1), i, j);
		int i2 = result.resumeIndex;
		String r = result.replacedPrefix;

		// The rewritten prefix is joined with the rest and scanned again until no reference
		// remains.
		if (i2 > 2 && i2 < Strings.len(linea[i])) {
			linea[i] = r + Strings.mid(linea[i], i2);
			testDot(i);
		} else {
			linea[i] = r;
		}
	}

	/**
	 * Helper that helps the testDot() method to add the label id to the
	 * Goto statement in the processed string.
	 * 
	 * @param r
	 *            the string to modify.
	 * @param i
	 *            the line.
	 * @param j
	 *            character index of the invoking statement.
	 * @return a modified version of r.
	 */
	private AddLineResult addLineId(String r, int i, int j) {
		// The label name starts three characters after j, right after the two-character command
		// and its dot.
		String c = Strings.mid(linea[i], j + 3, 1);
		String a;
		int p = j + 4;

		// Check for special labels.
		if (c.compareTo("A") >= 0 && c.compareTo("Z") <= 0) {
			if (Strings.len(Strings.mid(linea[i], j + 3)) > 1) {
				a = Strings.mid(linea[i], j + 4, 1);
			} else {
				a = " ";
			}

			if (a.compareTo("0") >= 0 && Strings.find(";:<=>?@", a) == 0
					&& a.compareTo("z") <= 0) {
				int k = Strings.find(j + 3, linea[i], " ");
				if (k != 0) {
					c = Strings.mid(linea[i], j + 3, k - (j + 3));
				} else {
					c = Strings.mid(linea[i], j + 3);
				}
				// Resumes after the space that ends the label; a label ending the line gives 1, so
				// the caller stops scanning.
				p = k + 1;
			}
		}

		// Replace the label with the corresponding line number.
		for (int k = 1; k <= nlabel; k++) {
			if (label[k].equals(c)) {
				// Line index 0 becomes 'a'; the label is emitted as one character.
				r = r + String.valueOf((char) (labelnum[k] + 96));
				return new AddLineResult(p, r);
			}
		}
		throw new RuntimeException("Label not found (" + c + "): " + linea[i]);
	}

	/**
	 * Replaces " .." label references with the corresponding line number.
	 * 
	 * @param i
	 *            the line number.
	 */
	private void testTwoDots(int i) {
		String r;
		int i2; // Resume index
		// j is the position of the space, so the label name starts at j + 3 after "..".
		int j = Strings.find(linea[i], " ..");
		if (j == 0) {
			return;
		}

		AddLineResult result = addLineNum(Strings.left(linea[i], j), i, j);
		i2 = result.resumeIndex;
		r = result.replacedPrefix;

		if (i2 > 2) {
			linea[i] = r + Strings.mid(linea[i], i2);
			testTwoDots(i);
		} else {
			linea[i] = r;
		}
	}

	/**
	 * Helper that helps the testTwoDots() method to add the label's line
	 * number to the processed string.
	 * 
	 * @param r
	 *            the string to modify.
	 * @param i
	 *            the line.
	 * @param j
	 *            character index of the invoking statement.
	 * @return a modified version of r.
	 */
	private AddLineResult addLineNum(String r, int i, int j) {
		String c = Strings.mid(linea[i], j + 3, 1);
		String a;
		int p = j + 4;

		// Check for special labels.
		if (c.compareTo("A") >= 0 && c.compareTo("Z") <= 0) {
			if (Strings.len(Strings.mid(linea[i], j + 3)) > 1) {
				a = Strings.mid(linea[i], j + 4, 1);
			} else {
				a = " ";
			}
			if (a.compareTo("0") >= 0 && Strings.find(";:<=>?@", a) == 0
					&& a.compareTo("z") <= 0) {
				// Resumes at the space position, so the space before the next token is kept in
				// the output.
				int k = Strings.find(j + 3, linea[i], " ");
				if (k != 0) {
					c = Strings.mid(linea[i], j + 3, k - (j + 3));
				} else {
					c = Strings.mid(linea[i], j + 3);
				}
				p = k;
			}
		}

		// Replace the label with the corresponding line number.
		for (int k = 1; k <= nlabel; k++) {
			if (label[k].equals(c)) {
				// Written as a 1-based decimal line number, unlike the single-character ids of the
				// other passes.
				r = r + Strings.trim(String.valueOf(labelnum[k] + 1));
				return new AddLineResult(p, r);
			}
		}
		throw new RuntimeException("Error in: " + linea[i]);
	}

	/**
	 * Replaces "#.." label references with the label's data entry id.
	 * 
	 * @param i
	 *            the line number.
	 */
	private void testGateTwoDots(int i) {
		String r;
		int i2; // Resume index
		int j = Strings.find(linea[i], "#..");
		if (j == 0) {
			return;
		}

		// The prefix stops before "#", because addLineDEntry writes "#" back itself.
		AddLineResult result = addLineDEntry(Strings.left(linea[i], j - 1), i,
				j);
		i2 = result.resumeIndex;
		r = result.replacedPrefix;

		if (i2 > 2) {
			linea[i] = r + Strings.mid(linea[i], i2);
			testGateTwoDots(i);
		} else {
			linea[i] = r;
		}
	}

	/**
	 * Helper that helps the testGateTwoDots() method to add the label id
	 * to the jump in the processed string.
	 * 
	 * @param r
	 *            the string to modify.
	 * @param i
	 *            the line.
	 * @param j
	 *            character index of the invoking statement.
	 * @return a modified version of r.
	 */
	private AddLineResult addLineDEntry(String r, int i, int j) {
		String c = Strings.mid(linea[i], j + 3, 1);
		String a;
		int p = j + 4;

		// Check for special labels.
		if (c.compareTo("A") >= 0 && c.compareTo("Z") <= 0) {
			if (Strings.len(Strings.mid(linea[i], j + 3)) > 1) {
				a = Strings.mid(linea[i], j + 4, 1);
			} else {
				a = " ";
			}

			if (a.compareTo("0") >= 0 && Strings.find(";:<=>?@", a) == 0
					&& a.compareTo("z") <= 0) {
				int k = Strings.find(j + 3, linea[i], " ");
				if (k != 0) {
					c = Strings.mid(linea[i], j + 3, k - (j + 3));
				} else {
					c = Strings.mid(linea[i], j + 3);
				}
				// Resumes at the space so the space is kept.
				p = k;
			}
		}

		// Replace the label with the corresponding line number's Data Entry.
		for (int k = 1; k <= nlabel; k++) {
			if (label[k].equals(c)) {
				// The data entry count becomes one character: gate 1 gives 'a'.
				r = r + "#" + String.valueOf((char) (labelDEntry[k] + 96));
				return new AddLineResult(p, r);
			}
		}
		throw new RuntimeException("Label not found (" + c + "): " + linea[i]);
	}

	/**
	 * Replaces "#:." label references with the label's line id.
	 * 
	 * @param i
	 *            the line number.
	 */
	private void testGateTwoPDots(int i) {
		String r;
		int i2; // Resume index
		int j = Strings.find(linea[i], "#:.");
		if (j == 0) {
			return;
		}

		AddLineResult result = addLineDPEntry(Strings.left(linea[i], j - 1), i,
				j);
		i2 = result.resumeIndex;
		r = result.replacedPrefix;

		if (i2 > 2) {
			linea[i] = r + Strings.mid(linea[i], i2);
			testGateTwoPDots(i);
		} else {
			linea[i] = r;
		}
	}

	/**
	 * Helper that helps the testGateTwoPDots() method to add the label id
	 * to the Gate jump in the processed string.
	 * 
	 * @param r
	 *            the string to modify.
	 * @param i
	 *            the line.
	 * @param j
	 *            character index of the invoking statement.
	 * @return a modified version of r.
	 */
	private AddLineResult addLineDPEntry(String r, int i, int j) {
		String c = Strings.mid(linea[i], j + 3, 1);
		String a;
		int p = j + 4;

		// Check for special labels.
		if (c.compareTo("A") >= 0 && c.compareTo("Z") <= 0) {
			if (Strings.len(Strings.mid(linea[i], j + 3)) > 1) {
				a = Strings.mid(linea[i], j + 4, 1);
			} else {
				a = " ";
			}

			if (a.compareTo("0") >= 0 && Strings.find(";:<=>?@", a) == 0
					&& a.compareTo("z") <= 0) {
				int k = Strings.find(j + 3, linea[i], " ");
				if (k != 0) {
					c = Strings.mid(linea[i], j + 3, k - (j + 3));
				} else {
					c = Strings.mid(linea[i], j + 3);
				}
				p = k + 1;
			}
		}

		// Replace the label with the corresponding line id.
		for (int k = 1; k <= nlabel; k++) {
			if (label[k].equals(c)) {
				r = r
						+ "#:"
						+ String.valueOf((char) (labelnum[k] + Strings.asc("a") - 1));
				return new AddLineResult(p, r);
			}
		}
		throw new RuntimeException("Label not found (" + c + "): " + linea[i]);
	}

	/**
	 * Helper class to return multiple values from helper methods.
	 */
	class AddLineResult {
		/**
		 * 1-based position in the original line where copying resumes after the replaced
		 * reference.
		 */
		final int resumeIndex; // Resume index.
		final String replacedPrefix; // Prefix where the string was replaced.

		public AddLineResult(int resumeIndex, String replacedPrefix) {
			this.resumeIndex = resumeIndex;
			this.replacedPrefix = replacedPrefix;
		}
	}

	/**
	 * Exception thrown when a compilation fails.
	 */
	public static class CompilerException extends Throwable {

		private static final long serialVersionUID = 6668268409146497538L;

		public CompilerException(String inputDir, String inputName,
				String outputName, Throwable cause) {
			super("Unable to compile(" + inputDir + "," + inputName + ","
					+ outputName + ")", cause);
		}
	}
}
