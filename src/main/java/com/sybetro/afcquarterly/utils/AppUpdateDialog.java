package com.sybetro.afcquarterly.utils;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybetro.afcquarterly.R;

/**
 * Offers a newer published version of the app; its button opens the app's store page.
 */
public class AppUpdateDialog extends AppCompatDialog {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvMessage)
    TextView tvDescription;
    @BindView(R.id.tvUpdateNow)
    TextView tvUpdate;

    private final Activity mActivity;
    private final String mVersion;

    public AppUpdateDialog(Activity activity, String version) {
        super(activity);
        mActivity = activity;
        mVersion = version;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_app_update);
        // A wrap_content window can come out narrower than its text and cut the button off.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this);

        tvDescription.setText(getContext().getString(R.string.update_message, mVersion));
        tvUpdate.setOnClickListener(v -> {
            CommonUtils.rateThisApp(mActivity);
            dismiss();
        });
    }
}
