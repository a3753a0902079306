/*
 * A Message whose payload is a string-to-string map, defaulting to an empty sorted TreeMap when
 * none is passed; put returns this so calls can be chained.
 */
package axs.field.bridge.legacy;

import axs.util.message.Message;

import java.util.Map;
import java.util.TreeMap;

public class PropertiesMessage extends Message {

   public PropertiesMessage() {
      this(null);
   }

   public PropertiesMessage(Map<String, String> properties) {
      super(0, (properties == null ? new TreeMap<String, String>() : properties));
   }

   @SuppressWarnings("unchecked")
   private Map<String, String> map() {
      return (Map<String, String>) getMessage();
   }

   public PropertiesMessage put(String name, String value) {
      map().put(name, value);
      return this;
   }

   public String get(String name) {
      return map().get(name);
   }
}
