package androidx.viewpager;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int alpha = 2130968617;
        public static int font = 2130968709;
        public static int fontProviderAuthority = 2130968711;
        public static int fontProviderCerts = 2130968712;
        public static int fontProviderFetchStrategy = 2130968714;
        public static int fontProviderFetchTimeout = 2130968715;
        public static int fontProviderPackage = 2130968716;
        public static int fontProviderQuery = 2130968717;
        public static int fontStyle = 2130968719;
        public static int fontVariationSettings = 2130968720;
        public static int fontWeight = 2130968721;
        public static int ttcIndex = 2130968870;

        private attr() {
        }
    }

    public static final class color {
        public static int notification_action_color_filter;
        public static int notification_icon_bg_color;
        public static int ripple_material_light;
        public static int secondary_text_default_material_light;

        private color() {
        }

        static {
            R.color.notification_action_color_filter = 2131099733;
            R.color.notification_icon_bg_color = 2131099734;
            R.color.ripple_material_light = 2131099745;
            R.color.secondary_text_default_material_light = 2131099747;
        }
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material;
        public static int compat_button_inset_vertical_material;
        public static int compat_button_padding_horizontal_material;
        public static int compat_button_padding_vertical_material;
        public static int compat_control_corner_material;
        public static int compat_notification_large_icon_max_height;
        public static int compat_notification_large_icon_max_width;
        public static int notification_action_icon_size;
        public static int notification_action_text_size;
        public static int notification_big_circle_margin;
        public static int notification_content_margin_start;
        public static int notification_large_icon_height;
        public static int notification_large_icon_width;
        public static int notification_main_column_padding_top;
        public static int notification_media_narrow_margin;
        public static int notification_right_icon_size;
        public static int notification_right_side_padding_top;
        public static int notification_small_icon_background_padding;
        public static int notification_small_icon_size_as_large;
        public static int notification_subtext_size;
        public static int notification_top_pad;
        public static int notification_top_pad_large_text;

        private dimen() {
        }

        static {
            R.dimen.compat_button_inset_horizontal_material = 2131165267;
            R.dimen.compat_button_inset_vertical_material = 2131165268;
            R.dimen.compat_button_padding_horizontal_material = 2131165269;
            R.dimen.compat_button_padding_vertical_material = 2131165270;
            R.dimen.compat_control_corner_material = 2131165271;
            R.dimen.compat_notification_large_icon_max_height = 2131165272;
            R.dimen.compat_notification_large_icon_max_width = 2131165273;
            R.dimen.notification_action_icon_size = 2131165284;
            R.dimen.notification_action_text_size = 2131165285;
            R.dimen.notification_big_circle_margin = 2131165286;
            R.dimen.notification_content_margin_start = 2131165287;
            R.dimen.notification_large_icon_height = 2131165288;
            R.dimen.notification_large_icon_width = 2131165289;
            R.dimen.notification_main_column_padding_top = 2131165290;
            R.dimen.notification_media_narrow_margin = 2131165291;
            R.dimen.notification_right_icon_size = 2131165292;
            R.dimen.notification_right_side_padding_top = 2131165293;
            R.dimen.notification_small_icon_background_padding = 2131165294;
            R.dimen.notification_small_icon_size_as_large = 2131165295;
            R.dimen.notification_subtext_size = 2131165296;
            R.dimen.notification_top_pad = 2131165297;
            R.dimen.notification_top_pad_large_text = 2131165298;
        }
    }

    public static final class drawable {
        public static int notification_action_background;
        public static int notification_bg;
        public static int notification_bg_low;
        public static int notification_bg_low_normal;
        public static int notification_bg_low_pressed;
        public static int notification_bg_normal;
        public static int notification_bg_normal_pressed;
        public static int notification_icon_background;
        public static int notification_template_icon_bg;
        public static int notification_template_icon_low_bg;
        public static int notification_tile_bg;
        public static int notify_panel_notification_icon_bg;

        private drawable() {
        }

        static {
            R.drawable.notification_action_background = 2131230847;
            R.drawable.notification_bg = 2131230848;
            R.drawable.notification_bg_low = 2131230849;
            R.drawable.notification_bg_low_normal = 2131230850;
            R.drawable.notification_bg_low_pressed = 2131230851;
            R.drawable.notification_bg_normal = 2131230852;
            R.drawable.notification_bg_normal_pressed = 2131230853;
            R.drawable.notification_icon_background = 2131230854;
            R.drawable.notification_template_icon_bg = 2131230856;
            R.drawable.notification_template_icon_low_bg = 2131230857;
            R.drawable.notification_tile_bg = 2131230858;
            R.drawable.notify_panel_notification_icon_bg = 2131230859;
        }
    }

    public static final class id {
        public static int action_container;
        public static int action_divider;
        public static int action_image;
        public static int action_text;
        public static int actions;
        public static int async;
        public static int blocking;
        public static int chronometer;
        public static int forever;
        public static int icon;
        public static int icon_group;
        public static int info;
        public static int italic;
        public static int line1;
        public static int line3;
        public static int normal;
        public static int notification_background;
        public static int notification_main_column;
        public static int notification_main_column_container;
        public static int right_icon;
        public static int right_side;
        public static int tag_transition_group;
        public static int tag_unhandled_key_event_manager;
        public static int tag_unhandled_key_listeners;
        public static int text;
        public static int text2;
        public static int time;
        public static int title;

        private id() {
        }

        static {
            R.id.action_container = 2131296302;
            R.id.action_divider = 2131296304;
            R.id.action_image = 2131296305;
            R.id.action_text = 2131296311;
            R.id.actions = 2131296312;
            R.id.async = 2131296321;
            R.id.blocking = 2131296324;
            R.id.chronometer = 2131296337;
            R.id.forever = 2131296362;
            R.id.icon = 2131296368;
            R.id.icon_group = 2131296369;
            R.id.info = 2131296373;
            R.id.italic = 2131296374;
            R.id.line1 = 2131296377;
            R.id.line3 = 2131296378;
            R.id.normal = 2131296386;
            R.id.notification_background = 2131296387;
            R.id.notification_main_column = 2131296388;
            R.id.notification_main_column_container = 2131296389;
            R.id.right_icon = 2131296398;
            R.id.right_side = 2131296399;
            R.id.tag_transition_group = 2131296442;
            R.id.tag_unhandled_key_event_manager = 2131296443;
            R.id.tag_unhandled_key_listeners = 2131296444;
            R.id.text = 2131296446;
            R.id.text2 = 2131296447;
            R.id.time = 2131296451;
            R.id.title = 2131296452;
        }
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum;

        private integer() {
        }

        static {
            R.integer.status_bar_notification_info_maxnum = 2131361798;
        }
    }

    public static final class layout {
        public static int notification_action;
        public static int notification_action_tombstone;
        public static int notification_template_custom_big;
        public static int notification_template_icon_group;
        public static int notification_template_part_chronometer;
        public static int notification_template_part_time;

        private layout() {
        }

        static {
            R.layout.notification_action = 2131492901;
            R.layout.notification_action_tombstone = 2131492902;
            R.layout.notification_template_custom_big = 2131492903;
            R.layout.notification_template_icon_group = 2131492904;
            R.layout.notification_template_part_chronometer = 2131492905;
            R.layout.notification_template_part_time = 2131492906;
        }
    }

    public static final class string {
        public static int status_bar_notification_info_overflow;

        private string() {
        }

        static {
            R.string.status_bar_notification_info_overflow = 2131689556;
        }
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification;
        public static int TextAppearance_Compat_Notification_Info;
        public static int TextAppearance_Compat_Notification_Line2;
        public static int TextAppearance_Compat_Notification_Time;
        public static int TextAppearance_Compat_Notification_Title;
        public static int Widget_Compat_NotificationActionContainer;
        public static int Widget_Compat_NotificationActionText;

        private style() {
        }

        static {
            R.style.TextAppearance_Compat_Notification = 2131755255;
            R.style.TextAppearance_Compat_Notification_Info = 2131755256;
            R.style.TextAppearance_Compat_Notification_Line2 = 2131755257;
            R.style.TextAppearance_Compat_Notification_Time = 2131755258;
            R.style.TextAppearance_Compat_Notification_Title = 2131755259;
            R.style.Widget_Compat_NotificationActionContainer = 2131755372;
            R.style.Widget_Compat_NotificationActionText = 2131755373;
        }
    }

    public static final class styleable {
        public static int ColorStateListItem_alpha;
        public static int ColorStateListItem_android_alpha;
        public static int ColorStateListItem_android_color;
        public static int ColorStateListItem_android_lStar;
        public static int ColorStateListItem_lStar;
        public static int FontFamilyFont_android_font;
        public static int FontFamilyFont_android_fontStyle;
        public static int FontFamilyFont_android_fontVariationSettings;
        public static int FontFamilyFont_android_fontWeight;
        public static int FontFamilyFont_android_ttcIndex;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        public static int GradientColorItem_android_color;
        public static int GradientColorItem_android_offset = 1;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
        public static int[] ColorStateListItem;
        public static int[] FontFamily;
        public static int[] FontFamilyFont;
        public static int[] GradientColor;
        public static int[] GradientColorItem;

        private styleable() {
        }

        static {
            R.styleable.ColorStateListItem = new int[]{16843173, 16843551, 16844359, 2130968617, 2130968740};
            R.styleable.ColorStateListItem_android_color = 0;
            R.styleable.ColorStateListItem_android_alpha = 1;
            R.styleable.ColorStateListItem_android_lStar = 2;
            R.styleable.ColorStateListItem_alpha = 3;
            R.styleable.ColorStateListItem_lStar = 4;
            R.styleable.FontFamily = new int[]{2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130968718};
            R.styleable.FontFamily_fontProviderAuthority = 0;
            R.styleable.FontFamily_fontProviderCerts = 1;
            R.styleable.FontFamily_fontProviderFallbackQuery = 2;
            R.styleable.FontFamily_fontProviderFetchStrategy = 3;
            R.styleable.FontFamily_fontProviderFetchTimeout = 4;
            R.styleable.FontFamily_fontProviderPackage = 5;
            R.styleable.FontFamily_fontProviderQuery = 6;
            R.styleable.FontFamily_fontProviderSystemFontFamily = 7;
            R.styleable.FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968709, 2130968719, 2130968720, 2130968721, 2130968870};
            R.styleable.FontFamilyFont_android_font = 0;
            R.styleable.FontFamilyFont_android_fontWeight = 1;
            R.styleable.FontFamilyFont_android_fontStyle = 2;
            R.styleable.FontFamilyFont_android_ttcIndex = 3;
            R.styleable.FontFamilyFont_android_fontVariationSettings = 4;
            R.styleable.GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
            R.styleable.GradientColor_android_startColor = 0;
            R.styleable.GradientColor_android_endColor = 1;
            R.styleable.GradientColor_android_type = 2;
            R.styleable.GradientColor_android_centerX = 3;
            R.styleable.GradientColor_android_centerY = 4;
            R.styleable.GradientColor_android_gradientRadius = 5;
            R.styleable.GradientColor_android_tileMode = 6;
            R.styleable.GradientColor_android_centerColor = 7;
            R.styleable.GradientColor_android_startX = 8;
            R.styleable.GradientColor_android_startY = 9;
            R.styleable.GradientColor_android_endX = 10;
            R.styleable.GradientColor_android_endY = 11;
            R.styleable.GradientColorItem = new int[]{16843173, 16844052};
            R.styleable.GradientColorItem_android_color = 0;
            R.styleable.GradientColorItem_android_offset = 1;
            R.styleable.FontFamilyFont_font = 5;
            R.styleable.FontFamilyFont_fontStyle = 6;
            R.styleable.FontFamilyFont_fontVariationSettings = 7;
            R.styleable.FontFamilyFont_fontWeight = 8;
            R.styleable.FontFamilyFont_ttcIndex = 9;
        }
    }
}
