package com.wellavo.android;

public final class R$id {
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
