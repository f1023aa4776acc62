package unnamed;

/**
 * Stand-in for the JSR-82 (javax.bluetooth) helper, which this build does not have. AnalyticsAgent
 * calls it only when javax.bluetooth.LocalDevice is available, so it is never loaded here.
 */
public class BluetoothInfo {

  /**
   * The local Bluetooth address; without javax.bluetooth there is none.
   */
  public static String getAddress() {
    return null;
  }
}
