/*
 * Shows a modal waiting dialog with a title and an animated icon. The dialog cannot be closed with
 * the back key. Its views are built in onCreate. A title set before that is kept in titleText and
 * applied once titleView exists. show starts the icon animation, and hide and dismiss clear it.
 */
package com.cydalor.updater.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydalor.updater.AnimRes;
import com.cydalor.updater.IdRes;
import com.cydalor.updater.LayoutRes;
import com.cydalor.updater.StyleRes;

public final class WaitingDialog extends Dialog {
    private TextView titleView = null;
    private ImageView iconView = null;
    private Animation animation = null;
    // Text set before onCreate has made titleView; onCreate shows it.
    private CharSequence titleText = null;

    public WaitingDialog(Context context) {
        super(context, StyleRes.WaitingProgressTheme);
        // With this set, the back key does not close the dialog, so only code can close it.
        setCancelable(false);
    }

    public final void setTitleText(CharSequence text) {
        this.titleText = text;
        if (this.titleView != null) {
            this.titleView.setText(text);
        }
    }

    public final void dismiss() {
        super.dismiss();
        // iconView is assigned in onCreate, which Dialog runs on the first show, so hide and
        // dismiss need the dialog to have been shown once.
        this.iconView.clearAnimation();
    }

    public final void hide() {
        super.hide();
        this.iconView.clearAnimation();
    }

    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = LayoutInflater.from(getContext()).inflate(LayoutRes.progress_waiting_layout, null);
        this.titleView = ((TextView) view.findViewById(IdRes.progress_title_textView));
        this.iconView = ((ImageView) view.findViewById(IdRes.progress_imageView));
        if (this.titleText != null) {
            this.titleView.setText(this.titleText);
        }
        setContentView(view);
        // The animation is loaded here, and the icon view is found above, so both exist by the
        // time show starts the animation after super.show.
        this.animation = AnimationUtils.loadAnimation(getContext(), AnimRes.waiting_animation);
    }

    public final void show() {
        super.show();
        this.iconView.startAnimation(this.animation);
    }
}
