package com.ixrivio.base;

public final class R {


    public static final class anim {
        private anim() {
        }

        public static int base_fk_dialog_bottom_in = 2130771983;
        public static int base_fk_dialog_bottom_out = 2130771984;
        public static int base_fk_dialog_fade_in = 2130771985;
        public static int base_fk_dialog_fade_out = 2130771986;
        public static int base_fk_dialog_left_in = 2130771987;
        public static int base_fk_dialog_left_out = 2130771988;
        public static int base_fk_dialog_right_in = 2130771989;
        public static int base_fk_dialog_right_out = 2130771990;
        public static int base_fk_dialog_top_in = 2130771991;
        public static int base_fk_dialog_top_out = 2130771992;
    }

    public static final class attr {
        private attr() {
        }

        public static int mv_backgroundColor = 2130969659;
        public static int mv_cornerRadius = 2130969660;
        public static int mv_isRadiusHalfHeight = 2130969661;
        public static int mv_isWidthHeightEqual = 2130969662;
        public static int mv_strokeColor = 2130969663;
        public static int mv_strokeWidth = 2130969664;
        public static int rounded_background_color = 2130969800;
        public static int rounded_border_color = 2130969801;
        public static int rounded_border_size = 2130969802;
        public static int rounded_click_alpha_value = 2130969803;
        public static int rounded_click_effect = 2130969804;
        public static int rounded_radius = 2130969805;
        public static int rounded_radius_bottom_left = 2130969806;
        public static int rounded_radius_bottom_right = 2130969807;
        public static int rounded_radius_top_left = 2130969808;
        public static int rounded_radius_top_right = 2130969809;
        public static int rounded_shadow_blur = 2130969810;
        public static int rounded_shadow_color = 2130969811;
        public static int rounded_shadow_offsetX = 2130969812;
        public static int rounded_shadow_offsetY = 2130969813;
        public static int tl_bar_color = 2130970205;
        public static int tl_bar_stroke_color = 2130970206;
        public static int tl_bar_stroke_width = 2130970207;
        public static int tl_divider_color = 2130970208;
        public static int tl_divider_padding = 2130970209;
        public static int tl_divider_width = 2130970210;
        public static int tl_iconGravity = 2130970211;
        public static int tl_iconHeight = 2130970212;
        public static int tl_iconMargin = 2130970213;
        public static int tl_iconVisible = 2130970214;
        public static int tl_iconWidth = 2130970215;
        public static int tl_indicator_anim_duration = 2130970216;
        public static int tl_indicator_anim_enable = 2130970217;
        public static int tl_indicator_bounce_enable = 2130970218;
        public static int tl_indicator_color = 2130970219;
        public static int tl_indicator_corner_radius = 2130970220;
        public static int tl_indicator_gravity = 2130970221;
        public static int tl_indicator_height = 2130970222;
        public static int tl_indicator_margin_bottom = 2130970223;
        public static int tl_indicator_margin_left = 2130970224;
        public static int tl_indicator_margin_right = 2130970225;
        public static int tl_indicator_margin_top = 2130970226;
        public static int tl_indicator_style = 2130970227;
        public static int tl_indicator_width = 2130970228;
        public static int tl_indicator_width_equal_title = 2130970229;
        public static int tl_tab_padding = 2130970230;
        public static int tl_tab_space_equal = 2130970231;
        public static int tl_tab_width = 2130970232;
        public static int tl_textAllCaps = 2130970233;
        public static int tl_textBold = 2130970234;
        public static int tl_textSelectColor = 2130970235;
        public static int tl_textUnselectColor = 2130970236;
        public static int tl_textsize = 2130970237;
        public static int tl_underline_color = 2130970238;
        public static int tl_underline_gravity = 2130970239;
        public static int tl_underline_height = 2130970240;
    }

    public static final class color {
        private color() {
        }

        public static int base_33 = 2131099690;
        public static int base_interval_line = 2131099691;
        public static int base_white = 2131099692;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int base_back_black = 2131230868;
        public static int base_icon_error_img = 2131230869;
        public static int base_icon_load_error = 2131230870;
        public static int base_image_error_icon = 2131230871;
        public static int base_loading_cicre_img = 2131230872;
        public static int ic_launcher_round = 2131230999;
        public static int shape_permission_bg = 2131231233;
    }

    public static final class id {
        private id() {
        }

        public static int BLOCK = 2131296257;
        public static int BOTH = 2131296258;
        public static int BOTTOM = 2131296259;
        public static int LEFT = 2131296273;
        public static int NONE = 2131296276;
        public static int NORMAL = 2131296277;
        public static int RIGHT = 2131296279;
        public static int SELECT = 2131296280;
        public static int TOP = 2131296287;
        public static int TRIANGLE = 2131296290;
        public static int content_layout = 2131296477;
        public static int iv_tab_icon = 2131296808;
        public static int ll_tap = 2131296892;
        public static int rtv_msg_tip = 2131297148;
        public static int title_bar_back = 2131297297;
        public static int title_bar_left = 2131297298;
        public static int title_bar_right = 2131297299;
        public static int title_bar_root = 2131297300;
        public static int title_bar_title = 2131297301;
        public static int translate_header = 2131297315;
        public static int tv_cancel_btn = 2131297338;
        public static int tv_description = 2131297370;
        public static int tv_ok_btn = 2131297441;
        public static int tv_tab_title = 2131297505;
        public static int tv_title = 2131297692;
    }

    public static final class layout {
        private layout() {
        }

        public static int common_base_title_bar = 2131492952;
        public static int dialog_permission_explain = 2131492986;
        public static int layout_tab = 2131493264;
        public static int layout_tab_bottom = 2131493265;
        public static int layout_tab_left = 2131493266;
        public static int layout_tab_right = 2131493267;
        public static int layout_tab_segment = 2131493268;
        public static int layout_tab_top = 2131493269;
    }

    public static final class style {
        private style() {
        }

        public static int BaseFkDialogBottomInAnim = 2132017450;
        public static int BaseFkDialogFadeInAnim = 2132017451;
        public static int BaseFkDialogLeftInAnim = 2132017452;
        public static int BaseFkDialogNoBackground = 2132017453;
        public static int BaseFkDialogRightInAnim = 2132017454;
        public static int BaseFkDialogStyle = 2132017455;
        public static int BaseFkDialogTopInAnim = 2132017456;
        public static int TabLayoutTextStyle = 2132017643;
    }

    public static final class styleable {
        public static int[] CommonTabLayout = {2130970208, 2130970209, 2130970210, 2130970211, 2130970212, 2130970213,
                2130970214, 2130970215, 2130970216, 2130970217, 2130970218, 2130970219, 2130970220, 2130970221,
                2130970222, 2130970223, 2130970224, 2130970225, 2130970226, 2130970227, 2130970228, 2130970230,
                2130970231, 2130970232, 2130970233, 2130970234, 2130970235, 2130970236, 2130970237, 2130970238,
                2130970239, 2130970240};
        public static int CommonTabLayout_tl_divider_color;
        public static int CommonTabLayout_tl_divider_padding = 1;
        public static int CommonTabLayout_tl_divider_width = 2;
        public static int CommonTabLayout_tl_iconGravity = 3;
        public static int CommonTabLayout_tl_iconHeight = 4;
        public static int CommonTabLayout_tl_iconMargin = 5;
        public static int CommonTabLayout_tl_iconVisible = 6;
        public static int CommonTabLayout_tl_iconWidth = 7;
        public static int CommonTabLayout_tl_indicator_anim_duration = 8;
        public static int CommonTabLayout_tl_indicator_anim_enable = 9;
        public static int CommonTabLayout_tl_indicator_bounce_enable = 10;
        public static int CommonTabLayout_tl_indicator_color = 11;
        public static int CommonTabLayout_tl_indicator_corner_radius = 12;
        public static int CommonTabLayout_tl_indicator_gravity = 13;
        public static int CommonTabLayout_tl_indicator_height = 14;
        public static int CommonTabLayout_tl_indicator_margin_bottom = 15;
        public static int CommonTabLayout_tl_indicator_margin_left = 16;
        public static int CommonTabLayout_tl_indicator_margin_right = 17;
        public static int CommonTabLayout_tl_indicator_margin_top = 18;
        public static int CommonTabLayout_tl_indicator_style = 19;
        public static int CommonTabLayout_tl_indicator_width = 20;
        public static int CommonTabLayout_tl_tab_padding = 21;
        public static int CommonTabLayout_tl_tab_space_equal = 22;
        public static int CommonTabLayout_tl_tab_width = 23;
        public static int CommonTabLayout_tl_textAllCaps = 24;
        public static int CommonTabLayout_tl_textBold = 25;
        public static int CommonTabLayout_tl_textSelectColor = 26;
        public static int CommonTabLayout_tl_textUnselectColor = 27;
        public static int CommonTabLayout_tl_textsize = 28;
        public static int CommonTabLayout_tl_underline_color = 29;
        public static int CommonTabLayout_tl_underline_gravity = 30;
        public static int CommonTabLayout_tl_underline_height = 31;
        public static int[] MsgView = {2130969659, 2130969660, 2130969661, 2130969662, 2130969663, 2130969664};
        public static int MsgView_mv_backgroundColor;
        public static int MsgView_mv_cornerRadius = 1;
        public static int MsgView_mv_isRadiusHalfHeight = 2;
        public static int MsgView_mv_isWidthHeightEqual = 3;
        public static int MsgView_mv_strokeColor = 4;
        public static int MsgView_mv_strokeWidth = 5;
        public static int[] RoundedShadowView = {2130969810, 2130969811, 2130969812, 2130969813};
        public static int RoundedShadowView_rounded_shadow_blur;
        public static int RoundedShadowView_rounded_shadow_color = 1;
        public static int RoundedShadowView_rounded_shadow_offsetX = 2;
        public static int RoundedShadowView_rounded_shadow_offsetY = 3;
        public static int[] RoundedView = {2130969800, 2130969801, 2130969802, 2130969803, 2130969804, 2130969805,
                2130969806, 2130969807, 2130969808, 2130969809};
        public static int RoundedView_rounded_background_color;
        public static int RoundedView_rounded_border_color = 1;
        public static int RoundedView_rounded_border_size = 2;
        public static int RoundedView_rounded_click_alpha_value = 3;
        public static int RoundedView_rounded_click_effect = 4;
        public static int RoundedView_rounded_radius = 5;
        public static int RoundedView_rounded_radius_bottom_left = 6;
        public static int RoundedView_rounded_radius_bottom_right = 7;
        public static int RoundedView_rounded_radius_top_left = 8;
        public static int RoundedView_rounded_radius_top_right = 9;
        public static int[] SegmentTabLayout = {2130970205, 2130970206, 2130970207, 2130970208, 2130970209, 2130970210,
                2130970216, 2130970217, 2130970218, 2130970219, 2130970220, 2130970222, 2130970223, 2130970224,
                2130970225, 2130970226, 2130970230, 2130970231, 2130970232, 2130970233, 2130970234, 2130970235,
                2130970236, 2130970237};
        public static int SegmentTabLayout_tl_bar_color;
        public static int SegmentTabLayout_tl_bar_stroke_color = 1;
        public static int SegmentTabLayout_tl_bar_stroke_width = 2;
        public static int SegmentTabLayout_tl_divider_color = 3;
        public static int SegmentTabLayout_tl_divider_padding = 4;
        public static int SegmentTabLayout_tl_divider_width = 5;
        public static int SegmentTabLayout_tl_indicator_anim_duration = 6;
        public static int SegmentTabLayout_tl_indicator_anim_enable = 7;
        public static int SegmentTabLayout_tl_indicator_bounce_enable = 8;
        public static int SegmentTabLayout_tl_indicator_color = 9;
        public static int SegmentTabLayout_tl_indicator_corner_radius = 10;
        public static int SegmentTabLayout_tl_indicator_height = 11;
        public static int SegmentTabLayout_tl_indicator_margin_bottom = 12;
        public static int SegmentTabLayout_tl_indicator_margin_left = 13;
        public static int SegmentTabLayout_tl_indicator_margin_right = 14;
        public static int SegmentTabLayout_tl_indicator_margin_top = 15;
        public static int SegmentTabLayout_tl_tab_padding = 16;
        public static int SegmentTabLayout_tl_tab_space_equal = 17;
        public static int SegmentTabLayout_tl_tab_width = 18;
        public static int SegmentTabLayout_tl_textAllCaps = 19;
        public static int SegmentTabLayout_tl_textBold = 20;
        public static int SegmentTabLayout_tl_textSelectColor = 21;
        public static int SegmentTabLayout_tl_textUnselectColor = 22;
        public static int SegmentTabLayout_tl_textsize = 23;
        public static int[] SlidingTabLayout = {2130970208, 2130970209, 2130970210, 2130970219, 2130970220, 2130970221,
                2130970222, 2130970223, 2130970224, 2130970225, 2130970226, 2130970227, 2130970228, 2130970229,
                2130970230, 2130970231, 2130970232, 2130970233, 2130970234, 2130970235, 2130970236, 2130970237,
                2130970238, 2130970239, 2130970240};
        public static int SlidingTabLayout_tl_divider_color;
        public static int SlidingTabLayout_tl_divider_padding = 1;
        public static int SlidingTabLayout_tl_divider_width = 2;
        public static int SlidingTabLayout_tl_indicator_color = 3;
        public static int SlidingTabLayout_tl_indicator_corner_radius = 4;
        public static int SlidingTabLayout_tl_indicator_gravity = 5;
        public static int SlidingTabLayout_tl_indicator_height = 6;
        public static int SlidingTabLayout_tl_indicator_margin_bottom = 7;
        public static int SlidingTabLayout_tl_indicator_margin_left = 8;
        public static int SlidingTabLayout_tl_indicator_margin_right = 9;
        public static int SlidingTabLayout_tl_indicator_margin_top = 10;
        public static int SlidingTabLayout_tl_indicator_style = 11;
        public static int SlidingTabLayout_tl_indicator_width = 12;
        public static int SlidingTabLayout_tl_indicator_width_equal_title = 13;
        public static int SlidingTabLayout_tl_tab_padding = 14;
        public static int SlidingTabLayout_tl_tab_space_equal = 15;
        public static int SlidingTabLayout_tl_tab_width = 16;
        public static int SlidingTabLayout_tl_textAllCaps = 17;
        public static int SlidingTabLayout_tl_textBold = 18;
        public static int SlidingTabLayout_tl_textSelectColor = 19;
        public static int SlidingTabLayout_tl_textUnselectColor = 20;
        public static int SlidingTabLayout_tl_textsize = 21;
        public static int SlidingTabLayout_tl_underline_color = 22;
        public static int SlidingTabLayout_tl_underline_gravity = 23;
        public static int SlidingTabLayout_tl_underline_height = 24;

        private styleable() {
        }
    }

    public static final class xml {
        public static int download_files = 2132148227;

        private xml() {
        }
    }
}
