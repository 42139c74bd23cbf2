package com.wellavo.android;

public final class R$layout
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
