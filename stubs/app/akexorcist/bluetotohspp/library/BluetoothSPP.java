// Stand-in for the BluetoothSPP library's app.akexorcist.bluetotohspp.library.BluetoothSPP (no registry serves it).
package app.akexorcist.bluetotohspp.library;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * A serial link to a printer without real Bluetooth: connect(address) always succeeds, and what
 * is sent while connected is kept in one buffer for the whole process (getSent, clearSent).
 */
public class BluetoothSPP {

    public interface BluetoothConnectionListener {
        void onDeviceConnected(String name, String address);

        void onDeviceDisconnected();

        void onDeviceConnectionFailed();
    }

    private static final int STATE_NONE = 0;
    private static final ByteArrayOutputStream SENT = new ByteArrayOutputStream();

    private BluetoothConnectionListener mListener;
    private boolean mServiceAvailable;
    private boolean mDeviceTarget;
    private int mState = STATE_NONE;

    public BluetoothSPP(Context context) {
    }

    public boolean isBluetoothEnabled() {
        return true;
    }

    public boolean isServiceAvailable() {
        return mServiceAvailable;
    }

    public void setupService() {
        mServiceAvailable = true;
    }

    // true: the Android device side, false: an external device such as a printer
    public void startService(boolean isAndroid) {
        mServiceAvailable = true;
        mDeviceTarget = isAndroid;
    }

    public void setDeviceTarget(boolean isAndroid) {
        mDeviceTarget = isAndroid;
    }

    public void setBluetoothConnectionListener(BluetoothConnectionListener listener) {
        mListener = listener;
    }

    public int getServiceState() {
        return mState;
    }

    public void connect(String address) {
        if (address == null || address.isEmpty()) {
            if (mListener != null) {
                mListener.onDeviceConnectionFailed();
            }
            return;
        }
        mState = BluetoothState.STATE_CONNECTED;
        if (mListener != null) {
            mListener.onDeviceConnected(address, address);
        }
    }

    public void disconnect() {
        if (mState == BluetoothState.STATE_CONNECTED) {
            mState = STATE_NONE;
            if (mListener != null) {
                mListener.onDeviceDisconnected();
            }
        }
    }

    // Text goes out as UTF-8, with CR LF after it when crlf is set
    public void send(String data, boolean crlf) {
        send(data.getBytes(StandardCharsets.UTF_8), crlf);
    }

    public void send(byte[] data, boolean crlf) {
        if (mState != BluetoothState.STATE_CONNECTED) {
            return;
        }
        synchronized (SENT) {
            SENT.write(data, 0, data.length);
            if (crlf) {
                SENT.write('\r');
                SENT.write('\n');
            }
        }
    }

    // Everything sent so far, for tests
    public static byte[] getSent() {
        synchronized (SENT) {
            return SENT.toByteArray();
        }
    }

    public static void clearSent() {
        synchronized (SENT) {
            SENT.reset();
        }
    }
}
