// Stand-in for the BluetoothSPP library's app.akexorcist.bluetotohspp.library.DeviceList (no registry serves it).
package app.akexorcist.bluetotohspp.library;

import android.app.Activity;
import android.os.Bundle;

/**
 * The printer picker. There is no Bluetooth here, so it lists no device and returns
 * RESULT_CANCELED at once; a saved printer address connects without it.
 */
public class DeviceList extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
