package androidx.cardview;

public final class R {

    public static final class attr {
        public static final int cardBackgroundColor = 2130903183;
        public static final int cardCornerRadius = 2130903184;
        public static final int cardElevation = 2130903185;
        public static final int cardMaxElevation = 2130903186;
        public static final int cardPreventCornerOverlap = 2130903187;
        public static final int cardUseCompatPadding = 2130903188;
        public static final int cardViewStyle = 2130903189;
        public static final int contentPadding = 2130903251;
        public static final int contentPaddingBottom = 2130903252;
        public static final int contentPaddingLeft = 2130903253;
        public static final int contentPaddingRight = 2130903254;
        public static final int contentPaddingTop = 2130903255;
    }

    public static final class color {
        public static final int cardview_dark_background = 2131034169;
        public static final int cardview_light_background = 2131034170;
        public static final int cardview_shadow_end_color = 2131034171;
        public static final int cardview_shadow_start_color = 2131034172;
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131099743;
        public static final int cardview_default_elevation = 2131099744;
        public static final int cardview_default_radius = 2131099745;
    }

    public static final class style {
        public static final int Base_CardView = 2131755022;
        public static final int CardView = 2131755208;
        public static final int CardView_Dark = 2131755209;
        public static final int CardView_Light = 2131755210;
    }

    public static final class styleable {
        public static final int[] CardView = new int[]{16843071, 16843072, 2130903183, 2130903184, 2130903185, 2130903186, 2130903187, 2130903188, 2130903251, 2130903252, 2130903253, 2130903254, 2130903255};
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;
    }
}
