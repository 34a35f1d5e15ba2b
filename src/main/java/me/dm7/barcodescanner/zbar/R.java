package me.dm7.barcodescanner.zbar;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int shouldScaleToFill = 2130969038;
    }

    public static final class color {
        private color() {
        }

        public static final int viewfinder_border = 2131100065;
        public static final int viewfinder_laser = 2131100066;
        public static final int viewfinder_mask = 2131100067;
    }

    public static final class integer {
        private integer() {
        }

        public static final int viewfinder_border_length = 2131361808;
        public static final int viewfinder_border_width = 2131361809;
    }

    public static final class styleable {
        public static final int BarcodeScannerView_shouldScaleToFill = 0;
        public static final int[] BarcodeScannerView = {2130969038};

        private styleable() {
        }
    }
}
