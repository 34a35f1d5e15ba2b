// Stand-in for the BluetoothSPP library's app.akexorcist.bluetotohspp.library.BluetoothState (no registry serves it).
package app.akexorcist.bluetotohspp.library;

public final class BluetoothState {

    public static final int STATE_CONNECTED = 3;

    public static final int REQUEST_CONNECT_DEVICE = 384;
    public static final int REQUEST_ENABLE_BT = 385;

    public static final String EXTRA_DEVICE_ADDRESS = "device_address";

    private BluetoothState() {
    }
}
