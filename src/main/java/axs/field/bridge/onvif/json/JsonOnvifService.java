/*
 * Routes a subclass's calls to a device's JSON connection: a logical command name is turned into a
 * vs and a command string through a JsonCallMap, which map() fills on first use from one soap
 * listing per configured vs. The get, getList, set and cmd helpers time each call, log it when
 * deep debug is on, and rethrow failures as runtime exceptions. The static helpers build JSON text
 * by hand from Strings, Lists and Maps and pass other objects to the connection's toString.
 * fromMap and fromList turn lists of maps into typed objects by serializing each map again and
 * parsing it into the target class.
 */
package axs.field.bridge.onvif.json;

import axs.field.bridge.onvif.OnvifStringUtils;
import axs.interfaces.JsonConnection;
import axs.interfaces.OnvifCDeviceInterface;
import axs.interfaces.OnvifService;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.Properties;
import axs.util.time.TimeUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class JsonOnvifService extends ProxyDebugger implements OnvifService
{
	/**
	 * Shared with the ProxyDebugger superclass; it supplies the JSON connection, the deep-debug
	 * flag and the log debugger used by every call helper.
	 */
	protected final OnvifCDeviceInterface device;
	/**
	 * Starts empty and is filled only by map(), so vs(...) and command(...) must always go through
	 * map() rather than this field.
	 */
	private final JsonCallMap map;
	
	public JsonOnvifService(OnvifCDeviceInterface device) 
	{
		super(device);
		this.device=device;
		map=new JsonCallMap(device);
	}
	
	protected abstract String getVsDefaultValues();

	private final String vs(String command)
	{		
		return map().get(command).getVs();
	}
	
	private final String command(String command)
	{
		return map().get(command).getCommand();
	}
	
	/**
	 * Also serves as the prefix of the "<name>.vs" property that map() reads.
	 */
	public String getServiceName() {
		return TextUtils.getName(this);
	}
	
	@Override
	public String[] getPlaceHolders() {
		return null;
	}
	
	/**
	 * Sends the command with an empty JSON object "{}" as its parameters.
	 */
	protected final void cmd(String command)
	{
		set(command,"{}"); 
	}
	
	/**
	 * Discards the result, passing a null return type and Object.class to get.
	 */
	protected final void set(String command,String parameter)
	{
		get(command,parameter,null,Object.class);
	}
	
	/**
	 * Only IOException from the connection is logged here, naming the logical command rather than
	 * the resolved vs and cmd. A failure while loading the map is already unchecked, because map()
	 * rethrows every Throwable, so it passes through unlogged.
	 */
	protected final Object get(String command,String parameter,String returnType,Class clazz)
	{
		long t1=System.nanoTime();
		try
		{
			String vs=vs(command);
			String cmd=command(command);			
			Object result=device
			    .getJsonConnection()
			    .get(vs,cmd,parameter,returnType,clazz);
			long t2=System.nanoTime();
			if (device.isDeepDebug())
			  device.getLogDebugger().debug("GET-COMMAND("+vs+","+cmd+","+parameter+").OK["+TimeUtils.nanosToMillis(t2-t1)+"] "+OnvifStringUtils.toString(result));
			return result;
		}
		catch (IOException ioe)
		{
			long t2=System.nanoTime();
			device.getLogDebugger().error("GET-COMMAND("+command+","+parameter+").KO["+TimeUtils.nanosToMillis(t2-t1)+"] "+ioe);
			throw Logger.getRuntimeException(ioe);
		}
	}
	
	/**
	 * t1 is taken before the lookup and handed to the private overload, so both log lines measure
	 * from the same start. Any Throwable is wrapped again with the command and parameter, so a
	 * connection failure is logged once and wrapped twice.
	 */
	protected final List getList(String command,String parameter,String returnType,Class clazz)
	{
		try
		{
			long t1=System.nanoTime();
			String vs=vs(command);
			String cmd=command(command);			
			List result=getList(t1,vs,cmd,parameter,returnType,clazz);			
			long t2=System.nanoTime();
			if (device.isDeepDebug())
			  device.getLogDebugger().debug("GET-LIST-COMMAND("+vs+","+cmd+","+parameter+").OK["+TimeUtils.nanosToMillis(t2-t1)+"] "+OnvifStringUtils.toString(result));
			return result;
		}
		catch (Throwable t)
		{
			throw Logger.getRuntimeException("getList("+command+","+parameter+")",t);
		}
	}
	
	/**
	 * Logs failures with the resolved vs and cmd, which the caller's wrapper does not include.
	 */
	private final List getList(long t1,String vs,String cmd,String parameter,String returnType,Class clazz)
	{
		try
		{
			return device
			    .getJsonConnection()
			    .getList(vs,cmd,parameter,returnType,clazz);
		}
		catch (Throwable t)
		{
			long t2=System.nanoTime();
			device.getLogDebugger().error("GET-LIST-COMMAND("+vs+","+cmd+","+parameter+").KO["+TimeUtils.nanosToMillis(t2-t1)+"] "+t);
			throw Logger.getRuntimeException(t);
		}
	}
	
	/**
	 * map() calls this with a null call to fetch the command listing of one vs.
	 */
	protected final String soap(String vs,String call)
	{
		long t1=System.nanoTime();
		try
		{
			String result=device.
			    getJsonConnection().
			        soap(vs,call);
			long t2=System.nanoTime();
		    if (device.isDeepDebug())
             device.getLogDebugger().debug("SOAP("+vs+","+call+").OK["+TimeUtils.nanosToMillis(t2-t1)+"] "+OnvifStringUtils.toString(result));
		   return result;
		}
		catch (IOException ioe)
		{
			long t2=System.nanoTime();
			device.getLogDebugger().error("SOAP("+vs+","+call+").KO["+TimeUtils.nanosToMillis(t2-t1)+"] "+ioe);
			throw Logger.getRuntimeException(ioe);
		}
	}
	
	protected final List fromMap(Map map,String key,Class clazz)
	{
		return fromMap(device.getJsonConnection(),map,key,clazz);
	}
	
	public static String value(JsonConnection jc,String key,Object val) throws IOException 
	{
		return value(jc,key,val,false);
	}
	
	public static String cvalue(JsonConnection jc,String key,Object val) throws IOException 
	{
		return value(jc,key,val,true);
	}

	/**
	 * A null value yields "" so the key is dropped entirely, and the comma flag lets callers chain
	 * fields. For example, value(jc,"Token","a",true) gives ,"Token":"a".
	 */
	public static String value(JsonConnection jc,String key,Object val,boolean comma) throws IOException 
	{
		if (val==null) return "";
		return (comma?",":"")+quote(key)+":"+value(jc,val);
	}

	private static String quote(String s)
	{
		// The two extra slots hold the surrounding quotes; escapes grow the builder past this
		// size.
		StringBuilder sb=new StringBuilder(s.length()+2);
		sb.append('"');
		for (int i=0;i<s.length();i++)
		{
			char c=s.charAt(i);
			switch (c)
			{
				case '"': sb.append("\\\""); break;
				case '\\': sb.append("\\\\"); break;
				case '\b': sb.append("\\b"); break;
				case '\f': sb.append("\\f"); break;
				case '\n': sb.append("\\n"); break;
				case '\r': sb.append("\\r"); break;
				case '\t': sb.append("\\t"); break;
				default:
					if (c<0x20) sb.append(String.format("\\u%04x",(int)c));
					else sb.append(c);
			}
		}
		sb.append('"');
		return sb.toString();
	}

	/**
	 * Strings, Lists and Maps are serialized here, recursing through nested values. Anything else
	 * is handed to the connection's toString.
	 */
	public static String value(JsonConnection jc,Object val) throws IOException 
	{
		if (val==null) return "";
		if (val instanceof String)
		{
			return quote((String)val);
		} 
		else if (val instanceof List) 
		{
			return toString(jc,(List)val);
		} 
		else if (val instanceof Map)
		{
			return toString(jc,(Map)val);
		}
		return jc.toString(val);
	}
	
	public static String value(JsonConnection jc,Object val,boolean comma) throws IOException 
	{
		if (val==null) return "";
		return (comma?",":"")+value(jc,val);
	}
	
	/**
	 * A null element contributes nothing because value(...) returns "" for it, so ["a",null,"b"]
	 * becomes ["a","b"].
	 */
	public static String toString(JsonConnection jc,List list) throws IOException 
	{
		if (list==null) return "";
		StringBuilder sb=new StringBuilder();
		sb.append('[');
		Iterator i=list.iterator();
		boolean comma=false;
		while (i.hasNext())
		{
			Object o=i.next();
			sb.append(value(jc,o,comma));
			comma=true;
		}
		sb.append(']');
		return sb.toString();
	}	

	/**
	 * Fields follow the map's iteration order, keys are written through toString(), and null
	 * values drop their key.
	 */
	public static String toString(JsonConnection jc,Map<String,Object> map) throws IOException 
	{
		if (map==null) return "";
		StringBuilder sb=new StringBuilder();
		sb.append('{');		
		Set<Map.Entry<String,Object>> entries=map.entrySet();
		Iterator i=entries.iterator();
		boolean comma=false;
		while (i.hasNext())
		{
			Map.Entry entry=(Map.Entry)i.next();
			sb.append(value(jc,entry.getKey().toString(),entry.getValue(),comma));
			comma=true;
		}
		sb.append('}');
		return sb.toString();
	}

	/**
	 * The value under key must be a List; a missing key, a cast failure or a conversion error is
	 * wrapped in a RuntimeException naming all arguments.
	 */
	public static List fromMap(JsonConnection jc,Map map,String key,Class clazz)
	{
		try
		{
		    List list=(List)map.get(key);
		    return fromList(jc,list,clazz);
		}
		catch (Throwable t) 
		{ 
		    throw new RuntimeException("fromMap("+jc+","+map+","+key+","+clazz+")",t);
		}
	}
	
	/**
	 * Each element must be a Map. It is written back to JSON text and parsed by fromString into
	 * clazz, and the LinkedList keeps the input order.
	 */
	public static List fromList(JsonConnection jc,List list,Class clazz)
	{		
		try
		{
		   List result=new LinkedList();
		   for (Object o:list)
		   {
			 String s=toString(jc,(Map)o);
			 result.add(jc.fromString(s,clazz));
		   }
		   return result;
		}
		catch (IOException  ioe) { throw new RuntimeException("fromList("+jc+","+list+","+clazz+")",ioe); }
	}
	
	/**
	 * Wraps a single field in braces. A list of "t1" and "t2" under "Token" gives
	 * {"Token":["t1","t2"]}, and a null object gives "{}".
	 */
	public static String parameter(JsonConnection jc,String name,Object o) throws IOException
	{
		return "{"+value(jc,name,o)+"}";
	}
	
	/**
	 * This and the next two instance forms use the device's connection and rethrow IOException as
	 * a runtime exception.
	 */
	protected final String parameter(String name,Object o)
	{
		try
		{
		   return parameter(device.getJsonConnection(),name,o);
		}
		catch (IOException  ioe) { throw Logger.getRuntimeException(ioe); }
	}	
	
	protected final String value(String key,Object val)
	{
		try
		{
		 return value(device.getJsonConnection(),key,val);
		}
		catch (IOException  ioe) { throw Logger.getRuntimeException(ioe); }
	}

	protected final String cvalue(String key,Object val)
	{
		try
		{
		 return cvalue(device.getJsonConnection(),key,val);
		}
		catch (IOException  ioe) { throw Logger.getRuntimeException(ioe); }
	}

	// Lazily loads the command map from each configured virtual service on first use
	private JsonCallMap map()
	{
		try
		{
			// The "<serviceName>.vs" property overrides the subclass default, and
			// TextUtils.getValues splits it into one entry per vs.
			if (map.isEmpty())
			{
				Properties p=JsonOnvifProperties.getInstance();
				String vsValues=p.get(getServiceName()+".vs",getVsDefaultValues());				
				if (!TextUtils.isEmpty(vsValues))
				{
					String[] vs=TextUtils.getValues(vsValues);				
					for (int i=0;i<vs.length;i++)
					{				
						String list=soap(vs[i],null);
						// getBytes() uses the platform default charset to encode the listing
						// before map.load parses it.
						ByteArrayInputStream bais=new ByteArrayInputStream(list.getBytes());
						map.load(vs[i],bais);
					}				
				}	
			}
			return map;
		}
		catch (Throwable t) { throw Logger.getRuntimeException(t); }
	}
	
}
