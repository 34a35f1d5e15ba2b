// Stand-in for the BluetoothSPP library's app.akexorcist.bluetotohspp.library.DeviceList (no registry serves it).
package app.akexorcist.bluetotohspp.library;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The printer picker: lists the device's paired Bluetooth devices (name and address). A tap
 * returns RESULT_OK with the device's address under BluetoothState.EXTRA_DEVICE_ADDRESS; back
 * returns RESULT_CANCELED.
 */
public class DeviceList extends Activity {
    private final List<String> mAdresler = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Bluetooth Cihazları");
        setResult(RESULT_CANCELED);

        List<String> satirlar = new ArrayList<>();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        Set<BluetoothDevice> eslesmis = null;
        try {
            eslesmis = adapter == null ? null : adapter.getBondedDevices();
        } catch (SecurityException e) {
            // without the Bluetooth permission the list stays empty
        }
        if (eslesmis != null) {
            for (BluetoothDevice cihaz : eslesmis) {
                String ad;
                try {
                    ad = cihaz.getName();
                } catch (SecurityException e) {
                    ad = null;
                }
                mAdresler.add(cihaz.getAddress());
                satirlar.add((ad == null ? "" : ad) + "\n" + cihaz.getAddress());
            }
        }

        ListView liste = new ListView(this);
        liste.setId(android.R.id.list);
        liste.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, satirlar));
        liste.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent().putExtra(BluetoothState.EXTRA_DEVICE_ADDRESS, mAdresler.get(position)));
            finish();
        });
        setContentView(liste);
    }
}
