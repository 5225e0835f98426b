package www.conduit.app;

public final class R {
	public static final class string {
		public static final int app_name = 0x7f040000;
		public static final int go = 0x7f040001;
	}
	public static final class layout {
		public static final int external_browser = 0x7f030000;
	    public static final int grid_item_view = 0x7f030001;
	    public static final int grid_layout = 0x7f030002;
	    public static final int header = 0x7f030003;
	    public static final int list_item_view = 0x7f030004;
	    public static final int list_layout = 0x7f030005;
	    public static final int page = 0x7f030006;
	    public static final int tab_view = 0x7f030007;
	    public static final int tabs_layout = 0x7f030008;
	    public static final int top_tabs_layout = 0x7f030009;
	}
	public static final class id {
		public static final int webview_ext_browser = 0x7f050000;
		public static final int list_item_img = 0x7f050001;
		public static final int list_item_text = 0x7f050002;
		public static final int grid_background_img = 0x7f050003;
		public static final int grid_root_layout = 0x7f050004;
		public static final int grid_header_layout = 0x7f050005;
		public static final int grid_view = 0x7f050006;
		public static final int grid_ad_container = 0x7f050007;
		public static final int header_layout = 0x7f050008;
		public static final int header_left_layout = 0x7f050009;
		public static final int header_img = 0x7f05000a;
		public static final int header_text = 0x7f05000b;
		public static final int header_right_layout = 0x7f05000c;
		public static final int list_background_img = 0x7f05000d;
		public static final int list_root_layout = 0x7f05000e;
		public static final int list_header_layout = 0x7f05000f;
		public static final int list_view = 0x7f050010;
		public static final int list_ad_container = 0x7f050011;
		public static final int page_background_img = 0x7f050012;
		public static final int pageLayout = 0x7f050013;
		public static final int page_header_layout = 0x7f050014;
		public static final int webView = 0x7f050015;
		public static final int page_ad_container = 0x7f050016;
		public static final int tabsLayout = 0x7f050017;
		public static final int tabsIcon = 0x7f050018;
		public static final int tabsText = 0x7f050019;
		public static final int tabs_background_img = 0x7f05001a;
		public static final int tabs_ad_container = 0x7f05001b;
		public static final int top_tabs_background_img = 0x7f05001c;
		public static final int tob_bar_header_layout = 0x7f05001d;
		public static final int top_tabs_ad_container = 0x7f05001e;
		
	}
	
	public static final class drawable {
		public static final int ad_arrow_right = 0x7f020000;
		public static final int ad_bg = 0x7f020001;
		public static final int icon = 0x7f020002;
		public static final int splash_screen = 0x7f020003;
		public static final int tab_bg_selected = 0x7f020004;
		public static final int tab_bg_selector = 0x7f020005;
		public static final int tab_bg_unselected = 0x7f020006;
		public static final int tab_text_selector = 0x7f020007;
		public static final int top_tab_bg_selected = 0x7f020008;
	}
	
	public static final class attr {
		
	}
}
