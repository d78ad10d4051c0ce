/*
 * Abstract dialog fragment set up in two phases: Builder.show stores the positive text and theme
 * in the arguments, registers onPositive with the DialogManager and shows the fragment under the
 * same tag. Later, onCreateDialog reads those arguments back to build the AlertDialog.
 */
package com.obsavo.android.dialogs.modern;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.obsavo.convert.Converter2;
import com.obsavo.dispatch.ButtonTarget;
import com.obsavo.dispatch.ResultListener;
import com.obsavo.lookup2.FragmentLookup;
import com.obsavo.observe.Action;

/**
 * Dialog whose content view comes from the subclass. A button press is delivered to the host's
 * {@link ResultListener} as a {@link ButtonTarget}, so the host's DialogManager runs the action
 * registered under this dialog's tag.
 */
public abstract class ModernDialog extends DialogFragment implements DialogInterface.OnClickListener {

    private static final String POSITIVE = "ModernDialog.POSITIVE";
    private static final String THEME = "ModernDialog.THEME";

    public static Builder with(Context context, DialogManager manager) {
        return new Builder(manager);
    }

    protected abstract int getLayoutId();

    protected abstract void setupViews(View container, AlertDialog.Builder layout, Bundle extras);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // args is non-null only when arguments were set, as Builder.show always does; a theme of
        // 0, the Builder default, lets AlertDialog use its default theme.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), args.getInt(THEME));
        // Inflated with the builder's themed context so the view follows the dialog theme; with a
        // null root, the layout's own root layout params are not applied.
        View container = LayoutInflater.from(builder.getContext()).inflate(getLayoutId(), null);
        // Called before the view and the button are attached, so subclasses may also set a title
        // or other builder options here.
        setupViews(container, builder, args);
        builder.setView(container);
        // With no positive text there is no positive button, so the action registered under this
        // tag can never be triggered.
        if (args.getString(POSITIVE) != null) {
            builder.setPositiveButton(args.getString(POSITIVE), this);
        }
        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the DialogInterface button constant, for example BUTTON_POSITIVE, and
        // DialogManager runs its action only for that value.
        FragmentLookup.find(this, ResultListener.class).deliver(new ButtonTarget(which), this);
    }

    public static class Builder {

        private final DialogManager manager;
        private String tag;
        private String positiveButton;
        private Action onPositive;
        private int theme;
        private Converter2<Void, ? extends ModernDialog> content;

        Builder(DialogManager manager) {
            this.manager = manager;
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * Creates the dialog when show is called.
         */
        public Builder content(Converter2<Void, ? extends ModernDialog> content) {
            this.content = content;
            return this;
        }

        public Builder positiveButton(String text) {
            positiveButton = text;
            return this;
        }

        public Builder onPositive(Action action) {
            onPositive = action;
            return this;
        }

        public Builder theme(int theme) {
            this.theme = theme;
            return this;
        }

        public void show(FragmentManager fragmentManager) {
            // content is called with null, so content must be set before show, or a
            // NullPointerException follows.
            ModernDialog dialog = content.convert(null);
            // Existing arguments, such as those a subclass factory set, are kept, and the two keys
            // are added to them.
            Bundle args = dialog.getArguments() != null ? dialog.getArguments() : new Bundle();
            args.putString(POSITIVE, positiveButton);
            args.putInt(THEME, theme);
            dialog.setArguments(args);
            // Registered before showing, so the action is already in place when any click is
            // delivered.
            manager.register(tag, onPositive);
            dialog.show(fragmentManager, tag);
        }
    }
}
