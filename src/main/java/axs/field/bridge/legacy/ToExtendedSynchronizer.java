/*
 * Adapts a plain Synchronizer to ExtendedSynchronizer. Every Synchronizer call is delegated
 * unchanged. wasDummy is answered by the wrapped object only when it already implements the
 * extended interface, and is false otherwise. from() is the entry point: it returns null for null,
 * the object itself when it is already extended, and a new wrapper otherwise, so extended
 * instances are never wrapped twice.
 */
package axs.field.bridge.legacy;

import axs.util.TextUtils;

/**
 * Wrapper for the Synchronizer.
 * 
 */
public class ToExtendedSynchronizer implements ExtendedSynchronizer {

   private final Synchronizer synchronizer;
   private final ExtendedSynchronizer extended;

   public ToExtendedSynchronizer(Synchronizer s) {
      this.synchronizer = s;
      // The same object viewed through the wider type, resolved once at construction; it is null
      // when the wrapped object is plain.
      this.extended = (s instanceof ExtendedSynchronizer ? (ExtendedSynchronizer) s : null);
   }

   //////////////////////////////////////////////////////////////////////////
   //                         SYNCHRONIZER INTERFACE                       //
   //////////////////////////////////////////////////////////////////////////

   @Override
   public void initSynchronizer() {
      synchronizer.initSynchronizer();
   }

   @Override
   public void synchronize() {
      synchronizer.synchronize();
   }

   @Override
   public void resetSynchronizer() {
      synchronizer.resetSynchronizer();
   }

   @Override
   public boolean isSynchonizationNeeded() {
      return synchronizer.isSynchonizationNeeded();
   }

   @Override
   public void shutdownSynchronizer() {
      synchronizer.shutdownSynchronizer();
   }

   //////////////////////////////////////////////////////////////////////////
   //                       EXTENDED SYNCHRONIZER INTERFACE                //
   //////////////////////////////////////////////////////////////////////////

   @Override
   public boolean wasDummy() {
      // Wrapping a plain Synchronizer therefore always reports false here.
      return (extended == null ? false : extended.wasDummy());
   }

   //////////////////////////////////////////////////////////////////////////
   //                               TO STRING                              //
   //////////////////////////////////////////////////////////////////////////

   @Override
   public String toString() {
      // Shows this class's name followed by the wrapped object in brackets.
      return TextUtils.getName(this) + "[" + synchronizer + "]";
   }

   //////////////////////////////////////////////////////////////////////////
   //                                  OTHERS                              //
   //////////////////////////////////////////////////////////////////////////

   public static ExtendedSynchronizer from(Synchronizer s) {
      if (s == null) {
         return null;
      } else {
         return (s instanceof ExtendedSynchronizer ? (ExtendedSynchronizer) s : new ToExtendedSynchronizer(s));
      }
   }
}
