package com.norlanix.wifimanager;

/**
 * Raw resources are opened as unprocessed byte streams through Resources.openRawResource with
 * these IDs. The file contents are bundled exactly as stored, with no XML compilation.
 */
public final class R$raw {
    public static final int checkaccountstatus = 2131034112;
    public static final int getaoilist = 2131034113;
    public static final int getcorporatelist = 2131034114;
    public static final int gethotspot = 2131034115;
    public static final int gethotspotlist = 2131034116;
    public static final int getuserprofile = 2131034117;
    public static final int register = 2131034118;
    public static final int resendsms = 2131034119;
    /**
     * The lettered entries from texta to textm are thirteen separate files. Each needs its own
     * constant, because raw resources cannot be looked up by a computed index.
     */
    public static final int texta = 2131034120;
    public static final int textb = 2131034121;
    public static final int textc = 2131034122;
    public static final int textd = 2131034123;
    public static final int texte = 2131034124;
    public static final int textf = 2131034125;
    public static final int textg = 2131034126;
    public static final int texth = 2131034127;
    public static final int texti = 2131034128;
    public static final int textj = 2131034129;
    public static final int textk = 2131034130;
    public static final int textl = 2131034131;
    public static final int textm = 2131034132;
    public static final int tnc_header = 2131034133;
    public static final int updatecreditcard = 2131034134;
    public static final int updatemobile = 2131034135;
    public static final int updateuserprofile = 2131034136;
    public static final int verifysmspin = 2131034137;

    public R$raw() {
    }
}
