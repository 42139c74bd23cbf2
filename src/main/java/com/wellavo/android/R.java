package com.wellavo.android;

/**
 * The ids of the packaged resources, one nested class a type.
 */
public final class R {
	/**
	 * Each value is an Android resource id of the form 0x7F02xxxx; for example, 2130837504 is
	 * 0x7F020000. Values must equal the ids in the packaged resource table, or lookups resolve to
	 * another drawable or throw Resources.NotFoundException. Entries are not kept in numeric order;
	 * check for duplicates before adding one.
	 */
	public static final class drawable {
		public static final int arrowup = 2130837504;
		public static final int audio_play = 2130837505;
		public static final int audio_stop = 2130837506;
		public static final int book = 2130837507;
		public static final int btngarally = 2130837508;
		public static final int busy = 2130837509;
		public static final int camer_b = 2130837510;
		public static final int camer_f = 2130837511;
		public static final int center = 2130837512;
		public static final int darkdenim3 = 2130837513;
		public static final int defaultbackground = 2130837514;
		public static final int folderopen = 2130837515;
		public static final int home = 2130837516;
		public static final int ic_arrow_left = 2130837517;
		public static final int ic_arrow_right = 2130837518;
		public static final int ic_cancel = 2130837519;
		public static final int ic_hl_link = 2130837520;
		public static final int ic_launcher = 2130837521;
		public static final int ic_link = 2130837522;
		public static final int ic_list = 2130837523;
		public static final int ic_magnifying_glass = 2130837524;
		public static final int ic_nolink = 2130837525;
		public static final int icon = 2130837526;
		public static final int ios_media_pause = 2130837527;
		public static final int ios_media_play = 2130837528;
		public static final int ios_media_zoomout = 2130837529;
		public static final int left = 2130837530;
		public static final int media_control_bg = 2130837531;
		public static final int media_player_seekbar_selector = 2130837532;
		public static final int page_num = 2130837533;
		public static final int player_seekbar_thumbnail = 2130837534;
		public static final int right = 2130837535;
		public static final int scan_disable = 2130837536;
		public static final int scan_enable = 2130837537;
		public static final int serifs = 2130837538;
		public static final int skip = 2130837539;
		public static final int slider = 2130837540;
		public static final int tbp = 2130837541;
		public static final int tiled_background = 2130837542;
		public static final int transparent = 2130837546;
		public static final int white = 2130837543;
		public static final int black = 2130837544;
		public static final int blue = 2130837545;
	}

	public static final class id {
		/**
		 * Decimal and hex entries share the 0x7F05xxxx range. For example, 2131034123 is 0x7f05000b.
		 * Any new id must use a value not already taken here.
		 */
		public static final int cancel=2131034123;
		public static final int Simple = 2131034112;
		public static final int Dynamic = 2131034113;
		public static final int browserTabHost=2131034114;
		public static final int browserItemIcon=2131034115;
		public static final int browserItemText=2131034116;
		public static final int switcher=2131034117;
		public static final int topBar=2131034118;
		public static final int searchButton=0x7f050007;
		public static final int outlineButton=0x7f050008;
		public static final int docNameText=0x7f050009;
		public static final int topBar2=0x7f05000a;
		public static final int searchText=0x7f05000c;
		public static final int searchBack=0x7f05000d;
		public static final int searchForward=0x7f05000e;

		public static final int lowerButtons=0x7f05000f;
		public static final int pageSlider=0x7f050010;
		public static final int pageNumber=0x7f050011;


		public static final int testButton=0x7f050026;
		public static final int gotopage=0x7f050025;
		public static final int gallery1=0x7f050012;
		public static final int pagenumber=0x7f050024;
		public static final int pageNumberTextEdit=0x7f050013;
		public static final int goToButton=0x7f050014;
		public static final int relativeLayout1=0x7f050028;
		public static final int backnew=0x7f050023;
		public static final int btn_prevnew=0x7f050021;
		public static final int btn_nextnew=0x7f050022;
		public static final int pdf_viewnew = 0x7f050027;
		public static final int mediaplayer_btnAction=0x7f050015;
		public static final int mediaplayer_leftText=0x7f050016;
		public static final int mediaplayer_rightText=0x7f050018;
		public static final int mediaplayer_seekBar=0x7f050017;
		public static final int imageButton1=0x7f050029;
		public static final int pdf_toolbar=0x7f05001b;
		public static final int back=0x7f05001e;
		public static final int btn_next=0x7f05001d;
		public static final int btn_prev=0x7f05001c;
		public static final int pdf_view=0x7f05001f;
		public static final int pdf_toolbarnew=0x7f050020;
		public static final int page=0x7f05001a;
		public static final int title=0x7f050019;
	}

	public static final class layout
	{
		/**
		 * Layout ids are 0x7F03xxxx; for example, 2130903040 is 0x7F030000. They must match the
		 * packaged layouts.
		 */
		public    final static   int   main= 2130903045;
		public    final static   int   browser= 2130903040;
		public    final static   int   testmask= 2130903052;
		public    final static   int   browseritem= 2130903041;
		public    final static   int   buttons= 2130903042;
		public    final static   int   garallary= 2130903043;
		public    final static   int   gotopage= 2130903044;
		public    final static   int   medialayout= 2130903046;
		public    final static   int   moueebook= 2130903047;



		public static final int outline_entry = 2130903048;
		public static final int pdf = 2130903049;
		public static final int pdfpage = 2130903050;
		public static final int picker_entry = 2130903051;

	}

	/**
	 * String ids are 0x7F07xxxx; for example, 2131165184 is 0x7F070000. They must match the packaged
	 * string table, or getString fails.
	 */
	public static final class string {
		public static final int app_name = 2131165185;
		public static final int hello = 2131165184;
		public static final int no_media_hint = 2131165187;
		public static final int no_media_warning = 2131165186;
		public static final int open_failed = 2131165188;
		public static final int cancel = 2131165189;
		public static final int enter_password =  2131165195;
		public static final int search_backwards = 2131165190;
		public static final int search_document = 2131165192;
		public static final int search_forwards = 2131165191;
		public static final int picker_title = 2131165193;
		public static final int outline_title = 2131165194;
		public static final int link_control = 2131165198;
		public static final int searching_ = 2131165197;
		public static final int text_not_found = 2131165196;
	}
}
