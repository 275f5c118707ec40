/*
 * Holds three hard-coded integer constants named after the app and waiting-progress themes.
 */
package com.cydalor.updater;

public final class StyleRes {
    public final static int AppBaseTheme = 2131296256;
    
    /** Application theme. */
    public final static int AppTheme = 2131296257;
    
    public final static int WaitingProgressTheme = 2131296258;
}
