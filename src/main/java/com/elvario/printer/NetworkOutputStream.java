/*
 * Passes Communicator writes straight to a DataOutputStream; write(int) sends only the low eight
 * bits of its argument, as DataOutputStream does.
 */
package com.elvario.printer;

import java.io.DataOutputStream;
import java.io.IOException;

public class NetworkOutputStream extends Communicator {

    private DataOutputStream outputStream;

    public NetworkOutputStream(DataOutputStream outputStream) {
        this.outputStream =outputStream;
    }

    @Override
    void write(int oneByte) throws IOException {
        outputStream.write(oneByte);

    }

    @Override
    void write(byte[] buffer) throws IOException {
        outputStream.write(buffer);
    }
}
