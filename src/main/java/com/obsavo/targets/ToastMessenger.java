package com.obsavo.targets;

import android.content.Context;
import android.widget.Toast;

import com.obsavo.observe.Observer;

/**
 * ToastMessenger is responsible for creating Toasts. Create Toast messages by sending it
 * ToastMessages in accept method.
 */
public class ToastMessenger implements Observer<ToastMessenger.ToastMessage> {

    /**
     * May be null; accept then drops every message without showing a toast.
     */
    private final Context context;

    public ToastMessenger(Context context){
        this.context = context;
    }

    /**
     * ToastMessage holds the text and duration of a toast. Standard two
     * durations are available as ToastDuration enum.
     */
    public static class ToastMessage {

        private final String text;
        private final ToastDuration duration;

        public ToastMessage(String text, ToastDuration duration) {
            this.text = text;
            this.duration = duration;
        }

        public ToastDuration getDuration() {
            return duration;
        }

        public String getText() {
            return text;
        }
    }

    public enum ToastDuration {
        SHORT,
        LONG
    }

    @Override
    public void accept(ToastMessage toastMessage) {
        if (context != null) {
            // Only SHORT maps to Toast.LENGTH_SHORT. Any other duration, including null, shows as
            // Toast.LENGTH_LONG.
            int duration = toastMessage.getDuration() == ToastDuration.SHORT
                    ? Toast.LENGTH_SHORT
                    : Toast.LENGTH_LONG;
            Toast.makeText(context, toastMessage.getText(), duration).show();
        }
    }
}
