package androidx.recyclerview;

public final class R {
    private R() {}

    public static final class attr {
        public static int fastScrollEnabled = 2130772472;
        public static int fastScrollHorizontalThumbDrawable = 2130772473;
        public static int fastScrollHorizontalTrackDrawable = 2130772474;
        public static int fastScrollVerticalThumbDrawable = 2130772475;
        public static int fastScrollVerticalTrackDrawable = 2130772476;
        public static int layoutManager = 2130772637;
        public static int recyclerViewStyle = 2130772946;
        public static int reverseLayout = 2130772953;
        public static int spanCount = 2130773014;
        public static int stackFromEnd = 2130773029;

        private attr() {}
    }

    public static final class dimen {
        public static int fastscroll_default_thickness = 2131100471;
        public static int fastscroll_margin = 2131100472;
        public static int fastscroll_minimum_range = 2131100473;
        public static int item_touch_helper_max_drag_scroll_per_frame = 2131100481;
        public static int item_touch_helper_swipe_escape_max_velocity = 2131100482;
        public static int item_touch_helper_swipe_escape_velocity = 2131100483;

        private dimen() {}
    }

    public static final class id {
        public static int item_touch_helper_previous_elevation = 2131296562;

        private id() {}
    }

    public static final class styleable {
        public static int[] RecyclerView = {16842948, 16842987, 16842993, 2130772472, 2130772473, 2130772474, 2130772475, 2130772476, 2130772637, 2130772953, 2130773014, 2130773029};
        public static int RecyclerView_android_clipToPadding = 1;
        public static int RecyclerView_android_descendantFocusability = 2;
        public static int RecyclerView_android_orientation = 0;
        public static int RecyclerView_fastScrollEnabled = 3;
        public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static int RecyclerView_layoutManager = 8;
        public static int RecyclerView_reverseLayout = 9;
        public static int RecyclerView_spanCount = 10;
        public static int RecyclerView_stackFromEnd = 11;

        private styleable() {}
    }
}
