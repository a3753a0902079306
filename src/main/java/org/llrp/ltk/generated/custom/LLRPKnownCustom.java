/*
 * Decides whether a vendor ID and parameter subtype pair belongs to one of the custom parameter
 * classes imported here. The single static method isKnown compares the pair against each class's
 * VENDOR_ID and PARAMETER_SUBTYPE constants in turn, and returns true at the first class whose two
 * constants both match. When no class matches, it writes one info message to a class-level logger
 * and returns false. No state is kept between calls, so a result depends only on the arguments and
 * those constants. A custom parameter class is recognised only if a check for it is written into
 * the method.
 */
package org.llrp.ltk.generated.custom;

import java.util.logging.Logger;

import org.llrp.ltk.generated.custom.parameters.ImpinjAccessSpecConfiguration;
import org.llrp.ltk.generated.custom.parameters.ImpinjAccessSpecOrdering;
import org.llrp.ltk.generated.custom.parameters.ImpinjAdvancedGPOConfiguration;
import org.llrp.ltk.generated.custom.parameters.ImpinjBlockPermalock;
import org.llrp.ltk.generated.custom.parameters.ImpinjBlockPermalockOpSpecResult;
import org.llrp.ltk.generated.custom.parameters.ImpinjBlockWriteWordCount;
import org.llrp.ltk.generated.custom.parameters.ImpinjDetailedVersion;
import org.llrp.ltk.generated.custom.parameters.ImpinjEnableGPSCoordinates;
import org.llrp.ltk.generated.custom.parameters.ImpinjEnableOptimizedRead;
import org.llrp.ltk.generated.custom.parameters.ImpinjEnablePeakRSSI;
import org.llrp.ltk.generated.custom.parameters.ImpinjEnableRFDopplerFrequency;
import org.llrp.ltk.generated.custom.parameters.ImpinjEnableRFPhaseAngle;
import org.llrp.ltk.generated.custom.parameters.ImpinjEnableSerializedTID;
import org.llrp.ltk.generated.custom.parameters.ImpinjEncodeData;
import org.llrp.ltk.generated.custom.parameters.ImpinjEncodeDataAccessPassword;
import org.llrp.ltk.generated.custom.parameters.ImpinjEncodeDataAlternateEPC;
import org.llrp.ltk.generated.custom.parameters.ImpinjEncodeDataCache;
import org.llrp.ltk.generated.custom.parameters.ImpinjEncodeDataDefaults;
import org.llrp.ltk.generated.custom.parameters.ImpinjEncodeDataDetailedResult;
import org.llrp.ltk.generated.custom.parameters.ImpinjEncodeDataKillPassword;
import org.llrp.ltk.generated.custom.parameters.ImpinjEncodeDataLockConfig;
import org.llrp.ltk.generated.custom.parameters.ImpinjEncodeDataPCBits;
import org.llrp.ltk.generated.custom.parameters.ImpinjEncodeDataQTConfig;
import org.llrp.ltk.generated.custom.parameters.ImpinjEncodeDataResult;
import org.llrp.ltk.generated.custom.parameters.ImpinjEncodeDataUserMemory;
import org.llrp.ltk.generated.custom.parameters.ImpinjEncodeOpSpec;
import org.llrp.ltk.generated.custom.parameters.ImpinjEncodeOpSpecResult;
import org.llrp.ltk.generated.custom.parameters.ImpinjEncodeReportData;
import org.llrp.ltk.generated.custom.parameters.ImpinjFixedFrequencyList;
import org.llrp.ltk.generated.custom.parameters.ImpinjForkliftCompanionBoardInfo;
import org.llrp.ltk.generated.custom.parameters.ImpinjForkliftConfiguration;
import org.llrp.ltk.generated.custom.parameters.ImpinjForkliftHeightThreshold;
import org.llrp.ltk.generated.custom.parameters.ImpinjForkliftZeroMotionTimeThreshold;
import org.llrp.ltk.generated.custom.parameters.ImpinjFrequencyCapabilities;
import org.llrp.ltk.generated.custom.parameters.ImpinjGGASentence;
import org.llrp.ltk.generated.custom.parameters.ImpinjGPIDebounceConfiguration;
import org.llrp.ltk.generated.custom.parameters.ImpinjGPSCoordinates;
import org.llrp.ltk.generated.custom.parameters.ImpinjGPSNMEASentences;
import org.llrp.ltk.generated.custom.parameters.ImpinjGetBlockPermalockStatus;
import org.llrp.ltk.generated.custom.parameters.ImpinjGetBlockPermalockStatusOpSpecResult;
import org.llrp.ltk.generated.custom.parameters.ImpinjGetQTConfig;
import org.llrp.ltk.generated.custom.parameters.ImpinjGetQTConfigOpSpecResult;
import org.llrp.ltk.generated.custom.parameters.ImpinjInventorySearchMode;
import org.llrp.ltk.generated.custom.parameters.ImpinjLinkMonitorConfiguration;
import org.llrp.ltk.generated.custom.parameters.ImpinjLoopSpec;
import org.llrp.ltk.generated.custom.parameters.ImpinjLowDutyCycle;
import org.llrp.ltk.generated.custom.parameters.ImpinjLowEncodeDataThresholdEvent;
import org.llrp.ltk.generated.custom.parameters.ImpinjOpSpecGPOPulse;
import org.llrp.ltk.generated.custom.parameters.ImpinjOpSpecRetryCount;
import org.llrp.ltk.generated.custom.parameters.ImpinjPeakRSSI;
import org.llrp.ltk.generated.custom.parameters.ImpinjRFDopplerFrequency;
import org.llrp.ltk.generated.custom.parameters.ImpinjRFPhaseAngle;
import org.llrp.ltk.generated.custom.parameters.ImpinjRMCSentence;
import org.llrp.ltk.generated.custom.parameters.ImpinjReaderTemperature;
import org.llrp.ltk.generated.custom.parameters.ImpinjReducedPowerFrequencyList;
import org.llrp.ltk.generated.custom.parameters.ImpinjReportBufferConfiguration;
import org.llrp.ltk.generated.custom.parameters.ImpinjRequestedData;
import org.llrp.ltk.generated.custom.parameters.ImpinjSTPCapabilities;
import org.llrp.ltk.generated.custom.parameters.ImpinjSerializedTID;
import org.llrp.ltk.generated.custom.parameters.ImpinjSetQTConfig;
import org.llrp.ltk.generated.custom.parameters.ImpinjSetQTConfigOpSpecResult;
import org.llrp.ltk.generated.custom.parameters.ImpinjSubRegulatoryRegion;
import org.llrp.ltk.generated.custom.parameters.ImpinjTagDirection;
import org.llrp.ltk.generated.custom.parameters.ImpinjTagDirectionReporting;
import org.llrp.ltk.generated.custom.parameters.ImpinjTagIC;
import org.llrp.ltk.generated.custom.parameters.ImpinjTagInformation;
import org.llrp.ltk.generated.custom.parameters.ImpinjTagReportContentSelector;
import org.llrp.ltk.types.UnsignedInteger;

/**
 * LLRPKnownCustom. This file contains a list of all known custom parameters.
 */
public class LLRPKnownCustom {
  /**
   * A java.util.logging logger named after the class. isKnown uses it only on the false path, so
   * each lookup of an unrecognised pair produces one info record, while matched pairs log nothing.
   * Repeated lookups of the same unknown pair therefore log every time.
   */
  private static final Logger LOGGER = Logger.getLogger("LLRPKnownCustom");

  /**
   *  check if according custom parameter is supported.
   * 
   * @param vendorID - the vendor id
   * @param subtype - the parameter subtype
   * @return boolean to know if supported
   */
  public static boolean isKnown(UnsignedInteger vendorID, UnsignedInteger subtype) {

    // Each check needs both constants of the same class to match. A vendor ID taken from one class
    // and a subtype from another returns true only if some single class carries both. Because &&
    // short-circuits, subtype.equals runs only after the vendor ID has matched. A null vendorID
    // throws NullPointerException here, on the first call of equals.
    if (vendorID.equals(ImpinjRequestedData.VENDOR_ID)
        && subtype.equals(ImpinjRequestedData.PARAMETER_SUBTYPE))
      return true;
    // The checks are independent, and each returns at once on a match. Their order changes only
    // how many comparisons run before true is returned, never the result. A pair listed twice
    // would simply be found at its first entry.
    if (vendorID.equals(ImpinjSubRegulatoryRegion.VENDOR_ID)
        && subtype.equals(ImpinjSubRegulatoryRegion.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjInventorySearchMode.VENDOR_ID)
        && subtype.equals(ImpinjInventorySearchMode.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjTagDirectionReporting.VENDOR_ID)
        && subtype.equals(ImpinjTagDirectionReporting.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjTagDirection.VENDOR_ID)
        && subtype.equals(ImpinjTagDirection.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjFixedFrequencyList.VENDOR_ID)
        && subtype.equals(ImpinjFixedFrequencyList.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjReducedPowerFrequencyList.VENDOR_ID)
        && subtype.equals(ImpinjReducedPowerFrequencyList.PARAMETER_SUBTYPE))
      return true;
    // For example, a call with ImpinjLowDutyCycle.VENDOR_ID and
    // ImpinjLowDutyCycle.PARAMETER_SUBTYPE fails every check above, unless an earlier class has
    // the identical pair. It then returns true here without looking at any later class.
    if (vendorID.equals(ImpinjLowDutyCycle.VENDOR_ID)
        && subtype.equals(ImpinjLowDutyCycle.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjDetailedVersion.VENDOR_ID)
        && subtype.equals(ImpinjDetailedVersion.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjFrequencyCapabilities.VENDOR_ID)
        && subtype.equals(ImpinjFrequencyCapabilities.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjTagInformation.VENDOR_ID)
        && subtype.equals(ImpinjTagInformation.PARAMETER_SUBTYPE))
      return true;
    // The forklift-named classes get one check each. Recognising one of them says nothing about
    // the others, since every class is tested only on its own constants.
    if (vendorID.equals(ImpinjForkliftConfiguration.VENDOR_ID)
        && subtype.equals(ImpinjForkliftConfiguration.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjForkliftHeightThreshold.VENDOR_ID)
        && subtype.equals(ImpinjForkliftHeightThreshold.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjForkliftZeroMotionTimeThreshold.VENDOR_ID)
        && subtype.equals(ImpinjForkliftZeroMotionTimeThreshold.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjForkliftCompanionBoardInfo.VENDOR_ID)
        && subtype.equals(ImpinjForkliftCompanionBoardInfo.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjGPIDebounceConfiguration.VENDOR_ID)
        && subtype.equals(ImpinjGPIDebounceConfiguration.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjReaderTemperature.VENDOR_ID)
        && subtype.equals(ImpinjReaderTemperature.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjLinkMonitorConfiguration.VENDOR_ID)
        && subtype.equals(ImpinjLinkMonitorConfiguration.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjReportBufferConfiguration.VENDOR_ID)
        && subtype.equals(ImpinjReportBufferConfiguration.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjAccessSpecConfiguration.VENDOR_ID)
        && subtype.equals(ImpinjAccessSpecConfiguration.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjBlockWriteWordCount.VENDOR_ID)
        && subtype.equals(ImpinjBlockWriteWordCount.PARAMETER_SUBTYPE))
      return true;
    // A request parameter and its OpSpecResult counterpart, such as ImpinjBlockPermalock and
    // ImpinjBlockPermalockOpSpecResult, are separate entries. Removing one check would make only
    // that class's pair fall through to the false path, while the other stays known.
    if (vendorID.equals(ImpinjBlockPermalock.VENDOR_ID)
        && subtype.equals(ImpinjBlockPermalock.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjBlockPermalockOpSpecResult.VENDOR_ID)
        && subtype.equals(ImpinjBlockPermalockOpSpecResult.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjGetBlockPermalockStatus.VENDOR_ID)
        && subtype.equals(ImpinjGetBlockPermalockStatus.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjGetBlockPermalockStatusOpSpecResult.VENDOR_ID)
        && subtype.equals(ImpinjGetBlockPermalockStatusOpSpecResult.PARAMETER_SUBTYPE))
      return true;
    // The same holds for the set and get QT configuration classes and their results: four distinct
    // pairs, each needing its own match.
    if (vendorID.equals(ImpinjSetQTConfig.VENDOR_ID)
        && subtype.equals(ImpinjSetQTConfig.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjSetQTConfigOpSpecResult.VENDOR_ID)
        && subtype.equals(ImpinjSetQTConfigOpSpecResult.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjGetQTConfig.VENDOR_ID)
        && subtype.equals(ImpinjGetQTConfig.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjGetQTConfigOpSpecResult.VENDOR_ID)
        && subtype.equals(ImpinjGetQTConfigOpSpecResult.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjTagReportContentSelector.VENDOR_ID)
        && subtype.equals(ImpinjTagReportContentSelector.PARAMETER_SUBTYPE))
      return true;
    // The Enable-named classes here and the correspondingly named classes further down
    // (ImpinjSerializedTID, ImpinjRFPhaseAngle, ImpinjPeakRSSI, ImpinjGPSCoordinates) are matched
    // by their own constants. A caller must therefore pass the subtype of the exact class it
    // holds.
    if (vendorID.equals(ImpinjEnableSerializedTID.VENDOR_ID)
        && subtype.equals(ImpinjEnableSerializedTID.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjEnableRFPhaseAngle.VENDOR_ID)
        && subtype.equals(ImpinjEnableRFPhaseAngle.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjEnablePeakRSSI.VENDOR_ID)
        && subtype.equals(ImpinjEnablePeakRSSI.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjEnableGPSCoordinates.VENDOR_ID)
        && subtype.equals(ImpinjEnableGPSCoordinates.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjSerializedTID.VENDOR_ID)
        && subtype.equals(ImpinjSerializedTID.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjRFPhaseAngle.VENDOR_ID)
        && subtype.equals(ImpinjRFPhaseAngle.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjPeakRSSI.VENDOR_ID)
        && subtype.equals(ImpinjPeakRSSI.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjGPSCoordinates.VENDOR_ID)
        && subtype.equals(ImpinjGPSCoordinates.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjLoopSpec.VENDOR_ID) && subtype.equals(ImpinjLoopSpec.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjGPSNMEASentences.VENDOR_ID)
        && subtype.equals(ImpinjGPSNMEASentences.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjGGASentence.VENDOR_ID)
        && subtype.equals(ImpinjGGASentence.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjRMCSentence.VENDOR_ID)
        && subtype.equals(ImpinjRMCSentence.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjOpSpecRetryCount.VENDOR_ID)
        && subtype.equals(ImpinjOpSpecRetryCount.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjAdvancedGPOConfiguration.VENDOR_ID)
        && subtype.equals(ImpinjAdvancedGPOConfiguration.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjEnableOptimizedRead.VENDOR_ID)
        && subtype.equals(ImpinjEnableOptimizedRead.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjAccessSpecOrdering.VENDOR_ID)
        && subtype.equals(ImpinjAccessSpecOrdering.PARAMETER_SUBTYPE))
      return true;
    // ImpinjEnableRFDopplerFrequency and ImpinjRFDopplerFrequency sit next to each other. Even so,
    // a caller holding the subtype of one cannot get true through the other's check unless the two
    // classes define the same pair.
    if (vendorID.equals(ImpinjEnableRFDopplerFrequency.VENDOR_ID)
        && subtype.equals(ImpinjEnableRFDopplerFrequency.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjRFDopplerFrequency.VENDOR_ID)
        && subtype.equals(ImpinjRFDopplerFrequency.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjSTPCapabilities.VENDOR_ID)
        && subtype.equals(ImpinjSTPCapabilities.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjTagIC.VENDOR_ID) && subtype.equals(ImpinjTagIC.PARAMETER_SUBTYPE))
      return true;
    // The encode-data group comes near the end, so pairs from these classes pass through every
    // earlier comparison before a match. Moving frequently seen classes nearer the top shortens
    // the scan without changing any result.
    if (vendorID.equals(ImpinjEncodeDataCache.VENDOR_ID)
        && subtype.equals(ImpinjEncodeDataCache.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjEncodeDataDefaults.VENDOR_ID)
        && subtype.equals(ImpinjEncodeDataDefaults.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjEncodeData.VENDOR_ID)
        && subtype.equals(ImpinjEncodeData.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjEncodeDataPCBits.VENDOR_ID)
        && subtype.equals(ImpinjEncodeDataPCBits.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjEncodeDataAccessPassword.VENDOR_ID)
        && subtype.equals(ImpinjEncodeDataAccessPassword.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjEncodeDataKillPassword.VENDOR_ID)
        && subtype.equals(ImpinjEncodeDataKillPassword.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjEncodeDataUserMemory.VENDOR_ID)
        && subtype.equals(ImpinjEncodeDataUserMemory.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjEncodeDataAlternateEPC.VENDOR_ID)
        && subtype.equals(ImpinjEncodeDataAlternateEPC.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjEncodeDataQTConfig.VENDOR_ID)
        && subtype.equals(ImpinjEncodeDataQTConfig.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjEncodeDataLockConfig.VENDOR_ID)
        && subtype.equals(ImpinjEncodeDataLockConfig.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjLowEncodeDataThresholdEvent.VENDOR_ID)
        && subtype.equals(ImpinjLowEncodeDataThresholdEvent.PARAMETER_SUBTYPE))
      return true;
    // ImpinjEncodeOpSpec and ImpinjEncodeOpSpecResult are checked apart, with ImpinjOpSpecGPOPulse
    // and ImpinjEncodeReportData between them. Their place in the list has no effect on what is
    // recognised.
    if (vendorID.equals(ImpinjEncodeOpSpec.VENDOR_ID)
        && subtype.equals(ImpinjEncodeOpSpec.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjOpSpecGPOPulse.VENDOR_ID)
        && subtype.equals(ImpinjOpSpecGPOPulse.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjEncodeReportData.VENDOR_ID)
        && subtype.equals(ImpinjEncodeReportData.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjEncodeOpSpecResult.VENDOR_ID)
        && subtype.equals(ImpinjEncodeOpSpecResult.PARAMETER_SUBTYPE))
      return true;
    if (vendorID.equals(ImpinjEncodeDataResult.VENDOR_ID)
        && subtype.equals(ImpinjEncodeDataResult.PARAMETER_SUBTYPE))
      return true;
    // This is the last check. A pair that fails here has been compared against every class in the
    // list and falls to the logging path below.
    if (vendorID.equals(ImpinjEncodeDataDetailedResult.VENDOR_ID)
        && subtype.equals(ImpinjEncodeDataDetailedResult.PARAMETER_SUBTYPE))
      return true;

    // Reached only when no class matched. The message is built with explicit toString calls, so a
    // null subtype that never met a matching vendor ID throws NullPointerException here rather
    // than returning false. Together with the short-circuited subtype.equals above, this means a
    // null in either argument always ends in that exception.
    LOGGER.info("custom parameter from vendor " + vendorID.toString() + " with subtype "
        + subtype.toString() + " not known by library");

    // False means only that no class in this list has this exact pair. A newly added custom
    // parameter class needs a matching check above; without one, its pair keeps returning false
    // and logging.
    return false;
  }
}
