package axs.wsm.descriptor;

import axs.object.beans.BaseBeanMetaData;
import axs.wsm.beans.BeanUtils;

public class DescriptorFactory {

  /**
   * Method create.
   * @param type short
   * @return BaseDescriptor
   */
  public static BaseDescriptor create( final short type ) {

    BaseDescriptor desc = null;

    switch( type ) {

      case 39: {

        desc = new AuthDescriptor();

        break;

      }

      case 47: {

        desc = new CardDescriptor();

        break;

      }

      // Both types share one class, and the type is passed on to it.
      case 6:
      case 7: {

        desc = new InputOutputDescriptor( type );

        break;

      }

      case 4: {

        desc = new FcDescriptor();

        break;

      }

      case 68: {

        desc = new LogEvent();

        break;

      }

      case 20: {

        desc = new AlarmListDescriptor();

        break;

      }

      case 50: {

        desc = new EventDescriptor();

        break;

      }

      case 55: {

        desc = new EventTypeDescriptor();

        break;

      }

      case 21: {

        desc = new TransactionTypeDescriptor();

        break;

      }

      case 49: {

        desc = new TransactionDescriptor();

        break;

      }

      case 15: {

        desc = new ProfileDescriptor();

        break;

      }

      // These three types share VisitableUserDescriptor, and the type is passed on to it.
      case 28:
      case 29:
      case 34: {

        desc = new VisitableUserDescriptor( type );

        break;

      }

      case 33: {

        desc = new VisitorDescriptor();

        break;

      }

      case 51: {

        desc = new VisitDescriptor();

        break;

      }

      case 30: {

        desc = new VehicleDescriptor();

        break;

      }

      case 2: {

        desc = new ZoneDescriptor();

        break;

      }

      case 62: {

        desc = new ItemDescriptor();

        break;

      }

      case 80: {

        desc = new ConfigurationDescriptor();

        break;

      }

      case 129: {

        desc = new GraphicConfigurationDescriptor();

        break;

      }

      case 95: {

        desc = new BiometricTemplateDescriptor();

        break;

      }

      case 8: {

        desc = new WsmDescriptor();

        break;

      }

      case 63: {

        desc = new FieldProfileDescriptor();

        break;

      }

      case 3: {

        desc = new FmDescriptor();

        break;

      }

      case 23: {

        desc = new AreaDescriptor();

        break;

      }

      case 19: {

        desc = new StationDescriptor();

        break;

      }

      case 12: {

        desc = new ExternalCompanyDescriptor();

        break;

      }

      case 13: {

        desc = new SiteDescriptor();

        break;

      }

      // Both camera cases build the same class and differ only in the type passed in.
      case 74: {

        desc = new CameraDescriptor( (short)74 );

        break;

      }

      case 76: {

        desc = new CameraDescriptor( (short)76 );

        break;

      }

      case 81: {

        desc = new LayoutDescriptor();

        break;

      }

      case 79: {

        desc = new XrayDescriptor();

        break;

      }

      case 146: {

        desc = new SnmpTrapVariableDescriptor();

        break;

      }

      case 215: {

        desc = new XioGateDescriptor();

        break;

      }

      // All of these types share XioDescriptor, and the type is passed on to it.
      case 214:
      case 241:
      case 242:
      case 243:
      case 244:
      case 245:
      case 246:
      case 248:
      case 249:
      case 250:
      case 253:
      case 254: {

        desc = new XioDescriptor( type );

        break;

      }

      case 216: {

        desc = new XioTerminalDescriptor();

        break;

      }

      case 104: {

        desc = new KeywatcherUserDescriptor();

        break;

      }

      case 189: {

        desc = new ReservationDescriptor();

        break;

      }

      case 61: {

        desc = new TemplateDescriptor();

        break;

      }

      case 126: {

        desc = new SummaryDescriptor();

        break;

      }

      case 140: {

        desc = new ResourceManagementDescriptor();

        break;

      }

      case 158: {

        desc = new SelectedUserDescriptor();

        break;

      }

      case 97: {

        desc = new StationDeviceDescriptor();

        break;

      }

      case 161: {

        desc = new FileArchiveDescriptor();

        break;

      }

    } // switch

    if( desc != null ) return desc;

    // The terminal check comes before the controllable check, so a type that meets both becomes a
    // TerminalDescriptor.
    if( BaseBeanMetaData.isTerminal( type ) ) return new TerminalDescriptor( type );

    if( BeanUtils.isControllable( type ) ) return new ControllableDescriptor( type );

    // default
    return new Descriptor( type );

  } // create


  /**
   * Method createEmptyDescriptor.
   * @return Descriptor
   */
  public static Descriptor createEmptyDescriptor() {
    // A Descriptor of type 0 with an empty name and description.
    return new Descriptor( (short)0 );
  }


} // class DescriptorFactory
