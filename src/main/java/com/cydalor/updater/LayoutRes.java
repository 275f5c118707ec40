/*
 * Holds three hard-coded integer constants named after progress and pulldown layouts.
 */
package com.cydalor.updater;

public final class LayoutRes {
	public final static int progress_waiting_layout = 2130903045;
	public final static int pulldown_footer = 2130903046;
	public final static int pulldown_header = 2130903047;
}
