/*
 * Wraps a BluetoothSPP serial link behind one shared instance that is rebound to whichever
 * Activity is current. The first getInstance call builds the object: the constructor requests the
 * scan and connect permissions, starts the SPP service and registers a connection listener. Later
 * calls only swap the Activity and rebuild the progress dialog. open() does one of three things:
 * it asks the system to enable Bluetooth, shows the DeviceList picker, or connects to the address
 * from Kullanici.getBluetoothYazici. The hosting Activity must forward its activity results to
 * onResult so the flow can continue. Connection events are posted to the main thread, dismiss the
 * dialog and are relayed to the listener given to setListener.
 */
package com.elvario.bluetooth;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import app.akexorcist.bluetotohspp.library.BluetoothSPP;
import app.akexorcist.bluetotohspp.library.BluetoothState;
import app.akexorcist.bluetotohspp.library.DeviceList;

import com.elvario.kullanici.Kullanici;

public class Bluetooth {

    /**
     * Assigned in the constructor, so any direct new Bluetooth(...) call also replaces the shared
     * instance.
     */
    private static Bluetooth mInstance;
    private BluetoothSPP mBluetoothSPP;
    private BluetoothSPP.BluetoothConnectionListener mListener;
    private Activity mActivity;
    private ProgressDialog mBluetoothConnectProgressDialog;
    private String mAdress;
    private Handler mHandler;

    /**
     * Later calls return the same object rebound to the given activity, so all activities share
     * one BluetoothSPP and one listener slot.
     */
    public static Bluetooth getInstance(Activity activity) {
        if (mInstance == null)
            return new Bluetooth(activity);
        else
            return mInstance.setActivity(activity);
    }

    public Bluetooth(Activity activity) {
        mActivity = activity;
        // The permission request is asynchronous and its boolean result is discarded, so init runs
        // whether or not the permissions are granted yet.
        checkPermission();
        init(activity);
        mInstance = this;
    }

    public Bluetooth setActivity(Activity activity) {
        // A ProgressDialog belongs to the Activity that created it. The old dialog is closed only
        // while its Activity is alive, and initProgress then builds a new one for the new
        // Activity.
        if (mBluetoothConnectProgressDialog.isShowing() && !mActivity.isDestroyed())
            mBluetoothConnectProgressDialog.dismiss();
        mActivity = activity;
        initProgress();
        return this;
    }

    private void init(Activity _activity) {
        // Callbacks from the library are posted through this main-looper handler, so the dialog
        // and the listener are touched only on the UI thread.
        mHandler = new Handler(Looper.getMainLooper());
        mBluetoothSPP = new BluetoothSPP(_activity);
        initProgress();
        // The service is set up and started only when it is not already available, which avoids
        // restarting an existing link.
        if (!mBluetoothSPP.isServiceAvailable()) {
            mBluetoothSPP.setupService();
            mBluetoothSPP.startService(true);
        }
        mBluetoothSPP.setBluetoothConnectionListener(new BluetoothSPP.BluetoothConnectionListener() {
            @Override
            public void onDeviceDisconnected() {
                // Unlike the other two callbacks, a disconnect does not dismiss the progress
                // dialog.
                mHandler.post(() -> {
                    if (mListener != null)
                        mListener.onDeviceDisconnected();
                });
            }

            @Override
            public void onDeviceConnectionFailed() {
                mHandler.post(() -> {
                    mBluetoothConnectProgressDialog.dismiss();
                    if (mListener != null)
                        mListener.onDeviceConnectionFailed();
                });
            }

            @Override
            public void onDeviceConnected(String name, String address) {
                mHandler.post(() -> {
                    // If dismissing the dialog or the listener throws, a toast asks the user to
                    // retry instead of the exception escaping the posted task.
                    try {
                        mBluetoothConnectProgressDialog.dismiss();
                        if (mListener != null)
                            mListener.onDeviceConnected(name, address);
                    } catch (Exception e) {
                        Toast.makeText(_activity, "Cihaza bağlanırken hata oluştu. Lütfen tekrar deneyiniz.", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    private void initProgress() {
        // The dialog is not cancelable, so only the connection callbacks or a later setActivity
        // close it.
        mBluetoothConnectProgressDialog = new ProgressDialog(mActivity);
        mBluetoothConnectProgressDialog.setTitle("Cihaza bağlanılıyor...");
        mBluetoothConnectProgressDialog.setMessage("Bekleyiniz");
        mBluetoothConnectProgressDialog.setCancelable(false);
    }

    public boolean isConnected() {
        return mBluetoothSPP.getServiceState() == BluetoothState.STATE_CONNECTED;
    }


    /**
     * When there is no connection, the message is not queued: it is dropped and open() starts a
     * connection attempt, so the caller must write again after onDeviceConnected. The false
     * argument asks the library not to append CR LF.
     */
    public void write(String message){
        if(mBluetoothSPP.getServiceState() == BluetoothState.STATE_CONNECTED)
            mBluetoothSPP.send(message,false);
        else
            open();
    }

    public void write(byte[] bytes){
        if(mBluetoothSPP.getServiceState() == BluetoothState.STATE_CONNECTED)
            mBluetoothSPP.send(bytes,false);
        else
            open();
    }

    public void open() {
        try {

            if (!mBluetoothSPP.isServiceAvailable())
                mBluetoothSPP.setupService();

            // If Bluetooth is off, the system enable dialog is shown. The answer arrives in
            // onResult as REQUEST_ENABLE_BT, which starts the service and calls open() again.
            if (!mBluetoothSPP.isBluetoothEnabled()) {
                Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                mActivity.startActivityForResult(enableIntent, BluetoothState.REQUEST_ENABLE_BT);

            } else {
                String adress = Kullanici.getBluetoothYazici();
                // With no saved address, or when a full device list is requested, any live
                // connection is dropped and the DeviceList picker opens. The choice returns to
                // onResult as REQUEST_CONNECT_DEVICE.
                if (adress == null || Kullanici.isActiveBluetoothListAllRequest()) {
                    if (mBluetoothSPP.getServiceState() == BluetoothState.STATE_CONNECTED)
                        mBluetoothSPP.disconnect();
                    mBluetoothSPP.setDeviceTarget(false);
                    Intent intent = new Intent(mActivity, DeviceList.class);
                    mActivity.startActivityForResult(intent, BluetoothState.REQUEST_CONNECT_DEVICE);
                } else {
                    mBluetoothSPP.setDeviceTarget(false);
                    // The dialog is shown at once and shown again 1000 ms later together with
                    // connect, so the connection starts one second after open().
                    mHandler.post(() -> mBluetoothConnectProgressDialog.show());
                    mHandler.postDelayed(() -> {
                        mBluetoothConnectProgressDialog.show();
                        mBluetoothSPP.connect(adress);
                    },1000);
                }
            }
        } catch (Exception e) {
            // Any exception during open() is reported to the listener as a failed connection.
            e.printStackTrace();
            if (mListener != null)
                mListener.onDeviceConnectionFailed();
        }
    }

    public void  close(){
        try {
            mBluetoothSPP.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The picked address is stored through Kullanici.setBluetoothYazici, so later open() calls
     * connect to it directly unless a full list is requested.
     */
    public void onResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == BluetoothState.REQUEST_CONNECT_DEVICE) {
            if (resultCode == Activity.RESULT_OK) {
                String address = data.getExtras().getString(BluetoothState.EXTRA_DEVICE_ADDRESS);
                Kullanici.setBluetoothYazici(address);
                mBluetoothSPP.connect(address);
                mBluetoothConnectProgressDialog.show();
            }
        } else if (requestCode == BluetoothState.REQUEST_ENABLE_BT) {
            if (resultCode == Activity.RESULT_OK) {
                mBluetoothSPP.setupService();
                mBluetoothSPP.startService(true);
                // Once Bluetooth is enabled, open() runs again and now takes the enabled branch.
                open();
            } else {
                Toast.makeText(mActivity, "Bluetooth açma isteğini iptal ettiniz.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void setListener(BluetoothSPP.BluetoothConnectionListener listener) {
        mListener = listener;
    }

    public BluetoothSPP getBluetoothSPP() {
        return mBluetoothSPP;
    }

    /**
     * Both permissions are requested together with request code 1 if either is missing. The method
     * returns true only when both are already granted.
     */
    private boolean checkPermission() {
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    mActivity,
                    new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT},
                    1);
            return false;
        } else {
            return true;
        }
    }
}
