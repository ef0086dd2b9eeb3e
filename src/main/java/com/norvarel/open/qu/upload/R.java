package com.norvarel.open.qu.upload;

public final class R {

    private R() {
    }

    public static final class style {
        public static final int Q_Upload_TitleBar = 0x7f10011a;
        public static final int Q_Upload_TitleBarImageViewer = 0x7f10011b;
        public static final int Q_Upload_TitleText = 0x7f10011c;
        public static final int Q_Upload_WrapContent = 0x7f10011d;

        private style() {
        }
    }

    public static final class string {
        public static final int q_upload_app_name = 0x7f0f01bb;
        public static final int q_upload_appbar_scrolling_view_behavior = 0x7f0f01bc;
        public static final int q_upload_black_color = 0x7f0f01bd;

        private string() {
        }
    }

    public static final class mipmap {
        public static final int q_arrow_back_light = 0x7f0c0010;
        public static final int q_bg_download_fail = 0x7f0c0011;

        private mipmap() {
        }
    }

    public static final class layout {
        public static final int q_activity_image_pages = 0x7f0b013f;
        public static final int q_activity_qweb_picture = 0x7f0b0140;
        public static final int q_content_qweb_picture = 0x7f0b0144;
        public static final int q_fragment_photo_view = 0x7f0b0147;

        private layout() {
        }
    }

    public static final class id {
        public static final int aip_view_top_bar = 0x7f080054;
        public static final int aip_viewpager = 0x7f080055;
        public static final int ll_download_fail = 0x7f080351;
        public static final int ll_loading = 0x7f080354;
        public static final int photoIm = 0x7f0803d5;
        public static final int progressBar = 0x7f0803df;
        public static final int status_bar = 0x7f08048b;
        public static final int text_title = 0x7f0804ac;

        private id() {
        }
    }

    public static final class dimen {
        public static final int q_upload_text_l_16dp = 0x7f06023c;

        private dimen() {
        }
    }

    public static final class color {
        public static final int q_upload_black = 0x7f05015b;
        public static final int q_upload_white = 0x7f05015c;

        private color() {
        }
    }

    public static final class attr {
        public static final int q_placeHolderResourceId = 0x7f0302fa;

        private attr() {
        }
    }
}
