/*
 * Builds a call of a named method on a bean addressed by type and id, in three fluent steps:
 * call() fixes the name and parameter classes, with() or noArgs() binds and checks the arguments,
 * and on() picks the target and yields the CommandCall. Only ParametrizedCall.on can construct a
 * CommandCall, so every instance has passed the arity and type checks.
 */
package axs.wsm.beans;

import axs.object.beans.BeanKey;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Primitives;

import java.io.Serializable;
import java.lang.reflect.Method;

public class CommandCall
{
	private final BeanKey target;
	private final CommandMethod method;
	private final ImmutableList<Serializable> arguments;

	private CommandCall(BeanKey target, CommandMethod method, ImmutableList<Serializable> arguments)
	{
		this.target = Preconditions.checkNotNull(target);
		this.method = Preconditions.checkNotNull(method);
		this.arguments = Preconditions.checkNotNull(arguments);
	}

	public BeanKey getTarget()
	{
		return target;
	}

	public CommandMethod getMethod()
	{
		return method;
	}

	public ImmutableList<Serializable> getArguments()
	{
		return arguments;
	}

	public Serializable[] getArgumentArray()
	{
		// Returns a fresh array on each call, so callers may change it without touching the stored
		// list.
		return arguments.toArray(new Serializable[arguments.size()]);
	}

	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder();
		// Formats the type name, '#', the bean id and '.', then the method name with the argument
		// values in place of the parameter class names.
		builder.append(BeanUtils.getTypeName(target.type)).append('#').append(target.id).append('.');
		method.appendString(builder, arguments);
		return builder.toString();
	}
	
	public static Call call(String name, Class<?>... params)
	{
		return new Call(name, params);
	}
	
	public static Call call(Method method)
	{
		// Takes only the name and parameter classes from the reflected method; its declaring class
		// plays no part.
		return new Call(method.getName(), method.getParameterTypes());
	}
	
	public static final class ParametrizedCall
	{
		private final Call methodRef;
		private final Serializable[] args;
		
		private ParametrizedCall(Call methodRef, Serializable[] args)
		{
			this.methodRef = Preconditions.checkNotNull(methodRef);
			this.args = Preconditions.checkNotNull(args);
			
			// Checks arity and argument types when the call is built rather than when it is
			// invoked. A null argument is refused, as the argument list holds no nulls.
			if (methodRef.params.length != args.length)
			{
				throw new IllegalArgumentException(
							String.format("Wrong number of arguments: %s argument(s) for %s parameter(s)",
										  args.length, methodRef.params.length));
			}
			
			for (int i = 0; i < args.length; ++i)
			{
				Class<?> param = methodRef.params[i];
				Serializable arg = Preconditions.checkNotNull(args[i], "Null argument: index=%s", i);
				// Primitive parameter classes are checked against their wrapper type, so a boxed
				// value given for an int parameter is accepted here.
				if (arg != null && !Primitives.wrap(param).isInstance(arg))
				{
					throw new ClassCastException(
								String.format("Wrong argument type: argument=%s, parameter=%s, index=%s",
											  arg.getClass().getName(), param.getName(), i));
				}
			}
			
		}
		
		public CommandCall on(BeanKey key)
		{
			// Passes the key's id and type to on(int, short), which builds a new BeanKey from
			// them.
			return on(key.id, key.type);
		}
		
		public CommandCall on(int id, short type)
		{
			BeanKey target = new BeanKey(type, id);
			// The method is bound to the target type, so one ParametrizedCall used on beans of two
			// types yields two unequal CommandMethods.
			CommandMethod method = new CommandMethod(type, methodRef.name, methodRef.params);
			// Each CommandCall built gets its own immutable copy of the arguments.
			return new CommandCall(target, method, ImmutableList.copyOf(args));
		}
	}
	
	public static final class Call 
	{
		private final String name;
		private final Class<?>[] params;

		private Call(String name, Class<?>[] params)
		{
			this.name = Preconditions.checkNotNull(name);
			this.params = Preconditions.checkNotNull(params);
		}
		
		public ParametrizedCall with(Serializable... args)
		{
			return new ParametrizedCall(this, args);
		}
		
		public ParametrizedCall noArgs()
		{
			return new ParametrizedCall(this, new Serializable[0]);
		}
	}
}
