/*
 * Maps a numeric bean type to a new, empty descriptor of the matching subclass. create first tries
 * a switch over the known type constants; each case either builds a type-specific class or passes
 * the type on to a class shared by several types. When no case matches, it falls back in order to
 * a terminal descriptor, then a controllable one, then a plain Descriptor, so every path returns a
 * new object and never null.
 */
package axs.wsm.descriptor;

import axs.object.beans.BaseBeanMetaData;
import axs.object.beans.BeanConstants;
import axs.wsm.beans.BeanUtils;

public class DescriptorFactory {

  /**
   * Method create.
   * @param type short
   * @return BaseDescriptor
   */
  public static BaseDescriptor create( final short type ) {

    // Stays null only when no case below matches, which sends control to the fallback checks after
    // the switch.
    BaseDescriptor desc = null;

    switch( type ) {

      case BeanConstants.TYPE_AUTHORIZATION: {

        desc = new AuthDescriptor();

        break;

      }

      case BeanConstants.TYPE_CARD: {

        desc = new CardDescriptor();

        break;

      }

      // Input and output share one class, which keeps the requested type.
      case BeanConstants.TYPE_INPUT:
      case BeanConstants.TYPE_OUTPUT: {

        desc = new InputOutputDescriptor( type );

        break;

      }

      case BeanConstants.TYPE_FC: {

        desc = new FcDescriptor();

        break;

      }

      case BeanConstants.TYPE_LOG_EVENT: {

        desc = new LogEvent();

        break;

      }

      case BeanConstants.TYPE_ALARM: {

        desc = new AlarmListDescriptor();

        break;

      }

      case BeanConstants.TYPE_EVENT: {

        desc = new EventDescriptor();

        break;

      }

      case BeanConstants.TYPE_EVENT_TYPE: {

        desc = new EventTypeDescriptor();

        break;

      }

      case BeanConstants.TYPE_TRANSACTION_TYPE: {

        desc = new TransactionTypeDescriptor();

        break;

      }

      case BeanConstants.TYPE_TRANSACTION: {

        desc = new TransactionDescriptor();

        break;

      }

      case BeanConstants.TYPE_PROFILE: {

        desc = new ProfileDescriptor();

        break;

      }

      // The three user types share VisitableUserDescriptor and keep the requested type, so an
      // external user gets this class rather than the ExternalUserDescriptor subclass.
      case BeanConstants.TYPE_INTERNAL_USER:
      case BeanConstants.TYPE_EXTERNAL_USER:
      case BeanConstants.TYPE_CONTACT: {

        desc = new VisitableUserDescriptor( type );

        break;

      }

      case BeanConstants.TYPE_VISITOR: {

        desc = new VisitorDescriptor();

        break;

      }

      case BeanConstants.TYPE_VISIT: {

        desc = new VisitDescriptor();

        break;

      }

      case BeanConstants.TYPE_VEHICLE: {

        desc = new VehicleDescriptor();

        break;

      }

      case BeanConstants.TYPE_ZONE: {

        desc = new ZoneDescriptor();

        break;

      }

      case BeanConstants.TYPE_ITEM: {

        desc = new ItemDescriptor();

        break;

      }

      case BeanConstants.TYPE_CONFIGURATION: {

        desc = new ConfigurationDescriptor();

        break;

      }

      case BeanConstants.TYPE_GRAPHIC_CONFIGURATION: {

        desc = new GraphicConfigurationDescriptor();

        break;

      }

      case BeanConstants.TYPE_BIOMETRIC_TEMPLATE: {

        desc = new BiometricTemplateDescriptor();

        break;

      }

      case BeanConstants.TYPE_WSM: {

        desc = new WsmDescriptor();

        break;

      }

      case BeanConstants.TYPE_FIELD_PROFILE: {

        desc = new FieldProfileDescriptor();

        break;

      }

      case BeanConstants.TYPE_FM: {

        desc = new FmDescriptor();

        break;

      }

      case BeanConstants.TYPE_AREA: {

        desc = new AreaDescriptor();

        break;

      }

      case BeanConstants.TYPE_STATION: {

        desc = new StationDescriptor();

        break;

      }

      case BeanConstants.TYPE_EXTERNAL_COMPANY: {

        desc = new ExternalCompanyDescriptor();

        break;

      }

      case BeanConstants.TYPE_SITE: {

        desc = new SiteDescriptor();

        break;

      }

      // Both camera cases pass a fixed number to CameraDescriptor instead of the requested type.
      case BeanConstants.TYPE_VCR_SPECTIVA: {

        desc = new CameraDescriptor( (short)74 );

        break;

      }

      case BeanConstants.TYPE_ANALOG_CAMERA: {

        desc = new CameraDescriptor( (short)76 );

        break;

      }

      case BeanConstants.TYPE_LAYOUT: {

        desc = new LayoutDescriptor();

        break;

      }

      case BeanConstants.TYPE_XRAY: {

        desc = new XrayDescriptor();

        break;

      }

      case BeanConstants.TYPE_TRAP_VARIABLE: {

        desc = new SnmpTrapVariableDescriptor();

        break;

      }

      case BeanConstants.TYPE_XIO_GATE: {

        desc = new XioGateDescriptor();

        break;

      }

      // These twelve types share XioDescriptor, which keeps the requested type.
      case BeanConstants.TYPE_XIO:
      case BeanConstants.TYPE_AX_DOOR_MULTIGATE:
      case BeanConstants.TYPE_X0_DEVICE_MULTIGATE:
      case BeanConstants.TYPE_X3_MULTIGATE:
      case BeanConstants.TYPE_SUPERTRAX_LITE_MULTIGATE:
      case BeanConstants.TYPE_SUPERGLASS4_MULTIGATE:
      case BeanConstants.TYPE_X7:
      case BeanConstants.TYPE_X3_BIO_MULTIGATE:
      case BeanConstants.TYPE_ZTA5_MULTIGATE:
      case BeanConstants.TYPE_ZTA5K_MULTIGATE:
      case BeanConstants.TYPE_IDOOR:
      case BeanConstants.TYPE_IDOOR_PLUS: {

        desc = new XioDescriptor( type );

        break;

      }

      case BeanConstants.TYPE_XIO_TERMINAL: {

        desc = new XioTerminalDescriptor();

        break;

      }

      case BeanConstants.TYPE_KEYWATCHER_USER: {

        desc = new KeywatcherUserDescriptor();

        break;

      }

      case BeanConstants.TYPE_RESERVATION: {

        desc = new ReservationDescriptor();

        break;

      }

      case BeanConstants.TYPE_TEMPLATE: {

        desc = new TemplateDescriptor();

        break;

      }

      case BeanConstants.TYPE_SUMMARY: {

        desc = new SummaryDescriptor();

        break;

      }

      case BeanConstants.TYPE_RESOURCE_MANAGEMENT: {

        desc = new ResourceManagementDescriptor();

        break;

      }

      case BeanConstants.TYPE_SELECTED_USER: {

        desc = new SelectedUserDescriptor();

        break;

      }

      case BeanConstants.TYPE_STATION_DEVICE: {

        desc = new StationDeviceDescriptor();

        break;

      }

      case BeanConstants.TYPE_FILE_ARCHIVE: {

        desc = new FileArchiveDescriptor();

        break;

      }

    } // switch

    // A switch case takes priority over the category checks below, so a listed type never reaches
    // them, even if it is also terminal or controllable.
    if( desc != null ) return desc;

    // Terminal is checked before controllable, so a type that passes both checks gets a
    // TerminalDescriptor.
    if( BaseBeanMetaData.isTerminal( type ) ) return new TerminalDescriptor( type );

    // Reached only for unlisted, non-terminal types; the type-only constructor leaves the device
    // fields at their defaults, such as ids of 0 and a null status.
    if( BeanUtils.isControllable( type ) ) return new ControllableDescriptor( type );

    // default
    return new Descriptor( type );

  } // create


  /**
   * Method createEmptyDescriptor.
   * @return Descriptor
   */
  public static Descriptor createEmptyDescriptor() {
    // Builds a plain Descriptor of type 0 with empty name and description directly, without going
    // through create.
    return new Descriptor( (short)0 );
  }


} // class DescriptorFactory
