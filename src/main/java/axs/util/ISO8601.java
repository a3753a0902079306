/*
 * Builds a DateFormat that accepts ISO 8601 timestamps in a few fixed layouts, checking each
 * character position against a table before handing the text to Jackson's ISO8601DateFormat. The
 * microsecond layout is cut down to milliseconds first, while the three other layouts are passed
 * on unchanged. When no layout matches, the format either throws a ParseException carrying the
 * first failure from the microsecond check, or logs a warning and lets the base parser try anyway.
 * Each table is a list of checkers run in order: a null check, a length check, then one checker
 * per character.
 */
package axs.util;

import axs.interfaces.Debugger;

import com.fasterxml.jackson.databind.util.ISO8601DateFormat;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;

public class ISO8601
{
	/**
	 * These sample strings are used only for their lengths in LenChecker: 27, 24, 28 and 20
	 * characters.
	 */
	private static final String MICRO = "2018-02-02T00:28:02.487114Z";
	private static final String MILLI = "2018-02-02T00:28:02.487Z";
	private static final String WFUSE = "2018-02-02T00:28:02.487+0000";
	private static final String EMPTY = "2018-02-02T00:28:02Z";
	
	public static String OK = "OK";
	
	/**
	 * Entry k checks character k - 2, because check passes i - offset with offset 2; the null and
	 * length entries therefore get the indexes -2 and -1.
	 */
	private static final Checker MICRO_CHECKERS[] =
	{
		/*  0 */ new NullChecker(),
		/*  1 */ new LenChecker(MICRO.length()),
		/*  2 */ new CharChecker('2'),
		/*  3 */ new CharChecker('0'),
		/*  4 */ new DecChecker(),
		/*  5 */ new DecChecker(),
		/*  6 */ new CharChecker('-'),
		/*  7 */ new DecChecker(),
		/*  8 */ new DecChecker(),
		/*  9 */ new CharChecker('-'),
		/* 10 */ new DecChecker(),
		/* 11 */ new DecChecker(),
		/* 12 */ new CharChecker('T'),
		/* 13 */ new DecChecker(),
		/* 14 */ new DecChecker(),
		/* 15 */ new CharChecker(':'),
		/* 16 */ new DecChecker(),
		/* 17 */ new DecChecker(),
		/* 18 */ new CharChecker(':'),
		/* 19 */ new DecChecker(),
		/* 20 */ new DecChecker(),
		/* 21 */ new CharChecker('.'),
		/* 22 */ new DecChecker(),
		/* 23 */ new DecChecker(),
		/* 24 */ new DecChecker(),
		/* 25 */ new DecChecker(),
		/* 26 */ new DecChecker(),
		/* 27 */ new DecChecker(),
		/* 28 */ new CharChecker('Z')
	};
	
	private static final Checker MILLI_CHECKERS[] =
	{
		/*  0 */ new NullChecker(),
		/*  1 */ new LenChecker(MILLI.length()),
		/*  2 */ new CharChecker('2'),
		/*  3 */ new CharChecker('0'),
		/*  4 */ new DecChecker(),
		/*  5 */ new DecChecker(),
		/*  6 */ new CharChecker('-'),
		/*  7 */ new DecChecker(),
		/*  8 */ new DecChecker(),
		/*  9 */ new CharChecker('-'),
		/* 10 */ new DecChecker(),
		/* 11 */ new DecChecker(),
		/* 12 */ new CharChecker('T'),
		/* 13 */ new DecChecker(),
		/* 14 */ new DecChecker(),
		/* 15 */ new CharChecker(':'),
		/* 16 */ new DecChecker(),
		/* 17 */ new DecChecker(),
		/* 18 */ new CharChecker(':'),
		/* 19 */ new DecChecker(),
		/* 20 */ new DecChecker(),
		/* 21 */ new CharChecker('.'),
		/* 22 */ new DecChecker(),
		/* 23 */ new DecChecker(),
		/* 24 */ new DecChecker(),
		/* 25 */ new CharChecker('Z')
	};

	/**
	 * Character 23 may be '+' or '-' and is followed by four digits, with no colon and no trailing
	 * 'Z'.
	 */
	private static final Checker WFUSE_CHECKERS[] =
	{
		/*  0 */ new NullChecker(),
		/*  1 */ new LenChecker(WFUSE.length()),
		/*  2 */ new CharChecker('2'),
		/*  3 */ new CharChecker('0'),
		/*  4 */ new DecChecker(),
		/*  5 */ new DecChecker(),
		/*  6 */ new CharChecker('-'),
		/*  7 */ new DecChecker(),
		/*  8 */ new DecChecker(),
		/*  9 */ new CharChecker('-'),
		/* 10 */ new DecChecker(),
		/* 11 */ new DecChecker(),
		/* 12 */ new CharChecker('T'),
		/* 13 */ new DecChecker(),
		/* 14 */ new DecChecker(),
		/* 15 */ new CharChecker(':'),
		/* 16 */ new DecChecker(),
		/* 17 */ new DecChecker(),
		/* 18 */ new CharChecker(':'),
		/* 19 */ new DecChecker(),
		/* 20 */ new DecChecker(),
		/* 21 */ new CharChecker('.'),
		/* 22 */ new DecChecker(),
		/* 23 */ new DecChecker(),
		/* 24 */ new DecChecker(),
		/* 25 */ new CharChecker('+', '-'),
		/* 26 */ new DecChecker(),
		/* 27 */ new DecChecker(),
		/* 28 */ new DecChecker(),
		/* 29 */ new DecChecker()
	};
	
	private static final Checker EMPTY_CHECKERS[] =
	{
		/*  0 */ new NullChecker(),
		/*  1 */ new LenChecker(EMPTY.length()),
		/*  2 */ new CharChecker('2'),
		/*  3 */ new CharChecker('0'),
		/*  4 */ new DecChecker(),
		/*  5 */ new DecChecker(),
		/*  6 */ new CharChecker('-'),
		/*  7 */ new DecChecker(),
		/*  8 */ new DecChecker(),
		/*  9 */ new CharChecker('-'),
		/* 10 */ new DecChecker(),
		/* 11 */ new DecChecker(),
		/* 12 */ new CharChecker('T'),
		/* 13 */ new DecChecker(),
		/* 14 */ new DecChecker(),
		/* 15 */ new CharChecker(':'),
		/* 16 */ new DecChecker(),
		/* 17 */ new DecChecker(),
		/* 18 */ new CharChecker(':'),
		/* 19 */ new DecChecker(),
		/* 20 */ new DecChecker(),
		/* 21 */ new CharChecker('Z'),
	};

	/**
	 * Tried in this order after the microsecond check fails; the first table that passes
	 * completely wins.
	 */
	private static final Checker STD_CHECKERS[][] = {MILLI_CHECKERS, WFUSE_CHECKERS, EMPTY_CHECKERS};
	
	private static String wrongChar(int index)
	{
		return "WRONG CHAR AT " + index;
	}
	
	/**
	 * Returns the first failing result, or null when every checker passes. The null check runs
	 * before the length check, which runs before any charAt, so a short string stops at the length
	 * check instead of going out of range.
	 */
	private static CheckResult check(String time, Checker checker[], int offset)
	{
		for (int i = 0; i < checker.length; i++)
		{
			CheckResult result = checker[i].check(time, i - offset);
			if (result != null)
			{
				return result;
			}
		}
		return null;
	}

	public static DateFormat iso8601withoutMicro(final Debugger log, final boolean throwException) 
	{
		return new ISO8601DateFormat()
		{
			private static final long serialVersionUID = 9037554921243711229L;

			@Override
			public Date parse(String source, ParsePosition pos)
			{
				// Any Throwable, including a ParseException from parsing, is swallowed here, and
				// null is returned.
				try
				{
					return parsing(source, pos);
				}
				catch (Throwable t)
				{
					return null;
				}
			}

			@Override
			public Date parse(String source) throws ParseException
			{
				return parsing(source, new ParsePosition(0));
			}

			private Date parsing(String source, ParsePosition pos) throws ParseException
			{
				// The microsecond check runs first; its failure is the one reported below, even
				// when another layout came closer to matching.
				CheckResult checkMicro = check(source, MICRO_CHECKERS, 2);
				if (checkMicro == null)
				{
					// substring(0, 23) keeps three fraction digits, so ".487114Z" becomes ".487Z";
					// the extra digits are dropped, not rounded.
					return super.parse(source.substring(0, 23) + "Z", pos);
				}
				for (Checker checker[] : STD_CHECKERS)
				{
					CheckResult checkResult = check(source, checker, 2);
					if (checkResult == null)
					{
						return super.parse(source, pos);
					}
				}
				// throwException chooses between a strict error and the lenient fallback below.
				if (throwException)
				{
					throw new ParseException(checkMicro.reason, checkMicro.index);
				}
				log.error("Warning - format not detected: [" + source + "]");
				// Unrecognised text still goes to the base parser, which may accept it or fail on
				// its own terms.
				return super.parse(source, pos);
			}
		};
	}
	
	private static class NullChecker extends Checker
	{
		@Override
		protected CheckResult check(String time, int i)
		{
			return time == null ? new CheckResult("NULL", i) : null;
		}
	}

	private static class LenChecker extends Checker
	{
		final int len;
		public LenChecker(int len)
		{
			this.len = len;
		}

		@Override
		protected CheckResult check(String time, int i)
		{
			// The failure message carries the actual length of the input.
			return time.length() == len ? null : new CheckResult("WRONG LENGHT: " + time.length(), i);
		}
	}

	private static class DecChecker extends Checker
	{
		@Override
		protected CheckResult check(String time, int i)
		{
			// charAt stays in range only because the length check earlier in the same table has
			// already passed.
			return TextUtils.isDecChar(time.charAt(i)) ? null : new CheckResult("NOT DEC CHAR AT " + i, i);
		}
	}
	
	private static class CharChecker extends Checker
	{
		final char allowed[];
		CharChecker(char... allowed)
		{
			this.allowed = allowed;
		}

		@Override
		protected CheckResult check(String time, int i)
		{
			char charAt = time.charAt(i);
			for (int j = 0; j < allowed.length; j++)
			{
				if (allowed[j] == charAt)
				{
					return null;
				}
			}
			return new CheckResult(wrongChar(i) + ": " + charAt, i);
		}
	}

	private static abstract class Checker
	{
		protected abstract CheckResult check(String time, int i);
	}

	/**
	 * index is the checked character position, or -2 and -1 for the null and length checks;
	 * parsing passes it to ParseException as the error offset.
	 */
	private static class CheckResult
	{
		final String reason;
		final int index;
		public CheckResult(String reason, int index)
		{
			this.reason = reason;
			this.index = index;
		}
	}
}
