/*
 * Fetches the verse of the day once for each version in VERSIONS and adds one text row to the
 * versions layout for each answer. concatMap starts a request only after the previous one
 * completes, so the rows keep the array's order. A service-side error becomes a row with the
 * service's error text. A failed request ends the whole stream with one generic error row, so the
 * versions after it are not shown.
 */
package com.sybetro.afcquarterly.ui.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybetro.afcquarterly.R;
import com.sybetro.afcquarterly.data.api.ApiController;
import com.sybetro.afcquarterly.model.Votd;
import com.sybetro.afcquarterly.model.VotdResponse;
import com.sybetro.afcquarterly.ui.base.BaseActivity;
import com.sybetro.afcquarterly.utils.CommonUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Shows the verse of the day in each version that the bible_version_* strings name, in that
 * order.
 */
public class CompareVersionsActivity extends BaseActivity {

    /**
     * These are string resource IDs; getString turns each one into the text sent as the version
     * argument.
     */
    private static final Integer[] VERSIONS = {R.string.bible_version_kjv,
            R.string.bible_version_nkjv, R.string.bible_version_niv, R.string.bible_version_msg,
            R.string.bible_version_amp, R.string.bible_version_nlt};

    LinearLayout mVersions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initUI();
        mVersions = findViewById(R.id.versions);

        ApiController api = ApiController.instance(this);
        Observable.fromArray(VERSIONS)
                .concatMap(version -> api.getVerseOfTheDay("json", getString(version)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::addVersion, throwable -> addText(getString(R.string.error_state)));
    }

    private void addVersion(VotdResponse response) {
        Votd votd = response.votd;
        // A response without a verse carries the service's error message instead, and that message
        // becomes the row.
        if (votd == null) {
            addText(response.error);
        } else {
            // The row is the version, then the verse with its HTML converted, then an em dash and
            // the reference, each on its own line.
            addText(votd.bibleVersion + "\n" + CommonUtils.fromHtml(votd.text) + "\n\u2014" + votd.displayRef);
        }
    }

    private void addText(String text) {
        // Inflating with the parent but not attaching it gives the row layout params from
        // mVersions; addView then attaches it at the end.
        TextView view = (TextView) getLayoutInflater().inflate(R.layout.item_version, mVersions, false);
        view.setText(text);
        mVersions.addView(view);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_compare_versions;
    }
}
