/*
 * Builds printer command byte sequences and writes them through a Communicator, one command per
 * method call, so bytes go out in the order the caller invokes the methods. Most methods emit
 * ESC/POS receipt commands (an ESC or GS prefix plus parameter bytes); initCanvas, clearCanvas,
 * printfBitmap and beginPrintf instead emit text label commands (SIZE, CLS, BITMAP, PRINT) ended
 * by CRLF, and printf chains these four through a Handler. Formatting commands change printer
 * state that lasts until changed again, so a caller sets modes first, then stores or prints text.
 * Nothing is read back from the printer.
 */
package com.elvario.printer;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;

import java.io.IOException;

public class ESCPos {

    /**
     * Values for the n byte of ESC a in setJustification: 0 left, 1 center, 2 right.
     */
    public static int JUSTIFY_CENTER = 1;
    public static int JUSTIFY_RIGHT = 2;
    public static int JUSTIFY_LEFT = 0;

    public static int BARCODE_FONT_A = 0;
    public static int BARCODE_FONT_B = 1;

    public static int BARCODE_WIDTH1 = 1;
    public static int BARCODE_WIDTH2 = 2;
    public static int BARCODE_WIDTH3 = 3;
    public static int BARCODE_WIDTH4 = 4;
    public static int BARCODE_WIDTH5 = 5;
    public static int BARCODE_WIDTH6 = 6;

    /**
     * ASCII '0' to '3' codes; printBarcode sends the chosen value as one byte without any check.
     */
    public static int HRI_NO = 48;
    public static int HRI_ABOVE = 49;
    public static int HRI_BELOW = 50;
    public static int HRI_ABOVE_BELOVE = 51;

    /**
     * Error-correction levels sent as the level byte in printQR; 48 to 51 are the ASCII digits '0'
     * to '3'.
     */
    public static int QR_ERROR_L = 48;
    public static int QR_ERROR_M = 49;
    public static int QR_ERROR_Q = 50;
    public static int QR_ERROR_H = 51;
    /**
     * Module size in dots per QR cell, sent as the size byte in printQR.
     */
    public static int QR_MODULE1 = 1;
    public static int QR_MODULE2 = 2;
    public static int QR_MODULE3 = 3;
    public static int QR_MODULE4 = 4;
    public static int QR_MODULE5 = 5;
    public static int QR_MODULE6 = 6;
    public static int QR_MODULE7 = 7;
    public static int QR_MODULE8 = 8;
    public static int QR_MODULE9 = 9;
    public static int QR_MODULE10 = 10;
    public static int QR_MODULE11 = 11;
    public static int QR_MODULE12 = 12;
    public static int QR_MODULE13 = 13;
    public static int QR_MODULE14 = 14;
    public static int QR_MODULE15 = 15;
    public static int QR_MODULE16 = 16;

    /**
     * Codes 65 to 73 select the GS k form that takes a length byte before the data, which is the
     * form printBarcode writes.
     */
    public static int EAN8 = 68;
    public static int UPC_A = 65;
    public static int UPC_E = 66;
    public static int EAN13 = 67;
    public static int CODE39 = 69;
    public static int ITF = 70;
    public static int CODABAR = 71;
    public static int CODE93 = 72;
    public static int CODE128 = 73;


    /**
     * n byte for ESC - in setUnderline: 0 off, 1 single, 2 double thickness.
     */
    public static int UNDERLINE_NO = 0;
    public static int UNDERLINE = 1;
    public static int UNDERLINE_DOUBLE = 2;

    private int type;
    /**
     * Destination for every byte; commands go out through its two write methods with no buffering
     * in this class.
     */
    private  Communicator printer;

    public ESCPos(Communicator printer) {
        super();
        this.printer = printer;
    }

    /**
     * @Method: escInit
     * @Description: Initialize printer with ESC @.
     */
    public void escInit() throws IOException {
        printer.write(0x1b);
        printer.write("@".getBytes());
    }

    /**
     * @Method: resetToDefault
     * @Description: reset printer to default setting.
     */
    public void resetToDefault() throws IOException {
        // Only these four modes are reset; character size, line spacing, rotation and code table
        // keep their current values.
        setInverse(false);
        setBold(false);
        setUnderline(0);
        setJustification(0);
    }

    public void print(String text) throws IOException {
        // getBytes uses the platform default charset, so characters outside ASCII become
        // multi-byte sequences that the printer reads by its selected code table; byte 10 (LF)
        // then prints the buffer and advances one line.
        printer.write(text.getBytes());
        printer.write(10);
    }
    /**
     * @Method: print
     * @Description: Print line feed.
     */
    public void print() throws IOException {
        printer.write(10);
    }

    public void store(String text) throws IOException {
        // Adds text to the print buffer without a line feed, so several store calls can build one
        // line before print().
        printer.write(text.getBytes());
    }

    public void store(int data) throws IOException {
        // Sends one raw byte; only the low eight bits of data reach the printer.
        printer.write(data);
    }

    /**
     * @Method: feed
     * @Description: Print and feed paper n lines (ESC d n).
     */
    public void feed(int lines) throws IOException {
        printer.write(0x1b);
        printer.write("d".getBytes());
        // n is a single byte, so values above 255 wrap; feed(3) sends 1B 64 03.
        printer.write(lines);
    }

    public void printAndFeed(String text, int lines) throws IOException {
        // ESC d prints the buffered text before feeding, so no separate LF is needed.
        printer.write(text.getBytes());
        feed(lines);
    }

    /**
     * @Method: setBold
     * @Description: Turn emphasized mode on and off (ESC E n).
     */
    public void setBold(Boolean mode) throws IOException {
        printer.write(0x1b);
        printer.write("E".getBytes());
        // The Boolean is unboxed here, so a null mode throws NullPointerException; true sends 1,
        // false 0.
        printer.write(mode?1:0);
    }

    /**
     * @Method: setInverse
     * @Description: Turn inverse printing mode on and off (GS B n).
     */
    public void setInverse(Boolean mode) throws IOException {
        printer.write(0x1d);
        printer.write("B".getBytes());
        printer.write(mode?1:0);
    }

    /**
     * @Method: setCharaterTable
     * @Description: Select character code table (ESC t n).
     */
    public void setCharaterTable(int table) throws IOException {
        printer.write(0x1b);
        printer.write("t".getBytes());
        // table is the printer's code page number; setCharset sends the same command fixed at 0.
        printer.write(table);
    }

    /**
     * @Method: printBarcode
     * @Description: printer barcode (GS k).
     */
    public void printBarcode(String data, int type, int height, int width, int textposition, int font) throws IOException {
        // Height, width, HRI position and font go out as separate GS commands before GS k, so they
        // apply to this barcode and stay in effect for later ones.
        printer.write(0x1d);
        printer.write("H".getBytes());
        printer.write(font);
        printer.write(0x1d);
        printer.write("F".getBytes());
        printer.write(textposition);
        printer.write(0x1d);
        printer.write("h".getBytes());
        printer.write(height);
        printer.write(0x1d);
        printer.write("w".getBytes());
        printer.write(width);
        printer.write(0x1d);
        printer.write("k".getBytes());
        printer.write(type);
        // The length byte counts characters, which equals the byte count only for single-byte
        // text; "12345678" gives 8.
        printer.write(data.length());
        printer.write(data.getBytes());
        printer.write(0x0);


    }

    /**
     * @Method: printQR
     * @Description: printer qrcode (GS ( k).
     */
    public void printQR(String data, int size, int level) throws IOException {
        printer.write(0x1d);
        printer.write("(k".getBytes());
        // pL = data length + 3 and pH = 0, because the three bytes 0x31 0x50 0x30 before the data
        // are counted too; "ABC" gives 6, and data must stay short enough for the sum to fit one
        // byte.
        printer.write(data.length() + 3);
        printer.write(0x0);
        printer.write(0x31);
        printer.write(0x50);
        printer.write(0x30);
        printer.write(data.getBytes());

        // The next three functions set module size, set error level and print the stored symbol;
        // the print function must come last, after the data is stored.
        printer.write(0x1d);
        printer.write("(k".getBytes());
        printer.write(3);
        printer.write(0x0);
        printer.write(0x31);
        printer.write(0x43);
        printer.write(size);

        printer.write(0x1d);
        printer.write("(k".getBytes());
        printer.write(3);
        printer.write(0x0);
        printer.write(0x31);
        printer.write(0x45);
        printer.write(level);

        printer.write(0x1d);
        printer.write("(k".getBytes());
        printer.write(3);
        printer.write(0x0);
        printer.write(0x31);
        printer.write(0x51);
        printer.write(0x30);
    }

    /**
     * @Method: Cut
     * @Description: Cut paper (GS V).
     */
    public void cut() throws IOException {
        printer.write(0x1d);
        printer.write("V".getBytes());
        // m = 0x30 selects the full-cut mode of GS V.
        printer.write(0x30);
        printer.write(0x00);
    }

    /**
     * @Method: setCharacterSize
     * @Description: Select character size (GS ! n).
     */
    public void setCharacterSize(int w, int h) throws IOException {
        printer.write(0x1d);
        printer.write("!".getBytes());
        // One command carries both: the width multiple (0-7) in the high nibble, the height in
        // the low nibble, so a second GS ! would reset the first.
        printer.write(w << 4 | h);
    }

    /**
     * Takes the packed byte directly; setCharacterSize(0x11) equals setCharacterSize(1, 1),
     * doubling width and height.
     */
    public void setCharacterSize(int size) throws IOException {
        printer.write(0x1d);
        printer.write("!".getBytes());
        printer.write(size);
    }

    public void setCharset() throws IOException {
        printer.write(0x1b);
        printer.write("t".getBytes());
        printer.write(0x0);
    }

    /**
     * @Method: feedAndCut
     * @Description: Print and lin feed n, and then cut paper (ESC d n + GS V).
     */
    public void feedAndCut(int lines) throws IOException {
        // Feeding first moves the last printed lines past the cutter before the cut.
        feed(lines);
        cut();
    }

    /**
     * @Method: status
     * @Description: get printer status (DLE EOT n).
     */
    public void status(int n) throws IOException {
        // Sends only the request; Communicator has no read method, so the printer's status reply
        // is not collected here.
        printer.write(0x10);
        printer.write(4);
        printer.write(n);
    }

    public void setRotation(int mode) throws IOException {
        printer.write(0x1b);
        printer.write("V".getBytes());
        // mode 1 turns 90-degree clockwise rotation on, 0 turns it off; the mode lasts until
        // changed.
        printer.write(mode);

    }

    /**
     * @Method: setLineSpacing
     * @Description: Turn line space size (ESC 3 n).
     */
    public void setLineSpacing(int n) throws IOException {
        printer.write(0x1b);
        printer.write(0x33);
        // Sets spacing to n motion units; setLineSpacingDefault (ESC 2) restores the printer's
        // default.
        printer.write(n);
    }

    public void setLineSpacingDefault() throws IOException {
        printer.write(0x1b);
        printer.write(0x32);

    }

    /**
     * @Method: setJustification
     * @Description: Select justification (ESC a n).
     */
    public void setJustification(int mode) throws IOException {
        printer.write(0x1b);
        printer.write("a".getBytes());
        printer.write(mode);
    }

    /**
     * @Method: setUnderline
     * @Description: Turn underline mode on and off (ESC - n).
     */
    public void setUnderline(int level) throws IOException {
        printer.write(0x1b);
        printer.write("-".getBytes());
        printer.write(level);
    }

    /**
     * @Method: beep
     * @Description: Beep a beep tone (ESC B n t).
     */
    public void beep() throws IOException {
        printer.write(0x1b);
        // The char 'B' widens to 0x42, the same byte "B".getBytes() gives; then n = 4 and t = 2
        // follow.
        printer.write('B');
        printer.write(4);
        printer.write(2);
    }

    public void printf(final int wi, final int hi, final Bitmap bit, Activity activity) {

        // new Handler() binds to the calling thread's Looper and throws if that thread has none;
        // the job runs later on that thread, so printf returns before any byte is sent and a
        // failure shows only as a stack trace.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Threshold 128 for the black and white conversion, and 1 as the copy count.
                realPrintfBitmapByLabelView(wi, hi, bit, 128, 1);
            }
        });
    }

    private boolean realPrintfBitmapByLabelView(int wi, int hi, Bitmap bmp, int gi, int ri) {
        try {
            // Label commands go in this order: size, clear, draw, then PRINT 1,ri; any exception
            // returns false after whatever bytes were already written.
            initCanvas(wi, hi); //LABEL SIZE
            clearCanvas();  //Tsc command: CLS
            printfBitmap(0, 0, bmp, gi);
            beginPrintf(1, ri);

            //Tsc command: PRINT 1, ri
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    public static byte[] convertToBMW(Bitmap bitmap, int gray) {
        // Thresholds outside 1 to 254 fall back to 128.
        if (gray <= 0 || gray >= 255) {
            gray = 128;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Eight pixels per byte with width floored, so the last width % 8 columns are dropped;
        // width 203 gives 25 bytes per row covering 200 pixels.
        int alignedWidth = width / 8;
        byte[] dots = new byte[alignedWidth * height];
        int[] vPos = new int[8];

        for (int h = 0; h < height; h++) {
            for (int w = 0; w < alignedWidth; w++) {
                for (int k = 0; k < 8; k++) {
                    // getPixel returns ARGB and the masks below drop alpha, so a transparent pixel
                    // counts by its RGB value alone.
                    int rgb = bitmap.getPixel(w * 8 + k, h);
                    int r = (rgb & 16711680) >> 16;
                    int g = (rgb & '\uff00') >> 8;
                    int b = rgb & 255;
                    // Luminance with 0.299/0.587/0.114 weights; a pixel at or below the threshold
                    // becomes bit 0, brighter ones bit 1.
                    int gr = (int) ((double) r * 0.299D + (double) g * 0.587D + (double) b * 0.114D);
                    vPos[k] = gr <= gray ? 0 : 1;
                }

                // The leftmost pixel goes to the most significant bit; one dark pixel followed by
                // seven white ones packs to 0x7F.
                dots[h * alignedWidth + w] = (byte) (vPos[0] * 128 + vPos[1] * 64 + vPos[2] * 32 + vPos[3] * 16 + vPos[4] * 8 + vPos[5] * 4 + vPos[6] * 2 + vPos[7]);
            }
        }

        return dots;
    }

    public void initCanvas(int wi, int hi) throws IOException {
        String labelWidth = wi + " mm";
        String labelHeight = hi + " mm";
        // wi = 50 and hi = 30 produce "SIZE 50 mm,30 mm" followed by CRLF.
        String Command = "SIZE " + labelWidth + "," + labelHeight + "\r\n";
        byte[] bs = Command.getBytes();
        printer.write(bs);
    }

    public void clearCanvas() throws IOException {
        byte[] clearcls = "CLS\r\n".getBytes();
        printer.write(clearcls);

    }

    public void printfBitmap(int xi, int yi, Bitmap bmp, int gi) throws IOException {
        int xPos = xi;
        int yPos = yi;
        // Row width in bytes, matching the packing in convertToBMW.
        int w = bmp.getWidth() / 8;
        int h = bmp.getHeight();
        byte[] bs = convertToBMW(bmp, gi);
        // The header ends at the comma after mode 1 with no line break, since the raw bitmap bytes
        // follow directly; a 200x100 image gives "BITMAP 0,0,25,100,1," and 2500 data bytes.
        byte[] drawname = ("BITMAP " + xPos + "," + yPos + "," + w + "," + h + ",1," + "").getBytes();

        printer.write(drawname);
        printer.write(bs);


        // CRLF closes the BITMAP command after its data.
        byte[] a = {0x0D, 0x0A};
        printer.write(a);

    }

    public void beginPrintf() throws IOException {
        // Sends PRINT 1,1.
        beginPrintf(1, 1);
    }

    public void beginPrintf(int nowi, int maxi) throws IOException {
        String printerableCommand = "PRINT " + nowi + "," + maxi + "\r\n";
        byte[] drawpr = printerableCommand.getBytes();

        printer.write(drawpr);

    }


}
