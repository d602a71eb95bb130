package com.sw.basiclib;

public final class R {

    private R() {
    }

    public static final class id {
        public static final int iv_bottom = 2131231358;
        public static final int iv_title = 2131231528;
        public static final int tv_cancel = 2131232219;
        public static final int tv_confirm = 2131232260;
        public static final int tv_tip = 2131232600;

        private id() {
        }
    }

    public static final class color {
        public static final int black = 2131034150;
        public static final int black_010101 = 2131034152;

        private color() {
        }
    }

    public static final class drawable {
        public static final int loading = 2131165430;
        public static final int rect_black_corners = 2131165488;
        public static final int rotate_loading = 2131165489;

        private drawable() {
        }
    }

    public static final class layout {
        public static final int dialog_checking = 2131427470;
        public static final int dialog_down_loading = 2131427481;
        public static final int dialog_loading = 2131427491;
        public static final int dialog_permission_alert = 2131427504;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int bg_common_confirm = 2131558418;
        public static final int bg_dialog_common = 2131558429;
        public static final int bg_dialog_confirm = 2131558431;
        public static final int ic_warm_alert = 2131558852;

        private mipmap() {
        }
    }

    public static final class xml {
        public static final int gdt_file_path = 2131951617;
        public static final int pangle_file_paths = 2131951620;

        private xml() {
        }
    }

    public static final class style {
        public static final int DialogStyle = 2131820783;

        private style() {
        }
    }
}
