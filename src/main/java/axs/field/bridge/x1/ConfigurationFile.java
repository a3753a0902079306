/*
 * Models a configuration file as named sections of key/value parameters, and renders it as text or
 * as debug output. Values flattens sections into a lookup keyed by lowercased section and key, and
 * a value found there overrides a parameter's own value. A null sections array becomes an empty
 * one, and a null section name becomes noname.
 */
package axs.field.bridge.x1;

import axs.db.util.DataPrinter;
import axs.interfaces.Debugger;
import axs.util.ArrayUtils;
import axs.util.ProxyDebugger;
import axs.util.collection.MapUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.TreeMap;

public class ConfigurationFile {
	public final Section[] sections;
	
	public ConfigurationFile(Section[] sections) {
		this.sections = sections == null ? new Section[0] : sections;
	}

	@Override
	public String toString() {
		return ArrayUtils.toString(sections,false,false);
	}	

	public static String toString(ConfigurationFile cf) {
		// Returns null for a null or empty file. Sections and parameters are joined with two tabs:
		// sections net (ip=1, port=2) and io give [net]\t\tip=1\t\tport=2\t\t[io].
		if(cf == null || cf.sections.length <= 0) return null;
		else {
			String s = "";

			for(int i = 0; i < cf.sections.length; i++) {
				final Section section = cf.sections[i];

				if(section != null) {
					if(i > 0) s += "\t\t";
					s += "[" + section.name + "]";

					Parameter[] parameters = section.parameters();

					if(parameters == null) {
					} else for(int p = 0; p < parameters.length; p++) {
						final Parameter parameter = parameters[p];
						if(parameter != null) s += "\t\t" + parameter.key + "=" + parameter.value;
					}
				}
			}

			return s;
		}
	}

	/**
	 * Logs through a ProxyDebugger for d and returns the message, so callers can return it in the
	 * same step.
	 */
	public static String debug(Debugger d,String message) {
		ProxyDebugger.instance(d).debug(message);
		return message;
	}


	/**
	 * Logs each section and parameter line, then a summary with one name:count per section. A
	 * section with a null parameter array shows only its name, and null section slots stay null.
	 */
	public static String debug(Debugger d,ConfigurationFile cf) {
		if(cf == null) return debug(d,"NO CONFIGURATION FILE.");
		else if(cf.sections.length <= 0) return debug(d,"EMPTY SECTIONS.");
		else {
			String[] sectionInfo = new String[cf.sections.length];

			for(int i = 0; i < cf.sections.length; i++) {
				final Section section = cf.sections[i];

				if(section != null) {
					sectionInfo[i] = section.name;

					d.debug("[" + section.name + "]");

					final Parameter[] parameters = section.parameters();

					if(parameters == null) {
					} else {
						int nPar = 0;

						for(int p = 0; p < parameters.length; p++) {
							final Parameter parameter = parameters[p];
							if(parameter != null) {
								d.debug(parameter.key + "=" + parameter.value);
								nPar++;
							}
						}

						// Counts only non-null parameters; for example, parameters [a, null, b]
						// give name:2.
						sectionInfo[i] += ":" + nPar;
					}
				}
			}

			return debug(d,"PARAMETERS.SECTIONS: " + ArrayUtils.toString(sectionInfo,false,true,sectionInfo.length));
		}
	}

    public static class Values {
        private final TreeMap map = new TreeMap();

        public void put(Section section) {
        	Parameter[] parameters = section.parameters();
        	
        	for(int i = 0; i < parameters.length; i++) {
        		Parameter parameter = parameters[i];
        		// A later put with the same section and key overwrites the earlier value.
        		map.put(toKey(section.name,parameter.key),parameter.value);
        	}
        }

        public boolean isPresent(String name,Parameter parameter) {
        	return ((String)map.get(toKey(name,parameter.key))) != null;
        }

        public String getValue(String name,Parameter parameter) {
        	String value = (String)map.get(toKey(name,parameter.key));
        	// Falls back to the parameter's own value when no entry exists, so a stored value
        	// overrides the default.
        	return value == null ? parameter.value : value;
        }

        public String toKey(String sectionName,String key) {
        	// Lowercasing makes lookups case-insensitive: section Net with key IP gives net.ip.
        	return sectionName.toLowerCase() + '.' + key.toLowerCase();
        }
    }
	
    public static class Section {
    	public final String name;
    	public final List<Parameter> list;

    	public Section(String name,Parameter[] parameters) {
    		this.name = name == null ? "noname" : name;
    		this.list = (List)MapUtils.addAll(new LinkedList<>(),parameters,false);
    	}
    	
    	/**
    	 * Returns the parameters whose key contains keyContains, ignoring case, but only when this
    	 * section's name matches section, also ignoring case; otherwise it returns an empty list.
    	 * For example, keys Port and ip searched with PO give Port.
    	 */
    	public List<Parameter> get(String section,String keyContains) {
    		List<Parameter> match = new LinkedList<>();
    		
    		if(name.equalsIgnoreCase(section)) {
    			final String kc = keyContains.toLowerCase();
    			
	    		for(final Parameter parameter : list) {
	    			if(parameter.key.toLowerCase().indexOf(kc) != -1) {
	    				match.add(parameter);
	    			}
	    		}
    		}
    		
    		return match;
    	}

    	public Parameter[] parameters() {
    		// Builds a new array on each call, so changing the array does not change the list.
    		return list.toArray(new Parameter[list.size()]);
    	}

    	public void add(Parameter parameter) {
    		// Null parameters are ignored.
    		if(parameter != null) list.add(parameter);
    	}

    	@Override
    	public String toString() {
    		return "[" + name + "," + list.size() + "]";
    	}
    }

    public static class Parameter {
    	public final String key;
    	public final String value;
    	
    	public Parameter(String key,String value) {
    		this.key = key;
    		this.value = value;
    	}

    	public Parameter(String key,boolean on) {
    		// A boolean is stored as 1 or 0 through the int constructor, which stores the decimal
    		// string.
    		this(key,on ? 1 : 0);
    	}
    	
    	public Parameter(String key,int value) {
    		this(key,Integer.toString(value));
    	}

    	@Override
    	public String toString() {
    		return "[" + key + "," + DataPrinter.toString(value) + "]";
    	}
    }
}
