package com.wellavo.android;

/**
 * Each value is an Android resource id of the form 0x7F02xxxx; for example, 2130837504 is
 * 0x7F020000. Values must equal the ids in the packaged resource table, or lookups resolve to
 * another drawable or throw Resources.NotFoundException. Entries are not kept in numeric order;
 * check for duplicates before adding one.
 */
public final class R$drawable {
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
