/*
 * Gives value types one serialized byte image, built with getSize() and copyTo, and derives
 * externalization, ordering, equality, hashing and cloning from it. readExternal reads exactly
 * getSize() bytes, so the size must be known before any content is loaded. Two values are equal
 * only when they share a class and have identical bytes.
 */
package axs.util;

import axs.util.classloader.ClassUtils;
import axs.util.collection.hashcode.builder.HashCodeBuilder;

public abstract class ExternalizableDbType implements ExtDbType, java.io.Externalizable,Comparable,Cloneable
{
	static final long serialVersionUID=7895856123367280138L;
	public abstract int getSize();
	public ByteStore getByteStore()
	{
		ByteStore bs=new ByteStore(this.getSize());
		this.copyTo(bs);
		bs.rewind();
		return bs;
	}
	@Override
    public void readExternal(java.io.ObjectInput src) throws java.io.IOException, ClassNotFoundException
	{
		ByteStore bs=new ByteStore(this.getSize());
		src.readFully(bs.array(),0,this.getSize());
		this.set(bs);
	}
	@Override
    public void writeExternal(java.io.ObjectOutput dest) throws java.io.IOException
	{
		dest.write(this.getByteStore().array());
	}
	@Override
    public int compareTo(Object obj)
	{
		if(this==obj) return 0;
		if(obj==null) return 1;
		// An object of another class throws here, and equals turns that into false.
		if(this.getClass()!=obj.getClass()) throw new ClassCastException(obj.getClass().getName());
		ExternalizableDbType e=(ExternalizableDbType)obj;
		return this.getByteStore().compareTo(e.getByteStore());
	}
	@Override
    public boolean equals(Object obj)
	{
		try
		{
			return this.compareTo(obj)==0;
		}
		catch(ClassCastException e)
		{
			return false;
		}
	}
	@Override
    public int hashCode()
	{
		return new HashCodeBuilder((this.getUID()*2)+1,631).append(this.getByteStore().array()).toHashCode();
	}
	@Override
    public Object clone()
	{
		try
		{
			// Any failure to create or load the copy is rethrown wrapped in a RuntimeException.
			ExternalizableDbType obj=(ExternalizableDbType)ClassUtils.newInstance(this.getClass().getName());
			obj.set(getByteStore());
			return obj;
		}
		catch(Throwable e)
		{
			throw new RuntimeException(e);
		}
	}
	@Override
    public String toString()
	{return TextUtils.getName(this);}
}
