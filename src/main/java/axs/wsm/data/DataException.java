/*
 * A remote-capable checked exception that carries an integer error code and an optional
 * Serializable parameter. SQL failures enter through throwSQL, which maps known database message
 * texts to codes through a static table filled once at class load; unknown texts keep their
 * message with code 7. Static factories build exceptions for particular bean, resource and device
 * conditions and attach a BeanKey or an immutable map of details as the parameter. Constructors
 * that take only a code read their message from ERROR_NAME, so the code must be a valid index
 * there. extractDataException recovers the first DataException from any cause chain.
 */
package axs.wsm.data;

import axs.object.beans.BeanKey;
import axs.util.TextUtils;
import axs.wsm.beans.BeanUtils;
import axs.wsm.beans.ExtNetDeviceBean;
import axs.xatlas.XatlasException;
import axs.xatlas.types.ResourceManagementOperation;
import axs.xatlas.types.ResourceManagementTypology;

import com.google.common.base.Throwables;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;

import gnu.trove.TObjectIntHashMap;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.sql.SQLException;

public class DataException
   extends RemoteException
   implements Serializable, IDataException
{
   static final long serialVersionUID = 1672550531278044166L;

   /**
    * Maps an exact database message to an error code. Several texts share a code (for example both
    * unique-constraint texts give 8), and any wording change other than surrounding whitespace
    * falls through to code 7.
    */
   private static TObjectIntHashMap<String> map = new TObjectIntHashMap<String>();
   static {
      put("ERROR: duplicated name", 0);
      put("ERROR: duplicated key", 1);
      put("ERROR: duplicate key violates unique constraint \"clear_code_unique1\"", 8);
      put("ERROR: duplicate key violates unique constraint \"clear_code_unique2\"", 8);
      put("ERROR: card is assigned", 13);
      put("ERROR: Already assigned card.", 13);
      put("ERROR: User has temporary card. Deletion denied", 14);
      put("ERROR: object is used", 17);
      put("ERROR: duplicate key violates unique constraint \"internal_user_identifier\"", 19);
      put("ERROR: authorization currently used", 20);
      put("ERROR: update or delete on \"field_profile\" violates foreign key constraint \"field_profile_fk\" on \"internal_user\"", 28);
      put("ERROR: update or delete on \"field_profile\" violates foreign key constraint \"field_profile_fk\" on \"extrenal_user\"", 29);
      put("ERROR: update or delete on \"field_profile\" violates foreign key constraint \"busy_field_profile_id_fk\" on \"terminal\"", 30);
      put("ERROR: duplicate key violates unique constraint \"reader_typology_idx\"", 31);
      put("ERROR: duplicate key violates unique constraint \"card_code_pkey\"", 33);
      put("ERROR: duplicate key violates unique constraint \"visit_per_visitor_idx\"", 37);
      // Lookup trims the incoming message, so this key carries no trailing space.
      put("ERROR: constraint violated; Visitor has some linked visit", 112);
      put("ERROR: not existent card", 5);
      put("ERROR: not existent user", 5);
      put("ERROR: undeletable object", 12);
      put("ERROR: last object", 16);
      put("ERROR: card already assigned", 13);
      put("ERROR: card already returned", 18);
      
   }
   private static void put(String error, int code) {
       map.put(error, code);
   }
   
   /**
    * This initializer is the only thing that sets 7 for the (String, Throwable) constructor, which
    * assigns no code itself.
    */
   private int errorCode = 7;
   private Serializable parameter;

   public DataException(String error) {
      super(error);
      errorCode = 7;
   }

   public DataException(String error, Throwable cause) {
      super(error, cause);
   }

   public DataException(String error, int code) {
      super(error);
      errorCode = code;
   }

   public DataException(String error, int code, Serializable parameter) {
      super(error);
      errorCode = code;
      this.parameter = parameter;
   }

   public DataException(int errorCode) {
      // ERROR_NAME is indexed by the code, so a code outside its range throws
      // ArrayIndexOutOfBoundsException instead of building the exception.
      super(ERROR_NAME[errorCode]);
      this.errorCode = errorCode;
   }

   public DataException(int errorCode, Serializable parameter) {
      super(ERROR_NAME[errorCode]);
      this.errorCode = errorCode;
      this.parameter = parameter;
   }

   public DataException(XatlasException e) {
      // Message, code and parameter are copied from the XatlasException, but it is not attached as
      // the cause.
      this(e.getMessage(), e.getErrorCode(), e.getParameter());
   }

   public int getErrorCode() {
      return errorCode;
   }

    public static void throwSQL(SQLException e) throws DataException {
        // Trimming lets a message with surrounding whitespace still match, e.g. "ERROR: object is
        // used\n" finds 17. A null message throws NullPointerException here.
        String message = e.getMessage().trim();
        // containsKey must come first because Trove's get returns 0 for a missing key, and 0 is
        // also a real code in the table.
        if (map.containsKey(message)) {
            // The code-only constructor replaces the database text with ERROR_NAME[code], and the
            // SQLException is not kept as the cause.
            throw new DataException(map.get(message));
        }
        // Unmapped messages keep the original, untrimmed text.
        throw new DataException(e.getMessage(), 7);
    }

    public Serializable getParameter() {
        return parameter;
    }

    @Override
    public String toString() {
        // The suffix is added only when a parameter is set; e.g. nonExistentBean results show
        // their BeanKey here.
        return super.toString()
                + (getParameter() == null ? "" : (" " + "[parameter=" + getParameter() + "]"));
    }

    public UncheckedDataException toUnchecked() {
        return new UncheckedDataException(this);
    }

    /**
     * All three overloads end in code 5 with a BeanKey(type, id) parameter. Note that the key
     * takes the type first, unlike these signatures.
     */
    public static DataException nonExistentBean(int id, short type) {
        return nonExistentBean(id, type,
                String.format("The requested bean does not exist (ID = %s, TYPE = %s)", id, BeanUtils.getTypeName(type)));
    }

    public static DataException nonExistentBean(int id, short type, Class<?> entity) {
        return nonExistentBean(id, type,
                String.format("The requested bean does not exist (ID = %s, TYPE = %s, ENTITY = %s)", id, BeanUtils.getTypeName(type), TextUtils.getName(entity)));
    }

    public static DataException nonExistentBean(int id, short type, String message) {
        return new DataException(message, 5, new BeanKey(type, id));
    }

    public static DataException inconsistentBean(int id, short type) {
        String message = String.format("Inconsistent bean (ID = %s, TYPE = %s)", id, BeanUtils.getTypeName(type));
        return new DataException(message, 4, new BeanKey(type, id));
    }

    public static DataException inconsistentBean(int id, short type, String detail) {
        String message = String.format("Inconsistent bean (ID = %s, TYPE = %s): %s", id, BeanUtils.getTypeName(type), detail);
        return new DataException(message, 4, new BeanKey(type, id));
    }

    public static DataException missingResource(ResourceManagementTypology.Typology typology, int ownerId, short ownerType, String ownerName) {
        // The message shows the raw ownerType number rather than a type name, and ownerName
        // appears only in the parameter map. Guava's ImmutableMap.of throws NullPointerException
        // if ownerName or typology is null.
        String message = String.format("The requested resource (%s) is missing for the given object (ID = %s, TYPE = %s)", typology, ownerId, ownerType);
        return new DataException(message, 51, ImmutableMap.of(
                "typology", (Serializable)typology,
                "owner", new BeanKey(ownerType, ownerId),
                "ownerName", ownerName
        ));
    }

    public static DataException noPendingUpdate(int resourceId, ResourceManagementTypology.Typology typology, ResourceManagementOperation.Operation operation) {
        String message = String.format("No pending update for this resource (ID = %s, TYPOLOGY = %s, OPERATION = %s)", resourceId, typology, operation);
        // resourceId is autoboxed to Integer for the map, and every value must be non-null for
        // ImmutableMap.of.
        return new DataException(message, 52, ImmutableMap.of(
                "resourceId", resourceId,
                "typology", (Serializable)typology,
                "operation", operation
        ));
    }

    public static DataException unreachableRemoteObject(int id, short type, String name) {
        String message = String.format("The requested remote object could not be reached (ID = %s, TYPE = %s)", id, BeanUtils.getTypeName(type));
        return new DataException(message, 53, ImmutableMap.of(
                "object", new BeanKey(type, id),
                "name", name
        ));
    }

    public static DataException netDeviceDisabled(ExtNetDeviceBean bean) {
        String message = String.format("Net device disabled (ID = %s, TYPE = %s)", bean.getId(), BeanUtils.getTypeName(bean.getType()));
        return new DataException(message, 54, ImmutableMap.of(
                "object", new BeanKey(bean.getType(), bean.getId()),
                "name", bean.getName()
        ));
    }

    public static DataException fmxQueueFull(ExtNetDeviceBean bean) {
        String message = String.format("Fmx queue full (ID = %s, TYPE = %s)", bean.getId(), BeanUtils.getTypeName(bean.getType()));
        return new DataException(message, 55, ImmutableMap.of(
                "object", new BeanKey(bean.getType(), bean.getId()),
                "name", bean.getName()
        ));
    }

    public static DataException tooManyFMsPerWSM(int fmsPerWSM, String wsmName) {
        // The message comes from ERROR_NAME[61]; the count and WSM name travel only in the
        // parameter map.
        return new DataException(61, ImmutableMap.of(
                "count", fmsPerWSM,
                "wsmName", wsmName
        ));
    }

    public static DataException duplicatedExportedObjectName(short type, String name, String original1, String original2) {
        return new DataException(91, ImmutableMap.of(
                "type", type,
                "name", name,
                "original1", original1,
                "original2", original2
        ));
    }

    public static DataException extractDataException(Throwable e) {
        // getCausalChain starts with e itself, so a DataException argument is returned as is.
        // Otherwise the first DataException among its causes is returned, or null if there is
        // none.
        return Iterables.getFirst(
                Iterables.filter(
                        Throwables.getCausalChain(e),
                        DataException.class
                ),
                null);
    }
}
