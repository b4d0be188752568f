package com.selrivik;

public final class R {
    public static final class dimen {
        public static final int padding=0x7f0c0003;
        public static final int padding_large=0x7f0c0002;
        public static final int padding_medium=0x7f0c0001;
        public static final int padding_small=0x7f0c0000;
    }
    public static final class drawable {
        public static final int dialog_full_holo_light=0x7f020072;
        public static final int frag_back_light=0x7f020079;
        public static final int ic_action_search=0x7f020083;
        public static final int ic_launcher=0x7f02008c;
    }
    public static final class id {
        public static final int frame=0x7f090083;
        public static final int live_button=0x7f090093;
        public static final int live_color_holder=0x7f090092;
        public static final int live_surface=0x7f090091;
        public static final int main_numcolors=0x7f090096;
        public static final int patter_row_title=0x7f0900ab;
        public static final int pattern_background=0x7f0900a4;
        public static final int pattern_color_holder=0x7f0900a8;
        public static final int pattern_container=0x7f0900a6;
        public static final int pattern_row_image=0x7f0900aa;
        public static final int pattern_row_padding=0x7f0900a9;
        public static final int pattern_text=0x7f0900a5;
        public static final int pattern_title=0x7f0900a7;
        public static final int pick_button=0x7f090095;
        public static final int result_color=0x7f0900af;
        public static final int result_color_holder=0x7f0900b0;
        public static final int result_image=0x7f0900ae;
        public static final int take_button=0x7f090094;
    }
    public static final class integer {
        public static final int num_cols=0x7f0b0001;
    }
    public static final class layout {
        public static final int frame=0x7f030027;
        public static final int live=0x7f03002d;
        public static final int main=0x7f03002f;
        public static final int pattern=0x7f030039;
        public static final int pattern_list=0x7f03003a;
        public static final int pattern_row=0x7f03003b;
        public static final int result=0x7f03003d;
    }
    public static final class string {
        public static final int app_name=0x7f070000;
        public static final int title_activity_main=0x7f07002d;
        public static final int number_colors=0x7f07002e;
        public static final int pick_image=0x7f07002f;
        public static final int take_image=0x7f070030;
        public static final int live_image=0x7f070031;
        public static final int select_color=0x7f070032;
    }
    public static final class style {
        public static final int AppTheme=0x7f080001;
    }
}
