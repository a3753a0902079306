/*
 * Identifies a command method by the bean type it belongs to, its name and its parameter classes,
 * and acts as an immutable value for equality and hashing. The hash is computed once in the
 * constructor from the same three fields that equals compares.
 */
package axs.wsm.beans;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.lang.reflect.Method;
import java.util.List;

public final class CommandMethod
{
	private final short type;
	private final String name;
	private final ImmutableList<Class<?>> params;
	private final int hash;
	
	public CommandMethod(short type, Method method)
	{
		this(type, method.getName(), method.getParameterTypes());
	}
	
	public CommandMethod(short type, String name, Class<?> ... params)
	{
		this.type = type;
		this.name = Preconditions.checkNotNull(name);
		// A null parameter array counts as no parameters, so such a method equals one declared
		// with none.
		if(params != null)
		{
			this.params = ImmutableList.copyOf(params);
		}
		else
		{
			this.params = ImmutableList.of();
		}
		
		// Works out to 31*(31*(31 + name.hashCode()) + params.hashCode()) + type.
		int hash = 1;
		hash = 31 * hash + ((this.name == null) ? 0 : this.name.hashCode());
		hash = 31 * hash + this.params.hashCode();
		hash = 31 * hash + this.type;
		this.hash = hash;
	}
	
	public boolean isParameterless()
	{
		return params.isEmpty();
	}
	
	public ImmutableList<Class<?>> getParameters()
	{
		return params;
	}
	
	public Class<?>[] getParameterArray()
	{
		return params.toArray(new Class<?>[params.size()]);
	}
	
	public short getType()
	{
		return type;
	}
	
	public String getName()
	{
		return name;
	}
	
	@Override
	public int hashCode()
	{
		return hash;
	}
	
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		if (getClass() != obj.getClass())
		{
			return false;
		}
		CommandMethod other = (CommandMethod)obj;
		if (!name.equals(other.name))
		{
			return false;
		}
		if (!params.equals(other.params))
		{
			return false;
		}
		if (type != other.type)
		{
			return false;
		}
		return true;
	}
	
	private List<String> getParamNames()
	{
		// Lists.transform gives a lazy view, so each name is read from params as the list is
		// walked.
		return Lists.transform(params, new Function<Class<?>, String>()
		{
			@Override
			public String apply(Class<?> from)
			{
				return from.getName();
			}
		});
	}
	
	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder();
		// Prints parameter class names, for example setName(java.lang.String); CommandCall passes
		// argument values to appendString instead.
		appendString(builder, getParamNames());
		return builder.toString();
	}
	
	void appendString(StringBuilder builder, List<?> paramNames)
	{
		builder.append(name).append("(");
		Joiner.on(", ").appendTo(builder, paramNames);
		builder.append(")");
	}
}
