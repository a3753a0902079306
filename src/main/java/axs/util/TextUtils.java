/*
 * Static helpers for text work: parsing bracketed lists into primitive arrays, reading and writing
 * bit fields in longs through precomputed mask tables, rendering values as hex, binary or padded
 * decimal, trimming and cleaning strings, reading prefixed command-line arguments, dumping getter
 * values by reflection, round-tripping text through a charset, two-digit plate codes and locale
 * suffixes. Nearly every method is stateless and can be called in any order. The shared state is
 * the mask tables, POW16 and the two DecimalFormat instances, all built once by the static
 * initializers when the class loads. Many methods only add a null guard or default bracket
 * delimiters and then delegate to CoreUtils, ArrayUtils, GlobalTimeFormats or MathUtils. The
 * nested LocaleStripper compiles the suffixes that localize produces into one regex, so those
 * suffixes can be removed again.
 */
package axs.util;

import axs.db.util.DataPrinter;
import axs.util.classloader.ClassUtils;
import axs.util.file.MethodUtils;
import axs.util.reflection.InterfaceIntrospector;
import axs.util.time.GlobalTimeFormats;

import com.google.common.base.Joiner;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;
import java.security.InvalidParameterException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Methods such as addChars and fill are called below without being declared in this class and
 * without a static import, so they come from the superclass chain starting at BaseTextUtils.
 */
public class TextUtils extends BaseTextUtils
{
   /**
    * Fixed break sequence returned by getCRLF and inserted by both addReturn variants; unlike SEP
    * it does not depend on the platform.
    */
   public static final String LINE_SEPARATOR = "\n\r";
   
   /**
    * Read once at class load from the line.separator property, falling back to "\n" when the
    * property is absent; later changes to the property are not seen here.
    */
   public static final String SEP = System.getProperty("line.separator") != null ? System.getProperty("line.separator") : "\n";

   /**
    * OR_MASK[i] has only bit i set and AND_MASK[i] is its complement, so setBit can set or clear
    * one bit with a single OR or AND; both are filled by the static block below.
    */
   private static final long[] OR_MASK  = new long[64];
   private static final long[] AND_MASK = new long[64];
   
   /**
    * LOW_MASK[i] has bits 0 through i set, i+1 ones in all; for example LOW_MASK[3] is 0xF and
    * LOW_MASK[63] is all ones.
    */
   private static final long[] LOW_MASK = {
                                           0x1L, 
                                           0x3L, 
                                           0x7L, 
                                           0xFL, 
                                           0x1FL, 
                                           0x3FL, 
                                           0x7FL,
                                           0xFFL,
                                           0x1FFL,
                                           0x3FFL,
                                           0x7FFL,
                                           0xFFFL,
                                           0x1FFFL,
                                           0x3FFFL,
                                           0x7FFFL,
                                           0xFFFFL,
                                           0x1FFFFL,
                                           0x3FFFFL,
                                           0x7FFFFL,
                                           0xFFFFFL,
                                           0x1FFFFFL,
                                           0x3FFFFFL,
                                           0x7FFFFFL,
                                           0xFFFFFFL,
                                           0x1FFFFFFL,
                                           0x3FFFFFFL,
                                           0x7FFFFFFL,
                                           0xFFFFFFFL,
                                           0x1FFFFFFFL,
                                           0x3FFFFFFFL,
                                           0x7FFFFFFFL,
                                           0xFFFFFFFFL,
                                           0x1FFFFFFFFL,
                                           0x3FFFFFFFFL,
                                           0x7FFFFFFFFL,
                                           0xFFFFFFFFFL,
                                           0x1FFFFFFFFFL,
                                           0x3FFFFFFFFFL,
                                           0x7FFFFFFFFFL,
                                           0xFFFFFFFFFFL,
                                           0x1FFFFFFFFFFL,
                                           0x3FFFFFFFFFFL,
                                           0x7FFFFFFFFFFL,
                                           0xFFFFFFFFFFFL,
                                           0x1FFFFFFFFFFFL,
                                           0x3FFFFFFFFFFFL,
                                           0x7FFFFFFFFFFFL,
                                           0xFFFFFFFFFFFFL,
                                           0x1FFFFFFFFFFFFL,
                                           0x3FFFFFFFFFFFFL,
                                           0x7FFFFFFFFFFFFL,
                                           0xFFFFFFFFFFFFFL,
                                           0x1FFFFFFFFFFFFFL,
                                           0x3FFFFFFFFFFFFFL,
                                           0x7FFFFFFFFFFFFFL,
                                           0xFFFFFFFFFFFFFFL,
                                           0x1FFFFFFFFFFFFFFL,
                                           0x3FFFFFFFFFFFFFFL,
                                           0x7FFFFFFFFFFFFFFL, 
                                           0xFFFFFFFFFFFFFFFL,
                                           0x1FFFFFFFFFFFFFFFL,
                                           0x3FFFFFFFFFFFFFFFL, 
                                           0x7FFFFFFFFFFFFFFFL,
                                           0xFFFFFFFFFFFFFFFFL,                                          
   };

   /**
    * HIGH_MASK[i] has bits i through 63 set, for example HIGH_MASK[4] ends in F0; ANDed with
    * LOW_MASK[index+count-1] it leaves exactly the count bits that start at index.
    */
   private static final long[] HIGH_MASK = {  
                                          0xFFFFFFFFFFFFFFFFL,                                          
                                          0xFFFFFFFFFFFFFFFEL,                                          
                                          0xFFFFFFFFFFFFFFFCL,                                          
                                          0xFFFFFFFFFFFFFFF8L,                                          
                                          0xFFFFFFFFFFFFFFF0L,                                          
                                          0xFFFFFFFFFFFFFFE0L,                                          
                                          0xFFFFFFFFFFFFFFC0L,                                          
                                          0xFFFFFFFFFFFFFF80L,                                          
                                          0xFFFFFFFFFFFFFF00L,                                          
                                          0xFFFFFFFFFFFFFE00L,                                          
                                          0xFFFFFFFFFFFFFC00L,                                          
                                          0xFFFFFFFFFFFFF800L,                                          
                                          0xFFFFFFFFFFFFF000L,                                          
                                          0xFFFFFFFFFFFFE000L,                                          
                                          0xFFFFFFFFFFFFC000L,                                          
                                          0xFFFFFFFFFFFF8000L,                                          
                                          0xFFFFFFFFFFFF0000L,                                          
                                          0xFFFFFFFFFFFE0000L,                                          
                                          0xFFFFFFFFFFFC0000L,                                          
                                          0xFFFFFFFFFFF80000L,                                          
                                          0xFFFFFFFFFFF00000L,                                          
                                          0xFFFFFFFFFFE00000L,                                          
                                          0xFFFFFFFFFFC00000L,                                          
                                          0xFFFFFFFFFF800000L,                                          
                                          0xFFFFFFFFFF000000L,                                          
                                          0xFFFFFFFFFE000000L,                                          
                                          0xFFFFFFFFFC000000L,                                          
                                          0xFFFFFFFFF8000000L,                                          
                                          0xFFFFFFFFF0000000L,                                          
                                          0xFFFFFFFFE0000000L,                                          
                                          0xFFFFFFFFC0000000L,                                          
                                          0xFFFFFFFF80000000L,                                          
                                          0xFFFFFFFF00000000L,                                          
                                          0xFFFFFFFE00000000L,                                          
                                          0xFFFFFFFC00000000L,                                          
                                          0xFFFFFFF800000000L,                                          
                                          0xFFFFFFF000000000L,                                          
                                          0xFFFFFFE000000000L,                                          
                                          0xFFFFFFC000000000L,                                          
                                          0xFFFFFF8000000000L,                                          
                                          0xFFFFFF0000000000L,                                          
                                          0xFFFFFE0000000000L,                                          
                                          0xFFFFFC0000000000L,                                          
                                          0xFFFFF80000000000L,                                          
                                          0xFFFFF00000000000L,                                          
                                          0xFFFFE00000000000L,                                          
                                          0xFFFFC00000000000L,                                          
                                          0xFFFF800000000000L,                                          
                                          0xFFFF000000000000L,                                          
                                          0xFFFE000000000000L,                                          
                                          0xFFFC000000000000L,                                          
                                          0xFFF8000000000000L,                                          
                                          0xFFF0000000000000L,                                          
                                          0xFFE0000000000000L,                                          
                                          0xFFC0000000000000L,                                          
                                          0xFF80000000000000L,                                          
                                          0xFF00000000000000L,                                          
                                          0xFE00000000000000L,                                          
                                          0xFC00000000000000L,                                          
                                          0xF800000000000000L,                                          
                                          0xF000000000000000L,                                          
                                          0xE000000000000000L,                                          
                                          0xC000000000000000L,                                          
                                          0x8000000000000000L, 
                                        };
   static 
   {
         // A byte counter is enough because it only goes from 0 to 64; the pre-increment test ends
         // the loop right after slot 63 is filled.
         byte index=0;
         while(true)
         {
            // The 1L literal matters: shifting an int 1 uses the distance modulo 32, so slots 32
            // to 63 would repeat the low masks.
            OR_MASK [index] = 1L << index;
            AND_MASK[index] = ~OR_MASK[index];
            if (++index == 64)
               break;
         }
   };
   
   /**
    * decimalFormat groups thousands with an apostrophe (set below), so 1234567 becomes
    * "1'234'567"; doubleFormat always prints two decimals and no grouping, so 1234.5 becomes
    * "1234.50".
    */
   private static final DecimalFormat decimalFormat = new DecimalFormat("#,##0");
   private static final DecimalFormat doubleFormat  = new DecimalFormat("0.00");

   static 
   {
      // The symbols start from the default locale and only the grouping separator is overridden
      // for integers and only the decimal separator for doubles, so the output does not depend on
      // the locale's own choice for those two characters.
      DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
      decimalFormatSymbols.setGroupingSeparator('\'');
      decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols); 
      DecimalFormatSymbols doubleFormatSymbols = new DecimalFormatSymbols();
      doubleFormatSymbols.setDecimalSeparator('.');
      doubleFormat.setDecimalFormatSymbols(doubleFormatSymbols); 
   }

   /**
    * POW16[i] is 16 to the power i for i from 0 to 15; each is a power of two, so the double from
    * Math.pow is exact and the cast loses nothing, and 16^15 = 2^60 fits in a long; the 16 slots
    * cap hexToLong at 16 digits.
    */
   private static final long POW16[] = {
                                           (long)Math.pow(16d, 0d),
                                           (long)Math.pow(16d, 1d),
                                           (long)Math.pow(16d, 2d),
                                           (long)Math.pow(16d, 3d),
                                           (long)Math.pow(16d, 4d),
                                           (long)Math.pow(16d, 5d),
                                           (long)Math.pow(16d, 6d),
                                           (long)Math.pow(16d, 7d),
                                           (long)Math.pow(16d, 8d),
                                           (long)Math.pow(16d, 9d),
                                           (long)Math.pow(16d, 10d),
                                           (long)Math.pow(16d, 11d),
                                           (long)Math.pow(16d, 12d),
                                           (long)Math.pow(16d, 13d),
                                           (long)Math.pow(16d, 14d),
                                           (long)Math.pow(16d, 15d),                    
   };

	/**
	 * Stands in for a null array in getDifferentIndex, so null and an empty array compare as
	 * equal.
	 */
	private static final byte[] EMPTY = new byte[0];

   /**
    * Both markers are negative so they cannot be mistaken for a real index returned by
    * getDifferentIndex.
    */
   public static final int ARRAY_EQUALS = -1;
   public static final int ARRAY_DIFFERENT_LENGTH = -2;
   
   /**
    * Binary units used by getBytes: 1024 bytes to a KBYTE and 1024 KBYTE to an MBYTE.
    */
   private static final long KBYTE = 1024;
   private static final long MBYTE = 1024*KBYTE;
   
   /**
    * Includes 'Y'; isVowel upper-cases its argument before comparing, so lower-case letters match
    * too.
    */
   private static final char VOWELS[] = {'A', 'E', 'I', 'O', 'U', 'Y'};

   /**
    * It's the filler char on decode.
    */
   public static final char DECODE_ERROR_FILLER = '?';

   /**
    * One-element set passed to remove by removeLeftZeros and removeRightZeros.
    */
   private static final char[] ZERO = {'0'};

   public TextUtils()
   {
   }

   public static String lineSeparator()
   {
      return(SEP);
   }

   public static String getCRLF()
   {
      return(LINE_SEPARATOR);
   }

   /**
    * Builds "fully.qualified.ClassName:method" from the runtime class; a null object throws
    * NullPointerException.
    */
   public static String name(Object o, String method)
   {
      return(o.getClass().getName()+":"+method);
   }

   /**
    * Compares count chars starting at the two offsets and returns the difference of the first pair
    * that differs, or 0 if none does. A null string sorts before a non-null one and two nulls are
    * equal. Either string shorter than offset+count throws StringIndexOutOfBoundsException.
    * Example: ("abcd",1,"xbcy",1,2) compares "bc" with "bc" and returns 0.
    */
   public static int compareTo(String s1, int offset1, String s2, int offset2, int count)
   {
		if (s1 == null)
			return(s2 == null ? 0 : -1);
		else if (s2 == null)
			return(s1 == null ? 0 : 1);

		int i = 0;
		while ( i < count ) 
      {
         char l1 = s1.charAt(offset1);
         char l2 = s2.charAt(offset2);
			if ( l1 != l2 )
         {
				// The raw char difference gives the order: 'a' against 'c' returns -2.
				return l1 - l2;
         }
			i++;
         offset1++;
         offset2++;
		}
		return 0;
	}

   /* Rimuove i caratteri dopo il primo NULL */
   public static String trim(axs.utilities.strings.StringBuilder stringBuilder)
   {
      // Cuts the content at the first NUL (0x0) char: "ab\0cd" gives "ab". With no NUL, or an
      // empty builder, the whole content is returned.
      int i=0;
      if (i != stringBuilder.length())
      {
         while(true)
         {
            if (i >= stringBuilder.length())
               return(stringBuilder.toString());
            if (stringBuilder.charAt(i) == 0x0)
               return(stringBuilder.substring(0,i));
            i++;
         }
      }
      return(stringBuilder.toString());
   }

   /**
    * Copies the chars into an array and passes it to ArrayUtils with bracket and comma delimiters,
    * so the text is shown one char per element; null gives the literal "null".
    */
   public static String toString(String buffer)
   {
      if (buffer == null)
         return("null");
      char ca[] = new char[buffer.length()];
      buffer.getChars(0,ca.length,ca,0);
      return(ArrayUtils.toString(ca,"[",",","]"));
   }
   
   public static String toString(String buffer[])
   {
      return(ArrayUtils.toString(buffer,"[",",","]"));
   }

   public static String toString(double values[])
   {
      return(ArrayUtils.toString(values,"[",",","]"));
   }

   public static String toString(boolean values[])
   {
      return(ArrayUtils.toString(values,"[",",","]"));
   }

   public static String toString(short bb[])
   {
      return(ArrayUtils.toString(bb,"[",",","]"));
   }

   /**
    * Covers the whole array through the offset overload; a null array throws NullPointerException
    * because bb.length is read first.
    */
   public static String toString(byte bb[])
   {
      return(toString(bb,0,bb.length));
   }

   public static String toString(int bb[])
   {
      return(toString(bb,0,bb.length));
   }

   /**
    * '[', ']' and ',' are all delimiters, so "[1,2,3]" yields "1", "2", "3". Spaces are not
    * delimiters, so "1, 2" yields " 2", which Integer.parseInt rejects with NumberFormatException.
    */
   public static StringTokenizer getStringTokenizer(String s)
   {
      return(new StringTokenizer(s,"[],"));
   }

   public static int[] getIntArray(String s, int max)
   {
      return(CoreUtils.getIntArray(getStringTokenizer(s),max));
   }

   public static int[] getIntArray(StringTokenizer st, int max)
   {
      return(CoreUtils.getIntArray(st,max));
   }

   /**
    * Radix 10 here and 16 in getHexByteArray, so "[ff,10]" read as hex gives the bytes -1 and 16.
    */
   public static byte[] getByteArray(String s, int max)
   {
      return(getByteArray(getStringTokenizer(s),max,10));
   }

   public static byte[] getHexByteArray(String s, int max)
   {
      return(getByteArray(getStringTokenizer(s),max,16));
   }

   public static short[] getShortArray(String s, int max)
   {
      return(getShortArray(getStringTokenizer(s),max));
   }

   /**
    * A positive max limits how many tokens are read; zero or a negative max reads every token.
    * Each token is parsed as an int in the given radix and then narrowed to a byte with no range
    * check, so "255" gives -1 and "256" gives 0. Values are collected in a list first because the
    * final count is unknown.
    */
   public static byte[] getByteArray(StringTokenizer st, int max, int radix)
   {
      List ll = new ArrayList();
      boolean bb = max > 0;
      while (true)
      {
         if (!st.hasMoreTokens())
            break;
         // With max 2 the first token leaves 1, the second 0, and the third drives it to -1 and
         // stops, so exactly max tokens are read.
         if (bb && --max < 0)
            break;
         ll.add(new Byte((byte)Integer.parseInt(st.nextToken(),radix)));
      }
      byte[] buffer = new byte[ll.size()];
      for(int i=0;i<buffer.length;i++)
         buffer[i] = ((Byte)ll.get(i)).byteValue(); 
      return(buffer);
   }

   /**
    * Unlike getByteArray, max always limits: a max of 0 or less returns an empty array because the
    * first decrement already goes below zero. Short.parseShort throws NumberFormatException for
    * values outside the short range.
    */
   public static short[] getShortArray(StringTokenizer st, int max)
   {
      List ll = new ArrayList();
      while (true)
      {
         if (!st.hasMoreTokens())
            break;
         if (--max < 0)
            break;
         ll.add(new Short(Short.parseShort(st.nextToken())));
      }
      short[] buffer = new short[ll.size()];
      for(int i=0;i<buffer.length;i++)
         buffer[i] = ((Short)ll.get(i)).shortValue(); 
      return(buffer);
   }

   public static boolean[] getBooleanArray(String s, int max)
   {
      return(getBooleanArray(getStringTokenizer(s),max));
   }

   /**
    * Uses the same limit rule as getShortArray; each token is turned into a boolean by
    * getBoolean(String), so unknown words become false and do not throw.
    */
   public static boolean[] getBooleanArray(StringTokenizer st, int max)
   {
      List ll = new ArrayList();
      while (true)
      {
         if (!st.hasMoreTokens())
            break;
         if (--max < 0)
            break;
         ll.add(st.nextToken());
      }
      boolean[] buffer = new boolean[ll.size()];
      for(int i=0;i<buffer.length;i++)
         buffer[i] = getBoolean((String)ll.get(i));
      return(buffer);
   }

   /**
    * Lower-cases and trims first, then accepts "true", "vero", "t", "v", "i" and "1"; " T " gives
    * true, while "yes" and null give false.
    */
   public static boolean getBoolean(String s)
   {
      if (s == null)
         return(false);
      s = s.toLowerCase().trim();
      return(s.equals("true") || s.equals("vero") || s.equals("t") || 
         s.equals("v") || s.equals("i") || s.equals("1"));
   }

   /**
    * True only for a non-empty string made entirely of '0': "000" is true, while "" and "0.0" are
    * false.
    */
   public static boolean isZero(String s)
   {
      if (s == null || s.length() <= 0)
         return(false);
      for(int i=0;i<s.length();i++)
         if (s.charAt(i) != '0')
            return(false);
      return(true);
   }

   /**
    * Takes the next token when one is left, so each call moves the tokenizer on; the default is
    * used only when the tokenizer is null or exhausted.
    */
   public static String getString(StringTokenizer st, String valueIfNull)
   {
      if (st == null)
         return(valueIfNull);
      return(st.hasMoreTokens() ? st.nextToken() : valueIfNull);
   }

   public static boolean getBoolean(StringTokenizer st)
   {
      return(getBoolean(st,false));
   }

   public static boolean getBoolean(StringTokenizer st, boolean valueIfNull)
   {
      if (st == null)
         return(valueIfNull);
      return(st.hasMoreTokens() ? getBoolean(st.nextToken()) : valueIfNull);
   }

   public static int getInt(StringTokenizer st)
   {
      return(getInt(st,0));
   }

   /**
    * The default covers only a missing token; a token that is not a number still throws
    * NumberFormatException.
    */
   public static int getInt(StringTokenizer st, int valueIfNull)
   {
      if (st == null)
         return(valueIfNull);
      return(st.hasMoreTokens() ? Integer.parseInt(st.nextToken()) : valueIfNull);
   }

   /**
    * Null gives the text "[null]" instead of an exception; other arrays are passed whole to
    * CoreUtils.
    */
   public static String toHexString(byte[] buffer)
   {
      return(buffer == null ? "[null]" : CoreUtils.toHexString(buffer,0,buffer.length));
   }

   public static String toHex(String buffer)
   {
      if (buffer == null || buffer.length() <= 0)
         return(buffer);
      axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder(buffer.length()*2);
      for(int i=0;i<buffer.length();i++)
      {
          char ch = buffer.charAt(i);
          sb.append(CoreUtils.hex((byte)ch));
      }
      return(sb.toString());
   }

   /**
    * Passes the whole char to the char overload of CoreUtils.hex, so chars above 0xFF keep their
    * high byte.
    */
   public static String toHexChar(String buffer)
   {
      if (buffer == null || buffer.length() <= 0)
         return(buffer);
      axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder(buffer.length()*2);
      for(int i=0;i<buffer.length();i++)
      {
          char ch = buffer.charAt(i);
          sb.append(CoreUtils.hex(ch));
      }
      return(sb.toString());
   }

   public static String toHexString(byte[] buffer, int offset, int length)
   {
      return(CoreUtils.toHexString(buffer,offset,length));
   }

   /**
    * Negative values print as signed decimal; other values are cast to char (low 16 bits) and
    * shown as that char when it passes isPrintable, otherwise as "0x" followed by its hex.
    */
   public static String toString(int i)
   {
      if (i < 0)
         return(i+"");
      char ch = (char)i; 
      // ch is a char, so the call binds to isPrintable(char), which goes through CoreUtils, not to
      // the ' '..'~' check in isPrintable(int).
      return(isPrintable(ch) ? ""+ch : "0x"+hex((char)i));
   }

   public static String toCharString(byte[] buffer, int offset, int length)
   {
      return(CoreUtils.toCharString(buffer,offset,length));
   }

   public static String toCharString(byte[] buffer)
   {
      return(buffer == null ? "[null]" : toCharString(buffer,0,buffer.length));
   }

   /**
    * Java picks the overload from the argument's static type: a char argument reaches this
    * CoreUtils check, while an int argument reaches the range check in isPrintable(int).
    */
   public static boolean isPrintable(char b)
   {
		return(CoreUtils.isPrintable(b));
   }

   public static String toString(int[] buffer, int offset, int length)
   {
      return(CoreUtils.toString(buffer,"[",",","]",offset,length));
   } 

	public static String toString(byte[] buffer, int offset, int length)
	{
		return(CoreUtils.toString(buffer,offset,length,false));
	}

	public static String toString(byte[] buffer, int offset, int length, boolean printableCharsOnly)
	{
		return(CoreUtils.toString(buffer,offset,length,printableCharsOnly));
	}

   /**
    * Copies bit i1 of ll1 into bit i2 of ll2 and leaves the other bits of ll2 as they were;
    * moveBit(4,2,0,0) reads bit 2 of 0b100 and returns 1.
    */
   public static long moveBit(long ll1, int i1, long ll2, int i2)
   {
      return(setBit(ll2,i2,getBit(ll1,i1)));
   }
   
   /**
    * Set one bit to 1 or 0 leaving the others unchanged in this bit field.
    * 
    * @param field input bit field.
    * @param index index of bit to set. 0 is the right lower bit.
    * @param on true sets the bit to 1 false clears the bit to 0 leaving
    * the other unchanged.
    */
   public static long setBit(long field, int index, boolean on)
   {
      // index must be 0..63 because the mask tables have 64 slots; anything else throws
      // ArrayIndexOutOfBoundsException. Examples: setBit(0,3,true) gives 8 and setBit(15,0,false)
      // gives 14.
      return(on ? field | OR_MASK[index] : field & AND_MASK[index]);
   } 

   /**
    * Verifies a given bit.
    * 
    * @param field bit field.
    * @param index index of bit to test. 0 is the right lower bit.
    * @return true if bit is 1 false if 0.
    */
   public static boolean getBit(long field, int index)
   {
      // getBit(5,2) is true because 5 is 0b101.
      return((field & OR_MASK[index]) != 0);
   } 

   /**
    * Gets a given number of bits from the input bit field.
    * 
    * @param field bit field to test.
    * @param index index of first bit. 0 is the right lower bit.
    * @param count number of bits from the index.
    * @return bits at index. 
    */
   public static long getBits(long field, int index, int count)
   {
      // A count of zero or less returns the field unchanged. index+count-1 must not pass 63 or the
      // LOW_MASK lookup throws ArrayIndexOutOfBoundsException.
      long mask;
      long value;
      if (count > 0)
      {
         // Example getBits(0xF0,4,4): HIGH_MASK[4] & LOW_MASK[7] is 0xF0, the field masked is
         // 0xF0, and shifting right by 4 gives 0xF.
         mask = HIGH_MASK[index] & LOW_MASK[index+count-1];
         value = field & mask;
         // An unsigned shift is needed so that a range including bit 63 does not drag sign bits in
         // from the left.
         value >>>= index;
      }
      else
         value = field;
      return(value);
   } 

   /**
    * Sets a given number of bits from the source bit field to desyination bit field.
    * 
    * @param field1 source bit field.
    * @param index1 index of first bit in source. 0 is the right lower bit.
    * @param field2 bit field were bits has to be moved.
    * @param index2 index of first bit in destination. 0 is the right lower bit.
    * @param count number of bits from the index.
    * @return bit field with bits moved from source to destination. 
    */
   public static long setBits(long field1, int index1, long field2, int index2, int count)
   {
      // Takes count bits of field1 starting at index1, clears the target range of field2 starting
      // at index2, moves the source bits into place and ORs the two. Example setBits(0xF,0,0,4,4):
      // the source bits are 0xF, the destination is cleared with ~0xF0, and a left shift by 4
      // gives 0xF0. Both index+count-1 sums must be at most 63.
      long mask,value1,value2;
      if (count > 0)
      {
         mask = HIGH_MASK[index1] & LOW_MASK[index1+count-1];
         value1 = field1 & mask;

         mask = ~(HIGH_MASK[index2] & LOW_MASK[index2+count-1]);
         value2 = field2 & mask;

         // The shift lines the source range up with the destination; moving down uses >>> so bit
         // 63 does not fill the top with ones, and the source was masked beforehand so nothing
         // outside the range comes along.
         if (index1 < index2)
            value1 <<= (index2-index1);
         else 
            if (index1 > index2)
               value1 >>>= (index1-index2);

         field2 = value2 | value1;
      }
      return(field2);
   } 

   /**
    * Get a string with a given char to a given count.
    * 
    * @param c char to use.
    * @param count length to string to return.
    */
   public static String getChars(char c, int count)
   {
      // getChars('*',3) gives "***"; a count of 0 gives an empty string.
      axs.utilities.strings.StringBuilder stringBuilder = new axs.utilities.strings.StringBuilder(count);
      for(int i=0;i<count;i++)
         stringBuilder.append(c);
      return(stringBuilder.toString());
   }

   /**
    * Adds line breaks and indentation after commas and around square brackets.
    * 
    * @param s string to format.
    * @return formatted string, or the input if it contains no comma.
    */
   public static String addReturn(String s)
   {
      // Text with no comma is returned unchanged even if it has brackets. A '[' gets a break plus
      // the current indent before it, then the depth grows and a break with the deeper indent
      // follows it. A ']' lowers the depth, never below zero, and gets a break before it. A ','
      // gets a break after it. Trace "[a,b]": "\n\r[" then "\n\r a," then "\n\r b" then "\n\r]".
      if (s == null || s.indexOf(',') == -1)
         return(s);
      char c;
      String out="";
      boolean addRet=false;
      int depth=0;
      for (int i=0;i<s.length();i++)
      {
        c=s.charAt(i);
        switch(c)
        {
           case '[' :
              out += TextUtils.getCRLF() + getChars(' ',depth);
              depth++;
              addRet = true;
              break;
           case ']' : 
              if (depth > 0)
                 depth--;
              out += TextUtils.getCRLF() + getChars(' ',depth);
              break;
           case ',' :
              addRet = true;
              break;
        }
        // The char itself goes between any break written before a bracket and the break that
        // addRet asks for after it.
        out += c;
        if (addRet)
        {
           out += TextUtils.getCRLF() + getChars(' ',depth);
           addRet = false;
        }
      } 
      return(out);
   }

   /**
    * Adds return to chars in string.
    * 
    * @param s string to analyze.
    * @param chars chars to find in string.
    * @return string with inserted return.
    */
	public static String addReturn(String s, String chars)
	{
		// Inserts getCRLF before every char of s that appears in chars: ("a;b",";") gives
		// "a\n\r;b". A null chars throws NullPointerException once s has at least one char.
		if (s == null) 
			return(s);
		axs.utilities.strings.StringBuilder stringBuilder = new axs.utilities.strings.StringBuilder(2*s.length());
      char c;
		for(int i=0;i<s.length();i++)
		{
			c = s.charAt(i);
			if (chars.indexOf((int)c) != -1)
				stringBuilder.append(TextUtils.getCRLF());
			stringBuilder.append(c);
		}
		return(stringBuilder.toString());
	}

   /**
    * Formats a long with grouping separators.
    * 
    * @param ll long to set in string.
    * @return formatted long.
    */
   public static final String getNumber(long ll)
   {
      // Uses the apostrophe grouping set in the static block: getNumber(1234567) gives
      // "1'234'567".
      return(decimalFormat.format(ll)); 
   }

   /**
    * Formats a double with two decimals.
    * 
    * @param dd double to set in string.
    * @return formatted double.
    */
   public static final String getDouble(double dd)
   {
      // Always two decimals with '.', rounded with DecimalFormat's default HALF_EVEN mode: 3.14159
      // gives "3.14".
      return(doubleFormat.format(dd)); 
   }
   
   public static String getDateTime(long time)
   {
     return(GlobalTimeFormats.getDateTime(time));
   }
   
   public static String getDateTime()
   {
      return(GlobalTimeFormats.getDateTime());
   }

   /**
    * Compacts a date to be displayed into a given fixed length.
    * 
    * @param time time to format.
    * @return date/time in proper form.
    */
   public static String getDisplayDateTime(long time)
   {
      return(GlobalTimeFormats.getDisplayDateTime(time));
   }

   /**
    * Compression of date in string.
    * @param time time to format.
    * @return date in proper form.
    */
   public static String getCompactDate(long time)
   {
      return(GlobalTimeFormats.getCompactDate(time));
   }

   /**
    * Compression of time in string.
    * @param time time to format.
    * @return date in proper form.
    */
   public static String getCompactTime(long time)
   {
      return(GlobalTimeFormats.getCompactTime(time));
   }

   public static String getShortDate(long time)
   {
     return(GlobalTimeFormats.getShortDate(time));
   }

   public static String getShortTime(long time)
   {
     return(GlobalTimeFormats.getShortTime(time));
   }

   /**
    * Joins the short date and the short time with one space.
    */
   public static String getShortDateTime(long time)
   {
     axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder("");
     sb.append(getShortDate(time));
     sb.append(" ");
     sb.append(getShortTime(time));
     return(sb.toString()); 
   }

	public static String getExtendedDateTime(long time)
	{
		return(GlobalTimeFormats.getExtendedDateTime(time));
	}

	public static String getAsExtendedDateTime(long time)
	{
		return(GlobalTimeFormats.getAsExtendedDateTime(time));
	}

	public static String getNow()
	{
		return(GlobalTimeFormats.getNow());
	}

   /**
    * Compacts a date to be displayed into a given fixed length.
    * 
    * @param time time to format.
    * @return date/time in proper form.
    */
   public static String getPreciseTime(long time)
   {
      // Wraps the millis in a Date so getPreciseTime, getPreciseNow and getPreciseDate all share
      // the one GlobalTimeFormats format.
      return(getPreciseDate(new Date(time)));
   }

   /**
    * Compacts actual date to String with milliseconds.
    * @return String represetation of date and time.
    */
   public static String getPreciseNow()
   {
      return(getPreciseDate(new Date()));
   }

	/**
	 * Compacts a given date to String with milliseconds.
	 * @param date Date to convert to string.
	 * @return String represetation of date and time.
	 */
	public static String getPreciseDate(Date date)
	{
      return(GlobalTimeFormats.getPreciseDate(date));
	}

	public static Date findDateAt(String buffer, int index)
	{
		return(GlobalTimeFormats.findDateAt(buffer,index));
	}

   /**
    * Only the first char is upper-cased and the rest is left as is: "abc" gives "Abc" and "aBC"
    * gives "ABC". An empty string throws StringIndexOutOfBoundsException from substring(0,1); null
    * throws NullPointerException.
    */
   public static String firstCapitalize(String in)
   {
      return(in.substring(0,1).toUpperCase()+in.substring(1,in.length()));
   }

   public static String getClassName(String className)
   {
      return(getClassName(className,false));
   }

   /**
    * replaceDollars is passed straight to CoreUtils.getClassName; the shorter overloads pass
    * false.
    */
   public static String getClassName(String className, boolean replaceDollars)
   {
      return(CoreUtils.getClassName(className,replaceDollars));
   }

   public static String getName(Class clazz)
   {
      return(getName(clazz,false));
   }

   public static String getName(Class clazz, boolean replaceDollars)
   {
      return(clazz == null ? "null" : getClassName(clazz.getName(),replaceDollars));
   }

   public static String getName(Object object)
   {
      return(getName(object,false));
   }

   public static String getName(Object object, boolean replaceDollars)
   {
      return(object == null ? "null" : getClassName(object.getClass().getName(),replaceDollars));
   }

	/**
	 * Null or empty input gives 0 instead of scanning.
	 */
	public static long hexToLong(String s)
	{
		return(isEmpty(s) ? 0 : hexToLong(s,0,s.length()));
	}

   /**
    * Reads the range from its right end, giving each digit the place value POW16[ii], and stops at
    * the first non-hex char while moving left, so only trailing hex digits count. "1F" gives 15*1
    * + 1*16 = 31, "zz1F" also gives 31, and "1FzA" gives 10. At most the rightmost 16 digits are
    * used. Sixteen F digits add up past the long range and wrap to -1, the same bit pattern as the
    * hex text.
    */
   public static long hexToLong(String s, int offset, int length)
   {
      long ll = 0;
      int ii = 0;
      char c;

      for(int i=offset+length-1;i>=offset && ii < POW16.length;i--,ii++)
      {
         c = s.charAt(i);
         int ci;
         if (c >= '0' && c <= '9')
            ci = c-'0';
         else 
            if (c >= 'A' && c <= 'F')
              ci = c-'A'+10;
            else 
               if (c >= 'a' && c <= 'f')
                  ci = c-'a'+10;
               else 
                  break;
         // The multiply-add works in long arithmetic, so a sixteen-digit value with a top digit of
         // 8 or more wraps into a negative long rather than throwing.
         ll += ci*POW16[ii];
      }
      return(ll);
   }

	/**
	 * Narrows the long to int and keeps the low 32 bits: "FFFFFFFF" gives -1 and "100000000" gives
	 * 0.
	 */
	public static int hexToInt(String s)
	{
		return((int)hexToLong(s));
	}

   /**
    * A non-hex char makes the scan stop at once, so the result is 0.
    */
   public static int hexToInt(char ch)
   {
      return(hexToInt(String.valueOf(ch)));
   }

	public static char toHex(int i)
	{
		return(CoreUtils.toHex(i));
	}

	public static String hex(byte b)
	{
		return(CoreUtils.hex(b));
	}

   /**
    * Adds a leading '0' only for 0..9: 5 gives "05", 12 gives "12" and -3 gives "-3".
    */
   public static String dec(int value)
   {
      axs.utilities.strings.StringBuilder stringBuilder = new axs.utilities.strings.StringBuilder(4);
      if (value >= 0 && value < 10)
         stringBuilder.append('0');
      stringBuilder.append(value);
      return stringBuilder.toString();
   }

   /**
    * Pads the int from MathUtils.getUnsignedByte to three digits: an i of 7 gives "007", 42 gives
    * "042" and three-digit values are left as they are.
    */
   public static String unsignedByte(byte value)
   {
      axs.utilities.strings.StringBuilder stringBuilder = new axs.utilities.strings.StringBuilder(3);
      int i = MathUtils.getUnsignedByte(value);
      if (i < 10)
         stringBuilder.append("00");
      if (i >= 10 && i <= 99)
         stringBuilder.append('0');
      stringBuilder.append(i);
      return stringBuilder.toString();
   }

   /**
    * Emits the four bytes most significant first, each taken with an unsigned shift and a byte
    * cast and then formatted by CoreUtils.hex into the shared buffer.
    */
   public static String hex(int value)
   {
      StringBuffer stringBuffer = new StringBuffer(8);
      CoreUtils.hex((byte)(value >>> 24),stringBuffer);
      CoreUtils.hex((byte)(value >>> 16),stringBuffer);
      CoreUtils.hex((byte)(value >>> 8),stringBuffer);
      CoreUtils.hex((byte)(value >>> 0),stringBuffer);
      return(stringBuffer.toString());
   }

   public static String hex(short value)
   {
      StringBuffer stringBuffer = new StringBuffer(4);
      CoreUtils.hex((byte)(value >>> 8),stringBuffer);
      CoreUtils.hex((byte)(value >>> 0),stringBuffer);
      return(stringBuffer.toString());
   }

   public static String hex(char c)
   {
      return(CoreUtils.hex(c));
   }

   /**
    * Same scheme as hex(int) over eight bytes; the capacity of 8 is only a starting size and the
    * StringBuffer grows as needed.
    */
   public static String hex(long value)
   {
      StringBuffer stringBuffer = new StringBuffer(8);
      CoreUtils.hex((byte)(value >>> 56),stringBuffer);
      CoreUtils.hex((byte)(value >>> 48),stringBuffer);
      CoreUtils.hex((byte)(value >>> 40),stringBuffer);
      CoreUtils.hex((byte)(value >>> 32),stringBuffer);
      CoreUtils.hex((byte)(value >>> 24),stringBuffer);
      CoreUtils.hex((byte)(value >>> 16),stringBuffer);
      CoreUtils.hex((byte)(value >>> 8),stringBuffer);
      CoreUtils.hex((byte)(value >>> 0),stringBuffer);
      return(stringBuffer.toString());
   }

   /**
    * A null array counts as empty; the result is a new array with s1's elements first, then s2's,
    * holding the same references.
    */
   public static String[] merge(String[] s1, String[] s2)
   {
      if (s1 == null)
         s1 = new String[0];
      if (s2 == null)
         s2 = new String[0];
      String[] ss = new String[s1.length+s2.length];
      System.arraycopy(s1,0,ss,0,s1.length);
      System.arraycopy(s2,0,ss,s1.length,s2.length);
      return(ss);
   }

   /**
    * Starts from de '0' chars and, for each bit i from 0, writes '1' at position de-1-i, so bit 0
    * is the rightmost char and only the low de bits are shown: getBinary(5,4) gives "[0101]". A de
    * above 64 reaches getBit(l,64) and throws ArrayIndexOutOfBoundsException.
    */
   public static String getBinary(long l, int de)
   {
	   axs.utilities.strings.StringBuilder stringBuilder = new axs.utilities.strings.StringBuilder(getChars('0',de));
      int i=0;
      int x=de-1;
      while(true)
      {
         if (x < 0)
            break;
         if (getBit(l,i))
            stringBuilder.setCharAt(x,'1');
         i++;
         x--;
      }
      return("["+stringBuilder+"]");
   }

   public static String getBinary(long l)
   {
      return(getBinary(l,64));
   }

   /**
    * The int is widened with sign extension but only its low 32 bits are printed, so -1 gives 32
    * ones.
    */
   public static String getBinary(int i)
   {
      return(getBinary(i,32));
   }

   public static String getBinary(short s)
   {
      return(getBinary(MathUtils.getUnsignedShort(s),16));
   }

   public static String getBinary(byte b)
   {
      return(getBinary(MathUtils.getUnsignedByte(b),8));
   }

   public static String getBinary(byte[] ba)
   {
      return(ba == null ? "null" : getBinary(ba,0,ba.length));
   }

   /**
    * Each byte of the range is printed by getBinary(byte) with its own brackets inside one outer
    * pair; l of 0 or less gives "[]", and a range past the array end throws.
    */
   public static String getBinary(byte[] b, int o, int l)
   {
      if (b == null)
         return("null");
      if (l <= 0)
         return("[]");
	   axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder(2+10*l);
      sb.append('[');
	  for(int i=0;i<l;i++)
         sb.append(getBinary(b[i+o]));
      sb.append(']');
      return(sb.toString());
   }

   /**
    * Splits at the first space only, so "a b c" gives {"a","b c"}. With no space the second part
    * is "", and with a trailing space the second part is "" as well. Null throws
    * NullPointerException.
    */
   public static String[] split(String s)
   {
      String[] buffer = new String[2];
      int index = s.indexOf(' ');
      if (index == -1)
      {
         buffer[0] = s;
         buffer[1] = "";
      }
      else
      {
         buffer[0] = s.substring(0,index);
         buffer[1] = index != s.length()-1 ? s.substring(index+1) : "";
      }
      return(buffer);
   }

   /**
    * Null or empty gives "[empty]"; otherwise entries are numbered from 0, so {"x","y"} gives "[0.
    * x,1. y]". A null element throws NullPointerException when its toString is called.
    */
   public static String toString(ArrayList list)
   {
      if (list == null || list.size() == 0)
         return("[empty]");
      axs.utilities.strings.StringBuilder stringBuilder = new axs.utilities.strings.StringBuilder("[");
      for(int i=0;i<list.size();i++)
      {
         stringBuilder.append(i);
         stringBuilder.append('.');
         stringBuilder.append(' ');
         stringBuilder.append(list.get(i).toString());
         if (i < list.size()-1)
            stringBuilder.append(",");   
      }
      stringBuilder.append("]");
      return(stringBuilder.toString());
   }

   /**
    * Always two parts from split, each passed through the inherited fill with displayLength and
    * then joined with nothing in between.
    */
   public static String toDisplayString(String param, int displayLength)
   {
      axs.utilities.strings.StringBuilder stringBuilder = new axs.utilities.strings.StringBuilder();
      String[] params = split(param);
      for(int i=0;i<params.length;i++)
         stringBuilder.append(fill(params[i],displayLength));
      return(stringBuilder.toString());
   }

   /**
    * Keeps only chars between startChar and stopChar inclusive until length is reached, then
    * left-pads with fillerChar to exactly length: ("a1b2",4,'0','0','9') keeps "12" and returns
    * "0012". A null input gives length filler chars.
    */
   public static String verifyString(String in, int length, char fillerChar, char startChar, char stopChar)
   {
      axs.utilities.strings.StringBuilder stringBuilder = new axs.utilities.strings.StringBuilder(length);
      if (in != null)
      {
      	for(int i=0;i<in.length() && stringBuilder.length() < length;i++)
         {
            char term = in.charAt(i);
			   if (term >= startChar && term <= stopChar) 
				   stringBuilder.append(term); 
         }
      }
      while (stringBuilder.length() < length)
      	stringBuilder.insert(0,fillerChar);
		return(stringBuilder.toString());
   }

   /**
    * Printable ASCII: codes 0x20 (space) through 0x7E ('~') inclusive.
    */
   public static boolean isPrintable(int i)
   {
      return(i >= ' ' && i <= '~');
   }

   public static String getReverseExtention(String name)
   {
      return(getReverseExtention(name,'.'));
   }

   /**
    * Walks back from the end, collecting chars up to and including the last separator, so the tail
    * comes out reversed: "a.java" gives "avaj.". With no separator the result is "", and null
    * gives null.
    */
   public static String getReverseExtention(String name, char separator)
   {
      if (name == null)
         return(null);
      axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder("");
      char c;
      int i=name.length()-1;
      while(true)
      {
         if (i < 0)
            break;
         c = name.charAt(i);
         sb.append(c);
         if (c == separator)
            return(sb.toString());
         i--;
      }
      return("");
   }
   
   /**
    * Adds a char to the given input string in all occurrences of one char.
    * 
    * @param in input string.
    * @param c1 char to search.
    * @param c2 char to add before c1 char.
    * @return input string with c2 added before every occurrence of c1 in the string.
    */
   public static String prefix(String in, char c1, char c2)
   {
      // ("a.b",'.','\\') gives "a\\.b"; every occurrence is prefixed, not only the first.
      if (in == null)
         return(null);
	  char c;
	  axs.utilities.strings.StringBuilder stringBuilder = new axs.utilities.strings.StringBuilder(in.length() << 1);
	  for(int i=0;i<in.length();i++)
	  {
		 c = in.charAt(i);
		 if (c == c1)
				stringBuilder.append(c2);
		stringBuilder.append(c);
	  }
	  return(stringBuilder.toString());
   }
   
   /**
    * Add chars to string.
    * 
    * @param sb initial StringBuilder.
    * @param len final length.
    * @param prefix true to add chars at beginning false to add at end.
    * @param c char to add.
    * @return final input string.
    */
   public static axs.utilities.strings.StringBuilder addCharsToSb(axs.utilities.strings.StringBuilder sb, 
      int len, boolean prefix, char c)
   {
      // Builds diff copies of c, where diff is len minus the current length. With prefix the
      // padding builder gets sb's content appended and is returned; otherwise the padding is
      // appended to sb. A null sb starts empty.
      if (sb == null)
         sb = new axs.utilities.strings.StringBuilder("");
	   int diff = len-sb.length();
	   axs.utilities.strings.StringBuilder ss = new axs.utilities.strings.StringBuilder(diff);
	   for(int i=0;i<diff;i++)
		   ss.append(c);
		return(prefix ? ss.append(sb) : sb.append(ss));
   }
   
   /**
    * Returns the first index where the arrays differ, ARRAY_DIFFERENT_LENGTH whenever the lengths
    * differ (even if one is a prefix of the other), or ARRAY_EQUALS; ({1,2},{1,3}) gives 1.
    */
   public static int getDifferentIndex(byte[] b1, byte[] b2)
   {
      if (b1 == null)
         b1 = EMPTY;
      if (b2 == null)
         b2 = EMPTY;
      if (b1.length != b2.length)
         return(ARRAY_DIFFERENT_LENGTH);
      for(int i=0;i<b1.length;i++)
         if (b1[i] != b2[i])
            return(i);
   	return(ARRAY_EQUALS);
   }

   /**
    * After the ends are stripped of spaces, only chars that isPrintable(char) rejects are dropped,
    * so whether inner spaces stay depends on that CoreUtils check.
    */
   public static String cleanAllSpaces(String s)
   {
      s = cleanEndSpaces(cleanStartSpaces(s));
      if (s == null || s.length() <= 0)
         return(s);
      axs.utilities.strings.StringBuilder stringBuilder = new axs.utilities.strings.StringBuilder(s.length());
      char c;
      for (int i=0;i<s.length();i++)
      {
         c = s.charAt(i);
         if (isPrintable(c))
            stringBuilder.append(c);
      }
      return(stringBuilder.toString());
   }

   /**
    * Strips leading and trailing spaces and collapses each inner run of spaces to one: "a   b"
    * gives "a b". Only ' ' counts; tabs are kept.
    */
   public static String cleanFromSpaces(String s)
   {
      s = cleanEndSpaces(cleanStartSpaces(s));
      if (s == null || s.length() <= 0)
         return(s);
      axs.utilities.strings.StringBuilder stringBuilder = new axs.utilities.strings.StringBuilder(s.length());
      char c;
      boolean b=false;
      for (int i=0;i<s.length();i++)
      {
         c = s.charAt(i);
         if (c == ' ')
         {
            if (b)
               continue;
            b = true;
         }
         else b = false;
         stringBuilder.append(c);
      }
      return(stringBuilder.toString());
   }
   
   /**
    * The flag b marks that a space was already written for the current run, so each run of chars
    * rejected by isPrintable(char) becomes a single space while accepted chars reset the run.
    */
   public static String cleanFromUnPrintables(String s)
   {
      s = cleanEndSpaces(cleanStartSpaces(s));
      if (s == null || s.length() <= 0)
         return(s);
      axs.utilities.strings.StringBuilder stringBuilder = new axs.utilities.strings.StringBuilder(s.length());
      char c;
      boolean b=false;
      for (int i=0;i<s.length();i++)
      {
         c = s.charAt(i);
         if (isPrintable(c))
         {
            b = false; 
            stringBuilder.append(c);
         }
         else 
         {
            if (b)
               continue;
            b = true;
            stringBuilder.append(' ');
         }
      }
      return(stringBuilder.toString());
   }
   
   public static String cleanStartSpaces(String intStr)
   {
      return(cleanStartChars(intStr,' '));
   }
   
   public static String cleanEndSpaces(String intStr)
   {
      return(cleanEndChars(intStr,' '));
   }

   public static String cleanStartChars(String intStr, char cc)
   {
      return(cleanStartChars(intStr,cc,0));
   }

   public static String cleanEndChars(String intStr, char cc)
   {
     return(cleanEndChars(intStr,cc,0));
   }

   /**
    * Removes cc chars from intStr from start up to the first
    * char different from cc or up to the retainOffset index.
    * In this ex. with cc '0' and retainOffset 0: "0000020" result = "20".
    * 
    * @param intStr in string
    * @return out string.
    */
   public static String cleanStartChars(String intStr, char cc, int retainOffset)
   {
      // With retainOffset 0 every leading cc is removed; a positive retainOffset stops the scan at
      // that index, so at most retainOffset chars go: ("0000020",'0',2) gives "00020". A string
      // made only of cc gives "". A first char other than cc skips the scan entirely.
      if (intStr == null)
         return(null);
      int posCounter = intStr.length();
      if (posCounter > 0 && intStr.charAt(0) == cc)
      {
         for(int i=1;i<intStr.length();i++)
            if (intStr.charAt(i) != cc || retainOffset == i)
               return(intStr.substring(i-0));
         return("");
      }
      return(intStr);
   }
   
   /**
    * retainLen caps how many trailing cc chars are removed, since posCounter-1-i is the count
    * removed once the cut is made after index i. ("12000",'0',2) stops at i=2 and gives "120";
    * retainLen 0 never matches, so all trailing cc chars go, and ("000",'0',0) gives "".
    */
   public static String cleanEndChars(String intStr, char cc, int retainLen)
   {
      if (intStr == null)
         return(null);
      int posCounter = intStr.length();
      if (posCounter > 0 && intStr.charAt(posCounter-1) == cc)
      {
         for(int i=posCounter-2;i>=0;i--)
            if (intStr.charAt(i) != cc || retainLen == posCounter-1-i)
               return(intStr.substring(0,i+0+1));
         return("");
      }
      return(intStr);
   }

   /**
    * Returns a new LinkedList and leaves the input alone; a result that ends up empty, including a
    * null element, is replaced by a single cc, so "000" becomes "0".
    */
   public static Collection<String> cleanStartChars(Collection<String> collection, char cc, int retainOffset)
   {
      if (collection == null)
         return(null);
      Collection<String> ll = new LinkedList<String>();
      for(String s : collection)
      {
         s = cleanStartChars(s,cc,retainOffset);
         ll.add(isEmpty(s) ? new String(new char[]{cc}) : s);
      }
      return(ll);
   }
   
   /**
    * Unlike the collection overload, this one rewrites the given array in place and returns that
    * same array; empty or null results become a single cc.
    */
   public static String[] cleanStartChars(String[] s, char cc, int retainOffset)
   {
      if (s == null)
         return(null);
      for(int i=0;i<s.length;i++)
      {
         s[i] = cleanStartChars(s[i],cc,retainOffset);
         if (isEmpty(s[i]))
            s[i] = new String(new char[]{cc});
      }
      return(s);
   }

   public static String center(String buffer, int maxLength)
   {
      return(center(buffer,maxLength,' '));
   }

   /**
    * Null counts as "". A buffer at least maxLength long is returned without truncation. Otherwise
    * the left side gets the larger half of the padding: ("ab",5) gives "  ab ".
    */
   public static String center(String buffer, int maxLength, char fillerChar)
   {
      if (buffer == null)
         buffer = "";
      if (buffer.length() >= maxLength)
         return(buffer);
      int count = maxLength-buffer.length();
      // count/2 plus count&1 rounds the left padding up, so 3 spare chars put 2 on the left and 1
      // on the right.
      count = count/2+(count&1);
      axs.utilities.strings.StringBuilder stringBuilder = new axs.utilities.strings.StringBuilder(maxLength);
      for(int i=0;i<count;i++)
         stringBuilder.append(fillerChar);
      stringBuilder.append(buffer);
      count = maxLength-stringBuilder.length();
      for(int i=0;i<count;i++)
         stringBuilder.append(fillerChar);
      return(stringBuilder.toString());
   }
   
   /**
    * Integer division truncates: 1536 gives "1 Kb", 1048575 gives "1023 Kb" and 3*MBYTE gives "3
    * Mb"; negative values are all below KBYTE and print in bytes.
    */
   public static String getBytes(long value)
   {
      if (value < KBYTE)
      {
         return(value+" b");
      }
      else
         if (value < MBYTE)
         {
            return((value/KBYTE)+" Kb");
         }
         else 
         {
            return((value/MBYTE)+" Mb");
         } 
   }
   
   /**
    * Copies length chars from source at sourceOffset over a copy of dest at destOffset and returns
    * a new string. A null string counts as empty, so any positive length against it throws
    * ArrayIndexOutOfBoundsException.
    */
   public static String replace(String source, int sourceOffset, String dest, int destOffset, int length)
   {
      char sbuffer[] = source == null ? new char[0] : source.toCharArray();
      char dbuffer[] = dest == null ? new char[0] : dest.toCharArray();
      for(int i=0;i<length;i++)
         dbuffer[destOffset+i] = sbuffer[sourceOffset+i];
      return(new String(dbuffer));
   }

   /**
    * A plain char-for-char swap with no regex; null gives null.
    */
   public static String replaceAll(String s, char sourceChar, char destChar)
   {
      if (s == null)  
         return(null);
      char[] ss = s.toCharArray();
      for(int i=0;i<ss.length;i++)
         if (ss[i] == sourceChar)
            ss[i] = destChar;
      return(new String(ss));
   }

   /**
    * Right-pads to min, then cuts to max; a min or max of 0 or less turns that step off.
    * ("ab",4,3,'.') pads to "ab.." and then cuts to "ab.".
    */
   public static String getString(String s, int min, int max, char paddingChar)
   {
      if (s == null)
         s = "";
      while (min > 0 && s.length() < min)
         s += paddingChar;
      if (max > 0 && s.length() > max)
         s = s.substring(0,max);
      return(s);
   }
    
   /**
    * Accepts ' ' explicitly plus whatever the CoreUtils check accepts.
    */
   public static boolean isPrintableChar(char b)
   {
		return(b == ' ' || CoreUtils.isPrintable(b));
   }

   public static int getNotPrintableIndex(String buffer)
   {
      if (buffer != null)
         for(int i=0;i<buffer.length();i++)
		 if (!isPrintable(buffer.charAt(i)))
            return(i);
      return(-1);
   }

   public static String getPrintableString(String buffer)
   {
      return(getPrintableString(buffer,true,false));
   }

   /**
    * Returns the buffer itself when nothing is rejected. From the first rejected index on, chars
    * accepted by isPrintableChar are copied and the rest are escaped in brackets.
    */
   public static String getPrintableString(String buffer, boolean addByte, boolean addWhiteChar)
   {
      if (buffer == null || buffer.length() <= 0)
         return("");
      int index = TextUtils.getNotPrintableIndex(buffer);
      if (index == -1)
         return(buffer);
      axs.utilities.strings.StringBuilder stringBuilder = new axs.utilities.strings.StringBuilder(buffer.substring(0,index));
      char c;
      for(int i=index;i<buffer.length();i++)
      {
         c = buffer.charAt(i);
         if (isPrintableChar(c))
         {
            stringBuilder.append(c);
         }
         else
         {
			   // With addWhiteChar, newline, carriage return and tab pass through raw; all other
			   // rejected chars up to 0xFF are shown as one byte with hex(byte), wider ones with
			   // hex(char), and addByte puts "0x" inside the brackets.
			   if (addWhiteChar && ( c == '\n' || c == '\r' || c == '\t'))
               stringBuilder.append(c);
			   else
		   		if (c >= 0 && c <= 0xFF)
                  stringBuilder.append((addByte ? "[0x" : "[")+hex((byte)c)+"]");
               else
                  stringBuilder.append((addByte ? "[0x" : "[")+hex(c)+"]");
         }
      }
      return(stringBuilder.toString());
   }

   public static long scan(String text)
   {
      return(scan(text,true));
   }

   /**
    * Starts at the first digit (or sign, when negative is true) and takes the run of digits and
    * signs that follows: "abc-12x" gives -12, and with negative false "x-12" gives 12. A run such
    * as "+-3", an overflow, or no digit at all gives 0 because every failure is caught.
    */
   public static long scan(String text, boolean negative)
   {
      try
      {
         if (text == null || text.length() <= 0)
            return(0);
         int index = -1;
         for(int i=0;i<text.length();i++)
			if (isDigitOrSign(text.charAt(i),negative))
         {
            index = i;
            break;
         }
         if (index == -1)
            return(0);
         axs.utilities.strings.StringBuilder stringBuilder = new axs.utilities.strings.StringBuilder(text.length()-index);
         char c;
         for(int i=index;i<text.length();i++)
         {
            c = text.charAt(i);
            if (isDigitOrSign(c,negative))
               stringBuilder.append(c); 
            else 
               break;
         }
         // Character.isDigit also passes non-ASCII digits, and Long.parseLong reads them through
         // Character.digit, so they parse too.
         return(Long.parseLong(stringBuilder.toString()));  
      }
      catch (Throwable tt)
      {
         return(0);
      } 
   } 

   public static boolean isDigitOrSign(char c)
	{
		return(isDigitOrSign(c,true));
	} 

	private static boolean isDigitOrSign(char c, boolean negative)
	{
		return(negative ? c == '-' || c == '+' || Character.isDigit(c) : Character.isDigit(c));
	} 

   public static String getString(String[] value, int offset, boolean index)
   {
		return(getString(value,offset,index,10));
   }

	/**
	 * An offset out of range, or a null or empty array, gives the offset in the given radix inside
	 * parentheses; otherwise the value, with "(offset)" appended when index is true.
	 * (["a","b"],1,true,16) gives "b(1)", and offset 20 with radix 16 out of range gives "(14)".
	 */
	public static String getString(String[] value, int offset, boolean index, int radix)
   {
      return(value == null || value.length <= 0 || offset < 0 || offset >= value.length ? "("+Integer.toString(offset,radix)+")" : !index ? value[offset] : value[offset]+"("+Integer.toString(offset,radix)+")");
   }

   public static String getString(String[] value, int offset)
   {
      return(getString(value,offset,true));
   }

   public static String toString(Object sbn)
   {
		return(toString(sbn,false));
   }

   public static String toString(Object object, boolean printLegend)
   {
      return(toString(object,printLegend,(String[])null));
   }

   public static String toString(Object object, boolean printLegend, String[] skips)
   {
		return(toString(object,printLegend,null,skips));
	}

   /**
    * Null gives "null" and a String is returned as is. Otherwise each method name from
    * InterfaceIntrospector, kept only if it starts with some filter when filters is given, is
    * called through MethodUtils and written as name=value in brackets. Values whose text is listed
    * in skips are left out. A throwing call, or a throwing toString on its result, is written as
    * name=[exception].
    */
   public static String toString(Object object, boolean printLegend, String[] filters, String[] skips)
   {
      if (object == null)
         return("null");
      if (object instanceof String)
         return(object.toString());
      // printLegend is passed straight through as the introspector's second argument.
      String methods[] = InterfaceIntrospector.getSortedEmptyMethods(object.getClass(),printLegend);
      String value;
      boolean done;
      axs.utilities.strings.StringBuilder stringBuilder = new axs.utilities.strings.StringBuilder(1000);
      done = false;
      stringBuilder.append("[");
      for(int i=0;i<methods.length;i++)
      {
         if (methods[i] == null) // Null entries are skipped.   
            continue;
         if (filters != null)
         {
            boolean filterFound = false;
            for(String filter: filters)
               if (methods[i].startsWith(filter))
               {
                  filterFound = true;
                  break;
               }
            if (!filterFound)
               continue;
         }
         try
         {
            Object tempValue = MethodUtils.invoke(object,methods[i]);
            value = tempValue == null ? null : tempValue.toString(); 
            if (ArrayUtils.contains(skips,value))
               continue;
            // done writes commas only between entries actually emitted, so skipped methods leave
            // no empty slots.
            if (done)
               stringBuilder.append(",");
            else
               done = true;
            stringBuilder.append(methods[i]+"="+value);
         }
         catch (Throwable tt)
         {
            if (done)
               stringBuilder.append(",");
            else
               done = true;
            stringBuilder.append(methods[i]+"="+"["+tt+"]");
         }
      }
      stringBuilder.append("]");
      return(stringBuilder.toString());
   }

   /**
    * Generates Java source for a toString() method rather than a value: each method name that
    * MethodUtils.getter maps to a non-null property name becomes one term "name=" + method(). With
    * ownSuperToString the generated expression starts with super.toString(). main prints this
    * text.
    */
   public static String getToString(Object object, boolean ownSuperToString, boolean removeObjectMethods)
   {
      if (object == null)
         return(null);
      if (object instanceof String)
         return(object.toString());
      String methods[] = InterfaceIntrospector.getSortedEmptyMethods(object.getClass(),removeObjectMethods);
      boolean done;
      axs.utilities.strings.StringBuilder stringBuilder = new axs.utilities.strings.StringBuilder(1000);
      done = false;
      stringBuilder.append("   public String toString() {\n");
      stringBuilder.append("      return " + (ownSuperToString ? "super.toString()\n" : "\"["));
      stringBuilder.append(ownSuperToString ? "           + \"[" : "");
      for(int i=0;i<methods.length;i++)
      {
         if (methods[i] == null) // Null entries are skipped.   
            continue;
         String getter = MethodUtils.getter(methods[i]);  // We print only the methods respecting "getter" rules.
         if (getter == null)
            continue;
         // The first term continues the opening "[ literal, and each later term starts a line with
         // + ",", so the generated string shows the entries separated by commas and ends with "]".
         if (done)
            stringBuilder.append("           + \",");
         else
            done = true;
         stringBuilder.append(getter+"=\" + "+methods[i]+"()\n");
      }
      stringBuilder.append("           + \"]\";\n");
      stringBuilder.append("   }\n");
      return(stringBuilder.toString());
   }

   /**
    * Adds a padChar before a value. In other words this method cretes
    * a String with value, value with length minor of final size is 
    * padded with padChar, value with length major of final size is
    * returned with a toString of the value (major digit are requtted).
    * 
    * @param value input value to pad.
    * @param finalSize length of final buffer.
    * @param padChar char do add as pad.
    * @return String with pad and end with value.
    */
	public static String padValue(int value, int finalSize, char padChar)
	{
		String s = Integer.toString(value);
		int oldSize = s.length();
		if (oldSize < finalSize)
		{
		   char[] newBuffer = new char[finalSize];
			int index = finalSize-oldSize;
		   Arrays.fill(newBuffer,0,index,padChar);
			s.getChars(0,oldSize,newBuffer,index);
		   return(new String(newBuffer));
		}
		return(s);
	}

	/**
	 * Same padding as the int overload, for long values.
	 */
	public static String padValue(long value, int finalSize, char padChar)
	{
		String s = Long.toString(value);
		int oldSize = s.length();
		if (oldSize < finalSize)
		{
		   char[] newBuffer = new char[finalSize];
			int index = finalSize-oldSize;
		   Arrays.fill(newBuffer,0,index,padChar);
			s.getChars(0,oldSize,newBuffer,index);
		   return(new String(newBuffer));
		}
		return(s);
	}

   /**
    * Adds a padChar before a value. In other words this method cretes
    * a String with value, value with length minor of final size is 
    * padded with padChar, value with length major of final size is
    * right truncated (left digits are lost).
    * 
    * @param value input value to pad.
    * @param finalSize length of final buffer.
    * @param padChar char do add as pad.
    * @return String with pad and end with value.
    */
	public static String padTruncValue(long value, int finalSize, char padChar)
	{
		String s = Long.toString(value);
		int oldSize = s.length();
		if (oldSize < finalSize)
		{
		   char[] newBuffer = new char[finalSize];
			int index = finalSize-oldSize;
		   Arrays.fill(newBuffer,0,index,padChar);
			s.getChars(0,oldSize,newBuffer,index);
		   return(new String(newBuffer));
		}
		else 
         if (oldSize > finalSize)
            return(s.substring(oldSize-finalSize));
		return(s);
	}

	/**
	 * Skips leading padChar chars and parses the rest as an int: ("0042",'0',-1) gives 42. A value
	 * made only of pad chars, such as "000", returns errorReturn rather than 0, as does text that
	 * will not parse. A null value throws NullPointerException.
	 */
	public static int unpadValue(String value, char padChar, int errorReturn)
	{
   	int len = value.length();
      int i=0;
      while(true)
      {
         if (i == len || value.charAt(i) != padChar)
            break;
         i++;         
      }
      if (i == len)
         return(errorReturn);
      try
      {
         return(Integer.parseInt(value.substring(i)));
      }
      catch (NumberFormatException nfe)
      {
         return(errorReturn);
      }
   }

   /**
    * Counts the chars of the decimal text, sign included: -42 gives 3.
    */
   public static int getCyphers(int value)
   {
      return(Integer.toString(value).length());
   } 

   /**
    * The default goes in as text, so a missing argument parses back to it. Boolean.valueOf never
    * throws, and any value other than "true" in any case is false, so "-x:yes" gives false.
    */
   public static boolean getBoolean(String[] args, String param, boolean defaultValue)
   {
      try
      {
         return(Boolean.valueOf(getString(args,param,Boolean.toString(defaultValue))).booleanValue());
      }
      catch (Throwable e)
      {
      }
      return(defaultValue);
   }

   public static long getLong(String[] args, String param, long defaultValue)
   {
      try
      {
         return(Long.parseLong(getString(args,param,Long.toString(defaultValue))));
      }
      catch (Throwable e)
      {
      }
      return(defaultValue);
   }

   public static int getInt(String[] args, String param, int defaultValue)
   {
      try
      {
         return(Integer.parseInt(getString(args,param,Integer.toString(defaultValue))));
      }
      catch (Throwable e)
      {
      }
      return(defaultValue);
   }

	/**
	 * Returns the text after the prefix in the first argument that starts with param: with
	 * {"-port:8080"} and "-port:" the result is "8080". The match is by prefix, so "-p" also
	 * matches and gives "ort:8080". A null element throws inside the try and the default is
	 * returned.
	 */
	public static String getString(String[] args, String param, String defaultValue)
   {
   	try
		{
	      if (args != null)
	       	for(int i=0;i<args.length;i++)
         		if (args[i].startsWith(param))
		         	return(args[i].substring(param.length(),args[i].length()));
		}
		catch (Throwable e)
		{
		}
      return(defaultValue);
   }

   /**
    * An argument with nothing after the prefix yields "", which is not null, so it still counts as
    * present.
    */
   public static boolean isArgPresent(String[] args, String param)
   {
      return(getString(args,param,null) != null);
   }

   /**
    * Reports whether System.in has bytes available without blocking; an IOException gives false.
    */
   public static boolean isKeyPressed()
   {
      try
	   {
         return(System.in.available() > 0);
      }
		catch (Throwable e)
      {
      }
      return(false);
   }

   /**
    * Reads and discards bytes while any are available and returns how many were read.
    */
   public static int emptyKeyBuffer()
   {
      int ret = 0; 
      try
	   {
         while(isKeyPressed())
			{
         	if (System.in.read() != -1)
		      	ret++;
			}			
      }
		catch (Throwable e)
      {
      }
		return(ret);
   }

   /**
    * The same reference, including two nulls, is equal; one null is not. The length check is a
    * shortcut before String.equals.
    */
   public static boolean equals(String s1, String s2)
   {
      if (s1 == s2) 
         return(true);
      if (s1 == null) 
         return(false);
      if (s2 == null) 
         return(false);
      int len1=s1.length();
      if (len1 != s2.length())
         return(false);
      if (len1 == 0)
         return(true);
      return(s1.equals(s2));
   }

   public static String getNullIfEmpty(String s)
   {
      return(s != null && s.length() <= 0 ? null : s);
   }

   /**
    * XOR sets exactly the bits that differ, so the result is true when bit index differs between
    * l1 and l2.
    */
   public static boolean isBitChanged(long l1, long l2, int index)
   {
      long l = l1^l2;
      return(l != 0 && getBit(l,index));
   }

	/**
	 * Shows hashCode in hex after "0x"; for classes that override hashCode this is not an identity
	 * value.
	 */
	public static String toHex(Object o)
	{
		return(o == null ? "null" : "0x"+Integer.toHexString(o.hashCode()));
	}

   /**
    * Reads the enumeration to its end, so it is exhausted afterwards.
    */
   public static String toString(Enumeration enumeration)
   {
      if (enumeration == null)
         return("null");
      axs.utilities.strings.StringBuilder stringBuilder = new axs.utilities.strings.StringBuilder();
      stringBuilder.append("[");
      while(enumeration.hasMoreElements())
      {
         stringBuilder.append(enumeration.nextElement());
         if (enumeration.hasMoreElements())
            stringBuilder.append(",");
      }
      stringBuilder.append("]");
      return(stringBuilder.toString());
   }

   /**
    * Removes all ocurrences of the given chars.
    * 
    * @param s input string.
    * @param chars set of chars that have to be removed from the string.
    * @return string whom all ocurrences of a set of char have been removed.
    */
   public static String clean(String s, char[] chars)
   {
      // The first pass only checks whether any removable char occurs, so the original string is
      // returned without copying when none does; the second pass copies every other char.
      if (s == null || s.length() <= 0 || chars == null || chars.length <= 0)
         return(s);
      char c;
      boolean found=false;
      // Verify for any char from the array to be search.
      for (int i=0;i<s.length();i++)
      {
         c = s.charAt(i);
         for(int l=0;l<chars.length;l++)
            if (c == chars[l])
            {
               found = true;
               break;
            }
         if (found)
            break;
      }
      if (!found)
         return(s);
      axs.utilities.strings.StringBuilder stringBuilder = new axs.utilities.strings.StringBuilder(s.length());
      for (int i=0;i<s.length();i++)
      {
         c = s.charAt(i);
         found = false;
         for(int l=0;l<chars.length;l++)
            if (c == chars[l])
            {
               found = true;
               break;
            }
         if (!found)
            stringBuilder.append(c);
      }
      return(stringBuilder.toString());
   }
	
	/** 
    * Compare two strings with some removal char.
    * Interprets removal chars removing them from comparision.
    * As other implementations of Strings compare, returns the result of
    * comparing the cleaned strings; a null string is lower than a non null one.
    *
    * @param s1 primary String to compare.
    * @param s2 secondary String to compare.
    * @return comparison result.
    */
   public static int compareTo(String s1, String s2, char[] chars)
   {
      // Removes the chars from both strings with getString(s,chars), then uses String.compareTo:
      // ("a-b","ab",{'-'}) gives 0. Null sorts before non-null.
      if (s1 == null)
         return(s2 == null ? 0 : -1);
      else 
         if (s2 == null)
            return(s1 == null ? 0 : 1);
      return(getString(s1,chars).compareTo(getString(s2,chars)));
   }
	
   public static boolean equals(String s1, String s2, char[] chars)
	{
		return (compareTo(s1, s2, chars) == 0);
	} 
	
	/**
	 * Same filtering as clean but without the pre-scan, so a new string is always built when s and
	 * chars are non-empty.
	 */
	public static String getString(String s, char[] chars)
	{
		if (s == null)
			return(null);
		if (chars == null || chars.length <= 0 || s.length() <= 0)
			return(s);
		axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder(s.length());
		boolean found;
		char c;
		for(int i=0;i<s.length();i++)
		{
			c = s.charAt(i);
			found = false;
			for(int l=0;l<chars.length;l++)
				if (c == chars[l])
				{
					found = true;
					break;
				}
			if (!found)
				sb.append(c);
		}
		return(sb.toString());
	}

   /**
    * Integer.parseInt in radix 16 accepts a leading sign, so "ff" gives 255 and "-1" gives -1.
    * "FFFFFFFF" is outside the int range and returns errorValue, unlike hexToInt, which wraps it
    * to -1.
    */
   public static int fromHexValue(String value, int errorValue)
   {
      try
      {
         return(Integer.parseInt(value,16));
      }
      catch (Throwable e)
      {
      }
      return(errorValue); 
   } 

   public static boolean isHexChar(char c)
   {
      return(c >= 'a' && c <= 'f' || c >= 'A' && c <= 'F' || c >= '0' && c <= '9');
   }  

   public static boolean isDecChar(char c)
   {
      return(c >= '0' && c <= '9');
   }     

   /**
    * Each decimal char is turned into a value by MathUtils.getByte(c-'0'); positions holding other
    * chars keep the array default 0. Null throws NullPointerException.
    */
   public static byte[] decToBytes(String value)
   {
      byte[] buffer = new byte[value.length()];
      char c;
      for(int i=0;i<buffer.length;i++)
         if (isDecChar(c = value.charAt(i)))
            buffer[i] = MathUtils.getByte(c-'0');
      return(buffer);
   } 

   /**
    * Bytes 0..9 become '0'..'9' through MathUtils.getChar; any other byte leaves '\0' in its
    * position.
    */
   public static String decToChars(byte[] value)
   {
      char[] buffer = new char[value.length];
      byte b;
      for(int i=0;i<buffer.length;i++)
         if (0 <= (b = value[i]) && b <= 9)
            buffer[i] = MathUtils.getChar(b+'0');
      return(new String(buffer));
   } 

   /**
    * An empty string is all spaces (true); null throws NullPointerException.
    */
   public static boolean areAllSpaces(String s)
   {
      for(int i=0;i<s.length();i++)
         if (s.charAt(i) != ' ')
            return(false);
      return(true);
   }

   public static boolean areAllSpaces(byte[] s)
   {
      for(int i=0;i<s.length;i++)
         if (s[i] != ' ')
            return(false);
      return(true);
   }

   /**
    * Only hex digits qualify: a sign, a "0x" prefix or an empty string gives false.
    */
   public static boolean isHex(String value)
   {
      if (value == null  || value.length() <= 0)
         return(false);
      for(int i=0;i<value.length();i++)
         if (!isHexChar(value.charAt(i)))
            return(false);
      return(true);
   }   

   public static boolean isDec(String value)
   {
      if (value == null  || value.length() <= 0)
         return(false);
      for(int i=0;i<value.length();i++)
         if (!isDecChar(value.charAt(i)))
            return(false);
      return(true);
   }   

   /**
    * Only the array is checked to be non-empty; the offset range is not checked first, and a
    * length of 0 returns true.
    */
   public static boolean isDec(byte[] buffer, int offset, int length)
   {
      if (buffer == null || buffer.length <= 0)
         return(false);
      for(int i=0;i<length;i++)
         if (!isDecChar(MathUtils.getCharFromByte(buffer[offset+i])))
            return(false);
      return(true);
   } 

   /** Shortens a name to the given length, if possible, ending a cut word with a dot.
    * 
    * @param value String to cut.
    * @param len length to truncate (ie: truncate to 8 chars).
    * @param firstCapital capital letter the result.
    * @return shortened name.
    */
   public static String cutName(String value, int len, boolean firstCapital)
   {
      // Any exception inside cutNameInternal falls back to the first len chars of value.
      if (value == null)
         return(null);
      try     
      {
         String ret;
         ret = cutNameInternal(value,len,firstCapital);
         return(firstCapital ? firstCapitalize(ret) : ret);
      }
      catch (Throwable e)
      {
          return(value.substring(0,len));
      }
   }

	private static String cutNameInternal(String value, int len, boolean firstCapital)
	{
      // A value that already fits is returned as is, or with firstCapital each later
      // whitespace-separated word is capitalized and the words are joined by single spaces; the
      // caller capitalizes the first word.
      if (value.length() <= len)
      {
         if (!firstCapital)
            return(value);
         StringTokenizer st = new StringTokenizer(value);
         String ret = st.nextToken();
         while (st.hasMoreTokens())
            ret = ret + ' ' + firstCapitalize(st.nextToken());
         return(ret);
      }
      StringTokenizer st = new StringTokenizer(value);
      String ret = st.nextToken();
      char c;
      // A first word that is len-2 to len chars long is returned alone.
      if (ret.length() >= len-2 && ret.length() <= len)
         return(ret);
      else
         if (ret.length() > len)
         {
				// For a first word longer than len, the scan walks back from index len-2 to the
				// last non-vowel and cuts after it with a '.': ("Transport",5) finds 'n' at index
				// 3 and gives "Tran.". If only vowels are found, the first len-1 chars get the
				// dot.
				int i=len;
            while(--i >= 1)
               if (!isVowel(ret.charAt(i-1)))
                  return(ret.substring(0,i)+'.');
            return(ret.substring(0,len-1)+'.');
         }
         else
            if (st.hasMoreTokens())
            {
               // A short first word gets the initial of the second: ("Red Green",6) gives "Red
               // G.". With a single word, that word is returned.
               c = st.nextToken().charAt(0);
               return(firstCapital ? ret + ' ' + Character.toUpperCase(c) + '.' : 
                                     ret + ' ' + c + '.');
            }
            else
               return(ret);
	}

   /**
    * Only the ASCII vowels plus 'Y' count, in either case.
    */
   public static boolean isVowel(char c)
   {
      c = Character.toUpperCase(c);
      for(int i=0;i<VOWELS.length;i++)
         if (c == VOWELS[i])
            return(true);
      return(false);
   } 

   /**
    * StringTokenizer skips empty tokens, so "a,,b" gives {"a","b"}; delimiters is a set of single
    * chars, not a separator string.
    */
   public static String[] getValues(String s, String delimiters)
   {
      if (s == null || s.length() <= 0)
         return(new String[0]);
      List strings = new LinkedList();
      StringTokenizer stringTokenizer = new StringTokenizer(s,delimiters);
      while (stringTokenizer.hasMoreTokens())
         strings.add(stringTokenizer.nextToken());
      return((String[])strings.toArray(new String[strings.size()]));
   }

   public static String[] getValues(String s)
   {
      return(getValues(s,","));
   }

   /**
    * Prints at most loops elements, then "...N follow..." where N is size minus the original
    * loops. With five elements and loops 2 the result is "[a, b, ...3 follow...]". An element that
    * is the list itself prints as "(this Collection)".
    */
   public static String toString(List list, int loops)
   {
      if (list == null)
          return "null";
      axs.utilities.strings.StringBuilder stringBuilder = new axs.utilities.strings.StringBuilder();
      stringBuilder.append("[");
      Iterator it = list.iterator();
      boolean hasNext = it.hasNext();
      // remains is computed before loops is counted down; when the list has no more than loops
      // elements it is never printed.
      int remains = list.size()-loops;
      while(hasNext) 
      {
        if (--loops < 0)
        {
           stringBuilder.append("..." + remains + " follow...");
           break;
        }
        Object ll = it.next();
        stringBuilder.append(ll == list ? "(this Collection)" : String.valueOf(ll));
        hasNext = it.hasNext();
        if (hasNext)
        { 
           stringBuilder.append(", ");
        }
      }
      stringBuilder.append("]");
      return stringBuilder.toString();
   }

   public static String getByteString(String textString)
   {
      if (textString == null)
         return(null);
	   axs.utilities.strings.StringBuilder stringBuilder = new axs.utilities.strings.StringBuilder(textString.length());
      for(int i=0;i<textString.length();i++)
			stringBuilder.append((char)(textString.charAt(i) & 0xFF));
      return(stringBuilder.toString());
   }

   public static String getHexString(String textString)
   {
      if (textString == null)
         return(null);
	   axs.utilities.strings.StringBuilder stringBuilder = new axs.utilities.strings.StringBuilder(textString.length());
      for(int i=0;i<textString.length();i++)
			stringBuilder.append(hex((byte)(textString.charAt(i) & 0xFF)));
      return(stringBuilder.toString());
   }
   
   /**
    * A narrowing cast per char with no charset encoding, so each char becomes its low byte.
    */
   public static byte[] toByteArray(String buffer)
   {
      if (buffer == null)
         return(null);
      byte[] array = new byte[buffer.length()];
      for(int i=0;i<array.length;i++)
         array[i] = (byte)buffer.charAt(i);
      return(array);
   }

   public static String getHexString(byte[] value)
   {
      if (value == null)
         return(null);
      axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder(value.length);
      for(int i=0;i<value.length;i++)
			sb.append(hex(value[i]));
      return(sb.toString());
   }

	/**
	 * Left-pads to max, or keeps the rightmost max chars when the text is longer: ("12345",3,'0')
	 * gives "345" and ("7",3,'0') gives "007".
	 */
	public static String append(String buffer, int max, char nullChar)
	{
		if (buffer == null)
			buffer = "";
		if (buffer.length() > max)
			return(buffer.substring(buffer.length()-max));
		if (buffer.length() == max)
			return(buffer);
		axs.utilities.strings.StringBuilder stringBuilder = new axs.utilities.strings.StringBuilder(max);
		for(int i=buffer.length();i<max;i++)
			stringBuilder.append(nullChar);
		stringBuilder.append(buffer);
		return(stringBuilder.toString());
	}

   /**
    * Number of decimal digits of the absolute value: 0 and 9 give 1, 10 gives 2. The bound reaches
    * 10^18 at i=18, so anything at or above that gives 19.
    */
   public static int cyphers(long value)
   {
      long l = MathUtils.abs(value);
      long bound = 10; 
      for(int i=1;i<19;i++)
      {
         if (l < bound)
            return(i);
         bound *= 10;
      }
      return(19);
   }

   public static boolean isEmpty(String text)
   {
      return(text == null || text.length() <= 0);
   }

   public static boolean isChar(char[] chars, char c)
   {
         for(int l=0;l<chars.length;l++)
            if (c == chars[l])
               return(true);
      return(false);
   }

   /**
    * Validates the ranges, then zero-pads both parts: (9,5) gives "09:05".
    * InvalidParameterException is unchecked.
    */
   public static String getString(int hour, int minute)
   {
      if (hour < 0 || hour > 23)
         throw(new InvalidParameterException("Invalid hour: "+hour));
      if (minute < 0 || minute > 59)
         throw(new InvalidParameterException("Invalid minutes: "+minute));
      return(padValue(hour,2,'0')+":"+padValue(minute,2,'0'));
   }

   /**
    * Takes the first ':' token; text that is not a number throws NumberFormatException, and a
    * string with no token throws NoSuchElementException.
    */
   public static int getHour(String time)
   {
      StringTokenizer stringTokenizer = new StringTokenizer(time,":");
      int hH = Integer.parseInt(stringTokenizer.nextToken()); 
      if (hH < 0 || hH > 23)
         throw(new InvalidParameterException("Invalid hour: "+hH));
      return(hH);
   }

   /**
    * Skips the hour token and validates the second one.
    */
   public static int getMinutes(String time)
   {
      StringTokenizer stringTokenizer = new StringTokenizer(time,":");
      stringTokenizer.nextToken();
      int mM = Integer.parseInt(stringTokenizer.nextToken());
      if (mM < 0 || mM > 59)
         throw(new InvalidParameterException("Invalid minutes: "+mM));
      return(mM);
   }

   /**
    * Strips chars found in toRemove from both ends: ("--a-b--",{'-'}) gives "a-b", and a string
    * made only of such chars gives "". The same object is returned when nothing is stripped.
    */
   public static String trim(String s, char[] toRemove)
   {
      if (s == null)
         return(null);
      if (toRemove == null || toRemove.length <= 0)
         return(s);
      int start=0;
      int end=s.length();
      while(true)
      {
         if (start >= end || !isChar(toRemove,s.charAt(start)))
            break;
         start++;         
      }
      while(true)
      {
         if (start >= end || !isChar(toRemove,s.charAt(end-1)))
            break;
         end--;
      }
      return((start > 0 || end < s.length()) ? s.substring(start,end) : s);
   }

   /**
    * Groups chars in threes from the right with an apostrophe, starting with the leftover head of
    * length%3: "1234567" gives "1", then "'234", then "'567", making "1'234'567". Strings of three
    * chars or fewer are returned unchanged.
    */
   public static String format(String orig)
   {
      if (orig == null)
		   return(null);
      if (orig.length() <= 3)
         return(orig);
      axs.utilities.strings.StringBuilder stringBuilder = new axs.utilities.strings.StringBuilder();
      int from=0;
      int to=orig.length()%3;
      while(true)
      {
         if (from != to)
         {
            stringBuilder.append(orig.substring(from,to));
         }
         if (to >= orig.length())
            break;
         from = to;
         to = Math.min(from+3,orig.length());
         stringBuilder.append('\'');
      }
      return(stringBuilder.toString());
   }

   /**
    * Gets the string of a given object.
    * 
    * @param arg object to analyze.
    * @return string representation of object.
    */
   public static String getString(Object arg)
   {
      if (arg == null)
         return("null");
      else
         if (arg.getClass().isArray())
         {
            // For an array, returns the component type name from getName followed by the length in
            // brackets, instead of the array's own toString.
            return(getName(arg.getClass().getComponentType())+"["+Array.getLength(arg)+"]"); 
         }
         else
            return(arg.toString());
   } 

   /**
    * Decode a string considering the input charset, the method behavior can be 
    * considered to a specific kind of intended charset.
    * In case of problem use DECODE_ERROR_FILLER char as filler.
    *
    * @param textString input string to decode.
    * @param charsetName name of the desired charset.
    * @return decoded string.
    * @throws CharacterCodingException on coding errors.
    */
   public static String decode(String textString, String charsetName) 
      throws CharacterCodingException
   {
      return(decode(textString,charsetName,DECODE_ERROR_FILLER));
   }

   /**
    * Decode a string considering the input charset, the method behavior can be 
    * considered to a specific kind of intended charset.
    *
    * @param textString input string to decode.
    * @param charsetName name of the desired charset.
    * @param filler char to use as filler in case of error.
    * @return decoded string.
    * @throws CharacterCodingException on coding errors.
    */
   public static String decode(String textString, String charsetName, char filler) 
      throws CharacterCodingException
   {
      // Charset.forName throws IllegalCharsetNameException or UnsupportedCharsetException for a
      // bad name.
      Charset charset = Charset.forName(charsetName);
      CharsetEncoder encoder = charset.newEncoder();
      encoder.onMalformedInput(CodingErrorAction.REPLACE);
      encoder.onUnmappableCharacter(CodingErrorAction.REPLACE); 
      encoder.replaceWith(new byte[]{(byte)filler});
      // The text is encoded with chars the charset cannot map replaced by the filler's single
      // byte, then decoded with bad input replaced by the filler char. With "US-ASCII", "café"
      // comes back as "caf?". replaceWith throws IllegalArgumentException if that byte is not a
      // legal replacement for the charset.
      ByteBuffer bb = encoder.encode(CharBuffer.wrap(textString));
      CharsetDecoder decoder = charset.newDecoder();
      decoder.onMalformedInput(CodingErrorAction.REPLACE);
      decoder.onUnmappableCharacter(CodingErrorAction.REPLACE); 
      decoder.replaceWith(new String(new char[]{filler}));
      // Because both steps use REPLACE, the decode does not throw for malformed or unmappable
      // input.
      CharBuffer cb = decoder.decode(bb);
      return(cb.toString()); 
   }

   /** Verifies that buffer is zero hex filled. 
    * @param buffer input buffer
    * @param offset offset of check.
    * @param length length of zeros.
    * @return true if buffer from offset on for length bytes.
    */
   public static boolean isZero(byte[] buffer, int offset, int length)
   {
      // A null buffer or a length of 0 or less gives false; the range from offset must lie inside
      // the array.
      if (buffer == null || length <= 0)
         return(false);
      for(int i=0;i<length;i++)
         if (buffer[i+offset] != 0x0)
            return(false);
      return(true);
   }

   public static boolean isZero(byte[] buffer)
   {
      return(buffer == null ? false : isZero(buffer,0,buffer.length));
   }

   /**
    * Tests for the character '0' (0x30), not for zero bytes as isZero does.
    */
   public static boolean isZeroChar(byte[] buffer)
   {
      if (buffer == null || buffer.length <= 0)
         return(false);
      for(int i=0;i<buffer.length;i++)
         if (buffer[i] != '0')
            return(false);
      return(true);
   }

   /**
    * Get the string values from an array of values comma separated.
    * @param values array from which get the sub-values.
    * @return sub-values string concatenation comma separated.
    */
   public static String toStringValues(String... values)
   {
      // Null entries are skipped and the rest are joined with commas: ("a",null,"b") gives "a,b",
      // and all nulls give "".
      if (values == null)
         return(null);
      String result = "";
      for (String value : values)
         if (value != null)
            result += (result.length() > 0 ? "," + value : value);
      return(result);
   }

   public static String[] toStrings(String value)
   {
      return(toStrings(value,","));
   }
   public static String[] toStrings(String value, String delimiters)
   {
      return(toStrings(value,delimiters,false));
   }
   /**
    * Empty input or empty delimiters give an empty array. Tokens are never empty, but with trim a
    * blank token such as " " is still added as "", so ("a, ,b",",",true) gives {"a","","b"}.
    */
   public static String[] toStrings(String value, String delimiters, boolean trim)
   {
      if (value == null || value.length() <= 0)
         return(new String[0]);
      if (delimiters == null || delimiters.length() <= 0)
         return(new String[0]);
      StringTokenizer stringTokenizer = new StringTokenizer(value,delimiters);
      List strings = new LinkedList();
      while (stringTokenizer.hasMoreTokens())
      {
         value = stringTokenizer.nextToken();
         if (value.length() > 0)
            strings.add(!trim ? value : value.trim());
      }
      return((String[])strings.toArray(new String[strings.size()]));
   }
   
   /**
    * Inserts the separator wherever a lower-case char is followed by an upper-case one:
    * "myFieldName" with "_" gives "my_Field_Name", and "getURL" gives "get_URL". Text of length 0
    * or 1 is returned unchanged.
    */
   public static String addSeparatorFromCapitalized(String value, String separator)
   {
      if (value == null || value.length() <= 1)
         return(value);
      axs.utilities.strings.StringBuilder stringBuilder = new axs.utilities.strings.StringBuilder(value.length()*2);
      char c0,c1;
      for(int i=0;i<value.length()-1;i++)
      {
         c0 = value.charAt(i+0);
         c1 = value.charAt(i+1);
         stringBuilder.append(c0);
         if (Character.isLowerCase(c0) && Character.isUpperCase(c1))
             stringBuilder.append(separator);
         // The loop only looks at pairs, so the last char is appended on the final pass.
         if (i == value.length()-2)
             stringBuilder.append(c1);
      }
      return(stringBuilder.toString());
   }
   
   public static String addStrings(String list, String add)
   {
      // An empty list takes add as is and an empty add leaves list as is; otherwise each comma
      // token of add is appended with a comma only if it is not already present.
      if (isEmpty(list))
         return(add);
      if (isEmpty(add))
         return(list);
      String[] listary = toStrings(add,",");
      int i=0;
      while(true)
      {
         if (i >= listary.length)
            return(list);
         // Presence is a substring test, so with list "abc" the token "b" counts as present;
         // ("a,b","b,c") gives "a,b,c".
         if (!isEmpty(listary[i]) && list.indexOf(listary[i]) == -1)
         {
            if (!list.endsWith(","))
               list += ",";
            list += listary[i];
         }
         i++;
      }
   }   

   /**
    * Converts a timer value in one string.
    * @param hour hour.
    * @param minutes minutes.
    * @return String representation.
    */
   public static String timeToString(byte hour, byte minutes)
   {
      // Each number goes to the inherited addChars with width 2, prefix true and '0' as the pad
      // char.
      return(TextUtils.addChars(hour+"",2,true,'0')+":"+
             TextUtils.addChars(minutes+"",2,true,'0'));
   } 

   /**
    * Same stripping as trim(String,char[]), with the removable chars given as a String; empty
    * input or an empty set returns value unchanged.
    */
   public static String trim(String value, String toRemove)
   {
      if (isEmpty(value) || isEmpty(toRemove))
         return(value);
      int start=0;
      int end=value.length();
      while(true)
      {
         if (start >= end || 
             toRemove.indexOf((int)value.charAt(start)) == -1)
            break;
         start++;         
      }
      while(true)
      {
         if (start >= end || 
             toRemove.indexOf((int)value.charAt(end-1)) == -1)
            break;
         end--;
      }
      return((start > 0 || end < value.length()) ? value.substring(start,end) : value);
   }   

   public static String toString(String value, int maxFormatSize)
   {
      // Text longer than maxFormatSize keeps maxFormatSize/2 chars from each end, each passed
      // through DataPrinter.plain and joined with "..." and the length. With 100 chars and a limit
      // of 10 this is the first 5, "...", the last 5 and "...(length=100)".
      if (value == null)
         return("null");
      int length = value.length();
      if (length > maxFormatSize)
      {
         maxFormatSize/=2;
         return(DataPrinter.plain(value.substring(0,maxFormatSize))+
                "..."+
                DataPrinter.plain(value.substring(length-maxFormatSize,length))+
                "...(length="+length+")");
      }
      else 
         return(DataPrinter.plain(value)); 
   }

   /**
    * Reverses the UTF-16 char units one by one.
    */
   public static String reverse(String value)
   {
      if (value == null || value.length() <= 1)
         return(value);
      char[] buffer = new char[value.length()];
      int j=0;
      for(int i=value.length()-1;i>=0;i--,j++)
         buffer[j] = value.charAt(i);
      return(new String(buffer));
   } 

   public static String not(String value)
   {
      // Negates the getBoolean rules: "vero" gives "false", while "no" and null give "true".
      return(Boolean.toString(!TextUtils.getBoolean(value)));
   } 

   public static String toBoolean(String value)
   {
      // Empty input gives "false"; otherwise only "0" after trimming gives "false", so "no" gives
      // "true".
      if (StringUtils.isEmptyString(value))
         return("false");
      return(Boolean.toString(!"0".equalsIgnoreCase(value.trim())));
   }

   /* ADD_AND_TRUNC */
   public static String trunc(String value, int length, boolean addBeforeString, char nullChar)
   {
      // Shorter text is padded by addChars, at the front when addBeforeString is true. Longer text
      // is cut from the same side: ("12345",3,true) gives "345" and with false gives "123".
      if (value == null)
         value = "";
      if (value.length() == length)
         return(value);
      if (value.length() < length)
         return(addChars(value,length,addBeforeString,nullChar));
      // Text of exactly length is returned as is before this point.
      return(addBeforeString ? value.substring(value.length() - length,value.length()) :
                               value.substring(0,length));
   }

   public static boolean contains(String param, char c)
   {
      return(param != null && param.indexOf((int)c) != -1);
   } 

   public static String trim(String param)
   {
      return(param == null ? null : param.trim());
   }

   /**
    * Each output byte comes from a pair of chars read by hexToLong(del,j,2) into the ByteStore
    * array, which is then turned into a string by getByteString.
    */
   public static String fromHex(String del)
   {
      if (isEmpty(del))
         return(del);
      ByteStore bytestore = new ByteStore(del.length()/2);
      byte buffer[] = bytestore.array();
      // The buffer holds del.length()/2 bytes, so with an odd length the last char is never read.
      for(int i=0,j=0;i<buffer.length;i++,j+=2)
         buffer[i] = MathUtils.getByte(MathUtils.getRightInt(hexToLong(del,j,2)));
      return(bytestore.getByteString(bytestore.size()));
   } 

   /**
    * True when no char is upper-case, so null, "" and "123" all give true.
    */
   public static boolean isLowerCase(String param)
   {
      if (param != null)
         for(int i=0;i<param.length();i++)
            if (Character.isUpperCase(param.charAt(i)))
               return(false);
      return(true);
   } 

   public static String substring(String param, int start, int end, String def)
   {
      // Returns def instead of throwing for null or out-of-order or out-of-range bounds.
      return(param == null || start < 0 || end > param.length() || start > end ? def : param.substring(start,end));
   }

   public static String check(String value, int size)
   {
      if (value == null)
         return("");
      // Cuts to at most size chars; null gives "".
      return(value.length() > size ? value.substring(0,size) : value);
   }

	/**
	 * Encodes a license plate as a string of two decimal digits per char.
	 * The plate is upper cased and padded with spaces to half of strLen.
	 * 
	 * @param licensePlate license plate to convert.
	 * @param strLen length of the returned string.
    * @return encoded string of strLen digits, null in error case.
	 */
	public static String cardCodeFromPlate(String licensePlate, int strLen)
	{
		// The codified string is long as the half of the plate.
		int codifiedLen = strLen/2;
		// An odd strLen or a plate longer than half of it gives null. Trace ("AB1",8): the plate
		// is padded to "AB1 ", whose codes 65, 66, 49 and 32 give "65664932".
		if (licensePlate == null || strLen%2 != 0 || licensePlate.length() > codifiedLen)
			return(null);
		// Create a position dependent string from the license plate.
		axs.utilities.strings.StringBuilder posStringBuilder = new axs.utilities.strings.StringBuilder(codifiedLen);
		posStringBuilder.append(licensePlate.toUpperCase(Locale.ENGLISH));
		while(posStringBuilder.length() < codifiedLen)
			posStringBuilder.append(' ');
		// Convert the posDependent string in two char string.
		axs.utilities.strings.StringBuilder codifiedStringBuilder = new axs.utilities.strings.StringBuilder(strLen);
		char sourceChar;
		for(int i=0;i<codifiedLen;i++)
		{
			sourceChar = posStringBuilder.charAt(i);
			// 'c' is code 99, the largest value that fits in two decimal digits, so any higher
			// char gives null; the plate was upper-cased, and an upper-cased letter with an accent
			// can still exceed it.
			if (sourceChar > 'c')
				return(null);
			// Codes below 10 get a leading zero so every char takes exactly two digits: a tab (9)
			// becomes "09".
			if (sourceChar < 10)
				codifiedStringBuilder.append('0');
			codifiedStringBuilder.append((int)sourceChar);
		}
		return(codifiedStringBuilder.toString());
	}

	public static String plateFromCardCode(String cardCode)
		{
		// Reverses cardCodeFromPlate two digits at a time: "65664932" gives "AB1 ", keeping the
		// padding space. An odd length or a pair that will not parse gives null; a null code
		// throws NullPointerException.
		if (cardCode.length()%2 != 0)
			return(null);
		try
		{
			axs.utilities.strings.StringBuilder stringBuilder = new axs.utilities.strings.StringBuilder(cardCode.length()/2);
			for(int i=0;i<cardCode.length();i+=2)
				stringBuilder.append((char)Integer.parseInt(cardCode.substring(i,i+2)));
			return(stringBuilder.toString());
		}
		catch (NumberFormatException nfe)
		{
		}
		return(null);
	}

   public static String firstUpperCase(String input)
   {
      if (input == null)
         return(null);
      axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder(input.length());
      // Splitting on single whitespace chars turns a run of spaces into empty words, which still
      // get a joining space, so "a  b" gives "A  B"; tabs and newlines become spaces.
      String[] word = input.split("\\s");  //Splitting input String with space , in order to get all words of String
      
      for (int i=0, ii=word.length; i<ii; i++)
      {
         if (i > 0)
            sb.append(" ");    //putting space between words
         sb.append(tokenUpperCase(word[i]));
      } 
      return(sb.toString()); 
   }

   private static String tokenUpperCase(String token)
   {
      if (token == null)
         return(null);
      token = token.trim();
      switch(token.length())
      {
         case 0 :
            return("");
         case 1 :
            return(token.toUpperCase());
         default :
            return(token.substring(0,1).toUpperCase()+token.substring(1,token.length()).toLowerCase());
      }
   }

   /**
    * Trims the whole input and lower-cases only its first char: "HELLO" gives "hELLO" and " Hello"
    * gives "hello".
    */
   public static String firstLowerCase(String input)
   {
      if (input == null)
         return(null);
      String token = input.trim();
      switch(token.length())
         {
               case 0 :
                  return("");
               case 1 :
                  return(token.toLowerCase());
                  default :
                     return(token.substring(0,1).toLowerCase()+token.substring(1,token.length()));
            }
      }
   
   /**
    * Build a new string removing all characters with value greater than 127.
    * 
    * @param input original string.
    * @param removeNonPrintables true to remove non printable characters.
    * @return filtered string.
    */
   public static String toAscii127(String input, boolean removeNonPrintables)
   {
      if (input == null || input.length() <= 0)
         return(input);
      StringBuffer sb = new StringBuffer(input.length());
      char ch=' ';
      for(int i=0;i<input.length();i++)
      {
         ch = input.charAt(i);
         // With removeNonPrintables only ' '..'~' is kept; otherwise every code from 0 to 127 is
         // kept, control chars included.
         if (removeNonPrintables)
         {
            if (' ' <= ch && ch <= '~')
               sb.append(ch);
         }
         else
            if ('\0' <= ch && ch <= (char)127) // Up to 127 included the full ascii charset.
               sb.append(ch);
      } // for
      return(sb.toString()); 
   }
   
   /**
    * Sets the default charset programmatically.
    * 
    * @param charsetName new default charset name as "UTF-8" or from the at hand list: <code>Charset.availableCharsets()</code>
    * @return true if success, false otherwise.
    * @throws SecurityException, NoSuchFieldException, IllegalArgumentException, IllegalAccessException
    */
   public static boolean setDefaultCharset(String charsetName) 
      throws SecurityException, NoSuchFieldException, IllegalArgumentException, IllegalAccessException
   {
      // An empty name returns false without touching any property.
      if (isEmpty(charsetName))
        return(false);
      // When SysUtils reports the 1.9 specification version, the property is set and checked
      // against Charset.defaultCharset, and the previous value is restored if they do not match.
      if (SysUtils.isSpecificationVersion("1.9"))
      {
         String defaultCharsetName = System.getProperty("file.encoding");
         System.setProperty("file.encoding",charsetName);
         if (charsetName.equals(Charset.defaultCharset().name()))
            return(true);
         System.setProperty("file.encoding",defaultCharsetName);
         return(false); 
      }
      System.setProperty("file.encoding",charsetName);
      // On other runtimes the private static defaultCharset field of Charset is set to null by
      // reflection, so the cached default no longer holds the old charset; this path returns true
      // without checking the result.
      Field defaultCharsetField = Charset.class.getDeclaredField("defaultCharset");
        defaultCharsetField.setAccessible(true);
        defaultCharsetField.set(null,null);
        return true;
    }
   
   public static String toString(final Collection collection)
   {
      return(toString(collection,null));
   }

   public static String toString(final Collection collection, final ObjectPrinter objectPrinter)
   {
      return(toString(collection,objectPrinter,5));
   }

   /**
    * Writes "size:[" first. A collection of at most 2*loops elements is printed in full:
    * "3:[a,b,c]". Larger ones print a head, a skip marker and a tail. With 20 elements and loops
    * 2, e1 to e3 are printed, ",...16 follow..." marks the 16 skipped, and e20 follows, giving
    * "20:[e1,e2,e3,...16 follow...e20]".
    */
   public static String toString(final Collection collection, final ObjectPrinter objectPrinter, int loops)
   {
      if (collection == null) 
        return(null);
      int size = collection.size();
      if (size <= 0) 
        return("[]");
      axs.utilities.strings.StringBuilder stringBuilder = new axs.utilities.strings.StringBuilder();
      Iterator it;
      int remains;
      stringBuilder.append(size);
      stringBuilder.append(':');
      stringBuilder.append('[');
      it = collection.iterator();
      // remains is set to size-2*loops, and that many elements are skipped after the head.
      if (size > 2*loops)
      {
         remains = size-2*loops;
         add(stringBuilder,it.next(),objectPrinter);
         while (it.hasNext())  
         {
            stringBuilder.append(',');
            if (--loops < 0)
            {
               stringBuilder.append("..." + remains + " follow...");
               break;
            }
            add(stringBuilder,it.next(),objectPrinter);
         }
         while (remains-- > 0)
            it.next(); // Skip objects
         // These remaining elements are appended with no separator between them.
         while (it.hasNext())  
         {
            add(stringBuilder,it.next(),objectPrinter);
         }
      } 
      else 
      {
         add(stringBuilder,it.next(),objectPrinter);
         while (it.hasNext())  
         {
            stringBuilder.append(',');
            add(stringBuilder,it.next(),objectPrinter);
         }
      }
      stringBuilder.append(']');
      return(stringBuilder.toString());
   }

   private static void add(axs.utilities.strings.StringBuilder stringBuilder, Object ll, final ObjectPrinter objectPrinter)
   {
      // Null prints as "null"; otherwise the objectPrinter formats the element when one is given,
      // else the element's own toString.
      if (ll == null)
        stringBuilder.append("null");
      else 
         if (objectPrinter == null)
            stringBuilder.append(ll.toString());
         else
            stringBuilder.append(objectPrinter.toString(ll));
   }

   /**
    * StringTokenizer treats separatorRegEx as a set of delimiter chars, not as a regex. The parts
    * are compared numerically one by one and the first non-zero MathUtils.compareTo result is
    * returned, so "1.10" is above "1.9" with ".". When one string runs out of parts first, the one
    * with more parts is greater: "1.2.1" is above "1.2". A part that is not a number throws
    * NumberFormatException.
    */
   public static int compareToFormattedNumbers(String s1, String s2, String separatorRegEx)
   {
      if (s1 == null)
         return(s2 == null ? 0 : -1);
      else 
         if (s2 == null)
            return(s1 == null ? 0 : 1);
      StringTokenizer st1 = new StringTokenizer(s1,separatorRegEx);
      StringTokenizer st2 = new StringTokenizer(s2,separatorRegEx);
      while(true)
      {
         if (!st1.hasMoreTokens())
            break;
         s1 = st1.nextToken();
         if (!st2.hasMoreTokens())
            return(1);
         s2 = st2.nextToken();
         int result = MathUtils.compareTo(Integer.parseInt(s1),Integer.parseInt(s2));
         if (result != 0)
            return(result);
      }
      return(st2.hasMoreTokens() ? -1 : 0);
   }

   /**
    * Removes the given chars from start or end depending by leftSide flag.
    * 
    * @param param input string to remove some chars.
    * @param chars chars to remove.
    * @param leftSide true to remove from left side false from right side.
    * @return string without the removed chars.
    */
   public static String remove(String param, char[] chars, boolean leftSide)
   {
      // Strips only one side: with ZERO, "00120" gives "120" from the left, "0012" from the right,
      // and "000" gives "". The same object is returned when nothing is stripped.
      if (param == null)
         return(null);
      if (chars == null || chars.length <= 0)
         return(param);
      int start=0;
      int end=param.length();
      while(true)
      {
         if (leftSide)
         {
              if (start >= end || !isChar(chars,param.charAt(start)))
                  break;
          start++;         
         }
         else
         {
             if (start >= end || !isChar(chars,param.charAt(end-1)))
                 break;
             end--;
         }
      }
      return((start > 0 || end < param.length()) ? param.substring(start,end) : param);
   } 

   public static String removeLeftZeros(String param)
   {
      return(remove(param,ZERO,true));
   } 

   public static String removeRightZeros(String param)
   {
      return(remove(param,ZERO,false));
   }

   /**
    * Gets a string.
    * 
    * @param sep first part of the string to get.
    * @param param second part of the string to get.
    * @return param added to sep, if param is null returns an empty string.
    */
   public static String par(String sep, String param)
   {
      // (",","x") gives ",x" and a null param gives "", so optional parts can be chained without
      // null checks.
      return(param == null ? "" : sep+param);
   } 

   /**
    * Gets a string prefixed with a comma.
    * 
    * @param param input string to qualify.
    * @return get the string.
    */
   public static String par(String param)
   {
      return(par(",",param));
   } 

	public static boolean getValue(Boolean value)
	{
		return(value == null ? false : value.booleanValue());
	} 

   public static String toTable(byte[] table)
   {
      axs.utilities.strings.StringBuilder stringBuilder = new axs.utilities.strings.StringBuilder(table.length*8);
      // Prints the initializer.
      stringBuilder.append("   private static final byte table[] = {\n");
      // There is one row per eight bytes plus one, so a length that is a multiple of eight ends
      // with a row that holds only indentation. Each entry is written as (byte)0x plus the hex of
      // the byte and a trailing comma.
      int rows=1+table.length/8;
      int col;
      for(int i=col=0;i<rows;i++)
      {
         stringBuilder.append("      ");
         for(int j=0;j<8 && col<table.length;j++,col++)
         {
            stringBuilder.append("(byte)");
            stringBuilder.append("0x"+hex(table[col])+",");
         }  
         stringBuilder.append("\n");
      }
      stringBuilder.append("   };\n"); // Initializer and variable termination.
      return(stringBuilder.toString());
   }

   public static String check(String param, String def)
   {
      return(param != null && param.length() > 0 ? param : def);
   }

   /**
    * Joins the non-empty strings with c, leaving out the separator when the next string already
    * starts with c: ('|',"a","|b","c") gives "a|b|c".
    */
   public static String append(char c, String... statuses)
   {
      axs.utilities.strings.StringBuilder stringBuilder = new axs.utilities.strings.StringBuilder();
      for(String s : statuses)
         if (!isEmpty(s))
         {
            if (stringBuilder.length() > 0 && s.charAt(0) != c)
               stringBuilder.append(c);
            stringBuilder.append(s);
         }
      return(stringBuilder.toString());
   }
   
   /**
    * An empty encoding still leaves the trailing ';': "text/html;".
    */
   public static String getContentTypeTextHtml(String encoding)
   {
      return("text/html;"+(isEmpty(encoding) ? "" : " charset="+encoding));
   }
   
   public static String replaceFirst(String text, char fromThis, char toThis)
   {
      // Replaces only the first occurrence; the first-index and last-index branches give the same
      // result as the general case, which splices the replacement in.
      if (fromThis == toThis || isEmpty(text))
      {
         return(text);
      }
      else
      {
         int i = text.indexOf(fromThis);
         if (i == -1)
            return(text);
         String repl = Character.toString(toThis);
         if (i == 0)
            return(repl+text.substring(1));
         if (i == text.length()-1)
            return(text.substring(0,i)+repl);
         return(text.substring(0,i)+repl+text.substring(i+1));
      }
   }

   /**
    * Returns the asterisk string (*) with the given character number.
    * 
    * @param text can be null.
    * @return the string with "text.length()" asterisks. 
    */
   public static String toAsterisk(String text)
   {
      // "abc" gives "***"; null stays null.
      return(text != null ? getChars('*',text.length()) : null);
   }
   
   /** Appends '_' + locale value to the end of given string.
    * 
    * @param text input text.
    * @param locale "_" plus this locale value is added to the end of text.
    * @return localized string.
    */
   public static String localize(String text, Locale locale)
   {
      // Appends '_' and Locale.toString: ("msg", Locale.US) gives "msg_en_US". A locale with empty
      // text, such as the root locale, leaves the text unchanged.
      if (text == null)
         return(null);
      if (locale == null)
         return(text);
      String localStr = locale.toString();
      if (localStr.isEmpty())
         return(text);
      return(text+'_'+localStr);
   }

   /**
    * Lists the locale from most to least specific, dropping first the variant, then the country,
    * and ends with null for the unsuffixed base. en_US_POSIX gives [en_US_POSIX, en_US, en, null].
    * A null or empty locale gives [null].
    */
   public static Locale[] getLocaleHierarchy(Locale locale)
   {
      List<Locale> locales = new ArrayList<Locale>(4);
      while (locale != null)
      {
         boolean l = !locale.getLanguage().isEmpty();
         boolean c = !locale.getCountry().isEmpty();
         boolean v = !locale.getVariant().isEmpty();
         if (!l && !c && !v)
            break;
         locales.add(locale);
         // A locale with a variant but no language or country is added once and then ends the
         // walk, because the variant test needs a language or country to drop back to.
         if (v && (l || c))
            locale = new Locale(locale.getLanguage(), locale.getCountry());
         else
            if (l && c)
               locale = new Locale(locale.getLanguage());
            else
               locale = null;
      }

      // The trailing null stands for the plain name without a suffix; LocaleStripper skips it.
      locales.add(null); // Final locale
      return locales.toArray(new Locale[locales.size()]);
   }
   
   /**
    * Holds one regex that matches any locale suffix, derived from the given locales and their
    * parents, at the end of a string. The HashSet removes duplicates shared by several locales.
    */
   public static class LocaleStripper
   {
      private final Pattern localizedPattern;

      public LocaleStripper(Locale[] locales)
      {
         final Set<String> localeSet = new HashSet<String>();
         for (Locale locale : locales)
         {
            for (Locale current : getLocaleHierarchy(locale))
            {
               if (current == null)
                  continue;
               // localize("",current) yields just the suffix, such as "_en_US", and Pattern.quote
               // makes any regex meta chars literal.
               localeSet.add(Pattern.quote(localize("",current)));
            }
         }
         StringBuilder sb = new StringBuilder();
         sb.append("(");
         // Produces an alternation such as "(_en_US|_en)$". With an empty locales array it is
         // "()$", which matches an empty suffix, so unlocalize returns its input unchanged.
         Joiner.on('|').appendTo(sb,localeSet);
         sb.append(")$");
         localizedPattern = Pattern.compile(sb.toString());
      }

      public String unlocalize(String input)
      {
         if (input == null)
            return(null);
         final Matcher m = localizedPattern.matcher(input);
         // find() reports the match that starts leftmost, so the longest suffix that ends the
         // string is removed whatever order the set gave: "msg_en_US" gives "msg", and input with
         // no suffix is returned unchanged.
         return(m.find() ? input.substring(0,input.length()-m.group(1).length()) : input);
      }

   }
   
   /**
    * Reads "-className:", "-superToString:" and "-removeObjectMethods:" from the arguments,
    * creates an instance through ClassUtils.newInstance and prints the toString source that
    * getToString generates for it.
    */
   public static void main(String[] args) throws ClassNotFoundException, IllegalAccessException, InstantiationException
   {
      final String className = getString(args,"-className:","axs.util.TcpLinkSettings");
      final boolean ownSuperToString = getBoolean(args,"-superToString:",false);
      final boolean removeObjectMethods = getBoolean(args,"-removeObjectMethods:",true);
      Object newInstance = ClassUtils.newInstance(className);
       System.out.println(getToString(newInstance,ownSuperToString,removeObjectMethods));
   }

}
