/*
 * Hard-coded string resource identifiers that the updater uses in place of generated R.string
 * fields. Each one must match the ID the build assigns, or lookups resolve to the wrong text or
 * fail.
 */
package com.cydalor.updater;

public final class StringRes {
    public final static int pulldown_more         = 2131230720;
    public final static int pulldown_loadingmore  = 2131230721;
    public final static int pulldown_loadover     = 2131230722;
    public final static int pulldown_refreshpulldown = 2131230723;
    public final static int pulldown_updatedtime  = 2131230724;
    public final static int pulldown_refreshing   = 2131230725;
    public final static int pulldown_refreshrelease = 2131230726;
    public final static int app_name = 2131230727;
    public final static int soft_update_no = 2131230728;
    public final static int soft_update_cancel = 2131230734;
    public final static int soft_updating = 2131230733;
    
    public final static int soft_update_title = 2131230729;
    public final static int soft_update_info = 2131230730;
    
    /**
     * showUpdateDialog passes soft_update_title, soft_update_info, soft_update_updatebtn and
     * soft_update_later to AlertDialog.Builder as resource IDs.
     */
    public final static int soft_update_updatebtn = 2131230731;
    public final static int soft_update_later = 2131230732;
    public final static int soft_update_downloading = 2131230735;
    public final static int soft_update_downloadfail = 2131230736;
    /**
     * UpdateReceiver resolves soft_update_downloadover with getString for its completion toast; an
     * ID naming no string throws there.
     */
    public final static int soft_update_downloadover = 2131230737;
    public final static int soft_update_updatefail = 2131230738;
    public final static int soft_update_updateover = 2131230739;
    public final static int str_waiting_tips = 2131230740;
}
