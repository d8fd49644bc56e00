package androidx.core;

public final class R {
	public static final class attr {
        public static final int alpha =2130903079 ;
        public static final int font = 2130903255, fontProviderAuthority = 2130903257, fontProviderCerts = 2130903258,
                fontProviderFetchStrategy = 2130903259, fontProviderFetchTimeout = 2130903260,
                fontProviderPackage = 2130903261, fontProviderQuery = 2130903262, fontStyle = 2130903263,
                fontVariationSettings = 2130903264, fontWeight = 2130903265, ttcIndex = 2130903565;

		private attr() {}
	}

	public static final class color {
        public static final int notification_action_color_filter =2131034220;
        public static final int notification_icon_bg_color = 2131034221, ripple_material_light = 2131034231,
                secondary_text_default_material_light = 2131034234;

		private color(){}
	}

	public static final class dimen {
        public static final int compat_button_inset_horizontal_material =2131099726 ;
        public static final int compat_button_inset_vertical_material = 2131099727, compat_button_padding_horizontal_material = 2131099728,
                compat_button_padding_vertical_material = 2131099729, compat_control_corner_material = 2131099730,
                compat_notification_large_icon_max_height = 2131099731, compat_notification_large_icon_max_width = 2131099732,
                notification_action_icon_size = 2131099841, notification_action_text_size = 2131099842,
                notification_big_circle_margin = 2131099843, notification_content_margin_start = 2131099844,
                notification_large_icon_height = 2131099845, notification_large_icon_width = 2131099846,
                notification_main_column_padding_top = 2131099847, notification_media_narrow_margin = 2131099848,
                notification_right_icon_size = 2131099849, notification_right_side_padding_top = 2131099850,
                notification_small_icon_background_padding = 2131099851, notification_small_icon_size_as_large = 2131099852,
                notification_subtext_size = 2131099853, notification_top_pad = 2131099854,
                notification_top_pad_large_text = 2131099855;

		private dimen(){}
	}

	public static final class drawable {
        public static final int notification_action_background =2131165290 ;
        public static final int notification_bg = 2131165291, notification_bg_low = 2131165292,
                notification_bg_low_normal = 2131165293, notification_bg_low_pressed = 2131165294,
                notification_bg_normal = 2131165295, notification_bg_normal_pressed = 2131165296,
                notification_icon_background = 2131165297, notification_template_icon_bg = 2131165298,
                notification_template_icon_low_bg = 2131165299, notification_tile_bg = 2131165300,
                notify_panel_notification_icon_bg = 2131165301;

		private drawable(){}
	}

	public static final class id {
        public static final int action_container =2131230733 ;
        public static final int action_divider = 2131230735, action_image = 2131230736,
                action_text = 2131230743, actions = 2131230744,
                async = 2131230750, blocking = 2131230754,
                chronometer = 2131230762, forever = 2131230795,
                icon = 2131230803, icon_group = 2131230804,
                info = 2131230807, italic = 2131230809,
                line1 = 2131230814, line3 = 2131230815,
                normal = 2131230829, notification_background = 2131230830,
                notification_main_column = 2131230831, notification_main_column_container = 2131230832,
                right_icon = 2131230848, right_side = 2131230849,
                tag_transition_group = 2131230893, tag_unhandled_key_event_manager = 2131230894,
                tag_unhandled_key_listeners = 2131230895, text = 2131230896,
                text2 = 2131230897, time = 2131230906,
                title = 2131230907;

		private id(){}
	}

	public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131296270;

		private integer(){}
	}

	public static final class layout {
        public static final int notification_action = 2131427374, notification_action_tombstone = 2131427375,
                notification_template_custom_big = 2131427376, notification_template_icon_group = 2131427377,
                notification_template_part_chronometer = 2131427378, notification_template_part_time = 2131427379;

		private layout(){}
	}

	public static final class string {
        public static final int status_bar_notification_info_overflow = 2131623991;

		private string(){}
	}

	public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131689752, TextAppearance_Compat_Notification_Info = 2131689753,
                TextAppearance_Compat_Notification_Line2 = 2131689754, TextAppearance_Compat_Notification_Time = 2131689755,
                TextAppearance_Compat_Notification_Title = 2131689756,
                Widget_Compat_NotificationActionContainer = 2131689922, Widget_Compat_NotificationActionText = 2131689923;

		private style(){}
	}

	public static final class styleable {
        public static final int ColorStateListItem_alpha =2 ;
        public static final int ColorStateListItem_android_alpha = 1, ColorStateListItem_android_color = 0, FontFamilyFont_android_font = 0,
                FontFamilyFont_android_fontStyle = 2, FontFamilyFont_android_fontVariationSettings = 4,
                FontFamilyFont_android_fontWeight = 1, FontFamilyFont_android_ttcIndex = 3, FontFamilyFont_font = 5,
                FontFamilyFont_fontStyle = 6, FontFamilyFont_fontVariationSettings = 7,
                FontFamilyFont_fontWeight = 8, FontFamilyFont_ttcIndex = 9,
                FontFamily_fontProviderAuthority = 0, FontFamily_fontProviderCerts = 1,
                FontFamily_fontProviderFetchStrategy = 2, FontFamily_fontProviderFetchTimeout = 3,
                FontFamily_fontProviderPackage = 4, FontFamily_fontProviderQuery = 5,
                GradientColorItem_android_color = 0, GradientColorItem_android_offset = 1,
                GradientColor_android_centerColor = 7, GradientColor_android_centerX = 3,
                GradientColor_android_centerY = 4, GradientColor_android_endColor = 1,
                GradientColor_android_endX = 10, GradientColor_android_endY = 11,
                GradientColor_android_gradientRadius = 5, GradientColor_android_startColor = 0,
                GradientColor_android_startX = 8, GradientColor_android_startY = 9,
                GradientColor_android_tileMode = 6, GradientColor_android_type = 2;
        public static final int[] ColorStateListItem, FontFamily,
                FontFamilyFont, GradientColor, GradientColorItem;

		static {
            int[] iArr = new int[3];
            iArr[0] = 16843173;
            iArr[1] = 16843551;
            iArr[2] = 2130903079;
            ColorStateListItem = iArr;
            FontFamily = new int[]{2130903257, 2130903258, 2130903259, 2130903260, 2130903261, 2130903262};
            FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903255, 2130903263, 2130903264, 2130903265, 2130903565};
            GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
            GradientColorItem = new int[]{16843173, 16844052};
        }

        private styleable() {}
	}

	private R(){}
}
