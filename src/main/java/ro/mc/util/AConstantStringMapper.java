/*
 * The table from getData is loaded on first use. Each name fills consecutive ints, with a start
 * bit on its first int and a continue bit on every int but its last. getId encodes the query into
 * a reused scratch array and scans the table for an equal run; getName walks start bits to the nth
 * name and decodes it. register adds nothing and only looks names up.
 */
package ro.mc.util;

/**
 * Maps names to ids using a packed encoding of 6 bits per character,
 * five characters per int.
 */
public abstract class AConstantStringMapper implements IStringMapper{
	/**
	 * Added to every returned id; setStartId ignores negative values.
	 */
	protected int startId;
	protected boolean initialized;
	protected int[] mapCodes;
	
	public final static int UNIT_LEN = 6;
	public final static int UNIT_MASK = 63;
	public final static int PRIMITIVE_LEN = 32;
	public final static int ENCODE_POSITIONS_NR = 5;
	
	/**
	 * Scratch space reused by every getId call, which is why getId is synchronized; it is replaced
	 * by a larger array when a name needs more than 20 ints.
	 */
	private int[] encode_array = new int[20];
	private int encode_length;
		
	public final void setStartId(int start){
	  if (start>=0) startId=start;
	}
    
	public final int getStartId(){
	    return startId;
	}

	public final int register(char[] nameBuf, int off, int len){
		return getId(nameBuf,off,len);
	}

	/**
	 * Unlike getId(String), this skips filter, so a name starting with a digit is still looked up;
	 * a null name throws NullPointerException.
	 */
	public final int register(String name){
		return register(name.toCharArray(),0,name.length());
	}

	/**
	 * Ids count names in table order starting from startId. A name matches when
	 * its ints equal the table's up to the int with no continue bit, so a name that is only a
	 * prefix of a table entry does not match.
	 */
	public final synchronized int getId(char[] nameBuf, int off, int len){	
		if(!this.initialized) {
		  this.init();
		}
		
		if(nameBuf == null || nameBuf.length == 0){
			return -1;
		}
		
		encode(nameBuf,off,len);
		int id = 0;
		// Only ints with the start bit advance id, so ids count names, not ints.
		for(int i = 0; i < mapCodes.length; i++) {
	      if (codeStarts(mapCodes[i])) {
			for(int j = 0; j < encode_length; j++) {
				if(encode_array[j]!= mapCodes[i+j]) {
					break;
				}
				// An equal int without the continue bit means the whole query matched.
				if(!codeContinues(encode_array[j])) {
					return id + startId;
				}
			}
			id++;
		}    
      }
      return -1;
	}

	public final int getId(String name) {
		if (name == null) {
			return -1;
		}
		char[] lower_cased_array = name.toCharArray();
		// Names not starting with an ASCII letter, such as "1px", give -1.
		if(!filter(lower_cased_array)) {
			return -1;
		}
		return getId (lower_cased_array, 0, name.length ());
	}

public String getIndexName(int index1){
	
	if(!this.initialized)this.init();
	
	// Unlike getName, index1 is a raw int position in mapCodes; decode returns "" when that int is
	// not the start of a name.
	index1-=startId;
	if ((index1>=0) && (index1<mapCodes.length)) {
	    return decode(index1);
	}
	else return null;
}

	public String getName(int id){
	if(!this.initialized)this.init();
		id-=startId;
		if((id >=0) && (id < mapCodes.length)){
			
			int toId = id;
			
		// Counts start ints until the id-th name is reached; returns null if the table holds fewer
		// names.
		for(int i = 0; i < mapCodes.length; i++){
			if(codeStarts(mapCodes[i])) {			
				if(toId > 0){
					toId--;
					
				}
				else return decode(i);		
			}
		}
		}
		return null;
	}

	public final void clear(){
	 
	}
	
	public abstract int[] getData();
    public abstract int getLength();
    
    private final void init() {
    	this.mapCodes = this.getData();
    	this.initialized = true;
    }

    private void encode(char[] c_array, int off, int len) {
	    int len_= len;  
	    // Ceiling of len/5, e.g. 7 characters need 2 ints.
	    encode_length = len_ / 5 + ( len_ % 5 == 0 ? 0 : 1);

	    if(encode_array.length < encode_length) {
	    	encode_array = new int[encode_length];
	    }

		char c;
	    int val = 0;
		int index = 0;
	    int pos = 0;

		encode_array[index] = 0; //initial empty fullword
		
		for(int i = 0; i< len_; i++) {
			if(pos == ENCODE_POSITIONS_NR) {
				pos = 0;
				encode_array[index] = setContinue(encode_array[index]);
				index++;
				encode_array[index] = 0;//fresh start
			}
			c = c_array[i+off];
	
			// Letters map case-insensitively to 1–26, digits to 27–36, '-' to 37 and space to 38;
			// any other character repeats the previous code, or 0 at the start. Example: "Head"
			// packs to 8 | 5<<6 | 1<<12 | 4<<18 = 1053000, and five 6-bit slots use 30 bits,
			// leaving bits 30 and 31 for flags.
			if('a' <= c && 'z' >= c)			val = (c - 'a') + 1;
			else if('A' <= c && 'Z' >= c)		val = (c - 'A') + 1;
			else if('0' <= c && '9' >= c)		val = (c - '0') + 1 + 26;
			else if(c == '-')					val = 37;
			else if(c == ' ')					val = 38;

			encode_array[index] |= ((val & UNIT_MASK) << (UNIT_LEN * pos));//add val to int of word
			pos++;
		}
		// Only the first int gets the start bit.
		encode_array[0] = setStart(encode_array[0]);
	}
	
 	private final String decode(int index){
	  
		int encoded_value;
		boolean continued;

		AStringBuffer buf=new AStringBuffer(18);
    
		if(!codeStarts(mapCodes[index])) return "";
        
		int pos = 0;
		int ind = index;
        	    
		do{
			encoded_value = mapCodes[ind];
			continued = codeContinues(encoded_value);        
	        
			int i;
			// Reads up to five slots per int, stopping at a zero slot, and follows continue bits;
			// letters come back lower-case, so "Head" decodes as "head", and unknown codes as '?'.
			while( pos < ENCODE_POSITIONS_NR && (i = encoded_value & UNIT_MASK) != 0)
			{
				char c = '?';
				if(i < 27 && i >= 1) c = (char)('a' + (char) (i-1));
				else
				if(i < 37 && i >= 27) c = (char)('0' + (i - 27));
				else
				if(i == 37) c = '-';
				else
				if(i == 38) c = ' ';
				buf.append(c);
				
				encoded_value >>>= UNIT_LEN;
				pos++;
			}
			pos = 0;      		
			ind++;
		} while(continued);
		return buf.toString();
	}

	private final static boolean codeContinues(int val){
		// Bit 31 marks an int that another int of the same name follows; bit 30 marks the first
		// int of a name.
		return (val & 0x80000000) != 0; //highest bit
	}

	private final static int setContinue(int val){
		return val | 0x80000000;
	}

	private final static boolean codeStarts(int val){
		return (val & 0x40000000) != 0; //second highest bit
	}
	
	private final static int setStart(int val){
		return val | 0x40000000;
	}
	
    private final static boolean filter(char[] name){
		if(name != null && name.length != 0) 
			return (name[0] >= 'a' && name[0] <='z') || (name[0] >= 'A' && name[0] <='Z');
		return false;
    }

	
}
