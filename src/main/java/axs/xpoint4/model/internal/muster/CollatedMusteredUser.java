/*
 * Holds a fixed copy of a mustered user's id, type and timestamp, with the name kept as a
 * collation key so that users sort by locale rules. compareTo orders users by key and then by id,
 * which gives sorted lists a total order. The nested table format shows four columns, and toId
 * supplies the key that lets a user list be synchronised into a map by id.
 */
package axs.xpoint4.model.internal.muster;

import axs.xpoint.common.control.internal.MusteredUser;
import axs.xpoint4.resources.XpointResources;

import ca.odell.glazedlists.FunctionList;
import ca.odell.glazedlists.gui.TableFormat;

import com.google.common.collect.ComparisonChain;
import com.google.common.collect.ImmutableList;

import java.text.CollationKey;
import java.util.Date;

/**
 * User (in a mustered zone) including its collated name.
 */
public final class CollatedMusteredUser implements MusteredUser, Comparable<CollatedMusteredUser> {
    
    /**
     * The constructor copies the primitive fields, so later changes to the source user are not
     * reflected here. The name is taken from the key's source string.
     */
    public CollatedMusteredUser(MusteredUser user, CollationKey collatedName) {
        id = user.getId();
        this.collatedName = collatedName;
        userType = user.getUserType();
        timestamp = user.getTimestamp();
    }
    
    @Override public int getId() {
        return id;
    }
    
    @Override public String getName() {
        return collatedName.getSourceString();
    }
    
    @Override public byte getUserType() {
        return userType;
    }
    
    @Override public long getTimestamp() {
        return timestamp;
    }
    
    /**
     * The id breaks ties between names whose collation keys are equal. Two distinct users
     * therefore never compare as zero, even when their names collate the same.
     */
    @Override public int compareTo(CollatedMusteredUser user) {
        return ComparisonChain.start().
                compare(collatedName, user.collatedName).
                compare(id, user.id).
                result();
    }
    
    public static TableFormat<CollatedMusteredUser> newTableFormat(XpointResources resources) {
        return new UserTableFormat(resources);
    }
    
    /**
     * Used as the key function when an event list of users is kept in step with a map keyed by
     * user id.
     */
    public static FunctionList.Function<CollatedMusteredUser, Integer> toId() {
        return IntFunctions.TO_IDENT;
    }
    
    private enum IntFunctions implements FunctionList.Function<CollatedMusteredUser, Integer> {
        TO_IDENT {
            @Override public Integer evaluate(CollatedMusteredUser user) {
                return user.getId();
            }
        };
    }
    
    private final int id;
    private final CollationKey collatedName;
    private final byte userType;
    private final long timestamp;
    
    private static class UserTableFormat implements TableFormat<CollatedMusteredUser> {
        
        public UserTableFormat(XpointResources resources) {
            headerLabels = ImmutableList.of(
                    resources.getString("Internal.muster.userName"),
                    resources.getString("Internal.muster.userType"),
                    resources.getString("Internal.muster.userTime"),
                    "Id");
        }
        
        /**
         * The column count matches the four header labels: name, type, time and a literal "Id"
         * header that is not localized.
         */
        @Override public int getColumnCount() {
            return 4;
        }
        
        @Override public String getColumnName(int column) {
            return headerLabels.get(column);
        }
        
        @Override public Object getColumnValue(CollatedMusteredUser user, int column) {
            switch (column) {
            case 0:
                return user.getName();
            case 1:
                return user.getUserType();
            case 2:
                // The stored timestamp is in milliseconds and is wrapped in a Date so the table
                // can render it as a time.
                return new Date(user.getTimestamp());
            case 3:
                return user.getId();
            default:
                // Column indexes outside 0 to 3 throw, in the same way headerLabels.get does in
                // getColumnName.
                throw new IndexOutOfBoundsException();
            }
        }
        
        private final ImmutableList<String> headerLabels;
        
    }
    
}
