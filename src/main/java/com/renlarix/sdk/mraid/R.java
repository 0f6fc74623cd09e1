package com.renlarix.sdk.mraid;

/** @suppress */
public final class R {

    private R() {
    }

    public static final class anim {
        public static int renlarix_bounce_edge_bottom = 2130772052;
        public static int renlarix_bounce_edge_left = 2130772053;
        public static int renlarix_bounce_edge_right = 2130772054;
        public static int renlarix_bounce_edge_top = 2130772055;
        public static int renlarix_close_pulltab = 2130772056;

        private anim() {
        }
    }

    public static final class drawable {
        public static int renlarix_mraid_close_btn = 2131233075;
        public static int renlarix_mraid_transparent_close_btn = 2131233076;

        private drawable() {
        }
    }

    public static final class id {
        public static int closeBtn = 2131362360;
        public static int mainContainer = 2131363256;

        private id() {
        }
    }

    public static final class layout {
        public static int renlarix_splash_ad_fullscreen = 2131558880;

        private layout() {
        }
    }

    public static final class style {
        public static int RenlaRixFullscreenActivityTranslucent = 2132017641;

        private style() {
        }
    }
}
