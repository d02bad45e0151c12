package com.zalvafen.loginapplication.utility;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.zalvafen.loginapplication.R;
import com.zalvafen.loginapplication.databinding.CheckInternetDialogBinding;

/**
 * Registered for CONNECTIVITY_ACTION while a screen is started. With no connection it shows the
 * check_internet_dialog over that screen; Retry checks again, and once the connection is back
 * the dialog goes away. One instance shows at most one dialog at a time.
 */
public class NetworkChangeListener extends BroadcastReceiver {
    private AlertDialog dialog;

    @Override
    public void onReceive(final Context context, final Intent intent) {
        if (isConnected(context)) {
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // The app theme is applied here because the context may be the screen's base context,
        // which lacks it, and the dialog's AppCompat and CardView widgets need it.
        Context themed = new ContextThemeWrapper(context, R.style.Theme_LoginApplication);
        CheckInternetDialogBinding binding = CheckInternetDialogBinding.inflate(LayoutInflater.from(themed));
        dialog = new AlertDialog.Builder(themed).setView(binding.getRoot()).setCancelable(false).create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                dialog = null;
                onReceive(context, intent);
            }
        });
        dialog.show();
    }

    /**
     * True when the active network is connected; false with no active network.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
