package com.quararel.android.livewallpaper.loveis;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int padding_large=0x7f050002;
        public static final int padding_medium=0x7f050001;
        public static final int padding_small=0x7f050000;
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
    }
    public static final class id {
        public static final int color_label_red=0x7f080000;
    }
    public static final class layout {
        public static final int pref_fon_color_layout=0x7f030000;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int color_label_red=0x7f060004;
        public static final int service_description=0x7f060002;
        public static final int service_name=0x7f060001;
        public static final int wallpaper_settings=0x7f060003;
    }
    public static final class style {
        public static final int AppTheme=0x7f070000;
        public static final int ColorLabel=0x7f070001;
    }
    public static final class xml {
        public static final int settings=0x7f040000;
        public static final int wallpaper=0x7f040001;
    }
}
