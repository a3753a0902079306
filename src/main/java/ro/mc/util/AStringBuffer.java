package ro.mc.util;

import java.io.Serializable;

/**
	* A mutable sequence of characters.
  * <p>
	* A string buffer is like a <code>String</code>, but can be modified. At any
	* point in time it contains some particular sequence of characters, but
	* the length and content of the sequence can be changed through certain
	* method calls.
  *
	*/


public final class AStringBuffer implements Serializable {


  /**
  * The value is used for character storage.
  *
  */

  public char[] value;


  /**
  * The count is the number of characters used.
  *
  */

  public int count;


  /**
  * The offset is the first index of the storage
  * that is used.
  *
  */

  public int offset; // no usage for now


	/**
	* Constructs a string buffer with no characters in it and an
	* initial capacity of 16 characters.
	*
	*/

  public AStringBuffer() {
  	// Default capacity is 16 characters.
  	this(16);
  }


	/**
	* Constructs a string buffer with no characters in it and an
	* initial capacity specified by the <code>length</code> argument.
	*
	* @param      length   the initial capacity.
	* @exception NegativeArraySizeException if the <code>length</code>
	*                 argument is less than <code>0</code>.
	*/

  public AStringBuffer(int length) {
  	value = new char[length];
  }


	/**
	* Constructs a string buffer so that it represents the same
	* sequence of characters as the string argument; in other
	* words, the initial contents of the string buffer is a copy
	* of the contents of the string argument. The initial capacity
	* of the string buffer is <code>16</code> plus the length of the
	* string argument.
	*
	* @param   str   the initial contents of the buffer.
	*/

  public AStringBuffer(String str) {
  	this(str.length() + 16);
  	append(str);
  }


	/**
	* Constructs a string buffer
  *
	*/

  public AStringBuffer(int index, int count, char[] val) {

    // Copies count characters starting at index into a fresh array of exactly that size.
    value = new char[count];
 		this.count = count;
 		System.arraycopy(val, index, value, 0, count);
 	}


	/**
	* Constructs a string buffer
  *
	*/


  public AStringBuffer(char[] val, int index, int count) {

    value = new char[count];
 		this.count = count;
 		System.arraycopy(val, index, value, 0, count);
 	}

	public AStringBuffer reuse(char[] val, int index, int count) {
		
    // Overwrites the content with the given range, growing only when it does not fit.
    if (count>this.value.length) {
    	System.out.println("expandCapacity reuse");
    	this.expandCapacity(count);
   	}
 		this.count = count;
 		System.arraycopy(val, index, value, 0, count);
    return this;
 	}

	/**
	* Returns the length (character count) of this string buffer.
  *
	* @return  the length of the sequence of characters currently
	 *          represented by this object.
	 */

  public final int length() {
    return count;
  }


	/**
	* Returns the current capacity. The capacity is the amount of storage
	* available for newly inserted characters; beyond which an allocation
	* will occur.
  *
	* @return  the current capacity of this string buffer.
	*/

  public final int capacity() {
    return value.length;
  }


	/**
	* Ensures that the capacity of the buffer is at least equal to the
	* specified minimum.
	* If the current capacity of this string buffer is less than the
	* argument, then a new internal array is allocated with greater
	* capacity. The new capacity is the larger of:
  * <p>
	* <ul>
	* <li>The <code>minimumCapacity</code> argument.
	* <li>Twice the old capacity, plus <code>2</code>.
	* </ul>
  *
	* @param   minimumCapacity   the minimum desired capacity.
	*/

  public final void ensureCapacity(int minimumCapacity) {
    if (minimumCapacity>value.length) {
    	expandCapacity(minimumCapacity);
   	}
  }


	/**
	* Expands the internal storage to accommodate at least the number
	* of characters passed in the <code>minimumCapacity</code> param.
  *
	* @param  minimumCapacity The minimum size to be accommodated.
  *
	*/


  private final void expandCapacity(int minimumCapacity) {

    // Doubles with a margin: capacity 16 grows to 34, or to minimumCapacity when that is larger.
    int newCapacity = (value.length + 1) << 1;

 		if (minimumCapacity>newCapacity) {
 			newCapacity=minimumCapacity;
 		}

 		char[] newValue = new char[newCapacity];

 		// Only the count used characters are kept.
 		System.arraycopy(value, 0, newValue, 0, count);
 		value = newValue;
 	}


	/**
	* Sets the length of the <code>StringBuffer</code>. If the newLength argument
	* is less than the current length, the length is changed to the specified
	* length. Otherwise, null characters '\0' are added at the end of the buffer
	* so that the length of the buffer is the newLength argument.
	*
	* @param newLength - the new length of the buffer.
	* @exception StringIndexOutOfBoundsException if the length is not valid.
	*/

  public final void setLength(int newLength) {
 		if (newLength<0) {
 			throw new StringIndexOutOfBoundsException(newLength);
 		}
 		if (newLength>value.length) {
 			expandCapacity(newLength);
 		}
 		for (int i = count; i < newLength; i++) {
 			value[i] = '\0';
 		}
 		count = newLength;
 	}


	/**
	* Returns the character at the specified index. An index ranges
	* from <code>0</code> to <code>length() - 1</code>.
	*
	* @param index  the index of the desired character.
	* @return  the character at the specified index of this string buffer.
	* @exception  StringIndexOutOfBoundsException  if the index is
	*             out of range.
	* @see         java.lang.StringBuffer#length()
	*/

  public final char charAt(int index) {
 		if ((index<0) || (index >= count)){
 			throw new StringIndexOutOfBoundsException(index);
 		}

 		return value[index];
 	}


	/**
	* Characters are copied from this string buffer into the
	* destination character array <code>dst</code>. The first character to
	* be copied is at index <code>srcBegin</code>; the last character to
	* be copied is at index <code>srcEnd-1</code> (thus the total number of
	* characters to be copied is <code>srcEnd-srcBegin</code>). The
	* characters are copied into the subarray of <code>dst</code> starting
	* at index <code>dstBegin</code> and ending at index:
  *<p>
	* <pre>dstbegin + (srcEnd-srcBegin) - 1</pre>
  *
	* @param      srcBegin     start copying at this offset.
	* @param      srcEnd       stop copying at this offset.
	* @param      dst          the array to copy the data into.
	* @param      dstBegin     offset into <code>dst</code>.
	* @exception  IndexOutOfBoundsException if <code>srcBegin</code> and/or <code>srcEnd</code>
	*             is invalid; or <code>dstBegin</code> and <code>(srcEnd-srcBegin)</code>
	*             is outside the limits of <code>dst</code>.
	* @see        java.lang.String#getChars(int, int, char[], int)
	*/

  public final void getChars(int srcBegin, int srcEnd, char[] dst, int dstBegin) {
 		// An empty buffer rejects every srcBegin, even when srcBegin equals srcEnd.
 		if ((srcBegin<0) || (srcBegin >= count)) {
 			throw new StringIndexOutOfBoundsException(srcBegin);
 		}

 		if ((srcEnd<0) || (srcEnd>count)) {
 			throw new StringIndexOutOfBoundsException(srcEnd);
 		}

 		if (srcBegin<srcEnd){
 			System.arraycopy(value, srcBegin, dst, dstBegin, srcEnd-srcBegin);
 		}
 	}

  public final void reset() {
  	this.count = 0;
  }

  public final char[] getChars() {
  	char[] ch = new char[this.count];
  	System.arraycopy(value, 0, ch, 0, this.count);
  	return ch;
  }

  /**
   * Gives the backing array itself; valid characters are 0..count-1, and it is replaced whenever
   * capacity grows.
   */
  public final char[] getLiveChars() {
  	return this.value;
  }
  


	/**
	* The character at the specified index of this string buffer is set
	* to <code>ch</code>. The string buffer is altered to represent a new
	* sequence of characters that is identical to the old sequence, except
	* that it contains the character <code>ch</code> at position <code>index</code>.
  * <p>
	* The <i>index</i> argument must be greater than or equal to
	* <code>0</code>, and less than the current length of this
	* string buffer.
  *
	* @param      index   the index of the character to modify.
	* @param      ch      the new character.
	* @exception  StringIndexOutOfBoundsException  if the index is
	*             out of range.
	*/

  public final void setCharAt(int index, char ch) {
  	if ((index<0) || (index >= count)) {
  		throw new StringIndexOutOfBoundsException(index);
  	}
  	value[index]=ch;
  }


	/**
	* Appends the string to this string buffer.
  * <p>
	* The characters of the <code>String</code> argument are appended, in
	* order, to the contents of this string buffer, increasing the
	* length of this string buffer by the length of the argument.
  * <p>
	* If <code>str</code> is <code>null</code>, then the four characters
	* <code>"null"</code> are appended to this string buffer.
  * <p>
	* Let <i>n</i> be the length of this character sequence just prior to
	* execution of the <code>append</code> method. Then the character at index
	* <i>k</i> in the new character sequence is equal to the character at
	* index <i>k</i> in the old character sequence, if <i>k</i> is less than
	* <i>n</i>; otherwise, it is equal to the character at index <i>k-n</i>
	* in the argument <code>str</code>.
	*
	* @param   str   a string.
	*/

  public final void append(String str) {
  	if (str==null) {
  		str="null";
  	}
  	int len = str.length();
  	int newcount = count + len;
  	if (newcount>value.length) {
  		expandCapacity (newcount);
  	}
  	str.getChars(0, len, value, count);
  	count=newcount;
  }

  public final void append(char[] str) {
  	int len = str.length;
  	int newcount = count + len;
  	if (newcount>value.length) {
  		expandCapacity (newcount);
  	}
		System.arraycopy(str,0, value, count,len);
		count=newcount;
  	}


  /**
  * Appends the contents of the string buffer to this string buffer.
  *
  */

  public final void append(AStringBuffer buf) {
  	append(buf.getChars());
  }


  /**
  * Appends the array of chars to this string buffer.
  *
  */

  public final void append(char[] str, int offset, int len) {
  	int newcount = count + len;
  	if (newcount>value.length) {
  		expandCapacity (newcount);
  	}
		System.arraycopy(str, offset, value, count,len);
		count=newcount;
  }


 	/**
 	* Appends the array of chars to this string buffer
  * without expanding the string's capacity. It is
  * the caller's responsibility to ensure there is
  * enought space in the array.
  *
 	*/


	public final void appendO(char[] str, int offset, int len) {
  	// No capacity check: overflow raises ArrayIndexOutOfBoundsException and leaves count
  	// unchanged.
  	System.arraycopy(str, offset, value, count, len);
  	count+=len;
  }


	/**
	* Appends the char to this string buffer.
  * <p>
	* The argument is appended to the contents of this string buffer.
	* the length of this string buffer increases by <code>1</code>.
  *
	* @param   c   a char.
	*/

  public final void append(char c) {
  	int newcount = count + 1;
  	if (newcount>value.length) {
  		expandCapacity(newcount);
  	}
  	value[count++] = c;
  }


	/**
	* Appends the char to this string buffer
  * without expanding the string's capacity. It is
  * the caller's responsibility to ensure there is
  * enought space in the array.
  *
	*/

  public final void appendO(char c) {
  	// No capacity check: writing past capacity throws.
  	value[count++] = c;
  }


	/**
	* Converts to a string representing the data in this string buffer.
	* A new <code>String</code> object is allocated and initialized to
	* contain the character sequence currently represented by this
	* string buffer. This <code>String</code> is then returned. Subsequent
	* changes to the string buffer do not affect the contents of the
	* <code>String</code>.
  *
	* return  a string representation of the string buffer.
	*/

  public final String toString() {
  	return new String(value, 0, count);
  }


	/**
	* Compares the contents of this string buffer with the content of the
	* specified <code>Object</code>.
  * It can compare the content of an
	* <code>AStringBuffer</code> or of a <code>String</code>.
	*
	* @param   anObject   the object to compare this
	*                     <code>StringBuffer</code> against.
	* @return  <code>true</code> if the content of the <code>StringBuffer</code>
	*          is the same as the content of the specified object;
	*          <code>false</code> otherwise.
	* @see     java.lang.StringBuffer#toString()
	* @see     java.lang.String#equals(java.lang.Object)
	*/

  public boolean equals(Object anObject) {

    int remaining = 0;
    char[] thisChars;
    char[] otherChars;
    int thisOffset;
    int otherOffset;

    // Quick test

    if (this==anObject) return true;

    // Test for same type
    if (anObject instanceof AStringBuffer) {
      AStringBuffer anotherString=(AStringBuffer)anObject;

      // Lengths must be equal

			remaining = this.count;
      if (remaining != anotherString.length()) {
        return false;
      }

      // Check char by char
      thisChars = this.value;
      otherChars = anotherString.value;
      thisOffset = this.offset;
      otherOffset = anotherString.offset;

			// Stops when remaining reaches zero before reading another character, so equal lengths
			// of 0 give true.
			do {
        if (remaining-- == 0) {
          return true;
        }
      } while (thisChars[thisOffset++] == otherChars[otherOffset++]);

      return false;
    }

    // Test for same type
    if (anObject instanceof String) {
      String realString=(String)anObject;

      // Lengths must be equal
			remaining = this.count;
      if (remaining != realString.length()) {
        return false;
      }

      // Check char by char
      thisChars = this.value;
      thisOffset = this.offset;
      otherOffset = 0;

			do {
        if (remaining-- == 0) {
          return true;
        }
      } while (thisChars[thisOffset++] == realString.charAt(otherOffset++));

      return false;
    }

    return false;
  }


  /**
  * Returns a hash code computed from the content, the same way
  * <code>String</code> does, so that it agrees with <code>equals</code>.
  *
  */

  public int hashCode() {
    int h = 0;
    for (int i = 0; i < count; i++) {
      h = 31 * h + value[offset + i];
    }
    return h;
  }


  public int lastIndexOf(String str) {
		return lastIndexOf(str, count);
	}


	public int lastIndexOf(String str, int fromIndex) {
		// Last start position at which str still fits. A negative value means str is longer than
		// the content.
		int rightIndex = count - str.length ();

    // Only fromIndex is checked here; a negative rightIndex is not caught.
    if (fromIndex<0) return -1;

		if (fromIndex>rightIndex) {
      fromIndex=rightIndex;
    }

		// Empty string always matches.
		if (str.length() == 0) {
			return fromIndex;
		}

		int strLastIndex = str.length()-1;
		char strLastChar = str.charAt(strLastIndex);
		char[] chars = this.value;
		// Lowest index where the last character of str can sit.
		int min = this.offset+str.length()-1;
		int i = min+fromIndex;
    int j,k;
    int start;

    startSearchForLastChar:

    while (true) {
			// Scans left for str's last character, then compares the rest of str backwards from
			// there.
			while (i >= min && chars[i] != strLastChar) {
				i--;
      }

			if (i<min) {// Could not find the last character.
        return -1;
      }

      j=i-1;
      start=j-(str.length()-1);
      k=strLastIndex-1;

			do {

				if (j<=start) {
          // All characters before the last one matched, so start+1 is where the match begins.
          return start-this.offset+1;
        }

        if (chars[j--] != str.charAt(k--)) {
					i--;
					continue startSearchForLastChar;
				}
			} while (true);

		}

	}


	/**
	* Tests if this string starts with the specified prefix beginning
	* a specified index.
	 *
	 * @param   prefix   the prefix.
	 * @param   toffset  where to begin looking in the string.
	 * @return  <code>true</code> if the character sequence represented by the
	 *          argument is a prefix of the substring of this object starting
	 *          at index <code>toffset</code>; <code>false</code> otherwise.
	 *          The result is <code>false</code> if <code>toffset</code> is
	 *          negative or greater than the length of this
	 *          <code>String</code> object.
	 */


	public boolean startsWith (String prefix, int toffset) {
		char ta[] = value;
    int to = offset + toffset;
    int po = 0;
    int  pc = offset + count;
    int pco=prefix.length();

    // Prefixes longer than what is left after toffset give false.
    if ((toffset<0) || (toffset>count-pco)) {
			return false;
    }

		while (--pco >= 0) {
    	if (ta[to++] != prefix.charAt(po++)) {
    		return false;
    	}
    }

		return true;
	}


	/**
	* Returns a new <code>AStringBuffer</code> String that is a substring of this
	* string buffer. The substring begins at the specified <code>beginIndex</code>
	* and extends to the character at index <code>endIndex - 1</code>.
	* Thus the length of the substring is <code>endIndex-beginIndex</code>.
  *
	* @param      beginIndex   the beginning index, inclusive.
	* @param      endIndex     the ending index, exclusive.
	* @return     the new string.
	* @exception  StringIndexOutOfBoundsException if the
	*              <code>beginIndex</code> is negative, or
	*              <code>endIndex</code> is larger than the length of
	*              this <code>String</code> object, or
	*              <code>beginIndex</code> is larger than
	*              <code>endIndex</code>.
	*/

	public AStringBuffer substring(int beginIndex, int endIndex) {
		if (beginIndex<0) {
			throw new StringIndexOutOfBoundsException(beginIndex);
		}
		if (endIndex > this.count) {
			throw new StringIndexOutOfBoundsException(endIndex);
		}
		if (beginIndex > endIndex) {
			throw new StringIndexOutOfBoundsException(endIndex - beginIndex);
		}
		// The full range returns this buffer itself, not a copy, so changes to the result show up
		// in the original.
		return ((beginIndex==0) && (endIndex==this.count)) ? this :
			new AStringBuffer(beginIndex, endIndex-beginIndex, this.value);
	}

  /**
  * Returns a string which is a substring of this
  *
  */

  public String subString(int beginIndex, int endIndex) {
		if (beginIndex<0) {
			throw new StringIndexOutOfBoundsException(beginIndex);
		}
		if (endIndex > this.count) {
			throw new StringIndexOutOfBoundsException(endIndex);
		}
		if (beginIndex > endIndex) {
			throw new StringIndexOutOfBoundsException(endIndex - beginIndex);
		}
		return new String(this.value,beginIndex,endIndex-beginIndex);
	}

  /**
  * Removes the white spaces from the beginning of the string
  * and from the end of the string.
  *
  */

  public AStringBuffer trim(){
  	int start=0,end=this.count;
  	int off=this.offset;

  	char[] chars=this.value;

  	// Every character at or below ' ' counts as space, including control characters.
  	while ((start<end) && (chars[off+start]<=' ')){
  		start++;
  	}

  	while ((start<end) && (chars[off+end-1]<=' ')){
  		end--;
  	}

  	return (start>0 || end<this.count) ? this.substring(start,end) : this;
  }

}
