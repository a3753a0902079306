/*
 * Two-way index between numeric ids and address strings, kept consistent under a single lock. Each
 * Address builds its string from "L", the loop, "S" and the address, with each number passed
 * through TextUtils.addChars. addByLoop and addByAddress each set one half of an id's address,
 * keep the other half from any existing entry and replace the reverse key. getIdByString then maps
 * a string back to its id. For example, addByLoop(5, 2) followed by addByAddress(5, 17) leaves id
 * 5 with loop 2 and address 17.
 */
package axs.field.bridge.security.jace;

import axs.util.TextUtils;

import java.util.Map;
import java.util.TreeMap;

public class NotifierAddressTable {

    /**
     * Guards both maps together, so a lookup never sees one map updated without the other.
     */
    private final Object lock = new Object();
    private final Map<Integer, Address> idToAddress = new TreeMap<Integer, Address>();
    private final Map<String, Integer> stringToId = new TreeMap<String, Integer>();
    
    public void addByLoop(final int id, final int loop) {
        final Integer key = new Integer(id);
        
        synchronized(lock) {
            final Address addr = idToAddress.get(key);
            Address object;
            
            // A new id starts with address 0; an existing id keeps its address and changes only
            // its loop.
            if(addr == null) {
                object = new Address(id, loop, 0);
            }else {
                // remove old address
                stringToId.remove(addr.string);
                object = new Address(id, loop, addr.address);
            }
        
            idToAddress.put(key, object);
            // If another id already had the same string, this put points the string at the new id,
            // while the other id's entry stays in idToAddress.
            stringToId.put(object.string, key);
        }
    }
    
    public void addByAddress(final int id, final int address) {
                final Integer key = new Integer(id);
        
        synchronized(lock) {
            final Address addr = idToAddress.get(key);
            Address object;
            
            if(addr == null) {
                // A new id starts with loop 0; an existing id keeps its loop and changes only its
                // address.
                object = new Address(id, 0, address);
            }else {
                // remove old address
                stringToId.remove(addr.string);
                object = new Address(id, addr.loop, address);
            }
        
            idToAddress.put(key, object);
            stringToId.put(object.string, key);
        }

    }

    public int getIdByString(final String address) {
        // 0 means not found: it is returned for empty input and for a string that has no mapping.
        if(TextUtils.isEmpty(address)) return 0;
        
        synchronized(lock) {
            final Integer key = stringToId.get(address);
            if( key == null ) return 0;
            
            final Address object = idToAddress.get(key);
            if( object == null ) return 0;
            
            return object.id;
        }
    }
    
    /**
     * Immutable, so a change is made by building a new Address and replacing both map entries.
     */
    public static class Address {
        public final int id;
        public final int loop;
        public final int address;
        public final String string;
        
        public Address(final int id, final int loop, final int address) {
            this.id = id;
            this.loop = loop;
            this.address = address;
            
            string = "L"+TextUtils.addChars(Integer.toString(loop),2, true, '0') +
                     "S"+TextUtils.addChars(Integer.toString(address),3, true, '0');
        }
    }
}
