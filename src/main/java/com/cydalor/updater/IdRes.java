/*
 * Holds hard-coded integer constants named for progress and pulldown views, written as literals
 * rather than generated R fields. Any code that passes them to Android relies on them matching the
 * IDs the build assigns.
 */
package com.cydalor.updater;

public final class IdRes {
	public final static int progress_imageView = 2131427351;
	public final static int progress_title_textView = 2131427352;

	public final static int RelativeLayout1 = 2131427350;

    public final static int pulldown_footer_text    = 2131427353;
    public final static int pulldown_footer_loading = 2131427354;
    public final static int pulldown_header_text    = 2131427356;
    public final static int pulldown_header_arrow   = 2131427355;
    public final static int pulldown_header_date    = 2131427357;
    public final static int pulldown_header_loading = 2131427358;
}
