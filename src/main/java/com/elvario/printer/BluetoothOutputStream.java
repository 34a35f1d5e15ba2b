/*
 * Sends Communicator writes over a Bluetooth connection. Each write first checks the connection;
 * when it is down, it calls open() and throws IOException without sending anything, so the caller
 * must retry once connected. A single int is narrowed to one byte.
 */
package com.elvario.printer;

import com.elvario.bluetooth.Bluetooth;

import java.io.IOException;

public class BluetoothOutputStream extends Communicator {

    private Bluetooth outputStream;

    public BluetoothOutputStream(Bluetooth outputStream) {
        this.outputStream =outputStream;
    }

    @Override
    void write(int oneByte) throws IOException {
        if(!outputStream.isConnected()){
            outputStream.open();
            throw new  IOException("Bluetooth cihaza bağlanılmamış") ;
        }
        outputStream.write(new byte[]{((byte)oneByte)});
    }

    @Override
    void write(byte[] buffer) throws IOException {
        if(!outputStream.isConnected()){
            outputStream.open();
            throw new  IOException("Bluetooth cihaza bağlanılmamış") ;
        }
        outputStream.write(buffer);
    }
}
