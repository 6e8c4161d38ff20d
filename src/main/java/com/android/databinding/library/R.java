package com.android.databinding.library;

public final class R {

    private R() {
    }

    public static final class styleable {

        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamily = {0x7f0400dd, 0x7f0400de, 0x7f0400df, 0x7f0400e0, 0x7f0400e1, 0x7f0400e2};
        public static final int[] FontFamilyFont = {0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f0400db,
                0x7f0400e3, 0x7f0400e4, 0x7f0400e5, 0x7f040217};

        private styleable() {
        }
    }

    public static final class style {

        /**
         * TextAppearance.Compat.Notification
         */
        public static final int TextAppearance_Compat_Notification = 0x7f110118;
        /**
         * TextAppearance.Compat.Notification.Info
         */
        public static final int TextAppearance_Compat_Notification_Info = 0x7f110119;
        /**
         * TextAppearance.Compat.Notification.Line2
         */
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f11011b;
        /**
         * TextAppearance.Compat.Notification.Time
         */
        public static final int TextAppearance_Compat_Notification_Time = 0x7f11011e;

        /**
         * TextAppearance.Compat.Notification.Title
         */
        public static final int TextAppearance_Compat_Notification_Title = 0x7f110120;
        /**
         * Widget.Compat.NotificationActionContainer
         */
        public static final int Widget_Compat_NotificationActionContainer = 0x7f1101c7;

        /**
         * Widget.Compat.NotificationActionText
         */
        public static final int Widget_Compat_NotificationActionText = 0x7f1101c8;

        private style() {
        }
    }

    public static final class string {

        /**
         * status_bar_notification_info_overflow
         */
        public static final int status_bar_notification_info_overflow = 0x7f1000a9;

        private string() {
        }
    }

    public static final class layout {

        public static final int notification_action = 0x7f0c003f;
        public static final int notification_action_tombstone = 0x7f0c0040;

        public static final int notification_template_custom_big = 0x7f0c0047;

        /**
         * notification_template_icon_group
         */
        public static final int notification_template_icon_group = 0x7f0c0048;

        public static final int notification_template_part_chronometer = 0x7f0c004c;
        public static final int notification_template_part_time = 0x7f0c004d;

        private layout() {
        }
    }


    public static final class id {

        public static final int dataBinding;
        public static final int icon = 0x7f090063;
        public static final int icon_group = 0x7f090064;
        public static final int info = 0x7f090067;
        /**
         * italic
         */
        public static final int italic = 0x7f090069;
        /**
         * line1
         */
        public static final int line1 = 0x7f090073;
        /**
         * line3
         */
        public static final int line3 = 0x7f090074;
        /**
         * normal
         */
        public static final int normal = 0x7f090089;
        /**
         * notification background
         */
        public static final int notification_background = 0x7f09008a;

        public static final int notification_main_column = 0x7f09008b;

        public static final int notification_main_column_container = 0x7f09008c;


        public static final int chronometer = 0x7f090036;

        public static final int action_container = 0x7f09000e;
        public static final int action_divider = 0x7f090011;
        public static final int action_image = 0x7f090012;
        public static final int action_text = 0x7f090019;
        public static final int actions = 0x7f09001a;
        public static final int async = 0x7f090020;
        public static final int blocking = 0x7f090024;
        public static final int forever = 0x7f09005c;
        public static final int right_icon = 0x7f09009c;
        public static final int right_side = 0x7f09009d;
        public static final int text = 0x7f0900d0;

        public static final int text2 = 0x7f0900d1;

        public static final int time = 0x7f0900da;

        /**
         * the "title"
         */
        public static final int title = 0x7f0900dd;

        static {
            dataBinding = 0x7f090040;
        }

        private id() {
        }
    }


    public static final class integer {

        public static final int status_bar_notification_info_maxnum = 0x7f0a000e;

        private integer() {
        }
    }

    public static final class drawable {


        /**
         * notification_action_background
         */
        public static final int notification_action_background = 0x7f0800b4;


        /**
         * notification bg
         */
        public static final int notification_bg = 0x7f0800b5;

        public static final int notification_bg_low = 0x7f0800b6;

        /**
         *  notification_bg_low_normal
         */
        public static final int notification_bg_low_normal = 0x7f0800b7;

        /**
         * notification_bg_low_pressed
         */
        public static final int notification_bg_low_pressed = 0x7f0800b8;

        /**
         * notification_bg_normal
         */
        public static final int notification_bg_normal = 0x7f0800b9;

        /**
         * notification_bg_normal_pressed
         */
        public static final int notification_bg_normal_pressed = 0x7f0800ba;

        /**
         * notification_icon_background
         */
        public static final int notification_icon_background = 0x7f0800bb;

        /**
         * notification_template_icon_bg
         */
        public static final int notification_template_icon_bg = 0x7f0800bc;

        /**
         * notification_template_icon_low_bg
         */
        public static final int notification_template_icon_low_bg = 0x7f0800bd;

        public static final int notification_tile_bg = 0x7f0800be;

        public static final int notify_panel_notification_icon_bg = 0x7f0800bf;


        private drawable() {
        }
    }

    public static final class dimen {


        public static final int compat_button_inset_horizontal_material = 0x7f07004e;
        public static final int compat_button_inset_vertical_material = 0x7f07004f;
        public static final int compat_button_padding_horizontal_material = 0x7f070050;
        public static final int compat_button_padding_vertical_material = 0x7f070051;
        public static final int compat_control_corner_material = 0x7f070052;
        public static final int notification_action_icon_size = 0x7f0700e1;
        /**
         * notification_action_text_size
         */
        public static final int notification_action_text_size = 0x7f0700e2;
        public static final int notification_big_circle_margin = 0x7f0700e3;
        public static final int notification_content_margin_start = 0x7f0700e4;
        public static final int notification_large_icon_height = 0x7f0700e5;
        /**
         * notification_large_icon_width
         */
        public static final int notification_large_icon_width = 0x7f0700e6;
        public static final int notification_main_column_padding_top = 0x7f0700e7;
        public static final int notification_media_narrow_margin = 0x7f0700e8;

        /**
         * notification_right_icon_size
         */
        public static final int notification_right_icon_size = 0x7f0700e9;

        /**
         * notification_right_side_padding_top
         */
        public static final int notification_right_side_padding_top = 0x7f0700ea;

        public static final int notification_small_icon_background_padding = 0x7f0700eb;
        public static final int notification_small_icon_size_as_large = 0x7f0700ec;

        public static final int notification_subtext_size = 0x7f0700ed;

        public static final int notification_top_pad = 0x7f0700ee;

        public static final int notification_top_pad_large_text = 0x7f0700ef;

        private dimen() {
        }
    }

    public static final class color {


        public static final int notification_action_color_filter = 0x7f060078;
        public static final int notification_icon_bg_color = 0x7f060079;

        public static final int ripple_material_light = 0x7f060084;

        public static final int secondary_text_default_material_light = 0x7f060086;

        private color() {
        }
    }


    public static final class bool {


        public static final int abc_action_bar_embed_tabs = 0x7f050000;

        private bool() {
        }
    }

    public static final class attr {


        public static final int font = 0x7f0400db;
        public static final int fontProviderAuthority = 0x7f0400dd;
        public static final int fontProviderCerts = 0x7f0400de;
        public static final int fontProviderFetchStrategy = 0x7f0400df;
        public static final int fontProviderFetchTimeout = 0x7f0400e0;
        public static final int fontProviderPackage = 0x7f0400e1;
        public static final int fontProviderQuery = 0x7f0400e2;
        public static final int fontStyle = 0x7f0400e3;

        public static final int fontWeight = 0x7f0400e5;

        private attr() {
        }
    }


}
