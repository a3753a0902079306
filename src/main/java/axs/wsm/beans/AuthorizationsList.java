/*
 * Keeps, per site id, a sorted set of authorization ids; a site counts as enabled exactly when it
 * is a key in the map, even if its set is empty. Mutators create missing sites on demand and check
 * a per-site cap on set size. getAuthorization hands back the live set, so changes made through it
 * reach this list. Iteration, toString and the helpers walk sites and ids in ascending order from
 * the TreeMap and TreeSets. Static helpers turn comma-separated text into id sets and back, and
 * compareAuthsLists and equals give two different notions of equality.
 */
package axs.wsm.beans;

import axs.util.collection.hashcode.HashCode;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.TreeSet;

public class AuthorizationsList implements Serializable, Cloneable, Iterable<Integer> {
    static final long serialVersionUID = 6560522019245405306L;
    /**
     * Cap on how many authorization ids one site may hold; the int constructor clamps it to at
     * most 1024, and both addAuthorization overloads check against it.
     */
    private int maxAuthorizations;
    /**
     * Maps each site id to its authorization ids; being a key is what makes a site enabled, and
     * the TreeMap keeps sites in ascending order for iteration and toString.
     */
    private Map<Integer, Set<Integer>> authorizations;

    /**
     * Copies the cap as it stands and gives every site a fresh TreeSet, so later changes to either
     * list's sets do not reach the other.
     */
    public AuthorizationsList(AuthorizationsList option) {
        this.maxAuthorizations = option.getMaxAuthorizations();
        this.authorizations = new TreeMap<Integer,Set<Integer>>();
        for (int menu : option) {
            Set<Integer> authlevels = option.getAuthorization(menu);
            this.authorizations.put(menu, (Set<Integer>) (new TreeSet<Integer>(authlevels)));
        }
    }

    public AuthorizationsList(int maxAuth) {
        // Example: 5000 becomes 1024, while the default 32 is kept.
        maxAuthorizations = Math.min(maxAuth,1024);
        authorizations = new TreeMap<Integer,Set<Integer>>();
    }

    public AuthorizationsList() {
        this(32);
    }

    public int getSitesCount() {
        // Counts enabled sites, including those whose set is empty.
        return authorizations.size();
    }

    public void enableSite(int siteId) {
        // Leaves an already enabled site untouched, so its existing ids survive.
        if (!isSiteEnabled(siteId))
            authorizations.put(siteId,new TreeSet<Integer>());
    }

    public boolean isSiteEnabled(int siteId) {
        return authorizations.containsKey(siteId);
    }

    public void disableSite(int siteId) {
        authorizations.remove(siteId);
    }

    public void addAuthorization(int siteId, Set<Integer> auth) {
        if (!isSiteEnabled(siteId))
            enableSite(siteId);

        // Runs after the site is enabled, so when it throws, the site stays enabled with whatever
        // set it held before.
        if (auth.size() > maxAuthorizations) {
            throw new IllegalArgumentException("Too many authorization levels");
        }

        // Replaces the whole set with a copy, so the caller can change its own set afterwards
        // without touching this list.
        authorizations.put(siteId, new TreeSet<Integer>(auth));
    }

    public void delAuthorization(int siteId) {
        // Removing and then re-enabling leaves the site enabled with an empty set, whether or not
        // it was enabled before.
        authorizations.remove(siteId);
        enableSite(siteId);
    }

    public void addAuthorization(int siteId, int authId) {

        if (!isSiteEnabled(siteId))
            enableSite(siteId);

        // Live set from the map, so adding to it updates this list directly.
        Set<Integer> authLevels = getAuthorization(siteId);

        // Checked before adding: with the default cap of 32, a set already holding 32 ids throws.
        if (authLevels.size() >= maxAuthorizations) {
            throw new IllegalArgumentException("Too many authorization levels");
        }

        authLevels.add(authId);
    }

    public Set<Integer> getAuthorization(int siteId) {
        // Returns the stored set itself, or null for a site that is not enabled.
        return authorizations.get(siteId);
    }

    public Set<Integer> getAllSite() {
        // A live view of the map's keys, so removing from it disables sites.
        return authorizations.keySet();
    }

    public void delAuthorization(int siteId, int authId) {
        Set<Integer> authLevels = getAuthorization(siteId);

        // An unknown site is a no-op.
        if (authLevels != null)
            authLevels.remove(authId);
    }
    
    public boolean removeAll(int siteId,Set<Integer> auth) {
        Set<Integer> authLevels = getAuthorization(siteId);

        // Returns whether the set changed when the site exists, and true when it does not.
        if (authLevels != null)
           return authLevels.removeAll(auth);
        return true;
    }

    @Override
    public Iterator<Integer> iterator() {
        // Sites come in ascending order; removing through this iterator disables the site.
        return authorizations.keySet().iterator();
    }

    public String toString(){
    	// For site 3 with {1,2} and site 5 with {}, this builds
    	// [siteId=3[authId=1,authId=2],siteId=5[]]; an empty list gives [].
    	axs.utilities.strings.StringBuilder returnValue = new axs.utilities.strings.StringBuilder("[");
    	for (int site : this) {           
            returnValue.append("siteId=").append(site);
            returnValue.append("[");
            for (int authlevel : getAuthorization(site)) {
                returnValue.append("authId=").append(authlevel).append(',');
            }
            // Drops the comma after the last id only when one was just written; for an empty set
            // the last character is the bracket, so nothing is removed.
            if(returnValue.lastIndexOf(",")==returnValue.length()-1) returnValue.deleteCharAt(returnValue.length()-1);
            returnValue.append("],");
        }
    	// Removes the comma that follows the last site.
    	if( returnValue.length()>0 && returnValue.charAt(returnValue.length()-1)==',')
   		 returnValue.deleteCharAt(returnValue.length()-1);
    	returnValue.append("]");
    	return returnValue.toString();
    }
    
    public void removeAll() {
    	this.authorizations.clear();
    }
    
    public static Set<Integer> parseAuthList(String str){
    	// Splits on commas into a sorted set: "3,1,3" gives {1,3}, empty tokens as in "1,,2" are
    	// skipped, null gives an empty set, and a token that is not a plain integer, including one
    	// with spaces, throws NumberFormatException.
    	Set<Integer> authls = new TreeSet<Integer>();
    	StringTokenizer st = null;
    	if(str!=null){
	    	st = new StringTokenizer(str,",");
	    	while(st.hasMoreTokens()){
	    		String id = st.nextToken();
	    		if(id!=null){
	    			authls.add(new Integer(id));
	    		}
	    	}
    	}
    	return authls;
    }
    
    public static String getAutorizationsList(Set<Integer> authorizations){
    	// Writes ids in the set's order, each followed by a comma: {1,3} gives "1,3," and null
    	// gives an empty string; parseAuthList reads this form back, trailing comma included.
    	axs.utilities.strings.StringBuilder auths = new axs.utilities.strings.StringBuilder("");
    	if(authorizations!=null){
	    	for(Integer id : authorizations){
	    		auths.append(id);
	    		auths.append(",");
	    	}
    	}
    	return auths.toString();
    }
    
    public List<Integer> getAutorizationsListInteger(Set<Integer> authorizations){
       	// Copies the set into a new list in its iteration order, or returns an empty list for
       	// null; it reads nothing from this object.
       	List <Integer>  auths = new LinkedList<Integer> ();
        	if(authorizations!=null){
    	    	auths.addAll(authorizations);
        	}
        	return auths;
    }

	/**
	 * This method removes from the collection local member all the authorized
	 * points whose reference location has an empty authorization set.
	 */
	public void removeEmptySites(){
		// Iterates over a copy of the keys because disableSite removes from the map, which would
		// break an iterator over the map's own key set.
		Set<Integer> siteIdSet = new TreeSet<Integer>(this.authorizations.keySet());
		for(int siteId:siteIdSet){
			if(this.getAuthorization(siteId).isEmpty()){
				this.disableSite(siteId);
			}
		}
	}
	
	public int getMaxAuthorizations(){
		return this.maxAuthorizations;
	}
	
	public AuthorizationsList clone() {
		// Goes through addAuthorization, so each copied set is checked against the cap and stored
		// as its own TreeSet, sharing nothing with this list.
		AuthorizationsList clone = new AuthorizationsList(getMaxAuthorizations());
		for(Integer siteId:this.authorizations.keySet()){
			Set<Integer> newAuthIds = new TreeSet<Integer>();
			newAuthIds.addAll(this.getAuthorization(siteId));
			clone.addAuthorization(siteId, newAuthIds);
		}
		return clone;
	}
                
        
        /** Confronta due oggetti di classe Authorizations List
         */
        public static boolean compareAuthsLists(AuthorizationsList firstAuthList, AuthorizationsList secondAuthList){
            // Unlike equals, this ignores maxAuthorizations and compares only sites and their ids.
            boolean returnValue = true;
            
            //controllo se i due oggetti hanno lo stesso riferimento
            if(firstAuthList==secondAuthList){
                returnValue = true;
            }
            //controllo se uno dei due oggetti è null o se il numero di siti differisce.
            //In tal caso metto false
            else if((firstAuthList==null || secondAuthList==null) ||
                    ((firstAuthList.getSitesCount()!=secondAuthList.getSitesCount()))){
                returnValue = false;
            }
            else{
                //controllo tutti gli elementi, se ce n'è uno diverso, metto returnValue a false
                Iterator<Integer> it1 = firstAuthList.iterator();
                // Both iterators run in ascending site order and the counts are equal, so it2 has
                // a next element whenever it1 does.
                Iterator<Integer> it2 = secondAuthList.iterator();
                
                // The loop stops at the first mismatch, since every mismatch sets returnValue to
                // false.
                while(it1.hasNext()&&returnValue){
                    Integer primoIntero = it1.next();
                    Integer secondoIntero = it2.next();
                    if(primoIntero==null && secondoIntero ==null){
                        returnValue = true;
                        continue;
                    }
                    else if(primoIntero!=null && secondoIntero!=null){
                        if(primoIntero.intValue()!=secondoIntero.intValue()){
                            returnValue = false;
                            continue;
                        }
                    }
                    // The ids come from each list's own keys, so both sites are enabled here.
                    boolean status1 = firstAuthList.isSiteEnabled(primoIntero.intValue());
                    boolean status2 = secondAuthList.isSiteEnabled(secondoIntero.intValue());
                    if(status1!=status2){
                        returnValue = false;
                        continue;
                    }
                    Set<Integer> authLevels1 = firstAuthList.getAuthorization(primoIntero);
                    Set<Integer> authLevels2 = secondAuthList.getAuthorization(secondoIntero);
                    // Equal sizes, plus every id of the first set being found in the second, mean
                    // the two sets hold the same ids.
                    if(authLevels1.size()!=authLevels2.size()){
                        returnValue = false;
                        continue;                        
                    }
                    else{
                        for(Integer item:authLevels1){
                            if(!(authLevels2.contains(item))){
                                returnValue = false;
                                break;
                            }
                        }
                    }
                }
            }
            
            return returnValue;
        }
        
        public boolean equals(Object object) {
		if(!(object instanceof AuthorizationsList)) return false;
		
		AuthorizationsList authList = (AuthorizationsList)object;        
		// Needs the same cap and the same map contents; TreeMap.equals compares each site's set
		// with Set.equals, so insertion order does not matter.
		if (this.maxAuthorizations != authList.maxAuthorizations || 
			!this.authorizations.equals(authList.authorizations)) return false;

		return true;
	}

	public final int hashCode()  { return HashCode.getHashCode(this,super.hashCode()); }
}
