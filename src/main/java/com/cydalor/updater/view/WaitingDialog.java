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

import com.cydalor.updater.Anims;
import com.cydalor.updater.Ids;
import com.cydalor.updater.Layouts;
import com.cydalor.updater.Styles;

public final class WaitingDialog extends Dialog {
    private TextView titleView = null;
    private ImageView iconView = null;
    private Animation animation = null;

    public WaitingDialog(Context context) {
        super(context, Styles.WaitingProgressTheme);
        setCancelable(false);
    }

    public final void setTitleText(CharSequence text) {
        this.titleView.setText(text);
    }

    public final void dismiss() {
        super.dismiss();
        this.iconView.clearAnimation();
    }

    public final void hide() {
        super.hide();
        this.iconView.clearAnimation();
    }

    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = LayoutInflater.from(getContext()).inflate(Layouts.progress_waiting_layout, null);
        this.titleView = ((TextView) view.findViewById(Ids.progress_title_textView));
        this.iconView = ((ImageView) view.findViewById(Ids.progress_imageView));
        setContentView(view);
        this.animation = AnimationUtils.loadAnimation(getContext(), Anims.waiting_animation);
    }

    public final void show() {
        super.show();
        this.iconView.startAnimation(this.animation);
    }
}
