package axs.util;

public class GenericFile extends ExternalizableDbType {
	static final long serialVersionUID               = -1840067400113084140L;

	private String name="";
	private byte[] file=new byte[0];
	// dimensione minima del record serializzato; i byte liberi vengono saltati
	private final int fixedSize;

	public GenericFile() {
		this(-1);
	}

	public GenericFile(int fixedSize) {
		this.fixedSize=fixedSize;
	}

	@Override
	public int getSize() {
		// A fixed size acts as a minimum: content larger than fixedSize still serializes in full,
		// and -1 means no padding.
		return Math.max(innerSize(), fixedSize);
	}

	@Override
	public byte getUID() {
		return 36;
	}

	private int innerSize() {
		return innerSize(getName().length(),getFile().length);
	}

	private int innerSize(int nameLength,int fileSize) {
		// Two 4-byte length ints plus 2 bytes per name char plus the file bytes, e.g. name "ab"
		// and 10 file bytes give 8 + 4 + 10 = 22.
		return 2*(Integer.SIZE/8)+nameLength*2+fileSize;
	}

  private static int checkLength(ByteStore in, int length) {
    // A length is rejected when negative or larger than the whole buffer, before any array is
    // allocated from it.
    if (length<0 || length>in.array().length) {
      throw new IllegalArgumentException("Invalid GenericFile length: "+length);
    }
    return length;
  }

  /**
   * Padding is computed from the current content, so it must run after name and file are set in
   * set(), or the skip is wrong.
   */
  private void jumpFreeBytes(ByteStore buffer) {
    int free=fixedSize-innerSize();
    if (free>0) {
      buffer.move(free);
    }
  }

	@Override
	public void copyTo(ByteStore out) {
		//Scrivo il nome del file
		out.putInt(getName().length());
		// The name is written with its char count, matching the getString read in set().
		out.putString(getName(),getName().length());
    //Scrivo il file
    out.putInt(getFile().length);
    out.write(getFile());
    // salto tutti i byte che mancano per raggiungere la dimensione fissa
    jumpFreeBytes(out);
	}

	@Override
	public void set(ByteStore in) {
		//Leggo il nome
		setName(in.getString(checkLength(in,in.getInt())));
		//Leggo la dimensione del file
		setFile(new byte[checkLength(in,in.getInt())]);
		//Leggo il file
		in.read(getFile());
    //salto i free bytes
    jumpFreeBytes(in);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		// Null is ignored, so name and file are never null and the size computation cannot fail.
		if (name!=null) {
			this.name=name;
		}
	}

	public byte[] getFile() {
		return file;
	}

	public void setFile(byte[] file) {
		if (file!=null) {
			this.file=file;
		}
	}

	@Override
	public String toString() {
		return super.toString()+"[name="+getName()+",size="+getFile().length+"]";
	}

}
